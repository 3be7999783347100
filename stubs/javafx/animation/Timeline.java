// Stand-in for the JavaFX 1.x class javafx.animation.Timeline, written from the project's calls.
package javafx.animation;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.Entry;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;
import javafx.lang.Duration;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Runs its key frames' actions on the clock of the launcher (Entry), on the UI thread.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class Timeline extends FXBase {

    private static int VCNT$;

    static {
        int count = FXBase.VCNT$();
        VOFF$repeatCount = count++;
        VOFF$keyFrames = count++;
        VCNT$ = count;
    }

    public Timeline(boolean dummy) {
        super(dummy);
    }

    public Timeline() {
        this(false);
        initialize$(true);
    }

    public static int VCNT$() {
        return VCNT$;
    }

    public static int DCNT$() {
        return FXBase.DCNT$();
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    // This stub keeps only repeatCount and keyFrames, while the JavaFX 1.x Timeline also has
    // variables such as rate, autoReverse, time and running.
    public static int VOFF$repeatCount;
    public short VFLG$repeatCount = 1;
    public float $repeatCount = 1;
    public float set$repeatCount(float value) {
        if ((VFLG$repeatCount & 0x200) != 0) restrictSet$(VFLG$repeatCount);
        float old = $repeatCount;
        int flags = VFLG$repeatCount;
        VFLG$repeatCount |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            notifyDependents$(VOFF$repeatCount, 65);
            $repeatCount = value;
            notifyDependents$(VOFF$repeatCount, 92);
        }
        return $repeatCount;
    }

    public static int VOFF$keyFrames;
    public short VFLG$keyFrames = 129;
    public Sequence<? extends KeyFrame> $keyFrames = (Sequence) TypeInfo.getTypeInfo().emptySequence;
    public KeyFrame elem$keyFrames(int index) { return $keyFrames.get(index); }
    public int size$keyFrames() { return $keyFrames.size(); }
    public void invalidate$keyFrames(int startPos, int endPos, int newLength, int phase) {
        if ((VFLG$keyFrames & 0x10) != 0) notifyDependents$(VOFF$keyFrames, startPos, endPos, newLength, phase);
    }

    @Override
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        if (varNum == VOFF$repeatCount) return VFLG$repeatCount = (short) (VFLG$repeatCount & ~clearBits | setBits);
        if (varNum == VOFF$keyFrames) return VFLG$keyFrames = (short) (VFLG$keyFrames & ~clearBits | setBits);
        return super.varChangeBits$(varNum, clearBits, setBits);
    }

    @Override
    public Object get$(int varNum) {
        if (varNum == VOFF$repeatCount) return $repeatCount;
        if (varNum == VOFF$keyFrames) return $keyFrames;
        return super.get$(varNum);
    }

    @Override
    public void set$(int varNum, Object value) {
        if (varNum == VOFF$repeatCount) { set$repeatCount(Util.objectToFloat(value)); return; }
        if (varNum == VOFF$keyFrames) { Sequences.set(this, varNum, (Sequence) value); return; }
        super.set$(varNum, value);
    }

    @Override
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        if (varNum == VOFF$keyFrames) { invalidate$keyFrames(startPos, endPos, newLength, phase); return; }
        super.invalidate$(varNum, startPos, endPos, newLength, phase);
    }

    @Override
    public void seq$(int varNum, Object value) {
        if (varNum == VOFF$keyFrames) { $keyFrames = (Sequence) value; return; }
        super.seq$(varNum, value);
    }

    @Override
    public int size$(int varNum) {
        if (varNum == VOFF$keyFrames) return size$keyFrames();
        return super.size$(varNum);
    }

    @Override
    public Object elem$(int varNum, int index) {
        if (varNum == VOFF$keyFrames) return elem$keyFrames(index);
        return super.elem$(varNum, index);
    }

    private Play playing;
    private boolean reported;

    /** repeatCount for a timeline that repeats until it is stopped. */
    public static float get$INDEFINITE() {
        return -1;
    }

    /**
     * Starts the key frames and repeatCount as they are now, unless the timeline is running. A frame
     * at time 0 runs at once; the cycle lasts until the latest frame.
     */
    public void play() {
        if (playing != null) {
            return;
        }
        List<KeyFrame> frames = new ArrayList<>();
        for (int i = 0; i < size$keyFrames(); i++) {
            if (elem$keyFrames(i) != null) {
                frames.add(elem$keyFrames(i));
            }
        }
        if (!frames.isEmpty()) {
            frames.sort(Comparator.comparingLong(Timeline::millis));
            playing = new Play(frames, $repeatCount);
            playing.run();
        }
    }

    private static long millis(KeyFrame frame) {
        Duration time = frame.$time;
        return time == null ? 0 : Math.max(0, Math.round(time.toMillis()));
    }

    /** One play: the frames in time order and how far it has come. */
    private final class Play implements Runnable {
        final List<KeyFrame> frames;
        final float repeatCount;
        long start = Entry.now();
        int cycle = 1, index;

        Play(List<KeyFrame> frames, float repeatCount) {
            this.frames = frames;
            this.repeatCount = repeatCount;
        }

        /** Runs the frames that are due, then has the clock call it back for the next one. */
        @Override
        public void run() {
            while (playing == this) {
                long at = start + millis(frames.get(index));
                if (at > Entry.now()) {
                    Entry.schedule(at, this);
                    return;
                }
                fire(frames.get(index));
                if (++index == frames.size()) {
                    long length = millis(frames.get(index - 1));
                    if (length == 0 || repeatCount >= 0 && cycle >= repeatCount) {
                        if (playing == this) {
                            playing = null;
                        }
                        return;
                    }
                    index = 0;
                    cycle++;
                    start += length;
                }
            }
        }
    }

    /** Runs a frame's action; a failure is reported once per timeline and the timeline goes on. */
    private void fire(KeyFrame frame) {
        Function0<Void> action = frame.$action;
        try {
            if (action != null) {
                action.invoke$(null, null, null);
            }
        } catch (Exception e) {
            if (!reported) {
                reported = true;
                System.err.println("A timeline action failed; later failures of this timeline are not shown.");
                e.printStackTrace();
            }
        }
    }
}
