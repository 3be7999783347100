package torvonix;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;
import javafx.scene.Node;
import javafx.scene.image.ImageView;
import javafx.scene.paint.Color;
import javafx.scene.shape.Rectangle;

@Public
public class HUDLayer extends Layer implements FXObject {
    private static int VCNT$ = -1;
    public static int VOFF$_$93;
    public static int VOFF$hp_symbols;
    public static int VOFF$HUDLayer$$content$ol$3;
    public short VFLG$imp = 1;
    private short VFLG$_$63 = 781;
    private short VFLG$_$93 = 781;
    private short VFLG$hp_symbols = 769;
    private short VFLG$hp_Bar = 1;
    private short VFLG$pointBar = 1;
    private short VFLG$hud = 1;
    private short VFLG$_$f3 = 781;
    private short VFLG$_$g3 = 781;
    private short VFLG$_$h3 = 781;
    private short VFLG$_$i3 = 781;
    private short VFLG$_$j3 = 781;
    private short VFLG$_$k3 = 781;
    private short VFLG$_$m3 = 781;
    private short VFLG$_$n3 = 781;
    private short VFLG$_$o3 = 781;
    private short VFLG$_$p3 = 781;
    private short VFLG$_$q3 = 781;
    private short VFLG$_$r3 = 781;
    private short VFLG$_$s3 = 781;
    private short VFLG$_$t3 = 781;
    public short VFLG$HUDLayer$$content$ol$3 = 781;
    private short VFLG$_$F3 = 781;
    public short VFLG$HUDLayer$$width$ol$1 = 781;
    private short VFLG$_$G3 = 781;
    public short VFLG$HUDLayer$$width$ol$2 = 781;
    public short VFLG$HUDLayer$$content$ol$4 = 781;
    @Public
    @SourceName("imp")
    public Imp $imp;
    @ScriptPrivate
    @SourceName("_$63")
    private Status $_$63;
    @ScriptPrivate
    @SourceName("_$93")
    private Sequence<? extends Integer> $_$93 = (Sequence) TypeInfo.Integer.emptySequence;
    @ScriptPrivate
    @SourceName("hp_symbols")
    private Sequence<? extends ImageView> $hp_symbols = (Sequence) TypeInfo.getTypeInfo().emptySequence;
    @ScriptPrivate
    @SourceName("_$f3")
    private float $_$f3;
    @ScriptPrivate
    @SourceName("_$g3")
    private float $_$g3;
    @ScriptPrivate
    @SourceName("_$h3")
    private float $_$h3;
    @ScriptPrivate
    @SourceName("_$i3")
    private float $_$i3;
    @ScriptPrivate
    @SourceName("_$j3")
    private float $_$j3;
    @ScriptPrivate
    @SourceName("_$k3")
    private float $_$k3;
    @ScriptPrivate
    @SourceName("_$m3")
    private float $_$m3;
    @ScriptPrivate
    @SourceName("_$n3")
    private float $_$n3;
    @ScriptPrivate
    @SourceName("_$o3")
    private float $_$o3;
    @ScriptPrivate
    @SourceName("_$p3")
    private float $_$p3;
    @ScriptPrivate
    @SourceName("_$q3")
    private float $_$q3;
    @ScriptPrivate
    @SourceName("_$r3")
    private Color $_$r3;
    @ScriptPrivate
    @SourceName("_$s3")
    private Color $_$s3;
    @ScriptPrivate
    @SourceName("_$t3")
    private float $_$t3;
    @ScriptPrivate
    @SourceName("$content$ol$3")
    public Sequence<? extends Node> $HUDLayer$$content$ol$3 = (Sequence) TypeInfo.getTypeInfo().emptySequence;
    @ScriptPrivate
    @SourceName("_$F3")
    private Status $_$F3;
    @ScriptPrivate
    @SourceName("$width$ol$1")
    public float $HUDLayer$$width$ol$1;
    @ScriptPrivate
    @SourceName("_$G3")
    private Status $_$G3;
    @ScriptPrivate
    @SourceName("$width$ol$2")
    public float $HUDLayer$$width$ol$2;
    @ScriptPrivate
    @SourceName("$content$ol$4")
    public String $HUDLayer$$content$ol$4 = "";
    private static int DCNT$ = -1;
    public static int DEP$imp$_$status;
    public static int DEP$Color$_$BLACK;
    public static int DEP$_$F3$_$hp;
    public static int DEP$imp$_$score;
    public static int DEP$_$63$_$hp;
    public static int DEP$Color$_$TRANSPARENT;
    public static int DEP$_$G3$_$hp;
    static short[] MAP$ImageView$ObjLit$22;
    static short[] MAP$javafx$scene$shape$Rectangle;
    static short[] MAP$javafx$scene$image$ImageView;
    static short[] MAP$Text$ObjLit$26;
    static short[] MAP$Rectangle$ObjLit$23;
    static short[] MAP$Rectangle$ObjLit$24;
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

