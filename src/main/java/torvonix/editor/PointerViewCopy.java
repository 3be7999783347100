/*
 * Builds an ImageView whose x and y follow the script's float mirrors of the mouse coordinates,
 * with the same members and flag handling as PointerView. initVars$ registers it for both mirrors,
 * update$ turns their notifications into invalidations of x or y, and the getters recompute from
 * EditorApp.get$$x$ol$0 and get$$y$ol$1. Its static initializer writes
 * EditorApp.MAP$PointerViewCopy, with the same five literal attributes as the PointerView map.
 */
package torvonix.editor;

import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.ScriptPrivate;

import javafx.scene.image.ImageView;

/**
 * Image view whose position is bound to the script's pointer coordinates.
 */
@ScriptPrivate final class PointerViewCopy extends ImageView implements FXObject {
    /**
     * Starts at -1 until DCNT$() assigns this class's dependency numbers.
     */
    private static int DCNT$ = -1;

    /**
     * Dependency number for the y mirror: the total count minus 1.
     */
    public static int DEP$EditorApp$_$$y$ol$1;

    /**
     * Dependency number for the x mirror: the total count minus 2.
     */
    public static int DEP$EditorApp$_$$x$ol$0;

    final EditorApp.EditorApp$Script owner$;

    static {
        // Runs when this class loads and lists image, visible, focusTraversable, onKeyPressed and
        // onKeyReleased, in that order, as cases 1 to 5.
        EditorApp.MAP$PointerViewCopy = FXBase.makeInitMap$(VCNT$(),
                new int[] {VOFF$image, VOFF$visible, VOFF$focusTraversable, VOFF$onKeyPressed, VOFF$onKeyReleased});
    }

