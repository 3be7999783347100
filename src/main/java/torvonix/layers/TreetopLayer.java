/*
 * Keeps a sequence of tree tiles and derives from it a sequence of treetop image views, one per
 * tree, which create() exposes as the content of a Group. Whenever trees is replaced,
 * onReplace$trees empties treetops and, for each tree, builds a TreetopPlacer whose placerX and
 * placerY are computed from the tree's xPos and yPos, Config's TILE_SIZE and the layer's xOffset
 * and yOffset. A TreetopView is then bound to those two values and appended to treetops. Changes
 * travel as invalidations through addDependent$ and switchDependence$ registrations: tree
 * position, tile size or offset, then placer, then view; treetops, then ContentNodes, then the
 * group. The script object fills __FILE__ and __DIR__ in the static block, and the treetop image
 * URL is built from __DIR__.
 */
package torvonix.layers;

import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.PseudoVariables;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;

import torvonix.Config;
import torvonix.FieldObject;
import torvonix.GameTile;

import javafx.lang.Builtins;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;

/**
 * The layer's two sequence slots, trees and treetops, are numbered directly after Layer's slots.
 * Every dispatch method below (get$, set$, seq$, elem$, size$, invalidate$, varChangeBits$,
 * applyDefaults$) subtracts the static VCNT$ from the slot number, so -2 selects trees and -1
 * selects treetops, and any other result is passed to Layer.
 */
@Public
public class TreetopLayer extends Layer implements FXObject {
    /**
     * -1 marks the slot count and both VOFF offsets as not yet computed; VCNT$() fills all three
     * on its first call, and the boolean constructor calls it, so any instance sees them set.
     */
    private static int VCNT$ = -1;
    public static int VOFF$trees;
    public static int VOFF$treetops;
    /**
     * 193 is 0xC1 and 129 is 0x81, so the two flag words differ only in bit 0x40. Neither has bit
     * 0x100 set, so get$trees and get$treetops return the stored field unchanged until
     * varChangeBits$ sets that bit.
     */
    public short VFLG$trees = 193;
    public short VFLG$treetops = 129;

    /**
     * Starts as the shared empty sequence instance; get$trees and get$treetops compare against
     * that same instance by identity to decide whether to wrap the slot in a SequenceRef.
     */
    @Public
    @SourceName("trees")
    public Sequence<? extends GameTile> $trees = (Sequence) TypeInfo.getTypeInfo().emptySequence;
    @Public
    @SourceName("treetops")
    public Sequence<? extends ImageView> $treetops = (Sequence) TypeInfo.getTypeInfo().emptySequence;

    /**
     * Both strings are filled by TreetopLayer$Script.applyDefaults$ during the static block.
     * __DIR__ is the prefix of the treetop image URL built in place().
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("__FILE__")
    public static String $__FILE__ = "";
    @Static
    @Def
    @ScriptPrivate
    @SourceName("__DIR__")
    public static String $__DIR__ = "";

    /**
     * A single script object holds the flags for the two static strings. Because its flags are
     * static too, every TreetopLayer$Script instance shares them.
     */
    public static TreetopLayer$Script $script$torvonix$TreetopLayer$ = new TreetopLayer$Script(false);

    static {
        // initialize$ must run before applyDefaults$. The __DIR__ default reads __FILE__, so
        // __DIR__ is only meaningful once __FILE__ has been filled.
        $script$torvonix$TreetopLayer$.initialize$(false);
        $script$torvonix$TreetopLayer$.applyDefaults$();
    }

    /**
     * Builds through the boolean constructor and then calls initialize$(true). The nested helper
     * classes below pass false to initialize$ instead.
     */
    public TreetopLayer() {
        this(false);
        initialize$(true);
    }

