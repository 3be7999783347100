/*
 * Builds a tile whose xOffset and yOffset follow the loader's two derived offset values rather
 * than holding values of their own. The constructor assigns dependency ids through DCNT$() before
 * initVars$ registers this tile with the loader. From then on, a change upstream reaches update$,
 * which invalidates the matching offset. The next get$xOffset or get$yOffset call pulls the new
 * value from the loader, stores it and fires onReplace. Explicit setters can still overwrite an
 * offset directly.
 */
package torvonix.editor;

import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.ScriptPrivate;

import torvonix.GameTile;

@ScriptPrivate
final class GameRoomBuilder$1ForPart$90$1GameTile$ObjLit$15 extends GameTile implements FXObject {

    /**
     * Has three outcomes. If neither of bits 0x18 is set, it only records 0x400 and returns the
     * stored value. If bits 0x100 and 0x4 are both set, it recomputes from the loader. Otherwise
     * it returns the stored value unchanged.
     */
    @Override
    public int get$xOffset() {
        if ((VFLG$xOffset & 0x18) == 0) {
            VFLG$xOffset |= 0x400;
        } else if ((VFLG$xOffset & 0x104) == 260) {
            int oldFlags$ = VFLG$xOffset;
            VFLG$xOffset = (short) (VFLG$xOffset & ~0x18 | 0);
            int newValue$;
            try {
                // Loader value tracking the builder's xOffset; any RuntimeException is reported to
                // the JavaFX ErrorHandler and the offset falls back to 0.
                newValue$ = loader.get$ForPart$90$$xOffset$ol$0();
            } catch (RuntimeException cause$) {
                ErrorHandler.bindException(cause$);
                newValue$ = 0;
            }
            VFLG$xOffset |= 0x200;
            // In this flag state the fresh value is returned but neither stored nor announced, and
            // the flags are put back as they were.
            if ((VFLG$xOffset & 5) == 4) {
                VFLG$xOffset = (short) oldFlags$;
                return newValue$;
            }
            int oldValue$ = getMixin$xOffset();
            VFLG$xOffset = (short) (VFLG$xOffset & ~7 | 0x19);
            // onReplace fires when the value changed, and also on the first computation (old flags
            // lacking 0x10), even if the new value equals the default.
            if (oldValue$ != newValue$ || (oldFlags$ & 0x10) == 0) {
                setMixin$xOffset(newValue$);
                onReplace$xOffset(oldValue$, newValue$);
            }
        }
        return getMixin$xOffset();
    }

    @Override
    public int set$xOffset(final int __newValue) {
        // The runtime's restrictSet$ check runs before anything is touched. Dependents are
        // invalidated in phase 97 before the store and phase 94 after it, so they see both sides
        // of the write; an equal value set a second time changes nothing.
        restrictSet$(VFLG$xOffset);
        VFLG$xOffset |= 0x200;
        int oldValue = getMixin$xOffset();
        int $flags = VFLG$xOffset;
        VFLG$xOffset |= 0x18;
        if (oldValue != __newValue || ($flags & 0x10) == 0) {
            invalidate$xOffset(97);
            setMixin$xOffset(__newValue);
            invalidate$xOffset(94);
            onReplace$xOffset(oldValue, __newValue);
        }
        VFLG$xOffset = (short) (VFLG$xOffset & ~7 | 1);
        return getMixin$xOffset();
    }

    @Override
    public void invalidate$xOffset(int phaseId) {
        // Acts only when every bit of the current low-three-bit status is contained in phaseId,
        // which filters out repeated invalidation in the same phase.
        int $status = VFLG$xOffset & 7;
        boolean doInvalidate = ($status & phaseId) == $status;
        if (doInvalidate) {
            super.invalidate$xOffset(phaseId);
            phaseId = phaseId & ~0x22;
        }
    }

    /**
     * Same lazy recompute as get$xOffset, but sourced from the loader's yOffset value.
     */
    @Override
    public int get$yOffset() {
        if ((VFLG$yOffset & 0x18) == 0) {
            VFLG$yOffset |= 0x400;
        } else if ((VFLG$yOffset & 0x104) == 260) {
            int oldFlags$ = VFLG$yOffset;
            VFLG$yOffset = (short) (VFLG$yOffset & ~0x18 | 0);
            int newValue$;
            try {
                newValue$ = loader.get$ForPart$90$$yOffset$ol$1();
            } catch (RuntimeException cause$) {
                ErrorHandler.bindException(cause$);
                newValue$ = 0;
            }
            VFLG$yOffset |= 0x200;
            if ((VFLG$yOffset & 5) == 4) {
                VFLG$yOffset = (short) oldFlags$;
                return newValue$;
            }
            int oldValue$ = getMixin$yOffset();
            VFLG$yOffset = (short) (VFLG$yOffset & ~7 | 0x19);
            if (oldValue$ != newValue$ || (oldFlags$ & 0x10) == 0) {
                setMixin$yOffset(newValue$);
                onReplace$yOffset(oldValue$, newValue$);
            }
        }
        return getMixin$yOffset();
    }

