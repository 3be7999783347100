/*
 * Checks the imp's position each time action runs. When the imp has moved beyond an edge of the
 * current room, it invokes the loadNextRoom callback with the matching Direction and moves the imp
 * to the side it enters from. The imp, room and callback sit in three slots appended after Layer's
 * slots, and each has its own flag word. Each setter invalidates its slot before and after the
 * store and then calls its onReplace hook. The offset-based get$, set$, invalidate$ and
 * varChangeBits$ send the last three offsets here and every other offset to Layer; VCNT$ assigns
 * those offsets lazily and both constructors reach it.
 */
package torvonix;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;

@Public
public class GateWatcherLayer extends Layer implements FXObject {

    @Public
    @SourceName("imp")
    public Imp $imp;

    @Public
    @SourceName("room")
    public GameRoom $room;

    @Public
    @SourceName("loadNextRoom")
    public Function1<Void, ? super Direction> $loadNextRoom;

    // When the imp walks past an edge of the room, load the neighbouring room and place the imp at its opposite side.
    @Public
    public void action(final int frame) {
        GateWatcherLayer receiver = this;
        // Edges are tested in the order x below 0, x past the width, y below 0, y past the height,
        // and only the first match is handled, so an imp beyond a corner moves horizontally this
        // frame and vertically on a later one. A null imp reads as position 0,0, which never
        // passes the below-zero tests.
        if ((((get$imp() != null) ? get$imp().get$xPos() : 0) < 0)) {
            if ((get$loadNextRoom() != null)) {
                // The callback runs before the new position is computed, so if it replaces room,
                // the replacement's width is the one read below; the two nulls fill invoke$'s
                // extra argument positions.
                get$loadNextRoom().invoke$(Direction.LEFT, null, null);
            }
            // Puts the imp on the last tile column: with width 10 and TILE_SIZE 32 this is (10 -
            // 1) * 32 = 288. A null room gives -TILE_SIZE.
            int newXPos = ((((get$room() != null) ? get$room().get$width() : 0) - 1) * Config.get$TILE_SIZE());
            if ((get$imp() != null)) {
                get$imp().set$xPos(newXPos);
            }
        } else {
            // The right edge counts as crossed only when x is strictly greater than width *
            // TILE_SIZE, so an imp exactly on that value stays in the room.
            if ((((get$imp() != null) ? get$imp().get$xPos() : 0)) > (((get$room() != null) ? get$room().get$width() : 0) * Config.get$TILE_SIZE())) {
                if ((get$loadNextRoom() != null)) {
                    get$loadNextRoom().invoke$(Direction.RIGHT, null, null);
                }
                // After a rightward exit x is set to a fixed 20 rather than a tile-based offset.
                int newXPos = 20;
                if ((get$imp() != null)) {
                    get$imp().set$xPos(newXPos);
                }
            } else if ((((get$imp() != null) ? get$imp().get$yPos() : 0) < 0)) {
                if ((get$loadNextRoom() != null)) {
                    get$loadNextRoom().invoke$(Direction.UP, null, null);
                }
                // Same calculation as the left edge but with height: 8 tiles of 32 give y = 224.
                int newYPos = ((((get$room() != null) ? get$room().get$height() : 0) - 1) * Config.get$TILE_SIZE());
                if ((get$imp() != null)) {
                    get$imp().set$yPos(newYPos);
                }
            } else if ((((get$imp() != null) ? get$imp().get$yPos() : 0)) > (((get$room() != null) ? get$room().get$height() : 0) * Config.get$TILE_SIZE())) {
                if ((get$loadNextRoom() != null)) {
                    get$loadNextRoom().invoke$(Direction.DOWN, null, null);
                }
                // After a downward exit y becomes the same fixed 20 used for x after a rightward
                // exit.
                int newYPos = 20;
                if ((get$imp() != null)) {
                    get$imp().set$yPos(newYPos);
                }
            }
        }
    }
    private static int VCNT$ = -1;