    @Override
    public void initVars$() {
        // Layer registers its dependencies first, before this class adds the Color listeners.
        super.initVars$();
        // Listen for changes of the script-level colors used by the bound fills
        FXBase.addDependent$(Color.$script$javafx$scene$paint$Color$, Color.Color$Script.VOFF$TRANSPARENT, this,
                DEP$Color$_$TRANSPARENT);
        FXBase.addDependent$(Color.$script$javafx$scene$paint$Color$, Color.Color$Script.VOFF$BLACK, this,
                DEP$Color$_$BLACK);
    }

    // Assigns this class's dependency slots after those of Layer
    public static int DCNT$() {
        // -1 means the slots are not assigned yet, so the assignment runs once and later calls
        // return the cached total.
        if (DCNT$ == -1) {
            // Seven dependency slots follow those of Layer; each DEP index is count$ minus a fixed
            // offset, and update$ switches on those same offsets. With Layer.DCNT$() at 10, DCNT$
            // is 17, DEP$imp$_$status is 10 and DEP$_$G3$_$hp is 16.
            int count$ = DCNT$ = Layer.DCNT$() + 7;
            DEP$imp$_$status = count$ - 7;
            DEP$Color$_$BLACK = count$ - 3;
            DEP$_$F3$_$hp = count$ - 2;
            DEP$imp$_$score = count$ - 6;
            DEP$_$63$_$hp = count$ - 5;
            DEP$Color$_$TRANSPARENT = count$ - 4;
            DEP$_$G3$_$hp = count$ - 1;
        }
        return DCNT$;
    }

    @Override
    public boolean update$(FXObject instance$, int depNum$, int startPos$, int endPos$, int newLength$, int phase$) {
        // The cases run from -7 to -1 and must stay in step with the offsets assigned in DCNT$();
        // any other number goes to Layer.
        switch (depNum$ - DCNT$) {
            case -7:
                // A slot only applies when the notifying object is the one this layer currently
                // depends on; other senders fall through and return false.
                if (instance$ == $imp) {
                    // A status change on imp affects three derived values, so all three are
                    // invalidated in the same phase.
                    invalidate$_$63(phase$);
                    invalidate$_$F3(phase$);
                    invalidate$_$G3(phase$);
                    return true;
                }
                break;
            case -6:
                if (instance$ == $imp) {
                    invalidate$HUDLayer$$content$ol$4(phase$);
                    return true;
                }
                break;
            case -5:
                if (instance$ == $_$63) {
                    invalidate$_$73(phase$);
                    return true;
                }
                break;
            case -4:
                // Both Color slots fire only for the Color script object, which initVars$
                // registered them with.
                if (instance$ == Color.$script$javafx$scene$paint$Color$) {
                    invalidate$_$r3(phase$);
                    return true;
                }
                break;
            case -3:
                if (instance$ == Color.$script$javafx$scene$paint$Color$) {
                    invalidate$_$s3(phase$);
                    return true;
                }
                break;
            case -2:
                if (instance$ == $_$F3) {
                    invalidate$HUDLayer$$width$ol$1(phase$);
                    return true;
                }
                break;
            case -1:
                if (instance$ == $_$G3) {
                    invalidate$HUDLayer$$width$ol$2(phase$);
                    return true;
                }
                break;
            default:
                return super.update$(instance$, depNum$, startPos$, endPos$, newLength$, phase$);
        }
        return false;
    }