    @Override
    public int set$yOffset(final int __newValue) {
        restrictSet$(VFLG$yOffset);
        VFLG$yOffset |= 0x200;
        int oldValue = getMixin$yOffset();
        int $flags = VFLG$yOffset;
        VFLG$yOffset |= 0x18;
        if (oldValue != __newValue || ($flags & 0x10) == 0) {
            invalidate$yOffset(97);
            setMixin$yOffset(__newValue);
            invalidate$yOffset(94);
            onReplace$yOffset(oldValue, __newValue);
        }
        VFLG$yOffset = (short) (VFLG$yOffset & ~7 | 1);
        return getMixin$yOffset();
    }

    @Override
    public void invalidate$yOffset(int phaseId) {
        int $status = VFLG$yOffset & 7;
        boolean doInvalidate = ($status & phaseId) == $status;
        if (doInvalidate) {
            super.invalidate$yOffset(phaseId);
            phaseId = phaseId & ~0x22;
        }
    }

    @Override
    public void applyDefaults$(final int varNum) {
        // Defaults are only applied when varTestBits$ accepts the variable. For the two bound
        // offsets, it invalidates them (phases 65 then 92) and pulls the value immediately if bit
        // 0x40 or 0x400 is set.
        if (!varTestBits$(varNum, 56, 8)) {
            return;
        }
        if (getVOFF$yOffset() == varNum) {
            invalidate$yOffset(65);
            invalidate$yOffset(92);
            if ((VFLG$yOffset & 1088) != 0) {
                get$yOffset();
            }
        } else if (getVOFF$xOffset() == varNum) {
            invalidate$xOffset(65);
            invalidate$xOffset(92);
            if ((VFLG$xOffset & 1088) != 0) {
                get$xOffset();
            }
        } else {
            super.applyDefaults$(varNum);
        }
    }

    @Override
    public void initVars$() {
        super.initVars$();
        // Registers this tile on the loader's two offset variables, so loader invalidations arrive
        // at update$ with ids DEP$$_$$xOffset$ol$0 and DEP$$_$$yOffset$ol$1.
        FXBase.addDependent$(loader, GameRoomBuilder$1ForPart$90.VOFF$ForPart$90$$xOffset$ol$0, this, DEP$$_$$xOffset$ol$0);
        FXBase.addDependent$(loader, GameRoomBuilder$1ForPart$90.VOFF$ForPart$90$$yOffset$ol$1, this, DEP$$_$$yOffset$ol$1);
    }

    public static int DCNT$() {
        // Allocates two ids after those used by GameTile, once. Example: if GameTile.DCNT$()
        // returns 5, depCount becomes 7, the y id 6 and the x id 5.
        if (depCount == -1) {
            depCount = GameTile.DCNT$() + 2;
            DEP$$_$$yOffset$ol$1 = depCount - 1;
            DEP$$_$$xOffset$ol$0 = depCount - 2;
        }
        return depCount;
    }

    private static int depCount = -1;

    @Override
    public boolean update$(final FXObject dep$, final int id$, final int startPos$, final int endPos$, final int newLength$, final int phaseId$) {
        // Matches by offset from depCount. With depCount 7, id 5 gives -2 (xOffset) and id 6 gives
        // -1 (yOffset). An id from the right slot but a different source returns false.
        switch (id$ - depCount) {
            case -2:
                if (dep$ == loader) {
                    invalidate$xOffset(phaseId$);
                    return true;
                }
                break;
            case -1:
                if (dep$ == loader) {
                    invalidate$yOffset(phaseId$);
                    return true;
                }
                break;
            default:
                return super.update$(dep$, id$, startPos$, endPos$, newLength$, phaseId$);
        }
        return false;
    }

    /**
     * Full construction path; the two-argument form skips initialize$ so a caller can drive
     * initVars$, defaults and complete$ itself.
     */
    public GameRoomBuilder$1ForPart$90$1GameTile$ObjLit$15(final GameRoomBuilder$1ForPart$90 loader) {
        this(loader, false);
        initialize$(false);
    }

    /**
     * Constructor with disambiguating dummy arg
     */
    public GameRoomBuilder$1ForPart$90$1GameTile$ObjLit$15(final GameRoomBuilder$1ForPart$90 loader, final boolean init$Dummy) {
        super(init$Dummy);
        this.loader = loader;
        // Must run before initVars$, since until then the DEP$$ id fields are still 0.
        DCNT$();
        VFLG$xOffset = (short) (VFLG$xOffset & 0x40 | 0x301);
        VFLG$yOffset = (short) (VFLG$yOffset & 0x40 | 0x301);
    }

    final GameRoomBuilder$1ForPart$90 loader;

    public static int DEP$$_$$yOffset$ol$1;

    public static int DEP$$_$$xOffset$ol$0;

    static {
        // Records name, xPos and yPos as the variables a literal sets explicitly. The loader's
        // switch reads map entries 1, 2 and 3 as exactly these three, in this order.
        GameRoomBuilder.MAP$GameTile$ObjLit$15 = FXBase.makeInitMap$(VCNT$(),
                new int[] { VOFF$name, VOFF$xPos, VOFF$yPos });
    }
}
