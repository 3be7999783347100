/*
 * Keeps three script variables, imp, enemies and items, in slots placed after Layer's, and routes
 * the runtime's generic slot calls (get$, set$, elem$, size$, seq$, invalidate$, varChangeBits$)
 * to them by subtracting VCNT$ from the slot number. Replacing enemies empties items and gives
 * each enemy its dropGem function, so gems are only ever added through those functions. Each
 * frame, action removes the gems the imp overlaps. create builds the displayed node through
 * Local$231, which watches items.
 */
package torvonix.layers;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;

import torvonix.Enemy;
import torvonix.GameTile;
import torvonix.Imp;
import torvonix.Tools;

import javafx.scene.Node;
import javafx.scene.shape.Rectangle;

/**
 * The items lying in the room: a bloodgem tile where an enemy that carried a gem died. The layer
 * gives each of its enemies the dropGem function that puts the gem into items, shows the items,
 * and on every frame lets the imp pick up the gems it touches, each raising imp.score by one.
 */
@Public
public class ItemLayer extends Layer implements FXObject {
    /**
     * -1 means the count has not been worked out yet; VCNT$() replaces it on first call, and the
     * dummy constructor calls it so the VOFF$ offsets are set before any slot is used.
     */
    private static int VCNT$ = -1;
    public static int VOFF$imp;
    public static int VOFF$enemies;
    public static int VOFF$items;
    /**
     * Per-variable state bits, read and rewritten by the setter, the invalidate methods,
     * applyDefaults$ and varChangeBits$.
     */
    public short VFLG$imp = 1;
    public short VFLG$enemies = 193;
    public short VFLG$items = 129;
    @Public
    @SourceName("imp")
    public Imp $imp;
    @Public
    @SourceName("enemies")
    public Sequence<? extends Enemy> $enemies = (Sequence) TypeInfo.getTypeInfo().emptySequence;
    @Public
    @SourceName("items")
    public Sequence<? extends GameTile> $items = (Sequence) TypeInfo.getTypeInfo().emptySequence;
    /**
     * Filled by the static block of ItemLayer$1ForPart$229$1Local$227$1GameTile$ObjLit$30, the
     * gem tile literal: name, xPos and yPos.
     */
    static short[] MAP$GameTile$ObjLit$30;

