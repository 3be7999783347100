package torvonix.layers;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;

import torvonix.Config;
import torvonix.Direction;
import torvonix.GameRoom;
import torvonix.Imp;

/**
 * Gate Watcher Layer
 * <p>
 * This class checks to see if the Imp needs to be moved to another room.
 */
@Public
public class GateWatcherLayer extends Layer implements FXObject {

    public short VFLG$imp = 1;

    /**
     * the Imp that is being watched.
     */
    @Public
    @SourceName("imp")
    public Imp $imp;

    /**
     * The change branch also runs when 0x10 was clear before this call. So the first assignment
     * fires onReplace$imp even when the value equals the old one, such as null onto null.
     */
    public Imp set$imp(Imp imp) {
        if ((VFLG$imp & 0x200) != 0) {
            restrictSet$(VFLG$imp);
        }
        Imp $oldValue$imp = $imp;
        int flags$ = VFLG$imp;
        VFLG$imp |= 0x18;
        if ($oldValue$imp != imp || (flags$ & 0x10) == 0) {
            // Dependents are invalidated both before and after the field changes. With phases 97
            // and 94 they receive 65 and 92 once 0x22 is masked off.
            invalidate$imp(97);
            $imp = imp;
            invalidate$imp(94);
            onReplace$imp($oldValue$imp, imp);
        }
        // The low three state bits end at 1 whether or not the value changed.
        VFLG$imp = (short) (VFLG$imp & ~7 | 1);
        return $imp;
    }

    /**
     * Invalidates imp for the given phase and notifies its dependents.
     */
    public void invalidate$imp(int phase$) {
        int oldBits$ = VFLG$imp & 7;
        // This runs only if the current state bits are a subset of the phase's low three bits.
        // From state 1, phase 97 (low bits 1) passes and stores 97 >> 4 = 6. Phase 94 (low bits 6)
        // then passes and stores 5. A second 97 arriving while the state is 6 is skipped, so
        // dependents are not notified twice.
        if ((oldBits$ & phase$) == oldBits$) {
            VFLG$imp = (short) (VFLG$imp & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$imp, phase$ & ~0x22);
        }
    }

    /**
     * The on replace trigger set on:
     * <p>
     * {@code imp}
     */
    public void onReplace$imp(Imp oldValue, Imp value) {}

    public Imp get$imp() {
        return $imp;
    }

    public short VFLG$room = 1;

    /**
     * The room map the Imp is in.
     */
    @Public
    @SourceName("room")
    public GameRoom $room;

    /**
     * Same rules as set$imp, including the forced first assignment.
     */
    public GameRoom set$room(GameRoom room) {
        if ((VFLG$room & 0x200) != 0) {
            restrictSet$(VFLG$room);
        }
        GameRoom $oldValue$room = $room;
        int flags$ = VFLG$room;
        VFLG$room |= 0x18;
        if ($oldValue$room != room || (flags$ & 0x10) == 0) {
            invalidate$room(97);
            $room = room;
            invalidate$room(94);
            onReplace$room($oldValue$room, room);
        }
        VFLG$room = (short) (VFLG$room & ~7 | 1);
        return $room;
    }

    /**
     * Invalidates room for the given phase and notifies its dependents.
     */
    public void invalidate$room(int phase$) {
        // Same subset test and phase arithmetic as invalidate$imp.
        int oldBits$ = VFLG$room & 7;
        if ((oldBits$ & phase$) == oldBits$) {
            VFLG$room = (short) (VFLG$room & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$room, phase$ & ~0x22);
        }
    }

    /**
     * The on replace trigger set on:
     * <p>
     * {@code room}
     */
    public void onReplace$room(GameRoom oldValue, GameRoom value) {}

    public GameRoom get$room() {
        return $room;
    }

    public short VFLG$loadNextRoom = 1;

    /**
     * A function which loads the next room in a given direction.
     */
    @Public
    @SourceName("loadNextRoom")
    public Function1<Void, ? super Direction> $loadNextRoom;

    /**
     * Same rules as set$imp, including the forced first assignment.
     */
    public Function1<Void, ? super Direction> set$loadNextRoom(Function1<Void, ? super Direction> loadNextRoom) {
        if ((VFLG$loadNextRoom & 0x200) != 0) {
            restrictSet$(VFLG$loadNextRoom);
        }
        Function1<Void, ? super Direction> $oldValue$loadNextRoom = $loadNextRoom;
        int flags$ = VFLG$loadNextRoom;
        VFLG$loadNextRoom |= 0x18;
        if ($oldValue$loadNextRoom != loadNextRoom || (flags$ & 0x10) == 0) {
            invalidate$loadNextRoom(97);
            $loadNextRoom = loadNextRoom;
            invalidate$loadNextRoom(94);
            onReplace$loadNextRoom($oldValue$loadNextRoom, loadNextRoom);
        }
        VFLG$loadNextRoom = (short) (VFLG$loadNextRoom & ~7 | 1);
        return $loadNextRoom;
    }

    /**
     * Invalidates loadNextRoom for the given phase and notifies its dependents.
     */
    public void invalidate$loadNextRoom(int phase$) {
        // Same subset test and phase arithmetic as invalidate$imp.
        int oldBits$ = VFLG$loadNextRoom & 7;
        if ((oldBits$ & phase$) == oldBits$) {
            VFLG$loadNextRoom = (short) (VFLG$loadNextRoom & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$loadNextRoom, phase$ & ~0x22);
        }
    }

