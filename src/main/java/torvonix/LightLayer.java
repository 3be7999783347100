/*
 * Turns a sequence of torch tiles into a sequence of light circles and animates those circles.
 * Applying the torches slot's defaults, or an invalidation of that slot that passes its flag
 * tests, runs onReplace$torches. That method clears the lights slot and, for each torch, builds a
 * helper object holding the tile and two centre coordinates derived from it, then a circle whose
 * centre slots depend on that helper and whose fill is a yellow-to-transparent radial gradient.
 * create() returns a group whose content reads through a second helper straight from the lights
 * sequence, and action(int) rescales the circles on even frames. Every slot is addressed by an
 * offset counted after Layer's slots, and a short flag word per slot decides when getters
 * recompute and when dependents are notified.
 */
package torvonix;

import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;

import java.util.Random;

import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.paint.Color;
import javafx.scene.paint.RadialGradient;
import javafx.scene.paint.Stop;
import javafx.scene.shape.Circle;
import javafx.scene.shape.Shape;

@Public
public class LightLayer extends Layer implements FXObject {
    /**
     * A value of -1 means the slot offsets have not been computed yet; VCNT$() fills them in once,
     * and later calls return the cached count.
     */
    private static int VCNT$ = -1;
    public static int VOFF$RND;
    public static int VOFF$LightLayer$lights;
    public static int VOFF$torches;
    /**
     * Per-slot flag words. The masks tested below all operate on these words: 513 is 0x201, 129 is
     * 0x81 and 193 is 0xC1. Because none of them has bit 0x100 set, the sequence getters return
     * the stored field as it is until varChangeBits$ or other code sets that bit.
     */
    private short VFLG$RND = 513;
    public short VFLG$LightLayer$lights = 129;
    public short VFLG$torches = 193;
    /**
     * Created only when this slot's defaults are applied in applyDefaults$. Until then get$RND()
     * returns null, and action(int) then draws 0 instead of calling it.
     */
    @Def
    @ScriptPrivate
    @SourceName("RND")
    private Random $RND;
    /**
     * Starts as the shared empty sequence and is refilled by onReplace$torches. The Local$244
     * helper in create() reads it element by element and by size.
     */
    @ScriptPrivate
    @SourceName("lights")
    public Sequence<? extends Circle> $LightLayer$lights = (Sequence) TypeInfo.getTypeInfo().emptySequence;
    /**
     * Starts empty. applyDefaults$ for this slot runs onReplace$torches once, and
     * invalidate$torches runs it again whenever its phase and flag tests pass.
     */
    @Public
    @SourceName("torches")
    public Sequence<? extends GameTile> $torches = (Sequence) TypeInfo.getTypeInfo().emptySequence;
    /**
     * Init maps read by the object-literal loops in doit$$241. The Circle map is filled by that
     * class's static initialiser; the Stop and RadialGradient maps are filled lazily by their
     * GETMAP$ methods.
     */
    static short[] MAP$Circle$ObjLit$45;
    static short[] MAP$javafx$scene$paint$Stop;
    static short[] MAP$javafx$scene$paint$RadialGradient;

    /**
     * Appends this class's three slots after Layer's. For example, if Layer.VCNT$() returned 10,
     * the count becomes 13 and RND, lights and torches get offsets 10, 11 and 12. This is why the
     * dispatch methods below switch on varNum$ - VCNT$ with cases -3, -2 and -1.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            int $count = VCNT$ = Layer.VCNT$() + 3;
            VOFF$RND = $count - 3;
            VOFF$LightLayer$lights = $count - 2;
            VOFF$torches = $count - 1;
        }
        return VCNT$;
    }

    /**
     * Gives the instance view of the static count, inherited slots included, so it is the same for
     * every LightLayer.
     */
    @Override
    public int count$() {
        return VCNT$();
    }

    /**
     * A plain field read, with none of the empty-sequence handling that the two sequence getters
     * have.
     */
    private Random get$RND() {
        return $RND;
    }

    /**
     * Returns the field itself unless it is still the shared empty sequence and flag bit 0x100 is
     * set. In that case it calls size$ first and, if the field is still empty afterwards, stores a
     * SequenceRef that reads this object's lights slot by offset.
     */
    public Sequence<? extends Circle> get$LightLayer$lights() {
        if ($LightLayer$lights == TypeInfo.getTypeInfo().emptySequence && (VFLG$LightLayer$lights & 0x100) == 256) {
            size$LightLayer$lights();
            if ($LightLayer$lights == TypeInfo.getTypeInfo().emptySequence) {
                $LightLayer$lights = (Sequence) new SequenceRef(TypeInfo.getTypeInfo(), this, VOFF$LightLayer$lights);
            }
        }
        return $LightLayer$lights;
    }

    /**
     * Indexes the stored sequence directly, without the empty-sequence check that get$ performs.
     * The helper in create() relies on this for each group element.
     */
    public Circle elem$LightLayer$lights(int pos$) {
        return (Circle) $LightLayer$lights.get(pos$);
    }

    /**
     * Reads the stored sequence directly. A result of 0 means either that no torches have been
     * processed yet or that the torch list was empty.
     */
    public int size$LightLayer$lights() {
        return $LightLayer$lights.size();
    }

    /**
     * Forwards the changed range to registered dependents only while flag bit 0x10 is set;
     * otherwise the call does nothing.
     */
    public void invalidate$LightLayer$lights(int startPos$, int endPos$, int newLength$, int phase$) {
        if ((VFLG$LightLayer$lights & 0x10) == 16) {
            notifyDependents$(VOFF$LightLayer$lights, startPos$, endPos$, newLength$, phase$);
        }
    }

    /**
     * Uses the same empty-sequence substitution as get$LightLayer$lights, applied to the torches
     * slot.
     */
    public Sequence<? extends GameTile> get$torches() {
        if ($torches == TypeInfo.getTypeInfo().emptySequence && (VFLG$torches & 0x100) == 256) {
            size$torches();
            if ($torches == TypeInfo.getTypeInfo().emptySequence) {
                $torches = (Sequence) new SequenceRef(TypeInfo.getTypeInfo(), this, VOFF$torches);
            }
        }
        return $torches;
    }

    public GameTile elem$torches(int pos$) {
        return (GameTile) $torches.get(pos$);
    }

    public int size$torches() {
        return $torches.size();
    }

    /**
     * Dependents hear of every change once bit 0x10 is set, whatever the phase; the rebuild below
     * has stricter conditions.
     */
    public void invalidate$torches(int startPos$, int endPos$, int newLength$, int phase$) {
        if ((VFLG$torches & 0x10) == 16) {
            notifyDependents$(VOFF$torches, startPos$, endPos$, newLength$, phase$);
            // The rebuild needs a phase containing bit 8, a start position of zero or more, and
            // both flag bits 0x10 and 0x08. Phase 65 has bit 8 clear and phase 92 has it set, so
            // of each 65/92 pair only the second call can trigger a rebuild.
            if ((phase$ & 8) == 8 && startPos$ >= 0 && (VFLG$torches & 0x18) == 24) {
                onReplace$torches(startPos$, endPos$, newLength$);
            }
        }
    }

