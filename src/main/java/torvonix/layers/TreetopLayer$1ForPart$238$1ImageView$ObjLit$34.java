/*
 * An ImageView bound to its ForPart$238 owner for x and y: get$x and get$y ask the owner only when
 * their flag words VFLG$x and VFLG$y call for it, and otherwise return $x and $y. DCNT$ assigns
 * two class-wide dependency slots once. initVars$ subscribes this object to the owner on those
 * slots. update$ routes the owner's notifications to invalidate$x or invalidate$y. set$x and set$y
 * bypass the owner and write the cache. Because the slots are static and set lazily, DCNT$, which
 * the two-argument constructor calls, has to run first.
 */
package torvonix.layers;

import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.ScriptPrivate;

import javafx.scene.image.ImageView;

@ScriptPrivate
final class TreetopLayer$1ForPart$238$1ImageView$ObjLit$34 extends ImageView implements FXObject {
    /**
     * Supplies both coordinates and is the only sender update$ responds to.
     */
    final ForPart$238 owner;

    /**
     * x dependency slot, 0 before DCNT$.
     */
    public static int DEP$$_$$x$ol$0;

    public static int DEP$$_$$y$ol$1;

    /**
     * -1 marks the slot numbers as not yet assigned.
     */
    private static int depCount = -1;

    // Recomputes the bound x from the owner when the cached value is stale.
    @Override
    public float get$x() {
        // Neither 0x08 nor 0x10: only 0x400 is recorded and the cached $x is returned.
        if ((VFLG$x & 0x18) == 0) {
            VFLG$x |= 0x400;
        } else if ((VFLG$x & 0x104) == 260) {
            // The flags from before the owner call, used to restore or test state afterwards.
            int oflags = VFLG$x;
            VFLG$x = (short) (VFLG$x & ~0x18 | 0);
            float nwval;
            try {
                nwval = owner.get$ForPart$238$$x$ol$0();
            } catch (RuntimeException e) {
                // A RuntimeException from the owner is routed to ErrorHandler.bindException and x
                // becomes 0.0.
                ErrorHandler.bindException(e);
                nwval = 0.0F;
            }
            VFLG$x |= 0x200;
            // 0x04 set with 0x01 clear restores the saved flags and returns the value without
            // storing it.
            if ((VFLG$x & 5) == 4) {
                VFLG$x = (short) oflags;
                return nwval;
            }
            float oldval = $x;
            VFLG$x = (short) (VFLG$x & ~7 | 0x19);
            // An unchanged value is still written and reported when 0x10 was clear beforehand.
            if (oldval != nwval || (oflags & 0x10) == 0) {
                $x = nwval;
                onReplace$x(oldval, nwval);
            }
        }
        return $x;
    }

    @Override
    public float set$x(float value) {
        restrictSet$(VFLG$x);
        VFLG$x |= 0x200;
        float oldval = $x;
        int oldflags = VFLG$x;
        VFLG$x |= 0x18;
        // Equal values are dropped only when 0x10 was already set.
        if (oldval != value || (oldflags & 0x10) == 0) {
            // Phase 97 before the write and phase 94 after it bracket the change for dependents.
            invalidate$x(97);
            $x = value;
            invalidate$x(94);
            onReplace$x(oldval, value);
        }
        VFLG$x = (short) (VFLG$x & ~7 | 1);
        return $x;
    }

    // Recomputes the bound y from the owner when the cached value is stale.
    @Override
    public float get$y() {
        if ((VFLG$y & 0x18) == 0) {
            VFLG$y |= 0x400;
        } else if ((VFLG$y & 0x104) == 260) {
            int oflags = VFLG$y;
            VFLG$y = (short) (VFLG$y & ~0x18 | 0);
            float nwval;
            try {
                nwval = owner.get$ForPart$238$$y$ol$1();
            } catch (RuntimeException e) {
                ErrorHandler.bindException(e);
                nwval = 0.0F;
            }
            VFLG$y |= 0x200;
            if ((VFLG$y & 5) == 4) {
                VFLG$y = (short) oflags;
                return nwval;
            }
            float oldval = $y;
            VFLG$y = (short) (VFLG$y & ~7 | 0x19);
            if (oldval != nwval || (oflags & 0x10) == 0) {
                $y = nwval;
                onReplace$y(oldval, nwval);
            }
        }
        return $y;
    }

    @Override
    public float set$y(float value) {
        restrictSet$(VFLG$y);
        VFLG$y |= 0x200;
        float oldval = $y;
        int oldflags = VFLG$y;
        VFLG$y |= 0x18;
        if (oldval != value || (oldflags & 0x10) == 0) {
            invalidate$y(97);
            $y = value;
            invalidate$y(94);
            onReplace$y(oldval, value);
        }
        VFLG$y = (short) (VFLG$y & ~7 | 1);
        return $y;
    }

    @Override
    public void applyDefaults$(int varNum) {
        // Defaults apply only where varTestBits$ with 56 and 8 holds.
        if (varTestBits$(varNum, 56, 8)) {
            if (VOFF$y == varNum) {
                invalidate$y(65);
                invalidate$y(92);
                // y is read at once only when 0x400 or 0x40 is set.
                if ((VFLG$y & 0x440) != 0) {
                    get$y();
                }
                return;
            }
            if (VOFF$x == varNum) {
                invalidate$x(65);
                invalidate$x(92);
                if ((VFLG$x & 0x440) != 0) {
                    get$x();
                }
                return;
            }
            super.applyDefaults$(varNum);
        }
    }

    @Override
    public void initVars$() {
        super.initVars$();
        FXBase.addDependent$(this.owner, 0x00000001, this, DEP$$_$$x$ol$0);
        FXBase.addDependent$(this.owner, 0x00000002, this, DEP$$_$$y$ol$1);
    }

    public static int DCNT$() {
        if (depCount == -1) {
            // If ImageView.DCNT$() were 40, depCount would be 42 with x on slot 40 and y on slot
            // 41.
            depCount = (ImageView.DCNT$() + 2);
            DEP$$_$$x$ol$0 = depCount - 2;
            DEP$$_$$y$ol$1 = depCount - 1;
        }
        return depCount;
    }

    @Override
    public boolean update$(FXObject obj, int depNum, int startPos, int endPos, int newLen, int phase) {
        // -2 means x and -1 means y; a matching slot from a non-owner sender returns false.
        switch (depNum - depCount) {
            case -2:
                if (obj == this.owner) {
                    invalidate$x(phase);
                    return true;
                }
                return false;
            case -1:
                if (obj == this.owner) {
                    invalidate$y(phase);
                    return true;
                }
                return false;
            default:
                return super.update$(obj, depNum, startPos, endPos, newLen, phase);
        }
    }

    public TreetopLayer$1ForPart$238$1ImageView$ObjLit$34(final ForPart$238 owner) {
        this(owner, false);
        initialize$(false);
    }

    public TreetopLayer$1ForPart$238$1ImageView$ObjLit$34(final ForPart$238 owner, final boolean dummy) {
        super(dummy);
        this.owner = owner;
        DCNT$();
        // Only 0x40 is kept and 0x301 is added; 0x04 stays clear, so get$x does not reach the
        // owner until 0x04 and a 0x18 bit are set.
        VFLG$x = (short) (VFLG$x & 0x40 | 0x301);
        VFLG$y = (short) (VFLG$y & 0x40 | 0x301);
    }
}
