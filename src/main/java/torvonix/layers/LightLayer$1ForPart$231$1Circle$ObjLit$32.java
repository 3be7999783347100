/*
 * Serves a Circle whose centerX and centerY come from owner through get$ForPart$231$$centerX$ol$0
 * and get$ForPart$231$$centerY$ol$1. Each value is cached in $centerX or $centerY and steered by
 * the bit flags VFLG$centerX and VFLG$centerY. DCNT$ fills the static dependency numbers that
 * initVars$ hands to owner. update$ turns owner's notifications back into invalidations, and the
 * getters recompute lazily. The static block stores an init map naming radius and fill in
 * LightLayer.MAP$Circle$ObjLit$32.
 */
package torvonix.layers;

import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.ScriptPrivate;

import javafx.scene.shape.Circle;

// Circle literal whose centerX/centerY are bound to the owning loop part
@ScriptPrivate final class LightLayer$1ForPart$231$1Circle$ObjLit$32 extends Circle implements FXObject {
    /**
     * Object both coordinates are read from; update$ acts only on notifications whose instance is
     * this same reference.
     */
    final ForPart$231 owner;

    /**
     * With neither 0x18 bit set, records 0x400 and returns the stored value without asking owner;
     * otherwise it recomputes only when both 0x100 and 0x4 are set, and returns the cache in every
     * other case.
     */
    public float get$centerX() {
        if ((VFLG$centerX & 0x18) == 0) {
            VFLG$centerX |= 0x400;
            return $centerX;
        }
        if ((VFLG$centerX & 0x104) == 0x104) {
            int flags = VFLG$centerX;
            // Clearing 0x18 before calling owner means a re-entrant get$centerX during that call
            // takes the first branch and returns the stored value instead of recursing.
            VFLG$centerX&=~0x18 | 0x0;
            float temp;
            try {
                temp = owner.get$ForPart$231$$centerX$ol$0();
            }
            catch (final RuntimeException _TLE) {
                ErrorHandler.bindException(_TLE);
                temp = 0.0F;
            }
            VFLG$centerX |= 0x200;
            // When 0x4 is set but 0x1 is not, the saved flags are restored and the fresh value is
            // returned without being stored or firing onReplace$centerX; e.g. flags 0x304 take
            // this path, 0x305 do not.
            if ((VFLG$centerX & 0x5) == 0x4) {
                VFLG$centerX = (short) flags;
                return temp;
            }
            float $oldValue$ = $centerX;
            // Keeps every bit except 0x7 and sets 0x19, so later calls skip recomputation while
            // 0x4 stays clear.
            VFLG$centerX = (short) (VFLG$centerX & ~0x7 | 0x19);
            // Stores and notifies when the value changed, or when the saved flags lacked 0x10, so
            // an unchanged value still fires onReplace$centerX once in that case.
            if (($oldValue$ != temp) || (flags & 0x10) == 0) {
                $centerX = temp;
                onReplace$centerX($oldValue$, temp);
            }
        }
        return $centerX;
    }

    /**
     * Writes centerX directly and returns the stored value; restrictSet$ sees the flags before
     * anything here changes them.
     */
    public float set$centerX(float value) {
        restrictSet$(VFLG$centerX);
        VFLG$centerX |= 0x200;
        float $oldValue$ = $centerX;
        int $flags$ = (short)VFLG$centerX;
        VFLG$centerX |= 0x18;
        // Same change test as the getter, using the flags read before 0x18 was set; invalidation
        // uses phase 97 before the store and 94 after, with onReplace$centerX last.
        if (($oldValue$ != value) || ($flags$ & 0x10) == 0) {
            invalidate$centerX(97);
            $centerX = value;
            invalidate$centerX(94);
            onReplace$centerX($oldValue$, value);
        }
        // Leaves 0x1 set and 0x2, 0x4 cleared, and 0x18 is already set, so a following get$centerX
        // returns this value instead of asking owner.
        VFLG$centerX = (short) (VFLG$centerX & ~0x7 | 0x1);
        return $centerX;
    }

    /**
     * Mirror of get$centerX for centerY, reading owner.get$ForPart$231$$centerY$ol$1 and keeping
     * the same flag tests and 0.0F fallback.
     */
    public float get$centerY() {
        if ((VFLG$centerY & 0x18) == 0) {
            VFLG$centerY |= 0x400;
            return $centerY;
        }
        if ((VFLG$centerY & 0x104) == 0x104) {
            int flags = VFLG$centerY;
            VFLG$centerY&=~0x18 | 0x0;
            float temp;
            try {
                temp = owner.get$ForPart$231$$centerY$ol$1();
            }
            catch (final RuntimeException _TLE) {
                ErrorHandler.bindException(_TLE);
                temp = 0.0F;
            }
            VFLG$centerY |= 0x200;
            if ((VFLG$centerY & 0x5) == 0x4) {
                VFLG$centerY = (short) flags;
                return temp;
            }
            float $oldValue$ = $centerY;
            VFLG$centerY = (short) (VFLG$centerY & ~0x7 | 0x19);
            if (($oldValue$ != temp) || (flags & 0x10) == 0) {
                $centerY = temp;
                onReplace$centerY($oldValue$, temp);
            }
        }
        return $centerY;
    }