    // Rebuilds the light circles: one glowing circle centred on each torch tile.
    public void onReplace$torches(int startPos$, int endPos$, int newLength$) {
        // Every existing light is removed first, so after the loop the lights slot holds one
        // circle per torch, in torch order. The changed range passed in is not used to patch only
        // a slice.
        Sequences.deleteAll(this, VOFF$LightLayer$lights);
        Sequence<? extends GameTile> torchSeq = get$torches();
        int torchIndex = 0;
        // The bound is read once. An empty torch sequence makes the loop return immediately,
        // leaving lights empty.
        int torchLimit = Sequences.size(torchSeq);
        while (true) {
            if (torchIndex >= torchLimit) {
                return;
            }
            // t is a new local on each pass, so the local class declared below captures this
            // pass's tile. Each helper object therefore sees only its own torch.
            GameTile t = (GameTile) torchSeq.get(torchIndex);
            // Per-torch helper with three slots: slot 0 holds the tile, and slots 1 and 2 hold the
            // centre coordinates derived from it. Its doit$$241 builds the circle that depends on
            // slots 1 and 2.
            @com.sun.javafx.runtime.annotation.Package
            final class ForPart$242 extends FXBase implements FXObject {
                /**
                 * There are three slots numbered from 0, with no superclass slots ahead of them,
                 * so the offsets are fixed constants rather than computed as in
                 * LightLayer.VCNT$().
                 */
                private static int VCNT$ = 3;
                public static final int VOFF$_$Y3 = 0;
                public static final int VOFF$ForPart$242$$centerX$ol$0 = 1;
                public static final int VOFF$ForPart$242$$centerY$ol$1 = 2;
                /**
                 * All three slots start at 781, which is 0x30D. Bits 0x100 and 0x04 are both set
                 * in that value, so the first read of any of these slots takes the recompute
                 * branch.
                 */
                private short VFLG$_$Y3 = 781;
                public short VFLG$ForPart$242$$centerX$ol$0 = 781;
                public short VFLG$ForPart$242$$centerY$ol$1 = 781;
                @ScriptPrivate
                @SourceName("_$Y3")
                private GameTile $_$Y3;
                @ScriptPrivate
                @SourceName("$centerX$ol$0")
                public float $ForPart$242$$centerX$ol$0;
                @ScriptPrivate
                @SourceName("$centerY$ol$1")
                public float $ForPart$242$$centerY$ol$1;
                /**
                 * Five dependency numbers: 0 and 1 follow the tile's xPos and yPos, 2 follows
                 * Config's script object, and 3 and 4 follow this layer's xOffset and yOffset.
                 * update$ maps each number back to the centre or centres it affects.
                 */
                private static int DCNT$ = 5;
                public static final int DEP$Config$_$TILE_SIZE = 2;
                public static final int DEP$_$Y3$_$yPos = 1;
                public static final int DEP$$_$xOffset = 3;
                public static final int DEP$_$Y3$_$xPos = 0;
                public static final int DEP$$_$yOffset = 4;

                public static int VCNT$() {
                    return 3;
                }

                public int count$() {
                    return 3;
                }

                /**
                 * This getter pattern is shared by both centre getters and by the circle's centre
                 * getters. If bits 0x18 are both clear, it only marks 0x400 and returns the stored
                 * value. If bits 0x100 and 0x04 are both set, it recomputes the value; otherwise
                 * the stored value is returned as is.
                 */
                private GameTile get$_$Y3() {
                    if ((VFLG$_$Y3 & 0x18) == 0) {
                        VFLG$_$Y3 |= 0x400;
                    } else if ((VFLG$_$Y3 & 0x104) == 260) {
                        // Saves the flags so that a transient evaluation can put them back
                        // exactly.
                        int varFlags$ = VFLG$_$Y3;
                        VFLG$_$Y3 = (short) (VFLG$_$Y3 & ~0x18 | 0);
                        // The value is the tile captured from the loop in onReplace$torches, not
                        // anything stored on the layer.
                        GameTile varNewValue$ = t;
                        VFLG$_$Y3 |= 0x200;
                        // When bit 4 is set and bit 1 is clear, the fresh value is returned
                        // without being stored, and the saved flags are restored.
                        if ((VFLG$_$Y3 & 5) == 4) {
                            VFLG$_$Y3 = (short) varFlags$;
                            return varNewValue$;
                        }
                        GameTile varOldValue$ = $_$Y3;
                        // Clears the low three bits and sets 0x01, 0x08 and 0x10; from 0x30D this
                        // gives 0x319. Because 0x04 is now clear, later reads return the stored
                        // tile until an invalidation sets the state again.
                        VFLG$_$Y3 = (short) (VFLG$_$Y3 & ~7 | 0x19);
                        // The replace hook runs when the tile changes, or on the first evaluation
                        // while saved bit 0x10 is still clear. On that first run the old value is
                        // null.
                        if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                            $_$Y3 = varNewValue$;
                            onReplace$_$Y3(varOldValue$, varNewValue$);
                        }
                    }
                    return $_$Y3;
                }

                /**
                 * The invalidation cascades to both centres because each of them is computed from
                 * the tile.
                 */
                private void invalidate$_$Y3(int phase$) {
                    int varState$ = VFLG$_$Y3 & 7;
                    // Proceeds only if every state bit that is set also appears in phase$. For
                    // example, state 1 against phase 65 (0x41) passes, but state 4 against 65
                    // fails because 65 lacks bit 4. A repeated 65 after the first one is therefore
                    // a no-op.
                    boolean wasInvalid$ = (varState$ & phase$) == varState$;
                    if (wasInvalid$) {
                        // The new state is the phase shifted down four bits: 65 gives 4 and 92
                        // gives 5. State 4 or 5 makes the getter's 0x04 test succeed again.
                        VFLG$_$Y3 = (short) (VFLG$_$Y3 & ~7 | phase$ >> 4);
                        // Clears bits 0x20 and 0x02 before passing the phase on. This turns 97
                        // into 65 and 94 into 92, while 65 and 92 pass through unchanged.
                        phase$ &= ~0x22;
                        notifyDependents$(0, phase$);
                        invalidate$ForPart$242$$centerX$ol$0(phase$);
                        invalidate$ForPart$242$$centerY$ol$1(phase$);
                    }
                }

                // Moves the xPos/yPos dependencies from the old tile to the new one.
                private void onReplace$_$Y3(GameTile varOldValue$, GameTile varNewValue$) {
                    int xPosOffset = FieldObject.VOFF$xPos;
                    // Dependency numbers 0 and 1 are the ones update$ checks against $_$Y3, so
                    // they must stay in step with the case labels there. The same slot offset is
                    // used on both the old tile and the new one.
                    FXBase.switchDependence$(this, varOldValue$, xPosOffset, varNewValue$, xPosOffset, 0);
                    int yPosOffset = FieldObject.VOFF$yPos;
                    FXBase.switchDependence$(this, varOldValue$, yPosOffset, varNewValue$, yPosOffset, 1);
                }

                /**
                 * The value is recomputed as (tile xPos + 0.5) × TILE_SIZE + the layer's xOffset,
                 * and recomputation happens under the same flag rules as get$_$Y3.
                 */
                public float get$ForPart$242$$centerX$ol$0() {
                    if ((VFLG$ForPart$242$$centerX$ol$0 & 0x18) == 0) {
                        VFLG$ForPart$242$$centerX$ol$0 |= 0x400;
                    } else if ((VFLG$ForPart$242$$centerX$ol$0 & 0x104) == 260) {
                        int varFlags$ = VFLG$ForPart$242$$centerX$ol$0;
                        VFLG$ForPart$242$$centerX$ol$0 = (short) (VFLG$ForPart$242$$centerX$ol$0 & ~0x18 | 0);
                        // Example: a tile at xPos 3, with TILE_SIZE 32 and xOffset 10, gives (3 +
                        // 0.5) × 32 + 10 = 122. A null tile counts as position 0, giving 0.5 ×
                        // TILE_SIZE plus the offset.
                        float varNewValue$ = ((get$_$Y3() != null ? get$_$Y3().get$xPos() : 0.0F) + 0.5F)
                                * Config.get$TILE_SIZE() + LightLayer.this.get$xOffset();
                        VFLG$ForPart$242$$centerX$ol$0 |= 0x200;
                        // Same transient-read rule as in get$_$Y3: the value is returned without
                        // being stored and the saved flags are restored.
                        if ((VFLG$ForPart$242$$centerX$ol$0 & 5) == 4) {
                            VFLG$ForPart$242$$centerX$ol$0 = (short) varFlags$;
                            return varNewValue$;
                        }
                        // Unlike get$_$Y3, there is no change test and no replace hook; the new
                        // value is simply stored.
                        VFLG$ForPart$242$$centerX$ol$0 = (short) (VFLG$ForPart$242$$centerX$ol$0 & ~7 | 0x19);
                        $ForPart$242$$centerX$ol$0 = varNewValue$;
                    }
                    return $ForPart$242$$centerX$ol$0;
                }

                /**
                 * Uses the same state test as invalidate$_$Y3, then notifies slot 1, whose
                 * dependent is the circle's centerX through its update$.
                 */
                public void invalidate$ForPart$242$$centerX$ol$0(int phase$) {
                    int varState$ = VFLG$ForPart$242$$centerX$ol$0 & 7;
                    boolean wasInvalid$ = (varState$ & phase$) == varState$;
                    if (wasInvalid$) {
                        // Skipped for a phase carrying bit 8 while the tile slot has bit 4 set and
                        // bit 1 clear. That is the same flag combination that makes get$_$Y3
                        // return a value without storing it.
                        if ((phase$ & 8) == 8 && (VFLG$_$Y3 & 5) == 4) {
                            return;
                        }
                        VFLG$ForPart$242$$centerX$ol$0 = (short) (VFLG$ForPart$242$$centerX$ol$0 & ~7 | phase$ >> 4);
                        phase$ &= ~0x22;
                        notifyDependents$(1, phase$);
                    }
                }

                /**
                 * Mirrors the x getter, using yPos and yOffset instead. For example, yPos 2 with
                 * TILE_SIZE 32 and yOffset 0 gives 2.5 × 32 = 80.
                 */
                public float get$ForPart$242$$centerY$ol$1() {
                    if ((VFLG$ForPart$242$$centerY$ol$1 & 0x18) == 0) {
                        VFLG$ForPart$242$$centerY$ol$1 |= 0x400;
                    } else if ((VFLG$ForPart$242$$centerY$ol$1 & 0x104) == 260) {
                        int varFlags$ = VFLG$ForPart$242$$centerY$ol$1;
                        VFLG$ForPart$242$$centerY$ol$1 = (short) (VFLG$ForPart$242$$centerY$ol$1 & ~0x18 | 0);
                        float varNewValue$ = ((get$_$Y3() != null ? get$_$Y3().get$yPos() : 0.0F) + 0.5F)
                                * Config.get$TILE_SIZE() + LightLayer.this.get$yOffset();
                        VFLG$ForPart$242$$centerY$ol$1 |= 0x200;
                        if ((VFLG$ForPart$242$$centerY$ol$1 & 5) == 4) {
                            VFLG$ForPart$242$$centerY$ol$1 = (short) varFlags$;
                            return varNewValue$;
                        }
                        VFLG$ForPart$242$$centerY$ol$1 = (short) (VFLG$ForPart$242$$centerY$ol$1 & ~7 | 0x19);
                        $ForPart$242$$centerY$ol$1 = varNewValue$;
                    }
                    return $ForPart$242$$centerY$ol$1;
                }

                /**
                 * Mirrors the x invalidation, but notifies slot 2, which the circle's centerY
                 * follows.
                 */
                public void invalidate$ForPart$242$$centerY$ol$1(int phase$) {
                    int varState$ = VFLG$ForPart$242$$centerY$ol$1 & 7;
                    boolean wasInvalid$ = (varState$ & phase$) == varState$;
                    if (wasInvalid$) {
                        if ((phase$ & 8) == 8 && (VFLG$_$Y3 & 5) == 4) {
                            return;
                        }
                        VFLG$ForPart$242$$centerY$ol$1 = (short) (VFLG$ForPart$242$$centerY$ol$1 & ~7 | phase$ >> 4);
                        phase$ &= ~0x22;
                        notifyDependents$(2, phase$);
                    }
                }

                /**
                 * Registers dependency numbers 2, 3 and 4 here. Numbers 0 and 1 are attached to
                 * the tile later, by onReplace$_$Y3 on the first read of the tile.
                 */
                @Override
                public void initVars$() {
                    super.initVars$();
                    // Slot 2 of Config's script object is watched under dependency number 2.
                    // update$ turns a change there into invalidation of both centres.
                    FXBase.addDependent$(Config.$script$torvonix$Config$, 2, this, 2);
                    FXBase.addDependent$(LightLayer.this, LightLayer.this.getVOFF$xOffset(), this, 3);
                    FXBase.addDependent$(LightLayer.this, LightLayer.this.getVOFF$yOffset(), this, 4);
                }

                public static int DCNT$() {
                    return 5;
                }

                /**
                 * Routes a change notification to the centre it affects, but only when it comes
                 * from the expected source object. A mismatched source breaks out and returns
                 * false, and numbers above 4 go to FXBase.
                 */
                @Override
                public boolean update$(FXObject instance$, int depNum$, int startPos$, int endPos$, int newLength$,
                        int phase$) {
                    switch (depNum$) {
                        case 0:
                            if (instance$ == $_$Y3) {
                                invalidate$ForPart$242$$centerX$ol$0(phase$);
                                return true;
                            }
                            break;
                        case 1:
                            if (instance$ == $_$Y3) {
                                invalidate$ForPart$242$$centerY$ol$1(phase$);
                                return true;
                            }
                            break;
                        case 2:
                            if (instance$ == Config.$script$torvonix$Config$) {
                                invalidate$ForPart$242$$centerX$ol$0(phase$);
                                invalidate$ForPart$242$$centerY$ol$1(phase$);
                                return true;
                            }
                            break;
                        case 3:
                            if (instance$ == LightLayer.this) {
                                invalidate$ForPart$242$$centerX$ol$0(phase$);
                                return true;
                            }
                            break;
                        case 4:
                            if (instance$ == LightLayer.this) {
                                invalidate$ForPart$242$$centerY$ol$1(phase$);
                                return true;
                            }
                            break;
                        default:
                            return super.update$(instance$, depNum$, startPos$, endPos$, newLength$, phase$);
                    }
                    return false;
                }

                /**
                 * Gives access to slots by number: 0 returns the tile, and 1 and 2 return the
                 * centres boxed by autoboxing.
                 */
                @Override
                public Object get$(int varNum$) {
                    switch (varNum$) {
                        case 0:
                            return get$_$Y3();
                        case 1:
                            return get$ForPart$242$$centerX$ol$0();
                        case 2:
                            return get$ForPart$242$$centerY$ol$1();
                        default:
                            return super.get$(varNum$);
                    }
                }

                /**
                 * Writes the fields directly, bypassing the getters' flag handling and the tile
                 * replace hook. Float slots are unboxed with Util.objectToFloat.
                 */
                @Override
                public void set$(int varNum$, Object object$) {
                    switch (varNum$) {
                        case 0:
                            $_$Y3 = (GameTile) object$;
                            return;
                        case 1:
                            $ForPart$242$$centerX$ol$0 = Util.objectToFloat(object$);
                            return;
                        case 2:
                            $ForPart$242$$centerY$ol$1 = Util.objectToFloat(object$);
                            return;
                        default:
                            super.set$(varNum$, object$);
                            return;
                    }
                }

                /**
                 * Number-based entry point to the three invalidators. The range arguments are
                 * dropped because none of these slots holds a sequence.
                 */
                @Override
                public void invalidate$(int varNum$, int startPos$, int endPos$, int newLength$, int phase$) {
                    switch (varNum$) {
                        case 0:
                            invalidate$_$Y3(phase$);
                            return;
                        case 1:
                            invalidate$ForPart$242$$centerX$ol$0(phase$);
                            return;
                        case 2:
                            invalidate$ForPart$242$$centerY$ol$1(phase$);
                            return;
                        default:
                            super.invalidate$(varNum$, startPos$, endPos$, newLength$, phase$);
                            return;
                    }
                }

                /**
                 * Clears clearBits$, then sets setBits$ on the chosen slot's flag word and returns
                 * the result. Passing -1 as clearBits$ leaves exactly setBits$.
                 */
                @Override
                public int varChangeBits$(int varNum$, int clearBits$, int setBits$) {
                    switch (varNum$) {
                        case 0:
                            return VFLG$_$Y3 = (short) (VFLG$_$Y3 & ~clearBits$ | setBits$);
                        case 1:
                            return VFLG$ForPart$242$$centerX$ol$0 = (short) (VFLG$ForPart$242$$centerX$ol$0
                                    & ~clearBits$ | setBits$);
                        case 2:
                            return VFLG$ForPart$242$$centerY$ol$1 = (short) (VFLG$ForPart$242$$centerY$ol$1
                                    & ~clearBits$ | setBits$);
                        default:
                            return super.varChangeBits$(varNum$, clearBits$, setBits$);
                    }
                }

                /**
                 * Also runs initialize$(false). onReplace$torches builds each helper with this
                 * constructor before calling doit$$241.
                 */
                public ForPart$242() {
                    this(false);
                    initialize$(false);
                }

                public ForPart$242(boolean dummy) {
                    super(dummy);
                }

                /**
                 * Builds one circle for this helper's torch and adds it to the layer's lights. The
                 * stops, the gradient and the circle are each created with the boolean
                 * constructor, given initVars$, filled slot by slot and then completed.
                 */
                @ScriptPrivate
                public void doit$$241() {
                    ForPart$242 receiver$ = this;
                    LightLayer layer = LightLayer.this;
                    int i = LightLayer.VOFF$LightLayer$lights;
                    // Each centre slot whose bits 0x18 equal exactly 8 gets its defaults applied
                    // before the circle starts depending on it.
                    if ((VFLG$ForPart$242$$centerX$ol$0 & 0x18) == 8) {
                        applyDefaults$(1);
                    }
                    if ((VFLG$ForPart$242$$centerY$ol$1 & 0x18) == 8) {
                        applyDefaults$(2);
                    }
                    // Circle whose centre is bound to the torch position.
                    @ScriptPrivate
                    final class Circle$ObjLit$45 extends Circle implements FXObject {
                        /**
                         * The circle's dependency numbers are appended after Circle's own, so they
                         * are known only after DCNT$() runs; -1 marks them as not yet computed.
                         */
                        private static int DCNT$ = -1;
                        public static int DEP$$_$$centerX$ol$0;
                        public static int DEP$$_$$centerY$ol$1;

                        static {
                            // The loop in doit$$241 sets radius under case 1 and fill under case
                            // 2, the same order as this offset array, so the two must change
                            // together. This map exists only once this class has been initialised,
                            // which the constructor call in doit$$241 causes before
                            // GETMAP$Circle$ObjLit$45 is read.
                            LightLayer.MAP$Circle$ObjLit$45 = FXBase.makeInitMap$(VCNT$(),
                                    new int[]{VOFF$radius, VOFF$fill});
                        }

                        /**
                         * Reads the helper's centre X and keeps a copy in Circle's own centerX
                         * field. The replace hook is called only when the value changes or on the
                         * first evaluation.
                         */
                        public float get$centerX() {
                            if ((VFLG$centerX & 0x18) == 0) {
                                VFLG$centerX |= 0x400;
                            } else if ((VFLG$centerX & 0x104) == 260) {
                                int varFlags$ = VFLG$centerX;
                                VFLG$centerX = (short) (VFLG$centerX & ~0x18 | 0);
                                float varNewValue$;
                                // A runtime exception from the helper is handed to
                                // ErrorHandler.bindException, and the centre falls back to 0
                                // instead of the exception propagating.
                                try {
                                    varNewValue$ = ForPart$242.this.get$ForPart$242$$centerX$ol$0();
                                } catch (RuntimeException ex) {
                                    ErrorHandler.bindException(ex);
                                    varNewValue$ = 0.0F;
                                }
                                VFLG$centerX |= 0x200;
                                if ((VFLG$centerX & 5) == 4) {
                                    VFLG$centerX = (short) varFlags$;
                                    return varNewValue$;
                                }
                                float varOldValue$ = $centerX;
                                VFLG$centerX = (short) (VFLG$centerX & ~7 | 0x19);
                                if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                                    $centerX = varNewValue$;
                                    onReplace$centerX(varOldValue$, varNewValue$);
                                }
                            }
                            return $centerX;
                        }

                        /**
                         * Handles explicit assignment of centerX. restrictSet$ is consulted first.
                         * Then, if the value differs or bit 0x10 was clear, dependents are
                         * invalidated with phase 97 before the store and 94 after it, and the
                         * replace hook runs.
                         */
                        public float set$centerX(float varNewValue$) {
                            restrictSet$(VFLG$centerX);
                            VFLG$centerX |= 0x200;
                            float varOldValue$ = $centerX;
                            int varFlags$ = VFLG$centerX;
                            VFLG$centerX |= 0x18;
                            if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                                invalidate$centerX(97);
                                $centerX = varNewValue$;
                                invalidate$centerX(94);
                                onReplace$centerX(varOldValue$, varNewValue$);
                            }
                            // Leaves the state bits at 1 whether or not the value changed.
                            VFLG$centerX = (short) (VFLG$centerX & ~7 | 1);
                            return $centerX;
                        }

                        /**
                         * Y counterpart of get$centerX, reading slot 2 of the helper, with the
                         * same fallback to 0 on a runtime exception.
                         */
                        public float get$centerY() {
                            if ((VFLG$centerY & 0x18) == 0) {
                                VFLG$centerY |= 0x400;
                            } else if ((VFLG$centerY & 0x104) == 260) {
                                int varFlags$ = VFLG$centerY;
                                VFLG$centerY = (short) (VFLG$centerY & ~0x18 | 0);
                                float varNewValue$;
                                try {
                                    varNewValue$ = ForPart$242.this.get$ForPart$242$$centerY$ol$1();
                                } catch (RuntimeException ex) {
                                    ErrorHandler.bindException(ex);
                                    varNewValue$ = 0.0F;
                                }
                                VFLG$centerY |= 0x200;
                                if ((VFLG$centerY & 5) == 4) {
                                    VFLG$centerY = (short) varFlags$;
                                    return varNewValue$;
                                }
                                float varOldValue$ = $centerY;
                                VFLG$centerY = (short) (VFLG$centerY & ~7 | 0x19);
                                if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                                    $centerY = varNewValue$;
                                    onReplace$centerY(varOldValue$, varNewValue$);
                                }
                            }
                            return $centerY;
                        }

                        /**
                         * Y counterpart of set$centerX, with the same 97/94 invalidation pair
                         * around the store.
                         */
                        public float set$centerY(float varNewValue$) {
                            restrictSet$(VFLG$centerY);
                            VFLG$centerY |= 0x200;
                            float varOldValue$ = $centerY;
                            int varFlags$ = VFLG$centerY;
                            VFLG$centerY |= 0x18;
                            if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                                invalidate$centerY(97);
                                $centerY = varNewValue$;
                                invalidate$centerY(94);
                                onReplace$centerY(varOldValue$, varNewValue$);
                            }
                            VFLG$centerY = (short) (VFLG$centerY & ~7 | 1);
                            return $centerY;
                        }

