package torvonix.layers;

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

import torvonix.Config;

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
 * Heads-up display layer: a "hud" group holding the hp bar and, after it, the point bar. Each
 * group is built once, when applyDefaults$ is called for its variable.
 */
@Public
public class HUDLayer extends Layer implements FXObject {
    private static int VCNT$ = -1;
    public static int VOFF$HUDLayer$$content$ol$3;
    public static int VOFF$HUDLayer$$content$ol$4;
    private short VFLG$_$33 = 781;
    private short VFLG$hp_symbols = 769;
    public short VFLG$HUDLayer$$content$ol$3 = 781;
    public short VFLG$HUDLayer$$content$ol$4 = 781;
    @ScriptPrivate
    @SourceName("hp_Bar")
    private Group $hp_Bar;
    @ScriptPrivate
    @SourceName("pointBar")
    private Group $pointBar;
    @ScriptPrivate
    @SourceName("hud")
    private Group $hud;
    private static int DCNT$ = -1;
    public static int DEP$Color$_$BLACK;
    public static int DEP$Color$_$TRANSPARENT;
    static short[] MAP$Text$ObjLit$29;

    /**
     * Cases are counted back from VCNT$, so each one stays tied to its variable however many
     * variables the base classes add. Variables not listed here go to Layer.
     */
    @Override
    public void applyDefaults$(int varNum$) {
        if (varTestBits$(varNum$, 56, 8)) {
            switch (varNum$ - VCNT$) {
                case -28:
                    // Bit 0x400 is set when a value is read before its default was applied. In
                    // that case the size is worked out now; otherwise the variable is only
                    // re-flagged so it is computed on first read.
                    if ((VFLG$_$33 & 0x440) != 0) {
                        size$_$33();
                    } else {
                        VFLG$_$33 = (short) (VFLG$_$33 & ~0x18 | 0x10);
                    }
                    return;
                case -27:
                    if ((VFLG$hp_symbols & 0x440) != 0) {
                        size$hp_symbols();
                    } else {
                        VFLG$hp_symbols = (short) (VFLG$hp_symbols & ~0x18 | 0x10);
                    }
                    return;
                case -26:
                    {
                        // hp bar: a group whose content is bound to the layer's content$ol$3 sequence
                        if ((VFLG$HUDLayer$$content$ol$3 & 0x18) == 8) {
                            applyDefaults$(VOFF$HUDLayer$$content$ol$3);
                        }
                        @ScriptPrivate
                        final class Group$ObjLit$28 extends Group implements FXObject {
                            private static int DCNT$ = -1;
                            public static int DEP$$_$$content$ol$3;

                            public Node elem$content(int pos$) {
                                // Bit 0x100 marks the bound state; without it the plain stored
                                // sequence is read.
                                if ((VFLG$content & 0x100) == 256) {
                                    // A read before the default is applied returns null. It also
                                    // sets 0x400, so applyDefaults$ later computes the size
                                    // instead of deferring it.
                                    if ((VFLG$content & 0x18) == 0) {
                                        VFLG$content |= 0x400;
                                        return null;
                                    }
                                    // The first read goes through size$content so the one-time
                                    // invalidation is sent before any element is handed out.
                                    if ((VFLG$content & 0x80) == 0) {
                                        size$content();
                                    }
                                    return HUDLayer.this.elem$HUDLayer$$content$ol$3(pos$);
                                }
                                return (Node) $content.get(pos$);
                            }

                            /**
                             * Returns 0 on an early read, flagged the same way as elem$content.
                             */
                            public int size$content() {
                                if ((VFLG$content & 0x100) == 256) {
                                    if ((VFLG$content & 0x18) == 0) {
                                        VFLG$content |= 0x400;
                                        return 0;
                                    }
                                    int size = HUDLayer.this.size$HUDLayer$$content$ol$3();
                                    // Only the first call, while bit 0x80 is clear, sends the
                                    // invalidation pair. It then sets 0x98 so later calls just
                                    // return the size. The second call reports the range 0..0
                                    // replaced by size elements; for 5 source elements that is (0,
                                    // 0, 5).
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
                                // Registration uses DEP$$_$$content$ol$3, which the constructor
                                // has already set through DCNT$(), so it must not run before
                                // construction.
                                FXBase.addDependent$(HUDLayer.this, HUDLayer.VOFF$HUDLayer$$content$ol$3, this,
                                        DEP$$_$$content$ol$3);
                            }

                            /**
                             * Lazily numbers this class's single dependency one past Group's
                             * count. If Group's count is 40, DCNT$ becomes 41 and the dependency
                             * number is 40.
                             */
                            public static int DCNT$() {
                                if (DCNT$ == -1) {
                                    int $count = DCNT$ = Group.DCNT$() + 1;
                                    DEP$$_$$content$ol$3 = $count - 1;
                                }
                                return DCNT$;
                            }

                            @Override
                            public boolean update$(FXObject instance$, int depNum$, int startPos$, int endPos$,
                                    int newLength$, int phase$) {
                                // Case -1 is DEP$$_$$content$ol$3, because that number is DCNT$ -
                                // 1.
                                switch (depNum$ - DCNT$) {
                                    case -1:
                                        // Only changes from the enclosing layer are forwarded. The
                                        // same dependency number from any other object is reported
                                        // as unhandled.
                                        if (instance$ == HUDLayer.this) {
                                            invalidate$content(startPos$, endPos$, newLength$, phase$);
                                            return true;
                                        }
                                        return false;
                                    default:
                                        return super.update$(instance$, depNum$, startPos$, endPos$, newLength$, phase$);
                                }
                            }

                            /**
                             * The no-argument form initializes in one step. The HUD code uses the
                             * boolean form and runs initVars$, applyDefaults$ and complete$
                             * itself.
                             */
                            public Group$ObjLit$28() {
                                this(false);
                                initialize$(false);
                            }

                            public Group$ObjLit$28(boolean dummy) {
                                super(dummy);
                                DCNT$();
                                // Only bit 0x40 survives from the superclass flags, and 0x301 is
                                // added. This puts content in the bound state that elem$content
                                // and size$content test for.
                                VFLG$content = (short) (VFLG$content & 0x40 | 0x301);
                            }
                        }
                        Group$ObjLit$28 hpBar = new Group$ObjLit$28(true);
                        hpBar.initVars$();
                        hpBar.applyDefaults$();
                        hpBar.complete$();
                        $hp_Bar = hpBar;
                        return;
                    }
                case -25:
                    {
                        // point bar: background, frame, icon and the point label
                        Group pointBar = new Group(true);
                        pointBar.initVars$();
                        ObjectArraySequence<Node> pointBarContent = new ObjectArraySequence(4, TypeInfo.getTypeInfo());
                        Rectangle background = new Rectangle(true);
                        background.initVars$();
                        // Each preset property is flagged first. The loop below then visits every
                        // variable once, setting preset ones through the map and giving the rest
                        // their defaults.
                        background.varChangeBits$(Rectangle.VOFF$x, -1, 8);
                        background.varChangeBits$(Rectangle.VOFF$y, -1, 8);
                        background.varChangeBits$(Rectangle.VOFF$width, -1, 8);
                        background.varChangeBits$(Rectangle.VOFF$height, -1, 8);
                        background.varChangeBits$(Rectangle.VOFF$arcHeight, -1, 8);
                        background.varChangeBits$(Rectangle.VOFF$arcWidth, -1, 8);
                        background.varChangeBits$(Node.VOFF$opacity, -1, 8);
                        int backgroundCount = background.count$();
                        short[] backgroundMap = GETMAP$javafx$scene$shape$Rectangle();
                        for (int i = 0; i < backgroundCount; i++) {
                            background.varChangeBits$(i, 0, 8);
                            // A map value of 0 means the variable has no preset and falls to
                            // default.
                            switch (backgroundMap[i]) {
                                case 1:
                                    {
                                        // Box x = SCREEN_WIDTH - 75 with width 70 leaves a 5-pixel
                                        // right margin, matching y = 5. With SCREEN_WIDTH 800 the
                                        // box spans x 725..795.
                                        background.set$x(Config.get$SCREEN_WIDTH() - 75);
                                        break;
                                    }
                                case 2:
                                    {
                                        background.set$y(5.0F);
                                        break;
                                    }
                                case 3:
                                    {
                                        background.set$width(70.0F);
                                        break;
                                    }
                                case 4:
                                    {
                                        background.set$height(32.0F);
                                        break;
                                    }
                                case 5:
                                    {
                                        background.set$arcHeight(10.0F);
                                        break;
                                    }
                                case 6:
                                    {
                                        background.set$arcWidth(10.0F);
                                        break;
                                    }
                                case 7:
                                    {
                                        background.set$opacity(0.7F);
                                        break;
                                    }
                                default:
                                    background.applyDefaults$(i);
                                    break;
                            }
                        }
                        background.complete$();
                        pointBarContent.add(background);
                        // The frame repeats the background's geometry exactly, with a transparent
                        // fill and a 3-pixel black stroke. If the two drift apart, the outline no
                        // longer matches the box.
                        Rectangle frame = new Rectangle(true);
                        frame.initVars$();
                        frame.varChangeBits$(Rectangle.VOFF$x, -1, 8);
                        frame.varChangeBits$(Rectangle.VOFF$y, -1, 8);
                        frame.varChangeBits$(Rectangle.VOFF$width, -1, 8);
                        frame.varChangeBits$(Rectangle.VOFF$height, -1, 8);
                        frame.varChangeBits$(Rectangle.VOFF$arcHeight, -1, 8);
                        frame.varChangeBits$(Rectangle.VOFF$arcWidth, -1, 8);
                        frame.varChangeBits$(Shape.VOFF$fill, -1, 8);
                        frame.varChangeBits$(Shape.VOFF$stroke, -1, 8);
                        frame.varChangeBits$(Shape.VOFF$strokeWidth, -1, 8);
                        int frameCount = frame.count$();
                        short[] frameMap = GETMAP$javafx$scene$shape$Rectangle();
                        for (int i = 0; i < frameCount; i++) {
                            frame.varChangeBits$(i, 0, 8);
                            switch (frameMap[i]) {
                                case 1:
                                    {
                                        frame.set$x(Config.get$SCREEN_WIDTH() - 75);
                                        break;
                                    }
                                case 2:
                                    {
                                        frame.set$y(5.0F);
                                        break;
                                    }
                                case 3:
                                    {
                                        frame.set$width(70.0F);
                                        break;
                                    }
                                case 4:
                                    {
                                        frame.set$height(32.0F);
                                        break;
                                    }
                                case 5:
                                    {
                                        frame.set$arcHeight(10.0F);
                                        break;
                                    }
                                case 6:
                                    {
                                        frame.set$arcWidth(10.0F);
                                        break;
                                    }
                                case 8:
                                    {
                                        frame.set$fill(Color.get$TRANSPARENT());
                                        break;
                                    }
                                case 9:
                                    {
                                        frame.set$stroke(Color.get$BLACK());
                                        break;
                                    }
                                case 10:
                                    {
                                        frame.set$strokeWidth(3.0F);
                                        break;
                                    }
                                default:
                                    frame.applyDefaults$(i);
                                    break;
                            }
                        }
                        frame.complete$();
                        pointBarContent.add(frame);
                        ImageView icon = new ImageView(true);
                        icon.initVars$();
                        // The image is completed before the ImageView is configured, so the view
                        // is handed a finished Image.
                        Image iconImage = new Image(true);
                        iconImage.initVars$();
                        iconImage.varChangeBits$(Image.VOFF$url, -1, 8);
                        int iconImageCount = iconImage.count$();
                        int urlOffset = Image.VOFF$url;
                        for (int i = 0; i < iconImageCount; i++) {
                            iconImage.varChangeBits$(i, 0, 8);
                            if (i == urlOffset) {
                                // The relative path is appended to __DIR__ with no separator, so
                                // it only resolves if __DIR__ ends in a slash.
                                iconImage.set$url(String.format("%simg/items/bloodgem.png", get$__DIR__()));
                            } else {
                                iconImage.applyDefaults$(i);
                            }
                        }
                        iconImage.complete$();
                        icon.varChangeBits$(ImageView.VOFF$image, -1, 8);
                        icon.varChangeBits$(ImageView.VOFF$x, -1, 8);
                        icon.varChangeBits$(ImageView.VOFF$y, -1, 8);
                        int iconCount = icon.count$();
                        short[] iconMap = GETMAP$javafx$scene$image$ImageView();
                        for (int i = 0; i < iconCount; i++) {
                            icon.varChangeBits$(i, 0, 8);
                            switch (iconMap[i]) {
                                case 1:
                                    {
                                        icon.set$image(iconImage);
                                        break;
                                    }
                                case 2:
                                    {
                                        // The icon shares the box's top-left corner: x =
                                        // SCREEN_WIDTH - 75, y = 5.
                                        icon.set$x(Config.get$SCREEN_WIDTH() - 75);
                                        break;
                                    }
                                case 3:
                                    {
                                        icon.set$y(5.0F);
                                        break;
                                    }
                                default:
                                    icon.applyDefaults$(i);
                                    break;
                            }
                        }
                        icon.complete$();
                        pointBarContent.add(icon);
                        // Same ordering as the hp bar: the bound string gets its defaults before
                        // the label that reads it.
                        if ((VFLG$HUDLayer$$content$ol$4 & 0x18) == 8) {
                            applyDefaults$(VOFF$HUDLayer$$content$ol$4);
                        }
                        // point label: a text whose content is bound to the layer's content$ol$4 value
                        @ScriptPrivate
                        final class Text$ObjLit$29 extends Text implements FXObject {
                            private static int DCNT$ = -1;
                            public static int DEP$$_$$content$ol$4;

                            static {
                                HUDLayer.MAP$Text$ObjLit$29 = FXBase.makeInitMap$(VCNT$(),
                                        new int[]{VOFF$fill, VOFF$font, VOFF$x, VOFF$y});
                            }

                            /**
                             * An early read (bits 0x18 clear) returns the stored value and sets
                             * 0x400 so applyDefaults$ evaluates the binding. A later read with
                             * bits 0x104 set recomputes from content$ol$4.
                             */
                            public String get$content() {
                                if ((VFLG$content & 0x18) == 0) {
                                    VFLG$content |= 0x400;
                                } else if ((VFLG$content & 0x104) == 260) {
                                    int varFlags$ = VFLG$content;
                                    VFLG$content = (short) (VFLG$content & ~0x18 | 0);
                                    String varNewValue$;
                                    try {
                                        varNewValue$ = HUDLayer.this.get$HUDLayer$$content$ol$4();
                                    } catch (RuntimeException ex) {
                                        ErrorHandler.bindException(ex);
                                        varNewValue$ = "";
                                    }
                                    VFLG$content |= 0x200;
                                    // In this flag state the fresh value is returned without being
                                    // stored, and the earlier flags are restored.
                                    if ((VFLG$content & 5) == 4) {
                                        VFLG$content = (short) varFlags$;
                                        return varNewValue$;
                                    }
                                    String varOldValue$ = $content;
                                    VFLG$content = (short) (VFLG$content & ~7 | 0x19);
                                    // onReplace$content runs only when the text actually changed,
                                    // or when bit 0x10 was clear before the read.
                                    if (!Checks.equals(varOldValue$, varNewValue$) || (varFlags$ & 0x10) == 0) {
                                        $content = varNewValue$;
                                        onReplace$content(varOldValue$, varNewValue$);
                                    }
                                }
                                return $content;
                            }

                            @Override
                            public String set$content(String varNewValue$) {
                                // restrictSet$ runs before any flag or value changes, so a
                                // rejected write leaves the label untouched.
                                restrictSet$(VFLG$content);
                                VFLG$content |= 0x200;
                                String varOldValue$ = $content;
                                int varFlags$ = VFLG$content;
                                VFLG$content |= 0x18;
                                if (!Checks.equals(varOldValue$, varNewValue$) || (varFlags$ & 0x10) == 0) {
                                    // Dependents are invalidated once before the new value is
                                    // stored and once after, and only when the value changes or
                                    // bit 0x10 was clear.
                                    invalidate$content(97);
                                    $content = varNewValue$;
                                    invalidate$content(94);
                                    onReplace$content(varOldValue$, varNewValue$);
                                }
                                VFLG$content = (short) (VFLG$content & ~7 | 1);
                                return $content;
                            }

                            @Override
                            public void applyDefaults$(int varNum$) {
                                if (varTestBits$(varNum$, 56, 8)) {
                                    if (Text.VOFF$content == varNum$) {
                                        // Both invalidation phases are sent before any evaluation.
                                        // A value is computed here only if something already read
                                        // content early (0x400 or 0x40 set).
                                        invalidate$content(65);
                                        invalidate$content(92);
                                        if ((VFLG$content & 0x440) != 0) {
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
                                FXBase.addDependent$(HUDLayer.this, HUDLayer.VOFF$HUDLayer$$content$ol$4, this,
                                        DEP$$_$$content$ol$4);
                            }

                            public static int DCNT$() {
                                if (DCNT$ == -1) {
                                    int $count = DCNT$ = Text.DCNT$() + 1;
                                    DEP$$_$$content$ol$4 = $count - 1;
                                }
                                return DCNT$;
                            }

                            @Override
                            public boolean update$(FXObject instance$, int depNum$, int startPos$, int endPos$,
                                    int newLength$, int phase$) {
                                switch (depNum$ - DCNT$) {
                                    case -1:
                                        if (instance$ == HUDLayer.this) {
                                            // Unlike the hp bar, content is a single value, so
                                            // only the phase is forwarded and the range arguments
                                            // are ignored.
                                            invalidate$content(phase$);
                                            return true;
                                        }
                                        return false;
                                    default:
                                        return super.update$(instance$, depNum$, startPos$, endPos$, newLength$, phase$);
                                }
                            }

                            public Text$ObjLit$29() {
                                this(false);
                                initialize$(false);
                            }

                            public Text$ObjLit$29(boolean dummy) {
                                super(dummy);
                                DCNT$();
                                VFLG$content = (short) (VFLG$content & 0x40 | 0x301);
                            }
                        }
                        Text$ObjLit$29 pointLabel = new Text$ObjLit$29(true);
                        pointLabel.initVars$();
                        pointLabel.varChangeBits$(Shape.VOFF$fill, -1, 8);
                        pointLabel.varChangeBits$(Text.VOFF$font, -1, 8);
                        pointLabel.varChangeBits$(Text.VOFF$x, -1, 8);
                        pointLabel.varChangeBits$(Text.VOFF$y, -1, 8);
                        int pointLabelCount = pointLabel.count$();
                        short[] pointLabelMap = GETMAP$Text$ObjLit$29();
                        for (int i = 0; i < pointLabelCount; i++) {
                            pointLabel.varChangeBits$(i, 0, 8);
                            switch (pointLabelMap[i]) {
                                case 1:
                                    {
                                        pointLabel.set$fill(Color.get$WHITE());
                                        break;
                                    }
                                case 2:
                                    {
                                        pointLabel.set$font(Font.font("Arial", FontWeight.BOLD, 22.0F));
                                        break;
                                    }
                                case 3:
                                    {
                                        // The label starts at SCREEN_WIDTH - 40, 35 pixels into
                                        // the 70-wide box. Its baseline is at y = 30, inside the
                                        // box's 5..37 height.
                                        pointLabel.set$x(Config.get$SCREEN_WIDTH() - 40);
                                        break;
                                    }
                                case 4:
                                    {
                                        pointLabel.set$y(30.0F);
                                        break;
                                    }
                                default:
                                    pointLabel.applyDefaults$(i);
                                    break;
                            }
                        }
                        pointLabel.complete$();
                        pointBarContent.add(pointLabel);
                        // Content is flagged once here, and the loop below stores the assembled
                        // four-element sequence in the group.
                        pointBar.varChangeBits$(Group.VOFF$content, -1, 136);
                        int pointBarCount = pointBar.count$();
                        int pointBarContentOffset = Group.VOFF$content;
                        for (int i = 0; i < pointBarCount; i++) {
                            pointBar.varChangeBits$(i, 0, 8);
                            if (i == pointBarContentOffset) {
                                Sequences.set(pointBar, Group.VOFF$content, pointBarContent);
                            } else {
                                pointBar.applyDefaults$(i);
                            }
                        }
                        pointBar.complete$();
                        $pointBar = pointBar;
                        return;
                    }
                case -24:
                    {
                        // The hp bar is added before the point bar, so the point bar draws above
                        // it wherever they overlap.
                        Group hud = new Group(true);
                        hud.initVars$();
                        ObjectArraySequence<Node> hudContent = new ObjectArraySequence(2, TypeInfo.getTypeInfo());
                        hudContent.add(get$hp_Bar());
                        hudContent.add(get$pointBar());
                        hud.varChangeBits$(Group.VOFF$content, -1, 136);
                        int hudCount = hud.count$();
                        int hudContentOffset = Group.VOFF$content;
                        for (int i = 0; i < hudCount; i++) {
                            hud.varChangeBits$(i, 0, 8);
                            if (i == hudContentOffset) {
                                Sequences.set(hud, Group.VOFF$content, hudContent);
                            } else {
                                hud.applyDefaults$(i);
                            }
                        }
                        hud.complete$();
                        $hud = hud;
                        return;
                    }
                case -6:
                    // Same deferral rule as the other variables: compute the size now only if it
                    // was already read early.
                    if ((VFLG$HUDLayer$$content$ol$3 & 0x440) != 0) {
                        size$HUDLayer$$content$ol$3();
                    } else {
                        VFLG$HUDLayer$$content$ol$3 = (short) (VFLG$HUDLayer$$content$ol$3 & ~0x18 | 0x10);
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
        // The layer is registered as dependent on the Color script's TRANSPARENT and BLACK
        // variables, the fill and stroke that the point bar frame reads.
        FXBase.addDependent$(Color.$script$javafx$scene$paint$Color$, Color.Color$Script.VOFF$TRANSPARENT, this,
                DEP$Color$_$TRANSPARENT);
        FXBase.addDependent$(Color.$script$javafx$scene$paint$Color$, Color.Color$Script.VOFF$BLACK, this,
                DEP$Color$_$BLACK);
    }
}
