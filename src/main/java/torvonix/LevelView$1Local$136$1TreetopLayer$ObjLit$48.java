/*
 * Extends TreetopLayer so that its trees sequence and its xOffset and yOffset values are taken
 * from the enclosing LevelView$1Local$136 held in outer. initVars$ registers this object with
 * outer's variables 6, 7 and 8. update$ turns each change into a range invalidation of trees or an
 * invalidation of one offset. The next read asks outer again: elem$trees and size$trees while
 * 0x100 is set, and get$xOffset and get$yOffset through their refetch path, which stores a new
 * value and calls onReplace when it differs or the saved flags lacked 0x10.
 */
package torvonix;

import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.ScriptPrivate;

/** Treetop layer literal whose trees and offsets are bound to the enclosing local scope.
 *
 */
@ScriptPrivate final class LevelView$1Local$136$1TreetopLayer$ObjLit$48 extends torvonix.layers.TreetopLayer implements FXObject {

    /**
     * With 0x100 set, tiles come from outer. If 0x18 is clear it adds 0x400 and yields null, and
     * if 0x80 is clear it calls size$trees first so the invalidation pass runs. Otherwise it reads
     * the local list.
     */
    @Override
    public GameTile elem$trees(int $i) {
        if ((VFLG$trees & 0x100) == 256) {
            if ((VFLG$trees & 0x18) == 0) {
                VFLG$trees |= 1024;
                return null;
            }
            if ((VFLG$trees & 0x80) == 0) {
                size$trees();
            }
            return this.outer.elem$Local$136$$trees$ol$27($i);
        } else {
            return (GameTile)$trees.get($i);
        }
    }
    /**
     * The first call in outer mode sets 0x98 and sends phase 65 with -1000 markers, then phase 92
     * over 0 to the size outer reports. For example, 12 trees give a range of 0 to 12. Once 0x80
     * is set, later calls just return outer's size.
     */
    @Override
    public int size$trees() {
        if ((VFLG$trees & 0x100) == 256) {
            if ((VFLG$trees & 0x18) == 0) {
                VFLG$trees |= 1024;
                return 0;
            }
            int $current$0 = this.outer.size$Local$136$$trees$ol$27();
            if ((VFLG$trees & 0x80) == 0) {
                VFLG$trees |= 152;
                invalidate$trees(0, -1000, -1000, 65);
                invalidate$trees(0, 0, $current$0, 92);
            }
            return $current$0;
        } else {
            return $trees.size();
        }
    }
    /**
     * Refetches from outer when 0x100 and 0x4 are both set, after clearing 0x18. A
     * RuntimeException goes to ErrorHandler.bindException and yields 0. If neither 0x8 nor 0x10 is
     * set, it only adds 0x400.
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
                    $newValue = this.outer.get$Local$136$$xOffset$ol$28();
                }
            } catch (java.lang.RuntimeException $ex$) {
                ErrorHandler.bindException($ex$);
                $newValue = 0;
            }
            VFLG$xOffset |= 512;
            // With 0x4 still set and 0x1 clear, the saved flags return and the fetched number goes
            // back without being stored.
            if ((VFLG$xOffset & 5) == 4) {
                VFLG$xOffset = (short) $previousFlags;
                return $newValue;
            }
            int $previousValue = getMixin$xOffset();
            VFLG$xOffset = (short)((VFLG$xOffset & ~7) | 0x19);
            // Example: stored 4, fetched 7, so 7 is written through setMixin$xOffset and
            // onReplace$xOffset(4, 7) fires. Fetched 4 with 0x10 already in the saved flags writes
            // nothing.
            if ($previousValue != $newValue || ($previousFlags & 16) == 0) {
                setMixin$xOffset($newValue);
                onReplace$xOffset($previousValue, $newValue);
            }
        }
        return getMixin$xOffset();
    }
    /**
     * After restrictSet$ gets the flags, a changed value is written between invalidations with
     * phase 97 and phase 94, and then reported; the low three bits end as 0x1.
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
     * Forwards to TreetopLayer only when each of the low three flag bits is present in phase. For
     * instance, state 0x1 passes with 97 and fails with 94, since 1 & 94 is 0.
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
                    $newValue = this.outer.get$Local$136$$yOffset$ol$29();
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
     * Same bit filter as invalidate$xOffset, on the yOffset flags.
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
     * Once varTestBits$ accepts varNum with 56 and 8, each offset is invalidated with phase 65 and
     * then 92, and read at once if 0x40 or 0x400 is set. Trees instead read their size or, failing
     * that, clear 0x18 and set 0x10. Other variables go to TreetopLayer.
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
            } else if (torvonix.layers.TreetopLayer.VOFF$trees == varNum) {
                if ((VFLG$trees & 0x440) != 0) size$trees();
                else {
                    VFLG$trees = (short)((VFLG$trees & ~0x18) | 0x10);
                }
                return;
            } else super.applyDefaults$(varNum);
        }
    }

    /**
     * Ties outer's variables 6, 7 and 8 to the trees, xOffset and yOffset indices in that order.
     */
    @Override
    public void initVars$() {
        super.initVars$();
        
        {
            FXBase.addDependent$(this.outer, 6, this, DEP$$_$$trees$ol$27);
        }
    
        
        {
            FXBase.addDependent$(this.outer, 7, this, DEP$$_$$xOffset$ol$28);
        }
    
        
        {
            FXBase.addDependent$(this.outer, 8, this, DEP$$_$$yOffset$ol$29);
        }
    
    }

