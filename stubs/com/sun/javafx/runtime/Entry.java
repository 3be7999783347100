// Stand-in for the JavaFX 1.x launcher, written from the project's calls: it starts a script on the
// UI thread and runs the clock of the stand-in's timelines. It draws nothing.
package com.sun.javafx.runtime;

import com.sun.javafx.runtime.sequence.Sequences;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The launcher, the one UI thread and its clock. Timelines schedule their key frames on the clock;
 * the launcher advances it in real time and runs the window's input between frames, tests advance
 * it by hand. Also holds the scene graph's global state: the node with the keyboard focus and the
 * image sizes read so far.
 */
public class Entry {

    public static Thread uiThread;

    /** Set by main: only then does a stage open a window, where a display is present. */
    public static boolean windows;

    public static javafx.scene.Node focusOwner;

    /** {width, height} of each image url read. */
    public static final Map<String, float[]> images = new HashMap<>();

    private static long now;
    private static long scheduled;
    private static final PriorityQueue<Task> tasks = new PriorityQueue<>();
    private static final LinkedBlockingQueue<Runnable> input = new LinkedBlockingQueue<>();

    /** A scheduled action; actions due at the same time run in the order they were scheduled. */
    private static final class Task implements Comparable<Task> {
        final long time, order;
        final Runnable action;

        Task(long time, long order, Runnable action) {
            this.time = time;
            this.order = order;
            this.action = action;
        }

        @Override
        public int compareTo(Task other) {
            return time != other.time ? Long.compare(time, other.time) : Long.compare(order, other.order);
        }
    }

    /**
     * Runs the script class args[0] with the remaining arguments on this thread, which stays the UI
     * thread: it then advances the clock in real time and runs the window's input until the window
     * is closed.
     */
    public static void main(String[] args) throws Exception {
        reset();
        windows = true;
        run(Class.forName(args[0]), Arrays.copyOfRange(args, 1, args.length));
        long start = System.nanoTime();
        for (;;) {
            long elapsed = (System.nanoTime() - start) / 1_000_000;
            advance(elapsed - now);
            long wait = tasks.isEmpty() ? 100 : Math.max(1, tasks.peek().time - now);
            Runnable event = input.poll(wait, TimeUnit.MILLISECONDS);
            if (event != null) {
                try {
                    event.run();
                } catch (Exception e) {
                    // As under JavaFX 1.x, a handler's exception, checked or not, is printed and
                    // the program goes on.
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * For tests: runs the script class on the calling thread, which becomes the UI thread, with the
     * clock at 0 and no window, and returns what its javafx$run$ returns. Time passes only through
     * advance.
     */
    public static Object launch(Class<?> script, String... args) {
        reset();
        return run(script, args);
    }

    /** Moves the clock on by millis, running each action that falls due, in time order. */
    public static void advance(long millis) {
        long end = now + millis;
        while (!tasks.isEmpty() && tasks.peek().time <= end) {
            Task task = tasks.poll();
            now = Math.max(now, task.time);
            task.action.run();
        }
        now = end;
    }

    /** The clock's time in milliseconds. */
    public static long now() {
        return now;
    }

    /** Has the clock run action on the UI thread when it reaches time. */
    public static void schedule(long time, Runnable action) {
        tasks.add(new Task(time, scheduled++, action));
    }

    /** Hands an event from another thread (the window's) to the UI thread. */
    public static void post(Runnable event) {
        input.add(event);
    }

    private static void reset() {
        uiThread = Thread.currentThread();
        windows = false;
        now = 0;
        tasks.clear();
        input.clear();
        focusOwner = null;
        images.clear();
    }

    private static Object run(Class<?> script, String[] args) {
        try {
            return script.getMethod("javafx$run$", com.sun.javafx.runtime.sequence.Sequence.class)
                    .invoke(null, Sequences.fromArray(TypeInfo.String, args));
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            if (e.getCause() instanceof Error) {
                throw (Error) e.getCause();
            }
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(script + " has no javafx$run$(Sequence)", e);
        }
    }
}
