/*
 * Models an abstract moving game object with a direction, a Status, a canHit recovery flag and an
 * alive flag derived from the status's curHP, and draws it as a Group holding a body image and a
 * weapon image. Every variable follows one pattern: a value field, a static offset into a numbered
 * variable table and a short of flag bits. Setters run a two-phase invalidation that notifies
 * dependents, and derived values are recomputed lazily on the next read. create() builds a helper
 * object whose derived variables track this object's position, status and canHit, plus ImageView
 * subclasses that track that helper. hit() clears canHit, starts a one-shot Timeline whose key
 * frame calls back through invoke$ to set canHit again, and then passes the damage to the status.
 */
package torvonix;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.animation.KeyFrame;
import javafx.animation.Timeline;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.shape.Rectangle;

/**
 * Adds five slots to FieldObject's variable table. Each numbered dispatcher below (get$, set$,
 * invalidate$, varChangeBits$, applyDefaults$) first tests varNum against this class's range and
 * passes anything else to FieldObject. The constructor must fill the static counters before any
 * VOFF$ or DEP$ value is used; until then the offsets are 0 and the counters are -1. Subclasses
 * supply getWeaponBounds().
 */
@Public
public abstract class MovingObject
        extends FieldObject
        implements FXObject {

    /**
     * Total variable count, FieldObject's included. The value -1 means VCNT$() has not run yet.
     * Once computed, it is shared by every instance.
     */
    private static int VCNT$ = -1;

    /**
     * Horizontal direction as an int. applyDefaults$ starts it at 0. It is not used in any
     * computation in this class, so its meaning comes from the subclasses and callers that read
     * it.
     */
    @Public
    @SourceName("dirX")
    public int $dirX;
    /**
     * Slot of dirX in the shared variable table. VCNT$() makes it the first of the five slots
     * after FieldObject's.
     */
    public static int VOFF$dirX;
    /**
     * Flag bits for dirX. The low three bits hold the state that invalidate$dirX tests against a
     * phase. Starting at 1 means a phase-97 invalidation is accepted, while a phase-94 one is
     * ignored until a 97 has passed (1 & 94 = 0).
     */
    public short VFLG$dirX = 1;

    /**
     * Vertical direction. It follows exactly the same rules as dirX and also defaults to 0.
     */
    @Public
    @SourceName("dirY")
    public int $dirY;
    public static int VOFF$dirY;
    public short VFLG$dirY = 1;

    /**
     * The Status that supplies hit points, images, the animation frame and the action. Replacing
     * it moves this object's curHP subscription through onReplace$status and, through
     * invalidate$status, marks alive for recomputation.
     */
    @PublicInitable
    @ScriptPrivate
    @SourceName("status")
    public Status $status;
    /**
     * Slot of status in the variable table, three below VCNT$.
     */
    public static int VOFF$status;
    public short VFLG$status = 1;

    /**
     * True while the object accepts damage. hit() clears it, the Timeline callback in invoke$ sets
     * it back, and the graphic's nodeVisible watches it to blink the body in between.
     */
    @PublicReadable
    @ScriptPrivate
    @SourceName("canHit")
    public boolean $canHit;
    public static int VOFF$canHit;
    public short VFLG$canHit = 1;

    /**
     * Derived value: true while a status exists and its curHP is above 0. It is cached here and
     * refreshed by get$alive whenever the flag bits show it is stale.
     */
    @PublicReadable
    @ScriptPrivate
    @SourceName("alive")
    public boolean $alive;
    public static int VOFF$alive;
    /**
     * 769 is 0x301: state 1 plus bits 0x100 and 0x200. The 0x100 bit is half of get$alive's 0x104
     * test, so once an invalidation puts bit 4 into the state, the next read recomputes. The 0x200
     * bit makes set$alive call restrictSet$ first.
     */
    public short VFLG$alive = 769;

    /**
     * Lazily built init maps for KeyFrame and Timeline. hit() uses them to decide which variables
     * it sets itself and which get defaults. These static caches are filled on first use by the
     * GETMAP$ methods and then reused by every instance.
     */
    static short[] MAP$javafx$animation$KeyFrame;
    static short[] MAP$javafx$animation$Timeline;

    /**
     * Computes the count once and gives the five offsets the slots just below it. Example: if
     * FieldObject.VCNT$() returns 10, VCNT$ becomes 15 and dirX, dirY, status, canHit and alive
     * get 10 to 14. That is why every dispatcher switches on varNum - VCNT$ with cases -5 to -1.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            // The parent count is fixed first, because this class's slots sit directly after
            // FieldObject's. Reordering the assignments below would not matter, since each one
            // derives from this same count.
            int count = VCNT$ = FieldObject.VCNT$() + 5;
            VOFF$dirX = count - 5;
            VOFF$dirY = count - 4;
            VOFF$status = count - 3;
            VOFF$canHit = count - 2;
            VOFF$alive = count - 1;
        }
        return VCNT$;
    }

    /**
     * Reports the full count, inherited variables included, so runtime loops bounded by count$(),
     * like the ones in build() and hit(), visit every slot.
     */
    @Override
    public int count$() {
        return VCNT$();
    }

    public int get$dirX() {
        return $dirX;
    }

    /**
     * Writes dirX and notifies dependents. If flag 0x200 is set, restrictSet$ is consulted first.
     * Bits 0x18 are ORed in before the comparison, but the test uses the flags saved beforehand.
     * So the very first write, made while 0x10 is still clear, goes through even if the value is
     * unchanged, and later equal writes skip invalidation and onReplace.
     */
    public int set$dirX(int newValue) {
        if ((VFLG$dirX & 0x200) != 0) {
            restrictSet$(VFLG$dirX);
        }
        int oldValue = $dirX;
        int flags = VFLG$dirX;
        VFLG$dirX |= 0x18;
        // Invalidation brackets the store: phase 97 runs before the field changes and phase 94
        // after it. invalidate$dirX accepts 94 only once 97 has moved the state to 6, so swapping
        // the two calls would drop the second notification.
        if (oldValue != newValue || (flags & 0x10) == 0) {
            invalidate$dirX(97);
            $dirX = newValue;
            invalidate$dirX(94);
            // onReplace runs after both invalidations, so any override sees the new value already
            // stored and dependents already told.
            onReplace$dirX(oldValue, newValue);
        }
        // Puts the state bits back to 1 whether or not the value changed. The next set or
        // invalidation then starts again from an odd phase.
        VFLG$dirX = (short) (VFLG$dirX & ~7 | 1);
        return $dirX;
    }

    /**
     * Moves the state to phase >> 4 and notifies dependents, but only when every current state bit
     * also appears in phase. Trace of a setter: state 1 with 97 passes (1 & 97 = 1), the state
     * becomes 6 and dependents get 65. Then 94 passes (6 & 94 = 6), the state becomes 5 and
     * dependents get 92. A repeated 97 while in state 6 gives 6 & 97 = 0 and is dropped.
     */
    public void invalidate$dirX(int phase) {
        int current = VFLG$dirX & 7;
        if ((current & phase) != current) {
            return;
        }
        // phase >> 4 turns the phase's upper bits into the new state: 97 gives 6, 94 gives 5, 65
        // gives 4 and 92 gives 5.
        VFLG$dirX = (short) (VFLG$dirX & ~7 | phase >> 4);
        // Bits 0x02 and 0x20 are stripped before passing the phase on, so dependents receive 65 or
        // 92 rather than 97 or 94. These are the same two values applyDefaults$ uses directly.
        phase &= ~0x22;
        notifyDependents$(VOFF$dirX, phase);
    }

    /**
     * Empty hook called after a changed value has been stored. Subclasses may override it to react
     * to a new horizontal direction.
     */
    public void onReplace$dirX(int oldValue, int newValue) {
    }

    public int get$dirY() {
        return $dirY;
    }

    /**
     * Same sequence as set$dirX for the vertical direction: restrictSet$ when 0x200 is set, phase
     * 97, store, phase 94, hook, then state back to 1. Dependents are notified under VOFF$dirY.
     */
    public int set$dirY(int newValue) {
        if ((VFLG$dirY & 0x200) != 0) {
            restrictSet$(VFLG$dirY);
        }
        int oldValue = $dirY;
        int flags = VFLG$dirY;
        VFLG$dirY |= 0x18;
        if (oldValue != newValue || (flags & 0x10) == 0) {
            invalidate$dirY(97);
            $dirY = newValue;
            invalidate$dirY(94);
            onReplace$dirY(oldValue, newValue);
        }
        VFLG$dirY = (short) (VFLG$dirY & ~7 | 1);
        return $dirY;
    }

    /**
     * Same state test and phase masking as invalidate$dirX. Nothing in this class is computed from
     * dirY, so only outside dependents are notified.
     */
    public void invalidate$dirY(int phase) {
        int current = VFLG$dirY & 7;
        if ((current & phase) != current) {
            return;
        }
        VFLG$dirY = (short) (VFLG$dirY & ~7 | phase >> 4);
        phase &= ~0x22;
        notifyDependents$(VOFF$dirY, phase);
    }

    public void onReplace$dirY(int oldValue, int newValue) {
    }

    public Status get$status() {
        return $status;
    }

    /**
     * Status objects are compared by reference. Assigning a distinct but equal Status therefore
     * still counts as a change and runs onReplace$status and the invalidation of alive.
     */
    public Status set$status(Status newValue) {
        if ((VFLG$status & 0x200) != 0) {
            restrictSet$(VFLG$status);
        }
        Status oldValue = $status;
        int flags = VFLG$status;
        VFLG$status |= 0x18;
        if (oldValue != newValue || (flags & 0x10) == 0) {
            invalidate$status(97);
            $status = newValue;
            invalidate$status(94);
            onReplace$status(oldValue, newValue);
        }
        VFLG$status = (short) (VFLG$status & ~7 | 1);
        return $status;
    }

    /**
     * Unlike the plain invalidators, this one also passes the masked phase to invalidate$alive,
     * because alive is computed from the status. During set$status, alive therefore receives 65
     * and then 92.
     */
    public void invalidate$status(int phase) {
        int current = VFLG$status & 7;
        if ((current & phase) != current) {
            return;
        }
        VFLG$status = (short) (VFLG$status & ~7 | phase >> 4);
        phase &= ~0x22;
        notifyDependents$(VOFF$status, phase);
        // This call must come after the status state update two lines above. invalidate$alive
        // ignores phase 92 while the status state is 4 or 6, so calling it before status moved
        // from 6 to 5 would skip alive's second phase.
        invalidate$alive(phase);
    }

    // Moves the curHP dependency from the old status object to the new one.
    public void onReplace$status(Status oldValue, Status newValue) {
        // Stops listening to curHP on the old Status and starts listening on the new one, tagged
        // with DEP$status$_$curHP. update$ uses that tag to route curHP changes to alive.
        int curHpOffset = Status.VOFF$curHP;
        FXBase.switchDependence$(this, oldValue, curHpOffset, newValue, curHpOffset, DEP$status$_$curHP);
    }

    public boolean get$canHit() {
        return $canHit;
    }

    /**
     * Same flag sequence as set$dirX. A subscription made in create() turns each change into an
     * invalidation of the graphic's nodeVisible, which starts or stops the blinking.
     */
    public boolean set$canHit(boolean newValue) {
        if ((VFLG$canHit & 0x200) != 0) {
            restrictSet$(VFLG$canHit);
        }
        boolean oldValue = $canHit;
        int flags = VFLG$canHit;
        VFLG$canHit |= 0x18;
        if (oldValue != newValue || (flags & 0x10) == 0) {
            invalidate$canHit(97);
            $canHit = newValue;
            invalidate$canHit(94);
            onReplace$canHit(oldValue, newValue);
        }
        VFLG$canHit = (short) (VFLG$canHit & ~7 | 1);
        return $canHit;
    }

    /**
     * Plain invalidator. The graphic's update$ receives the notification under its DEP$canHit
     * number.
     */
    public void invalidate$canHit(int phase) {
        int current = VFLG$canHit & 7;
        if ((current & phase) != current) {
            return;
        }
        VFLG$canHit = (short) (VFLG$canHit & ~7 | phase >> 4);
        phase &= ~0x22;
        notifyDependents$(VOFF$canHit, phase);
    }

    public void onReplace$canHit(boolean oldValue, boolean newValue) {
    }

    // Bound to status.curHP > 0; recomputed lazily when invalid.
    public boolean get$alive() {
        // A read made while neither 0x08 nor 0x10 is set only records 0x400 and returns the stored
        // value. applyDefaults$ later sees 0x400 and performs the deferred read.
        if ((VFLG$alive & 0x18) == 0) {
            VFLG$alive |= 0x400;
        } else if ((VFLG$alive & 0x104) == 260) {
            int flags = VFLG$alive;
            // Clearing 0x18 for the duration of the computation means a nested get$alive reached
            // through get$curHP takes the first branch and returns the cached value instead of
            // recursing.
            VFLG$alive = (short) (VFLG$alive & ~0x18 | 0);
            // A missing status counts as 0 hit points, so alive is false. Example: curHP 1 gives
            // true; curHP 0 or -3 gives false.
            boolean newValue = (get$status() != null ? get$status().get$curHP() : 0) > 0;
            VFLG$alive |= 0x200;
            // State 4 or 6 means a first-phase invalidation has arrived but its second phase has
            // not, for example a read made between the two phases of set$status. The fresh value
            // is returned uncached and the saved flags are restored, so the read after phase 92
            // recomputes.
            if ((VFLG$alive & 5) == 4) {
                VFLG$alive = (short) flags;
                return newValue;
            }
            boolean oldValue = $alive;
            // 0x19 sets state 1 plus 0x08 and 0x10. Later reads take the cached path until the
            // next invalidation puts bit 4 back into the state.
            VFLG$alive = (short) (VFLG$alive & ~7 | 0x19);
            // The saved flags decide first-time behaviour: with 0x10 still clear, the value is
            // stored and onReplace$alive runs even when it equals the old one.
            if (oldValue != newValue || (flags & 0x10) == 0) {
                $alive = newValue;
                onReplace$alive(oldValue, newValue);
            }
        }
        return $alive;
    }

    /**
     * Assigns alive directly, replacing the computed value until a later status or curHP
     * invalidation makes get$alive recompute it. The initial 769 has 0x200 set, so restrictSet$
     * runs, and the OR below keeps 0x200 set for every later call.
     */
    public boolean set$alive(boolean newValue) {
        if ((VFLG$alive & 0x200) != 0) {
            restrictSet$(VFLG$alive);
        }
        VFLG$alive |= 0x200;
        boolean oldValue = $alive;
        int flags = VFLG$alive;
        VFLG$alive |= 0x18;
        if (oldValue != newValue || (flags & 0x10) == 0) {
            invalidate$alive(97);
            $alive = newValue;
            invalidate$alive(94);
            onReplace$alive(oldValue, newValue);
        }
        // Back to state 1. Only a new odd-phase invalidation coming from status or curHP can make
        // the next read recompute.
        VFLG$alive = (short) (VFLG$alive & ~7 | 1);
        return $alive;
    }

    /**
     * Besides the usual state test, a phase carrying bit 8 (94 or 92) is ignored while the
     * status's own state is 4 or 6, that is, while status is between its two phases. alive
     * therefore does not finish invalidating before the value it reads has settled.
     */
    public void invalidate$alive(int phase) {
        int current = VFLG$alive & 7;
        if ((current & phase) != current) {
            return;
        }
        if ((phase & 8) == 8 && (VFLG$status & 5) == 4) {
            return;
        }
        // The state becomes phase >> 4: 65 gives 4 and 92 gives 5. Both contain bit 4, which opens
        // the recompute path in get$alive.
        VFLG$alive = (short) (VFLG$alive & ~7 | phase >> 4);
        phase &= ~0x22;
        notifyDependents$(VOFF$alive, phase);
    }

    /**
     * Empty hook called when a computed or assigned alive value differs from the cached one, or on
     * its first store. Subclasses can override it to react to death or revival.
     */
    public void onReplace$alive(boolean oldValue, boolean newValue) {
    }

    /**
     * Supplies initial values: dirX and dirY 0, canHit true. The whole switch runs only when the
     * runtime's varTestBits$ with masks 56 and 8 agrees. status has no case here, so it goes to
     * FieldObject's handler along with every inherited variable.
     */
    @Override
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            switch (varNum - VCNT$) {
                case -5: {
                    set$dirX(0);
                    return;
                }
                case -4: {
                    set$dirY(0);
                    return;
                }
                case -2: {
                    set$canHit(true);
                    return;
                }
                // alive has no constant default. From the initial state 1, invalidating with 65
                // and then 92 leaves state 5 (65 >> 4 = 4, then 92 >> 4 = 5), so the next read
                // computes from the status. If a read was already requested (0x400) or bit 0x40 is
                // set, that read happens right away.
                case -1:
                    invalidate$alive(65);
                    invalidate$alive(92);
                    if ((VFLG$alive & 0x440) != 0) {
                        get$alive();
                    }
                    return;
                default:
                    super.applyDefaults$(varNum);
                    break;
            }
        }
    }

    @Override
    public Object invoke$(int number, Object arg1, Object arg2, Object[] args) {
        // Dispatch target for function objects built with this object as receiver. Numbers are
        // counted from the static FCNT$ field, which holds FieldObject's count. hit() creates its
        // callback with FCNT$ + 0, so it lands in case 0. Example: if FieldObject.FCNT$() is 3,
        // the callback carries 3, and 3 - 3 = 0.
        switch (number - FCNT$) {
            case 0: {
                // Recovery timeline finished: the object can be hit again.
                set$canHit(true);
                return null;
            }
            default:
                // Any other function number belongs to FieldObject and is passed up unchanged
                // together with its arguments.
                return super.invoke$(number, arg1, arg2, args);
        }
    }

    public static int DCNT$() {
        // Reserves one dependency number after FieldObject's for the curHP link. Example: a parent
        // count of 4 makes DCNT$ 5 and DEP$status$_$curHP 4, which update$ then sees as depNum -
        // DCNT$ = -1.
        if (DCNT$ == -1) {
            int count = DCNT$ = FieldObject.DCNT$() + 1;
            DEP$status$_$curHP = count - 1;
        }
        return DCNT$;
    }

    public static int FCNT$() {
        // The static field keeps FieldObject's function count, while the method returns one more
        // to cover this class's single callback. invoke$ and hit() both use the field, so the
        // callback is numbered first after the parent's functions.
        if (FCNT$ == -1) {
            FCNT$ = FieldObject.FCNT$();
        }
        return FCNT$ + 1;
    }

    @Override
    public boolean update$(FXObject instance, int depNum, int startPos, int endPos, int newLength, int phase) {
        // Called by the runtime when a subscribed variable changes. The identity check discards
        // notifications from a Status that is no longer current, returning false. Dependency
        // numbers outside this class's range go to FieldObject.
        switch (depNum - DCNT$) {
            case -1:
                if (instance == $status) {
                    invalidate$alive(phase);
                    return true;
                }
                return false;
            default:
                return super.update$(instance, depNum, startPos, endPos, newLength, phase);
        }
    }

    @Override
    public Object get$(int varNum) {
        // Boxes the requested variable by its offset from VCNT$. With VCNT$ 15, varNum 14 (case
        // -1) reads alive through its lazy getter, so a generic read recomputes exactly like a
        // direct call.
        switch (varNum - VCNT$) {
            case -5: return get$dirX();
            case -4: return get$dirY();
            case -3: return get$status();
            case -2: return get$canHit();
            case -1: return get$alive();
            default: return super.get$(varNum);
        }
    }

    @Override
    public void set$(int varNum, Object value) {
        // Generic write path. Values go through the typed setters, so the same invalidation, hooks
        // and restrictSet$ checks run. Util converts boxed numbers and booleans; status is cast,
        // so a value that is not a Status throws ClassCastException.
        switch (varNum - VCNT$) {
            case -5: set$dirX(Util.objectToInt(value));
                return;
            case -4: set$dirY(Util.objectToInt(value));
                return;
            case -3: set$status((Status) value);
                return;
            case -2: set$canHit(Util.objectToBoolean(value));
                return;
            case -1: set$alive(Util.objectToBoolean(value));
                return;
            default: super.set$(varNum, value);
                return;
        }
    }

    @Override
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        // Routes a runtime invalidation to the matching per-variable method. The start, end and
        // length arguments are only forwarded to FieldObject; none of these five variables uses
        // them.
        switch (varNum - VCNT$) {
            case -5: invalidate$dirX(phase);
                return;
            case -4: invalidate$dirY(phase);
                return;
            case -3: invalidate$status(phase);
                return;
            case -2: invalidate$canHit(phase);
                return;
            case -1: invalidate$alive(phase);
                return;
            default: super.invalidate$(varNum, startPos, endPos, newLength, phase);
                return;
        }
    }

    @Override
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        // Clears clearBits, sets setBits and returns the resulting flags of one variable. Example:
        // clearBits -1 with setBits 8 leaves the flags at exactly 8, which is how hit() prepares
        // KeyFrame and Timeline variables.
        switch (varNum - VCNT$) {
            case -5: return VFLG$dirX = (short) (VFLG$dirX & ~clearBits | setBits);
            case -4: return VFLG$dirY = (short) (VFLG$dirY & ~clearBits | setBits);
            case -3: return VFLG$status = (short) (VFLG$status & ~clearBits | setBits);
            case -2: return VFLG$canHit = (short) (VFLG$canHit & ~clearBits | setBits);
            case -1: return VFLG$alive = (short) (VFLG$alive & ~clearBits | setBits);
            default: return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * Fixes the static variable, dependency and function counts before any other instance work.
     * The VOFF$ and DEP$ values read by the dispatchers and by create() stay 0 until these calls
     * have run. The boolean is passed to FieldObject unchanged.
     */
    public MovingObject(boolean dummy) {
        super(dummy);
        VCNT$();
        DCNT$();
        FCNT$();
    }

    /**
     * The boolean constructor leaves initialization to the caller; this one runs it immediately
     * with initialize$(true).
     */
    public MovingObject() {
        this(false);
        initialize$(true);
    }

    /**
     * Supplied by each subclass. The graphic calls it once for the weapon's x and once for its y,
     * and follows the x and y of whichever rectangle comes back. A RuntimeException is reported to
     * ErrorHandler and the coordinate falls back to 0.
     */
    @Public
    public abstract Rectangle getWeaponBounds();

    /**
     * Dependency counter; -1 until DCNT$() runs from the constructor.
     */
    private static int DCNT$ = -1;

    /**
     * Dependency number of this object's subscription to status.curHP, assigned by DCNT$() as the
     * last number in this class's range.
     */
    public static int DEP$status$_$curHP;

    /**
     * Holds FieldObject's function count once FCNT$() has run. Function numbers of this class are
     * counted from it.
     */
    private static int FCNT$ = -1;

    public static short[] GETMAP$javafx$animation$KeyFrame() {
        // Builds the KeyFrame init map on first use and caches it. hit() reads one entry per
        // KeyFrame variable: 1 selects time and 2 selects action, in the order the offsets are
        // listed here; any other entry means the default applies.
        return MAP$javafx$animation$KeyFrame == null
                ? (MAP$javafx$animation$KeyFrame = FXBase.makeInitMap$(KeyFrame.VCNT$(),
                new int[] { KeyFrame.VOFF$time, KeyFrame.VOFF$action })) : MAP$javafx$animation$KeyFrame;
    }

    public static short[] GETMAP$javafx$animation$Timeline() {
        // Same lazy cache for Timeline. In hit(), entry 1 selects repeatCount and entry 2 selects
        // keyFrames, matching the order of the offsets given here.
        return MAP$javafx$animation$Timeline == null
                ? (MAP$javafx$animation$Timeline = FXBase.makeInitMap$(Timeline.VCNT$(),
                new int[] { Timeline.VOFF$repeatCount, Timeline.VOFF$keyFrames })) : MAP$javafx$animation$Timeline;
    }

    // Builds a group with the body image and the weapon image, both bound to this object's state.
    @Public
    public Node create() {
        // Local helper holding twelve derived variables, numbered 0 to 11, that compute the
        // sprite's position, images and visibility from the enclosing MovingObject. Its initVars$
        // subscribes to six of the outer object's variables, and the ImageViews made in build()
        // subscribe to this helper in turn. Every variable is lazy: it recomputes only after an
        // invalidation arrives through update$.
        @com.sun.javafx.runtime.annotation.Package
        final class MovingObjectGraphic
                extends FXBase
                implements FXObject {

            /**
             * Variable numbers run from 0 to 11, matching the fixed VOFF$ constants below.
             * count$() and VCNT$() return the same 12.
             */
            private static int VCNT$ = 12;

            @ScriptPrivate
            @SourceName("$x$ol$0")
            public float $nodeX;
            public static final int VOFF$nodeX = 0;
            /**
             * 781 is 0x30D: state 5 plus 0x08, 0x100 and 0x200. State 5 contains bit 4 and 0x08 is
             * set, so the first read computes the value. Because 5 & 5 is not 4, that result is
             * cached rather than returned uncached. Every helper variable starts this way.
             */
            public short VFLG$nodeX = 781;

            @ScriptPrivate
            @SourceName("$y$ol$1")
            public float $nodeY;
            public static final int VOFF$nodeY = 1;
            public short VFLG$nodeY = 781;

            /**
             * Mirror of the outer status. When a different Status arrives, its onReplace moves
             * five subscriptions onto it, so changes to image, death, frame, weapon image and
             * action reach this helper.
             */
            @ScriptPrivate
            @SourceName("_$81")
            private Status $boundStatus;
            public static final int VOFF$boundStatus = 2;
            private short VFLG$boundStatus = 781;

            @ScriptPrivate
            @SourceName("$image$ol$2")
            public Image $nodeImage;
            public static final int VOFF$nodeImage = 3;
            public short VFLG$nodeImage = 781;

            /**
             * True when there is no status or the status is not dead. Only nodeVisible reads it.
             */
            @ScriptPrivate
            @SourceName("_$91")
            private boolean $notDead;
            public static final int VOFF$notDead = 4;
            private short VFLG$notDead = 781;

            /**
             * Visibility of the body view. It is computed from canHit, notDead and the status
             * frame.
             */
            @ScriptPrivate
            @SourceName("$visible$ol$3")
            public boolean $nodeVisible;
            public static final int VOFF$nodeVisible = 5;
            public short VFLG$nodeVisible = 781;

            /**
             * Rectangle from getWeaponBounds(), used only for its x. weaponBoundsY fetches a
             * rectangle separately for y, so each axis has its own cache and its own subscription.
             */
            @ScriptPrivate
            @SourceName("_$a1")
            private Rectangle $weaponBoundsX;
            public static final int VOFF$weaponBoundsX = 6;
            private short VFLG$weaponBoundsX = 781;

            @ScriptPrivate
            @SourceName("$x$ol$4")
            public float $weaponX;
            public static final int VOFF$weaponX = 7;
            public short VFLG$weaponX = 781;

            @ScriptPrivate
            @SourceName("_$b1")
            private Rectangle $weaponBoundsY;
            public static final int VOFF$weaponBoundsY = 8;
            private short VFLG$weaponBoundsY = 781;

            @ScriptPrivate
            @SourceName("$y$ol$5")
            public float $weaponY;
            public static final int VOFF$weaponY = 9;
            public short VFLG$weaponY = 781;

            /**
             * Weapon image taken from the current status. Both the weapon views show it.
             */
            @ScriptPrivate
            @SourceName("$image$ol$6")
            public Image $weaponImage;
            public static final int VOFF$weaponImage = 10;
            public short VFLG$weaponImage = 781;

            /**
             * True when the status action equals Action.STRIKING. The weapon views use it as their
             * visibility, so the weapon image only shows while striking.
             */
            @ScriptPrivate
            @SourceName("$visible$ol$7")
            public boolean $striking;
            public static final int VOFF$striking = 11;
            public short VFLG$striking = 781;

            /**
             * Thirteen dependency numbers, defined as 0 to 12 below: six on the outer object, five
             * on the current Status and two on the weapon rectangles. update$ switches on them
             * directly.
             */
            private static int DCNT$ = 13;
            public static final int DEP$xPos = 0;
            public static final int DEP$yPos = 1;
            public static final int DEP$xOffset = 2;
            public static final int DEP$yOffset = 3;
            public static final int DEP$status = 4;
            public static final int DEP$canHit = 5;
            public static final int DEP$statusImg = 6;
            public static final int DEP$statusDead = 7;
            public static final int DEP$statusFrame = 8;
            public static final int DEP$statusWeaponImg = 9;
            public static final int DEP$statusAction = 10;
            public static final int DEP$weaponBoundsX = 11;
            public static final int DEP$weaponBoundsY = 12;

            public static int VCNT$() {
                return 12;
            }

            public int count$() {
                return 12;
            }

            public float get$nodeX() {
                // Body x is the outer object's xPos plus its xOffset; for example, xPos 120 and
                // xOffset -16 give 104. Because there is no onReplace hook, the new value is
                // stored without comparing it to the old one.
                if ((VFLG$nodeX & 0x18) == 0) {
                    VFLG$nodeX |= 0x400;
                } else if ((VFLG$nodeX & 0x104) == 260) {
                    int flags = VFLG$nodeX;
                    VFLG$nodeX = (short) (VFLG$nodeX & ~0x18 | 0);
                    float newValue = MovingObject.this.get$xPos() + MovingObject.this.get$xOffset();
                    VFLG$nodeX |= 0x200;
                    if ((VFLG$nodeX & 5) == 4) {
                        VFLG$nodeX = (short) flags;
                        return newValue;
                    }
                    VFLG$nodeX = (short) (VFLG$nodeX & ~7 | 0x19);
                    $nodeX = newValue;
                }
                return $nodeX;
            }

            /**
             * Reached from update$ when xPos or xOffset changes. It marks nodeX stale and forwards
             * the masked phase to the body views bound to it.
             */
            public void invalidate$nodeX(int phase) {
                int current = VFLG$nodeX & 7;
                if ((current & phase) != current) {
                    return;
                }
                VFLG$nodeX = (short) (VFLG$nodeX & ~7 | phase >> 4);
                phase &= ~0x22;
                notifyDependents$(VOFF$nodeX, phase);
            }

            public float get$nodeY() {
                // Same computation on the vertical axis: yPos plus yOffset. It is refreshed when
                // either of them notifies.
                if ((VFLG$nodeY & 0x18) == 0) {
                    VFLG$nodeY |= 0x400;
                } else if ((VFLG$nodeY & 0x104) == 260) {
                    int flags = VFLG$nodeY;
                    VFLG$nodeY = (short) (VFLG$nodeY & ~0x18 | 0);
                    float newValue = MovingObject.this.get$yPos() + MovingObject.this.get$yOffset();
                    VFLG$nodeY |= 0x200;
                    if ((VFLG$nodeY & 5) == 4) {
                        VFLG$nodeY = (short) flags;
                        return newValue;
                    }
                    VFLG$nodeY = (short) (VFLG$nodeY & ~7 | 0x19);
                    $nodeY = newValue;
                }
                return $nodeY;
            }

            public void invalidate$nodeY(int phase) {
                int current = VFLG$nodeY & 7;
                if ((current & phase) != current) {
                    return;
                }
                VFLG$nodeY = (short) (VFLG$nodeY & ~7 | phase >> 4);
                phase &= ~0x22;
                notifyDependents$(VOFF$nodeY, phase);
            }

            private Status get$boundStatus() {
                // Caches the outer status. The reference comparison further down means
                // onReplace$boundStatus runs only when a different Status object arrives, or on
                // the first store, so subscriptions are switched once per real change.
                if ((VFLG$boundStatus & 0x18) == 0) {
                    VFLG$boundStatus |= 0x400;
                } else if ((VFLG$boundStatus & 0x104) == 260) {
                    int flags = VFLG$boundStatus;
                    VFLG$boundStatus = (short) (VFLG$boundStatus & ~0x18 | 0);
                    Status newValue = MovingObject.this.get$status();
                    VFLG$boundStatus |= 0x200;
                    if ((VFLG$boundStatus & 5) == 4) {
                        VFLG$boundStatus = (short) flags;
                        return newValue;
                    }
                    Status oldValue = $boundStatus;
                    VFLG$boundStatus = (short) (VFLG$boundStatus & ~7 | 0x19);
                    if (oldValue != newValue || (flags & 0x10) == 0) {
                        $boundStatus = newValue;
                        onReplace$boundStatus(oldValue, newValue);
                    }
                }
                return $boundStatus;
            }

            /**
             * A status change spreads to the five variables computed from it. Their guards test
             * this variable's state, which has already moved before they are called, so their
             * second phase is not held back.
             */
            private void invalidate$boundStatus(int phase) {
                int current = VFLG$boundStatus & 7;
                if ((current & phase) != current) {
                    return;
                }
                VFLG$boundStatus = (short) (VFLG$boundStatus & ~7 | phase >> 4);
                phase &= ~0x22;
                notifyDependents$(VOFF$boundStatus, phase);
                invalidate$nodeImage(phase);
                invalidate$notDead(phase);
                invalidate$nodeVisible(phase);
                invalidate$weaponImage(phase);
                invalidate$striking(phase);
            }

            /**
             * Moves each of the five Status subscriptions from the old object to the new one, each
             * with its own DEP number, so update$ can tell which Status variable changed. Without
             * this step, image or frame changes on a newly assigned Status would never reach the
             * views.
             */
            private void onReplace$boundStatus(Status oldValue, Status newValue) {
                int imgOffset = Status.VOFF$img;
                FXBase.switchDependence$(this, oldValue, imgOffset, newValue, imgOffset, DEP$statusImg);
                int deadOffset = Status.VOFF$dead;
                FXBase.switchDependence$(this, oldValue, deadOffset, newValue, deadOffset, DEP$statusDead);
                int frameOffset = Status.VOFF$frame;
                FXBase.switchDependence$(this, oldValue, frameOffset, newValue, frameOffset, DEP$statusFrame);
                int weaponImgOffset = Status.VOFF$weaponImg;
                FXBase.switchDependence$(this, oldValue, weaponImgOffset, newValue, weaponImgOffset, DEP$statusWeaponImg);
                int actionOffset = Status.VOFF$action;
                FXBase.switchDependence$(this, oldValue, actionOffset, newValue, actionOffset, DEP$statusAction);
            }

            public Image get$nodeImage() {
                // Body image from the current status, or null when there is none.
                if ((VFLG$nodeImage & 0x18) == 0) {
                    VFLG$nodeImage |= 0x400;
                } else if ((VFLG$nodeImage & 0x104) == 260) {
                    int flags = VFLG$nodeImage;
                    VFLG$nodeImage = (short) (VFLG$nodeImage & ~0x18 | 0);
                    Image newValue = get$boundStatus() != null ? get$boundStatus().get$img() : null;
                    VFLG$nodeImage |= 0x200;
                    if ((VFLG$nodeImage & 5) == 4) {
                        VFLG$nodeImage = (short) flags;
                        return newValue;
                    }
                    VFLG$nodeImage = (short) (VFLG$nodeImage & ~7 | 0x19);
                    $nodeImage = newValue;
                }
                return $nodeImage;
            }

            /**
             * Also reached from update$ when the Status's img changes. A bit-8 phase is held back
             * while boundStatus is in state 4 or 6, so the image does not settle while the status
             * it reads is itself between phases.
             */
            public void invalidate$nodeImage(int phase) {
                int current = VFLG$nodeImage & 7;
                if ((current & phase) != current) {
                    return;
                }
                if ((phase & 8) == 8 && (VFLG$boundStatus & 5) == 4) {
                    return;
                }
                VFLG$nodeImage = (short) (VFLG$nodeImage & ~7 | phase >> 4);
                phase &= ~0x22;
                notifyDependents$(VOFF$nodeImage, phase);
            }

            private boolean get$notDead() {
                // With no status, the object counts as not dead. The blink in nodeVisible can
                // therefore run before any status is assigned.
                if ((VFLG$notDead & 0x18) == 0) {
                    VFLG$notDead |= 0x400;
                } else if ((VFLG$notDead & 0x104) == 260) {
                    int flags = VFLG$notDead;
                    VFLG$notDead = (short) (VFLG$notDead & ~0x18 | 0);
                    boolean newValue = get$boundStatus() == null || !get$boundStatus().get$dead();
                    VFLG$notDead |= 0x200;
                    if ((VFLG$notDead & 5) == 4) {
                        VFLG$notDead = (short) flags;
                        return newValue;
                    }
                    VFLG$notDead = (short) (VFLG$notDead & ~7 | 0x19);
                    $notDead = newValue;
                }
                return $notDead;
            }

            /**
             * Also invalidates nodeVisible, which reads notDead. The ordering matches
             * invalidate$status and alive: this variable's own state moves first, so the
             * visibility guard sees it settled on the second phase.
             */
            private void invalidate$notDead(int phase) {
                int current = VFLG$notDead & 7;
                if ((current & phase) != current) {
                    return;
                }
                if ((phase & 8) == 8 && (VFLG$boundStatus & 5) == 4) {
                    return;
                }
                VFLG$notDead = (short) (VFLG$notDead & ~7 | phase >> 4);
                phase &= ~0x22;
                notifyDependents$(VOFF$notDead, phase);
                invalidate$nodeVisible(phase);
            }

            // While recovering from a hit (and not dead) the body blinks with the frame counter.
            public boolean get$nodeVisible() {
                if ((VFLG$nodeVisible & 0x18) == 0) {
                    VFLG$nodeVisible |= 0x400;
                } else if ((VFLG$nodeVisible & 0x104) == 260) {
                    int flags = VFLG$nodeVisible;
                    VFLG$nodeVisible = (short) (VFLG$nodeVisible & ~0x18 | 0);
                    boolean newValue;
                    try {
                        boolean result;
                        // Example while canHit is false and the status is not dead: frames 0 and 1
                        // show the body, 2 and 3 hide it, and 4 shows it again, a two-on, two-off
                        // cycle. Without a status the frame counts as 0. A dead or hittable object
                        // is always shown, and negative frames always give a remainder below 2.
                        if (!MovingObject.this.get$canHit() && get$notDead()) {
                            result = (get$boundStatus() != null ? get$boundStatus().get$frame() : 0) % 4 < 2;
                        } else {
                            result = true;
                        }
                        newValue = result;
                    } catch (RuntimeException e) {
                        // A RuntimeException from the status getters is passed to
                        // ErrorHandler.bindException, and the body is hidden rather than the read
                        // failing.
                        ErrorHandler.bindException(e);
                        newValue = false;
                    }
                    VFLG$nodeVisible |= 0x200;
                    if ((VFLG$nodeVisible & 5) == 4) {
                        VFLG$nodeVisible = (short) flags;
                        return newValue;
                    }
                    VFLG$nodeVisible = (short) (VFLG$nodeVisible & ~7 | 0x19);
                    $nodeVisible = newValue;
                }
                return $nodeVisible;
            }

            /**
             * Reached from update$ for canHit and for the Status frame, and from the notDead and
             * boundStatus invalidators. Its bit-8 guard waits until neither notDead nor
             * boundStatus is in state 4 or 6.
             */
            public void invalidate$nodeVisible(int phase) {
                int current = VFLG$nodeVisible & 7;
                if ((current & phase) != current) {
                    return;
                }
                if ((phase & 8) == 8 && ((VFLG$notDead & 5) == 4 || (VFLG$boundStatus & 5) == 4)) {
                    return;
                }
                VFLG$nodeVisible = (short) (VFLG$nodeVisible & ~7 | phase >> 4);
                phase &= ~0x22;
                notifyDependents$(VOFF$nodeVisible, phase);
            }

            private Rectangle get$weaponBoundsX() {
                // Calls the subclass's getWeaponBounds() on each recompute. If that throws a
                // RuntimeException, the error goes to ErrorHandler and null is cached, which makes
                // weaponX 0.
                if ((VFLG$weaponBoundsX & 0x18) == 0) {
                    VFLG$weaponBoundsX |= 0x400;
                } else if ((VFLG$weaponBoundsX & 0x104) == 260) {
                    int flags = VFLG$weaponBoundsX;
                    VFLG$weaponBoundsX = (short) (VFLG$weaponBoundsX & ~0x18 | 0);
                    Rectangle newValue;
                    try {
                        newValue = MovingObject.this.getWeaponBounds();
                    } catch (RuntimeException e) {
                        ErrorHandler.bindException(e);
                        newValue = null;
                    }
                    VFLG$weaponBoundsX |= 0x200;
                    if ((VFLG$weaponBoundsX & 5) == 4) {
                        VFLG$weaponBoundsX = (short) flags;
                        return newValue;
                    }
                    // When a different rectangle object comes back, onReplace moves the x
                    // subscription onto it. Returning the same object every time keeps a single
                    // subscription.
                    Rectangle oldValue = $weaponBoundsX;
                    VFLG$weaponBoundsX = (short) (VFLG$weaponBoundsX & ~7 | 0x19);
                    if (oldValue != newValue || (flags & 0x10) == 0) {
                        $weaponBoundsX = newValue;
                        onReplace$weaponBoundsX(oldValue, newValue);
                    }
                }
                return $weaponBoundsX;
            }

            /**
             * Also invalidates weaponX, which reads this rectangle. It is reached only through the
             * generic invalidate$ dispatcher, case 6.
             */
            private void invalidate$weaponBoundsX(int phase) {
                int current = VFLG$weaponBoundsX & 7;
                if ((current & phase) != current) {
                    return;
                }
                VFLG$weaponBoundsX = (short) (VFLG$weaponBoundsX & ~7 | phase >> 4);
                phase &= ~0x22;
                notifyDependents$(VOFF$weaponBoundsX, phase);
                invalidate$weaponX(phase);
            }

            /**
             * Subscribes only to x. The y of the weapon rectangle is followed through
             * weaponBoundsY's own subscription under DEP$weaponBoundsY.
             */
            private void onReplace$weaponBoundsX(Rectangle oldValue, Rectangle newValue) {
                int xOffset = Rectangle.VOFF$x;
                FXBase.switchDependence$(this, oldValue, xOffset, newValue, xOffset, DEP$weaponBoundsX);
            }

            public float get$weaponX() {
                // x of the weapon rectangle, or 0 when no rectangle is available.
                if ((VFLG$weaponX & 0x18) == 0) {
                    VFLG$weaponX |= 0x400;
                } else if ((VFLG$weaponX & 0x104) == 260) {
                    int flags = VFLG$weaponX;
                    VFLG$weaponX = (short) (VFLG$weaponX & ~0x18 | 0);
                    float newValue = get$weaponBoundsX() != null ? get$weaponBoundsX().get$x() : 0.0F;
                    VFLG$weaponX |= 0x200;
                    if ((VFLG$weaponX & 5) == 4) {
                        VFLG$weaponX = (short) flags;
                        return newValue;
                    }
                    VFLG$weaponX = (short) (VFLG$weaponX & ~7 | 0x19);
                    $weaponX = newValue;
                }
                return $weaponX;
            }

            /**
             * Also reached from update$ when the cached rectangle's x changes. Its bit-8 guard
             * waits for weaponBoundsX to leave states 4 and 6.
             */
            public void invalidate$weaponX(int phase) {
                int current = VFLG$weaponX & 7;
                if ((current & phase) != current) {
                    return;
                }
                if ((phase & 8) == 8 && (VFLG$weaponBoundsX & 5) == 4) {
                    return;
                }
                VFLG$weaponX = (short) (VFLG$weaponX & ~7 | phase >> 4);
                phase &= ~0x22;
                notifyDependents$(VOFF$weaponX, phase);
            }

            private Rectangle get$weaponBoundsY() {
                // A second, independent call to getWeaponBounds(). Its cached rectangle is not
                // shared with weaponBoundsX, and each axis is refreshed on its own invalidations.
                if ((VFLG$weaponBoundsY & 0x18) == 0) {
                    VFLG$weaponBoundsY |= 0x400;
                } else if ((VFLG$weaponBoundsY & 0x104) == 260) {
                    int flags = VFLG$weaponBoundsY;
                    VFLG$weaponBoundsY = (short) (VFLG$weaponBoundsY & ~0x18 | 0);
                    Rectangle newValue;
                    try {
                        newValue = MovingObject.this.getWeaponBounds();
                    } catch (RuntimeException e) {
                        ErrorHandler.bindException(e);
                        newValue = null;
                    }
                    VFLG$weaponBoundsY |= 0x200;
                    if ((VFLG$weaponBoundsY & 5) == 4) {
                        VFLG$weaponBoundsY = (short) flags;
                        return newValue;
                    }
                    Rectangle oldValue = $weaponBoundsY;
                    VFLG$weaponBoundsY = (short) (VFLG$weaponBoundsY & ~7 | 0x19);
                    if (oldValue != newValue || (flags & 0x10) == 0) {
                        $weaponBoundsY = newValue;
                        onReplace$weaponBoundsY(oldValue, newValue);
                    }
                }
                return $weaponBoundsY;
            }

            private void invalidate$weaponBoundsY(int phase) {
                int current = VFLG$weaponBoundsY & 7;
                if ((current & phase) != current) {
                    return;
                }
                VFLG$weaponBoundsY = (short) (VFLG$weaponBoundsY & ~7 | phase >> 4);
                phase &= ~0x22;
                notifyDependents$(VOFF$weaponBoundsY, phase);
                invalidate$weaponY(phase);
            }

            /**
             * Subscribes only to y, tagged DEP$weaponBoundsY, so update$ invalidates weaponY alone
             * when this rectangle moves vertically.
             */
            private void onReplace$weaponBoundsY(Rectangle oldValue, Rectangle newValue) {
                int yOffset = Rectangle.VOFF$y;
                FXBase.switchDependence$(this, oldValue, yOffset, newValue, yOffset, DEP$weaponBoundsY);
            }

            public float get$weaponY() {
                // y of the weapon rectangle, or 0 when no rectangle is available.
                if ((VFLG$weaponY & 0x18) == 0) {
                    VFLG$weaponY |= 0x400;
                } else if ((VFLG$weaponY & 0x104) == 260) {
                    int flags = VFLG$weaponY;
                    VFLG$weaponY = (short) (VFLG$weaponY & ~0x18 | 0);
                    float newValue = get$weaponBoundsY() != null ? get$weaponBoundsY().get$y() : 0.0F;
                    VFLG$weaponY |= 0x200;
                    if ((VFLG$weaponY & 5) == 4) {
                        VFLG$weaponY = (short) flags;
                        return newValue;
                    }
                    VFLG$weaponY = (short) (VFLG$weaponY & ~7 | 0x19);
                    $weaponY = newValue;
                }
                return $weaponY;
            }

            public void invalidate$weaponY(int phase) {
                int current = VFLG$weaponY & 7;
                if ((current & phase) != current) {
                    return;
                }
                if ((phase & 8) == 8 && (VFLG$weaponBoundsY & 5) == 4) {
                    return;
                }
                VFLG$weaponY = (short) (VFLG$weaponY & ~7 | phase >> 4);
                phase &= ~0x22;
                notifyDependents$(VOFF$weaponY, phase);
            }

            public Image get$weaponImage() {
                // Weapon image from the status, or null without a status. It is refreshed when the
                // Status's weaponImg notifies under DEP$statusWeaponImg.
                if ((VFLG$weaponImage & 0x18) == 0) {
                    VFLG$weaponImage |= 0x400;
                } else if ((VFLG$weaponImage & 0x104) == 260) {
                    int flags = VFLG$weaponImage;
                    VFLG$weaponImage = (short) (VFLG$weaponImage & ~0x18 | 0);
                    Image newValue = get$boundStatus() != null ? get$boundStatus().get$weaponImg() : null;
                    VFLG$weaponImage |= 0x200;
                    if ((VFLG$weaponImage & 5) == 4) {
                        VFLG$weaponImage = (short) flags;
                        return newValue;
                    }
                    VFLG$weaponImage = (short) (VFLG$weaponImage & ~7 | 0x19);
                    $weaponImage = newValue;
                }
                return $weaponImage;
            }

            public void invalidate$weaponImage(int phase) {
                int current = VFLG$weaponImage & 7;
                if ((current & phase) != current) {
                    return;
                }
                if ((phase & 8) == 8 && (VFLG$boundStatus & 5) == 4) {
                    return;
                }
                VFLG$weaponImage = (short) (VFLG$weaponImage & ~7 | phase >> 4);
                phase &= ~0x22;
                notifyDependents$(VOFF$weaponImage, phase);
            }

            public boolean get$striking() {
                // Compares the status action with Action.STRIKING through Checks.equals. Without a
                // status, the action compared is null.
                if ((VFLG$striking & 0x18) == 0) {
                    VFLG$striking |= 0x400;
                } else if ((VFLG$striking & 0x104) == 260) {
                    int flags = VFLG$striking;
                    VFLG$striking = (short) (VFLG$striking & ~0x18 | 0);
                    boolean newValue = Checks.equals(get$boundStatus() != null ? get$boundStatus().get$action() : null,
                            Action.STRIKING);
                    VFLG$striking |= 0x200;
                    if ((VFLG$striking & 5) == 4) {
                        VFLG$striking = (short) flags;
                        return newValue;
                    }
                    VFLG$striking = (short) (VFLG$striking & ~7 | 0x19);
                    $striking = newValue;
                }
                return $striking;
            }

            /**
             * Reached from update$ when the Status's action changes and from
             * invalidate$boundStatus. The same bit-8 guard on boundStatus applies.
             */
            public void invalidate$striking(int phase) {
                int current = VFLG$striking & 7;
                if ((current & phase) != current) {
                    return;
                }
                if ((phase & 8) == 8 && (VFLG$boundStatus & 5) == 4) {
                    return;
                }
                VFLG$striking = (short) (VFLG$striking & ~7 | phase >> 4);
                phase &= ~0x22;
                notifyDependents$(VOFF$striking, phase);
            }

            @Override
            public void initVars$() {
                // Subscribes this helper to six outer variables with DEP numbers 0 to 5. The
                // xOffset and yOffset slots come from getters on the outer object rather than
                // static constants. From then on, changes to these variables arrive in update$.
                super.initVars$();
                FXBase.addDependent$(MovingObject.this, FieldObject.VOFF$xPos, this, DEP$xPos);
                FXBase.addDependent$(MovingObject.this, FieldObject.VOFF$yPos, this, DEP$yPos);
                FXBase.addDependent$(MovingObject.this, MovingObject.this.getVOFF$xOffset(), this, DEP$xOffset);
                FXBase.addDependent$(MovingObject.this, MovingObject.this.getVOFF$yOffset(), this, DEP$yOffset);
                FXBase.addDependent$(MovingObject.this, MovingObject.VOFF$status, this, DEP$status);
                FXBase.addDependent$(MovingObject.this, MovingObject.VOFF$canHit, this, DEP$canHit);
            }

            public static int DCNT$() {
                return 13;
            }

            @Override
            public boolean update$(FXObject instance, int depNum, int startPos, int endPos, int newLength, int phase) {
                // Each case invalidates the helper variable computed from the changed source,
                // after checking the notifier: the outer instance for 0 to 5, the cached Status
                // for 6 to 10, and the cached rectangles for 11 and 12. A notification from an
                // object no longer cached returns false and changes nothing.
                switch (depNum) {
                    case DEP$xPos: if (instance == MovingObject.this) {
                            invalidate$nodeX(phase);
                            return true;
                        }
                        return false;
                    case DEP$yPos: if (instance == MovingObject.this) {
                            invalidate$nodeY(phase);
                            return true;
                        }
                        return false;
                    case DEP$xOffset: if (instance == MovingObject.this) {
                            invalidate$nodeX(phase);
                            return true;
                        }
                        return false;
                    case DEP$yOffset: if (instance == MovingObject.this) {
                            invalidate$nodeY(phase);
                            return true;
                        }
                        return false;
                    // A new outer status invalidates boundStatus. The next read fetches it and
                    // moves the five Status subscriptions.
                    case DEP$status: if (instance == MovingObject.this) {
                            invalidate$boundStatus(phase);
                            return true;
                        }
                        return false;
                    case DEP$canHit: if (instance == MovingObject.this) {
                            invalidate$nodeVisible(phase);
                            return true;
                        }
                        return false;
                    case DEP$statusImg: if (instance == $boundStatus) {
                            invalidate$nodeImage(phase);
                            return true;
                        }
                        return false;
                    case DEP$statusDead: if (instance == $boundStatus) {
                            invalidate$notDead(phase);
                            return true;
                        }
                        return false;
                    case DEP$statusFrame: if (instance == $boundStatus) {
                            invalidate$nodeVisible(phase);
                            return true;
                        }
                        return false;
                    case DEP$statusWeaponImg: if (instance == $boundStatus) {
                            invalidate$weaponImage(phase);
                            return true;
                        }
                        return false;
                    case DEP$statusAction: if (instance == $boundStatus) {
                            invalidate$striking(phase);
                            return true;
                        }
                        return false;
                    case DEP$weaponBoundsX: if (instance == $weaponBoundsX) {
                            invalidate$weaponX(phase);
                            return true;
                        }
                        return false;
                    case DEP$weaponBoundsY: if (instance == $weaponBoundsY) {
                            invalidate$weaponY(phase);
                            return true;
                        }
                        return false;
                }
                return super.update$(instance, depNum, startPos, endPos, newLength, phase);
            }

            @Override
            public Object get$(int varNum) {
                // Generic read by fixed number, 0 to 11. Each case goes through the lazy getter,
                // so the private variables can still be read through the runtime.
                switch (varNum) {
                    case 0: return get$nodeX();
                    case 1: return get$nodeY();
                    case 2: return get$boundStatus();
                    case 3: return get$nodeImage();
                    case 4: return get$notDead();
                    case 5: return get$nodeVisible();
                    case 6: return get$weaponBoundsX();
                    case 7: return get$weaponX();
                    case 8: return get$weaponBoundsY();
                    case 9: return get$weaponY();
                    case 10: return get$weaponImage();
                    case 11: return get$striking();
                }
                return super.get$(varNum);
            }

            @Override
            public void set$(int varNum, Object value) {
                // Unlike the outer class's set$, these cases assign the field directly, leaving
                // flags and dependents untouched. The next invalidation and read replace the value
                // with a recomputed one.
                switch (varNum) {
                    case 0: $nodeX = Util.objectToFloat(value);
                        return;
                    case 1: $nodeY = Util.objectToFloat(value);
                        return;
                    case 2: $boundStatus = (Status) value;
                        return;
                    case 3: $nodeImage = (Image) value;
                        return;
                    case 4: $notDead = Util.objectToBoolean(value);
                        return;
                    case 5: $nodeVisible = Util.objectToBoolean(value);
                        return;
                    case 6: $weaponBoundsX = (Rectangle) value;
                        return;
                    case 7: $weaponX = Util.objectToFloat(value);
                        return;
                    case 8: $weaponBoundsY = (Rectangle) value;
                        return;
                    case 9: $weaponY = Util.objectToFloat(value);
                        return;
                    case 10: $weaponImage = (Image) value;
                        return;
                    case 11: $striking = Util.objectToBoolean(value);
                        return;
                }
                super.set$(varNum, value);
            }

            @Override
            public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
                // Routes runtime invalidations by number to the per-variable methods, including
                // the ones that cascade for boundStatus, notDead and the weapon rectangles.
                switch (varNum) {
                    case 0: invalidate$nodeX(phase);
                        return;
                    case 1: invalidate$nodeY(phase);
                        return;
                    case 2: invalidate$boundStatus(phase);
                        return;
                    case 3: invalidate$nodeImage(phase);
                        return;
                    case 4: invalidate$notDead(phase);
                        return;
                    case 5: invalidate$nodeVisible(phase);
                        return;
                    case 6: invalidate$weaponBoundsX(phase);
                        return;
                    case 7: invalidate$weaponX(phase);
                        return;
                    case 8: invalidate$weaponBoundsY(phase);
                        return;
                    case 9: invalidate$weaponY(phase);
                        return;
                    case 10: invalidate$weaponImage(phase);
                        return;
                    case 11: invalidate$striking(phase);
                        return;
                }
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
            }

            @Override
            public int varChangeBits$(int varNum, int clearBits, int setBits) {
                // Same clear-then-set flag update as the outer class's varChangeBits$, indexed
                // directly by the fixed numbers 0 to 11.
                switch (varNum) {
                    case 0: return VFLG$nodeX = (short) (VFLG$nodeX & ~clearBits | setBits);
                    case 1: return VFLG$nodeY = (short) (VFLG$nodeY & ~clearBits | setBits);
                    case 2: return VFLG$boundStatus = (short) (VFLG$boundStatus & ~clearBits | setBits);
                    case 3: return VFLG$nodeImage = (short) (VFLG$nodeImage & ~clearBits | setBits);
                    case 4: return VFLG$notDead = (short) (VFLG$notDead & ~clearBits | setBits);
                    case 5: return VFLG$nodeVisible = (short) (VFLG$nodeVisible & ~clearBits | setBits);
                    case 6: return VFLG$weaponBoundsX = (short) (VFLG$weaponBoundsX & ~clearBits | setBits);
                    case 7: return VFLG$weaponX = (short) (VFLG$weaponX & ~clearBits | setBits);
                    case 8: return VFLG$weaponBoundsY = (short) (VFLG$weaponBoundsY & ~clearBits | setBits);
                    case 9: return VFLG$weaponY = (short) (VFLG$weaponY & ~clearBits | setBits);
                    case 10: return VFLG$weaponImage = (short) (VFLG$weaponImage & ~clearBits | setBits);
                    case 11: return VFLG$striking = (short) (VFLG$striking & ~clearBits | setBits);
                }
                return super.varChangeBits$(varNum, clearBits, setBits);
            }

            /**
             * Leaves initialization to the caller. Only the no-argument constructor below runs
             * initialize$.
             */
            public MovingObjectGraphic(boolean dummy) {
                super(dummy);
            }

            /**
             * Used by create(): it builds and initializes the helper, and then build() is called
             * on it.
             */
            public MovingObjectGraphic() {
                this(false);
                initialize$(false);
            }

            @ScriptPrivate
            public Group build() {
                // ImageView subclass binding x, y, image and visible to nodeX, nodeY, nodeImage
                // and nodeVisible, the same four sources as SpriteView.
                @ScriptPrivate
                final class SpareSpriteView
                        extends ImageView
                        implements FXObject {
                    /**
                     * -1 until DCNT$() runs from the constructor; after that it is ImageView's
                     * count plus four.
                     */
                    private static int DCNT$ = -1;
                    public static int DEP$bindVisible;
                    public static int DEP$bindImage;
                    public static int DEP$bindY;
                    public static int DEP$bindX;

                    @Override
                    public float get$x() {
                        // Overrides ImageView's x to pull nodeX from the helper whenever the state
                        // shows it stale. An exception from the helper is reported and x becomes
                        // 0.
                        if ((VFLG$x & 0x18) == 0) {
                            VFLG$x |= 0x400;
                        } else if ((VFLG$x & 0x104) == 260) {
                            int flags = VFLG$x;
                            VFLG$x = (short) (VFLG$x & ~0x18 | 0);
                            float newValue;
                            try {
                                newValue = MovingObjectGraphic.this.get$nodeX();
                            } catch (RuntimeException e) {
                                ErrorHandler.bindException(e);
                                newValue = 0.0F;
                            }
                            VFLG$x |= 0x200;
                            if ((VFLG$x & 5) == 4) {
                                VFLG$x = (short) flags;
                                return newValue;
                            }
                            float oldValue = $x;
                            VFLG$x = (short) (VFLG$x & ~7 | 0x19);
                            if (oldValue != newValue || (flags & 0x10) == 0) {
                                $x = newValue;
                                onReplace$x(oldValue, newValue);
                            }
                        }
                        return $x;
                    }

                    @Override
                    public float set$x(float newValue) {
                        // Calls restrictSet$ unconditionally, whereas the outer setters test 0x200
                        // first. The usual two-phase store then follows.
                        restrictSet$(VFLG$x);
                        VFLG$x |= 0x200;
                        float oldValue = $x;
                        int flags = VFLG$x;
                        VFLG$x |= 0x18;
                        if (oldValue != newValue || (flags & 0x10) == 0) {
                            invalidate$x(97);
                            $x = newValue;
                            invalidate$x(94);
                            onReplace$x(oldValue, newValue);
                        }
                        VFLG$x = (short) (VFLG$x & ~7 | 1);
                        return $x;
                    }

                    @Override
                    public float get$y() {
                        if ((VFLG$y & 0x18) == 0) {
                            VFLG$y |= 0x400;
                        } else if ((VFLG$y & 0x104) == 260) {
                            int flags = VFLG$y;
                            VFLG$y = (short) (VFLG$y & ~0x18 | 0);
                            float newValue;
                            try {
                                newValue = MovingObjectGraphic.this.get$nodeY();
                            } catch (RuntimeException e) {
                                ErrorHandler.bindException(e);
                                newValue = 0.0F;
                            }
                            VFLG$y |= 0x200;
                            if ((VFLG$y & 5) == 4) {
                                VFLG$y = (short) flags;
                                return newValue;
                            }
                            float oldValue = $y;
                            VFLG$y = (short) (VFLG$y & ~7 | 0x19);
                            if (oldValue != newValue || (flags & 0x10) == 0) {
                                $y = newValue;
                                onReplace$y(oldValue, newValue);
                            }
                        }
                        return $y;
                    }

                    @Override
                    public float set$y(float newValue) {
                        restrictSet$(VFLG$y);
                        VFLG$y |= 0x200;
                        float oldValue = $y;
                        int flags = VFLG$y;
                        VFLG$y |= 0x18;
                        if (oldValue != newValue || (flags & 0x10) == 0) {
                            invalidate$y(97);
                            $y = newValue;
                            invalidate$y(94);
                            onReplace$y(oldValue, newValue);
                        }
                        VFLG$y = (short) (VFLG$y & ~7 | 1);
                        return $y;
                    }

                    @Override
                    public Image get$image() {
                        // Pulls nodeImage from the helper. On a RuntimeException the image becomes
                        // null after the error is reported.
                        if ((VFLG$image & 0x18) == 0) {
                            VFLG$image |= 0x400;
                        } else if ((VFLG$image & 0x104) == 260) {
                            int flags = VFLG$image;
                            VFLG$image = (short) (VFLG$image & ~0x18 | 0);
                            Image newValue;
                            try {
                                newValue = MovingObjectGraphic.this.get$nodeImage();
                            } catch (RuntimeException e) {
                                ErrorHandler.bindException(e);
                                newValue = null;
                            }
                            VFLG$image |= 0x200;
                            if ((VFLG$image & 5) == 4) {
                                VFLG$image = (short) flags;
                                return newValue;
                            }
                            Image oldValue = $image;
                            VFLG$image = (short) (VFLG$image & ~7 | 0x19);
                            if (oldValue != newValue || (flags & 0x10) == 0) {
                                $image = newValue;
                                onReplace$image(oldValue, newValue);
                            }
                        }
                        return $image;
                    }

                    @Override
                    public Image set$image(Image newValue) {
                        restrictSet$(VFLG$image);
                        VFLG$image |= 0x200;
                        Image oldValue = $image;
                        int flags = VFLG$image;
                        VFLG$image |= 0x18;
                        if (oldValue != newValue || (flags & 0x10) == 0) {
                            invalidate$image(97);
                            $image = newValue;
                            invalidate$image(94);
                            onReplace$image(oldValue, newValue);
                        }
                        VFLG$image = (short) (VFLG$image & ~7 | 1);
                        return $image;
                    }

                    @Override
                    public boolean get$visible() {
                        // Pulls nodeVisible from the helper, so the view blinks whenever the
                        // helper's computed value changes with the frame.
                        if ((VFLG$visible & 0x18) == 0) {
                            VFLG$visible |= 0x400;
                        } else if ((VFLG$visible & 0x104) == 260) {
                            int flags = VFLG$visible;
                            VFLG$visible = (short) (VFLG$visible & ~0x18 | 0);
                            boolean newValue;
                            try {
                                newValue = MovingObjectGraphic.this.get$nodeVisible();
                            } catch (RuntimeException e) {
                                ErrorHandler.bindException(e);
                                newValue = false;
                            }
                            VFLG$visible |= 0x200;
                            if ((VFLG$visible & 5) == 4) {
                                VFLG$visible = (short) flags;
                                return newValue;
                            }
                            boolean oldValue = $visible;
                            VFLG$visible = (short) (VFLG$visible & ~7 | 0x19);
                            if (oldValue != newValue || (flags & 0x10) == 0) {
                                $visible = newValue;
                                onReplace$visible(oldValue, newValue);
                            }
                        }
                        return $visible;
                    }

                    @Override
                    public boolean set$visible(boolean newValue) {
                        restrictSet$(VFLG$visible);
                        VFLG$visible |= 0x200;
                        boolean oldValue = $visible;
                        int flags = VFLG$visible;
                        VFLG$visible |= 0x18;
                        if (oldValue != newValue || (flags & 0x10) == 0) {
                            invalidate$visible(97);
                            $visible = newValue;
                            invalidate$visible(94);
                            onReplace$visible(oldValue, newValue);
                        }
                        VFLG$visible = (short) (VFLG$visible & ~7 | 1);
                        return $visible;
                    }

                    @Override
                    public void applyDefaults$(int varNum) {
                        // None of the four bound properties has a constant default. Two
                        // invalidations, 65 then 92, mark the property stale, and if a read was
                        // already requested (0x400) or the constructor kept 0x40, it is read at
                        // once. Other variables fall back to ImageView's defaults.
                        if (varTestBits$(varNum, 56, 8)) {
                            if (Node.VOFF$visible == varNum) {
                                invalidate$visible(65);
                                invalidate$visible(92);
                                if ((VFLG$visible & 0x440) != 0) {
                                    get$visible();
                                }
                                return;
                            }
                            if (ImageView.VOFF$image == varNum) {
                                invalidate$image(65);
                                invalidate$image(92);
                                if ((VFLG$image & 0x440) != 0) {
                                    get$image();
                                }
                                return;
                            }
                            if (ImageView.VOFF$y == varNum) {
                                invalidate$y(65);
                                invalidate$y(92);
                                if ((VFLG$y & 0x440) != 0) {
                                    get$y();
                                }
                                return;
                            }
                            if (ImageView.VOFF$x == varNum) {
                                invalidate$x(65);
                                invalidate$x(92);
                                if ((VFLG$x & 0x440) != 0) {
                                    get$x();
                                }
                                return;
                            }
                            super.applyDefaults$(varNum);
                        }
                    }

                    @Override
                    public void initVars$() {
                        // Subscribes to the helper's four body variables. update$ maps each DEP
                        // number back to the property to invalidate.
                        super.initVars$();
                        FXBase.addDependent$(MovingObjectGraphic.this, MovingObjectGraphic.VOFF$nodeX, this, DEP$bindX);
                        FXBase.addDependent$(MovingObjectGraphic.this, MovingObjectGraphic.VOFF$nodeY, this, DEP$bindY);
                        FXBase.addDependent$(MovingObjectGraphic.this, MovingObjectGraphic.VOFF$nodeImage, this, DEP$bindImage);
                        FXBase.addDependent$(MovingObjectGraphic.this, MovingObjectGraphic.VOFF$nodeVisible, this, DEP$bindVisible);
                    }

                    public static int DCNT$() {
                        // Adds four dependency numbers after ImageView's: x at count - 4, y at -
                        // 3, image at - 2 and visible at - 1. The cases -4 to -1 in update$ follow
                        // the same order.
                        if (DCNT$ == -1) {
                            int count = DCNT$ = ImageView.DCNT$() + 4;
                            DEP$bindVisible = count - 1;
                            DEP$bindImage = count - 2;
                            DEP$bindY = count - 3;
                            DEP$bindX = count - 4;
                        }
                        return DCNT$;
                    }

                    @Override
                    public boolean update$(FXObject instance, int depNum, int startPos, int endPos, int newLength, int phase) {
                        // Each case checks that the notifier is the helper before invalidating the
                        // property. Numbers outside the four go to ImageView.
                        switch (depNum - DCNT$) {
                            case -4: if (instance == MovingObjectGraphic.this) {
                                    invalidate$x(phase);
                                    return true;
                                }
                                return false;
                            case -3: if (instance == MovingObjectGraphic.this) {
                                    invalidate$y(phase);
                                    return true;
                                }
                                return false;
                            case -2: if (instance == MovingObjectGraphic.this) {
                                    invalidate$image(phase);
                                    return true;
                                }
                                return false;
                            case -1: if (instance == MovingObjectGraphic.this) {
                                    invalidate$visible(phase);
                                    return true;
                                }
                                return false;
                        }
                        return super.update$(instance, depNum, startPos, endPos, newLength, phase);
                    }

                    public SpareSpriteView() {
                        this(false);
                        initialize$(false);
                    }

                    /**
                     * Keeps only bit 0x40 of each of the four inherited flags and sets 0x301,
                     * giving state 1. applyDefaults$ then moves the state from 1 to 4 (phase 65)
                     * and to 5 (phase 92), so the first read computes.
                     */
                    public SpareSpriteView(boolean dummy) {
                        super(dummy);
                        DCNT$();
                        VFLG$x = (short) (VFLG$x & 0x40 | 0x301);
                        VFLG$y = (short) (VFLG$y & 0x40 | 0x301);
                        VFLG$image = (short) (VFLG$image & 0x40 | 0x301);
                        VFLG$visible = (short) (VFLG$visible & 0x40 | 0x301);
                    }
                }

                // ImageView subclass binding x, y, image and visible to weaponX, weaponY,
                // weaponImage and striking, the same sources as WeaponView.
                @ScriptPrivate
                final class SpareWeaponView
                        extends ImageView
                        implements FXObject {
                    private static int DCNT$ = -1;
                    public static int DEP$bindY;
                    public static int DEP$bindX;
                    public static int DEP$bindVisible;
                    public static int DEP$bindImage;

                    @Override
                    public float get$x() {
                        // Pulls weaponX from the helper, which itself reads getWeaponBounds(). Any
                        // error falls back to 0.
                        if ((VFLG$x & 0x18) == 0) {
                            VFLG$x |= 0x400;
                        } else if ((VFLG$x & 0x104) == 260) {
                            int flags = VFLG$x;
                            VFLG$x = (short) (VFLG$x & ~0x18 | 0);
                            float newValue;
                            try {
                                newValue = MovingObjectGraphic.this.get$weaponX();
                            } catch (RuntimeException e) {
                                ErrorHandler.bindException(e);
                                newValue = 0.0F;
                            }
                            VFLG$x |= 0x200;
                            if ((VFLG$x & 5) == 4) {
                                VFLG$x = (short) flags;
                                return newValue;
                            }
                            float oldValue = $x;
                            VFLG$x = (short) (VFLG$x & ~7 | 0x19);
                            if (oldValue != newValue || (flags & 0x10) == 0) {
                                $x = newValue;
                                onReplace$x(oldValue, newValue);
                            }
                        }
                        return $x;
                    }

                    @Override
                    public float set$x(float newValue) {
                        restrictSet$(VFLG$x);
                        VFLG$x |= 0x200;
                        float oldValue = $x;
                        int flags = VFLG$x;
                        VFLG$x |= 0x18;
                        if (oldValue != newValue || (flags & 0x10) == 0) {
                            invalidate$x(97);
                            $x = newValue;
                            invalidate$x(94);
                            onReplace$x(oldValue, newValue);
                        }
                        VFLG$x = (short) (VFLG$x & ~7 | 1);
                        return $x;
                    }

                    @Override
                    public float get$y() {
                        if ((VFLG$y & 0x18) == 0) {
                            VFLG$y |= 0x400;
                        } else if ((VFLG$y & 0x104) == 260) {
                            int flags = VFLG$y;
                            VFLG$y = (short) (VFLG$y & ~0x18 | 0);
                            float newValue;
                            try {
                                newValue = MovingObjectGraphic.this.get$weaponY();
                            } catch (RuntimeException e) {
                                ErrorHandler.bindException(e);
                                newValue = 0.0F;
                            }
                            VFLG$y |= 0x200;
                            if ((VFLG$y & 5) == 4) {
                                VFLG$y = (short) flags;
                                return newValue;
                            }
                            float oldValue = $y;
                            VFLG$y = (short) (VFLG$y & ~7 | 0x19);
                            if (oldValue != newValue || (flags & 0x10) == 0) {
                                $y = newValue;
                                onReplace$y(oldValue, newValue);
                            }
                        }
                        return $y;
                    }

                    @Override
                    public float set$y(float newValue) {
                        restrictSet$(VFLG$y);
                        VFLG$y |= 0x200;
                        float oldValue = $y;
                        int flags = VFLG$y;
                        VFLG$y |= 0x18;
                        if (oldValue != newValue || (flags & 0x10) == 0) {
                            invalidate$y(97);
                            $y = newValue;
                            invalidate$y(94);
                            onReplace$y(oldValue, newValue);
                        }
                        VFLG$y = (short) (VFLG$y & ~7 | 1);
                        return $y;
                    }

                    @Override
                    public Image get$image() {
                        if ((VFLG$image & 0x18) == 0) {
                            VFLG$image |= 0x400;
                        } else if ((VFLG$image & 0x104) == 260) {
                            int flags = VFLG$image;
                            VFLG$image = (short) (VFLG$image & ~0x18 | 0);
                            Image newValue;
                            try {
                                newValue = MovingObjectGraphic.this.get$weaponImage();
                            } catch (RuntimeException e) {
                                ErrorHandler.bindException(e);
                                newValue = null;
                            }
                            VFLG$image |= 0x200;
                            if ((VFLG$image & 5) == 4) {
                                VFLG$image = (short) flags;
                                return newValue;
                            }
                            Image oldValue = $image;
                            VFLG$image = (short) (VFLG$image & ~7 | 0x19);
                            if (oldValue != newValue || (flags & 0x10) == 0) {
                                $image = newValue;
                                onReplace$image(oldValue, newValue);
                            }
                        }
                        return $image;
                    }

                    @Override
                    public Image set$image(Image newValue) {
                        restrictSet$(VFLG$image);
                        VFLG$image |= 0x200;
                        Image oldValue = $image;
                        int flags = VFLG$image;
                        VFLG$image |= 0x18;
                        if (oldValue != newValue || (flags & 0x10) == 0) {
                            invalidate$image(97);
                            $image = newValue;
                            invalidate$image(94);
                            onReplace$image(oldValue, newValue);
                        }
                        VFLG$image = (short) (VFLG$image & ~7 | 1);
                        return $image;
                    }

                    @Override
                    public boolean get$visible() {
                        // Visible only while the helper reports striking. An exception hides the
                        // view.
                        if ((VFLG$visible & 0x18) == 0) {
                            VFLG$visible |= 0x400;
                        } else if ((VFLG$visible & 0x104) == 260) {
                            int flags = VFLG$visible;
                            VFLG$visible = (short) (VFLG$visible & ~0x18 | 0);
                            boolean newValue;
                            try {
                                newValue = MovingObjectGraphic.this.get$striking();
                            } catch (RuntimeException e) {
                                ErrorHandler.bindException(e);
                                newValue = false;
                            }
                            VFLG$visible |= 0x200;
                            if ((VFLG$visible & 5) == 4) {
                                VFLG$visible = (short) flags;
                                return newValue;
                            }
                            boolean oldValue = $visible;
                            VFLG$visible = (short) (VFLG$visible & ~7 | 0x19);
                            if (oldValue != newValue || (flags & 0x10) == 0) {
                                $visible = newValue;
                                onReplace$visible(oldValue, newValue);
                            }
                        }
                        return $visible;
                    }

                    @Override
                    public boolean set$visible(boolean newValue) {
                        restrictSet$(VFLG$visible);
                        VFLG$visible |= 0x200;
                        boolean oldValue = $visible;
                        int flags = VFLG$visible;
                        VFLG$visible |= 0x18;
                        if (oldValue != newValue || (flags & 0x10) == 0) {
                            invalidate$visible(97);
                            $visible = newValue;
                            invalidate$visible(94);
                            onReplace$visible(oldValue, newValue);
                        }
                        VFLG$visible = (short) (VFLG$visible & ~7 | 1);
                        return $visible;
                    }

                    @Override
                    public void applyDefaults$(int varNum) {
                        if (varTestBits$(varNum, 56, 8)) {
                            if (Node.VOFF$visible == varNum) {
                                invalidate$visible(65);
                                invalidate$visible(92);
                                if ((VFLG$visible & 0x440) != 0) {
                                    get$visible();
                                }
                                return;
                            }
                            if (ImageView.VOFF$image == varNum) {
                                invalidate$image(65);
                                invalidate$image(92);
                                if ((VFLG$image & 0x440) != 0) {
                                    get$image();
                                }
                                return;
                            }
                            if (ImageView.VOFF$y == varNum) {
                                invalidate$y(65);
                                invalidate$y(92);
                                if ((VFLG$y & 0x440) != 0) {
                                    get$y();
                                }
                                return;
                            }
                            if (ImageView.VOFF$x == varNum) {
                                invalidate$x(65);
                                invalidate$x(92);
                                if ((VFLG$x & 0x440) != 0) {
                                    get$x();
                                }
                                return;
                            }
                            super.applyDefaults$(varNum);
                        }
                    }

                    @Override
                    public void initVars$() {
                        super.initVars$();
                        // Subscribes to the four weapon variables of the helper instead of the
                        // body ones.
                        FXBase.addDependent$(MovingObjectGraphic.this, MovingObjectGraphic.VOFF$weaponX, this, DEP$bindX);
                        FXBase.addDependent$(MovingObjectGraphic.this, MovingObjectGraphic.VOFF$weaponY, this, DEP$bindY);
                        FXBase.addDependent$(MovingObjectGraphic.this, MovingObjectGraphic.VOFF$weaponImage, this, DEP$bindImage);
                        FXBase.addDependent$(MovingObjectGraphic.this, MovingObjectGraphic.VOFF$striking, this, DEP$bindVisible);
                    }

                    public static int DCNT$() {
                        // Assigns the same offsets as the other views, in a different statement
                        // order. The order has no effect, because every value derives from the
                        // same count.
                        if (DCNT$ == -1) {
                            int count = DCNT$ = ImageView.DCNT$() + 4;
                            DEP$bindY = count - 3;
                            DEP$bindX = count - 4;
                            DEP$bindVisible = count - 1;
                            DEP$bindImage = count - 2;
                        }
                        return DCNT$;
                    }

                    @Override
                    public boolean update$(FXObject instance, int depNum, int startPos, int endPos, int newLength, int phase) {
                        switch (depNum - DCNT$) {
                            case -4: if (instance == MovingObjectGraphic.this) {
                                    invalidate$x(phase);
                                    return true;
                                }
                                return false;
                            case -3: if (instance == MovingObjectGraphic.this) {
                                    invalidate$y(phase);
                                    return true;
                                }
                                return false;
                            case -2: if (instance == MovingObjectGraphic.this) {
                                    invalidate$image(phase);
                                    return true;
                                }
                                return false;
                            case -1: if (instance == MovingObjectGraphic.this) {
                                    invalidate$visible(phase);
                                    return true;
                                }
                                return false;
                        }
                        return super.update$(instance, depNum, startPos, endPos, newLength, phase);
                    }

                    public SpareWeaponView() {
                        this(false);
                        initialize$(false);
                    }

                    /**
                     * Same flag preparation as the body view: state 1 with 0x100 and 0x200,
                     * keeping only bit 0x40 of the inherited flags.
                     */
                    public SpareWeaponView(boolean dummy) {
                        super(dummy);
                        DCNT$();
                        VFLG$x = (short) (VFLG$x & 0x40 | 0x301);
                        VFLG$y = (short) (VFLG$y & 0x40 | 0x301);
                        VFLG$image = (short) (VFLG$image & 0x40 | 0x301);
                        VFLG$visible = (short) (VFLG$visible & 0x40 | 0x301);
                    }
                }

                // Another ImageView subclass with the same four bindings as SpareWeaponView and
                // WeaponView: weapon position, weapon image and striking.
                @ScriptPrivate
                final class SpareWeaponView2
                        extends ImageView
                        implements FXObject {
                    private static int DCNT$ = -1;
                    public static int DEP$bindImage;
                    public static int DEP$bindVisible;
                    public static int DEP$bindX;
                    public static int DEP$bindY;

                    @Override
                    public float get$x() {
                        // Same lazy pull of weaponX as in the other weapon views, with 0 on error.
                        if ((VFLG$x & 0x18) == 0) {
                            VFLG$x |= 0x400;
                        } else if ((VFLG$x & 0x104) == 260) {
                            int flags = VFLG$x;
                            VFLG$x = (short) (VFLG$x & ~0x18 | 0);
                            float newValue;
                            try {
                                newValue = MovingObjectGraphic.this.get$weaponX();
                            } catch (RuntimeException e) {
                                ErrorHandler.bindException(e);
                                newValue = 0.0F;
                            }
                            VFLG$x |= 0x200;
                            if ((VFLG$x & 5) == 4) {
                                VFLG$x = (short) flags;
                                return newValue;
                            }
                            float oldValue = $x;
                            VFLG$x = (short) (VFLG$x & ~7 | 0x19);
                            if (oldValue != newValue || (flags & 0x10) == 0) {
                                $x = newValue;
                                onReplace$x(oldValue, newValue);
                            }
                        }
                        return $x;
                    }

                    @Override
                    public float set$x(float newValue) {
                        restrictSet$(VFLG$x);
                        VFLG$x |= 0x200;
                        float oldValue = $x;
                        int flags = VFLG$x;
                        VFLG$x |= 0x18;
                        if (oldValue != newValue || (flags & 0x10) == 0) {
                            invalidate$x(97);
                            $x = newValue;
                            invalidate$x(94);
                            onReplace$x(oldValue, newValue);
                        }
                        VFLG$x = (short) (VFLG$x & ~7 | 1);
                        return $x;
                    }

                    @Override
                    public float get$y() {
                        if ((VFLG$y & 0x18) == 0) {
                            VFLG$y |= 0x400;
                        } else if ((VFLG$y & 0x104) == 260) {
                            int flags = VFLG$y;
                            VFLG$y = (short) (VFLG$y & ~0x18 | 0);
                            float newValue;
                            try {
                                newValue = MovingObjectGraphic.this.get$weaponY();
                            } catch (RuntimeException e) {
                                ErrorHandler.bindException(e);
                                newValue = 0.0F;
                            }
                            VFLG$y |= 0x200;
                            if ((VFLG$y & 5) == 4) {
                                VFLG$y = (short) flags;
                                return newValue;
                            }
                            float oldValue = $y;
                            VFLG$y = (short) (VFLG$y & ~7 | 0x19);
                            if (oldValue != newValue || (flags & 0x10) == 0) {
                                $y = newValue;
                                onReplace$y(oldValue, newValue);
                            }
                        }
                        return $y;
                    }

                    @Override
                    public float set$y(float newValue) {
                        restrictSet$(VFLG$y);
                        VFLG$y |= 0x200;
                        float oldValue = $y;
                        int flags = VFLG$y;
                        VFLG$y |= 0x18;
                        if (oldValue != newValue || (flags & 0x10) == 0) {
                            invalidate$y(97);
                            $y = newValue;
                            invalidate$y(94);
                            onReplace$y(oldValue, newValue);
                        }
                        VFLG$y = (short) (VFLG$y & ~7 | 1);
                        return $y;
                    }

                    @Override
                    public Image get$image() {
                        if ((VFLG$image & 0x18) == 0) {
                            VFLG$image |= 0x400;
                        } else if ((VFLG$image & 0x104) == 260) {
                            int flags = VFLG$image;
                            VFLG$image = (short) (VFLG$image & ~0x18 | 0);
                            Image newValue;
                            try {
                                newValue = MovingObjectGraphic.this.get$weaponImage();
                            } catch (RuntimeException e) {
                                ErrorHandler.bindException(e);
                                newValue = null;
                            }
                            VFLG$image |= 0x200;
                            if ((VFLG$image & 5) == 4) {
                                VFLG$image = (short) flags;
                                return newValue;
                            }
                            Image oldValue = $image;
                            VFLG$image = (short) (VFLG$image & ~7 | 0x19);
                            if (oldValue != newValue || (flags & 0x10) == 0) {
                                $image = newValue;
                                onReplace$image(oldValue, newValue);
                            }
                        }
                        return $image;
                    }

                    @Override
                    public Image set$image(Image newValue) {
                        restrictSet$(VFLG$image);
                        VFLG$image |= 0x200;
                        Image oldValue = $image;
                        int flags = VFLG$image;
                        VFLG$image |= 0x18;
                        if (oldValue != newValue || (flags & 0x10) == 0) {
                            invalidate$image(97);
                            $image = newValue;
                            invalidate$image(94);
                            onReplace$image(oldValue, newValue);
                        }
                        VFLG$image = (short) (VFLG$image & ~7 | 1);
                        return $image;
                    }

                    @Override
                    public boolean get$visible() {
                        // Visible only while striking. As in the other views, an error yields
                        // false.
                        if ((VFLG$visible & 0x18) == 0) {
                            VFLG$visible |= 0x400;
                        } else if ((VFLG$visible & 0x104) == 260) {
                            int flags = VFLG$visible;
                            VFLG$visible = (short) (VFLG$visible & ~0x18 | 0);
                            boolean newValue;
                            try {
                                newValue = MovingObjectGraphic.this.get$striking();
                            } catch (RuntimeException e) {
                                ErrorHandler.bindException(e);
                                newValue = false;
                            }
                            VFLG$visible |= 0x200;
                            if ((VFLG$visible & 5) == 4) {
                                VFLG$visible = (short) flags;
                                return newValue;
                            }
                            boolean oldValue = $visible;
                            VFLG$visible = (short) (VFLG$visible & ~7 | 0x19);
                            if (oldValue != newValue || (flags & 0x10) == 0) {
                                $visible = newValue;
                                onReplace$visible(oldValue, newValue);
                            }
                        }
                        return $visible;
                    }

                    @Override
                    public boolean set$visible(boolean newValue) {
                        restrictSet$(VFLG$visible);
                        VFLG$visible |= 0x200;
                        boolean oldValue = $visible;
                        int flags = VFLG$visible;
                        VFLG$visible |= 0x18;
                        if (oldValue != newValue || (flags & 0x10) == 0) {
                            invalidate$visible(97);
                            $visible = newValue;
                            invalidate$visible(94);
                            onReplace$visible(oldValue, newValue);
                        }
                        VFLG$visible = (short) (VFLG$visible & ~7 | 1);
                        return $visible;
                    }

                    @Override
                    public void applyDefaults$(int varNum) {
                        if (varTestBits$(varNum, 56, 8)) {
                            if (Node.VOFF$visible == varNum) {
                                invalidate$visible(65);
                                invalidate$visible(92);
                                if ((VFLG$visible & 0x440) != 0) {
                                    get$visible();
                                }
                                return;
                            }
                            if (ImageView.VOFF$image == varNum) {
                                invalidate$image(65);
                                invalidate$image(92);
                                if ((VFLG$image & 0x440) != 0) {
                                    get$image();
                                }
                                return;
                            }
                            if (ImageView.VOFF$y == varNum) {
                                invalidate$y(65);
                                invalidate$y(92);
                                if ((VFLG$y & 0x440) != 0) {
                                    get$y();
                                }
                                return;
                            }
                            if (ImageView.VOFF$x == varNum) {
                                invalidate$x(65);
                                invalidate$x(92);
                                if ((VFLG$x & 0x440) != 0) {
                                    get$x();
                                }
                                return;
                            }
                            super.applyDefaults$(varNum);
                        }
                    }

                    @Override
                    public void initVars$() {
                        super.initVars$();
                        FXBase.addDependent$(MovingObjectGraphic.this, MovingObjectGraphic.VOFF$weaponX, this, DEP$bindX);
                        FXBase.addDependent$(MovingObjectGraphic.this, MovingObjectGraphic.VOFF$weaponY, this, DEP$bindY);
                        FXBase.addDependent$(MovingObjectGraphic.this, MovingObjectGraphic.VOFF$weaponImage, this, DEP$bindImage);
                        FXBase.addDependent$(MovingObjectGraphic.this, MovingObjectGraphic.VOFF$striking, this, DEP$bindVisible);
                    }

                    /**
                     * Four dependency numbers after ImageView's, laid out exactly as in the other
                     * three view classes.
                     */
                    public static int DCNT$() {
                        if (DCNT$ == -1) {
                            int count = DCNT$ = ImageView.DCNT$() + 4;
                            DEP$bindImage = count - 2;
                            DEP$bindVisible = count - 1;
                            DEP$bindX = count - 4;
                            DEP$bindY = count - 3;
                        }
                        return DCNT$;
                    }

                    @Override
                    public boolean update$(FXObject instance, int depNum, int startPos, int endPos, int newLength, int phase) {
                        switch (depNum - DCNT$) {
                            case -4: if (instance == MovingObjectGraphic.this) {
                                    invalidate$x(phase);
                                    return true;
                                }
                                return false;
                            case -3: if (instance == MovingObjectGraphic.this) {
                                    invalidate$y(phase);
                                    return true;
                                }
                                return false;
                            case -2: if (instance == MovingObjectGraphic.this) {
                                    invalidate$image(phase);
                                    return true;
                                }
                                return false;
                            case -1: if (instance == MovingObjectGraphic.this) {
                                    invalidate$visible(phase);
                                    return true;
                                }
                                return false;
                        }
                        return super.update$(instance, depNum, startPos, endPos, newLength, phase);
                    }

                    public SpareWeaponView2() {
                        this(false);
                        initialize$(false);
                    }

                    /**
                     * Prepares the four flags exactly as the other view constructors do.
                     */
                    public SpareWeaponView2(boolean dummy) {
                        super(dummy);
                        DCNT$();
                        VFLG$x = (short) (VFLG$x & 0x40 | 0x301);
                        VFLG$y = (short) (VFLG$y & 0x40 | 0x301);
                        VFLG$image = (short) (VFLG$image & 0x40 | 0x301);
                        VFLG$visible = (short) (VFLG$visible & 0x40 | 0x301);
                    }
                }

                // Created with the boolean constructor; its variables are set one by one in the
                // loop at the end.
                Group group = new Group(true);
                group.initVars$();
                // Capacity 2: body first, then weapon. A Group paints its content in order, so the
                // weapon image is drawn over the body.
                ObjectArraySequence<Node> content = new ObjectArraySequence(2, TypeInfo.getTypeInfo());
                // Calls applyDefaults$ for each body variable whose flags still show 0x08 without
                // 0x10, as the initial 781 does. Once a read has completed, all of 0x18 is set and
                // the call is skipped.
                if ((VFLG$nodeX & 0x18) == 8) {
                    applyDefaults$(VOFF$nodeX);
                }
                if ((VFLG$nodeY & 0x18) == 8) {
                    applyDefaults$(VOFF$nodeY);
                }
                if ((VFLG$nodeImage & 0x18) == 8) {
                    applyDefaults$(VOFF$nodeImage);
                }
                if ((VFLG$nodeVisible & 0x18) == 8) {
                    applyDefaults$(VOFF$nodeVisible);
                }

                // Body view. Its x, y, image and visible pull nodeX, nodeY, nodeImage and
                // nodeVisible from the helper.
                @ScriptPrivate
                final class SpriteView
                        extends ImageView
                        implements FXObject {
                    private static int DCNT$ = -1;
                    public static int DEP$bindY;
                    public static int DEP$bindX;
                    public static int DEP$bindImage;
                    public static int DEP$bindVisible;

                    @Override
                    public float get$x() {
                        // On a read after invalidation, it takes nodeX from the helper and runs
                        // onReplace$x only if the value changed or on the first store.
                        if ((VFLG$x & 0x18) == 0) {
                            VFLG$x |= 0x400;
                        } else if ((VFLG$x & 0x104) == 260) {
                            int flags = VFLG$x;
                            VFLG$x = (short) (VFLG$x & ~0x18 | 0);
                            float newValue;
                            try {
                                newValue = MovingObjectGraphic.this.get$nodeX();
                            } catch (RuntimeException e) {
                                ErrorHandler.bindException(e);
                                newValue = 0.0F;
                            }
                            VFLG$x |= 0x200;
                            if ((VFLG$x & 5) == 4) {
                                VFLG$x = (short) flags;
                                return newValue;
                            }
                            float oldValue = $x;
                            VFLG$x = (short) (VFLG$x & ~7 | 0x19);
                            if (oldValue != newValue || (flags & 0x10) == 0) {
                                $x = newValue;
                                onReplace$x(oldValue, newValue);
                            }
                        }
                        return $x;
                    }

                    @Override
                    public float set$x(float newValue) {
                        restrictSet$(VFLG$x);
                        VFLG$x |= 0x200;
                        float oldValue = $x;
                        int flags = VFLG$x;
                        VFLG$x |= 0x18;
                        if (oldValue != newValue || (flags & 0x10) == 0) {
                            invalidate$x(97);
                            $x = newValue;
                            invalidate$x(94);
                            onReplace$x(oldValue, newValue);
                        }
                        VFLG$x = (short) (VFLG$x & ~7 | 1);
                        return $x;
                    }

                    @Override
                    public float get$y() {
                        if ((VFLG$y & 0x18) == 0) {
                            VFLG$y |= 0x400;
                        } else if ((VFLG$y & 0x104) == 260) {
                            int flags = VFLG$y;
                            VFLG$y = (short) (VFLG$y & ~0x18 | 0);
                            float newValue;
                            try {
                                newValue = MovingObjectGraphic.this.get$nodeY();
                            } catch (RuntimeException e) {
                                ErrorHandler.bindException(e);
                                newValue = 0.0F;
                            }
                            VFLG$y |= 0x200;
                            if ((VFLG$y & 5) == 4) {
                                VFLG$y = (short) flags;
                                return newValue;
                            }
                            float oldValue = $y;
                            VFLG$y = (short) (VFLG$y & ~7 | 0x19);
                            if (oldValue != newValue || (flags & 0x10) == 0) {
                                $y = newValue;
                                onReplace$y(oldValue, newValue);
                            }
                        }
                        return $y;
                    }

                    @Override
                    public float set$y(float newValue) {
                        restrictSet$(VFLG$y);
                        VFLG$y |= 0x200;
                        float oldValue = $y;
                        int flags = VFLG$y;
                        VFLG$y |= 0x18;
                        if (oldValue != newValue || (flags & 0x10) == 0) {
                            invalidate$y(97);
                            $y = newValue;
                            invalidate$y(94);
                            onReplace$y(oldValue, newValue);
                        }
                        VFLG$y = (short) (VFLG$y & ~7 | 1);
                        return $y;
                    }

                    @Override
                    public Image get$image() {
                        if ((VFLG$image & 0x18) == 0) {
                            VFLG$image |= 0x400;
                        } else if ((VFLG$image & 0x104) == 260) {
                            int flags = VFLG$image;
                            VFLG$image = (short) (VFLG$image & ~0x18 | 0);
                            Image newValue;
                            try {
                                newValue = MovingObjectGraphic.this.get$nodeImage();
                            } catch (RuntimeException e) {
                                ErrorHandler.bindException(e);
                                newValue = null;
                            }
                            VFLG$image |= 0x200;
                            if ((VFLG$image & 5) == 4) {
                                VFLG$image = (short) flags;
                                return newValue;
                            }
                            Image oldValue = $image;
                            VFLG$image = (short) (VFLG$image & ~7 | 0x19);
                            if (oldValue != newValue || (flags & 0x10) == 0) {
                                $image = newValue;
                                onReplace$image(oldValue, newValue);
                            }
                        }
                        return $image;
                    }

                    @Override
                    public Image set$image(Image newValue) {
                        restrictSet$(VFLG$image);
                        VFLG$image |= 0x200;
                        Image oldValue = $image;
                        int flags = VFLG$image;
                        VFLG$image |= 0x18;
                        if (oldValue != newValue || (flags & 0x10) == 0) {
                            invalidate$image(97);
                            $image = newValue;
                            invalidate$image(94);
                            onReplace$image(oldValue, newValue);
                        }
                        VFLG$image = (short) (VFLG$image & ~7 | 1);
                        return $image;
                    }

                    @Override
                    public boolean get$visible() {
                        if ((VFLG$visible & 0x18) == 0) {
                            VFLG$visible |= 0x400;
                        } else if ((VFLG$visible & 0x104) == 260) {
                            int flags = VFLG$visible;
                            VFLG$visible = (short) (VFLG$visible & ~0x18 | 0);
                            boolean newValue;
                            try {
                                // The blink from nodeVisible reaches the scene here. An exception
                                // during the pull hides the body.
                                newValue = MovingObjectGraphic.this.get$nodeVisible();
                            } catch (RuntimeException e) {
                                ErrorHandler.bindException(e);
                                newValue = false;
                            }
                            VFLG$visible |= 0x200;
                            if ((VFLG$visible & 5) == 4) {
                                VFLG$visible = (short) flags;
                                return newValue;
                            }
                            boolean oldValue = $visible;
                            VFLG$visible = (short) (VFLG$visible & ~7 | 0x19);
                            if (oldValue != newValue || (flags & 0x10) == 0) {
                                $visible = newValue;
                                onReplace$visible(oldValue, newValue);
                            }
                        }
                        return $visible;
                    }

                    @Override
                    public boolean set$visible(boolean newValue) {
                        restrictSet$(VFLG$visible);
                        VFLG$visible |= 0x200;
                        boolean oldValue = $visible;
                        int flags = VFLG$visible;
                        VFLG$visible |= 0x18;
                        if (oldValue != newValue || (flags & 0x10) == 0) {
                            invalidate$visible(97);
                            $visible = newValue;
                            invalidate$visible(94);
                            onReplace$visible(oldValue, newValue);
                        }
                        VFLG$visible = (short) (VFLG$visible & ~7 | 1);
                        return $visible;
                    }

                    @Override
                    public void applyDefaults$(int varNum) {
                        if (varTestBits$(varNum, 56, 8)) {
                            if (Node.VOFF$visible == varNum) {
                                invalidate$visible(65);
                                invalidate$visible(92);
                                if ((VFLG$visible & 0x440) != 0) {
                                    get$visible();
                                }
                                return;
                            }
                            if (ImageView.VOFF$image == varNum) {
                                invalidate$image(65);
                                invalidate$image(92);
                                if ((VFLG$image & 0x440) != 0) {
                                    get$image();
                                }
                                return;
                            }
                            if (ImageView.VOFF$y == varNum) {
                                invalidate$y(65);
                                invalidate$y(92);
                                if ((VFLG$y & 0x440) != 0) {
                                    get$y();
                                }
                                return;
                            }
                            if (ImageView.VOFF$x == varNum) {
                                invalidate$x(65);
                                invalidate$x(92);
                                if ((VFLG$x & 0x440) != 0) {
                                    get$x();
                                }
                                return;
                            }
                            super.applyDefaults$(varNum);
                        }
                    }

                    @Override
                    public void initVars$() {
                        super.initVars$();
                        // These subscriptions let an xPos, yPos, image or visibility change on the
                        // helper invalidate the matching property of this view.
                        FXBase.addDependent$(MovingObjectGraphic.this, MovingObjectGraphic.VOFF$nodeX, this, DEP$bindX);
                        FXBase.addDependent$(MovingObjectGraphic.this, MovingObjectGraphic.VOFF$nodeY, this, DEP$bindY);
                        FXBase.addDependent$(MovingObjectGraphic.this, MovingObjectGraphic.VOFF$nodeImage, this, DEP$bindImage);
                        FXBase.addDependent$(MovingObjectGraphic.this, MovingObjectGraphic.VOFF$nodeVisible, this, DEP$bindVisible);
                    }

                    public static int DCNT$() {
                        if (DCNT$ == -1) {
                            int count = DCNT$ = ImageView.DCNT$() + 4;
                            DEP$bindY = count - 3;
                            DEP$bindX = count - 4;
                            DEP$bindImage = count - 2;
                            DEP$bindVisible = count - 1;
                        }
                        return DCNT$;
                    }

                    @Override
                    public boolean update$(FXObject instance, int depNum, int startPos, int endPos, int newLength, int phase) {
                        switch (depNum - DCNT$) {
                            case -4: if (instance == MovingObjectGraphic.this) {
                                    invalidate$x(phase);
                                    return true;
                                }
                                return false;
                            case -3: if (instance == MovingObjectGraphic.this) {
                                    invalidate$y(phase);
                                    return true;
                                }
                                return false;
                            case -2: if (instance == MovingObjectGraphic.this) {
                                    invalidate$image(phase);
                                    return true;
                                }
                                return false;
                            case -1: if (instance == MovingObjectGraphic.this) {
                                    invalidate$visible(phase);
                                    return true;
                                }
                                return false;
                        }
                        return super.update$(instance, depNum, startPos, endPos, newLength, phase);
                    }

                    public SpriteView() {
                        this(false);
                        initialize$(false);
                    }

                    public SpriteView(boolean dummy) {
                        super(dummy);
                        DCNT$();
                        VFLG$x = (short) (VFLG$x & 0x40 | 0x301);
                        VFLG$y = (short) (VFLG$y & 0x40 | 0x301);
                        VFLG$image = (short) (VFLG$image & 0x40 | 0x301);
                        VFLG$visible = (short) (VFLG$visible & 0x40 | 0x301);
                    }
                }

                // Built with the boolean constructor, then subscribed to the helper with
                // initVars$, given its bound defaults with applyDefaults$, and finished with
                // complete$. The subscriptions are therefore in place before the defaults perform
                // the first reads.
                SpriteView spriteView = new SpriteView(true);
                spriteView.initVars$();
                spriteView.applyDefaults$();
                spriteView.complete$();
                content.add(spriteView);
                // Same default pass for the four weapon variables before the weapon view
                // subscribes to them.
                if ((VFLG$weaponX & 0x18) == 8) {
                    applyDefaults$(VOFF$weaponX);
                }
                if ((VFLG$weaponY & 0x18) == 8) {
                    applyDefaults$(VOFF$weaponY);
                }
                if ((VFLG$weaponImage & 0x18) == 8) {
                    applyDefaults$(VOFF$weaponImage);
                }
                if ((VFLG$striking & 0x18) == 8) {
                    applyDefaults$(VOFF$striking);
                }

                // Weapon view. Its x and y follow the weapon rectangle, its image follows the
                // status's weaponImg, and its visibility follows striking.
                @ScriptPrivate
                final class WeaponView
                        extends ImageView
                        implements FXObject {
                    private static int DCNT$ = -1;
                    public static int DEP$bindX;
                    public static int DEP$bindVisible;
                    public static int DEP$bindY;
                    public static int DEP$bindImage;

                    @Override
                    public float get$x() {
                        if ((VFLG$x & 0x18) == 0) {
                            VFLG$x |= 0x400;
                        } else if ((VFLG$x & 0x104) == 260) {
                            int flags = VFLG$x;
                            VFLG$x = (short) (VFLG$x & ~0x18 | 0);
                            float newValue;
                            try {
                                newValue = MovingObjectGraphic.this.get$weaponX();
                            } catch (RuntimeException e) {
                                ErrorHandler.bindException(e);
                                newValue = 0.0F;
                            }
                            VFLG$x |= 0x200;
                            if ((VFLG$x & 5) == 4) {
                                VFLG$x = (short) flags;
                                return newValue;
                            }
                            float oldValue = $x;
                            VFLG$x = (short) (VFLG$x & ~7 | 0x19);
                            if (oldValue != newValue || (flags & 0x10) == 0) {
                                $x = newValue;
                                onReplace$x(oldValue, newValue);
                            }
                        }
                        return $x;
                    }

                    @Override
                    public float set$x(float newValue) {
                        restrictSet$(VFLG$x);
                        VFLG$x |= 0x200;
                        float oldValue = $x;
                        int flags = VFLG$x;
                        VFLG$x |= 0x18;
                        if (oldValue != newValue || (flags & 0x10) == 0) {
                            invalidate$x(97);
                            $x = newValue;
                            invalidate$x(94);
                            onReplace$x(oldValue, newValue);
                        }
                        VFLG$x = (short) (VFLG$x & ~7 | 1);
                        return $x;
                    }

                    @Override
                    public float get$y() {
                        if ((VFLG$y & 0x18) == 0) {
                            VFLG$y |= 0x400;
                        } else if ((VFLG$y & 0x104) == 260) {
                            int flags = VFLG$y;
                            VFLG$y = (short) (VFLG$y & ~0x18 | 0);
                            float newValue;
                            try {
                                newValue = MovingObjectGraphic.this.get$weaponY();
                            } catch (RuntimeException e) {
                                ErrorHandler.bindException(e);
                                newValue = 0.0F;
                            }
                            VFLG$y |= 0x200;
                            if ((VFLG$y & 5) == 4) {
                                VFLG$y = (short) flags;
                                return newValue;
                            }
                            float oldValue = $y;
                            VFLG$y = (short) (VFLG$y & ~7 | 0x19);
                            if (oldValue != newValue || (flags & 0x10) == 0) {
                                $y = newValue;
                                onReplace$y(oldValue, newValue);
                            }
                        }
                        return $y;
                    }

                    @Override
                    public float set$y(float newValue) {
                        restrictSet$(VFLG$y);
                        VFLG$y |= 0x200;
                        float oldValue = $y;
                        int flags = VFLG$y;
                        VFLG$y |= 0x18;
                        if (oldValue != newValue || (flags & 0x10) == 0) {
                            invalidate$y(97);
                            $y = newValue;
                            invalidate$y(94);
                            onReplace$y(oldValue, newValue);
                        }
                        VFLG$y = (short) (VFLG$y & ~7 | 1);
                        return $y;
                    }

                    @Override
                    public Image get$image() {
                        if ((VFLG$image & 0x18) == 0) {
                            VFLG$image |= 0x400;
                        } else if ((VFLG$image & 0x104) == 260) {
                            int flags = VFLG$image;
                            VFLG$image = (short) (VFLG$image & ~0x18 | 0);
                            Image newValue;
                            try {
                                newValue = MovingObjectGraphic.this.get$weaponImage();
                            } catch (RuntimeException e) {
                                ErrorHandler.bindException(e);
                                newValue = null;
                            }
                            VFLG$image |= 0x200;
                            if ((VFLG$image & 5) == 4) {
                                VFLG$image = (short) flags;
                                return newValue;
                            }
                            Image oldValue = $image;
                            VFLG$image = (short) (VFLG$image & ~7 | 0x19);
                            if (oldValue != newValue || (flags & 0x10) == 0) {
                                $image = newValue;
                                onReplace$image(oldValue, newValue);
                            }
                        }
                        return $image;
                    }

                    @Override
                    public Image set$image(Image newValue) {
                        restrictSet$(VFLG$image);
                        VFLG$image |= 0x200;
                        Image oldValue = $image;
                        int flags = VFLG$image;
                        VFLG$image |= 0x18;
                        if (oldValue != newValue || (flags & 0x10) == 0) {
                            invalidate$image(97);
                            $image = newValue;
                            invalidate$image(94);
                            onReplace$image(oldValue, newValue);
                        }
                        VFLG$image = (short) (VFLG$image & ~7 | 1);
                        return $image;
                    }

                    @Override
                    public boolean get$visible() {
                        if ((VFLG$visible & 0x18) == 0) {
                            VFLG$visible |= 0x400;
                        } else if ((VFLG$visible & 0x104) == 260) {
                            int flags = VFLG$visible;
                            VFLG$visible = (short) (VFLG$visible & ~0x18 | 0);
                            boolean newValue;
                            try {
                                // Hidden unless the helper reports striking, so the weapon only
                                // appears during a strike.
                                newValue = MovingObjectGraphic.this.get$striking();
                            } catch (RuntimeException e) {
                                ErrorHandler.bindException(e);
                                newValue = false;
                            }
                            VFLG$visible |= 0x200;
                            if ((VFLG$visible & 5) == 4) {
                                VFLG$visible = (short) flags;
                                return newValue;
                            }
                            boolean oldValue = $visible;
                            VFLG$visible = (short) (VFLG$visible & ~7 | 0x19);
                            if (oldValue != newValue || (flags & 0x10) == 0) {
                                $visible = newValue;
                                onReplace$visible(oldValue, newValue);
                            }
                        }
                        return $visible;
                    }

                    @Override
                    public boolean set$visible(boolean newValue) {
                        restrictSet$(VFLG$visible);
                        VFLG$visible |= 0x200;
                        boolean oldValue = $visible;
                        int flags = VFLG$visible;
                        VFLG$visible |= 0x18;
                        if (oldValue != newValue || (flags & 0x10) == 0) {
                            invalidate$visible(97);
                            $visible = newValue;
                            invalidate$visible(94);
                            onReplace$visible(oldValue, newValue);
                        }
                        VFLG$visible = (short) (VFLG$visible & ~7 | 1);
                        return $visible;
                    }

                    @Override
                    public void applyDefaults$(int varNum) {
                        if (varTestBits$(varNum, 56, 8)) {
                            if (Node.VOFF$visible == varNum) {
                                invalidate$visible(65);
                                invalidate$visible(92);
                                if ((VFLG$visible & 0x440) != 0) {
                                    get$visible();
                                }
                                return;
                            }
                            if (ImageView.VOFF$image == varNum) {
                                invalidate$image(65);
                                invalidate$image(92);
                                if ((VFLG$image & 0x440) != 0) {
                                    get$image();
                                }
                                return;
                            }
                            if (ImageView.VOFF$y == varNum) {
                                invalidate$y(65);
                                invalidate$y(92);
                                if ((VFLG$y & 0x440) != 0) {
                                    get$y();
                                }
                                return;
                            }
                            if (ImageView.VOFF$x == varNum) {
                                invalidate$x(65);
                                invalidate$x(92);
                                if ((VFLG$x & 0x440) != 0) {
                                    get$x();
                                }
                                return;
                            }
                            super.applyDefaults$(varNum);
                        }
                    }

                    @Override
                    public void initVars$() {
                        super.initVars$();
                        // Subscribes to the helper's weapon variables, including striking for
                        // visibility.
                        FXBase.addDependent$(MovingObjectGraphic.this, MovingObjectGraphic.VOFF$weaponX, this, DEP$bindX);
                        FXBase.addDependent$(MovingObjectGraphic.this, MovingObjectGraphic.VOFF$weaponY, this, DEP$bindY);
                        FXBase.addDependent$(MovingObjectGraphic.this, MovingObjectGraphic.VOFF$weaponImage, this, DEP$bindImage);
                        FXBase.addDependent$(MovingObjectGraphic.this, MovingObjectGraphic.VOFF$striking, this, DEP$bindVisible);
                    }

                    public static int DCNT$() {
                        if (DCNT$ == -1) {
                            int count = DCNT$ = ImageView.DCNT$() + 4;
                            DEP$bindX = count - 4;
                            DEP$bindVisible = count - 1;
                            DEP$bindY = count - 3;
                            DEP$bindImage = count - 2;
                        }
                        return DCNT$;
                    }

                    @Override
                    public boolean update$(FXObject instance, int depNum, int startPos, int endPos, int newLength, int phase) {
                        switch (depNum - DCNT$) {
                            case -4: if (instance == MovingObjectGraphic.this) {
                                    invalidate$x(phase);
                                    return true;
                                }
                                return false;
                            case -3: if (instance == MovingObjectGraphic.this) {
                                    invalidate$y(phase);
                                    return true;
                                }
                                return false;
                            case -2: if (instance == MovingObjectGraphic.this) {
                                    invalidate$image(phase);
                                    return true;
                                }
                                return false;
                            case -1: if (instance == MovingObjectGraphic.this) {
                                    invalidate$visible(phase);
                                    return true;
                                }
                                return false;
                        }
                        return super.update$(instance, depNum, startPos, endPos, newLength, phase);
                    }

                    public WeaponView() {
                        this(false);
                        initialize$(false);
                    }

                    public WeaponView(boolean dummy) {
                        super(dummy);
                        DCNT$();
                        VFLG$x = (short) (VFLG$x & 0x40 | 0x301);
                        VFLG$y = (short) (VFLG$y & 0x40 | 0x301);
                        VFLG$image = (short) (VFLG$image & 0x40 | 0x301);
                        VFLG$visible = (short) (VFLG$visible & 0x40 | 0x301);
                    }
                }

                // Built and initialized in the same order as the body view, then added second so
                // it sits above the body.
                WeaponView weaponView = new WeaponView(true);
                weaponView.initVars$();
                weaponView.applyDefaults$();
                weaponView.complete$();
                content.add(weaponView);
                // Sets content's flags to exactly 136 (0x80 | 0x08) before the loop. content is
                // the one variable the loop assigns instead of defaulting.
                group.varChangeBits$(Group.VOFF$content, -1, 136);
                int varCount = group.count$();
                int contentOffset = Group.VOFF$content;
                // Walks every Group variable and ORs in 0x08. It installs the two-child sequence
                // as content and lets the Group apply defaults to every other variable. complete$
                // runs only after all variables have been visited.
                for (int varNum = 0; varNum < varCount; varNum++) {
                    group.varChangeBits$(varNum, 0, 8);
                    if (varNum == contentOffset) {
                        Sequences.set(group, Group.VOFF$content, content);
                    } else {
                        group.applyDefaults$(varNum);
                    }
                }
                group.complete$();
                return group;
            }

        }

        // Each call builds a new helper and a new Group, so every node returned has its own
        // subscriptions to this object.
        return new MovingObjectGraphic().build();
    }

    // Applies damage once, then ignores further hits until the recovery timeline calls invoke$ again.
    @Public
    public void hit(int damage) {
        // Damage that arrives while canHit is false is dropped. canHit is cleared before anything
        // else, so a nested hit() triggered from inside updateHP is also ignored.
        if (get$canHit()) {
            set$canHit(false);
            // The Timeline and KeyFrame are built by hand: construct with true, call initVars$,
            // mark the variables that will be set, then walk every variable through the init map
            // and finish with complete$.
            Timeline timeline = new Timeline(true);
            timeline.initVars$();
            ObjectArraySequence<KeyFrame> keyFrames = new ObjectArraySequence(1, TypeInfo.getTypeInfo());
            KeyFrame keyFrame = new KeyFrame(true);
            keyFrame.initVars$();
            // Forces the time and action flags to exactly 8 before the loop, the same bit the loop
            // then ORs into every variable.
            keyFrame.varChangeBits$(KeyFrame.VOFF$time, -1, 8);
            keyFrame.varChangeBits$(KeyFrame.VOFF$action, -1, 8);
            int keyFrameVarCount = keyFrame.count$();
            short[] keyFrameMap = GETMAP$javafx$animation$KeyFrame();
            for (int varNum = 0; varNum < keyFrameVarCount; varNum++) {
                keyFrame.varChangeBits$(varNum, 0, 8);
                switch (keyFrameMap[varNum]) {
                    case 1: {
                        // The delay is REFRESH_RATE multiplied by the status's recoverTime;
                        // without a status the factor is 0. Example: a 20 ms rate and recoverTime
                        // 30 give a key frame at 600 ms, during which the body blinks.
                        keyFrame.set$time(Config.get$REFRESH_RATE()
                                .mul(get$status() != null ? get$status().get$recoverTime() : 0.0F));
                        break;
                    }
                    case 2: {
                        // The callback carries number FCNT$ + 0. invoke$ maps that number to case
                        // 0 and answers by setting canHit back to true.
                        keyFrame.set$action(new Function0(this, FCNT$ + 0));
                        break;
                    }
                    default: {
                        keyFrame.applyDefaults$(varNum);
                        break;
                    }
                }
            }
            keyFrame.complete$();
            keyFrames.add(keyFrame);
            timeline.varChangeBits$(Timeline.VOFF$repeatCount, -1, 8);
            // keyFrames gets flags 136, the same value build() gives the Group's content, and is
            // then installed with Sequences.set in the loop.
            timeline.varChangeBits$(Timeline.VOFF$keyFrames, -1, 136);
            int timelineVarCount = timeline.count$();
            short[] timelineMap = GETMAP$javafx$animation$Timeline();
            for (int varNum = 0; varNum < timelineVarCount; varNum++) {
                timeline.varChangeBits$(varNum, 0, 8);
                switch (timelineMap[varNum]) {
                    case 1: {
                        // A repeat count of 1 makes the key frame fire once, so canHit is restored
                        // a single time per accepted hit.
                        timeline.set$repeatCount(1.0F);
                        break;
                    }
                    case 2: {
                        Sequences.set(timeline, Timeline.VOFF$keyFrames, keyFrames);
                        break;
                    }
                    default: {
                        timeline.applyDefaults$(varNum);
                        break;
                    }
                }
            }
            timeline.complete$();
            // play() runs before the damage is applied, so the recovery period is already
            // scheduled even if updateHP throws.
            timeline.play();
            // Without a status, the object still enters a recovery with a delay of 0 but takes no
            // damage.
            if (get$status() != null) {
                get$status().updateHP(damage);
            }
        }
    }

    @Public
    public Direction reset() {
        // Delegates to the status and returns its Direction; returns null when there is no status.
        if (get$status() != null) {
            return get$status().reset();
        }
        return null;
    }

}
