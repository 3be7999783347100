/*
 * A Circle whose centerX and centerY follow two values held by its ForPart$234 owner. initVars$
 * registers the object as a dependent of the owner, and update$ turns the owner's change notices
 * into invalidations. The getters then pull the new value from the owner on the next read, storing
 * it and calling onReplace when it differs. Setters overwrite a value directly, while radius and
 * fill use the init map built in the static block.
 */
package torvonix;

import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.ScriptPrivate;

import javafx.scene.shape.Circle;

// Object literal for a Circle created inside a for-loop part.
// Its centerX and centerY are read lazily from the enclosing part,
// while the mutators update the instance variables of "this".
@ScriptPrivate
final class LightLayer$1ForPart$234$1Circle$ObjLit$45 extends Circle implements FXObject {

    /**
     * Assigned by DCNT$() as one below the class's dependency count; it stays 0 until DCNT$() has
     * run, which the constructor makes sure of.
     */
    public static int DEP$$_$$centerY$ol$1; /* dependency on the owner's centerY */

    /**
     * Set to DCNT$ - 2, so update$ handles it as case -2.
     */
    public static int DEP$$_$$centerX$ol$0; /* dependency on the owner's centerX */

    /* VOFF centerX */
    public float get$centerX() {
        // With both 0x18 bits clear the value is not ready to pull, so the stored value is
        // returned as is; 0x400 records the read so applyDefaults$ can redo it.
        if ((VFLG$centerX & 0x18) == 0 ) {
            VFLG$centerX |= 0x400;
            return $centerX;
        }

        // Pulls from the owner only when 0x100 and 0x4 are both set (260 is 0x104).
        if ((VFLG$centerX & 0x104) == 260 ) {
            final int varFlags$ = VFLG$centerX;
            // Clearing 0x18 during the read sends any nested get$centerX to the early branch above
            // instead of back into the owner.
            VFLG$centerX = (short) (VFLG$centerX & ~0x18);
            float varNewValue$;
            try {
                //now read the lazy value
                
        varNewValue$ = owner.get$ForPart$234$$centerX$ol$0();
               
            } catch (RuntimeException ifx$152tmp) {
                // A failing owner read goes to the runtime's error handler, and the property falls
                // back to 0.
                ErrorHandler.bindException(ifx$152tmp);
                varNewValue$ = 0.0F;
            }

            VFLG$centerX |= 0x200;
            // If an invalidation arrived during the read, the saved flags are restored so the next
            // get reads again, and the fresh value is returned without being stored or reported.
            if ((VFLG$centerX & 5) == 4) {
                //value got invalidated while reading
                VFLG$centerX = (short) varFlags$;
                return varNewValue$;
            }
            final float varOldValue$ = $centerX;
            // The low three bits become 1 and 0x18 is set again, marking the value as current.
            VFLG$centerX = (short) ((VFLG$centerX & ~0x07) | 0x19);
            // onReplace also fires for an unchanged value when 0x10 was clear before the read, so
            // the first pull is always reported.
            if (varOldValue$ != varNewValue$
                || (varFlags$ & 0x10) == 0) {
                $centerX = varNewValue$;
                onReplace$centerX(varOldValue$, varNewValue$);
            }
        }
        return $centerX;
    }

    /* VOFF centerX */
    public float set$centerX(final float varNewValue$) {
        // The runtime may veto the write first; the old value and flags are then captured before
        // 0x18 is set.
        restrictSet$(VFLG$centerX);
        VFLG$centerX |= 0x200;
        final float varOldValue$ = $centerX;
        final int varFlags$ = VFLG$centerX;
        VFLG$centerX |= 0x18;
        if (varOldValue$ != varNewValue$
            || (varFlags$ & 0x10) == 0) {
            // Dependents see two invalidation passes before onReplace runs: 97 before the store
            // and 94 after it.
            invalidate$centerX(97);
            $centerX = varNewValue$;
            invalidate$centerX(94);
            onReplace$centerX(varOldValue$, varNewValue$);
        }
 
	// Whether or not the value changed, the low three bits are reset to 1.
	VFLG$centerX = (short) ((VFLG$centerX & ~0x07) | 1);
        return $centerX;
    }

    /* VOFF centerY */
    public float get$centerY() {
        // Same protocol as get$centerX, reading the owner's second lazy value.
        if ((VFLG$centerY & 0x18) == 0 ) {
            VFLG$centerY |= 0x400;
            return $centerY;
        }

        if ((VFLG$centerY & 0x104) == 260 ) {
            final int varFlags$ = VFLG$centerY;
            VFLG$centerY = (short) (VFLG$centerY & ~0x18);
            float varNewValue$;
            try {
                //now read the lazy value
                
        varNewValue$ = owner.get$ForPart$234$$centerY$ol$1();
               
            } catch (RuntimeException ifx$153tmp) {
                ErrorHandler.bindException(ifx$153tmp);
                varNewValue$ = 0.0F;
            }

            VFLG$centerY |= 0x200;
            if ((VFLG$centerY & 5) == 4) {
                //value got invalidated while reading
                VFLG$centerY = (short) varFlags$;
                return varNewValue$;
            }
            final float varOldValue$ = $centerY;
            VFLG$centerY = (short) ((VFLG$centerY & ~0x07) | 0x19);
            if (varOldValue$ != varNewValue$
                || (varFlags$ & 0x10) == 0) {
                $centerY = varNewValue$;
                onReplace$centerY(varOldValue$, varNewValue$);
            }
        }
        return $centerY;
    }

