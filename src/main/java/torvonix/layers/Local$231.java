/*
 * Supplies ItemLayer's display group, with its content kept as a live view of the layer's items.
 * initVars$ registers the object as a dependent of the layer's items slot, and update$ turns each
 * change there into an invalidation of its own slot 0. Reads of that slot's size or elements go
 * straight to the layer. doit$$230 applies the slot's default if it is pending, then builds,
 * initializes and completes the group.
 */
package torvonix.layers;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.scene.Group;
import javafx.scene.Node;

/**
 * ItemLayer's content: a bound view of the layer's items (content$ol$3, slot 0) and the group,
 * ItemLayer$1Local$231$1Group$ObjLit$31, whose content follows it.
 */
@com.sun.javafx.runtime.annotation.Package
final class Local$231 extends FXBase implements FXObject {
    /**
     * A single slot at offset 0, with no base-class slots before it.
     */
    private static int VCNT$ = 1;
    public static final int VOFF$Local$231$$content$ol$3 = 0;
    public short VFLG$Local$231$$content$ol$3 = 781;
    @ScriptPrivate
    @SourceName("$content$ol$3")
    public Sequence<? extends Node> $Local$231$$content$ol$3 = (Sequence) TypeInfo.getTypeInfo().emptySequence;
    /**
     * One dependency, the layer's items, numbered DEP$items and matched in update$.
     */
    private static int DCNT$ = 1;
    public static final int DEP$items = 0;
    /**
     * The layer whose items back the content view, fixed at construction.
     */
    final ItemLayer layer;

    public static int VCNT$() {
        return 1;
    }

    public int count$() {
        return 1;
    }

    public Sequence<? extends Node> get$Local$231$$content$ol$3() {
        // Same lazy switch to a SequenceRef as ItemLayer uses, here on slot 0 of this object.
        if ((this.$Local$231$$content$ol$3 == TypeInfo.getTypeInfo().emptySequence) && ((this.VFLG$Local$231$$content$ol$3 & 0x100) == 256)) {
            size$Local$231$$content$ol$3();
            if (this.$Local$231$$content$ol$3 == TypeInfo.getTypeInfo().emptySequence) {
                this.$Local$231$$content$ol$3 = (Sequence) new SequenceRef(TypeInfo.getTypeInfo(), this, VOFF$Local$231$$content$ol$3);
            }
        }
        return this.$Local$231$$content$ol$3;
    }

    // Elements are read from the layer's items; the view keeps no copy of its own.
    public Node elem$Local$231$$content$ol$3(int pos) {
        // A first read with bit 0x80 clear goes through size$ to send the one-time invalidation.
        if ((this.VFLG$Local$231$$content$ol$3 & 0x80) == 0) {
            size$Local$231$$content$ol$3();
        }
        return layer.elem$items(pos);
    }

    public int size$Local$231$$content$ol$3() {
        // The size always comes from the layer's current items. The block below runs only once,
        // because it sets bit 0x80.
        int size = layer.size$items();
        if ((this.VFLG$Local$231$$content$ol$3 & 0x80) == 0) {
            this.VFLG$Local$231$$content$ol$3 |= 0x98;
            // Dependents get phase 65 and then 92, the second reporting positions 0 to 0 replaced
            // by size elements. With three gems present, that means 3.
            invalidate$Local$231$$content$ol$3(0, -1000, -1000, 65);
            invalidate$Local$231$$content$ol$3(0, 0, size, 92);
        }
        return size;
    }

    public void invalidate$Local$231$$content$ol$3(int startPos, int endPos, int newLength, int phase) {
        // Changes are passed on only while bit 0x10 is set.
        if ((this.VFLG$Local$231$$content$ol$3 & 0x10) == 16) {
            notifyDependents$(VOFF$Local$231$$content$ol$3, startPos, endPos, newLength, phase);
        }
    }