    @Override
    public Object get$(int varNum$) {
        // Variable numbers are negative offsets from VCNT$. The same offset must name the same
        // variable in get$, elem$, size$, set$, seq$, invalidate$ and varChangeBits$; an offset
        // not listed falls to Layer.
        switch (varNum$ - VCNT$) {
            case -32:
                return get$imp();
            case -30:
                return get$_$63();
            case -28:
                return get$_$93();
            case -27:
                return get$hp_symbols();
            case -26:
                return get$hp_Bar();
            case -25:
                return get$pointBar();
            case -24:
                return get$hud();
            case -23:
                return get$_$f3();
            case -22:
                return get$_$g3();
            case -21:
                return get$_$h3();
            case -20:
                return get$_$i3();
            case -19:
                return get$_$j3();
            case -18:
                return get$_$k3();
            case -16:
                return get$_$m3();
            case -15:
                return get$_$n3();
            case -14:
                return get$_$o3();
            case -13:
                return get$_$p3();
            case -12:
                return get$_$q3();
            case -11:
                return get$_$r3();
            case -10:
                return get$_$s3();
            case -9:
                return get$_$t3();
            case -6:
                return get$HUDLayer$$content$ol$3();
            case -5:
                return get$_$F3();
            case -4:
                return get$HUDLayer$$width$ol$1();
            case -3:
                return get$_$G3();
            case -2:
                return get$HUDLayer$$width$ol$2();
            case -1:
                return get$HUDLayer$$content$ol$4();
            default:
                return super.get$(varNum$);
        }
    }

    @Override
    public Object elem$(int varNum$, int pos$) {
        // Only the three sequence variables answer elem$; the others go to Layer.
        switch (varNum$ - VCNT$) {
            case -28:
                return elem$_$93(pos$);
            case -27:
                return elem$hp_symbols(pos$);
            case -6:
                return elem$HUDLayer$$content$ol$3(pos$);
            default:
                return super.elem$(varNum$, pos$);
        }
    }

    @Override
    public int getAsInt$(int varNum$, int pos$) {
        switch (varNum$ - VCNT$) {
            case -28:
                // getAsInt$ reads the same element as elem$ for the Integer sequence, with no
                // boxing through get$.
                return elem$_$93(pos$);
            default:
                return super.getAsInt$(varNum$, pos$);
        }
    }

    @Override
    public int size$(int varNum$) {
        switch (varNum$ - VCNT$) {
            case -28:
                return size$_$93();
            case -27:
                return size$hp_symbols();
            case -6:
                return size$HUDLayer$$content$ol$3();
            default:
                return super.size$(varNum$);
        }
    }

