/*
 * Keeps a room's roomW and roomH, impXPos and impYPos, a Random, and four sequences (tiles, trees
 * and torches of GameTile, and enemies of Enemy) as JavaFX runtime variables that notify their
 * dependents when they change. xOffset and yOffset are forwarded to the Offset mixin. Each
 * variable has a slot number (VOFF$, 0 to 10) and a flag word (VFLG$). The generic get$, set$,
 * elem$, size$, seq$, invalidate$ and varChangeBits$ methods switch on the slot to reach the typed
 * accessors. Every scalar setter runs the same steps: mark old value invalid, store, mark new
 * value, run the replace hook. load hands its work to a helper built with this builder, and the
 * nested script class fills the static __FILE__ and __DIR__ strings.
 */
package torvonix.editor;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.PseudoVariables;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Inherited;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;

import torvonix.Enemy;
import torvonix.GameTile;
import torvonix.Offset;
import torvonix.Offset$Mixin;

import java.util.Random;

/**
 * Implements Offset$Mixin by supplying getMixin$, setMixin$ and getVOFF$ for xOffset and yOffset,
 * while get$, set$, invalidate$ and onReplace$ for those two are forwarded to Offset static
 * methods with this instance as the target.
 */
@Public 
public class  GameRoomBuilder
    extends FXBase
    implements FXObject, Offset$Mixin{
    // FIELDS
    private static int VCNT$ = 11;
    /**
     * Slot numbers 0 to 10 index the variables in every switch below; VCNT$ and count$ both report
     * 11, one past the last slot, so adding a variable means a new slot here, a case in each
     * switch and a raised count in both places.
     */
    public static int VOFF$xOffset = 0;
    public static int VOFF$yOffset = 1;
    public final static int VOFF$RND = 2;
    public static int VOFF$roomW = 3;
    public static int VOFF$roomH = 4;
    public static int VOFF$tiles = 5;
    public static int VOFF$trees = 6;
    public static int VOFF$torches = 7;
    public static int VOFF$impXPos = 8;
    public static int VOFF$impYPos = 9;
    public static int VOFF$enemies = 10;
    /**
     * The xOffset and yOffset flag words start from Offset's own flag values with bit 1 added; the
     * other variables start from fixed words.
     */
    public short VFLG$xOffset = (short) (Offset.VFLG$xOffset | 1);
    public short VFLG$yOffset = (short) (Offset.VFLG$yOffset | 1);
    /**
     * RND's word includes 0x200, the bit that every setter pattern here checks before calling
     * restrictSet$; RND has no setter and no set$ case at all.
     */
    private short VFLG$RND = 513;
    public short VFLG$roomW = 1;
    public short VFLG$roomH = 1;
    /**
     * Sequence variables start at 129 and scalars at 1; the low three bits (mask 7) hold the state
     * that each invalidate method compares with the incoming phase.
     */
    public short VFLG$tiles = 129;
    public short VFLG$trees = 129;
    public short VFLG$torches = 129;
    public short VFLG$impXPos = 1;
    public short VFLG$impYPos = 1;
    public short VFLG$enemies = 129;
    
    /**
     * Reads are answered by Offset for this instance, so any logic for the value lives in the
     * mixin rather than in $xOffset.
     */
    public int get$xOffset() {
        return Offset.get$xOffset(this);
    }
    public int set$xOffset(int varNewValue$) {
        return Offset.set$xOffset(this, varNewValue$);
    }
    /**
     * Invalidation of xOffset is handed to Offset in both branches, with phase$ as it was passed
     * in.
     */
    public void invalidate$xOffset(int phase$) {
        final int VFLGS$INVALID = (VFLG$xOffset & 7);
        final boolean wasInvalid$ = ((VFLGS$INVALID & phase$) == VFLGS$INVALID);
        if (wasInvalid$) {
            {
                Offset.invalidate$xOffset(this, phase$);
                phase$ &= ~0x22;
            }
        } else {
            Offset.invalidate$xOffset(this, phase$);
        }
    }
    public void onReplace$xOffset(int varOldValue$, int varNewValue$) {
        Offset.onReplace$xOffset(this, varOldValue$, varNewValue$);
    }
    /**
     * Raw access to $xOffset and its slot number, with no flag update or notification; get$xOffset
     * and set$xOffset are the notifying path.
     */
    public int getMixin$xOffset() {
        return $xOffset;
    }
    public int getVOFF$xOffset() {
        return VOFF$xOffset;
    }
    public int setMixin$xOffset(int varNewValue$) {
        return $xOffset = varNewValue$;
    }
    public int get$yOffset() {
        return Offset.get$yOffset(this);
    }
    public int set$yOffset(int varNewValue$) {
        return Offset.set$yOffset(this, varNewValue$);
    }
    public void invalidate$yOffset(int phase$) {
        final int VFLGS$INVALID = (VFLG$yOffset & 7);
        final boolean wasInvalid$ = ((VFLGS$INVALID & phase$) == VFLGS$INVALID);
        if (wasInvalid$) {
            {
                Offset.invalidate$yOffset(this, phase$);
                phase$ &= ~0x22;
            }
        } else {
            Offset.invalidate$yOffset(this, phase$);
        }
    }
    public void onReplace$yOffset(int varOldValue$, int varNewValue$) {
        Offset.onReplace$yOffset(this, varOldValue$, varNewValue$);
    }
    public int getMixin$yOffset() {
        return $yOffset;
    }
    public int getVOFF$yOffset() {
        return VOFF$yOffset;
    }
    public int setMixin$yOffset(int varNewValue$) {
        return $yOffset = varNewValue$;
    }
    /**
     * Backing storage behind getMixin$ and setMixin$; writing the field directly skips
     * invalidation and dependents.
     */
    @Public @Inherited 
    @SourceName("xOffset")
    public int $xOffset;
    @Public @Inherited 
    @SourceName("yOffset")
    public int $yOffset;
    /**
     * Created by applyDefaults$ for slot 2; set$ has no case 2, so a generic write to this slot
     * reaches the superclass.
     */
    @Def @ScriptPrivate 
    @SourceName("RND")
    private Random $RND;
    private Random get$RND() {
        return $RND;
    }
    @PublicReadable @ScriptPrivate 
    @SourceName("roomW")
    public int $roomW;
    public int get$roomW() {
        return $roomW;
    }
    public int set$roomW(final int varNewValue$) {
        // When 0x200 is set, restrictSet$ receives the flag word first, and the write continues
        // only if it returns normally.
        if ((VFLG$roomW & 0x200) != 0) {
            restrictSet$(VFLG$roomW);
        }
        final int varOldValue$ = $roomW;
        final int varFlags$ = VFLG$roomW;
        // The saved varFlags$ decides this call, while the bits set here affect later calls: with
        // 0x10 still clear in the saved word, the first write runs in full even when the new value
        // equals the current 0.
        VFLG$roomW |= 0x18;
        if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
            // Worked example with low bits 1: phase 97 passes (1 & 97 == 1), the state becomes
            // 97>>4 = 6 and dependents get 97 without 0x22, which is 65; after the store, phase 94
            // passes (6 & 94 == 6), the state becomes 5 and dependents get 92.
            invalidate$roomW(97);
            $roomW = varNewValue$;
            invalidate$roomW(94);
            onReplace$roomW(varOldValue$, varNewValue$);
        }
        // The low bits go back to 1 whether or not the value changed, so every completed setter
        // call leaves roomW in state 1.
        VFLG$roomW = (short) ((VFLG$roomW & ~7) | 1);
        return $roomW;
    }
    /**
     * Acts only when every bit of the current three-bit state is also set in phase$; it then
     * stores phase$>>4 as the new state, clears bits 0x22 from the phase and notifies the
     * dependents of slot VOFF$roomW.
     */
    public void invalidate$roomW(int phase$) {
        final int VFLGS$INVALID = (VFLG$roomW & 7);
        final boolean wasInvalid$ = ((VFLGS$INVALID & phase$) == VFLGS$INVALID);
        if (wasInvalid$) {
            VFLG$roomW = (short) ((VFLG$roomW & ~7) | (phase$ >> 4));
            phase$ &= ~0x22;
            notifyDependents$(VOFF$roomW, phase$);
        }
    }
    /**
     * Empty hook; set$roomW calls it after both invalidations, only when the write was not
     * skipped.
     */
    public void onReplace$roomW(int varOldValue$, int varNewValue$) {
    }
    @PublicReadable @ScriptPrivate 
    @SourceName("roomH")
    public int $roomH;
    public int get$roomH() {
        return $roomH;
    }
    /**
     * Same steps as set$roomW: restrict check, 0x18 marking, invalidate with 97, store, invalidate
     * with 94, hook, then low bits reset to 1.
     */
    public int set$roomH(final int varNewValue$) {
        if ((VFLG$roomH & 0x200) != 0) {
            restrictSet$(VFLG$roomH);
        }
        final int varOldValue$ = $roomH;
        final int varFlags$ = VFLG$roomH;
        VFLG$roomH |= 0x18;
        if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
            invalidate$roomH(97);
            $roomH = varNewValue$;
            invalidate$roomH(94);
            onReplace$roomH(varOldValue$, varNewValue$);
        }
        VFLG$roomH = (short) ((VFLG$roomH & ~7) | 1);
        return $roomH;
    }
    public void invalidate$roomH(int phase$) {
        final int VFLGS$INVALID = (VFLG$roomH & 7);
        final boolean wasInvalid$ = ((VFLGS$INVALID & phase$) == VFLGS$INVALID);
        if (wasInvalid$) {
            VFLG$roomH = (short) ((VFLG$roomH & ~7) | (phase$ >> 4));
            phase$ &= ~0x22;
            notifyDependents$(VOFF$roomH, phase$);
        }
    }
    public void onReplace$roomH(int varOldValue$, int varNewValue$) {
    }
    /**
     * Starts as the shared empty sequence from TypeInfo; get$tiles compares by identity with that
     * object to detect a field that was never given its own value.
     */
    @PublicReadable @ScriptPrivate 
    @SourceName("tiles")
    public Sequence<? extends GameTile> $tiles = (Sequence) TypeInfo.getTypeInfo().emptySequence;
    /**
     * When the field is still the shared empty sequence and flag 0x100 is set, it is replaced by a
     * SequenceRef bound to this object and slot VOFF$tiles; without 0x100 the shared empty
     * sequence is returned as is.
     */
    public Sequence<? extends GameTile> get$tiles() {
        if (($tiles == TypeInfo.getTypeInfo().emptySequence) && ((VFLG$tiles & 0x100) == 256)) {
            size$tiles();
            if ($tiles == TypeInfo.getTypeInfo().emptySequence) {
                $tiles = (Sequence) new SequenceRef(TypeInfo.getTypeInfo(), this, VOFF$tiles);
            }
        }
        return $tiles;
    }
    /**
     * Reads the field directly, without the SequenceRef substitution that get$tiles performs.
     */
    public GameTile elem$tiles(final int pos$) {
        return $tiles.get(pos$);
    }
    public int size$tiles() {
        return $tiles.size();
    }
    /**
     * Does nothing until bit 0x10 is set. Dependents get the changed range (modifiedStart$ to
     * modifiedEnd$) and the new length.
     */
    public void invalidate$tiles(int modifiedStart$, int modifiedEnd$, int newLength$, int phase$) {
        if ((VFLG$tiles & 0x10) != 16) {
            return ;
        }
        notifyDependents$(VOFF$tiles, modifiedStart$, modifiedEnd$, newLength$, phase$);
        // The hook runs only in a phase with bit 8, for a real range (modifiedStart$ >= 0), and
        // only once both 0x10 and 0x08 are set.
        if (((phase$ & 8) == 8) && (modifiedStart$ >= 0) && ((VFLG$tiles & 0x18) == 24)) {
            onReplace$tiles(modifiedStart$, modifiedEnd$, newLength$);
        }
    }
    public void onReplace$tiles(int modifiedStart$, int modifiedEnd$, int newLength$) {
    }
    @PublicReadable @ScriptPrivate 
    @SourceName("trees")
    public Sequence<? extends GameTile> $trees = (Sequence) TypeInfo.getTypeInfo().emptySequence;
    /**
     * Same lazy SequenceRef substitution as get$tiles, bound to slot VOFF$trees.
     */
    public Sequence<? extends GameTile> get$trees() {
        if (($trees == TypeInfo.getTypeInfo().emptySequence) && ((VFLG$trees & 0x100) == 256)) {
            size$trees();
            if ($trees == TypeInfo.getTypeInfo().emptySequence) {
                $trees = (Sequence) new SequenceRef(TypeInfo.getTypeInfo(), this, VOFF$trees);
            }
        }
        return $trees;
    }
    public GameTile elem$trees(final int pos$) {
        return $trees.get(pos$);
    }
    public int size$trees() {
        return $trees.size();
    }
    /**
     * Same gating as invalidate$tiles: silent before bit 0x10 is set, hook only for phase bit 8, a
     * non-negative start, and flags 0x18.
     */
    public void invalidate$trees(int modifiedStart$, int modifiedEnd$, int newLength$, int phase$) {
        if ((VFLG$trees & 0x10) != 16) {
            return ;
        }
        notifyDependents$(VOFF$trees, modifiedStart$, modifiedEnd$, newLength$, phase$);
        if (((phase$ & 8) == 8) && (modifiedStart$ >= 0) && ((VFLG$trees & 0x18) == 24)) {
            onReplace$trees(modifiedStart$, modifiedEnd$, newLength$);
        }
    }
    public void onReplace$trees(int modifiedStart$, int modifiedEnd$, int newLength$) {
    }
    @PublicReadable @ScriptPrivate 
    @SourceName("torches")
    public Sequence<? extends GameTile> $torches = (Sequence) TypeInfo.getTypeInfo().emptySequence;
    /**
     * Same lazy SequenceRef substitution as get$tiles, bound to slot VOFF$torches.
     */
    public Sequence<? extends GameTile> get$torches() {
        if (($torches == TypeInfo.getTypeInfo().emptySequence) && ((VFLG$torches & 0x100) == 256)) {
            size$torches();
            if ($torches == TypeInfo.getTypeInfo().emptySequence) {
                $torches = (Sequence) new SequenceRef(TypeInfo.getTypeInfo(), this, VOFF$torches);
            }
        }
        return $torches;
    }
    public GameTile elem$torches(final int pos$) {
        return $torches.get(pos$);
    }
    public int size$torches() {
        return $torches.size();
    }
    /**
     * Same gating as invalidate$tiles, reporting on slot VOFF$torches.
     */
    public void invalidate$torches(int modifiedStart$, int modifiedEnd$, int newLength$, int phase$) {
        if ((VFLG$torches & 0x10) != 16) {
            return ;
        }
        notifyDependents$(VOFF$torches, modifiedStart$, modifiedEnd$, newLength$, phase$);
        if (((phase$ & 8) == 8) && (modifiedStart$ >= 0) && ((VFLG$torches & 0x18) == 24)) {
            onReplace$torches(modifiedStart$, modifiedEnd$, newLength$);
        }
    }
    public void onReplace$torches(int modifiedStart$, int modifiedEnd$, int newLength$) {
    }
    @PublicReadable @ScriptPrivate 
    @SourceName("impXPos")
    public int $impXPos;
    public int get$impXPos() {
        return $impXPos;
    }
    /**
     * Same steps as set$roomW; since the flags start at 1 with 0x10 clear, even a first write of 0
     * invalidates and notifies.
     */
    public int set$impXPos(final int varNewValue$) {
        if ((VFLG$impXPos & 0x200) != 0) {
            restrictSet$(VFLG$impXPos);
        }
        final int varOldValue$ = $impXPos;
        final int varFlags$ = VFLG$impXPos;
        VFLG$impXPos |= 0x18;
        if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
            invalidate$impXPos(97);
            $impXPos = varNewValue$;
            invalidate$impXPos(94);
            onReplace$impXPos(varOldValue$, varNewValue$);
        }
        VFLG$impXPos = (short) ((VFLG$impXPos & ~7) | 1);
        return $impXPos;
    }
    /**
     * Same state check as invalidate$roomW; dependents of slot VOFF$impXPos hear only when the
     * stored state is a subset of phase$.
     */
    public void invalidate$impXPos(int phase$) {
        final int VFLGS$INVALID = (VFLG$impXPos & 7);
        final boolean wasInvalid$ = ((VFLGS$INVALID & phase$) == VFLGS$INVALID);
        if (wasInvalid$) {
            VFLG$impXPos = (short) ((VFLG$impXPos & ~7) | (phase$ >> 4));
            phase$ &= ~0x22;
            notifyDependents$(VOFF$impXPos, phase$);
        }
    }
    public void onReplace$impXPos(int varOldValue$, int varNewValue$) {
    }
    @PublicReadable @ScriptPrivate 
    @SourceName("impYPos")
    public int $impYPos;
    public int get$impYPos() {
        return $impYPos;
    }
    /**
     * Same steps as set$roomW, for slot VOFF$impYPos.
     */
    public int set$impYPos(final int varNewValue$) {
        if ((VFLG$impYPos & 0x200) != 0) {
            restrictSet$(VFLG$impYPos);
        }
        final int varOldValue$ = $impYPos;
        final int varFlags$ = VFLG$impYPos;
        VFLG$impYPos |= 0x18;
        if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
            invalidate$impYPos(97);
            $impYPos = varNewValue$;
            invalidate$impYPos(94);
            onReplace$impYPos(varOldValue$, varNewValue$);
        }
        VFLG$impYPos = (short) ((VFLG$impYPos & ~7) | 1);
        return $impYPos;
    }
    public void invalidate$impYPos(int phase$) {
        final int VFLGS$INVALID = (VFLG$impYPos & 7);
        final boolean wasInvalid$ = ((VFLGS$INVALID & phase$) == VFLGS$INVALID);
        if (wasInvalid$) {
            VFLG$impYPos = (short) ((VFLG$impYPos & ~7) | (phase$ >> 4));
            phase$ &= ~0x22;
            notifyDependents$(VOFF$impYPos, phase$);
        }
    }
    public void onReplace$impYPos(int varOldValue$, int varNewValue$) {
    }
    @PublicReadable @ScriptPrivate 
    @SourceName("enemies")
    public Sequence<? extends Enemy> $enemies = (Sequence) TypeInfo.getTypeInfo().emptySequence;
    /**
     * Same lazy SequenceRef substitution as get$tiles, bound to slot VOFF$enemies.
     */
    public Sequence<? extends Enemy> get$enemies() {
        if (($enemies == TypeInfo.getTypeInfo().emptySequence) && ((VFLG$enemies & 0x100) == 256)) {
            size$enemies();
            if ($enemies == TypeInfo.getTypeInfo().emptySequence) {
                $enemies = (Sequence) new SequenceRef(TypeInfo.getTypeInfo(), this, VOFF$enemies);
            }
        }
        return $enemies;
    }
    public Enemy elem$enemies(final int pos$) {
        return $enemies.get(pos$);
    }
    public int size$enemies() {
        return $enemies.size();
    }
    /**
     * Same gating as invalidate$tiles, reporting on slot VOFF$enemies.
     */
    public void invalidate$enemies(int modifiedStart$, int modifiedEnd$, int newLength$, int phase$) {
        if ((VFLG$enemies & 0x10) != 16) {
            return ;
        }
        notifyDependents$(VOFF$enemies, modifiedStart$, modifiedEnd$, newLength$, phase$);
        if (((phase$ & 8) == 8) && (modifiedStart$ >= 0) && ((VFLG$enemies & 0x18) == 24)) {
            onReplace$enemies(modifiedStart$, modifiedEnd$, newLength$);
        }
    }
    public void onReplace$enemies(int modifiedStart$, int modifiedEnd$, int newLength$) {
    }
    
    // INITIALIZER
    @Override
    public void applyDefaults$(final int varNum$) {
        // Defaults are applied only when varTestBits$ accepts the slot's flags with masks 56 and
        // 8.
        if (varTestBits$(varNum$, 56, 8)) {
            // Slots 3, 4, 8 and 9 (roomW, roomH, impXPos, impYPos) have no case and go to the
            // superclass default, as does any slot above 10.
            switch(varNum$) {
                case 0:
                    Offset.applyDefaults$(this, varNum$);
                break;
                case 1:
                    Offset.applyDefaults$(this, varNum$);
                break;
                case 2:
                    // A new Random with no fixed seed, so each applied default gives an
                    // independent sequence of numbers.
                    $RND = new Random();
                break;
                case 6:
                    // The initial value goes through Sequences.replaceSlice with slot VOFF$trees
                    // and the range 0..0, instead of being assigned to $trees directly.
                    Sequences.replaceSlice(this, VOFF$trees, $trees, 0, 0);
                break;
                case 7:
                    Sequences.replaceSlice(this, VOFF$torches, $torches, 0, 0);
                break;
                case 5:
                    Sequences.replaceSlice(this, VOFF$tiles, $tiles, 0, 0);
                break;
                case 10:
                    Sequences.replaceSlice(this, VOFF$enemies, $enemies, 0, 0);
                break;
                default:
                    super.applyDefaults$(varNum$);
                    break;
            }
        }
    }
    @Override
    public Object invoke$(final int dispatchId$, final Object arg1$, final Object arg2$, final Object[] args$) {
        // FCNT$torvonix$Offset is set to 0 in FCNT$(). So every dispatch id ≥ 0 goes to the Offset
        // mixin, and only a negative id reaches the superclass.
        if (dispatchId$ >= FCNT$torvonix$Offset) {
            return Offset.invoke$(this, dispatchId$, arg1$, arg2$, args$);
        } else {
            return super.invoke$(dispatchId$, arg1$, arg2$, args$);
        }
    }
    @Override
    public void initVars$() {
        // Superclass variables are set up before the Offset mixin's.
        super.initVars$();
        Offset.initVars$(this);
    }
    
    // DEPENDENTS
    public static int DCNT$torvonix$Offset;
    private static int DCNT$ = -1;
    /**
     * Computed once, with -1 meaning not yet computed; Offset's block starts at 0 and this class
     * adds none (+ 0), so the total equals Offset.DCNT$().
     */
    public static int DCNT$() {
        if (DCNT$ == -1) {
            DCNT$torvonix$Offset = 0;
            DCNT$ = DCNT$torvonix$Offset + Offset.DCNT$()
                + 0;
        }
        return DCNT$;
    }
    public static int FCNT$torvonix$Offset;
    private static int FCNT$ = -1;
    /**
     * Same one-time scheme as DCNT$: Offset's function ids start at 0, so the total equals
     * Offset.FCNT$().
     */
    public static int FCNT$() {
        if (FCNT$ == -1) {
            FCNT$torvonix$Offset = 0;
            FCNT$ = FCNT$torvonix$Offset + Offset.FCNT$();
        }
        return FCNT$ + 
            0;
    }
    /**
     * Instance views of the static base numbers; both stay 0 once DCNT$() and FCNT$() have run.
     */
    public int DCNT$torvonix$Offset() {
        return DCNT$torvonix$Offset;
    }
    public int FCNT$torvonix$Offset() {
        return FCNT$torvonix$Offset;
    }
    @Override
    public boolean update$(final FXObject instance$, final int dependentNum$, final int startPos$, final int endPos$, final int newLength$, final int phase$) {
        // With DCNT$torvonix$Offset at 0, every non-negative dependent number goes to
        // Offset.update$.
        if (dependentNum$ >= DCNT$torvonix$Offset) {
            return Offset.update$(this, instance$, dependentNum$, startPos$, endPos$, newLength$, phase$);
        } else {
            return super.update$(instance$, dependentNum$, startPos$, endPos$, newLength$, phase$);
        }
    }
    // ACCESSORS
    @Override
    public Object get$(final int varNum$) {
        // int slots come back boxed as Integer; slot 2 returns the Random even though it has no
        // public getter.
        switch(varNum$) {
            case 0: return get$xOffset();
            case 1: return get$yOffset();
            case 2: return get$RND();
            case 3: return get$roomW();
            case 4: return get$roomH();
            case 5: return get$tiles();
            case 6: return get$trees();
            case 7: return get$torches();
            case 8: return get$impXPos();
            case 9: return get$impYPos();
            case 10: return get$enemies();
            default: return super.get$(varNum$);
        }
    }
    @Override
    public Object elem$(final int varNum$, final int pos$) {
        // Only the sequence slots 5, 6, 7 and 10 have elements; scalar slots go to super.elem$.
        switch(varNum$) {
            case 5: return elem$tiles(pos$);
            case 6: return elem$trees(pos$);
            case 7: return elem$torches(pos$);
            case 10: return elem$enemies(pos$);
            default: return super.elem$(varNum$, pos$);
        }
    }
    @Override
    public int size$(final int varNum$) {
        // Sizes come from the raw fields, so an unset sequence reports the size of the shared
        // empty sequence.
        switch(varNum$) {
            case 5: return size$tiles();
            case 6: return size$trees();
            case 7: return size$torches();
            case 10: return size$enemies();
            default: return super.size$(varNum$);
        }
    }
    // MUTATORS
    @Override
    public void set$(final int varNum$, final Object varValue$) {
        // Scalars are converted with Util.objectToInt and go through the notifying setters;
        // sequences go through Sequences.set with their slot; slot 2 (RND) has no case and reaches
        // super.set$.
        switch(varNum$) {
            case 0:
                set$xOffset(Util.objectToInt(varValue$));
            break;
            case 1:
                set$yOffset(Util.objectToInt(varValue$));
            break;
            case 3:
                set$roomW(Util.objectToInt(varValue$));
            break;
            case 4:
                set$roomH(Util.objectToInt(varValue$));
            break;
            case 5:
                Sequences.set(this, VOFF$tiles, (Sequence)varValue$);
            break;
            case 6:
                Sequences.set(this, VOFF$trees, (Sequence)varValue$);
            break;
            case 7:
                Sequences.set(this, VOFF$torches, (Sequence)varValue$);
            break;
            case 8:
                set$impXPos(Util.objectToInt(varValue$));
            break;
            case 9:
                set$impYPos(Util.objectToInt(varValue$));
            break;
            case 10:
                Sequences.set(this, VOFF$enemies, (Sequence)varValue$);
            break;
            default:
                super.set$(varNum$, varValue$);
                break;
        }
    }
    @Override
    public void seq$(final int varNum$, final Object varValue$) {
        // Stores the sequence with no restrict check, flag change or notification, unlike the set$
        // path for the same slots.
        switch(varNum$) {
            case 5:
                $tiles = (Sequence)varValue$;
            break;
            case 6:
                $trees = (Sequence)varValue$;
            break;
            case 7:
                $torches = (Sequence)varValue$;
            break;
            case 10:
                $enemies = (Sequence)varValue$;
            break;
            default:
                super.seq$(varNum$, varValue$);
                break;
        }
    }
    @Override
    public void invalidate$(final int varNum$, final int modifiedStart$, final int modifiedEnd$, final int newLength$, final int phase$) {
        // Scalar slots receive only phase$; the range arguments are passed on only for sequence
        // slots 5, 6, 7 and 10. Slot 2 has no case.
        switch(varNum$) {
            case 0:
                invalidate$xOffset(phase$);
            break;
            case 1:
                invalidate$yOffset(phase$);
            break;
            case 3:
                invalidate$roomW(phase$);
            break;
            case 4:
                invalidate$roomH(phase$);
            break;
            case 5:
                invalidate$tiles(modifiedStart$, modifiedEnd$, newLength$, phase$);
            break;
            case 6:
                invalidate$trees(modifiedStart$, modifiedEnd$, newLength$, phase$);
            break;
            case 7:
                invalidate$torches(modifiedStart$, modifiedEnd$, newLength$, phase$);
            break;
            case 8:
                invalidate$impXPos(phase$);
            break;
            case 9:
                invalidate$impYPos(phase$);
            break;
            case 10:
                invalidate$enemies(modifiedStart$, modifiedEnd$, newLength$, phase$);
            break;
            default:
                super.invalidate$(varNum$, modifiedStart$, modifiedEnd$, newLength$, phase$);
                break;
        }
    }
    @Override
    public int varChangeBits$(final int varNum$, final int clearBits$, final int setBits$) {
        // Clears clearBits$, then sets setBits$, and returns the new word widened to int; for
        // example, flags 1 with clearBits$ 7 and setBits$ 6 become (1 & ~7) | 6 = 6.
        switch(varNum$) {
            case 0:
                return VFLG$xOffset = (short) ((VFLG$xOffset & ~clearBits$) | setBits$);
            case 1:
                return VFLG$yOffset = (short) ((VFLG$yOffset & ~clearBits$) | setBits$);
            case 2:
                return VFLG$RND = (short) ((VFLG$RND & ~clearBits$) | setBits$);
            case 3:
                return VFLG$roomW = (short) ((VFLG$roomW & ~clearBits$) | setBits$);
            case 4:
                return VFLG$roomH = (short) ((VFLG$roomH & ~clearBits$) | setBits$);
            case 5:
                return VFLG$tiles = (short) ((VFLG$tiles & ~clearBits$) | setBits$);
            case 6:
                return VFLG$trees = (short) ((VFLG$trees & ~clearBits$) | setBits$);
            case 7:
                return VFLG$torches = (short) ((VFLG$torches & ~clearBits$) | setBits$);
            case 8:
                return VFLG$impXPos = (short) ((VFLG$impXPos & ~clearBits$) | setBits$);
            case 9:
                return VFLG$impYPos = (short) ((VFLG$impYPos & ~clearBits$) | setBits$);
            case 10:
                return VFLG$enemies = (short) ((VFLG$enemies & ~clearBits$) | setBits$);
            default:
                return super.varChangeBits$(varNum$, clearBits$, setBits$);
        }
    }
    
    // CONSTRUCTOR
    public GameRoomBuilder() {
        // The boolean constructor alone never calls initialize$; only this no-argument form runs
        // initialize$(true) after the counts are filled.
        this(false);
        initialize$(true);
    }
    /**
     * Calling VCNT$, DCNT$ and FCNT$ here fills the static counts and Offset base numbers before
     * invoke$ or update$ compares against them.
     */
    public GameRoomBuilder(final boolean pInit$) {
        super(pInit$);
        VCNT$();
        DCNT$();
        FCNT$();
    }
    
    // USER CLASS INITIALIZER
    @Override
    public void userInit$() {
        // The superclass user init runs before Offset's; postInit$ below keeps the same order.
        super.userInit$();
        Offset.userInit$(this);
    }
    @Override
    public void postInit$() {
        super.postInit$();
        Offset.postInit$(this);
    }
    /**
     * Script-level holder whose slots 0 and 1 read and fill the outer class's static __FILE__ and
     * __DIR__; its flag words are static, so all instances share them.
     */
    @Static 
    @Public 
    public static class  GameRoomBuilder$Script
        extends FXBase
        implements FXObject{
        // FIELDS
        private static int VCNT$ = 2;
        public final static int VOFF$__FILE__ = 0;
        public final static int VOFF$__DIR__ = 1;
        public static short VFLG$__FILE__ = 513;
        public static short VFLG$__DIR__ = 513;
        
        public static int VCNT$() {
            return 2;
        }
        public int count$() {
            return 2;
        }
        
        // INITIALIZER
        @Override
        public void applyDefaults$(final int varNum$) {
            try {
                if (varTestBits$(varNum$, 56, 8)) {
                    switch(varNum$) {
                        case 0:
                            {
                                // Class.forName can throw a checked exception, which the catch
                                // below passes on unchecked; a null result is stored as an empty
                                // string.
                                String fileName = PseudoVariables.get__FILE__(Class.forName("torvonix.editor.GameRoomBuilder"));
                                GameRoomBuilder.$__FILE__ = fileName != null ? fileName : "";
                                return;
                            }
                        case 1:
                            {
                                // Built from the stored __FILE__, so slot 0 must be applied before
                                // slot 1, or the directory is derived from the empty initial
                                // string.
                                String dirName = PseudoVariables.get__DIR__(GameRoomBuilder.get$__FILE__());
                                GameRoomBuilder.$__DIR__ = dirName != null ? dirName : "";
                                return;
                            }
                        default:
                            super.applyDefaults$(varNum$);
                            break;
                    }
                }
            } catch (Throwable undeclared$) {
                // rethrow$ never returns normally; the throw only ends this branch in a form the
                // method signature accepts.
                throw rethrow$(undeclared$);
            }
        }
        @Override
        public void initVars$() {
            super.initVars$();
        }
        // ACCESSORS
        @Override
        public Object get$(final int varNum$) {
            switch(varNum$) {
                // Reads the outer class's statics, so every instance of either class sees the same
                // strings.
                case 0: return GameRoomBuilder.get$__FILE__();
                case 1: return GameRoomBuilder.get$__DIR__();
                default: return super.get$(varNum$);
            }
        }
        // MUTATORS
        @Override
        public int varChangeBits$(final int varNum$, final int clearBits$, final int setBits$) {
            switch(varNum$) {
                case 0:
                    return VFLG$__FILE__ = (short) ((VFLG$__FILE__ & ~clearBits$) | setBits$);
                case 1:
                    return VFLG$__DIR__ = (short) ((VFLG$__DIR__ & ~clearBits$) | setBits$);
                default:
                    return super.varChangeBits$(varNum$, clearBits$, setBits$);
            }
        }
        
        // CONSTRUCTOR
        public GameRoomBuilder$Script(boolean pInit$) {
            super(pInit$);
            VCNT$();
        }
        
        // Rethrows checked exceptions without declaring them.
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            // The cast to T is erased at run time, so the original Throwable is thrown unchanged,
            // checked or not.
            throw (T) thrown;
        }
    }
    /**
     * Must stay equal to count$ and to one past the highest VOFF$ slot (10).
     */
    public static int VCNT$() {
        return 11;
    }
    public int count$() {
        return 11;
    }
    
    // FUNCTIONS
    @Public 
    public void load(final String roomName) {
        // The room contents are built by the generated local helper.
        new GameRoomBuilder$1Local$94(this).doit$$93();
    }
    /**
     * Each getter returns the shared static array itself, not a copy, so a caller that writes into
     * it changes it for every user.
     */
    public static short[] GETMAP$GameTile$ObjLit$16() {
        return MAP$GameTile$ObjLit$16;
    }
    public static short[] GETMAP$Enemy$ObjLit$17() {
        return MAP$Enemy$ObjLit$17;
    }
    
    static short[] MAP$GameTile$ObjLit$16;
    static short[] MAP$Enemy$ObjLit$17;
    static short[] MAP$GameTile$ObjLit$15;
    static short[] MAP$Enemy$ObjLit$16;
    /**
     * Static, so all GameRoomBuilder objects share one value;
     * GameRoomBuilder$Script.applyDefaults$ assigns it and stores an empty string in place of
     * null.
     */
    @Static @Def @ScriptPrivate 
    @SourceName("__FILE__")
    public static String $__FILE__ = "";
    @Static @Def @ScriptPrivate 
    @SourceName("__DIR__")
    public static String $__DIR__ = "";
    /**
     * Returns the empty initial string until the script class's defaults have been applied.
     */
    public static String get$__FILE__() {
        return $__FILE__;
    }
    public static String get$__DIR__() {
        return $__DIR__;
    }
}
