/*
 * Extends GameRoom so that its frame, xOffset and yOffset values are pulled from three getters on
 * the enclosing LevelView$1Local$136 held in outer. The two-argument constructor stores outer,
 * fixes this class's dependency indices through DCNT$() and seeds each flag word; the one-argument
 * constructor then calls initialize$. initVars$ registers this object with outer for those three
 * values, and update$ turns a change from outer into the matching invalidate call. A later get$
 * then fetches the value from outer, stores it, and calls onReplace only when it differs or the
 * saved flags lacked bit 0x10.
 */
package torvonix;

import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.ScriptPrivate;

/** Game room literal whose frame and offsets are bound to the enclosing local scope.
 *
 */
@ScriptPrivate final class LevelView$1Local$136$1GameRoom$ObjLit$42 extends GameRoom implements FXObject {

    static {
        // Variables set by this object literal
        LevelView.MAP$GameRoom$ObjLit$42 = FXBase.makeInitMap$(VCNT$(),
                new int[]{VOFF$ID, VOFF$width, VOFF$height, VOFF$tiles});
    }

    /**
     * Returns the stored frame, refetching it from outer first when the flags call for it; if
     * neither 0x8 nor 0x10 is set it only adds 0x400 and returns the stored value untouched.
     */
    @Override
    public int get$frame() {
        if ((VFLG$frame & 0x18) == 0) {
            VFLG$frame |= 1024;
        } else if ((VFLG$frame & 0x104) == 260) {
            int $previousFlags = VFLG$frame;
            VFLG$frame = (short)((VFLG$frame & ~0x18) | 0);
            int $newValue;
            try {
                {
                    $newValue = this.outer.get$Local$136$$frame$ol$22();
                }
            } catch (java.lang.RuntimeException $ex$) {
                // A RuntimeException from outer is passed to ErrorHandler.bindException and the
                // value falls back to 0 rather than propagating.
                ErrorHandler.bindException($ex$);
                $newValue = 0;
            }
            VFLG$frame |= 512;
            // If 0x4 is still set and 0x1 is clear after the fetch, the saved flags are restored
            // and the fresh number is returned without being stored or reported.
            if ((VFLG$frame & 5) == 4) {
                VFLG$frame = (short) $previousFlags;
                return $newValue;
            }
            int $previousValue = this.$frame;
            // Clearing the low three bits and OR-ing 0x19 sets 0x1, 0x8 and 0x10 before the
            // comparison below.
            VFLG$frame = (short)((VFLG$frame & ~7) | 0x19);
            // Example: stored 3, fetched 3, saved flags with 0x10 set, so nothing is written and
            // onReplace$frame is skipped; with 0x10 clear the same 3 is still written and
            // reported.
            if ($previousValue != $newValue || ($previousFlags & 16) == 0) {
                this.$frame = $newValue;
                onReplace$frame($previousValue, $newValue);
            }
        }
        return this.$frame;
    }
    /**
     * Direct assignment, after the flags are passed to restrictSet$. On a change, or when the
     * saved flags lacked 0x10, it invalidates with phase 97, writes, invalidates with phase 94,
     * then calls onReplace$frame with old and new values. The low three bits end as 0x1 either
     * way.
     */
    @Override
    public int set$frame(int $value) {
        restrictSet$(VFLG$frame);
        VFLG$frame |= 512;
        int $previousValue = this.$frame;
        int $previousFlags = VFLG$frame;
        VFLG$frame |= 24;
        if ($previousValue != $value || ($previousFlags & 16) == 0) {
            invalidate$frame(97);
            this.$frame = $value;
            invalidate$frame(94);
            onReplace$frame($previousValue, $value);
        }
        VFLG$frame = (short)((VFLG$frame & ~7) | 1);
        return this.$frame;
    }
    /**
     * Same refetch path as get$frame, but the value comes from outer's xOffset getter and is read
     * and written through getMixin$xOffset and setMixin$xOffset instead of a field.
     */
    @Override
    public int get$xOffset() {
        if ((VFLG$xOffset & 0x18) == 0) {
            VFLG$xOffset |= 1024;
        } else if ((VFLG$xOffset & 0x104) == 260) {
            int $previousFlags = VFLG$xOffset;
            VFLG$xOffset = (short)((VFLG$xOffset & ~0x18) | 0);
            int $newValue;
            try {
                {
                    $newValue = this.outer.get$Local$136$$xOffset$ol$23();
                }
            } catch (java.lang.RuntimeException $ex$) {
                ErrorHandler.bindException($ex$);
                $newValue = 0;
            }
            VFLG$xOffset |= 512;
            if ((VFLG$xOffset & 5) == 4) {
                VFLG$xOffset = (short) $previousFlags;
                return $newValue;
            }
            int $previousValue = getMixin$xOffset();
            VFLG$xOffset = (short)((VFLG$xOffset & ~7) | 0x19);
            if ($previousValue != $newValue || ($previousFlags & 16) == 0) {
                setMixin$xOffset($newValue);
                onReplace$xOffset($previousValue, $newValue);
            }
        }
        return getMixin$xOffset();
    }
    /**
     * Mirrors set$frame, with storage through setMixin$xOffset.
     */
    @Override
    public int set$xOffset(int $value) {
        restrictSet$(VFLG$xOffset);
        VFLG$xOffset |= 512;
        int $previousValue = getMixin$xOffset();
        int $previousFlags = VFLG$xOffset;
        VFLG$xOffset |= 24;
        if ($previousValue != $value || ($previousFlags & 16) == 0) {
            invalidate$xOffset(97);
            setMixin$xOffset($value);
            invalidate$xOffset(94);
            onReplace$xOffset($previousValue, $value);
        }
        VFLG$xOffset = (short)((VFLG$xOffset & ~7) | 1);
        return getMixin$xOffset();
    }
    /**
     * Forwards the phase to GameRoom only when every one of the low three flag bits also appears
     * in phase. Example: state 0x1 with phase 97 passes, since 1 & 97 is 1. State 0x2 with phase
     * 97 is dropped, since 2 & 97 is 0. State 0 always passes.
     */
    @Override
    public void invalidate$xOffset(int phase) {
        int varState = VFLG$xOffset & 7;
        boolean wasInvalid = (varState & phase) == varState;
        if (wasInvalid) {
            super.invalidate$xOffset(phase);
            phase &= ~0x22;
        }
    }
    /**
     * Same as get$xOffset, fed by outer's yOffset getter.
     */
    @Override
    public int get$yOffset() {
        if ((VFLG$yOffset & 0x18) == 0) {
            VFLG$yOffset |= 1024;
        } else if ((VFLG$yOffset & 0x104) == 260) {
            int $previousFlags = VFLG$yOffset;
            VFLG$yOffset = (short)((VFLG$yOffset & ~0x18) | 0);
            int $newValue;
            try {
                {
                    $newValue = this.outer.get$Local$136$$yOffset$ol$24();
                }
            } catch (java.lang.RuntimeException $ex$) {
                ErrorHandler.bindException($ex$);
                $newValue = 0;
            }
            VFLG$yOffset |= 512;
            if ((VFLG$yOffset & 5) == 4) {
                VFLG$yOffset = (short) $previousFlags;
                return $newValue;
            }
            int $previousValue = getMixin$yOffset();
            VFLG$yOffset = (short)((VFLG$yOffset & ~7) | 0x19);
            if ($previousValue != $newValue || ($previousFlags & 16) == 0) {
                setMixin$yOffset($newValue);
                onReplace$yOffset($previousValue, $newValue);
            }
        }
        return getMixin$yOffset();
    }
    /**
     * Mirrors set$xOffset for yOffset.
     */
    @Override
    public int set$yOffset(int $value) {
        restrictSet$(VFLG$yOffset);
        VFLG$yOffset |= 512;
        int $previousValue = getMixin$yOffset();
        int $previousFlags = VFLG$yOffset;
        VFLG$yOffset |= 24;
        if ($previousValue != $value || ($previousFlags & 16) == 0) {
            invalidate$yOffset(97);
            setMixin$yOffset($value);
            invalidate$yOffset(94);
            onReplace$yOffset($previousValue, $value);
        }
        VFLG$yOffset = (short)((VFLG$yOffset & ~7) | 1);
        return getMixin$yOffset();
    }
    /**
     * Same filter as invalidate$xOffset, applied to the yOffset flags.
     */
    @Override
    public void invalidate$yOffset(int phase) {
        int varState = VFLG$yOffset & 7;
        boolean wasInvalid = (varState & phase) == varState;
        if (wasInvalid) {
            super.invalidate$yOffset(phase);
            phase &= ~0x22;
        }
    }
    /**
     * Acts only when varTestBits$ accepts varNum with 56 and 8. For yOffset, xOffset or frame, it
     * invalidates with phase 65 and then 92, and reads the value at once if 0x40 or 0x400 is set.
     * The first two offsets come from getVOFF$ methods, frame's from FieldObject.VOFF$frame. Other
     * variables fall through to GameRoom.
     */
    @Override
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            if (getVOFF$yOffset() == varNum) {
                {
                    invalidate$yOffset(65);
                    invalidate$yOffset(92);
                    if ((VFLG$yOffset & 0x440) != 0) get$yOffset();
                }
                return;
            } else if (getVOFF$xOffset() == varNum) {
                {
                    invalidate$xOffset(65);
                    invalidate$xOffset(92);
                    if ((VFLG$xOffset & 0x440) != 0) get$xOffset();
                }
                return;
            } else if (FieldObject.VOFF$frame == varNum) {
                {
                    invalidate$frame(65);
                    invalidate$frame(92);
                    if ((VFLG$frame & 0x440) != 0) get$frame();
                }
                return;
            } else super.applyDefaults$(varNum);
        }
    }

    /**
     * After GameRoom's setup, pairs outer's offsets for its three values with this class's
     * dependency indices, so outer's changes reach update$.
     */
    @Override
    public void initVars$() {
        super.initVars$();
        
        {
            FXBase.addDependent$(this.outer, LevelView$1Local$136.VOFF$Local$136$$frame$ol$22, this, DEP$$_$$frame$ol$22);
        }
    
        
        {
            FXBase.addDependent$(this.outer, LevelView$1Local$136.VOFF$Local$136$$xOffset$ol$23, this, DEP$$_$$xOffset$ol$23);
        }
    
        
        {
            FXBase.addDependent$(this.outer, LevelView$1Local$136.VOFF$Local$136$$yOffset$ol$24, this, DEP$$_$$yOffset$ol$24);
        }
    
    }

    /**
     * -1 means not yet computed; DCNT$() replaces it on first call.
     */
    private static int DCNT$ = -1;
    
    /**
     * Reserves three indices after GameRoom's. Example: if GameRoom.DCNT$() returns 10, the count
     * becomes 13 and frame, xOffset and yOffset get 10, 11 and 12.
     */
    public static int DCNT$() {
        if (DCNT$ == -1) {
            final int $count = DCNT$ = GameRoom.DCNT$() + 3;
            DEP$$_$$frame$ol$22 = $count - 3;
            DEP$$_$$yOffset$ol$24 = $count - 1;
            DEP$$_$$xOffset$ol$23 = $count - 2;
        }
        return DCNT$;
    }

    public static int DEP$$_$$frame$ol$22;
    
    public static int DEP$$_$$yOffset$ol$24;
    
    public static int DEP$$_$$xOffset$ol$23;

    /**
     * Subtracting the count maps this class's indices to -3, -2 and -1. With a count of 13, index
     * 11 gives -2 and invalidates xOffset. A match only acts when the source is outer, otherwise
     * it returns false. Other indices go to GameRoom.
     */
    @Override
    public boolean update$(FXObject $obj, int $dep, int $start, int $end, int $newLength, int $phase) {
        switch ($dep - DCNT$) {
            case 0-3:
                if ($obj == this.outer) {
                    {
                        invalidate$frame($phase);
                        return true;
                    }
                }
                break;
            case 0-2:
                if ($obj == this.outer) {
                    {
                        invalidate$xOffset($phase);
                        return true;
                    }
                }
                break;
            case 0-1:
                if ($obj == this.outer) {
                    {
                        invalidate$yOffset($phase);
                        return true;
                    }
                }
                break;
            default:
                return super.update$($obj, $dep, $start, $end, $newLength, $phase);
        }
        return false;
    }

    /**
     * Supplies all three bound values; assigned once in the constructor.
     */
    final LevelView$1Local$136 outer;

    public LevelView$1Local$136$1GameRoom$ObjLit$42(final LevelView$1Local$136 outer) {
        this(outer, false);
        initialize$(false);
    }

    /**
     * Builds the object without initializing it. Running DCNT$() here sets the dependency indices
     * first, and each flag word keeps only its 0x40 bit and gains 0x301.
     */
    public LevelView$1Local$136$1GameRoom$ObjLit$42(final LevelView$1Local$136 outer, boolean dummy) {
        super(dummy);
        this.outer = outer;
        DCNT$();
        VFLG$frame = (short)(VFLG$frame & 0x40 | 0x301);
        VFLG$xOffset = (short)(VFLG$xOffset & 0x40 | 0x301);
        VFLG$yOffset = (short)(VFLG$yOffset & 0x40 | 0x301);
    }
    
}
