/*
 * Enemy subclass whose xOffset and yOffset are bound to the offsets cached in the enclosing
 * GameRoomBuilder$1ForPart$92, which in turn follow the builder. The getters pull a fresh value
 * from outer when the flag marks the slot stale, the setters store a value and invalidate around
 * the store, and update$ receives the invalidations outer sends through the dependencies that
 * initVars$ registers. The static block fills the builder's init map with xPos, yPos and status,
 * so the enclosing part's object-literal loop sets those three slots from parsed text. Its
 * dependency numbers sit after Enemy's own and are computed lazily in DCNT$.
 */
package torvonix.editor;

import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.ScriptPrivate;

import torvonix.Enemy;

@ScriptPrivate
final class ParsedEnemy extends Enemy implements FXObject {

    static {
        // Runs when the class loads and fills the map that GameRoomBuilder.GETMAP$Enemy$ObjLit$16
        // later returns to the enclosing part's loop.
        GameRoomBuilder.MAP$Enemy$ObjLit$16 = FXBase.makeInitMap$(VCNT$(),
                new int[] { Enemy.VOFF$xPos, Enemy.VOFF$yPos, Enemy.VOFF$status }
            );
    }

    /**
     * Recomputes from outer only when the flag has both 0x100 and 0x4 set. A RuntimeException from
     * outer is handed to ErrorHandler.bindException and leaves newVal$$1 at 0.
     */
    @Override
    public int get$xOffset() {
        if ((VFLG$xOffset & 0x18) == 0) {
            VFLG$xOffset |= 0x400;
        } else if ((VFLG$xOffset & 0x104) == 0x104) {
            final int VFLG$$1 = VFLG$xOffset;
            VFLG$xOffset = (short)((VFLG$xOffset & ~0x18) | 0);
            int newVal$$1 = 0;
            try {
                newVal$$1 = outer.get$ForPart$92$$xOffset$ol$2();
            }
            catch (RuntimeException rte$$1) {
                ErrorHandler.bindException(rte$$1);
            }
            VFLG$xOffset = (short)(VFLG$xOffset | 0x200);
            if ((VFLG$xOffset & 5) == 4) {
                VFLG$xOffset = (short)VFLG$$1;
                return newVal$$1;
            }
            else {
                final int oldVal$$1 = getMixin$xOffset();
                VFLG$xOffset = (short) ((VFLG$xOffset & ~7) | 0x19);
                // Stores the value and fires onReplace$xOffset when the value changed, or when the
                // saved flag lacked 0x10, so the first computation fires even if the value is
                // equal.
                if (oldVal$$1 != newVal$$1 | ((VFLG$$1 & 0x10) == 0)) {
                    setMixin$xOffset(newVal$$1);
                    onReplace$xOffset(oldVal$$1, newVal$$1);
                }
            }
        }
        return getMixin$xOffset();
    }

    @Override
    public int set$xOffset(final int xOffset$new) {
        // restrictSet$ sees the flag first. The slot is invalidated once before and once after the
        // new value is stored, and then the flag's low bits are set to 1.
        restrictSet$( VFLG$xOffset) ;
        VFLG$xOffset = (short)(VFLG$xOffset | 0x200);
        final int oldVal$ = getMixin$xOffset();
        final int VFLG$$2 = VFLG$xOffset;
        VFLG$xOffset = (short)(VFLG$xOffset | 0x18);
        if (xOffset$new != oldVal$ | (VFLG$$2 & 0x10) == 0) {
            invalidate$xOffset(97);
            setMixin$xOffset(xOffset$new);
            invalidate$xOffset(94);
            onReplace$xOffset(oldVal$, xOffset$new);
        }
        VFLG$xOffset = (short) ((VFLG$xOffset & ~7) | 1);
        return getMixin$xOffset();
    }

    @Override
    public void invalidate$xOffset(int reason$) {
        final int flags$ = VFLG$xOffset & 7;
        final boolean wasValid$ = (flags$ & reason$) == flags$;
        if (wasValid$) {
            super.invalidate$xOffset(reason$);
            reason$ &= ~0x22;
        }
    }

    @Override
    public int get$yOffset() {
        if ((VFLG$yOffset & 0x18) == 0) {
            VFLG$yOffset |= 0x400;
        } else if ((VFLG$yOffset & 0x104) == 0x104) {
            final int VFLG$$3 = VFLG$yOffset;
            VFLG$yOffset = (short)((VFLG$yOffset & ~0x18) | 0);
            int newVal$$3 = 0;
            try {
                newVal$$3 = outer.get$ForPart$92$$yOffset$ol$3();
            }
            catch (RuntimeException rte$$3) {
                ErrorHandler.bindException(rte$$3);
            }
            VFLG$yOffset = (short)(VFLG$yOffset | 0x200);
            if ((VFLG$yOffset & 5) == 4) {
                VFLG$yOffset = (short)VFLG$$3;
                return newVal$$3;
            }
            else {
                final int oldVal$$3 = getMixin$yOffset();
                VFLG$yOffset = (short) ((VFLG$yOffset & ~7) | 0x19);
                if (oldVal$$3 != newVal$$3 | ((VFLG$$3 & 0x10) == 0)) {
                    setMixin$yOffset(newVal$$3);
                    onReplace$yOffset(oldVal$$3, newVal$$3);
                }
            }
        }
        return getMixin$yOffset();
    }

