/*
 * Keeps two lazily computed int vars that mirror the xOffset and yOffset of the enclosing
 * ItemLayer, reached through forPart.this$0. Changes flow as follows: the layer's change reaches
 * update$ here, which invalidates the mirror, and notifyDependents$ then passes the change on to
 * any GameTile bound to these vars. doit$$226 builds one such tile named "bloodgem", places it at
 * forPart.val$e's position divided by Config's tile size, and inserts it into the layer's items
 * sequence. initVars$ must run before layer changes are delivered.
 */
package torvonix.layers;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.Sequences;

import torvonix.Config;
import torvonix.FieldObject;
import torvonix.GameTile;

@com.sun.javafx.runtime.annotation.Package
final class ItemLayer$1ForPart$229$1Local$227
extends FXBase
implements FXObject {
    /**
     * Var offsets 0 and 1 are the numbers that get$, set$, invalidate$ and varChangeBits$ switch
     * on, and that the bound tile registers against.
     */
    public static final int VOFF$Local$227$$xOffset$ol$0 = 0;
    @ScriptPrivate
    @SourceName(value="$xOffset$ol$0")
    public int $Local$227$$xOffset$ol$0;
    /**
     * Each mirror starts with flags 781, so the first getter call goes through the recompute
     * branch rather than returning the zero field.
     */
    public short VFLG$Local$227$$xOffset$ol$0 = 781;
    public static final int VOFF$Local$227$$yOffset$ol$1 = 1;
    @ScriptPrivate
    @SourceName(value="$yOffset$ol$1")
    public int $Local$227$$yOffset$ol$1;
    public short VFLG$Local$227$$yOffset$ol$1 = 781;
    private static int VCNT$ = 2;
    public static int VCNT$() {
        return 2;
    }
    public int count$() {
        return 2;
    }
    public int get$Local$227$$xOffset$ol$0() {
        // Same lazy scheme as the tile's getters, but with no exception fallback and no replace
        // callback; the fresh value is written straight into the field.
        if ((this.VFLG$Local$227$$xOffset$ol$0 & 24) == 0) {
            this.VFLG$Local$227$$xOffset$ol$0 = (short)(this.VFLG$Local$227$$xOffset$ol$0 | 1024);
        } else if ((this.VFLG$Local$227$$xOffset$ol$0 & 260) == 260) {
            int old = this.VFLG$Local$227$$xOffset$ol$0;
            this.VFLG$Local$227$$xOffset$ol$0 = (short)(this.VFLG$Local$227$$xOffset$ol$0 & -25 | 0);
            int $value = this.forPart.this$0.get$xOffset();
            this.VFLG$Local$227$$xOffset$ol$0 = (short)(this.VFLG$Local$227$$xOffset$ol$0 | 512);
            if ((this.VFLG$Local$227$$xOffset$ol$0 & 5) == 4) {
                this.VFLG$Local$227$$xOffset$ol$0 = (short)old;
                return $value;
            }
            this.VFLG$Local$227$$xOffset$ol$0 = (short)(this.VFLG$Local$227$$xOffset$ol$0 & -8 | 25);
            this.$Local$227$$xOffset$ol$0 = $value;
        }
        return this.$Local$227$$xOffset$ol$0;
    }
    public void invalidate$Local$227$$xOffset$ol$0(int flags$) {
        int state = this.VFLG$Local$227$$xOffset$ol$0 & 7;
        boolean wasInvalid = (state & flags$) == state;
        if (wasInvalid) {
            // The new low state bits come from flags$ >> 4: phase 97 gives 6 and phase 94 gives 5.
            // Dependents are then notified with bits 2 and 32 cleared, so 97 becomes 65 and 94
            // stays 92, which are the phases the tile expects.
            this.VFLG$Local$227$$xOffset$ol$0 = (short)(this.VFLG$Local$227$$xOffset$ol$0 & -8 | flags$ >> 4);
            flags$ &= -35;
            this.notifyDependents$(VOFF$Local$227$$xOffset$ol$0, flags$);
        }
    }
    public int get$Local$227$$yOffset$ol$1() {
        if ((this.VFLG$Local$227$$yOffset$ol$1 & 24) == 0) {
            this.VFLG$Local$227$$yOffset$ol$1 = (short)(this.VFLG$Local$227$$yOffset$ol$1 | 1024);
        } else if ((this.VFLG$Local$227$$yOffset$ol$1 & 260) == 260) {
            int old = this.VFLG$Local$227$$yOffset$ol$1;
            this.VFLG$Local$227$$yOffset$ol$1 = (short)(this.VFLG$Local$227$$yOffset$ol$1 & -25 | 0);
            int $value = this.forPart.this$0.get$yOffset();
            this.VFLG$Local$227$$yOffset$ol$1 = (short)(this.VFLG$Local$227$$yOffset$ol$1 | 512);
            if ((this.VFLG$Local$227$$yOffset$ol$1 & 5) == 4) {
                this.VFLG$Local$227$$yOffset$ol$1 = (short)old;
                return $value;
            }
            this.VFLG$Local$227$$yOffset$ol$1 = (short)(this.VFLG$Local$227$$yOffset$ol$1 & -8 | 25);
            this.$Local$227$$yOffset$ol$1 = $value;
        }
        return this.$Local$227$$yOffset$ol$1;
    }
    public void invalidate$Local$227$$yOffset$ol$1(int flags$) {
        int state = this.VFLG$Local$227$$yOffset$ol$1 & 7;
        boolean wasInvalid = (state & flags$) == state;
        if (wasInvalid) {
            this.VFLG$Local$227$$yOffset$ol$1 = (short)(this.VFLG$Local$227$$yOffset$ol$1 & -8 | flags$ >> 4);
            flags$ &= -35;
            this.notifyDependents$(VOFF$Local$227$$yOffset$ol$1, flags$);
        }
    }
    /**
     * Gives access to the owning ItemLayer (this$0) and the entity val$e whose position places the
     * new tile.
     */
    final ForPart$229 forPart;
    /**
     * Dependency numbers here are fixed constants, so update$ matches depNum 0 and 1 directly,
     * without the DCNT$ offset the tile uses.
     */
    public static final int DEP$$_$yOffset = 1;
    public static final int DEP$$_$xOffset = 0;
    @Override
    public void initVars$() {
        super.initVars$();
        // Subscribes to the layer's xOffset and yOffset by their var offsets; without this, the
        // mirrors would keep their first computed values.
        FXBase.addDependent$(this.forPart.this$0, this.forPart.this$0.getVOFF$xOffset(), this, DEP$$_$xOffset);
        FXBase.addDependent$(this.forPart.this$0, this.forPart.this$0.getVOFF$yOffset(), this, DEP$$_$yOffset);
    }
    private static int DCNT$ = 2;
    public static int DCNT$() {
        return 2;
    }
    @Override
    public boolean update$(FXObject dep, int depNum, int start, int end, int newLength, int phase) {
        switch (depNum) {
            case 0: {
                // A notification is accepted only from the layer itself; a matching number from
                // any other object returns false.
                if (dep == this.forPart.this$0) {
                    this.invalidate$Local$227$$xOffset$ol$0(phase);
                    return true;
                }
                return false;
            }
            case 1: {
                if (dep == this.forPart.this$0) {
                    this.invalidate$Local$227$$yOffset$ol$1(phase);
                    return true;
                }
                return false;
            }
        }
        return super.update$(dep, depNum, start, end, newLength, phase);
    }
    @Override
    public Object get$(int varNum) {
        switch (varNum) {
            case 0: {
                return this.get$Local$227$$xOffset$ol$0();
            }
            case 1: {
                return this.get$Local$227$$yOffset$ol$1();
            }
        }
        return super.get$(varNum);
    }
    @Override
    public void set$(int varNum, Object value) {
        switch (varNum) {
            case 0: {
                // Generic set$ writes the raw field only, without touching flags or notifying
                // dependents.
                this.$Local$227$$xOffset$ol$0 = Util.objectToInt(value);
                return;
            }
            case 1: {
                this.$Local$227$$yOffset$ol$1 = Util.objectToInt(value);
                return;
            }
        }
        super.set$(varNum, value);
    }
    @Override
    public void invalidate$(int varNum, int lo, int hi, int newLength, int phase) {
        switch (varNum) {
            case 0: {
                this.invalidate$Local$227$$xOffset$ol$0(phase);
                return;
            }
            case 1: {
                this.invalidate$Local$227$$yOffset$ol$1(phase);
                return;
            }
        }
        super.invalidate$(varNum, lo, hi, newLength, phase);
    }
    @Override
    public int varChangeBits$(int varNum, int clear, int set) {
        switch (varNum) {
            case 0: {
                // The clear mask is removed before the set mask is added; the new flag word is
                // both stored and returned.
                return this.VFLG$Local$227$$xOffset$ol$0 = (short)(this.VFLG$Local$227$$xOffset$ol$0 & ~clear | set);
            }
            case 1: {
                return this.VFLG$Local$227$$yOffset$ol$1 = (short)(this.VFLG$Local$227$$yOffset$ol$1 & ~clear | set);
            }
        }
        return super.varChangeBits$(varNum, clear, set);
    }
    /**
     * The one-argument constructor runs initialize$; the two-argument form only stores forPart.
     */
    public ItemLayer$1ForPart$229$1Local$227(ForPart$229 forPart) {
        this(forPart, false);
        this.initialize$(false);
    }
    public ItemLayer$1ForPart$229$1Local$227(ForPart$229 forPart, boolean localDummyFlag) {
        super(localDummyFlag);
        this.forPart = forPart;
    }
    @ScriptPrivate
    public void doit$$226() {
        ItemLayer$1ForPart$229$1Local$227 receiver = this;
        ItemLayer layer = this.forPart.this$0;
        int itemsVar = ItemLayer.VOFF$items;
        // Defaults are applied to a mirror when, within mask 24, only bit 8 is set, so both values
        // are settled before the tile binds to them.
        if ((this.VFLG$Local$227$$xOffset$ol$0 & 24) == 8) {
            this.applyDefaults$(VOFF$Local$227$$xOffset$ol$0);
        }
        if ((this.VFLG$Local$227$$yOffset$ol$1 & 24) == 8) {
            this.applyDefaults$(VOFF$Local$227$$yOffset$ol$1);
        }
        // The dummy-flag constructor skips initialize$, so the lines that follow carry out
        // initialisation by hand: initVars$ registers the bindings, and the three vars in the map
        // have all flags cleared (clear mask -1) and bit 8 set.
        ItemLayer$1ForPart$229$1Local$227$1GameTile$ObjLit$30 tile = new ItemLayer$1ForPart$229$1Local$227$1GameTile$ObjLit$30(this, true);
        tile.initVars$();
        tile.varChangeBits$(GameTile.VOFF$name, -1, 8);
        tile.varChangeBits$(FieldObject.VOFF$xPos, -1, 8);
        tile.varChangeBits$(FieldObject.VOFF$yPos, -1, 8);
        int size = tile.count$();
        short[] map = ItemLayer.GETMAP$GameTile$ObjLit$30();
        // initialise each var of the new tile in the order given by the literal's map
        for (int i = 0; i < size; ++i) {
            tile.varChangeBits$(i, 0, 8);
            switch (map[i]) {
                case 1: {
                    tile.set$name("bloodgem");
                    break;
                }
                case 2: {
                    tile.set$xPos(((this.forPart.val$e != null ? this.forPart.val$e.get$xPos() : 0) / Config.get$TILE_SIZE()));
                    break;
                }
                case 3: {
                    tile.set$yPos(((this.forPart.val$e != null ? this.forPart.val$e.get$yPos() : 0) / Config.get$TILE_SIZE()));
                    break;
                }
                default: {
                    tile.applyDefaults$(i);
                    break;
                }
            }
        }
        // complete$ runs only after every var has been given its value or default; the finished
        // tile is then appended to the layer's items sequence.
        tile.complete$();
        Sequences.insert(layer, itemsVar, tile);
    }
}
