package torvonix.editor;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;
import torvonix.Config;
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
 * A CustomNode that also carries the Offset mixin. Variable, dependency and function numbers are
 * each laid out as the superclass range, then the Offset range, then this class's own slots last.
 * Each dispatch method finds its own slots by subtracting the class total.
 */
@Public
public class EditorGrid extends CustomNode implements FXObject, Offset$Mixin {


    /**
     * Stays -1 in this class. The dispatch switches match on varNum minus this value, so each case
     * number must stay identical across get$, set$, elem$, size$, seq$ and invalidate$.
     */
    private static int VCNT$ = -1;

    public static int VOFF$EditorGrid$enemies;
    public static int VOFF$EditorGrid$tiles;
    public static int VOFF$EditorGrid$overlayTiles;
    public static int VOFF$EditorGrid$lines;

    @Public
    @SourceName("toolbox")
    public ToolBox $toolbox;

    @Public
    @SourceName("curImage")
    public Image $curImage;

    @ScriptPrivate
    @SourceName("enemies")
    public Sequence<? extends MovingObject> $EditorGrid$enemies = (Sequence) TypeInfo.getTypeInfo().emptySequence;

    @Public
    @SourceName("preview")
    public ImageView $preview;

    @ScriptPrivate
    @SourceName("eraseMode")
    public boolean $EditorGrid$eraseMode;

    @ScriptPrivate
    @SourceName("areaMode")
    public boolean $EditorGrid$areaMode;

    @ScriptPrivate
    @SourceName("areaFrame")
    public Rectangle $EditorGrid$areaFrame;

    @ScriptPrivate
    @SourceName("tiles")
    public Sequence<? extends GameTile> $EditorGrid$tiles = (Sequence) TypeInfo.getTypeInfo().emptySequence;

    @ScriptPrivate
    @SourceName("overlayTiles")
    public Sequence<? extends GameTile> $EditorGrid$overlayTiles = (Sequence) TypeInfo.getTypeInfo().emptySequence;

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

    @Override
    public Object invoke$(int number, Object arg1, Object arg2, Object[] args){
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
        FXBase.addDependent$(Config.$script$torvonix$Config$, 2, this, DEP$Config$_$TILE_SIZE);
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
     */
    public static int FCNT$(){
        if ((FCNT$ == -1)){
            FCNT$torvonix$Offset = CustomNode.FCNT$();
            EditorGrid.FCNT$ = (EditorGrid.FCNT$torvonix$Offset + Offset.FCNT$());
        }
        return (FCNT$ + 0);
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

}