    @Override
    public int set$yOffset(final int yOffset$new) {
        restrictSet$( VFLG$yOffset) ;
        VFLG$yOffset = (short)(VFLG$yOffset | 0x200);
        final int oldVal$ = getMixin$yOffset();
        final int VFLG$$4 = VFLG$yOffset;
        VFLG$yOffset = (short)(VFLG$yOffset | 0x18);
        if (yOffset$new != oldVal$ | (VFLG$$4 & 0x10) == 0) {
            invalidate$yOffset(97);
            setMixin$yOffset(yOffset$new);
            invalidate$yOffset(94);
            onReplace$yOffset(oldVal$, yOffset$new);
        }
        VFLG$yOffset = (short) ((VFLG$yOffset & ~7) | 1);
        return getMixin$yOffset();
    }

    @Override
    public void invalidate$yOffset(int reason$) {
        final int flags$ = VFLG$yOffset & 7;
        final boolean wasValid$ = (flags$ & reason$) == flags$;
        if (wasValid$) {
            super.invalidate$yOffset(reason$);
            reason$ &= ~0x22;
        }
    }


    @Override
    public void applyDefaults$(final int varNum$) {
        // For the two offset slots, the default is a double invalidation followed by an immediate
        // getter call whenever the flag has 0x40 or 0x400 set, which pulls the bound value from
        // outer. Every other slot gets Enemy's default.
        if (varTestBits$(varNum$, 56, 8)){
            if (getVOFF$yOffset() == varNum$) {
                invalidate$yOffset(65);
                invalidate$yOffset(92);
                if ((VFLG$yOffset & 0x440) != 0) {
                    get$yOffset();
                }
            } else if (getVOFF$xOffset() == varNum$) {
                invalidate$xOffset(65);
                invalidate$xOffset(92);
                if ((VFLG$xOffset & 0x440) != 0) {
                    get$xOffset();
                }
            } else {
                super.applyDefaults$(varNum$);
            }
        }
    }

    final GameRoomBuilder$1ForPart$92 outer;

    @Override
    public void initVars$() {
        super.initVars$();
        // the enemy's offsets follow the builder offsets cached by the enclosing part
        FXBase.addDependent$(outer, GameRoomBuilder$1ForPart$92.VOFF$ForPart$92$$xOffset$ol$2, this, DEP$$_$$xOffset$ol$2);
        FXBase.addDependent$(outer, GameRoomBuilder$1ForPart$92.VOFF$ForPart$92$$yOffset$ol$3, this, DEP$$_$$yOffset$ol$3);
    }

    /**
     * -1 means the count has not been computed yet. The constructor calls DCNT$() so that the
     * DEP$$ numbers are assigned before any dependency is registered.
     */
    private static int DCNT$ = -1;
    public static int DEP$$_$$xOffset$ol$2;
    public static int DEP$$_$$yOffset$ol$3;
    /**
     * Appends two dependency numbers after Enemy's. Example: if Enemy.DCNT$() returned 5, DCNT$
     * becomes 7, the xOffset dependency 5 and the yOffset dependency 6.
     */
    public static int DCNT$() {
        if (DCNT$ == -1) {
            DCNT$ = Enemy.DCNT$() + 2;
            DEP$$_$$xOffset$ol$2 = DCNT$ - 2;
            DEP$$_$$yOffset$ol$3 = DCNT$ - 1;
        }
        return DCNT$;
    }
    @Override
    public boolean update$(final FXObject instance$, final int depNum$, final int startPos$, final int endPos$, final int newLength$, final int phase$) {

        // Reads the DCNT$ field directly, so the offsets from the count are -2 and -1 for the two
        // dependencies. Other numbers, and the same numbers coming from any instance other than
        // outer, are not handled here.
        switch (depNum$ - DCNT$) {
        case -2 /*DEP$$_$$xOffset$ol$2*/:
            if (instance$ == outer) {
                invalidate$xOffset(phase$);
                return true;
            }
            break;
        case -1 /*DEP$$_$$yOffset$ol$3*/:
            if (instance$ == outer) {
                invalidate$yOffset(phase$);
                return true;
            }
            break;
        default:
            return super.update$(instance$, depNum$, startPos$, endPos$, newLength$, phase$);
        }
        return false;
    }
    public ParsedEnemy(final GameRoomBuilder$1ForPart$92 outer$) {
        this(outer$, false);
        initialize$(false);
    }

    public ParsedEnemy(final GameRoomBuilder$1ForPart$92 outer$, boolean initVars$) {
        super(initVars$);
        outer = outer$;
        DCNT$();
        // Each offset flag keeps only its existing 0x40 bit and gains 0x301 before initialization
        // runs.
        VFLG$xOffset =(short)((VFLG$xOffset & 0x40) | 0x301);
        VFLG$yOffset =(short)((VFLG$yOffset & 0x40) | 0x301);
    }
}
