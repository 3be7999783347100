/*
 * Runs the game's frame clock and shows the level. userInit$ starts a timeline whose single key
 * frame fires at REFRESH_RATE and calls invoke$ action 0, which advances the script-level frame
 * modulo FPS. set$frame invalidates frame and notifies the script object's dependents. The
 * LevelView built in create() registers as one of them, so its own frame is recomputed from
 * GameWindow.get$frame() when read. The script object and its static block are set up when the
 * class loads, before any window exists.
 */
package torvonix;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.animation.KeyFrame;
import javafx.animation.Timeline;
import javafx.scene.CustomNode;
import javafx.scene.Group;
import javafx.scene.Node;

// The game's root node. It owns the script-level frame counter that a timeline advances once every
// Config.REFRESH_RATE, from 0 to Config.FPS - 1 and over again.
@Public
public class GameWindow extends CustomNode implements FXObject {
    /**
     * This is the base of this class's function numbers; it stays -1 until FCNT$() copies
     * CustomNode's count.
     */
    private static int FCNT$ = -1;
    /**
     * The init maps for the key frame and timeline literals are built on first use by the GETMAP$
     * methods and then reused.
     */
    static short[] MAP$javafx$animation$KeyFrame;
    static short[] MAP$javafx$animation$Timeline;
    @Static
    @Public
    @SourceName("frame")
    public static int $frame;
    /**
     * The script object holds frame's slot. Its initialiser runs before the static block below,
     * which initialises it and applies the default.
     */
    public static GameWindow$Script $script$torvonix$GameWindow$ = new GameWindow$Script(false);

    static {
        $script$torvonix$GameWindow$.initialize$(false);
        $script$torvonix$GameWindow$.applyDefaults$();
    }

    public static int get$frame() {
        return $frame;
    }

