package torvonix;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;

import torvonix.editor.GameRoomBuilder;
import torvonix.layers.CloudLayer;
import torvonix.layers.GateWatcherLayer;
import torvonix.layers.ItemLayer;
import torvonix.layers.Layer;
import torvonix.layers.LightLayer;
import torvonix.layers.TreetopLayer;

import javafx.scene.CustomNode;
import javafx.scene.Group;
import javafx.scene.Node;

/**
 * A CustomNode that also takes the Offset mixin. applyDefaults$ builds each layer, the imp and the
 * layer Group as local subclasses. Each of these follows one of the $ol$ helper variables of this
 * view.
 */
@Public
public class LevelView extends CustomNode implements FXObject, Offset$Mixin {
    /**
     * Variable count of this class. -1 means not yet computed. applyDefaults$ numbers its cases
     * back from this total.
     */
    private static int VCNT$ = -1;
    /**
     * Slot numbers of the helper variables. The trailing number of each name pairs it with its
     * VFLG$ word and with the DEP$ slot of the layer that follows it.
     */
    public static int VOFF$frame;
    public static int VOFF$LevelView$$xOffset$ol$0;
    public static int VOFF$LevelView$$yOffset$ol$1;
    public static int VOFF$LevelView$$xOffset$ol$2;
    public static int VOFF$LevelView$$yOffset$ol$3;
    public static int VOFF$LevelView$$frame$ol$4;
    public static int VOFF$LevelView$$frame$ol$5;
    public static int VOFF$LevelView$$xOffset$ol$6;
    public static int VOFF$LevelView$$yOffset$ol$7;
    public static int VOFF$LevelView$$xOffset$ol$8;
    public static int VOFF$LevelView$$yOffset$ol$9;
    public static int VOFF$LevelView$$frame$ol$10;
    public static int VOFF$LevelView$$xOffset$ol$11;
    public static int VOFF$LevelView$$yOffset$ol$12;
    public static int VOFF$LevelView$$imp$ol$13;
    public static int VOFF$LevelView$$frame$ol$14;
    public static int VOFF$LevelView$$xOffset$ol$15;
    public static int VOFF$LevelView$$yOffset$ol$16;
    public static int VOFF$LevelView$$imp$ol$17;
    public static int VOFF$LevelView$$imp$ol$18;
    public static int VOFF$LevelView$$frame$ol$19;
    public static int VOFF$LevelView$$content$ol$21;
    /**
     * The flags inherited from the Offset mixin, with bit 1 added.
     */
    public short VFLG$xOffset = (short) (Offset.VFLG$xOffset | 1);
    public short VFLG$yOffset = (short) (Offset.VFLG$yOffset | 1);
    /**
     * frame starts at 65 (0x41).
     */
    public short VFLG$frame = 65;
    /**
     * gameEnds starts at 769 (0x301).
     */
    public short VFLG$gameEnds = 769;
    /**
     * The object fields start with only bit 1 set. Each applyDefaults$ case then sets 0x18 and
     * resets the low bits when it stores its object.
     */
    public short VFLG$LevelView$imp = 1;
    private short VFLG$clouds = 1;
    public short VFLG$LevelView$treetops = 1;
    public short VFLG$LevelView$torchLights = 1;
    public short VFLG$LevelView$items = 1;
    private short VFLG$hud = 1;
    public short VFLG$LevelView$gateWatcher = 1;
    public short VFLG$LevelView$layers = 1;
    /**
     * Every helper starts at 781 (0x30D). 0x08 is set and 0x10 clear, so the (flags & 0x18) == 8
     * checks in applyDefaults$ hold until the helper gets its default.
     */
    public short VFLG$LevelView$$xOffset$ol$0 = 781;
    public short VFLG$LevelView$$yOffset$ol$1 = 781;
    public short VFLG$LevelView$$xOffset$ol$2 = 781;
    public short VFLG$LevelView$$yOffset$ol$3 = 781;
    public short VFLG$LevelView$$frame$ol$4 = 781;
    public short VFLG$LevelView$$frame$ol$5 = 781;
    public short VFLG$LevelView$$xOffset$ol$6 = 781;
    public short VFLG$LevelView$$yOffset$ol$7 = 781;
    public short VFLG$LevelView$$xOffset$ol$8 = 781;
    public short VFLG$LevelView$$yOffset$ol$9 = 781;
    public short VFLG$LevelView$$frame$ol$10 = 781;
    public short VFLG$LevelView$$xOffset$ol$11 = 781;
    public short VFLG$LevelView$$yOffset$ol$12 = 781;
    public short VFLG$LevelView$$imp$ol$13 = 781;
    public short VFLG$LevelView$$frame$ol$14 = 781;
    public short VFLG$LevelView$$xOffset$ol$15 = 781;
    public short VFLG$LevelView$$yOffset$ol$16 = 781;
    public short VFLG$LevelView$$imp$ol$17 = 781;
    public short VFLG$LevelView$$imp$ol$18 = 781;
    public short VFLG$LevelView$$frame$ol$19 = 781;
    public short VFLG$LevelView$$content$ol$21 = 781;
    /**
     * frame of the view. Case -50 gives it its default and fires onReplace$frame once.
     */
    @Public
    @SourceName("frame")
    public int $frame;
    /**
     * Set by case -46 and not invalidated when set.
     */
    @ScriptPrivate
    @SourceName("grb")
    public GameRoomBuilder $LevelView$grb;
    /**
     * Set by case -44 once the imp and its Status are complete.
     */
    @ScriptPrivate
    @SourceName("imp")
    public Imp $LevelView$imp;
    @ScriptPrivate
    @SourceName("clouds")
    private CloudLayer $clouds;
    @ScriptPrivate
    @SourceName("treetops")
    public TreetopLayer $LevelView$treetops;
    @ScriptPrivate
    @SourceName("torchLights")
    public LightLayer $LevelView$torchLights;
    @ScriptPrivate
    @SourceName("items")
    public ItemLayer $LevelView$items;
    @ScriptPrivate
    @SourceName("hud")
    private HUDLayer $hud;
    @ScriptPrivate
    @SourceName("gateWatcher")
    public GateWatcherLayer $LevelView$gateWatcher;
    @ScriptPrivate
    @SourceName("layers")
    public Group $LevelView$layers;
    /**
     * Dependency and function counts. Both start at -1 until computed. FCNT$ + 0 is the number
     * given to the loadNextRoom callback.
     */
    private static int DCNT$ = -1;
    private static int FCNT$ = -1;
    /**
     * Init map for the imp literal, filled by the static block of Imp$ObjLit$34 and walked in case
     * -44.
     */
    static short[] MAP$Imp$ObjLit$34;
    /**
     * Init map for the status literal, filled by the static block of Status$ObjLit$33 and walked
     * in case 3 of the imp loop.
     */
    static short[] MAP$Status$ObjLit$33;

    /**
     * Gives variable varNum$ its default. The local classes declared first are the bound layer
     * literals. The switch at the end selects the case for this view's variables.
     */
    @Override
    public void applyDefaults$(int varNum$) {
        // A cloud layer whose frame, xOffset and yOffset follow LevelView's frame$ol$5,
        // xOffset$ol$6 and yOffset$ol$7.
        @ScriptPrivate
        final class CloudLayer$ObjLit$39 extends torvonix.layers.CloudLayer implements FXObject {
            private static int DCNT$ = -1;
            public static int DEP$$_$$xOffset$ol$6;
            public static int DEP$$_$$frame$ol$5;
            public static int DEP$$_$$yOffset$ol$7;

            /**
             * Returns frame and recomputes it from LevelView.get$LevelView$$frame$ol$5 when it has
             * been marked for recompute.
             */
            @Override
            public int get$frame() {
                // This getter pulls lazily. With both 0x08 and 0x10 clear, nothing is computed:
                // 0x400 records that a read happened and the stored $frame is returned. A value is
                // recomputed only when 0x100 and 0x4 are both set (0x104 == 260); otherwise the
                // cached value is returned.
                if ((VFLG$frame & 0x18) == 0) {
                    VFLG$frame |= 0x400;
                } else if ((VFLG$frame & 0x104) == 260) {
                    int varFlags$ = VFLG$frame;
                    // Bits 0x18 are cleared while the new value is computed. If the LevelView
                    // getter reads this frame again during that call, the nested get$frame takes
                    // the first branch and returns the stored value instead of recursing. Both
                    // bits come back through the saved varFlags$ or the 0x19 write below.
                    VFLG$frame = (short) (VFLG$frame & ~0x18 | 0);
                    int varNewValue$;
                    // A RuntimeException from the LevelView getter is passed to
                    // ErrorHandler.bindException, and 0 is used as the new value instead.
                    try {
                        varNewValue$ = LevelView.this.get$LevelView$$frame$ol$5();
                    } catch (RuntimeException ex) {
                        ErrorHandler.bindException(ex);
                        varNewValue$ = 0;
                    }
                    // 0x200 is set after every recompute, whichever path follows.
                    VFLG$frame |= 0x200;
                    // When bit 4 is still set and bit 1 is clear after the computation, the saved
                    // flags are put back and the fresh value is returned without being stored.
                    // onReplace$frame does not run on this path, and the next read recomputes.
                    if ((VFLG$frame & 5) == 4) {
                        VFLG$frame = (short) varFlags$;
                        return varNewValue$;
                    }
                    // Old value captured after the computation, for the change test and
                    // onReplace$frame.
                    int varOldValue$ = $frame;
                    // Clears the three low bits and sets 0x19 (bits 1, 8 and 0x10). Example: 0x30D
                    // becomes 0x308, then 0x319. Because 0x10 is set from here on, only a changed
                    // value fires onReplace$frame on later recomputes.
                    VFLG$frame = (short) (VFLG$frame & ~7 | 0x19);
                    // The test uses the flags saved before the computation, not the current ones.
                    // While bit 0x10 was clear, onReplace$frame runs even if the new value equals
                    // the stored one. Example: after the constructor the flags are 0x301 with 0x10
                    // clear, so a first computed value of 0 still fires the trigger.
                    if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                        $frame = varNewValue$;
                        onReplace$frame(varOldValue$, varNewValue$);
                    }
                }
                // Every path except the early return at bit 4 ends by returning the stored field.
                return $frame;
            }

            /**
             * Direct assignment. It overrides the bound value with the same change test as the
             * getter.
             */
            @Override
            public int set$frame(int varNewValue$) {
                // restrictSet$ sees the flags before this method changes them.
                restrictSet$(VFLG$frame);
                VFLG$frame |= 0x200;
                int varOldValue$ = $frame;
                int varFlags$ = VFLG$frame;
                // 0x18 is set before the comparison. The saved varFlags$ decide whether an equal
                // value still counts as the first assignment.
                VFLG$frame |= 0x18;
                if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                    // Dependents are invalidated with 97 while the old value is still stored and
                    // with 94 after the store. The store and onReplace$frame must stay in this
                    // order.
                    invalidate$frame(97);
                    $frame = varNewValue$;
                    invalidate$frame(94);
                    onReplace$frame(varOldValue$, varNewValue$);
                }
                // The three low bits are reset to 1 once the assignment is done. Example: 0x319
                // stays 0x319, and 0x31D becomes 0x319.
                VFLG$frame = (short) (VFLG$frame & ~7 | 1);
                return $frame;
            }

            /**
             * Same lazy pull as get$frame, reading LevelView's xOffset$ol$6. The value lives in
             * the Offset mixin storage, accessed through getMixin$ and setMixin$.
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
                        varNewValue$ = LevelView.this.get$LevelView$$xOffset$ol$6();
                    } catch (RuntimeException ex) {
                        ErrorHandler.bindException(ex);
                        varNewValue$ = 0;
                    }
                    VFLG$xOffset |= 0x200;
                    if ((VFLG$xOffset & 5) == 4) {
                        VFLG$xOffset = (short) varFlags$;
                        return varNewValue$;
                    }
                    // Old and new values go through the mixin accessors, not a local field.
                    int varOldValue$ = getMixin$xOffset();
                    VFLG$xOffset = (short) (VFLG$xOffset & ~7 | 0x19);
                    if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                        setMixin$xOffset(varNewValue$);
                        onReplace$xOffset(varOldValue$, varNewValue$);
                    }
                }
                return getMixin$xOffset();
            }

            /**
             * Same set protocol as set$frame, storing through setMixin$xOffset.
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
             * Passes the invalidation to the mixin only when the current low three state bits are
             * all contained in phase$. Example: state 1 with phase 97 (0x61) passes, because 1 &
             * 0x61 == 1.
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
             * Same lazy pull as get$xOffset, reading LevelView's yOffset$ol$7.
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
                        varNewValue$ = LevelView.this.get$LevelView$$yOffset$ol$7();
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
             * Same set protocol as set$xOffset, for yOffset.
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

            /**
             * Same gate as invalidate$xOffset, for yOffset.
             */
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
             * Defaults for the three bound variables. yOffset is checked first, then xOffset, then
             * frame. Any match returns without calling super.
             */
            @Override
            public void applyDefaults$(int varNum$) {
                if (varTestBits$(varNum$, 56, 8)) {
                    if (getVOFF$yOffset() == varNum$) {
                        // Two invalidation passes, 65 then 92. The value is read at once only if a
                        // read happened before it existed (0x400) or 0x40 is set; otherwise it
                        // stays lazy until the first get$yOffset.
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
                    // frame is matched against Layer's slot number, because this class inherits
                    // frame from Layer through CloudLayer.
                    if (torvonix.layers.Layer.VOFF$frame == varNum$) {
                        invalidate$frame(65);
                        invalidate$frame(92);
                        if ((VFLG$frame & 0x440) != 0) {
                            get$frame();
                        }
                        return;
                    }
                    // Variables that are not bound here keep CloudLayer's own default.
                    super.applyDefaults$(varNum$);
                }
            }

            @Override
            public void initVars$() {
                super.initVars$();
                // super.initVars$ runs first. Then the three subscriptions tie LevelView's
                // frame$ol$5, xOffset$ol$6 and yOffset$ol$7 to the DEP slots computed in DCNT$().
                // The slot numbers here must match the cases in update$.
                FXBase.addDependent$(LevelView.this, LevelView.VOFF$LevelView$$frame$ol$5, this, DEP$$_$$frame$ol$5);
                FXBase.addDependent$(LevelView.this, LevelView.VOFF$LevelView$$xOffset$ol$6, this, DEP$$_$$xOffset$ol$6);
                FXBase.addDependent$(LevelView.this, LevelView.VOFF$LevelView$$yOffset$ol$7, this, DEP$$_$$yOffset$ol$7);
            }

            /**
             * Computes this class's dependency count from CloudLayer's and assigns the three local
             * slots.
             */
            public static int DCNT$() {
                // -1 means not yet computed. The parent count is taken once and then cached in
                // this static.
                if (DCNT$ == -1) {
                    // Dependency slots are numbered after all of CloudLayer's own slots. Example:
                    // if CloudLayer.DCNT$() is 10, DCNT$ becomes 13, frame gets slot 10, xOffset
                    // 11 and yOffset 12. update$ finds them again as -3, -2 and -1 relative to
                    // DCNT$.
                    int $count = DCNT$ = torvonix.layers.CloudLayer.DCNT$() + 3;
                    DEP$$_$$xOffset$ol$6 = $count - 2;
                    DEP$$_$$frame$ol$5 = $count - 3;
                    DEP$$_$$yOffset$ol$7 = $count - 1;
                }
                return DCNT$;
            }

            @Override
            public boolean update$(FXObject instance$, int depNum$, int startPos$, int endPos$, int newLength$,
                    int phase$) {
                // Notifications are matched by slot offset from DCNT$. They act only when they
                // come from the enclosing LevelView; the same slot from another instance returns
                // false. Offsets outside -3..-1 belong to CloudLayer and are passed to super.
                switch (depNum$ - DCNT$) {
                    case -3:
                        if (instance$ == LevelView.this) {
                            invalidate$frame(phase$);
                            return true;
                        }
                        break;
                    case -2:
                        if (instance$ == LevelView.this) {
                            invalidate$xOffset(phase$);
                            return true;
                        }
                        break;
                    case -1:
                        if (instance$ == LevelView.this) {
                            invalidate$yOffset(phase$);
                            return true;
                        }
                        break;
                    default:
                        return super.update$(instance$, depNum$, startPos$, endPos$, newLength$, phase$);
                }
                // A matching slot from another instance reaches here and reports it was not
                // handled.
                return false;
            }

            public CloudLayer$ObjLit$39() {
                // The no-argument constructor runs initialize$ itself. applyDefaults$ below uses
                // the boolean constructor and drives initVars$, applyDefaults$ and complete$ step
                // by step.
                this(false);
                initialize$(false);
            }

            public CloudLayer$ObjLit$39(boolean dummy) {
                super(dummy);
                // DCNT$() runs before any initVars$ call, so the DEP slot statics are set before
                // the subscriptions use them.
                DCNT$();
                // Only bit 0x40 is kept from the flags set by the parent constructor, and 0x301 is
                // added. Example: a parent value of 0x45 becomes 0x341. The same mask is applied
                // to xOffset and yOffset.
                VFLG$frame = (short) (VFLG$frame & 0x40 | 0x301);
                VFLG$xOffset = (short) (VFLG$xOffset & 0x40 | 0x301);
                VFLG$yOffset = (short) (VFLG$yOffset & 0x40 | 0x301);
            }
        }
        // A GameRoomBuilder whose offsets follow LevelView's xOffset$ol$0 and yOffset$ol$1.
        @ScriptPrivate
        final class GameRoomBuilder$ObjLit$36 extends GameRoomBuilder implements FXObject {
            private static int DCNT$ = -1;
            public static int DEP$$_$$yOffset$ol$1;
            public static int DEP$$_$$xOffset$ol$0;

