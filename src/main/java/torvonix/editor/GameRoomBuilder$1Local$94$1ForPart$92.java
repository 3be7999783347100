/*
 * Holds the state of one loop step that turns one entry of the owner's parts list into an enemy
 * added to the builder. doit$$91 advances the owner's index and fills s by splitting the part at
 * that index on "/". It then builds e from s and inserts it into the builder's enemies, so s must
 * be filled before e. Two int vars mirror the builder's xOffset and yOffset: initVars$ registers
 * this object as their dependent, update$ turns a change into an invalidation, and the getters
 * read the builder's value again when their flags call for it. A nested Enemy subclass is declared
 * whose own offsets follow these two vars the same way.
 */
package torvonix.editor;

import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import torvonix.Enemy;
import torvonix.FieldObject;
import torvonix.MovingObject;
import torvonix.Tools;

@com.sun.javafx.runtime.annotation.Package
final class GameRoomBuilder$1Local$94$1ForPart$92 extends FXBase implements FXObject {
    /**
     * Number of vars in this object; the four VOFF$ indices below run from 0 to 3, and both count
     * methods return the same 4.
     */
    private static int VCNT$ = 4;

    /**
     * The int constant for the index in the
     * {@code VCNT$} sized var table for var
     * {@code s}
     */
    public static final int VOFF$ForPart$92$s = 0;

    /**
     * The int constant for the index in the
     * {@code VCNT$} sized var table for var
     * {@code e}
     */
    public static final int VOFF$ForPart$92$e = 1;

    /**
     * The int constant for the index in the
     * {@code VCNT$} sized var table for var
     * {@code $xOffset$ol$2}
     */
    public static final int VOFF$ForPart$92$$xOffset$ol$2 = 2;

    /**
     * The int constant for the index in the
     * {@code VCNT$} sized var table for var
     * {@code $yOffset$ol$3}
     */
    public static final int VOFF$ForPart$92$$yOffset$ol$3 = 3;

    /**
     * Each var has its own flag word. The getters, the invalidate methods and varChangeBits$ read
     * and rewrite its bits, so these starting values decide how the first read behaves.
     */
    public short VFLG$ForPart$92$s = 161;

    public short VFLG$ForPart$92$e = 33;

    public short VFLG$ForPart$92$$xOffset$ol$2 = 781;

    public short VFLG$ForPart$92$$yOffset$ol$3 = 781;

    /**
     * Starts as the empty string sequence and is replaced by applyDefaults$ with the fields of the
     * current part.
     */
    @ScriptPrivate
    @SourceName("s")
    public Sequence<? extends String> $ForPart$92$s = (Sequence) TypeInfo.String.emptySequence;

    /**
     * Null until applyDefaults$ builds the enemy for the current part.
     */
    @ScriptPrivate
    @SourceName("e")
    public Enemy $ForPart$92$e;

    /**
     * Cached copy of the builder's xOffset; read it through the getter, which refreshes it, rather
     * than directly.
     */
    @ScriptPrivate
    @SourceName("$xOffset$ol$2")
    public int $ForPart$92$$xOffset$ol$2;

    @ScriptPrivate
    @SourceName("$yOffset$ol$3")
    public int $ForPart$92$$yOffset$ol$3;

    /**
     * Generated dependents count
     */
    private static int DCNT$ = 2;

    /**
     * The int constant for the index in the
     * dependents table for dependent
     * {@code xOffset} of the builder
     */
    public static final int DEP$$_$xOffset = 0;

    /**
     * The int constant for the index in the
     * dependents table for dependent
     * {@code yOffset} of the builder
     */
    public static final int DEP$$_$yOffset = 1;

    /**
     * Enclosing loop object: supplies the parts list and index counter, and through this$0 the
     * builder whose offsets are mirrored and whose enemies receive e.
     */
    final GameRoomBuilder$1Local$94 owner;

    /**
     * Generated model var count method
     */
    public static int VCNT$() {
        return 4;
    }

    /**
     * Generated model var count method
     */
    public int count$() {
        return 4;
    }

    public Sequence<? extends String> get$ForPart$92$s() {
        return $ForPart$92$s;
    }

    public Enemy get$ForPart$92$e() {
        return $ForPart$92$e;
    }