    public static int set$frame(int varNewValue$) {
        int varOldValue$ = $frame;
        int varFlags$ = GameWindow$Script.VFLG$frame;
        GameWindow$Script.VFLG$frame |= 0x18;
        // An equal value skips notification only once 0x10 is set, so the first assignment
        // notifies even if frame stays 0.
        if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
            // Phase 97 before the write and 94 after move the state from 1 to 6 and then to 5.
            // Dependents receive 65 and 92, because 0x22 is cleared.
            invalidate$frame(97);
            $frame = varNewValue$;
            invalidate$frame(94);
        }
        // Once dependents have been told, the state returns to 1.
        GameWindow$Script.VFLG$frame = (short) (GameWindow$Script.VFLG$frame & ~7 | 1);
        return $frame;
    }

    // Every enemy status binds to frame, so each change is passed on to the script's dependents.
    public static void invalidate$frame(int phase$) {
        int varState$ = GameWindow$Script.VFLG$frame & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            GameWindow$Script.VFLG$frame = (short) (GameWindow$Script.VFLG$frame & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            $script$torvonix$GameWindow$.notifyDependents$(GameWindow$Script.VOFF$frame, phase$);
        }
    }

    // Action 0 is the timeline's tick.
    @Override
    public Object invoke$(int number$, Object arg1$, Object arg2$, Object[] args$) {
        // number$ - FCNT$ maps this class's function numbers back to 0; all other numbers go to
        // CustomNode.
        switch (number$ - FCNT$) {
            case 0:
                // FPS is read on every tick. With FPS 4, frame 3 becomes (3 + 1) % 4 = 0.
                set$frame((get$frame() + 1) % Config.get$FPS());
                return null;
            default:
                return super.invoke$(number$, arg1$, arg2$, args$);
        }
    }

    /**
     * The offset is computed once; the result reports one function beyond CustomNode's, the tick.
     */
    public static int FCNT$() {
        if (FCNT$ == -1) {
            FCNT$ = CustomNode.FCNT$();
        }
        return FCNT$ + 1;
    }

    public GameWindow() {
        this(false);
        initialize$(true);
    }

    public GameWindow(boolean dummy) {
        super(dummy);
        // Calling FCNT$() here sets the offset before userInit$ builds the Function0 that depends
        // on it.
        FCNT$();
    }

    // Starts the frame clock: one key frame at REFRESH_RATE, repeated indefinitely.
    @Override
    public void userInit$() {
        super.userInit$();
        // The timeline is built with the dummy flag and set up by hand. The key frame is completed
        // first, because the timeline's keyFrames receive it.
        Timeline timeline = new Timeline(true);
        timeline.initVars$();
        // A one-element sequence holds the single key frame.
        ObjectArraySequence<KeyFrame> keyFrames = new ObjectArraySequence(1, TypeInfo.getTypeInfo());
        KeyFrame keyFrame = new KeyFrame(true);
        keyFrame.initVars$();
        // time and action are cleared to bit 8 alone. The loop then marks every slot with 8, fills
        // these two from the map and gives the rest their defaults.
        keyFrame.varChangeBits$(KeyFrame.VOFF$time, -1, 8);
        keyFrame.varChangeBits$(KeyFrame.VOFF$action, -1, 8);
        int keyFrameCount = keyFrame.count$();
        short[] keyFrameMap = GETMAP$javafx$animation$KeyFrame();
        for (int i = 0; i < keyFrameCount; i++) {
            keyFrame.varChangeBits$(i, 0, 8);
            switch (keyFrameMap[i]) {
                case 1:
                    keyFrame.set$time(Config.get$REFRESH_RATE());
                    break;
                case 2:
                    // Each time the key frame fires, action number FCNT$ + 0 comes back to invoke$
                    // as case 0.
                    keyFrame.set$action(new Function0(this, FCNT$ + 0));
                    break;
                default:
                    keyFrame.applyDefaults$(i);
                    break;
            }
        }
        keyFrame.complete$();
        keyFrames.add(keyFrame);
        timeline.varChangeBits$(Timeline.VOFF$repeatCount, -1, 8);
        timeline.varChangeBits$(Timeline.VOFF$keyFrames, -1, 136);
        int timelineCount = timeline.count$();
        short[] timelineMap = GETMAP$javafx$animation$Timeline();
        for (int i = 0; i < timelineCount; i++) {
            timeline.varChangeBits$(i, 0, 8);
            switch (timelineMap[i]) {
                case 1:
                    // INDEFINITE keeps the timeline repeating, so frame keeps cycling for as long
                    // as it plays.
                    timeline.set$repeatCount(Timeline.get$INDEFINITE());
                    break;
                case 2:
                    Sequences.set(timeline, Timeline.VOFF$keyFrames, keyFrames);
                    break;
                default:
                    timeline.applyDefaults$(i);
                    break;
            }
        }
        timeline.complete$();
        // play() runs only after complete$, when repeatCount and keyFrames are both in place.
        timeline.play();
    }

    // The game is shown by a level view whose frame is bound to this script's frame.
    @Public
    @Override
    public Node create() {
        @com.sun.javafx.runtime.annotation.ScriptPrivate
        final class LevelView$ObjLit$1 extends LevelView implements FXObject {
            private static int DCNT$ = -1;
            public static int DEP$GameWindow$_$frame;

            @Override
            public int get$frame() {
                if ((VFLG$frame & 0x18) == 0) {
                    VFLG$frame |= 0x400;
                } else if ((VFLG$frame & 0x104) == 260) {
                    int varFlags$ = VFLG$frame;
                    VFLG$frame = (short) (VFLG$frame & ~0x18 | 0);
                    int varNewValue$;
                    try {
                        varNewValue$ = GameWindow.get$frame();
                    } catch (RuntimeException ex) {
                        // A RuntimeException while reading GameWindow's frame is reported, and the
                        // level then sees frame 0.
                        com.sun.javafx.runtime.ErrorHandler.bindException(ex);
                        varNewValue$ = 0;
                    }
                    VFLG$frame |= 0x200;
                    if ((VFLG$frame & 5) == 4) {
                        VFLG$frame = (short) varFlags$;
                        return varNewValue$;
                    }
                    int varOldValue$ = $frame;
                    VFLG$frame = (short) (VFLG$frame & ~7 | 0x19);
                    // onReplace$frame runs only on a change, or on the first computation while
                    // 0x10 is still clear.
                    if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                        $frame = varNewValue$;
                        onReplace$frame(varOldValue$, varNewValue$);
                    }
                }
                return $frame;
            }

            @Override
            public void applyDefaults$(int varNum$) {
                if (varTestBits$(varNum$, 56, 8)) {
                    if (LevelView.VOFF$frame == varNum$) {
                        invalidate$frame(65);
                        invalidate$frame(92);
                        // Phase 65 then 92 moves state 1 to 4 and then 5. After that, 0x40 or an
                        // earlier read marked 0x400 forces an immediate get, so onReplace$frame
                        // can run during setup.
                        if ((VFLG$frame & 0x440) != 0) {
                            get$frame();
                        }
                        return;
                    }
                    super.applyDefaults$(varNum$);
                }
            }

            @Override
            public void initVars$() {
                super.initVars$();
                FXBase.addDependent$($script$torvonix$GameWindow$, GameWindow$Script.VOFF$frame, this,
                        DEP$GameWindow$_$frame);
            }

            /**
             * This dependency is numbered right after LevelView's own: DCNT$ is LevelView's count
             * plus one, and this one takes DCNT$ - 1.
             */
            public static int DCNT$() {
                if (DCNT$ == -1) {
                    int $count = DCNT$ = LevelView.DCNT$() + 1;
                    DEP$GameWindow$_$frame = $count - 1;
                }
                return DCNT$;
            }

            @Override
            public boolean update$(FXObject instance$, int depNum$, int startPos$, int endPos$, int newLength$,
                    int phase$) {
                // depNum$ - DCNT$ == -1 selects that last number, and only the GameWindow script
                // object is accepted for it.
                switch (depNum$ - DCNT$) {
                    case -1:
                        if (instance$ == $script$torvonix$GameWindow$) {
                            invalidate$frame(phase$);
                            return true;
                        }
                        return false;
                    default:
                        return super.update$(instance$, depNum$, startPos$, endPos$, newLength$, phase$);
                }
            }

            public LevelView$ObjLit$1(boolean dummy) {
                super(dummy);
                DCNT$();
                // This keeps 0x40 and sets state 1 plus 0x300. applyDefaults$ then turns 0x301
                // into 0x304 and 0x305, and 0x305 & 0x104 == 0x104 makes the first read compute.
                VFLG$frame = (short) (VFLG$frame & 0x40 | 0x301);
            }
        }
        // This literal has no per-slot loop: applyDefaults$() fills every slot before complete$.
        LevelView$ObjLit$1 view = new LevelView$ObjLit$1(true);
        view.initVars$();
        view.applyDefaults$();
        view.complete$();
        return view;
    }

    /**
     * Built on the first call and cached in the static field.
     */
    public static short[] GETMAP$javafx$animation$KeyFrame() {
        return MAP$javafx$animation$KeyFrame == null
                ? (MAP$javafx$animation$KeyFrame = FXBase.makeInitMap$(KeyFrame.VCNT$(),
                new int[]{KeyFrame.VOFF$time, KeyFrame.VOFF$action})) : MAP$javafx$animation$KeyFrame;
    }

    public static short[] GETMAP$javafx$animation$Timeline() {
        return MAP$javafx$animation$Timeline == null
                ? (MAP$javafx$animation$Timeline = FXBase.makeInitMap$(Timeline.VCNT$(),
                new int[]{Timeline.VOFF$repeatCount, Timeline.VOFF$keyFrames})) : MAP$javafx$animation$Timeline;
    }

    @Static
    @Public
    public static class GameWindow$Script extends FXBase implements FXObject {
        /**
         * frame is slot 0 of the script object. VFLG$frame starts at 1 and is shared by set$frame
         * and invalidate$frame.
         */
        private static int VCNT$ = 1;
        public static final int VOFF$frame = 0;
        public static short VFLG$frame = 1;

        public static int VCNT$() {
            return 1;
        }

        public int count$() {
            return 1;
        }

        @Override
        public Object get$(int varNum$) {
            switch (varNum$) {
                case 0:
                    // Slot 0 is routed to the static accessors, so generic reads and writes get
                    // the same notification as set$frame.
                    return GameWindow.get$frame();
                default:
                    return super.get$(varNum$);
            }
        }

        @Override
        public void set$(int varNum$, Object object$) {
            switch (varNum$) {
                case 0:
                    GameWindow.set$frame(Util.objectToInt(object$));
                    return;
                default:
                    super.set$(varNum$, object$);
                    return;
            }
        }

        @Override
        public void invalidate$(int varNum$, int startPos$, int endPos$, int newLength$, int phase$) {
            switch (varNum$) {
                case 0:
                    GameWindow.invalidate$frame(phase$);
                    return;
                default:
                    super.invalidate$(varNum$, startPos$, endPos$, newLength$, phase$);
                    return;
            }
        }

        @Override
        public int varChangeBits$(int varNum$, int clearBits$, int setBits$) {
            switch (varNum$) {
                case 0:
                    return VFLG$frame = (short) (VFLG$frame & ~clearBits$ | setBits$);
                default:
                    return super.varChangeBits$(varNum$, clearBits$, setBits$);
            }
        }

        public GameWindow$Script(boolean dummy) {
            super(dummy);
        }
    }
}