    @Override
    public void set$(int varNum$, Object object$) {
        switch (varNum$ - VCNT$) {
            case -32:
                {
                    set$imp((Imp) object$);
                    return;
                }
            case -30:
                // Status, Color and float slots are stored directly, with no invalidation here.
                $_$63 = (Status) object$;
                return;
            case -28:
                {
                    // Sequence variables are replaced through Sequences.set rather than by
                    // assigning the field, which is what seq$ does.
                    Sequences.set(this, VOFF$_$93, (Sequence) object$);
                    return;
                }
            case -27:
                {
                    Sequences.set(this, VOFF$hp_symbols, (Sequence) object$);
                    return;
                }
            case -23:
                // Util.objectToFloat converts the boxed value, so any value it accepts can be
                // passed for float slots.
                $_$f3 = Util.objectToFloat(object$);
                return;
            case -22:
                $_$g3 = Util.objectToFloat(object$);
                return;
            case -21:
                $_$h3 = Util.objectToFloat(object$);
                return;
            case -20:
                $_$i3 = Util.objectToFloat(object$);
                return;
            case -19:
                $_$j3 = Util.objectToFloat(object$);
                return;
            case -18:
                $_$k3 = Util.objectToFloat(object$);
                return;
            case -16:
                $_$m3 = Util.objectToFloat(object$);
                return;
            case -15:
                $_$n3 = Util.objectToFloat(object$);
                return;
            case -14:
                $_$o3 = Util.objectToFloat(object$);
                return;
            case -13:
                $_$p3 = Util.objectToFloat(object$);
                return;
            case -12:
                $_$q3 = Util.objectToFloat(object$);
                return;
            case -11:
                $_$r3 = (Color) object$;
                return;
            case -10:
                $_$s3 = (Color) object$;
                return;
            case -9:
                $_$t3 = Util.objectToFloat(object$);
                return;
            case -6:
                {
                    Sequences.set(this, VOFF$HUDLayer$$content$ol$3, (Sequence) object$);
                    return;
                }
            case -5:
                $_$F3 = (Status) object$;
                return;
            case -4:
                $HUDLayer$$width$ol$1 = Util.objectToFloat(object$);
                return;
            case -3:
                $_$G3 = (Status) object$;
                return;
            case -2:
                $HUDLayer$$width$ol$2 = Util.objectToFloat(object$);
                return;
            case -1:
                $HUDLayer$$content$ol$4 = (String) object$;
                return;
            default:
                super.set$(varNum$, object$);
                return;
        }
    }

    @Override
    public void seq$(int varNum$, Object object$) {
        switch (varNum$ - VCNT$) {
            case -28:
                $_$93 = (Sequence) object$;
                return;
            case -27:
                $hp_symbols = (Sequence) object$;
                return;
            case -6:
                $HUDLayer$$content$ol$3 = (Sequence) object$;
                return;
            default:
                super.seq$(varNum$, object$);
                return;
        }
    }

    @Override
    public void invalidate$(int varNum$, int startPos$, int endPos$, int newLength$, int phase$) {
        switch (varNum$ - VCNT$) {
            case -32:
                invalidate$imp(phase$);
                return;
            case -30:
                invalidate$_$63(phase$);
                return;
            case -28:
                invalidate$_$93(startPos$, endPos$, newLength$, phase$);
                return;
            case -27:
                invalidate$hp_symbols(startPos$, endPos$, newLength$, phase$);
                return;
            case -23:
                invalidate$_$f3(phase$);
                return;
            case -22:
                invalidate$_$g3(phase$);
                return;
            case -21:
                invalidate$_$h3(phase$);
                return;
            case -20:
                invalidate$_$i3(phase$);
                return;
            case -19:
                invalidate$_$j3(phase$);
                return;
            case -18:
                invalidate$_$k3(phase$);
                return;
            case -16:
                invalidate$_$m3(phase$);
                return;
            case -15:
                invalidate$_$n3(phase$);
                return;
            case -14:
                invalidate$_$o3(phase$);
                return;
            case -13:
                invalidate$_$p3(phase$);
                return;
            case -12:
                invalidate$_$q3(phase$);
                return;
            case -11:
                invalidate$_$r3(phase$);
                return;
            case -10:
                invalidate$_$s3(phase$);
                return;
            case -9:
                invalidate$_$t3(phase$);
                return;
            case -6:
                invalidate$HUDLayer$$content$ol$3(startPos$, endPos$, newLength$, phase$);
                return;
            case -5:
                invalidate$_$F3(phase$);
                return;
            case -4:
                invalidate$HUDLayer$$width$ol$1(phase$);
                return;
            case -3:
                invalidate$_$G3(phase$);
                return;
            case -2:
                invalidate$HUDLayer$$width$ol$2(phase$);
                return;
            case -1:
                invalidate$HUDLayer$$content$ol$4(phase$);
                return;
            default:
                super.invalidate$(varNum$, startPos$, endPos$, newLength$, phase$);
                return;
        }
    }

