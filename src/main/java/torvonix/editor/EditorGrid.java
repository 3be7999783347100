package torvonix.editor;
import com.sun.javafx.functions.Function1;
import com.sun.javafx.functions.Function2;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Inherited;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;
import torvonix.Action;
import torvonix.Config;
import torvonix.Direction;
import torvonix.Enemy;
import torvonix.FieldObject;
import torvonix.GameTile;
import torvonix.Imp;
import torvonix.KeyControl;
import torvonix.MovingObject;
import torvonix.Offset;
import torvonix.Offset$Mixin;
import torvonix.Status;
import torvonix.Tools;

import javafx.scene.CustomNode;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.input.KeyCode;
import javafx.scene.input.MouseEvent;
import javafx.scene.paint.Color;
import javafx.scene.shape.Line;
import javafx.scene.shape.Rectangle;
import javafx.scene.shape.Shape;

/**
 * Editor grid node that mixes in Offset. Each "$"-prefixed field holds a value, its VOFF$ number
 * is that value's slot index, and its VFLG$ short holds per-field state bits, the lowest three
 * being the validity state.
 *
 * Editor view of one map grid. It keeps four sequences (enemies, tiles, overlayTiles, lines), plus
 * an imp, a preview image, a preview frame, an area frame and a background rectangle. Each var has
 * a VOFF$ slot number and a VFLG$ short of flags. applyDefaults$ picks each var's start value by
 * slot, and the classes built inside it pull their bound values from the $...$ol$N slots of this
 * grid.
 *
 * A CustomNode that also carries the Offset mixin. Variable, dependency and function numbers are
 * each laid out as the superclass range, then the Offset range, then this class's own slots last.
 * Each dispatch method finds its own slots by subtracting the class total.
 */
@Public
public class EditorGrid extends CustomNode implements FXObject, Offset$Mixin {
    
    /**
     * A value of -1 means the slot layout has not been computed yet. VCNT$() fills it in on the
     * first call.
     */
    /**
     * -1 means the count has not been computed yet. applyDefaults$ matches slots by their distance
     * below VCNT$, so the count has to be set before any instance is initialized.
     */
    /**
     * Stays -1 in this class. The dispatch switches match on varNum minus this value, so each case
     * number must stay identical across get$, set$, elem$, size$, seq$ and invalidate$.
     */
    private static int VCNT$ = -1;
    public static int VOFF$xOffset;
    public static int VOFF$yOffset;
    public static int VOFF$toolbox;
    public static int VOFF$curImage;
    public static int VOFF$EditorGrid$impX;
    public static int VOFF$EditorGrid$impY;
    public static int VOFF$imp;
    /**
     * The VOFF$ slot numbers are plain statics and read as 0 until assigned. Every comparison in
     * applyDefaults$ depends on them holding their real values.
     */
    public static int VOFF$EditorGrid$enemies;
    public static int VOFF$preview;
    public static int VOFF$previewFrame;
    public static int VOFF$EditorGrid$eraseMode;
    public static int VOFF$EditorGrid$areaMode;
    public static int VOFF$EditorGrid$areaFrame;
    public static int VOFF$EditorGrid$tiles;
    public static int VOFF$EditorGrid$overlayTiles;
    public static int VOFF$EditorGrid$bgRect;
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
    public static int VOFF$_$P;
    public static int VOFF$_$Q;
    public static int VOFF$_$R;
    public static int VOFF$EditorGrid$$translateY$ol$5;
    public static int VOFF$EditorGrid$$x$ol$6;
    public static int VOFF$_$S;
    public static int VOFF$_$T;
    public static int VOFF$_$U;
    public static int VOFF$_$V;
    public static int VOFF$EditorGrid$$y$ol$7;
    public static int VOFF$EditorGrid$$width$ol$8;
    public static int VOFF$EditorGrid$$height$ol$9;
    public static int VOFF$EditorGrid$tmp;
    /**
     * Keeps every flag bit that Offset declares for this field and adds bit 1.
     */
    /**
     * Both offset flags start from the Offset mixin's flags for the same var, with bit 1 added.
     */
    public short VFLG$xOffset = (short) (Offset.VFLG$xOffset | 1);
    public short VFLG$yOffset = (short) (Offset.VFLG$yOffset | 1);
    public short VFLG$toolbox = 1;
    /**
     * curImage starts at 769 (0x301), while eraseMode and areaMode start at 833 (0x341). The
     * difference is bit 0x40 (833 - 769 = 64). With 0x40 set, applyDefaults$ reads eraseMode and
     * areaMode as soon as their defaults are applied. curImage is read there only if an earlier
     * get set 0x400.
     */
    public short VFLG$curImage = 769;
    public short VFLG$EditorGrid$impX = 1;
    public short VFLG$EditorGrid$impY = 1;
    public short VFLG$imp = 1;
    public short VFLG$EditorGrid$enemies = 129;
    public short VFLG$preview = 1;
    public short VFLG$previewFrame = 1;
    public short VFLG$EditorGrid$eraseMode = 833;
    public short VFLG$EditorGrid$areaMode = 833;
    public short VFLG$EditorGrid$areaFrame = 1;
    public short VFLG$EditorGrid$tiles = 129;
    public short VFLG$EditorGrid$overlayTiles = 129;
    public short VFLG$EditorGrid$bgRect = 1;
    public short VFLG$EditorGrid$lines = 129;
    /**
     * All ten $ol$ slots share the start flags 781. applyDefaults$ defaults one of them ahead of a
     * literal only when its bits 0x18 equal 8.
     */
    public short VFLG$EditorGrid$$xPos$ol$0 = 781;
    public short VFLG$EditorGrid$$yPos$ol$1 = 781;
    public short VFLG$EditorGrid$$xOffset$ol$2 = 781;
    public short VFLG$EditorGrid$$yOffset$ol$3 = 781;
    public short VFLG$EditorGrid$$image$ol$4 = 781;
    private short VFLG$_$P = 781;
    private short VFLG$_$Q = 781;
    private short VFLG$_$R = 781;
    public short VFLG$EditorGrid$$translateY$ol$5 = 781;
    public short VFLG$EditorGrid$$x$ol$6 = 781;
    private short VFLG$_$S = 781;
    private short VFLG$_$T = 781;
    private short VFLG$_$U = 781;
    private short VFLG$_$V = 781;
    public short VFLG$EditorGrid$$y$ol$7 = 781;
    public short VFLG$EditorGrid$$width$ol$8 = 781;
    public short VFLG$EditorGrid$$height$ol$9 = 781;
    public short VFLG$EditorGrid$tmp = 161;
    
    @Public @Inherited @SourceName("xOffset") public int $xOffset;
    
    @Public @Inherited @SourceName("yOffset") public int $yOffset;
    @ScriptPrivate
    @SourceName("width")
    private int $width;
    @ScriptPrivate
    @SourceName("height")
    private int $height;

    @Public
    @SourceName("toolbox")
    public ToolBox $toolbox;

    @Public
    @SourceName("curImage")
    public Image $curImage;
    
    @ScriptPrivate @SourceName("impX") public int $EditorGrid$impX;
    
    @ScriptPrivate @SourceName("impY") public int $EditorGrid$impY;
    
    @Public @SourceName("imp") public Imp $imp;
    /**
     * Starts as the shared empty sequence from TypeInfo. The raw cast drops the element type, so
     * the compiler does not check the element type of anything stored here.
     */
    @ScriptPrivate
    @SourceName("enemies")
    public Sequence<? extends MovingObject> $EditorGrid$enemies = (Sequence) TypeInfo.getTypeInfo().emptySequence;

    @Public
    @SourceName("preview")
    public ImageView $preview;
    
    @Public @SourceName("previewFrame") public Rectangle $previewFrame;

    @ScriptPrivate
    @SourceName("eraseMode")
    public boolean $EditorGrid$eraseMode;

    @ScriptPrivate
    @SourceName("areaMode")
    public boolean $EditorGrid$areaMode;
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

    @ScriptPrivate
    @SourceName("lines")
    public Sequence<? extends Line> $EditorGrid$lines = (Sequence) TypeInfo.getTypeInfo().emptySequence;

    @ScriptPrivate
    @SourceName("$xPos$ol$0")
    public int $EditorGrid$$xPos$ol$0;

    @ScriptPrivate
    @SourceName("$yPos$ol$1")
    public int $EditorGrid$$yPos$ol$1;

    @ScriptPrivate
    @SourceName("$xOffset$ol$2")
    public int $EditorGrid$$xOffset$ol$2;

    @ScriptPrivate
    @SourceName("$yOffset$ol$3")
    public int $EditorGrid$$yOffset$ol$3;

    @ScriptPrivate
    @SourceName("$image$ol$4")
    public Image $EditorGrid$$image$ol$4;
    @ScriptPrivate
    @SourceName("_$P")
    private String $_$P = "";
    @ScriptPrivate
    @SourceName("_$Q")
    private String $_$Q = "";
    @ScriptPrivate
    @SourceName("_$R")
    private boolean $_$R;

    @ScriptPrivate
    @SourceName("$translateY$ol$5")
    public float $EditorGrid$$translateY$ol$5;

    @ScriptPrivate
    @SourceName("$x$ol$6")
    public float $EditorGrid$$x$ol$6;
    @ScriptPrivate
    @SourceName("_$S")
    private String $_$S = "";
    @ScriptPrivate
    @SourceName("_$T")
    private String $_$T = "";
    @ScriptPrivate
    @SourceName("_$U")
    private boolean $_$U;
    @ScriptPrivate
    @SourceName("_$V")
    private boolean $_$V;

    @ScriptPrivate
    @SourceName("$y$ol$7")
    public float $EditorGrid$$y$ol$7;

    @ScriptPrivate
    @SourceName("$width$ol$8")
    public float $EditorGrid$$width$ol$8;

    @ScriptPrivate
    @SourceName("$height$ol$9")
    public float $EditorGrid$$height$ol$9;
    /**
     * Staging sequence for the grid lines. The column and row loops append to it, and it is then
     * handed to lines in one Sequences.set.
     */
    @ScriptPrivate
    @SourceName("tmp")
    public Sequence<? extends Line> $EditorGrid$tmp = (Sequence) TypeInfo.getTypeInfo().emptySequence;
    /**
     * -1 means the dependency layout has not been computed yet. DCNT$() fills it on first call.
     */
    private static int DCNT$ = -1;
    public static int DCNT$torvonix$Offset;
    /**
     * Every DEP$ number below is 0 until DCNT$() has run. Registering a dependency with one of
     * them before that would point into the superclass range.
     */
    public static int DEP$toolbox$_$eraseMode;
    public static int DEP$preview$_$y;
    public static int DEP$Config$_$TILE_SIZE;
    public static int DEP$preview$_$x;
    public static int DEP$toolbox$_$areaMode;
    public static int DEP$curImage$_$url;
    public static int DEP$toolbox$_$curImage;
    public static int DEP$curImage$_$width;
    public static int DEP$preview$_$visible;
    public static int DEP$curImage$_$height;

    private static int FCNT$ = -1;
    public static int FCNT$torvonix$Offset;

    static short[] MAP$torvonix$Status;
    /**
     * These maps are assigned by the static blocks of the literal classes. A static block runs
     * when its class is first initialized, which happens when the first literal of that class is
     * constructed.
     */
    static short[] MAP$ImageView$ObjLit$3;
    static short[] MAP$ImageView$ObjLit$4;
    static short[] MAP$Rectangle$ObjLit$4;
    static short[] MAP$Rectangle$ObjLit$5;
    static short[] MAP$javafx$scene$shape$Rectangle;
    static short[] MAP$GameTile$ObjLit$8;
    static short[] MAP$GameTile$ObjLit$9;
    static short[] MAP$Enemy$ObjLit$10;
    static short[] MAP$Group$ObjLit$13;

    static short[] MAP$Enemy$ObjLit$11;
    static short[] MAP$Enemy$ObjLit$12;
    static short[] MAP$GameTile$ObjLit$14;
  
    @Static @Def @Public @SourceName("WIDTH") public static
    int $WIDTH;
    
    @Static @Def @Public @SourceName("HEIGHT") public static
    int $HEIGHT;

    public static EditorGrid$Script $script$torvonix$editor$EditorGrid$ = new EditorGrid$Script(false);

    static {
        // Initialization must run before applyDefaults$, so that WIDTH and HEIGHT already hold 30
        // once the class has loaded.
        $script$torvonix$editor$EditorGrid$.initialize$(false);
        $script$torvonix$editor$EditorGrid$.applyDefaults$();
    }
    
    /**
     * This class owns 35 slots after CustomNode's. If CustomNode.VCNT$() returns N, xOffset is N
     * and tmp is N+34. The order of these assignments fixes each field's slot number, so
     * reordering them changes which field a number refers to.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            int count = VCNT$ = CustomNode.VCNT$() + 35;
            VOFF$xOffset = count - 35;
            VOFF$yOffset = count - 34;
            VOFF$toolbox = count - 33;
            VOFF$curImage = count - 32;
            VOFF$EditorGrid$impX = count - 31;
            VOFF$EditorGrid$impY = count - 30;
            VOFF$imp = count - 29;
            VOFF$EditorGrid$enemies = count - 28;
            VOFF$preview = count - 27;
            VOFF$previewFrame = count - 26;
            VOFF$EditorGrid$eraseMode = count - 25;
            VOFF$EditorGrid$areaMode = count - 24;
            VOFF$EditorGrid$areaFrame = count - 23;
            VOFF$EditorGrid$tiles = count - 22;
            VOFF$EditorGrid$overlayTiles = count - 21;
            VOFF$EditorGrid$bgRect = count - 20;
            VOFF$EditorGrid$lines = count - 19;
            VOFF$EditorGrid$$xPos$ol$0 = count - 18;
            VOFF$EditorGrid$$yPos$ol$1 = count - 17;
            VOFF$EditorGrid$$xOffset$ol$2 = count - 16;
            VOFF$EditorGrid$$yOffset$ol$3 = count - 15;
            VOFF$EditorGrid$$image$ol$4 = count - 14;
            VOFF$_$P = count - 13;
            VOFF$_$Q = count - 12;
            VOFF$_$R = count - 11;
            VOFF$EditorGrid$$translateY$ol$5 = count - 10;
            VOFF$EditorGrid$$x$ol$6 = count - 9;
            VOFF$_$S = count - 8;
            VOFF$_$T = count - 7;
            VOFF$_$U = count - 6;
            VOFF$_$V = count - 5;
            VOFF$EditorGrid$$y$ol$7 = count - 4;
            VOFF$EditorGrid$$width$ol$8 = count - 3;
            VOFF$EditorGrid$$height$ol$9 = count - 2;
            VOFF$EditorGrid$tmp = count - 1;
        }
        return VCNT$;
    }
    
    public int count$() {
        return VCNT$();
    }
    
    /**
     * xOffset is stored here but its logic lives in the Offset helpers, which get this instance as
     * their target.
     */
    public int get$xOffset() {
        return Offset.get$xOffset(this);
    }
    
