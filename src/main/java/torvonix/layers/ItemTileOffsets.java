/*
 * Caches two offsets read from the layer of its ForPart$223 part and creates item tiles that stay
 * bound to them. initVars$ subscribes to the layer's xOffset and yOffset. The layer's
 * notifications arrive in update$, which invalidates the matching cached value. That invalidation
 * passes to this object's own dependents, such as ItemGameTile, so they in turn re-read. Each get$
 * re-reads the layer only when its flags call for it. doit$$220 builds one tile at the entity's
 * tile position, appends it to the layer's items and prints them.
 */
package torvonix.layers;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;

import torvonix.Config;
import torvonix.FieldObject;
import torvonix.GameTile;

import javafx.lang.Builtins;

@com.sun.javafx.runtime.annotation.Package
final class ItemTileOffsets extends FXBase implements FXObject {
    /**
     * Holds the same count of 2 that VCNT$() computes from the offsets.
     */
    private static int VCNT$ = 2;
    /**
     * Starting flags 781 are bits 512, 256, 8, 4 and 1.
     */
    public short VFLG$Local$221$$xOffset$ol$0 = 781;
    public static final int VOFF$Local$221$$xOffset$ol$0 = 0;

    /**
     * Cached copy of the layer's xOffset, refreshed by its getter and read by ItemGameTile.
     */
    @ScriptPrivate
    @SourceName("$xOffset$ol$0")
    public int $Local$221$$xOffset$ol$0;

    public static int VCNT$() {
        return VOFF$Local$221$$yOffset$ol$1 + 1;
    }

    public short VFLG$Local$221$$yOffset$ol$1 = 781;
    public static final int VOFF$Local$221$$yOffset$ol$1 = VOFF$Local$221$$xOffset$ol$0 + 1;

    @ScriptPrivate
    @SourceName("$yOffset$ol$1")
    public int $Local$221$$yOffset$ol$1;

    public int count$() {
      return VCNT$();
    }

    public int get$Local$221$$xOffset$ol$0() {
        if ((VFLG$Local$221$$xOffset$ol$0 & 24) == 0) {
            VFLG$Local$221$$xOffset$ol$0 |= 1024;
        } else if ((VFLG$Local$221$$xOffset$ol$0 & 260) == 260) {
            final int varFlags$ = VFLG$Local$221$$xOffset$ol$0;
            VFLG$Local$221$$xOffset$ol$0 = (short)(VFLG$Local$221$$xOffset$ol$0 & -25 | 0);
            // Unlike ItemGameTile's getters, there is no try/catch here, so an exception from the
            // layer getter reaches the caller.
            final int varNewValue$ = (this.part.layer.get$xOffset());
            VFLG$Local$221$$xOffset$ol$0 |= 512;
            // With bit 4 set and bit 1 clear, the value read is returned uncached and the earlier
            // flags are restored.
            if ((VFLG$Local$221$$xOffset$ol$0 & 5) == 4) {
                VFLG$Local$221$$xOffset$ol$0 = (short)varFlags$;
                return varNewValue$;
            }
            // The low bits are set to 25, which also sets bit 16. The field is then overwritten
            // with no change test or replace callback.
            VFLG$Local$221$$xOffset$ol$0 = (short)(VFLG$Local$221$$xOffset$ol$0 & -8 | 25);
            this.$Local$221$$xOffset$ol$0 = varNewValue$;
        }
        return $Local$221$$xOffset$ol$0;
    }