    @Override
    public int varChangeBits$(int varNum$, int clearBits$, int setBits$) {
        switch (varNum$ - VCNT$) {
            case -32:
                // Clear bits are removed before set bits are added, so a bit in both masks ends up
                // set. The cast keeps the low 16 bits, and the new flags are returned.
                return VFLG$imp = (short) (VFLG$imp & ~clearBits$ | setBits$);
            case -30:
                return VFLG$_$63 = (short) (VFLG$_$63 & ~clearBits$ | setBits$);
            case -28:
                return VFLG$_$93 = (short) (VFLG$_$93 & ~clearBits$ | setBits$);
            case -27:
                return VFLG$hp_symbols = (short) (VFLG$hp_symbols & ~clearBits$ | setBits$);
            case -26:
                return VFLG$hp_Bar = (short) (VFLG$hp_Bar & ~clearBits$ | setBits$);
            case -25:
                return VFLG$pointBar = (short) (VFLG$pointBar & ~clearBits$ | setBits$);
            case -24:
                return VFLG$hud = (short) (VFLG$hud & ~clearBits$ | setBits$);
            case -23:
                return VFLG$_$f3 = (short) (VFLG$_$f3 & ~clearBits$ | setBits$);
            case -22:
                return VFLG$_$g3 = (short) (VFLG$_$g3 & ~clearBits$ | setBits$);
            case -21:
                return VFLG$_$h3 = (short) (VFLG$_$h3 & ~clearBits$ | setBits$);
            case -20:
                return VFLG$_$i3 = (short) (VFLG$_$i3 & ~clearBits$ | setBits$);
            case -19:
                return VFLG$_$j3 = (short) (VFLG$_$j3 & ~clearBits$ | setBits$);
            case -18:
                return VFLG$_$k3 = (short) (VFLG$_$k3 & ~clearBits$ | setBits$);
            case -16:
                return VFLG$_$m3 = (short) (VFLG$_$m3 & ~clearBits$ | setBits$);
            case -15:
                return VFLG$_$n3 = (short) (VFLG$_$n3 & ~clearBits$ | setBits$);
            case -14:
                return VFLG$_$o3 = (short) (VFLG$_$o3 & ~clearBits$ | setBits$);
            case -13:
                return VFLG$_$p3 = (short) (VFLG$_$p3 & ~clearBits$ | setBits$);
            case -12:
                return VFLG$_$q3 = (short) (VFLG$_$q3 & ~clearBits$ | setBits$);
            case -11:
                return VFLG$_$r3 = (short) (VFLG$_$r3 & ~clearBits$ | setBits$);
            case -10:
                return VFLG$_$s3 = (short) (VFLG$_$s3 & ~clearBits$ | setBits$);
            case -9:
                return VFLG$_$t3 = (short) (VFLG$_$t3 & ~clearBits$ | setBits$);
            case -6:
                return VFLG$HUDLayer$$content$ol$3 = (short) (VFLG$HUDLayer$$content$ol$3 & ~clearBits$ | setBits$);
            case -5:
                return VFLG$_$F3 = (short) (VFLG$_$F3 & ~clearBits$ | setBits$);
            case -4:
                return VFLG$HUDLayer$$width$ol$1 = (short) (VFLG$HUDLayer$$width$ol$1 & ~clearBits$ | setBits$);
            case -3:
                return VFLG$_$G3 = (short) (VFLG$_$G3 & ~clearBits$ | setBits$);
            case -2:
                return VFLG$HUDLayer$$width$ol$2 = (short) (VFLG$HUDLayer$$width$ol$2 & ~clearBits$ | setBits$);
            case -1:
                return VFLG$HUDLayer$$content$ol$4 = (short) (VFLG$HUDLayer$$content$ol$4 & ~clearBits$ | setBits$);
            default:
                return super.varChangeBits$(varNum$, clearBits$, setBits$);
        }
    }

