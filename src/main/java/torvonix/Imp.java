/*
 * Extends MovingObject with an int score and two ways to get a collision Rectangle. Score gets the
 * slot after every inherited variable, so it is reached both through its typed accessors and
 * through the index-based get$/set$/invalidate$/varChangeBits$ methods, which pass any other index
 * to the superclass. getBounds builds a fresh helper that holds two lazily computed coordinates,
 * and then a Rectangle whose x and y are bound to them. When xPos, yPos, xOffset or yOffset change
 * on this Imp, the change marks the helper's values and then the Rectangle's x and y as stale, and
 * they are recomputed on their next read. Each variable keeps its state in a short flags field
 * that the methods read and update with bit masks.
 */
package torvonix;

import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.NonLocalReturnException;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;

import javafx.scene.shape.Rectangle;

@Public
public class Imp extends MovingObject implements FXObject {

    /**
     * Stays -1 until VCNT$() first runs, so the dispatch methods below rely on a constructor
     * having called VCNT$() before they compare against this field.
     */
    private static int VCNT$ = -1;

    /**
     * Sets the variable count on first call to the parent's count plus one, and puts score in the
     * last slot. For example, if MovingObject reports 10, VCNT$ becomes 11 and VOFF$score becomes
     * 10.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = MovingObject.VCNT$() + 1;
            VOFF$score = VCNT$ - 1;
        }
        return VCNT$;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    public int get$score() {
        return $score;
    }
    public static int VOFF$score;

    /**
     * Starts at 1, so the low three bits hold 1 before the first invalidation.
     */
    public short VFLG$score = 1;

    @Public
    @SourceName("score")
    public int $score;

    /**
     * Stores a new score, notifies dependents in two invalidation passes, runs the replace hook
     * and returns the stored value.
     */
    public int set$score(int score$new) {
        // restrictSet$ is only called when bit 512 is set on this variable.
        if ((VFLG$score & 512) != 0) {
            restrictSet$(VFLG$score);
        }
        int score$old = $score;
        int flags$old = VFLG$score;
        VFLG$score |= 24;
        // The bit-16 test is read from the flags saved before the line above set it. That lets the
        // first assignment notify even when the value is unchanged, such as setting 0 over the
        // initial 0.
        if (score$old != score$new || ((flags$old & 16) == 0)) {
            {
                // The 97 pass runs before the store and the 94 pass after it, so dependents see
                // both sides of the change.
                invalidate$score(97);
                $score = score$new;
                invalidate$score(94);
                onReplace$score(score$old, score$new);
            }

        }
        // Puts the low three bits back to 1 and keeps every higher bit. That lets the next
        // set$score pass the invalidation test again.
        VFLG$score = (short) ((VFLG$score & (~7)) | 1);
        return $score;
    }

    /**
     * Notifies only when the current low three bits are a subset of phaseId. Trace from flags 1:
     * phase 97 has bit 1, so it passes, the low bits become 97>>4 = 6, and dependents get 97 & ~34
     * = 65. Phase 94 then passes because 94 & 6 = 6, the low bits become 5, and dependents get 92.
     */
    public void invalidate$score(int phaseId) {
        int flag = (VFLG$score & 7);
        boolean wasInvalid = (flag & phaseId) == flag;
        if (wasInvalid) {
            VFLG$score = (short) ((VFLG$score & (~7)) | (phaseId >> 4));
            phaseId &= ~34;
            {
                {
                    notifyDependents$(VOFF$score, phaseId);
                }
            }

        }
    }

    public void onReplace$score(int score$old, int score$new) {
        return;
    }