    /**
     * If neither bit of 0x18 is set, ORs in 0x400 and returns the stored field. If both bits of
     * 0x104 (260) are set, reads the builder's xOffset again. If the flags then show bit 4 without
     * bit 1, the old flags are restored and the fresh value is returned uncached. Otherwise the
     * value is stored, the low three bits are cleared and 0x19 is ORed in.
     */
    public int get$ForPart$92$$xOffset$ol$2() {
        if ((VFLG$ForPart$92$$xOffset$ol$2 & 0x18) == 0) {
            VFLG$ForPart$92$$xOffset$ol$2 |= 0x400;
        } else if ((VFLG$ForPart$92$$xOffset$ol$2 & 0x104) == 260) {
            // Kept so the uncached branch can put the flags back exactly as they were.
            int old_xOffset$flags = VFLG$ForPart$92$$xOffset$ol$2;
            VFLG$ForPart$92$$xOffset$ol$2 = (short) (VFLG$ForPart$92$$xOffset$ol$2 & ~0x18 | 0);
            final int new_xOffset = owner.this$0.get$xOffset();
            VFLG$ForPart$92$$xOffset$ol$2 |= 0x200;
            if ((VFLG$ForPart$92$$xOffset$ol$2 & 5) == 4) {
                VFLG$ForPart$92$$xOffset$ol$2 = (short) old_xOffset$flags;
                return new_xOffset;
            }
            VFLG$ForPart$92$$xOffset$ol$2 = (short) (VFLG$ForPart$92$$xOffset$ol$2 & ~7 | 0x19);
            $ForPart$92$$xOffset$ol$2 = new_xOffset;
        }
        return $ForPart$92$$xOffset$ol$2;
    }

    /**
     * Acts only when the var's low three flag bits are all contained in phaseId; those bits then
     * become phaseId >> 4, and dependents are told with bits 0x22 cleared. Example: low bits 1
     * with phaseId 97 (0x61) pass, become 6, and dependents get 65. A later 94 (0x5E) passes with
     * 6, the bits become 5, and dependents get 92.
     */
    public void invalidate$ForPart$92$$xOffset$ol$2(int phaseId) {
        int old_xOffset = (VFLG$ForPart$92$$xOffset$ol$2 & 7);
        boolean wasValid = (old_xOffset & phaseId) == old_xOffset;
        if (wasValid) {
            VFLG$ForPart$92$$xOffset$ol$2 = (short) (VFLG$ForPart$92$$xOffset$ol$2 & ~7 | (phaseId >> 4));
            phaseId = phaseId & ~0x22;
            notifyDependents$(VOFF$ForPart$92$$xOffset$ol$2, phaseId);
        }
    }

    /**
     * Same steps as the xOffset getter, reading the builder's yOffset instead.
     */
    public int get$ForPart$92$$yOffset$ol$3() {
        if ((VFLG$ForPart$92$$yOffset$ol$3 & 0x18) == 0) {
            VFLG$ForPart$92$$yOffset$ol$3 |= 0x400;
        } else if ((VFLG$ForPart$92$$yOffset$ol$3 & 0x104) == 260) {
            int old_yOffset$flags = VFLG$ForPart$92$$yOffset$ol$3;
            VFLG$ForPart$92$$yOffset$ol$3 = (short) (VFLG$ForPart$92$$yOffset$ol$3 & ~0x18 | 0);
            final int new_yOffset = owner.this$0.get$yOffset();
            VFLG$ForPart$92$$yOffset$ol$3 |= 0x200;
            if ((VFLG$ForPart$92$$yOffset$ol$3 & 5) == 4) {
                VFLG$ForPart$92$$yOffset$ol$3 = (short) old_yOffset$flags;
                return new_yOffset;
            }
            VFLG$ForPart$92$$yOffset$ol$3 = (short) (VFLG$ForPart$92$$yOffset$ol$3 & ~7 | 0x19);
            $ForPart$92$$yOffset$ol$3 = new_yOffset;
        }
        return $ForPart$92$$yOffset$ol$3;
    }

    /**
     * Same phase test and notification as the xOffset invalidation, under the yOffset index.
     */
    public void invalidate$ForPart$92$$yOffset$ol$3(int phaseId) {
        int old_yOffset = (VFLG$ForPart$92$$yOffset$ol$3 & 7);
        boolean wasValid = (old_yOffset & phaseId) == old_yOffset;
        if (wasValid) {
            VFLG$ForPart$92$$yOffset$ol$3 = (short) (VFLG$ForPart$92$$yOffset$ol$3 & ~7 | (phaseId >> 4));
            phaseId = phaseId & ~0x22;
            notifyDependents$(VOFF$ForPart$92$$yOffset$ol$3, phaseId);
        }
    }