                        /**
                         * For the two centre slots, the slot is invalidated with 65 and then 92
                         * instead of receiving Circle's defaults. Its getter then runs if bit 0x40
                         * or 0x400 is set, which pulls the value from the helper. Every other slot
                         * goes to Circle's own defaults.
                         */
                        @Override
                        public void applyDefaults$(int varNum$) {
                            // Nothing happens unless varTestBits$ accepts the slot with masks 56
                            // and 8.
                            if (varTestBits$(varNum$, 56, 8)) {
                                if (Circle.VOFF$centerY == varNum$) {
                                    invalidate$centerY(65);
                                    invalidate$centerY(92);
                                    if ((VFLG$centerY & 0x440) != 0) {
                                        get$centerY();
                                    }
                                    return;
                                }
                                if (Circle.VOFF$centerX == varNum$) {
                                    invalidate$centerX(65);
                                    invalidate$centerX(92);
                                    if ((VFLG$centerX & 0x440) != 0) {
                                        get$centerX();
                                    }
                                    return;
                                }
                                super.applyDefaults$(varNum$);
                            }
                        }

                        /**
                         * Runs after Circle's own initVars$. It relies on the constructor having
                         * already called DCNT$(), which sets the two dependency numbers.
                         */
                        @Override
                        public void initVars$() {
                            super.initVars$();
                            FXBase.addDependent$(ForPart$242.this, 1, this, DEP$$_$$centerX$ol$0);
                            FXBase.addDependent$(ForPart$242.this, 2, this, DEP$$_$$centerY$ol$1);
                        }

