/*
 * An ImageView whose x and y follow two values held by the Torvonix script object. initVars$
 * subscribes this view to those two script variables. update$ turns each change notice into an
 * invalidation of x or y. get$x and get$y then read the new value from Torvonix.get$$x$ol$0 or
 * get$$y$ol$1 when their flag bits ask for it. The short flag words VFLG$x and VFLG$y are the only
 * per-variable state, and every getter, setter and default step reads and rewrites them.
 */
package torvonix;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.annotation.ScriptPrivate;

@ScriptPrivate
  final class Torvonix$Torvonix$Script$1ImageView$ObjLit$23 extends javafx.scene.image.ImageView implements com.sun.javafx.runtime.FXObject {
    // Registers which ImageView variables this object literal initializes itself.
    static {
        // The resulting map is stored in the script-level field MAP$ImageView$ObjLit$23, one entry
        // set for each of the five listed variables.
        Torvonix.MAP$ImageView$ObjLit$23 = FXBase.makeInitMap$(VCNT$(),
                new int[]{VOFF$image, VOFF$visible, VOFF$focusTraversable, VOFF$onKeyPressed, VOFF$onKeyReleased});
    }

    /**
     * If neither 0x18 bit is set, bit 0x400 is recorded and the stored value is returned.
     * Otherwise the value is recomputed only when both 0x104 bits are set, and the 0x18 bits stay
     * cleared while the script getter runs.
     */
    public float get$x() {
        if ((VFLG$x & 0x18) == 0){
                VFLG$x |= 0x400;
        } else {
                if ((VFLG$x & 0x104) == 0x104) {
                        short flags = VFLG$x;
                        VFLG$x = (short) ((VFLG$x & ~0x18) | 0);
                        float newValue;
                        try {
                                // A RuntimeException from the script getter goes to
                                // ErrorHandler.bindException, and x falls back to 0 instead of the
                                // exception propagating.
                                newValue = ((float)(Torvonix.get$$x$ol$0()));
                        } catch (final java.lang.RuntimeException $ex) {
                                com.sun.javafx.runtime.ErrorHandler.bindException($ex);
                                newValue = (float) 0;
                        }
                        VFLG$x |= 0x200;
                        // With bit 4 set and bit 1 clear, the fresh value is returned without
                        // being stored and the saved flags come back, so the next read computes it
                        // again.
                        if ((VFLG$x & 5) == 4) {
                                VFLG$x = flags;
                                return newValue;
                        } else {
                                final float oldValue = $x;
                                VFLG$x = (short) ((VFLG$x & ~7) | 0x19);
                                // This stores and notifies when the value changed, or when 0x10
                                // was clear before the read. So old 0 and new 0 with 0x10 clear
                                // still calls onReplace$x, and a NaN result always does, since NaN
                                // != NaN.
                                if (oldValue != newValue || (flags & 0x10) == 0) {
                                        $x = newValue;
                                        onReplace$x(oldValue, newValue);
                                }
                        }
                }
        }
        return $x;
    }

    /**
     * restrictSet$ vets the flags first. The store is bracketed by invalidate$x(97) before the
     * write and invalidate$x(94) after it, and is skipped entirely when the value is unchanged and
     * 0x10 was already set.
     */
    public float set$x(float newValue) {
        restrictSet$(VFLG$x);
        VFLG$x |= 0x200;
        final float oldValue = $x;
        final short flags = VFLG$x;
        VFLG$x |= 0x18;
        if (oldValue != newValue || (flags & 0x10) == 0) {
            invalidate$x(97);
            $x = newValue;
            invalidate$x(94);
            onReplace$x(oldValue, newValue);
        }

        // Whichever branch ran, the low three flag bits end as 001, the value the constructor also
        // starts with.
        VFLG$x = (short) ((VFLG$x & ~7) | 1);
        return $x;
    }

    public float get$y() {
        if ((VFLG$y & 0x18) == 0){
                VFLG$y |= 0x400;
        } else {
                if ((VFLG$y & 0x104) == 0x104) {
                        short flags = VFLG$y;
                        VFLG$y = (short) ((VFLG$y & ~0x18) | 0);
                        float newValue;
                        try {
                                newValue = ((float)(Torvonix.get$$y$ol$1()));
                        } catch (final java.lang.RuntimeException $ex) {
                                com.sun.javafx.runtime.ErrorHandler.bindException($ex);
                                newValue = (float) 0;
                        }
                        VFLG$y |= 0x200;
                        if ((VFLG$y & 5) == 4) {
                                VFLG$y = flags;
                                return newValue;
                        } else {
                                final float oldValue = $y;
                                VFLG$y = (short) ((VFLG$y & ~7) | 0x19);
                                if (oldValue != newValue || (flags & 0x10) == 0) {
                                        $y = newValue;
                                        onReplace$y(oldValue, newValue);
                                }
                        }
                }
        }
        return $y;
    }

    public float set$y(float newValue) {
        restrictSet$(VFLG$y);
        VFLG$y |= 0x200;
        final float oldValue = $y;
        final short flags = VFLG$y;
        VFLG$y |= 0x18;
        if (oldValue != newValue || (flags & 0x10) == 0) {
            invalidate$y(97);
            $y = newValue;
            invalidate$y(94);
            onReplace$y(oldValue, newValue);
        }

        VFLG$y = (short) ((VFLG$y & ~7) | 1);
        return $y;
    }

    /**
     * This does nothing unless varTestBits$ passes with mask 56 and value 8. For x and y it
     * invalidates with 65 and then 92, and reads the value at once if either 0x440 bit is set.
     * Every other variable falls to ImageView.
     */
    public void applyDefaults$(int varNum) {
        if (!varTestBits$(varNum, 56, 8)) {
            return;
        }
        if (javafx.scene.image.ImageView.VOFF$y == varNum) {
            invalidate$y(65);
            invalidate$y(92);
            if ((VFLG$y & 0x440) != 0) {
                get$y();
            }

            return;
        }
        if (javafx.scene.image.ImageView.VOFF$x == varNum) {
            invalidate$x(65);
            invalidate$x(92);
            if ((VFLG$x & 0x440) != 0) {
                get$x();
            }

            return;
        }
        super.applyDefaults$(varNum);
    }

    /**
     * ImageView's variables are initialized before this view is added as a dependent of script
     * variables 8 and 9. The tags DEP$..x and DEP$..y are what update$ later maps back to x and y.
     */
    public void initVars$() {
        super.initVars$();

        FXBase.addDependent$(Torvonix.$script$torvonix$Torvonix$, 8, this, DEP$Torvonix$_$$x$ol$0);
        FXBase.addDependent$(Torvonix.$script$torvonix$Torvonix$, 9, this, DEP$Torvonix$_$$y$ol$1);
    }

    /**
     * A value of -1 means not yet computed. The first DCNT$ call sets it to ImageView's count plus
     * two and puts the two DEP$ numbers just below it: a parent count of 10 gives 12, with x at 10
     * and y at 11.
     */
    private static int depCountCache = -1;
    public static int DCNT$() {
        if (depCountCache == -1) {
            int count = javafx.scene.image.ImageView.DCNT$();
            depCountCache = count + 2;
            DEP$Torvonix$_$$y$ol$1 = count + 1;
            DEP$Torvonix$_$$x$ol$0 = count + 0;
        }
        return depCountCache;
    }
    public static int DEP$Torvonix$_$$x$ol$0, DEP$Torvonix$_$$y$ol$1;
    public boolean update$(com.sun.javafx.runtime.FXObject instance, int depNum, int startPos, int endPos, int newLength, int phase) {
        // Subtracting the cache turns the x tag into -2 and the y tag into -1. A notice for those
        // tags from any instance other than the script object returns false. All other numbers go
        // to ImageView.
        switch (depNum - depCountCache) {
        case -2:
            if (instance == Torvonix.$script$torvonix$Torvonix$) {
                invalidate$x(phase);
                return true;
            }
            break;
        case -1:
            if (instance == Torvonix.$script$torvonix$Torvonix$) {
                invalidate$y(phase);
                return true;
            }
            break;
        default:
            return super.update$(instance, depNum, startPos, endPos, newLength, phase);
        }
        return false;
    }

    /**
     * The two-argument constructor runs first, so the outer script and the flag words are set
     * before initialize$(false) is called.
     */
    public Torvonix$Torvonix$Script$1ImageView$ObjLit$23(Torvonix.Torvonix$Script outerScript$) {
        this(outerScript$, false);
        initialize$(false);
    }

    /**
     * DCNT$ runs here so the DEP$ numbers exist before initVars$ passes them on. Both flag words
     * keep only bit 0x40 and otherwise start at 0x301.
     */
    public Torvonix$Torvonix$Script$1ImageView$ObjLit$23(Torvonix.Torvonix$Script script$, boolean dummy$) {
        super(dummy$);
        outerScript = script$;
        DCNT$();
        VFLG$x = (short) ((VFLG$x & 0x40) | 0x301);
        VFLG$y = (short) ((VFLG$y & 0x40) | 0x301);
    }

    /**
     * The script instance handed to the constructor.
     */
    final Torvonix.Torvonix$Script outerScript;
}