    @Override public float get$x() {
        if ((VFLG$x & 0x18) == 0) {
            VFLG$x |= 0x400;
        } else if ((VFLG$x & 0x104) == 260) {
            int varFlags$ = VFLG$x;
            VFLG$x = (short) (VFLG$x & ~0x18 | 0);
            float varNewValue$;
            try {
                varNewValue$ = EditorApp.get$$x$ol$0();
            } catch (RuntimeException ex) {
                ErrorHandler.bindException(ex);
                varNewValue$ = 0.0F;
            }
            VFLG$x |= 0x200;
            if ((VFLG$x & 5) == 4) {
                VFLG$x = (short) varFlags$;
                return varNewValue$;
            }
            float varOldValue$ = $x;
            VFLG$x = (short) (VFLG$x & ~7 | 0x19);
            if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                $x = varNewValue$;
                onReplace$x(varOldValue$, varNewValue$);
            }
        }
        return $x;
    }

    /**
     * The write checks restrictSet$ first, then invalidates with phases 97 and 94 around the store
     * and calls onReplace$x when the value changed or on the first write.
     */
    @Override public float set$x(float value) {
        restrictSet$(VFLG$x);
        VFLG$x |= 0x200;
        float varOldValue$ = $x;
        int varFlags$ = VFLG$x;
        VFLG$x |= 0x18;
        if (varOldValue$ != value || (varFlags$ & 0x10) == 0) {
            invalidate$x(97);
            $x = value;
            invalidate$x(94);
            onReplace$x(varOldValue$, value);
        }
        VFLG$x = (short) (VFLG$x & ~7 | 1);
        return $x;
    }

    /**
     * Mirrors get$x with the y flags and get$$y$ol$1.
     */
    @Override public float get$y() {
        if ((VFLG$y & 0x18) == 0) {
            VFLG$y |= 0x400;
        } else if ((VFLG$y & 0x104) == 260) {
            int varFlags$ = VFLG$y;
            VFLG$y = (short) (VFLG$y & ~0x18 | 0);
            float varNewValue$;
            try {
                varNewValue$ = EditorApp.get$$y$ol$1();
            } catch (RuntimeException ex) {
                ErrorHandler.bindException(ex);
                varNewValue$ = 0.0F;
            }
            VFLG$y |= 0x200;
            if ((VFLG$y & 5) == 4) {
                VFLG$y = (short) varFlags$;
                return varNewValue$;
            }
            float varOldValue$ = $y;
            VFLG$y = (short) (VFLG$y & ~7 | 0x19);
            if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                $y = varNewValue$;
                onReplace$y(varOldValue$, varNewValue$);
            }
        }
        return $y;
    }

    @Override public float set$y(float value) {
        restrictSet$(VFLG$y);
        VFLG$y |= 0x200;
        float varOldValue$ = $y;
        int varFlags$ = VFLG$y;
        VFLG$y |= 0x18;
        if (varOldValue$ != value || (varFlags$ & 0x10) == 0) {
            invalidate$y(97);
            $y = value;
            invalidate$y(94);
            onReplace$y(varOldValue$, value);
        }
        VFLG$y = (short) (VFLG$y & ~7 | 1);
        return $y;
    }

    /**
     * x and y are the only variables whose default is handled here: they are invalidated with
     * phases 65 and 92 and read immediately when 0x400 or 0x40 is set. All other offsets go to
     * ImageView.
     */
    @Override public void applyDefaults$(final int varNum$) {
        if (varTestBits$(varNum$, 56, 8)) {
            if (ImageView.VOFF$y == varNum$) {
                invalidate$y(65);
                invalidate$y(92);
                if ((VFLG$y & 0x440) != 0) {
                    get$y();
                }
                return;
            }
            if (ImageView.VOFF$x == varNum$) {
                invalidate$x(65);
                invalidate$x(92);
                if ((VFLG$x & 0x440) != 0) {
                    get$x();
                }
                return;
            }
            super.applyDefaults$(varNum$);
        }
    }

    @Override public void initVars$() {
        super.initVars$();
        // Registers with the script instance under the DEP$ numbers, which DCNT$() in the
        // constructor has already assigned.
        FXBase.addDependent$(EditorApp.$script$torvonix$editor$EditorApp$, EditorApp.EditorApp$Script.VOFF$$x$ol$0, this, DEP$EditorApp$_$$x$ol$0);
        FXBase.addDependent$(EditorApp.$script$torvonix$editor$EditorApp$, EditorApp.EditorApp$Script.VOFF$$y$ol$1, this, DEP$EditorApp$_$$y$ol$1);
    }

    public static int DCNT$() {
        if (DCNT$ == -1) {
            // Example: with ImageView.DCNT$() at 40, DCNT$ becomes 42, x's slot is 40 and y's is
            // 41.
            int $deps$ = ImageView.DCNT$() + 2;
            DEP$EditorApp$_$$y$ol$1 = $deps$ - 1;
            DEP$EditorApp$_$$x$ol$0 = $deps$ - 2;
            DCNT$ = $deps$;
        }
        return DCNT$;
    }

    @Override public boolean update$(final FXObject src$, final int id$, final int startPos$, final int endPos$, final int newLength$, final int phase$) {
        // A slot of -2 or -1 from any source other than the script instance returns false. Every
        // other id is handled by ImageView.
        switch (id$ - DCNT$) {
            case -2:
                if (src$ == EditorApp.$script$torvonix$editor$EditorApp$) {
                    invalidate$x(phase$);
                    return true;
                }
                break;
            case -1:
                if (src$ == EditorApp.$script$torvonix$editor$EditorApp$) {
                    invalidate$y(phase$);
                    return true;
                }
                break;
            default:
                return super.update$(src$, id$, startPos$, endPos$, newLength$, phase$);
        }
        return false;
    }

    public PointerViewCopy(EditorApp.EditorApp$Script owner$) {
        this(owner$, false);
        initialize$(false);
    }

    public PointerViewCopy(EditorApp.EditorApp$Script owner$, final boolean $dummy) {
        super($dummy);
        this.owner$ = owner$;
        // Must run before initVars$, which reads the DEP$ fields.
        DCNT$();
        // The flags keep bit 0x40 and gain 0x301, which supplies the 0x100 half of the recompute
        // test in get$x and get$y.
        VFLG$x = (short) (VFLG$x & 0x40 | 0x301);
        VFLG$y = (short) (VFLG$y & 0x40 | 0x301);
    }

} /* class PointerViewCopy */
