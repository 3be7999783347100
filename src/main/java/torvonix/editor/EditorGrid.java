package torvonix.editor;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Inherited;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.Sequence;
import torvonix.GameTile;
import torvonix.Imp;
import torvonix.MovingObject;
import torvonix.Offset;
import torvonix.Offset$Mixin;

import javafx.scene.CustomNode;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.shape.Line;
import javafx.scene.shape.Rectangle;

/**
 * Editor grid node that mixes in Offset. Each "$"-prefixed field holds a value, its VOFF$ number
 * is that value's slot index, and its VFLG$ short holds per-field state bits, the lowest three
 * being the validity state.
 */
@Public
public class EditorGrid extends CustomNode implements FXObject, Offset$Mixin {
    
    /**
     * A value of -1 means the slot layout has not been computed yet. VCNT$() fills it in on the
     * first call.
     */
    private static int VCNT$ = -1;
    public static int VOFF$xOffset;
    public static int VOFF$yOffset;
    public static int VOFF$toolbox;
    public static int VOFF$curImage;
    public static int VOFF$EditorGrid$impX;
    public static int VOFF$EditorGrid$impY;
    public static int VOFF$imp;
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
    public short VFLG$xOffset = (short) (Offset.VFLG$xOffset | 1);
    public short VFLG$yOffset = (short) (Offset.VFLG$yOffset | 1);
    public short VFLG$toolbox = 1;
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
    
    @ScriptPrivate @SourceName("width") private int $width;
    
    @ScriptPrivate @SourceName("height") private int $height;
    
    @Public @SourceName("toolbox") public ToolBox $toolbox;
    
    @Public @SourceName("curImage") public Image $curImage;
    
    @ScriptPrivate @SourceName("impX") public int $EditorGrid$impX;
    
    @ScriptPrivate @SourceName("impY") public int $EditorGrid$impY;
    
    @Public @SourceName("imp") public Imp $imp;
    
    @ScriptPrivate @SourceName("enemies") public Sequence<? extends MovingObject> $EditorGrid$enemies = TypeInfo.<MovingObject>getTypeInfo().emptySequence;
    
    @Public @SourceName("preview") public ImageView $preview;
    
    @Public @SourceName("previewFrame") public Rectangle $previewFrame;
    
    @ScriptPrivate @SourceName("eraseMode") public boolean $EditorGrid$eraseMode;
    
    @ScriptPrivate @SourceName("areaMode") public boolean $EditorGrid$areaMode;
    
    @ScriptPrivate @SourceName("areaFrame") public Rectangle $EditorGrid$areaFrame;
    
    @ScriptPrivate @SourceName("tiles") public Sequence<? extends GameTile> $EditorGrid$tiles = TypeInfo.<GameTile>getTypeInfo().emptySequence;
    
    @ScriptPrivate @SourceName("overlayTiles") public Sequence<? extends GameTile> $EditorGrid$overlayTiles = TypeInfo.<GameTile>getTypeInfo().emptySequence;
    
    @ScriptPrivate @SourceName("bgRect") public Rectangle $EditorGrid$bgRect;
    
    @ScriptPrivate @SourceName("lines") public Sequence<? extends Line> $EditorGrid$lines = TypeInfo.<Line>getTypeInfo().emptySequence;
    
    @ScriptPrivate @SourceName("$xPos$ol$0") public int $EditorGrid$$xPos$ol$0;
    
    @ScriptPrivate @SourceName("$yPos$ol$1") public int $EditorGrid$$yPos$ol$1;
    
    @ScriptPrivate @SourceName("$xOffset$ol$2") public int $EditorGrid$$xOffset$ol$2;
    
    @ScriptPrivate @SourceName("$yOffset$ol$3") public int $EditorGrid$$yOffset$ol$3;
    
    @ScriptPrivate @SourceName("$image$ol$4") public Image $EditorGrid$$image$ol$4;
    
    @ScriptPrivate @SourceName("_$P") private String $_$P = "";
    
    @ScriptPrivate @SourceName("_$Q") private String $_$Q = "";
    
    @ScriptPrivate @SourceName("_$R") private boolean $_$R;
    
    @ScriptPrivate @SourceName("$translateY$ol$5") public float $EditorGrid$$translateY$ol$5;
    
    @ScriptPrivate @SourceName("$x$ol$6") public float $EditorGrid$$x$ol$6;
    
    @ScriptPrivate @SourceName("_$S") private String $_$S = "";
    
    @ScriptPrivate @SourceName("_$T") private String $_$T = "";
    
    @ScriptPrivate @SourceName("_$U") private boolean $_$U;
    
    @ScriptPrivate @SourceName("_$V") private boolean $_$V;
    
    @ScriptPrivate @SourceName("$y$ol$7") public float $EditorGrid$$y$ol$7;
    
    @ScriptPrivate @SourceName("$width$ol$8") public float $EditorGrid$$width$ol$8;
    
    @ScriptPrivate @SourceName("$height$ol$9") public float $EditorGrid$$height$ol$9;
    
    @ScriptPrivate @SourceName("tmp") public Sequence<? extends Line> $EditorGrid$tmp = TypeInfo.<Line>getTypeInfo().emptySequence;
    
    private static int DCNT$ = -1;
    public static int DCNT$torvonix$Offset;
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
    static short[] MAP$ImageView$ObjLit$4;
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
                // The two slots are appended after the inherited ones. If CustomNode.VCNT$()
                // returns N, WIDTH gets slot N and HEIGHT gets slot N+1.
                int count = VCNT$ = CustomNode.VCNT$() + 2;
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
                // belongs to CustomNode and goes to super.
                switch (VNUM$ - VCNT$) {
                    case -2:
                        EditorGrid.set$WIDTH((int) 30);
                        break;
                    case -1:
                        EditorGrid.set$HEIGHT((int) 30);
                        break;
                    default:
                        super.applyDefaults$(VNUM$);
                }
            }
        }
        
        public void initVars$() {
            super.initVars$();
            Offset.initVars$(this);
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
                    return (int) (VFLG$WIDTH = (short) (VFLG$WIDTH & ~clearBits | setBits));
                case -1:
                    return (int) (VFLG$HEIGHT = (short) (VFLG$HEIGHT & ~clearBits | setBits));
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
        return (int) $xOffset;
    }
    
    public int getVOFF$xOffset() {
        return (int) VOFF$xOffset;
    }
    
    public int setMixin$xOffset(int value$) {
        return (int) ($xOffset = value$);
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
        return (int) $yOffset;
    }
    
    public int getVOFF$yOffset() {
        return (int) VOFF$yOffset;
    }
    
    public int setMixin$yOffset(int value$) {
        return (int) ($yOffset = value$);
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
}