    private static int DCNT$ = -1;
    
    /**
     * Three indices follow TreetopLayer's. If TreetopLayer.DCNT$() returns 30, the count is 33,
     * and trees, xOffset and yOffset get 30, 31 and 32.
     */
    public static int DCNT$() {
        if (DCNT$ == -1) {
            final int $count = DCNT$ = torvonix.layers.TreetopLayer.DCNT$() + 3;
            DEP$$_$$yOffset$ol$29 = $count - 1;
            DEP$$_$$trees$ol$27 = $count - 3;
            DEP$$_$$xOffset$ol$28 = $count - 2;
        }
        return DCNT$;
    }

    public static int DEP$$_$$yOffset$ol$29;
    
    public static int DEP$$_$$trees$ol$27;
    
    public static int DEP$$_$$xOffset$ol$28;

    /**
     * After subtracting the count, -3, -2 and -1 select trees, xOffset and yOffset, acting only
     * when the source is outer. With a count of 33, index 32 invalidates yOffset.
     */
    @Override
    public boolean update$(FXObject $obj, int $dep, int $start, int $end, int $newLength, int $phase) {
        switch ($dep - DCNT$) {
            case 0-3:
                if ($obj == this.outer) {
                    {
                        invalidate$trees($start, $end, $newLength, $phase);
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
     * Source of the tiles and both offsets; assigned once in the constructor.
     */
    final LevelView$1Local$136 outer;

    public LevelView$1Local$136$1TreetopLayer$ObjLit$48(final LevelView$1Local$136 outer) {
        this(outer, false);
        initialize$(false);
    }

    /**
     * Runs DCNT$() before anything reads the indices, then keeps only bit 0x40 of each flag word
     * and adds 0x301.
     */
    public LevelView$1Local$136$1TreetopLayer$ObjLit$48(final LevelView$1Local$136 outer, boolean dummy) {
        super(dummy);
        this.outer = outer;
        DCNT$();
        VFLG$trees = (short)(VFLG$trees & 0x40 | 0x301);
        VFLG$xOffset = (short)(VFLG$xOffset & 0x40 | 0x301);
        VFLG$yOffset = (short)(VFLG$yOffset & 0x40 | 0x301);
    }
    
}
