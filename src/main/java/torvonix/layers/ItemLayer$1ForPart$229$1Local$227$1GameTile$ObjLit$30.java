/*
 * Builds a GameTile whose xOffset and yOffset stay bound to two int vars held by its owner, an
 * ItemLayer$1ForPart$229$1Local$227. Each getter re-reads the owner's value lazily, and only when
 * the field's flag bits mark it stale. update$ turns the owner's change notifications into
 * invalidate$xOffset or invalidate$yOffset calls. DCNT$ must run before initVars$, because
 * initVars$ registers the two dependencies using the slot numbers that DCNT$ fills in. The static
 * block stores into ItemLayer a map built from the offsets of name, xPos and yPos, the three vars
 * the creating code assigns explicitly.
 */
package torvonix.layers;

import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.ScriptPrivate;

import torvonix.GameTile;

@ScriptPrivate
final class ItemLayer$1ForPart$229$1Local$227$1GameTile$ObjLit$30
extends GameTile
implements FXObject {
    static {
        // The map holds exactly three var offsets: name, xPos and yPos; doit$$226 handles these
        // three by map value and gives every other var its default.
        ItemLayer.MAP$GameTile$ObjLit$30 = FXBase.makeInitMap$(VCNT$(), new int[]{VOFF$name, VOFF$xPos, VOFF$yPos});
    }
    @Override
    public int get$xOffset() {
        // When neither bit of mask 24 is set, the getter only records bit 1024 and returns the
        // stored value; applyDefaults$ later tests 1024 (inside mask 1088) to decide whether to
        // force this read.
        if ((this.VFLG$xOffset & 24) == 0) {
            this.VFLG$xOffset = (short)(this.VFLG$xOffset | 1024);
        } else if ((this.VFLG$xOffset & 260) == 260) {
            int oldFlags = this.VFLG$xOffset;
            // Bits 8 and 16 are cleared while the owner's value is fetched; the saved oldFlags
            // keeps the earlier state for the checks below.
            this.VFLG$xOffset = (short)(this.VFLG$xOffset & -25 | 0);
            int $value;
            try {
                $value = this.owner.get$Local$227$$xOffset$ol$0();
            }
            catch (RuntimeException __e$) {
                ErrorHandler.bindException(__e$);
                $value = 0;
            }
            this.VFLG$xOffset = (short)(this.VFLG$xOffset | 512);
            // If bit 4 is set but bit 1 is clear, the fresh value is returned without being
            // stored, and the flags are restored to their state before the call.
            if ((this.VFLG$xOffset & 5) == 4) {
                this.VFLG$xOffset = (short)oldFlags;
                return $value;
            }
            int oldValue = this.getMixin$xOffset();
            this.VFLG$xOffset = (short)(this.VFLG$xOffset & -8 | 25);
            // The value is stored and onReplace$xOffset fires when it changed, or when bit 16 was
            // clear beforehand; for example, old 0 and new 0 still fires on a first evaluation.
            if (oldValue != $value || (oldFlags & 16) == 0) {
                this.setMixin$xOffset($value);
                this.onReplace$xOffset(oldValue, $value);
            }
        }
        return this.getMixin$xOffset();
    }
    @Override
    public int set$xOffset(int $value) {
        // restrictSet$ is checked against the current flags before anything is written.
        restrictSet$(this.VFLG$xOffset);
        this.VFLG$xOffset = (short)(this.VFLG$xOffset | 512);
        int oldValue = this.getMixin$xOffset();
        int oldFlags = this.VFLG$xOffset;
        this.VFLG$xOffset = (short)(this.VFLG$xOffset | 24);
        if (oldValue != $value || (oldFlags & 16) == 0) {
            // Invalidation with phase 97 runs before the write and phase 94 after it, so
            // dependents see both sides of the change.
            this.invalidate$xOffset(97);
            this.setMixin$xOffset($value);
            this.invalidate$xOffset(94);
            this.onReplace$xOffset(oldValue, $value);
        }
        // Clears the low three state bits and sets bit 1 once the assignment is finished.
        this.VFLG$xOffset = (short)(this.VFLG$xOffset & -8 | 1);
        return this.getMixin$xOffset();
    }
    @Override
    public void invalidate$xOffset(int flags$) {
        int state = this.VFLG$xOffset & 7;
        // Forwarding happens only when the low three state bits are a subset of flags$; for
        // example, state 1 with flags 97 gives 97 & 1 == 1, so super is called.
        boolean wasInvalid = (state & flags$) == state;
        if (wasInvalid) {
            super.invalidate$xOffset(flags$);
            flags$ &= -35;
        }
    }
    /**
     * Dependency slot numbers; both are set inside DCNT$() and read by initVars$ and update$.
     */
    public static int DEP$$_$$yOffset$ol$1;
    public static int DEP$$_$$xOffset$ol$0;
    @Override
    public int get$yOffset() {
        if ((this.VFLG$yOffset & 24) == 0) {
            this.VFLG$yOffset = (short)(this.VFLG$yOffset | 1024);
        } else if ((this.VFLG$yOffset & 260) == 260) {
            int oldFlags = this.VFLG$yOffset;
            this.VFLG$yOffset = (short)(this.VFLG$yOffset & -25 | 0);
            int $value;
            try {
                $value = this.owner.get$Local$227$$yOffset$ol$1();
            }
            catch (RuntimeException __e$) {
                ErrorHandler.bindException(__e$);
                $value = 0;
            }
            this.VFLG$yOffset = (short)(this.VFLG$yOffset | 512);
            if ((this.VFLG$yOffset & 5) == 4) {
                this.VFLG$yOffset = (short)oldFlags;
                return $value;
            }
            int oldValue = this.getMixin$yOffset();
            this.VFLG$yOffset = (short)(this.VFLG$yOffset & -8 | 25);
            if (oldValue != $value || (oldFlags & 16) == 0) {
                this.setMixin$yOffset($value);
                this.onReplace$yOffset(oldValue, $value);
            }
        }
        return this.getMixin$yOffset();
    }
    @Override
    public int set$yOffset(int $value) {
        restrictSet$(this.VFLG$yOffset);
        this.VFLG$yOffset = (short)(this.VFLG$yOffset | 512);
        int oldValue = this.getMixin$yOffset();
        int oldFlags = this.VFLG$yOffset;
        this.VFLG$yOffset = (short)(this.VFLG$yOffset | 24);
        if (oldValue != $value || (oldFlags & 16) == 0) {
            this.invalidate$yOffset(97);
            this.setMixin$yOffset($value);
            this.invalidate$yOffset(94);
            this.onReplace$yOffset(oldValue, $value);
        }
        this.VFLG$yOffset = (short)(this.VFLG$yOffset & -8 | 1);
        return this.getMixin$yOffset();
    }
    @Override
    public void invalidate$yOffset(int flags$) {
        int state = this.VFLG$yOffset & 7;
        boolean wasInvalid = (state & flags$) == state;
        if (wasInvalid) {
            super.invalidate$yOffset(flags$);
            flags$ &= -35;
        }
    }
    /**
     * Source of both bound offsets; it is fixed at construction and compared by identity in
     * update$.
     */
    final ItemLayer$1ForPart$229$1Local$227 owner;
    @Override
    public void applyDefaults$(int varNum) {
        // Acts only when varTestBits$(varNum, 56, 8) passes. For either offset it invalidates in
        // phase 65 and then phase 92, and reads the value immediately if a read was recorded as
        // pending (mask 1088). Other vars are passed to GameTile.
        if (varTestBits$(varNum, 56, 8)) {
            if (this.getVOFF$yOffset() == varNum) {
                this.invalidate$yOffset(65);
                this.invalidate$yOffset(92);
                if ((this.VFLG$yOffset & 1088) != 0) {
                    this.get$yOffset();
                }
                return;
            }
            if (this.getVOFF$xOffset() == varNum) {
                this.invalidate$xOffset(65);
                this.invalidate$xOffset(92);
                if ((this.VFLG$xOffset & 1088) != 0) {
                    this.get$xOffset();
                }
                return;
            }
            super.applyDefaults$(varNum);
        }
    }
    @Override
    public void initVars$() {
        super.initVars$();
        // These registrations are what route owner changes into update$.
        FXBase.addDependent$(this.owner, ItemLayer$1ForPart$229$1Local$227.VOFF$Local$227$$xOffset$ol$0, this, DEP$$_$$xOffset$ol$0);
        FXBase.addDependent$(this.owner, ItemLayer$1ForPart$229$1Local$227.VOFF$Local$227$$yOffset$ol$1, this, DEP$$_$$yOffset$ol$1);
    }
    private static int DCNT$ = -1;
    public static int DCNT$() {
        if (DCNT$ == -1) {
            // Computed once: two slots are appended after GameTile's; if GameTile.DCNT$() returned
            // 10, DCNT$ would be 12, xOffset would get 10 and yOffset 11.
            int dc = DCNT$ = GameTile.DCNT$() + 2;
            DEP$$_$$yOffset$ol$1 = dc - 1;
            DEP$$_$$xOffset$ol$0 = dc - 2;
        }
        return DCNT$;
    }
    @Override
    public boolean update$(FXObject dep, int depNum, int start, int end, int newLength, int phase) {
        // Slots are numbered relative to DCNT$, so -2 is the xOffset registration and -1 the
        // yOffset one; any other number goes to GameTile.
        int offset = depNum - DCNT$;
        switch (offset) {
            case -2: {
                if (dep == this.owner) {
                    this.invalidate$xOffset(phase);
                    return true;
                }
                return false;
            }
            case -1: {
                if (dep == this.owner) {
                    this.invalidate$yOffset(phase);
                    return true;
                }
                return false;
            }
        }
        return super.update$(dep, depNum, start, end, newLength, phase);
    }
    /**
     * This constructor runs initialize$ itself; the two-argument form leaves initialisation to the
     * caller, as doit$$226 does step by step.
     */
    public ItemLayer$1ForPart$229$1Local$227$1GameTile$ObjLit$30(ItemLayer$1ForPart$229$1Local$227 owner) {
        this(owner, false);
        this.initialize$(false);
    }
    public ItemLayer$1ForPart$229$1Local$227$1GameTile$ObjLit$30(ItemLayer$1ForPart$229$1Local$227 owner, boolean localDummyFlag) {
        super(localDummyFlag);
        this.owner = owner;
        // Ensures the static DEP$$ slot numbers are assigned before initVars$ registers with them;
        // until DCNT$ runs they hold their default 0.
        DCNT$();
        // Only bit 64 of the inherited flags survives, and 769 is set for both offsets before any
        // getter runs.
        this.VFLG$xOffset = (short)(this.VFLG$xOffset & 64 | 769);
        this.VFLG$yOffset = (short)(this.VFLG$yOffset & 64 | 769);
    }
}
