/*
 * Mirrors four values of a LevelView (frame, room, xOffset and yOffset) into five locally cached
 * slots, and in doit$$135 reloads a room and rebinds the view to it. Each slot is a lazily read
 * copy kept current through the JavaFX runtime's dependency calls. initVars$ registers this object
 * with the view, the view's change notices arrive in update$, update$ calls the per-slot
 * invalidate method, and the next getter call re-reads the view. doit$$135 loads a room by the
 * stored ID, positions the imp, builds and installs a new room and a new control, then pushes
 * trees, torches and enemies into the view's layers and hands the room to the gate watcher.
 */
package torvonix;

import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import torvonix.layers.ItemLayer;
import torvonix.layers.LightLayer;
import torvonix.layers.TreetopLayer;

/**
 * Both final fields are fixed at construction, so one instance serves one room ID against one
 * view; a new load for another room needs a new instance.
 */
@com.sun.javafx.runtime.annotation.Package
final class LevelView$1Local$136 extends FXBase implements FXObject {
    /**
     * Slot count for this object; it must agree with VCNT$() and count$(), which both return 5,
     * and with the five cases in get$, set$, invalidate$ and varChangeBits$.
     */
    private static int VCNT$ = 5;

    /**
     * Slot indices, used as varNum$ in the index-based methods and as the source offset passed to
     * notifyDependents$. Slots 0 and 4 are two separate frame copies; both re-read
     * levelView.get$frame().
     */
    public static final int VOFF$Local$136$$frame$ol$22 = 0;

    public static final int VOFF$Local$136$$xOffset$ol$23 = 1;

    public static final int VOFF$Local$136$$yOffset$ol$24 = 2;

    public static final int VOFF$Local$136$$room$ol$25 = 3;

    public static final int VOFF$Local$136$$frame$ol$26 = 4;

    /**
     * Every flag word starts at 781 (0x30D). Traced through a getter: 781 & 0x18 = 8, so it does
     * not take the early return, and 781 & 0x104 = 260, so the first read fetches from levelView
     * and caches the result.
     */
    public short VFLG$Local$136$$frame$ol$22 = 781;

    public short VFLG$Local$136$$xOffset$ol$23 = 781;

    public short VFLG$Local$136$$yOffset$ol$24 = 781;

    public short VFLG$Local$136$$room$ol$25 = 781;

    public short VFLG$Local$136$$frame$ol$26 = 781;

    /**
     * Cached copy of the view's frame, filled by get$Local$136$$frame$ol$22 and cleared for
     * re-read by its invalidate method.
     */
    @ScriptPrivate
    @SourceName("$frame$ol$22")
    public int $Local$136$$frame$ol$22;

    @ScriptPrivate
    @SourceName("$xOffset$ol$23")
    public int $Local$136$$xOffset$ol$23;

    @ScriptPrivate
    @SourceName("$yOffset$ol$24")
    public int $Local$136$$yOffset$ol$24;

    /**
     * Cached copy of the view's room; it can hold null if the view's room is null.
     */
    @ScriptPrivate
    @SourceName("$room$ol$25")
    public GameRoom $Local$136$$room$ol$25;

    /**
     * Second, independent frame copy with its own flag word, so invalidating or re-reading one
     * frame slot leaves the other's flags untouched.
     */
    @ScriptPrivate
    @SourceName("$frame$ol$26")
    public int $Local$136$$frame$ol$26;

    /**
     * Number of dependency registrations this object makes on levelView in initVars$; it must
     * match the four dependency numbers below and the cases in update$.
     */
    private static int DCNT$ = 4;

    /**
     * Dependency numbers follow a different order from the slot indices: room is dependency 1 but
     * slot 3, and one frame dependency feeds two slots.
     */
    public static final int DEP$$_$frame = 0;

    public static final int DEP$$_$xOffset = 2;

    public static final int DEP$$_$yOffset = 3;

    public static final int DEP$$_$room = 1;

    /**
     * Used only by doit$$135, both to load the room and as the new room's ID.
     */
    final String roomID;

    /**
     * Source of every cached slot and the target that doit$$135 rebinds.
     */
    final LevelView levelView;

    /**
     * Lazily caches levelView's room. If neither 0x18 bit is set it only marks 0x400 and returns
     * the stored value. If both 0x100 and 0x4 are set it re-reads the view. Otherwise it returns
     * the cache unchanged.
     */
    public GameRoom get$Local$136$$room$ol$25() {
        if ((VFLG$Local$136$$room$ol$25 & 0x18) == 0) {
            VFLG$Local$136$$room$ol$25 |= 0x400;
        } else if ((VFLG$Local$136$$room$ol$25 & 0x104) == 260) {
            // The flags are saved so that a read made while the slot is in an intermediate state
            // can be undone below, leaving the slot exactly as it was.
            int CVFLG$ = VFLG$Local$136$$room$ol$25;
            VFLG$Local$136$$room$ol$25 = (short)(VFLG$Local$136$$room$ol$25 & ~0x18);
            // Fetched before anything is stored, so an exception from the view leaves the field
            // with its previous value, although the flag word has already lost its 0x18 bits.
            final GameRoom $value$ = levelView.get$LevelView$room();
            VFLG$Local$136$$room$ol$25 |= 0x200;
            // When the low bits are 100 (4) the value is returned but not cached, and the flags
            // are restored. Example: after an invalidate with phase 97 the low bits are 6; 6 & 5 =
            // 4, so the read is passed through uncached.
            if ((VFLG$Local$136$$room$ol$25 & 5) == 4) {
                VFLG$Local$136$$room$ol$25 = (short)CVFLG$;
                return $value$;
            }
            // Caching sets the low three bits to 1 and both 0x18 bits. Example: 781 becomes 0x305
            // after the clears, then (0x305 & ~7) | 0x19 = 0x319. A next read then sees 0x319 &
            // 0x104 = 0x100, not 260, and returns the cache.
            VFLG$Local$136$$room$ol$25 = (short)(VFLG$Local$136$$room$ol$25 & ~7 | 0x19);
            $Local$136$$room$ol$25 = $value$;
        }
        return $Local$136$$room$ol$25;
    }

