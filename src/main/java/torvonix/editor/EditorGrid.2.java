package torvonix.editor;
import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import torvonix.Action;
import torvonix.Config;
import torvonix.Direction;
import torvonix.FieldObject;
import torvonix.GameTile;
import torvonix.Imp;
import torvonix.MovingObject;
import torvonix.Offset;
import torvonix.Offset$Mixin;
import torvonix.Status;

import javafx.scene.CustomNode;
import javafx.scene.Node;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.paint.Color;
import javafx.scene.shape.Line;
import javafx.scene.shape.Rectangle;
import javafx.scene.shape.Shape;

/**
 * Editor view of one map grid. It keeps four sequences (enemies, tiles, overlayTiles, lines), plus
 * an imp, a preview image, a preview frame, an area frame and a background rectangle. Each var has
 * a VOFF$ slot number and a VFLG$ short of flags. applyDefaults$ picks each var's start value by
 * slot, and the classes built inside it pull their bound values from the $...$ol$N slots of this
 * grid.
 */
@Public
public class EditorGrid extends CustomNode implements FXObject, Offset$Mixin {

    /**
     * -1 means the count has not been computed yet. applyDefaults$ matches slots by their distance
     * below VCNT$, so the count has to be set before any instance is initialized.
     */
    private static int VCNT$ = -1;
    /**
     * The VOFF$ slot numbers are plain statics and read as 0 until assigned. Every comparison in
     * applyDefaults$ depends on them holding their real values.
     */
    public static int VOFF$EditorGrid$enemies;
    public static int VOFF$EditorGrid$tiles;
    public static int VOFF$EditorGrid$overlayTiles;
    public static int VOFF$EditorGrid$lines;
    /**
     * The ten $...$ol$N slots carry the values the literals below bind to. Slots 0 to 3 feed the
     * imp's xPos, yPos, xOffset and yOffset, slots 4 and 5 feed the preview's image and
     * translateY, and slots 6 to 9 feed the preview frame's x, y, width and height.
     */
    public static int VOFF$EditorGrid$$xPos$ol$0;
    public static int VOFF$EditorGrid$$yPos$ol$1;
    public static int VOFF$EditorGrid$$xOffset$ol$2;
    public static int VOFF$EditorGrid$$yOffset$ol$3;
    public static int VOFF$EditorGrid$$image$ol$4;
    public static int VOFF$EditorGrid$$translateY$ol$5;
    public static int VOFF$EditorGrid$$x$ol$6;
    public static int VOFF$EditorGrid$$y$ol$7;
    public static int VOFF$EditorGrid$$width$ol$8;
    public static int VOFF$EditorGrid$$height$ol$9;
    public static int VOFF$EditorGrid$tmp;
    /**
     * Both offset flags start from the Offset mixin's flags for the same var, with bit 1 added.
     */
    public short VFLG$xOffset = (short) (Offset.VFLG$xOffset | 1);
    public short VFLG$yOffset = (short) (Offset.VFLG$yOffset | 1);
    /**
     * curImage starts at 769 (0x301), while eraseMode and areaMode start at 833 (0x341). The
     * difference is bit 0x40 (833 - 769 = 64). With 0x40 set, applyDefaults$ reads eraseMode and
     * areaMode as soon as their defaults are applied. curImage is read there only if an earlier
     * get set 0x400.
     */
    public short VFLG$curImage = 769;
    public short VFLG$EditorGrid$eraseMode = 833;
    public short VFLG$EditorGrid$areaMode = 833;
    public short VFLG$EditorGrid$areaFrame = 1;
    public short VFLG$EditorGrid$bgRect = 1;
    /**
     * All ten $ol$ slots share the start flags 781. applyDefaults$ defaults one of them ahead of a
     * literal only when its bits 0x18 equal 8.
     */
    public short VFLG$EditorGrid$$xPos$ol$0 = 781;
    public short VFLG$EditorGrid$$yPos$ol$1 = 781;
    public short VFLG$EditorGrid$$xOffset$ol$2 = 781;
    public short VFLG$EditorGrid$$yOffset$ol$3 = 781;
    public short VFLG$EditorGrid$$image$ol$4 = 781;
    public short VFLG$EditorGrid$$translateY$ol$5 = 781;
    public short VFLG$EditorGrid$$x$ol$6 = 781;
    public short VFLG$EditorGrid$$y$ol$7 = 781;
    public short VFLG$EditorGrid$$width$ol$8 = 781;
    public short VFLG$EditorGrid$$height$ol$9 = 781;
    public short VFLG$EditorGrid$tmp = 161;
    @ScriptPrivate
    @SourceName("width")
    private int $width;
    @ScriptPrivate
    @SourceName("height")
    private int $height;
    /**
     * Starts as the shared empty sequence from TypeInfo. The raw cast drops the element type, so
     * the compiler does not check the element type of anything stored here.
     */
    @ScriptPrivate
    @SourceName("enemies")
    public Sequence<? extends MovingObject> $EditorGrid$enemies = (Sequence) TypeInfo.getTypeInfo().emptySequence;
    /**
     * Filled in applyDefaults$ (slot VCNT$ - 23) with a hidden, zero-sized outline rectangle.
     */
    @ScriptPrivate
    @SourceName("areaFrame")
    public Rectangle $EditorGrid$areaFrame;
    @ScriptPrivate
    @SourceName("tiles")
    public Sequence<? extends GameTile> $EditorGrid$tiles = (Sequence) TypeInfo.getTypeInfo().emptySequence;
    @ScriptPrivate
    @SourceName("overlayTiles")
    public Sequence<? extends GameTile> $EditorGrid$overlayTiles = (Sequence) TypeInfo.getTypeInfo().emptySequence;
    /**
     * Filled in applyDefaults$ (slot VCNT$ - 20) with a black rectangle the size of the whole
     * grid.
     */
    @ScriptPrivate
    @SourceName("bgRect")
    public Rectangle $EditorGrid$bgRect;
    /**
     * Staging sequence for the grid lines. The column and row loops append to it, and it is then
     * handed to lines in one Sequences.set.
     */
    @ScriptPrivate
    @SourceName("tmp")
    public Sequence<? extends Line> $EditorGrid$tmp = (Sequence) TypeInfo.getTypeInfo().emptySequence;
    private static int DCNT$ = -1;
    /**
     * These maps are assigned by the static blocks of the literal classes. A static block runs
     * when its class is first initialized, which happens when the first literal of that class is
     * constructed.
     */
    static short[] MAP$ImageView$ObjLit$4;
    static short[] MAP$Rectangle$ObjLit$5;
    public static EditorGrid$Script $script$torvonix$editor$EditorGrid$ = new EditorGrid$Script(false);

    /**
     * Gives slot varNum$ its start value. The method does nothing at all unless
     * varTestBits$(varNum$, 56, 8) holds. Slots it does not list go to CustomNode's
     * applyDefaults$.
     */
    @Override
    public void applyDefaults$(int varNum$) {
        // An ImageView whose image and translateY follow this grid's image$ol$4 and
        // translateY$ol$5 slots. Every other ImageView var keeps its usual behaviour.
        @ScriptPrivate
        final class ImageView$ObjLit$3 extends ImageView implements FXObject {
            private static int DCNT$ = -1;
            public static int DEP$$_$$translateY$ol$5;
            public static int DEP$$_$$image$ol$4;

            static {
                EditorGrid.MAP$ImageView$ObjLit$3 = FXBase.makeInitMap$(VCNT$(), new int[]{VOFF$opacity, VOFF$visible});
            }

            /**
             * Reads image, pulling it from the grid's image$ol$4 slot when the flags call for it.
             * If bits 0x18 are both clear, the read only sets 0x400 and returns the field as it
             * stands. applyDefaults$ later sees 0x400 and reads again. The bound slot is consulted
             * only when bits 0x100 and 0x4 are both set.
             */
            @Override
            public Image get$image() {
                if ((VFLG$image & 0x18) == 0) {
                    VFLG$image |= 0x400;
                } else if ((VFLG$image & 0x104) == 260) {
                    // The entry flags are kept for the change test and for the early return below.
                    // Bits 0x18 are cleared before calling out to the grid.
                    int varFlags$ = VFLG$image;
                    VFLG$image = (short) (VFLG$image & ~0x18 | 0);
                    Image varNewValue$;
                    // A RuntimeException from the bound slot goes to ErrorHandler.bindException,
                    // and image becomes null instead of the exception escaping the getter.
                    try {
                        varNewValue$ = EditorGrid.this.get$EditorGrid$$image$ol$4();
                    } catch (RuntimeException ex) {
                        ErrorHandler.bindException(ex);
                        varNewValue$ = null;
                    }
                    VFLG$image |= 0x200;
                    // If bit 4 is set and bit 1 clear after the call, the result is returned
                    // without being stored and the entry flags are put back, so the next read
                    // computes it again.
                    if ((VFLG$image & 5) == 4) {
                        VFLG$image = (short) varFlags$;
                        return varNewValue$;
                    }
                    Image varOldValue$ = $image;
                    // The low three bits are replaced and 0x19 is ORed in, so bit 0x10 is set from
                    // this point on.
                    VFLG$image = (short) (VFLG$image & ~7 | 0x19);
                    // onReplace$image runs when the reference changed, or when 0x10 was clear on
                    // entry. The constructor leaves 0x10 clear, so the first computed image always
                    // reaches onReplace$image, even a null one. The comparison is by reference, so
                    // an equal but distinct Image also counts as a change.
                    if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                        $image = varNewValue$;
                        onReplace$image(varOldValue$, varNewValue$);
                    }
                }
                return $image;
            }

            /**
             * Explicit write of image. restrictSet$ is handed the flags before any state is
             * touched.
             */
            @Override
            public Image set$image(Image varNewValue$) {
                restrictSet$(VFLG$image);
                VFLG$image |= 0x200;
                Image varOldValue$ = $image;
                int varFlags$ = VFLG$image;
                // Setting both 0x18 bits, together with the low bits ending at 1 below, keeps
                // get$image from pulling the bound slot again. An explicit set therefore holds
                // until the flags are changed from outside.
                VFLG$image |= 0x18;
                // Writing the same reference again is a no-op once 0x10 is set. The first write
                // after construction always goes through.
                if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                    // Dependents are invalidated with phase 97 before the field changes and with
                    // 94 after. The assignment must stay between the two calls.
                    invalidate$image(97);
                    $image = varNewValue$;
                    invalidate$image(94);
                    onReplace$image(varOldValue$, varNewValue$);
                }
                // The low three bits end at 1 whether or not the value changed.
                VFLG$image = (short) (VFLG$image & ~7 | 1);
                return $image;
            }