    /**
     * Layer's count plus these three fields, which take the last three offsets: if Layer reports
     * 10, imp gets 10, room 11, loadNextRoom 12, and 13 is returned. The -1 sentinel means the
     * static VOFF$ fields stay unassigned until this runs.
     */
    public static int VCNT$() {
        if ((VCNT$ == -1)) {
            VCNT$ = Layer.VCNT$() + 3;
            VOFF$imp = VCNT$ - 3;
            VOFF$room = VCNT$ - 2;
            VOFF$loadNextRoom = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public static int VOFF$imp;

    /**
     * Its low three bits are the state that invalidate$imp tests; every set$imp call resets them
     * to 1 when it finishes.
     */
    public short VFLG$imp = 1;

    public Imp get$imp() {
        return $imp;
    }

    /**
     * Bit 512 makes restrictSet$ run first. Bits 8 and 16 are set on every call. The store, both
     * invalidations and onReplace$imp run when the reference differs or bit 16 was clear, so the
     * first set fires even for null over null.
     */
    public Imp set$imp(Imp newImp) {
        if (((VFLG$imp & 512) != 0)) {
            restrictSet$(VFLG$imp);
        }
        Imp oldImp = $imp;
        int flags$ = VFLG$imp;
        VFLG$imp |= 24;
        if (((oldImp != newImp) || ((flags$ & 16) == 0))) {
            // Invalidating with 97 before the store and 94 after it sends dependents 65 and then
            // 92, since 97 & -35 = 65 and 94 & -35 = 92.
            invalidate$imp(97);
            $imp = newImp;
            invalidate$imp(94);
            onReplace$imp(oldImp, newImp);
        }
        // Clears the low three bits and sets bit 0 while keeping bits 8 and 16, so 30 becomes 25.
        VFLG$imp = (short) (VFLG$imp & -8 | 1);
        return $imp;
    }

    /**
     * Proceeds only if every low bit now set is also in phaseId$. From state 1, 97 passes (1 & 97
     * = 1) and the bits become 97 >> 4 = 6. Then 94 passes (6 & 94 = 6) and they become 94 >> 4 =
     * 5. The notice drops the 2 and 32 bits of phaseId$.
     */
    public void invalidate$imp(final int phaseId$) {
        int varBits$ = (VFLG$imp & 7);
        boolean saveValid$bool$ = ((varBits$ & phaseId$) == varBits$);
        if (saveValid$bool$) {
            VFLG$imp = (short) ((VFLG$imp & -8) | (phaseId$ >> 4));
            int notifyBits$ = (phaseId$ & -35);
            notifyDependents$(VOFF$imp, notifyBits$);
        }
    }

    public void onReplace$imp(Imp old, Imp now) {
    }

    public static int VOFF$room;

    public short VFLG$room = 1;

    public GameRoom get$room() {
        return $room;
    }

    public GameRoom set$room(GameRoom newRoom) {
        if (((VFLG$room & 512) != 0)) {
            restrictSet$(VFLG$room);
        }
        GameRoom oldRoom = $room;
        int flags$ = VFLG$room;
        VFLG$room |= 24;
        if (((oldRoom != newRoom) || ((flags$ & 16) == 0))) {
            invalidate$room(97);
            $room = newRoom;
            invalidate$room(94);
            onReplace$room(oldRoom, newRoom);
        }
        VFLG$room = (short) (VFLG$room & -8 | 1);
        return $room;
    }

    public void invalidate$room(final int phaseId$) {
        int varBits$ = (VFLG$room & 7);
        boolean saveValid$bool$ = ((varBits$ & phaseId$) == varBits$);
        if (saveValid$bool$) {
            VFLG$room = (short) ((VFLG$room & -8) | (phaseId$ >> 4));
            int notifyBits$ = (phaseId$ & -35);
            notifyDependents$(VOFF$room, notifyBits$);
        }
    }

    public void onReplace$room(GameRoom old, GameRoom now) {
    }

    public static int VOFF$loadNextRoom;

    public short VFLG$loadNextRoom = 1;

    public Function1<Void, ? super Direction> get$loadNextRoom() {
        return $loadNextRoom;
    }

    public Function1<Void, ? super Direction> set$loadNextRoom(Function1<Void, ? super Direction> newLoadNextRoom) {
        if (((VFLG$loadNextRoom & 512) != 0)) {
            restrictSet$(VFLG$loadNextRoom);
        }
        Function1<Void, ? super Direction> oldLoadNextRoom = $loadNextRoom;
        int flags$ = VFLG$loadNextRoom;
        VFLG$loadNextRoom |= 24;
        if (((oldLoadNextRoom != newLoadNextRoom) || ((flags$ & 16) == 0))) {
            invalidate$loadNextRoom(97);
            $loadNextRoom = newLoadNextRoom;
            invalidate$loadNextRoom(94);
            onReplace$loadNextRoom(oldLoadNextRoom, newLoadNextRoom);
        }
        VFLG$loadNextRoom = (short) (VFLG$loadNextRoom & -8 | 1);
        return $loadNextRoom;
    }

    public void invalidate$loadNextRoom(final int phaseId$) {
        int varBits$ = (VFLG$loadNextRoom & 7);
        boolean saveValid$bool$ = ((varBits$ & phaseId$) == varBits$);
        if (saveValid$bool$) {
            VFLG$loadNextRoom = (short) ((VFLG$loadNextRoom & -8) | (phaseId$ >> 4));
            int notifyBits$ = (phaseId$ & -35);
            notifyDependents$(VOFF$loadNextRoom, notifyBits$);
        }
    }

    public void onReplace$loadNextRoom(Function1<Void, ? super Direction> old, Function1<Void, ? super Direction> now) {
    }

    /**
     * Offsets are matched relative to VCNT$, so -3, -2 and -1 mean imp, room and loadNextRoom
     * however many slots Layer has.
     */
    public Object get$(final int VOFF$) {
        switch (VOFF$ - VCNT$()) {
        case -3: 
            return get$imp();
        case -2: 
            return get$room();
        case -1: 
            return get$loadNextRoom();
        default: 
            return super.get$(VOFF$);
        }
    }

    /**
     * The cast follows the offset, so a value of the wrong type for that slot throws
     * ClassCastException.
     */
    public void set$(final int VOFF$, final Object val) {
        switch (VOFF$ - VCNT$()) {
        case -3: 
            set$imp((Imp) val);
            return ;
        case -2: 
            set$room((GameRoom) val);
            return ;
        case -1: 
            set$loadNextRoom((Function1<Void, ? super Direction>) val);
            return ;
        default: 
            super.set$(VOFF$, val);
            return ;
        }
    }

    public void invalidate$(final int VOFF$, final int startPos$, final int endPos$, final int newLength$, final int phaseId$) {
        switch (VOFF$ - VCNT$()) {
        case -3: 
            invalidate$imp(phaseId$);
            return ;
        case -2: 
            invalidate$room(phaseId$);
            return ;
        case -1: 
            invalidate$loadNextRoom(phaseId$);
            return ;
        default: 
            super.invalidate$(VOFF$, startPos$, endPos$, newLength$, phaseId$);
            return ;
        }
    }

    /**
     * Clears the old$flags bits, sets new$flags and returns the result truncated to short: flags
     * 25 with old 24 and new 512 give 513.
     */
    public int varChangeBits$(final int VOFF$, final int old$flags, final int new$flags) {
        switch (VOFF$ - VCNT$()) {
        case -3: 
            return VFLG$imp = (short) ((VFLG$imp & ~old$flags) | new$flags);
        case -2: 
            return VFLG$room = (short) ((VFLG$room & ~old$flags) | new$flags);
        case -1: 
            return VFLG$loadNextRoom = (short) ((VFLG$loadNextRoom & ~old$flags) | new$flags);
        default: 
            return super.varChangeBits$(VOFF$, old$flags, new$flags);
        }
    }

    /**
     * Assigns the slot offsets through VCNT$ but does not call initialize$; the no-argument
     * constructor adds that call.
     */
    public GateWatcherLayer(final boolean operMustCreateProxy$) {
        super(operMustCreateProxy$);
        VCNT$();
    }

    public GateWatcherLayer() {
        this(false);
        initialize$(true);
    }
}