    /**
     * Three slots follow Layer's: imp, enemies and items, at -3, -2 and -1 from VCNT$.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            // If Layer reported 5 slots, count would be 8, and imp, enemies and items would get
            // offsets 5, 6 and 7.
            int count = VCNT$ = Layer.VCNT$() + 3;
            VOFF$imp = count - 3;
            VOFF$enemies = count - 2;
            VOFF$items = count - 1;
        }
        return VCNT$;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    public Imp get$imp() {
        return this.$imp;
    }

    public Imp set$imp(Imp value) {
        // When bit 0x200 is set, the assignment first goes through the runtime's restrictSet$.
        if ((VFLG$imp & 0x200) != 0) {
            restrictSet$(VFLG$imp);
        }
        Imp oldValue = this.$imp;
        int flags = VFLG$imp;
        VFLG$imp |= 0x18;
        // The body runs when the reference changes, or when bit 0x10 was clear before this call.
        // With the starting flags of 1, setting null over null still notifies the first time.
        if (oldValue != value || (flags & 0x10) == 0) {
            // Dependents are told twice, with phase 97 before the field changes and 94 after, and
            // onReplace$imp only runs once the new value is stored.
            invalidate$imp(97);
            this.$imp = value;
            invalidate$imp(94);
            onReplace$imp(oldValue, value);
        }
        // Whatever happened, the low three state bits end at 1.
        VFLG$imp = (short) (VFLG$imp & ~7 | 1);
        return this.$imp;
    }

    public void invalidate$imp(int phase) {
        int state = VFLG$imp & 7;
        // The phase is applied only when it holds every current state bit. From state 1, phase 97
        // matches and leaves state 97>>4 = 6; phase 94 then matches state 6 and leaves 5.
        // Dependents get the phase with bits 0x22 cleared, so 97 becomes 65 and 94 becomes 92.
        if ((state & phase) == state) {
            VFLG$imp = (short) (VFLG$imp & ~7 | phase >> 4);
            phase &= ~0x22;
            notifyDependents$(VOFF$imp, phase);
        }
    }

    public void onReplace$imp(Imp oldValue, Imp newValue) {
    }

    public Sequence<? extends Enemy> get$enemies() {
        // When the field is still the shared empty sequence and bit 0x100 is set, a SequenceRef on
        // this object's enemies slot is returned in its place, so callers read the slot through
        // this object.
        if ((this.$enemies == TypeInfo.getTypeInfo().emptySequence) && ((this.VFLG$enemies & 0x100) == 256)) {
            size$enemies();
            if (this.$enemies == TypeInfo.getTypeInfo().emptySequence) {
                this.$enemies = (Sequence) new SequenceRef(TypeInfo.getTypeInfo(), this, VOFF$enemies);
            }
        }
        return this.$enemies;
    }

    public Enemy elem$enemies(int pos) {
        return this.$enemies.get(pos);
    }

    public int size$enemies() {
        return this.$enemies.size();
    }

    public void invalidate$enemies(int startPos, int endPos, int newLength, int phase) {
        // Nothing is passed on unless bit 0x10 is set. onReplace$enemies runs only for a phase
        // with bit 8 (92 has it, 65 does not), a start position of 0 or more, and both bits 0x18
        // set, so a 65-then-92 pair calls it at most once.
        if ((this.VFLG$enemies & 0x10) == 16) {
            notifyDependents$(VOFF$enemies, startPos, endPos, newLength, phase);
            if (((phase & 0x8) == 8) && (startPos >= 0) && ((this.VFLG$enemies & 0x18) == 24)) {
                onReplace$enemies(startPos, endPos, newLength);
            }
        }
    }

    /**
     * New enemies come with a new room, so the gems of the room before go, and every enemy gets
     * its dropGem function from a ForPart$229 of its own.
     */
    public void onReplace$enemies(int startPos, int endPos, int newLength) {
        // Items are cleared even when there are no enemies. startPos and endPos are ignored: every
        // enemy gets a new dropGem, not only those in the changed range.
        Sequences.deleteAll(this, VOFF$items);
        Sequence<? extends Enemy> enemySeq = get$enemies();
        int enemyCount = Sequences.size(enemySeq);
        for (int index = 0; index < enemyCount; index++) {
            new ForPart$229(this, enemySeq.get(index)).doit$$228();
        }
    }

    public Sequence<? extends GameTile> get$items() {
        if ((this.$items == TypeInfo.getTypeInfo().emptySequence) && ((this.VFLG$items & 0x100) == 256)) {
            size$items();
            if (this.$items == TypeInfo.getTypeInfo().emptySequence) {
                this.$items = (Sequence) new SequenceRef(TypeInfo.getTypeInfo(), this, VOFF$items);
            }
        }
        return this.$items;
    }

    public GameTile elem$items(int pos) {
        return this.$items.get(pos);
    }

    public int size$items() {
        return this.$items.size();
    }

    public void invalidate$items(int startPos, int endPos, int newLength, int phase) {
        // Unlike enemies, a change to items only notifies dependents, such as Local$231's content
        // view.
        if ((this.VFLG$items & 0x10) == 16) {
            notifyDependents$(VOFF$items, startPos, endPos, newLength, phase);
        }
    }

    /**
     * Each frame, a gem whose bounds meet the imp's is taken out of items and adds one to the
     * imp's score, which the HUD shows as "x" followed by the score.
     */
    @Override
    @Public
    public void action(int frame) {
        Imp imp = get$imp();
        // Without an imp, no gem can be picked up.
        if (imp == null) {
            return;
        }
        Rectangle impBounds = imp.getBounds();
        Sequence<? extends GameTile> itemSeq = get$items();
        // Walking from last to first means a removal can only shift entries already visited, so
        // the indices still to come stay valid.
        for (int index = Sequences.size(itemSeq) - 1; index >= 0; index--) {
            GameTile item = itemSeq.get(index);
            if (item != null && Tools.rects_intersect(impBounds, item.getBounds())) {
                Sequences.deleteValue(this, VOFF$items, item);
                // Each gem hit adds one, so two gems touched in the same frame raise the score by
                // 2.
                imp.set$score(imp.get$score() + 1);
            }
        }
    }