    /**
     * Calls VCNT$() after super so VOFF$trees, VOFF$treetops and the static VCNT$ are set before
     * any slot dispatch runs on this instance.
     */
    public TreetopLayer(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    /**
     * Wraps the slot only when it still holds the shared empty sequence and flag bit 0x100 is set.
     * size$trees is called first, and if the field is still the empty instance afterwards, a
     * SequenceRef over this object's trees slot replaces it.
     */
    public Sequence<? extends GameTile> get$trees() {
        if ($trees == TypeInfo.getTypeInfo().emptySequence && (VFLG$trees & 0x100) == 256) {
            size$trees();
            if ($trees == TypeInfo.getTypeInfo().emptySequence) {
                $trees = (Sequence) new SequenceRef(TypeInfo.getTypeInfo(), this, VOFF$trees);
            }
        }
        return $trees;
    }

    /**
     * Reads the stored sequence directly, without the lazy wrapping that get$trees performs.
     */
    public GameTile elem$trees(int pos$) {
        return $trees.get(pos$);
    }

    public int size$trees() {
        return $trees.size();
    }

    /**
     * Does nothing unless flag bit 0x10 is set. Dependents are notified on every phase, but
     * onReplace$trees runs only for a phase with bit 8, a non-negative start, and both bits 0x10
     * and 0x08 set. For example, applyDefaults$ sends phase 65 (0x41, no bit 8) and then 92 (0x5C,
     * bit 8 set), so only the second call can rebuild.
     */
    public void invalidate$trees(int startPos$, int endPos$, int newLength$, int phase$) {
        if ((VFLG$trees & 0x10) == 16) {
            notifyDependents$(VOFF$trees, startPos$, endPos$, newLength$, phase$);
            if ((phase$ & 8) == 8 && startPos$ >= 0 && (VFLG$trees & 0x18) == 24) {
                onReplace$trees(startPos$, endPos$, newLength$);
            }
        }
    }

    // Rebuilds the treetop images, one per tree, whenever the trees change.
    public void onReplace$trees(int startPos$, int endPos$, int newLength$) {
        // The old views are removed first. Without this, every change to trees would append a
        // second full set of treetops behind the first.
        Sequences.deleteAll(this, VOFF$treetops);
        Sequence<? extends GameTile> treeSeq = get$trees();
        // The size is read once before the loop, so the loop covers exactly the trees present when
        // the rebuild started.
        for (int index = 0, limit = Sequences.size(treeSeq); index < limit; index++) {
            GameTile tree = treeSeq.get(index);
            // A fresh helper object for the tree of this iteration. It captures the loop's tree
            // local, holds the computed pixel position in two bound slots, and place() builds and
            // appends the view bound to those slots. Its slots are numbered 0 to 2 directly, and
            // count$ returns 3.
            @com.sun.javafx.runtime.annotation.Package
            final class TreetopPlacer extends FXBase implements FXObject {
                private static int VCNT$ = 3;
                public static final int VOFF$treeBind = 0;
                public static final int VOFF$placerX = 1;
                public static final int VOFF$placerY = 2;
                /**
                 * 781 is 0x30D, which has bits 0x200, 0x100, 0x08, 0x04 and 0x01. So (781 & 0x18)
                 * is 8 and (781 & 0x104) is 260, and the first get$ on each slot takes the compute
                 * branch.
                 */
                private short VFLG$treeBind = 781;
                public short VFLG$placerX = 781;
                public short VFLG$placerY = 781;
                @ScriptPrivate
                @SourceName("_$T3")
                private GameTile $treeBind;
                @ScriptPrivate
                @SourceName("$x$ol$0")
                public float $placerX;
                @ScriptPrivate
                @SourceName("$y$ol$1")
                public float $placerY;
                /**
                 * Five dependency numbers, one per DEP constant below, which update$ dispatches
                 * on.
                 */
                private static int DCNT$ = 5;
                /**
                 * The dependency numbers of the switchDependence$ calls and of the addDependent$
                 * calls in initVars$, which update$ dispatches on.
                 */
                public static final int DEP$treeBind$xPos = 0;
                public static final int DEP$treeBind$yPos = 1;
                public static final int DEP$Config$TILE_SIZE = 2;
                public static final int DEP$xOffset = 3;
                public static final int DEP$yOffset = 4;

                public static int VCNT$() {
                    return 3;
                }

                public int count$() {
                    return 3;
                }

                /**
                 * Returns the captured tree, storing it in $treeBind the first time. Trace from
                 * 781: (781 & 0x18) is 8, so the first branch is skipped, and (781 & 0x104) is
                 * 260, so the value is computed. Clearing 0x18 leaves 0x305, and 0x305 & 5 is 5,
                 * not 4, so the value is stored. The flags become 0x319, and 0x319 & 0x104 is
                 * 0x100, so later calls return $treeBind until an invalidation changes the low
                 * three bits.
                 */
                private GameTile get$treeBind() {
                    // When bits 0x10 and 0x08 are both clear, the read is only recorded by setting
                    // 0x400, and the stored value is returned without computing anything.
                    if ((VFLG$treeBind & 0x18) == 0) {
                        VFLG$treeBind |= 0x400;
                    } else if ((VFLG$treeBind & 0x104) == 260) {
                        int varFlags$ = VFLG$treeBind;
                        VFLG$treeBind = (short) (VFLG$treeBind & ~0x18 | 0);
                        GameTile varNewValue$ = tree;
                        VFLG$treeBind |= 0x200;
                        // When the low bits masked with 5 equal 4, the saved flags are restored
                        // and the fresh value is returned without being stored.
                        if ((VFLG$treeBind & 5) == 4) {
                            VFLG$treeBind = (short) varFlags$;
                            return varNewValue$;
                        }
                        GameTile varOldValue$ = $treeBind;
                        VFLG$treeBind = (short) (VFLG$treeBind & ~7 | 0x19);
                        // The value is stored and onReplace$treeBind is called when it changed, or
                        // when bit 0x10 was clear in the saved flags, as it is in 781. So the
                        // first computation always registers the position dependencies, even for a
                        // null tree.
                        if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                            $treeBind = varNewValue$;
                            onReplace$treeBind(varOldValue$, varNewValue$);
                        }
                    }
                    return $treeBind;
                }

                /**
                 * The slot counts as invalid when its current low three bits are a subset of the
                 * phase bits. The new state is phase >> 4, for example 4 for phase 65 and 5 for
                 * phase 92. Bits 0x22 are cleared before the phase is passed on, and the phase
                 * cascades to both coordinates because each reads treeBind.
                 */
                private void invalidate$treeBind(int phase$) {
                    int varState$ = VFLG$treeBind & 7;
                    boolean wasInvalid$ = (varState$ & phase$) == varState$;
                    if (wasInvalid$) {
                        VFLG$treeBind = (short) (VFLG$treeBind & ~7 | phase$ >> 4);
                        phase$ &= ~0x22;
                        notifyDependents$(VOFF$treeBind, phase$);
                        invalidate$placerX(phase$);
                        invalidate$placerY(phase$);
                    }
                }

                // Moves the position dependencies from the old tree to the new one.
                private void onReplace$treeBind(GameTile oldTreeBind, GameTile newTreeBind) {
                    // The last argument is the DEP number that update$ later receives. update$
                    // accepts these notices only from the object equal to $treeBind, which is why
                    // get$treeBind stores the field before calling this method.
                    int xPosOffset = FieldObject.VOFF$xPos;
                    FXBase.switchDependence$(this, oldTreeBind, xPosOffset, newTreeBind, xPosOffset, DEP$treeBind$xPos);
                    int yPosOffset = FieldObject.VOFF$yPos;
                    FXBase.switchDependence$(this, oldTreeBind, yPosOffset, newTreeBind, yPosOffset, DEP$treeBind$yPos);
                }

                /**
                 * Computes xPos times TILE_SIZE plus the layer's xOffset, with a null tree
                 * counting as position 0. For example, xPos 3, TILE_SIZE 32 and xOffset 10 give
                 * 106. Unlike treeBind, the result is stored with no old/new comparison and no
                 * replace callback.
                 */
                public float get$placerX() {
                    if ((VFLG$placerX & 0x18) == 0) {
                        VFLG$placerX |= 0x400;
                    } else if ((VFLG$placerX & 0x104) == 260) {
                        int varFlags$ = VFLG$placerX;
                        VFLG$placerX = (short) (VFLG$placerX & ~0x18 | 0);
                        // get$treeBind is called again for the value rather than reused, so both
                        // calls must see the same tree. After the first call they return the
                        // cached $treeBind.
                        float varNewValue$ = (get$treeBind() != null ? get$treeBind().get$xPos() : 0)
                                * Config.get$TILE_SIZE() + TreetopLayer.this.get$xOffset();
                        VFLG$placerX |= 0x200;
                        if ((VFLG$placerX & 5) == 4) {
                            VFLG$placerX = (short) varFlags$;
                            return varNewValue$;
                        }
                        VFLG$placerX = (short) (VFLG$placerX & ~7 | 0x19);
                        $placerX = varNewValue$;
                    }
                    return $placerX;
                }

                /**
                 * Returns early, leaving the flags untouched, when the phase has bit 8 and
                 * treeBind's low bits masked with 5 equal 4. Otherwise it marks the new state from
                 * phase >> 4 and notifies dependents such as the view's x.
                 */
                public void invalidate$placerX(int phase$) {
                    int varState$ = VFLG$placerX & 7;
                    boolean wasInvalid$ = (varState$ & phase$) == varState$;
                    if (wasInvalid$) {
                        if ((phase$ & 8) == 8 && (VFLG$treeBind & 5) == 4) {
                            return;
                        }
                        VFLG$placerX = (short) (VFLG$placerX & ~7 | phase$ >> 4);
                        phase$ &= ~0x22;
                        notifyDependents$(VOFF$placerX, phase$);
                    }
                }

                // The treetop is drawn 17 pixels above the tree's tile.
                public float get$placerY() {
                    if ((VFLG$placerY & 0x18) == 0) {
                        VFLG$placerY |= 0x400;
                    } else if ((VFLG$placerY & 0x104) == 260) {
                        int varFlags$ = VFLG$placerY;
                        VFLG$placerY = (short) (VFLG$placerY & ~0x18 | 0);
                        // For example, yPos 2, TILE_SIZE 32 and yOffset 0 give 2 * 32 + 0 - 17 =
                        // 47.
                        float varNewValue$ = (get$treeBind() != null ? get$treeBind().get$yPos() : 0)
                                * Config.get$TILE_SIZE() + TreetopLayer.this.get$yOffset() - 17;
                        VFLG$placerY |= 0x200;
                        if ((VFLG$placerY & 5) == 4) {
                            VFLG$placerY = (short) varFlags$;
                            return varNewValue$;
                        }
                        VFLG$placerY = (short) (VFLG$placerY & ~7 | 0x19);
                        $placerY = varNewValue$;
                    }
                    return $placerY;
                }

                /**
                 * Same rule as invalidate$placerX, applied to the y slot and its dependents.
                 */
                public void invalidate$placerY(int phase$) {
                    int varState$ = VFLG$placerY & 7;
                    boolean wasInvalid$ = (varState$ & phase$) == varState$;
                    if (wasInvalid$) {
                        if ((phase$ & 8) == 8 && (VFLG$treeBind & 5) == 4) {
                            return;
                        }
                        VFLG$placerY = (short) (VFLG$placerY & ~7 | phase$ >> 4);
                        phase$ &= ~0x22;
                        notifyDependents$(VOFF$placerY, phase$);
                    }
                }

                @Override
                public void initVars$() {
                    super.initVars$();
                    // A change to TILE_SIZE invalidates both coordinates through update$.
                    FXBase.addDependent$(Config.$script$torvonix$Config$, Config.Config$Script.VOFF$TILE_SIZE, this, DEP$Config$TILE_SIZE);
                    // Only the layer offsets are registered here. The tree's xPos and yPos
                    // dependencies are added later by onReplace$treeBind, when treeBind is first
                    // read.
                    FXBase.addDependent$(TreetopLayer.this, TreetopLayer.this.getVOFF$xOffset(), this, DEP$xOffset);
                    FXBase.addDependent$(TreetopLayer.this, TreetopLayer.this.getVOFF$yOffset(), this, DEP$yOffset);
                }

                public static int DCNT$() {
                    return 5;
                }

                /**
                 * Each case also checks the source object, so a notice carrying a known number
                 * from another object breaks out of the switch and returns false. Unknown numbers
                 * go to FXBase.
                 */
                @Override
                public boolean update$(FXObject instance$, int depNum$, int startPos$, int endPos$, int newLength$,
                        int phase$) {
                    switch (depNum$) {
                        case DEP$treeBind$xPos:
                            if (instance$ == $treeBind) {
                                invalidate$placerX(phase$);
                                return true;
                            }
                            break;
                        case DEP$treeBind$yPos:
                            if (instance$ == $treeBind) {
                                invalidate$placerY(phase$);
                                return true;
                            }
                            break;
                        case DEP$Config$TILE_SIZE:
                            if (instance$ == Config.$script$torvonix$Config$) {
                                invalidate$placerX(phase$);
                                invalidate$placerY(phase$);
                                return true;
                            }
                            break;
                        case DEP$xOffset:
                            if (instance$ == TreetopLayer.this) {
                                invalidate$placerX(phase$);
                                return true;
                            }
                            break;
                        case DEP$yOffset:
                            if (instance$ == TreetopLayer.this) {
                                invalidate$placerY(phase$);
                                return true;
                            }
                            break;
                        default:
                            return super.update$(instance$, depNum$, startPos$, endPos$, newLength$, phase$);
                    }
                    return false;
                }

                /**
                 * Reads go through the bound getters, so a read by slot number can trigger a
                 * recomputation.
                 */
                @Override
                public Object get$(int varNum$) {
                    switch (varNum$) {
                        case VOFF$treeBind:
                            return get$treeBind();
                        case VOFF$placerX:
                            return get$placerX();
                        case VOFF$placerY:
                            return get$placerY();
                        default:
                            return super.get$(varNum$);
                    }
                }

                /**
                 * Writes the raw field only: no flag change, no notification and no replace
                 * callback.
                 */
                @Override
                public void set$(int varNum$, Object object$) {
                    switch (varNum$) {
                        case VOFF$treeBind:
                            $treeBind = (GameTile) object$;
                            return;
                        case VOFF$placerX:
                            $placerX = Util.objectToFloat(object$);
                            return;
                        case VOFF$placerY:
                            $placerY = Util.objectToFloat(object$);
                            return;
                        default:
                            super.set$(varNum$, object$);
                            return;
                    }
                }

                @Override
                public void invalidate$(int varNum$, int startPos$, int endPos$, int newLength$, int phase$) {
                    switch (varNum$) {
                        case VOFF$treeBind:
                            invalidate$treeBind(phase$);
                            return;
                        case VOFF$placerX:
                            invalidate$placerX(phase$);
                            return;
                        case VOFF$placerY:
                            invalidate$placerY(phase$);
                            return;
                        default:
                            super.invalidate$(varNum$, startPos$, endPos$, newLength$, phase$);
                            return;
                    }
                }

                /**
                 * Clears the bits in clearBits$, then sets those in setBits$, and returns the new
                 * flag word widened to int. With clearBits$ -1 the result is exactly setBits$.
                 */
                @Override
                public int varChangeBits$(int varNum$, int clearBits$, int setBits$) {
                    switch (varNum$) {
                        case VOFF$treeBind:
                            return VFLG$treeBind = (short) (VFLG$treeBind & ~clearBits$ | setBits$);
                        case VOFF$placerX:
                            return VFLG$placerX = (short) (VFLG$placerX & ~clearBits$ | setBits$);
                        case VOFF$placerY:
                            return VFLG$placerY = (short) (VFLG$placerY & ~clearBits$ | setBits$);
                        default:
                            return super.varChangeBits$(varNum$, clearBits$, setBits$);
                    }
                }

                /**
                 * Calls initialize$(false), whereas the layer's own no-argument constructor passes
                 * true.
                 */
                public TreetopPlacer() {
                    this(false);
                    initialize$(false);
                }

                public TreetopPlacer(boolean dummy) {
                    super(dummy);
                }

                /**
                 * Builds one TreetopView bound to this placer's coordinates, gives it the treetop
                 * image, and appends it to the layer's treetops.
                 */
                @ScriptPrivate
                public void place() {
                    TreetopLayer layer = TreetopLayer.this;
                    int treetopsOffset = TreetopLayer.VOFF$treetops;
                    // With the initial 781, (flags & 0x18) is 8, so defaults are applied to both
                    // coordinates before the view registers on them.
                    if ((VFLG$placerX & 0x18) == 8) {
                        applyDefaults$(VOFF$placerX);
                    }
                    if ((VFLG$placerY & 0x18) == 8) {
                        applyDefaults$(VOFF$placerY);
                    }
                    // An ImageView whose x and y read placerX and placerY. Its two extra
                    // dependency numbers are appended after ImageView's and are assigned lazily by
                    // DCNT$().
                    @ScriptPrivate
                    final class TreetopView extends ImageView implements FXObject {
                        private static int DCNT$ = -1;
                        public static int DEP$placerY;
                        public static int DEP$placerX;

                        /**
                         * Same cache pattern as the placer getters, but a RuntimeException thrown
                         * while reading placerX is passed to ErrorHandler.bindException and x
                         * becomes 0.0F instead of propagating.
                         */
                        @Override
                        public float get$x() {
                            if ((VFLG$x & 0x18) == 0) {
                                VFLG$x |= 0x400;
                            } else if ((VFLG$x & 0x104) == 260) {
                                int varFlags$ = VFLG$x;
                                VFLG$x = (short) (VFLG$x & ~0x18 | 0);
                                float varNewValue$;
                                try {
                                    varNewValue$ = TreetopPlacer.this.get$placerX();
                                } catch (RuntimeException e) {
                                    ErrorHandler.bindException(e);
                                    varNewValue$ = 0.0F;
                                }
                                VFLG$x |= 0x200;
                                if ((VFLG$x & 5) == 4) {
                                    VFLG$x = (short) varFlags$;
                                    return varNewValue$;
                                }
                                float varOldValue$ = $x;
                                VFLG$x = (short) (VFLG$x & ~7 | 0x19);
                                // Stores and calls onReplace$x only on a changed value, or when
                                // bit 0x10 was clear in the saved flags.
                                if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                                    $x = varNewValue$;
                                    onReplace$x(varOldValue$, varNewValue$);
                                }
                            }
                            return $x;
                        }

                        /**
                         * restrictSet$ runs first, on the current flags. Phase 97 is sent while $x
                         * still holds the old value and phase 94 after the new one is stored, so
                         * dependents see both steps in that order. The low bits end at 1.
                         */
                        @Override
                        public float set$x(float varNewValue$) {
                            restrictSet$(VFLG$x);
                            VFLG$x |= 0x200;
                            float varOldValue$ = $x;
                            int varFlags$ = VFLG$x;
                            VFLG$x |= 0x18;
                            if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                                invalidate$x(97);
                                $x = varNewValue$;
                                invalidate$x(94);
                                onReplace$x(varOldValue$, varNewValue$);
                            }
                            VFLG$x = (short) (VFLG$x & ~7 | 1);
                            return $x;
                        }

                        /**
                         * Mirror of get$x for y. It reads placerY, and on a RuntimeException
                         * reports it and falls back to 0.0F.
                         */
                        @Override
                        public float get$y() {
                            if ((VFLG$y & 0x18) == 0) {
                                VFLG$y |= 0x400;
                            } else if ((VFLG$y & 0x104) == 260) {
                                int varFlags$ = VFLG$y;
                                VFLG$y = (short) (VFLG$y & ~0x18 | 0);
                                float varNewValue$;
                                try {
                                    varNewValue$ = TreetopPlacer.this.get$placerY();
                                } catch (RuntimeException e) {
                                    ErrorHandler.bindException(e);
                                    varNewValue$ = 0.0F;
                                }
                                VFLG$y |= 0x200;
                                if ((VFLG$y & 5) == 4) {
                                    VFLG$y = (short) varFlags$;
                                    return varNewValue$;
                                }
                                float varOldValue$ = $y;
                                VFLG$y = (short) (VFLG$y & ~7 | 0x19);
                                if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                                    $y = varNewValue$;
                                    onReplace$y(varOldValue$, varNewValue$);
                                }
                            }
                            return $y;
                        }

                        /**
                         * Mirror of set$x for y, with the same 97 and 94 order around storing the
                         * value.
                         */
                        @Override
                        public float set$y(float varNewValue$) {
                            restrictSet$(VFLG$y);
                            VFLG$y |= 0x200;
                            float varOldValue$ = $y;
                            int varFlags$ = VFLG$y;
                            VFLG$y |= 0x18;
                            if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                                invalidate$y(97);
                                $y = varNewValue$;
                                invalidate$y(94);
                                onReplace$y(varOldValue$, varNewValue$);
                            }
                            VFLG$y = (short) (VFLG$y & ~7 | 1);
                            return $y;
                        }

                        /**
                         * For x and y, applies the binding by invalidating with 65 and then 92. If
                         * bit 0x400 (which get$x and get$y set when read before they could
                         * compute) or bit 0x40 is present, the value is read at once. Other slots
                         * go to ImageView.
                         */
                        @Override
                        public void applyDefaults$(int varNum$) {
                            if (varTestBits$(varNum$, 56, 8)) {
                                if (ImageView.VOFF$y == varNum$) {
                                    invalidate$y(65);
                                    invalidate$y(92);
                                    if ((VFLG$y & 0x440) != 0) {
                                        get$y();
                                    }
                                    return;
                                }
                                if (ImageView.VOFF$x == varNum$) {
                                    invalidate$x(65);
                                    invalidate$x(92);
                                    if ((VFLG$x & 0x440) != 0) {
                                        get$x();
                                    }
                                    return;
                                }
                                super.applyDefaults$(varNum$);
                            }
                        }

                        @Override
                        public void initVars$() {
                            super.initVars$();
                            // Registers the view's x and y on the placer's two slots, using the
                            // numbers DCNT$() assigned. This is why the constructor calls DCNT$()
                            // before initVars$ runs.
                            FXBase.addDependent$(TreetopPlacer.this, TreetopPlacer.VOFF$placerX, this, DEP$placerX);
                            FXBase.addDependent$(TreetopPlacer.this, TreetopPlacer.VOFF$placerY, this, DEP$placerY);
                        }

                        /**
                         * Appends two dependency numbers after ImageView's. For example, if
                         * ImageView.DCNT$() returned 10, then DCNT$ is 12, DEP$placerX is 10 and
                         * DEP$placerY is 11, so update$ sees depNum$ - DCNT$ as -2 for x and -1
                         * for y.
                         */
                        public static int DCNT$() {
                            if (DCNT$ == -1) {
                                int count = DCNT$ = ImageView.DCNT$() + 2;
                                DEP$placerY = count - 1;
                                DEP$placerX = count - 2;
                            }
                            return DCNT$;
                        }

                        @Override
                        public boolean update$(FXObject instance$, int depNum$, int startPos$, int endPos$,
                                int newLength$, int phase$) {
                            switch (depNum$ - DCNT$) {
                                case -2:
                                    if (instance$ == TreetopPlacer.this) {
                                        invalidate$x(phase$);
                                        return true;
                                    }
                                    break;
                                case -1:
                                    if (instance$ == TreetopPlacer.this) {
                                        invalidate$y(phase$);
                                        return true;
                                    }
                                    break;
                                default:
                                    return super.update$(instance$, depNum$, startPos$, endPos$, newLength$, phase$);
                            }
                            return false;
                        }

                        public TreetopView() {
                            this(false);
                            initialize$(false);
                        }

                        public TreetopView(boolean dummy) {
                            super(dummy);
                            DCNT$();
                            // Keeps only bit 0x40 of each flag word and sets 0x301. Since 0x301 &
                            // 0x104 is 0x100, get$x and get$y do not take their compute branch
                            // until bit 0x04 is set in the low bits.
                            VFLG$x = (short) (VFLG$x & 0x40 | 0x301);
                            VFLG$y = (short) (VFLG$y & 0x40 | 0x301);
                        }
                    }
                    // Both objects are made with the boolean constructor and then set up by hand:
                    // initVars$, then one pass over every slot that sets bit 8, gives the chosen
                    // slot its value and every other slot its default, then complete$.
                    TreetopView treetopView = new TreetopView(true);
                    treetopView.initVars$();
                    Image treetopImage = new Image(true);
                    treetopImage.initVars$();
                    // clearBits$ -1 clears every bit of the url flags, leaving exactly 8, before
                    // the loop below also sets bit 8 on each slot.
                    treetopImage.varChangeBits$(Image.VOFF$url, -1, 8);
                    int imageVarCount = treetopImage.count$();
                    int urlOffset = Image.VOFF$url;
                    for (int varNum = 0; varNum < imageVarCount; varNum++) {
                        treetopImage.varChangeBits$(varNum, 0, 8);
                        if (varNum == urlOffset) {
                            // The URL is __DIR__ followed by a relative path, so __DIR__ must
                            // already be filled by the static block when the first rebuild runs.
                            treetopImage.set$url(String.format("%s../img/terrain/treetop.png",
                                    TreetopLayer.get$__DIR__()));
                        } else {
                            treetopImage.applyDefaults$(varNum);
                        }
                    }
                    // The image is completed before it is handed to the view, so the view receives
                    // a fully set-up Image.
                    treetopImage.complete$();
                    treetopView.varChangeBits$(ImageView.VOFF$image, -1, 8);
                    int viewVarCount = treetopView.count$();
                    int imageOffset = ImageView.VOFF$image;
                    // Same slot walk as for the image, with the image slot getting the Image and
                    // all others their defaults.
                    for (int varNum = 0; varNum < viewVarCount; varNum++) {
                        treetopView.varChangeBits$(varNum, 0, 8);
                        if (varNum == imageOffset) {
                            treetopView.set$image(treetopImage);
                        } else {
                            treetopView.applyDefaults$(varNum);
                        }
                    }
                    treetopView.complete$();
                    // Each new view is appended, so treetops follow tree order. With trees
                    // [A, B, C] the result is [A', B', C'], so index i of treetops is the treetop
                    // of tree i.
                    Sequences.insert(layer, treetopsOffset, treetopView);
                }
            }
            // One placer per tree, and each runs place() immediately. The view keeps using it
            // afterwards, since get$x and get$y read TreetopPlacer.this.
            new TreetopPlacer().place();
        }
        // Writes the whole treetops sequence to standard output on every rebuild, including the
        // empty one built by applyDefaults$.
        Builtins.println(get$treetops());
    }

    /**
     * Same lazy-wrapping rule as get$trees, for the treetops slot.
     */
    public Sequence<? extends ImageView> get$treetops() {
        if ($treetops == TypeInfo.getTypeInfo().emptySequence && (VFLG$treetops & 0x100) == 256) {
            size$treetops();
            if ($treetops == TypeInfo.getTypeInfo().emptySequence) {
                $treetops = (Sequence) new SequenceRef(TypeInfo.getTypeInfo(), this, VOFF$treetops);
            }
        }
        return $treetops;
    }

    public ImageView elem$treetops(int pos$) {
        return $treetops.get(pos$);
    }

    public int size$treetops() {
        return $treetops.size();
    }

    /**
     * Same rule as invalidate$trees. Dependents, such as the ContentNodes registered in create(),
     * receive the range first, and the empty onReplace$treetops runs after them.
     */
    public void invalidate$treetops(int startPos$, int endPos$, int newLength$, int phase$) {
        if ((VFLG$treetops & 0x10) == 16) {
            notifyDependents$(VOFF$treetops, startPos$, endPos$, newLength$, phase$);
            if ((phase$ & 8) == 8 && startPos$ >= 0 && (VFLG$treetops & 0x18) == 24) {
                onReplace$treetops(startPos$, endPos$, newLength$);
            }
        }
    }

    public void onReplace$treetops(int startPos$, int endPos$, int newLength$) {
    }

    /**
     * For example, if Layer.VCNT$() returned 7, the count becomes 9, VOFF$trees 7 and
     * VOFF$treetops 8. The dispatch methods then compute 7 - 9 = -2 and 8 - 9 = -1.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            int count = VCNT$ = Layer.VCNT$() + 2;
            VOFF$trees = count - 2;
            VOFF$treetops = count - 1;
        }
        return VCNT$;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    @Override
    public void applyDefaults$(int varNum$) {
        // Acts only when varTestBits$ with mask 56 and value 8 returns true; otherwise the slot
        // keeps whatever value it already has.
        if (varTestBits$(varNum$, 56, 8)) {
            switch (varNum$ - VCNT$) {
                case -2:
                    // Setting 0x18 to 0x10 makes invalidate$trees skip its own onReplace$trees
                    // call, because that call needs 0x18 to be 24. The explicit call below then
                    // builds the treetops exactly once, even for an empty trees sequence.
                    VFLG$trees = (short) (VFLG$trees & ~0x18 | 0x10);
                    invalidate$trees(0, 0, 0, 65);
                    invalidate$trees(0, 0, 0, 92);
                    if ((VFLG$trees & 0x18) == 16) {
                        onReplace$trees(0, 0, 0);
                    }
                    return;
                case -1:
                    // Replaces the empty slice at position 0 with the field's current contents
                    // through Sequences, so the default passes through the sequence update path
                    // rather than a raw assignment.
                    Sequences.replaceSlice(this, VOFF$treetops, $treetops, 0, 0);
                    return;
                default:
                    super.applyDefaults$(varNum$);
                    break;
            }
        }
    }

    @Override
    public Object get$(int varNum$) {
        switch (varNum$ - VCNT$) {
            case -2:
                return get$trees();
            case -1:
                return get$treetops();
            default:
                return super.get$(varNum$);
        }
    }

    @Override
    public Object elem$(int varNum$, int pos$) {
        switch (varNum$ - VCNT$) {
            case -2:
                return elem$trees(pos$);
            case -1:
                return elem$treetops(pos$);
            default:
                return super.elem$(varNum$, pos$);
        }
    }

    @Override
    public int size$(int varNum$) {
        switch (varNum$ - VCNT$) {
            case -2:
                return size$trees();
            case -1:
                return size$treetops();
            default:
                return super.size$(varNum$);
        }
    }

    /**
     * Goes through Sequences.set, which uses the slot's update path, whereas seq$ below stores the
     * raw field with no notification.
     */
    @Override
    public void set$(int varNum$, Object object$) {
        switch (varNum$ - VCNT$) {
            case -2:
                {
                    Sequences.set(this, VOFF$trees, (Sequence) object$);
                    return;
                }
            case -1:
                {
                    Sequences.set(this, VOFF$treetops, (Sequence) object$);
                    return;
                }
            default:
                super.set$(varNum$, object$);
                return;
        }
    }

    @Override
    public void seq$(int varNum$, Object object$) {
        switch (varNum$ - VCNT$) {
            case -2:
                $trees = (Sequence) object$;
                return;
            case -1:
                $treetops = (Sequence) object$;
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
                invalidate$trees(startPos$, endPos$, newLength$, phase$);
                return;
            case -1:
                invalidate$treetops(startPos$, endPos$, newLength$, phase$);
                return;
            default:
                super.invalidate$(varNum$, startPos$, endPos$, newLength$, phase$);
                return;
        }
    }

    @Override
    public int varChangeBits$(int varNum$, int clearBits$, int setBits$) {
        switch (varNum$ - VCNT$) {
            case -2:
                return VFLG$trees = (short) (VFLG$trees & ~clearBits$ | setBits$);
            case -1:
                return VFLG$treetops = (short) (VFLG$treetops & ~clearBits$ | setBits$);
            default:
                return super.varChangeBits$(varNum$, clearBits$, setBits$);
        }
    }

    /**
     * Each call builds a new ContentNodes holder and returns the group it creates, so every
     * returned Group has its own link to treetops.
     */
    @Protected
    public Node create() {
        // A holder whose contentNodes sequence mirrors the layer's treetops without copying: size$
        // and elem$ read straight through to the layer. TopContentGroup binds its content to this
        // holder.
        @com.sun.javafx.runtime.annotation.Package
        final class ContentNodes extends FXBase implements FXObject {
            private static int VCNT$ = 1;
            public static final int VOFF$contentNodes = 0;
            /**
             * 781 has bit 0x100, so get$contentNodes replaces the empty sequence with a
             * SequenceRef on this slot, and readers go through elem$ and size$ into treetops.
             */
            public short VFLG$contentNodes = 781;
            @ScriptPrivate
            @SourceName("$content$ol$2")
            public Sequence<? extends Node> $contentNodes = (Sequence) TypeInfo.getTypeInfo().emptySequence;
            private static int DCNT$ = 1;
            public static final int DEP$treetops = 0;

            public static int VCNT$() {
                return 1;
            }

            public int count$() {
                return 1;
            }

            public Sequence<? extends Node> get$contentNodes() {
                if ($contentNodes == TypeInfo.getTypeInfo().emptySequence
                        && (VFLG$contentNodes & 0x100) == 256) {
                    size$contentNodes();
                    if ($contentNodes == TypeInfo.getTypeInfo().emptySequence) {
                        $contentNodes = (Sequence) new SequenceRef(TypeInfo.getTypeInfo(), this, VOFF$contentNodes);
                    }
                }
                return $contentNodes;
            }

            /**
             * Makes sure size$contentNodes has run once (bit 0x80), then returns the layer's
             * treetop at that index.
             */
            public Node elem$contentNodes(int pos$) {
                if ((VFLG$contentNodes & 0x80) == 0) {
                    size$contentNodes();
                }
                return TreetopLayer.this.elem$treetops(pos$);
            }

            /**
             * On the first call, sets 0x98 and sends a phase-65 invalidation with -1000 markers,
             * then a phase-92 one that reports the range 0..0 replaced by the current size. For
             * example, 3 treetops give (0, 0, 3). Later calls only return the size.
             */
            public int size$contentNodes() {
                int size = TreetopLayer.this.size$treetops();
                if ((VFLG$contentNodes & 0x80) == 0) {
                    VFLG$contentNodes |= 0x98;
                    invalidate$contentNodes(0, -1000, -1000, 65);
                    invalidate$contentNodes(0, 0, size, 92);
                }
                return size;
            }

            /**
             * Notifies dependents only once bit 0x10 is set, which size$contentNodes and
             * applyDefaults$ both do.
             */
            public void invalidate$contentNodes(int startPos$, int endPos$, int newLength$, int phase$) {
                if ((VFLG$contentNodes & 0x10) == 16) {
                    notifyDependents$(VOFF$contentNodes, startPos$, endPos$, newLength$, phase$);
                }
            }

            @Override
            public void applyDefaults$(int varNum$) {
                if (varTestBits$(varNum$, 56, 8)) {
                    switch (varNum$) {
                        case VOFF$contentNodes:
                            // If the slot was read early (0x400) or has bit 0x40,
                            // size$contentNodes sends the initial invalidations now; otherwise
                            // 0x18 is only moved to 0x10.
                            if ((VFLG$contentNodes & 0x440) != 0) {
                                size$contentNodes();
                            } else {
                                VFLG$contentNodes = (short) (VFLG$contentNodes & ~0x18 | 0x10);
                            }
                            return;
                        default:
                            super.applyDefaults$(varNum$);
                            break;
                    }
                }
            }

            @Override
            public void initVars$() {
                super.initVars$();
                // Registers on the layer's treetops slot, and update$ forwards the
                // same start, end and length unchanged. A change to treetops therefore reaches the
                // group as the same range.
                FXBase.addDependent$(TreetopLayer.this, TreetopLayer.VOFF$treetops, this, DEP$treetops);
            }

            public static int DCNT$() {
                return 1;
            }

            @Override
            public boolean update$(FXObject instance$, int depNum$, int startPos$, int endPos$, int newLength$,
                    int phase$) {
                switch (depNum$) {
                    case DEP$treetops:
                        if (instance$ == TreetopLayer.this) {
                            invalidate$contentNodes(startPos$, endPos$, newLength$, phase$);
                            return true;
                        }
                        // A DEP$treetops notice from any object other than this layer is refused
                        // here and not passed to FXBase.
                        return false;
                    default:
                        return super.update$(instance$, depNum$, startPos$, endPos$, newLength$, phase$);
                }
            }

            @Override
            public Object get$(int varNum$) {
                switch (varNum$) {
                    case VOFF$contentNodes:
                        return get$contentNodes();
                    default:
                        return super.get$(varNum$);
                }
            }

            @Override
            public Object elem$(int varNum$, int pos$) {
                switch (varNum$) {
                    case VOFF$contentNodes:
                        return elem$contentNodes(pos$);
                    default:
                        return super.elem$(varNum$, pos$);
                }
            }

            @Override
            public int size$(int varNum$) {
                switch (varNum$) {
                    case VOFF$contentNodes:
                        return size$contentNodes();
                    default:
                        return super.size$(varNum$);
                }
            }

            @Override
            public void set$(int varNum$, Object object$) {
                switch (varNum$) {
                    case VOFF$contentNodes:
                        {
                            Sequences.set(this, VOFF$contentNodes, (Sequence) object$);
                            return;
                        }
                    default:
                        super.set$(varNum$, object$);
                        return;
                }
            }

            /**
             * Stores the raw field only, unlike set$, which goes through Sequences.set.
             */
            @Override
            public void seq$(int varNum$, Object object$) {
                switch (varNum$) {
                    case VOFF$contentNodes:
                        $contentNodes = (Sequence) object$;
                        return;
                    default:
                        super.seq$(varNum$, object$);
                        return;
                }
            }

            @Override
            public void invalidate$(int varNum$, int startPos$, int endPos$, int newLength$, int phase$) {
                switch (varNum$) {
                    case VOFF$contentNodes:
                        invalidate$contentNodes(startPos$, endPos$, newLength$, phase$);
                        return;
                    default:
                        super.invalidate$(varNum$, startPos$, endPos$, newLength$, phase$);
                        return;
                }
            }

            @Override
            public int varChangeBits$(int varNum$, int clearBits$, int setBits$) {
                switch (varNum$) {
                    case VOFF$contentNodes:
                        return VFLG$contentNodes = (short) (VFLG$contentNodes & ~clearBits$ | setBits$);
                    default:
                        return super.varChangeBits$(varNum$, clearBits$, setBits$);
                }
            }

            public ContentNodes() {
                this(false);
                initialize$(false);
            }

            public ContentNodes(boolean dummy) {
                super(dummy);
            }

            // Builds a group whose content is bound to the treetop images.
            @ScriptPrivate
            public Group build() {
                // With the initial 781, (flags & 0x18) is 8, so defaults are applied. 781 & 0x440
                // is 0, so, if varTestBits$ allows it, only the flags change, to 0x315.
                if ((VFLG$contentNodes & 0x18) == 8) {
                    applyDefaults$(VOFF$contentNodes);
                }
                // A Group whose content slot, while bit 0x100 is set, reads its size and elements
                // from ContentNodes instead of its own stored sequence.
                @ScriptPrivate
                final class TopContentGroup extends Group implements FXObject {
                    private static int DCNT$ = -1;
                    public static int DEP$contentNodes;

                    /**
                     * Returns null, and records the read with 0x400, while bits 0x18 are both
                     * clear. When bit 0x100 is clear, the stored $content is read instead.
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
                            return ContentNodes.this.elem$contentNodes(pos$);
                        }
                        return $content.get(pos$);
                    }

                    /**
                     * Returns 0, and sets 0x400, while bits 0x18 are both clear. Otherwise the
                     * first bound call sends the same two-step initial invalidation as
                     * size$contentNodes, with the holder's size.
                     */
                    public int size$content() {
                        if ((VFLG$content & 0x100) == 256) {
                            if ((VFLG$content & 0x18) == 0) {
                                VFLG$content |= 0x400;
                                return 0;
                            }
                            int size = ContentNodes.this.size$contentNodes();
                            if ((VFLG$content & 0x80) == 0) {
                                VFLG$content |= 0x98;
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
                                // A read recorded earlier through 0x400 makes this call
                                // size$content, so the group then reports the real content range.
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
                        // With this registration, each forwarded treetops change reaches the
                        // group's content as the same start, end and length.
                        FXBase.addDependent$(ContentNodes.this, ContentNodes.VOFF$contentNodes, this, DEP$contentNodes);
                    }

                    /**
                     * Adds one number after Group's. For example, if Group.DCNT$() were 5,
                     * DEP$contentNodes would be 5 and update$ would see 5 - 6 = -1.
                     */
                    public static int DCNT$() {
                        if (DCNT$ == -1) {
                            int count = DCNT$ = Group.DCNT$() + 1;
                            DEP$contentNodes = count - 1;
                        }
                        return DCNT$;
                    }

                    @Override
                    public boolean update$(FXObject instance$, int depNum$, int startPos$, int endPos$, int newLength$,
                            int phase$) {
                        switch (depNum$ - DCNT$) {
                            case -1:
                                if (instance$ == ContentNodes.this) {
                                    invalidate$content(startPos$, endPos$, newLength$, phase$);
                                    return true;
                                }
                                return false;
                            default:
                                return super.update$(instance$, depNum$, startPos$, endPos$, newLength$, phase$);
                        }
                    }

                    public TopContentGroup() {
                        this(false);
                        initialize$(false);
                    }

                    public TopContentGroup(boolean dummy) {
                        super(dummy);
                        DCNT$();
                        // The constructor keeps bit 0x40 and sets 0x301. That gives bit 0x100 for
                        // the bound path, but 0x18 stays clear, so reads before the defaults are
                        // applied return null or 0.
                        VFLG$content = (short) (VFLG$content & 0x40 | 0x301);
                    }
                }
                // Order matters: initVars$ registers the dependency before the defaults are
                // applied, so the initial content invalidations already reach the group's
                // dependents, and complete$ runs last.
                TopContentGroup group = new TopContentGroup(true);
                group.initVars$();
                group.applyDefaults$();
                group.complete$();
                return group;
            }
        }
        return new ContentNodes().build();
    }

    @Static
    @Public
    public static class TreetopLayer$Script extends FXBase implements FXObject {
        private static int VCNT$ = -1;
        public static int VOFF$__FILE__;
        public static int VOFF$__DIR__;
        /**
         * 513 is 0x201. These flags are static, so all instances of this class share them.
         */
        public static short VFLG$__FILE__ = 513;
        public static short VFLG$__DIR__ = 513;

        public static int VCNT$() {
            if (VCNT$ == -1) {
                // For example, if FXBase.VCNT$() returned 0, __FILE__ would get slot 0 and __DIR__
                // slot 1.
                int count = VCNT$ = FXBase.VCNT$() + 2;
                VOFF$__FILE__ = count - 2;
                VOFF$__DIR__ = count - 1;
            }
            return VCNT$;
        }

        public int count$() {
            return VCNT$();
        }

        @Override
        public void applyDefaults$(int varNum$) {
            try {
                if (varTestBits$(varNum$, 56, 8)) {
                    switch (varNum$ - VCNT$) {
                        case -2:
                            {
                                // Class.forName can throw a checked exception, which is why the
                                // whole method is wrapped in the catch below. A null result leaves
                                // __FILE__ as the empty string.
                                String file = PseudoVariables.get__FILE__(Class.forName("torvonix.layers.TreetopLayer"));
                                TreetopLayer.$__FILE__ = file != null ? file : "";
                                return;
                            }
                        case -1:
                            {
                                // Derived from the current __FILE__ value, so this slot must
                                // receive its default after __FILE__.
                                String dir = PseudoVariables.get__DIR__(TreetopLayer.get$__FILE__());
                                TreetopLayer.$__DIR__ = dir != null ? dir : "";
                                return;
                            }
                        default:
                            super.applyDefaults$(varNum$);
                            break;
                    }
                }
            } catch (Throwable undeclared$) {
                // Any Throwable, checked or not, is thrown on unchanged through rethrow$.
                throw rethrow$(undeclared$);
            }
        }

        @Override
        public Object get$(int varNum$) {
            switch (varNum$ - VCNT$) {
                case -2:
                    return TreetopLayer.get$__FILE__();
                case -1:
                    return TreetopLayer.get$__DIR__();
                default:
                    return super.get$(varNum$);
            }
        }

        @Override
        public int varChangeBits$(int varNum$, int clearBits$, int setBits$) {
            switch (varNum$ - VCNT$) {
                case -2:
                    return VFLG$__FILE__ = (short) (VFLG$__FILE__ & ~clearBits$ | setBits$);
                case -1:
                    return VFLG$__DIR__ = (short) (VFLG$__DIR__ & ~clearBits$ | setBits$);
                default:
                    return super.varChangeBits$(varNum$, clearBits$, setBits$);
            }
        }

        /**
         * Calls VCNT$() so both VOFF offsets exist before the static block applies defaults by
         * slot number.
         */
        public TreetopLayer$Script(boolean dummy) {
            super(dummy);
            VCNT$();
        }

        // Rethrows a checked exception without declaring it.
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            // The cast to T is unchecked and T is erased, so the original Throwable is thrown as
            // is. The method never returns normally; the RuntimeException return type only lets
            // callers write throw rethrow$(...).
            throw (T) thrown;
        }
    }

    /**
     * Plain static read with no lazy step, so it returns the empty string until the static block
     * has filled the field.
     */
    public static String get$__FILE__() {
        return $__FILE__;
    }

    public static String get$__DIR__() {
        return $__DIR__;
    }
}