    public int set$xOffset(int VNEW$) {
        return Offset.set$xOffset(this, VNEW$);
    }
    
    public void invalidate$xOffset(int phase) {
        // The lowest three flag bits are the validity state. The work below runs only when every
        // one of those bits is also set in the phase. The same check is used in invalidate$yOffset
        // and invalidate$toolbox.
        int varState = VFLG$xOffset & ((8 - 1));
        boolean wasInvalid = (varState & phase) == varState;
        if (wasInvalid) {
            Offset.invalidate$xOffset(this, phase);
            // Bits 0x22 are cleared before the phase goes to dependents. For example, 97 & ~0x22 =
            // 65 and 94 & ~0x22 = 92.
            phase = phase & ~0x22;
            invalidate$EditorGrid$$xOffset$ol$2(phase);
        } else {
            Offset.invalidate$xOffset(this, phase);
        }
    }
    
    public void onReplace$xOffset(int lastValue$, int newValue$) {
        Offset.onReplace$xOffset(this, lastValue$, newValue$);
    }
    
    /**
     * These read and write the backing field directly. They update no flags and send no
     * notification.
     */
    public int getMixin$xOffset() {
        return $xOffset;
    }
    
    public int getVOFF$xOffset() {
        return VOFF$xOffset;
    }
    
    public int setMixin$xOffset(int value$) {
        return ($xOffset = value$);
    }
    
    public int get$yOffset() {
        return Offset.get$yOffset(this);
    }
    
    public int set$yOffset(int VNEW$) {
        return Offset.set$yOffset(this, VNEW$);
    }
    
    public void invalidate$yOffset(int phase) {
        int varState = VFLG$yOffset & ((8 - 1));
        boolean wasInvalid = (varState & phase) == varState;
        if (wasInvalid) {
            Offset.invalidate$yOffset(this, phase);
            phase = phase & ~0x22;
            invalidate$EditorGrid$$yOffset$ol$3(phase);
        } else {
            Offset.invalidate$yOffset(this, phase);
        }
    }
    
    public void onReplace$yOffset(int lastValue$, int newValue$) {
        Offset.onReplace$yOffset(this, lastValue$, newValue$);
    }
    
    public int getMixin$yOffset() {
        return $yOffset;
    }
    
    public int getVOFF$yOffset() {
        return VOFF$yOffset;
    }
    
    public int setMixin$yOffset(int value$) {
        return ($yOffset = value$);
    }
    
    public ToolBox get$toolbox() {
        return $toolbox;
    }
    
    public ToolBox set$toolbox(ToolBox VNEW$) {
        // If bit 0x200 is set, restrictSet$ gets the flags before anything changes.
        if ((VFLG$toolbox & 0x200) != 0) {
            restrictSet$(VFLG$toolbox);
        }
        ToolBox oldValue$ = $toolbox;
        int flags$ = VFLG$toolbox;
        // Bit 0x10 is tested below on the old flags, so the first call always goes through, even
        // when the value passed is the same as the current one.
        VFLG$toolbox |= 0x18;
        if ((oldValue$ != VNEW$) || ((flags$ & 0x10) == 0)) {
            // The invalidation passes surround the assignment. Phase 97 runs before the value
            // changes and 94 runs after it. Only then does onReplace$toolbox see the old and new
            // values.
            invalidate$toolbox(97);
            $toolbox = VNEW$;
            invalidate$toolbox(94);
            onReplace$toolbox(oldValue$, VNEW$);
        }
        // Sets the validity state back to 1 so the next call to set$toolbox starts from a valid
        // state.
        VFLG$toolbox = (short) (VFLG$toolbox & ~(8 - 1) | 1);
        return $toolbox;
    }
    
    /**
     * Example: with state 1, phase 97 has bit 1, so the state becomes 97>>4 = 6. Another 97 then
     * finds 6 & 1 != 6 and does nothing. Phase 94 passes because 6 & 94 == 6 and sets the state to
     * 5. Repeated passes therefore stop after the first one.
     */
    public void invalidate$toolbox(int phase) {
        int varState = VFLG$toolbox & ((8 - 1));
        boolean wasInvalid = (varState & phase) == varState;
        if (wasInvalid) {
            VFLG$toolbox = (short) (VFLG$toolbox & ~(8 - 1) | (phase >> 4));
            phase = phase & ~0x22;
            // Listeners on this slot are notified first. After that, each field computed from
            // toolbox is invalidated with the same reduced phase.
            notifyDependents$(VOFF$toolbox, phase);
            invalidate$curImage(phase);
            invalidate$EditorGrid$eraseMode(phase);
            invalidate$EditorGrid$areaMode(phase);
            invalidate$EditorGrid$$image$ol$4(phase);
        }
    }
    
    /**
     * Moves this grid's listener registration for curImage, eraseMode and areaMode from the
     * previous toolbox to the new one. The DEP$ numbers identify which dependency each
     * registration is for.
     */
    public void onReplace$toolbox(final ToolBox lastValue$, final ToolBox newValue$) {
        FXBase.switchDependence$(this, lastValue$, (ToolBox.VOFF$curImage), newValue$, (ToolBox.VOFF$curImage), EditorGrid.DEP$toolbox$_$curImage);
        FXBase.switchDependence$(this, lastValue$, (ToolBox.VOFF$eraseMode), newValue$, (ToolBox.VOFF$eraseMode), EditorGrid.DEP$toolbox$_$eraseMode);
        FXBase.switchDependence$(this, lastValue$, (ToolBox.VOFF$areaMode), newValue$, (ToolBox.VOFF$areaMode), EditorGrid.DEP$toolbox$_$areaMode);
        FXBase.switchDependence$(this, lastValue$, (ToolBox.VOFF$curImage), newValue$, (ToolBox.VOFF$curImage), EditorGrid.DEP$toolbox$_$curImage);
    }

