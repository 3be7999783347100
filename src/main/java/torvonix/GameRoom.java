/*
 * Models a room as an ID, a width and height in tiles, a sequence of tiles and a second sequence
 * of tiles that block movement. Each property has a getter, a setter, an invalidator and an
 * onReplace hook that keep a per-variable flag word in step and notify dependents. Slot-numbered
 * methods such as get$, set$ and invalidate$ subtract VCNT$ from the slot number to reach these
 * five variables and pass other numbers to FieldObject. Replacing tiles fills inwalkables, which
 * canWalk then tests against a moved copy of an object's bounds. getBounds converts tile counts to
 * pixels, and create wraps the tiles in a Group.
 */
package torvonix;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.shape.Rectangle;

@Public
public class GameRoom extends FieldObject implements FXObject {
    /**
     * Holds -1 until VCNT$() runs, and the VOFF$ offsets below stay 0 until then, so VCNT$() must
     * run before any slot-based call.
     */
    private static int VCNT$ = -1;
    public static int VOFF$ID;
    public static int VOFF$width;
    public static int VOFF$height;
    public static int VOFF$tiles;
    public static int VOFF$inwalkables;
    /**
     * Per-variable flag words: set and invalidate rewrite the low three bits as a state, while the
     * other bits are tested as masks such as 0x10 and 0x200.
     */
    public short VFLG$ID = 1;
    public short VFLG$width = 1;
    public short VFLG$height = 1;
    public short VFLG$tiles = 193;
    public short VFLG$inwalkables = 129;
    @Public
    @SourceName("ID")
    public String $ID = "";
    @Public
    @SourceName("width")
    public int $width;
    @Public
    @SourceName("height")
    public int $height;
    @Public
    @SourceName("tiles")
    public Sequence<? extends GameTile> $tiles = (Sequence) TypeInfo.getTypeInfo().emptySequence;
    @Public
    @SourceName("inwalkables")
    public Sequence<? extends GameTile> $inwalkables = (Sequence) TypeInfo.getTypeInfo().emptySequence;
    /**
     * Lazily built by GETMAP$javafx$scene$shape$Rectangle and shared by canWalk and getBounds.
     */
    static short[] MAP$javafx$scene$shape$Rectangle;

    public static int VCNT$() {
        if (VCNT$ == -1) {
            // The five variables take the last five slots after FieldObject's; if
            // FieldObject.VCNT$() returned 3, the count is 8 and ID through inwalkables get
            // offsets 3 to 7.
            int $count = VCNT$ = FieldObject.VCNT$() + 5;
            VOFF$ID = $count - 5;
            VOFF$width = $count - 4;
            VOFF$height = $count - 3;
            VOFF$tiles = $count - 2;
            VOFF$inwalkables = $count - 1;
        }
        return VCNT$;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    public String get$ID() {
        return $ID;
    }

    /**
     * Returns the stored value after the update, so callers can chain the assignment.
     */
    public String set$ID(String varNewValue$) {
        if ((VFLG$ID & 0x200) != 0) {
            restrictSet$(VFLG$ID);
        }
        String varOldValue$ = $ID;
        int varFlags$ = VFLG$ID;
        VFLG$ID |= 0x18;
        // The update runs when the value differs, or when bit 0x10 was clear before this call, so
        // even an equal first assignment still invalidates and fires onReplace.
        if (!Checks.equals(varOldValue$, varNewValue$) || (varFlags$ & 0x10) == 0) {
            invalidate$ID(97);
            $ID = varNewValue$;
            invalidate$ID(94);
            onReplace$ID(varOldValue$, varNewValue$);
        }
        // Whatever the invalidations left in the low three bits, the state ends as 1 once the set
        // completes.
        VFLG$ID = (short) (VFLG$ID & ~7 | 1);
        return $ID;
    }

    public void invalidate$ID(int phase$) {
        int varState$ = VFLG$ID & 7;
        // The state counts as invalid when its bits are a subset of phase; from state 1, phase 97
        // gives state 6 and notifies with 65, then phase 94 from state 6 gives state 5 and
        // notifies with 92.
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            VFLG$ID = (short) (VFLG$ID & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$ID, phase$);
        }
    }

    public void onReplace$ID(String varOldValue$, String varNewValue$) {}

