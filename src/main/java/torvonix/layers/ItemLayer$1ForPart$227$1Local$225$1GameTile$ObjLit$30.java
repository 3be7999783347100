/*
 * Binds this GameTile's xOffset and yOffset to the two values held by the
 * ItemLayer$1ForPart$227$1Local$225 object passed to the constructor. A read pulls the value
 * through that object's getters, and only when the flags mark it stale; other reads return the
 * stored value. initVars$ registers this tile as a dependent of that object, so its notifications
 * reach update$, which invalidates the matching offset. DCNT$ must run before initVars$ so that
 * the dependency numbers exist, and the constructor makes sure of that.
 */
package torvonix.layers;

import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.ScriptPrivate;

import torvonix.GameTile;

@ScriptPrivate
final class ItemLayer$1ForPart$227$1Local$225$1GameTile$ObjLit$30 extends GameTile implements FXObject {
    /**
     * Stays -1 until DCNT$ first runs; after that it caches GameTile's dependency count plus two.
     */
    private static int depCount = -1;
    /**
     * DCNT$ sets this to the cached count minus 2, and update$ matches notifications for xOffset
     * against that offset.
     */
    public static int DEP$$_$$xOffset$ol$0;
    public static int DEP$$_$$yOffset$ol$1;

    /**
     * The object whose offset values this tile follows. Set once in the constructor and also used
     * to filter notifications in update$.
     */
    final ItemLayer$1ForPart$227$1Local$225 local;
    static {
        // Stores in ItemLayer the init map built from name, xPos and yPos. doit$$224 reads it back
        // to decide which variables get explicit values and which get defaults.
        ItemLayer.MAP$GameTile$ObjLit$30 = FXBase.makeInitMap$(VCNT$(), new int[]{VOFF$name, VOFF$xPos,
                                    VOFF$yPos});
    }
    @Override
    public int get$xOffset() {
        // When neither flag bit 8 nor bit 16 is set, it only records bit 1024 and returns the
        // stored value without recomputing.
        if ((VFLG$xOffset & 24) == 0) {
            VFLG$xOffset |= 1024;
        } else if ((VFLG$xOffset & 260) == 260) {
            int oldFlags = (int)VFLG$xOffset;
            VFLG$xOffset = (short)(VFLG$xOffset & -25 | 0);
            int newValue;
            try {
                newValue = local.get$Local$225$$xOffset$ol$0();
            } catch (RuntimeException cause) {
                // A RuntimeException from the source getter goes to ErrorHandler.bindException,
                // and the offset falls back to 0.
                ErrorHandler.bindException(cause);
                newValue = 0;
            }

            VFLG$xOffset |= 512;
            // If the low three bits read exactly 4, the saved flags are restored and the fresh
            // value is returned without being stored, so onReplace$xOffset does not fire.
            if ((VFLG$xOffset & 5) == 4) {
                VFLG$xOffset = (short) oldFlags;
                return newValue;
            }

            int oldValue = getMixin$xOffset();
            VFLG$xOffset = (short) (VFLG$xOffset & -8 | 25);
            // Stores and fires onReplace when the value changed, or when bit 16 was clear before
            // the read. For example, with an old value of 0, a new value of 0 and bit 16 clear,
            // onReplace still runs.
            if ((oldValue != newValue) || ((oldFlags & 16) == 0)) {
                setMixin$xOffset(newValue);
                onReplace$xOffset(oldValue, newValue);
            }

        }
        
        return getMixin$xOffset();
    }
    @Override
    public int set$xOffset(int value) {
        // restrictSet$ checks the current flags before any write proceeds.
        restrictSet$(VFLG$xOffset);
        VFLG$xOffset |= 512;
        int oldValue = getMixin$xOffset();
        int oldFlags = (int)VFLG$xOffset;
        VFLG$xOffset |= 24;
        if ((oldValue != value) || ((oldFlags & 16) == 0)) {
            // Dependents are invalidated with phase 97 before the store and phase 94 after it.
            // Both calls are skipped when the value is equal and bit 16 was already set.
            invalidate$xOffset(97);
            setMixin$xOffset(value);
            invalidate$xOffset(94);
            onReplace$xOffset(oldValue, value);
        }
        // Clears the low three flag bits and leaves only bit 1 among them.
        VFLG$xOffset = (short) (VFLG$xOffset & -8 | 1);
        return getMixin$xOffset();
    }
    @Override
    public void invalidate$xOffset(int phase) {
        int kind = VFLG$xOffset & 7;
        // Forwards only when the phase contains every low flag bit. For example, kind 1 passes
        // phase 97 (bit 1 set) but blocks phase 94 (bit 1 clear).
        boolean state = ( (kind & phase) == kind );
        if (state) {
            super.invalidate$xOffset(phase);
            phase &= -35;
        }
    }
    @Override
    public int get$yOffset() {
        if ((VFLG$yOffset & 24) == 0) {
            VFLG$yOffset |= 1024;
        } else if ((VFLG$yOffset & 260) == 260) {
            int oldFlags = (int)VFLG$yOffset;
            VFLG$yOffset = (short)(VFLG$yOffset & -25 | 0);
            int newValue;
            try {
                newValue = local.get$Local$225$$yOffset$ol$1();
            } catch (RuntimeException cause) {
                ErrorHandler.bindException(cause);
                newValue = 0;
            }

            VFLG$yOffset |= 512;
            if ((VFLG$yOffset & 5) == 4) {
                VFLG$yOffset = (short) oldFlags;
                return newValue;
            }

            int oldValue = getMixin$yOffset();
            VFLG$yOffset = (short) (VFLG$yOffset & -8 | 25);
            if ((oldValue != newValue) || ((oldFlags & 16) == 0)) {
                setMixin$yOffset(newValue);
                onReplace$yOffset(oldValue, newValue);
            }

        }
        
        return getMixin$yOffset();
    }
    @Override
    public int set$yOffset(int value) {
        restrictSet$(VFLG$yOffset);
        VFLG$yOffset |= 512;
        int oldValue = getMixin$yOffset();
        int oldFlags = (int)VFLG$yOffset;
        VFLG$yOffset |= 24;
        if ((oldValue != value) || ((oldFlags & 16) == 0)) {
            invalidate$yOffset(97);
            setMixin$yOffset(value);
            invalidate$yOffset(94);
            onReplace$yOffset(oldValue, value);
        }
        VFLG$yOffset = (short) (VFLG$yOffset & -8 | 1);
        return getMixin$yOffset();
    }
    @Override
    public void invalidate$yOffset(int phase) {
        int kind = VFLG$yOffset & 7;
        boolean state = ( (kind & phase) == kind );
        if (state) {
            super.invalidate$yOffset(phase);
            phase &= -35;
        }
    }
    @Override
    public void applyDefaults$(int varNum) {
        // Acts only when varTestBits$(varNum, 56, 8) holds. The two offsets are re-invalidated
        // with phases 65 and 92 in place of GameTile's defaults, and are read again if bit 64 or
        // bit 1024 is set (1088). Any other variable falls through to super.
        if ((super.varTestBits$(varNum, 56, 8))) {
            if (this.getVOFF$yOffset() == varNum) {
                invalidate$yOffset(65);
                invalidate$yOffset(92);
                if ((VFLG$yOffset & 1088) != 0) {
                    get$yOffset();
                }
            } else if (this.getVOFF$xOffset() == varNum) {
                invalidate$xOffset(65);
                invalidate$xOffset(92);
                if ((VFLG$xOffset & 1088) != 0) {
                    get$xOffset();
                }
            } else 
                super.applyDefaults$(varNum);
        }
    }
    @Override
    public void initVars$() {
        super.initVars$();
        // Registers with the source's variables 0 and 1, so its notifyDependents$ calls for those
        // variables arrive in update$.
        FXBase.addDependent$(this.local, 0, this, DEP$$_$$xOffset$ol$0);
        FXBase.addDependent$(this.local, 1, this, DEP$$_$$yOffset$ol$1);
    }
    public static int DCNT$() {
        // Computed once. For example, if GameTile.DCNT$() returns 5, the count becomes 7 and the x
        // and y dependency numbers become 5 and 6.
        if (depCount == -1) {
            int count = GameTile.DCNT$() + 2;
            DEP$$_$$xOffset$ol$0 = count - 2;
            DEP$$_$$yOffset$ol$1 = count - 1;
            depCount = count;
        }
        return (depCount);
    }
    @Override
    public boolean update$(FXObject pointer$, int depNum, int startPos, int endPos, int newLength, int phaseId) {
        // Dependency numbers are relative to depCount: -2 means xOffset and -1 means yOffset. A
        // notification from any object other than the source returns false.
        switch (depNum - depCount) {
            case -2: 
                if (pointer$ == this.local) {
                    invalidate$xOffset(phaseId);
                    return true;
                }
                return false;
            case -1: 
                if (pointer$ == this.local) {
                    invalidate$yOffset(phaseId);
                    return true;
                }
                return false;
            default: 
                return super.update$(pointer$, depNum, startPos, endPos, newLength, phaseId);
        }
    }
    public ItemLayer$1ForPart$227$1Local$225$1GameTile$ObjLit$30(ItemLayer$1ForPart$227$1Local$225 local) {
        // This form runs initialize$ at once; the two-argument form leaves initialization to the
        // caller, as doit$$224 does.
        this(local, false);
        initialize$(false);
    }
    public ItemLayer$1ForPart$227$1Local$225$1GameTile$ObjLit$30(ItemLayer$1ForPart$227$1Local$225 local, boolean init) {
        super(init);
        this.local = local;
        // Ensures the DEP numbers are assigned before initVars$ registers them.
        DCNT$();
        // Keeps only bit 64 of the existing flags and sets bits 512, 256 and 1 (769), so the first
        // read recomputes.
        VFLG$xOffset = (short)(VFLG$xOffset & 64| 769);
        VFLG$yOffset = (short)(VFLG$yOffset & 64| 769);
    }
}