    @Protected
    public Node create() {
        // Each call builds a new Local$231 and returns its group.
        return new Local$231(this).doit$$230();
    }

    @Override
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            switch (varNum - VCNT$) {
                case -2:
                    // As for the torches of LightLayer: the flags are reset first, then the
                    // initial enemies are handed their dropGem once.
                    this.VFLG$enemies = (short) (this.VFLG$enemies & ~0x18 | 0x10);
                    // Phase 65 lacks bit 8, and the flags just set leave 0x18 at 0x10, so neither
                    // call runs onReplace$enemies. The explicit call below does it once.
                    invalidate$enemies(0, 0, 0, 65);
                    invalidate$enemies(0, 0, 0, 92);
                    if ((this.VFLG$enemies & 0x18) == 16) {
                        onReplace$enemies(0, 0, 0);
                    }
                    break;
                case -1:
                    // The default for items is written through Sequences over the empty range
                    // 0..0, not by assigning the field.
                    Sequences.replaceSlice(this, VOFF$items, this.$items, 0, 0);
                    break;
                default:
                    super.applyDefaults$(varNum);
            }
        }
    }

    @Override
    public Object get$(int varNum) {
        // imp is at -3, and only imp has a case here, in set$ and in invalidate$. elem$, size$ and
        // seq$ handle the two sequences only.
        switch (varNum - VCNT$) {
            case -3:
                return get$imp();
            case -2:
                return get$enemies();
            case -1:
                return get$items();
            default:
                return super.get$(varNum);
        }
    }

    @Override
    public Object elem$(int varNum, int pos) {
        switch (varNum - VCNT$) {
            case -2:
                return elem$enemies(pos);
            case -1:
                return elem$items(pos);
            default:
                return super.elem$(varNum, pos);
        }
    }

    @Override
    public int size$(int varNum) {
        switch (varNum - VCNT$) {
            case -2:
                return size$enemies();
            case -1:
                return size$items();
            default:
                return super.size$(varNum);
        }
    }

    @Override
    public void set$(int varNum, Object object) {
        switch (varNum - VCNT$) {
            case -3:
                set$imp((Imp) object);
                break;
            case -2:
                // Sequences.set goes through the runtime, while seq$ below assigns the field with
                // no notification.
                Sequences.set(this, VOFF$enemies, (Sequence) object);
                break;
            case -1:
                Sequences.set(this, VOFF$items, (Sequence) object);
                break;
            default:
                super.set$(varNum, object);
        }
    }

    @Override
    public void seq$(int varNum, Object object) {
        switch (varNum - VCNT$) {
            case -2:
                this.$enemies = (Sequence) object;
                break;
            case -1:
                this.$items = (Sequence) object;
                break;
            default:
                super.seq$(varNum, object);
        }
    }

    @Override
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -3:
                invalidate$imp(phase);
                break;
            case -2:
                invalidate$enemies(startPos, endPos, newLength, phase);
                break;
            case -1:
                invalidate$items(startPos, endPos, newLength, phase);
                break;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    @Override
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -3:
                // Clear bits are removed before set bits are added. Clearing 0x18 and setting 0x10
                // on 193 gives 209.
                return VFLG$imp = (short) (VFLG$imp & ~clearBits | setBits);
            case -2:
                return VFLG$enemies = (short) (VFLG$enemies & ~clearBits | setBits);
            case -1:
                return VFLG$items = (short) (VFLG$items & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public ItemLayer() {
        this(false);
        // Only this constructor initializes the object. The dummy one leaves that to the caller.
        initialize$(true);
    }

    public ItemLayer(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    public static short[] GETMAP$GameTile$ObjLit$30() {
        // Hands out the array itself, not a copy.
        return MAP$GameTile$ObjLit$30;
    }
}