                        /**
                         * Example: if Circle.DCNT$() returned 7, this gives 9, with centerX
                         * following dependency 7 and centerY following dependency 8.
                         */
                        public static int DCNT$() {
                            if (DCNT$ == -1) {
                                int $count = DCNT$ = Circle.DCNT$() + 2;
                                DEP$$_$$centerX$ol$0 = $count - 2;
                                DEP$$_$$centerY$ol$1 = $count - 1;
                            }
                            return DCNT$;
                        }

                        @Override
                        public boolean update$(FXObject instance$, int depNum$, int startPos$, int endPos$,
                                int newLength$, int phase$) {
                            // Subtracting DCNT$ turns the two appended numbers into -2 and -1
                            // whatever Circle's count is. With the example count of 9, 7 maps to
                            // -2 (centerX) and 8 maps to -1 (centerY). A match from the wrong
                            // source breaks out and returns false.
                            switch (depNum$ - DCNT$) {
                                case -2:
                                    if (instance$ == ForPart$242.this) {
                                        invalidate$centerX(phase$);
                                        return true;
                                    }
                                    break;
                                case -1:
                                    if (instance$ == ForPart$242.this) {
                                        invalidate$centerY(phase$);
                                        return true;
                                    }
                                    break;
                                default:
                                    return super.update$(instance$, depNum$, startPos$, endPos$, newLength$, phase$);
                            }
                            return false;
                        }