    /**
     * curImage follows the toolbox's current image. A new image moves the dependencies on its url,
     * width and height to it.
     */
    public Image get$curImage() {
        if ((VFLG$curImage & 0x18) == 0) {
            VFLG$curImage |= 0x400;
        } else if ((VFLG$curImage & 0x104) == 0x104) {
            int varFlags$ = VFLG$curImage;
            VFLG$curImage = (short) (VFLG$curImage & ~0x18);
            Image varNewValue$ = get$toolbox() != null ? get$toolbox().get$curImage() : null;
            VFLG$curImage |= 0x200;
            if ((VFLG$curImage & 5) == 4) {
                VFLG$curImage = (short) varFlags$;
                return varNewValue$;
            }
            Image varOldValue$ = $curImage;
            VFLG$curImage = (short) (VFLG$curImage & ~7 | 0x19);
            if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                $curImage = varNewValue$;
                onReplace$curImage(varOldValue$, varNewValue$);
            }
        }
        return $curImage;
    }

    public void invalidate$curImage(int phase$) {
        int varState$ = VFLG$curImage & 7;
        if ((varState$ & phase$) == varState$) {
            VFLG$curImage = (short) (VFLG$curImage & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$curImage, phase$);
            invalidate$_$P(phase$);
            invalidate$_$S(phase$);
            invalidate$EditorGrid$$width$ol$8(phase$);
            invalidate$EditorGrid$$height$ol$9(phase$);
        }
    }

    public Image set$curImage(Image varNewValue$) {
        restrictSet$(VFLG$curImage);
        Image varOldValue$ = $curImage;
        int varFlags$ = VFLG$curImage;
        VFLG$curImage |= 0x18;
        if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
            invalidate$curImage(97);
            $curImage = varNewValue$;
            invalidate$curImage(94);
            onReplace$curImage(varOldValue$, varNewValue$);
        }
        VFLG$curImage = (short) (VFLG$curImage & ~7 | 1);
        return $curImage;
    }

    public void onReplace$curImage(Image varOldValue$, Image varNewValue$) {
        FXBase.switchDependence$(this, varOldValue$, Image.VOFF$url, varNewValue$, Image.VOFF$url, EditorGrid.DEP$curImage$_$url);
        FXBase.switchDependence$(this, varOldValue$, Image.VOFF$width, varNewValue$, Image.VOFF$width, EditorGrid.DEP$curImage$_$width);
        FXBase.switchDependence$(this, varOldValue$, Image.VOFF$height, varNewValue$, Image.VOFF$height, EditorGrid.DEP$curImage$_$height);
    }

    public int get$EditorGrid$impX() {
        return $EditorGrid$impX;
    }

    public int set$EditorGrid$impX(int varNewValue$) {
        int varOldValue$ = $EditorGrid$impX;
        int varFlags$ = VFLG$EditorGrid$impX;
        VFLG$EditorGrid$impX |= 0x18;
        if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
            invalidate$EditorGrid$impX(97);
            $EditorGrid$impX = varNewValue$;
            invalidate$EditorGrid$impX(94);
        }
        VFLG$EditorGrid$impX = (short) (VFLG$EditorGrid$impX & ~7 | 1);
        return $EditorGrid$impX;
    }

    public void invalidate$EditorGrid$impX(int phase$) {
        int varState$ = VFLG$EditorGrid$impX & 7;
        if ((varState$ & phase$) == varState$) {
            VFLG$EditorGrid$impX = (short) (VFLG$EditorGrid$impX & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$EditorGrid$impX, phase$);
            invalidate$EditorGrid$$xPos$ol$0(phase$);
        }
    }

    public int get$EditorGrid$impY() {
        return $EditorGrid$impY;
    }

    public int set$EditorGrid$impY(int varNewValue$) {
        int varOldValue$ = $EditorGrid$impY;
        int varFlags$ = VFLG$EditorGrid$impY;
        VFLG$EditorGrid$impY |= 0x18;
        if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
            invalidate$EditorGrid$impY(97);
            $EditorGrid$impY = varNewValue$;
            invalidate$EditorGrid$impY(94);
        }
        VFLG$EditorGrid$impY = (short) (VFLG$EditorGrid$impY & ~7 | 1);
        return $EditorGrid$impY;
    }

    public void invalidate$EditorGrid$impY(int phase$) {
        int varState$ = VFLG$EditorGrid$impY & 7;
        if ((varState$ & phase$) == varState$) {
            VFLG$EditorGrid$impY = (short) (VFLG$EditorGrid$impY & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$EditorGrid$impY, phase$);
            invalidate$EditorGrid$$yPos$ol$1(phase$);
        }
    }

    public Imp get$imp() {
        return $imp;
    }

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
        }
        VFLG$imp = (short) (VFLG$imp & ~7 | 1);
        return $imp;
    }

    public void invalidate$imp(int phase$) {
        int varState$ = VFLG$imp & 7;
        if ((varState$ & phase$) == varState$) {
            VFLG$imp = (short) (VFLG$imp & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$imp, phase$);
        }
    }

    public Sequence<? extends MovingObject> get$EditorGrid$enemies() {
        return $EditorGrid$enemies;
    }

    public MovingObject elem$EditorGrid$enemies(int pos$) {
        return $EditorGrid$enemies.get(pos$);
    }

    public int size$EditorGrid$enemies() {
        return $EditorGrid$enemies.size();
    }

    public void invalidate$EditorGrid$enemies(int startPos$, int endPos$, int newLength$, int phase$) {
        if ((VFLG$EditorGrid$enemies & 0x10) == 16) {
            notifyDependents$(VOFF$EditorGrid$enemies, startPos$, endPos$, newLength$, phase$);
        }
    }

    public ImageView get$preview() {
        return $preview;
    }

    public ImageView set$preview(ImageView varNewValue$) {
        if ((VFLG$preview & 0x200) != 0) {
            restrictSet$(VFLG$preview);
        }
        ImageView varOldValue$ = $preview;
        int varFlags$ = VFLG$preview;
        VFLG$preview |= 0x18;
        if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
            invalidate$preview(97);
            $preview = varNewValue$;
            invalidate$preview(94);
            onReplace$preview(varOldValue$, varNewValue$);
        }
        VFLG$preview = (short) (VFLG$preview & ~7 | 1);
        return $preview;
    }

    public void invalidate$preview(int phase$) {
        int varState$ = VFLG$preview & 7;
        if ((varState$ & phase$) == varState$) {
            VFLG$preview = (short) (VFLG$preview & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$preview, phase$);
            invalidate$EditorGrid$$x$ol$6(phase$);
            invalidate$_$V(phase$);
            invalidate$EditorGrid$$y$ol$7(phase$);
        }
    }

    /**
     * The preview frame follows the preview's x, y and visible.
     */
    public void onReplace$preview(ImageView varOldValue$, ImageView varNewValue$) {
        FXBase.switchDependence$(this, varOldValue$, ImageView.VOFF$x, varNewValue$, ImageView.VOFF$x, EditorGrid.DEP$preview$_$x);
        FXBase.switchDependence$(this, varOldValue$, ImageView.VOFF$y, varNewValue$, ImageView.VOFF$y, EditorGrid.DEP$preview$_$y);
        FXBase.switchDependence$(this, varOldValue$, Node.VOFF$visible, varNewValue$, Node.VOFF$visible, EditorGrid.DEP$preview$_$visible);
    }

    public Rectangle get$previewFrame() {
        return $previewFrame;
    }

    public Rectangle set$previewFrame(Rectangle varNewValue$) {
        if ((VFLG$previewFrame & 0x200) != 0) {
            restrictSet$(VFLG$previewFrame);
        }
        Rectangle varOldValue$ = $previewFrame;
        int varFlags$ = VFLG$previewFrame;
        VFLG$previewFrame |= 0x18;
        if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
            invalidate$previewFrame(97);
            $previewFrame = varNewValue$;
            invalidate$previewFrame(94);
        }
        VFLG$previewFrame = (short) (VFLG$previewFrame & ~7 | 1);
        return $previewFrame;
    }

    public void invalidate$previewFrame(int phase$) {
        int varState$ = VFLG$previewFrame & 7;
        if ((varState$ & phase$) == varState$) {
            VFLG$previewFrame = (short) (VFLG$previewFrame & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$previewFrame, phase$);
        }
    }

    public boolean get$EditorGrid$eraseMode() {
        if ((VFLG$EditorGrid$eraseMode & 0x18) == 0) {
            VFLG$EditorGrid$eraseMode |= 0x400;
        } else if ((VFLG$EditorGrid$eraseMode & 0x104) == 0x104) {
            int varFlags$ = VFLG$EditorGrid$eraseMode;
            VFLG$EditorGrid$eraseMode = (short) (VFLG$EditorGrid$eraseMode & ~0x18);
            boolean varNewValue$ = get$toolbox() != null && get$toolbox().get$eraseMode();
            VFLG$EditorGrid$eraseMode |= 0x200;
            if ((VFLG$EditorGrid$eraseMode & 5) == 4) {
                VFLG$EditorGrid$eraseMode = (short) varFlags$;
                return varNewValue$;
            }
            VFLG$EditorGrid$eraseMode = (short) (VFLG$EditorGrid$eraseMode & ~7 | 0x19);
            $EditorGrid$eraseMode = varNewValue$;
        }
        return $EditorGrid$eraseMode;
    }

    public void invalidate$EditorGrid$eraseMode(int phase$) {
        int varState$ = VFLG$EditorGrid$eraseMode & 7;
        if ((varState$ & phase$) == varState$) {
            VFLG$EditorGrid$eraseMode = (short) (VFLG$EditorGrid$eraseMode & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$EditorGrid$eraseMode, phase$);
        }
    }

    public boolean get$EditorGrid$areaMode() {
        if ((VFLG$EditorGrid$areaMode & 0x18) == 0) {
            VFLG$EditorGrid$areaMode |= 0x400;
        } else if ((VFLG$EditorGrid$areaMode & 0x104) == 0x104) {
            int varFlags$ = VFLG$EditorGrid$areaMode;
            VFLG$EditorGrid$areaMode = (short) (VFLG$EditorGrid$areaMode & ~0x18);
            boolean varNewValue$ = get$toolbox() != null && get$toolbox().get$areaMode();
            VFLG$EditorGrid$areaMode |= 0x200;
            if ((VFLG$EditorGrid$areaMode & 5) == 4) {
                VFLG$EditorGrid$areaMode = (short) varFlags$;
                return varNewValue$;
            }
            VFLG$EditorGrid$areaMode = (short) (VFLG$EditorGrid$areaMode & ~7 | 0x19);
            $EditorGrid$areaMode = varNewValue$;
        }
        return $EditorGrid$areaMode;
    }

    public void invalidate$EditorGrid$areaMode(int phase$) {
        int varState$ = VFLG$EditorGrid$areaMode & 7;
        if ((varState$ & phase$) == varState$) {
            VFLG$EditorGrid$areaMode = (short) (VFLG$EditorGrid$areaMode & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$EditorGrid$areaMode, phase$);
        }
    }

    public Rectangle get$EditorGrid$areaFrame() {
        return $EditorGrid$areaFrame;
    }

    public void invalidate$EditorGrid$areaFrame(int phase$) {
        int varState$ = VFLG$EditorGrid$areaFrame & 7;
        if ((varState$ & phase$) == varState$) {
            VFLG$EditorGrid$areaFrame = (short) (VFLG$EditorGrid$areaFrame & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$EditorGrid$areaFrame, phase$);
        }
    }

    public Sequence<? extends GameTile> get$EditorGrid$tiles() {
        return $EditorGrid$tiles;
    }

    public GameTile elem$EditorGrid$tiles(int pos$) {
        return $EditorGrid$tiles.get(pos$);
    }

    public int size$EditorGrid$tiles() {
        return $EditorGrid$tiles.size();
    }

    public void invalidate$EditorGrid$tiles(int startPos$, int endPos$, int newLength$, int phase$) {
        if ((VFLG$EditorGrid$tiles & 0x10) == 16) {
            notifyDependents$(VOFF$EditorGrid$tiles, startPos$, endPos$, newLength$, phase$);
        }
    }

    public Sequence<? extends GameTile> get$EditorGrid$overlayTiles() {
        return $EditorGrid$overlayTiles;
    }

    public GameTile elem$EditorGrid$overlayTiles(int pos$) {
        return $EditorGrid$overlayTiles.get(pos$);
    }

    public int size$EditorGrid$overlayTiles() {
        return $EditorGrid$overlayTiles.size();
    }

    public void invalidate$EditorGrid$overlayTiles(int startPos$, int endPos$, int newLength$, int phase$) {
        if ((VFLG$EditorGrid$overlayTiles & 0x10) == 16) {
            notifyDependents$(VOFF$EditorGrid$overlayTiles, startPos$, endPos$, newLength$, phase$);
        }
    }

    public Rectangle get$EditorGrid$bgRect() {
        return $EditorGrid$bgRect;
    }

    public void invalidate$EditorGrid$bgRect(int phase$) {
        int varState$ = VFLG$EditorGrid$bgRect & 7;
        if ((varState$ & phase$) == varState$) {
            VFLG$EditorGrid$bgRect = (short) (VFLG$EditorGrid$bgRect & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$EditorGrid$bgRect, phase$);
        }
    }

    public Sequence<? extends Line> get$EditorGrid$lines() {
        return $EditorGrid$lines;
    }

    public Line elem$EditorGrid$lines(int pos$) {
        return $EditorGrid$lines.get(pos$);
    }

    public int size$EditorGrid$lines() {
        return $EditorGrid$lines.size();
    }

    public void invalidate$EditorGrid$lines(int startPos$, int endPos$, int newLength$, int phase$) {
        if ((VFLG$EditorGrid$lines & 0x10) == 16) {
            notifyDependents$(VOFF$EditorGrid$lines, startPos$, endPos$, newLength$, phase$);
        }
    }

    /**
     * The $...$ol$N slots below hold the values the imp, the preview and its frame bind to. The imp
     * stands on its start cell and scrolls with the grid; the preview shows the toolbox's image,
     * drawn 17 pixels higher for a tree, as GameTile draws tree_i; the frame outlines the preview
     * and shrinks to nothing while the preview is hidden.
     */
    public int get$EditorGrid$$xPos$ol$0() {
        if ((VFLG$EditorGrid$$xPos$ol$0 & 0x18) == 0) {
            VFLG$EditorGrid$$xPos$ol$0 |= 0x400;
        } else if ((VFLG$EditorGrid$$xPos$ol$0 & 0x104) == 0x104) {
            int varFlags$ = VFLG$EditorGrid$$xPos$ol$0;
            VFLG$EditorGrid$$xPos$ol$0 = (short) (VFLG$EditorGrid$$xPos$ol$0 & ~0x18);
            int varNewValue$ = get$EditorGrid$impX() * Config.get$TILE_SIZE();
            VFLG$EditorGrid$$xPos$ol$0 |= 0x200;
            if ((VFLG$EditorGrid$$xPos$ol$0 & 5) == 4) {
                VFLG$EditorGrid$$xPos$ol$0 = (short) varFlags$;
                return varNewValue$;
            }
            VFLG$EditorGrid$$xPos$ol$0 = (short) (VFLG$EditorGrid$$xPos$ol$0 & ~7 | 0x19);
            $EditorGrid$$xPos$ol$0 = varNewValue$;
        }
        return $EditorGrid$$xPos$ol$0;
    }

    public void invalidate$EditorGrid$$xPos$ol$0(int phase$) {
        int varState$ = VFLG$EditorGrid$$xPos$ol$0 & 7;
        if ((varState$ & phase$) == varState$) {
            VFLG$EditorGrid$$xPos$ol$0 = (short) (VFLG$EditorGrid$$xPos$ol$0 & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$EditorGrid$$xPos$ol$0, phase$);
        }
    }

    public int get$EditorGrid$$yPos$ol$1() {
        if ((VFLG$EditorGrid$$yPos$ol$1 & 0x18) == 0) {
            VFLG$EditorGrid$$yPos$ol$1 |= 0x400;
        } else if ((VFLG$EditorGrid$$yPos$ol$1 & 0x104) == 0x104) {
            int varFlags$ = VFLG$EditorGrid$$yPos$ol$1;
            VFLG$EditorGrid$$yPos$ol$1 = (short) (VFLG$EditorGrid$$yPos$ol$1 & ~0x18);
            int varNewValue$ = get$EditorGrid$impY() * Config.get$TILE_SIZE();
            VFLG$EditorGrid$$yPos$ol$1 |= 0x200;
            if ((VFLG$EditorGrid$$yPos$ol$1 & 5) == 4) {
                VFLG$EditorGrid$$yPos$ol$1 = (short) varFlags$;
                return varNewValue$;
            }
            VFLG$EditorGrid$$yPos$ol$1 = (short) (VFLG$EditorGrid$$yPos$ol$1 & ~7 | 0x19);
            $EditorGrid$$yPos$ol$1 = varNewValue$;
        }
        return $EditorGrid$$yPos$ol$1;
    }

    public void invalidate$EditorGrid$$yPos$ol$1(int phase$) {
        int varState$ = VFLG$EditorGrid$$yPos$ol$1 & 7;
        if ((varState$ & phase$) == varState$) {
            VFLG$EditorGrid$$yPos$ol$1 = (short) (VFLG$EditorGrid$$yPos$ol$1 & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$EditorGrid$$yPos$ol$1, phase$);
        }
    }

    public int get$EditorGrid$$xOffset$ol$2() {
        if ((VFLG$EditorGrid$$xOffset$ol$2 & 0x18) == 0) {
            VFLG$EditorGrid$$xOffset$ol$2 |= 0x400;
        } else if ((VFLG$EditorGrid$$xOffset$ol$2 & 0x104) == 0x104) {
            int varFlags$ = VFLG$EditorGrid$$xOffset$ol$2;
            VFLG$EditorGrid$$xOffset$ol$2 = (short) (VFLG$EditorGrid$$xOffset$ol$2 & ~0x18);
            int varNewValue$ = get$xOffset();
            VFLG$EditorGrid$$xOffset$ol$2 |= 0x200;
            if ((VFLG$EditorGrid$$xOffset$ol$2 & 5) == 4) {
                VFLG$EditorGrid$$xOffset$ol$2 = (short) varFlags$;
                return varNewValue$;
            }
            VFLG$EditorGrid$$xOffset$ol$2 = (short) (VFLG$EditorGrid$$xOffset$ol$2 & ~7 | 0x19);
            $EditorGrid$$xOffset$ol$2 = varNewValue$;
        }
        return $EditorGrid$$xOffset$ol$2;
    }

    public void invalidate$EditorGrid$$xOffset$ol$2(int phase$) {
        int varState$ = VFLG$EditorGrid$$xOffset$ol$2 & 7;
        if ((varState$ & phase$) == varState$) {
            VFLG$EditorGrid$$xOffset$ol$2 = (short) (VFLG$EditorGrid$$xOffset$ol$2 & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$EditorGrid$$xOffset$ol$2, phase$);
        }
    }

    public int get$EditorGrid$$yOffset$ol$3() {
        if ((VFLG$EditorGrid$$yOffset$ol$3 & 0x18) == 0) {
            VFLG$EditorGrid$$yOffset$ol$3 |= 0x400;
        } else if ((VFLG$EditorGrid$$yOffset$ol$3 & 0x104) == 0x104) {
            int varFlags$ = VFLG$EditorGrid$$yOffset$ol$3;
            VFLG$EditorGrid$$yOffset$ol$3 = (short) (VFLG$EditorGrid$$yOffset$ol$3 & ~0x18);
            int varNewValue$ = get$yOffset();
            VFLG$EditorGrid$$yOffset$ol$3 |= 0x200;
            if ((VFLG$EditorGrid$$yOffset$ol$3 & 5) == 4) {
                VFLG$EditorGrid$$yOffset$ol$3 = (short) varFlags$;
                return varNewValue$;
            }
            VFLG$EditorGrid$$yOffset$ol$3 = (short) (VFLG$EditorGrid$$yOffset$ol$3 & ~7 | 0x19);
            $EditorGrid$$yOffset$ol$3 = varNewValue$;
        }
        return $EditorGrid$$yOffset$ol$3;
    }

    public void invalidate$EditorGrid$$yOffset$ol$3(int phase$) {
        int varState$ = VFLG$EditorGrid$$yOffset$ol$3 & 7;
        if ((varState$ & phase$) == varState$) {
            VFLG$EditorGrid$$yOffset$ol$3 = (short) (VFLG$EditorGrid$$yOffset$ol$3 & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$EditorGrid$$yOffset$ol$3, phase$);
        }
    }

    public Image get$EditorGrid$$image$ol$4() {
        if ((VFLG$EditorGrid$$image$ol$4 & 0x18) == 0) {
            VFLG$EditorGrid$$image$ol$4 |= 0x400;
        } else if ((VFLG$EditorGrid$$image$ol$4 & 0x104) == 0x104) {
            int varFlags$ = VFLG$EditorGrid$$image$ol$4;
            VFLG$EditorGrid$$image$ol$4 = (short) (VFLG$EditorGrid$$image$ol$4 & ~0x18);
            Image varNewValue$ = get$toolbox() != null ? get$toolbox().get$curImage() : null;
            VFLG$EditorGrid$$image$ol$4 |= 0x200;
            if ((VFLG$EditorGrid$$image$ol$4 & 5) == 4) {
                VFLG$EditorGrid$$image$ol$4 = (short) varFlags$;
                return varNewValue$;
            }
            VFLG$EditorGrid$$image$ol$4 = (short) (VFLG$EditorGrid$$image$ol$4 & ~7 | 0x19);
            $EditorGrid$$image$ol$4 = varNewValue$;
        }
        return $EditorGrid$$image$ol$4;
    }

    public void invalidate$EditorGrid$$image$ol$4(int phase$) {
        int varState$ = VFLG$EditorGrid$$image$ol$4 & 7;
        if ((varState$ & phase$) == varState$) {
            VFLG$EditorGrid$$image$ol$4 = (short) (VFLG$EditorGrid$$image$ol$4 & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$EditorGrid$$image$ol$4, phase$);
        }
    }

    public String get$_$P() {
        if ((VFLG$_$P & 0x18) == 0) {
            VFLG$_$P |= 0x400;
        } else if ((VFLG$_$P & 0x104) == 0x104) {
            int varFlags$ = VFLG$_$P;
            VFLG$_$P = (short) (VFLG$_$P & ~0x18);
            String varNewValue$ = get$curImage() != null ? get$curImage().get$url() : "";
            VFLG$_$P |= 0x200;
            if ((VFLG$_$P & 5) == 4) {
                VFLG$_$P = (short) varFlags$;
                return varNewValue$;
            }
            VFLG$_$P = (short) (VFLG$_$P & ~7 | 0x19);
            $_$P = varNewValue$;
        }
        return $_$P;
    }

    public void invalidate$_$P(int phase$) {
        int varState$ = VFLG$_$P & 7;
        if ((varState$ & phase$) == varState$) {
            VFLG$_$P = (short) (VFLG$_$P & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$_$P, phase$);
            invalidate$_$R(phase$);
        }
    }

    public String get$_$Q() {
        if ((VFLG$_$Q & 0x18) == 0) {
            VFLG$_$Q |= 0x400;
        } else if ((VFLG$_$Q & 0x104) == 0x104) {
            int varFlags$ = VFLG$_$Q;
            VFLG$_$Q = (short) (VFLG$_$Q & ~0x18);
            String varNewValue$ = "tree_i.png";
            VFLG$_$Q |= 0x200;
            if ((VFLG$_$Q & 5) == 4) {
                VFLG$_$Q = (short) varFlags$;
                return varNewValue$;
            }
            VFLG$_$Q = (short) (VFLG$_$Q & ~7 | 0x19);
            $_$Q = varNewValue$;
        }
        return $_$Q;
    }

    public void invalidate$_$Q(int phase$) {
        int varState$ = VFLG$_$Q & 7;
        if ((varState$ & phase$) == varState$) {
            VFLG$_$Q = (short) (VFLG$_$Q & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$_$Q, phase$);
            invalidate$_$R(phase$);
        }
    }

    public boolean get$_$R() {
        if ((VFLG$_$R & 0x18) == 0) {
            VFLG$_$R |= 0x400;
        } else if ((VFLG$_$R & 0x104) == 0x104) {
            int varFlags$ = VFLG$_$R;
            VFLG$_$R = (short) (VFLG$_$R & ~0x18);
            boolean varNewValue$ = get$_$P().endsWith(get$_$Q());
            VFLG$_$R |= 0x200;
            if ((VFLG$_$R & 5) == 4) {
                VFLG$_$R = (short) varFlags$;
                return varNewValue$;
            }
            VFLG$_$R = (short) (VFLG$_$R & ~7 | 0x19);
            $_$R = varNewValue$;
        }
        return $_$R;
    }

    public void invalidate$_$R(int phase$) {
        int varState$ = VFLG$_$R & 7;
        if ((varState$ & phase$) == varState$) {
            VFLG$_$R = (short) (VFLG$_$R & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$_$R, phase$);
            invalidate$EditorGrid$$translateY$ol$5(phase$);
        }
    }

    public float get$EditorGrid$$translateY$ol$5() {
        if ((VFLG$EditorGrid$$translateY$ol$5 & 0x18) == 0) {
            VFLG$EditorGrid$$translateY$ol$5 |= 0x400;
        } else if ((VFLG$EditorGrid$$translateY$ol$5 & 0x104) == 0x104) {
            int varFlags$ = VFLG$EditorGrid$$translateY$ol$5;
            VFLG$EditorGrid$$translateY$ol$5 = (short) (VFLG$EditorGrid$$translateY$ol$5 & ~0x18);
            float varNewValue$ = get$_$R() ? -17 : 0;
            VFLG$EditorGrid$$translateY$ol$5 |= 0x200;
            if ((VFLG$EditorGrid$$translateY$ol$5 & 5) == 4) {
                VFLG$EditorGrid$$translateY$ol$5 = (short) varFlags$;
                return varNewValue$;
            }
            VFLG$EditorGrid$$translateY$ol$5 = (short) (VFLG$EditorGrid$$translateY$ol$5 & ~7 | 0x19);
            $EditorGrid$$translateY$ol$5 = varNewValue$;
        }
        return $EditorGrid$$translateY$ol$5;
    }

    public void invalidate$EditorGrid$$translateY$ol$5(int phase$) {
        int varState$ = VFLG$EditorGrid$$translateY$ol$5 & 7;
        if ((varState$ & phase$) == varState$) {
            VFLG$EditorGrid$$translateY$ol$5 = (short) (VFLG$EditorGrid$$translateY$ol$5 & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$EditorGrid$$translateY$ol$5, phase$);
        }
    }

    public float get$EditorGrid$$x$ol$6() {
        if ((VFLG$EditorGrid$$x$ol$6 & 0x18) == 0) {
            VFLG$EditorGrid$$x$ol$6 |= 0x400;
        } else if ((VFLG$EditorGrid$$x$ol$6 & 0x104) == 0x104) {
            int varFlags$ = VFLG$EditorGrid$$x$ol$6;
            VFLG$EditorGrid$$x$ol$6 = (short) (VFLG$EditorGrid$$x$ol$6 & ~0x18);
            float varNewValue$ = get$preview() != null ? get$preview().get$x() : 0.0F;
            VFLG$EditorGrid$$x$ol$6 |= 0x200;
            if ((VFLG$EditorGrid$$x$ol$6 & 5) == 4) {
                VFLG$EditorGrid$$x$ol$6 = (short) varFlags$;
                return varNewValue$;
            }
            VFLG$EditorGrid$$x$ol$6 = (short) (VFLG$EditorGrid$$x$ol$6 & ~7 | 0x19);
            $EditorGrid$$x$ol$6 = varNewValue$;
        }
        return $EditorGrid$$x$ol$6;
    }

    public void invalidate$EditorGrid$$x$ol$6(int phase$) {
        int varState$ = VFLG$EditorGrid$$x$ol$6 & 7;
        if ((varState$ & phase$) == varState$) {
            VFLG$EditorGrid$$x$ol$6 = (short) (VFLG$EditorGrid$$x$ol$6 & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$EditorGrid$$x$ol$6, phase$);
        }
    }

    public String get$_$S() {
        if ((VFLG$_$S & 0x18) == 0) {
            VFLG$_$S |= 0x400;
        } else if ((VFLG$_$S & 0x104) == 0x104) {
            int varFlags$ = VFLG$_$S;
            VFLG$_$S = (short) (VFLG$_$S & ~0x18);
            String varNewValue$ = get$curImage() != null ? get$curImage().get$url() : "";
            VFLG$_$S |= 0x200;
            if ((VFLG$_$S & 5) == 4) {
                VFLG$_$S = (short) varFlags$;
                return varNewValue$;
            }
            VFLG$_$S = (short) (VFLG$_$S & ~7 | 0x19);
            $_$S = varNewValue$;
        }
        return $_$S;
    }

    public void invalidate$_$S(int phase$) {
        int varState$ = VFLG$_$S & 7;
        if ((varState$ & phase$) == varState$) {
            VFLG$_$S = (short) (VFLG$_$S & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$_$S, phase$);
            invalidate$_$U(phase$);
        }
    }

    public String get$_$T() {
        if ((VFLG$_$T & 0x18) == 0) {
            VFLG$_$T |= 0x400;
        } else if ((VFLG$_$T & 0x104) == 0x104) {
            int varFlags$ = VFLG$_$T;
            VFLG$_$T = (short) (VFLG$_$T & ~0x18);
            String varNewValue$ = "tree_i.png";
            VFLG$_$T |= 0x200;
            if ((VFLG$_$T & 5) == 4) {
                VFLG$_$T = (short) varFlags$;
                return varNewValue$;
            }
            VFLG$_$T = (short) (VFLG$_$T & ~7 | 0x19);
            $_$T = varNewValue$;
        }
        return $_$T;
    }

    public void invalidate$_$T(int phase$) {
        int varState$ = VFLG$_$T & 7;
        if ((varState$ & phase$) == varState$) {
            VFLG$_$T = (short) (VFLG$_$T & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$_$T, phase$);
            invalidate$_$U(phase$);
        }
    }

    public boolean get$_$U() {
        if ((VFLG$_$U & 0x18) == 0) {
            VFLG$_$U |= 0x400;
        } else if ((VFLG$_$U & 0x104) == 0x104) {
            int varFlags$ = VFLG$_$U;
            VFLG$_$U = (short) (VFLG$_$U & ~0x18);
            boolean varNewValue$ = get$_$S().endsWith(get$_$T());
            VFLG$_$U |= 0x200;
            if ((VFLG$_$U & 5) == 4) {
                VFLG$_$U = (short) varFlags$;
                return varNewValue$;
            }
            VFLG$_$U = (short) (VFLG$_$U & ~7 | 0x19);
            $_$U = varNewValue$;
        }
        return $_$U;
    }

    public void invalidate$_$U(int phase$) {
        int varState$ = VFLG$_$U & 7;
        if ((varState$ & phase$) == varState$) {
            VFLG$_$U = (short) (VFLG$_$U & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$_$U, phase$);
            invalidate$EditorGrid$$y$ol$7(phase$);
        }
    }

    public boolean get$_$V() {
        if ((VFLG$_$V & 0x18) == 0) {
            VFLG$_$V |= 0x400;
        } else if ((VFLG$_$V & 0x104) == 0x104) {
            int varFlags$ = VFLG$_$V;
            VFLG$_$V = (short) (VFLG$_$V & ~0x18);
            boolean varNewValue$ = get$preview() != null && get$preview().get$visible();
            VFLG$_$V |= 0x200;
            if ((VFLG$_$V & 5) == 4) {
                VFLG$_$V = (short) varFlags$;
                return varNewValue$;
            }
            VFLG$_$V = (short) (VFLG$_$V & ~7 | 0x19);
            $_$V = varNewValue$;
        }
        return $_$V;
    }

    public void invalidate$_$V(int phase$) {
        int varState$ = VFLG$_$V & 7;
        if ((varState$ & phase$) == varState$) {
            VFLG$_$V = (short) (VFLG$_$V & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$_$V, phase$);
            invalidate$EditorGrid$$width$ol$8(phase$);
            invalidate$EditorGrid$$height$ol$9(phase$);
        }
    }

    public float get$EditorGrid$$y$ol$7() {
        if ((VFLG$EditorGrid$$y$ol$7 & 0x18) == 0) {
            VFLG$EditorGrid$$y$ol$7 |= 0x400;
        } else if ((VFLG$EditorGrid$$y$ol$7 & 0x104) == 0x104) {
            int varFlags$ = VFLG$EditorGrid$$y$ol$7;
            VFLG$EditorGrid$$y$ol$7 = (short) (VFLG$EditorGrid$$y$ol$7 & ~0x18);
            float varNewValue$ = (get$preview() != null ? get$preview().get$y() : 0.0F) + (get$_$U() ? -17 : 0);
            VFLG$EditorGrid$$y$ol$7 |= 0x200;
            if ((VFLG$EditorGrid$$y$ol$7 & 5) == 4) {
                VFLG$EditorGrid$$y$ol$7 = (short) varFlags$;
                return varNewValue$;
            }
            VFLG$EditorGrid$$y$ol$7 = (short) (VFLG$EditorGrid$$y$ol$7 & ~7 | 0x19);
            $EditorGrid$$y$ol$7 = varNewValue$;
        }
        return $EditorGrid$$y$ol$7;
    }

    public void invalidate$EditorGrid$$y$ol$7(int phase$) {
        int varState$ = VFLG$EditorGrid$$y$ol$7 & 7;
        if ((varState$ & phase$) == varState$) {
            VFLG$EditorGrid$$y$ol$7 = (short) (VFLG$EditorGrid$$y$ol$7 & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$EditorGrid$$y$ol$7, phase$);
        }
    }

    public float get$EditorGrid$$width$ol$8() {
        if ((VFLG$EditorGrid$$width$ol$8 & 0x18) == 0) {
            VFLG$EditorGrid$$width$ol$8 |= 0x400;
        } else if ((VFLG$EditorGrid$$width$ol$8 & 0x104) == 0x104) {
            int varFlags$ = VFLG$EditorGrid$$width$ol$8;
            VFLG$EditorGrid$$width$ol$8 = (short) (VFLG$EditorGrid$$width$ol$8 & ~0x18);
            float varNewValue$ = get$_$V() && get$curImage() != null ? get$curImage().get$width() : 0.0F;
            VFLG$EditorGrid$$width$ol$8 |= 0x200;
            if ((VFLG$EditorGrid$$width$ol$8 & 5) == 4) {
                VFLG$EditorGrid$$width$ol$8 = (short) varFlags$;
                return varNewValue$;
            }
            VFLG$EditorGrid$$width$ol$8 = (short) (VFLG$EditorGrid$$width$ol$8 & ~7 | 0x19);
            $EditorGrid$$width$ol$8 = varNewValue$;
        }
        return $EditorGrid$$width$ol$8;
    }

    public void invalidate$EditorGrid$$width$ol$8(int phase$) {
        int varState$ = VFLG$EditorGrid$$width$ol$8 & 7;
        if ((varState$ & phase$) == varState$) {
            VFLG$EditorGrid$$width$ol$8 = (short) (VFLG$EditorGrid$$width$ol$8 & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$EditorGrid$$width$ol$8, phase$);
        }
    }

    public float get$EditorGrid$$height$ol$9() {
        if ((VFLG$EditorGrid$$height$ol$9 & 0x18) == 0) {
            VFLG$EditorGrid$$height$ol$9 |= 0x400;
        } else if ((VFLG$EditorGrid$$height$ol$9 & 0x104) == 0x104) {
            int varFlags$ = VFLG$EditorGrid$$height$ol$9;
            VFLG$EditorGrid$$height$ol$9 = (short) (VFLG$EditorGrid$$height$ol$9 & ~0x18);
            float varNewValue$ = get$_$V() && get$curImage() != null ? get$curImage().get$height() : 0.0F;
            VFLG$EditorGrid$$height$ol$9 |= 0x200;
            if ((VFLG$EditorGrid$$height$ol$9 & 5) == 4) {
                VFLG$EditorGrid$$height$ol$9 = (short) varFlags$;
                return varNewValue$;
            }
            VFLG$EditorGrid$$height$ol$9 = (short) (VFLG$EditorGrid$$height$ol$9 & ~7 | 0x19);
            $EditorGrid$$height$ol$9 = varNewValue$;
        }
        return $EditorGrid$$height$ol$9;
    }

    public void invalidate$EditorGrid$$height$ol$9(int phase$) {
        int varState$ = VFLG$EditorGrid$$height$ol$9 & 7;
        if ((varState$ & phase$) == varState$) {
            VFLG$EditorGrid$$height$ol$9 = (short) (VFLG$EditorGrid$$height$ol$9 & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$EditorGrid$$height$ol$9, phase$);
        }
    }

    public static int get$WIDTH() {
        return $WIDTH;
    }

    public static int set$WIDTH(int varNewValue$) {
        int varOldValue$ = $WIDTH;
        int varFlags$ = EditorGrid$Script.VFLG$WIDTH;
        EditorGrid$Script.VFLG$WIDTH |= 0x18;
        if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
            invalidate$WIDTH(97);
            $WIDTH = varNewValue$;
            invalidate$WIDTH(94);
        }
        EditorGrid$Script.VFLG$WIDTH = (short) (EditorGrid$Script.VFLG$WIDTH & ~7 | 1);
        return $WIDTH;
    }

    public static void invalidate$WIDTH(int phase$) {
        int varState$ = EditorGrid$Script.VFLG$WIDTH & 7;
        if ((varState$ & phase$) == varState$) {
            EditorGrid$Script.VFLG$WIDTH = (short) (EditorGrid$Script.VFLG$WIDTH & ~7 | phase$ >> 4);
            $script$torvonix$editor$EditorGrid$.notifyDependents$(EditorGrid$Script.VOFF$WIDTH, phase$ & ~0x22);
        }
    }

    public static int get$HEIGHT() {
        return $HEIGHT;
    }

    public static int set$HEIGHT(int varNewValue$) {
        int varOldValue$ = $HEIGHT;
        int varFlags$ = EditorGrid$Script.VFLG$HEIGHT;
        EditorGrid$Script.VFLG$HEIGHT |= 0x18;
        if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
            invalidate$HEIGHT(97);
            $HEIGHT = varNewValue$;
            invalidate$HEIGHT(94);
        }
        EditorGrid$Script.VFLG$HEIGHT = (short) (EditorGrid$Script.VFLG$HEIGHT & ~7 | 1);
        return $HEIGHT;
    }

    public static void invalidate$HEIGHT(int phase$) {
        int varState$ = EditorGrid$Script.VFLG$HEIGHT & 7;
        if ((varState$ & phase$) == varState$) {
            EditorGrid$Script.VFLG$HEIGHT = (short) (EditorGrid$Script.VFLG$HEIGHT & ~7 | phase$ >> 4);
            $script$torvonix$editor$EditorGrid$.notifyDependents$(EditorGrid$Script.VOFF$HEIGHT, phase$ & ~0x22);
        }
    }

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
                                            notifyDependents$(VOFF$ForPart$8$$startX$ol$10, phase$);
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
                                            notifyDependents$(VOFF$ForPart$8$$startY$ol$11, phase$);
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
                                            notifyDependents$(VOFF$ForPart$8$$endX$ol$12, phase$);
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
                                            notifyDependents$(VOFF$ForPart$8$$endY$ol$13, phase$);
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
                                                FXBase.addDependent$(ForPart$8.this, VOFF$ForPart$8$$startX$ol$10, this, DEP$$_$$startX$ol$10);
                                                FXBase.addDependent$(ForPart$8.this, VOFF$ForPart$8$$startY$ol$11, this, DEP$$_$$startY$ol$11);
                                                FXBase.addDependent$(ForPart$8.this, VOFF$ForPart$8$$endX$ol$12, this, DEP$$_$$endX$ol$12);
                                                FXBase.addDependent$(ForPart$8.this, VOFF$ForPart$8$$endY$ol$13, this, DEP$$_$$endY$ol$13);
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
                                                            applyDefaults$(VOFF$ForPart$8$$startX$ol$10);
                                                        }
                                                        if ((VFLG$ForPart$8$$startY$ol$11 & 0x18) == 8) {
                                                            applyDefaults$(VOFF$ForPart$8$$startY$ol$11);
                                                        }
                                                        if ((VFLG$ForPart$8$$endX$ol$12 & 0x18) == 8) {
                                                            applyDefaults$(VOFF$ForPart$8$$endX$ol$12);
                                                        }
                                                        if ((VFLG$ForPart$8$$endY$ol$13 & 0x18) == 8) {
                                                            applyDefaults$(VOFF$ForPart$8$$endY$ol$13);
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
                                                                FXBase.addDependent$(ForPart$8.this, VOFF$ForPart$8$$startX$ol$10, this,
                                                                        DEP$$_$$startX$ol$10);
                                                                FXBase.addDependent$(ForPart$8.this, VOFF$ForPart$8$$startY$ol$11, this,
                                                                        DEP$$_$$startY$ol$11);
                                                                FXBase.addDependent$(ForPart$8.this, VOFF$ForPart$8$$endX$ol$12, this,
                                                                        DEP$$_$$endX$ol$12);
                                                                FXBase.addDependent$(ForPart$8.this, VOFF$ForPart$8$$endY$ol$13, this,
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

                                    @Override
                                    public void initVars$() {
                                        super.initVars$();
                                        FXBase.addDependent$(Config.$script$torvonix$Config$, Config.Config$Script.VOFF$TILE_SIZE, this, DEP$Config$_$TILE_SIZE);
                                        FXBase.addDependent$(EditorGrid.this, EditorGrid.this.getVOFF$xOffset(), this,
                                                DEP$$_$xOffset);
                                        FXBase.addDependent$(EditorGrid.this, EditorGrid.this.getVOFF$yOffset(), this,
                                                DEP$$_$yOffset);
                                        FXBase.addDependent$(EditorGrid.$script$torvonix$editor$EditorGrid$,
                                                EditorGrid$Script.VOFF$HEIGHT, this, DEP$EditorGrid$_$HEIGHT);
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
                                        applyDefaults$(VOFF$ForPart$8$line);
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
                                                notifyDependents$(VOFF$ForPart$10$$startX$ol$14, phase$);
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
                                                notifyDependents$(VOFF$ForPart$10$$startY$ol$15, phase$);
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
                                                notifyDependents$(VOFF$ForPart$10$$endX$ol$16, phase$);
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
                                                notifyDependents$(VOFF$ForPart$10$$endY$ol$17, phase$);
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
                                                    FXBase.addDependent$(ForPart$10.this, VOFF$ForPart$10$$startX$ol$14, this, DEP$$_$$startX$ol$14);
                                                    FXBase.addDependent$(ForPart$10.this, VOFF$ForPart$10$$startY$ol$15, this, DEP$$_$$startY$ol$15);
                                                    FXBase.addDependent$(ForPart$10.this, VOFF$ForPart$10$$endX$ol$16, this, DEP$$_$$endX$ol$16);
                                                    FXBase.addDependent$(ForPart$10.this, VOFF$ForPart$10$$endY$ol$17, this, DEP$$_$$endY$ol$17);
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
                                                                applyDefaults$(VOFF$ForPart$10$$startX$ol$14);
                                                            }
                                                            if ((VFLG$ForPart$10$$startY$ol$15 & 0x18) == 8) {
                                                                applyDefaults$(VOFF$ForPart$10$$startY$ol$15);
                                                            }
                                                            if ((VFLG$ForPart$10$$endX$ol$16 & 0x18) == 8) {
                                                                applyDefaults$(VOFF$ForPart$10$$endX$ol$16);
                                                            }
                                                            if ((VFLG$ForPart$10$$endY$ol$17 & 0x18) == 8) {
                                                                applyDefaults$(VOFF$ForPart$10$$endY$ol$17);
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
                                                                    FXBase.addDependent$(ForPart$10.this, VOFF$ForPart$10$$startX$ol$14, this,
                                                                            DEP$$_$$startX$ol$14);
                                                                    FXBase.addDependent$(ForPart$10.this, VOFF$ForPart$10$$startY$ol$15, this,
                                                                            DEP$$_$$startY$ol$15);
                                                                    FXBase.addDependent$(ForPart$10.this, VOFF$ForPart$10$$endX$ol$16, this,
                                                                            DEP$$_$$endX$ol$16);
                                                                    FXBase.addDependent$(ForPart$10.this, VOFF$ForPart$10$$endY$ol$17, this,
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

                                        @Override
                                        public void initVars$() {
                                            super.initVars$();
                                            FXBase.addDependent$(EditorGrid.this, EditorGrid.this.getVOFF$xOffset(),
                                                    this, DEP$$_$xOffset);
                                            FXBase.addDependent$(EditorGrid.this, EditorGrid.this.getVOFF$yOffset(),
                                                    this, DEP$$_$yOffset);
                                            FXBase.addDependent$(Config.$script$torvonix$Config$, Config.Config$Script.VOFF$TILE_SIZE, this, DEP$Config$_$TILE_SIZE);
                                            FXBase.addDependent$(EditorGrid.$script$torvonix$editor$EditorGrid$,
                                                    EditorGrid$Script.VOFF$WIDTH, this, DEP$EditorGrid$_$WIDTH);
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
                                            applyDefaults$(VOFF$ForPart$10$line);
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

    // The cell pressed first in area mode, where the area frame is anchored.
    private float areaX, areaY;

    // Functions 0 to 2: press, drag and release on the grid; 3: a key from KeyControl.
    @Override
    public Object invoke$(int number, Object arg1, Object arg2, Object[] args){
        switch (number - FCNT$) {
            case 0:
            case 1:
                {
                    // The cell under the pointer, counted from the scrolled origin and rounded
                    // down, so a press left of or above the room is off it; the preview moves
                    // onto it.
                    MouseEvent event = (MouseEvent) arg1;
                    int col = Math.floorDiv((int) event.get$x() - get$xOffset(), Config.get$TILE_SIZE());
                    int row = Math.floorDiv((int) event.get$y() - get$yOffset(), Config.get$TILE_SIZE());
                    get$preview().set$x(col * Config.get$TILE_SIZE() + get$xOffset());
                    get$preview().set$y(row * Config.get$TILE_SIZE() + get$yOffset());
                    get$preview().set$visible(true);
                    if (get$EditorGrid$eraseMode()) {
                        erase(VOFF$EditorGrid$tiles, col, row, 1);
                        erase(VOFF$EditorGrid$overlayTiles, col, row, 1);
                        erase(VOFF$EditorGrid$enemies, col, row, Config.get$TILE_SIZE());
                    } else if (!get$EditorGrid$areaMode()) {
                        paint(col, row);
                    } else {
                        // Area mode: a press puts the area frame on the cell, a drag stretches it
                        // from the pressed cell to the cell under the pointer, in any direction.
                        Rectangle frame = get$EditorGrid$areaFrame();
                        if (number == FCNT$) {
                            areaX = get$preview().get$x();
                            areaY = get$preview().get$y();
                            frame.set$visible(true);
                        }
                        frame.set$x(Math.min(areaX, get$preview().get$x()));
                        frame.set$y(Math.min(areaY, get$preview().get$y()));
                        frame.set$width(Math.abs(get$preview().get$x() - areaX) + Config.get$TILE_SIZE());
                        frame.set$height(Math.abs(get$preview().get$y() - areaY) + Config.get$TILE_SIZE());
                    }
                    return null;
                }
            case 2:
                {
                    // Area mode: the release fills every cell inside the area frame with the
                    // current tile and hides the frame.
                    if (get$EditorGrid$areaMode()) {
                        Rectangle frame = get$EditorGrid$areaFrame();
                        for (int x = (int) frame.get$x(); x < frame.get$x() + frame.get$width(); x += Config.get$TILE_SIZE()) {
                            for (int y = (int) frame.get$y(); y < frame.get$y() + frame.get$height(); y += Config.get$TILE_SIZE()) {
                                paint((x - get$xOffset()) / Config.get$TILE_SIZE(), (y - get$yOffset()) / Config.get$TILE_SIZE());
                            }
                        }
                        frame.set$visible(false);
                    }
                    return null;
                }
            case 3:
                {
                    // A key press: the arrows scroll the view by a tile, I puts the imp's start and
                    // E an enemy on the preview's cell.
                    KeyCode code = (KeyCode) arg1;
                    if (Util.objectToBoolean(arg2)) {
                        int x = (int) get$preview().get$x() - get$xOffset();
                        int y = (int) get$preview().get$y() - get$yOffset();
                        if (Checks.equals(code, KeyCode.VK_LEFT)) {
                            set$xOffset(get$xOffset() + Config.get$TILE_SIZE());
                        } else if (Checks.equals(code, KeyCode.VK_RIGHT)) {
                            set$xOffset(get$xOffset() - Config.get$TILE_SIZE());
                        } else if (Checks.equals(code, KeyCode.VK_UP)) {
                            set$yOffset(get$yOffset() + Config.get$TILE_SIZE());
                        } else if (Checks.equals(code, KeyCode.VK_DOWN)) {
                            set$yOffset(get$yOffset() - Config.get$TILE_SIZE());
                        } else if (Checks.equals(code, KeyCode.VK_I)) {
                            set$EditorGrid$impX(x / Config.get$TILE_SIZE());
                            set$EditorGrid$impY(y / Config.get$TILE_SIZE());
                        } else if (Checks.equals(code, KeyCode.VK_E)) {
                            addEnemy(x, y);
                        }
                    }
                    return null;
                }
        }
        // function numbers from the Offset mixin onwards belong to the mixin
        if ((number >= FCNT$torvonix$Offset))
            return Offset.invoke$(this, number, arg1, arg2, args);
        return super.invoke$(number, arg1, arg2, args);
    }

    @Override
    public void initVars$( ){
        // Superclass and mixin variables are initialised before this class registers on Config.
        // The TILE_SIZE dependency is added last, using the number that DCNT$() assigned.
        super.initVars$();
        Offset.initVars$(this);
        FXBase.addDependent$(Config.$script$torvonix$Config$, Config.Config$Script.VOFF$TILE_SIZE, this, DEP$Config$_$TILE_SIZE);
    }

    public static int DCNT$(){
        if ((DCNT$ == -1)){
            // The superclass's dependencies come first. Offset's start at DCNT$torvonix$Offset,
            // and this class's 10 take the top of the range. For example, if CustomNode has 40 and
            // Offset has 3, the total is 53. Offset then uses 40 to 42, toolbox.curImage is 43 and
            // preview.y is 52.
            int count = (DCNT$ = ((EditorGrid.DCNT$torvonix$Offset = CustomNode.DCNT$()) + (Offset.DCNT$() + 10)));
            // These offsets must match the negative cases in update$: count - 10 is case -10, and
            // so on up to count - 1.
            DEP$toolbox$_$eraseMode = (count - 9);
            DEP$preview$_$y = (count - 1);
            DEP$Config$_$TILE_SIZE = (count - 7);
            DEP$preview$_$x = (count - 3);
            DEP$toolbox$_$areaMode = (count - 8);
            DEP$curImage$_$url = (count - 6);
            DEP$toolbox$_$curImage = (count - 10);
            DEP$curImage$_$width = (count - 5);
            DEP$preview$_$visible = (count - 2);
            DEP$curImage$_$height = (count - 4);
        }
        return DCNT$;
    }

    /**
     * Like DCNT$(), this is computed once. The Offset mixin's functions are numbered from where
     * CustomNode's end. For example, 12 superclass functions plus 5 from Offset give a total of
     * 17, and the mixin owns 12 to 16.
     * The grid's own four functions follow: its mouse handlers and its key listener.
     */
    public static int FCNT$(){
        if ((FCNT$ == -1)){
            FCNT$torvonix$Offset = CustomNode.FCNT$();
            EditorGrid.FCNT$ = (EditorGrid.FCNT$torvonix$Offset + Offset.FCNT$());
        }
        return (FCNT$ + 4);
    }

    /**
     * Lets the shared Offset code find where its dependency range begins in this class.
     */
    public int DCNT$torvonix$Offset(){
        return EditorGrid.DCNT$torvonix$Offset;
    }

    public int FCNT$torvonix$Offset(){
        return EditorGrid.FCNT$torvonix$Offset;
    }

    @Override
    public boolean update$(FXObject instance, int depNum, int startPos, int endPos, int newLength, int phase){
        // dependency numbers are counted back from the end of this class's range
        switch ((depNum - DCNT$)){
            case -10: 
                // A notification is acted on only when it comes from the object held now. One from
                // a replaced toolbox, image or preview falls to break and returns false.
                if ((instance == $toolbox)){
                    // A change to the toolbox's current image invalidates both curImage and the
                    // image overlay slot. Both read from it.
                    invalidate$curImage(phase);
                    invalidate$EditorGrid$$image$ol$4(phase);
                    return true;
                }
                break;
            case -9: 
                if ((instance == $toolbox)){
                    invalidate$EditorGrid$eraseMode(phase);
                    return true;
                }
                break;
            case -8: 
                if ((instance == $toolbox)){
                    invalidate$EditorGrid$areaMode(phase);
                    return true;
                }
                break;
            case -7: 
                // A TILE_SIZE change moves the grid geometry, so the x and y positions and the
                // width and height overlay slots are all invalidated together.
                if ((instance == Config.$script$torvonix$Config$)){
                    invalidate$EditorGrid$$xPos$ol$0(phase);
                    invalidate$EditorGrid$$yPos$ol$1(phase);
                    invalidate$EditorGrid$$width$ol$8(phase);
                    invalidate$EditorGrid$$height$ol$9(phase);
                    return true;
                }
                break;
            case -6: 
                if ((instance == $curImage)){
                    // A change to the image URL invalidates _$P and _$S and nothing else.
                    invalidate$_$P(phase);
                    invalidate$_$S(phase);
                    return true;
                }
                break;
            case -5: 
                if ((instance == $curImage)){
                    // Width and height of the current image are separate dependencies, so each
                    // invalidates only its own overlay slot.
                    invalidate$EditorGrid$$width$ol$8(phase);
                    return true;
                }
                break;
            case -4: 
                if ((instance == $curImage)){
                    invalidate$EditorGrid$$height$ol$9(phase);
                    return true;
                }
                break;
            case -3: 
                if ((instance == $preview)){
                    invalidate$EditorGrid$$x$ol$6(phase);
                    return true;
                }
                break;
            case -2: 
                if ((instance == $preview)){
                    invalidate$_$V(phase);
                    return true;
                }
                break;
            case -1: 
                if ((instance == $preview)){
                    invalidate$EditorGrid$$y$ol$7(phase);
                    return true;
                }
                break;
            default: 
                // Any other number goes to Offset if it is at or above Offset's start, and to the
                // superclass otherwise. A number that matches an own case with the wrong source
                // object does not reach this branch.
                if ((depNum >= DCNT$torvonix$Offset))
                    return Offset.update$(this, instance, depNum, startPos, endPos, newLength, phase);
                else
                    return super.update$(instance, depNum, startPos, endPos, newLength, phase);
        }
        return false;
    }

    @Override
    public Object get$(int varNum){
        // Slot order runs from -35 (xOffset) to -1 (tmp). Adding a variable shifts every case, so
        // all six dispatch methods must change together.
        switch ((varNum - VCNT$)){
            case -35: 
                return this.get$xOffset();
            case -34: 
                return this.get$yOffset();
            case -33: 
                return this.get$toolbox();
            case -32: 
                return this.get$curImage();
            case -31: 
                return EditorGrid.this.get$EditorGrid$impX();
            case -30: 
                return EditorGrid.this.get$EditorGrid$impY();
            case -29: 
                return this.get$imp();
            case -28: 
                return EditorGrid.this.get$EditorGrid$enemies();
            case -27: 
                return this.get$preview();
            case -26: 
                return this.get$previewFrame();
            case -25: 
                return EditorGrid.this.get$EditorGrid$eraseMode();
            case -24: 
                return EditorGrid.this.get$EditorGrid$areaMode();
            case -23: 
                return EditorGrid.this.get$EditorGrid$areaFrame();
            case -22: 
                return EditorGrid.this.get$EditorGrid$tiles();
            case -21: 
                return EditorGrid.this.get$EditorGrid$overlayTiles();
            case -20: 
                return EditorGrid.this.get$EditorGrid$bgRect();
            case -19: 
                return EditorGrid.this.get$EditorGrid$lines();
            case -18: 
                return EditorGrid.this.get$EditorGrid$$xPos$ol$0();
            case -17: 
                return EditorGrid.this.get$EditorGrid$$yPos$ol$1();
            case -16: 
                return EditorGrid.this.get$EditorGrid$$xOffset$ol$2();
            case -15: 
                return EditorGrid.this.get$EditorGrid$$yOffset$ol$3();
            case -14: 
                return EditorGrid.this.get$EditorGrid$$image$ol$4();
            case -13: 
                return this.get$_$P();
            case -12: 
                return this.get$_$Q();
            case -11: 
                return this.get$_$R();
            case -10: 
                return EditorGrid.this.get$EditorGrid$$translateY$ol$5();
            case -9: 
                return EditorGrid.this.get$EditorGrid$$x$ol$6();
            case -8: 
                return this.get$_$S();
            case -7: 
                return this.get$_$T();
            case -6: 
                return this.get$_$U();
            case -5: 
                return this.get$_$V();
            case -4: 
                return EditorGrid.this.get$EditorGrid$$y$ol$7();
            case -3: 
                return EditorGrid.this.get$EditorGrid$$width$ol$8();
            case -2: 
                return EditorGrid.this.get$EditorGrid$$height$ol$9();
            case -1: 
                // tmp is read straight from the field, with no getter.
                return this.$EditorGrid$tmp;
            default: 
                return super.get$(varNum);
        }
    }

    @Override
    public Object elem$(int varNum, int pos){
        // Only the four sequence slots (enemies, tiles, overlayTiles, lines) support element
        // access. Every other number goes to the superclass.
        switch ((varNum - VCNT$)){
            case -28: 
                return EditorGrid.this.elem$EditorGrid$enemies(pos);
            case -22: 
                return elem$EditorGrid$tiles(pos);
            case -21: 
                return elem$EditorGrid$overlayTiles(pos);
            case -19: 
                return elem$EditorGrid$lines(pos);
            default: 
                return super.elem$(varNum, pos);
        }
    }

    @Override
    public int size$(int varNum){
        // Uses the same four sequence slots as elem$.
        switch ((varNum - VCNT$)){
            case -28: 
                return EditorGrid.this.size$EditorGrid$enemies();
            case -22: 
                return size$EditorGrid$tiles();
            case -21: 
                return size$EditorGrid$overlayTiles();
            case -19: 
                return size$EditorGrid$lines();
            default: 
                return super.size$(varNum);
        }
    }

    @Override
    public void set$(int varNum, Object object){
        switch ((varNum - VCNT$)){
            case -35: 
                {
                    // Values arrive boxed and are converted through Util, so a caller may pass any
                    // numeric or boolean wrapper the helper accepts.
                    this.set$xOffset(Util.objectToInt(object));
                    return;
                }
            case -34: 
                {
                    this.set$yOffset(Util.objectToInt(object));
                    return;
                }
            case -33: 
                {
                    this.set$toolbox((ToolBox) object);
                    return;
                }
            case -32: 
                {
                    this.set$curImage((Image) object);
                    return;
                }
            case -31: 
                {
                    this.set$EditorGrid$impX(Util.objectToInt(object));
                    return;
                }
            case -30: 
                {
                    this.set$EditorGrid$impY(Util.objectToInt(object));
                    return;
                }
            case -29: 
                {
                    this.set$imp((Imp) object);
                    return;
                }
            case -28: 
                {
                    // Sequence slots are replaced through Sequences.set with their VOFF$ number,
                    // not by assigning the field.
                    Sequences.set(this, VOFF$EditorGrid$enemies, (Sequence) object);
                    return;
                }
            case -27: 
                {
                    this.set$preview((ImageView) object);
                    return;
                }
            case -26: 
                {
                    this.set$previewFrame((Rectangle) object);
                    return;
                }
            case -25: 
                // These slots are written directly to the field. No setter or invalidate$ call
                // runs, so dependents are not told of the change.
                this.$EditorGrid$eraseMode = Util.objectToBoolean(object);
                return;
            case -24: 
                this.$EditorGrid$areaMode = Util.objectToBoolean(object);
                return;
            case -23: 
                this.$EditorGrid$areaFrame = (Rectangle) object;
                return;
            case -22: 
                {
                    Sequences.set(this, VOFF$EditorGrid$tiles, (Sequence) object);
                    return;
                }
            case -21: 
                {
                    Sequences.set(this, VOFF$EditorGrid$overlayTiles, (Sequence) object);
                    return;
                }
            case -20: 
                this.$EditorGrid$bgRect = (Rectangle) object;
                return;
            case -19: 
                {
                    Sequences.set(this, VOFF$EditorGrid$lines, (Sequence) object);
                    return;
                }
            case -18: 
                this.$EditorGrid$$xPos$ol$0 = Util.objectToInt(object);
                return;
            case -17: 
                this.$EditorGrid$$yPos$ol$1 = Util.objectToInt(object);
                return;
            case -16: 
                this.$EditorGrid$$xOffset$ol$2 = Util.objectToInt(object);
                return;
            case -15: 
                this.$EditorGrid$$yOffset$ol$3 = Util.objectToInt(object);
                return;
            case -14: 
                this.$EditorGrid$$image$ol$4 = (Image) object;
                return;
            case -13: 
                this.$_$P = (String) object;
                return;
            case -12: 
                this.$_$Q = (String) object;
                return;
            case -11: 
                this.$_$R = Util.objectToBoolean(object);
                return;
            case -10: 
                this.$EditorGrid$$translateY$ol$5 = Util.objectToFloat(object);
                return;
            case -9: 
                this.$EditorGrid$$x$ol$6 = Util.objectToFloat(object);
                return;
            case -8: 
                this.$_$S = (String) object;
                return;
            case -7: 
                this.$_$T = (String) object;
                return;
            case -6: 
                this.$_$U = Util.objectToBoolean(object);
                return;
            case -5: 
                this.$_$V = Util.objectToBoolean(object);
                return;
            case -4: 
                this.$EditorGrid$$y$ol$7 = Util.objectToFloat(object);
                return;
            case -3: 
                this.$EditorGrid$$width$ol$8 = Util.objectToFloat(object);
                return;
            case -2: 
                this.$EditorGrid$$height$ol$9 = Util.objectToFloat(object);
                return;
            default: 
                super.set$(varNum, object);
        }
    }

    @Override
    public void seq$(int varNum, Object object){
        // Stores the sequence directly, unlike set$ for the same slots, which goes through
        // Sequences.set.
        switch ((varNum - VCNT$)){
            case -28: 
                this.$EditorGrid$enemies = (Sequence) object;
                return;
            case -22: 
                this.$EditorGrid$tiles = (Sequence) object;
                return;
            case -21: 
                this.$EditorGrid$overlayTiles = (Sequence) object;
                return;
            case -19: 
                this.$EditorGrid$lines = (Sequence) object;
                return;
            default: 
                super.seq$(varNum, object);
        }
    }

    @Override
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase){
        switch ((varNum - VCNT$)){
            case -35: 
                this.invalidate$xOffset(phase);
                return;
            case -34: 
                this.invalidate$yOffset(phase);
                return;
            case -33: 
                this.invalidate$toolbox(phase);
                return;
            case -32: 
                this.invalidate$curImage(phase);
                return;
            case -31: 
                EditorGrid.this.invalidate$EditorGrid$impX(phase);
                return;
            case -30: 
                EditorGrid.this.invalidate$EditorGrid$impY(phase);
                return;
            case -29: 
                this.invalidate$imp(phase);
                return;
            case -28: 
                // Sequence slots pass the changed range (startPos, endPos, newLength) on. Scalar
                // slots only need the phase.
                EditorGrid.this.invalidate$EditorGrid$enemies(startPos, endPos, newLength, phase);
                return;
            case -27: 
                this.invalidate$preview(phase);
                return;
            case -26: 
                this.invalidate$previewFrame(phase);
                return;
            case -25: 
                EditorGrid.this.invalidate$EditorGrid$eraseMode(phase);
                return;
            case -24: 
                EditorGrid.this.invalidate$EditorGrid$areaMode(phase);
                return;
            case -23: 
                EditorGrid.this.invalidate$EditorGrid$areaFrame(phase);
                return;
            case -22: 
                EditorGrid.this.invalidate$EditorGrid$tiles(startPos, endPos, newLength, phase);
                return;
            case -21: 
                EditorGrid.this.invalidate$EditorGrid$overlayTiles(startPos, endPos, newLength, phase);
                return;
            case -20: 
                EditorGrid.this.invalidate$EditorGrid$bgRect(phase);
                return;
            case -19: 
                EditorGrid.this.invalidate$EditorGrid$lines(startPos, endPos, newLength, phase);
                return;
            case -18: 
                EditorGrid.this.invalidate$EditorGrid$$xPos$ol$0(phase);
                return;
            case -17: 
                EditorGrid.this.invalidate$EditorGrid$$yPos$ol$1(phase);
                return;
            case -16: 
                EditorGrid.this.invalidate$EditorGrid$$xOffset$ol$2(phase);
                return;
            case -15: 
                EditorGrid.this.invalidate$EditorGrid$$yOffset$ol$3(phase);
                return;
            case -14: 
                EditorGrid.this.invalidate$EditorGrid$$image$ol$4(phase);
                return;
            case -13: 
                this.invalidate$_$P(phase);
                return;
            case -12: 
                this.invalidate$_$Q(phase);
                return;
            case -11: 
                this.invalidate$_$R(phase);
                return;
            case -10: 
                EditorGrid.this.invalidate$EditorGrid$$translateY$ol$5(phase);
                return;
            case -9: 
                EditorGrid.this.invalidate$EditorGrid$$x$ol$6(phase);
                return;
            case -8: 
                this.invalidate$_$S(phase);
                return;
            case -7: 
                this.invalidate$_$T(phase);
                return;
            case -6: 
                this.invalidate$_$U(phase);
                return;
            case -5: 
                this.invalidate$_$V(phase);
                return;
            case -4: 
                EditorGrid.this.invalidate$EditorGrid$$y$ol$7(phase);
                return;
            case -3: 
                EditorGrid.this.invalidate$EditorGrid$$width$ol$8(phase);
                return;
            case -2: 
                EditorGrid.this.invalidate$EditorGrid$$height$ol$9(phase);
                return;
            default: 
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    @Override
    public int varChangeBits$(int varNum, int clearBits, int setBits){
        switch ((varNum - VCNT$)){
            case -35: 
                return VFLG$xOffset = (short) (VFLG$xOffset & ~clearBits | setBits);
            case -34: 
                return VFLG$yOffset = (short) (VFLG$yOffset & ~clearBits | setBits);
            case -33: 
                return VFLG$toolbox = (short) (VFLG$toolbox & ~clearBits | setBits);
            case -32: 
                return VFLG$curImage = (short) (VFLG$curImage & ~clearBits | setBits);
            case -31: 
                return VFLG$EditorGrid$impX = (short) (VFLG$EditorGrid$impX & ~clearBits | setBits);
            case -30: 
                return VFLG$EditorGrid$impY = (short) (VFLG$EditorGrid$impY & ~clearBits | setBits);
            case -29: 
                return VFLG$imp = (short) (VFLG$imp & ~clearBits | setBits);
            case -28: 
                return VFLG$EditorGrid$enemies = (short) (VFLG$EditorGrid$enemies & ~clearBits | setBits);
            case -27: 
                return VFLG$preview = (short) (VFLG$preview & ~clearBits | setBits);
            case -26: 
                return VFLG$previewFrame = (short) (VFLG$previewFrame & ~clearBits | setBits);
            case -25: 
                return VFLG$EditorGrid$eraseMode = (short) (VFLG$EditorGrid$eraseMode & ~clearBits | setBits);
            case -24: 
                return VFLG$EditorGrid$areaMode = (short) (VFLG$EditorGrid$areaMode & ~clearBits | setBits);
            case -23: 
                return VFLG$EditorGrid$areaFrame = (short) (VFLG$EditorGrid$areaFrame & ~clearBits | setBits);
            case -22: 
                return VFLG$EditorGrid$tiles = (short) (VFLG$EditorGrid$tiles & ~clearBits | setBits);
            case -21: 
                return VFLG$EditorGrid$overlayTiles = (short) (VFLG$EditorGrid$overlayTiles & ~clearBits | setBits);
            case -20: 
                return VFLG$EditorGrid$bgRect = (short) (VFLG$EditorGrid$bgRect & ~clearBits | setBits);
            case -19: 
                return VFLG$EditorGrid$lines = (short) (VFLG$EditorGrid$lines & ~clearBits | setBits);
            case -18: 
                return VFLG$EditorGrid$$xPos$ol$0 = (short) (VFLG$EditorGrid$$xPos$ol$0 & ~clearBits | setBits);
            case -17: 
                return VFLG$EditorGrid$$yPos$ol$1 = (short) (VFLG$EditorGrid$$yPos$ol$1 & ~clearBits | setBits);
            case -16: 
                return VFLG$EditorGrid$$xOffset$ol$2 = (short) (VFLG$EditorGrid$$xOffset$ol$2 & ~clearBits | setBits);
            case -15: 
                return VFLG$EditorGrid$$yOffset$ol$3 = (short) (VFLG$EditorGrid$$yOffset$ol$3 & ~clearBits | setBits);
            case -14: 
                return VFLG$EditorGrid$$image$ol$4 = (short) (VFLG$EditorGrid$$image$ol$4 & ~clearBits | setBits);
            case -13: 
                return VFLG$_$P = (short) (VFLG$_$P & ~clearBits | setBits);
            case -12: 
                return VFLG$_$Q = (short) (VFLG$_$Q & ~clearBits | setBits);
            case -11: 
                return VFLG$_$R = (short) (VFLG$_$R & ~clearBits | setBits);
            case -10: 
                return VFLG$EditorGrid$$translateY$ol$5 = (short) (VFLG$EditorGrid$$translateY$ol$5 & ~clearBits | setBits);
            case -9: 
                return VFLG$EditorGrid$$x$ol$6 = (short) (VFLG$EditorGrid$$x$ol$6 & ~clearBits | setBits);
            case -8: 
                return VFLG$_$S = (short) (VFLG$_$S & ~clearBits | setBits);
            case -7: 
                return VFLG$_$T = (short) (VFLG$_$T & ~clearBits | setBits);
            case -6: 
                return VFLG$_$U = (short) (VFLG$_$U & ~clearBits | setBits);
            case -5: 
                return VFLG$_$V = (short) (VFLG$_$V & ~clearBits | setBits);
            case -4: 
                return VFLG$EditorGrid$$y$ol$7 = (short) (VFLG$EditorGrid$$y$ol$7 & ~clearBits | setBits);
            case -3: 
                return VFLG$EditorGrid$$width$ol$8 = (short) (VFLG$EditorGrid$$width$ol$8 & ~clearBits | setBits);
            case -2: 
                return VFLG$EditorGrid$$height$ol$9 = (short) (VFLG$EditorGrid$$height$ol$9 & ~clearBits | setBits);
            case -1: 
                return VFLG$EditorGrid$tmp = (short) (VFLG$EditorGrid$tmp & ~clearBits | setBits);
            default: 
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public EditorGrid() {
        this(false);
        initialize$(true);
    }

    public EditorGrid(boolean dummy) {
        super(dummy);
        VCNT$();
        DCNT$();
        FCNT$();
    }

    /**
     * Keys reach the grid through KeyControl as function 3.
     */
    @Override
    public void userInit$() {
        super.userInit$();
        Offset.userInit$(this);
        KeyControl.register(new Function2(this, FCNT$ + 3));
    }

    /**
     * The grid's node: a group of the background, tiles, overlay tiles, lines, enemies, imp, preview,
     * preview frame and area frame, read from the grid each time the group is walked. Its mouse
     * handlers are functions 0 to 2.
     */
    @Override
    public Node create() {
        @ScriptPrivate
        final class Group$ObjLit$13 extends Group implements FXObject {
            static {
                EditorGrid.MAP$Group$ObjLit$13 = FXBase.makeInitMap$(VCNT$(), new int[]{VOFF$onMousePressed, VOFF$onMouseDragged, VOFF$onMouseReleased});
            }

            @Override
            public Node elem$content(int pos$) {
                if (pos$-- == 0) {
                    return get$EditorGrid$bgRect();
                }
                for (Sequence<? extends Node> part : new Sequence[]{get$EditorGrid$tiles(), get$EditorGrid$overlayTiles(), get$EditorGrid$lines(), get$EditorGrid$enemies()}) {
                    if (pos$ < part.size()) {
                        return part.get(pos$);
                    }
                    pos$ -= part.size();
                }
                return new Node[]{get$imp(), get$preview(), get$previewFrame(), get$EditorGrid$areaFrame()}[pos$];
            }

            @Override
            public int size$content() {
                return 5 + size$EditorGrid$tiles() + size$EditorGrid$overlayTiles() + size$EditorGrid$lines() + size$EditorGrid$enemies();
            }

            public Group$ObjLit$13(boolean dummy) {
                super(dummy);
            }
        }
        Group$ObjLit$13 group = new Group$ObjLit$13(true);
        group.initVars$();
        group.varChangeBits$(Node.VOFF$onMousePressed, -1, 8);
        group.varChangeBits$(Node.VOFF$onMouseDragged, -1, 8);
        group.varChangeBits$(Node.VOFF$onMouseReleased, -1, 8);
        int groupVarCount = group.count$();
        short[] groupMap = GETMAP$Group$ObjLit$13();
        for (int groupVar = 0; groupVar < groupVarCount; groupVar++) {
            group.varChangeBits$(groupVar, 0, 8);
            switch (groupMap[groupVar]) {
                case 1:
                    group.set$onMousePressed(new Function1(this, FCNT$ + 0));
                    break;
                case 2:
                    group.set$onMouseDragged(new Function1(this, FCNT$ + 1));
                    break;
                case 3:
                    group.set$onMouseReleased(new Function1(this, FCNT$ + 2));
                    break;
                default:
                    group.applyDefaults$(groupVar);
                    break;
            }
        }
        group.complete$();
        return group;
    }

    /**
     * Writes the grid to torvonix/map/name.iqm through GameRoomStorer.
     */
    @Public
    public void save(String name) {
        new GameRoomStorer().save(name, get$WIDTH(), get$HEIGHT(), get$EditorGrid$tiles(), get$EditorGrid$overlayTiles(),
                get$EditorGrid$impX(), get$EditorGrid$impY(), get$EditorGrid$enemies());
    }

    /**
     * Replaces the grid's room with the one GameRoomBuilder loads for name: its size, tiles, start
     * and enemies. The builder gives the start in pixels, the imp 10 pixels above its tile.
     */
    @Public
    public void load(String name) {
        GameRoomBuilder builder = new GameRoomBuilder();
        builder.load(name);
        set$WIDTH(builder.get$roomW());
        set$HEIGHT(builder.get$roomH());
        Sequences.deleteAll(this, VOFF$EditorGrid$tiles);
        Sequences.deleteAll(this, VOFF$EditorGrid$overlayTiles);
        Sequences.deleteAll(this, VOFF$EditorGrid$enemies);
        for (int i = 0; i < builder.size$tiles(); i++) {
            addTile(builder.elem$tiles(i).get$name(), builder.elem$tiles(i).get$xPos(), builder.elem$tiles(i).get$yPos(), false);
        }
        set$EditorGrid$impX(builder.get$impXPos() / Config.get$TILE_SIZE());
        set$EditorGrid$impY((builder.get$impYPos() + 10) / Config.get$TILE_SIZE());
        for (int i = 0; i < builder.size$enemies(); i++) {
            addEnemy(builder.elem$enemies(i).get$xPos(), builder.elem$enemies(i).get$yPos());
        }
    }

    /**
     * Puts the toolbox's current tile in the cell (col, row); the tile's name is the image file's.
     */
    @ScriptPrivate
    public void paint(int col, int row) {
        String url = get$curImage().get$url();
        addTile(url.substring(url.lastIndexOf("/") + 1, url.length() - 4), col, row, true);
    }

    /**
     * Removes from the sequence var varNum what stands in the cell (col, row). scale is 1 for tiles,
     * whose positions count in tiles, and TILE_SIZE for enemies, whose positions count in pixels.
     */
    @ScriptPrivate
    public void erase(int varNum, int col, int row, int scale) {
        for (int i = size$(varNum) - 1; i >= 0; i--) {
            FieldObject object = (FieldObject) elem$(varNum, i);
            if (object.get$xPos() / scale == col && object.get$yPos() / scale == row) {
                Sequences.deleteValue(this, varNum, object);
            }
        }
    }

    /**
     * Adds the tile name at column x, row y: to overlayTiles for the things that stand on the ground
     * (tree, torch, hut), to tiles for the rest. With replace, the cell's tile in that sequence goes
     * first. The tile scrolls with the grid.
     */
    @ScriptPrivate
    public void addTile(String name, int x, int y, boolean replace) {
        int varNum = name.equals("tree_i") || name.equals("torch_i") || name.equals("hut_i") ? VOFF$EditorGrid$overlayTiles : VOFF$EditorGrid$tiles;
        if (replace) {
            erase(varNum, x, y, 1);
        }
        // GameTile whose xOffset and yOffset follow the grid's xOffset$ol$2 and yOffset$ol$3 slots.
        @ScriptPrivate
        final class GameTile$ObjLit$8 extends GameTile implements FXObject {
            private static int DCNT$ = -1;
            public static int DEP$$_$$xOffset$ol$2;
            public static int DEP$$_$$yOffset$ol$3;

            static {
                EditorGrid.MAP$GameTile$ObjLit$8 = FXBase.makeInitMap$(VCNT$(), new int[]{VOFF$name, VOFF$xPos, VOFF$yPos});
            }

            @Override
            public int get$xOffset() {
                if ((VFLG$xOffset & 0x18) == 0) {
                    VFLG$xOffset |= 0x400;
                } else if ((VFLG$xOffset & 0x104) == 0x104) {
                    int varFlags$ = VFLG$xOffset;
                    VFLG$xOffset = (short) (VFLG$xOffset & ~0x18);
                    int varNewValue$ = EditorGrid.this.get$EditorGrid$$xOffset$ol$2();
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
            public int get$yOffset() {
                if ((VFLG$yOffset & 0x18) == 0) {
                    VFLG$yOffset |= 0x400;
                } else if ((VFLG$yOffset & 0x104) == 0x104) {
                    int varFlags$ = VFLG$yOffset;
                    VFLG$yOffset = (short) (VFLG$yOffset & ~0x18);
                    int varNewValue$ = EditorGrid.this.get$EditorGrid$$yOffset$ol$3();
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
            public void applyDefaults$(int varNum$) {
                if (varTestBits$(varNum$, 56, 8) && varNum$ == VOFF$xOffset) {
                    invalidate$xOffset(65);
                    invalidate$xOffset(92);
                    get$xOffset();
                } else if (varTestBits$(varNum$, 56, 8) && varNum$ == VOFF$yOffset) {
                    invalidate$yOffset(65);
                    invalidate$yOffset(92);
                    get$yOffset();
                } else {
                    super.applyDefaults$(varNum$);
                }
            }

            @Override
            public void initVars$() {
                super.initVars$();
                FXBase.addDependent$(EditorGrid.this, VOFF$EditorGrid$$xOffset$ol$2, this, DEP$$_$$xOffset$ol$2);
                FXBase.addDependent$(EditorGrid.this, VOFF$EditorGrid$$yOffset$ol$3, this, DEP$$_$$yOffset$ol$3);
            }

            public static int DCNT$() {
                if (DCNT$ == -1) {
                    int count = DCNT$ = GameTile.DCNT$() + 2;
                    DEP$$_$$xOffset$ol$2 = count - 2;
                    DEP$$_$$yOffset$ol$3 = count - 1;
                }
                return DCNT$;
            }

            @Override
            public boolean update$(FXObject instance$, int depNum$, int startPos$, int endPos$, int newLength$, int phase$) {
                switch (depNum$ - DCNT$) {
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

            public GameTile$ObjLit$8(boolean dummy) {
                super(dummy);
                DCNT$();
                VFLG$xOffset = (short) (VFLG$xOffset & 0x40 | 0x301);
                VFLG$yOffset = (short) (VFLG$yOffset & 0x40 | 0x301);
            }
        }
        GameTile$ObjLit$8 tile = new GameTile$ObjLit$8(true);
        tile.initVars$();
        tile.varChangeBits$(GameTile.VOFF$name, -1, 8);
        tile.varChangeBits$(FieldObject.VOFF$xPos, -1, 8);
        tile.varChangeBits$(FieldObject.VOFF$yPos, -1, 8);
        int tileVarCount = tile.count$();
        short[] tileMap = GETMAP$GameTile$ObjLit$8();
        for (int tileVar = 0; tileVar < tileVarCount; tileVar++) {
            tile.varChangeBits$(tileVar, 0, 8);
            switch (tileMap[tileVar]) {
                case 1:
                    tile.set$name(name);
                    break;
                case 2:
                    tile.set$xPos(x);
                    break;
                case 3:
                    tile.set$yPos(y);
                    break;
                default:
                    tile.applyDefaults$(tileVar);
                    break;
            }
        }
        tile.complete$();
        Sequences.insert(this, varNum, tile);
    }

    /**
     * Adds a blob at pixel position (x, y) to enemies. Like the tiles it scrolls with the grid.
     */
    @ScriptPrivate
    public void addEnemy(int x, int y) {
        // Enemy whose xOffset and yOffset follow the grid's xOffset$ol$2 and yOffset$ol$3 slots.
        @ScriptPrivate
        final class Enemy$ObjLit$10 extends Enemy implements FXObject {
            private static int DCNT$ = -1;
            public static int DEP$$_$$xOffset$ol$2;
            public static int DEP$$_$$yOffset$ol$3;

            static {
                EditorGrid.MAP$Enemy$ObjLit$10 = FXBase.makeInitMap$(VCNT$(), new int[]{VOFF$xPos, VOFF$yPos, VOFF$status});
            }

            @Override
            public int get$xOffset() {
                if ((VFLG$xOffset & 0x18) == 0) {
                    VFLG$xOffset |= 0x400;
                } else if ((VFLG$xOffset & 0x104) == 0x104) {
                    int varFlags$ = VFLG$xOffset;
                    VFLG$xOffset = (short) (VFLG$xOffset & ~0x18);
                    int varNewValue$ = EditorGrid.this.get$EditorGrid$$xOffset$ol$2();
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
            public int get$yOffset() {
                if ((VFLG$yOffset & 0x18) == 0) {
                    VFLG$yOffset |= 0x400;
                } else if ((VFLG$yOffset & 0x104) == 0x104) {
                    int varFlags$ = VFLG$yOffset;
                    VFLG$yOffset = (short) (VFLG$yOffset & ~0x18);
                    int varNewValue$ = EditorGrid.this.get$EditorGrid$$yOffset$ol$3();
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
            public void applyDefaults$(int varNum$) {
                if (varTestBits$(varNum$, 56, 8) && varNum$ == VOFF$xOffset) {
                    invalidate$xOffset(65);
                    invalidate$xOffset(92);
                    get$xOffset();
                } else if (varTestBits$(varNum$, 56, 8) && varNum$ == VOFF$yOffset) {
                    invalidate$yOffset(65);
                    invalidate$yOffset(92);
                    get$yOffset();
                } else {
                    super.applyDefaults$(varNum$);
                }
            }

            @Override
            public void initVars$() {
                super.initVars$();
                FXBase.addDependent$(EditorGrid.this, VOFF$EditorGrid$$xOffset$ol$2, this, DEP$$_$$xOffset$ol$2);
                FXBase.addDependent$(EditorGrid.this, VOFF$EditorGrid$$yOffset$ol$3, this, DEP$$_$$yOffset$ol$3);
            }

            public static int DCNT$() {
                if (DCNT$ == -1) {
                    int count = DCNT$ = Enemy.DCNT$() + 2;
                    DEP$$_$$xOffset$ol$2 = count - 2;
                    DEP$$_$$yOffset$ol$3 = count - 1;
                }
                return DCNT$;
            }

            @Override
            public boolean update$(FXObject instance$, int depNum$, int startPos$, int endPos$, int newLength$, int phase$) {
                switch (depNum$ - DCNT$) {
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

            public Enemy$ObjLit$10(boolean dummy) {
                super(dummy);
                DCNT$();
                VFLG$xOffset = (short) (VFLG$xOffset & 0x40 | 0x301);
                VFLG$yOffset = (short) (VFLG$yOffset & 0x40 | 0x301);
            }
        }
        Enemy$ObjLit$10 enemy = new Enemy$ObjLit$10(true);
        enemy.initVars$();
        enemy.varChangeBits$(FieldObject.VOFF$xPos, -1, 8);
        enemy.varChangeBits$(FieldObject.VOFF$yPos, -1, 8);
        enemy.varChangeBits$(MovingObject.VOFF$status, -1, 8);
        int enemyVarCount = enemy.count$();
        short[] enemyMap = GETMAP$Enemy$ObjLit$10();
        for (int enemyVar = 0; enemyVar < enemyVarCount; enemyVar++) {
            enemy.varChangeBits$(enemyVar, 0, 8);
            switch (enemyMap[enemyVar]) {
                case 1:
                    enemy.set$xPos(x);
                    break;
                case 2:
                    enemy.set$yPos(y);
                    break;
                case 3:
                    enemy.set$status(Tools.createEnemyStatus("blob"));
                    break;
                default:
                    enemy.applyDefaults$(enemyVar);
                    break;
            }
        }
        enemy.complete$();
        Sequences.insert(this, VOFF$EditorGrid$enemies, enemy);
    }

    public static short[] GETMAP$torvonix$Status() {
        return (MAP$torvonix$Status != null ? MAP$torvonix$Status :
                (MAP$torvonix$Status = FXBase.makeInitMap$(Status.VCNT$(), new int[]{Status.VOFF$name, Status.VOFF$action, Status.VOFF$dir})));
    }

    public static short[] GETMAP$ImageView$ObjLit$4() {
        return MAP$ImageView$ObjLit$4;
    }

    public static short[] GETMAP$Rectangle$ObjLit$5() {
        return MAP$Rectangle$ObjLit$5;
    }

    /**
     * The same map serves the area frame (cases 1 to 8) and the background (cases 1 to 5).
     */
    public static short[] GETMAP$javafx$scene$shape$Rectangle() {
        return (MAP$javafx$scene$shape$Rectangle != null ? MAP$javafx$scene$shape$Rectangle :
                (MAP$javafx$scene$shape$Rectangle = FXBase.makeInitMap$(Rectangle.VCNT$(), new int[]{Rectangle.VOFF$x, Rectangle.VOFF$y, Rectangle.VOFF$width, Rectangle.VOFF$height, Shape.VOFF$fill, Shape.VOFF$stroke, Shape.VOFF$strokeWidth, Node.VOFF$visible})));
    }

    public static short[] GETMAP$GameTile$ObjLit$8() {
        return MAP$GameTile$ObjLit$8;
    }

    public static short[] GETMAP$Enemy$ObjLit$10() {
        return MAP$Enemy$ObjLit$10;
    }

    public static short[] GETMAP$Group$ObjLit$13() {
        return MAP$Group$ObjLit$13;
    }
    
    /**
     * Holds the script-level (static) variables WIDTH and HEIGHT as two slots placed after the
     * ones CustomNode defines.
     */
    @Static @Public public static class EditorGrid$Script extends FXBase implements FXObject {
        private static int VCNT$ = -1;
        public static int VOFF$WIDTH;
        public static int VOFF$HEIGHT;
        
        public static short VFLG$WIDTH = 1;
        public static short VFLG$HEIGHT = 1;
        
        public static int VCNT$() {
            if (VCNT$ == -1) {
                // The two slots are appended after the inherited ones. If FXBase.VCNT$()
                // returns N, WIDTH gets slot N and HEIGHT gets slot N+1.
                int count = VCNT$ = FXBase.VCNT$() + 2;
                VOFF$WIDTH = count - 2;
                VOFF$HEIGHT = count - 1;
            }
            return VCNT$;
        }
        
        public int count$() {
            return VCNT$();
        }
        
        public void applyDefaults$(int VNUM$) {
            // Defaults are applied only when varTestBits$ passes for this slot. A slot that fails
            // the test keeps its current value.
            if (varTestBits$(VNUM$, (56), (8))) {
                // Subtracting VCNT$ maps the last two slots to -2 and -1. Every lower slot number
                // belongs to FXBase and goes to super.
                switch (VNUM$ - VCNT$) {
                    case -2:
                        EditorGrid.set$WIDTH(30);
                        break;
                    case -1:
                        EditorGrid.set$HEIGHT(30);
                        break;
                    default:
                        super.applyDefaults$(VNUM$);
                }
            }
        }
        
        public void initVars$() {
            super.initVars$();
        }
        
        public Object get$(int VNUM$) {
            switch (VNUM$ - VCNT$) {
                case -2:
                    return EditorGrid.get$WIDTH();
                case -1:
                    return EditorGrid.get$HEIGHT();
                default:
                    return super.get$(VNUM$);
            }
        }
        
        public void invalidate$(int VNUM$, int startPos, int endPos, int newLength, int phase) {
            switch (VNUM$ - VCNT$) {
                case -2:
                    EditorGrid.invalidate$WIDTH(phase);
                    break;
                case -1:
                    EditorGrid.invalidate$HEIGHT(phase);
                    break;
                default:
                    super.invalidate$(VNUM$, startPos, endPos, newLength, phase);
            }
        }
        
        public int varChangeBits$(int VNUM$, int clearBits, int setBits) {
            switch (VNUM$ - VCNT$) {
                case -2:
                    return (VFLG$WIDTH = (short) (VFLG$WIDTH & ~clearBits | setBits));
                case -1:
                    return (VFLG$HEIGHT = (short) (VFLG$HEIGHT & ~clearBits | setBits));
                default:
                    return super.varChangeBits$(VNUM$, clearBits, setBits);
            }
        }
        
        /**
         * Calling VCNT$() here makes sure VOFF$WIDTH and VOFF$HEIGHT are assigned before any
         * dispatch uses them.
         */
        public EditorGrid$Script (boolean runScript$) {
            super(runScript$);
            VCNT$();
        }
    }
}