    public int get$width() {
        return $width;
    }

    /**
     * Follows the same pattern as set$ID, but compares the ints with != because there is no null
     * to handle.
     */
    public int set$width(int varNewValue$) {
        if ((VFLG$width & 0x200) != 0) {
            restrictSet$(VFLG$width);
        }
        int varOldValue$ = $width;
        int varFlags$ = VFLG$width;
        VFLG$width |= 0x18;
        if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
            invalidate$width(97);
            $width = varNewValue$;
            invalidate$width(94);
            onReplace$width(varOldValue$, varNewValue$);
        }
        VFLG$width = (short) (VFLG$width & ~7 | 1);
        return $width;
    }

    public void invalidate$width(int phase$) {
        int varState$ = VFLG$width & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            VFLG$width = (short) (VFLG$width & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$width, phase$);
        }
    }

    public void onReplace$width(int varOldValue$, int varNewValue$) {}

    public int get$height() {
        return $height;
    }

    /**
     * Same pattern as set$width, for the room's height in tiles.
     */
    public int set$height(int varNewValue$) {
        if ((VFLG$height & 0x200) != 0) {
            restrictSet$(VFLG$height);
        }
        int varOldValue$ = $height;
        int varFlags$ = VFLG$height;
        VFLG$height |= 0x18;
        if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
            invalidate$height(97);
            $height = varNewValue$;
            invalidate$height(94);
            onReplace$height(varOldValue$, varNewValue$);
        }
        VFLG$height = (short) (VFLG$height & ~7 | 1);
        return $height;
    }

    public void invalidate$height(int phase$) {
        int varState$ = VFLG$height & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            VFLG$height = (short) (VFLG$height & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$height, phase$);
        }
    }

    public void onReplace$height(int varOldValue$, int varNewValue$) {}

    public Sequence<? extends GameTile> get$tiles() {
        // When the field still holds the shared empty sequence and bit 0x100 is set, it is
        // replaced with a SequenceRef bound to this object's tiles slot, so later reads go through
        // that slot.
        if ($tiles == TypeInfo.getTypeInfo().emptySequence && (VFLG$tiles & 0x100) == 256) {
            size$tiles();
            if ($tiles == TypeInfo.getTypeInfo().emptySequence) {
                $tiles = (Sequence) new SequenceRef(TypeInfo.getTypeInfo(), this, VOFF$tiles);
            }
        }
        return $tiles;
    }

    public GameTile elem$tiles(int pos$) {
        return $tiles.get(pos$);
    }

    public int size$tiles() {
        return $tiles.size();
    }

    public void invalidate$tiles(int startPos$, int endPos$, int newLength$, int phase$) {
        // Does nothing until bit 0x10 is set, so range changes made before initialization reach
        // neither dependents nor onReplace.
        if ((VFLG$tiles & 0x10) == 16) {
            notifyDependents$(VOFF$tiles, startPos$, endPos$, newLength$, phase$);
            // The onReplace hook fires only on a phase with bit 8, a non-negative start position
            // and both 0x10 and 0x08 set in the flags.
            if ((phase$ & 8) == 8 && startPos$ >= 0 && (VFLG$tiles & 0x18) == 24) {
                onReplace$tiles(startPos$, endPos$, newLength$);
            }
        }
    }

    // Collects every tile that cannot be walked on into inwalkables
    public void onReplace$tiles(int startPos$, int endPos$, int newLength$) {
        // Rescans the whole tile sequence instead of only startPos$ to endPos$, so the range
        // arguments are not used.
        Sequence<? extends GameTile> tileSeq = get$tiles();
        int tileCount = Sequences.size(tileSeq);
        for (int i = 0; i < tileCount; i++) {
            GameTile t = tileSeq.get(i);
            // A null slot counts as not walkable, so null is inserted into inwalkables as well.
            if (t == null || !t.walkable()) {
                Sequences.insert(this, VOFF$inwalkables, t);
            }
        }
    }

    public Sequence<? extends GameTile> get$inwalkables() {
        // Same lazy swap to a SequenceRef as get$tiles, applied to the inwalkables slot.
        if ($inwalkables == TypeInfo.getTypeInfo().emptySequence && (VFLG$inwalkables & 0x100) == 256) {
            size$inwalkables();
            if ($inwalkables == TypeInfo.getTypeInfo().emptySequence) {
                $inwalkables = (Sequence) new SequenceRef(TypeInfo.getTypeInfo(), this, VOFF$inwalkables);
            }
        }
        return $inwalkables;
    }

    public GameTile elem$inwalkables(int pos$) {
        return $inwalkables.get(pos$);
    }

    public int size$inwalkables() {
        return $inwalkables.size();
    }

    public void invalidate$inwalkables(int startPos$, int endPos$, int newLength$, int phase$) {
        if ((VFLG$inwalkables & 0x10) == 16) {
            // Forwards the changed range to anything bound to inwalkables; the hook it may call is
            // empty.
            notifyDependents$(VOFF$inwalkables, startPos$, endPos$, newLength$, phase$);
            if ((phase$ & 8) == 8 && startPos$ >= 0 && (VFLG$inwalkables & 0x18) == 24) {
                onReplace$inwalkables(startPos$, endPos$, newLength$);
            }
        }
    }

    public void onReplace$inwalkables(int startPos$, int endPos$, int newLength$) {}

    @Override
    public void applyDefaults$(int varNum$) {
        // Defaults are applied only when varTestBits$ accepts this slot with masks 56 and 8.
        if (varTestBits$(varNum$, 56, 8)) {
            switch (varNum$ - VCNT$) {
                case -2:
                    // Setting 0x10 and clearing 0x08 makes the invalidations below reach
                    // dependents, while the onReplace inside invalidate$tiles stays skipped
                    // because it needs both bits, so the explicit check below calls
                    // onReplace$tiles itself.
                    VFLG$tiles = (short) (VFLG$tiles & ~0x18 | 0x10);
                    invalidate$tiles(0, 0, 0, 65);
                    invalidate$tiles(0, 0, 0, 92);
                    if ((VFLG$tiles & 0x18) == 16) {
                        onReplace$tiles(0, 0, 0);
                    }
                    return;
                case -1:
                    // Replaces an empty slice of inwalkables with its own current contents, which
                    // runs the sequence machinery for that slot without adding elements.
                    Sequences.replaceSlice(this, VOFF$inwalkables, $inwalkables, 0, 0);
                    return;
                default:
                    super.applyDefaults$(varNum$);
                    break;
            }
        }
    }

    @Override
    public Object get$(int varNum$) {
        // With VCNT$ at 8, slot 7 gives -1 and returns inwalkables, while slot 2 gives -6 and goes
        // to FieldObject.
        switch (varNum$ - VCNT$) {
            case -5:
                return get$ID();
            case -4:
                return get$width();
            case -3:
                return get$height();
            case -2:
                return get$tiles();
            case -1:
                return get$inwalkables();
            default:
                return super.get$(varNum$);
        }
    }

    @Override
    public Object elem$(int varNum$, int pos$) {
        // Only the two sequence variables support element access here.
        switch (varNum$ - VCNT$) {
            case -2:
                return elem$tiles(pos$);
            case -1:
                return elem$inwalkables(pos$);
            default:
                return super.elem$(varNum$, pos$);
        }
    }

    @Override
    public int size$(int varNum$) {
        switch (varNum$ - VCNT$) {
            case -2:
                return size$tiles();
            case -1:
                return size$inwalkables();
            default:
                return super.size$(varNum$);
        }
    }

    @Override
    public void set$(int varNum$, Object object$) {
        switch (varNum$ - VCNT$) {
            case -5:
                {
                    set$ID((String) object$);
                    return;
                }
            case -4:
                {
                    // Width and height arrive boxed, so Util.objectToInt converts them before the
                    // typed setter runs its checks and notifications.
                    set$width(Util.objectToInt(object$));
                    return;
                }
            case -3:
                {
                    set$height(Util.objectToInt(object$));
                    return;
                }
            case -2:
                {
                    // Sequences are assigned through Sequences.set so the change goes through this
                    // object's sequence slot instead of a direct field write.
                    Sequences.set(this, VOFF$tiles, (Sequence) object$);
                    return;
                }
            case -1:
                {
                    Sequences.set(this, VOFF$inwalkables, (Sequence) object$);
                    return;
                }
            default:
                super.set$(varNum$, object$);
                return;
        }
    }

    @Override
    public void seq$(int varNum$, Object object$) {
        // Writes the field directly, with no flag updates, invalidation or onReplace, unlike set$.
        switch (varNum$ - VCNT$) {
            case -2:
                $tiles = (Sequence) object$;
                return;
            case -1:
                $inwalkables = (Sequence) object$;
                return;
            default:
                super.seq$(varNum$, object$);
                return;
        }
    }

    @Override
    public void invalidate$(int varNum$, int startPos$, int endPos$, int newLength$, int phase$) {
        switch (varNum$ - VCNT$) {
            case -5:
                invalidate$ID(phase$);
                return;
            case -4:
                invalidate$width(phase$);
                return;
            case -3:
                invalidate$height(phase$);
                return;
            case -2:
                invalidate$tiles(startPos$, endPos$, newLength$, phase$);
                return;
            case -1:
                invalidate$inwalkables(startPos$, endPos$, newLength$, phase$);
                return;
            default:
                super.invalidate$(varNum$, startPos$, endPos$, newLength$, phase$);
                return;
        }
    }

    @Override
    public int varChangeBits$(int varNum$, int clearBits$, int setBits$) {
        // Clears first and then sets, and returns the new flags; clearBits -1 with setBits 8
        // leaves exactly bit 8, as canWalk uses.
        switch (varNum$ - VCNT$) {
            case -5:
                return VFLG$ID = (short) (VFLG$ID & ~clearBits$ | setBits$);
            case -4:
                return VFLG$width = (short) (VFLG$width & ~clearBits$ | setBits$);
            case -3:
                return VFLG$height = (short) (VFLG$height & ~clearBits$ | setBits$);
            case -2:
                return VFLG$tiles = (short) (VFLG$tiles & ~clearBits$ | setBits$);
            case -1:
                return VFLG$inwalkables = (short) (VFLG$inwalkables & ~clearBits$ | setBits$);
            default:
                return super.varChangeBits$(varNum$, clearBits$, setBits$);
        }
    }

    /**
     * Calls the flag constructor first so offsets exist, then initialize$(true) applies defaults
     * and completes the object.
     */
    public GameRoom() {
        this(false);
        initialize$(true);
    }

    public GameRoom(boolean dummy) {
        // Runs VCNT$() so the VOFF$ offsets are ready, and leaves initialization to the caller.
        super(dummy);
        VCNT$();
    }

    // True when the object's bounds, moved one step in its direction, hit no unwalkable tile
    @Public
    public boolean canWalk(MovingObject obj) {
        GameRoom receiver$ = this;
        // Builds the probe rectangle through the same slot-by-slot protocol as getBounds: reset
        // the four coordinate flags, then visit every slot of the rectangle.
        Rectangle dirRect = new Rectangle(true);
        dirRect.initVars$();
        // Each bounds lookup calls obj.getBounds() again; a null obj makes all four null, giving a
        // zero-size rectangle at 0,0.
        Rectangle xBounds = obj != null ? obj.getBounds() : null;
        Rectangle yBounds = obj != null ? obj.getBounds() : null;
        Rectangle widthBounds = obj != null ? obj.getBounds() : null;
        Rectangle heightBounds = obj != null ? obj.getBounds() : null;
        dirRect.varChangeBits$(Rectangle.VOFF$x, -1, 8);
        dirRect.varChangeBits$(Rectangle.VOFF$y, -1, 8);
        dirRect.varChangeBits$(Rectangle.VOFF$width, -1, 8);
        dirRect.varChangeBits$(Rectangle.VOFF$height, -1, 8);
        int count = dirRect.count$();
        short[] initMap = GETMAP$javafx$scene$shape$Rectangle();
        for (int loop = 0; loop < count; loop++) {
            dirRect.varChangeBits$(loop, 0, 8);
            // The init map turns slot numbers into 1 to 4 for x, y, width and height; every other
            // slot takes Rectangle defaults.
            switch (initMap[loop]) {
                case 1:
                    {
                        // Shifts the origin by one step in the object's direction; bounds at x 32
                        // with dirX 4 give a probe at x 36.
                        dirRect.set$x((xBounds != null ? xBounds.get$x() : 0.0F)
                                + (obj != null ? obj.get$dirX() : 0.0F));
                        break;
                    }
                case 2:
                    {
                        dirRect.set$y((yBounds != null ? yBounds.get$y() : 0.0F)
                                + (obj != null ? obj.get$dirY() : 0.0F));
                        break;
                    }
                case 3:
                    {
                        // Width and height are copied unchanged, so only the position moves.
                        dirRect.set$width(widthBounds != null ? widthBounds.get$width() : 0.0F);
                        break;
                    }
                case 4:
                    {
                        dirRect.set$height(heightBounds != null ? heightBounds.get$height() : 0.0F);
                        break;
                    }
                default:
                    dirRect.applyDefaults$(loop);
                    break;
            }
        }
        dirRect.complete$();
        Rectangle dirBds = dirRect;
        // Only the cached inwalkables list is tested, so its contents must be current after the
        // last change to tiles.
        Sequence<? extends GameTile> tileSeq = get$inwalkables();
        int tileCount = Sequences.size(tileSeq);
        // Returns false at the first intersecting tile and true when none intersect or the list is
        // empty.
        for (int i = 0; i < tileCount; i++) {
            GameTile t = tileSeq.get(i);
            // Check the bounding rectangles for intersection
            if (Tools.rects_intersect(dirBds, t != null ? t.getBounds() : null)) {
                return false;
            }
        }
        return true;
    }

    @Override
    @Public
    public Rectangle getBounds() {
        GameRoom receiver$ = this;
        Rectangle bounds = new Rectangle(true);
        bounds.initVars$();
        bounds.varChangeBits$(Rectangle.VOFF$x, -1, 8);
        bounds.varChangeBits$(Rectangle.VOFF$y, -1, 8);
        bounds.varChangeBits$(Rectangle.VOFF$width, -1, 8);
        bounds.varChangeBits$(Rectangle.VOFF$height, -1, 8);
        int count = bounds.count$();
        short[] initMap = GETMAP$javafx$scene$shape$Rectangle();
        // Uses the same init-map loop as canWalk, with the origin fixed at 0,0.
        for (int loop = 0; loop < count; loop++) {
            bounds.varChangeBits$(loop, 0, 8);
            switch (initMap[loop]) {
                case 1:
                    {
                        bounds.set$x(0.0F);
                        break;
                    }
                case 2:
                    {
                        bounds.set$y(0.0F);
                        break;
                    }
                case 3:
                    {
                        // Converts tiles to pixels; a room 10 tiles wide with TILE_SIZE 32 gets a
                        // width of 320.
                        bounds.set$width(get$width() * Config.get$TILE_SIZE());
                        break;
                    }
                case 4:
                    {
                        bounds.set$height(get$height() * Config.get$TILE_SIZE());
                        break;
                    }
                default:
                    bounds.applyDefaults$(loop);
                    break;
            }
        }
        bounds.complete$();
        return bounds;
    }

    @Public
    public Node create() {
        GameRoom receiver$ = this;
        Group group = new Group(true);
        group.initVars$();
        // Clears the content slot's flags and sets 136 before the loop, which then resets each
        // slot's flags to include 8.
        group.varChangeBits$(Group.VOFF$content, -1, 136);
        int count = group.count$();
        int contentOff = Group.VOFF$content;
        for (int loop = 0; loop < count; loop++) {
            group.varChangeBits$(loop, 0, 8);
            // Only the content slot receives a value, the current tiles sequence; all other Group
            // slots take their defaults.
            if (loop == contentOff) {
                Sequences.set(group, Group.VOFF$content, get$tiles());
            } else {
                group.applyDefaults$(loop);
            }
        }
        group.complete$();
        return group;
    }

    /**
     * Builds the map on first use from Rectangle's slot count and the offsets of x, y, width and
     * height, in the same order the switch cases 1 to 4 read them.
     */
    public static short[] GETMAP$javafx$scene$shape$Rectangle() {
        return MAP$javafx$scene$shape$Rectangle == null
                ? (MAP$javafx$scene$shape$Rectangle = FXBase.makeInitMap$(Rectangle.VCNT$(),
                new int[]{Rectangle.VOFF$x, Rectangle.VOFF$y, Rectangle.VOFF$width, Rectangle.VOFF$height}))
                : MAP$javafx$scene$shape$Rectangle;
    }
}