            /**
             * Same lazy pull as the cloud layer's get$xOffset, reading xOffset$ol$0.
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
                        varNewValue$ = LevelView.this.get$LevelView$$xOffset$ol$0();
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
                    if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                        setMixin$xOffset(varNewValue$);
                        onReplace$xOffset(varOldValue$, varNewValue$);
                    }
                }
                return getMixin$xOffset();
            }

            /**
             * Same set protocol, through the Offset mixin storage.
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
             * Same lazy pull, reading yOffset$ol$1.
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
                        varNewValue$ = LevelView.this.get$LevelView$$yOffset$ol$1();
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
             * Only yOffset and xOffset are bound here. Everything else keeps GameRoomBuilder's
             * default.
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

            /**
             * Subscribes to xOffset$ol$0 and yOffset$ol$1 after the parent's own initVars$.
             */
            @Override
            public void initVars$() {
                super.initVars$();
                FXBase.addDependent$(LevelView.this, LevelView.VOFF$LevelView$$xOffset$ol$0, this, DEP$$_$$xOffset$ol$0);
                FXBase.addDependent$(LevelView.this, LevelView.VOFF$LevelView$$yOffset$ol$1, this, DEP$$_$$yOffset$ol$1);
            }

            public static int DCNT$() {
                if (DCNT$ == -1) {
                    // With a parent count N, xOffset gets slot N and yOffset N+1, which update$
                    // reads back as -2 and -1.
                    int $count = DCNT$ = GameRoomBuilder.DCNT$() + 2;
                    DEP$$_$$yOffset$ol$1 = $count - 1;
                    DEP$$_$$xOffset$ol$0 = $count - 2;
                }
                return DCNT$;
            }

            /**
             * -2 goes to xOffset and -1 to yOffset, and only for notifications from the enclosing
             * view.
             */
            @Override
            public boolean update$(FXObject instance$, int depNum$, int startPos$, int endPos$, int newLength$,
                    int phase$) {
                switch (depNum$ - DCNT$) {
                    case -2:
                        if (instance$ == LevelView.this) {
                            invalidate$xOffset(phase$);
                            return true;
                        }
                        break;
                    case -1:
                        if (instance$ == LevelView.this) {
                            invalidate$yOffset(phase$);
                            return true;
                        }
                        break;
                    default:
                        return super.update$(instance$, depNum$, startPos$, endPos$, newLength$, phase$);
                }
                return false;
            }

            public GameRoomBuilder$ObjLit$36() {
                this(false);
                initialize$(false);
            }

            /**
             * Keeps only 0x40 from the parent's flags and adds 0x301, as the cloud layer does.
             */
            public GameRoomBuilder$ObjLit$36(boolean dummy) {
                super(dummy);
                DCNT$();
                VFLG$xOffset = (short) (VFLG$xOffset & 0x40 | 0x301);
                VFLG$yOffset = (short) (VFLG$yOffset & 0x40 | 0x301);
            }
        }
        // A GateWatcherLayer whose imp and frame follow LevelView's imp$ol$18 and frame$ol$19.
        @ScriptPrivate
        final class GateWatcherLayer$ObjLit$44 extends torvonix.layers.GateWatcherLayer implements FXObject {
            private static int DCNT$ = -1;
            public static int DEP$$_$$frame$ol$19;
            public static int DEP$$_$$imp$ol$18;

            /**
             * Same lazy pull as the int getters, for an Imp reference.
             */
            @Override
            public Imp get$imp() {
                if ((VFLG$imp & 0x18) == 0) {
                    VFLG$imp |= 0x400;
                } else if ((VFLG$imp & 0x104) == 260) {
                    int varFlags$ = VFLG$imp;
                    VFLG$imp = (short) (VFLG$imp & ~0x18 | 0);
                    Imp varNewValue$;
                    try {
                        varNewValue$ = LevelView.this.get$LevelView$$imp$ol$18();
                    } catch (RuntimeException ex) {
                        ErrorHandler.bindException(ex);
                        // On a RuntimeException from the view's getter the imp becomes null, not a
                        // default object.
                        varNewValue$ = null;
                    }
                    VFLG$imp |= 0x200;
                    if ((VFLG$imp & 5) == 4) {
                        VFLG$imp = (short) varFlags$;
                        return varNewValue$;
                    }
                    Imp varOldValue$ = $imp;
                    VFLG$imp = (short) (VFLG$imp & ~7 | 0x19);
                    // Imp values are compared by reference. An equal but distinct object still
                    // counts as a change and fires onReplace$imp.
                    if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                        $imp = varNewValue$;
                        onReplace$imp(varOldValue$, varNewValue$);
                    }
                }
                return $imp;
            }