                        public Circle$ObjLit$45() {
                            this(false);
                            initialize$(false);
                        }

                        /**
                         * Computes the dependency numbers before initVars$ needs them. It then
                         * sets both centre flag words to 0x301 while keeping any existing bit
                         * 0x40. Bits 0x18 are clear in 0x301, so until they change, a centre read
                         * only marks 0x400 and returns the stored field.
                         */
                        public Circle$ObjLit$45(boolean dummy) {
                            super(dummy);
                            DCNT$();
                            VFLG$centerX = (short) (VFLG$centerX & 0x40 | 0x301);
                            VFLG$centerY = (short) (VFLG$centerY & 0x40 | 0x301);
                        }
                    }
                    // The boolean constructor skips initialize$, so initVars$, the flag resets,
                    // the per-slot loop and complete$ are run here explicitly, in that order. This
                    // construction also initialises the class, which is what builds its init map.
                    Circle$ObjLit$45 circle = new Circle$ObjLit$45(true);
                    circle.initVars$();
                    // The gradient and its stops are completed before the circle's loop runs,
                    // because that loop assigns the finished gradient as the fill.
                    RadialGradient gradient = new RadialGradient(true);
                    gradient.initVars$();
                    // Holds the two stops in the order they are added: inner first, outer second.
                    ObjectArraySequence<Stop> stops = new ObjectArraySequence(2, TypeInfo.getTypeInfo());
                    Stop innerStop = new Stop(true);
                    innerStop.initVars$();
                    // Passing -1 as clearBits$ resets the flag word to exactly 8 for each of the
                    // two slots this literal sets.
                    innerStop.varChangeBits$(Stop.VOFF$color, -1, 8);
                    innerStop.varChangeBits$(Stop.VOFF$offset, -1, 8);
                    int innerStopCount = innerStop.count$();
                    short[] innerStopMap = LightLayer.GETMAP$javafx$scene$paint$Stop();
                    // Every Stop slot is visited: map entry 1 gets the colour, entry 2 gets the
                    // offset, and every other slot gets its defaults.
                    for (int varNum = 0; varNum < innerStopCount; varNum++) {
                        innerStop.varChangeBits$(varNum, 0, 8);
                        switch (innerStopMap[varNum]) {
                            case 1:
                                {
                                    // The inner stop is yellow at offset 0, the start of the
                                    // gradient.
                                    innerStop.set$color(Color.get$YELLOW());
                                    break;
                                }
                            case 2:
                                {
                                    innerStop.set$offset(0.0F);
                                    break;
                                }
                            default:
                                innerStop.applyDefaults$(varNum);
                                break;
                        }
                    }
                    innerStop.complete$();
                    stops.add(innerStop);
                    // The outer stop is built the same way but is transparent at offset 0.5. The
                    // colour therefore fades between offsets 0 and 0.5.
                    Stop outerStop = new Stop(true);
                    outerStop.initVars$();
                    outerStop.varChangeBits$(Stop.VOFF$color, -1, 8);
                    outerStop.varChangeBits$(Stop.VOFF$offset, -1, 8);
                    int outerStopCount = outerStop.count$();
                    short[] outerStopMap = LightLayer.GETMAP$javafx$scene$paint$Stop();
                    for (int varNum = 0; varNum < outerStopCount; varNum++) {
                        outerStop.varChangeBits$(varNum, 0, 8);
                        switch (outerStopMap[varNum]) {
                            case 1:
                                {
                                    outerStop.set$color(Color.get$TRANSPARENT());
                                    break;
                                }
                            case 2:
                                {
                                    outerStop.set$offset(0.5F);
                                    break;
                                }
                            default:
                                outerStop.applyDefaults$(varNum);
                                break;
                        }
                    }
                    outerStop.complete$();
                    stops.add(outerStop);
                    // Five gradient slots are reset to exactly 8; the stops slot gets 136, which
                    // is 8 plus bit 0x80.
                    gradient.varChangeBits$(RadialGradient.VOFF$centerX, -1, 8);
                    gradient.varChangeBits$(RadialGradient.VOFF$centerY, -1, 8);
                    gradient.varChangeBits$(RadialGradient.VOFF$focusX, -1, 8);
                    gradient.varChangeBits$(RadialGradient.VOFF$focusY, -1, 8);
                    gradient.varChangeBits$(RadialGradient.VOFF$proportional, -1, 8);
                    gradient.varChangeBits$(RadialGradient.VOFF$stops, -1, 136);
                    int gradientCount = gradient.count$();
                    short[] gradientMap = LightLayer.GETMAP$javafx$scene$paint$RadialGradient();
                    for (int varNum = 0; varNum < gradientCount; varNum++) {
                        gradient.varChangeBits$(varNum, 0, 8);
                        // Centre and focus both sit at 0.5, and proportional is true, so these
                        // positions are fractions of the filled shape's bounds. That puts the
                        // yellow stop in the middle.
                        switch (gradientMap[varNum]) {
                            case 1:
                                {
                                    gradient.set$centerX(0.5F);
                                    break;
                                }
                            case 2:
                                {
                                    gradient.set$centerY(0.5F);
                                    break;
                                }
                            case 3:
                                {
                                    gradient.set$focusX(0.5F);
                                    break;
                                }
                            case 4:
                                {
                                    gradient.set$focusY(0.5F);
                                    break;
                                }
                            case 5:
                                {
                                    gradient.set$proportional(true);
                                    break;
                                }
                            case 6:
                                {
                                    // The stops are stored through Sequences.set by slot offset,
                                    // because this slot holds a sequence rather than a single
                                    // value.
                                    Sequences.set(gradient, RadialGradient.VOFF$stops, stops);
                                    break;
                                }
                            default:
                                gradient.applyDefaults$(varNum);
                                break;
                        }
                    }
                    gradient.complete$();
                    // Only radius and fill are reset here. centerX and centerY keep the 0x301
                    // flags from the constructor and take their values from the helper.
                    circle.varChangeBits$(Circle.VOFF$radius, -1, 8);
                    circle.varChangeBits$(Shape.VOFF$fill, -1, 8);
                    int circleCount = circle.count$();
                    short[] circleMap = LightLayer.GETMAP$Circle$ObjLit$45();
                    for (int varNum = 0; varNum < circleCount; varNum++) {
                        circle.varChangeBits$(varNum, 0, 8);
                        switch (circleMap[varNum]) {
                            case 1:
                                {
                                    // With TILE_SIZE 32, for example, the radius is 48, one and a
                                    // half tiles.
                                    circle.set$radius(Config.get$TILE_SIZE() * 1.5F);
                                    break;
                                }
                            case 2:
                                {
                                    circle.set$fill(gradient);
                                    break;
                                }
                            default:
                                circle.applyDefaults$(varNum);
                                break;
                        }
                    }
                    // complete$ ends the literal's setup, and only after it is the circle inserted
                    // into the layer.
                    circle.complete$();
                    // Inserts through Sequences by slot offset on the enclosing layer, rather than
                    // assigning the field, adding exactly one circle per call.
                    Sequences.insert(layer, i, circle);
                }
            }
            // A new helper per torch keeps each circle's centre tied to its own tile. The helper
            // is not stored in any field of the layer.
            new ForPart$242().doit$$241();
            torchIndex++;
        }
    }

    /**
     * Applies defaults for the three LightLayer slots, but only after varTestBits$ accepts the
     * slot with masks 56 and 8.
     */
    @Override
    public void applyDefaults$(int varNum$) {
        if (varTestBits$(varNum$, 56, 8)) {
            switch (varNum$ - VCNT$) {
                case -3:
                    // A new Random is created each time this slot's defaults apply.
                    $RND = new Random();
                    return;
                case -2:
                    // Writes the slot's current value back through Sequences.replaceSlice instead
                    // of assigning the field.
                    Sequences.replaceSlice(this, VOFF$LightLayer$lights, $LightLayer$lights, 0, 0);
                    return;
                case -1:
                    // Sets bits 0x18 to exactly 0x10. The pair of invalidations below can then
                    // notify dependents, but they cannot reach onReplace$torches, which needs
                    // those bits equal to 24.
                    VFLG$torches = (short) (VFLG$torches & ~0x18 | 0x10);
                    invalidate$torches(0, 0, 0, 65);
                    invalidate$torches(0, 0, 0, 92);
                    // Unless an invalidation changed the flags, bits 0x18 still read 16, so the
                    // lights are built here once from the initial torches.
                    if ((VFLG$torches & 0x18) == 16) {
                        onReplace$torches(0, 0, 0);
                    }
                    return;
                default:
                    super.applyDefaults$(varNum$);
                    break;
            }
        }
    }

    /**
     * Dispatches as counted in VCNT$(): -3 is RND, -2 is lights, -1 is torches, and any other
     * number belongs to Layer.
     */
    @Override
    public Object get$(int varNum$) {
        switch (varNum$ - VCNT$) {
            case -3:
                return get$RND();
            case -2:
                return get$LightLayer$lights();
            case -1:
                return get$torches();
            default:
                return super.get$(varNum$);
        }
    }

    /**
     * Element access exists only for the two sequence slots; RND and all other numbers go to
     * Layer.
     */
    @Override
    public Object elem$(int varNum$, int pos$) {
        switch (varNum$ - VCNT$) {
            case -2:
                return elem$LightLayer$lights(pos$);
            case -1:
                return elem$torches(pos$);
            default:
                return super.elem$(varNum$, pos$);
        }
    }

    @Override
    public int size$(int varNum$) {
        switch (varNum$ - VCNT$) {
            case -2:
                return size$LightLayer$lights();
            case -1:
                return size$torches();
            default:
                return super.size$(varNum$);
        }
    }

    /**
     * Assigns through Sequences.set, whereas seq$ below swaps the field directly.
     */
    @Override
    public void set$(int varNum$, Object object$) {
        switch (varNum$ - VCNT$) {
            case -2:
                {
                    Sequences.set(this, VOFF$LightLayer$lights, (Sequence) object$);
                    return;
                }
            case -1:
                {
                    Sequences.set(this, VOFF$torches, (Sequence) object$);
                    return;
                }
            default:
                super.set$(varNum$, object$);
                return;
        }
    }

    /**
     * A raw field store, with no flag change and no invalidation in this method.
     */
    @Override
    public void seq$(int varNum$, Object object$) {
        switch (varNum$ - VCNT$) {
            case -2:
                $LightLayer$lights = (Sequence) object$;
                return;
            case -1:
                $torches = (Sequence) object$;
                return;
            default:
                super.seq$(varNum$, object$);
                return;
        }
    }

    @Override
    public void invalidate$(int varNum$, int startPos$, int endPos$, int newLength$, int phase$) {
        switch (varNum$ - VCNT$) {
            case -2:
                invalidate$LightLayer$lights(startPos$, endPos$, newLength$, phase$);
                return;
            case -1:
                invalidate$torches(startPos$, endPos$, newLength$, phase$);
                return;
            default:
                super.invalidate$(varNum$, startPos$, endPos$, newLength$, phase$);
                return;
        }
    }

    /**
     * Passing -1 as clearBits$ leaves exactly setBits$; the new flag word is returned.
     */
    @Override
    public int varChangeBits$(int varNum$, int clearBits$, int setBits$) {
        switch (varNum$ - VCNT$) {
            case -3:
                return VFLG$RND = (short) (VFLG$RND & ~clearBits$ | setBits$);
            case -2:
                return VFLG$LightLayer$lights = (short) (VFLG$LightLayer$lights & ~clearBits$ | setBits$);
            case -1:
                return VFLG$torches = (short) (VFLG$torches & ~clearBits$ | setBits$);
            default:
                return super.varChangeBits$(varNum$, clearBits$, setBits$);
        }
    }

    /**
     * The public constructor runs initialize$(true), whereas the local helper and object-literal
     * classes pass false.
     */
    public LightLayer() {
        this(false);
        initialize$(true);
    }

    /**
     * Calls VCNT$() so that the static offsets exist before any slot is accessed by number.
     */
    public LightLayer(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    // Every second frame, each light randomly flickers between normal and enlarged size.
    @Override
    @Public
    public void action(int frame) {
        LightLayer receiver$ = this;
        // On odd frames every circle is left as it was.
        if (frame % 2 == 0) {
            Sequence<? extends Circle> lightSeq = get$LightLayer$lights();
            // The bound is taken once, before the loop.
            int lightLimit = Sequences.size(lightSeq);
            for (int lightIndex = 0; lightIndex < lightLimit; lightIndex++) {
                Circle l = (Circle) lightSeq.get(lightIndex);
                // Each light gets its own draw in 0..FPS-1 and is enlarged when frame is below
                // that draw. With FPS 30 and frame 10, draws 11 to 29 enlarge it, 19 of 30 values.
                // A frame of 30 or more gives 1.0 every time, and with RND null the draw is 0.
                if (frame < (get$RND() != null ? get$RND().nextInt(Config.get$FPS()) : 0)) {
                    // Null entries are skipped rather than dereferenced.
                    if (l != null) {
                        l.set$scaleX(1.2F);
                    }
                    if (l != null) {
                        l.set$scaleY(1.2F);
                    }
                } else {
                    if (l != null) {
                        l.set$scaleX(1.0F);
                    }
                    if (l != null) {
                        l.set$scaleY(1.0F);
                    }
                }
            }
        }
    }

    // Returns a group whose content is bound to the light circles.
    @Protected
    public Node create() {
        LightLayer receiver$ = this;
        // Single-slot helper whose content slot mirrors the layer's lights; its doit$$243 builds
        // the group that reads through it.
        @com.sun.javafx.runtime.annotation.Package
        final class Local$244 extends FXBase implements FXObject {
            private static int VCNT$ = 1;
            public static final int VOFF$Local$244$$content$ol$2 = 0;
            public short VFLG$Local$244$$content$ol$2 = 781;
            @ScriptPrivate
            @SourceName("$content$ol$2")
            public Sequence<? extends Node> $Local$244$$content$ol$2 = (Sequence) TypeInfo.getTypeInfo().emptySequence;
            private static int DCNT$ = 1;
            public static final int DEP$$_$lights = 0;

            public static int VCNT$() {
                return 1;
            }

            public int count$() {
                return 1;
            }

            /**
             * Uses the same empty-sequence substitution as the layer's sequence getters, with a
             * SequenceRef on slot 0 of this helper.
             */
            public Sequence<? extends Node> get$Local$244$$content$ol$2() {
                if ($Local$244$$content$ol$2 == TypeInfo.getTypeInfo().emptySequence
                        && (VFLG$Local$244$$content$ol$2 & 0x100) == 256) {
                    size$Local$244$$content$ol$2();
                    if ($Local$244$$content$ol$2 == TypeInfo.getTypeInfo().emptySequence) {
                        $Local$244$$content$ol$2 = (Sequence) new SequenceRef(TypeInfo.getTypeInfo(), this, 0);
                    }
                }
                return $Local$244$$content$ol$2;
            }

            /**
             * Elements are fetched from the layer on every call and nothing is copied; a size call
             * is made first if bit 0x80 is still clear.
             */
            public Node elem$Local$244$$content$ol$2(int pos$) {
                if ((VFLG$Local$244$$content$ol$2 & 0x80) == 0) {
                    size$Local$244$$content$ol$2();
                }
                return LightLayer.this.elem$LightLayer$lights(pos$);
            }

            /**
             * The size always comes from the layer. The first call, while bit 0x80 is clear, sets
             * 0x98 and sends two invalidations: one with -1000 markers in phase 65, then one for
             * the range 0..0 replaced by size elements in phase 92. With 4 lights, for example,
             * the second passes (0, 0, 4, 92).
             */
            public int size$Local$244$$content$ol$2() {
                int size = LightLayer.this.size$LightLayer$lights();
                if ((VFLG$Local$244$$content$ol$2 & 0x80) == 0) {
                    VFLG$Local$244$$content$ol$2 |= 0x98;
                    invalidate$Local$244$$content$ol$2(0, -1000, -1000, 65);
                    invalidate$Local$244$$content$ol$2(0, 0, size, 92);
                }
                return size;
            }

            /**
             * Forwarded only while bit 0x10 is set.
             */
            public void invalidate$Local$244$$content$ol$2(int startPos$, int endPos$, int newLength$, int phase$) {
                if ((VFLG$Local$244$$content$ol$2 & 0x10) == 16) {
                    notifyDependents$(0, startPos$, endPos$, newLength$, phase$);
                }
            }

            /**
             * For slot 0, the size is computed immediately when bit 0x40 or 0x400 is set;
             * otherwise bits 0x18 are set to 0x10.
             */
            @Override
            public void applyDefaults$(int varNum$) {
                if (varTestBits$(varNum$, 56, 8)) {
                    switch (varNum$) {
                        case 0:
                            if ((VFLG$Local$244$$content$ol$2 & 0x440) != 0) {
                                size$Local$244$$content$ol$2();
                            } else {
                                VFLG$Local$244$$content$ol$2 = (short) (VFLG$Local$244$$content$ol$2 & ~0x18 | 0x10);
                            }
                            return;
                        default:
                            super.applyDefaults$(varNum$);
                            break;
                    }
                }
            }

            /**
             * Registers dependency 0 on the layer's lights slot; update$ passes that slot's change
             * ranges through unchanged.
             */
            @Override
            public void initVars$() {
                super.initVars$();
                FXBase.addDependent$(LightLayer.this, LightLayer.VOFF$LightLayer$lights, this, 0);
            }

            public static int DCNT$() {
                return 1;
            }

            /**
             * A dependency-0 notification from any object other than the layer returns false
             * without invalidating anything.
             */
            @Override
            public boolean update$(FXObject instance$, int depNum$, int startPos$, int endPos$, int newLength$,
                    int phase$) {
                switch (depNum$) {
                    case 0:
                        if (instance$ == LightLayer.this) {
                            invalidate$Local$244$$content$ol$2(startPos$, endPos$, newLength$, phase$);
                            return true;
                        }
                        return false;
                    default:
                        return super.update$(instance$, depNum$, startPos$, endPos$, newLength$, phase$);
                }
            }

            @Override
            public Object get$(int varNum$) {
                switch (varNum$) {
                    case 0:
                        return get$Local$244$$content$ol$2();
                    default:
                        return super.get$(varNum$);
                }
            }

            @Override
            public Object elem$(int varNum$, int pos$) {
                switch (varNum$) {
                    case 0:
                        return elem$Local$244$$content$ol$2(pos$);
                    default:
                        return super.elem$(varNum$, pos$);
                }
            }

            @Override
            public int size$(int varNum$) {
                switch (varNum$) {
                    case 0:
                        return size$Local$244$$content$ol$2();
                    default:
                        return super.size$(varNum$);
                }
            }

            /**
             * Assigning goes through Sequences.set on slot 0, whereas seq$ below stores the field
             * directly.
             */
            @Override
            public void set$(int varNum$, Object object$) {
                switch (varNum$) {
                    case 0:
                        {
                            Sequences.set(this, 0, (Sequence) object$);
                            return;
                        }
                    default:
                        super.set$(varNum$, object$);
                        return;
                }
            }

            @Override
            public void seq$(int varNum$, Object object$) {
                switch (varNum$) {
                    case 0:
                        $Local$244$$content$ol$2 = (Sequence) object$;
                        return;
                    default:
                        super.seq$(varNum$, object$);
                        return;
                }
            }

            @Override
            public void invalidate$(int varNum$, int startPos$, int endPos$, int newLength$, int phase$) {
                switch (varNum$) {
                    case 0:
                        invalidate$Local$244$$content$ol$2(startPos$, endPos$, newLength$, phase$);
                        return;
                    default:
                        super.invalidate$(varNum$, startPos$, endPos$, newLength$, phase$);
                        return;
                }
            }

            @Override
            public int varChangeBits$(int varNum$, int clearBits$, int setBits$) {
                switch (varNum$) {
                    case 0:
                        return VFLG$Local$244$$content$ol$2 = (short) (VFLG$Local$244$$content$ol$2 & ~clearBits$
                                | setBits$);
                    default:
                        return super.varChangeBits$(varNum$, clearBits$, setBits$);
                }
            }

            /**
             * create() builds the helper with this constructor, which runs initialize$(false),
             * before calling doit$$243.
             */
            public Local$244() {
                this(false);
                initialize$(false);
            }

            public Local$244(boolean dummy) {
                super(dummy);
            }

            /**
             * Builds and returns a Group whose content slot reads from slot 0 of this helper.
             */
            @ScriptPrivate
            public Group doit$$243() {
                Local$244 receiver$ = this;
                // Slot 0 defaults are applied first when bits 0x18 equal 8, before the group
                // starts depending on that slot.
                if ((VFLG$Local$244$$content$ol$2 & 0x18) == 8) {
                    applyDefaults$(0);
                }
                // Group whose content is bound to the lights sequence.
                @ScriptPrivate
                final class Group$ObjLit$46 extends Group implements FXObject {
                    private static int DCNT$ = -1;
                    public static int DEP$$_$$content$ol$2;

                    /**
                     * When bit 0x100 is set, the element comes from the helper rather than from
                     * Group's own content field. While bits 0x18 are clear, it marks 0x400 and
                     * returns null.
                     */
                    public Node elem$content(int pos$) {
                        if ((VFLG$content & 0x100) == 256) {
                            if ((VFLG$content & 0x18) == 0) {
                                VFLG$content |= 0x400;
                                return null;
                            }
                            if ((VFLG$content & 0x80) == 0) {
                                size$content();
                            }
                            return Local$244.this.elem$Local$244$$content$ol$2(pos$);
                        }
                        return (Node) $content.get(pos$);
                    }

                    /**
                     * Size uses the same split as elem$content: 0 while bits 0x18 are clear,
                     * otherwise the helper's size. That size is announced once with the -1000 and
                     * (0, 0, size) invalidations.
                     */
                    public int size$content() {
                        if ((VFLG$content & 0x100) == 256) {
                            if ((VFLG$content & 0x18) == 0) {
                                VFLG$content |= 0x400;
                                return 0;
                            }
                            int size = Local$244.this.size$Local$244$$content$ol$2();
                            if ((VFLG$content & 0x80) == 0) {
                                VFLG$content |= 0x98;
                                invalidate$content(0, -1000, -1000, 65);
                                invalidate$content(0, 0, size, 92);
                            }
                            return size;
                        }
                        return $content.size();
                    }

                    /**
                     * For content it makes the same choice as Local$244: compute the size now, or
                     * set bits 0x18 to 0x10. Other slots use Group's defaults.
                     */
                    @Override
                    public void applyDefaults$(int varNum$) {
                        if (varTestBits$(varNum$, 56, 8)) {
                            if (Group.VOFF$content == varNum$) {
                                if ((VFLG$content & 0x440) != 0) {
                                    size$content();
                                } else {
                                    VFLG$content = (short) (VFLG$content & ~0x18 | 0x10);
                                }
                                return;
                            }
                            super.applyDefaults$(varNum$);
                        }
                    }

                    /**
                     * Relies on the constructor's DCNT$() call having set DEP$$_$$content$ol$2
                     * before the dependency is registered.
                     */
                    @Override
                    public void initVars$() {
                        super.initVars$();
                        FXBase.addDependent$(Local$244.this, 0, this, DEP$$_$$content$ol$2);
                    }

                    /**
                     * One dependency number is appended after Group's. For example, if
                     * Group.DCNT$() were 5, the count becomes 6 and content follows number 5.
                     */
                    public static int DCNT$() {
                        if (DCNT$ == -1) {
                            int $count = DCNT$ = Group.DCNT$() + 1;
                            DEP$$_$$content$ol$2 = $count - 1;
                        }
                        return DCNT$;
                    }

                    /**
                     * depNum$ - DCNT$ is -1 for the appended number, and change ranges from the
                     * helper go straight into invalidate$content.
                     */
                    @Override
                    public boolean update$(FXObject instance$, int depNum$, int startPos$, int endPos$, int newLength$,
                            int phase$) {
                        switch (depNum$ - DCNT$) {
                            case -1:
                                if (instance$ == Local$244.this) {
                                    invalidate$content(startPos$, endPos$, newLength$, phase$);
                                    return true;
                                }
                                return false;
                            default:
                                return super.update$(instance$, depNum$, startPos$, endPos$, newLength$, phase$);
                        }
                    }

                    public Group$ObjLit$46() {
                        this(false);
                        initialize$(false);
                    }

                    public Group$ObjLit$46(boolean dummy) {
                        super(dummy);
                        DCNT$();
                        // 0x301 sets bit 0x100, so elem$content and size$content delegate to the
                        // helper instead of using the stored field; any existing bit 0x40 is kept.
                        VFLG$content = (short) (VFLG$content & 0x40 | 0x301);
                    }
                }
                // Setup follows the circle's order: boolean constructor, initVars$, defaults,
                // complete$. Here the no-argument applyDefaults$ is used because no slot is given
                // a literal value.
                Group$ObjLit$46 group = new Group$ObjLit$46(true);
                group.initVars$();
                group.applyDefaults$();
                group.complete$();
                return group;
            }
        }
        // Each call builds a new helper and a new group, and both read the same lights slot.
        return new Local$244().doit$$243();
    }

    /**
     * Returns the map built by the static initialiser of Circle$ObjLit$45; it stays null until
     * that class has been initialised.
     */
    public static short[] GETMAP$Circle$ObjLit$45() {
        return MAP$Circle$ObjLit$45;
    }

    /**
     * Built on the first call and cached in the static field. Colour comes first and offset
     * second, matching cases 1 and 2 in the stop loops of doit$$241.
     */
    public static short[] GETMAP$javafx$scene$paint$Stop() {
        return MAP$javafx$scene$paint$Stop == null
                ? (MAP$javafx$scene$paint$Stop = FXBase.makeInitMap$(Stop.VCNT$(),
                new int[]{Stop.VOFF$color, Stop.VOFF$offset})) : MAP$javafx$scene$paint$Stop;
    }

    /**
     * Cached the same way. The six offsets are in the order of cases 1 to 6 in the gradient loop:
     * centre X, centre Y, focus X, focus Y, proportional, stops.
     */
    public static short[] GETMAP$javafx$scene$paint$RadialGradient() {
        return MAP$javafx$scene$paint$RadialGradient == null
                ? (MAP$javafx$scene$paint$RadialGradient = FXBase.makeInitMap$(RadialGradient.VCNT$(),
                new int[]{RadialGradient.VOFF$centerX, RadialGradient.VOFF$centerY, RadialGradient.VOFF$focusX,
                RadialGradient.VOFF$focusY, RadialGradient.VOFF$proportional, RadialGradient.VOFF$stops}))
                : MAP$javafx$scene$paint$RadialGradient;
    }
}