    /**
     * Marks the room slot stale for the given phase and passes the notice on to anything
     * registered on this slot.
     */
    public void invalidate$Local$136$$room$ol$25(int phaseId$) {
        int flags$ = VFLG$Local$136$$room$ol$25 & 7;
        // The slot reacts only when all its low three flag bits are also set in phaseId$. Example:
        // cached low bits 1 and phase 97 (0b1100001) gives 1 & 97 = 1, so it reacts. Initial low
        // bits 5 with phase 97 give 1, not 5, so it does not.
        boolean invalidateDependents$ = ((flags$ & phaseId$) == flags$);
        if (invalidateDependents$) {
            // The new low three bits come from phaseId$ shifted right by four: phase 97 gives 6
            // and phase 94 gives 5. A following read with low bits 5 caches the value, while one
            // with low bits 6 does not.
            VFLG$Local$136$$room$ol$25 = (short)(VFLG$Local$136$$room$ol$25 & ~7 | (phaseId$ >> 4));
            // Bits 0x22 are cleared before forwarding, so dependents receive 65 for phase 97 and
            // 92 for phase 94.
            phaseId$ &= ~0x22;
            notifyDependents$(VOFF$Local$136$$room$ol$25, phaseId$);
        }
    }

    /**
     * Same caching pattern as the room slot, applied to the second frame copy; it reads
     * levelView.get$frame() directly, not the other frame slot.
     */
    public int get$Local$136$$frame$ol$26() {
        if ((VFLG$Local$136$$frame$ol$26 & 0x18) == 0) {
            VFLG$Local$136$$frame$ol$26 |= 0x400;
        } else if ((VFLG$Local$136$$frame$ol$26 & 0x104) == 260) {
            int CVFLG$ = VFLG$Local$136$$frame$ol$26;
            VFLG$Local$136$$frame$ol$26 = (short)(VFLG$Local$136$$frame$ol$26 & ~0x18);
            final int $value$ = levelView.get$frame();
            VFLG$Local$136$$frame$ol$26 |= 0x200;
            if ((VFLG$Local$136$$frame$ol$26 & 5) == 4) {
                VFLG$Local$136$$frame$ol$26 = (short)CVFLG$;
                return $value$;
            }
            VFLG$Local$136$$frame$ol$26 = (short)(VFLG$Local$136$$frame$ol$26 & ~7 | 0x19);
            $Local$136$$frame$ol$26 = $value$;
        }
        return $Local$136$$frame$ol$26;
    }

    /**
     * Same phase test and forwarding as the room slot's invalidate, but on this slot's own flag
     * word and offset 4.
     */
    public void invalidate$Local$136$$frame$ol$26(int phaseId$) {
        int flags$ = VFLG$Local$136$$frame$ol$26 & 7;
        boolean invalidateDependents$ = ((flags$ & phaseId$) == flags$);
        if (invalidateDependents$) {
            VFLG$Local$136$$frame$ol$26 = (short)(VFLG$Local$136$$frame$ol$26 & ~7 | (phaseId$ >> 4));
            phaseId$ &= ~0x22;
            notifyDependents$(VOFF$Local$136$$frame$ol$26, phaseId$);
        }
    }

    @Override
    public void initVars$() {
        super.initVars$();
        // The last argument is this object's dependency number, which update$ switches on. It is a
        // separate numbering from the locals' VOFF indices.
        FXBase.addDependent$(levelView, LevelView.VOFF$frame, this, DEP$$_$frame);
        FXBase.addDependent$(levelView, LevelView.VOFF$LevelView$room, this, DEP$$_$room);
        // xOffset and yOffset offsets are read from the view at run time through getVOFF$ calls,
        // while frame and room use static constants on LevelView.
        FXBase.addDependent$(levelView, levelView.getVOFF$xOffset(), this, DEP$$_$xOffset);
        FXBase.addDependent$(levelView, levelView.getVOFF$yOffset(), this, DEP$$_$yOffset);
    }

    /**
     * Routes a change notice from levelView to the right slot invalidation by dependency number.
     * The same number arriving from any other source returns false. Numbers outside 0 to 3 go to
     * the superclass.
     */
    @Override
    public boolean update$(final FXObject src$, final int dep$, final int startPos$, final int endPos$, final int newLength$, final int phaseId$) {
        switch (dep$) {
            case 0:
                // One frame dependency covers both frame copies, so both slots are invalidated
                // with the same phase.
                if (src$ == levelView) {
                    invalidate$Local$136$$frame$ol$22(phaseId$);
                    invalidate$Local$136$$frame$ol$26(phaseId$);
                    return true;
                }
                break;
            case 1:
                if (src$ == levelView) {
                    invalidate$Local$136$$room$ol$25(phaseId$);
                    return true;
                }
                break;
            case 2:
                if (src$ == levelView) {
                    invalidate$Local$136$$xOffset$ol$23(phaseId$);
                    return true;
                }
                break;
            case 3:
                if (src$ == levelView) {
                    invalidate$Local$136$$yOffset$ol$24(phaseId$);
                    return true;
                }
                break;
            default:
                return super.update$(src$, dep$, startPos$, endPos$, newLength$, phaseId$);
        }
        // Reached only when a known dependency number came from an object other than levelView.
        return false;
    }

    /**
     * Index-based read; it goes through the caching getters, so reading a stale slot this way can
     * trigger a fresh read from levelView.
     */
    @Override
    public Object get$(final int varNum$) {
        switch (varNum$) {
            case 0: return get$Local$136$$frame$ol$22();
            case 1: return get$Local$136$$xOffset$ol$23();
            case 2: return get$Local$136$$yOffset$ol$24();
            case 3: return get$Local$136$$room$ol$25();
            case 4: return get$Local$136$$frame$ol$26();
            default: return super.get$(varNum$);
        }
    }

