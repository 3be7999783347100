/*
 * Runs one game screen: it moves the imp each frame, steps every enemy, resolves body contact and
 * weapon hits, and turns key events into imp movement, facing and strikes. Every var has a
 * numbered slot and a short of flag bits, and the setters run a two-phase invalidation (phase
 * codes 97, then 94) before their onReplace hooks fire. A changed frame value runs
 * onReplace$frame, which moves the imp and then builds one ForPart$1 per enemy to move it, test
 * collisions and, for a dead enemy, schedule a Timeline whose callback removes it from enemies.
 * Key events reach button through the Function2 registered in userInit$. A space press plays a
 * three-frame Timeline that raises and lowers withinStrike, and button ignores every key while it
 * is raised. The held-key flags up, down, left and right feed the derived _$3, _$4, _$5 and
 * noDirection, which button and the strike callback read to choose STANDING or WALKING.
 */
package torvonix;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.functions.Function2;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.animation.KeyFrame;
import javafx.animation.Timeline;
import javafx.lang.Duration;
import javafx.scene.input.KeyCode;
import javafx.scene.shape.Rectangle;

@Public
public class Control extends FXBase implements FXObject {
    /**
     * VCNT$ and count$() both report 12, matching VOFF$room (0) through VOFF$noDirection (11). A
     * new var needs both counts raised and a case added to every slot switch below.
     */
    private static int VCNT$ = 12;
    public static int VOFF$room = 0;
    public static int VOFF$enemies = 1;
    public static int VOFF$imp = 2;
    public static int VOFF$frame = 3;
    public static final int VOFF$up = 4;
    public static final int VOFF$down = 5;
    public static final int VOFF$left = 6;
    public static final int VOFF$right = 7;
    public static final int VOFF$_$3 = 8;
    public static final int VOFF$_$4 = 9;
    public static final int VOFF$_$5 = 10;
    public static final int VOFF$noDirection = 11;
    /**
     * The low three bits of each flag word are a validity state that the getters and invalidators
     * compare. Plain vars start at state 1. Frame starts at 65 (0x41), and invalidate$frame tests
     * its 0x40 bit before re-reading frame.
     */
    public short VFLG$room = 1;
    public short VFLG$enemies = 193;
    public short VFLG$imp = 1;
    public short VFLG$frame = 65;
    private short VFLG$up = 1;
    private short VFLG$down = 1;
    private short VFLG$left = 1;
    private short VFLG$right = 1;
    /**
     * 781 is 0x30D: state 5 (which includes bit 4), bit 0x08 and bit 0x100. So (flags & 0x104) ==
     * 260 holds and bits 0x18 are nonzero, which makes the first get$_$3, get$_$4 or get$_$5
     * compute a value instead of returning the field default.
     */
    private short VFLG$_$3 = 781;
    private short VFLG$_$4 = 781;
    private short VFLG$_$5 = 781;
    /**
     * 769 is 0x301: state 1, bits 0x18 clear and no bit 4. Until that changes, a read only sets
     * 0x400 and returns the stored field, and applyDefaults$ case 11 checks that 0x400 bit.
     */
    private short VFLG$noDirection = 769;
    @Public
    @SourceName("room")
    public GameRoom $room;
    @Public
    @SourceName("enemies")
    public Sequence<? extends Enemy> $enemies = (Sequence) TypeInfo.getTypeInfo().emptySequence;
    @Public
    @SourceName("imp")
    public Imp $imp;
    @Public
    @SourceName("frame")
    public int $frame;
    @ScriptPrivate
    @SourceName("up")
    private boolean $up;
    @ScriptPrivate
    @SourceName("down")
    private boolean $down;
    @ScriptPrivate
    @SourceName("left")
    private boolean $left;
    @ScriptPrivate
    @SourceName("right")
    private boolean $right;
    @ScriptPrivate
    @SourceName("_$3")
    private boolean $_$3;
    @ScriptPrivate
    @SourceName("_$4")
    private boolean $_$4;
    @ScriptPrivate
    @SourceName("_$5")
    private boolean $_$5;
    @ScriptPrivate
    @SourceName("noDirection")
    private boolean $noDirection;
    /**
     * Raised by the time-0 frame of the strike timeline and lowered by its frame at 12 refresh
     * periods. While it is true, button drops every press and release. It has no flag word, so
     * nothing is notified when it changes.
     */
    @ScriptPrivate
    @SourceName("withinStrike")
    private boolean $withinStrike = false;
    private static int FCNT$ = 0;
    /**
     * Init maps, built on first use by the GETMAP$ methods and then reused for every KeyFrame and
     * Timeline this class creates.
     */
    static short[] MAP$javafx$animation$KeyFrame;
    static short[] MAP$javafx$animation$Timeline;

    public static int VCNT$() {
        return 12;
    }

    public int count$() {
        return 12;
    }

    public GameRoom get$room() {
        return $room;
    }