    public void invalidate$Local$221$$xOffset$ol$0(int phase$) {
        final int varState$ = VFLG$Local$221$$xOffset$ol$0 & 7;
        final boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            // The new low bits are phase$ shifted right by four. Example: phase 97 gives state 6
            // and is forwarded as 65 after bits 32 and 2 are cleared; phase 94 gives state 5 and
            // is forwarded as 92.
            VFLG$Local$221$$xOffset$ol$0 = (short)((VFLG$Local$221$$xOffset$ol$0 & -8) | (phase$ >> 4));
            phase$ = phase$ & (~34);
            // Dependents registered through addDependent$, such as ItemGameTile, receive this call
            // in their update$.
            this.notifyDependents$(VOFF$Local$221$$xOffset$ol$0, phase$);
        }
    }

    public int get$Local$221$$yOffset$ol$1() {
        if ((VFLG$Local$221$$yOffset$ol$1 & 24) == 0) {
            VFLG$Local$221$$yOffset$ol$1 |= 1024;
        } else if ((VFLG$Local$221$$yOffset$ol$1 & 260) == 260) {
            final int varFlags$ = VFLG$Local$221$$yOffset$ol$1;
            VFLG$Local$221$$yOffset$ol$1 = (short)(VFLG$Local$221$$yOffset$ol$1 & -25 | 0);
            final int varNewValue$ = (this.part.layer.get$yOffset());
            VFLG$Local$221$$yOffset$ol$1 |= 512;
            if ((VFLG$Local$221$$yOffset$ol$1 & 5) == 4) {
                VFLG$Local$221$$yOffset$ol$1 = (short)varFlags$;
                return varNewValue$;
            }
            VFLG$Local$221$$yOffset$ol$1 = (short)(VFLG$Local$221$$yOffset$ol$1 & -8 | 25);
            this.$Local$221$$yOffset$ol$1 = varNewValue$;
        }
        return $Local$221$$yOffset$ol$1;
    }

    public void invalidate$Local$221$$yOffset$ol$1(int phase$) {
        final int varState$ = VFLG$Local$221$$yOffset$ol$1 & 7;
        final boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            VFLG$Local$221$$yOffset$ol$1 = (short)((VFLG$Local$221$$yOffset$ol$1 & -8) | (phase$ >> 4));
            phase$ = phase$ & (~34);
            this.notifyDependents$(VOFF$Local$221$$yOffset$ol$1, phase$);
        }
    }

    public void initVars$() {
        super.initVars$();
        // Registers under dependency numbers 0 and 1, which update$ below matches directly with no
        // base offset.
        FXBase.addDependent$(this.part.layer, this.part.layer.getVOFF$xOffset(), this, DEP$$_$xOffset);
        FXBase.addDependent$(this.part.layer, this.part.layer.getVOFF$yOffset(), this, DEP$$_$yOffset);
    }

    private static int DCNT$ = 2;
    public static final int DEP$$_$xOffset = 0;
    public static final int DEP$$_$yOffset = DEP$$_$xOffset + 1;

    public static int DCNT$() {
        return DEP$$_$yOffset + 1;
    }

    public boolean update$(final FXObject instance$, final int depNum$, final int startPos$, final int endPos$, final int newLength$, final int phase$) {
        // Numbers 0 and 1 are handled only when the notifying object is the layer; otherwise false
        // is returned. All other numbers go to FXBase.
        switch (depNum$) {
        case (0):
            if (instance$ == this.part.layer) {
                invalidate$Local$221$$xOffset$ol$0(phase$);
                return true;
            }
            break;
        case (1):
            if (instance$ == this.part.layer) {
                invalidate$Local$221$$yOffset$ol$1(phase$);
                return true;
            }
            break;
        default:
            return super.update$(instance$, depNum$, startPos$, endPos$, newLength$, phase$);
        }
        return false;
    }

    public Object get$(final int varNum$) {
        switch (varNum$) {
        case (VOFF$Local$221$$xOffset$ol$0):
            return get$Local$221$$xOffset$ol$0();
        case (VOFF$Local$221$$yOffset$ol$1):
            return get$Local$221$$yOffset$ol$1();
        default:
            return super.get$(varNum$);
        }
    }

    public void set$(final int varNum$, final Object varValue$) {
        switch (varNum$) {
        case (VOFF$Local$221$$xOffset$ol$0):
            // Writes the int converted by Util.objectToInt straight into the field, without going
            // through the flag logic of the getter.
            $Local$221$$xOffset$ol$0 = (com.sun.javafx.runtime.Util.objectToInt(varValue$));
            break;
        case (VOFF$Local$221$$yOffset$ol$1):
            $Local$221$$yOffset$ol$1 = (com.sun.javafx.runtime.Util.objectToInt(varValue$));
            break;
        default:
            super.set$(varNum$, varValue$);
        }
    }

    public void invalidate$(final int varNum$, final int startPos$, final int endPos$, final int newLength$, final int phase$) {
        switch (varNum$) {
        case (VOFF$Local$221$$xOffset$ol$0):
            invalidate$Local$221$$xOffset$ol$0(phase$);
            break;
        case (VOFF$Local$221$$yOffset$ol$1):
            invalidate$Local$221$$yOffset$ol$1(phase$);
            break;
        default:
            super.invalidate$(varNum$, startPos$, endPos$, newLength$, phase$);
        }
    }

    public int varChangeBits$(final int varNum$, final int clearBits$, final int setBits$) {
        switch (varNum$) {
        case (VOFF$Local$221$$xOffset$ol$0):
            // Clears the given bits, then sets the given bits, and returns the resulting flags
            // widened from short.
            return VFLG$Local$221$$xOffset$ol$0 = (short)((VFLG$Local$221$$xOffset$ol$0 & ~clearBits$) | setBits$);
        case (VOFF$Local$221$$yOffset$ol$1):
            return VFLG$Local$221$$yOffset$ol$1 = (short)((VFLG$Local$221$$yOffset$ol$1 & ~clearBits$) | setBits$);
        default:
            return super.varChangeBits$(varNum$, clearBits$, setBits$);
        }
    }

    /**
     * Passing true for $eval leaves initialize$ to the caller.
     */
    public ItemTileOffsets(final ForPart$223 owner$, final boolean $eval) {
        super($eval);
        this.part = owner$;
    }

    public ItemTileOffsets(final ForPart$223 owner$) {
        this(owner$, false);
        initialize$(false);
    }

    final public ForPart$223 part;

    // Inserts a bloodgem tile at the entity's tile position into the layer's items, then prints them.
    @ScriptPrivate
    public void doit$$220() {
        // The layer and the items offset are captured before the tile is built, and the insert at
        // the end uses them.
        ItemTileOffsets receiver = this;
        ItemLayer arg$0 = this.part.layer;
        int arg$1 = ItemLayer.VOFF$items;
        // If either cached offset is marked only by bit 8 in mask 24, its defaults are applied
        // first so the new tile reads a prepared value.
        if ((VFLG$Local$221$$xOffset$ol$0 & 24) == 8) {
            applyDefaults$(VOFF$Local$221$$xOffset$ol$0);
        }
        if ((VFLG$Local$221$$yOffset$ol$1 & 24) == 8) {
            applyDefaults$(VOFF$Local$221$$yOffset$ol$1);
        }
        // The true flag skips initialize$, so the statements below do that work by hand:
        // initVars$, flag setup, field values, then complete$.
        ItemGameTile $obj$1 = new ItemGameTile(receiver, true);
        $obj$1.initVars$();
        // Clearing all bits (-1) and setting 8 leaves exactly flag 8 on name, xPos and yPos.
        $obj$1.varChangeBits$(GameTile.VOFF$name, -1, 8);
        $obj$1.varChangeBits$(FieldObject.VOFF$xPos, -1, 8);
        $obj$1.varChangeBits$(FieldObject.VOFF$yPos, -1, 8);
        int $count$1 = $obj$1.count$();
        short[] $map$1 = ItemLayer.GETMAP$GameTile$ObjLit$30();
        for (int $idx$1 = 0; $idx$1 < $count$1; $idx$1++) {
            // The clear mask evaluates to 0, so every variable index only gains bit 8.
            $obj$1.varChangeBits$($idx$1, 0 & ~8, 8);
            switch ($map$1[$idx$1]) {
                case 1:
                    $obj$1.set$name("bloodgem");
                    break;
                case 2:
                    // A null entity counts as position 0. Integer division truncates, so xPos 100
                    // with TILE_SIZE 32 gives tile 3.
                    $obj$1.set$xPos(((this.part.e != null ? this.part.e.get$xPos() : 0)) / Config.get$TILE_SIZE());
                    break;
                case 3:
                    $obj$1.set$yPos(((this.part.e != null ? this.part.e.get$yPos() : 0)) / Config.get$TILE_SIZE());
                    break;
                default:
                    $obj$1.applyDefaults$($idx$1);
                    break;
            }
        }
        $obj$1.complete$();
        // The finished tile is added to the items sequence variable of the layer captured at the
        // start.
        com.sun.javafx.runtime.sequence.Sequences.insert(arg$0, arg$1, $obj$1);
        Builtins.println((this.part.layer.get$items()));
    }

}