    /**
     * Index-based write: it stores straight into the field without changing the slot's flag word
     * or notifying dependents. Int slots are unboxed with Util.objectToInt, and slot 3 is cast to
     * GameRoom.
     */
    @Override
    public void set$(final int varNum$, final Object value$) {
        switch (varNum$) {
            case 0: $Local$136$$frame$ol$22 = Util.objectToInt(value$); return;
            case 1: $Local$136$$xOffset$ol$23 = Util.objectToInt(value$); return;
            case 2: $Local$136$$yOffset$ol$24 = Util.objectToInt(value$); return;
            case 3: $Local$136$$room$ol$25 = ((GameRoom)value$); return;
            case 4: $Local$136$$frame$ol$26 = Util.objectToInt(value$); return;
            default: super.set$(varNum$, value$); return;
        }
    }

    /**
     * Index-based invalidation, delegating to the same per-slot methods that update$ uses.
     */
    @Override
    public void invalidate$(final int varNum$, final int startPos$, final int endPos$, final int newLength$, final int phaseId$) {
        switch (varNum$) {
            case 0:
                invalidate$Local$136$$frame$ol$22(phaseId$);
                return;
            case 1:
                invalidate$Local$136$$xOffset$ol$23(phaseId$);
                return;
            case 2:
                invalidate$Local$136$$yOffset$ol$24(phaseId$);
                return;
            case 3:
                invalidate$Local$136$$room$ol$25(phaseId$);
                return;
            case 4:
                invalidate$Local$136$$frame$ol$26(phaseId$);
                return;
            default:
                super.invalidate$(varNum$, startPos$, endPos$, newLength$, phaseId$);
                return;
        }
    }

    /**
     * Clears the changeBits$ bits and then ORs in newBits$, returning the new word widened from
     * short. With changeBits$ -1 the word becomes exactly newBits$; with 0 the call only adds
     * bits.
     */
    @Override
    public int varChangeBits$(final int varNum$, final int changeBits$, final int newBits$) {
        switch (varNum$) {
            case 0: return VFLG$Local$136$$frame$ol$22 = (short)((VFLG$Local$136$$frame$ol$22 & ~changeBits$) | (newBits$));
            case 1: return VFLG$Local$136$$xOffset$ol$23 = (short)((VFLG$Local$136$$xOffset$ol$23 & ~changeBits$) | (newBits$));
            case 2: return VFLG$Local$136$$yOffset$ol$24 = (short)((VFLG$Local$136$$yOffset$ol$24 & ~changeBits$) | (newBits$));
            case 3: return VFLG$Local$136$$room$ol$25 = (short)((VFLG$Local$136$$room$ol$25 & ~changeBits$) | (newBits$));
            case 4: return VFLG$Local$136$$frame$ol$26 = (short)((VFLG$Local$136$$frame$ol$26 & ~changeBits$) | (newBits$));
            default: return super.varChangeBits$(varNum$, changeBits$, newBits$);
        }
    }

    /**
     * First frame copy. It follows the same re-read, pass-through and caching steps as the other
     * getters, on its own flag word.
     */
    public int get$Local$136$$frame$ol$22() {
        if ((VFLG$Local$136$$frame$ol$22 & 0x18) == 0) {
            VFLG$Local$136$$frame$ol$22 |= 0x400;
        } else if ((VFLG$Local$136$$frame$ol$22 & 0x104) == 260) {
            int CVFLG$ = VFLG$Local$136$$frame$ol$22;
            VFLG$Local$136$$frame$ol$22 = (short)(VFLG$Local$136$$frame$ol$22 & ~0x18);
            final int $value$ = levelView.get$frame();
            VFLG$Local$136$$frame$ol$22 |= 0x200;
            if ((VFLG$Local$136$$frame$ol$22 & 5) == 4) {
                VFLG$Local$136$$frame$ol$22 = (short)CVFLG$;
                return $value$;
            }
            VFLG$Local$136$$frame$ol$22 = (short)(VFLG$Local$136$$frame$ol$22 & ~7 | 0x19);
            $Local$136$$frame$ol$22 = $value$;
        }
        return $Local$136$$frame$ol$22;
    }

    /**
     * Invalidation for the first frame copy; update$ calls it together with the second copy's
     * invalidation on every frame notice.
     */
    public void invalidate$Local$136$$frame$ol$22(int phaseId$) {
        int flags$ = VFLG$Local$136$$frame$ol$22 & 7;
        boolean invalidateDependents$ = ((flags$ & phaseId$) == flags$);
        if (invalidateDependents$) {
            VFLG$Local$136$$frame$ol$22 = (short)(VFLG$Local$136$$frame$ol$22 & ~7 | (phaseId$ >> 4));
            phaseId$ &= ~0x22;
            notifyDependents$(VOFF$Local$136$$frame$ol$22, phaseId$);
        }
    }

    /**
     * Cached copy of levelView.get$xOffset(), read and stored with the same flag rules as the room
     * slot.
     */
    public int get$Local$136$$xOffset$ol$23() {
        if ((VFLG$Local$136$$xOffset$ol$23 & 0x18) == 0) {
            VFLG$Local$136$$xOffset$ol$23 |= 0x400;
        } else if ((VFLG$Local$136$$xOffset$ol$23 & 0x104) == 260) {
            int CVFLG$ = VFLG$Local$136$$xOffset$ol$23;
            VFLG$Local$136$$xOffset$ol$23 = (short)(VFLG$Local$136$$xOffset$ol$23 & ~0x18);
            final int $value$ = levelView.get$xOffset();
            VFLG$Local$136$$xOffset$ol$23 |= 0x200;
            if ((VFLG$Local$136$$xOffset$ol$23 & 5) == 4) {
                VFLG$Local$136$$xOffset$ol$23 = (short)CVFLG$;
                return $value$;
            }
            VFLG$Local$136$$xOffset$ol$23 = (short)(VFLG$Local$136$$xOffset$ol$23 & ~7 | 0x19);
            $Local$136$$xOffset$ol$23 = $value$;
        }
        return $Local$136$$xOffset$ol$23;
    }

    public void invalidate$Local$136$$xOffset$ol$23(int phaseId$) {
        int flags$ = VFLG$Local$136$$xOffset$ol$23 & 7;
        boolean invalidateDependents$ = ((flags$ & phaseId$) == flags$);
        if (invalidateDependents$) {
            VFLG$Local$136$$xOffset$ol$23 = (short)(VFLG$Local$136$$xOffset$ol$23 & ~7 | (phaseId$ >> 4));
            phaseId$ &= ~0x22;
            notifyDependents$(VOFF$Local$136$$xOffset$ol$23, phaseId$);
        }
    }