    /**
     * Gives score its default of 0, but only when varTestBits$ accepts the index. Any other index
     * goes to the superclass.
     */
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            switch (varNum - VCNT$) {

                case -1:
                    set$score(0);
                    return;
                default:
                    super.applyDefaults$(varNum);
                    break;
            }

        }
    }

    /**
     * The difference is -1 only for score's index, which is the last slot. Every other index
     * belongs to an ancestor.
     */
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -1:
                return get$score();
            default:
                return super.get$(varNum);
        }
    }

    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {

            case -1:
                set$score(Util.objectToInt(value));
                return;
            default:
                super.set$(varNum, value);
                return;
        }
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -1:
                invalidate$score(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
                return;
        }
    }

    /**
     * Clears the given bits from score's flags, ORs in the set bits and returns the result as an
     * int. Other indices are handed up the chain.
     */
    public int varChangeBits$(int varNum, int clear, int set) {
        switch (varNum - VCNT$) {
            case -1:
                return VFLG$score = (short) ((VFLG$score & (~clear)) | set);
            default:
                return super.varChangeBits$(varNum, clear, set);
        }
    }

    /**
     * The boolean constructor only builds the object. initialize$(true) then finishes setup, and
     * it needs VCNT$ already counted by that constructor.
     */
    public Imp() {
        this(false);
        initialize$(true);
    }

    public Imp(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    /**
     * Each call builds a new helper and a new Rectangle, so callers get a separate object every
     * time.
     */
    @Public
    public javafx.scene.shape.Rectangle getBounds() {
        return Imp.this.new BoundsLocal().compute();
    }

    /**
     * Holds the two derived coordinates of the bounds, at variable indices 0 and 1. It listens to
     * four variables of the enclosing Imp.
     */
    class BoundsLocal extends FXBase implements FXObject {

        private static int varCount = -1;

        public static int countVars() {
            return varCount == -1 ? (varCount = 2) : varCount;
        }

        @Override
        public int count$() {
            return countVars();
        }

        public static final int offsetBoundX = 0;

        public float getBoundX() {
            // A read with both bits 8 and 16 clear only sets bit 1024 and returns the stored
            // field. A full recompute happens only when bits 256 and 4 are both set.
            if ((flagsBoundX & 24) == 0) {
                flagsBoundX |= 1024;
            } else if ((flagsBoundX & 260) == 260) {
                {
                    int flags$old = flagsBoundX;
                    flagsBoundX = (short) ((flagsBoundX & (~24)) | 0);
                    // With xPos 100 and xOffset 4, the left edge is 6 + 100 + 4 = 110.
                    float $boundX$new = 6 + (Imp.this.get$xPos()) + (Imp.this.get$xOffset());
                    flagsBoundX |= 512;
                    // When bit 4 is set but bit 1 is clear, the old flags come back and the fresh
                    // value is returned without being cached.
                    if ((flagsBoundX & 5) == 4) {
                        flagsBoundX = (short) flags$old;
                        return $boundX$new;
                    }
                    // Trace from the initial 781: the recompute path is taken because 781 & 260 =
                    // 260. Clearing bits 24 gives 773, and caching sets the flags to 768 | 25 =
                    // 793. Later reads then find 793 & 260 = 256 and return the cache until an
                    // invalidation sets bit 4 again.
                    flagsBoundX = (short) ((flagsBoundX & (~7)) | 25);
                    boundX = $boundX$new;

                }
            }
            return boundX;
        }

        /**
         * Works like invalidate$score, but notifies dependents under index 0. For example, phase
         * 97 on flags 793 turns the low bits into 6, giving 798. That re-enables the recompute
         * path.
         */
        public void invalidateBoundX(int phaseId) {
            int flag = (flagsBoundX & 7);
            boolean wasInvalid = (flag & phaseId) == flag;
            if (wasInvalid) {
                flagsBoundX = (short) ((flagsBoundX & (~7)) | (phaseId >> 4));
                phaseId &= ~34;
                {
                    {
                        notifyDependents$(offsetBoundX, phaseId);
                    }
                }

            }
        }
        public short flagsBoundX = 781;

        @ScriptPrivate
        @SourceName("$x$ol$0")
        public float boundX;
        public static final int offsetBoundY = 1;

        public float getBoundY() {
            if ((flagsBoundY & 24) == 0) {
                flagsBoundY |= 1024;
            } else if ((flagsBoundY & 260) == 260) {
                {
                    int flags$old = flagsBoundY;
                    flagsBoundY = (short) ((flagsBoundY & (~24)) | 0);
                    // With yPos 50 and yOffset 2, the top edge is 18 + 50 + 2 = 70.
                    float $boundY$new = 18 + (Imp.this.get$yPos()) + (Imp.this.get$yOffset());
                    flagsBoundY |= 512;
                    if ((flagsBoundY & 5) == 4) {
                        flagsBoundY = (short) flags$old;
                        return $boundY$new;
                    }
                    flagsBoundY = (short) ((flagsBoundY & (~7)) | 25);
                    boundY = $boundY$new;

                }
            }
            return boundY;
        }

        public void invalidateBoundY(int phaseId) {
            int flag = (flagsBoundY & 7);
            boolean wasInvalid = (flag & phaseId) == flag;
            if (wasInvalid) {
                flagsBoundY = (short) ((flagsBoundY & (~7)) | (phaseId >> 4));
                phaseId &= ~34;
                {
                    {
                        notifyDependents$(offsetBoundY, phaseId);
                    }
                }

            }
        }
        public short flagsBoundY = 781;

        @ScriptPrivate
        @SourceName("$y$ol$1")
        public float boundY;

        /**
         * Registers this helper under dependency numbers 0 to 3. Those numbers are the cases
         * update$ switches on, so the two lists must stay in step.
         */
        public void initVars$() {
            super.initVars$();
            FXBase.addDependent$(Imp.this, FieldObject.VOFF$xPos, BoundsLocal.this, 0);
            FXBase.addDependent$(Imp.this, FieldObject.VOFF$yPos, BoundsLocal.this, 1);
            FXBase.addDependent$(Imp.this, Imp.this.getVOFF$xOffset(), BoundsLocal.this, 2);
            FXBase.addDependent$(Imp.this, Imp.this.getVOFF$yOffset(), BoundsLocal.this, 3);
        }
        private static int depCount = -1;

        public static int countDeps() {
            return depCount == -1 ? (depCount = 4) : depCount;
        }

        /**
         * Numbers 0 and 2 (xPos and xOffset) invalidate boundX, and 1 and 3 (yPos and yOffset)
         * invalidate boundY. Each case acts only when the source is the enclosing Imp, and
         * otherwise returns false.
         */
        public boolean update$(FXObject src, int depNum, int startPos, int endPos, int newLength, int phaseId) {
            switch (depNum) {
                case 0:
                    if (src == Imp.this) {
                        invalidateBoundX(phaseId);
                        return true;
                    }
                    break;
                case 1:
                    if (src == Imp.this) {
                        invalidateBoundY(phaseId);
                        return true;
                    }
                    break;
                case 2:
                    if (src == Imp.this) {
                        invalidateBoundX(phaseId);
                        return true;
                    }
                    break;
                case 3:
                    if (src == Imp.this) {
                        invalidateBoundY(phaseId);
                        return true;
                    }
                    break;
                default:
                    return super.update$(src, depNum, startPos, endPos, newLength, phaseId);

            }
            return false;
        }

        public Object get$(int varNum) {
            switch (varNum) {
                case 0:
                    return getBoundX();
                case 1:
                    return getBoundY();
                default:
                    return super.get$(varNum);
            }
        }

        /**
         * Writes the field directly. It does not touch the flags and does not notify dependents.
         */
        public void set$(int varNum, Object value) {
            switch (varNum) {
                case 0:
                    boundX = Util.objectToFloat(value);
                    return;
                case 1:
                    boundY = Util.objectToFloat(value);
                    return;
                default:
                    super.set$(varNum, value);
                    return;
            }
        }

        public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
            switch (varNum) {
                case 0:
                    invalidateBoundX(phase);
                    return;
                case 1:
                    invalidateBoundY(phase);
                    return;
                default:
                    super.invalidate$(varNum, startPos, endPos, newLength, phase);
                    return;
            }
        }

        public int varChangeBits$(int varNum, int clear, int set) {
            switch (varNum) {
                case 0:
                    return flagsBoundX = (short) ((flagsBoundX & (~clear)) | set);
                case 1:
                    return flagsBoundY = (short) ((flagsBoundY & (~clear)) | set);
                default:
                    return super.varChangeBits$(varNum, clear, set);
            }
        }

        public BoundsLocal() {
            this(false);
            initialize$(false);
        }

        public BoundsLocal(boolean dummy) {
            super(dummy);
        }

        /**
         * Creates the Rectangle with the no-initialize constructor, because BoundsRect.compute
         * runs the initialization steps itself.
         */
        @ScriptPrivate
        public Rectangle compute() {
            return BoundsLocal.this.new BoundsRect(true).compute();
        }

        /**
         * A Rectangle whose x and y are bound to the helper's boundX and boundY, and whose width
         * and height are fixed literals.
         */
        class BoundsRect extends Rectangle implements FXObject {

            static {
                // Builds the init map from this class's variable count and the width and height
                // offsets. compute reads the map expecting 1 at width's slot and 2 at height's
                // slot, in the order the offsets are listed here.
                Imp.mapBoundsRect = FXBase.makeInitMap$(VCNT$(), new int[]{VOFF$width, VOFF$height});
            }

            public float get$x() {
                if ((VFLG$x & 24) == 0) {
                    VFLG$x |= 1024;
                } else if ((VFLG$x & 260) == 260) {
                    {
                        int flags$old = VFLG$x;
                        VFLG$x = (short) ((VFLG$x & (~24)) | 0);
                        float $x$new;
                        // If computing the coordinate throws a RuntimeException, it is passed to
                        // ErrorHandler.bindException and x falls back to 0.
                        try {
                            $x$new = Imp.BoundsLocal.this.getBoundX();
                        } catch (RuntimeException ex) {
                            ErrorHandler.bindException(ex);
                            $x$new = 0.0F;
                        }
                        VFLG$x |= 512;
                        if ((VFLG$x & 5) == 4) {
                            VFLG$x = (short) flags$old;
                            return $x$new;
                        }
                        float $x$old = $x;
                        VFLG$x = (short) ((VFLG$x & (~7)) | 25);
                        // Stores the value and runs onReplace$x when the value changed or when bit
                        // 16 was clear before this recompute.
                        if ($x$old != $x$new || ((flags$old & 16) == 0)) {
                            {
                                $x = $x$new;
                                onReplace$x($x$old, $x$new);
                            }

                        }
                    }
                }
                return $x;
            }

            /**
             * Unlike set$score, this calls restrictSet$ on every assignment rather than only when
             * bit 512 is set.
             */
            public float set$x(float $x$new) {
                restrictSet$(VFLG$x);
                VFLG$x |= 512;
                float $x$old = $x;
                int flags$old = VFLG$x;
                VFLG$x |= 24;
                if ($x$old != $x$new || ((flags$old & 16) == 0)) {
                    {
                        invalidate$x(97);
                        $x = $x$new;
                        invalidate$x(94);
                        onReplace$x($x$old, $x$new);
                    }

                }
                VFLG$x = (short) ((VFLG$x & (~7)) | 1);
                return $x;
            }

            public float get$y() {
                if ((VFLG$y & 24) == 0) {
                    VFLG$y |= 1024;
                } else if ((VFLG$y & 260) == 260) {
                    {
                        int flags$old = VFLG$y;
                        VFLG$y = (short) ((VFLG$y & (~24)) | 0);
                        float $y$new;
                        try {
                            $y$new = Imp.BoundsLocal.this.getBoundY();
                        } catch (RuntimeException ex) {
                            ErrorHandler.bindException(ex);
                            $y$new = 0.0F;
                        }
                        VFLG$y |= 512;
                        if ((VFLG$y & 5) == 4) {
                            VFLG$y = (short) flags$old;
                            return $y$new;
                        }
                        float $y$old = $y;
                        VFLG$y = (short) ((VFLG$y & (~7)) | 25);
                        if ($y$old != $y$new || ((flags$old & 16) == 0)) {
                            {
                                $y = $y$new;
                                onReplace$y($y$old, $y$new);
                            }

                        }
                    }
                }
                return $y;
            }

            public float set$y(float $y$new) {
                restrictSet$(VFLG$y);
                VFLG$y |= 512;
                float $y$old = $y;
                int flags$old = VFLG$y;
                VFLG$y |= 24;
                if ($y$old != $y$new || ((flags$old & 16) == 0)) {
                    {
                        invalidate$y(97);
                        $y = $y$new;
                        invalidate$y(94);
                        onReplace$y($y$old, $y$new);
                    }

                }
                VFLG$y = (short) ((VFLG$y & (~7)) | 1);
                return $y;
            }

            /**
             * Gives x and y their bound values instead of a literal. It sends the same reduced
             * phases, 65 then 92, that a setter would propagate.
             */
            public void applyDefaults$(int varNum) {
                if (varTestBits$(varNum, 56, 8)) {
                    if (javafx.scene.shape.Rectangle.VOFF$y == varNum) {
                        invalidate$y(65);
                        invalidate$y(92);
                        // 1088 is bits 1024 and 64. If either is set, y is evaluated right away
                        // rather than left for a later read.
                        if ((VFLG$y & 1088) != 0) {
                            get$y();
                        }
                        return;
                    } else if (javafx.scene.shape.Rectangle.VOFF$x == varNum) {
                        invalidate$x(65);
                        invalidate$x(92);
                        if ((VFLG$x & 1088) != 0) {
                            get$x();
                        }
                        return;
                    } else {
                        super.applyDefaults$(varNum);
                    }
                }
            }

            /**
             * Makes x and y dependents of the helper's boundX and boundY, using the last two
             * dependency numbers.
             */
            public void initVars$() {
                super.initVars$();
                FXBase.addDependent$(Imp.BoundsLocal.this, Imp.BoundsLocal.offsetBoundX, this, depX);
                FXBase.addDependent$(Imp.BoundsLocal.this, Imp.BoundsLocal.offsetBoundY, this, depY);
            }
            /**
             * Must be declared above depY and depX. Static initializers run in textual order, so
             * placing it below them would reset the count to -1 after countDeps() had set it.
             */
            private static int depCount = -1;

            public static int countDeps() {
                return depCount == -1 ? (depCount = Rectangle.DCNT$() + 2) : depCount;
            }
            /**
             * With Rectangle.DCNT$() at 7, for example, depCount is 9, depY is 8 and depX is 7.
             * update$ maps these to 9 - 2 and 9 - 1.
             */
            private static int depY = countDeps() - 1;
            private static int depX = countDeps() - 2;

            /**
             * Subtracting depCount maps depX to -2 and depY to -1. Any other number goes to
             * Rectangle.
             */
            public boolean update$(FXObject src, int depNum, int startPos, int endPos, int newLength, int phaseId) {
                switch (depNum - depCount) {
                    case -2:
                        if (src == Imp.BoundsLocal.this) {
                            invalidate$x(phaseId);
                            return true;
                        }
                        break;
                    case -1:
                        if (src == Imp.BoundsLocal.this) {
                            invalidate$y(phaseId);
                            return true;
                        }
                        break;
                    default:
                        return super.update$(src, depNum, startPos, endPos, newLength, phaseId);

                }
                return false;
            }

            public BoundsRect() {
                this(false);
                initialize$(false);
            }

            public BoundsRect(boolean dummy) {
                super(dummy);
                countDeps();
                // Keeps only bit 64 of the existing flags and sets 769, which is bits 512, 256 and
                // 1. Compared with the helper's 781, that leaves bits 8 and 4 clear.
                VFLG$x = (short) ((VFLG$x & 64) | 769);
                VFLG$y = (short) ((VFLG$y & 64) | 769);
            }

            /**
             * Runs the object-literal setup in order: fill in the helper's defaults, register
             * dependencies, mark width and height, then apply each variable's literal or default
             * value, then complete.
             */
            javafx.scene.shape.Rectangle compute() {
                BoundsRect $objlit$ = this;
                // The helper's defaults are applied only for a coordinate whose flags show bit 8
                // set and bit 16 clear.
                if ((Imp.BoundsLocal.this.flagsBoundX & 24) == 8) {
                    Imp.BoundsLocal.this.applyDefaults$(Imp.BoundsLocal.offsetBoundX);
                }
                if ((Imp.BoundsLocal.this.flagsBoundY & 24) == 8) {
                    Imp.BoundsLocal.this.applyDefaults$(Imp.BoundsLocal.offsetBoundY);
                }
                $objlit$.initVars$();
                // A clear mask of -1 wipes every bit, so the flags for width and height become
                // exactly 8.
                $objlit$.varChangeBits$(javafx.scene.shape.Rectangle.VOFF$width, -1, 8);
                $objlit$.varChangeBits$(javafx.scene.shape.Rectangle.VOFF$height, -1, 8);
                int len$ = $objlit$.count$();
                // The init map tells which variables get a literal value; all others take their defaults
                short[] init$0$ = Imp.GETMAP$Rectangle$ObjLit$27();
                // Each variable gets bit 8 before its value is applied. Width becomes 20, height
                // becomes 18, and every other index, x and y included, takes its default.
                for (int i$ = 0; (i$ < len$); ++i$) {
                    $objlit$.varChangeBits$(i$, 0, 8);
                    switch (init$0$[i$]) {
                        case 1:
                            $objlit$.set$width(20);
                            break;
                        case 2:
                            $objlit$.set$height(18);
                            break;
                        default:
                            $objlit$.applyDefaults$(i$);
                            break;
                    }
                }
                // complete$ runs only after every variable has a value.
                $objlit$.complete$();
                return ($objlit$);
            }
        }

    }

    /**
     * Returns the Rectangle produced by the local helper's doit$$59.
     */
    @Public
    public javafx.scene.shape.Rectangle getWeaponBounds() {
        Object returnLocal$900 = null;
        try {
            returnLocal$900 = new Imp$1Local$60(Imp.this).doit$$59();
        } catch (NonLocalReturnException rtex) {
            // A NonLocalReturnException carries the result in its value field, which is cast to
            // Rectangle.
            return (Rectangle) (rtex != null ? rtex.value : null);
        }
        return (Rectangle) returnLocal$900;
    }
    /**
     * Set only by BoundsRect's static initializer. By the time compute reads it through the getter
     * below, that initializer has run, because compute runs on a BoundsRect instance.
     */
    static short[] mapBoundsRect = null;

    public static short[] GETMAP$Rectangle$ObjLit$27() {
        return Imp.mapBoundsRect;
    }
}