            /**
             * Same set protocol as set$frame, for the Imp reference.
             */
            @Override
            public Imp set$imp(Imp varNewValue$) {
                restrictSet$(VFLG$imp);
                VFLG$imp |= 0x200;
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

            /**
             * Same lazy pull as the cloud layer's get$frame, reading frame$ol$19.
             */
            @Override
            public int get$frame() {
                if ((VFLG$frame & 0x18) == 0) {
                    VFLG$frame |= 0x400;
                } else if ((VFLG$frame & 0x104) == 260) {
                    int varFlags$ = VFLG$frame;
                    VFLG$frame = (short) (VFLG$frame & ~0x18 | 0);
                    int varNewValue$;
                    try {
                        varNewValue$ = LevelView.this.get$LevelView$$frame$ol$19();
                    } catch (RuntimeException ex) {
                        ErrorHandler.bindException(ex);
                        varNewValue$ = 0;
                    }
                    VFLG$frame |= 0x200;
                    if ((VFLG$frame & 5) == 4) {
                        VFLG$frame = (short) varFlags$;
                        return varNewValue$;
                    }
                    int varOldValue$ = $frame;
                    VFLG$frame = (short) (VFLG$frame & ~7 | 0x19);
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
                VFLG$frame = (short) (VFLG$frame & ~7 | 1);
                return $frame;
            }

            /**
             * Here frame is checked before imp. Both use Layer's and GateWatcherLayer's own slot
             * numbers.
             */
            @Override
            public void applyDefaults$(int varNum$) {
                if (varTestBits$(varNum$, 56, 8)) {
                    if (torvonix.layers.Layer.VOFF$frame == varNum$) {
                        invalidate$frame(65);
                        invalidate$frame(92);
                        if ((VFLG$frame & 0x440) != 0) {
                            get$frame();
                        }
                        return;
                    }
                    if (torvonix.layers.GateWatcherLayer.VOFF$imp == varNum$) {
                        invalidate$imp(65);
                        invalidate$imp(92);
                        if ((VFLG$imp & 0x440) != 0) {
                            get$imp();
                        }
                        return;
                    }
                    super.applyDefaults$(varNum$);
                }
            }

            /**
             * Subscribes to imp$ol$18 and frame$ol$19 after the parent's initVars$.
             */
            @Override
            public void initVars$() {
                super.initVars$();
                FXBase.addDependent$(LevelView.this, LevelView.VOFF$LevelView$$imp$ol$18, this, DEP$$_$$imp$ol$18);
                FXBase.addDependent$(LevelView.this, LevelView.VOFF$LevelView$$frame$ol$19, this, DEP$$_$$frame$ol$19);
            }

            /**
             * With a parent count N, imp gets slot N and frame N+1, matching cases -2 and -1 in
             * update$.
             */
            public static int DCNT$() {
                if (DCNT$ == -1) {
                    int $count = DCNT$ = torvonix.layers.GateWatcherLayer.DCNT$() + 2;
                    DEP$$_$$frame$ol$19 = $count - 1;
                    DEP$$_$$imp$ol$18 = $count - 2;
                }
                return DCNT$;
            }

            @Override
            public boolean update$(FXObject instance$, int depNum$, int startPos$, int endPos$, int newLength$,
                    int phase$) {
                switch (depNum$ - DCNT$) {
                    case -2:
                        if (instance$ == LevelView.this) {
                            invalidate$imp(phase$);
                            return true;
                        }
                        break;
                    case -1:
                        if (instance$ == LevelView.this) {
                            invalidate$frame(phase$);
                            return true;
                        }
                        break;
                    default:
                        return super.update$(instance$, depNum$, startPos$, endPos$, newLength$, phase$);
                }
                return false;
            }

            public GateWatcherLayer$ObjLit$44() {
                this(false);
                initialize$(false);
            }

            /**
             * Same flag masking for imp and frame.
             */
            public GateWatcherLayer$ObjLit$44(boolean dummy) {
                super(dummy);
                DCNT$();
                VFLG$imp = (short) (VFLG$imp & 0x40 | 0x301);
                VFLG$frame = (short) (VFLG$frame & 0x40 | 0x301);
            }
        }
        // A Group whose content sequence follows LevelView's content$ol$21 instead of its own
        // $content.
        @ScriptPrivate
        final class Group$ObjLit$45 extends Group implements FXObject {
            private static int DCNT$ = -1;
            public static int DEP$$_$$content$ol$21;

            /**
             * Returns the node at pos$ of the bound content, or of $content when the content is
             * not bound.
             */
            public Node elem$content(int pos$) {
                // With 0x100 set, the content is taken from LevelView's content$ol$21 and never
                // from the local $content. Without 0x100, the element comes straight from
                // $content.
                if ((VFLG$content & 0x100) == 256) {
                    // Content read before it was ever given a value returns null. 0x400 records
                    // the read, so applyDefaults$ knows to evaluate it eagerly later.
                    if ((VFLG$content & 0x18) == 0) {
                        VFLG$content |= 0x400;
                        return null;
                    }
                    // Before the first element is served, size$content is forced so that the
                    // one-time invalidation (bit 0x80) has already been sent.
                    if ((VFLG$content & 0x80) == 0) {
                        size$content();
                    }
                    // The index is passed on unchanged to LevelView's content$ol$21.
                    return LevelView.this.elem$LevelView$$content$ol$21(pos$);
                }
                return (Node) $content.get(pos$);
            }

            /**
             * Size of the bound content. The first call also sends the initial invalidation to
             * dependents of content.
             */
            public int size$content() {
                if ((VFLG$content & 0x100) == 256) {
                    // Same early exit as elem$content: size 0 and 0x400 set while the content has
                    // no value yet.
                    if ((VFLG$content & 0x18) == 0) {
                        VFLG$content |= 0x400;
                        return 0;
                    }
                    // The size is read from the view on every call. Only the invalidation is
                    // limited to the first time.
                    int size = LevelView.this.size$LevelView$$content$ol$21();
                    if ((VFLG$content & 0x80) == 0) {
                        // 0x80 is set, together with 0x10 and 0x08 (0x98), before the two
                        // invalidations. Any size$content call reached from inside them skips this
                        // block, so the initial invalidation is sent only once per object.
                        VFLG$content |= 0x98;
                        invalidate$content(0, -1000, -1000, 65);
                        // The two invalidation passes are sent in a fixed order. The first passes
                        // -1000 for both end and length. The second reports the range 0..0
                        // replaced by size elements. Example: if LevelView's content$ol$21 holds 4
                        // nodes, the call is invalidate$content(0, 0, 4, 92).
                        invalidate$content(0, 0, size, 92);
                    }
                    return size;
                }
                // Unbound content reports its own sequence size.
                return $content.size();
            }

            /**
             * The content default is not computed here. It is sized at once if it was already read
             * (0x400) or 0x40 is set; otherwise 0x10 is set and 0x08 cleared, and the work waits
             * for the first read.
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
             * Subscribes to content$ol$21 after the parent's initVars$.
             */
            @Override
            public void initVars$() {
                super.initVars$();
                FXBase.addDependent$(LevelView.this, LevelView.VOFF$LevelView$$content$ol$21, this,
                        DEP$$_$$content$ol$21);
            }

            /**
             * One extra slot after Group's own, for content$ol$21.
             */
            public static int DCNT$() {
                if (DCNT$ == -1) {
                    int $count = DCNT$ = Group.DCNT$() + 1;
                    DEP$$_$$content$ol$21 = $count - 1;
                }
                return DCNT$;
            }

            /**
             * Sequence changes from the view are passed on with the same start, end and new
             * length, so the Group sees the same change range.
             */
            @Override
            public boolean update$(FXObject instance$, int depNum$, int startPos$, int endPos$, int newLength$,
                    int phase$) {
                switch (depNum$ - DCNT$) {
                    case -1:
                        if (instance$ == LevelView.this) {
                            invalidate$content(startPos$, endPos$, newLength$, phase$);
                            return true;
                        }
                        // The content slot from another instance is ignored and reported as
                        // unhandled.
                        return false;
                    default:
                        return super.update$(instance$, depNum$, startPos$, endPos$, newLength$, phase$);
                }
            }

            public Group$ObjLit$45() {
                this(false);
                initialize$(false);
            }

            /**
             * Same flag masking, applied to content.
             */
            public Group$ObjLit$45(boolean dummy) {
                super(dummy);
                DCNT$();
                VFLG$content = (short) (VFLG$content & 0x40 | 0x301);
            }
        }
        // A HUDLayer whose imp follows LevelView's imp$ol$17.
        @ScriptPrivate
        final class HUDLayer$ObjLit$43 extends HUDLayer implements FXObject {
            private static int DCNT$ = -1;
            public static int DEP$$_$$imp$ol$17;

            /**
             * Same lazy pull as the gate watcher's get$imp, reading imp$ol$17. It falls back to
             * null on error.
             */
            @Override
            public Imp get$imp() {
                if ((VFLG$imp & 0x18) == 0) {
                    VFLG$imp |= 0x400;
                } else if ((VFLG$imp & 0x104) == 260) {
                    int varFlags$ = VFLG$imp;
                    VFLG$imp = (short) (VFLG$imp & ~0x18 | 0);
                    Imp varNewValue$;
                    try {
                        varNewValue$ = LevelView.this.get$LevelView$$imp$ol$17();
                    } catch (RuntimeException ex) {
                        ErrorHandler.bindException(ex);
                        varNewValue$ = null;
                    }
                    VFLG$imp |= 0x200;
                    if ((VFLG$imp & 5) == 4) {
                        VFLG$imp = (short) varFlags$;
                        return varNewValue$;
                    }
                    Imp varOldValue$ = $imp;
                    VFLG$imp = (short) (VFLG$imp & ~7 | 0x19);
                    if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                        $imp = varNewValue$;
                        onReplace$imp(varOldValue$, varNewValue$);
                    }
                }
                return $imp;
            }

            @Override
            public Imp set$imp(Imp varNewValue$) {
                restrictSet$(VFLG$imp);
                VFLG$imp |= 0x200;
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

            /**
             * Only imp is bound here. Everything else keeps HUDLayer's default.
             */
            @Override
            public void applyDefaults$(int varNum$) {
                if (varTestBits$(varNum$, 56, 8)) {
                    if (HUDLayer.VOFF$imp == varNum$) {
                        invalidate$imp(65);
                        invalidate$imp(92);
                        if ((VFLG$imp & 0x440) != 0) {
                            get$imp();
                        }
                        return;
                    }
                    super.applyDefaults$(varNum$);
                }
            }

            @Override
            public void initVars$() {
                super.initVars$();
                FXBase.addDependent$(LevelView.this, LevelView.VOFF$LevelView$$imp$ol$17, this, DEP$$_$$imp$ol$17);
            }

            /**
             * A single extra slot: imp gets the parent count N, matching case -1.
             */
            public static int DCNT$() {
                if (DCNT$ == -1) {
                    int $count = DCNT$ = HUDLayer.DCNT$() + 1;
                    DEP$$_$$imp$ol$17 = $count - 1;
                }
                return DCNT$;
            }

            /**
             * The only local slot is -1. A notification from another instance returns false
             * directly.
             */
            @Override
            public boolean update$(FXObject instance$, int depNum$, int startPos$, int endPos$, int newLength$,
                    int phase$) {
                switch (depNum$ - DCNT$) {
                    case -1:
                        if (instance$ == LevelView.this) {
                            invalidate$imp(phase$);
                            return true;
                        }
                        return false;
                    default:
                        return super.update$(instance$, depNum$, startPos$, endPos$, newLength$, phase$);
                }
            }

            public HUDLayer$ObjLit$43() {
                this(false);
                initialize$(false);
            }

            public HUDLayer$ObjLit$43(boolean dummy) {
                super(dummy);
                DCNT$();
                VFLG$imp = (short) (VFLG$imp & 0x40 | 0x301);
            }
        }
        // An Imp whose offsets follow xOffset$ol$2 and yOffset$ol$3. The built imp in case -44
        // uses the same bindings.
        @ScriptPrivate
        final class Imp$ObjLit$38 extends Imp implements FXObject {
            private static int DCNT$ = -1;
            public static int DEP$$_$$xOffset$ol$2;
            public static int DEP$$_$$yOffset$ol$3;

            static {
                LevelView.MAP$Imp$ObjLit$38 = FXBase.makeInitMap$(VCNT$(), new int[]{VOFF$xPos, VOFF$yPos, VOFF$status});
            }

            /**
             * Same lazy pull as the other xOffset getters, reading xOffset$ol$2.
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
                        varNewValue$ = LevelView.this.get$LevelView$$xOffset$ol$2();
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
                VFLG$xOffset = (short) (VFLG$xOffset & ~7 | 1);
                return getMixin$xOffset();
            }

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
             * Same lazy pull, reading yOffset$ol$3.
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
                        varNewValue$ = LevelView.this.get$LevelView$$yOffset$ol$3();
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
             * Only the two offsets are bound. xPos, yPos and status are handled by Imp's own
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
                FXBase.addDependent$(LevelView.this, LevelView.VOFF$LevelView$$xOffset$ol$2, this, DEP$$_$$xOffset$ol$2);
                FXBase.addDependent$(LevelView.this, LevelView.VOFF$LevelView$$yOffset$ol$3, this, DEP$$_$$yOffset$ol$3);
            }

            /**
             * xOffset gets the parent count N and yOffset N+1, matching -2 and -1.
             */
            public static int DCNT$() {
                if (DCNT$ == -1) {
                    int $count = DCNT$ = Imp.DCNT$() + 2;
                    DEP$$_$$xOffset$ol$2 = $count - 2;
                    DEP$$_$$yOffset$ol$3 = $count - 1;
                }
                return DCNT$;
            }

            @Override
            public boolean update$(FXObject instance$, int depNum$, int startPos$, int endPos$, int newLength$,
                    int phase$) {
                switch (depNum$ - DCNT$) {
                    case -2:
                        if (instance$ == LevelView.this) {
                            invalidate$xOffset(phase$);
                            return true;
                        }
                        break;
                    case -1:
                        if (instance$ == LevelView.this) {
                            invalidate$yOffset(phase$);
                            return true;
                        }
                        break;
                    default:
                        return super.update$(instance$, depNum$, startPos$, endPos$, newLength$, phase$);
                }
                return false;
            }

            public Imp$ObjLit$38() {
                this(false);
                initialize$(false);
            }

            /**
             * Same flag masking for both offsets.
             */
            public Imp$ObjLit$38(boolean dummy) {
                super(dummy);
                DCNT$();
                VFLG$xOffset = (short) (VFLG$xOffset & 0x40 | 0x301);
                VFLG$yOffset = (short) (VFLG$yOffset & 0x40 | 0x301);
            }
        }
        // An ItemLayer with four bound variables: imp$ol$13, frame$ol$14, xOffset$ol$15 and
        // yOffset$ol$16.
        @ScriptPrivate
        final class ItemLayer$ObjLit$42 extends torvonix.layers.ItemLayer implements FXObject {
            private static int DCNT$ = -1;
            public static int DEP$$_$$imp$ol$13;
            public static int DEP$$_$$frame$ol$14;
            public static int DEP$$_$$xOffset$ol$15;
            public static int DEP$$_$$yOffset$ol$16;

            /**
             * Same lazy Imp pull, reading imp$ol$13, with null on error.
             */
            @Override
            public Imp get$imp() {
                if ((VFLG$imp & 0x18) == 0) {
                    VFLG$imp |= 0x400;
                } else if ((VFLG$imp & 0x104) == 260) {
                    int varFlags$ = VFLG$imp;
                    VFLG$imp = (short) (VFLG$imp & ~0x18 | 0);
                    Imp varNewValue$;
                    try {
                        varNewValue$ = LevelView.this.get$LevelView$$imp$ol$13();
                    } catch (RuntimeException ex) {
                        ErrorHandler.bindException(ex);
                        varNewValue$ = null;
                    }
                    VFLG$imp |= 0x200;
                    if ((VFLG$imp & 5) == 4) {
                        VFLG$imp = (short) varFlags$;
                        return varNewValue$;
                    }
                    Imp varOldValue$ = $imp;
                    VFLG$imp = (short) (VFLG$imp & ~7 | 0x19);
                    if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                        $imp = varNewValue$;
                        onReplace$imp(varOldValue$, varNewValue$);
                    }
                }
                return $imp;
            }

            @Override
            public Imp set$imp(Imp varNewValue$) {
                restrictSet$(VFLG$imp);
                VFLG$imp |= 0x200;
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

            /**
             * Same lazy int pull, reading frame$ol$14.
             */
            @Override
            public int get$frame() {
                if ((VFLG$frame & 0x18) == 0) {
                    VFLG$frame |= 0x400;
                } else if ((VFLG$frame & 0x104) == 260) {
                    int varFlags$ = VFLG$frame;
                    VFLG$frame = (short) (VFLG$frame & ~0x18 | 0);
                    int varNewValue$;
                    try {
                        varNewValue$ = LevelView.this.get$LevelView$$frame$ol$14();
                    } catch (RuntimeException ex) {
                        ErrorHandler.bindException(ex);
                        varNewValue$ = 0;
                    }
                    VFLG$frame |= 0x200;
                    if ((VFLG$frame & 5) == 4) {
                        VFLG$frame = (short) varFlags$;
                        return varNewValue$;
                    }
                    int varOldValue$ = $frame;
                    VFLG$frame = (short) (VFLG$frame & ~7 | 0x19);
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
                VFLG$frame = (short) (VFLG$frame & ~7 | 1);
                return $frame;
            }

            /**
             * Same pull through the mixin storage, reading xOffset$ol$15.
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
                        varNewValue$ = LevelView.this.get$LevelView$$xOffset$ol$15();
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
                VFLG$xOffset = (short) (VFLG$xOffset & ~7 | 1);
                return getMixin$xOffset();
            }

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
             * Same pull, reading yOffset$ol$16.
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
                        varNewValue$ = LevelView.this.get$LevelView$$yOffset$ol$16();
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
             * Checked in the order yOffset, xOffset, frame, imp. Each match returns before super
             * is called.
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
                    if (torvonix.layers.Layer.VOFF$frame == varNum$) {
                        invalidate$frame(65);
                        invalidate$frame(92);
                        if ((VFLG$frame & 0x440) != 0) {
                            get$frame();
                        }
                        return;
                    }
                    if (torvonix.layers.ItemLayer.VOFF$imp == varNum$) {
                        invalidate$imp(65);
                        invalidate$imp(92);
                        if ((VFLG$imp & 0x440) != 0) {
                            get$imp();
                        }
                        return;
                    }
                    super.applyDefaults$(varNum$);
                }
            }

            /**
             * The subscription order does not matter. Each one uses its own DEP slot.
             */
            @Override
            public void initVars$() {
                super.initVars$();
                FXBase.addDependent$(LevelView.this, LevelView.VOFF$LevelView$$imp$ol$13, this, DEP$$_$$imp$ol$13);
                FXBase.addDependent$(LevelView.this, LevelView.VOFF$LevelView$$frame$ol$14, this, DEP$$_$$frame$ol$14);
                FXBase.addDependent$(LevelView.this, LevelView.VOFF$LevelView$$xOffset$ol$15, this,
                        DEP$$_$$xOffset$ol$15);
                FXBase.addDependent$(LevelView.this, LevelView.VOFF$LevelView$$yOffset$ol$16, this,
                        DEP$$_$$yOffset$ol$16);
            }

            public static int DCNT$() {
                if (DCNT$ == -1) {
                    // The four slots start at the parent count N: imp N, frame N+1, xOffset N+2
                    // and yOffset N+3.
                    int $count = DCNT$ = torvonix.layers.ItemLayer.DCNT$() + 4;
                    DEP$$_$$imp$ol$13 = $count - 4;
                    DEP$$_$$frame$ol$14 = $count - 3;
                    DEP$$_$$xOffset$ol$15 = $count - 2;
                    DEP$$_$$yOffset$ol$16 = $count - 1;
                }
                return DCNT$;
            }

            /**
             * -4 goes to imp, -3 to frame, -2 to xOffset and -1 to yOffset, only from the
             * enclosing view.
             */
            @Override
            public boolean update$(FXObject instance$, int depNum$, int startPos$, int endPos$, int newLength$,
                    int phase$) {
                switch (depNum$ - DCNT$) {
                    case -4:
                        if (instance$ == LevelView.this) {
                            invalidate$imp(phase$);
                            return true;
                        }
                        break;
                    case -3:
                        if (instance$ == LevelView.this) {
                            invalidate$frame(phase$);
                            return true;
                        }
                        break;
                    case -2:
                        if (instance$ == LevelView.this) {
                            invalidate$xOffset(phase$);
                            return true;
                        }
                        break;
                    case -1:
                        if (instance$ == LevelView.this) {
                            invalidate$yOffset(phase$);
                            return true;
                        }
                        break;
                    default:
                        return super.update$(instance$, depNum$, startPos$, endPos$, newLength$, phase$);
                }
                return false;
            }

            public ItemLayer$ObjLit$42() {
                this(false);
                initialize$(false);
            }

            /**
             * All four bound variables get the same flag masking.
             */
            public ItemLayer$ObjLit$42(boolean dummy) {
                super(dummy);
                DCNT$();
                VFLG$imp = (short) (VFLG$imp & 0x40 | 0x301);
                VFLG$frame = (short) (VFLG$frame & 0x40 | 0x301);
                VFLG$xOffset = (short) (VFLG$xOffset & 0x40 | 0x301);
                VFLG$yOffset = (short) (VFLG$yOffset & 0x40 | 0x301);
            }
        }
        // A LightLayer whose frame, xOffset and yOffset follow frame$ol$10, xOffset$ol$11 and
        // yOffset$ol$12.
        @ScriptPrivate
        final class LightLayer$ObjLit$41 extends torvonix.layers.LightLayer implements FXObject {
            private static int DCNT$ = -1;
            public static int DEP$$_$$yOffset$ol$12;
            public static int DEP$$_$$xOffset$ol$11;
            public static int DEP$$_$$frame$ol$10;

            /**
             * Same lazy pull, reading frame$ol$10.
             */
            @Override
            public int get$frame() {
                if ((VFLG$frame & 0x18) == 0) {
                    VFLG$frame |= 0x400;
                } else if ((VFLG$frame & 0x104) == 260) {
                    int varFlags$ = VFLG$frame;
                    VFLG$frame = (short) (VFLG$frame & ~0x18 | 0);
                    int varNewValue$;
                    try {
                        varNewValue$ = LevelView.this.get$LevelView$$frame$ol$10();
                    } catch (RuntimeException ex) {
                        ErrorHandler.bindException(ex);
                        varNewValue$ = 0;
                    }
                    VFLG$frame |= 0x200;
                    if ((VFLG$frame & 5) == 4) {
                        VFLG$frame = (short) varFlags$;
                        return varNewValue$;
                    }
                    int varOldValue$ = $frame;
                    VFLG$frame = (short) (VFLG$frame & ~7 | 0x19);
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
                VFLG$frame = (short) (VFLG$frame & ~7 | 1);
                return $frame;
            }

            @Override
            public int get$xOffset() {
                if ((VFLG$xOffset & 0x18) == 0) {
                    VFLG$xOffset |= 0x400;
                } else if ((VFLG$xOffset & 0x104) == 260) {
                    int varFlags$ = VFLG$xOffset;
                    VFLG$xOffset = (short) (VFLG$xOffset & ~0x18 | 0);
                    int varNewValue$;
                    try {
                        varNewValue$ = LevelView.this.get$LevelView$$xOffset$ol$11();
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
                VFLG$xOffset = (short) (VFLG$xOffset & ~7 | 1);
                return getMixin$xOffset();
            }

            @Override
            public void invalidate$xOffset(int phase$) {
                int varState$ = VFLG$xOffset & 7;
                boolean wasInvalid$ = (varState$ & phase$) == varState$;
                if (wasInvalid$) {
                    super.invalidate$xOffset(phase$);
                    phase$ &= ~0x22;
                }
            }

            @Override
            public int get$yOffset() {
                if ((VFLG$yOffset & 0x18) == 0) {
                    VFLG$yOffset |= 0x400;
                } else if ((VFLG$yOffset & 0x104) == 260) {
                    int varFlags$ = VFLG$yOffset;
                    VFLG$yOffset = (short) (VFLG$yOffset & ~0x18 | 0);
                    int varNewValue$;
                    try {
                        varNewValue$ = LevelView.this.get$LevelView$$yOffset$ol$12();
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
             * yOffset, then xOffset, then Layer's frame. Any other variable keeps LightLayer's
             * default.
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
                    if (torvonix.layers.Layer.VOFF$frame == varNum$) {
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
                FXBase.addDependent$(LevelView.this, LevelView.VOFF$LevelView$$frame$ol$10, this, DEP$$_$$frame$ol$10);
                FXBase.addDependent$(LevelView.this, LevelView.VOFF$LevelView$$xOffset$ol$11, this,
                        DEP$$_$$xOffset$ol$11);
                FXBase.addDependent$(LevelView.this, LevelView.VOFF$LevelView$$yOffset$ol$12, this,
                        DEP$$_$$yOffset$ol$12);
            }

            public static int DCNT$() {
                if (DCNT$ == -1) {
                    // With a parent count N, frame gets N, xOffset N+1 and yOffset N+2, matching
                    // -3, -2 and -1.
                    int $count = DCNT$ = torvonix.layers.LightLayer.DCNT$() + 3;
                    DEP$$_$$yOffset$ol$12 = $count - 1;
                    DEP$$_$$xOffset$ol$11 = $count - 2;
                    DEP$$_$$frame$ol$10 = $count - 3;
                }
                return DCNT$;
            }

            /**
             * Same dispatch as the cloud layer, for the three light layer slots.
             */
            @Override
            public boolean update$(FXObject instance$, int depNum$, int startPos$, int endPos$, int newLength$,
                    int phase$) {
                switch (depNum$ - DCNT$) {
                    case -3:
                        if (instance$ == LevelView.this) {
                            invalidate$frame(phase$);
                            return true;
                        }
                        break;
                    case -2:
                        if (instance$ == LevelView.this) {
                            invalidate$xOffset(phase$);
                            return true;
                        }
                        break;
                    case -1:
                        if (instance$ == LevelView.this) {
                            invalidate$yOffset(phase$);
                            return true;
                        }
                        break;
                    default:
                        return super.update$(instance$, depNum$, startPos$, endPos$, newLength$, phase$);
                }
                return false;
            }

            public LightLayer$ObjLit$41() {
                this(false);
                initialize$(false);
            }

            public LightLayer$ObjLit$41(boolean dummy) {
                super(dummy);
                DCNT$();
                VFLG$frame = (short) (VFLG$frame & 0x40 | 0x301);
                VFLG$xOffset = (short) (VFLG$xOffset & 0x40 | 0x301);
                VFLG$yOffset = (short) (VFLG$yOffset & 0x40 | 0x301);
            }
        }
        // A Status whose frame follows LevelView's frame$ol$4.
        @ScriptPrivate
        final class Status$ObjLit$37 extends Status implements FXObject {
            private static int DCNT$ = -1;
            public static int DEP$$_$$frame$ol$4;

            static {
                LevelView.MAP$Status$ObjLit$37 = FXBase.makeInitMap$(VCNT$(),
                        new int[]{VOFF$name, VOFF$action, VOFF$dir, VOFF$weapon, VOFF$recoverTime, VOFF$hp});
            }

            /**
             * Same lazy pull, reading frame$ol$4.
             */
            @Override
            public int get$frame() {
                if ((VFLG$frame & 0x18) == 0) {
                    VFLG$frame |= 0x400;
                } else if ((VFLG$frame & 0x104) == 260) {
                    int varFlags$ = VFLG$frame;
                    VFLG$frame = (short) (VFLG$frame & ~0x18 | 0);
                    int varNewValue$;
                    try {
                        varNewValue$ = LevelView.this.get$LevelView$$frame$ol$4();
                    } catch (RuntimeException ex) {
                        ErrorHandler.bindException(ex);
                        varNewValue$ = 0;
                    }
                    VFLG$frame |= 0x200;
                    if ((VFLG$frame & 5) == 4) {
                        VFLG$frame = (short) varFlags$;
                        return varNewValue$;
                    }
                    int varOldValue$ = $frame;
                    VFLG$frame = (short) (VFLG$frame & ~7 | 0x19);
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
                VFLG$frame = (short) (VFLG$frame & ~7 | 1);
                return $frame;
            }

            /**
             * Only frame is bound. It is matched against Status's own slot number.
             */
            @Override
            public void applyDefaults$(int varNum$) {
                if (varTestBits$(varNum$, 56, 8)) {
                    if (Status.VOFF$frame == varNum$) {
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
                FXBase.addDependent$(LevelView.this, LevelView.VOFF$LevelView$$frame$ol$4, this, DEP$$_$$frame$ol$4);
            }

            public static int DCNT$() {
                if (DCNT$ == -1) {
                    // One extra slot: frame gets the parent count N, matching case -1.
                    int $count = DCNT$ = Status.DCNT$() + 1;
                    DEP$$_$$frame$ol$4 = $count - 1;
                }
                return DCNT$;
            }

            /**
             * A frame notification from another instance returns false directly.
             */
            @Override
            public boolean update$(FXObject instance$, int depNum$, int startPos$, int endPos$, int newLength$,
                    int phase$) {
                switch (depNum$ - DCNT$) {
                    case -1:
                        if (instance$ == LevelView.this) {
                            invalidate$frame(phase$);
                            return true;
                        }
                        return false;
                    default:
                        return super.update$(instance$, depNum$, startPos$, endPos$, newLength$, phase$);
                }
            }

            public Status$ObjLit$37() {
                this(false);
                initialize$(false);
            }

            public Status$ObjLit$37(boolean dummy) {
                super(dummy);
                DCNT$();
                VFLG$frame = (short) (VFLG$frame & 0x40 | 0x301);
            }
        }
        // A TreetopLayer whose offsets follow xOffset$ol$8 and yOffset$ol$9.
        @ScriptPrivate
        final class TreetopLayer$ObjLit$40 extends torvonix.layers.TreetopLayer implements FXObject {
            private static int DCNT$ = -1;
            public static int DEP$$_$$xOffset$ol$8;
            public static int DEP$$_$$yOffset$ol$9;

            /**
             * Same pull through the mixin storage, reading xOffset$ol$8.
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
                        varNewValue$ = LevelView.this.get$LevelView$$xOffset$ol$8();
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
                VFLG$xOffset = (short) (VFLG$xOffset & ~7 | 1);
                return getMixin$xOffset();
            }

            @Override
            public void invalidate$xOffset(int phase$) {
                int varState$ = VFLG$xOffset & 7;
                boolean wasInvalid$ = (varState$ & phase$) == varState$;
                if (wasInvalid$) {
                    super.invalidate$xOffset(phase$);
                    phase$ &= ~0x22;
                }
            }

            @Override
            public int get$yOffset() {
                if ((VFLG$yOffset & 0x18) == 0) {
                    VFLG$yOffset |= 0x400;
                } else if ((VFLG$yOffset & 0x104) == 260) {
                    int varFlags$ = VFLG$yOffset;
                    VFLG$yOffset = (short) (VFLG$yOffset & ~0x18 | 0);
                    int varNewValue$;
                    try {
                        varNewValue$ = LevelView.this.get$LevelView$$yOffset$ol$9();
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
             * Only the two offsets are bound here.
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
                FXBase.addDependent$(LevelView.this, LevelView.VOFF$LevelView$$xOffset$ol$8, this, DEP$$_$$xOffset$ol$8);
                FXBase.addDependent$(LevelView.this, LevelView.VOFF$LevelView$$yOffset$ol$9, this, DEP$$_$$yOffset$ol$9);
            }

            public static int DCNT$() {
                if (DCNT$ == -1) {
                    // xOffset gets the parent count N and yOffset N+1.
                    int $count = DCNT$ = torvonix.layers.TreetopLayer.DCNT$() + 2;
                    DEP$$_$$xOffset$ol$8 = $count - 2;
                    DEP$$_$$yOffset$ol$9 = $count - 1;
                }
                return DCNT$;
            }

            @Override
            public boolean update$(FXObject instance$, int depNum$, int startPos$, int endPos$, int newLength$,
                    int phase$) {
                switch (depNum$ - DCNT$) {
                    case -2:
                        if (instance$ == LevelView.this) {
                            invalidate$xOffset(phase$);
                            return true;
                        }
                        break;
                    case -1:
                        if (instance$ == LevelView.this) {
                            invalidate$yOffset(phase$);
                            return true;
                        }
                        break;
                    default:
                        return super.update$(instance$, depNum$, startPos$, endPos$, newLength$, phase$);
                }
                return false;
            }

            public TreetopLayer$ObjLit$40() {
                this(false);
                initialize$(false);
            }

            public TreetopLayer$ObjLit$40(boolean dummy) {
                super(dummy);
                DCNT$();
                VFLG$xOffset = (short) (VFLG$xOffset & 0x40 | 0x301);
                VFLG$yOffset = (short) (VFLG$yOffset & 0x40 | 0x301);
            }
        }
        // Each case below builds the default value of one script variable of this view.
        if (varTestBits$(varNum$, 56, 8)) {
            // Cases are counted back from VCNT$, the total variable count. -1 is the last variable
            // and -52 is the 52nd from the end. Example: with VCNT$ at 60, case -50 handles
            // variable 10. Offsets not listed, such as -49, -48, -45 or -43, reach
            // super.applyDefaults$.
            switch (varNum$ - VCNT$) {
                // The first two offsets belong to the Offset mixin and are handled by its static
                // applyDefaults$, with this view passed in.
                case -52:
                    Offset.applyDefaults$(this, varNum$);
                    return;
                case -51:
                    Offset.applyDefaults$(this, varNum$);
                    return;
                case -50:
                    // Bit 0x10 is set and 0x08 cleared. onReplace$frame is then called with equal
                    // old and new values, so the replace trigger runs once for the default even
                    // though $frame is not changed.
                    VFLG$frame = (short) (VFLG$frame & ~0x18 | 0x10);
                    onReplace$frame($frame, $frame);
                    return;
                // gameEnds is invalidated in two passes, 65 then 92. It is read at once only if
                // 0x400 or 0x40 is set. 0x400 is set by a getter that was called before any value
                // existed, so that earlier read is served now.
                case -47:
                    invalidate$gameEnds(65);
                    invalidate$gameEnds(92);
                    if ((VFLG$gameEnds & 0x440) != 0) {
                        get$gameEnds();
                    }
                    return;
                // Builds grb as a GameRoomBuilder whose offsets follow LevelView's xOffset$ol$0
                // and yOffset$ol$1.
                case -46:
                    {
                        // (flags & 0x18) == 8 means 0x08 is set and 0x10 is clear. The bound
                        // helper's default is applied now, so it already has a value when the
                        // builder first reads it.
                        if ((VFLG$LevelView$$xOffset$ol$0 & 0x18) == 8) {
                            applyDefaults$(VOFF$LevelView$$xOffset$ol$0);
                        }
                        if ((VFLG$LevelView$$yOffset$ol$1 & 0x18) == 8) {
                            applyDefaults$(VOFF$LevelView$$yOffset$ol$1);
                        }
                        // Same bindings as GameRoomBuilder$ObjLit$36. This copy is the one
                        // actually built for grb.
                        @ScriptPrivate
                        final class GameRoomBuilder$ObjLit$32 extends GameRoomBuilder implements FXObject {
                            private static int DCNT$ = -1;
                            public static int DEP$$_$$xOffset$ol$0;
                            public static int DEP$$_$$yOffset$ol$1;

                            @Override
                            public int get$xOffset() {
                                if ((VFLG$xOffset & 0x18) == 0) {
                                    VFLG$xOffset |= 0x400;
                                } else if ((VFLG$xOffset & 0x104) == 260) {
                                    int varFlags$ = VFLG$xOffset;
                                    VFLG$xOffset = (short) (VFLG$xOffset & ~0x18 | 0);
                                    int varNewValue$;
                                    try {
                                        varNewValue$ = LevelView.this.get$LevelView$$xOffset$ol$0();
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
                                VFLG$xOffset = (short) (VFLG$xOffset & ~7 | 1);
                                return getMixin$xOffset();
                            }

                            @Override
                            public void invalidate$xOffset(int phase$) {
                                int varState$ = VFLG$xOffset & 7;
                                boolean wasInvalid$ = (varState$ & phase$) == varState$;
                                if (wasInvalid$) {
                                    super.invalidate$xOffset(phase$);
                                    phase$ &= ~0x22;
                                }
                            }

                            @Override
                            public int get$yOffset() {
                                if ((VFLG$yOffset & 0x18) == 0) {
                                    VFLG$yOffset |= 0x400;
                                } else if ((VFLG$yOffset & 0x104) == 260) {
                                    int varFlags$ = VFLG$yOffset;
                                    VFLG$yOffset = (short) (VFLG$yOffset & ~0x18 | 0);
                                    int varNewValue$;
                                    try {
                                        varNewValue$ = LevelView.this.get$LevelView$$yOffset$ol$1();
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
                                FXBase.addDependent$(LevelView.this, LevelView.VOFF$LevelView$$xOffset$ol$0, this,
                                        DEP$$_$$xOffset$ol$0);
                                FXBase.addDependent$(LevelView.this, LevelView.VOFF$LevelView$$yOffset$ol$1, this,
                                        DEP$$_$$yOffset$ol$1);
                            }

                            public static int DCNT$() {
                                if (DCNT$ == -1) {
                                    int $count = DCNT$ = GameRoomBuilder.DCNT$() + 2;
                                    DEP$$_$$xOffset$ol$0 = $count - 2;
                                    DEP$$_$$yOffset$ol$1 = $count - 1;
                                }
                                return DCNT$;
                            }

                            @Override
                            public boolean update$(FXObject instance$, int depNum$, int startPos$, int endPos$,
                                    int newLength$, int phase$) {
                                switch (depNum$ - DCNT$) {
                                    case -2:
                                        if (instance$ == LevelView.this) {
                                            invalidate$xOffset(phase$);
                                            return true;
                                        }
                                        break;
                                    case -1:
                                        if (instance$ == LevelView.this) {
                                            invalidate$yOffset(phase$);
                                            return true;
                                        }
                                        break;
                                    default:
                                        return super.update$(instance$, depNum$, startPos$, endPos$, newLength$, phase$);
                                }
                                return false;
                            }

                            public GameRoomBuilder$ObjLit$32() {
                                this(false);
                                initialize$(false);
                            }

                            public GameRoomBuilder$ObjLit$32(boolean dummy) {
                                super(dummy);
                                DCNT$();
                                VFLG$xOffset = (short) (VFLG$xOffset & 0x40 | 0x301);
                                VFLG$yOffset = (short) (VFLG$yOffset & 0x40 | 0x301);
                            }
                        }
                        // The boolean constructor skips initialize$, so the three steps below must
                        // run in this order. Subscriptions have to exist before defaults are
                        // evaluated, and complete$ comes last.
                        GameRoomBuilder$ObjLit$32 gameRoomBuilder = new GameRoomBuilder$ObjLit$32(true);
                        gameRoomBuilder.initVars$();
                        // During this call the builder's xOffset and yOffset defaults read
                        // LevelView's xOffset$ol$0 and yOffset$ol$1 through the subscriptions
                        // registered just above.
                        gameRoomBuilder.applyDefaults$();
                        gameRoomBuilder.complete$();
                        // grb is assigned directly to the field once the builder is complete.
                        $LevelView$grb = gameRoomBuilder;
                        return;
                    }
                // Builds imp. Its offsets are bound to xOffset$ol$2 and yOffset$ol$3, and its
                // literal sets xPos, yPos and status.
                case -44:
                    {
                        // The offset helpers the imp depends on are given their defaults first if
                        // they still lack a value.
                        if ((VFLG$LevelView$$xOffset$ol$2 & 0x18) == 8) {
                            applyDefaults$(VOFF$LevelView$$xOffset$ol$2);
                        }
                        if ((VFLG$LevelView$$yOffset$ol$3 & 0x18) == 8) {
                            applyDefaults$(VOFF$LevelView$$yOffset$ol$3);
                        }
                        // Same bindings as Imp$ObjLit$38. This copy is the one built for imp, and
                        // its static block fills MAP$Imp$ObjLit$34.
                        @ScriptPrivate
                        final class Imp$ObjLit$34 extends Imp implements FXObject {
                            private static int DCNT$ = -1;
                            public static int DEP$$_$$xOffset$ol$2;
                            public static int DEP$$_$$yOffset$ol$3;

                            static {
                                LevelView.MAP$Imp$ObjLit$34 = FXBase.makeInitMap$(VCNT$(),
                                        new int[]{VOFF$xPos, VOFF$yPos, VOFF$status});
                            }

                            @Override
                            public int get$xOffset() {
                                if ((VFLG$xOffset & 0x18) == 0) {
                                    VFLG$xOffset |= 0x400;
                                } else if ((VFLG$xOffset & 0x104) == 260) {
                                    int varFlags$ = VFLG$xOffset;
                                    VFLG$xOffset = (short) (VFLG$xOffset & ~0x18 | 0);
                                    int varNewValue$;
                                    try {
                                        varNewValue$ = LevelView.this.get$LevelView$$xOffset$ol$2();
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
                                VFLG$xOffset = (short) (VFLG$xOffset & ~7 | 1);
                                return getMixin$xOffset();
                            }

                            @Override
                            public void invalidate$xOffset(int phase$) {
                                int varState$ = VFLG$xOffset & 7;
                                boolean wasInvalid$ = (varState$ & phase$) == varState$;
                                if (wasInvalid$) {
                                    super.invalidate$xOffset(phase$);
                                    phase$ &= ~0x22;
                                }
                            }

                            @Override
                            public int get$yOffset() {
                                if ((VFLG$yOffset & 0x18) == 0) {
                                    VFLG$yOffset |= 0x400;
                                } else if ((VFLG$yOffset & 0x104) == 260) {
                                    int varFlags$ = VFLG$yOffset;
                                    VFLG$yOffset = (short) (VFLG$yOffset & ~0x18 | 0);
                                    int varNewValue$;
                                    try {
                                        varNewValue$ = LevelView.this.get$LevelView$$yOffset$ol$3();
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
                                FXBase.addDependent$(LevelView.this, LevelView.VOFF$LevelView$$xOffset$ol$2, this,
                                        DEP$$_$$xOffset$ol$2);
                                FXBase.addDependent$(LevelView.this, LevelView.VOFF$LevelView$$yOffset$ol$3, this,
                                        DEP$$_$$yOffset$ol$3);
                            }

                            public static int DCNT$() {
                                if (DCNT$ == -1) {
                                    int $count = DCNT$ = Imp.DCNT$() + 2;
                                    DEP$$_$$xOffset$ol$2 = $count - 2;
                                    DEP$$_$$yOffset$ol$3 = $count - 1;
                                }
                                return DCNT$;
                            }

                            @Override
                            public boolean update$(FXObject instance$, int depNum$, int startPos$, int endPos$,
                                    int newLength$, int phase$) {
                                switch (depNum$ - DCNT$) {
                                    case -2:
                                        if (instance$ == LevelView.this) {
                                            invalidate$xOffset(phase$);
                                            return true;
                                        }
                                        break;
                                    case -1:
                                        if (instance$ == LevelView.this) {
                                            invalidate$yOffset(phase$);
                                            return true;
                                        }
                                        break;
                                    default:
                                        return super.update$(instance$, depNum$, startPos$, endPos$, newLength$, phase$);
                                }
                                return false;
                            }

                            public Imp$ObjLit$34() {
                                this(false);
                                initialize$(false);
                            }

                            public Imp$ObjLit$34(boolean dummy) {
                                super(dummy);
                                DCNT$();
                                VFLG$xOffset = (short) (VFLG$xOffset & 0x40 | 0x301);
                                VFLG$yOffset = (short) (VFLG$yOffset & 0x40 | 0x301);
                            }
                        }
                        Imp$ObjLit$34 impObj = new Imp$ObjLit$34(true);
                        impObj.initVars$();
                        // Before the loop, varChangeBits$ is called with -1 and 8 on exactly the
                        // three variables the literal supplies: xPos, yPos and status.
                        impObj.varChangeBits$(FieldObject.VOFF$xPos, -1, 8);
                        impObj.varChangeBits$(FieldObject.VOFF$yPos, -1, 8);
                        impObj.varChangeBits$(MovingObject.VOFF$status, -1, 8);
                        int impCount = impObj.count$();
                        short[] impMap = GETMAP$Imp$ObjLit$34();
                        // Every variable index from 0 to count$() - 1 is visited once, in
                        // ascending order. Those not in the literal take their class default
                        // through applyDefaults$.
                        for (int impLoop = 0; impLoop < impCount; impLoop++) {
                            // Each index gets varChangeBits$ with 0 and 8 as it is reached, before
                            // its value or default is applied.
                            impObj.varChangeBits$(impLoop, 0, 8);
                            // The case numbers follow the order of the array given to makeInitMap$
                            // for this class: xPos is 1, yPos is 2 and status is 3. Any other
                            // index is 0 and falls to default. Reordering that array without
                            // renumbering these cases assigns the wrong values.
                            switch (impMap[impLoop]) {
                                case 1:
                                    {
                                        // xPos and yPos are set through their setters, so the
                                        // usual restrictSet$, invalidation and onReplace steps run
                                        // for them.
                                        impObj.set$xPos(0);
                                        break;
                                    }
                                case 2:
                                    {
                                        impObj.set$yPos(0);
                                        break;
                                    }
                                // Case 3 builds the Status object in place and hands it to
                                // set$status.
                                case 3:
                                    {
                                        // Status's frame is bound to frame$ol$4, so that helper
                                        // needs a value before the Status is built.
                                        if ((VFLG$LevelView$$frame$ol$4 & 0x18) == 8) {
                                            applyDefaults$(VOFF$LevelView$$frame$ol$4);
                                        }
                                        // Same binding to frame$ol$4 as Status$ObjLit$37. Its
                                        // static block fills MAP$Status$ObjLit$33.
                                        @ScriptPrivate
                                        final class Status$ObjLit$33 extends Status implements FXObject {
                                            private static int DCNT$ = -1;
                                            public static int DEP$$_$$frame$ol$4;

                                            static {
                                                LevelView.MAP$Status$ObjLit$33 = FXBase.makeInitMap$(VCNT$(),
                                                        new int[]{VOFF$name, VOFF$action, VOFF$dir, VOFF$weapon,
                                                        VOFF$recoverTime, VOFF$hp});
                                            }

                                            @Override
                                            public int get$frame() {
                                                if ((VFLG$frame & 0x18) == 0) {
                                                    VFLG$frame |= 0x400;
                                                } else if ((VFLG$frame & 0x104) == 260) {
                                                    int varFlags$ = VFLG$frame;
                                                    VFLG$frame = (short) (VFLG$frame & ~0x18 | 0);
                                                    int varNewValue$;
                                                    try {
                                                        varNewValue$ = LevelView.this.get$LevelView$$frame$ol$4();
                                                    } catch (RuntimeException ex) {
                                                        ErrorHandler.bindException(ex);
                                                        varNewValue$ = 0;
                                                    }
                                                    VFLG$frame |= 0x200;
                                                    if ((VFLG$frame & 5) == 4) {
                                                        VFLG$frame = (short) varFlags$;
                                                        return varNewValue$;
                                                    }
                                                    int varOldValue$ = $frame;
                                                    VFLG$frame = (short) (VFLG$frame & ~7 | 0x19);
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
                                                VFLG$frame = (short) (VFLG$frame & ~7 | 1);
                                                return $frame;
                                            }

                                            @Override
                                            public void applyDefaults$(int varNum$) {
                                                if (varTestBits$(varNum$, 56, 8)) {
                                                    if (Status.VOFF$frame == varNum$) {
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
                                                FXBase.addDependent$(LevelView.this,
                                                        LevelView.VOFF$LevelView$$frame$ol$4, this,
                                                        DEP$$_$$frame$ol$4);
                                            }

                                            public static int DCNT$() {
                                                if (DCNT$ == -1) {
                                                    int $count = DCNT$ = Status.DCNT$() + 1;
                                                    DEP$$_$$frame$ol$4 = $count - 1;
                                                }
                                                return DCNT$;
                                            }

                                            @Override
                                            public boolean update$(FXObject instance$, int depNum$, int startPos$,
                                                    int endPos$, int newLength$, int phase$) {
                                                switch (depNum$ - DCNT$) {
                                                    case -1:
                                                        if (instance$ == LevelView.this) {
                                                            invalidate$frame(phase$);
                                                            return true;
                                                        }
                                                        return false;
                                                    default:
                                                        return super.update$(instance$, depNum$, startPos$, endPos$,
                                                                newLength$, phase$);
                                                }
                                            }

                                            public Status$ObjLit$33() {
                                                this(false);
                                                initialize$(false);
                                            }

                                            public Status$ObjLit$33(boolean dummy) {
                                                super(dummy);
                                                DCNT$();
                                                VFLG$frame = (short) (VFLG$frame & 0x40 | 0x301);
                                            }
                                        }
                                        // Built with the boolean constructor: initVars$ registers
                                        // the frame$ol$4 subscription before any literal value or
                                        // default is applied.
                                        Status$ObjLit$33 statusObj = new Status$ObjLit$33(true);
                                        statusObj.initVars$();
                                        statusObj.varChangeBits$(Status.VOFF$name, -1, 8);
                                        statusObj.varChangeBits$(Status.VOFF$action, -1, 8);
                                        statusObj.varChangeBits$(Status.VOFF$dir, -1, 8);
                                        statusObj.varChangeBits$(Status.VOFF$weapon, -1, 8);
                                        statusObj.varChangeBits$(Status.VOFF$recoverTime, -1, 8);
                                        statusObj.varChangeBits$(Status.VOFF$hp, -1, 8);
                                        // count$() covers every Status variable, including those
                                        // the literal leaves out.
                                        int statusCount = statusObj.count$();
                                        short[] statusMap = GETMAP$Status$ObjLit$33();
                                        // Same walk for Status. The six literal values follow the
                                        // makeInitMap$ order name, action, dir, weapon,
                                        // recoverTime, hp, as cases 1 to 6. All other indices go
                                        // to applyDefaults$.
                                        for (int statusLoop = 0; statusLoop < statusCount; statusLoop++) {
                                            statusObj.varChangeBits$(statusLoop, 0, 8);
                                            switch (statusMap[statusLoop]) {
                                                case 1:
                                                    {
                                                        // The six literal values for a new imp are name
                                                        // "imp", STANDING, DOWN, PITCHFORK, recoverTime 25
                                                        // and hp 3.
                                                        statusObj.set$name("imp");
                                                        break;
                                                    }
                                                case 2:
                                                    {
                                                        statusObj.set$action(Action.STANDING);
                                                        break;
                                                    }
                                                case 3:
                                                    {
                                                        statusObj.set$dir(Direction.DOWN);
                                                        break;
                                                    }
                                                case 4:
                                                    {
                                                        statusObj.set$weapon(Weapon.PITCHFORK);
                                                        break;
                                                    }
                                                case 5:
                                                    {
                                                        statusObj.set$recoverTime(25);
                                                        break;
                                                    }
                                                case 6:
                                                    {
                                                        statusObj.set$hp(3);
                                                        break;
                                                    }
                                                // Status variables outside the literal keep the
                                                // Status class default.
                                                default:
                                                    statusObj.applyDefaults$(statusLoop);
                                                    break;
                                            }
                                        }
                                        // The status object is completed before it is handed to
                                        // the imp, so set$status only ever receives a finished
                                        // Status.
                                        statusObj.complete$();
                                        impObj.set$status(statusObj);
                                        break;
                                    }
                                // Imp variables outside the literal keep the Imp class default.
                                default:
                                    impObj.applyDefaults$(impLoop);
                                    break;
                            }
                        }
                        // The imp is completed only after all of its variables, including status,
                        // have been given a value.
                        impObj.complete$();
                        Imp varNewValue$ = impObj;
                        // Objects are compared by reference, so any new literal counts as a
                        // change.
                        Imp varOldValue$ = $LevelView$imp;
                        int varFlags$ = VFLG$LevelView$imp;
                        // Bits 0x18 are set before the comparison, but the test uses the flags
                        // saved before that. An unset field is therefore always assigned, even
                        // when it is the same object.
                        VFLG$LevelView$imp |= 0x18;
                        if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                            // Dependents of imp are invalidated once with 97 while the old object
                            // is still stored and once with 94 after the new one is in place. The
                            // store must stay between the two calls.
                            invalidate$LevelView$imp(97);
                            $LevelView$imp = varNewValue$;
                            invalidate$LevelView$imp(94);
                        }
                        // The three low state bits are reset to 1 after the assignment. No
                        // onReplace is called for imp on this path.
                        VFLG$LevelView$imp = (short) (VFLG$LevelView$imp & ~7 | 1);
                        return;
                    }
                // Builds the cloud layer with frame, xOffset and yOffset bound to frame$ol$5,
                // xOffset$ol$6 and yOffset$ol$7. It is stored in the private $clouds.
                case -42:
                    {
                        // Each of the three helpers is defaulted first if bit 0x08 is set and 0x10
                        // is clear, as in the other cases.
                        if ((VFLG$LevelView$$frame$ol$5 & 0x18) == 8) {
                            applyDefaults$(VOFF$LevelView$$frame$ol$5);
                        }
                        if ((VFLG$LevelView$$xOffset$ol$6 & 0x18) == 8) {
                            applyDefaults$(VOFF$LevelView$$xOffset$ol$6);
                        }
                        if ((VFLG$LevelView$$yOffset$ol$7 & 0x18) == 8) {
                            applyDefaults$(VOFF$LevelView$$yOffset$ol$7);
                        }
                        // Same three bindings as CloudLayer$ObjLit$39.
                        @ScriptPrivate
                        final class CloudLayer$ObjLit$35 extends CloudLayer implements FXObject {
                            private static int DCNT$ = -1;
                            public static int DEP$$_$$yOffset$ol$7;
                            public static int DEP$$_$$frame$ol$5;
                            public static int DEP$$_$$xOffset$ol$6;

                            @Override
                            public int get$frame() {
                                if ((VFLG$frame & 0x18) == 0) {
                                    VFLG$frame |= 0x400;
                                } else if ((VFLG$frame & 0x104) == 260) {
                                    int varFlags$ = VFLG$frame;
                                    VFLG$frame = (short) (VFLG$frame & ~0x18 | 0);
                                    int varNewValue$;
                                    try {
                                        varNewValue$ = LevelView.this.get$LevelView$$frame$ol$5();
                                    } catch (RuntimeException ex) {
                                        ErrorHandler.bindException(ex);
                                        varNewValue$ = 0;
                                    }
                                    VFLG$frame |= 0x200;
                                    if ((VFLG$frame & 5) == 4) {
                                        VFLG$frame = (short) varFlags$;
                                        return varNewValue$;
                                    }
                                    int varOldValue$ = $frame;
                                    VFLG$frame = (short) (VFLG$frame & ~7 | 0x19);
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
                                VFLG$frame = (short) (VFLG$frame & ~7 | 1);
                                return $frame;
                            }

                            @Override
                            public int get$xOffset() {
                                if ((VFLG$xOffset & 0x18) == 0) {
                                    VFLG$xOffset |= 0x400;
                                } else if ((VFLG$xOffset & 0x104) == 260) {
                                    int varFlags$ = VFLG$xOffset;
                                    VFLG$xOffset = (short) (VFLG$xOffset & ~0x18 | 0);
                                    int varNewValue$;
                                    try {
                                        varNewValue$ = LevelView.this.get$LevelView$$xOffset$ol$6();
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
                                VFLG$xOffset = (short) (VFLG$xOffset & ~7 | 1);
                                return getMixin$xOffset();
                            }

                            @Override
                            public void invalidate$xOffset(int phase$) {
                                int varState$ = VFLG$xOffset & 7;
                                boolean wasInvalid$ = (varState$ & phase$) == varState$;
                                if (wasInvalid$) {
                                    super.invalidate$xOffset(phase$);
                                    phase$ &= ~0x22;
                                }
                            }

                            @Override
                            public int get$yOffset() {
                                if ((VFLG$yOffset & 0x18) == 0) {
                                    VFLG$yOffset |= 0x400;
                                } else if ((VFLG$yOffset & 0x104) == 260) {
                                    int varFlags$ = VFLG$yOffset;
                                    VFLG$yOffset = (short) (VFLG$yOffset & ~0x18 | 0);
                                    int varNewValue$;
                                    try {
                                        varNewValue$ = LevelView.this.get$LevelView$$yOffset$ol$7();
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
                                    if (Layer.VOFF$frame == varNum$) {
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
                                FXBase.addDependent$(LevelView.this, LevelView.VOFF$LevelView$$frame$ol$5, this,
                                        DEP$$_$$frame$ol$5);
                                FXBase.addDependent$(LevelView.this, LevelView.VOFF$LevelView$$xOffset$ol$6, this,
                                        DEP$$_$$xOffset$ol$6);
                                FXBase.addDependent$(LevelView.this, LevelView.VOFF$LevelView$$yOffset$ol$7, this,
                                        DEP$$_$$yOffset$ol$7);
                            }

                            public static int DCNT$() {
                                if (DCNT$ == -1) {
                                    int $count = DCNT$ = CloudLayer.DCNT$() + 3;
                                    DEP$$_$$yOffset$ol$7 = $count - 1;
                                    DEP$$_$$frame$ol$5 = $count - 3;
                                    DEP$$_$$xOffset$ol$6 = $count - 2;
                                }
                                return DCNT$;
                            }

                            @Override
                            public boolean update$(FXObject instance$, int depNum$, int startPos$, int endPos$,
                                    int newLength$, int phase$) {
                                switch (depNum$ - DCNT$) {
                                    case -3:
                                        if (instance$ == LevelView.this) {
                                            invalidate$frame(phase$);
                                            return true;
                                        }
                                        break;
                                    case -2:
                                        if (instance$ == LevelView.this) {
                                            invalidate$xOffset(phase$);
                                            return true;
                                        }
                                        break;
                                    case -1:
                                        if (instance$ == LevelView.this) {
                                            invalidate$yOffset(phase$);
                                            return true;
                                        }
                                        break;
                                    default:
                                        return super.update$(instance$, depNum$, startPos$, endPos$, newLength$, phase$);
                                }
                                return false;
                            }

                            public CloudLayer$ObjLit$35() {
                                this(false);
                                initialize$(false);
                            }

                            public CloudLayer$ObjLit$35(boolean dummy) {
                                super(dummy);
                                DCNT$();
                                VFLG$frame = (short) (VFLG$frame & 0x40 | 0x301);
                                VFLG$xOffset = (short) (VFLG$xOffset & 0x40 | 0x301);
                                VFLG$yOffset = (short) (VFLG$yOffset & 0x40 | 0x301);
                            }
                        }
                        // Same construct, initVars$, applyDefaults$, complete$ sequence as the
                        // builder. The layer has no literal values, only bound offsets.
                        CloudLayer$ObjLit$35 cloudObj = new CloudLayer$ObjLit$35(true);
                        cloudObj.initVars$();
                        cloudObj.applyDefaults$();
                        cloudObj.complete$();
                        CloudLayer varNewValue$ = cloudObj;
                        CloudLayer varOldValue$ = $clouds;
                        int varFlags$ = VFLG$clouds;
                        // Same store protocol as imp: set 0x18, compare against the saved flags,
                        // invalidate 97, store, invalidate 94, then reset the low bits to 1.
                        VFLG$clouds |= 0x18;
                        if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                            invalidate$clouds(97);
                            $clouds = varNewValue$;
                            invalidate$clouds(94);
                        }
                        VFLG$clouds = (short) (VFLG$clouds & ~7 | 1);
                        return;
                    }
                // Builds the treetop layer. Only its offsets are bound, to xOffset$ol$8 and
                // yOffset$ol$9.
                case -41:
                    {
                        if ((VFLG$LevelView$$xOffset$ol$8 & 0x18) == 8) {
                            applyDefaults$(VOFF$LevelView$$xOffset$ol$8);
                        }
                        if ((VFLG$LevelView$$yOffset$ol$9 & 0x18) == 8) {
                            applyDefaults$(VOFF$LevelView$$yOffset$ol$9);
                        }
                        // Same two bindings as TreetopLayer$ObjLit$40.
                        @ScriptPrivate
                        final class TreetopLayer$ObjLit$36 extends TreetopLayer implements FXObject {
                            private static int DCNT$ = -1;
                            public static int DEP$$_$$yOffset$ol$9;
                            public static int DEP$$_$$xOffset$ol$8;

                            @Override
                            public int get$xOffset() {
                                if ((VFLG$xOffset & 0x18) == 0) {
                                    VFLG$xOffset |= 0x400;
                                } else if ((VFLG$xOffset & 0x104) == 260) {
                                    int varFlags$ = VFLG$xOffset;
                                    VFLG$xOffset = (short) (VFLG$xOffset & ~0x18 | 0);
                                    int varNewValue$;
                                    try {
                                        varNewValue$ = LevelView.this.get$LevelView$$xOffset$ol$8();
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
                                VFLG$xOffset = (short) (VFLG$xOffset & ~7 | 1);
                                return getMixin$xOffset();
                            }

                            @Override
                            public void invalidate$xOffset(int phase$) {
                                int varState$ = VFLG$xOffset & 7;
                                boolean wasInvalid$ = (varState$ & phase$) == varState$;
                                if (wasInvalid$) {
                                    super.invalidate$xOffset(phase$);
                                    phase$ &= ~0x22;
                                }
                            }

                            @Override
                            public int get$yOffset() {
                                if ((VFLG$yOffset & 0x18) == 0) {
                                    VFLG$yOffset |= 0x400;
                                } else if ((VFLG$yOffset & 0x104) == 260) {
                                    int varFlags$ = VFLG$yOffset;
                                    VFLG$yOffset = (short) (VFLG$yOffset & ~0x18 | 0);
                                    int varNewValue$;
                                    try {
                                        varNewValue$ = LevelView.this.get$LevelView$$yOffset$ol$9();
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
                                FXBase.addDependent$(LevelView.this, LevelView.VOFF$LevelView$$xOffset$ol$8, this,
                                        DEP$$_$$xOffset$ol$8);
                                FXBase.addDependent$(LevelView.this, LevelView.VOFF$LevelView$$yOffset$ol$9, this,
                                        DEP$$_$$yOffset$ol$9);
                            }

                            public static int DCNT$() {
                                if (DCNT$ == -1) {
                                    int $count = DCNT$ = TreetopLayer.DCNT$() + 2;
                                    DEP$$_$$yOffset$ol$9 = $count - 1;
                                    DEP$$_$$xOffset$ol$8 = $count - 2;
                                }
                                return DCNT$;
                            }

                            @Override
                            public boolean update$(FXObject instance$, int depNum$, int startPos$, int endPos$,
                                    int newLength$, int phase$) {
                                switch (depNum$ - DCNT$) {
                                    case -2:
                                        if (instance$ == LevelView.this) {
                                            invalidate$xOffset(phase$);
                                            return true;
                                        }
                                        break;
                                    case -1:
                                        if (instance$ == LevelView.this) {
                                            invalidate$yOffset(phase$);
                                            return true;
                                        }
                                        break;
                                    default:
                                        return super.update$(instance$, depNum$, startPos$, endPos$, newLength$, phase$);
                                }
                                return false;
                            }

                            public TreetopLayer$ObjLit$36() {
                                this(false);
                                initialize$(false);
                            }

                            public TreetopLayer$ObjLit$36(boolean dummy) {
                                super(dummy);
                                DCNT$();
                                VFLG$xOffset = (short) (VFLG$xOffset & 0x40 | 0x301);
                                VFLG$yOffset = (short) (VFLG$yOffset & 0x40 | 0x301);
                            }
                        }
                        // Same four-step construction and guarded store as the cloud layer, into
                        // $LevelView$treetops.
                        TreetopLayer$ObjLit$36 treetopObj = new TreetopLayer$ObjLit$36(true);
                        treetopObj.initVars$();
                        treetopObj.applyDefaults$();
                        treetopObj.complete$();
                        TreetopLayer varNewValue$ = treetopObj;
                        TreetopLayer varOldValue$ = $LevelView$treetops;
                        int varFlags$ = VFLG$LevelView$treetops;
                        VFLG$LevelView$treetops |= 0x18;
                        if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                            invalidate$LevelView$treetops(97);
                            $LevelView$treetops = varNewValue$;
                            invalidate$LevelView$treetops(94);
                        }
                        VFLG$LevelView$treetops = (short) (VFLG$LevelView$treetops & ~7 | 1);
                        return;
                    }
                // Builds the torch light layer with frame, xOffset and yOffset bound to
                // frame$ol$10, xOffset$ol$11 and yOffset$ol$12.
                case -40:
                    {
                        if ((VFLG$LevelView$$frame$ol$10 & 0x18) == 8) {
                            applyDefaults$(VOFF$LevelView$$frame$ol$10);
                        }
                        if ((VFLG$LevelView$$xOffset$ol$11 & 0x18) == 8) {
                            applyDefaults$(VOFF$LevelView$$xOffset$ol$11);
                        }
                        if ((VFLG$LevelView$$yOffset$ol$12 & 0x18) == 8) {
                            applyDefaults$(VOFF$LevelView$$yOffset$ol$12);
                        }
                        // Same three bindings as LightLayer$ObjLit$41.
                        @ScriptPrivate
                        final class LightLayer$ObjLit$37 extends LightLayer implements FXObject {
                            private static int DCNT$ = -1;
                            public static int DEP$$_$$yOffset$ol$12;
                            public static int DEP$$_$$xOffset$ol$11;
                            public static int DEP$$_$$frame$ol$10;

                            @Override
                            public int get$frame() {
                                if ((VFLG$frame & 0x18) == 0) {
                                    VFLG$frame |= 0x400;
                                } else if ((VFLG$frame & 0x104) == 260) {
                                    int varFlags$ = VFLG$frame;
                                    VFLG$frame = (short) (VFLG$frame & ~0x18 | 0);
                                    int varNewValue$;
                                    try {
                                        varNewValue$ = LevelView.this.get$LevelView$$frame$ol$10();
                                    } catch (RuntimeException ex) {
                                        ErrorHandler.bindException(ex);
                                        varNewValue$ = 0;
                                    }
                                    VFLG$frame |= 0x200;
                                    if ((VFLG$frame & 5) == 4) {
                                        VFLG$frame = (short) varFlags$;
                                        return varNewValue$;
                                    }
                                    int varOldValue$ = $frame;
                                    VFLG$frame = (short) (VFLG$frame & ~7 | 0x19);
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
                                VFLG$frame = (short) (VFLG$frame & ~7 | 1);
                                return $frame;
                            }

                            @Override
                            public int get$xOffset() {
                                if ((VFLG$xOffset & 0x18) == 0) {
                                    VFLG$xOffset |= 0x400;
                                } else if ((VFLG$xOffset & 0x104) == 260) {
                                    int varFlags$ = VFLG$xOffset;
                                    VFLG$xOffset = (short) (VFLG$xOffset & ~0x18 | 0);
                                    int varNewValue$;
                                    try {
                                        varNewValue$ = LevelView.this.get$LevelView$$xOffset$ol$11();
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
                                VFLG$xOffset = (short) (VFLG$xOffset & ~7 | 1);
                                return getMixin$xOffset();
                            }

                            @Override
                            public void invalidate$xOffset(int phase$) {
                                int varState$ = VFLG$xOffset & 7;
                                boolean wasInvalid$ = (varState$ & phase$) == varState$;
                                if (wasInvalid$) {
                                    super.invalidate$xOffset(phase$);
                                    phase$ &= ~0x22;
                                }
                            }

                            @Override
                            public int get$yOffset() {
                                if ((VFLG$yOffset & 0x18) == 0) {
                                    VFLG$yOffset |= 0x400;
                                } else if ((VFLG$yOffset & 0x104) == 260) {
                                    int varFlags$ = VFLG$yOffset;
                                    VFLG$yOffset = (short) (VFLG$yOffset & ~0x18 | 0);
                                    int varNewValue$;
                                    try {
                                        varNewValue$ = LevelView.this.get$LevelView$$yOffset$ol$12();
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
                                    if (Layer.VOFF$frame == varNum$) {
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
                                FXBase.addDependent$(LevelView.this, LevelView.VOFF$LevelView$$frame$ol$10, this,
                                        DEP$$_$$frame$ol$10);
                                FXBase.addDependent$(LevelView.this, LevelView.VOFF$LevelView$$xOffset$ol$11, this,
                                        DEP$$_$$xOffset$ol$11);
                                FXBase.addDependent$(LevelView.this, LevelView.VOFF$LevelView$$yOffset$ol$12, this,
                                        DEP$$_$$yOffset$ol$12);
                            }

                            public static int DCNT$() {
                                if (DCNT$ == -1) {
                                    int $count = DCNT$ = LightLayer.DCNT$() + 3;
                                    DEP$$_$$yOffset$ol$12 = $count - 1;
                                    DEP$$_$$xOffset$ol$11 = $count - 2;
                                    DEP$$_$$frame$ol$10 = $count - 3;
                                }
                                return DCNT$;
                            }

                            @Override
                            public boolean update$(FXObject instance$, int depNum$, int startPos$, int endPos$,
                                    int newLength$, int phase$) {
                                switch (depNum$ - DCNT$) {
                                    case -3:
                                        if (instance$ == LevelView.this) {
                                            invalidate$frame(phase$);
                                            return true;
                                        }
                                        break;
                                    case -2:
                                        if (instance$ == LevelView.this) {
                                            invalidate$xOffset(phase$);
                                            return true;
                                        }
                                        break;
                                    case -1:
                                        if (instance$ == LevelView.this) {
                                            invalidate$yOffset(phase$);
                                            return true;
                                        }
                                        break;
                                    default:
                                        return super.update$(instance$, depNum$, startPos$, endPos$, newLength$, phase$);
                                }
                                return false;
                            }

                            public LightLayer$ObjLit$37() {
                                this(false);
                                initialize$(false);
                            }

                            public LightLayer$ObjLit$37(boolean dummy) {
                                super(dummy);
                                DCNT$();
                                VFLG$frame = (short) (VFLG$frame & 0x40 | 0x301);
                                VFLG$xOffset = (short) (VFLG$xOffset & 0x40 | 0x301);
                                VFLG$yOffset = (short) (VFLG$yOffset & 0x40 | 0x301);
                            }
                        }
                        // Same construction and guarded store, into $LevelView$torchLights.
                        LightLayer$ObjLit$37 lightObj = new LightLayer$ObjLit$37(true);
                        lightObj.initVars$();
                        lightObj.applyDefaults$();
                        lightObj.complete$();
                        LightLayer varNewValue$ = lightObj;
                        LightLayer varOldValue$ = $LevelView$torchLights;
                        int varFlags$ = VFLG$LevelView$torchLights;
                        VFLG$LevelView$torchLights |= 0x18;
                        if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                            invalidate$LevelView$torchLights(97);
                            $LevelView$torchLights = varNewValue$;
                            invalidate$LevelView$torchLights(94);
                        }
                        VFLG$LevelView$torchLights = (short) (VFLG$LevelView$torchLights & ~7 | 1);
                        return;
                    }
                // Builds the item layer. It is the only layer bound to four helpers: imp$ol$13,
                // frame$ol$14, xOffset$ol$15 and yOffset$ol$16.
                case -39:
                    {
                        // All four helpers are defaulted here first, in the same order as the
                        // slots: imp, frame, xOffset, yOffset.
                        if ((VFLG$LevelView$$imp$ol$13 & 0x18) == 8) {
                            applyDefaults$(VOFF$LevelView$$imp$ol$13);
                        }
                        if ((VFLG$LevelView$$frame$ol$14 & 0x18) == 8) {
                            applyDefaults$(VOFF$LevelView$$frame$ol$14);
                        }
                        if ((VFLG$LevelView$$xOffset$ol$15 & 0x18) == 8) {
                            applyDefaults$(VOFF$LevelView$$xOffset$ol$15);
                        }
                        if ((VFLG$LevelView$$yOffset$ol$16 & 0x18) == 8) {
                            applyDefaults$(VOFF$LevelView$$yOffset$ol$16);
                        }
                        // Same four bindings as ItemLayer$ObjLit$42.
                        @ScriptPrivate
                        final class ItemLayer$ObjLit$38 extends ItemLayer implements FXObject {
                            private static int DCNT$ = -1;
                            public static int DEP$$_$$frame$ol$14;
                            public static int DEP$$_$$xOffset$ol$15;
                            public static int DEP$$_$$imp$ol$13;
                            public static int DEP$$_$$yOffset$ol$16;

                            @Override
                            public Imp get$imp() {
                                if ((VFLG$imp & 0x18) == 0) {
                                    VFLG$imp |= 0x400;
                                } else if ((VFLG$imp & 0x104) == 260) {
                                    int varFlags$ = VFLG$imp;
                                    VFLG$imp = (short) (VFLG$imp & ~0x18 | 0);
                                    Imp varNewValue$;
                                    try {
                                        varNewValue$ = LevelView.this.get$LevelView$$imp$ol$13();
                                    } catch (RuntimeException ex) {
                                        ErrorHandler.bindException(ex);
                                        varNewValue$ = null;
                                    }
                                    VFLG$imp |= 0x200;
                                    if ((VFLG$imp & 5) == 4) {
                                        VFLG$imp = (short) varFlags$;
                                        return varNewValue$;
                                    }
                                    Imp varOldValue$ = $imp;
                                    VFLG$imp = (short) (VFLG$imp & ~7 | 0x19);
                                    if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                                        $imp = varNewValue$;
                                        onReplace$imp(varOldValue$, varNewValue$);
                                    }
                                }
                                return $imp;
                            }

                            @Override
                            public Imp set$imp(Imp varNewValue$) {
                                restrictSet$(VFLG$imp);
                                VFLG$imp |= 0x200;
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

                            @Override
                            public int get$frame() {
                                if ((VFLG$frame & 0x18) == 0) {
                                    VFLG$frame |= 0x400;
                                } else if ((VFLG$frame & 0x104) == 260) {
                                    int varFlags$ = VFLG$frame;
                                    VFLG$frame = (short) (VFLG$frame & ~0x18 | 0);
                                    int varNewValue$;
                                    try {
                                        varNewValue$ = LevelView.this.get$LevelView$$frame$ol$14();
                                    } catch (RuntimeException ex) {
                                        ErrorHandler.bindException(ex);
                                        varNewValue$ = 0;
                                    }
                                    VFLG$frame |= 0x200;
                                    if ((VFLG$frame & 5) == 4) {
                                        VFLG$frame = (short) varFlags$;
                                        return varNewValue$;
                                    }
                                    int varOldValue$ = $frame;
                                    VFLG$frame = (short) (VFLG$frame & ~7 | 0x19);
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
                                VFLG$frame = (short) (VFLG$frame & ~7 | 1);
                                return $frame;
                            }

                            @Override
                            public int get$xOffset() {
                                if ((VFLG$xOffset & 0x18) == 0) {
                                    VFLG$xOffset |= 0x400;
                                } else if ((VFLG$xOffset & 0x104) == 260) {
                                    int varFlags$ = VFLG$xOffset;
                                    VFLG$xOffset = (short) (VFLG$xOffset & ~0x18 | 0);
                                    int varNewValue$;
                                    try {
                                        varNewValue$ = LevelView.this.get$LevelView$$xOffset$ol$15();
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
                                VFLG$xOffset = (short) (VFLG$xOffset & ~7 | 1);
                                return getMixin$xOffset();
                            }

                            @Override
                            public void invalidate$xOffset(int phase$) {
                                int varState$ = VFLG$xOffset & 7;
                                boolean wasInvalid$ = (varState$ & phase$) == varState$;
                                if (wasInvalid$) {
                                    super.invalidate$xOffset(phase$);
                                    phase$ &= ~0x22;
                                }
                            }

                            @Override
                            public int get$yOffset() {
                                if ((VFLG$yOffset & 0x18) == 0) {
                                    VFLG$yOffset |= 0x400;
                                } else if ((VFLG$yOffset & 0x104) == 260) {
                                    int varFlags$ = VFLG$yOffset;
                                    VFLG$yOffset = (short) (VFLG$yOffset & ~0x18 | 0);
                                    int varNewValue$;
                                    try {
                                        varNewValue$ = LevelView.this.get$LevelView$$yOffset$ol$16();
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
                                    if (Layer.VOFF$frame == varNum$) {
                                        invalidate$frame(65);
                                        invalidate$frame(92);
                                        if ((VFLG$frame & 0x440) != 0) {
                                            get$frame();
                                        }
                                        return;
                                    }
                                    if (ItemLayer.VOFF$imp == varNum$) {
                                        invalidate$imp(65);
                                        invalidate$imp(92);
                                        if ((VFLG$imp & 0x440) != 0) {
                                            get$imp();
                                        }
                                        return;
                                    }
                                    super.applyDefaults$(varNum$);
                                }
                            }

                            @Override
                            public void initVars$() {
                                super.initVars$();
                                FXBase.addDependent$(LevelView.this, LevelView.VOFF$LevelView$$imp$ol$13, this,
                                        DEP$$_$$imp$ol$13);
                                FXBase.addDependent$(LevelView.this, LevelView.VOFF$LevelView$$frame$ol$14, this,
                                        DEP$$_$$frame$ol$14);
                                FXBase.addDependent$(LevelView.this, LevelView.VOFF$LevelView$$xOffset$ol$15, this,
                                        DEP$$_$$xOffset$ol$15);
                                FXBase.addDependent$(LevelView.this, LevelView.VOFF$LevelView$$yOffset$ol$16, this,
                                        DEP$$_$$yOffset$ol$16);
                            }

                            public static int DCNT$() {
                                if (DCNT$ == -1) {
                                    // The statements run in a different order, but the slots are
                                    // the same as in ItemLayer$ObjLit$42. With a parent count N,
                                    // imp is N, frame N+1, xOffset N+2 and yOffset N+3, which
                                    // update$ reads back as -4 to -1.
                                    int $count = DCNT$ = ItemLayer.DCNT$() + 4;
                                    DEP$$_$$frame$ol$14 = $count - 3;
                                    DEP$$_$$xOffset$ol$15 = $count - 2;
                                    DEP$$_$$imp$ol$13 = $count - 4;
                                    DEP$$_$$yOffset$ol$16 = $count - 1;
                                }
                                return DCNT$;
                            }

                            @Override
                            public boolean update$(FXObject instance$, int depNum$, int startPos$, int endPos$,
                                    int newLength$, int phase$) {
                                switch (depNum$ - DCNT$) {
                                    case -4:
                                        if (instance$ == LevelView.this) {
                                            invalidate$imp(phase$);
                                            return true;
                                        }
                                        break;
                                    case -3:
                                        if (instance$ == LevelView.this) {
                                            invalidate$frame(phase$);
                                            return true;
                                        }
                                        break;
                                    case -2:
                                        if (instance$ == LevelView.this) {
                                            invalidate$xOffset(phase$);
                                            return true;
                                        }
                                        break;
                                    case -1:
                                        if (instance$ == LevelView.this) {
                                            invalidate$yOffset(phase$);
                                            return true;
                                        }
                                        break;
                                    default:
                                        return super.update$(instance$, depNum$, startPos$, endPos$, newLength$, phase$);
                                }
                                return false;
                            }

                            public ItemLayer$ObjLit$38() {
                                this(false);
                                initialize$(false);
                            }

                            public ItemLayer$ObjLit$38(boolean dummy) {
                                super(dummy);
                                DCNT$();
                                VFLG$imp = (short) (VFLG$imp & 0x40 | 0x301);
                                VFLG$frame = (short) (VFLG$frame & 0x40 | 0x301);
                                VFLG$xOffset = (short) (VFLG$xOffset & 0x40 | 0x301);
                                VFLG$yOffset = (short) (VFLG$yOffset & 0x40 | 0x301);
                            }
                        }
                        // Same construction and guarded store, into $LevelView$items.
                        ItemLayer$ObjLit$38 itemObj = new ItemLayer$ObjLit$38(true);
                        itemObj.initVars$();
                        itemObj.applyDefaults$();
                        itemObj.complete$();
                        ItemLayer varNewValue$ = itemObj;
                        ItemLayer varOldValue$ = $LevelView$items;
                        int varFlags$ = VFLG$LevelView$items;
                        VFLG$LevelView$items |= 0x18;
                        if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                            invalidate$LevelView$items(97);
                            $LevelView$items = varNewValue$;
                            invalidate$LevelView$items(94);
                        }
                        VFLG$LevelView$items = (short) (VFLG$LevelView$items & ~7 | 1);
                        return;
                    }
                // Builds the HUD, bound to imp$ol$17 only, and stores it in the private $hud.
                case -38:
                    {
                        if ((VFLG$LevelView$$imp$ol$17 & 0x18) == 8) {
                            applyDefaults$(VOFF$LevelView$$imp$ol$17);
                        }
                        // Same single binding as HUDLayer$ObjLit$43.
                        @ScriptPrivate
                        final class HUDLayer$ObjLit$39 extends HUDLayer implements FXObject {
                            private static int DCNT$ = -1;
                            public static int DEP$$_$$imp$ol$17;

                            @Override
                            public Imp get$imp() {
                                if ((VFLG$imp & 0x18) == 0) {
                                    VFLG$imp |= 0x400;
                                } else if ((VFLG$imp & 0x104) == 260) {
                                    int varFlags$ = VFLG$imp;
                                    VFLG$imp = (short) (VFLG$imp & ~0x18 | 0);
                                    Imp varNewValue$;
                                    try {
                                        varNewValue$ = LevelView.this.get$LevelView$$imp$ol$17();
                                    } catch (RuntimeException ex) {
                                        ErrorHandler.bindException(ex);
                                        varNewValue$ = null;
                                    }
                                    VFLG$imp |= 0x200;
                                    if ((VFLG$imp & 5) == 4) {
                                        VFLG$imp = (short) varFlags$;
                                        return varNewValue$;
                                    }
                                    Imp varOldValue$ = $imp;
                                    VFLG$imp = (short) (VFLG$imp & ~7 | 0x19);
                                    if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                                        $imp = varNewValue$;
                                        onReplace$imp(varOldValue$, varNewValue$);
                                    }
                                }
                                return $imp;
                            }

                            @Override
                            public Imp set$imp(Imp varNewValue$) {
                                restrictSet$(VFLG$imp);
                                VFLG$imp |= 0x200;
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

                            @Override
                            public void applyDefaults$(int varNum$) {
                                if (varTestBits$(varNum$, 56, 8)) {
                                    if (HUDLayer.VOFF$imp == varNum$) {
                                        invalidate$imp(65);
                                        invalidate$imp(92);
                                        if ((VFLG$imp & 0x440) != 0) {
                                            get$imp();
                                        }
                                        return;
                                    }
                                    super.applyDefaults$(varNum$);
                                }
                            }

                            @Override
                            public void initVars$() {
                                super.initVars$();
                                FXBase.addDependent$(LevelView.this, LevelView.VOFF$LevelView$$imp$ol$17, this,
                                        DEP$$_$$imp$ol$17);
                            }

                            public static int DCNT$() {
                                if (DCNT$ == -1) {
                                    int $count = DCNT$ = HUDLayer.DCNT$() + 1;
                                    DEP$$_$$imp$ol$17 = $count - 1;
                                }
                                return DCNT$;
                            }

                            @Override
                            public boolean update$(FXObject instance$, int depNum$, int startPos$, int endPos$,
                                    int newLength$, int phase$) {
                                switch (depNum$ - DCNT$) {
                                    case -1:
                                        if (instance$ == LevelView.this) {
                                            invalidate$imp(phase$);
                                            return true;
                                        }
                                        return false;
                                    default:
                                        return super.update$(instance$, depNum$, startPos$, endPos$, newLength$, phase$);
                                }
                            }

                            public HUDLayer$ObjLit$39() {
                                this(false);
                                initialize$(false);
                            }

                            public HUDLayer$ObjLit$39(boolean dummy) {
                                super(dummy);
                                DCNT$();
                                VFLG$imp = (short) (VFLG$imp & 0x40 | 0x301);
                            }
                        }
                        // Same construction and guarded store, into $hud.
                        HUDLayer$ObjLit$39 hudObj = new HUDLayer$ObjLit$39(true);
                        hudObj.initVars$();
                        hudObj.applyDefaults$();
                        hudObj.complete$();
                        HUDLayer varNewValue$ = hudObj;
                        HUDLayer varOldValue$ = $hud;
                        int varFlags$ = VFLG$hud;
                        VFLG$hud |= 0x18;
                        if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                            invalidate$hud(97);
                            $hud = varNewValue$;
                            invalidate$hud(94);
                        }
                        VFLG$hud = (short) (VFLG$hud & ~7 | 1);
                        return;
                    }
                // Builds the gate watcher, bound to imp$ol$18 and frame$ol$19, and supplies its
                // loadNextRoom callback.
                case -37:
                    {
                        // Both helpers are defaulted first if they are still unset.
                        if ((VFLG$LevelView$$imp$ol$18 & 0x18) == 8) {
                            applyDefaults$(VOFF$LevelView$$imp$ol$18);
                        }
                        if ((VFLG$LevelView$$frame$ol$19 & 0x18) == 8) {
                            applyDefaults$(VOFF$LevelView$$frame$ol$19);
                        }
                        // Same two bindings as GateWatcherLayer$ObjLit$44.
                        @ScriptPrivate
                        final class GateWatcherLayer$ObjLit$40 extends GateWatcherLayer implements FXObject {
                            private static int DCNT$ = -1;
                            public static int DEP$$_$$imp$ol$18;
                            public static int DEP$$_$$frame$ol$19;

                            @Override
                            public Imp get$imp() {
                                if ((VFLG$imp & 0x18) == 0) {
                                    VFLG$imp |= 0x400;
                                } else if ((VFLG$imp & 0x104) == 260) {
                                    int varFlags$ = VFLG$imp;
                                    VFLG$imp = (short) (VFLG$imp & ~0x18 | 0);
                                    Imp varNewValue$;
                                    try {
                                        varNewValue$ = LevelView.this.get$LevelView$$imp$ol$18();
                                    } catch (RuntimeException ex) {
                                        ErrorHandler.bindException(ex);
                                        varNewValue$ = null;
                                    }
                                    VFLG$imp |= 0x200;
                                    if ((VFLG$imp & 5) == 4) {
                                        VFLG$imp = (short) varFlags$;
                                        return varNewValue$;
                                    }
                                    Imp varOldValue$ = $imp;
                                    VFLG$imp = (short) (VFLG$imp & ~7 | 0x19);
                                    if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                                        $imp = varNewValue$;
                                        onReplace$imp(varOldValue$, varNewValue$);
                                    }
                                }
                                return $imp;
                            }

                            @Override
                            public Imp set$imp(Imp varNewValue$) {
                                restrictSet$(VFLG$imp);
                                VFLG$imp |= 0x200;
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

                            @Override
                            public int get$frame() {
                                if ((VFLG$frame & 0x18) == 0) {
                                    VFLG$frame |= 0x400;
                                } else if ((VFLG$frame & 0x104) == 260) {
                                    int varFlags$ = VFLG$frame;
                                    VFLG$frame = (short) (VFLG$frame & ~0x18 | 0);
                                    int varNewValue$;
                                    try {
                                        varNewValue$ = LevelView.this.get$LevelView$$frame$ol$19();
                                    } catch (RuntimeException ex) {
                                        ErrorHandler.bindException(ex);
                                        varNewValue$ = 0;
                                    }
                                    VFLG$frame |= 0x200;
                                    if ((VFLG$frame & 5) == 4) {
                                        VFLG$frame = (short) varFlags$;
                                        return varNewValue$;
                                    }
                                    int varOldValue$ = $frame;
                                    VFLG$frame = (short) (VFLG$frame & ~7 | 0x19);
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
                                VFLG$frame = (short) (VFLG$frame & ~7 | 1);
                                return $frame;
                            }

                            @Override
                            public void applyDefaults$(int varNum$) {
                                if (varTestBits$(varNum$, 56, 8)) {
                                    if (Layer.VOFF$frame == varNum$) {
                                        invalidate$frame(65);
                                        invalidate$frame(92);
                                        if ((VFLG$frame & 0x440) != 0) {
                                            get$frame();
                                        }
                                        return;
                                    }
                                    if (GateWatcherLayer.VOFF$imp == varNum$) {
                                        invalidate$imp(65);
                                        invalidate$imp(92);
                                        if ((VFLG$imp & 0x440) != 0) {
                                            get$imp();
                                        }
                                        return;
                                    }
                                    super.applyDefaults$(varNum$);
                                }
                            }

                            @Override
                            public void initVars$() {
                                super.initVars$();
                                FXBase.addDependent$(LevelView.this, LevelView.VOFF$LevelView$$imp$ol$18, this,
                                        DEP$$_$$imp$ol$18);
                                FXBase.addDependent$(LevelView.this, LevelView.VOFF$LevelView$$frame$ol$19, this,
                                        DEP$$_$$frame$ol$19);
                            }

                            public static int DCNT$() {
                                if (DCNT$ == -1) {
                                    int $count = DCNT$ = GateWatcherLayer.DCNT$() + 2;
                                    DEP$$_$$imp$ol$18 = $count - 2;
                                    DEP$$_$$frame$ol$19 = $count - 1;
                                }
                                return DCNT$;
                            }

                            @Override
                            public boolean update$(FXObject instance$, int depNum$, int startPos$, int endPos$,
                                    int newLength$, int phase$) {
                                switch (depNum$ - DCNT$) {
                                    case -2:
                                        if (instance$ == LevelView.this) {
                                            invalidate$imp(phase$);
                                            return true;
                                        }
                                        break;
                                    case -1:
                                        if (instance$ == LevelView.this) {
                                            invalidate$frame(phase$);
                                            return true;
                                        }
                                        break;
                                    default:
                                        return super.update$(instance$, depNum$, startPos$, endPos$, newLength$, phase$);
                                }
                                return false;
                            }

                            public GateWatcherLayer$ObjLit$40() {
                                this(false);
                                initialize$(false);
                            }

                            public GateWatcherLayer$ObjLit$40(boolean dummy) {
                                super(dummy);
                                DCNT$();
                                VFLG$imp = (short) (VFLG$imp & 0x40 | 0x301);
                                VFLG$frame = (short) (VFLG$frame & 0x40 | 0x301);
                            }
                        }
                        // The boolean constructor is used here too. Subscriptions are registered
                        // before the loadNextRoom loop runs.
                        GateWatcherLayer$ObjLit$40 gateObj = new GateWatcherLayer$ObjLit$40(true);
                        gateObj.initVars$();
                        // Marks loadNextRoom before the walk, as the imp and status literals do
                        // for theirs.
                        gateObj.varChangeBits$(GateWatcherLayer.VOFF$loadNextRoom, -1, 8);
                        // count$() covers every variable of the layer, so each index is either
                        // given the literal callback or its default.
                        int gateCount = gateObj.count$();
                        int loadNextRoomOffset = GateWatcherLayer.VOFF$loadNextRoom;
                        // Unlike the imp literal, no init map is used here. The single literal
                        // variable is recognised by comparing the index with VOFF$loadNextRoom,
                        // and every other index takes its default.
                        for (int gateLoop = 0; gateLoop < gateCount; gateLoop++) {
                            gateObj.varChangeBits$(gateLoop, 0, 8);
                            if (gateLoop == loadNextRoomOffset) {
                                // loadNextRoom is the only variable this literal supplies. The
                                // function object refers back to this view with the number FCNT$ +
                                // 0.
                                gateObj.set$loadNextRoom(new Function1(this, FCNT$ + 0));
                            } else {
                                gateObj.applyDefaults$(gateLoop);
                            }
                        }
                        // Completed only after loadNextRoom and every default have been applied.
                        gateObj.complete$();
                        // Same guarded store as the other layers, into $LevelView$gateWatcher.
                        GateWatcherLayer varNewValue$ = gateObj;
                        GateWatcherLayer varOldValue$ = $LevelView$gateWatcher;
                        int varFlags$ = VFLG$LevelView$gateWatcher;
                        VFLG$LevelView$gateWatcher |= 0x18;
                        if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                            invalidate$LevelView$gateWatcher(97);
                            $LevelView$gateWatcher = varNewValue$;
                            invalidate$LevelView$gateWatcher(94);
                        }
                        VFLG$LevelView$gateWatcher = (short) (VFLG$LevelView$gateWatcher & ~7 | 1);
                        return;
                    }
                // Builds the layers Group. Its content is bound to LevelView's content$ol$21.
                case -36:
                    {
                        // content$ol$21 gets its default before the Group can read it.
                        if ((VFLG$LevelView$$content$ol$21 & 0x18) == 8) {
                            applyDefaults$(VOFF$LevelView$$content$ol$21);
                        }
                        // Same content binding as Group$ObjLit$45.
                        @ScriptPrivate
                        final class Group$ObjLit$41 extends Group implements FXObject {
                            private static int DCNT$ = -1;
                            public static int DEP$$_$$content$ol$21;

                            public Node elem$content(int pos$) {
                                if ((VFLG$content & 0x100) == 256) {
                                    if ((VFLG$content & 0x18) == 0) {
                                        VFLG$content |= 0x400;
                                        return null;
                                    }
                                    if ((VFLG$content & 0x80) == 0) {
                                        size$content();
                                    }
                                    return LevelView.this.elem$LevelView$$content$ol$21(pos$);
                                }
                                return (Node) $content.get(pos$);
                            }

                            public int size$content() {
                                if ((VFLG$content & 0x100) == 256) {
                                    if ((VFLG$content & 0x18) == 0) {
                                        VFLG$content |= 0x400;
                                        return 0;
                                    }
                                    int size = LevelView.this.size$LevelView$$content$ol$21();
                                    if ((VFLG$content & 0x80) == 0) {
                                        VFLG$content |= 0x98;
                                        // As in Group$ObjLit$45, 0x98 is set first, so only the
                                        // first size read sends these two invalidations.
                                        invalidate$content(0, -1000, -1000, 65);
                                        invalidate$content(0, 0, size, 92);
                                    }
                                    return size;
                                }
                                return $content.size();
                            }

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

                            @Override
                            public void initVars$() {
                                super.initVars$();
                                FXBase.addDependent$(LevelView.this, LevelView.VOFF$LevelView$$content$ol$21, this,
                                        DEP$$_$$content$ol$21);
                            }

                            public static int DCNT$() {
                                if (DCNT$ == -1) {
                                    int $count = DCNT$ = Group.DCNT$() + 1;
                                    DEP$$_$$content$ol$21 = $count - 1;
                                }
                                return DCNT$;
                            }

                            @Override
                            public boolean update$(FXObject instance$, int depNum$, int startPos$, int endPos$,
                                    int newLength$, int phase$) {
                                switch (depNum$ - DCNT$) {
                                    case -1:
                                        if (instance$ == LevelView.this) {
                                            invalidate$content(startPos$, endPos$, newLength$, phase$);
                                            return true;
                                        }
                                        return false;
                                    default:
                                        return super.update$(instance$, depNum$, startPos$, endPos$, newLength$, phase$);
                                }
                            }

                            public Group$ObjLit$41() {
                                this(false);
                                initialize$(false);
                            }

                            public Group$ObjLit$41(boolean dummy) {
                                super(dummy);
                                DCNT$();
                                VFLG$content = (short) (VFLG$content & 0x40 | 0x301);
                            }
                        }
                        // Same four-step construction. The Group's content default goes through
                        // the sequence path in its applyDefaults$.
                        Group$ObjLit$41 layersObj = new Group$ObjLit$41(true);
                        layersObj.initVars$();
                        layersObj.applyDefaults$();
                        layersObj.complete$();
                        // Same guarded store, into $LevelView$layers.
                        Group varNewValue$ = layersObj;
                        Group varOldValue$ = $LevelView$layers;
                        int varFlags$ = VFLG$LevelView$layers;
                        VFLG$LevelView$layers |= 0x18;
                        if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                            invalidate$LevelView$layers(97);
                            $LevelView$layers = varNewValue$;
                            invalidate$LevelView$layers(94);
                        }
                        VFLG$LevelView$layers = (short) (VFLG$LevelView$layers & ~7 | 1);
                        return;
                    }
                // The last variable is the content$ol$21 sequence. It is sized at once if a read
                // already happened (0x400) or 0x40 is set. Otherwise 0x10 is set and 0x08 cleared,
                // and the size is left for the first read.
                case -1:
                    if ((VFLG$LevelView$$content$ol$21 & 0x440) != 0) {
                        size$LevelView$$content$ol$21();
                    } else {
                        VFLG$LevelView$$content$ol$21 = (short) (VFLG$LevelView$$content$ol$21 & ~0x18 | 0x10);
                    }
                    return;
                // Any offset not listed uses the default from CustomNode.
                default:
                    super.applyDefaults$(varNum$);
                    break;
            }
        }
    }
}
