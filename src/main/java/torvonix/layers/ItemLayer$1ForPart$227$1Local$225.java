/*
 * Holds two ints that follow the owning ItemLayer's xOffset and yOffset: update$ invalidates them
 * when the layer's offsets change, and they are recomputed on the next read. Each invalidation is
 * passed on through notifyDependents$ with variable number 0 or 1, which is how the tile built
 * here learns of changes. doit$$224 creates that tile, names it "bloodgem", places it at the
 * item's position divided by the tile size, and inserts it into the layer's items. The generic
 * get$, set$, invalidate$ and varChangeBits$ methods dispatch on variable numbers 0 and 1 and
 * defer every other number to FXBase.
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
final class ItemLayer$1ForPart$227$1Local$225 extends FXBase implements FXObject {
    /**
     * Two variables, at offsets 0 and 1.
     */
    private static int varCount = 2;
    public static final int VOFF$Local$225$$xOffset$ol$0 = 0;
    /**
     * Initial flags 781 set bits 512, 256, 8, 4 and 1. This satisfies the 260 test, so the first
     * read after initialization recomputes.
     */
    public short VFLG$Local$225$$xOffset$ol$0 = (short)781;
    public static final int VOFF$Local$225$$yOffset$ol$1 = 1;
    public short VFLG$Local$225$$yOffset$ol$1 = (short)781;
    public static int VCNT$() {
        return (varCount);
    }
    public int count$() {
        return (varCount);
    }
    @ScriptPrivate
    @SourceName("$xOffset$ol$0")
    public int $Local$225$$xOffset$ol$0;
    public int get$Local$225$$xOffset$ol$0() {
        // Same lazy pattern as the tile's getter but without a catch, so an exception from the
        // layer's getter reaches the caller.
        if ((VFLG$Local$225$$xOffset$ol$0 & 24) == 0) {
            VFLG$Local$225$$xOffset$ol$0 |= 1024;
        } else if ((VFLG$Local$225$$xOffset$ol$0 & 260) == 260) {
            int oldFlags = (int)VFLG$Local$225$$xOffset$ol$0;
            VFLG$Local$225$$xOffset$ol$0 = (short)(VFLG$Local$225$$xOffset$ol$0 & -25 | 0);
            int newValue;
            newValue = part.this$0.get$xOffset();
            VFLG$Local$225$$xOffset$ol$0 |= 512;
            if ((VFLG$Local$225$$xOffset$ol$0 & 5) == 4) {
                VFLG$Local$225$$xOffset$ol$0 = (short) oldFlags;
                return newValue;
            }

            // Stores the value directly, with no equality check and no replace callback.
            VFLG$Local$225$$xOffset$ol$0 = (short) (VFLG$Local$225$$xOffset$ol$0 & -8 | 25);
            $Local$225$$xOffset$ol$0 = newValue;
        }
        
        return $Local$225$$xOffset$ol$0;
    }
    public void invalidate$Local$225$$xOffset$ol$0(int phase) {
        int kind = VFLG$Local$225$$xOffset$ol$0 & 7;
        boolean invalid = ( (kind & phase) == kind );
        if (invalid) {
            // The low three flag bits become phase >> 4. Phase is then masked with -35 before
            // being passed on; for example, phase 97 sets the kind to 6 and is forwarded as 65.
            VFLG$Local$225$$xOffset$ol$0 = (short) (VFLG$Local$225$$xOffset$ol$0 & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(0, phase);
        }
    }
    @ScriptPrivate
    @SourceName("$yOffset$ol$1")
    public int $Local$225$$yOffset$ol$1;
    public int get$Local$225$$yOffset$ol$1() {
        if ((VFLG$Local$225$$yOffset$ol$1 & 24) == 0) {
            VFLG$Local$225$$yOffset$ol$1 |= 1024;
        } else if ((VFLG$Local$225$$yOffset$ol$1 & 260) == 260) {
            int oldFlags = (int)VFLG$Local$225$$yOffset$ol$1;
            VFLG$Local$225$$yOffset$ol$1 = (short)(VFLG$Local$225$$yOffset$ol$1 & -25 | 0);
            int newValue;
            newValue = part.this$0.get$yOffset();
            VFLG$Local$225$$yOffset$ol$1 |= 512;
            if ((VFLG$Local$225$$yOffset$ol$1 & 5) == 4) {
                VFLG$Local$225$$yOffset$ol$1 = (short) oldFlags;
                return newValue;
            }

            VFLG$Local$225$$yOffset$ol$1 = (short) (VFLG$Local$225$$yOffset$ol$1 & -8 | 25);
            $Local$225$$yOffset$ol$1 = newValue;
        }
        
        return $Local$225$$yOffset$ol$1;
    }
    public void invalidate$Local$225$$yOffset$ol$1(int phase) {
        int kind = VFLG$Local$225$$yOffset$ol$1 & 7;
        boolean invalid = ( (kind & phase) == kind );
        if (invalid) {
            VFLG$Local$225$$yOffset$ol$1 = (short) (VFLG$Local$225$$yOffset$ol$1 & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(1, phase);
        }
    }
    @Override
    public void initVars$() {
        super.initVars$();
        // Registered under dependency numbers 0 and 1, which are the cases update$ handles.
        FXBase.addDependent$(this.part.this$0, this.part.this$0.getVOFF$xOffset(), this, DEP$$_$xOffset);
        FXBase.addDependent$(this.part.this$0, this.part.this$0.getVOFF$yOffset(), this, DEP$$_$yOffset);
    }
    private static int depCount = 2;
    public static int DCNT$() {
        return (depCount);
    }
    public static final int DEP$$_$xOffset = 0;
    public static final int DEP$$_$yOffset = 1;
    @Override
    public boolean update$(FXObject pointer$, int depNum, int startPos, int endPos, int newLength, int phaseId) {
        // depCount is fixed at 2, so dependency numbers are used directly. Only notifications from
        // the owning layer invalidate a value.
        switch (depNum) {
            case 0:
                if (pointer$ == this.part.this$0) {
                    invalidate$Local$225$$xOffset$ol$0(phaseId);
                    return true;
                }
                return false;
            case 1:
                if (pointer$ == this.part.this$0) {
                    invalidate$Local$225$$yOffset$ol$1(phaseId);
                    return true;
                }
                return false;
            default:
                return super.update$(pointer$, depNum, startPos, endPos, newLength, phaseId);
        }
    }
    @Override
    public Object get$(int varNum) {
        switch (varNum) {
            case VOFF$Local$225$$xOffset$ol$0:
                return (get$Local$225$$xOffset$ol$0());
            case VOFF$Local$225$$yOffset$ol$1:
                return (get$Local$225$$yOffset$ol$1());
            default:
                return super.get$(varNum);
        }
    }
    @Override
    public void set$(int varNum, Object value) {
        switch (varNum) {
            case VOFF$Local$225$$xOffset$ol$0:
                // Writes the field directly through Util.objectToInt, without touching flags or
                // notifying dependents.
                $Local$225$$xOffset$ol$0 = Util.objectToInt(value);
                break;
            case VOFF$Local$225$$yOffset$ol$1:
                $Local$225$$yOffset$ol$1 = Util.objectToInt(value);
                break;
            default:
                super.set$(varNum, value);
        }
    }
    @Override
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phaseId) {
        switch (varNum) {
            case VOFF$Local$225$$xOffset$ol$0:
                invalidate$Local$225$$xOffset$ol$0(phaseId);
                break;
            case VOFF$Local$225$$yOffset$ol$1:
                invalidate$Local$225$$yOffset$ol$1(phaseId);
                break;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phaseId);
        }
    }
    @Override
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum) {
            case VOFF$Local$225$$xOffset$ol$0:
                // Clears clearBits, then sets setBits, and returns the resulting flags.
                return (VFLG$Local$225$$xOffset$ol$0 = (short)(VFLG$Local$225$$xOffset$ol$0 & ~clearBits | setBits));
            case VOFF$Local$225$$yOffset$ol$1:
                return (VFLG$Local$225$$yOffset$ol$1 = (short)(VFLG$Local$225$$yOffset$ol$1 & ~clearBits | setBits));
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }
    /**
     * Supplies the owning layer (this$0) and the item val$e whose position places the tile.
     */
    final ForPart$227 part;
    public ItemLayer$1ForPart$227$1Local$225(ForPart$227 part) {
        this(part, false);
        initialize$(false);
    }
    public ItemLayer$1ForPart$227$1Local$225(ForPart$227 part, boolean init) {
        super(init);
        this.part = part;
    }
    /**
     * Builds a "bloodgem" tile at the tile position of the part's item and inserts it into the layer's items.
     */
    @ScriptPrivate public void doit$$224() {
        final ItemLayer$1ForPart$227$1Local$225 receiver = this;
        final ItemLayer layer = part.this$0;
        int itemsVar = ItemLayer.VOFF$items;
        // An offset whose flags show bit 8 without bit 16 gets its defaults applied before the
        // tile reads it.
        if ((this.VFLG$Local$225$$xOffset$ol$0 & 24) == 8) this.applyDefaults$(VOFF$Local$225$$xOffset$ol$0);
        if ((this.VFLG$Local$225$$yOffset$ol$1 & 24) == 8) this.applyDefaults$(VOFF$Local$225$$yOffset$ol$1);
        // Uses the init=true constructor, so this method drives initVars$, the flag setup, the
        // value assignment and complete$ itself.
        ItemLayer$1ForPart$227$1Local$225$1GameTile$ObjLit$30 tile = new ItemLayer$1ForPart$227$1Local$225$1GameTile$ObjLit$30(this, true);
        tile.initVars$();
        // Passing -1 as clearBits wipes each of these three variables' flags, which then equal
        // exactly 8.
        tile.varChangeBits$(GameTile.VOFF$name, -1, 8);
        tile.varChangeBits$(FieldObject.VOFF$xPos, -1, 8);
        tile.varChangeBits$(FieldObject.VOFF$yPos, -1, 8);
        int count = tile.count$();
        short[] map = ItemLayer.GETMAP$GameTile$ObjLit$30();
        int index = 0;
        while (true) {
            if (index < count) {
                // Every variable first gets bit 8. The map entry then chooses the value: 1 for
                // name, 2 for xPos, 3 for yPos, and anything else applies the default.
                tile.varChangeBits$(index, 0, 8);
                switch (map[index]) {
                    case 1: 
                        tile.set$name("bloodgem");
                        break;
    
                    case 2: 
                        // The item's x position is divided by the configured tile size; a null
                        // item gives 0.
                        tile.set$xPos(((part.val$e != null ? this.part.val$e.get$xPos() : 0)) / (Config.get$TILE_SIZE()));
                        break;
    
                    case 3: 
                        // Same as x, using the item's y position.
                        tile.set$yPos(((part.val$e != null ? this.part.val$e.get$yPos() : 0)) / (Config.get$TILE_SIZE()));
                        break;
    
                    default: 
                        tile.applyDefaults$(index);
                }
                index++;
            } else 
                break;
        }
        // complete$ runs only after every variable has a value.
        tile.complete$();
        // The finished tile goes into the layer's items variable, identified by VOFF$items.
        Sequences.insert(layer, itemsVar, tile);
    }
}
