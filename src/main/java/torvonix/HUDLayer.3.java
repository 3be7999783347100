package torvonix;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.paint.Color;
import javafx.scene.shape.Rectangle;
import javafx.scene.shape.Shape;
import javafx.scene.text.Font;
import javafx.scene.text.FontWeight;
import javafx.scene.text.Text;

/**
 * Builds the HUD from an hp bar group and a point panel, and places both in one group.
 */
@Public
public class HUDLayer extends Layer implements FXObject {

    private static int VCNT$ = -1;
    public static int VOFF$HUDLayer$$content$ol$3;
    public static int VOFF$HUDLayer$$content$ol$4;

    private short VFLG$_$93 = 781;

    @ScriptPrivate
    @SourceName("hp_Bar")
    private Group $hp_Bar;

    private short VFLG$hp_symbols = 769;

    @ScriptPrivate
    @SourceName("pointBar")
    private Group $pointBar;

    public short VFLG$HUDLayer$$content$ol$3 = 781;
    public short VFLG$HUDLayer$$content$ol$4 = 781;

    @ScriptPrivate
    @SourceName("hud")
    private Group $hud;

    private static int DCNT$ = -1;
    static short[] MAP$Text$ObjLit$26;

    @Override
    public void applyDefaults$(int varNum$) {
        // Same as the hp bar group built below; never instantiated.
        @ScriptPrivate
        final class SpareHpBarGroup extends Group implements FXObject {

            private static int DCNT$ = -1;
            public static int DEP$$_$$content$ol$3;

            public Node elem$content(int pos$) {
                if ((VFLG$content & 256) == 256) {
                    if ((VFLG$content & 24) == 0) {
                        VFLG$content |= 1024;
                        return null;
                    } else if ((VFLG$content & 128) == 0) {
                        size$content();
                    }
                    return HUDLayer.this.elem$HUDLayer$$content$ol$3(pos$);
                } else {
                    return (Node)$content.get(pos$);
                }
            }

            public int size$content() {
                if ((VFLG$content & 256) == 256) {
                    if ((VFLG$content & 24) == 0) {
                        VFLG$content |= 1024;
                        return 0;
                    }
                    int size = HUDLayer.this.size$HUDLayer$$content$ol$3();
                    if ((VFLG$content & 128) == 0) {
                        VFLG$content |= 152;
                        invalidate$content(0, -1000, -1000, 65);
                        invalidate$content(0, 0, size, 92);
                    }
                    return size;
                } else {
                    return $content.size();
                }
            }

            @Override
            public void applyDefaults$(int varNum$) {
                if (varTestBits$(varNum$, 56, 8)) {
                    if (Group.VOFF$content == varNum$) {
                        if ((VFLG$content & 1088) != 0) {
                            size$content();
                        } else {
                            VFLG$content = (short)((VFLG$content & ~24) | 16);
                        }
                        return;
                    }
                    super.applyDefaults$(varNum$);
                }
            }

            @Override
            public void initVars$() {
                super.initVars$();
                FXBase.addDependent$(HUDLayer.this, HUDLayer.VOFF$HUDLayer$$content$ol$3, this, SpareHpBarGroup.DEP$$_$$content$ol$3);
            }

            public static int DCNT$() {
                if (DCNT$ == -1) {
                    int $parent = Group.DCNT$();
                    int $count = $parent + 1;
                    SpareHpBarGroup.DEP$$_$$content$ol$3 = $parent + 0;
                    DCNT$ = $count;
                }
                return DCNT$;
            }

            @Override
            public boolean update$(final FXObject $instance, final int $dependencyNum, final int $startPos, final int $endPos, final int $newLength, final int $phase) {
                // This uses the same dependency arithmetic as HpBarGroup: a dependency registered
                // from Group's count arrives as -1.
                switch ($dependencyNum - DCNT$) {
                    case 0-1:
                        if ($instance == HUDLayer.this) {
                            invalidate$content($startPos, $endPos, $newLength, $phase); return true;
                        } else {
                            return false;
                        }
                    default:
                        return super.update$($instance, $dependencyNum, $startPos, $endPos, $newLength, $phase);
                }
            }

            public SpareHpBarGroup() {
                this(false);
                initialize$(false);
            }

            public SpareHpBarGroup(final boolean dummy) {
                super(dummy);
                SpareHpBarGroup.DCNT$();
                VFLG$content = (short)((VFLG$content & 64) | (1<<8 | 512 | 257));
            }
        }
        // Same as the point label built below; never instantiated.
        @ScriptPrivate
        final class SparePointLabel extends Text implements FXObject {

            private static int DCNT$ = -1;
            public static int DEP$$_$$content$ol$4;

            static {
                HUDLayer.MAP$Text$ObjLit$29 = FXBase.makeInitMap$(VCNT$(), new int[]{VOFF$fill, VOFF$font, VOFF$x, VOFF$y});
            }

            public String get$content() {
                if ((VFLG$content & 24) == 0) {
                    VFLG$content |= 1024;
                } else if ((VFLG$content & 260) == 260) {
                    final int varFlags$ = VFLG$content;
                    VFLG$content = (short)(VFLG$content & ~24 | 0);
                    String varNewValue$;
                    try {
                        varNewValue$ = HUDLayer.this.get$HUDLayer$$content$ol$4();
                    } catch (java.lang.RuntimeException e) {
                        ErrorHandler.bindException(e);
                        varNewValue$ = java.lang.String.valueOf("");
                    }
                    VFLG$content |= 512;
                    if ((VFLG$content & 5) == 4) {
                        VFLG$content = (short)varFlags$;
                        return varNewValue$;
                    }
                    final String varOldValue$ = $content;
                    VFLG$content = (short)((VFLG$content & ~7) | 25);
                    if (!Checks.equals(varOldValue$, ((String)(varNewValue$)))
            || (varFlags$ & 16) == 0) {
                        $content = varNewValue$;
                        onReplace$content(varOldValue$, varNewValue$);
                    }
                }
                return $content;
            }

            @Override
            public String set$content(final String varNewValue$) {
                restrictSet$(VFLG$content);
                VFLG$content |= 512;
                final String varOldValue$ = $content;
                final int varFlags$ = VFLG$content;
                VFLG$content |= 24;
                if (!Checks.equals(varOldValue$, ((String)(varNewValue$)))
             || (varFlags$ & 16) == 0) {
                    invalidate$content(97);
                    $content = varNewValue$;
                    invalidate$content(94);
                    onReplace$content(varOldValue$, varNewValue$);
                }
                VFLG$content = (short)((VFLG$content & ~7) | 1<<0);
                return $content;
            }

            @Override
            public void applyDefaults$(int varNum$) {
                if (varTestBits$(varNum$, 56, 8)) {
                    if (Text.VOFF$content == varNum$) {
                        invalidate$content(65);
                        invalidate$content(92);
                        if ((VFLG$content & 1088) != 0) {
                            get$content();
                        }
                        return;
                    }
                    super.applyDefaults$(varNum$);
                }
            }

            @Override
            public void initVars$() {
                super.initVars$();
                FXBase.addDependent$(HUDLayer.this, HUDLayer.VOFF$HUDLayer$$content$ol$4, this, SparePointLabel.DEP$$_$$content$ol$4);
            }

            public static int DCNT$() {
                if (DCNT$ == -1) {
                    int $parent = Text.DCNT$();
                    int $count = $parent + 1;
                    SparePointLabel.DEP$$_$$content$ol$4 = $parent + 0;
                    DCNT$ = $count;
                }
                return DCNT$;
            }

            @Override
            public boolean update$(final FXObject $instance, final int $dependencyNum, final int $startPos, final int $endPos, final int $newLength, final int $phase) {
                // This uses the same arithmetic as PointLabel, but only the phase is passed on,
                // because the content is a single value.
                switch ($dependencyNum - DCNT$) {
                    case 0-1:
                        if ($instance == HUDLayer.this) {
                            invalidate$content($phase); return true;
                        } else {
                            return false;
                        }
                    default:
                        return super.update$($instance, $dependencyNum, $startPos, $endPos, $newLength, $phase);
                }
            }

            public SparePointLabel() {
                this(false);
                initialize$(false);
            }

            public SparePointLabel(final boolean dummy) {
                super(dummy);
                SparePointLabel.DCNT$();
                VFLG$content = (short)((VFLG$content & 64) | (1<<8 | 512 | 257));
            }
        }
        if (varTestBits$(varNum$, 56, 8)) {
            // The cases are offsets from VCNT$, so they match this class's variables however many
            // variables the superclasses declare.
            switch (varNum$ - VCNT$) {
                case -28:
                    // If the value was already asked for (bits 1024 or 64), it is evaluated now.
                    // Otherwise bit 16 marks it for evaluation on first read.
                    if ((VFLG$_$93 & 1088) != 0) {
                        size$_$93();
                    } else {
                        VFLG$_$93 = (short)((VFLG$_$93 & ~24) | 16);
                    }
                    break;
                case -26: {
                    // If the HUDLayer sequence still has its default pending (bits 8 and 16 equal
                    // 8), it is applied before the group that reads it is built.
                    if ((VFLG$HUDLayer$$content$ol$3 & 24) == (1<<3)) {
                        applyDefaults$(HUDLayer.VOFF$HUDLayer$$content$ol$3);
                    }
                    @ScriptPrivate
                    final class HpBarGroup extends Group implements FXObject {

                        private static int DCNT$ = -1;
                        public static int DEP$$_$$content$ol$3;

                        public Node elem$content(int pos$) {
                            if ((VFLG$content & 256) == 256) {
                                if ((VFLG$content & 24) == 0) {
                                    VFLG$content |= 1024;
                                    return null;
                                } else if ((VFLG$content & 128) == 0) {
                                    size$content();
                                }
                                return HUDLayer.this.elem$HUDLayer$$content$ol$3(pos$);
                            } else {
                                return (Node)$content.get(pos$);
                            }
                        }

                        public int size$content() {
                            // While bit 256 is set, the children are read from the enclosing
                            // HUDLayer's sequence and not from the stored $content.
                            if ((VFLG$content & 256) == 256) {
                                // With bits 8 and 16 both clear, the read is recorded in bit 1024
                                // and 0 is returned. When applyDefaults$ later sees that bit, it
                                // calls size$content() again.
                                if ((VFLG$content & 24) == 0) {
                                    VFLG$content |= 1024;
                                    return 0;
                                }
                                int size = HUDLayer.this.size$HUDLayer$$content$ol$3();
                                // The first evaluation sets bits 128, 16 and 8, so these two
                                // invalidations run only once. The second one reports positions
                                // 0..0 replaced by all current elements, so size 3 sends (0, 0,
                                // 3). Later calls only return the size.
                                if ((VFLG$content & 128) == 0) {
                                    VFLG$content |= 152;
                                    invalidate$content(0, -1000, -1000, 65);
                                    invalidate$content(0, 0, size, 92);
                                }
                                return size;
                            } else {
                                return $content.size();
                            }
                        }

                        @Override
                        public void applyDefaults$(int varNum$) {
                            if (varTestBits$(varNum$, 56, 8)) {
                                if (Group.VOFF$content == varNum$) {
                                    // Bit 1024 or bit 64 means the contents were already asked
                                    // for, so they are evaluated now. Otherwise only bit 16 is
                                    // set, and evaluation waits for the first read.
                                    if ((VFLG$content & 1088) != 0) {
                                        size$content();
                                    } else {
                                        VFLG$content = (short)((VFLG$content & ~24) | 16);
                                    }
                                    return;
                                }
                                super.applyDefaults$(varNum$);
                            }
                        }

                        @Override
                        public void initVars$() {
                            super.initVars$();
                            // Without this registration, changes to the HUDLayer sequence would
                            // never reach update$ below, and the group would keep the contents it
                            // read first.
                            FXBase.addDependent$(HUDLayer.this, HUDLayer.VOFF$HUDLayer$$content$ol$3, this, HpBarGroup.DEP$$_$$content$ol$3);
                        }

                        /**
                         * This is computed once and cached. It is the parent's count plus one slot
                         * for this class's single dependency, and that dependency takes the
                         * parent's count as its number.
                         */
                        public static int DCNT$() {
                            if (DCNT$ == -1) {
                                int $parent = Group.DCNT$();
                                int $count = $parent + 1;
                                HpBarGroup.DEP$$_$$content$ol$3 = $parent + 0;
                                DCNT$ = $count;
                            }
                            return DCNT$;
                        }

                        @Override
                        public boolean update$(final FXObject $instance, final int $dependencyNum, final int $startPos, final int $endPos, final int $newLength, final int $phase) {
                            // The dependency number registered in initVars$ is Group's own count,
                            // one below this class's DCNT$, so it arrives here as -1. For example,
                            // if Group.DCNT$() returns 40, DCNT$ is 41 and dependency 40 gives 40
                            // - 41 = -1.
                            switch ($dependencyNum - DCNT$) {
                                case 0-1:
                                    // Only changes coming from the enclosing HUDLayer are passed
                                    // on. The same dependency number from any other object returns
                                    // false.
                                    if ($instance == HUDLayer.this) {
                                        invalidate$content($startPos, $endPos, $newLength, $phase); return true;
                                    } else {
                                        return false;
                                    }
                                default:
                                    return super.update$($instance, $dependencyNum, $startPos, $endPos, $newLength, $phase);
                            }
                        }

                        public HpBarGroup() {
                            this(false);
                            initialize$(false);
                        }

                        public HpBarGroup(final boolean dummy) {
                            super(dummy);
                            HpBarGroup.DCNT$();
                            VFLG$content = (short)((VFLG$content & 64) | (1<<8 | 512 | 257));
                        }
                    }
                    // The group is built with the boolean constructor, then taken through
                    // initVars$, applyDefaults$ and complete$ in that order.
                    HpBarGroup hpBarObj = new HpBarGroup(true);
                    hpBarObj.initVars$();
                    hpBarObj.applyDefaults$();
                    hpBarObj.complete$();
                    $hp_Bar = (javafx.scene.Group)(hpBarObj);
                    break;
                }
                case -25: {
                    final Group pointBar = new Group(true);
                    pointBar.initVars$();
                    // The capacity of 4 matches the four children added below. A Group draws its
                    // children in sequence order, so the point text is drawn over the icon and the
                    // rectangles.
                    final ObjectArraySequence<Node> children = new ObjectArraySequence<Node>(4, TypeInfo.getTypeInfo());
                    final Rectangle topRect = new Rectangle(true);
                    topRect.initVars$();
                    topRect.varChangeBits$(Rectangle.VOFF$x, -1, 8);
                    topRect.varChangeBits$(Rectangle.VOFF$y, -1, 8);
                    topRect.varChangeBits$(Rectangle.VOFF$width, -1, 8);
                    topRect.varChangeBits$(Rectangle.VOFF$height, -1, 8);
                    topRect.varChangeBits$(Rectangle.VOFF$arcHeight, -1, 8);
                    topRect.varChangeBits$(Rectangle.VOFF$arcWidth, -1, 8);
                    topRect.varChangeBits$(Node.VOFF$opacity, -1, 8);
                    final int topRectCount = topRect.count$();
                    final short[] topRectMap = GETMAP$javafx$scene$shape$Rectangle();
                    for (int topRectI = 0; topRectI < topRectCount; topRectI++) {
                        topRect.varChangeBits$(topRectI, 0, 8);
                        switch (topRectMap[topRectI]) {
                            case 1:
                                // With SCREEN_WIDTH 800, the panel spans x 725..795 and y 5..37,
                                // with corner arcs of 10 and opacity 0.7.
                                topRect.set$x(Config.get$SCREEN_WIDTH() - 75); break;
                            case 2:
                                topRect.set$y(5); break;
                            case 3:
                                topRect.set$width(70); break;
                            case 4:
                                topRect.set$height(32); break;
                            case 5:
                                topRect.set$arcHeight(10); break;
                            case 6:
                                topRect.set$arcWidth(10); break;
                            case 7:
                                topRect.set$opacity(0.7F); break;
                            default:
                                topRect.applyDefaults$(topRectI); break;
                        }
                    }
                    topRect.complete$();
                    children.add(topRect);
                    final Rectangle bottomRect = new Rectangle(true);
                    bottomRect.initVars$();
                    bottomRect.varChangeBits$(Rectangle.VOFF$x, -1, 8);
                    bottomRect.varChangeBits$(Rectangle.VOFF$y, -1, 8);
                    bottomRect.varChangeBits$(Rectangle.VOFF$width, -1, 8);
                    bottomRect.varChangeBits$(Rectangle.VOFF$height, -1, 8);
                    bottomRect.varChangeBits$(Rectangle.VOFF$arcHeight, -1, 8);
                    bottomRect.varChangeBits$(Rectangle.VOFF$arcWidth, -1, 8);
                    // These are the same bounds as topRect, but with a transparent fill and a 3 px
                    // black stroke, so this rectangle only outlines the translucent one.
                    bottomRect.varChangeBits$(Shape.VOFF$fill, -1, 8);
                    bottomRect.varChangeBits$(Shape.VOFF$stroke, -1, 8);
                    bottomRect.varChangeBits$(Shape.VOFF$strokeWidth, -1, 8);
                    final int bottomRectCount = bottomRect.count$();
                    final short[] bottomRectMap = GETMAP$javafx$scene$shape$Rectangle();
                    for (int bottomRectI = 0; bottomRectI < bottomRectCount; bottomRectI++) {
                        bottomRect.varChangeBits$(bottomRectI, 0, 8);
                        switch (bottomRectMap[bottomRectI]) {
                            case 1:
                                bottomRect.set$x(Config.get$SCREEN_WIDTH() - 75); break;
                            case 2:
                                bottomRect.set$y(5); break;
                            case 3:
                                bottomRect.set$width(70); break;
                            case 4:
                                bottomRect.set$height(32); break;
                            case 5:
                                bottomRect.set$arcHeight(10); break;
                            case 6:
                                bottomRect.set$arcWidth(10); break;
                            case 8:
                                bottomRect.set$fill(Color.get$TRANSPARENT()); break;
                            case 9:
                                bottomRect.set$stroke(Color.get$BLACK()); break;
                            case 10:
                                bottomRect.set$strokeWidth(3); break;
                            default:
                                bottomRect.applyDefaults$(bottomRectI); break;
                        }
                    }
                    bottomRect.complete$();
                    children.add(bottomRect);
                    final ImageView bloodIcon = new ImageView(true);
                    bloodIcon.initVars$();
                    final Image bloodImage = new Image(true);
                    bloodImage.initVars$();
                    bloodImage.varChangeBits$(Image.VOFF$url, -1, 8);
                    final int bloodImageCount = bloodImage.count$();
                    final int bloodImageOff$ = Image.VOFF$url;
                    for (int bloodImageI = 0; bloodImageI < bloodImageCount; bloodImageI++) {
                        bloodImage.varChangeBits$(bloodImageI, 0, 8);
                        if (bloodImageI == bloodImageOff$) {
                            // The format joins the parts directly, so __DIR__ must end with a
                            // separator. "file:/game/torvonix/" gives
                            // "file:/game/torvonix/img/items/bloodgem.png".
                            bloodImage.set$url(String.format("%simg/%s", HUDLayer.get$__DIR__(), "items/bloodgem.png"));
                        } else {
                            bloodImage.applyDefaults$(bloodImageI);
                        }
                    }
                    // The image is completed before the view is built, so set$image always
                    // receives a finished Image.
                    bloodImage.complete$();
                    bloodIcon.varChangeBits$(ImageView.VOFF$image, -1, 8);
                    bloodIcon.varChangeBits$(ImageView.VOFF$x, -1, 8);
                    bloodIcon.varChangeBits$(ImageView.VOFF$y, -1, 8);
                    final int bloodIconCount = bloodIcon.count$();
                    final short[] bloodIconMap = GETMAP$javafx$scene$image$ImageView();
                    for (int bloodIconI = 0; bloodIconI < bloodIconCount; bloodIconI++) {
                        bloodIcon.varChangeBits$(bloodIconI, 0, 8);
                        switch (bloodIconMap[bloodIconI]) {
                            case 1:
                                bloodIcon.set$image(bloodImage); break;
                            case 2:
                                bloodIcon.set$x(Config.get$SCREEN_WIDTH() - 75); break;
                            case 3:
                                bloodIcon.set$y(5); break;
                            default:
                                bloodIcon.applyDefaults$(bloodIconI); break;
                        }
                    }
                    bloodIcon.complete$();
                    children.add(bloodIcon);
                    // As for the hp bar, a pending default for the text value is applied before
                    // the label that reads it is built.
                    if ((VFLG$HUDLayer$$content$ol$4 & 24) == (1<<3)) {
                        applyDefaults$(HUDLayer.VOFF$HUDLayer$$content$ol$4);
                    }
                    @ScriptPrivate
                    final class PointLabel extends Text implements FXObject {

                        private static int DCNT$ = -1;
                        public static int DEP$$_$$content$ol$4;

                        static {
                            // The order of this array fixes the case numbers in the loop below:
                            // fill is 1, font 2, x 3 and y 4.
                            HUDLayer.MAP$Text$ObjLit$26 = FXBase.makeInitMap$(VCNT$(), new int[]{VOFF$fill, VOFF$font, VOFF$x, VOFF$y});
                        }

                        public String get$content() {
                            // While a value is being computed, bits 8 and 16 are clear. A nested
                            // read therefore lands in this branch, sets bit 1024 and returns the
                            // current $content instead of recursing.
                            if ((VFLG$content & 24) == 0) {
                                VFLG$content |= 1024;
                            } else if ((VFLG$content & 260) == 260) {
                                final int varFlags$ = VFLG$content;
                                VFLG$content = (short)(VFLG$content & ~24 | 0);
                                String varNewValue$;
                                try {
                                    varNewValue$ = HUDLayer.this.get$HUDLayer$$content$ol$4();
                                } catch (java.lang.RuntimeException e) {
                                    ErrorHandler.bindException(e);
                                    varNewValue$ = java.lang.String.valueOf("");
                                }
                                VFLG$content |= 512;
                                // With bit 4 set and bit 1 clear, the new value is returned
                                // without being stored, and the earlier flags are restored.
                                if ((VFLG$content & 5) == 4) {
                                    VFLG$content = (short)varFlags$;
                                    return varNewValue$;
                                }
                                final String varOldValue$ = $content;
                                VFLG$content = (short)((VFLG$content & ~7) | 25);
                                // The value is stored and onReplace$content is called when the
                                // value differs. It is also stored while bit 16 was still clear,
                                // so the first evaluation always calls onReplace$content, even for
                                // an equal value.
                                if (!Checks.equals(varOldValue$, ((String)(varNewValue$)))
                        || (varFlags$ & 16) == 0) {
                                    $content = varNewValue$;
                                    onReplace$content(varOldValue$, varNewValue$);
                                }
                            }
                            return $content;
                        }

                        @Override
                        public String set$content(final String varNewValue$) {
                            restrictSet$(VFLG$content);
                            VFLG$content |= 512;
                            final String varOldValue$ = $content;
                            final int varFlags$ = VFLG$content;
                            VFLG$content |= 24;
                            if (!Checks.equals(varOldValue$, ((String)(varNewValue$)))
                         || (varFlags$ & 16) == 0) {
                                // Phase 97 is sent before the new value is stored and phase 94
                                // after it, and onReplace$content runs last.
                                invalidate$content(97);
                                $content = varNewValue$;
                                invalidate$content(94);
                                onReplace$content(varOldValue$, varNewValue$);
                            }
                            VFLG$content = (short)((VFLG$content & ~7) | 1<<0);
                            return $content;
                        }

                        @Override
                        public void applyDefaults$(int varNum$) {
                            if (varTestBits$(varNum$, 56, 8)) {
                                // The content is invalidated in both phases before any read. It is
                                // evaluated right away only if it was asked for earlier (bit 1024)
                                // or bit 64 is set.
                                if (Text.VOFF$content == varNum$) {
                                    invalidate$content(65);
                                    invalidate$content(92);
                                    if ((VFLG$content & 1088) != 0) {
                                        get$content();
                                    }
                                    return;
                                }
                                super.applyDefaults$(varNum$);
                            }
                        }

                        @Override
                        public void initVars$() {
                            super.initVars$();
                            FXBase.addDependent$(HUDLayer.this, HUDLayer.VOFF$HUDLayer$$content$ol$4, this, PointLabel.DEP$$_$$content$ol$4);
                        }

                        public static int DCNT$() {
                            if (DCNT$ == -1) {
                                int $parent = Text.DCNT$();
                                int $count = $parent + 1;
                                PointLabel.DEP$$_$$content$ol$4 = $parent + 0;
                                DCNT$ = $count;
                            }
                            return DCNT$;
                        }

                        @Override
                        public boolean update$(final FXObject $instance, final int $dependencyNum, final int $startPos, final int $endPos, final int $newLength, final int $phase) {
                            switch ($dependencyNum - DCNT$) {
                                case 0-1:
                                    if ($instance == HUDLayer.this) {
                                        invalidate$content($phase); return true;
                                    } else {
                                        return false;
                                    }
                                default:
                                    return super.update$($instance, $dependencyNum, $startPos, $endPos, $newLength, $phase);
                            }
                        }

                        public PointLabel() {
                            this(false);
                            initialize$(false);
                        }

                        public PointLabel(final boolean dummy) {
                            super(dummy);
                            PointLabel.DCNT$();
                            VFLG$content = (short)((VFLG$content & 64) | (1<<8 | 512 | 257));
                        }
                    }
                    final PointLabel pointText = new PointLabel(true);
                    pointText.initVars$();
                    // Only the four variables set explicitly are marked here. Every other index
                    // falls through to applyDefaults$ in the loop.
                    pointText.varChangeBits$(Shape.VOFF$fill, -1, 8);
                    pointText.varChangeBits$(Text.VOFF$font, -1, 8);
                    pointText.varChangeBits$(Text.VOFF$x, -1, 8);
                    pointText.varChangeBits$(Text.VOFF$y, -1, 8);
                    final int pointTextCount = pointText.count$();
                    final short[] pointTextMap = GETMAP$Text$ObjLit$26();
                    // For each index, bit 8 is cleared and then either its explicit value or its
                    // default is applied, never both. complete$ runs only after all indices are
                    // done.
                    for (int pointTextI = 0; pointTextI < pointTextCount; pointTextI++) {
                        pointText.varChangeBits$(pointTextI, 0, 8);
                        switch (pointTextMap[pointTextI]) {
                            case 1:
                                pointText.set$fill(Color.get$WHITE()); break;
                            case 2:
                                pointText.set$font(Font.font("Arial", FontWeight.BOLD, 22)); break;
                            case 3:
                                // The text is placed from the screen width. With SCREEN_WIDTH 800
                                // it starts at x 760, inside the rectangles that span 725 to 795.
                                pointText.set$x(Config.get$SCREEN_WIDTH() - 40); break;
                            case 4:
                                // The y is the baseline of the 22 pt text. At 30 it sits inside
                                // the 5..37 band of the rectangles.
                                pointText.set$y(30); break;
                            default:
                                pointText.applyDefaults$(pointTextI); break;
                        }
                    }
                    pointText.complete$();
                    children.add(pointText);
                    pointBar.varChangeBits$(Group.VOFF$content, -1, 136);
                    final int pointBarCount = pointBar.count$();
                    final int pointBarOff$ = Group.VOFF$content;
                    for (int pointBarI = 0; pointBarI < pointBarCount; pointBarI++) {
                        pointBar.varChangeBits$(pointBarI, 0, 8);
                        if (pointBarI == pointBarOff$) {
                            // The whole children sequence is assigned in one step, in place of
                            // applying the default content for that index.
                            Sequences.set(pointBar, Group.VOFF$content, children);
                        } else {
                            pointBar.applyDefaults$(pointBarI);
                        }
                    }
                    pointBar.complete$();
                    $pointBar = (javafx.scene.Group)(pointBar);
                    break;
                }
                case -24: {
                    final Group hud = new Group(true);
                    hud.initVars$();
                    // The hp bar is added first, so the point bar is drawn over it wherever they
                    // overlap.
                    final ObjectArraySequence<Node> hudChildren = new ObjectArraySequence<Node>(2, TypeInfo.getTypeInfo());
                    // This case reads hp_Bar and pointBar, so both must already be available when
                    // hud is built.
                    hudChildren.add((javafx.scene.Node)HUDLayer.this.get$hp_Bar());
                    hudChildren.add((javafx.scene.Node)HUDLayer.this.get$pointBar());
                    hud.varChangeBits$(Group.VOFF$content, -1, 136);
                    final int hudCount = hud.count$();
                    final int hudOff$ = Group.VOFF$content;
                    for (int hudI = 0; hudI < hudCount; hudI++) {
                        hud.varChangeBits$(hudI, 0, 8);
                        if (hudI == hudOff$) {
                            Sequences.set(hud, Group.VOFF$content, hudChildren);
                        } else {
                            hud.applyDefaults$(hudI);
                        }
                    }
                    hud.complete$();
                    $hud = (javafx.scene.Group)(hud);
                    break;
                }
                case -27:
                    // This follows the same rule as the other lazy sequences: evaluate now if
                    // already asked for, otherwise only set bit 16.
                    if ((VFLG$hp_symbols & 1088) != 0) {
                        size$hp_symbols();
                    } else {
                        VFLG$hp_symbols = (short)((VFLG$hp_symbols & ~24) | 16);
                    }
                    break;
                case -6:
                    if ((VFLG$HUDLayer$$content$ol$3 & 1088) != 0) {
                        size$HUDLayer$$content$ol$3();
                    } else {
                        VFLG$HUDLayer$$content$ol$3 = (short)((VFLG$HUDLayer$$content$ol$3 & ~24) | 16);
                    }
                    break;
                // Any index outside these cases belongs to a superclass and is handled there.
                default:
                    super.applyDefaults$(varNum$);
                    break;
            }
        }
    }

}