    /**
     * The no-argument form builds the object, then runs initialize$(true) once all constructor
     * work is done.
     */
    public HUDLayer() {
        this(false);
        initialize$(true);
    }

    /**
     * VCNT$() and DCNT$() run here so that the static offsets exist before any offset-based
     * dispatch on this instance.
     */
    public HUDLayer(boolean dummy) {
        super(dummy);
        VCNT$();
        DCNT$();
    }

    @Public
    public Node create() {
        HUDLayer receiver$ = this;
        return get$hud();
    }

    public static short[] GETMAP$ImageView$ObjLit$22() {
        return MAP$ImageView$ObjLit$22;
    }

    public static short[] GETMAP$javafx$scene$shape$Rectangle() {
        // Built on the first call from Rectangle's variable offsets and cached; later calls return
        // the same array.
        return MAP$javafx$scene$shape$Rectangle == null ? (MAP$javafx$scene$shape$Rectangle = FXBase.makeInitMap$(Rectangle.VCNT$(), new int[] {
            Rectangle.VOFF$x
            , Rectangle.VOFF$y
            , Rectangle.VOFF$width
            , Rectangle.VOFF$height
            , Rectangle.VOFF$arcHeight
            , Rectangle.VOFF$arcWidth
            , Rectangle.VOFF$opacity
            , Rectangle.VOFF$fill
            , Rectangle.VOFF$stroke
            , Rectangle.VOFF$strokeWidth
   })) : MAP$javafx$scene$shape$Rectangle;
    }

    public static short[] GETMAP$javafx$scene$image$ImageView() {
        // Lazily built like the Rectangle map, covering only image, x and y.
        return MAP$javafx$scene$image$ImageView == null
                ? (MAP$javafx$scene$image$ImageView = FXBase.makeInitMap$(ImageView.VCNT$(),
                new int[]{ImageView.VOFF$image, ImageView.VOFF$x, ImageView.VOFF$y})) : MAP$javafx$scene$image$ImageView;
    }

    public static short[] GETMAP$Text$ObjLit$26() {
        return MAP$Text$ObjLit$26;
    }

    public static short[] GETMAP$Rectangle$ObjLit$23() {
        return MAP$Rectangle$ObjLit$23;
    }

    public static short[] GETMAP$Rectangle$ObjLit$24() {
        return MAP$Rectangle$ObjLit$24;
    }

    public static String get$__FILE__() {
        return $__FILE__;
    }

    public static String get$__DIR__() {
        return $__DIR__;
    }

    public static void invalidate$__DIR__(int phase$) {
        // The low three flag bits hold the variable's state.
        int varState$ = HUDLayer$Script.VFLG$__DIR__ & 7;
        // Work happens only if every state bit is also present in phase$. With state 0 any phase
        // passes; with state 1 and phase 2, (1 & 2) is 0, not 1, so nothing changes or is
        // notified.
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            // The state bits are replaced by phase$ shifted right by four, and the other flag bits
            // are left as they were.
            HUDLayer$Script.VFLG$__DIR__ = (short) (HUDLayer$Script.VFLG$__DIR__ & ~7 | phase$ >> 4);
            // Bits 0x22 are cleared from the phase passed to dependents, not from the one stored
            // above.
            phase$ &= ~0x22;
            $script$torvonix$HUDLayer$.notifyDependents$(HUDLayer$Script.VOFF$__DIR__, phase$);
        }
    }
}