            /**
             * Same pull rules as get$image, for translateY bound to translateY$ol$5. A failing
             * bind gives 0.0F.
             */
            @Override
            public float get$translateY() {
                if ((VFLG$translateY & 0x18) == 0) {
                    VFLG$translateY |= 0x400;
                } else if ((VFLG$translateY & 0x104) == 260) {
                    int varFlags$ = VFLG$translateY;
                    VFLG$translateY = (short) (VFLG$translateY & ~0x18 | 0);
                    float varNewValue$;
                    try {
                        varNewValue$ = EditorGrid.this.get$EditorGrid$$translateY$ol$5();
                    } catch (RuntimeException ex) {
                        ErrorHandler.bindException(ex);
                        varNewValue$ = 0.0F;
                    }
                    VFLG$translateY |= 0x200;
                    if ((VFLG$translateY & 5) == 4) {
                        VFLG$translateY = (short) varFlags$;
                        return varNewValue$;
                    }
                    float varOldValue$ = $translateY;
                    VFLG$translateY = (short) (VFLG$translateY & ~7 | 0x19);
                    // Floats compare with !=, so NaN counts as a change on every computation and
                    // onReplace$translateY runs each time. A change between 0.0F and -0.0F counts
                    // as no change.
                    if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                        $translateY = varNewValue$;
                        onReplace$translateY(varOldValue$, varNewValue$);
                    }
                }
                return $translateY;
            }

            /**
             * Explicit write of translateY, using the same bracketing as set$image: restrictSet$,
             * phase 97, assignment, phase 94, then onReplace.
             */
            @Override
            public float set$translateY(float varNewValue$) {
                restrictSet$(VFLG$translateY);
                VFLG$translateY |= 0x200;
                float varOldValue$ = $translateY;
                int varFlags$ = VFLG$translateY;
                VFLG$translateY |= 0x18;
                if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                    invalidate$translateY(97);
                    $translateY = varNewValue$;
                    invalidate$translateY(94);
                    onReplace$translateY(varOldValue$, varNewValue$);
                }
                VFLG$translateY = (short) (VFLG$translateY & ~7 | 1);
                return $translateY;
            }

            /**
             * Only translateY and image have bound defaults here, and every other slot goes to
             * ImageView. Each bound slot is invalidated with 65 and then 92. It is then read at
             * once if 0x400 (left by an early get) or 0x40 is set.
             */
            @Override
            public void applyDefaults$(int varNum$) {
                // When this test fails, no default is applied at all, not even ImageView's.
                if (varTestBits$(varNum$, 56, 8)) {
                    if (Node.VOFF$translateY == varNum$) {
                        invalidate$translateY(65);
                        invalidate$translateY(92);
                        if ((VFLG$translateY & 0x440) != 0) {
                            get$translateY();
                        }
                        return;
                    }
                    if (ImageView.VOFF$image == varNum$) {
                        invalidate$image(65);
                        invalidate$image(92);
                        if ((VFLG$image & 0x440) != 0) {
                            get$image();
                        }
                        return;
                    }
                    super.applyDefaults$(varNum$);
                }
            }

            /**
             * super.initVars$ runs first. The view is then registered as a dependent of the grid's
             * image$ol$4 and translateY$ol$5 slots under this class's own DEP$ numbers, which
             * update$ maps back to the two vars.
             */
            @Override
            public void initVars$() {
                super.initVars$();
                FXBase.addDependent$(EditorGrid.this, EditorGrid.VOFF$EditorGrid$$image$ol$4, this, DEP$$_$$image$ol$4);
                FXBase.addDependent$(EditorGrid.this, EditorGrid.VOFF$EditorGrid$$translateY$ol$5, this,
                        DEP$$_$$translateY$ol$5);
            }

            /**
             * Dependency numbers continue after ImageView's. If ImageView.DCNT$() is 20, then
             * DCNT$ is 22, image gets 20 and translateY gets 21. The value is computed once and
             * cached in the static.
             */
            public static int DCNT$() {
                if (DCNT$ == -1) {
                    int $count = DCNT$ = ImageView.DCNT$() + 2;
                    DEP$$_$$translateY$ol$5 = $count - 1;
                    DEP$$_$$image$ol$4 = $count - 2;
                }
                return DCNT$;
            }

            @Override
            public boolean update$(FXObject instance$, int depNum$, int startPos$, int endPos$, int newLength$,
                    int phase$) {
                // depNum$ - DCNT$ is -2 for image (20 - 22 in the example above) and -1 for
                // translateY (21 - 22). If the number matches but comes from another instance, the
                // method returns false without asking ImageView. Any other number goes to
                // ImageView.
                switch (depNum$ - DCNT$) {
                    case -2:
                        if (instance$ == EditorGrid.this) {
                            invalidate$image(phase$);
                            return true;
                        }
                        break;
                    case -1:
                        if (instance$ == EditorGrid.this) {
                            invalidate$translateY(phase$);
                            return true;
                        }
                        break;
                    default:
                        return super.update$(instance$, depNum$, startPos$, endPos$, newLength$, phase$);
                }
                return false;
            }

            /**
             * The no-arg constructor runs the full initialize$. The literals built in
             * applyDefaults$ use the boolean constructor instead and carry out the initialization
             * steps by hand.
             */
            public ImageView$ObjLit$3() {
                this(false);
                initialize$(false);
            }

            /**
             * DCNT$() runs first so that the static DEP$ numbers (0 until then) are assigned
             * before initVars$ registers them. Each bound var keeps only bit 0x40 of its inherited
             * flags and becomes 0x301. This leaves 0x10 and 0x18 clear, so the first get only
             * marks 0x400 and the first computed value reaches onReplace.
             */
            public ImageView$ObjLit$3(boolean dummy) {
                super(dummy);
                DCNT$();
                VFLG$image = (short) (VFLG$image & 0x40 | 0x301);
                VFLG$translateY = (short) (VFLG$translateY & 0x40 | 0x301);
            }
        }
        // An Imp whose xPos, yPos, xOffset and yOffset follow the grid's xPos$ol$0, yPos$ol$1,
        // xOffset$ol$2 and yOffset$ol$3 slots.
        @ScriptPrivate
        final class Imp$ObjLit$2 extends Imp implements FXObject {
            private static int DCNT$ = -1;
            public static int DEP$$_$$xOffset$ol$2;
            public static int DEP$$_$$yPos$ol$1;
            public static int DEP$$_$$yOffset$ol$3;
            public static int DEP$$_$$xPos$ol$0;

            /**
             * Pulls xPos from xPos$ol$0 under the same flag rules as the image getter. A failing
             * bind gives 0, and the first computed value after construction always reaches
             * onReplace$xPos.
             */
            @Override
            public int get$xPos() {
                if ((VFLG$xPos & 0x18) == 0) {
                    VFLG$xPos |= 0x400;
                } else if ((VFLG$xPos & 0x104) == 260) {
                    int varFlags$ = VFLG$xPos;
                    VFLG$xPos = (short) (VFLG$xPos & ~0x18 | 0);
                    int varNewValue$;
                    try {
                        varNewValue$ = EditorGrid.this.get$EditorGrid$$xPos$ol$0();
                    } catch (RuntimeException ex) {
                        ErrorHandler.bindException(ex);
                        varNewValue$ = 0;
                    }
                    VFLG$xPos |= 0x200;
                    if ((VFLG$xPos & 5) == 4) {
                        VFLG$xPos = (short) varFlags$;
                        return varNewValue$;
                    }
                    int varOldValue$ = $xPos;
                    VFLG$xPos = (short) (VFLG$xPos & ~7 | 0x19);
                    if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                        $xPos = varNewValue$;
                        onReplace$xPos(varOldValue$, varNewValue$);
                    }
                }
                return $xPos;
            }

            /**
             * Explicit write of xPos. Phases 97 and 94 bracket the assignment, and ints compare by
             * value, so writing the current value is a no-op once 0x10 is set.
             */
            @Override
            public int set$xPos(int varNewValue$) {
                restrictSet$(VFLG$xPos);
                VFLG$xPos |= 0x200;
                int varOldValue$ = $xPos;
                int varFlags$ = VFLG$xPos;
                VFLG$xPos |= 0x18;
                if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                    invalidate$xPos(97);
                    $xPos = varNewValue$;
                    invalidate$xPos(94);
                    onReplace$xPos(varOldValue$, varNewValue$);
                }
                VFLG$xPos = (short) (VFLG$xPos & ~7 | 1);
                return $xPos;
            }

            /**
             * Pulls yPos from yPos$ol$1. An exception from the slot is reported through
             * ErrorHandler and yPos becomes 0.
             */
            @Override
            public int get$yPos() {
                if ((VFLG$yPos & 0x18) == 0) {
                    VFLG$yPos |= 0x400;
                } else if ((VFLG$yPos & 0x104) == 260) {
                    int varFlags$ = VFLG$yPos;
                    VFLG$yPos = (short) (VFLG$yPos & ~0x18 | 0);
                    int varNewValue$;
                    try {
                        varNewValue$ = EditorGrid.this.get$EditorGrid$$yPos$ol$1();
                    } catch (RuntimeException ex) {
                        ErrorHandler.bindException(ex);
                        varNewValue$ = 0;
                    }
                    VFLG$yPos |= 0x200;
                    if ((VFLG$yPos & 5) == 4) {
                        VFLG$yPos = (short) varFlags$;
                        return varNewValue$;
                    }
                    int varOldValue$ = $yPos;
                    VFLG$yPos = (short) (VFLG$yPos & ~7 | 0x19);
                    if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                        $yPos = varNewValue$;
                        onReplace$yPos(varOldValue$, varNewValue$);
                    }
                }
                return $yPos;
            }

            /**
             * Explicit write of yPos, bracketed by phases 97 and 94. The low flag bits end at 1
             * either way.
             */
            @Override
            public int set$yPos(int varNewValue$) {
                restrictSet$(VFLG$yPos);
                VFLG$yPos |= 0x200;
                int varOldValue$ = $yPos;
                int varFlags$ = VFLG$yPos;
                VFLG$yPos |= 0x18;
                if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                    invalidate$yPos(97);
                    $yPos = varNewValue$;
                    invalidate$yPos(94);
                    onReplace$yPos(varOldValue$, varNewValue$);
                }
                VFLG$yPos = (short) (VFLG$yPos & ~7 | 1);
                return $yPos;
            }

            /**
             * xOffset is stored in the Offset mixin, so the old value, the new value and the
             * return value all go through getMixin$xOffset and setMixin$xOffset rather than a
             * field of this class.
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
                        varNewValue$ = EditorGrid.this.get$EditorGrid$$xOffset$ol$2();
                    } catch (RuntimeException ex) {
                        ErrorHandler.bindException(ex);
                        varNewValue$ = 0;
                    }
                    VFLG$xOffset |= 0x200;
                    if ((VFLG$xOffset & 5) == 4) {
                        VFLG$xOffset = (short) varFlags$;
                        return varNewValue$;
                    }
                    // The old value is read from the mixin before the flags are rewritten. Both
                    // the change test and onReplace$xOffset see that old value.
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
             * Explicit write of xOffset into the mixin, with phases 97 and 94 around
             * setMixin$xOffset.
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
             * Forwards to the mixin's invalidation only when the current low three bits are all
             * contained in phase$. With low bits 1, phase 65 passes (1 & 65 = 1) and phase 94 does
             * not (1 & 94 = 0).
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
             * Pulls yOffset from yOffset$ol$3 into the mixin. A failing bind stores 0.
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
                        varNewValue$ = EditorGrid.this.get$EditorGrid$$yOffset$ol$3();
                    } catch (RuntimeException ex) {
                        ErrorHandler.bindException(ex);
                        varNewValue$ = 0;
                    }
                    VFLG$yOffset |= 0x200;
                    if ((VFLG$yOffset & 5) == 4) {
                        VFLG$yOffset = (short) varFlags$;
                        return varNewValue$;
                    }
                    // The old yOffset comes from the mixin. It is compared with the new value, and
                    // onReplace$yOffset is called only on a change or on the first computation.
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
             * Explicit write of yOffset through setMixin$yOffset, with the same two invalidation
             * phases around it.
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
             * Same subset test as invalidate$xOffset. With low bits 5, phase 92 passes (5 & 92 =
             * 4, not 5), so… no: 5 & 92 = 4, which is not 5, so phase 92 is ignored, while phase
             * 97 passes (5 & 97 = 1, not 5), so it is ignored too. Only a phase containing both
             * bits 1 and 4, such as 65 + 4, would pass.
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
             * The offsets are compared through getVOFF$yOffset() and getVOFF$xOffset() because
             * their slot numbers come from the mixin. xPos and yPos use FieldObject's fixed VOFF$
             * numbers. Anything else goes to Imp.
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
                    if (FieldObject.VOFF$yPos == varNum$) {
                        invalidate$yPos(65);
                        invalidate$yPos(92);
                        if ((VFLG$yPos & 0x440) != 0) {
                            get$yPos();
                        }
                        return;
                    }
                    if (FieldObject.VOFF$xPos == varNum$) {
                        invalidate$xPos(65);
                        invalidate$xPos(92);
                        if ((VFLG$xPos & 0x440) != 0) {
                            get$xPos();
                        }
                        return;
                    }
                    super.applyDefaults$(varNum$);
                }
            }

            /**
             * Registers four dependencies on the grid, one per bound slot, after Imp's own
             * registration.
             */
            @Override
            public void initVars$() {
                super.initVars$();
                FXBase.addDependent$(EditorGrid.this, EditorGrid.VOFF$EditorGrid$$xPos$ol$0, this, DEP$$_$$xPos$ol$0);
                FXBase.addDependent$(EditorGrid.this, EditorGrid.VOFF$EditorGrid$$yPos$ol$1, this, DEP$$_$$yPos$ol$1);
                FXBase.addDependent$(EditorGrid.this, EditorGrid.VOFF$EditorGrid$$xOffset$ol$2, this,
                        DEP$$_$$xOffset$ol$2);
                FXBase.addDependent$(EditorGrid.this, EditorGrid.VOFF$EditorGrid$$yOffset$ol$3, this,
                        DEP$$_$$yOffset$ol$3);
            }

            /**
             * Adds four numbers after Imp's. If Imp.DCNT$() is 12, then xPos gets 12, yPos 13,
             * xOffset 14, yOffset 15, and DCNT$ is 16.
             */
            public static int DCNT$() {
                if (DCNT$ == -1) {
                    int $count = DCNT$ = Imp.DCNT$() + 4;
                    DEP$$_$$xOffset$ol$2 = $count - 2;
                    DEP$$_$$yPos$ol$1 = $count - 3;
                    DEP$$_$$yOffset$ol$3 = $count - 1;
                    DEP$$_$$xPos$ol$0 = $count - 4;
                }
                return DCNT$;
            }

            @Override
            public boolean update$(FXObject instance$, int depNum$, int startPos$, int endPos$, int newLength$,
                    int phase$) {
                // With DCNT$ 16, dependency 14 gives 14 - 16 = -2, which invalidates xOffset. A
                // matching number from an instance other than the grid returns false.
                switch (depNum$ - DCNT$) {
                    case -4:
                        if (instance$ == EditorGrid.this) {
                            invalidate$xPos(phase$);
                            return true;
                        }
                        break;
                    case -3:
                        if (instance$ == EditorGrid.this) {
                            invalidate$yPos(phase$);
                            return true;
                        }
                        break;
                    case -2:
                        if (instance$ == EditorGrid.this) {
                            invalidate$xOffset(phase$);
                            return true;
                        }
                        break;
                    case -1:
                        if (instance$ == EditorGrid.this) {
                            invalidate$yOffset(phase$);
                            return true;
                        }
                        break;
                    default:
                        return super.update$(instance$, depNum$, startPos$, endPos$, newLength$, phase$);
                }
                return false;
            }

            public Imp$ObjLit$2() {
                this(false);
                initialize$(false);
            }

            /**
             * DCNT$() is called before the flags are reset so that the DEP$ numbers exist before
             * initVars$ registers them. All four bound vars restart at 0x301, keeping only bit
             * 0x40.
             */
            public Imp$ObjLit$2(boolean dummy) {
                super(dummy);
                DCNT$();
                VFLG$xPos = (short) (VFLG$xPos & 0x40 | 0x301);
                VFLG$yPos = (short) (VFLG$yPos & 0x40 | 0x301);
                VFLG$xOffset = (short) (VFLG$xOffset & 0x40 | 0x301);
                VFLG$yOffset = (short) (VFLG$yOffset & 0x40 | 0x301);
            }
        }
        // A Rectangle whose x, y, width and height follow the grid's x$ol$6, y$ol$7, width$ol$8
        // and height$ol$9 slots.
        @ScriptPrivate
        final class Rectangle$ObjLit$4 extends Rectangle implements FXObject {
            private static int DCNT$ = -1;
            public static int DEP$$_$$height$ol$9;
            public static int DEP$$_$$y$ol$7;
            public static int DEP$$_$$width$ol$8;
            public static int DEP$$_$$x$ol$6;

            static {
                EditorGrid.MAP$Rectangle$ObjLit$4 = FXBase.makeInitMap$(VCNT$(),
                        new int[]{VOFF$fill, VOFF$stroke, VOFF$strokeWidth});
            }

            /**
             * Pulls x from x$ol$6. On an exception from the slot, x becomes 0.0F. A NaN result is
             * treated as a change every time.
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
                        varNewValue$ = EditorGrid.this.get$EditorGrid$$x$ol$6();
                    } catch (RuntimeException ex) {
                        ErrorHandler.bindException(ex);
                        varNewValue$ = 0.0F;
                    }
                    VFLG$x |= 0x200;
                    if ((VFLG$x & 5) == 4) {
                        VFLG$x = (short) varFlags$;
                        return varNewValue$;
                    }
                    float varOldValue$ = $x;
                    VFLG$x = (short) (VFLG$x & ~7 | 0x19);
                    if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                        $x = varNewValue$;
                        onReplace$x(varOldValue$, varNewValue$);
                    }
                }
                return $x;
            }

            /**
             * Explicit write of x, with restrictSet$ first and phases 97 and 94 around the
             * assignment.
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
             * Pulls y from y$ol$7 with the same fallback to 0.0F.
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
                        varNewValue$ = EditorGrid.this.get$EditorGrid$$y$ol$7();
                    } catch (RuntimeException ex) {
                        ErrorHandler.bindException(ex);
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
             * Explicit write of y. A second write of the same float is skipped once 0x10 is set.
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
             * Pulls width from width$ol$8. If the slot throws, width falls back to 0.0F, which
             * collapses the rectangle horizontally.
             */
            @Override
            public float get$width() {
                if ((VFLG$width & 0x18) == 0) {
                    VFLG$width |= 0x400;
                } else if ((VFLG$width & 0x104) == 260) {
                    int varFlags$ = VFLG$width;
                    VFLG$width = (short) (VFLG$width & ~0x18 | 0);
                    float varNewValue$;
                    try {
                        varNewValue$ = EditorGrid.this.get$EditorGrid$$width$ol$8();
                    } catch (RuntimeException ex) {
                        ErrorHandler.bindException(ex);
                        varNewValue$ = 0.0F;
                    }
                    VFLG$width |= 0x200;
                    if ((VFLG$width & 5) == 4) {
                        VFLG$width = (short) varFlags$;
                        return varNewValue$;
                    }
                    float varOldValue$ = $width;
                    VFLG$width = (short) (VFLG$width & ~7 | 0x19);
                    if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                        $width = varNewValue$;
                        onReplace$width(varOldValue$, varNewValue$);
                    }
                }
                return $width;
            }

            /**
             * Explicit write of width, bracketed by phases 97 and 94.
             */
            @Override
            public float set$width(float varNewValue$) {
                restrictSet$(VFLG$width);
                VFLG$width |= 0x200;
                float varOldValue$ = $width;
                int varFlags$ = VFLG$width;
                VFLG$width |= 0x18;
                if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                    invalidate$width(97);
                    $width = varNewValue$;
                    invalidate$width(94);
                    onReplace$width(varOldValue$, varNewValue$);
                }
                VFLG$width = (short) (VFLG$width & ~7 | 1);
                return $width;
            }

            /**
             * Pulls height from height$ol$9. If the slot throws, height falls back to 0.0F.
             */
            @Override
            public float get$height() {
                if ((VFLG$height & 0x18) == 0) {
                    VFLG$height |= 0x400;
                } else if ((VFLG$height & 0x104) == 260) {
                    int varFlags$ = VFLG$height;
                    VFLG$height = (short) (VFLG$height & ~0x18 | 0);
                    float varNewValue$;
                    try {
                        varNewValue$ = EditorGrid.this.get$EditorGrid$$height$ol$9();
                    } catch (RuntimeException ex) {
                        ErrorHandler.bindException(ex);
                        varNewValue$ = 0.0F;
                    }
                    VFLG$height |= 0x200;
                    if ((VFLG$height & 5) == 4) {
                        VFLG$height = (short) varFlags$;
                        return varNewValue$;
                    }
                    float varOldValue$ = $height;
                    VFLG$height = (short) (VFLG$height & ~7 | 0x19);
                    if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                        $height = varNewValue$;
                        onReplace$height(varOldValue$, varNewValue$);
                    }
                }
                return $height;
            }

            /**
             * Explicit write of height. The low flag bits end at 1 even when the value is
             * unchanged.
             */
            @Override
            public float set$height(float varNewValue$) {
                restrictSet$(VFLG$height);
                VFLG$height |= 0x200;
                float varOldValue$ = $height;
                int varFlags$ = VFLG$height;
                VFLG$height |= 0x18;
                if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                    invalidate$height(97);
                    $height = varNewValue$;
                    invalidate$height(94);
                    onReplace$height(varOldValue$, varNewValue$);
                }
                VFLG$height = (short) (VFLG$height & ~7 | 1);
                return $height;
            }

            /**
             * The four bound slots get their defaults from the grid. Fill, stroke and the rest go
             * to Rectangle.
             */
            @Override
            public void applyDefaults$(int varNum$) {
                if (varTestBits$(varNum$, 56, 8)) {
                    if (Rectangle.VOFF$height == varNum$) {
                        invalidate$height(65);
                        invalidate$height(92);
                        if ((VFLG$height & 0x440) != 0) {
                            get$height();
                        }
                        return;
                    }
                    if (Rectangle.VOFF$width == varNum$) {
                        invalidate$width(65);
                        invalidate$width(92);
                        if ((VFLG$width & 0x440) != 0) {
                            get$width();
                        }
                        return;
                    }
                    if (Rectangle.VOFF$y == varNum$) {
                        invalidate$y(65);
                        invalidate$y(92);
                        if ((VFLG$y & 0x440) != 0) {
                            get$y();
                        }
                        return;
                    }
                    if (Rectangle.VOFF$x == varNum$) {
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

            /**
             * Registers four dependencies, one per bound slot on the grid, after Rectangle's own.
             */
            @Override
            public void initVars$() {
                super.initVars$();
                FXBase.addDependent$(EditorGrid.this, EditorGrid.VOFF$EditorGrid$$x$ol$6, this, DEP$$_$$x$ol$6);
                FXBase.addDependent$(EditorGrid.this, EditorGrid.VOFF$EditorGrid$$y$ol$7, this, DEP$$_$$y$ol$7);
                FXBase.addDependent$(EditorGrid.this, EditorGrid.VOFF$EditorGrid$$width$ol$8, this, DEP$$_$$width$ol$8);
                FXBase.addDependent$(EditorGrid.this, EditorGrid.VOFF$EditorGrid$$height$ol$9, this,
                        DEP$$_$$height$ol$9);
            }

            /**
             * If Rectangle.DCNT$() is 30, then x gets 30, y 31, width 32, height 33, and DCNT$ is
             * 34.
             */
            public static int DCNT$() {
                if (DCNT$ == -1) {
                    int $count = DCNT$ = Rectangle.DCNT$() + 4;
                    DEP$$_$$height$ol$9 = $count - 1;
                    DEP$$_$$y$ol$7 = $count - 3;
                    DEP$$_$$width$ol$8 = $count - 2;
                    DEP$$_$$x$ol$6 = $count - 4;
                }
                return DCNT$;
            }

            @Override
            public boolean update$(FXObject instance$, int depNum$, int startPos$, int endPos$, int newLength$,
                    int phase$) {
                // With DCNT$ 34, dependency 33 gives -1, which invalidates height. Numbers below
                // DCNT$ - 4 belong to Rectangle.
                switch (depNum$ - DCNT$) {
                    case -4:
                        if (instance$ == EditorGrid.this) {
                            invalidate$x(phase$);
                            return true;
                        }
                        break;
                    case -3:
                        if (instance$ == EditorGrid.this) {
                            invalidate$y(phase$);
                            return true;
                        }
                        break;
                    case -2:
                        if (instance$ == EditorGrid.this) {
                            invalidate$width(phase$);
                            return true;
                        }
                        break;
                    case -1:
                        if (instance$ == EditorGrid.this) {
                            invalidate$height(phase$);
                            return true;
                        }
                        break;
                    default:
                        return super.update$(instance$, depNum$, startPos$, endPos$, newLength$, phase$);
                }
                return false;
            }

            public Rectangle$ObjLit$4() {
                this(false);
                initialize$(false);
            }

            /**
             * DCNT$() runs before the flag reset so that the four DEP$ numbers are assigned before
             * initVars$.
             */
            public Rectangle$ObjLit$4(boolean dummy) {
                super(dummy);
                DCNT$();
                VFLG$x = (short) (VFLG$x & 0x40 | 0x301);
                VFLG$y = (short) (VFLG$y & 0x40 | 0x301);
                VFLG$width = (short) (VFLG$width & 0x40 | 0x301);
                VFLG$height = (short) (VFLG$height & 0x40 | 0x301);
            }
        }
        // Slots are matched by their distance below VCNT$. For example, with VCNT$ 60, slot 41
        // gives -19, which is lines. Slots without a case go to CustomNode.
        if (varTestBits$(varNum$, 56, 8)) {
            switch (varNum$ - VCNT$) {
                // Slots VCNT$ - 35 and VCNT$ - 34 belong to the Offset mixin, and their defaults
                // come from Offset.applyDefaults$.
                case -35:
                    Offset.applyDefaults$(this, varNum$);
                    return;
                case -34:
                    Offset.applyDefaults$(this, varNum$);
                    return;
                // curImage starts at 769, which lacks 0x40, so it is read here only if an earlier
                // get left 0x400.
                case -32:
                    invalidate$curImage(65);
                    invalidate$curImage(92);
                    if ((VFLG$curImage & 0x440) != 0) {
                        get$curImage();
                    }
                    return;
                // Builds the editor's imp and hands it to set$imp.
                case -29:
                    {
                        // The four slots the imp binds to get their defaults first, each only when
                        // its bits 0x18 equal 8. This way the imp's bound getters read values that
                        // have already had their defaults applied.
                        if ((VFLG$EditorGrid$$xPos$ol$0 & 0x18) == 8) {
                            applyDefaults$(VOFF$EditorGrid$$xPos$ol$0);
                        }
                        if ((VFLG$EditorGrid$$yPos$ol$1 & 0x18) == 8) {
                            applyDefaults$(VOFF$EditorGrid$$yPos$ol$1);
                        }
                        if ((VFLG$EditorGrid$$xOffset$ol$2 & 0x18) == 8) {
                            applyDefaults$(VOFF$EditorGrid$$xOffset$ol$2);
                        }
                        if ((VFLG$EditorGrid$$yOffset$ol$3 & 0x18) == 8) {
                            applyDefaults$(VOFF$EditorGrid$$yOffset$ol$3);
                        }
                        // Imp bound to the same four grid slots as Imp$ObjLit$2. This is the class
                        // the imp literal below is built from.
                        @ScriptPrivate
                        final class Imp$ObjLit$3 extends Imp implements FXObject {
                            private static int DCNT$ = -1;
                            public static int DEP$$_$$yPos$ol$1;
                            public static int DEP$$_$$xOffset$ol$2;
                            public static int DEP$$_$$xPos$ol$0;
                            public static int DEP$$_$$yOffset$ol$3;

                            /**
                             * Pulls xPos from xPos$ol$0. The first computation after construction
                             * always runs onReplace$xPos, even when the value is 0.
                             */
                            @Override
                            public int get$xPos() {
                                if ((VFLG$xPos & 0x18) == 0) {
                                    VFLG$xPos |= 0x400;
                                } else if ((VFLG$xPos & 0x104) == 260) {
                                    int varFlags$ = VFLG$xPos;
                                    VFLG$xPos = (short) (VFLG$xPos & ~0x18 | 0);
                                    int varNewValue$;
                                    try {
                                        varNewValue$ = EditorGrid.this.get$EditorGrid$$xPos$ol$0();
                                    } catch (RuntimeException ex) {
                                        ErrorHandler.bindException(ex);
                                        varNewValue$ = 0;
                                    }
                                    VFLG$xPos |= 0x200;
                                    if ((VFLG$xPos & 5) == 4) {
                                        VFLG$xPos = (short) varFlags$;
                                        return varNewValue$;
                                    }
                                    int varOldValue$ = $xPos;
                                    VFLG$xPos = (short) (VFLG$xPos & ~7 | 0x19);
                                    if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                                        $xPos = varNewValue$;
                                        onReplace$xPos(varOldValue$, varNewValue$);
                                    }
                                }
                                return $xPos;
                            }

                            /**
                             * Explicit write of xPos, with restrictSet$ before anything changes.
                             */
                            @Override
                            public int set$xPos(int varNewValue$) {
                                restrictSet$(VFLG$xPos);
                                VFLG$xPos |= 0x200;
                                int varOldValue$ = $xPos;
                                int varFlags$ = VFLG$xPos;
                                VFLG$xPos |= 0x18;
                                if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                                    invalidate$xPos(97);
                                    $xPos = varNewValue$;
                                    invalidate$xPos(94);
                                    onReplace$xPos(varOldValue$, varNewValue$);
                                }
                                VFLG$xPos = (short) (VFLG$xPos & ~7 | 1);
                                return $xPos;
                            }

                            /**
                             * Pulls yPos from yPos$ol$1, falling back to 0 when the slot throws.
                             */
                            @Override
                            public int get$yPos() {
                                if ((VFLG$yPos & 0x18) == 0) {
                                    VFLG$yPos |= 0x400;
                                } else if ((VFLG$yPos & 0x104) == 260) {
                                    int varFlags$ = VFLG$yPos;
                                    VFLG$yPos = (short) (VFLG$yPos & ~0x18 | 0);
                                    int varNewValue$;
                                    try {
                                        varNewValue$ = EditorGrid.this.get$EditorGrid$$yPos$ol$1();
                                    } catch (RuntimeException ex) {
                                        ErrorHandler.bindException(ex);
                                        varNewValue$ = 0;
                                    }
                                    VFLG$yPos |= 0x200;
                                    if ((VFLG$yPos & 5) == 4) {
                                        VFLG$yPos = (short) varFlags$;
                                        return varNewValue$;
                                    }
                                    int varOldValue$ = $yPos;
                                    VFLG$yPos = (short) (VFLG$yPos & ~7 | 0x19);
                                    if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                                        $yPos = varNewValue$;
                                        onReplace$yPos(varOldValue$, varNewValue$);
                                    }
                                }
                                return $yPos;
                            }

                            /**
                             * Explicit write of yPos, with phase 97 before the assignment and 94
                             * after.
                             */
                            @Override
                            public int set$yPos(int varNewValue$) {
                                restrictSet$(VFLG$yPos);
                                VFLG$yPos |= 0x200;
                                int varOldValue$ = $yPos;
                                int varFlags$ = VFLG$yPos;
                                VFLG$yPos |= 0x18;
                                if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                                    invalidate$yPos(97);
                                    $yPos = varNewValue$;
                                    invalidate$yPos(94);
                                    onReplace$yPos(varOldValue$, varNewValue$);
                                }
                                VFLG$yPos = (short) (VFLG$yPos & ~7 | 1);
                                return $yPos;
                            }

                            /**
                             * Reads and writes xOffset through the mixin accessors, pulling the
                             * value from xOffset$ol$2.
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
                                        varNewValue$ = EditorGrid.this.get$EditorGrid$$xOffset$ol$2();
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
                             * Explicit write of xOffset into the mixin.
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
                             * Passes phase$ to the mixin only when the current low three bits are
                             * a subset of phase$.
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
                             * Pulls yOffset from yOffset$ol$3 into the mixin, falling back to 0 on
                             * failure.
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
                                        varNewValue$ = EditorGrid.this.get$EditorGrid$$yOffset$ol$3();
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
                             * Explicit write of yOffset. An equal value is skipped once 0x10 is
                             * set.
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
                             * Same subset test as invalidate$xOffset, applied to yOffset's flags.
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
                             * The two offsets are matched by the mixin's getVOFF$ numbers and the
                             * two positions by FieldObject's. The imp literal's loop calls this
                             * for every slot other than status.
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
                                    if (FieldObject.VOFF$yPos == varNum$) {
                                        invalidate$yPos(65);
                                        invalidate$yPos(92);
                                        if ((VFLG$yPos & 0x440) != 0) {
                                            get$yPos();
                                        }
                                        return;
                                    }
                                    if (FieldObject.VOFF$xPos == varNum$) {
                                        invalidate$xPos(65);
                                        invalidate$xPos(92);
                                        if ((VFLG$xPos & 0x440) != 0) {
                                            get$xPos();
                                        }
                                        return;
                                    }
                                    super.applyDefaults$(varNum$);
                                }
                            }

                            /**
                             * The four addDependent$ calls tie this imp to the grid's four $ol$
                             * slots, so a change in any of them invalidates the matching var.
                             */
                            @Override
                            public void initVars$() {
                                super.initVars$();
                                FXBase.addDependent$(EditorGrid.this, EditorGrid.VOFF$EditorGrid$$xPos$ol$0, this,
                                        DEP$$_$$xPos$ol$0);
                                FXBase.addDependent$(EditorGrid.this, EditorGrid.VOFF$EditorGrid$$yPos$ol$1, this,
                                        DEP$$_$$yPos$ol$1);
                                FXBase.addDependent$(EditorGrid.this, EditorGrid.VOFF$EditorGrid$$xOffset$ol$2, this,
                                        DEP$$_$$xOffset$ol$2);
                                FXBase.addDependent$(EditorGrid.this, EditorGrid.VOFF$EditorGrid$$yOffset$ol$3, this,
                                        DEP$$_$$yOffset$ol$3);
                            }

                            /**
                             * The assignment order differs from Imp$ObjLit$2, but the numbers are
                             * the same: xPos count - 4, yPos count - 3, xOffset count - 2, yOffset
                             * count - 1.
                             */
                            public static int DCNT$() {
                                if (DCNT$ == -1) {
                                    int $count = DCNT$ = Imp.DCNT$() + 4;
                                    DEP$$_$$yPos$ol$1 = $count - 3;
                                    DEP$$_$$xOffset$ol$2 = $count - 2;
                                    DEP$$_$$xPos$ol$0 = $count - 4;
                                    DEP$$_$$yOffset$ol$3 = $count - 1;
                                }
                                return DCNT$;
                            }

                            @Override
                            public boolean update$(FXObject instance$, int depNum$, int startPos$, int endPos$,
                                    int newLength$, int phase$) {
                                // Cases -4 to -1 match the numbers from DCNT$(). Any number below
                                // that belongs to Imp.
                                switch (depNum$ - DCNT$) {
                                    case -4:
                                        if (instance$ == EditorGrid.this) {
                                            invalidate$xPos(phase$);
                                            return true;
                                        }
                                        break;
                                    case -3:
                                        if (instance$ == EditorGrid.this) {
                                            invalidate$yPos(phase$);
                                            return true;
                                        }
                                        break;
                                    case -2:
                                        if (instance$ == EditorGrid.this) {
                                            invalidate$xOffset(phase$);
                                            return true;
                                        }
                                        break;
                                    case -1:
                                        if (instance$ == EditorGrid.this) {
                                            invalidate$yOffset(phase$);
                                            return true;
                                        }
                                        break;
                                    default:
                                        return super.update$(instance$, depNum$, startPos$, endPos$, newLength$, phase$);
                                }
                                return false;
                            }

                            public Imp$ObjLit$3() {
                                this(false);
                                initialize$(false);
                            }

                            /**
                             * Assigns the DEP$ numbers, then resets the four bound vars to 0x301,
                             * keeping only 0x40.
                             */
                            public Imp$ObjLit$3(boolean dummy) {
                                super(dummy);
                                DCNT$();
                                VFLG$xPos = (short) (VFLG$xPos & 0x40 | 0x301);
                                VFLG$yPos = (short) (VFLG$yPos & 0x40 | 0x301);
                                VFLG$xOffset = (short) (VFLG$xOffset & 0x40 | 0x301);
                                VFLG$yOffset = (short) (VFLG$yOffset & 0x40 | 0x301);
                            }
                        }
                        // Built with the boolean constructor, so initialize$ does not run. The
                        // steps that follow stand in for it and must keep their order: initVars$,
                        // one pass over every slot, then complete$.
                        Imp$ObjLit$3 impLiteral = new Imp$ObjLit$3(true);
                        impLiteral.initVars$();
                        // The imp's status is a separate literal, finished in full before the imp
                        // is.
                        Status statusLiteral = new Status(true);
                        statusLiteral.initVars$();
                        // varChangeBits$ computes flags & ~clear | set. A clear mask of -1 with
                        // set 8 therefore makes the flags of name, action and dir exactly 8. The
                        // loop later only ORs 8 into every slot.
                        statusLiteral.varChangeBits$(Status.VOFF$name, -1, 8);
                        statusLiteral.varChangeBits$(Status.VOFF$action, -1, 8);
                        statusLiteral.varChangeBits$(Status.VOFF$dir, -1, 8);
                        // Every Status slot is visited once, in slot order. The map entry picks an
                        // explicit value (1 name, 2 action, 3 dir), and any other entry leaves the
                        // slot to its own default. statusMap is indexed by slot number, so it
                        // needs at least count$() entries.
                        int statusVarCount = statusLiteral.count$();
                        short[] statusMap = GETMAP$torvonix$Status();
                        for (int statusVar = 0; statusVar < statusVarCount; statusVar++) {
                            statusLiteral.varChangeBits$(statusVar, 0, 8);
                            switch (statusMap[statusVar]) {
                                case 1:
                                    {
                                        statusLiteral.set$name("imp");
                                        break;
                                    }
                                case 2:
                                    {
                                        statusLiteral.set$action(Action.STANDING);
                                        break;
                                    }
                                case 3:
                                    {
                                        statusLiteral.set$dir(Direction.DOWN);
                                        break;
                                    }
                                default:
                                    statusLiteral.applyDefaults$(statusVar);
                                    break;
                            }
                        }
                        // complete$ runs only after every slot has a value.
                        statusLiteral.complete$();
                        // Only status is given flags of exactly 8. The other imp slots get 8 ORed
                        // in by the loop.
                        impLiteral.varChangeBits$(MovingObject.VOFF$status, -1, 8);
                        int impVarCount = impLiteral.count$();
                        int statusOffset = MovingObject.VOFF$status;
                        // Only status receives an explicit value. xPos, yPos, xOffset and yOffset
                        // come through applyDefaults$, which this class binds to the grid's $ol$
                        // slots.
                        for (int impVar = 0; impVar < impVarCount; impVar++) {
                            impLiteral.varChangeBits$(impVar, 0, 8);
                            if (impVar == statusOffset) {
                                impLiteral.set$status(statusLiteral);
                            } else {
                                impLiteral.applyDefaults$(impVar);
                            }
                        }
                        impLiteral.complete$();
                        // set$imp receives the imp only after complete$, with its status already
                        // complete.
                        set$imp(impLiteral);
                        return;
                    }
                // Replaces the empty range 0 to 0 of enemies with the field's own start sequence.
                case -28:
                    Sequences.replaceSlice(this, VOFF$EditorGrid$enemies, $EditorGrid$enemies, 0, 0);
                    return;
                // Builds the preview image view and hands it to set$preview.
                case -27:
                    {
                        // image$ol$4 and translateY$ol$5 get their defaults first, each only when
                        // its bits 0x18 equal 8, so the preview's bound getters read defaulted
                        // values.
                        if ((VFLG$EditorGrid$$image$ol$4 & 0x18) == 8) {
                            applyDefaults$(VOFF$EditorGrid$$image$ol$4);
                        }
                        if ((VFLG$EditorGrid$$translateY$ol$5 & 0x18) == 8) {
                            applyDefaults$(VOFF$EditorGrid$$translateY$ol$5);
                        }
                        // ImageView whose image follows image$ol$4 and translateY follows
                        // translateY$ol$5. The preview literal below is built from this class.
                        @ScriptPrivate
                        final class ImageView$ObjLit$4 extends ImageView implements FXObject {
                            private static int DCNT$ = -1;
                            public static int DEP$$_$$image$ol$4;
                            public static int DEP$$_$$translateY$ol$5;

                            static {
                                // Runs when the first preview is constructed. It assigns
                                // MAP$ImageView$ObjLit$4 from opacity and visible, the two vars
                                // the literal sets explicitly.
                                EditorGrid.MAP$ImageView$ObjLit$4 = FXBase.makeInitMap$(VCNT$(),
                                        new int[]{VOFF$opacity, VOFF$visible});
                            }

                            /**
                             * Pulls image from image$ol$4. If the slot throws, the preview shows
                             * null.
                             */
                            @Override
                            public Image get$image() {
                                if ((VFLG$image & 0x18) == 0) {
                                    VFLG$image |= 0x400;
                                } else if ((VFLG$image & 0x104) == 260) {
                                    int varFlags$ = VFLG$image;
                                    VFLG$image = (short) (VFLG$image & ~0x18 | 0);
                                    Image varNewValue$;
                                    try {
                                        varNewValue$ = EditorGrid.this.get$EditorGrid$$image$ol$4();
                                    } catch (RuntimeException ex) {
                                        ErrorHandler.bindException(ex);
                                        varNewValue$ = null;
                                    }
                                    VFLG$image |= 0x200;
                                    if ((VFLG$image & 5) == 4) {
                                        VFLG$image = (short) varFlags$;
                                        return varNewValue$;
                                    }
                                    Image varOldValue$ = $image;
                                    VFLG$image = (short) (VFLG$image & ~7 | 0x19);
                                    if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                                        $image = varNewValue$;
                                        onReplace$image(varOldValue$, varNewValue$);
                                    }
                                }
                                return $image;
                            }

                            /**
                             * Explicit write of image, bracketed by phases 97 and 94. An explicit
                             * write keeps get$image from pulling the bound slot afterwards.
                             */
                            @Override
                            public Image set$image(Image varNewValue$) {
                                restrictSet$(VFLG$image);
                                VFLG$image |= 0x200;
                                Image varOldValue$ = $image;
                                int varFlags$ = VFLG$image;
                                VFLG$image |= 0x18;
                                if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                                    invalidate$image(97);
                                    $image = varNewValue$;
                                    invalidate$image(94);
                                    onReplace$image(varOldValue$, varNewValue$);
                                }
                                VFLG$image = (short) (VFLG$image & ~7 | 1);
                                return $image;
                            }

                            /**
                             * Pulls translateY from translateY$ol$5, falling back to 0.0F when the
                             * slot throws.
                             */
                            @Override
                            public float get$translateY() {
                                if ((VFLG$translateY & 0x18) == 0) {
                                    VFLG$translateY |= 0x400;
                                } else if ((VFLG$translateY & 0x104) == 260) {
                                    int varFlags$ = VFLG$translateY;
                                    VFLG$translateY = (short) (VFLG$translateY & ~0x18 | 0);
                                    float varNewValue$;
                                    try {
                                        varNewValue$ = EditorGrid.this.get$EditorGrid$$translateY$ol$5();
                                    } catch (RuntimeException ex) {
                                        ErrorHandler.bindException(ex);
                                        varNewValue$ = 0.0F;
                                    }
                                    VFLG$translateY |= 0x200;
                                    if ((VFLG$translateY & 5) == 4) {
                                        VFLG$translateY = (short) varFlags$;
                                        return varNewValue$;
                                    }
                                    float varOldValue$ = $translateY;
                                    VFLG$translateY = (short) (VFLG$translateY & ~7 | 0x19);
                                    if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                                        $translateY = varNewValue$;
                                        onReplace$translateY(varOldValue$, varNewValue$);
                                    }
                                }
                                return $translateY;
                            }

                            /**
                             * Explicit write of translateY. Writing NaN always counts as a change,
                             * because NaN != NaN.
                             */
                            @Override
                            public float set$translateY(float varNewValue$) {
                                restrictSet$(VFLG$translateY);
                                VFLG$translateY |= 0x200;
                                float varOldValue$ = $translateY;
                                int varFlags$ = VFLG$translateY;
                                VFLG$translateY |= 0x18;
                                if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                                    invalidate$translateY(97);
                                    $translateY = varNewValue$;
                                    invalidate$translateY(94);
                                    onReplace$translateY(varOldValue$, varNewValue$);
                                }
                                VFLG$translateY = (short) (VFLG$translateY & ~7 | 1);
                                return $translateY;
                            }

                            /**
                             * Defaults image and translateY from the grid. opacity and visible
                             * fall through to ImageView here, since the literal sets them itself.
                             */
                            @Override
                            public void applyDefaults$(int varNum$) {
                                if (varTestBits$(varNum$, 56, 8)) {
                                    if (Node.VOFF$translateY == varNum$) {
                                        invalidate$translateY(65);
                                        invalidate$translateY(92);
                                        if ((VFLG$translateY & 0x440) != 0) {
                                            get$translateY();
                                        }
                                        return;
                                    }
                                    if (ImageView.VOFF$image == varNum$) {
                                        invalidate$image(65);
                                        invalidate$image(92);
                                        if ((VFLG$image & 0x440) != 0) {
                                            get$image();
                                        }
                                        return;
                                    }
                                    super.applyDefaults$(varNum$);
                                }
                            }

                            /**
                             * Registers this preview on the grid's image$ol$4 and translateY$ol$5
                             * under its DEP$ numbers.
                             */
                            @Override
                            public void initVars$() {
                                super.initVars$();
                                FXBase.addDependent$(EditorGrid.this, EditorGrid.VOFF$EditorGrid$$image$ol$4, this,
                                        DEP$$_$$image$ol$4);
                                FXBase.addDependent$(EditorGrid.this, EditorGrid.VOFF$EditorGrid$$translateY$ol$5, this,
                                        DEP$$_$$translateY$ol$5);
                            }

                            /**
                             * If ImageView.DCNT$() is 20, then image gets 20, translateY 21, and
                             * DCNT$ is 22, the same numbers ImageView$ObjLit$3 uses.
                             */
                            public static int DCNT$() {
                                if (DCNT$ == -1) {
                                    int $count = DCNT$ = ImageView.DCNT$() + 2;
                                    DEP$$_$$image$ol$4 = $count - 2;
                                    DEP$$_$$translateY$ol$5 = $count - 1;
                                }
                                return DCNT$;
                            }

                            @Override
                            public boolean update$(FXObject instance$, int depNum$, int startPos$, int endPos$,
                                    int newLength$, int phase$) {
                                // -2 invalidates image and -1 invalidates translateY, but only
                                // when the change comes from this grid.
                                switch (depNum$ - DCNT$) {
                                    case -2:
                                        if (instance$ == EditorGrid.this) {
                                            invalidate$image(phase$);
                                            return true;
                                        }
                                        break;
                                    case -1:
                                        if (instance$ == EditorGrid.this) {
                                            invalidate$translateY(phase$);
                                            return true;
                                        }
                                        break;
                                    default:
                                        return super.update$(instance$, depNum$, startPos$, endPos$, newLength$, phase$);
                                }
                                return false;
                            }

                            public ImageView$ObjLit$4() {
                                this(false);
                                initialize$(false);
                            }

                            /**
                             * DCNT$() runs before the flag reset so that the DEP$ numbers are
                             * ready for initVars$.
                             */
                            public ImageView$ObjLit$4(boolean dummy) {
                                super(dummy);
                                DCNT$();
                                VFLG$image = (short) (VFLG$image & 0x40 | 0x301);
                                VFLG$translateY = (short) (VFLG$translateY & 0x40 | 0x301);
                            }
                        }
                        // The view must be constructed before GETMAP$ImageView$ObjLit$4() is
                        // called, because constructing it runs the static block that assigns
                        // MAP$ImageView$ObjLit$4.
                        ImageView$ObjLit$4 previewLiteral = new ImageView$ObjLit$4(true);
                        previewLiteral.initVars$();
                        // Flags of opacity and visible become exactly 8 (clear -1, set 8).
                        previewLiteral.varChangeBits$(Node.VOFF$opacity, -1, 8);
                        previewLiteral.varChangeBits$(Node.VOFF$visible, -1, 8);
                        int previewVarCount = previewLiteral.count$();
                        short[] previewMap = GETMAP$ImageView$ObjLit$4();
                        for (int previewVar = 0; previewVar < previewVarCount; previewVar++) {
                            previewLiteral.varChangeBits$(previewVar, 0, 8);
                            // Map entry 1 is opacity and 2 is visible, matching the order of the
                            // array given to makeInitMap$. Every other slot takes its default,
                            // including image and translateY through the bindings.
                            switch (previewMap[previewVar]) {
                                case 1:
                                    {
                                        // The preview starts at half opacity and not visible.
                                        previewLiteral.set$opacity(0.5F);
                                        break;
                                    }
                                case 2:
                                    {
                                        previewLiteral.set$visible(false);
                                        break;
                                    }
                                default:
                                    previewLiteral.applyDefaults$(previewVar);
                                    break;
                            }
                        }
                        previewLiteral.complete$();
                        // set$preview receives the view only after complete$.
                        set$preview(previewLiteral);
                        return;
                    }
                // Builds the outline drawn around the preview and hands it to set$previewFrame.
                case -26:
                    {
                        // The frame's four geometry slots on the grid get their defaults first,
                        // each only when its bits 0x18 equal 8.
                        if ((VFLG$EditorGrid$$x$ol$6 & 0x18) == 8) {
                            applyDefaults$(VOFF$EditorGrid$$x$ol$6);
                        }
                        if ((VFLG$EditorGrid$$y$ol$7 & 0x18) == 8) {
                            applyDefaults$(VOFF$EditorGrid$$y$ol$7);
                        }
                        if ((VFLG$EditorGrid$$width$ol$8 & 0x18) == 8) {
                            applyDefaults$(VOFF$EditorGrid$$width$ol$8);
                        }
                        if ((VFLG$EditorGrid$$height$ol$9 & 0x18) == 8) {
                            applyDefaults$(VOFF$EditorGrid$$height$ol$9);
                        }
                        // Rectangle whose x, y, width and height follow the grid's x$ol$6 to
                        // height$ol$9. The preview frame below is built from this class.
                        @ScriptPrivate
                        final class Rectangle$ObjLit$5 extends Rectangle implements FXObject {
                            private static int DCNT$ = -1;
                            public static int DEP$$_$$width$ol$8;
                            public static int DEP$$_$$height$ol$9;
                            public static int DEP$$_$$y$ol$7;
                            public static int DEP$$_$$x$ol$6;

                            static {
                                // Runs when the first frame is constructed. It assigns
                                // MAP$Rectangle$ObjLit$5 from fill, stroke and strokeWidth, the
                                // three vars the literal sets.
                                EditorGrid.MAP$Rectangle$ObjLit$5 = FXBase.makeInitMap$(VCNT$(),
                                        new int[]{VOFF$fill, VOFF$stroke, VOFF$strokeWidth});
                            }

                            /**
                             * Pulls x from x$ol$6. When the slot throws, x falls back to 0.0F and
                             * the error goes to ErrorHandler.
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
                                        varNewValue$ = EditorGrid.this.get$EditorGrid$$x$ol$6();
                                    } catch (RuntimeException ex) {
                                        ErrorHandler.bindException(ex);
                                        varNewValue$ = 0.0F;
                                    }
                                    VFLG$x |= 0x200;
                                    if ((VFLG$x & 5) == 4) {
                                        VFLG$x = (short) varFlags$;
                                        return varNewValue$;
                                    }
                                    float varOldValue$ = $x;
                                    VFLG$x = (short) (VFLG$x & ~7 | 0x19);
                                    if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                                        $x = varNewValue$;
                                        onReplace$x(varOldValue$, varNewValue$);
                                    }
                                }
                                return $x;
                            }

                            /**
                             * Explicit write of x, with restrictSet$ first and phases 97 and 94
                             * around the assignment.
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
                             * Pulls y from y$ol$7, falling back to 0.0F when the slot throws.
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
                                        varNewValue$ = EditorGrid.this.get$EditorGrid$$y$ol$7();
                                    } catch (RuntimeException ex) {
                                        ErrorHandler.bindException(ex);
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
                             * Explicit write of y. An explicit write stops the frame from
                             * following y$ol$7 until its flags change.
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
                             * Pulls width from width$ol$8. A failing slot gives width 0.0F.
                             */
                            @Override
                            public float get$width() {
                                if ((VFLG$width & 0x18) == 0) {
                                    VFLG$width |= 0x400;
                                } else if ((VFLG$width & 0x104) == 260) {
                                    int varFlags$ = VFLG$width;
                                    VFLG$width = (short) (VFLG$width & ~0x18 | 0);
                                    float varNewValue$;
                                    try {
                                        varNewValue$ = EditorGrid.this.get$EditorGrid$$width$ol$8();
                                    } catch (RuntimeException ex) {
                                        ErrorHandler.bindException(ex);
                                        varNewValue$ = 0.0F;
                                    }
                                    VFLG$width |= 0x200;
                                    if ((VFLG$width & 5) == 4) {
                                        VFLG$width = (short) varFlags$;
                                        return varNewValue$;
                                    }
                                    float varOldValue$ = $width;
                                    VFLG$width = (short) (VFLG$width & ~7 | 0x19);
                                    if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                                        $width = varNewValue$;
                                        onReplace$width(varOldValue$, varNewValue$);
                                    }
                                }
                                return $width;
                            }

                            /**
                             * Explicit write of width, bracketed by phases 97 and 94.
                             */
                            @Override
                            public float set$width(float varNewValue$) {
                                restrictSet$(VFLG$width);
                                VFLG$width |= 0x200;
                                float varOldValue$ = $width;
                                int varFlags$ = VFLG$width;
                                VFLG$width |= 0x18;
                                if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                                    invalidate$width(97);
                                    $width = varNewValue$;
                                    invalidate$width(94);
                                    onReplace$width(varOldValue$, varNewValue$);
                                }
                                VFLG$width = (short) (VFLG$width & ~7 | 1);
                                return $width;
                            }

                            /**
                             * Pulls height from height$ol$9. A failing slot gives height 0.0F.
                             */
                            @Override
                            public float get$height() {
                                if ((VFLG$height & 0x18) == 0) {
                                    VFLG$height |= 0x400;
                                } else if ((VFLG$height & 0x104) == 260) {
                                    int varFlags$ = VFLG$height;
                                    VFLG$height = (short) (VFLG$height & ~0x18 | 0);
                                    float varNewValue$;
                                    try {
                                        varNewValue$ = EditorGrid.this.get$EditorGrid$$height$ol$9();
                                    } catch (RuntimeException ex) {
                                        ErrorHandler.bindException(ex);
                                        varNewValue$ = 0.0F;
                                    }
                                    VFLG$height |= 0x200;
                                    if ((VFLG$height & 5) == 4) {
                                        VFLG$height = (short) varFlags$;
                                        return varNewValue$;
                                    }
                                    float varOldValue$ = $height;
                                    VFLG$height = (short) (VFLG$height & ~7 | 0x19);
                                    if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                                        $height = varNewValue$;
                                        onReplace$height(varOldValue$, varNewValue$);
                                    }
                                }
                                return $height;
                            }

                            /**
                             * Explicit write of height. The low flag bits end at 1.
                             */
                            @Override
                            public float set$height(float varNewValue$) {
                                restrictSet$(VFLG$height);
                                VFLG$height |= 0x200;
                                float varOldValue$ = $height;
                                int varFlags$ = VFLG$height;
                                VFLG$height |= 0x18;
                                if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                                    invalidate$height(97);
                                    $height = varNewValue$;
                                    invalidate$height(94);
                                    onReplace$height(varOldValue$, varNewValue$);
                                }
                                VFLG$height = (short) (VFLG$height & ~7 | 1);
                                return $height;
                            }

                            /**
                             * Defaults the four geometry vars from the grid. Fill, stroke and
                             * strokeWidth are set by the literal, and every other var goes to
                             * Rectangle.
                             */
                            @Override
                            public void applyDefaults$(int varNum$) {
                                if (varTestBits$(varNum$, 56, 8)) {
                                    if (Rectangle.VOFF$height == varNum$) {
                                        invalidate$height(65);
                                        invalidate$height(92);
                                        if ((VFLG$height & 0x440) != 0) {
                                            get$height();
                                        }
                                        return;
                                    }
                                    if (Rectangle.VOFF$width == varNum$) {
                                        invalidate$width(65);
                                        invalidate$width(92);
                                        if ((VFLG$width & 0x440) != 0) {
                                            get$width();
                                        }
                                        return;
                                    }
                                    if (Rectangle.VOFF$y == varNum$) {
                                        invalidate$y(65);
                                        invalidate$y(92);
                                        if ((VFLG$y & 0x440) != 0) {
                                            get$y();
                                        }
                                        return;
                                    }
                                    if (Rectangle.VOFF$x == varNum$) {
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

                            /**
                             * Registers four dependencies on the grid, one per geometry slot.
                             */
                            @Override
                            public void initVars$() {
                                super.initVars$();
                                FXBase.addDependent$(EditorGrid.this, EditorGrid.VOFF$EditorGrid$$x$ol$6, this,
                                        DEP$$_$$x$ol$6);
                                FXBase.addDependent$(EditorGrid.this, EditorGrid.VOFF$EditorGrid$$y$ol$7, this,
                                        DEP$$_$$y$ol$7);
                                FXBase.addDependent$(EditorGrid.this, EditorGrid.VOFF$EditorGrid$$width$ol$8, this,
                                        DEP$$_$$width$ol$8);
                                FXBase.addDependent$(EditorGrid.this, EditorGrid.VOFF$EditorGrid$$height$ol$9, this,
                                        DEP$$_$$height$ol$9);
                            }

                            /**
                             * If Rectangle.DCNT$() is 30, then x gets 30, y 31, width 32, height
                             * 33, and DCNT$ is 34.
                             */
                            public static int DCNT$() {
                                if (DCNT$ == -1) {
                                    int $count = DCNT$ = Rectangle.DCNT$() + 4;
                                    DEP$$_$$width$ol$8 = $count - 2;
                                    DEP$$_$$height$ol$9 = $count - 1;
                                    DEP$$_$$y$ol$7 = $count - 3;
                                    DEP$$_$$x$ol$6 = $count - 4;
                                }
                                return DCNT$;
                            }

                            @Override
                            public boolean update$(FXObject instance$, int depNum$, int startPos$, int endPos$,
                                    int newLength$, int phase$) {
                                // Cases -4 to -1 are x, y, width and height, in that order.
                                switch (depNum$ - DCNT$) {
                                    case -4:
                                        if (instance$ == EditorGrid.this) {
                                            invalidate$x(phase$);
                                            return true;
                                        }
                                        break;
                                    case -3:
                                        if (instance$ == EditorGrid.this) {
                                            invalidate$y(phase$);
                                            return true;
                                        }
                                        break;
                                    case -2:
                                        if (instance$ == EditorGrid.this) {
                                            invalidate$width(phase$);
                                            return true;
                                        }
                                        break;
                                    case -1:
                                        if (instance$ == EditorGrid.this) {
                                            invalidate$height(phase$);
                                            return true;
                                        }
                                        break;
                                    default:
                                        return super.update$(instance$, depNum$, startPos$, endPos$, newLength$, phase$);
                                }
                                return false;
                            }

                            public Rectangle$ObjLit$5() {
                                this(false);
                                initialize$(false);
                            }

                            /**
                             * Assigns the DEP$ numbers, then resets the four geometry vars to
                             * 0x301.
                             */
                            public Rectangle$ObjLit$5(boolean dummy) {
                                super(dummy);
                                DCNT$();
                                VFLG$x = (short) (VFLG$x & 0x40 | 0x301);
                                VFLG$y = (short) (VFLG$y & 0x40 | 0x301);
                                VFLG$width = (short) (VFLG$width & 0x40 | 0x301);
                                VFLG$height = (short) (VFLG$height & 0x40 | 0x301);
                            }
                        }
                        // Construction comes before GETMAP$Rectangle$ObjLit$5() for the same
                        // reason as the preview: it runs the static block that assigns the map.
                        Rectangle$ObjLit$5 frameLiteral = new Rectangle$ObjLit$5(true);
                        frameLiteral.initVars$();
                        // fill, stroke and strokeWidth get flags of exactly 8.
                        frameLiteral.varChangeBits$(Shape.VOFF$fill, -1, 8);
                        frameLiteral.varChangeBits$(Shape.VOFF$stroke, -1, 8);
                        frameLiteral.varChangeBits$(Shape.VOFF$strokeWidth, -1, 8);
                        int frameVarCount = frameLiteral.count$();
                        short[] frameMap = GETMAP$Rectangle$ObjLit$5();
                        for (int frameVar = 0; frameVar < frameVarCount; frameVar++) {
                            frameLiteral.varChangeBits$(frameVar, 0, 8);
                            // Map entry 1 is fill, 2 is stroke and 3 is strokeWidth, in the order
                            // given to makeInitMap$.
                            switch (frameMap[frameVar]) {
                                case 1:
                                    {
                                        // The transparent fill means only the 4.0 white outline is
                                        // drawn, and whatever lies inside the frame stays visible.
                                        frameLiteral.set$fill(Color.get$TRANSPARENT());
                                        break;
                                    }
                                case 2:
                                    {
                                        frameLiteral.set$stroke(Color.get$WHITE());
                                        break;
                                    }
                                case 3:
                                    {
                                        frameLiteral.set$strokeWidth(4.0F);
                                        break;
                                    }
                                default:
                                    frameLiteral.applyDefaults$(frameVar);
                                    break;
                            }
                        }
                        frameLiteral.complete$();
                        // set$previewFrame receives the frame only after complete$.
                        set$previewFrame(frameLiteral);
                        return;
                    }
                // eraseMode starts at 833, which includes 0x40, so it is read here as soon as its
                // default is applied.
                case -25:
                    invalidate$EditorGrid$eraseMode(65);
                    invalidate$EditorGrid$eraseMode(92);
                    if ((VFLG$EditorGrid$eraseMode & 0x440) != 0) {
                        get$EditorGrid$eraseMode();
                    }
                    return;
                // areaMode starts at 833 as well and is read here right away for the same reason.
                case -24:
                    invalidate$EditorGrid$areaMode(65);
                    invalidate$EditorGrid$areaMode(92);
                    if ((VFLG$EditorGrid$areaMode & 0x440) != 0) {
                        get$EditorGrid$areaMode();
                    }
                    return;
                // Plain Rectangle with no bindings, so all eight values are constants. It starts
                // at 0, 0 with size 0, transparent, outlined in white at width 4, and not visible.
                case -23:
                    {
                        Rectangle areaFrame = new Rectangle(true);
                        areaFrame.initVars$();
                        // These eight slots get flags of exactly 8 before the loop, which ORs 8
                        // into every other slot.
                        areaFrame.varChangeBits$(Rectangle.VOFF$x, -1, 8);
                        areaFrame.varChangeBits$(Rectangle.VOFF$y, -1, 8);
                        areaFrame.varChangeBits$(Rectangle.VOFF$width, -1, 8);
                        areaFrame.varChangeBits$(Rectangle.VOFF$height, -1, 8);
                        areaFrame.varChangeBits$(Shape.VOFF$fill, -1, 8);
                        areaFrame.varChangeBits$(Shape.VOFF$stroke, -1, 8);
                        areaFrame.varChangeBits$(Shape.VOFF$strokeWidth, -1, 8);
                        areaFrame.varChangeBits$(Node.VOFF$visible, -1, 8);
                        int areaFrameVarCount = areaFrame.count$();
                        // Uses the shared Rectangle map. Cases 1 to 8 follow x, y, width, height,
                        // fill, stroke, strokeWidth, visible.
                        short[] areaFrameMap = GETMAP$javafx$scene$shape$Rectangle();
                        for (int areaFrameVar = 0; areaFrameVar < areaFrameVarCount; areaFrameVar++) {
                            areaFrame.varChangeBits$(areaFrameVar, 0, 8);
                            switch (areaFrameMap[areaFrameVar]) {
                                case 1:
                                    {
                                        areaFrame.set$x(0.0F);
                                        break;
                                    }
                                case 2:
                                    {
                                        areaFrame.set$y(0.0F);
                                        break;
                                    }
                                case 3:
                                    {
                                        areaFrame.set$width(0.0F);
                                        break;
                                    }
                                case 4:
                                    {
                                        areaFrame.set$height(0.0F);
                                        break;
                                    }
                                case 5:
                                    {
                                        areaFrame.set$fill(Color.get$TRANSPARENT());
                                        break;
                                    }
                                case 6:
                                    {
                                        areaFrame.set$stroke(Color.get$WHITE());
                                        break;
                                    }
                                case 7:
                                    {
                                        areaFrame.set$strokeWidth(4.0F);
                                        break;
                                    }
                                case 8:
                                    {
                                        areaFrame.set$visible(false);
                                        break;
                                    }
                                default:
                                    areaFrame.applyDefaults$(areaFrameVar);
                                    break;
                            }
                        }
                        areaFrame.complete$();
                        // Stored the way a set would store it, with phases 97 and 94 around the
                        // assignment. There is no restrictSet$ and no onReplace call. The first
                        // store always happens, because the areaFrame flags start at 1 with 0x10
                        // clear.
                        Rectangle varNewValue$ = areaFrame;
                        Rectangle varOldValue$ = $EditorGrid$areaFrame;
                        int varFlags$ = VFLG$EditorGrid$areaFrame;
                        VFLG$EditorGrid$areaFrame |= 0x18;
                        if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                            invalidate$EditorGrid$areaFrame(97);
                            $EditorGrid$areaFrame = varNewValue$;
                            invalidate$EditorGrid$areaFrame(94);
                        }
                        // The low three bits end at 1.
                        VFLG$EditorGrid$areaFrame = (short) (VFLG$EditorGrid$areaFrame & ~7 | 1);
                        return;
                    }
                // Replaces the empty range 0 to 0 of tiles with the field's start sequence.
                case -22:
                    Sequences.replaceSlice(this, VOFF$EditorGrid$tiles, $EditorGrid$tiles, 0, 0);
                    return;
                // Replaces the empty range 0 to 0 of overlayTiles with the field's start sequence.
                case -21:
                    Sequences.replaceSlice(this, VOFF$EditorGrid$overlayTiles, $EditorGrid$overlayTiles, 0, 0);
                    return;
                // Black background covering the whole grid. For example, a 20 by 15 grid of
                // 32-pixel tiles gives 640 by 480. The size is computed once here, not bound, so a
                // later change to WIDTH, HEIGHT or TILE_SIZE does not resize it.
                case -20:
                    {
                        Rectangle bgRect = new Rectangle(true);
                        bgRect.initVars$();
                        // Only the five slots set below get flags of exactly 8.
                        bgRect.varChangeBits$(Rectangle.VOFF$x, -1, 8);
                        bgRect.varChangeBits$(Rectangle.VOFF$y, -1, 8);
                        bgRect.varChangeBits$(Rectangle.VOFF$width, -1, 8);
                        bgRect.varChangeBits$(Rectangle.VOFF$height, -1, 8);
                        bgRect.varChangeBits$(Shape.VOFF$fill, -1, 8);
                        int bgRectVarCount = bgRect.count$();
                        short[] bgRectMap = GETMAP$javafx$scene$shape$Rectangle();
                        for (int bgRectVar = 0; bgRectVar < bgRectVarCount; bgRectVar++) {
                            bgRect.varChangeBits$(bgRectVar, 0, 8);
                            switch (bgRectMap[bgRectVar]) {
                                case 1:
                                    {
                                        bgRect.set$x(0.0F);
                                        break;
                                    }
                                case 2:
                                    {
                                        bgRect.set$y(0.0F);
                                        break;
                                    }
                                case 3:
                                    {
                                        bgRect.set$width(get$WIDTH() * Config.get$TILE_SIZE());
                                        break;
                                    }
                                case 4:
                                    {
                                        bgRect.set$height(get$HEIGHT() * Config.get$TILE_SIZE());
                                        break;
                                    }
                                case 5:
                                    {
                                        bgRect.set$fill(Color.get$BLACK());
                                        break;
                                    }
                                default:
                                    bgRect.applyDefaults$(bgRectVar);
                                    break;
                            }
                        }
                        bgRect.complete$();
                        // Stored without restrictSet$ or onReplace, with phases 97 and 94 around
                        // the assignment. The first store always happens, because bgRect's flags
                        // start at 1.
                        Rectangle varNewValue$ = bgRect;
                        Rectangle varOldValue$ = $EditorGrid$bgRect;
                        int varFlags$ = VFLG$EditorGrid$bgRect;
                        VFLG$EditorGrid$bgRect |= 0x18;
                        if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                            invalidate$EditorGrid$bgRect(97);
                            $EditorGrid$bgRect = varNewValue$;
                            invalidate$EditorGrid$bgRect(94);
                        }
                        VFLG$EditorGrid$bgRect = (short) (VFLG$EditorGrid$bgRect & ~7 | 1);
                        return;
                    }
                // Builds one Line per inner column and row and publishes them together as lines.
                case -19:
                    {
                        // Grid lines: one vertical line per inner column, then one horizontal line per inner row.
                        int linesVarNum = VOFF$EditorGrid$lines;
                        // Bits 0x38 of tmp's flags are replaced by 8, and tmp is defaulted before
                        // any line is appended to it.
                        VFLG$EditorGrid$tmp = (short) (VFLG$EditorGrid$tmp & ~0x38 | 8);
                        applyDefaults$(VOFF$EditorGrid$tmp);
                        // Columns run from 1 up to but not including WIDTH, so the two outer edges
                        // get no line. WIDTH 10 gives 9 vertical lines, and WIDTH 1 or less gives
                        // none.
                        int column = 1;
                        int columnEnd = get$WIDTH();
                        while (true) {
                            if (column < columnEnd) {
                                // A fresh copy is needed on each pass because the local class
                                // below captures it, and Java only captures effectively final
                                // locals, while column keeps changing.
                                int columnIndex = column;
                                @com.sun.javafx.runtime.annotation.Package
                                final class ForPart$8 extends FXBase implements FXObject {
                                    /**
                                     * Five vars: 0 is the line and 1 to 4 are startX, startY, endX
                                     * and endY. get$, set$, invalidate$ and varChangeBits$ all
                                     * switch on these numbers.
                                     */
                                    private static int VCNT$ = 5;
                                    public static final int VOFF$ForPart$8$line = 0;
                                    public static final int VOFF$ForPart$8$$startX$ol$10 = 1;
                                    public static final int VOFF$ForPart$8$$startY$ol$11 = 2;
                                    public static final int VOFF$ForPart$8$$endX$ol$12 = 3;
                                    public static final int VOFF$ForPart$8$$endY$ol$13 = 4;
                                    public short VFLG$ForPart$8$line = 33;
                                    public short VFLG$ForPart$8$$startX$ol$10 = 781;
                                    public short VFLG$ForPart$8$$startY$ol$11 = 781;
                                    public short VFLG$ForPart$8$$endX$ol$12 = 781;
                                    public short VFLG$ForPart$8$$endY$ol$13 = 781;
                                    @ScriptPrivate
                                    @SourceName("line")
                                    public Line $ForPart$8$line;
                                    @ScriptPrivate
                                    @SourceName("$startX$ol$10")
                                    public float $ForPart$8$$startX$ol$10;
                                    @ScriptPrivate
                                    @SourceName("$startY$ol$11")
                                    public float $ForPart$8$$startY$ol$11;
                                    @ScriptPrivate
                                    @SourceName("$endX$ol$12")
                                    public float $ForPart$8$$endX$ol$12;
                                    @ScriptPrivate
                                    @SourceName("$endY$ol$13")
                                    public float $ForPart$8$$endY$ol$13;
                                    /**
                                     * Four fixed dependency numbers. They must match the last
                                     * argument of each addDependent$ call in initVars$ and the
                                     * cases of update$.
                                     */
                                    private static int DCNT$ = 4;
                                    public static final int DEP$Config$_$TILE_SIZE = 0;
                                    public static final int DEP$$_$xOffset = 1;
                                    public static final int DEP$$_$yOffset = 2;
                                    public static final int DEP$EditorGrid$_$HEIGHT = 3;

                                    public static int VCNT$() {
                                        return 5;
                                    }

                                    public int count$() {
                                        return 5;
                                    }

                                    public Line get$ForPart$8$line() {
                                        return $ForPart$8$line;
                                    }

                                    /**
                                     * No try/catch here, unlike the Line getters. An exception
                                     * from TILE_SIZE or xOffset propagates to the caller; the
                                     * line's getter catches it and its startX becomes 0.0F. The
                                     * computed value is cached without an onReplace step.
                                     */
                                    public float get$ForPart$8$$startX$ol$10() {
                                        if ((VFLG$ForPart$8$$startX$ol$10 & 0x18) == 0) {
                                            VFLG$ForPart$8$$startX$ol$10 |= 0x400;
                                        } else if ((VFLG$ForPart$8$$startX$ol$10 & 0x104) == 260) {
                                            int varFlags$ = VFLG$ForPart$8$$startX$ol$10;
                                            VFLG$ForPart$8$$startX$ol$10 = (short) (VFLG$ForPart$8$$startX$ol$10 & ~0x18
                                                    | 0);
                                            float varNewValue$ = columnIndex * Config.get$TILE_SIZE()
                                                    + EditorGrid.this.get$xOffset();
                                            VFLG$ForPart$8$$startX$ol$10 |= 0x200;
                                            // If bit 4 is set and bit 1 clear after the
                                            // computation, the value is returned uncached and the
                                            // entry flags are restored.
                                            if ((VFLG$ForPart$8$$startX$ol$10 & 5) == 4) {
                                                VFLG$ForPart$8$$startX$ol$10 = (short) varFlags$;
                                                return varNewValue$;
                                            }
                                            VFLG$ForPart$8$$startX$ol$10 = (short) (VFLG$ForPart$8$$startX$ol$10 & ~7
                                                    | 0x19);
                                            $ForPart$8$$startX$ol$10 = varNewValue$;
                                        }
                                        return $ForPart$8$$startX$ol$10;
                                    }

                                    /**
                                     * The low three bits become phase$ >> 4: 65 gives 4, 92 gives
                                     * 5, 97 gives 6 and 94 gives 5. Dependents on var 1 then
                                     * receive phase$ with 0x22 cleared, which turns 97 into 65 and
                                     * 94 into 92. Nothing happens unless the current low bits are
                                     * a subset of phase$.
                                     */
                                    public void invalidate$ForPart$8$$startX$ol$10(int phase$) {
                                        int varState$ = VFLG$ForPart$8$$startX$ol$10 & 7;
                                        boolean wasInvalid$ = (varState$ & phase$) == varState$;
                                        if (wasInvalid$) {
                                            VFLG$ForPart$8$$startX$ol$10 = (short) (VFLG$ForPart$8$$startX$ol$10 & ~7
                                                    | phase$ >> 4);
                                            phase$ &= ~0x22;
                                            notifyDependents$(1, phase$);
                                        }
                                    }

                                    /**
                                     * startY is just the grid's yOffset, so the line begins at the
                                     * top edge of the grid.
                                     */
                                    public float get$ForPart$8$$startY$ol$11() {
                                        if ((VFLG$ForPart$8$$startY$ol$11 & 0x18) == 0) {
                                            VFLG$ForPart$8$$startY$ol$11 |= 0x400;
                                        } else if ((VFLG$ForPart$8$$startY$ol$11 & 0x104) == 260) {
                                            int varFlags$ = VFLG$ForPart$8$$startY$ol$11;
                                            VFLG$ForPart$8$$startY$ol$11 = (short) (VFLG$ForPart$8$$startY$ol$11 & ~0x18
                                                    | 0);
                                            float varNewValue$ = EditorGrid.this.get$yOffset();
                                            VFLG$ForPart$8$$startY$ol$11 |= 0x200;
                                            if ((VFLG$ForPart$8$$startY$ol$11 & 5) == 4) {
                                                VFLG$ForPart$8$$startY$ol$11 = (short) varFlags$;
                                                return varNewValue$;
                                            }
                                            VFLG$ForPart$8$$startY$ol$11 = (short) (VFLG$ForPart$8$$startY$ol$11 & ~7
                                                    | 0x19);
                                            $ForPart$8$$startY$ol$11 = varNewValue$;
                                        }
                                        return $ForPart$8$$startY$ol$11;
                                    }

                                    /**
                                     * Same subset test and shift as invalidate of startX.
                                     * Dependents registered on var 2 are notified.
                                     */
                                    public void invalidate$ForPart$8$$startY$ol$11(int phase$) {
                                        int varState$ = VFLG$ForPart$8$$startY$ol$11 & 7;
                                        boolean wasInvalid$ = (varState$ & phase$) == varState$;
                                        if (wasInvalid$) {
                                            VFLG$ForPart$8$$startY$ol$11 = (short) (VFLG$ForPart$8$$startY$ol$11 & ~7
                                                    | phase$ >> 4);
                                            phase$ &= ~0x22;
                                            notifyDependents$(2, phase$);
                                        }
                                    }

                                    /**
                                     * endX uses the same expression as startX, which keeps the
                                     * line vertical.
                                     */
                                    public float get$ForPart$8$$endX$ol$12() {
                                        if ((VFLG$ForPart$8$$endX$ol$12 & 0x18) == 0) {
                                            VFLG$ForPart$8$$endX$ol$12 |= 0x400;
                                        } else if ((VFLG$ForPart$8$$endX$ol$12 & 0x104) == 260) {
                                            int varFlags$ = VFLG$ForPart$8$$endX$ol$12;
                                            VFLG$ForPart$8$$endX$ol$12 = (short) (VFLG$ForPart$8$$endX$ol$12 & ~0x18 | 0);
                                            float varNewValue$ = columnIndex * Config.get$TILE_SIZE()
                                                    + EditorGrid.this.get$xOffset();
                                            VFLG$ForPart$8$$endX$ol$12 |= 0x200;
                                            if ((VFLG$ForPart$8$$endX$ol$12 & 5) == 4) {
                                                VFLG$ForPart$8$$endX$ol$12 = (short) varFlags$;
                                                return varNewValue$;
                                            }
                                            VFLG$ForPart$8$$endX$ol$12 = (short) (VFLG$ForPart$8$$endX$ol$12 & ~7 | 0x19);
                                            $ForPart$8$$endX$ol$12 = varNewValue$;
                                        }
                                        return $ForPart$8$$endX$ol$12;
                                    }

                                    /**
                                     * Notifies dependents on var 3 after the low bits take phase$
                                     * >> 4.
                                     */
                                    public void invalidate$ForPart$8$$endX$ol$12(int phase$) {
                                        int varState$ = VFLG$ForPart$8$$endX$ol$12 & 7;
                                        boolean wasInvalid$ = (varState$ & phase$) == varState$;
                                        if (wasInvalid$) {
                                            VFLG$ForPart$8$$endX$ol$12 = (short) (VFLG$ForPart$8$$endX$ol$12 & ~7
                                                    | phase$ >> 4);
                                            phase$ &= ~0x22;
                                            notifyDependents$(3, phase$);
                                        }
                                    }

                                    /**
                                     * Bottom edge of the grid. For example, HEIGHT 15 with
                                     * TILE_SIZE 32 and yOffset 0 gives 480.
                                     */
                                    public float get$ForPart$8$$endY$ol$13() {
                                        if ((VFLG$ForPart$8$$endY$ol$13 & 0x18) == 0) {
                                            VFLG$ForPart$8$$endY$ol$13 |= 0x400;
                                        } else if ((VFLG$ForPart$8$$endY$ol$13 & 0x104) == 260) {
                                            int varFlags$ = VFLG$ForPart$8$$endY$ol$13;
                                            VFLG$ForPart$8$$endY$ol$13 = (short) (VFLG$ForPart$8$$endY$ol$13 & ~0x18 | 0);
                                            float varNewValue$ = EditorGrid.get$HEIGHT() * Config.get$TILE_SIZE()
                                                    + EditorGrid.this.get$yOffset();
                                            VFLG$ForPart$8$$endY$ol$13 |= 0x200;
                                            if ((VFLG$ForPart$8$$endY$ol$13 & 5) == 4) {
                                                VFLG$ForPart$8$$endY$ol$13 = (short) varFlags$;
                                                return varNewValue$;
                                            }
                                            VFLG$ForPart$8$$endY$ol$13 = (short) (VFLG$ForPart$8$$endY$ol$13 & ~7 | 0x19);
                                            $ForPart$8$$endY$ol$13 = varNewValue$;
                                        }
                                        return $ForPart$8$$endY$ol$13;
                                    }

                                    /**
                                     * Notifies dependents on var 4. This is the last of the four
                                     * endpoint invalidations.
                                     */
                                    public void invalidate$ForPart$8$$endY$ol$13(int phase$) {
                                        int varState$ = VFLG$ForPart$8$$endY$ol$13 & 7;
                                        boolean wasInvalid$ = (varState$ & phase$) == varState$;
                                        if (wasInvalid$) {
                                            VFLG$ForPart$8$$endY$ol$13 = (short) (VFLG$ForPart$8$$endY$ol$13 & ~7
                                                    | phase$ >> 4);
                                            phase$ &= ~0x22;
                                            notifyDependents$(4, phase$);
                                        }
                                    }

                                    /**
                                     * Only var 0, the line, gets a default built here. Endpoint
                                     * vars 1 to 4 fall through to FXBase.
                                     */
                                    @Override
                                    public void applyDefaults$(int varNum$) {
                                        // Line whose four ends follow vars 1 to 4 of the enclosing
                                        // ForPart$8. A failing endpoint yields 0.0F.
                                        @ScriptPrivate
                                        final class Line$ObjLit$5 extends Line implements FXObject {
                                            private static int DCNT$ = -1;
                                            public static int DEP$$_$$startX$ol$10;
                                            public static int DEP$$_$$startY$ol$11;
                                            public static int DEP$$_$$endY$ol$13;
                                            public static int DEP$$_$$endX$ol$12;

                                            /**
                                             * Pulls startX from var 1 of the enclosing part and
                                             * catches anything it throws.
                                             */
                                            public float get$startX() {
                                                if ((VFLG$startX & 0x18) == 0) {
                                                    VFLG$startX |= 0x400;
                                                } else if ((VFLG$startX & 0x104) == 260) {
                                                    int varFlags$ = VFLG$startX;
                                                    VFLG$startX = (short) (VFLG$startX & ~0x18 | 0);
                                                    float varNewValue$;
                                                    try {
                                                        varNewValue$ = ForPart$8.this.get$ForPart$8$$startX$ol$10();
                                                    } catch (RuntimeException ex) {
                                                        ErrorHandler.bindException(ex);
                                                        varNewValue$ = 0.0F;
                                                    }
                                                    VFLG$startX |= 0x200;
                                                    if ((VFLG$startX & 5) == 4) {
                                                        VFLG$startX = (short) varFlags$;
                                                        return varNewValue$;
                                                    }
                                                    float varOldValue$ = $startX;
                                                    VFLG$startX = (short) (VFLG$startX & ~7 | 0x19);
                                                    if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                                                        $startX = varNewValue$;
                                                        onReplace$startX(varOldValue$, varNewValue$);
                                                    }
                                                }
                                                return $startX;
                                            }

                                            /**
                                             * Explicit write of startX, bracketed by phases 97 and
                                             * 94.
                                             */
                                            public float set$startX(float varNewValue$) {
                                                restrictSet$(VFLG$startX);
                                                VFLG$startX |= 0x200;
                                                float varOldValue$ = $startX;
                                                int varFlags$ = VFLG$startX;
                                                VFLG$startX |= 0x18;
                                                if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                                                    invalidate$startX(97);
                                                    $startX = varNewValue$;
                                                    invalidate$startX(94);
                                                    onReplace$startX(varOldValue$, varNewValue$);
                                                }
                                                VFLG$startX = (short) (VFLG$startX & ~7 | 1);
                                                return $startX;
                                            }

                                            /**
                                             * Pulls startY from var 2, falling back to 0.0F.
                                             */
                                            public float get$startY() {
                                                if ((VFLG$startY & 0x18) == 0) {
                                                    VFLG$startY |= 0x400;
                                                } else if ((VFLG$startY & 0x104) == 260) {
                                                    int varFlags$ = VFLG$startY;
                                                    VFLG$startY = (short) (VFLG$startY & ~0x18 | 0);
                                                    float varNewValue$;
                                                    try {
                                                        varNewValue$ = ForPart$8.this.get$ForPart$8$$startY$ol$11();
                                                    } catch (RuntimeException ex) {
                                                        ErrorHandler.bindException(ex);
                                                        varNewValue$ = 0.0F;
                                                    }
                                                    VFLG$startY |= 0x200;
                                                    if ((VFLG$startY & 5) == 4) {
                                                        VFLG$startY = (short) varFlags$;
                                                        return varNewValue$;
                                                    }
                                                    float varOldValue$ = $startY;
                                                    VFLG$startY = (short) (VFLG$startY & ~7 | 0x19);
                                                    if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                                                        $startY = varNewValue$;
                                                        onReplace$startY(varOldValue$, varNewValue$);
                                                    }
                                                }
                                                return $startY;
                                            }

                                            /**
                                             * Explicit write of startY. An equal value is skipped
                                             * once 0x10 is set.
                                             */
                                            public float set$startY(float varNewValue$) {
                                                restrictSet$(VFLG$startY);
                                                VFLG$startY |= 0x200;
                                                float varOldValue$ = $startY;
                                                int varFlags$ = VFLG$startY;
                                                VFLG$startY |= 0x18;
                                                if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                                                    invalidate$startY(97);
                                                    $startY = varNewValue$;
                                                    invalidate$startY(94);
                                                    onReplace$startY(varOldValue$, varNewValue$);
                                                }
                                                VFLG$startY = (short) (VFLG$startY & ~7 | 1);
                                                return $startY;
                                            }

                                            /**
                                             * Pulls endX from var 3, falling back to 0.0F.
                                             */
                                            public float get$endX() {
                                                if ((VFLG$endX & 0x18) == 0) {
                                                    VFLG$endX |= 0x400;
                                                } else if ((VFLG$endX & 0x104) == 260) {
                                                    int varFlags$ = VFLG$endX;
                                                    VFLG$endX = (short) (VFLG$endX & ~0x18 | 0);
                                                    float varNewValue$;
                                                    try {
                                                        varNewValue$ = ForPart$8.this.get$ForPart$8$$endX$ol$12();
                                                    } catch (RuntimeException ex) {
                                                        ErrorHandler.bindException(ex);
                                                        varNewValue$ = 0.0F;
                                                    }
                                                    VFLG$endX |= 0x200;
                                                    if ((VFLG$endX & 5) == 4) {
                                                        VFLG$endX = (short) varFlags$;
                                                        return varNewValue$;
                                                    }
                                                    float varOldValue$ = $endX;
                                                    VFLG$endX = (short) (VFLG$endX & ~7 | 0x19);
                                                    if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                                                        $endX = varNewValue$;
                                                        onReplace$endX(varOldValue$, varNewValue$);
                                                    }
                                                }
                                                return $endX;
                                            }

                                            /**
                                             * Explicit write of endX.
                                             */
                                            public float set$endX(float varNewValue$) {
                                                restrictSet$(VFLG$endX);
                                                VFLG$endX |= 0x200;
                                                float varOldValue$ = $endX;
                                                int varFlags$ = VFLG$endX;
                                                VFLG$endX |= 0x18;
                                                if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                                                    invalidate$endX(97);
                                                    $endX = varNewValue$;
                                                    invalidate$endX(94);
                                                    onReplace$endX(varOldValue$, varNewValue$);
                                                }
                                                VFLG$endX = (short) (VFLG$endX & ~7 | 1);
                                                return $endX;
                                            }

                                            /**
                                             * Pulls endY from var 4, falling back to 0.0F.
                                             */
                                            public float get$endY() {
                                                if ((VFLG$endY & 0x18) == 0) {
                                                    VFLG$endY |= 0x400;
                                                } else if ((VFLG$endY & 0x104) == 260) {
                                                    int varFlags$ = VFLG$endY;
                                                    VFLG$endY = (short) (VFLG$endY & ~0x18 | 0);
                                                    float varNewValue$;
                                                    try {
                                                        varNewValue$ = ForPart$8.this.get$ForPart$8$$endY$ol$13();
                                                    } catch (RuntimeException ex) {
                                                        ErrorHandler.bindException(ex);
                                                        varNewValue$ = 0.0F;
                                                    }
                                                    VFLG$endY |= 0x200;
                                                    if ((VFLG$endY & 5) == 4) {
                                                        VFLG$endY = (short) varFlags$;
                                                        return varNewValue$;
                                                    }
                                                    float varOldValue$ = $endY;
                                                    VFLG$endY = (short) (VFLG$endY & ~7 | 0x19);
                                                    if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                                                        $endY = varNewValue$;
                                                        onReplace$endY(varOldValue$, varNewValue$);
                                                    }
                                                }
                                                return $endY;
                                            }

                                            /**
                                             * Explicit write of endY, with restrictSet$ before any
                                             * change.
                                             */
                                            public float set$endY(float varNewValue$) {
                                                restrictSet$(VFLG$endY);
                                                VFLG$endY |= 0x200;
                                                float varOldValue$ = $endY;
                                                int varFlags$ = VFLG$endY;
                                                VFLG$endY |= 0x18;
                                                if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                                                    invalidate$endY(97);
                                                    $endY = varNewValue$;
                                                    invalidate$endY(94);
                                                    onReplace$endY(varOldValue$, varNewValue$);
                                                }
                                                VFLG$endY = (short) (VFLG$endY & ~7 | 1);
                                                return $endY;
                                            }

                                            /**
                                             * The four endpoint slots take their defaults from the
                                             * enclosing part. Stroke and the rest go to Line.
                                             */
                                            @Override
                                            public void applyDefaults$(int varNum$) {
                                                if (varTestBits$(varNum$, 56, 8)) {
                                                    if (Line.VOFF$endY == varNum$) {
                                                        invalidate$endY(65);
                                                        invalidate$endY(92);
                                                        if ((VFLG$endY & 0x440) != 0) {
                                                            get$endY();
                                                        }
                                                        return;
                                                    }
                                                    if (Line.VOFF$endX == varNum$) {
                                                        invalidate$endX(65);
                                                        invalidate$endX(92);
                                                        if ((VFLG$endX & 0x440) != 0) {
                                                            get$endX();
                                                        }
                                                        return;
                                                    }
                                                    if (Line.VOFF$startY == varNum$) {
                                                        invalidate$startY(65);
                                                        invalidate$startY(92);
                                                        if ((VFLG$startY & 0x440) != 0) {
                                                            get$startY();
                                                        }
                                                        return;
                                                    }
                                                    if (Line.VOFF$startX == varNum$) {
                                                        invalidate$startX(65);
                                                        invalidate$startX(92);
                                                        if ((VFLG$startX & 0x440) != 0) {
                                                            get$startX();
                                                        }
                                                        return;
                                                    }
                                                    super.applyDefaults$(varNum$);
                                                }
                                            }

                                            /**
                                             * Registers on vars 1 to 4 of the enclosing part, not
                                             * on the grid.
                                             */
                                            @Override
                                            public void initVars$() {
                                                super.initVars$();
                                                FXBase.addDependent$(ForPart$8.this, 1, this, DEP$$_$$startX$ol$10);
                                                FXBase.addDependent$(ForPart$8.this, 2, this, DEP$$_$$startY$ol$11);
                                                FXBase.addDependent$(ForPart$8.this, 3, this, DEP$$_$$endX$ol$12);
                                                FXBase.addDependent$(ForPart$8.this, 4, this, DEP$$_$$endY$ol$13);
                                            }

                                            /**
                                             * If Line.DCNT$() is 30, then startX gets 30, startY
                                             * 31, endX 32, endY 33, and DCNT$ is 34.
                                             */
                                            public static int DCNT$() {
                                                if (DCNT$ == -1) {
                                                    int $count = DCNT$ = Line.DCNT$() + 4;
                                                    DEP$$_$$startX$ol$10 = $count - 4;
                                                    DEP$$_$$startY$ol$11 = $count - 3;
                                                    DEP$$_$$endY$ol$13 = $count - 1;
                                                    DEP$$_$$endX$ol$12 = $count - 2;
                                                }
                                                return DCNT$;
                                            }

                                            @Override
                                            public boolean update$(FXObject instance$, int depNum$, int startPos$,
                                                    int endPos$, int newLength$, int phase$) {
                                                // Only changes from the enclosing part count. The
                                                // same numbers from another instance return false.
                                                switch (depNum$ - DCNT$) {
                                                    case -4:
                                                        if (instance$ == ForPart$8.this) {
                                                            invalidate$startX(phase$);
                                                            return true;
                                                        }
                                                        break;
                                                    case -3:
                                                        if (instance$ == ForPart$8.this) {
                                                            invalidate$startY(phase$);
                                                            return true;
                                                        }
                                                        break;
                                                    case -2:
                                                        if (instance$ == ForPart$8.this) {
                                                            invalidate$endX(phase$);
                                                            return true;
                                                        }
                                                        break;
                                                    case -1:
                                                        if (instance$ == ForPart$8.this) {
                                                            invalidate$endY(phase$);
                                                            return true;
                                                        }
                                                        break;
                                                    default:
                                                        return super.update$(instance$, depNum$, startPos$, endPos$,
                                                                newLength$, phase$);
                                                }
                                                return false;
                                            }

                                            public Line$ObjLit$5() {
                                                this(false);
                                                initialize$(false);
                                            }

                                            /**
                                             * Assigns the DEP$ numbers, then resets the four
                                             * endpoints to 0x301.
                                             */
                                            public Line$ObjLit$5(boolean dummy) {
                                                super(dummy);
                                                DCNT$();
                                                VFLG$startX = (short) (VFLG$startX & 0x40 | 0x301);
                                                VFLG$startY = (short) (VFLG$startY & 0x40 | 0x301);
                                                VFLG$endX = (short) (VFLG$endX & 0x40 | 0x301);
                                                VFLG$endY = (short) (VFLG$endY & 0x40 | 0x301);
                                            }
                                        }
                                        // Any slot other than 0 goes to FXBase, as long as the
                                        // varTestBits$ test holds.
                                        if (varTestBits$(varNum$, 56, 8)) {
                                            switch (varNum$) {
                                                case 0:
                                                    {
                                                        // The four endpoints get their defaults first, each
                                                        // only when its bits 0x18 equal 8, so the new line
                                                        // reads values that have already been defaulted.
                                                        if ((VFLG$ForPart$8$$startX$ol$10 & 0x18) == 8) {
                                                            applyDefaults$(1);
                                                        }
                                                        if ((VFLG$ForPart$8$$startY$ol$11 & 0x18) == 8) {
                                                            applyDefaults$(2);
                                                        }
                                                        if ((VFLG$ForPart$8$$endX$ol$12 & 0x18) == 8) {
                                                            applyDefaults$(3);
                                                        }
                                                        if ((VFLG$ForPart$8$$endY$ol$13 & 0x18) == 8) {
                                                            applyDefaults$(4);
                                                        }
                                                        // Line bound to vars 1 to 4 of the enclosing
                                                        // ForPart$8. This is the class the vertical line is
                                                        // built from.
                                                        @ScriptPrivate
                                                        final class Line$ObjLit$6 extends Line implements FXObject {
                                                            private static int DCNT$ = -1;
                                                            public static int DEP$$_$$endY$ol$13;
                                                            public static int DEP$$_$$endX$ol$12;
                                                            public static int DEP$$_$$startY$ol$11;
                                                            public static int DEP$$_$$startX$ol$10;

                                                            /**
                                                             * Pulls startX from var 1. An exception from
                                                             * TILE_SIZE or xOffset is caught here, reported, and
                                                             * turned into 0.0F.
                                                             */
                                                            public float get$startX() {
                                                                if ((VFLG$startX & 0x18) == 0) {
                                                                    VFLG$startX |= 0x400;
                                                                } else if ((VFLG$startX & 0x104) == 260) {
                                                                    int varFlags$ = VFLG$startX;
                                                                    VFLG$startX = (short) (VFLG$startX & ~0x18 | 0);
                                                                    float varNewValue$;
                                                                    try {
                                                                        varNewValue$ = ForPart$8.this.get$ForPart$8$$startX$ol$10();
                                                                    } catch (RuntimeException ex) {
                                                                        ErrorHandler.bindException(ex);
                                                                        varNewValue$ = 0.0F;
                                                                    }
                                                                    VFLG$startX |= 0x200;
                                                                    if ((VFLG$startX & 5) == 4) {
                                                                        VFLG$startX = (short) varFlags$;
                                                                        return varNewValue$;
                                                                    }
                                                                    float varOldValue$ = $startX;
                                                                    VFLG$startX = (short) (VFLG$startX & ~7 | 0x19);
                                                                    if (varOldValue$ != varNewValue$
                                                                            || (varFlags$ & 0x10) == 0) {
                                                                        $startX = varNewValue$;
                                                                        onReplace$startX(varOldValue$, varNewValue$);
                                                                    }
                                                                }
                                                                return $startX;
                                                            }

                                                            /**
                                                             * Explicit write of startX. Afterwards the line
                                                             * stops following var 1 until its flags change.
                                                             */
                                                            public float set$startX(float varNewValue$) {
                                                                restrictSet$(VFLG$startX);
                                                                VFLG$startX |= 0x200;
                                                                float varOldValue$ = $startX;
                                                                int varFlags$ = VFLG$startX;
                                                                VFLG$startX |= 0x18;
                                                                if (varOldValue$ != varNewValue$
                                                                        || (varFlags$ & 0x10) == 0) {
                                                                    invalidate$startX(97);
                                                                    $startX = varNewValue$;
                                                                    invalidate$startX(94);
                                                                    onReplace$startX(varOldValue$, varNewValue$);
                                                                }
                                                                VFLG$startX = (short) (VFLG$startX & ~7 | 1);
                                                                return $startX;
                                                            }

                                                            /**
                                                             * Pulls startY from var 2, which is yOffset alone.
                                                             */
                                                            public float get$startY() {
                                                                if ((VFLG$startY & 0x18) == 0) {
                                                                    VFLG$startY |= 0x400;
                                                                } else if ((VFLG$startY & 0x104) == 260) {
                                                                    int varFlags$ = VFLG$startY;
                                                                    VFLG$startY = (short) (VFLG$startY & ~0x18 | 0);
                                                                    float varNewValue$;
                                                                    try {
                                                                        varNewValue$ = ForPart$8.this.get$ForPart$8$$startY$ol$11();
                                                                    } catch (RuntimeException ex) {
                                                                        ErrorHandler.bindException(ex);
                                                                        varNewValue$ = 0.0F;
                                                                    }
                                                                    VFLG$startY |= 0x200;
                                                                    if ((VFLG$startY & 5) == 4) {
                                                                        VFLG$startY = (short) varFlags$;
                                                                        return varNewValue$;
                                                                    }
                                                                    float varOldValue$ = $startY;
                                                                    VFLG$startY = (short) (VFLG$startY & ~7 | 0x19);
                                                                    if (varOldValue$ != varNewValue$
                                                                            || (varFlags$ & 0x10) == 0) {
                                                                        $startY = varNewValue$;
                                                                        onReplace$startY(varOldValue$, varNewValue$);
                                                                    }
                                                                }
                                                                return $startY;
                                                            }

                                                            /**
                                                             * Explicit write of startY, bracketed by phases 97
                                                             * and 94.
                                                             */
                                                            public float set$startY(float varNewValue$) {
                                                                restrictSet$(VFLG$startY);
                                                                VFLG$startY |= 0x200;
                                                                float varOldValue$ = $startY;
                                                                int varFlags$ = VFLG$startY;
                                                                VFLG$startY |= 0x18;
                                                                if (varOldValue$ != varNewValue$
                                                                        || (varFlags$ & 0x10) == 0) {
                                                                    invalidate$startY(97);
                                                                    $startY = varNewValue$;
                                                                    invalidate$startY(94);
                                                                    onReplace$startY(varOldValue$, varNewValue$);
                                                                }
                                                                VFLG$startY = (short) (VFLG$startY & ~7 | 1);
                                                                return $startY;
                                                            }

                                                            /**
                                                             * Pulls endX from var 3, which has the same value as
                                                             * startX.
                                                             */
                                                            public float get$endX() {
                                                                if ((VFLG$endX & 0x18) == 0) {
                                                                    VFLG$endX |= 0x400;
                                                                } else if ((VFLG$endX & 0x104) == 260) {
                                                                    int varFlags$ = VFLG$endX;
                                                                    VFLG$endX = (short) (VFLG$endX & ~0x18 | 0);
                                                                    float varNewValue$;
                                                                    try {
                                                                        varNewValue$ = ForPart$8.this.get$ForPart$8$$endX$ol$12();
                                                                    } catch (RuntimeException ex) {
                                                                        ErrorHandler.bindException(ex);
                                                                        varNewValue$ = 0.0F;
                                                                    }
                                                                    VFLG$endX |= 0x200;
                                                                    if ((VFLG$endX & 5) == 4) {
                                                                        VFLG$endX = (short) varFlags$;
                                                                        return varNewValue$;
                                                                    }
                                                                    float varOldValue$ = $endX;
                                                                    VFLG$endX = (short) (VFLG$endX & ~7 | 0x19);
                                                                    if (varOldValue$ != varNewValue$
                                                                            || (varFlags$ & 0x10) == 0) {
                                                                        $endX = varNewValue$;
                                                                        onReplace$endX(varOldValue$, varNewValue$);
                                                                    }
                                                                }
                                                                return $endX;
                                                            }

                                                            /**
                                                             * Explicit write of endX.
                                                             */
                                                            public float set$endX(float varNewValue$) {
                                                                restrictSet$(VFLG$endX);
                                                                VFLG$endX |= 0x200;
                                                                float varOldValue$ = $endX;
                                                                int varFlags$ = VFLG$endX;
                                                                VFLG$endX |= 0x18;
                                                                if (varOldValue$ != varNewValue$
                                                                        || (varFlags$ & 0x10) == 0) {
                                                                    invalidate$endX(97);
                                                                    $endX = varNewValue$;
                                                                    invalidate$endX(94);
                                                                    onReplace$endX(varOldValue$, varNewValue$);
                                                                }
                                                                VFLG$endX = (short) (VFLG$endX & ~7 | 1);
                                                                return $endX;
                                                            }

                                                            /**
                                                             * Pulls endY from var 4, the grid's bottom edge.
                                                             */
                                                            public float get$endY() {
                                                                if ((VFLG$endY & 0x18) == 0) {
                                                                    VFLG$endY |= 0x400;
                                                                } else if ((VFLG$endY & 0x104) == 260) {
                                                                    int varFlags$ = VFLG$endY;
                                                                    VFLG$endY = (short) (VFLG$endY & ~0x18 | 0);
                                                                    float varNewValue$;
                                                                    try {
                                                                        varNewValue$ = ForPart$8.this.get$ForPart$8$$endY$ol$13();
                                                                    } catch (RuntimeException ex) {
                                                                        ErrorHandler.bindException(ex);
                                                                        varNewValue$ = 0.0F;
                                                                    }
                                                                    VFLG$endY |= 0x200;
                                                                    if ((VFLG$endY & 5) == 4) {
                                                                        VFLG$endY = (short) varFlags$;
                                                                        return varNewValue$;
                                                                    }
                                                                    float varOldValue$ = $endY;
                                                                    VFLG$endY = (short) (VFLG$endY & ~7 | 0x19);
                                                                    if (varOldValue$ != varNewValue$
                                                                            || (varFlags$ & 0x10) == 0) {
                                                                        $endY = varNewValue$;
                                                                        onReplace$endY(varOldValue$, varNewValue$);
                                                                    }
                                                                }
                                                                return $endY;
                                                            }

                                                            /**
                                                             * Explicit write of endY. The low flag bits end at
                                                             * 1.
                                                             */
                                                            public float set$endY(float varNewValue$) {
                                                                restrictSet$(VFLG$endY);
                                                                VFLG$endY |= 0x200;
                                                                float varOldValue$ = $endY;
                                                                int varFlags$ = VFLG$endY;
                                                                VFLG$endY |= 0x18;
                                                                if (varOldValue$ != varNewValue$
                                                                        || (varFlags$ & 0x10) == 0) {
                                                                    invalidate$endY(97);
                                                                    $endY = varNewValue$;
                                                                    invalidate$endY(94);
                                                                    onReplace$endY(varOldValue$, varNewValue$);
                                                                }
                                                                VFLG$endY = (short) (VFLG$endY & ~7 | 1);
                                                                return $endY;
                                                            }

                                                            /**
                                                             * Defaults startX to endY from the enclosing part.
                                                             * Every other slot is left to Line.
                                                             */
                                                            @Override
                                                            public void applyDefaults$(int varNum$) {
                                                                if (varTestBits$(varNum$, 56, 8)) {
                                                                    if (Line.VOFF$endY == varNum$) {
                                                                        invalidate$endY(65);
                                                                        invalidate$endY(92);
                                                                        if ((VFLG$endY & 0x440) != 0) {
                                                                            get$endY();
                                                                        }
                                                                        return;
                                                                    }
                                                                    if (Line.VOFF$endX == varNum$) {
                                                                        invalidate$endX(65);
                                                                        invalidate$endX(92);
                                                                        if ((VFLG$endX & 0x440) != 0) {
                                                                            get$endX();
                                                                        }
                                                                        return;
                                                                    }
                                                                    if (Line.VOFF$startY == varNum$) {
                                                                        invalidate$startY(65);
                                                                        invalidate$startY(92);
                                                                        if ((VFLG$startY & 0x440) != 0) {
                                                                            get$startY();
                                                                        }
                                                                        return;
                                                                    }
                                                                    if (Line.VOFF$startX == varNum$) {
                                                                        invalidate$startX(65);
                                                                        invalidate$startX(92);
                                                                        if ((VFLG$startX & 0x440) != 0) {
                                                                            get$startX();
                                                                        }
                                                                        return;
                                                                    }
                                                                    super.applyDefaults$(varNum$);
                                                                }
                                                            }

                                                            /**
                                                             * Registers on vars 1 to 4 of the enclosing
                                                             * ForPart$8. These registrations are what carry a
                                                             * change in xOffset, yOffset, TILE_SIZE or HEIGHT
                                                             * through to the line.
                                                             */
                                                            @Override
                                                            public void initVars$() {
                                                                super.initVars$();
                                                                FXBase.addDependent$(ForPart$8.this, 1, this,
                                                                        DEP$$_$$startX$ol$10);
                                                                FXBase.addDependent$(ForPart$8.this, 2, this,
                                                                        DEP$$_$$startY$ol$11);
                                                                FXBase.addDependent$(ForPart$8.this, 3, this,
                                                                        DEP$$_$$endX$ol$12);
                                                                FXBase.addDependent$(ForPart$8.this, 4, this,
                                                                        DEP$$_$$endY$ol$13);
                                                            }

                                                            /**
                                                             * Same numbering as Line$ObjLit$5: count - 4 for
                                                             * startX through count - 1 for endY.
                                                             */
                                                            public static int DCNT$() {
                                                                if (DCNT$ == -1) {
                                                                    int $count = DCNT$ = Line.DCNT$() + 4;
                                                                    DEP$$_$$endY$ol$13 = $count - 1;
                                                                    DEP$$_$$endX$ol$12 = $count - 2;
                                                                    DEP$$_$$startY$ol$11 = $count - 3;
                                                                    DEP$$_$$startX$ol$10 = $count - 4;
                                                                }
                                                                return DCNT$;
                                                            }

                                                            @Override
                                                            public boolean update$(FXObject instance$, int depNum$,
                                                                    int startPos$, int endPos$, int newLength$,
                                                                    int phase$) {
                                                                // -4 to -1 map to startX, startY, endX, endY when
                                                                // the change comes from the enclosing part.
                                                                switch (depNum$ - DCNT$) {
                                                                    case -4:
                                                                        if (instance$ == ForPart$8.this) {
                                                                            invalidate$startX(phase$);
                                                                            return true;
                                                                        }
                                                                        break;
                                                                    case -3:
                                                                        if (instance$ == ForPart$8.this) {
                                                                            invalidate$startY(phase$);
                                                                            return true;
                                                                        }
                                                                        break;
                                                                    case -2:
                                                                        if (instance$ == ForPart$8.this) {
                                                                            invalidate$endX(phase$);
                                                                            return true;
                                                                        }
                                                                        break;
                                                                    case -1:
                                                                        if (instance$ == ForPart$8.this) {
                                                                            invalidate$endY(phase$);
                                                                            return true;
                                                                        }
                                                                        break;
                                                                    default:
                                                                        return super.update$(instance$, depNum$,
                                                                                startPos$, endPos$, newLength$, phase$);
                                                                }
                                                                return false;
                                                            }

                                                            public Line$ObjLit$6() {
                                                                this(false);
                                                                initialize$(false);
                                                            }

                                                            /**
                                                             * Assigns the DEP$ numbers, then resets the four
                                                             * endpoints to 0x301.
                                                             */
                                                            public Line$ObjLit$6(boolean dummy) {
                                                                super(dummy);
                                                                DCNT$();
                                                                VFLG$startX = (short) (VFLG$startX & 0x40 | 0x301);
                                                                VFLG$startY = (short) (VFLG$startY & 0x40 | 0x301);
                                                                VFLG$endX = (short) (VFLG$endX & 0x40 | 0x301);
                                                                VFLG$endY = (short) (VFLG$endY & 0x40 | 0x301);
                                                            }
                                                        }
                                                        // Built with the boolean constructor, followed by
                                                        // initVars$, the slot loop and complete$ in that
                                                        // order, as with the other literals.
                                                        Line$ObjLit$6 lineLiteral = new Line$ObjLit$6(true);
                                                        lineLiteral.initVars$();
                                                        // Only stroke gets flags of exactly 8, and only
                                                        // stroke is given an explicit value.
                                                        lineLiteral.varChangeBits$(Shape.VOFF$stroke, -1, 8);
                                                        int lineVarCount = lineLiteral.count$();
                                                        int strokeOffset = Shape.VOFF$stroke;
                                                        // Every slot is visited once. Stroke becomes dark
                                                        // grey, and the four endpoints take their defaults
                                                        // through the bindings above.
                                                        for (int lineVar = 0; lineVar < lineVarCount; lineVar++) {
                                                            lineLiteral.varChangeBits$(lineVar, 0, 8);
                                                            if (lineVar == strokeOffset) {
                                                                lineLiteral.set$stroke(Color.get$DARKGREY());
                                                            } else {
                                                                lineLiteral.applyDefaults$(lineVar);
                                                            }
                                                        }
                                                        lineLiteral.complete$();
                                                        // Stored straight into the field. get$ForPart$8$line
                                                        // only returns the field, so doit$$7 inserts this
                                                        // exact object.
                                                        $ForPart$8$line = lineLiteral;
                                                        return;
                                                    }
                                                default:
                                                    super.applyDefaults$(varNum$);
                                                    break;
                                            }
                                        }
                                    }

                                    /**
                                     * In each call, the third argument is the var on the source
                                     * and the fourth is this part's dependency number: 0 is Config
                                     * var 2, 1 is the grid's xOffset, 2 is the grid's yOffset, and
                                     * 3 is the script's HEIGHT.
                                     */
                                    @Override
                                    public void initVars$() {
                                        super.initVars$();
                                        FXBase.addDependent$(Config.$script$torvonix$Config$, 2, this, 0);
                                        FXBase.addDependent$(EditorGrid.this, EditorGrid.this.getVOFF$xOffset(), this,
                                                1);
                                        FXBase.addDependent$(EditorGrid.this, EditorGrid.this.getVOFF$yOffset(), this,
                                                2);
                                        FXBase.addDependent$(EditorGrid.$script$torvonix$editor$EditorGrid$,
                                                EditorGrid$Script.VOFF$HEIGHT, this, 3);
                                    }

                                    public static int DCNT$() {
                                        return 4;
                                    }

                                    @Override
                                    public boolean update$(FXObject instance$, int depNum$, int startPos$, int endPos$,
                                            int newLength$, int phase$) {
                                        // Dependency 0 (Config) invalidates startX, endX and endY,
                                        // the three endpoints that use TILE_SIZE. startY is
                                        // yOffset alone. HEIGHT only feeds endY.
                                        switch (depNum$) {
                                            case 0:
                                                if (instance$ == Config.$script$torvonix$Config$) {
                                                    invalidate$ForPart$8$$startX$ol$10(phase$);
                                                    invalidate$ForPart$8$$endX$ol$12(phase$);
                                                    invalidate$ForPart$8$$endY$ol$13(phase$);
                                                    return true;
                                                }
                                                break;
                                            case 1:
                                                if (instance$ == EditorGrid.this) {
                                                    invalidate$ForPart$8$$startX$ol$10(phase$);
                                                    invalidate$ForPart$8$$endX$ol$12(phase$);
                                                    return true;
                                                }
                                                break;
                                            case 2:
                                                if (instance$ == EditorGrid.this) {
                                                    invalidate$ForPart$8$$startY$ol$11(phase$);
                                                    invalidate$ForPart$8$$endY$ol$13(phase$);
                                                    return true;
                                                }
                                                break;
                                            case 3:
                                                if (instance$ == EditorGrid.$script$torvonix$editor$EditorGrid$) {
                                                    invalidate$ForPart$8$$endY$ol$13(phase$);
                                                    return true;
                                                }
                                                break;
                                            default:
                                                return super.update$(instance$, depNum$, startPos$, endPos$, newLength$,
                                                        phase$);
                                        }
                                        return false;
                                    }

                                    /**
                                     * Floats are boxed on the way out. Var 0 returns the line
                                     * object itself.
                                     */
                                    @Override
                                    public Object get$(int varNum$) {
                                        switch (varNum$) {
                                            case 0:
                                                return get$ForPart$8$line();
                                            case 1:
                                                return get$ForPart$8$$startX$ol$10();
                                            case 2:
                                                return get$ForPart$8$$startY$ol$11();
                                            case 3:
                                                return get$ForPart$8$$endX$ol$12();
                                            case 4:
                                                return get$ForPart$8$$endY$ol$13();
                                            default:
                                                return super.get$(varNum$);
                                        }
                                    }

                                    /**
                                     * Writes the raw field only: no flags change and no dependent
                                     * is invalidated. There is no case for var 0, so the line goes
                                     * to super.set$.
                                     */
                                    @Override
                                    public void set$(int varNum$, Object object$) {
                                        switch (varNum$) {
                                            case 1:
                                                $ForPart$8$$startX$ol$10 = Util.objectToFloat(object$);
                                                return;
                                            case 2:
                                                $ForPart$8$$startY$ol$11 = Util.objectToFloat(object$);
                                                return;
                                            case 3:
                                                $ForPart$8$$endX$ol$12 = Util.objectToFloat(object$);
                                                return;
                                            case 4:
                                                $ForPart$8$$endY$ol$13 = Util.objectToFloat(object$);
                                                return;
                                            default:
                                                super.set$(varNum$, object$);
                                                return;
                                        }
                                    }

                                    /**
                                     * Maps vars 1 to 4 to their invalidate methods. The range
                                     * arguments are ignored for these scalar vars.
                                     */
                                    @Override
                                    public void invalidate$(int varNum$, int startPos$, int endPos$, int newLength$,
                                            int phase$) {
                                        switch (varNum$) {
                                            case 1:
                                                invalidate$ForPart$8$$startX$ol$10(phase$);
                                                return;
                                            case 2:
                                                invalidate$ForPart$8$$startY$ol$11(phase$);
                                                return;
                                            case 3:
                                                invalidate$ForPart$8$$endX$ol$12(phase$);
                                                return;
                                            case 4:
                                                invalidate$ForPart$8$$endY$ol$13(phase$);
                                                return;
                                            default:
                                                super.invalidate$(varNum$, startPos$, endPos$, newLength$, phase$);
                                                return;
                                        }
                                    }

                                    /**
                                     * Computes flags & ~clearBits$ | setBits$ and returns the new
                                     * flags. For example, clear -1 with set 8 leaves exactly 8.
                                     */
                                    @Override
                                    public int varChangeBits$(int varNum$, int clearBits$, int setBits$) {
                                        switch (varNum$) {
                                            case 0:
                                                return VFLG$ForPart$8$line = (short) (VFLG$ForPart$8$line & ~clearBits$
                                                        | setBits$);
                                            case 1:
                                                return VFLG$ForPart$8$$startX$ol$10 = (short) (VFLG$ForPart$8$$startX$ol$10
                                                        & ~clearBits$ | setBits$);
                                            case 2:
                                                return VFLG$ForPart$8$$startY$ol$11 = (short) (VFLG$ForPart$8$$startY$ol$11
                                                        & ~clearBits$ | setBits$);
                                            case 3:
                                                return VFLG$ForPart$8$$endX$ol$12 = (short) (VFLG$ForPart$8$$endX$ol$12
                                                        & ~clearBits$ | setBits$);
                                            case 4:
                                                return VFLG$ForPart$8$$endY$ol$13 = (short) (VFLG$ForPart$8$$endY$ol$13
                                                        & ~clearBits$ | setBits$);
                                            default:
                                                return super.varChangeBits$(varNum$, clearBits$, setBits$);
                                        }
                                    }

                                    public ForPart$8() {
                                        this(false);
                                        initialize$(false);
                                    }

                                    /**
                                     * The boolean constructor skips initialize$.
                                     */
                                    public ForPart$8(boolean dummy) {
                                        super(dummy);
                                    }

                                    /**
                                     * Builds the line and appends it to the grid's tmp field
                                     * directly, without going through a setter. Nothing sees the
                                     * new line until lines is set after both loops.
                                     */
                                    @ScriptPrivate
                                    public void doit$$7() {
                                        ForPart$8 receiver$ = this;
                                        // Bits 0x38 of the line's flags become 8 before its
                                        // default is built.
                                        VFLG$ForPart$8$line = (short) (VFLG$ForPart$8$line & ~0x38 | 8);
                                        applyDefaults$(0);
                                        EditorGrid.this.$EditorGrid$tmp = Sequences.insert(EditorGrid.this.$EditorGrid$tmp,
                                                get$ForPart$8$line());
                                    }
                                }
                                // One ForPart$8 per column, made with the no-arg constructor so
                                // initialize$ has run before doit$$7.
                                new ForPart$8().doit$$7();
                                column++;
                                continue;
                            }
                            // Rows follow the same rule as columns: they start at 1 and stop
                            // before HEIGHT. HEIGHT 15 gives 14 horizontal lines, and HEIGHT 1 or
                            // less gives none.
                            int row = 1;
                            int rowEnd = get$HEIGHT();
                            while (true) {
                                if (row < rowEnd) {
                                    // A per-pass copy, because the local class below captures it.
                                    int rowIndex = row;
                                    @com.sun.javafx.runtime.annotation.Package
                                    final class ForPart$10 extends FXBase implements FXObject {
                                        /**
                                         * Five vars, numbered as in ForPart$8: 0 is the line and 1
                                         * to 4 are startX, startY, endX and endY.
                                         */
                                        private static int VCNT$ = 5;
                                        public static final int VOFF$ForPart$10$line = 0;
                                        public static final int VOFF$ForPart$10$$startX$ol$14 = 1;
                                        public static final int VOFF$ForPart$10$$startY$ol$15 = 2;
                                        public static final int VOFF$ForPart$10$$endX$ol$16 = 3;
                                        public static final int VOFF$ForPart$10$$endY$ol$17 = 4;
                                        public short VFLG$ForPart$10$line = 33;
                                        public short VFLG$ForPart$10$$startX$ol$14 = 781;
                                        public short VFLG$ForPart$10$$startY$ol$15 = 781;
                                        public short VFLG$ForPart$10$$endX$ol$16 = 781;
                                        public short VFLG$ForPart$10$$endY$ol$17 = 781;
                                        @ScriptPrivate
                                        @SourceName("line")
                                        public Line $ForPart$10$line;
                                        @ScriptPrivate
                                        @SourceName("$startX$ol$14")
                                        public float $ForPart$10$$startX$ol$14;
                                        @ScriptPrivate
                                        @SourceName("$startY$ol$15")
                                        public float $ForPart$10$$startY$ol$15;
                                        @ScriptPrivate
                                        @SourceName("$endX$ol$16")
                                        public float $ForPart$10$$endX$ol$16;
                                        @ScriptPrivate
                                        @SourceName("$endY$ol$17")
                                        public float $ForPart$10$$endY$ol$17;
                                        /**
                                         * The dependency numbers are ordered differently from
                                         * ForPart$8: here 0 is xOffset, 1 is yOffset, 2 is Config
                                         * and 3 is WIDTH. initVars$ and update$ in this class use
                                         * this order.
                                         */
                                        private static int DCNT$ = 4;
                                        public static final int DEP$Config$_$TILE_SIZE = 2;
                                        public static final int DEP$$_$xOffset = 0;
                                        public static final int DEP$$_$yOffset = 1;
                                        public static final int DEP$EditorGrid$_$WIDTH = 3;

                                        public static int VCNT$() {
                                            return 5;
                                        }

                                        public int count$() {
                                            return 5;
                                        }

                                        public Line get$ForPart$10$line() {
                                            return $ForPart$10$line;
                                        }

                                        /**
                                         * startX is the grid's xOffset, which is the left edge.
                                         */
                                        public float get$ForPart$10$$startX$ol$14() {
                                            if ((VFLG$ForPart$10$$startX$ol$14 & 0x18) == 0) {
                                                VFLG$ForPart$10$$startX$ol$14 |= 0x400;
                                            } else if ((VFLG$ForPart$10$$startX$ol$14 & 0x104) == 260) {
                                                int varFlags$ = VFLG$ForPart$10$$startX$ol$14;
                                                VFLG$ForPart$10$$startX$ol$14 = (short) (VFLG$ForPart$10$$startX$ol$14
                                                        & ~0x18 | 0);
                                                float varNewValue$ = EditorGrid.this.get$xOffset();
                                                VFLG$ForPart$10$$startX$ol$14 |= 0x200;
                                                if ((VFLG$ForPart$10$$startX$ol$14 & 5) == 4) {
                                                    VFLG$ForPart$10$$startX$ol$14 = (short) varFlags$;
                                                    return varNewValue$;
                                                }
                                                VFLG$ForPart$10$$startX$ol$14 = (short) (VFLG$ForPart$10$$startX$ol$14
                                                        & ~7 | 0x19);
                                                $ForPart$10$$startX$ol$14 = varNewValue$;
                                            }
                                            return $ForPart$10$$startX$ol$14;
                                        }

                                        /**
                                         * The low bits take phase$ >> 4 only when the current bits
                                         * are a subset of phase$. Then var 1's dependents are
                                         * notified.
                                         */
                                        public void invalidate$ForPart$10$$startX$ol$14(int phase$) {
                                            int varState$ = VFLG$ForPart$10$$startX$ol$14 & 7;
                                            boolean wasInvalid$ = (varState$ & phase$) == varState$;
                                            if (wasInvalid$) {
                                                VFLG$ForPart$10$$startX$ol$14 = (short) (VFLG$ForPart$10$$startX$ol$14
                                                        & ~7 | phase$ >> 4);
                                                phase$ &= ~0x22;
                                                notifyDependents$(1, phase$);
                                            }
                                        }

                                        /**
                                         * Row position: rowIndex * TILE_SIZE + yOffset. An
                                         * exception here propagates to the line's getter, which
                                         * turns it into 0.0F.
                                         */
                                        public float get$ForPart$10$$startY$ol$15() {
                                            if ((VFLG$ForPart$10$$startY$ol$15 & 0x18) == 0) {
                                                VFLG$ForPart$10$$startY$ol$15 |= 0x400;
                                            } else if ((VFLG$ForPart$10$$startY$ol$15 & 0x104) == 260) {
                                                int varFlags$ = VFLG$ForPart$10$$startY$ol$15;
                                                VFLG$ForPart$10$$startY$ol$15 = (short) (VFLG$ForPart$10$$startY$ol$15
                                                        & ~0x18 | 0);
                                                float varNewValue$ = rowIndex * Config.get$TILE_SIZE()
                                                        + EditorGrid.this.get$yOffset();
                                                VFLG$ForPart$10$$startY$ol$15 |= 0x200;
                                                if ((VFLG$ForPart$10$$startY$ol$15 & 5) == 4) {
                                                    VFLG$ForPart$10$$startY$ol$15 = (short) varFlags$;
                                                    return varNewValue$;
                                                }
                                                VFLG$ForPart$10$$startY$ol$15 = (short) (VFLG$ForPart$10$$startY$ol$15
                                                        & ~7 | 0x19);
                                                $ForPart$10$$startY$ol$15 = varNewValue$;
                                            }
                                            return $ForPart$10$$startY$ol$15;
                                        }

                                        /**
                                         * Notifies var 2's dependents with 0x22 cleared from
                                         * phase$.
                                         */
                                        public void invalidate$ForPart$10$$startY$ol$15(int phase$) {
                                            int varState$ = VFLG$ForPart$10$$startY$ol$15 & 7;
                                            boolean wasInvalid$ = (varState$ & phase$) == varState$;
                                            if (wasInvalid$) {
                                                VFLG$ForPart$10$$startY$ol$15 = (short) (VFLG$ForPart$10$$startY$ol$15
                                                        & ~7 | phase$ >> 4);
                                                phase$ &= ~0x22;
                                                notifyDependents$(2, phase$);
                                            }
                                        }

                                        /**
                                         * Right edge of the grid: WIDTH * TILE_SIZE + xOffset.
                                         */
                                        public float get$ForPart$10$$endX$ol$16() {
                                            if ((VFLG$ForPart$10$$endX$ol$16 & 0x18) == 0) {
                                                VFLG$ForPart$10$$endX$ol$16 |= 0x400;
                                            } else if ((VFLG$ForPart$10$$endX$ol$16 & 0x104) == 260) {
                                                int varFlags$ = VFLG$ForPart$10$$endX$ol$16;
                                                VFLG$ForPart$10$$endX$ol$16 = (short) (VFLG$ForPart$10$$endX$ol$16
                                                        & ~0x18 | 0);
                                                float varNewValue$ = EditorGrid.get$WIDTH() * Config.get$TILE_SIZE()
                                                        + EditorGrid.this.get$xOffset();
                                                VFLG$ForPart$10$$endX$ol$16 |= 0x200;
                                                if ((VFLG$ForPart$10$$endX$ol$16 & 5) == 4) {
                                                    VFLG$ForPart$10$$endX$ol$16 = (short) varFlags$;
                                                    return varNewValue$;
                                                }
                                                VFLG$ForPart$10$$endX$ol$16 = (short) (VFLG$ForPart$10$$endX$ol$16 & ~7
                                                        | 0x19);
                                                $ForPart$10$$endX$ol$16 = varNewValue$;
                                            }
                                            return $ForPart$10$$endX$ol$16;
                                        }

                                        /**
                                         * Notifies var 3's dependents once the low bits are
                                         * updated.
                                         */
                                        public void invalidate$ForPart$10$$endX$ol$16(int phase$) {
                                            int varState$ = VFLG$ForPart$10$$endX$ol$16 & 7;
                                            boolean wasInvalid$ = (varState$ & phase$) == varState$;
                                            if (wasInvalid$) {
                                                VFLG$ForPart$10$$endX$ol$16 = (short) (VFLG$ForPart$10$$endX$ol$16 & ~7
                                                        | phase$ >> 4);
                                                phase$ &= ~0x22;
                                                notifyDependents$(3, phase$);
                                            }
                                        }

                                        /**
                                         * endY repeats startY's expression, which keeps the line
                                         * horizontal.
                                         */
                                        public float get$ForPart$10$$endY$ol$17() {
                                            if ((VFLG$ForPart$10$$endY$ol$17 & 0x18) == 0) {
                                                VFLG$ForPart$10$$endY$ol$17 |= 0x400;
                                            } else if ((VFLG$ForPart$10$$endY$ol$17 & 0x104) == 260) {
                                                int varFlags$ = VFLG$ForPart$10$$endY$ol$17;
                                                VFLG$ForPart$10$$endY$ol$17 = (short) (VFLG$ForPart$10$$endY$ol$17
                                                        & ~0x18 | 0);
                                                float varNewValue$ = rowIndex * Config.get$TILE_SIZE()
                                                        + EditorGrid.this.get$yOffset();
                                                VFLG$ForPart$10$$endY$ol$17 |= 0x200;
                                                if ((VFLG$ForPart$10$$endY$ol$17 & 5) == 4) {
                                                    VFLG$ForPart$10$$endY$ol$17 = (short) varFlags$;
                                                    return varNewValue$;
                                                }
                                                VFLG$ForPart$10$$endY$ol$17 = (short) (VFLG$ForPart$10$$endY$ol$17 & ~7
                                                        | 0x19);
                                                $ForPart$10$$endY$ol$17 = varNewValue$;
                                            }
                                            return $ForPart$10$$endY$ol$17;
                                        }

                                        /**
                                         * Notifies var 4's dependents.
                                         */
                                        public void invalidate$ForPart$10$$endY$ol$17(int phase$) {
                                            int varState$ = VFLG$ForPart$10$$endY$ol$17 & 7;
                                            boolean wasInvalid$ = (varState$ & phase$) == varState$;
                                            if (wasInvalid$) {
                                                VFLG$ForPart$10$$endY$ol$17 = (short) (VFLG$ForPart$10$$endY$ol$17 & ~7
                                                        | phase$ >> 4);
                                                phase$ &= ~0x22;
                                                notifyDependents$(4, phase$);
                                            }
                                        }

                                        /**
                                         * Builds the default for var 0 only. Vars 1 to 4 fall
                                         * through to FXBase.
                                         */
                                        @Override
                                        public void applyDefaults$(int varNum$) {
                                            // Line bound to vars 1 to 4 of the enclosing
                                            // ForPart$10. A failing endpoint yields 0.0F.
                                            @ScriptPrivate
                                            final class Line$ObjLit$6 extends Line implements FXObject {
                                                private static int DCNT$ = -1;
                                                public static int DEP$$_$$endX$ol$16;
                                                public static int DEP$$_$$endY$ol$17;
                                                public static int DEP$$_$$startX$ol$14;
                                                public static int DEP$$_$$startY$ol$15;

                                                /**
                                                 * Pulls startX from var 1 of the enclosing row part.
                                                 */
                                                public float get$startX() {
                                                    if ((VFLG$startX & 0x18) == 0) {
                                                        VFLG$startX |= 0x400;
                                                    } else if ((VFLG$startX & 0x104) == 260) {
                                                        int varFlags$ = VFLG$startX;
                                                        VFLG$startX = (short) (VFLG$startX & ~0x18 | 0);
                                                        float varNewValue$;
                                                        try {
                                                            varNewValue$ = ForPart$10.this.get$ForPart$10$$startX$ol$14();
                                                        } catch (RuntimeException ex) {
                                                            ErrorHandler.bindException(ex);
                                                            varNewValue$ = 0.0F;
                                                        }
                                                        VFLG$startX |= 0x200;
                                                        if ((VFLG$startX & 5) == 4) {
                                                            VFLG$startX = (short) varFlags$;
                                                            return varNewValue$;
                                                        }
                                                        float varOldValue$ = $startX;
                                                        VFLG$startX = (short) (VFLG$startX & ~7 | 0x19);
                                                        if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                                                            $startX = varNewValue$;
                                                            onReplace$startX(varOldValue$, varNewValue$);
                                                        }
                                                    }
                                                    return $startX;
                                                }

                                                /**
                                                 * Explicit write of startX, bracketed by phases 97
                                                 * and 94.
                                                 */
                                                public float set$startX(float varNewValue$) {
                                                    restrictSet$(VFLG$startX);
                                                    VFLG$startX |= 0x200;
                                                    float varOldValue$ = $startX;
                                                    int varFlags$ = VFLG$startX;
                                                    VFLG$startX |= 0x18;
                                                    if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                                                        invalidate$startX(97);
                                                        $startX = varNewValue$;
                                                        invalidate$startX(94);
                                                        onReplace$startX(varOldValue$, varNewValue$);
                                                    }
                                                    VFLG$startX = (short) (VFLG$startX & ~7 | 1);
                                                    return $startX;
                                                }

                                                /**
                                                 * Pulls startY from var 2, falling back to 0.0F.
                                                 */
                                                public float get$startY() {
                                                    if ((VFLG$startY & 0x18) == 0) {
                                                        VFLG$startY |= 0x400;
                                                    } else if ((VFLG$startY & 0x104) == 260) {
                                                        int varFlags$ = VFLG$startY;
                                                        VFLG$startY = (short) (VFLG$startY & ~0x18 | 0);
                                                        float varNewValue$;
                                                        try {
                                                            varNewValue$ = ForPart$10.this.get$ForPart$10$$startY$ol$15();
                                                        } catch (RuntimeException ex) {
                                                            ErrorHandler.bindException(ex);
                                                            varNewValue$ = 0.0F;
                                                        }
                                                        VFLG$startY |= 0x200;
                                                        if ((VFLG$startY & 5) == 4) {
                                                            VFLG$startY = (short) varFlags$;
                                                            return varNewValue$;
                                                        }
                                                        float varOldValue$ = $startY;
                                                        VFLG$startY = (short) (VFLG$startY & ~7 | 0x19);
                                                        if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                                                            $startY = varNewValue$;
                                                            onReplace$startY(varOldValue$, varNewValue$);
                                                        }
                                                    }
                                                    return $startY;
                                                }

                                                /**
                                                 * Explicit write of startY.
                                                 */
                                                public float set$startY(float varNewValue$) {
                                                    restrictSet$(VFLG$startY);
                                                    VFLG$startY |= 0x200;
                                                    float varOldValue$ = $startY;
                                                    int varFlags$ = VFLG$startY;
                                                    VFLG$startY |= 0x18;
                                                    if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                                                        invalidate$startY(97);
                                                        $startY = varNewValue$;
                                                        invalidate$startY(94);
                                                        onReplace$startY(varOldValue$, varNewValue$);
                                                    }
                                                    VFLG$startY = (short) (VFLG$startY & ~7 | 1);
                                                    return $startY;
                                                }

                                                /**
                                                 * Pulls endX from var 3, falling back to 0.0F.
                                                 */
                                                public float get$endX() {
                                                    if ((VFLG$endX & 0x18) == 0) {
                                                        VFLG$endX |= 0x400;
                                                    } else if ((VFLG$endX & 0x104) == 260) {
                                                        int varFlags$ = VFLG$endX;
                                                        VFLG$endX = (short) (VFLG$endX & ~0x18 | 0);
                                                        float varNewValue$;
                                                        try {
                                                            varNewValue$ = ForPart$10.this.get$ForPart$10$$endX$ol$16();
                                                        } catch (RuntimeException ex) {
                                                            ErrorHandler.bindException(ex);
                                                            varNewValue$ = 0.0F;
                                                        }
                                                        VFLG$endX |= 0x200;
                                                        if ((VFLG$endX & 5) == 4) {
                                                            VFLG$endX = (short) varFlags$;
                                                            return varNewValue$;
                                                        }
                                                        float varOldValue$ = $endX;
                                                        VFLG$endX = (short) (VFLG$endX & ~7 | 0x19);
                                                        if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                                                            $endX = varNewValue$;
                                                            onReplace$endX(varOldValue$, varNewValue$);
                                                        }
                                                    }
                                                    return $endX;
                                                }

                                                /**
                                                 * Explicit write of endX.
                                                 */
                                                public float set$endX(float varNewValue$) {
                                                    restrictSet$(VFLG$endX);
                                                    VFLG$endX |= 0x200;
                                                    float varOldValue$ = $endX;
                                                    int varFlags$ = VFLG$endX;
                                                    VFLG$endX |= 0x18;
                                                    if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                                                        invalidate$endX(97);
                                                        $endX = varNewValue$;
                                                        invalidate$endX(94);
                                                        onReplace$endX(varOldValue$, varNewValue$);
                                                    }
                                                    VFLG$endX = (short) (VFLG$endX & ~7 | 1);
                                                    return $endX;
                                                }

                                                /**
                                                 * Pulls endY from var 4, falling back to 0.0F.
                                                 */
                                                public float get$endY() {
                                                    if ((VFLG$endY & 0x18) == 0) {
                                                        VFLG$endY |= 0x400;
                                                    } else if ((VFLG$endY & 0x104) == 260) {
                                                        int varFlags$ = VFLG$endY;
                                                        VFLG$endY = (short) (VFLG$endY & ~0x18 | 0);
                                                        float varNewValue$;
                                                        try {
                                                            varNewValue$ = ForPart$10.this.get$ForPart$10$$endY$ol$17();
                                                        } catch (RuntimeException ex) {
                                                            ErrorHandler.bindException(ex);
                                                            varNewValue$ = 0.0F;
                                                        }
                                                        VFLG$endY |= 0x200;
                                                        if ((VFLG$endY & 5) == 4) {
                                                            VFLG$endY = (short) varFlags$;
                                                            return varNewValue$;
                                                        }
                                                        float varOldValue$ = $endY;
                                                        VFLG$endY = (short) (VFLG$endY & ~7 | 0x19);
                                                        if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                                                            $endY = varNewValue$;
                                                            onReplace$endY(varOldValue$, varNewValue$);
                                                        }
                                                    }
                                                    return $endY;
                                                }

                                                /**
                                                 * Explicit write of endY. Equal values are skipped
                                                 * once 0x10 is set.
                                                 */
                                                public float set$endY(float varNewValue$) {
                                                    restrictSet$(VFLG$endY);
                                                    VFLG$endY |= 0x200;
                                                    float varOldValue$ = $endY;
                                                    int varFlags$ = VFLG$endY;
                                                    VFLG$endY |= 0x18;
                                                    if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                                                        invalidate$endY(97);
                                                        $endY = varNewValue$;
                                                        invalidate$endY(94);
                                                        onReplace$endY(varOldValue$, varNewValue$);
                                                    }
                                                    VFLG$endY = (short) (VFLG$endY & ~7 | 1);
                                                    return $endY;
                                                }

                                                /**
                                                 * Endpoint slots default from the enclosing part.
                                                 * Everything else goes to Line.
                                                 */
                                                @Override
                                                public void applyDefaults$(int varNum$) {
                                                    if (varTestBits$(varNum$, 56, 8)) {
                                                        if (Line.VOFF$endY == varNum$) {
                                                            invalidate$endY(65);
                                                            invalidate$endY(92);
                                                            if ((VFLG$endY & 0x440) != 0) {
                                                                get$endY();
                                                            }
                                                            return;
                                                        }
                                                        if (Line.VOFF$endX == varNum$) {
                                                            invalidate$endX(65);
                                                            invalidate$endX(92);
                                                            if ((VFLG$endX & 0x440) != 0) {
                                                                get$endX();
                                                            }
                                                            return;
                                                        }
                                                        if (Line.VOFF$startY == varNum$) {
                                                            invalidate$startY(65);
                                                            invalidate$startY(92);
                                                            if ((VFLG$startY & 0x440) != 0) {
                                                                get$startY();
                                                            }
                                                            return;
                                                        }
                                                        if (Line.VOFF$startX == varNum$) {
                                                            invalidate$startX(65);
                                                            invalidate$startX(92);
                                                            if ((VFLG$startX & 0x440) != 0) {
                                                                get$startX();
                                                            }
                                                            return;
                                                        }
                                                        super.applyDefaults$(varNum$);
                                                    }
                                                }

                                                /**
                                                 * Registers on vars 1 to 4 of ForPart$10.
                                                 */
                                                @Override
                                                public void initVars$() {
                                                    super.initVars$();
                                                    FXBase.addDependent$(ForPart$10.this, 1, this, DEP$$_$$startX$ol$14);
                                                    FXBase.addDependent$(ForPart$10.this, 2, this, DEP$$_$$startY$ol$15);
                                                    FXBase.addDependent$(ForPart$10.this, 3, this, DEP$$_$$endX$ol$16);
                                                    FXBase.addDependent$(ForPart$10.this, 4, this, DEP$$_$$endY$ol$17);
                                                }

                                                /**
                                                 * If Line.DCNT$() is 30, then startX gets 30, startY
                                                 * 31, endX 32, endY 33.
                                                 */
                                                public static int DCNT$() {
                                                    if (DCNT$ == -1) {
                                                        int $count = DCNT$ = Line.DCNT$() + 4;
                                                        DEP$$_$$endX$ol$16 = $count - 2;
                                                        DEP$$_$$endY$ol$17 = $count - 1;
                                                        DEP$$_$$startX$ol$14 = $count - 4;
                                                        DEP$$_$$startY$ol$15 = $count - 3;
                                                    }
                                                    return DCNT$;
                                                }

                                                @Override
                                                public boolean update$(FXObject instance$, int depNum$, int startPos$,
                                                        int endPos$, int newLength$, int phase$) {
                                                    // -4 to -1 map to the four endpoints when the change
                                                    // comes from the enclosing row part.
                                                    switch (depNum$ - DCNT$) {
                                                        case -4:
                                                            if (instance$ == ForPart$10.this) {
                                                                invalidate$startX(phase$);
                                                                return true;
                                                            }
                                                            break;
                                                        case -3:
                                                            if (instance$ == ForPart$10.this) {
                                                                invalidate$startY(phase$);
                                                                return true;
                                                            }
                                                            break;
                                                        case -2:
                                                            if (instance$ == ForPart$10.this) {
                                                                invalidate$endX(phase$);
                                                                return true;
                                                            }
                                                            break;
                                                        case -1:
                                                            if (instance$ == ForPart$10.this) {
                                                                invalidate$endY(phase$);
                                                                return true;
                                                            }
                                                            break;
                                                        default:
                                                            return super.update$(instance$, depNum$, startPos$, endPos$,
                                                                    newLength$, phase$);
                                                    }
                                                    return false;
                                                }

                                                public Line$ObjLit$6() {
                                                    this(false);
                                                    initialize$(false);
                                                }

                                                /**
                                                 * Assigns the DEP$ numbers, then resets the
                                                 * endpoints to 0x301.
                                                 */
                                                public Line$ObjLit$6(boolean dummy) {
                                                    super(dummy);
                                                    DCNT$();
                                                    VFLG$startX = (short) (VFLG$startX & 0x40 | 0x301);
                                                    VFLG$startY = (short) (VFLG$startY & 0x40 | 0x301);
                                                    VFLG$endX = (short) (VFLG$endX & 0x40 | 0x301);
                                                    VFLG$endY = (short) (VFLG$endY & 0x40 | 0x301);
                                                }
                                            }
                                            if (varTestBits$(varNum$, 56, 8)) {
                                                switch (varNum$) {
                                                    case 0:
                                                        {
                                                            // The four endpoints of the row part get their
                                                            // defaults first, each only when its bits 0x18 equal
                                                            // 8.
                                                            if ((VFLG$ForPart$10$$startX$ol$14 & 0x18) == 8) {
                                                                applyDefaults$(1);
                                                            }
                                                            if ((VFLG$ForPart$10$$startY$ol$15 & 0x18) == 8) {
                                                                applyDefaults$(2);
                                                            }
                                                            if ((VFLG$ForPart$10$$endX$ol$16 & 0x18) == 8) {
                                                                applyDefaults$(3);
                                                            }
                                                            if ((VFLG$ForPart$10$$endY$ol$17 & 0x18) == 8) {
                                                                applyDefaults$(4);
                                                            }
                                                            // Line bound to vars 1 to 4 of the enclosing
                                                            // ForPart$10. This is the class the horizontal line
                                                            // is built from.
                                                            @ScriptPrivate
                                                            final class Line$ObjLit$7 extends Line implements FXObject {
                                                                private static int DCNT$ = -1;
                                                                public static int DEP$$_$$endY$ol$17;
                                                                public static int DEP$$_$$startY$ol$15;
                                                                public static int DEP$$_$$startX$ol$14;
                                                                public static int DEP$$_$$endX$ol$16;

                                                                /**
                                                                 * Pulls startX from var 1, the grid's xOffset. A
                                                                 * RuntimeException is reported and turned into 0.0F.
                                                                 */
                                                                public float get$startX() {
                                                                    if ((VFLG$startX & 0x18) == 0) {
                                                                        VFLG$startX |= 0x400;
                                                                    } else if ((VFLG$startX & 0x104) == 260) {
                                                                        int varFlags$ = VFLG$startX;
                                                                        VFLG$startX = (short) (VFLG$startX & ~0x18 | 0);
                                                                        float varNewValue$;
                                                                        try {
                                                                            varNewValue$ = ForPart$10.this.get$ForPart$10$$startX$ol$14();
                                                                        } catch (RuntimeException ex) {
                                                                            ErrorHandler.bindException(ex);
                                                                            varNewValue$ = 0.0F;
                                                                        }
                                                                        VFLG$startX |= 0x200;
                                                                        if ((VFLG$startX & 5) == 4) {
                                                                            VFLG$startX = (short) varFlags$;
                                                                            return varNewValue$;
                                                                        }
                                                                        float varOldValue$ = $startX;
                                                                        VFLG$startX = (short) (VFLG$startX & ~7 | 0x19);
                                                                        if (varOldValue$ != varNewValue$
                                                                                || (varFlags$ & 0x10) == 0) {
                                                                            $startX = varNewValue$;
                                                                            onReplace$startX(varOldValue$, varNewValue$);
                                                                        }
                                                                    }
                                                                    return $startX;
                                                                }

                                                                /**
                                                                 * Explicit write of startX. Afterwards the line no
                                                                 * longer follows xOffset until its flags change.
                                                                 */
                                                                public float set$startX(float varNewValue$) {
                                                                    restrictSet$(VFLG$startX);
                                                                    VFLG$startX |= 0x200;
                                                                    float varOldValue$ = $startX;
                                                                    int varFlags$ = VFLG$startX;
                                                                    VFLG$startX |= 0x18;
                                                                    if (varOldValue$ != varNewValue$
                                                                            || (varFlags$ & 0x10) == 0) {
                                                                        invalidate$startX(97);
                                                                        $startX = varNewValue$;
                                                                        invalidate$startX(94);
                                                                        onReplace$startX(varOldValue$, varNewValue$);
                                                                    }
                                                                    VFLG$startX = (short) (VFLG$startX & ~7 | 1);
                                                                    return $startX;
                                                                }

                                                                /**
                                                                 * Pulls startY from var 2, the row position.
                                                                 */
                                                                public float get$startY() {
                                                                    if ((VFLG$startY & 0x18) == 0) {
                                                                        VFLG$startY |= 0x400;
                                                                    } else if ((VFLG$startY & 0x104) == 260) {
                                                                        int varFlags$ = VFLG$startY;
                                                                        VFLG$startY = (short) (VFLG$startY & ~0x18 | 0);
                                                                        float varNewValue$;
                                                                        try {
                                                                            varNewValue$ = ForPart$10.this.get$ForPart$10$$startY$ol$15();
                                                                        } catch (RuntimeException ex) {
                                                                            ErrorHandler.bindException(ex);
                                                                            varNewValue$ = 0.0F;
                                                                        }
                                                                        VFLG$startY |= 0x200;
                                                                        if ((VFLG$startY & 5) == 4) {
                                                                            VFLG$startY = (short) varFlags$;
                                                                            return varNewValue$;
                                                                        }
                                                                        float varOldValue$ = $startY;
                                                                        VFLG$startY = (short) (VFLG$startY & ~7 | 0x19);
                                                                        if (varOldValue$ != varNewValue$
                                                                                || (varFlags$ & 0x10) == 0) {
                                                                            $startY = varNewValue$;
                                                                            onReplace$startY(varOldValue$, varNewValue$);
                                                                        }
                                                                    }
                                                                    return $startY;
                                                                }

                                                                /**
                                                                 * Explicit write of startY, bracketed by phases 97
                                                                 * and 94.
                                                                 */
                                                                public float set$startY(float varNewValue$) {
                                                                    restrictSet$(VFLG$startY);
                                                                    VFLG$startY |= 0x200;
                                                                    float varOldValue$ = $startY;
                                                                    int varFlags$ = VFLG$startY;
                                                                    VFLG$startY |= 0x18;
                                                                    if (varOldValue$ != varNewValue$
                                                                            || (varFlags$ & 0x10) == 0) {
                                                                        invalidate$startY(97);
                                                                        $startY = varNewValue$;
                                                                        invalidate$startY(94);
                                                                        onReplace$startY(varOldValue$, varNewValue$);
                                                                    }
                                                                    VFLG$startY = (short) (VFLG$startY & ~7 | 1);
                                                                    return $startY;
                                                                }

                                                                /**
                                                                 * Pulls endX from var 3, the grid's right edge.
                                                                 */
                                                                public float get$endX() {
                                                                    if ((VFLG$endX & 0x18) == 0) {
                                                                        VFLG$endX |= 0x400;
                                                                    } else if ((VFLG$endX & 0x104) == 260) {
                                                                        int varFlags$ = VFLG$endX;
                                                                        VFLG$endX = (short) (VFLG$endX & ~0x18 | 0);
                                                                        float varNewValue$;
                                                                        try {
                                                                            varNewValue$ = ForPart$10.this.get$ForPart$10$$endX$ol$16();
                                                                        } catch (RuntimeException ex) {
                                                                            ErrorHandler.bindException(ex);
                                                                            varNewValue$ = 0.0F;
                                                                        }
                                                                        VFLG$endX |= 0x200;
                                                                        if ((VFLG$endX & 5) == 4) {
                                                                            VFLG$endX = (short) varFlags$;
                                                                            return varNewValue$;
                                                                        }
                                                                        float varOldValue$ = $endX;
                                                                        VFLG$endX = (short) (VFLG$endX & ~7 | 0x19);
                                                                        if (varOldValue$ != varNewValue$
                                                                                || (varFlags$ & 0x10) == 0) {
                                                                            $endX = varNewValue$;
                                                                            onReplace$endX(varOldValue$, varNewValue$);
                                                                        }
                                                                    }
                                                                    return $endX;
                                                                }

                                                                /**
                                                                 * Explicit write of endX.
                                                                 */
                                                                public float set$endX(float varNewValue$) {
                                                                    restrictSet$(VFLG$endX);
                                                                    VFLG$endX |= 0x200;
                                                                    float varOldValue$ = $endX;
                                                                    int varFlags$ = VFLG$endX;
                                                                    VFLG$endX |= 0x18;
                                                                    if (varOldValue$ != varNewValue$
                                                                            || (varFlags$ & 0x10) == 0) {
                                                                        invalidate$endX(97);
                                                                        $endX = varNewValue$;
                                                                        invalidate$endX(94);
                                                                        onReplace$endX(varOldValue$, varNewValue$);
                                                                    }
                                                                    VFLG$endX = (short) (VFLG$endX & ~7 | 1);
                                                                    return $endX;
                                                                }

                                                                /**
                                                                 * Pulls endY from var 4, which has the same value as
                                                                 * startY.
                                                                 */
                                                                public float get$endY() {
                                                                    if ((VFLG$endY & 0x18) == 0) {
                                                                        VFLG$endY |= 0x400;
                                                                    } else if ((VFLG$endY & 0x104) == 260) {
                                                                        int varFlags$ = VFLG$endY;
                                                                        VFLG$endY = (short) (VFLG$endY & ~0x18 | 0);
                                                                        float varNewValue$;
                                                                        try {
                                                                            varNewValue$ = ForPart$10.this.get$ForPart$10$$endY$ol$17();
                                                                        } catch (RuntimeException ex) {
                                                                            ErrorHandler.bindException(ex);
                                                                            varNewValue$ = 0.0F;
                                                                        }
                                                                        VFLG$endY |= 0x200;
                                                                        if ((VFLG$endY & 5) == 4) {
                                                                            VFLG$endY = (short) varFlags$;
                                                                            return varNewValue$;
                                                                        }
                                                                        float varOldValue$ = $endY;
                                                                        VFLG$endY = (short) (VFLG$endY & ~7 | 0x19);
                                                                        if (varOldValue$ != varNewValue$
                                                                                || (varFlags$ & 0x10) == 0) {
                                                                            $endY = varNewValue$;
                                                                            onReplace$endY(varOldValue$, varNewValue$);
                                                                        }
                                                                    }
                                                                    return $endY;
                                                                }

                                                                /**
                                                                 * Explicit write of endY. The low flag bits end at
                                                                 * 1.
                                                                 */
                                                                public float set$endY(float varNewValue$) {
                                                                    restrictSet$(VFLG$endY);
                                                                    VFLG$endY |= 0x200;
                                                                    float varOldValue$ = $endY;
                                                                    int varFlags$ = VFLG$endY;
                                                                    VFLG$endY |= 0x18;
                                                                    if (varOldValue$ != varNewValue$
                                                                            || (varFlags$ & 0x10) == 0) {
                                                                        invalidate$endY(97);
                                                                        $endY = varNewValue$;
                                                                        invalidate$endY(94);
                                                                        onReplace$endY(varOldValue$, varNewValue$);
                                                                    }
                                                                    VFLG$endY = (short) (VFLG$endY & ~7 | 1);
                                                                    return $endY;
                                                                }

                                                                /**
                                                                 * Defaults the endpoints from the row part. Stroke
                                                                 * and other slots go to Line.
                                                                 */
                                                                @Override
                                                                public void applyDefaults$(int varNum$) {
                                                                    if (varTestBits$(varNum$, 56, 8)) {
                                                                        if (Line.VOFF$endY == varNum$) {
                                                                            invalidate$endY(65);
                                                                            invalidate$endY(92);
                                                                            if ((VFLG$endY & 0x440) != 0) {
                                                                                get$endY();
                                                                            }
                                                                            return;
                                                                        }
                                                                        if (Line.VOFF$endX == varNum$) {
                                                                            invalidate$endX(65);
                                                                            invalidate$endX(92);
                                                                            if ((VFLG$endX & 0x440) != 0) {
                                                                                get$endX();
                                                                            }
                                                                            return;
                                                                        }
                                                                        if (Line.VOFF$startY == varNum$) {
                                                                            invalidate$startY(65);
                                                                            invalidate$startY(92);
                                                                            if ((VFLG$startY & 0x440) != 0) {
                                                                                get$startY();
                                                                            }
                                                                            return;
                                                                        }
                                                                        if (Line.VOFF$startX == varNum$) {
                                                                            invalidate$startX(65);
                                                                            invalidate$startX(92);
                                                                            if ((VFLG$startX & 0x440) != 0) {
                                                                                get$startX();
                                                                            }
                                                                            return;
                                                                        }
                                                                        super.applyDefaults$(varNum$);
                                                                    }
                                                                }

                                                                /**
                                                                 * These registrations carry changes in xOffset,
                                                                 * yOffset, TILE_SIZE or WIDTH through ForPart$10
                                                                 * into the line.
                                                                 */
                                                                @Override
                                                                public void initVars$() {
                                                                    super.initVars$();
                                                                    FXBase.addDependent$(ForPart$10.this, 1, this,
                                                                            DEP$$_$$startX$ol$14);
                                                                    FXBase.addDependent$(ForPart$10.this, 2, this,
                                                                            DEP$$_$$startY$ol$15);
                                                                    FXBase.addDependent$(ForPart$10.this, 3, this,
                                                                            DEP$$_$$endX$ol$16);
                                                                    FXBase.addDependent$(ForPart$10.this, 4, this,
                                                                            DEP$$_$$endY$ol$17);
                                                                }

                                                                /**
                                                                 * Same numbers as the other line classes: startX
                                                                 * count - 4, startY count - 3, endX count - 2, endY
                                                                 * count - 1.
                                                                 */
                                                                public static int DCNT$() {
                                                                    if (DCNT$ == -1) {
                                                                        int $count = DCNT$ = Line.DCNT$() + 4;
                                                                        DEP$$_$$endY$ol$17 = $count - 1;
                                                                        DEP$$_$$startY$ol$15 = $count - 3;
                                                                        DEP$$_$$startX$ol$14 = $count - 4;
                                                                        DEP$$_$$endX$ol$16 = $count - 2;
                                                                    }
                                                                    return DCNT$;
                                                                }

                                                                @Override
                                                                public boolean update$(FXObject instance$, int depNum$,
                                                                        int startPos$, int endPos$, int newLength$,
                                                                        int phase$) {
                                                                    // Only changes from the enclosing row part
                                                                    // invalidate an endpoint. Other instances get false.
                                                                    switch (depNum$ - DCNT$) {
                                                                        case -4:
                                                                            if (instance$ == ForPart$10.this) {
                                                                                invalidate$startX(phase$);
                                                                                return true;
                                                                            }
                                                                            break;
                                                                        case -3:
                                                                            if (instance$ == ForPart$10.this) {
                                                                                invalidate$startY(phase$);
                                                                                return true;
                                                                            }
                                                                            break;
                                                                        case -2:
                                                                            if (instance$ == ForPart$10.this) {
                                                                                invalidate$endX(phase$);
                                                                                return true;
                                                                            }
                                                                            break;
                                                                        case -1:
                                                                            if (instance$ == ForPart$10.this) {
                                                                                invalidate$endY(phase$);
                                                                                return true;
                                                                            }
                                                                            break;
                                                                        default:
                                                                            return super.update$(instance$, depNum$,
                                                                                    startPos$, endPos$, newLength$, phase$);
                                                                    }
                                                                    return false;
                                                                }

                                                                public Line$ObjLit$7() {
                                                                    this(false);
                                                                    initialize$(false);
                                                                }

                                                                /**
                                                                 * Assigns the DEP$ numbers, then resets the four
                                                                 * endpoints to 0x301.
                                                                 */
                                                                public Line$ObjLit$7(boolean dummy) {
                                                                    super(dummy);
                                                                    DCNT$();
                                                                    VFLG$startX = (short) (VFLG$startX & 0x40 | 0x301);
                                                                    VFLG$startY = (short) (VFLG$startY & 0x40 | 0x301);
                                                                    VFLG$endX = (short) (VFLG$endX & 0x40 | 0x301);
                                                                    VFLG$endY = (short) (VFLG$endY & 0x40 | 0x301);
                                                                }
                                                            }
                                                            // Built with the boolean constructor and initialized
                                                            // by hand, in order: initVars$, slot loop,
                                                            // complete$.
                                                            Line$ObjLit$7 lineLiteral = new Line$ObjLit$7(true);
                                                            lineLiteral.initVars$();
                                                            lineLiteral.varChangeBits$(Shape.VOFF$stroke, -1, 8);
                                                            int lineVarCount = lineLiteral.count$();
                                                            int strokeOffset = Shape.VOFF$stroke;
                                                            // Stroke is the only explicit value (dark grey), and
                                                            // the endpoints come through the bindings.
                                                            for (int lineVar = 0; lineVar < lineVarCount; lineVar++) {
                                                                lineLiteral.varChangeBits$(lineVar, 0, 8);
                                                                if (lineVar == strokeOffset) {
                                                                    lineLiteral.set$stroke(Color.get$DARKGREY());
                                                                } else {
                                                                    lineLiteral.applyDefaults$(lineVar);
                                                                }
                                                            }
                                                            lineLiteral.complete$();
                                                            // Stored straight into the field that
                                                            // get$ForPart$10$line returns.
                                                            $ForPart$10$line = lineLiteral;
                                                            return;
                                                        }
                                                    default:
                                                        super.applyDefaults$(varNum$);
                                                        break;
                                                }
                                            }
                                        }

                                        /**
                                         * Dependency numbers follow this class's own order: 0
                                         * xOffset, 1 yOffset, 2 Config var 2, 3 the script's
                                         * WIDTH.
                                         */
                                        @Override
                                        public void initVars$() {
                                            super.initVars$();
                                            FXBase.addDependent$(EditorGrid.this, EditorGrid.this.getVOFF$xOffset(),
                                                    this, 0);
                                            FXBase.addDependent$(EditorGrid.this, EditorGrid.this.getVOFF$yOffset(),
                                                    this, 1);
                                            FXBase.addDependent$(Config.$script$torvonix$Config$, 2, this, 2);
                                            FXBase.addDependent$(EditorGrid.$script$torvonix$editor$EditorGrid$,
                                                    EditorGrid$Script.VOFF$WIDTH, this, 3);
                                        }

                                        public static int DCNT$() {
                                            return 4;
                                        }

                                        @Override
                                        public boolean update$(FXObject instance$, int depNum$, int startPos$,
                                                int endPos$, int newLength$, int phase$) {
                                            // Dependency 2 (Config) invalidates startY, endX and
                                            // endY, the three that use TILE_SIZE. startX is
                                            // xOffset alone. WIDTH only feeds endX.
                                            switch (depNum$) {
                                                case 0:
                                                    if (instance$ == EditorGrid.this) {
                                                        invalidate$ForPart$10$$startX$ol$14(phase$);
                                                        invalidate$ForPart$10$$endX$ol$16(phase$);
                                                        return true;
                                                    }
                                                    break;
                                                case 1:
                                                    if (instance$ == EditorGrid.this) {
                                                        invalidate$ForPart$10$$startY$ol$15(phase$);
                                                        invalidate$ForPart$10$$endY$ol$17(phase$);
                                                        return true;
                                                    }
                                                    break;
                                                case 2:
                                                    if (instance$ == Config.$script$torvonix$Config$) {
                                                        invalidate$ForPart$10$$startY$ol$15(phase$);
                                                        invalidate$ForPart$10$$endX$ol$16(phase$);
                                                        invalidate$ForPart$10$$endY$ol$17(phase$);
                                                        return true;
                                                    }
                                                    break;
                                                case 3:
                                                    if (instance$ == EditorGrid.$script$torvonix$editor$EditorGrid$) {
                                                        invalidate$ForPart$10$$endX$ol$16(phase$);
                                                        return true;
                                                    }
                                                    break;
                                                default:
                                                    return super.update$(instance$, depNum$, startPos$, endPos$,
                                                            newLength$, phase$);
                                            }
                                            return false;
                                        }

                                        /**
                                         * Boxes the endpoints. Var 0 returns the line object.
                                         */
                                        @Override
                                        public Object get$(int varNum$) {
                                            switch (varNum$) {
                                                case 0:
                                                    return get$ForPart$10$line();
                                                case 1:
                                                    return get$ForPart$10$$startX$ol$14();
                                                case 2:
                                                    return get$ForPart$10$$startY$ol$15();
                                                case 3:
                                                    return get$ForPart$10$$endX$ol$16();
                                                case 4:
                                                    return get$ForPart$10$$endY$ol$17();
                                                default:
                                                    return super.get$(varNum$);
                                            }
                                        }

                                        /**
                                         * Writes raw fields only, with no flag change or
                                         * invalidation. There is no case for var 0.
                                         */
                                        @Override
                                        public void set$(int varNum$, Object object$) {
                                            switch (varNum$) {
                                                case 1:
                                                    $ForPart$10$$startX$ol$14 = Util.objectToFloat(object$);
                                                    return;
                                                case 2:
                                                    $ForPart$10$$startY$ol$15 = Util.objectToFloat(object$);
                                                    return;
                                                case 3:
                                                    $ForPart$10$$endX$ol$16 = Util.objectToFloat(object$);
                                                    return;
                                                case 4:
                                                    $ForPart$10$$endY$ol$17 = Util.objectToFloat(object$);
                                                    return;
                                                default:
                                                    super.set$(varNum$, object$);
                                                    return;
                                            }
                                        }

                                        /**
                                         * Maps vars 1 to 4 to their invalidate methods. The range
                                         * arguments are ignored.
                                         */
                                        @Override
                                        public void invalidate$(int varNum$, int startPos$, int endPos$, int newLength$,
                                                int phase$) {
                                            switch (varNum$) {
                                                case 1:
                                                    invalidate$ForPart$10$$startX$ol$14(phase$);
                                                    return;
                                                case 2:
                                                    invalidate$ForPart$10$$startY$ol$15(phase$);
                                                    return;
                                                case 3:
                                                    invalidate$ForPart$10$$endX$ol$16(phase$);
                                                    return;
                                                case 4:
                                                    invalidate$ForPart$10$$endY$ol$17(phase$);
                                                    return;
                                                default:
                                                    super.invalidate$(varNum$, startPos$, endPos$, newLength$, phase$);
                                                    return;
                                            }
                                        }

                                        /**
                                         * Computes flags & ~clearBits$ | setBits$ for vars 0 to 4.
                                         * Other numbers go to FXBase.
                                         */
                                        @Override
                                        public int varChangeBits$(int varNum$, int clearBits$, int setBits$) {
                                            switch (varNum$) {
                                                case 0:
                                                    return VFLG$ForPart$10$line = (short) (VFLG$ForPart$10$line
                                                            & ~clearBits$ | setBits$);
                                                case 1:
                                                    return VFLG$ForPart$10$$startX$ol$14 = (short) (VFLG$ForPart$10$$startX$ol$14
                                                            & ~clearBits$ | setBits$);
                                                case 2:
                                                    return VFLG$ForPart$10$$startY$ol$15 = (short) (VFLG$ForPart$10$$startY$ol$15
                                                            & ~clearBits$ | setBits$);
                                                case 3:
                                                    return VFLG$ForPart$10$$endX$ol$16 = (short) (VFLG$ForPart$10$$endX$ol$16
                                                            & ~clearBits$ | setBits$);
                                                case 4:
                                                    return VFLG$ForPart$10$$endY$ol$17 = (short) (VFLG$ForPart$10$$endY$ol$17
                                                            & ~clearBits$ | setBits$);
                                                default:
                                                    return super.varChangeBits$(varNum$, clearBits$, setBits$);
                                            }
                                        }

                                        public ForPart$10() {
                                            this(false);
                                            initialize$(false);
                                        }

                                        /**
                                         * The boolean constructor skips initialize$.
                                         */
                                        public ForPart$10(boolean dummy) {
                                            super(dummy);
                                        }

                                        /**
                                         * Builds the row's line and appends it to the grid's tmp
                                         * field without notifying anyone.
                                         */
                                        @ScriptPrivate
                                        public void doit$$9() {
                                            ForPart$10 receiver$ = this;
                                            // Bits 0x38 of the line's flags become 8 before the
                                            // default is built.
                                            VFLG$ForPart$10$line = (short) (VFLG$ForPart$10$line & ~0x38 | 8);
                                            applyDefaults$(0);
                                            EditorGrid.this.$EditorGrid$tmp = Sequences.insert(EditorGrid.this.$EditorGrid$tmp,
                                                    get$ForPart$10$line());
                                        }
                                    }
                                    // One ForPart$10 per row, fully initialized by its no-arg
                                    // constructor before doit$$9.
                                    new ForPart$10().doit$$9();
                                    row++;
                                    continue;
                                }
                                // lines receives the whole tmp sequence in one Sequences.set after
                                // both loops. It holds the vertical lines first, in increasing
                                // column order, then the horizontal ones, in increasing row order.
                                Sequences.set(this, linesVarNum, $EditorGrid$tmp);
                                return;
                            }
                        }
                    }
                // For the slot just below VCNT$, only the flags change: bits 0x18 become 0x10 and
                // no value is stored.
                case -1:
                    VFLG$EditorGrid$tmp = (short) (VFLG$EditorGrid$tmp & ~0x18 | 0x10);
                    return;
                // Slots not listed above take CustomNode's defaults.
                default:
                    super.applyDefaults$(varNum$);
                    break;
            }
        }
    }
}