    /**
     * Cached copy of levelView.get$yOffset(), read and stored with the same flag rules as the room
     * slot.
     */
    public int get$Local$136$$yOffset$ol$24() {
        if ((VFLG$Local$136$$yOffset$ol$24 & 0x18) == 0) {
            VFLG$Local$136$$yOffset$ol$24 |= 0x400;
        } else if ((VFLG$Local$136$$yOffset$ol$24 & 0x104) == 260) {
            int CVFLG$ = VFLG$Local$136$$yOffset$ol$24;
            VFLG$Local$136$$yOffset$ol$24 = (short)(VFLG$Local$136$$yOffset$ol$24 & ~0x18);
            final int $value$ = levelView.get$yOffset();
            VFLG$Local$136$$yOffset$ol$24 |= 0x200;
            if ((VFLG$Local$136$$yOffset$ol$24 & 5) == 4) {
                VFLG$Local$136$$yOffset$ol$24 = (short)CVFLG$;
                return $value$;
            }
            VFLG$Local$136$$yOffset$ol$24 = (short)(VFLG$Local$136$$yOffset$ol$24 & ~7 | 0x19);
            $Local$136$$yOffset$ol$24 = $value$;
        }
        return $Local$136$$yOffset$ol$24;
    }

    public void invalidate$Local$136$$yOffset$ol$24(int phaseId$) {
        int flags$ = VFLG$Local$136$$yOffset$ol$24 & 7;
        boolean invalidateDependents$ = ((flags$ & phaseId$) == flags$);
        if (invalidateDependents$) {
            VFLG$Local$136$$yOffset$ol$24 = (short)(VFLG$Local$136$$yOffset$ol$24 & ~7 | (phaseId$ >> 4));
            phaseId$ &= ~0x22;
            notifyDependents$(VOFF$Local$136$$yOffset$ol$24, phaseId$);
        }
    }

    /**
     * Static and instance forms both return the slot count, 5, which must agree with VCNT$.
     */
    public static int VCNT$() {
        return 5;
    }

    public int count$() {
        return 5;
    }

    /**
     * Dependency count, matching the four registrations made in initVars$.
     */
    public static int DCNT$() {
        return 4;
    }

    /**
     * Full construction: builds with dummy false and then runs initialize$, which in the JavaFX
     * runtime drives initVars$ and the other setup steps.
     */
    public LevelView$1Local$136(final LevelView levelView, final String roomID) {
        this(levelView, false, roomID);
        initialize$(false);
    }

    /**
     * Field-only construction: it sets both finals but does not call initialize$, so a caller
     * using it must complete initialization itself.
     */
    public LevelView$1Local$136(final LevelView levelView, final boolean dummy, final String roomID) {
        super(dummy);
        this.levelView = levelView;
        this.roomID = roomID;
    }

    /**
     * Loads the room with the given ID and rebinds the view's room, control and layers to it.
     */
    @ScriptPrivate
    public GameRoom doit$$135() {
        // Local control type whose room and frame are bound to this object's room slot and second
        // frame slot. Its dependency numbers sit just above the ones its Control superclass uses.
        @ScriptPrivate
        final class Control$ObjLit$47 extends Control implements FXObject {
            /**
             * -1 means the dependency numbers have not been computed yet; DCNT$() fills them in on
             * first call.
             */
            private static int DCNT$ = -1;
            public static int DEP$$_$$frame$ol$26;
            public static int DEP$$_$$room$ol$25;

            static {
                // Runs once, when the class is first initialized, and stores in LevelView an init
                // map built from the slot count and the imp and enemies offsets.
                LevelView.MAP$Control$ObjLit$47 = FXBase.makeInitMap$(VCNT$(), new int[]{VOFF$imp, VOFF$enemies});
            }

            /**
             * Bound getter: it re-reads the outer room slot, giving a two-step chain from the
             * view's room through the outer cache to this object.
             */
            @Override
            public GameRoom get$room() {
                if ((VFLG$room & 0x18) == 0) {
                    VFLG$room |= 0x400;
                } else if ((VFLG$room & 0x104) == 260) {
                    int varFlags$ = VFLG$room;
                    VFLG$room = (short)(VFLG$room & ~0x18);
                    GameRoom varNewValue$;
                    try {
                        varNewValue$ = LevelView$1Local$136.this.get$Local$136$$room$ol$25();
                    } catch (RuntimeException e) {
                        // A runtime failure while reading the source is passed to
                        // ErrorHandler.bindException, and the value falls back to null (0 for the
                        // int getters), so the getter itself does not throw.
                        ErrorHandler.bindException(e);
                        varNewValue$ = null;
                    }
                    VFLG$room |= 0x200;
                    if ((VFLG$room & 5) == 4) {
                        VFLG$room = (short)varFlags$;
                        return varNewValue$;
                    }
                    GameRoom varOldValue$ = $room;
                    VFLG$room = (short)(VFLG$room & ~7 | 0x19);
                    // The field is written and onReplace$room fires only if the reference changed
                    // or the saved flags lacked 0x10. A first computation therefore still fires
                    // even when the value is unchanged.
                    if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                        $room = varNewValue$;
                        onReplace$room(varOldValue$, varNewValue$);
                    }
                }
                return $room;
            }

            /**
             * Explicit assignment. restrictSet$ is consulted with the current flags before any
             * change is made.
             */
            @Override
            public GameRoom set$room(GameRoom varNewValue$) {
                restrictSet$(VFLG$room);
                VFLG$room |= 0x200;
                GameRoom varOldValue$ = $room;
                int varFlags$ = VFLG$room;
                VFLG$room |= 0x18;
                // Equal values are ignored unless the 0x10 bit was clear beforehand, as in the
                // bound getter.
                if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                    // Notification comes in two passes: phase 97 runs while the old value is still
                    // stored and phase 94 runs after the new one is in place; onReplace$room runs
                    // last.
                    invalidate$room(97);
                    $room = varNewValue$;
                    invalidate$room(94);
                    onReplace$room(varOldValue$, varNewValue$);
                }
                // Whatever happened above, the low three bits end at 1.
                VFLG$room = (short)(VFLG$room & ~7 | 1);
                return $room;
            }