    /**
     * Mirror of set$centerX for centerY and VFLG$centerY.
     */
    public float set$centerY(float value) {
        restrictSet$(VFLG$centerY);
        VFLG$centerY |= 0x200;
        float $oldValue$ = $centerY;
        int $flags$ = (short)VFLG$centerY;
        VFLG$centerY |= 0x18;
        if (($oldValue$ != value) || ($flags$ & 0x10) == 0) {
            invalidate$centerY(97);
            $centerY = value;
            invalidate$centerY(94);
            onReplace$centerY($oldValue$, value);
        }
        VFLG$centerY = (short) (VFLG$centerY & ~0x7 | 0x1);
        return $centerY;
    }

    /**
     * Handles the two bound coordinates itself and passes any other variable to Circle; when
     * varTestBits$(varNum, 56, 8) is false, nothing runs, not even the super call.
     */
    @Override
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            if (Circle.VOFF$centerY == varNum) {
                {
                    // Invalidates with phases 65 then 92; a coordinate already read early (the
                    // getter's first branch sets 0x400) or carrying 0x40 is fetched at once,
                    // otherwise it stays lazy.
                    invalidate$centerY(65);
                    invalidate$centerY(92);
                    if ((VFLG$centerY & 0x440) != 0) {
                        get$centerY();
                    }
                }
                return;
            }
            // Matching is by Circle's VOFF offsets, so a varNum equal to neither falls through to
            // Circle.
            if (Circle.VOFF$centerX == varNum) {
                {
                    invalidate$centerX(65);
                    invalidate$centerX(92);
                    if ((VFLG$centerX & 0x440) != 0) {
                        get$centerX();
                    }
                }
                return;
            }
            super.applyDefaults$(varNum);
        }
    }

    /**
     * Runs Circle's initialization first, then registers this object with owner under slots 1 and
     * 2, tagged with the dependency numbers update$ later decodes.
     */
    @Override
    public void initVars$() {
        super.initVars$();

        FXBase.addDependent$(owner, 1, this, DEP$$_$$centerX$ol$0);
        FXBase.addDependent$(owner, 2, this, DEP$$_$$centerY$ol$1);
    }

    /**
     * Builds the object and immediately runs initialize$(false).
     */
    public LightLayer$1ForPart$231$1Circle$ObjLit$32(final ForPart$231 owner) {
        this(owner, false);
        initialize$(false);
    }

    /**
     * Leaves initialize$ to the caller. DCNT$ runs before the flags are set so the static
     * dependency numbers exist; each coordinate keeps only its 0x40 bit and gains 0x301.
     */
    public LightLayer$1ForPart$231$1Circle$ObjLit$32(final ForPart$231 owner, final boolean $present) {
        super($present);
        this.owner = owner;

        DCNT$();
        VFLG$centerX = (short) (VFLG$centerX & 0x40 | 0x301);
        VFLG$centerY = (short) (VFLG$centerY & 0x40 | 0x301);
    }

    /**
     * Routes by offset from depCount: -2 invalidates centerX and -1 centerY with the given phase,
     * only when the sender is owner; other senders get false, and other offsets go to Circle. E.g.
     * if Circle.DCNT$() is 10, depCount is 12 and depNum 11 means centerY.
     */
    @Override
    public boolean update$(final FXObject instance, final int depNum, final int startPos, final int endPos, final int newLength, final int phase) {
        switch (depNum - depCount) {
            case (-2):
                if (instance == owner) {
                    invalidate$centerX(phase);
                    return true;
                }
                break;

            case (-1):
                if (instance == owner) {
                    invalidate$centerY(phase);
                    return true;
                }
                break;

            default:
                return super.update$(instance, depNum, startPos, endPos, newLength, phase);
        }

        return false;
    }

    /**
     * Computed once: Circle's count plus the two added here, with centerX at depCount - 2 and
     * centerY at depCount - 1; later calls return the cached count.
     */
    public static int DCNT$() {
        if (depCount == -1) {
            depCount = Circle.DCNT$() + 2;
            DEP$$_$$centerY$ol$1 = depCount - 1;
            DEP$$_$$centerX$ol$0 = depCount - 2;
        }

        return depCount;
    }

    public static int DEP$$_$$centerX$ol$0;
    public static int DEP$$_$$centerY$ol$1;
    /**
     * -1 marks the count as not yet computed.
     */
    private static int depCount = -1;

    static {
        // Runs at class load, building an init map over VCNT$() variables that names radius and
        // fill.
        LightLayer.MAP$Circle$ObjLit$32 = FXBase.makeInitMap$(VCNT$(), new int[]{VOFF$radius, VOFF$fill});
    }
}