    /* VOFF centerY */
    public float set$centerY(final float varNewValue$) {
        // Same sequence as set$centerX, on the centerY flags.
        restrictSet$(VFLG$centerY);
        VFLG$centerY |= 0x200;
        final float varOldValue$ = $centerY;
        final int varFlags$ = VFLG$centerY;
        VFLG$centerY |= 0x18;
        if (varOldValue$ != varNewValue$
            || (varFlags$ & 0x10) == 0) {
            invalidate$centerY(97);
            $centerY = varNewValue$;
            invalidate$centerY(94);
            onReplace$centerY(varOldValue$, varNewValue$);
        }
 
	VFLG$centerY = (short) ((VFLG$centerY & ~0x07) | 1);
        return $centerY;
    }

    @Override
    public void applyDefaults$(final int varNum$) {
        // Nothing happens, not even the superclass default, unless the runtime's test of mask 0x38
        // against 0x08 passes.
        if (varTestBits$(varNum$, 0x38, 0x08)) {
            if (Circle.VOFF$centerY ==  varNum$) {
                // Instead of assigning a default, centerY is invalidated in two passes so its
                // value comes from the owner; 65 and 92 are 97 and 94 with bits 0x22 cleared.
                invalidate$centerY(65);
                invalidate$centerY(92);
                // If the value was read too early (0x400) or 0x40 is set, the pull happens right
                // away.
                if ((VFLG$centerY & 0x440) != 0) {
                    get$centerY();
                }
                return;
            }
            if (Circle.VOFF$centerX ==  varNum$) {
                invalidate$centerX(65);
                invalidate$centerX(92);
                if ((VFLG$centerX & 0x440) != 0) {
                    get$centerX();
                }
                return;
            }
            super.applyDefaults$(varNum$);
        }
    }

    @Override
    public void initVars$() {
        super.initVars$();
        // Owner variables 1 and 2 are wired to this object's two dependency numbers; owner must
        // already be set, which the two-argument constructor does.
        addDependent$(owner, 1, this, DEP$$_$$centerX$ol$0);
        addDependent$(owner, 2, this, DEP$$_$$centerY$ol$1);
    }

    final ForPart$234 owner;

    /**
     * Holds -1 until first computed, then the class's total dependency count.
     */
    private static int DCNT$ = -1;

    public static int DCNT$() {
        if (DCNT$ == -1) {
            // Adds two numbers after Circle's own: if Circle.DCNT$() is 10, DCNT$ is 12, centerY
            // gets 11 and centerX gets 10.
            int $count = DCNT$ = Circle.DCNT$() + 2;
            DEP$$_$$centerY$ol$1 = $count - 1;
            DEP$$_$$centerX$ol$0 = $count - 2;
        }
        return DCNT$;
    }

    @Override
    public boolean update$(final FXObject instance$, final int depNum$,
                              final int startPos$, final int endPos$, final int newLength$,
                              final int phase$) {
        boolean done = true;
        // Offsets from DCNT$ pick this class's numbers: with DCNT$ 12, depNum 10 gives -2
        // (centerX) and 11 gives -1 (centerY); lower numbers go to Circle.
        switch (depNum$ - DCNT$) {
        case -2:
            if (instance$ == owner) {
                invalidate$centerX(phase$);
                break;
            }
            // A matching number from an object other than the owner returns false without asking
            // the superclass.
            done = false;
            break;
        case -1:
            if (instance$ == owner) {
                invalidate$centerY(phase$);
                break;
            }
            done = false;
            break;
        default:
            done = super.update$(instance$, depNum$, startPos$, endPos$, newLength$, phase$);
        }
        return done;
    }

    static {
        // Built once when the class loads: the init map for radius and fill, stored in a static
        // field of LightLayer.
        LightLayer.MAP$Circle$ObjLit$45 = FXBase.makeInitMap$(VCNT$(),
            new int[] {VOFF$radius, VOFF$fill});
    }
    /**
     * Builds through the two-argument constructor, then runs initialize$.
     */
    public LightLayer$1ForPart$234$1Circle$ObjLit$45(final ForPart$234 owner) {
        this(owner, false);
        initialize$(false);
    }
    public LightLayer$1ForPart$234$1Circle$ObjLit$45(final ForPart$234 owner, boolean dummy) {
        super(dummy);
        this.owner = owner;
        // Fixes the DEP numbers before initVars$ can use them.
        DCNT$();
        // Keeps only 0x40 from the inherited flags and sets 0x301; since 0x18 stays clear, reads
        // before defaults return the stored value.
        VFLG$centerX = (short) (VFLG$centerX & 0x40 | 0x301);
        VFLG$centerY = (short) (VFLG$centerY & 0x40 | 0x301);
    }

}