    @Override
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            switch (varNum) {
                case 0:
                    // If bit 0x40 or 0x400 is set, the default is applied by reading the size,
                    // which sends the first invalidation. Otherwise only bits 0x18 are set to
                    // 0x10.
                    if ((this.VFLG$Local$231$$content$ol$3 & 0x440) != 0) {
                        size$Local$231$$content$ol$3();
                    } else {
                        this.VFLG$Local$231$$content$ol$3 = (short) (this.VFLG$Local$231$$content$ol$3 & ~0x18 | 0x10);
                    }
                    break;
                default:
                    super.applyDefaults$(varNum);
            }
        }
    }

    @Override
    public void initVars$() {
        super.initVars$();
        // Registered after the base's own initVars$. From then on, changes to the layer's items
        // reach update$ under DEP$items.
        FXBase.addDependent$(layer, ItemLayer.VOFF$items, this, DEP$items);
    }

    public static int DCNT$() {
        return 1;
    }

    @Override
    public boolean update$(FXObject instance, int depNum, int startPos, int endPos, int newLength, int phase) {
        switch (depNum) {
            case DEP$items:
                // A DEP$items call from any other object is refused. From the layer, positions
                // pass through unchanged, so a gem removed at index 2 is reported as index 2 of
                // the content view.
                if (instance == layer) {
                    invalidate$Local$231$$content$ol$3(startPos, endPos, newLength, phase);
                    return true;
                }
                return false;
            default:
                return super.update$(instance, depNum, startPos, endPos, newLength, phase);
        }
    }

    @Override
    public Object get$(int varNum) {
        switch (varNum) {
            case 0:
                return get$Local$231$$content$ol$3();
            default:
                return super.get$(varNum);
        }
    }

    @Override
    public Object elem$(int varNum, int pos) {
        switch (varNum) {
            case 0:
                return elem$Local$231$$content$ol$3(pos);
            default:
                return super.elem$(varNum, pos);
        }
    }

    @Override
    public int size$(int varNum) {
        switch (varNum) {
            case 0:
                return size$Local$231$$content$ol$3();
            default:
                return super.size$(varNum);
        }
    }

    @Override
    public void set$(int varNum, Object object) {
        switch (varNum) {
            case 0:
                // Goes through Sequences, while seq$ below stores the sequence without notifying.
                Sequences.set(this, VOFF$Local$231$$content$ol$3, (Sequence) object);
                break;
            default:
                super.set$(varNum, object);
        }
    }

    @Override
    public void seq$(int varNum, Object object) {
        switch (varNum) {
            case 0:
                this.$Local$231$$content$ol$3 = (Sequence) object;
                break;
            default:
                super.seq$(varNum, object);
        }
    }

    @Override
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum) {
            case 0:
                invalidate$Local$231$$content$ol$3(startPos, endPos, newLength, phase);
                break;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    @Override
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum) {
            case 0:
                return this.VFLG$Local$231$$content$ol$3 = (short) (this.VFLG$Local$231$$content$ol$3 & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public Local$231(ItemLayer layer) {
        this(layer, false);
        // Only this constructor initializes the object. The dummy one only stores the layer.
        initialize$(false);
    }

    public Local$231(ItemLayer layer, boolean dummy) {
        super(dummy);
        this.layer = layer;
    }

    @ScriptPrivate
    public Group doit$$230() {
        // The default is applied here only while bits 0x18 read exactly 8.
        if ((this.VFLG$Local$231$$content$ol$3 & 0x18) == 8) {
            applyDefaults$(VOFF$Local$231$$content$ol$3);
        }
        // The group gets this object with the dummy flag, and is then put through initVars$,
        // applyDefaults$ and complete$ in that order before it is returned.
        ItemLayer$1Local$231$1Group$ObjLit$31 group = new ItemLayer$1Local$231$1Group$ObjLit$31(this, true);
        group.initVars$();
        group.applyDefaults$();
        group.complete$();
        return group;
    }
}
