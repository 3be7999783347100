/*
 * Builds the pointer image node: an ImageView whose x and y are bound to the script's float
 * mirrors of the mouse coordinates. initVars$ registers the node with the script, so notifications
 * on the mirrors reach update$, which invalidates x or y. The next get$x or get$y rereads the
 * mirror and runs onReplace$ when the value changed. The static initializer supplies the attribute
 * map that the script uses when filling the node's literal attributes.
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
@ScriptPrivate final class PointerView extends ImageView implements FXObject {
    /**
     * -1 means the dependency numbers have not been assigned yet. DCNT$() fills them once.
     */
    private static int DCNT$ = -1;
    public static int DEP$EditorApp$_$$y$ol$1;
    public static int DEP$EditorApp$_$$x$ol$0;
    /**
     * Script instance that created the node; it is stored and not read elsewhere here.
     */
    final EditorApp.EditorApp$Script owner$;

    static {
        // Runs when the class loads, before the script's applyDefaults$ reads the map through
        // GETMAP$ImageView$ObjLit$2.
        EditorApp.MAP$PointerView = FXBase.makeInitMap$(VCNT$(),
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
     * The same write steps as EditorApp.set$pointerX, with onReplace$x called after the second
     * invalidation.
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
     * For x and y, defaulting starts the binding: phases 65 and 92 mark the value stale and notify
     * dependents. The value is pulled at once only if 0x400 or 0x40 is set; 0x400 is the bit an
     * early get$x sets.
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
        // Links the mirrors' notifyDependents$ calls to update$ below, under this class's
        // dependency numbers.
        FXBase.addDependent$(EditorApp.$script$torvonix$editor$EditorApp$, EditorApp.EditorApp$Script.VOFF$$x$ol$0, this, DEP$EditorApp$_$$x$ol$0);
        FXBase.addDependent$(EditorApp.$script$torvonix$editor$EditorApp$, EditorApp.EditorApp$Script.VOFF$$y$ol$1, this, DEP$EditorApp$_$$y$ol$1);
    }

    public static int DCNT$() {
        if (DCNT$ == -1) {
            // Appends two numbers after ImageView's dependencies. Example: if ImageView.DCNT$() is
            // 40, the total is 42, the x mirror uses 40 and the y mirror 41.
            int $deps$ = ImageView.DCNT$() + 2;
            DEP$EditorApp$_$$y$ol$1 = $deps$ - 1;
            DEP$EditorApp$_$$x$ol$0 = $deps$ - 2;
            DCNT$ = $deps$;
        }
        return DCNT$;
    }

    @Override public boolean update$(final FXObject src$, final int id$, final int startPos$, final int endPos$, final int newLength$, final int phase$) {
        // id$ - DCNT$ recovers the slot: -2 for the x mirror and -1 for y. A matching slot from
        // any other source returns false.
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

    public PointerView(EditorApp.EditorApp$Script owner$) {
        this(owner$, false);
        initialize$(false);
    }

    public PointerView(EditorApp.EditorApp$Script owner$, final boolean $dummy) {
        super($dummy);
        this.owner$ = owner$;
        // Called here so the DEP$ numbers exist before initVars$ registers with them.
        DCNT$();
        // Keeps only bit 0x40 of the inherited flags and sets 0x301. Its 0x100 bit is half of the
        // 0x104 test that makes get$x recompute.
        VFLG$x = (short) (VFLG$x & 0x40 | 0x301);
        VFLG$y = (short) (VFLG$y & 0x40 | 0x301);
    }
} /* class PointerView */