    /**
     * Generated apply defaults method for all vars that have non-null default values.
     */
    @Override
    public void applyDefaults$(int varNum0) {
        // Object literal whose offsets are bound to this part's offsets; never instantiated here.
        @ScriptPrivate
        final class Enemy$ObjLit$16 extends Enemy implements FXObject {
            /**
             * Stays -1 until the static DCNT$() computes it; the constructor calls that method, so
             * the two slot numbers below are set before initVars$ uses them.
             */
            private static int DCNT$ = -1;
            /**
             * Placed after the first Enemy.DCNT$() slots, as the last two of this class's range.
             */
            public static int DEP$$_$$xOffset$ol$2;
            public static int DEP$$_$$yOffset$ol$3;

            static {
                // Stores in the builder an init map for this class's var count naming xPos, yPos
                // and status.
                GameRoomBuilder.MAP$Enemy$ObjLit$16 = FXBase.makeInitMap$(VCNT$(),
                        new int[]{VOFF$xPos, VOFF$yPos, VOFF$status});
            }

            /**
             * Pulls the outer object's xOffset when the flags call for it. A RuntimeException from
             * that read goes to ErrorHandler.bindException and the value falls back to 0, so the
             * failure does not leave the getter.
             */
            @Override
            public int get$xOffset() {
                if ((VFLG$xOffset & 0x18) == 0) {
                    VFLG$xOffset |= 0x400;
                } else if ((VFLG$xOffset & 0x104) == 260) {
                    int varFlags$ = VFLG$xOffset;
                    VFLG$xOffset = (short) (VFLG$xOffset & ~0x18 | 0);
                    int varNewValue$;
                    try {
                        varNewValue$ = GameRoomBuilder$1Local$94$1ForPart$92.this.get$ForPart$92$$xOffset$ol$2();
                    } catch (RuntimeException ex) {
                        ErrorHandler.bindException(ex);
                        varNewValue$ = 0;
                    }
                    VFLG$xOffset |= 0x200;
                    if ((VFLG$xOffset & 5) == 4) {
                        VFLG$xOffset = (short) varFlags$;
                        return varNewValue$;
                    }
                    int varOldValue$ = getMixin$xOffset();
                    VFLG$xOffset = (short) (VFLG$xOffset & ~7 | 0x19);
                    // onReplace$xOffset runs only if the value changed or bit 0x10 was clear
                    // before the read, so rereading an unchanged value stays silent.
                    if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                        setMixin$xOffset(varNewValue$);
                        onReplace$xOffset(varOldValue$, varNewValue$);
                    }
                }
                return getMixin$xOffset();
            }

            /**
             * Invalidates with 97 before storing and with 94 after, then calls onReplace$xOffset.
             * All of this is skipped when the value is equal and bit 0x10 was already set. Either
             * way the low three bits end as 1 and the stored value is returned.
             */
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
                VFLG$xOffset = (short) (VFLG$xOffset & ~7 | 1);
                return getMixin$xOffset();
            }

            /**
             * Passes the invalidation to Enemy only when the low three flag bits fit inside
             * phase$, so a phase already applied is not forwarded again.
             */
            @Override
            public void invalidate$xOffset(int phase$) {
                int varState$ = VFLG$xOffset & 7;
                boolean wasInvalid$ = (varState$ & phase$) == varState$;
                if (wasInvalid$) {
                    super.invalidate$xOffset(phase$);
                    phase$ &= ~0x22;
                }
            }