            @Override
            public int get$frame() {
                if ((VFLG$frame & 0x18) == 0) {
                    VFLG$frame |= 0x400;
                } else if ((VFLG$frame & 0x104) == 260) {
                    int varFlags$ = VFLG$frame;
                    VFLG$frame = (short)(VFLG$frame & ~0x18);
                    int varNewValue$;
                    try {
                        varNewValue$ = LevelView$1Local$136.this.get$Local$136$$frame$ol$26();
                    } catch (RuntimeException e) {
                        ErrorHandler.bindException(e);
                        varNewValue$ = 0;
                    }
                    VFLG$frame |= 0x200;
                    if ((VFLG$frame & 5) == 4) {
                        VFLG$frame = (short)varFlags$;
                        return varNewValue$;
                    }
                    int varOldValue$ = $frame;
                    VFLG$frame = (short)(VFLG$frame & ~7 | 0x19);
                    if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                        $frame = varNewValue$;
                        onReplace$frame(varOldValue$, varNewValue$);
                    }
                }
                return $frame;
            }

            @Override
            public int set$frame(int varNewValue$) {
                restrictSet$(VFLG$frame);
                VFLG$frame |= 0x200;
                int varOldValue$ = $frame;
                int varFlags$ = VFLG$frame;
                VFLG$frame |= 0x18;
                if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                    invalidate$frame(97);
                    $frame = varNewValue$;
                    invalidate$frame(94);
                    onReplace$frame(varOldValue$, varNewValue$);
                }
                VFLG$frame = (short)(VFLG$frame & ~7 | 1);
                return $frame;
            }

            /**
             * Default handling covers only frame and room; each is invalidated with 65 and then
             * 92, the same phases an invalidate pass forwards after 97 and 94, and other slots go
             * to the superclass.
             */
            @Override
            public void applyDefaults$(int varNum$) {
                if (varTestBits$(varNum$, 56, 8)) {
                    if (Control.VOFF$frame == varNum$) {
                        invalidate$frame(65);
                        invalidate$frame(92);
                        // The getter is forced only if bit 0x400 is present (set by an earlier
                        // getter call that returned early) or bit 0x40 is present (preserved
                        // across the constructor's reset).
                        if ((VFLG$frame & 0x440) != 0) {
                            get$frame();
                        }
                        return;
                    }
                    if (Control.VOFF$room == varNum$) {
                        invalidate$room(65);
                        invalidate$room(92);
                        if ((VFLG$room & 0x440) != 0) {
                            get$room();
                        }
                        return;
                    }
                    super.applyDefaults$(varNum$);
                }
            }

            /**
             * Registers on the outer object's room slot and second frame slot; the dependency
             * numbers used here must already be set, which the constructor's DCNT$() call ensures.
             */
            @Override
            public void initVars$() {
                super.initVars$();
                FXBase.addDependent$(LevelView$1Local$136.this, VOFF$Local$136$$room$ol$25, this, DEP$$_$$room$ol$25);
                FXBase.addDependent$(LevelView$1Local$136.this, VOFF$Local$136$$frame$ol$26, this, DEP$$_$$frame$ol$26);
            }

            /**
             * Computes the dependency numbers lazily. Example: if Control.DCNT$() returned 10,
             * DCNT$ becomes 12, room gets 10 and frame gets 11.
             */
            public static int DCNT$() {
                if (DCNT$ == -1) {
                    int $count = DCNT$ = Control.DCNT$() + 2;
                    DEP$$_$$frame$ol$26 = $count - 1;
                    DEP$$_$$room$ol$25 = $count - 2;
                }
                return DCNT$;
            }

            @Override
            public boolean update$(FXObject src$, int dep$, int startPos$, int endPos$, int newLength$,
                    int phaseId$) {
                // Offsets from the top of the range select the case. With the numbers above, a
                // notice with dependency 11 gives 11 - 12 = -1, which is frame.
                switch (dep$ - DCNT$) {
                    case -2:
                        if (src$ == LevelView$1Local$136.this) {
                            invalidate$room(phaseId$);
                            return true;
                        }
                        break;
                    case -1:
                        if (src$ == LevelView$1Local$136.this) {
                            invalidate$frame(phaseId$);
                            return true;
                        }
                        break;
                    default:
                        return super.update$(src$, dep$, startPos$, endPos$, newLength$, phaseId$);
                }
                return false;
            }

            public Control$ObjLit$47() {
                this(false);
                initialize$(false);
            }

            /**
             * The constructor calls DCNT$() before anything can register, because the static
             * dependency numbers stay 0 until it runs. Each flag word is then reset to 0x301,
             * keeping only bit 0x40.
             */
            public Control$ObjLit$47(boolean dummy) {
                super(dummy);
                DCNT$();
                // With 0x301, neither 0x18 bit is set, so until something changes these flags a
                // getter takes the early return and does not read the outer slot.
                VFLG$room = (short)(VFLG$room & 0x40 | 0x301);
                VFLG$frame = (short)(VFLG$frame & 0x40 | 0x301);
            }
        }
        // Local room type whose frame, xOffset and yOffset are bound to the outer object's first
        // frame, xOffset and yOffset slots. It follows the same getter, setter and default rules
        // as the control type above.
        @ScriptPrivate
        final class GameRoom$ObjLit$46 extends GameRoom implements FXObject {
            private static int DCNT$ = -1;
            public static int DEP$$_$$frame$ol$22;
            public static int DEP$$_$$yOffset$ol$24;
            public static int DEP$$_$$xOffset$ol$23;

            static {
                // Init map over the ID, width, height and tiles offsets, stored in LevelView when
                // the class is first initialized.
                LevelView.MAP$GameRoom$ObjLit$46 = FXBase.makeInitMap$(VCNT$(),
                        new int[]{VOFF$ID, VOFF$width, VOFF$height, VOFF$tiles});
            }

            @Override
            public int get$frame() {
                if ((VFLG$frame & 0x18) == 0) {
                    VFLG$frame |= 0x400;
                } else if ((VFLG$frame & 0x104) == 260) {
                    int varFlags$ = VFLG$frame;
                    VFLG$frame = (short)(VFLG$frame & ~0x18);
                    int varNewValue$;
                    try {
                        varNewValue$ = LevelView$1Local$136.this.get$Local$136$$frame$ol$22();
                    } catch (RuntimeException e) {
                        ErrorHandler.bindException(e);
                        varNewValue$ = 0;
                    }
                    VFLG$frame |= 0x200;
                    if ((VFLG$frame & 5) == 4) {
                        VFLG$frame = (short)varFlags$;
                        return varNewValue$;
                    }
                    int varOldValue$ = $frame;
                    VFLG$frame = (short)(VFLG$frame & ~7 | 0x19);
                    if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                        $frame = varNewValue$;
                        onReplace$frame(varOldValue$, varNewValue$);
                    }
                }
                return $frame;
            }

            @Override
            public int set$frame(int varNewValue$) {
                restrictSet$(VFLG$frame);
                VFLG$frame |= 0x200;
                int varOldValue$ = $frame;
                int varFlags$ = VFLG$frame;
                VFLG$frame |= 0x18;
                if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                    invalidate$frame(97);
                    $frame = varNewValue$;
                    invalidate$frame(94);
                    onReplace$frame(varOldValue$, varNewValue$);
                }
                VFLG$frame = (short)(VFLG$frame & ~7 | 1);
                return $frame;
            }

            @Override
            public int get$xOffset() {
                if ((VFLG$xOffset & 0x18) == 0) {
                    VFLG$xOffset |= 0x400;
                } else if ((VFLG$xOffset & 0x104) == 260) {
                    int varFlags$ = VFLG$xOffset;
                    VFLG$xOffset = (short)(VFLG$xOffset & ~0x18);
                    int varNewValue$;
                    try {
                        varNewValue$ = LevelView$1Local$136.this.get$Local$136$$xOffset$ol$23();
                    } catch (RuntimeException e) {
                        ErrorHandler.bindException(e);
                        varNewValue$ = 0;
                    }
                    VFLG$xOffset |= 0x200;
                    if ((VFLG$xOffset & 5) == 4) {
                        VFLG$xOffset = (short)varFlags$;
                        return varNewValue$;
                    }
                    // xOffset is read and written through getMixin$xOffset and setMixin$xOffset
                    // instead of a field here; the old value for the change check comes from the
                    // same accessor.
                    int varOldValue$ = getMixin$xOffset();
                    VFLG$xOffset = (short)(VFLG$xOffset & ~7 | 0x19);
                    if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                        setMixin$xOffset(varNewValue$);
                        onReplace$xOffset(varOldValue$, varNewValue$);
                    }
                }
                return getMixin$xOffset();
            }

            @Override
            public int set$xOffset(int varNewValue$) {
                restrictSet$(VFLG$xOffset);
                VFLG$xOffset |= 0x200;
                int varOldValue$ = getMixin$xOffset();
                int varFlags$ = VFLG$xOffset;
                VFLG$xOffset |= 0x18;
                if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                    invalidate$xOffset(97);
                    setMixin$xOffset(varNewValue$);
                    invalidate$xOffset(94);
                    onReplace$xOffset(varOldValue$, varNewValue$);
                }
                VFLG$xOffset = (short)(VFLG$xOffset & ~7 | 1);
                return getMixin$xOffset();
            }

            /**
             * Forwards to the superclass invalidation only when this object's own low flag bits
             * are all present in phaseId$.
             */
            @Override
            public void invalidate$xOffset(int phaseId$) {
                int flags$ = VFLG$xOffset & 7;
                boolean invalidateDependents$ = ((flags$ & phaseId$) == flags$);
                if (invalidateDependents$) {
                    super.invalidate$xOffset(phaseId$);
                    phaseId$ &= ~0x22;
                }
            }

            @Override
            public int get$yOffset() {
                if ((VFLG$yOffset & 0x18) == 0) {
                    VFLG$yOffset |= 0x400;
                } else if ((VFLG$yOffset & 0x104) == 260) {
                    int varFlags$ = VFLG$yOffset;
                    VFLG$yOffset = (short)(VFLG$yOffset & ~0x18);
                    int varNewValue$;
                    try {
                        varNewValue$ = LevelView$1Local$136.this.get$Local$136$$yOffset$ol$24();
                    } catch (RuntimeException e) {
                        ErrorHandler.bindException(e);
                        varNewValue$ = 0;
                    }
                    VFLG$yOffset |= 0x200;
                    if ((VFLG$yOffset & 5) == 4) {
                        VFLG$yOffset = (short)varFlags$;
                        return varNewValue$;
                    }
                    int varOldValue$ = getMixin$yOffset();
                    VFLG$yOffset = (short)(VFLG$yOffset & ~7 | 0x19);
                    if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                        setMixin$yOffset(varNewValue$);
                        onReplace$yOffset(varOldValue$, varNewValue$);
                    }
                }
                return getMixin$yOffset();
            }

            @Override
            public int set$yOffset(int varNewValue$) {
                restrictSet$(VFLG$yOffset);
                VFLG$yOffset |= 0x200;
                int varOldValue$ = getMixin$yOffset();
                int varFlags$ = VFLG$yOffset;
                VFLG$yOffset |= 0x18;
                if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                    invalidate$yOffset(97);
                    setMixin$yOffset(varNewValue$);
                    invalidate$yOffset(94);
                    onReplace$yOffset(varOldValue$, varNewValue$);
                }
                VFLG$yOffset = (short)(VFLG$yOffset & ~7 | 1);
                return getMixin$yOffset();
            }

            @Override
            public void invalidate$yOffset(int phaseId$) {
                int flags$ = VFLG$yOffset & 7;
                boolean invalidateDependents$ = ((flags$ & phaseId$) == flags$);
                if (invalidateDependents$) {
                    super.invalidate$yOffset(phaseId$);
                    phaseId$ &= ~0x22;
                }
            }

            /**
             * Defaults are checked in the order yOffset, xOffset, frame; the offsets are compared
             * through getVOFF$ calls, frame through the FieldObject constant.
             */
            @Override
            public void applyDefaults$(int varNum$) {
                if (varTestBits$(varNum$, 56, 8)) {
                    if (getVOFF$yOffset() == varNum$) {
                        invalidate$yOffset(65);
                        invalidate$yOffset(92);
                        if ((VFLG$yOffset & 0x440) != 0) {
                            get$yOffset();
                        }
                        return;
                    }
                    if (getVOFF$xOffset() == varNum$) {
                        invalidate$xOffset(65);
                        invalidate$xOffset(92);
                        if ((VFLG$xOffset & 0x440) != 0) {
                            get$xOffset();
                        }
                        return;
                    }
                    if (FieldObject.VOFF$frame == varNum$) {
                        invalidate$frame(65);
                        invalidate$frame(92);
                        if ((VFLG$frame & 0x440) != 0) {
                            get$frame();
                        }
                        return;
                    }
                    super.applyDefaults$(varNum$);
                }
            }

            @Override
            public void initVars$() {
                super.initVars$();
                FXBase.addDependent$(LevelView$1Local$136.this, VOFF$Local$136$$frame$ol$22, this, DEP$$_$$frame$ol$22);
                FXBase.addDependent$(LevelView$1Local$136.this, VOFF$Local$136$$xOffset$ol$23, this, DEP$$_$$xOffset$ol$23);
                FXBase.addDependent$(LevelView$1Local$136.this, VOFF$Local$136$$yOffset$ol$24, this, DEP$$_$$yOffset$ol$24);
            }

            public static int DCNT$() {
                if (DCNT$ == -1) {
                    // Three dependencies sit at the top of the range. Example: if GameRoom.DCNT$()
                    // returned 20, frame is 20, xOffset 21 and yOffset 22, and DCNT$ is 23.
                    int $count = DCNT$ = GameRoom.DCNT$() + 3;
                    DEP$$_$$frame$ol$22 = $count - 3;
                    DEP$$_$$yOffset$ol$24 = $count - 1;
                    DEP$$_$$xOffset$ol$23 = $count - 2;
                }
                return DCNT$;
            }

            @Override
            public boolean update$(FXObject src$, int dep$, int startPos$, int endPos$, int newLength$,
                    int phaseId$) {
                // With the example numbers, dependency 21 gives 21 - 23 = -2 and selects xOffset;
                // -3 selects frame and -1 selects yOffset.
                switch (dep$ - DCNT$) {
                    case -3:
                        if (src$ == LevelView$1Local$136.this) {
                            invalidate$frame(phaseId$);
                            return true;
                        }
                        break;
                    case -2:
                        if (src$ == LevelView$1Local$136.this) {
                            invalidate$xOffset(phaseId$);
                            return true;
                        }
                        break;
                    case -1:
                        if (src$ == LevelView$1Local$136.this) {
                            invalidate$yOffset(phaseId$);
                            return true;
                        }
                        break;
                    default:
                        return super.update$(src$, dep$, startPos$, endPos$, newLength$, phaseId$);
                }
                return false;
            }

            public GameRoom$ObjLit$46() {
                this(false);
                initialize$(false);
            }

            /**
             * Same order as the control type: dependency numbers first, then the three bound flag
             * words reset to 0x301 while keeping bit 0x40.
             */
            public GameRoom$ObjLit$46(boolean dummy) {
                super(dummy);
                DCNT$();
                VFLG$frame = (short)(VFLG$frame & 0x40 | 0x301);
                VFLG$xOffset = (short)(VFLG$xOffset & 0x40 | 0x301);
                VFLG$yOffset = (short)(VFLG$yOffset & 0x40 | 0x301);
            }
        }
        // The view's grb getter is called again at each use. When grb is null, nothing is loaded
        // and every value taken from it below falls back to 0 or an empty sequence.
        if (levelView.get$LevelView$grb() != null) {
            levelView.get$LevelView$grb().load(roomID);
        }
        // The imp position defaults to 0 when there is no grb. The imp is moved only if the view
        // has one, and x is set before y.
        int impXPos = 0;
        if (levelView.get$LevelView$grb() != null) {
            impXPos = levelView.get$LevelView$grb().get$impXPos();
        }
        if (levelView.get$LevelView$imp() != null) {
            levelView.get$LevelView$imp().set$xPos(impXPos);
        }
        int impYPos = 0;
        if (levelView.get$LevelView$grb() != null) {
            impYPos = levelView.get$LevelView$grb().get$impYPos();
        }
        if (levelView.get$LevelView$imp() != null) {
            levelView.get$LevelView$imp().set$yPos(impYPos);
        }
        // roomView and controlView are only other names for levelView.
        LevelView roomView = levelView;
        // Any slot whose flags & 0x18 equals exactly 8 is passed to applyDefaults$ before the room
        // object is built. A slot still at its initial 781 matches, since 781 & 0x18 = 8.
        if ((VFLG$Local$136$$frame$ol$22 & 0x18) == 8) {
            applyDefaults$(VOFF$Local$136$$frame$ol$22);
        }
        if ((VFLG$Local$136$$xOffset$ol$23 & 0x18) == 8) {
            applyDefaults$(VOFF$Local$136$$xOffset$ol$23);
        }
        if ((VFLG$Local$136$$yOffset$ol$24 & 0x18) == 8) {
            applyDefaults$(VOFF$Local$136$$yOffset$ol$24);
        }
        // The dummy-true constructor form is used, so, as with this class's own constructor pair,
        // initialize$ is not called; the steps that follow run initVars$, set flags, set each slot
        // and call complete$ by hand.
        LevelView$1Local$136$1GameRoom$ObjLit$42 roomLiteral = new LevelView$1Local$136$1GameRoom$ObjLit$42(this,
                true);
        roomLiteral.initVars$();
        // changeBits -1 overwrites the whole flag word, leaving ID, width and height at exactly 8
        // and tiles at 136, which is 8 plus 0x80.
        roomLiteral.varChangeBits$(GameRoom.VOFF$ID, -1, 8);
        roomLiteral.varChangeBits$(GameRoom.VOFF$width, -1, 8);
        roomLiteral.varChangeBits$(GameRoom.VOFF$height, -1, 8);
        roomLiteral.varChangeBits$(GameRoom.VOFF$tiles, -1, 136);
        int roomVarCount = roomLiteral.count$();
        short[] roomInitMap = LevelView.GETMAP$GameRoom$ObjLit$42();
        // Walks every slot of the new room. The map entry for the slot chooses which value is
        // assigned, and the varChangeBits$ call ORs in 8 without clearing anything already set.
        for (int varNum = 0; varNum < roomVarCount; varNum++) {
            roomLiteral.varChangeBits$(varNum, 0, 8);
            switch (roomInitMap[varNum]) {
                case 1:
                    {
                        // A null roomID is replaced by an empty string rather than passed to
                        // set$ID.
                        String id = roomID;
                        roomLiteral.set$ID(id != null ? id : "");
                        break;
                    }
                case 2:
                    {
                        // Width and height become 0 when there is no grb.
                        roomLiteral.set$width(levelView.get$LevelView$grb() != null
                                ? levelView.get$LevelView$grb().get$roomW() : 0);
                        break;
                    }
                case 3:
                    {
                        roomLiteral.set$height(levelView.get$LevelView$grb() != null
                                ? levelView.get$LevelView$grb().get$roomH() : 0);
                        break;
                    }
                case 4:
                    {
                        // Tiles are set by offset through Sequences.set, falling back to the
                        // runtime's empty sequence when there is no grb.
                        Sequences.set(roomLiteral, GameRoom.VOFF$tiles,
                                levelView.get$LevelView$grb() != null ? levelView.get$LevelView$grb().get$tiles()
                                : (Sequence) TypeInfo.getTypeInfo().emptySequence);
                        break;
                    }
                // Slots whose map entry is none of 1 to 4 receive their defaults.
                default:
                    roomLiteral.applyDefaults$(varNum);
                    break;
            }
        }
        // complete$ runs after every slot is set, and only then is the room handed to the view, so
        // the view gets it fully initialized.
        roomLiteral.complete$();
        roomView.set$LevelView$room(roomLiteral);
        LevelView controlView = levelView;
        // The same check for the room slot and the second frame slot runs before the control is
        // built.
        if ((VFLG$Local$136$$room$ol$25 & 0x18) == 8) {
            applyDefaults$(VOFF$Local$136$$room$ol$25);
        }
        if ((VFLG$Local$136$$frame$ol$26 & 0x18) == 8) {
            applyDefaults$(VOFF$Local$136$$frame$ol$26);
        }
        // Built with the dummy-true form like the room and filled by the same manual steps; imp is
        // marked 8 and enemies 136 before the loop.
        LevelView$1Local$136$1Control$ObjLit$43 controlLiteral = new LevelView$1Local$136$1Control$ObjLit$43(this, true);
        controlLiteral.initVars$();
        controlLiteral.varChangeBits$(Control.VOFF$imp, -1, 8);
        controlLiteral.varChangeBits$(Control.VOFF$enemies, -1, 136);
        int controlVarCount = controlLiteral.count$();
        short[] controlInitMap = LevelView.GETMAP$Control$ObjLit$43();
        for (int varNum = 0; varNum < controlVarCount; varNum++) {
            controlLiteral.varChangeBits$(varNum, 0, 8);
            switch (controlInitMap[varNum]) {
                case 1:
                    {
                        // The view's imp is passed on as is, including null.
                        controlLiteral.set$imp(levelView.get$LevelView$imp());
                        break;
                    }
                case 2:
                    {
                        // Enemies come from grb, or the empty sequence when there is no grb.
                        Sequences.set(controlLiteral, Control.VOFF$enemies,
                                levelView.get$LevelView$grb() != null ? levelView.get$LevelView$grb().get$enemies()
                                : (Sequence) TypeInfo.getTypeInfo().emptySequence);
                        break;
                    }
                default:
                    controlLiteral.applyDefaults$(varNum);
                    break;
            }
        }
        // Completed before being installed on the view, mirroring the room.
        controlLiteral.complete$();
        controlView.set$LevelView$control(controlLiteral);
        // The trees sequence is computed even when the treetop layer is absent; it is assigned
        // only if the layer exists. Torches are handled the same way.
        Sequence<? extends GameTile> trees = levelView.get$LevelView$grb() != null
                ? levelView.get$LevelView$grb().get$trees() : (Sequence) TypeInfo.getTypeInfo().emptySequence;
        if (levelView.get$LevelView$treetops() != null) {
            Sequences.set(levelView.get$LevelView$treetops(), TreetopLayer.VOFF$trees, trees);
        }
        Sequence<? extends GameTile> torches = levelView.get$LevelView$grb() != null
                ? levelView.get$LevelView$grb().get$torches() : (Sequence) TypeInfo.getTypeInfo().emptySequence;
        if (levelView.get$LevelView$torchLights() != null) {
            Sequences.set(levelView.get$LevelView$torchLights(), LightLayer.VOFF$torches, torches);
        }
        // Enemies are read back through the view's control getter, so this step must stay after
        // the new control is installed; with no control, the items layer gets an empty sequence.
        Sequence<? extends Enemy> enemies = levelView.get$LevelView$control() != null
                ? levelView.get$LevelView$control().get$enemies() : (Sequence) TypeInfo.getTypeInfo().emptySequence;
        if (levelView.get$LevelView$items() != null) {
            Sequences.set(levelView.get$LevelView$items(), ItemLayer.VOFF$enemies, enemies);
        }
        // The gate watcher is given the room read back from the view, and the value its set$room
        // returns becomes this method's result.
        if (levelView.get$LevelView$gateWatcher() != null) {
            return levelView.get$LevelView$gateWatcher().set$room(levelView.get$LevelView$room());
        }
        // Null is returned when the view has no gate watcher, even though a room was built and
        // installed.
        return null;
    }
}
