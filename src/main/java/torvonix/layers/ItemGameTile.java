/*
 * Keeps a tile's xOffset and yOffset tied to two cached offsets held by an ItemTileOffsets owner.
 * initVars$ registers this tile as a dependent of those owner values. When either one changes, the
 * owner's notification reaches update$. update$ marks the matching offset invalid through
 * GameTile's invalidation. The next get$ call pulls the fresh value from the owner and stores it
 * through the mixin accessors. Offsets set directly through set$ skip that pull and notify
 * dependents in two invalidation phases around the store.
 */
package torvonix.layers;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.ScriptPrivate;

import torvonix.GameTile;

@ScriptPrivate
final class ItemGameTile extends GameTile implements FXObject {
    /**
     * Stays -1 until DCNT$() first runs; after that it holds GameTile's dependency count plus the
     * two numbers this class adds.
     */
    private static int DCNT$ = -1;

    /**
     * The bits in mask 24 are tested first. If neither is set, only bit 1024 is recorded and the
     * stored value is returned unchanged. A fresh read from the owner happens only when bits 4 and
     * 256 are both set.
     */
    public int get$xOffset() {
        if ((VFLG$xOffset & 24) == 0) {
            VFLG$xOffset |= 1024;
        } else if ((VFLG$xOffset & 260) == 260) {
            final int varFlags$ = VFLG$xOffset;
            VFLG$xOffset = (short)(VFLG$xOffset & -25 | 0);
            int varNewValue$;
            try {
                varNewValue$ = (this.owner.get$Local$221$$xOffset$ol$0());
            } catch (final java.lang.RuntimeException ifx$146tmp) {
            	com.sun.javafx.runtime.ErrorHandler.bindException(ifx$146tmp);
                varNewValue$ = (0);
            }
            VFLG$xOffset |= 512;
            // In this flag state the freshly read value is returned without being stored, and the
            // flags saved before the read are put back.
            if ((VFLG$xOffset & 5) == 4) {
                VFLG$xOffset = (short)varFlags$;
                return varNewValue$;
            }
            final int varOldValue$ = (getMixin$xOffset());
            VFLG$xOffset = (short)(VFLG$xOffset & -8 | 25);
            // A store and onReplace$xOffset happen when the value really changed, or when bit 16
            // was clear in the saved flags, so the first computation always fires onReplace even
            // if the new value equals the old.
            if (varOldValue$ != varNewValue$ || (varFlags$ & 16) == 0) {
                setMixin$xOffset(varNewValue$);
                onReplace$xOffset(varOldValue$, varNewValue$);
            }
        }
        return getMixin$xOffset();
    }
    public int set$xOffset(final int varNewValue$) {
        // restrictSet$ receives the current flags before anything is written, so it runs ahead of
        // any change.
        restrictSet$(VFLG$xOffset);
        VFLG$xOffset |= 512;
        final int varOldValue$ = getMixin$xOffset();
        final int varFlags$ = VFLG$xOffset;
        VFLG$xOffset |= 24;
        if (varOldValue$ != varNewValue$ || (varFlags$ & 16) == 0) {
            // Dependents are invalidated with phase 97 before the mixin store and with phase 94
            // after it, so they see both phases around the new value; neither runs when the value
            // is unchanged and bit 16 was already set.
            invalidate$xOffset(97);
            setMixin$xOffset(varNewValue$);
            invalidate$xOffset(94);
            onReplace$xOffset(varOldValue$, varNewValue$);
        }
        // Whether or not the value changed, the low three flag bits end as exactly 1.
        VFLG$xOffset = (short)(VFLG$xOffset & -8 | 1);
        return getMixin$xOffset();
    }
    public void invalidate$xOffset(int phase$) {
        final int varState$ = VFLG$xOffset & 7;
        // The invalidation is passed up only when every bit of the current low-three-bit state is
        // also present in phase$.
        final boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            super.invalidate$xOffset(phase$);
            phase$ = phase$ & (~34);
        }
    }

    /**
     * Same logic as get$xOffset, but the value comes from the owner's second cached offset.
     */
    public int get$yOffset() {
        if ((VFLG$yOffset & 24) == 0) {
            VFLG$yOffset |= 1024;
        } else if ((VFLG$yOffset & 260) == 260) {
            final int varFlags$ = VFLG$yOffset;
            VFLG$yOffset = (short)(VFLG$yOffset & -25 | 0);
            int varNewValue$;
            try {
                varNewValue$ = (this.owner.get$Local$221$$yOffset$ol$1());
            } catch (final java.lang.RuntimeException ifx$147tmp) {
            	com.sun.javafx.runtime.ErrorHandler.bindException(ifx$147tmp);
                varNewValue$ = (0);
            }
            VFLG$yOffset |= 512;
            if ((VFLG$yOffset & 5) == 4) {
                VFLG$yOffset = (short)varFlags$;
                return varNewValue$;
            }
            final int varOldValue$ = (getMixin$yOffset());
            VFLG$yOffset = (short)(VFLG$yOffset & -8 | 25);
            if (varOldValue$ != varNewValue$ || (varFlags$ & 16) == 0) {
                setMixin$yOffset(varNewValue$);
                onReplace$yOffset(varOldValue$, varNewValue$);
            }
        }
        return getMixin$yOffset();
    }
    /**
     * Same sequence as set$xOffset: restrictSet$, phase 97, store, phase 94, onReplace, low bits
     * set to 1.
     */
    public int set$yOffset(final int varNewValue$) {
        restrictSet$(VFLG$yOffset);
        VFLG$yOffset |= 512;
        final int varOldValue$ = getMixin$yOffset();
        final int varFlags$ = VFLG$yOffset;
        VFLG$yOffset |= 24;
        if (varOldValue$ != varNewValue$ || (varFlags$ & 16) == 0) {
            invalidate$yOffset(97);
            setMixin$yOffset(varNewValue$);
            invalidate$yOffset(94);
            onReplace$yOffset(varOldValue$, varNewValue$);
        }
        VFLG$yOffset = (short)(VFLG$yOffset & -8 | 1);
        return getMixin$yOffset();
    }
    public void invalidate$yOffset(int phase$) {
        final int varState$ = VFLG$yOffset & 7;
        final boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            super.invalidate$yOffset(phase$);
            phase$ = phase$ & (~34);
        }
    }

    static {
        // Builds the shared init map from the variable count and the offsets of name, xPos and
        // yPos. doit$$220 reads it back and sets name, xPos and yPos for map entries 1, 2 and 3,
        // matching the order listed here.
        ItemLayer.MAP$GameTile$ObjLit$30 = FXBase.makeInitMap$(VCNT$(), new int[]{
            VOFF$name, 
            VOFF$xPos, 
            VOFF$yPos});
    }

    public void applyDefaults$(final int varNum$) {
        // Nothing happens unless varTestBits$ accepts mask 56 with value 8 for this variable.
        if (varTestBits$(varNum$, 56, 8)) {
            if (getVOFF$yOffset() == varNum$) {
                invalidate$yOffset(65);
                invalidate$yOffset(92);
                // After invalidating with phases 65 and 92, the value is computed at once only if
                // bit 1024 (set by an earlier get$ that did nothing) or bit 64 is present.
                if ((VFLG$yOffset & 1088) != 0) {
                    get$yOffset();
                }
                return;
            }
            if (getVOFF$xOffset() == varNum$) {
                invalidate$xOffset(65);
                invalidate$xOffset(92);
                if ((VFLG$xOffset & 1088) != 0) {
                    get$xOffset();
                }
                return;
            }
            super.applyDefaults$(varNum$);
        }
    }

    public void initVars$() {
        super.initVars$();
        // The dependency numbers come from DCNT$(), which the constructor has already run, so they
        // are assigned before registration.
        FXBase.addDependent$(this.owner, ItemTileOffsets.VOFF$Local$221$$xOffset$ol$0, this, DEP$$_$$xOffset$ol$0);
        FXBase.addDependent$(this.owner, ItemTileOffsets.VOFF$Local$221$$yOffset$ol$1, this, DEP$$_$$yOffset$ol$1);
    }

    public static int DEP$$_$$xOffset$ol$0;
    public static int DEP$$_$$yOffset$ol$1;

    public static int DCNT$() {
        if (DCNT$ == -1) {
            // Example: if GameTile.DCNT$() returns 5, the count becomes 7, yOffset gets dependency
            // 6 and xOffset gets dependency 5.
            final int $count = DCNT$ = GameTile.DCNT$() + 2;
            DEP$$_$$yOffset$ol$1 = $count - 1;
            DEP$$_$$xOffset$ol$0 = $count - 2;
        }
        return DCNT$;
    }

    public boolean update$(final FXObject instance$, final int depNum$, final int startPos$, final int endPos$, final int newLength$, int phase$) {
        // Continuing the example with DCNT$ = 7: dependency 5 gives -2 (xOffset) and dependency 6
        // gives -1 (yOffset). Any other number goes to GameTile. A matching number from an object
        // other than owner returns false.
        switch (depNum$ - DCNT$) {
        case (-2):
            if (instance$ == this.owner) {
                invalidate$xOffset(phase$);
                return true;
            }
            break;
        case (-1):
            if (instance$ == this.owner) {
                invalidate$yOffset(phase$);
                return true;
            }
            break;
        default:
            return super.update$(instance$, depNum$, startPos$, endPos$, newLength$, phase$);
        }
        return false;
    }

    public ItemGameTile(final ItemTileOffsets owner$, final boolean $eval) {
        super($eval);
        this.owner = owner$;
        // Makes sure the dependency numbers exist before initVars$ can use them.
        DCNT$();
        // Keeps only bit 64 of any existing flags and sets bits 512, 256 and 1.
        VFLG$xOffset = (short)(VFLG$xOffset & 64 | 769);
        VFLG$yOffset = (short)(VFLG$yOffset & 64 | 769);
    }

    public ItemGameTile(final ItemTileOffsets owner$) {
        this(owner$, false);
        // Passes false for $eval so initialize$ runs here; doit$$220 instead uses the two-argument
        // form with true and finishes the setup itself.
        initialize$(false);
    }

    final public ItemTileOffsets owner;

}