    /**
     * The on replace trigger set on:
     * <p>
     * {@code loadNextRoom}
     */
    public void onReplace$loadNextRoom(Function1<Void, ? super Direction> oldValue,
            Function1<Void, ? super Direction> value) {}

    public Function1<Void, ? super Direction> get$loadNextRoom() {
        return $loadNextRoom;
    }

    /**
     * Checks to see if the Imp needs to be moved.
     */
    @Override
    @Public
    public void action(int numberOfFrames) {
        // Edges are checked in the order left, right, up, down, and only the first match is
        // handled per call. A null imp or room reads as 0. The right and bottom tests are strict:
        // with width 20 and TILE_SIZE 32, an xPos of exactly 640 stays in the room.
        if ((get$imp() != null ? get$imp().get$xPos() : 0) < 0) { // Walk off of left side of screen
            // Load the room on the left, if a loader is set.
            if (get$loadNextRoom() != null) {
                // The loader runs before the imp is moved, and get$room() is read afterwards. The
                // new position therefore uses the size of whatever room is set at that point.
                get$loadNextRoom().invoke$(Direction.LEFT, null, null);
            }
            // Place the Imp one tile in from the right edge.
            int newXPos = ((get$room() != null ? get$room().get$width() : 0) - 1) * Config.get$TILE_SIZE();
            if (get$imp() != null) {
                get$imp().set$xPos(newXPos);
            }
        }
        else if ((get$imp() != null ? get$imp().get$xPos() : 0)
                > (get$room() != null ? get$room().get$width() : 0) * Config.get$TILE_SIZE()) { // Walk off of right side of screen
            // Load the room on the right, if a loader is set.
            if (get$loadNextRoom() != null) {
                get$loadNextRoom().invoke$(Direction.RIGHT, null, null);
            }
            // Place the Imp near the left edge.
            if (get$imp() != null) {
                // Unlike the left and up cases, the entry position here is the fixed 20, not
                // derived from the room size.
                get$imp().set$xPos(20);
            }
        }
        else if ((get$imp() != null ? get$imp().get$yPos() : 0) < 0) { // Walk off of upper part of screen
            // Load the room above, if a loader is set.
            if (get$loadNextRoom() != null) {
                get$loadNextRoom().invoke$(Direction.UP, null, null);
            }
            // Place the Imp one tile in from the bottom edge.
            int newYPos = ((get$room() != null ? get$room().get$height() : 0) - 1) * Config.get$TILE_SIZE();
            if (get$imp() != null) {
                get$imp().set$yPos(newYPos);
            }
        }
        else if ((get$imp() != null ? get$imp().get$yPos() : 0)
                > (get$room() != null ? get$room().get$height() : 0) * Config.get$TILE_SIZE()) { // Walk off of bottom
            // Load the room below, if a loader is set.
            if (get$loadNextRoom() != null) {
                get$loadNextRoom().invoke$(Direction.DOWN, null, null);
            }
            // Place the Imp near the top edge.
            if (get$imp() != null) {
                get$imp().set$yPos(20);
            }
        }
    }

    public GateWatcherLayer() {
        this(false);
        initialize$(true);
    }

    public GateWatcherLayer(boolean dummy) {
        super(dummy);
        // VCNT$ runs in the constructor, so the VOFF$ offsets exist before any setter notifies
        // dependents.
        VCNT$();
    }

    private static int varCount$ = -1;

    public static int VOFF$imp;
    public static int VOFF$room;
    public static int VOFF$loadNextRoom;

    public static int VCNT$() {
        if (varCount$ == -1) {
            // Offsets sit right after Layer's. If Layer.VCNT$() returns 10, the count is 13 and
            // imp, room and loadNextRoom get 10, 11 and 12.
            varCount$ = Layer.VCNT$() + 3;
            VOFF$imp = varCount$ - 3;
            VOFF$room = varCount$ - 2;
            VOFF$loadNextRoom = varCount$ - 1;
        }
        return varCount$;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    @Override
    public Object get$(int varNum$) {
        // Subtracting the count maps the last three offsets to -3, -2 and -1. Any other number
        // goes to Layer.
        switch (varNum$ - varCount$) {
            case -3: return get$imp();
            case -2: return get$room();
            case -1: return get$loadNextRoom();
            default: return super.get$(varNum$);
        }
    }

    @Override
    public void set$(int varNum$, Object val$) {
        switch (varNum$ - varCount$) {
            case -3: set$imp((Imp) val$); return;
            case -2: set$room((GameRoom) val$); return;
            case -1: set$loadNextRoom((Function1) val$); return;
            default: super.set$(varNum$, val$); return;
        }
    }

    @Override
    public void invalidate$(int varNum$, int startPos$, int endPos$, int newLength$, int phase$) {
        switch (varNum$ - varCount$) {
            case -3: invalidate$imp(phase$); return;
            case -2: invalidate$room(phase$); return;
            case -1: invalidate$loadNextRoom(phase$); return;
            default: super.invalidate$(varNum$, startPos$, endPos$, newLength$, phase$); return;
        }
    }

    @Override
    public int varChangeBits$(int varNum$, int clear$, int set$) {
        switch (varNum$ - varCount$) {
            // Each case returns the new flags after clearing the clear$ bits and then setting the
            // set$ bits. A bit named in both therefore ends up set.
            case -3: return VFLG$imp = (short) (VFLG$imp & ~clear$ | set$);
            case -2: return VFLG$room = (short) (VFLG$room & ~clear$ | set$);
            case -1: return VFLG$loadNextRoom = (short) (VFLG$loadNextRoom & ~clear$ | set$);
            default: return super.varChangeBits$(varNum$, clear$, set$);
        }
    }
}