            /**
             * Mirrors get$xOffset for y, reading the outer yOffset var.
             */
            @Override
            public int get$yOffset() {
                if ((VFLG$yOffset & 0x18) == 0) {
                    VFLG$yOffset |= 0x400;
                } else if ((VFLG$yOffset & 0x104) == 260) {
                    int varFlags$ = VFLG$yOffset;
                    VFLG$yOffset = (short) (VFLG$yOffset & ~0x18 | 0);
                    int varNewValue$;
                    try {
                        varNewValue$ = GameRoomBuilder$1Local$94$1ForPart$92.this.get$ForPart$92$$yOffset$ol$3();
                    } catch (RuntimeException ex) {
                        ErrorHandler.bindException(ex);
                        varNewValue$ = 0;
                    }
                    VFLG$yOffset |= 0x200;
                    if ((VFLG$yOffset & 5) == 4) {
                        VFLG$yOffset = (short) varFlags$;
                        return varNewValue$;
                    }
                    int varOldValue$ = getMixin$yOffset();
                    VFLG$yOffset = (short) (VFLG$yOffset & ~7 | 0x19);
                    if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                        setMixin$yOffset(varNewValue$);
                        onReplace$yOffset(varOldValue$, varNewValue$);
                    }
                }
                return getMixin$yOffset();
            }

            /**
             * Same order of invalidate, store, invalidate and onReplace as set$xOffset.
             */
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
                VFLG$yOffset = (short) (VFLG$yOffset & ~7 | 1);
                return getMixin$yOffset();
            }

            @Override
            public void invalidate$yOffset(int phase$) {
                int varState$ = VFLG$yOffset & 7;
                boolean wasInvalid$ = (varState$ & phase$) == varState$;
                if (wasInvalid$) {
                    super.invalidate$yOffset(phase$);
                    phase$ &= ~0x22;
                }
            }

            /**
             * For yOffset or xOffset, invalidates in phase 65 and then 92, and reads the getter
             * when any bit of 0x440 is set, which pulls the outer value. Other vars go to Enemy's
             * defaults.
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
                    super.applyDefaults$(varNum$);
                }
            }

            @Override
            public void initVars$() {
                super.initVars$();
                // The nested enemy tracks this part's offset vars, so its offsets follow this
                // part's values.
                FXBase.addDependent$(GameRoomBuilder$1Local$94$1ForPart$92.this, VOFF$ForPart$92$$xOffset$ol$2, this, DEP$$_$$xOffset$ol$2);
                FXBase.addDependent$(GameRoomBuilder$1Local$94$1ForPart$92.this, VOFF$ForPart$92$$yOffset$ol$3, this, DEP$$_$$yOffset$ol$3);
            }

            /**
             * Computed once as Enemy.DCNT$() + 2: if Enemy has 5 slots the total is 7, and the
             * offsets get slots 5 and 6.
             */
            public static int DCNT$() {
                if (DCNT$ == -1) {
                    int $count = DCNT$ = Enemy.DCNT$() + 2;
                    DEP$$_$$xOffset$ol$2 = $count - 2;
                    DEP$$_$$yOffset$ol$3 = $count - 1;
                }
                return DCNT$;
            }

            @Override
            public boolean update$(FXObject instance$, int depNum$, int startPos$, int endPos$, int newLength$,
                    int phase$) {
                // Subtracting the total maps the last two slots to -2 and -1; with a total of 7,
                // slot 5 gives -2 (xOffset) and slot 6 gives -1 (yOffset).
                switch (depNum$ - DCNT$) {
                    case -2:
                        if (instance$ == GameRoomBuilder$1Local$94$1ForPart$92.this) {
                            invalidate$xOffset(phase$);
                            return true;
                        }
                        // The same slot raised by another object falls through to false.
                        break;
                    case -1:
                        if (instance$ == GameRoomBuilder$1Local$94$1ForPart$92.this) {
                            invalidate$yOffset(phase$);
                            return true;
                        }
                        break;
                    default:
                        return super.update$(instance$, depNum$, startPos$, endPos$, newLength$, phase$);
                }
                return false;
            }

            /**
             * Full construction: runs initialize$ after the other constructor's flag setup.
             */
            public Enemy$ObjLit$16() {
                this(false);
                initialize$(false);
            }

            public Enemy$ObjLit$16(boolean dummy) {
                super(dummy);
                DCNT$();
                // Keeps only bit 0x40 of the inherited flags and sets 0x301 on each offset.
                VFLG$xOffset = (short) (VFLG$xOffset & 0x40 | 0x301);
                VFLG$yOffset = (short) (VFLG$yOffset & 0x40 | 0x301);
            }
        }
        if (varTestBits$(varNum0, 56, 8)) {
            switch (varNum0) {
                case VOFF$ForPart$92$s:
                    // Reads the part at the owner's current index. A null part gives an empty
                    // sequence; otherwise the fields are split on "/", so "a/3/4" gives s = [a, 3,
                    // 4].
                    $ForPart$92$s = (Sequence) Sequences.incrementSharing(owner.get$Local$94$parts().get(owner.$Local$94$i) != null
                            ? Sequences.fromArray(TypeInfo.String, owner.get$Local$94$parts().get(owner.$Local$94$i).split("/"))
                            : TypeInfo.String.emptySequence);
                    break;
                case VOFF$ForPart$92$e: {
                    // Each offset var whose bits in 0x18 equal 8 is filled first, before the enemy
                    // is built.
                    if ((VFLG$ForPart$92$$xOffset$ol$2 & 0x18) == 8) applyDefaults$(VOFF$ForPart$92$$xOffset$ol$2);
                    if ((VFLG$ForPart$92$$yOffset$ol$3 & 0x18) == 8) applyDefaults$(VOFF$ForPart$92$$yOffset$ol$3);
                    // Built with the two-argument constructor, so setup runs step by step here:
                    // initVars$, then the flags, then each var, then complete$.
                    final GameRoomBuilder$1Local$94$1ForPart$92$1Enemy$ObjLit$17 objLit = new GameRoomBuilder$1Local$94$1ForPart$92$1Enemy$ObjLit$17(this, true);
                    objLit.initVars$();
                    // Clearing -1 and setting 8 leaves each of these three flag words equal to
                    // exactly 8.
                    objLit.varChangeBits$(FieldObject.VOFF$xPos, -1, 8);
                    objLit.varChangeBits$(FieldObject.VOFF$yPos, -1, 8);
                    objLit.varChangeBits$(MovingObject.VOFF$status, -1, 8);
                    final int count = objLit.count$();
                    final short[] map = GameRoomBuilder.GETMAP$Enemy$ObjLit$17();
                    // Walks every var index of the enemy, and the builder's map picks each value.
                    // Case 1 sets xPos from s[1], 2 sets yPos from s[2], 3 sets status from s[0]
                    // via Tools.createEnemyStatus, and any other case applies the default. With s
                    // = [a, 3, 4] that gives xPos 3, yPos 4 and status from "a".
                    for (int i = 0; i < count; i++) {
                        objLit.varChangeBits$(i, 0, 8);
                        switch (map[i]) {
                            // Integer.valueOf throws NumberFormatException if the field is not a
                            // decimal integer.
                            case 1: objLit.set$xPos(Util.objectToInt(Integer.valueOf(get$ForPart$92$s().get(1))));
                                break;
                            case 2: objLit.set$yPos(Util.objectToInt(Integer.valueOf(get$ForPart$92$s().get(2))));
                                break;
                            case 3: objLit.set$status(Tools.createEnemyStatus(get$ForPart$92$s().get(0)));
                                break;
                            default: objLit.applyDefaults$(i);
                                break;
                        }
                    }
                    objLit.complete$();
                    // Assigned only after complete$, so this field holds the enemy only once it is
                    // fully set up.
                    $ForPart$92$e = objLit;
                }
                    break;
                default: super.applyDefaults$(varNum0);
                    break;
            }
        }
    }

    /**
     * One loop step. The index is incremented before s reads the parts, so if i was 0 the part at
     * index 1 is used. The flags of s and e are set to 8 within bits 0x38 so applyDefaults$ fills
     * them again, s before e because e reads s. The new enemy is then inserted into the builder's
     * enemies.
     */
    @ScriptPrivate
    public void doit$$91() {
        final GameRoomBuilder$1Local$94$1ForPart$92 owner$ = this;
        owner.$Local$94$i++;
        VFLG$ForPart$92$s = (short) (VFLG$ForPart$92$s & ~0x38 | 8);
        owner$.applyDefaults$(VOFF$ForPart$92$s);
        VFLG$ForPart$92$e = (short) (VFLG$ForPart$92$e & ~0x38 | 8);
        owner$.applyDefaults$(VOFF$ForPart$92$e);
        Sequences.insert(owner.this$0, GameRoomBuilder.VOFF$enemies, get$ForPart$92$e());
    }

    /**
     * Generated initialize variables method
     */
    @Override
    public void initVars$() {
        super.initVars$();
        // Registers with the builder, so a change to its xOffset or yOffset reaches update$ under
        // slot 0 or 1.
        FXBase.addDependent$(owner.this$0, owner.this$0.getVOFF$xOffset(), this, DEP$$_$xOffset);
        FXBase.addDependent$(owner.this$0, owner.this$0.getVOFF$yOffset(), this, DEP$$_$yOffset);
    }

    /**
     * Generated model dependents count method
     */
    public static int DCNT$() {
        return 2;
    }

    /**
     * Generated interface method.
     */
    @Override
    public boolean update$(final FXObject instance$, final int dependentId$, final int startPos$, final int endPos$, final int newLength$, final int phaseId$) {
        // Acts only when the notifying object is the builder. The same slot from another object
        // returns false, and other slots go to the superclass.
        switch (dependentId$) {
            case DEP$$_$xOffset:
                if (instance$ == owner.this$0) {
                    invalidate$ForPart$92$$xOffset$ol$2(phaseId$);
                    return true;
                }
                break;
            case DEP$$_$yOffset:
                if (instance$ == owner.this$0) {
                    invalidate$ForPart$92$$yOffset$ol$3(phaseId$);
                    return true;
                }
                break;
            default: return super.update$(instance$, dependentId$, startPos$, endPos$, newLength$, phaseId$);
        }
        return false;
    }

    /**
     * Generated get method.
     */
    @Override
    public Object get$(final int varNum) {
        // Reads go through the getters, so the offsets refresh from the builder when their flags
        // require it.
        switch (varNum) {
            case VOFF$ForPart$92$s: return get$ForPart$92$s();
            case VOFF$ForPart$92$e: return get$ForPart$92$e();
            case VOFF$ForPart$92$$xOffset$ol$2: return get$ForPart$92$$xOffset$ol$2();
            case VOFF$ForPart$92$$yOffset$ol$3: return get$ForPart$92$$yOffset$ol$3();
            default: return super.get$(varNum);
        }
    }

    /**
     * Generated set method.
     */
    @Override
    public void set$(final int varNum, final Object value) {
        // Writes the offset fields directly, with no flag change, notification or refresh; s and e
        // are not handled here and go to the superclass.
        switch (varNum) {
            case VOFF$ForPart$92$$xOffset$ol$2: $ForPart$92$$xOffset$ol$2 = Util.objectToInt(value);
                break;
            case VOFF$ForPart$92$$yOffset$ol$3: $ForPart$92$$yOffset$ol$3 = Util.objectToInt(value);
                break;
            default: super.set$(varNum, value);
        }
    }

    /**
     * Generated invalidate method.
     */
    @Override
    public void invalidate$(final int varNum, final int startPos$, final int endPos$, final int newLength$, final int phaseId$) {
        // Only the two offset vars are handled here; s and e go to the superclass.
        switch (varNum) {
            case VOFF$ForPart$92$$xOffset$ol$2: invalidate$ForPart$92$$xOffset$ol$2(phaseId$);
                break;
            case VOFF$ForPart$92$$yOffset$ol$3: invalidate$ForPart$92$$yOffset$ol$3(phaseId$);
                break;
            default: super.invalidate$(varNum, startPos$, endPos$, newLength$, phaseId$);
        }
    }

    /**
     * Generated var change bits method.
     */
    @Override
    public int varChangeBits$(final int varNum, final int clearBits, final int setBits) {
        // Clears, then sets, and returns the new flag word; for example 161 with clear -1 and set
        // 8 becomes 8.
        switch (varNum) {
            case VOFF$ForPart$92$s: return VFLG$ForPart$92$s = (short) (VFLG$ForPart$92$s & ~clearBits | setBits);
            case VOFF$ForPart$92$e: return VFLG$ForPart$92$e = (short) (VFLG$ForPart$92$e & ~clearBits | setBits);
            case VOFF$ForPart$92$$xOffset$ol$2: return VFLG$ForPart$92$$xOffset$ol$2 = (short) (VFLG$ForPart$92$$xOffset$ol$2 & ~clearBits | setBits);
            case VOFF$ForPart$92$$yOffset$ol$3: return VFLG$ForPart$92$$yOffset$ol$3 = (short) (VFLG$ForPart$92$$yOffset$ol$3 & ~clearBits | setBits);
            default: return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * Full construction: stores the owner through the other constructor, then runs initialize$.
     */
    public GameRoomBuilder$1Local$94$1ForPart$92(final GameRoomBuilder$1Local$94 owner$) {
        this(owner$, false);
        initialize$(false);
    }

    /**
     * Stores the owner without running initialize$.
     */
    public GameRoomBuilder$1Local$94$1ForPart$92(final GameRoomBuilder$1Local$94 owner$, final boolean $present) {
        super($present);
        this.owner = owner$;
    }

}