    /**
     * A restricted var (bit 0x200) goes through restrictSet$ first, then bits 0x18 are set. The
     * notify and replace path runs when the reference changes, or when bit 0x10 was clear before
     * this call, so the first assignment notifies even when it equals the current value. The state
     * ends at 1 either way.
     */
    public GameRoom set$room(GameRoom varNewValue$) {
        if ((VFLG$room & 0x200) != 0) {
            restrictSet$(VFLG$room);
        }
        GameRoom varOldValue$ = $room;
        int varFlags$ = VFLG$room;
        VFLG$room |= 0x18;
        if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
            // Phase 97 (0x61) sets the state to 97 >> 4 = 6 before the write, and 94 (0x5E) sets
            // it to 94 >> 4 = 5 after. Dependents therefore get one notice before and one after
            // the new value is stored.
            invalidate$room(97);
            $room = varNewValue$;
            invalidate$room(94);
            onReplace$room(varOldValue$, varNewValue$);
        }
        VFLG$room = (short) (VFLG$room & ~7 | 1);
        return $room;
    }

    /**
     * Acts only if every bit of the current state is also in phase$. From state 1, phase 97 passes
     * (1 & 97 = 1); from state 6, a repeated 97 fails (6 & 97 = 0), so duplicate first-phase calls
     * are absorbed. Bits 0x22 are stripped before forwarding, turning 97 into 65 and 94 into 92.
     */
    public void invalidate$room(int phase$) {
        int varState$ = VFLG$room & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            VFLG$room = (short) (VFLG$room & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$room, phase$);
        }
    }

    /**
     * Empty hook, still called by set$room after every effective change.
     */
    public void onReplace$room(GameRoom varOldValue$, GameRoom varNewValue$) {}

    /**
     * The field is replaced only while it is still the shared empty sequence and bit 0x100 is set.
     * In that case size$enemies is called (its result unused), and if the field is still empty
     * afterwards, a SequenceRef to this object's enemies slot takes its place. Otherwise the field
     * is returned as it is.
     */
    public Sequence<? extends Enemy> get$enemies() {
        if ($enemies == TypeInfo.getTypeInfo().emptySequence && (VFLG$enemies & 0x100) == 256) {
            size$enemies();
            if ($enemies == TypeInfo.getTypeInfo().emptySequence) {
                $enemies = (Sequence) new SequenceRef(TypeInfo.getTypeInfo(), this, VOFF$enemies);
            }
        }
        return $enemies;
    }

    /**
     * Reads the field directly rather than through get$enemies, so it never installs the
     * SequenceRef. pos$ is passed straight to Sequence.get with no range check here.
     */
    public Enemy elem$enemies(int pos$) {
        return $enemies.get(pos$);
    }

    public int size$enemies() {
        return $enemies.size();
    }

    /**
     * Does nothing until bit 0x10 is set, which applyDefaults$ case 1 does. It forwards the range
     * to dependents on every phase, but runs onReplace$enemies only when the phase has bit 8 (92
     * does, 65 does not), startPos$ is non-negative and both bits 0x10 and 0x08 are set.
     */
    public void invalidate$enemies(int startPos$, int endPos$, int newLength$, int phase$) {
        if ((VFLG$enemies & 0x10) == 16) {
            notifyDependents$(VOFF$enemies, startPos$, endPos$, newLength$, phase$);
            if ((phase$ & 8) == 8 && startPos$ >= 0 && (VFLG$enemies & 0x18) == 24) {
                onReplace$enemies(startPos$, endPos$, newLength$);
            }
        }
    }

    // Every enemy in the list starts walking diagonally and carrying a gem.
    public void onReplace$enemies(int startPos$, int endPos$, int newLength$) {
        // The range arguments are unused. The loop walks the whole current list, so elements that
        // were present before the change are reset exactly like new ones.
        Sequence<? extends Enemy> enemyList = get$enemies();
        int enemyCount = Sequences.size(enemyList);
        for (int index = 0; index < enemyCount; index++) {
            Enemy e = enemyList.get(index);
            // Null checks are made separately for each field, so a null status still lets dirX,
            // dirY and hasGem be set on a non-null enemy.
            Status status = e != null ? e.get$status() : null;
            if (status != null) {
                status.set$action(Action.BLOB_WALKING);
            }
            if (e != null) {
                e.set$dirX(1);
            }
            if (e != null) {
                e.set$dirY(1);
            }
            if (e != null) {
                e.set$hasGem(true);
            }
        }
    }

    public Imp get$imp() {
        return $imp;
    }

    /**
     * Same change test and 97/94 invalidation as set$room; the onReplace$imp hook it calls is
     * empty.
     */
    public Imp set$imp(Imp varNewValue$) {
        if ((VFLG$imp & 0x200) != 0) {
            restrictSet$(VFLG$imp);
        }
        Imp varOldValue$ = $imp;
        int varFlags$ = VFLG$imp;
        VFLG$imp |= 0x18;
        if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
            invalidate$imp(97);
            $imp = varNewValue$;
            invalidate$imp(94);
            onReplace$imp(varOldValue$, varNewValue$);
        }
        VFLG$imp = (short) (VFLG$imp & ~7 | 1);
        return $imp;
    }

    public void invalidate$imp(int phase$) {
        int varState$ = VFLG$imp & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            VFLG$imp = (short) (VFLG$imp & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$imp, phase$);
        }
    }

    public void onReplace$imp(Imp varOldValue$, Imp varNewValue$) {}

    public int get$frame() {
        return $frame;
    }

    /**
     * Same protocol as set$room. Because onReplace$frame runs only when the value differs (or on
     * the first write), writing the same frame number twice in a row runs the game step once.
     */
    public int set$frame(int varNewValue$) {
        if ((VFLG$frame & 0x200) != 0) {
            restrictSet$(VFLG$frame);
        }
        int varOldValue$ = $frame;
        int varFlags$ = VFLG$frame;
        VFLG$frame |= 0x18;
        if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
            invalidate$frame(97);
            $frame = varNewValue$;
            invalidate$frame(94);
            onReplace$frame(varOldValue$, varNewValue$);
        }
        VFLG$frame = (short) (VFLG$frame & ~7 | 1);
        return $frame;
    }

    /**
     * On the second phase (bit 8, present in 92 but not 65), frame is also re-read if its flag
     * word carries 0x40, which the initial 65 (0x41) does.
     */
    public void invalidate$frame(int phase$) {
        int varState$ = VFLG$frame & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            VFLG$frame = (short) (VFLG$frame & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$frame, phase$);
            if ((phase$ & 8) == 8 && (VFLG$frame & 0x40) == 64) {
                get$frame();
            }
        }
    }

    // Runs once per game frame: moves the imp, then moves enemies and resolves hits.
    public void onReplace$frame(int varOldValue$, int varNewValue$) {
        // The imp advances by dirX and dirY only when room exists, room.canWalk(imp) is true and
        // the imp's action is WALKING. For example, with SPEED 2 and right held, dirX is 2, so
        // xPos goes from 100 to 102 this frame.
        Status impStatus = get$imp() != null ? get$imp().get$status() : null;
        if (get$room() != null && get$room().canWalk(get$imp())
                && Checks.equals(impStatus != null ? impStatus.get$action() : null, Action.WALKING)) {
            Imp impX = get$imp();
            int newX = (impX != null ? impX.get$xPos() : 0) + (get$imp() != null ? get$imp().get$dirX() : 0);
            if (impX != null) {
                impX.set$xPos(newX);
            }
            Imp impY = get$imp();
            int newY = (impY != null ? impY.get$yPos() : 0) + (get$imp() != null ? get$imp().get$dirY() : 0);
            if (impY != null) {
                impY.set$yPos(newY);
            }
        }
        // Taken once, after the imp's own move but before any knock-back. Every enemy this frame
        // is tested against this same rectangle, even if hitBack moves the imp partway through the
        // loop.
        Rectangle iBounds = get$imp() != null ? get$imp().getBounds() : null;
        Sequence<? extends Enemy> enemyList = get$enemies();
        int index = 0;
        // The count is fixed before the loop, and each index gets a fresh ForPart$1 that captures
        // that iteration's e.
        int enemyCount = Sequences.size(enemyList);
        while (true) {
            if (index >= enemyCount) {
                return;
            }
            Enemy e = enemyList.get(index);
            // Per-enemy body of the frame loop.
            @com.sun.javafx.runtime.annotation.Package
            final class ForPart$1 extends FXBase implements FXObject {
                /**
                 * ForPart$1 captures e and iBounds from the enclosing iteration. Slots 0–3 are
                 * copies of e, used as targets of the move and the direction flips; slot 4 holds
                 * the enemy's bounds and slot 5 the imp's weapon bounds. Each slot is filled on
                 * demand through applyDefaults$.
                 */
                private static int VCNT$ = 6;
                public static final int VOFF$$expr$2 = 0;
                public static final int VOFF$$expr$3 = 1;
                public static final int VOFF$$expr$4 = 2;
                public static final int VOFF$$expr$5 = 3;
                public static final int VOFF$ForPart$1$eBounds = 4;
                public static final int VOFF$ForPart$1$wBounds = 5;
                /**
                 * 33 is 0x21: state 1 plus bit 0x20. doit$$0 rewrites the bits under 0x38 to 8
                 * right before each applyDefaults$ call.
                 */
                public short VFLG$$expr$2 = 33;
                public short VFLG$$expr$3 = 33;
                public short VFLG$$expr$4 = 33;
                public short VFLG$$expr$5 = 33;
                public short VFLG$ForPart$1$eBounds = 33;
                public short VFLG$ForPart$1$wBounds = 33;
                @com.sun.javafx.runtime.annotation.Package
                @SourceName("$expr$2")
                public Enemy $$expr$2;
                @com.sun.javafx.runtime.annotation.Package
                @SourceName("$expr$3")
                public Enemy $$expr$3;
                @com.sun.javafx.runtime.annotation.Package
                @SourceName("$expr$4")
                public Enemy $$expr$4;
                @com.sun.javafx.runtime.annotation.Package
                @SourceName("$expr$5")
                public Enemy $$expr$5;
                @ScriptPrivate
                @SourceName("eBounds")
                public Rectangle $ForPart$1$eBounds;
                @ScriptPrivate
                @SourceName("wBounds")
                public Rectangle $ForPart$1$wBounds;
                private static int FCNT$ = 0;

                public static int VCNT$() {
                    return 6;
                }

                public int count$() {
                    return 6;
                }

                public Enemy get$$expr$2() {
                    return $$expr$2;
                }

                /**
                 * These setters only mark bits 0x18 and store the value, with no invalidation or
                 * hooks.
                 */
                public Enemy set$$expr$2(Enemy varNewValue$) {
                    VFLG$$expr$2 |= 0x18;
                    $$expr$2 = varNewValue$;
                    return $$expr$2;
                }

                public Enemy get$$expr$3() {
                    return $$expr$3;
                }

                public Enemy set$$expr$3(Enemy varNewValue$) {
                    VFLG$$expr$3 |= 0x18;
                    $$expr$3 = varNewValue$;
                    return $$expr$3;
                }

                public Enemy get$$expr$4() {
                    return $$expr$4;
                }

                public Enemy set$$expr$4(Enemy varNewValue$) {
                    VFLG$$expr$4 |= 0x18;
                    $$expr$4 = varNewValue$;
                    return $$expr$4;
                }

                public Enemy get$$expr$5() {
                    return $$expr$5;
                }

                public Enemy set$$expr$5(Enemy varNewValue$) {
                    VFLG$$expr$5 |= 0x18;
                    $$expr$5 = varNewValue$;
                    return $$expr$5;
                }

                /**
                 * Returns whatever applyDefaults$ slot 4 last stored, which is null until then.
                 * There is no setter, and set$ has no case for slots 4 and 5.
                 */
                public Rectangle get$ForPart$1$eBounds() {
                    return $ForPart$1$eBounds;
                }

                public Rectangle get$ForPart$1$wBounds() {
                    return $ForPart$1$wBounds;
                }

                /**
                 * A slot is filled only when varTestBits$ passes with mask 56 and value 8, the
                 * pattern doit$$0 writes just before calling. Slots 0–3 all receive e itself. Slot
                 * 4 asks e for its bounds and slot 5 asks the current imp for its weapon bounds,
                 * each null when its source is null.
                 */
                @Override
                public void applyDefaults$(int varNum$) {
                    if (varTestBits$(varNum$, 56, 8)) {
                        switch (varNum$) {
                            case 0:
                                {
                                    set$$expr$2(e);
                                    return;
                                }
                            case 1:
                                {
                                    set$$expr$3(e);
                                    return;
                                }
                            case 2:
                                {
                                    set$$expr$4(e);
                                    return;
                                }
                            case 3:
                                {
                                    set$$expr$5(e);
                                    return;
                                }
                            case 4:
                                $ForPart$1$eBounds = e != null ? e.getBounds() : null;
                                return;
                            case 5:
                                $ForPart$1$wBounds = Control.this.get$imp() != null
                                        ? Control.this.get$imp().getWeaponBounds() : null;
                                return;
                            default:
                                super.applyDefaults$(varNum$);
                                break;
                        }
                    }
                }

                // Called when the dying animation finishes: drop the gem and remove the enemy.
                @Override
                public Object invoke$(int number$, Object arg1$, Object arg2$, Object[] args$) {
                    // Case 0 matches the Function0 built with FCNT$ + 0 in doit$$0 (FCNT$ is 0 in
                    // this class). The gem is dropped at most once, because hasGem is cleared
                    // right after. Then e is deleted by value from the enclosing Control's enemies
                    // slot.
                    switch (number$) {
                        case 0:
                            if (e != null && e.get$hasGem()) {
                                Function0<Void> dropGem = e != null ? e.get$dropGem() : null;
                                if (dropGem != null) {
                                    dropGem.invoke$(null, null, null);
                                }
                                if (e != null) {
                                    e.set$hasGem(false);
                                }
                            }
                            Sequences.deleteValue(Control.this, Control.VOFF$enemies, e);
                            return null;
                        default:
                            return super.invoke$(number$, arg1$, arg2$, args$);
                    }
                }

                /**
                 * One callable number, case 0 of invoke$.
                 */
                public static int FCNT$() {
                    return 1;
                }

                /**
                 * Slot-numbered reads in the same order as the VOFF$ constants above.
                 */
                @Override
                public Object get$(int varNum$) {
                    switch (varNum$) {
                        case 0:
                            return get$$expr$2();
                        case 1:
                            return get$$expr$3();
                        case 2:
                            return get$$expr$4();
                        case 3:
                            return get$$expr$5();
                        case 4:
                            return get$ForPart$1$eBounds();
                        case 5:
                            return get$ForPart$1$wBounds();
                        default:
                            return super.get$(varNum$);
                    }
                }

                @Override
                public void set$(int varNum$, Object object$) {
                    switch (varNum$) {
                        case 0:
                            {
                                set$$expr$2((Enemy) object$);
                                return;
                            }
                        case 1:
                            {
                                set$$expr$3((Enemy) object$);
                                return;
                            }
                        case 2:
                            {
                                set$$expr$4((Enemy) object$);
                                return;
                            }
                        case 3:
                            {
                                set$$expr$5((Enemy) object$);
                                return;
                            }
                        default:
                            super.set$(varNum$, object$);
                            return;
                    }
                }

                /**
                 * Clears clearBits$, then sets setBits$ on the chosen slot's flag word and returns
                 * the result; passing -1 as clearBits$ wipes the word before setting.
                 */
                @Override
                public int varChangeBits$(int varNum$, int clearBits$, int setBits$) {
                    switch (varNum$) {
                        case 0:
                            return VFLG$$expr$2 = (short) (VFLG$$expr$2 & ~clearBits$ | setBits$);
                        case 1:
                            return VFLG$$expr$3 = (short) (VFLG$$expr$3 & ~clearBits$ | setBits$);
                        case 2:
                            return VFLG$$expr$4 = (short) (VFLG$$expr$4 & ~clearBits$ | setBits$);
                        case 3:
                            return VFLG$$expr$5 = (short) (VFLG$$expr$5 & ~clearBits$ | setBits$);
                        case 4:
                            return VFLG$ForPart$1$eBounds = (short) (VFLG$ForPart$1$eBounds & ~clearBits$ | setBits$);
                        case 5:
                            return VFLG$ForPart$1$wBounds = (short) (VFLG$ForPart$1$wBounds & ~clearBits$ | setBits$);
                        default:
                            return super.varChangeBits$(varNum$, clearBits$, setBits$);
                    }
                }

                /**
                 * Chains to the boolean constructor, then runs initialize$(false) before the frame
                 * loop calls doit$$0.
                 */
                public ForPart$1() {
                    this(false);
                    initialize$(false);
                }

                public ForPart$1(boolean dummy) {
                    super(dummy);
                }

                /**
                 * A live enemy may move, then is tested for body contact and for the imp's weapon.
                 * A dead one is put into DYING once and given a one-shot removal Timeline; dead
                 * enemies are neither moved nor hit-tested.
                 */
                @ScriptPrivate
                public void doit$$0() {
                    ForPart$1 receiver$ = this;
                    if (e != null && e.get$alive()) {
                        Status enemyStatus = e != null ? e.get$status() : null;
                        // Movement needs a room, room.canWalk(e) and action BLOB_WALKING. An enemy
                        // that fails this still takes part in the contact tests below.
                        if (Control.this.get$room() != null && Control.this.get$room().canWalk(e)
                                && Checks.equals(enemyStatus != null ? enemyStatus.get$action() : null, Action.BLOB_WALKING)) {
                            // Sets the bits that applyDefaults$ checks (mask 56, value 8), then
                            // lets it load e into slot 0.
                            VFLG$$expr$2 = (short) (VFLG$$expr$2 & ~0x38 | 8);
                            applyDefaults$(VOFF$$expr$2);
                            // The new x is e's xPos plus e's dirX. It is written back only when
                            // the slot is non-null, and the y step below follows the same pattern
                            // through slot 1.
                            int newX = (get$$expr$2() != null ? get$$expr$2().get$xPos() : 0)
                                    + (e != null ? e.get$dirX() : 0);
                            if (get$$expr$2() != null) {
                                get$$expr$2().set$xPos(newX);
                            }
                            VFLG$$expr$3 = (short) (VFLG$$expr$3 & ~0x38 | 8);
                            applyDefaults$(VOFF$$expr$3);
                            int newY = (get$$expr$3() != null ? get$$expr$3().get$yPos() : 0)
                                    + (e != null ? e.get$dirY() : 0);
                            if (get$$expr$3() != null) {
                                get$$expr$3().set$yPos(newY);
                            }
                            // Flip vertical direction on each full second, horizontal on each half second.
                            if (Control.this.get$frame() % Config.get$FPS() == 0) {
                                VFLG$$expr$4 = (short) (VFLG$$expr$4 & ~0x38 | 8);
                                applyDefaults$(VOFF$$expr$4);
                                int newDirY = (get$$expr$4() != null ? get$$expr$4().get$dirY() : 0) * -1;
                                if (get$$expr$4() != null) {
                                    get$$expr$4().set$dirY(newDirY);
                                }
                            } else if (Control.this.get$frame() % Config.get$FPS() == Config.get$FPS() / 2) {
                                VFLG$$expr$5 = (short) (VFLG$$expr$5 & ~0x38 | 8);
                                applyDefaults$(VOFF$$expr$5);
                                int newDirX = (get$$expr$5() != null ? get$$expr$5().get$dirX() : 0) * -1;
                                if (get$$expr$5() != null) {
                                    get$$expr$5().set$dirX(newDirX);
                                }
                            }
                        }
                        // Enemy bounds are loaded whether or not the enemy moved, and after any
                        // move, so the tests use its position for this frame.
                        VFLG$ForPart$1$eBounds = (short) (VFLG$ForPart$1$eBounds & ~0x38 | 8);
                        applyDefaults$(VOFF$ForPart$1$eBounds);
                        // On body contact the imp is knocked away from e only if its canHit is
                        // true, but imp.hit(1) runs on every frame the rectangles overlap,
                        // whatever canHit holds.
                        if (Tools.rects_intersect(iBounds, get$ForPart$1$eBounds())) {
                            if (Control.this.get$imp() != null && Control.this.get$imp().get$canHit()) {
                                Control.this.hitBack(Control.this.get$imp(), e);
                            }
                            if (Control.this.get$imp() != null) {
                                Control.this.get$imp().hit(1);
                            }
                        }
                        Status impStatus = Control.this.get$imp() != null ? Control.this.get$imp().get$status() : null;
                        // Weapon hits are tested only while the imp's action is STRIKING. wBounds
                        // is loaded here, so it stays null on frames without a strike.
                        if (Checks.equals(impStatus != null ? impStatus.get$action() : null, Action.STRIKING)) {
                            VFLG$ForPart$1$wBounds = (short) (VFLG$ForPart$1$wBounds & ~0x38 | 8);
                            applyDefaults$(VOFF$ForPart$1$wBounds);
                            if (Tools.rects_intersect(get$ForPart$1$wBounds(), get$ForPart$1$eBounds())) {
                                // e is knocked back only if its canHit is true, but hit runs on
                                // every overlap. The damage falls back to 0 when the imp, its
                                // status or its weapon is null.
                                if (e != null && e.get$canHit()) {
                                    Control.this.hitBack(e, Control.this.get$imp());
                                }
                                Status strikerStatus = Control.this.get$imp() != null ? Control.this.get$imp().get$status()
                                        : null;
                                Weapon weapon = strikerStatus != null ? strikerStatus.get$weapon() : null;
                                int damage = weapon != null ? weapon.getDamage() : 0;
                                if (e != null) {
                                    e.hit(damage);
                                }
                            }
                        }
                    } else {
                        // The DYING check makes this branch act once per enemy. The first dead
                        // frame sets DYING and schedules the Timeline; later frames find DYING and
                        // do nothing while the animation plays.
                        Status currentStatus = e != null ? e.get$status() : null;
                        if (!Checks.equals(currentStatus != null ? currentStatus.get$action() : null, Action.DYING)) {
                            Status dyingStatus = e != null ? e.get$status() : null;
                            if (dyingStatus != null) {
                                dyingStatus.set$action(Action.DYING);
                            }
                            // One-shot Timeline with a single KeyFrame whose action is this
                            // ForPart$1's invoke$ case 0. It fires after REFRESH_RATE × (DYING
                            // frame count − 7), so a 10-frame animation gives 3 refresh periods.
                            Timeline timeline = new Timeline(true);
                            timeline.initVars$();
                            ObjectArraySequence<KeyFrame> keyFrames = new ObjectArraySequence(1, TypeInfo.getTypeInfo());
                            KeyFrame keyFrame = new KeyFrame(true);
                            keyFrame.initVars$();
                            // The time and action flag words are first called with clear mask -1
                            // and value 8. The loop then adds bit 8 to every var before it is
                            // assigned or defaulted, and complete$ runs only after all vars are
                            // handled.
                            keyFrame.varChangeBits$(KeyFrame.VOFF$time, -1, 8);
                            keyFrame.varChangeBits$(KeyFrame.VOFF$action, -1, 8);
                            int frameVarCount = keyFrame.count$();
                            short[] frameMap = Control.GETMAP$javafx$animation$KeyFrame();
                            for (int i = 0; i < frameVarCount; i++) {
                                keyFrame.varChangeBits$(i, 0, 8);
                                // The cached map holds 1 at the time slot and 2 at the action
                                // slot, as the case labels use it; every other var takes
                                // KeyFrame's defaults.
                                switch (frameMap[i]) {
                                    case 1:
                                        {
                                            keyFrame.set$time(Config.get$REFRESH_RATE()
                                                    .mul((Action.DYING != null ? Action.DYING.getNFrames() : 0) - 7));
                                            break;
                                        }
                                    case 2:
                                        {
                                            // FCNT$ here is ForPart$1's own field (0), which
                                            // shadows Control's, so the callback lands in
                                            // ForPart$1.invoke$ case 0 and not in Control's key
                                            // handler.
                                            keyFrame.set$action(new Function0(this, FCNT$ + 0));
                                            break;
                                        }
                                    default:
                                        keyFrame.applyDefaults$(i);
                                        break;
                                }
                            }
                            keyFrame.complete$();
                            keyFrames.add(keyFrame);
                            // repeatCount is set to 1 below, so the removal callback fires once.
                            // keyFrames is marked with 136 (0x88), which is bit 0x80 on top of the
                            // 8 used for repeatCount.
                            timeline.varChangeBits$(Timeline.VOFF$repeatCount, -1, 8);
                            timeline.varChangeBits$(Timeline.VOFF$keyFrames, -1, 136);
                            int timelineVarCount = timeline.count$();
                            short[] timelineMap = Control.GETMAP$javafx$animation$Timeline();
                            for (int i = 0; i < timelineVarCount; i++) {
                                timeline.varChangeBits$(i, 0, 8);
                                switch (timelineMap[i]) {
                                    case 1:
                                        {
                                            timeline.set$repeatCount(1.0F);
                                            break;
                                        }
                                    case 2:
                                        {
                                            Sequences.set(timeline, Timeline.VOFF$keyFrames, keyFrames);
                                            break;
                                        }
                                    default:
                                        timeline.applyDefaults$(i);
                                        break;
                                }
                            }
                            timeline.complete$();
                            // play() starts the timeline and returns, so the enemy stays in the
                            // list until the key frame fires on a later tick.
                            timeline.play();
                        }
                    }
                }
            }
            // A fresh ForPart$1 is made per enemy per frame. Only a dying enemy's Timeline and
            // callback keep a reference to it afterwards.
            new ForPart$1().doit$$0();
            index++;
        }
    }

    private boolean get$up() {
        return $up;
    }

    /**
     * Same change test as set$room, but with no restrictSet$ check and no onReplace hook. The
     * change reaches noDirection through invalidate$up.
     */
    private boolean set$up(boolean varNewValue$) {
        boolean varOldValue$ = $up;
        int varFlags$ = VFLG$up;
        VFLG$up |= 0x18;
        if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
            invalidate$up(97);
            $up = varNewValue$;
            invalidate$up(94);
        }
        VFLG$up = (short) (VFLG$up & ~7 | 1);
        return $up;
    }

    /**
     * up feeds noDirection directly, while down, left and right reach it through _$3, _$4 and _$5,
     * so each key change invalidates noDirection along exactly one path.
     */
    private void invalidate$up(int phase$) {
        int varState$ = VFLG$up & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            VFLG$up = (short) (VFLG$up & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$up, phase$);
            invalidate$noDirection(phase$);
        }
    }

    private boolean get$down() {
        return $down;
    }

    private boolean set$down(boolean varNewValue$) {
        boolean varOldValue$ = $down;
        int varFlags$ = VFLG$down;
        VFLG$down |= 0x18;
        if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
            invalidate$down(97);
            $down = varNewValue$;
            invalidate$down(94);
        }
        VFLG$down = (short) (VFLG$down & ~7 | 1);
        return $down;
    }

    private void invalidate$down(int phase$) {
        int varState$ = VFLG$down & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            VFLG$down = (short) (VFLG$down & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$down, phase$);
            invalidate$_$3(phase$);
        }
    }

    private boolean get$left() {
        return $left;
    }

    private boolean set$left(boolean varNewValue$) {
        boolean varOldValue$ = $left;
        int varFlags$ = VFLG$left;
        VFLG$left |= 0x18;
        if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
            invalidate$left(97);
            $left = varNewValue$;
            invalidate$left(94);
        }
        VFLG$left = (short) (VFLG$left & ~7 | 1);
        return $left;
    }

    private void invalidate$left(int phase$) {
        int varState$ = VFLG$left & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            VFLG$left = (short) (VFLG$left & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$left, phase$);
            invalidate$_$4(phase$);
        }
    }

    private boolean get$right() {
        return $right;
    }

    private boolean set$right(boolean varNewValue$) {
        boolean varOldValue$ = $right;
        int varFlags$ = VFLG$right;
        VFLG$right |= 0x18;
        if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
            invalidate$right(97);
            $right = varNewValue$;
            invalidate$right(94);
        }
        VFLG$right = (short) (VFLG$right & ~7 | 1);
        return $right;
    }

    private void invalidate$right(int phase$) {
        int varState$ = VFLG$right & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            VFLG$right = (short) (VFLG$right & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$right, phase$);
            invalidate$_$5(phase$);
        }
    }

    // Bound to "not down".
    private boolean get$_$3() {
        // While bits 0x18 are both clear, the stored value is returned and 0x400 records the read.
        // Otherwise a state carrying bit 4 together with bit 0x100 (0x104 == 260) forces a
        // recompute. From the initial 781, the first read computes !down and caches it; 0x19 sets
        // bits 0x18 and state 1.
        if ((VFLG$_$3 & 0x18) == 0) {
            VFLG$_$3 |= 0x400;
        } else if ((VFLG$_$3 & 0x104) == 260) {
            int varFlags$ = VFLG$_$3;
            VFLG$_$3 = (short) (VFLG$_$3 & ~0x18 | 0);
            boolean varNewValue$ = !get$down();
            VFLG$_$3 |= 0x200;
            // If the state became 4 under mask 5 while the value was being computed, the old flag
            // word is restored and the fresh value is returned without caching, so the next read
            // recomputes.
            if ((VFLG$_$3 & 5) == 4) {
                VFLG$_$3 = (short) varFlags$;
                return varNewValue$;
            }
            VFLG$_$3 = (short) (VFLG$_$3 & ~7 | 0x19);
            $_$3 = varNewValue$;
        }
        return $_$3;
    }

    /**
     * A second-phase call (bit 8) returns early, leaving this state unchanged, while down still
     * sits in a first-phase state (state & 5 == 4, e.g. 6). Otherwise it records phase$ >> 4 and
     * passes the stripped phase on to noDirection.
     */
    private void invalidate$_$3(int phase$) {
        int varState$ = VFLG$_$3 & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            if ((phase$ & 8) == 8 && (VFLG$down & 5) == 4) {
                return;
            }
            VFLG$_$3 = (short) (VFLG$_$3 & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$_$3, phase$);
            invalidate$noDirection(phase$);
        }
    }

    // Bound to "not left".
    private boolean get$_$4() {
        // Same caching protocol as get$_$3, computing !left.
        if ((VFLG$_$4 & 0x18) == 0) {
            VFLG$_$4 |= 0x400;
        } else if ((VFLG$_$4 & 0x104) == 260) {
            int varFlags$ = VFLG$_$4;
            VFLG$_$4 = (short) (VFLG$_$4 & ~0x18 | 0);
            boolean varNewValue$ = !get$left();
            VFLG$_$4 |= 0x200;
            if ((VFLG$_$4 & 5) == 4) {
                VFLG$_$4 = (short) varFlags$;
                return varNewValue$;
            }
            VFLG$_$4 = (short) (VFLG$_$4 & ~7 | 0x19);
            $_$4 = varNewValue$;
        }
        return $_$4;
    }

    /**
     * Same guard as invalidate$_$3, keyed on left's state.
     */
    private void invalidate$_$4(int phase$) {
        int varState$ = VFLG$_$4 & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            if ((phase$ & 8) == 8 && (VFLG$left & 5) == 4) {
                return;
            }
            VFLG$_$4 = (short) (VFLG$_$4 & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$_$4, phase$);
            invalidate$noDirection(phase$);
        }
    }

    // Bound to "not right".
    private boolean get$_$5() {
        // Same caching protocol as get$_$3, computing !right.
        if ((VFLG$_$5 & 0x18) == 0) {
            VFLG$_$5 |= 0x400;
        } else if ((VFLG$_$5 & 0x104) == 260) {
            int varFlags$ = VFLG$_$5;
            VFLG$_$5 = (short) (VFLG$_$5 & ~0x18 | 0);
            boolean varNewValue$ = !get$right();
            VFLG$_$5 |= 0x200;
            if ((VFLG$_$5 & 5) == 4) {
                VFLG$_$5 = (short) varFlags$;
                return varNewValue$;
            }
            VFLG$_$5 = (short) (VFLG$_$5 & ~7 | 0x19);
            $_$5 = varNewValue$;
        }
        return $_$5;
    }

    /**
     * Same guard as invalidate$_$3, keyed on right's state.
     */
    private void invalidate$_$5(int phase$) {
        int varState$ = VFLG$_$5 & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            if ((phase$ & 8) == 8 && (VFLG$right & 5) == 4) {
                return;
            }
            VFLG$_$5 = (short) (VFLG$_$5 & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$_$5, phase$);
            invalidate$noDirection(phase$);
        }
    }

    // True when no arrow key is held.
    private boolean get$noDirection() {
        if ((VFLG$noDirection & 0x18) == 0) {
            VFLG$noDirection |= 0x400;
        } else if ((VFLG$noDirection & 0x104) == 260) {
            int varFlags$ = VFLG$noDirection;
            VFLG$noDirection = (short) (VFLG$noDirection & ~0x18 | 0);
            // Through the three helpers this evaluates !up && !down && !left && !right. With only
            // left held, _$4 is false and the result is false.
            boolean varNewValue$ = !get$up() && get$_$3() && get$_$4() && get$_$5();
            VFLG$noDirection |= 0x200;
            if ((VFLG$noDirection & 5) == 4) {
                VFLG$noDirection = (short) varFlags$;
                return varNewValue$;
            }
            VFLG$noDirection = (short) (VFLG$noDirection & ~7 | 0x19);
            $noDirection = varNewValue$;
        }
        return $noDirection;
    }

    /**
     * A second-phase call returns early if any of up, _$3, _$4 or _$5 is still in a first-phase
     * state. Otherwise it records its own new state and forwards nothing further.
     */
    private void invalidate$noDirection(int phase$) {
        int varState$ = VFLG$noDirection & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            if ((phase$ & 8) == 8
                    && ((VFLG$up & 5) == 4 || (VFLG$_$3 & 5) == 4 || (VFLG$_$4 & 5) == 4 || (VFLG$_$5 & 5) == 4)) {
                return;
            }
            VFLG$noDirection = (short) (VFLG$noDirection & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
        }
    }

    /**
     * Only slots 1, 3 and 11 have defaults beyond the superclass's, and each runs only when
     * varTestBits$(varNum$, 56, 8) passes.
     */
    @Override
    public void applyDefaults$(int varNum$) {
        if (varTestBits$(varNum$, 56, 8)) {
            switch (varNum$) {
                case 1:
                    // Setting 0x10 while clearing 0x08 lets the two invalidations notify
                    // dependents, but they cannot run onReplace$enemies, which needs 0x18 == 24.
                    // The hook then runs exactly once here with a zero range, because (flags &
                    // 0x18) == 16.
                    VFLG$enemies = (short) (VFLG$enemies & ~0x18 | 0x10);
                    // 65 and 92 are the stripped forms of 97 and 94 that the setters forward.
                    invalidate$enemies(0, 0, 0, 65);
                    invalidate$enemies(0, 0, 0, 92);
                    if ((VFLG$enemies & 0x18) == 16) {
                        onReplace$enemies(0, 0, 0);
                    }
                    return;
                case 3:
                    // Frame gets no invalidation at start. Instead one game step runs right away
                    // with the current frame value as both old and new, moving the imp and
                    // processing every enemy once.
                    VFLG$frame = (short) (VFLG$frame & ~0x18 | 0x10);
                    onReplace$frame($frame, $frame);
                    return;
                case 11:
                    // The two calls move the state from 1 to 65 >> 4 = 4 and then to 92 >> 4 = 5.
                    // If the var was read early (0x400) or carries 0x40, it is computed now.
                    invalidate$noDirection(65);
                    invalidate$noDirection(92);
                    if ((VFLG$noDirection & 0x440) != 0) {
                        get$noDirection();
                    }
                    return;
                default:
                    super.applyDefaults$(varNum$);
                    break;
            }
        }
    }

    // 0: key callback, 1-3: strike animation key frame actions.
    @Override
    public Object invoke$(int number$, Object arg1$, Object arg2$, Object[] args$) {
        switch (number$) {
            case 0:
                {
                    // arg2$ carries the press flag and is converted with Util.objectToBoolean
                    // before button is called.
                    KeyCode e = (KeyCode) arg1$;
                    boolean press = Util.objectToBoolean(arg2$);
                    button(e, press);
                    break;
                }
            case 1:
                $withinStrike = true;
                break;
            case 2:
                {
                    // The imp returns to STANDING if no arrow key is held, otherwise WALKING.
                    // button leaves the key flags untouched while withinStrike is true, so a key
                    // pressed or released during the strike is not reflected here.
                    Status status = get$imp() != null ? get$imp().get$status() : null;
                    if (status != null) {
                        status.set$action(get$noDirection() ? Action.STANDING : Action.WALKING);
                    }
                    break;
                }
            case 3:
                // Keys stay ignored until this frame at 12 refresh periods, whenever case 2
                // restored the action.
                $withinStrike = false;
                break;
            default:
                return super.invoke$(number$, arg1$, arg2$, args$);
        }
        return null;
    }

    /**
     * Four callable numbers, 0 through 3, matching the cases of invoke$.
     */
    public static int FCNT$() {
        return 4;
    }

    /**
     * Slots 8–11 are read through their caching getters, so a read here can trigger a recompute.
     */
    @Override
    public Object get$(int varNum$) {
        switch (varNum$) {
            case 0:
                return get$room();
            case 1:
                return get$enemies();
            case 2:
                return get$imp();
            case 3:
                return get$frame();
            case 4:
                return get$up();
            case 5:
                return get$down();
            case 6:
                return get$left();
            case 7:
                return get$right();
            case 8:
                return get$_$3();
            case 9:
                return get$_$4();
            case 10:
                return get$_$5();
            case 11:
                return get$noDirection();
            default:
                return super.get$(varNum$);
        }
    }

    @Override
    public Object elem$(int varNum$, int pos$) {
        // Only enemies (slot 1) is a sequence; every other slot goes to the superclass.
        switch (varNum$) {
            case 1:
                return elem$enemies(pos$);
            default:
                return super.elem$(varNum$, pos$);
        }
    }

    @Override
    public int size$(int varNum$) {
        switch (varNum$) {
            case 1:
                return size$enemies();
            default:
                return super.size$(varNum$);
        }
    }

    @Override
    public void set$(int varNum$, Object object$) {
        // Slots 0 and 2–7 go through their setters and notify dependents; slot 1 is stored through
        // Sequences.set on the enemies slot.
        switch (varNum$) {
            case 0:
                {
                    set$room((GameRoom) object$);
                    return;
                }
            case 1:
                {
                    Sequences.set(this, VOFF$enemies, (Sequence) object$);
                    return;
                }
            case 2:
                {
                    set$imp((Imp) object$);
                    return;
                }
            case 3:
                {
                    set$frame(Util.objectToInt(object$));
                    return;
                }
            case 4:
                {
                    set$up(Util.objectToBoolean(object$));
                    return;
                }
            case 5:
                {
                    set$down(Util.objectToBoolean(object$));
                    return;
                }
            case 6:
                {
                    set$left(Util.objectToBoolean(object$));
                    return;
                }
            case 7:
                {
                    set$right(Util.objectToBoolean(object$));
                    return;
                }
            // Slots 8–11 write the cached field directly, with no flag change or notification. If
            // the flags still mark the var for recompute, the next getter overwrites this value.
            case 8:
                $_$3 = Util.objectToBoolean(object$);
                return;
            case 9:
                $_$4 = Util.objectToBoolean(object$);
                return;
            case 10:
                $_$5 = Util.objectToBoolean(object$);
                return;
            case 11:
                $noDirection = Util.objectToBoolean(object$);
                return;
            default:
                super.set$(varNum$, object$);
                return;
        }
    }

    @Override
    public void seq$(int varNum$, Object object$) {
        switch (varNum$) {
            case 1:
                // Replaces the enemies field directly, with no notification and no
                // onReplace$enemies.
                $enemies = (Sequence) object$;
                return;
            default:
                super.seq$(varNum$, object$);
                return;
        }
    }

    @Override
    public void invalidate$(int varNum$, int startPos$, int endPos$, int newLength$, int phase$) {
        // Dispatches by slot; startPos$, endPos$ and newLength$ are used only for enemies.
        switch (varNum$) {
            case 0:
                invalidate$room(phase$);
                return;
            case 1:
                invalidate$enemies(startPos$, endPos$, newLength$, phase$);
                return;
            case 2:
                invalidate$imp(phase$);
                return;
            case 3:
                invalidate$frame(phase$);
                return;
            case 4:
                invalidate$up(phase$);
                return;
            case 5:
                invalidate$down(phase$);
                return;
            case 6:
                invalidate$left(phase$);
                return;
            case 7:
                invalidate$right(phase$);
                return;
            case 8:
                invalidate$_$3(phase$);
                return;
            case 9:
                invalidate$_$4(phase$);
                return;
            case 10:
                invalidate$_$5(phase$);
                return;
            case 11:
                invalidate$noDirection(phase$);
                return;
            default:
                super.invalidate$(varNum$, startPos$, endPos$, newLength$, phase$);
                return;
        }
    }

    @Override
    public int varChangeBits$(int varNum$, int clearBits$, int setBits$) {
        // Same clear-then-set rule as ForPart$1.varChangeBits$, over all twelve slots.
        switch (varNum$) {
            case 0:
                return VFLG$room = (short) (VFLG$room & ~clearBits$ | setBits$);
            case 1:
                return VFLG$enemies = (short) (VFLG$enemies & ~clearBits$ | setBits$);
            case 2:
                return VFLG$imp = (short) (VFLG$imp & ~clearBits$ | setBits$);
            case 3:
                return VFLG$frame = (short) (VFLG$frame & ~clearBits$ | setBits$);
            case 4:
                return VFLG$up = (short) (VFLG$up & ~clearBits$ | setBits$);
            case 5:
                return VFLG$down = (short) (VFLG$down & ~clearBits$ | setBits$);
            case 6:
                return VFLG$left = (short) (VFLG$left & ~clearBits$ | setBits$);
            case 7:
                return VFLG$right = (short) (VFLG$right & ~clearBits$ | setBits$);
            case 8:
                return VFLG$_$3 = (short) (VFLG$_$3 & ~clearBits$ | setBits$);
            case 9:
                return VFLG$_$4 = (short) (VFLG$_$4 & ~clearBits$ | setBits$);
            case 10:
                return VFLG$_$5 = (short) (VFLG$_$5 & ~clearBits$ | setBits$);
            case 11:
                return VFLG$noDirection = (short) (VFLG$noDirection & ~clearBits$ | setBits$);
            default:
                return super.varChangeBits$(varNum$, clearBits$, setBits$);
        }
    }

    public Control() {
        this(false);
        initialize$(true);
    }

    public Control(boolean dummy) {
        super(dummy);
    }

    @Override
    public void userInit$() {
        // The two-argument callback, numbered FCNT$ + 0, is registered after the superclass's user
        // init. invoke$ case 0 unpacks its KeyCode and press flag and calls button. Every Control
        // instance registers its own callback.
        super.userInit$();
        KeyControl.register(new Function2(this, FCNT$ + 0));
    }

    // Pushes obj away from awayFrom along the dominant axis, up to one tile.
    @ScriptPrivate
    public void hitBack(MovingObject obj, MovingObject awayFrom) {
        Control receiver$ = this;
        int startX = obj != null ? obj.get$xPos() : 0;
        int startY = obj != null ? obj.get$yPos() : 0;
        // The diffs point from awayFrom to obj, and null objects count as position 0. Example: obj
        // at (10, 5) and awayFrom at (4, 3) give xDiff 6 and yDiff 2, so xDir is 1.
        int xDiff = startX - (awayFrom != null ? awayFrom.get$xPos() : 0);
        int yDiff = startY - (awayFrom != null ? awayFrom.get$yPos() : 0);
        int xDir = 0;
        int yDir = 0;
        // The larger absolute diff picks the axis, and a tie goes to y. Matching positions give
        // two zero diffs and yDir 1. Only the chosen axis's dir on obj is overwritten with ±1; the
        // other dir keeps whatever it held, including a key-driven speed.
        if (Math.abs(xDiff) > Math.abs(yDiff)) {
            xDir = xDiff < 0 ? -1 : 1;
            if (obj != null) {
                obj.set$dirX(xDir);
            }
        } else {
            yDir = yDiff < 0 ? -1 : 1;
            if (obj != null) {
                obj.set$dirY(yDir);
            }
        }
        // Steps one unit per pass on the chosen axis while room.canWalk(obj) is true and the
        // displacement on both axes stays under TILE_SIZE. With TILE_SIZE 16 on open floor, obj
        // moves 16 units within this single call; a false canWalk stops the push early.
        while (get$room() != null && get$room().canWalk(obj)
                && Math.abs((obj != null ? obj.get$xPos() : 0) - startX) < Config.get$TILE_SIZE()
                && Math.abs((obj != null ? obj.get$yPos() : 0) - startY) < Config.get$TILE_SIZE()) {
            MovingObject targetX = obj;
            int newX = (targetX != null ? targetX.get$xPos() : 0) + xDir;
            if (targetX != null) {
                targetX.set$xPos(newX);
            }
            MovingObject targetY = obj;
            int newY = (targetY != null ? targetY.get$yPos() : 0) + yDir;
            if (targetY != null) {
                targetY.set$yPos(newY);
            }
        }
    }

    /**
     * While withinStrike is true, every event is dropped. A space press starts a strike. An arrow
     * press sets its key flag, action WALKING, that axis's dir to ±SPEED, and the facing. A
     * release clears the key flag and zeroes that axis, then picks STANDING or a new facing.
     */
    @Public
    public void button(KeyCode code, boolean press) {
        Control receiver$ = this;
        if (!$withinStrike) {
            if (press) {
                // Space sets STRIKING and plays a one-shot Timeline with three key frames whose
                // actions are invoke$ cases 1, 2 and 3 (FCNT$ is 0 in Control).
                if (Checks.equals(code, KeyCode.VK_SPACE)) {
                    Status strikeStatus = get$imp() != null ? get$imp().get$status() : null;
                    if (strikeStatus != null) {
                        strikeStatus.set$action(Action.STRIKING);
                    }
                    Timeline timeline = new Timeline(true);
                    timeline.initVars$();
                    ObjectArraySequence<KeyFrame> keyFrames = new ObjectArraySequence(3, TypeInfo.getTypeInfo());
                    KeyFrame startFrame = new KeyFrame(true);
                    startFrame.initVars$();
                    // Same KeyFrame setup as the dying timeline: time and action flags reset with
                    // -1 and 8, bit 8 added to each var in the loop, then complete$.
                    startFrame.varChangeBits$(KeyFrame.VOFF$time, -1, 8);
                    startFrame.varChangeBits$(KeyFrame.VOFF$action, -1, 8);
                    int startCount = startFrame.count$();
                    short[] startMap = GETMAP$javafx$animation$KeyFrame();
                    for (int i = 0; i < startCount; i++) {
                        startFrame.varChangeBits$(i, 0, 8);
                        switch (startMap[i]) {
                            case 1:
                                {
                                    // The time-0 frame raises withinStrike.
                                    startFrame.set$time(Duration.valueOf(0.0));
                                    break;
                                }
                            case 2:
                                {
                                    startFrame.set$action(new Function0(this, FCNT$ + 1));
                                    break;
                                }
                            default:
                                startFrame.applyDefaults$(i);
                                break;
                        }
                    }
                    startFrame.complete$();
                    keyFrames.add(startFrame);
                    KeyFrame endFrame = new KeyFrame(true);
                    endFrame.initVars$();
                    endFrame.varChangeBits$(KeyFrame.VOFF$time, -1, 8);
                    endFrame.varChangeBits$(KeyFrame.VOFF$action, -1, 8);
                    int endCount = endFrame.count$();
                    short[] endMap = GETMAP$javafx$animation$KeyFrame();
                    for (int i = 0; i < endCount; i++) {
                        endFrame.varChangeBits$(i, 0, 8);
                        switch (endMap[i]) {
                            case 1:
                                {
                                    // The end frame sits at REFRESH_RATE × STRIKING's frame count,
                                    // so 8 frames give 8 refresh periods. Its action restores
                                    // STANDING or WALKING.
                                    endFrame.set$time(Config.get$REFRESH_RATE()
                                            .mul(Action.STRIKING != null ? Action.STRIKING.getNFrames() : 0.0F));
                                    break;
                                }
                            case 2:
                                {
                                    endFrame.set$action(new Function0(this, FCNT$ + 2));
                                    break;
                                }
                            default:
                                endFrame.applyDefaults$(i);
                                break;
                        }
                    }
                    endFrame.complete$();
                    keyFrames.add(endFrame);
                    KeyFrame releaseFrame = new KeyFrame(true);
                    releaseFrame.initVars$();
                    releaseFrame.varChangeBits$(KeyFrame.VOFF$time, -1, 8);
                    releaseFrame.varChangeBits$(KeyFrame.VOFF$action, -1, 8);
                    int releaseCount = releaseFrame.count$();
                    short[] releaseMap = GETMAP$javafx$animation$KeyFrame();
                    for (int i = 0; i < releaseCount; i++) {
                        releaseFrame.varChangeBits$(i, 0, 8);
                        switch (releaseMap[i]) {
                            case 1:
                                {
                                    // The third frame, at 12 refresh periods, lowers withinStrike
                                    // and so unblocks key input.
                                    releaseFrame.set$time(Config.get$REFRESH_RATE().mul(12.0F));
                                    break;
                                }
                            case 2:
                                {
                                    releaseFrame.set$action(new Function0(this, FCNT$ + 3));
                                    break;
                                }
                            default:
                                releaseFrame.applyDefaults$(i);
                                break;
                        }
                    }
                    releaseFrame.complete$();
                    keyFrames.add(releaseFrame);
                    timeline.varChangeBits$(Timeline.VOFF$repeatCount, -1, 8);
                    timeline.varChangeBits$(Timeline.VOFF$keyFrames, -1, 136);
                    int timelineCount = timeline.count$();
                    short[] timelineMap = GETMAP$javafx$animation$Timeline();
                    for (int i = 0; i < timelineCount; i++) {
                        timeline.varChangeBits$(i, 0, 8);
                        switch (timelineMap[i]) {
                            case 1:
                                {
                                    timeline.set$repeatCount(1.0F);
                                    break;
                                }
                            case 2:
                                {
                                    Sequences.set(timeline, Timeline.VOFF$keyFrames, keyFrames);
                                    break;
                                }
                            default:
                                timeline.applyDefaults$(i);
                                break;
                        }
                    }
                    timeline.complete$();
                    timeline.play();
                }
                // The arrow keys use a separate if chain, so a space press never also matches
                // here. The sign of SPEED gives the heading: up and left are negative, down and
                // right positive.
                if (Checks.equals(code, KeyCode.VK_UP)) {
                    set$up(true);
                    Status walkStatus = get$imp() != null ? get$imp().get$status() : null;
                    if (walkStatus != null) {
                        walkStatus.set$action(Action.WALKING);
                    }
                    // With SPEED 3, up sets dirY to -3. onReplace$frame adds dirY every frame, so
                    // yPos falls by 3 per frame while walking.
                    int speed = -Config.get$SPEED();
                    if (get$imp() != null) {
                        get$imp().set$dirY(speed);
                    }
                    Status dirStatus = get$imp() != null ? get$imp().get$status() : null;
                    if (dirStatus != null) {
                        dirStatus.set$dir(Direction.UP);
                    }
                } else if (Checks.equals(code, KeyCode.VK_DOWN)) {
                    set$down(true);
                    Status walkStatus = get$imp() != null ? get$imp().get$status() : null;
                    if (walkStatus != null) {
                        walkStatus.set$action(Action.WALKING);
                    }
                    if (get$imp() != null) {
                        get$imp().set$dirY(Config.get$SPEED());
                    }
                    Status dirStatus = get$imp() != null ? get$imp().get$status() : null;
                    if (dirStatus != null) {
                        dirStatus.set$dir(Direction.DOWN);
                    }
                } else if (Checks.equals(code, KeyCode.VK_LEFT)) {
                    set$left(true);
                    Status walkStatus = get$imp() != null ? get$imp().get$status() : null;
                    if (walkStatus != null) {
                        walkStatus.set$action(Action.WALKING);
                    }
                    int speed = -Config.get$SPEED();
                    if (get$imp() != null) {
                        get$imp().set$dirX(speed);
                    }
                    Status dirStatus = get$imp() != null ? get$imp().get$status() : null;
                    if (dirStatus != null) {
                        dirStatus.set$dir(Direction.LEFT);
                    }
                } else if (Checks.equals(code, KeyCode.VK_RIGHT)) {
                    set$right(true);
                    Status walkStatus = get$imp() != null ? get$imp().get$status() : null;
                    if (walkStatus != null) {
                        walkStatus.set$action(Action.WALKING);
                    }
                    if (get$imp() != null) {
                        get$imp().set$dirX(Config.get$SPEED());
                    }
                    Status dirStatus = get$imp() != null ? get$imp().get$status() : null;
                    if (dirStatus != null) {
                        dirStatus.set$dir(Direction.RIGHT);
                    }
                }
            } else {
                // A release zeroes the whole axis, even if the opposite key on that axis is still
                // held. Holding left and right and releasing right leaves left true but dirX 0.
                if (Checks.equals(code, KeyCode.VK_UP)) {
                    set$up(false);
                    if (get$imp() != null) {
                        get$imp().set$dirY(0);
                    }
                } else if (Checks.equals(code, KeyCode.VK_DOWN)) {
                    set$down(false);
                    if (get$imp() != null) {
                        get$imp().set$dirY(0);
                    }
                } else if (Checks.equals(code, KeyCode.VK_LEFT)) {
                    set$left(false);
                    if (get$imp() != null) {
                        get$imp().set$dirX(0);
                    }
                } else if (Checks.equals(code, KeyCode.VK_RIGHT)) {
                    set$right(false);
                    if (get$imp() != null) {
                        get$imp().set$dirX(0);
                    }
                }
                // noDirection is read after the key flag is cleared, so releasing the last held
                // key makes the imp STANDING. With other keys still held, only the facing is
                // recomputed and the action is left as it was.
                if (get$noDirection()) {
                    Status standStatus = get$imp() != null ? get$imp().get$status() : null;
                    if (standStatus != null) {
                        standStatus.set$action(Action.STANDING);
                    }
                } else {
                    Direction currentDirection = getDirection();
                    Status dirStatus = get$imp() != null ? get$imp().get$status() : null;
                    if (dirStatus != null) {
                        dirStatus.set$dir(currentDirection);
                    }
                }
            }
        }
    }

    // Facing direction from the held arrow keys; diagonals face sideways.
    @ScriptPrivate
    public Direction getDirection() {
        Control receiver$ = this;
        // Exact key combinations are checked. Single keys map to themselves, up or down with right
        // gives RIGHT, and up or down with left gives LEFT. Everything else falls to DOWN, e.g. no
        // keys, left with right, or three keys held.
        if (get$up() && !get$down() && !get$left() && !get$right()) {
            return Direction.UP;
        }
        if (!get$up() && get$down() && !get$left() && !get$right()) {
            return Direction.DOWN;
        }
        if (!get$up() && !get$down() && get$left() && !get$right()) {
            return Direction.LEFT;
        }
        if (!get$up() && !get$down() && !get$left() && get$right()) {
            return Direction.RIGHT;
        }
        if (get$up() && get$right() && !get$down() && !get$left()
                || get$down() && get$right() && !get$up() && !get$left()) {
            return Direction.RIGHT;
        }
        if (get$up() && get$left() && !get$down() && !get$right()
                || get$down() && get$left() && !get$up() && !get$right()) {
            return Direction.LEFT;
        }
        return Direction.DOWN;
    }

    public static short[] GETMAP$javafx$animation$KeyFrame() {
        // Builds the KeyFrame map once from the var count and the time and action offsets, then
        // caches it in the static field for both timeline setups.
        return MAP$javafx$animation$KeyFrame == null
                ? (MAP$javafx$animation$KeyFrame = FXBase.makeInitMap$(KeyFrame.VCNT$(),
                new int[]{KeyFrame.VOFF$time, KeyFrame.VOFF$action})) : MAP$javafx$animation$KeyFrame;
    }

    public static short[] GETMAP$javafx$animation$Timeline() {
        // Same for Timeline, listing repeatCount first and keyFrames second, which the init loops
        // read as cases 1 and 2.
        return MAP$javafx$animation$Timeline == null
                ? (MAP$javafx$animation$Timeline = FXBase.makeInitMap$(Timeline.VCNT$(),
                new int[]{Timeline.VOFF$repeatCount, Timeline.VOFF$keyFrames})) : MAP$javafx$animation$Timeline;
    }
}
