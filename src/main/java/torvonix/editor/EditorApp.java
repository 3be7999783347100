/*
 * Builds the editor window: a scene holding an EditorWindow plus an image that follows the mouse
 * and forwards key presses and releases to KeyControl. Script variables live in static fields of
 * EditorApp. The nested EditorApp$Script instance keeps one flag word per variable, computes start
 * values in applyDefaults$, and routes generic get, set and invalidate calls by variable offset.
 * javafx$run$ initializes the variables in dependency order, starts a repeating timeline that
 * copies the mouse position into pointerX and pointerY, and returns the stage. Changes to the
 * coordinates invalidate the float mirrors $x$ol$0 and $y$ol$1, and PointerView is registered to
 * recompute its x and y from those mirrors.
 */
package torvonix.editor;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.Entry;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.PseudoVariables;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import torvonix.Config;
import torvonix.KeyControl;

import java.awt.MouseInfo;
import java.awt.Point;
import java.awt.PointerInfo;

import javafx.animation.KeyFrame;
import javafx.animation.Timeline;
import javafx.scene.Cursor;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.input.KeyEvent;
import javafx.stage.Stage;

/**
 * Script variables are static fields here, so the script instance, the local PointerTracker class
 * and PointerView all reach them without an EditorApp instance.
 */
@Public public class EditorApp extends FXBase implements FXObject {
    /**
     * Cached attribute maps, one per object-literal type. The initialization loops treat case 1,
     * 2, … as the offsets in the order passed to makeInitMap$, and send every other value to
     * applyDefaults$.
     */
    static short[] MAP$javafx$animation$KeyFrame;
    static short[] MAP$javafx$animation$Timeline;
    /**
     * Filled by PointerView's static initializer rather than lazily, and read through
     * GETMAP$ImageView$ObjLit$2.
     */
    static short[] MAP$PointerView;
    /**
     * Filled by PointerViewCopy's static initializer, in the same way as MAP$PointerView.
     */
    static short[] MAP$PointerViewCopy;

    static short[] MAP$javafx$scene$Scene;
    static short[] MAP$javafx$stage$Stage;

    /**
     * Set from PseudoVariables in applyDefaults$. The static block assigns it first, so it is
     * never null before that runs.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("__FILE__")
    public static String $__FILE__;
    /**
     * Derived from __FILE__ in applyDefaults$. The pointer image's url is built from it.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("__DIR__")
    public static String $__DIR__;
    /**
     * Mouse x relative to the scene, in whole pixels. It starts at -100 and is overwritten on
     * every timeline tick.
     */
    @Static
    @ScriptPrivate
    @SourceName("pointerX")
    public static int $pointerX;
    /**
     * Mouse y relative to the scene, handled exactly like pointerX.
     */
    @Static
    @ScriptPrivate
    @SourceName("pointerY")
    public static int $pointerY;
    /**
     * The PointerView built in applyDefaults$. It carries the key handlers, so it must hold focus
     * for keys to reach KeyControl.
     */
    @Static
    @ScriptPrivate
    @SourceName("pointer")
    public static ImageView $pointer;
    /**
     * Computed once in applyDefaults$ from the pointer node's focused value. Its first evaluation
     * runs onReplace$focus.
     */
    @Static
    @ScriptPrivate
    @SourceName("focus")
    public static boolean $focus;
    @Static
    @ScriptPrivate
    @SourceName("scene")
    public static Scene $scene;
    @Static
    @ScriptPrivate
    @SourceName("stage")
    public static Stage $stage;
    /**
     * Float copy of pointerX that PointerView binds its x to. It is recomputed lazily in
     * get$$x$ol$0 after pointerX invalidates it.
     */
    @Static
    @ScriptPrivate
    @SourceName("$x$ol$0")
    public static float $$x$ol$0;
    /**
     * Float copy of pointerY that PointerView binds its y to, kept the same way as the x mirror.
     */
    @Static
    @ScriptPrivate
    @SourceName("$y$ol$1")
    public static float $$y$ol$1;

    /** The single script-level instance holding the variable flags. */
    public static EditorApp$Script $script$torvonix$editor$EditorApp$;

    static {
        // Records the current thread as the UI thread before any script variable is initialized.
        Entry.uiThread = Thread.currentThread();
        $__FILE__ = "";
        $__DIR__ = "";
        // Created through the dummy constructor and then initialized explicitly. applyDefaults$,
        // invoke$ and PointerView all refer back to this one instance through the static field.
        $script$torvonix$editor$EditorApp$ = new EditorApp$Script(false);
        $script$torvonix$editor$EditorApp$.initialize$(false);
    }

    /**
     * Script-level state of the editor application.
     */
    @Static
    @Public
    public static class EditorApp$Script extends FXBase implements FXObject {

        /**
         * Ten variables, matching offsets 0 through 9 below. count$ and VCNT$() both return this
         * value, so generic runtime loops cover exactly these slots.
         */
        private static int VCNT$ = 10;
        /**
         * Each offset is the previous one plus 1, giving distinct indexes 0 to 9 that key every
         * switch in this class. Adding a variable means extending the chain, raising VCNT$ and
         * adding cases to each dispatcher.
         */
        public static final int VOFF$__FILE__ = 0;
        public static final int VOFF$__DIR__ = VOFF$__FILE__ + 1;
        public static final int VOFF$pointerX = VOFF$__DIR__ + 1;
        public static final int VOFF$pointerY = VOFF$pointerX + 1;
        public static final int VOFF$pointer = VOFF$pointerY + 1;
        public static final int VOFF$focus = VOFF$pointer + 1;
        public static final int VOFF$scene = VOFF$focus + 1;
        public static final int VOFF$stage = VOFF$scene + 1;
        public static final int VOFF$$x$ol$0 = VOFF$stage + 1;

        public static final int VOFF$$y$ol$1 = VOFF$$x$ol$0 + 1;

        /**
         * Starting flag words for each variable. The methods below test them only through masks
         * such as 0x18, 0x10, 0x104 and the low three bits, so a different start value changes
         * which branches run on first use.
         */
        public static short VFLG$__FILE__ = 545;

        public static short VFLG$__DIR__ = 545;

        public static short VFLG$pointerX = 33;

        public static short VFLG$pointerY = 33;

        public static short VFLG$pointer = 33;

        public static short VFLG$focus = 97;

        public static short VFLG$scene = 33;

        public static short VFLG$stage = 33;

        /**
         * Both mirrors start at 781 (0x30D). The pointer case of applyDefaults$ tests this with
         * mask 0x18: 0x30D & 0x18 = 8, so both mirrors get their defaults there on first use.
         */
        public static short VFLG$$x$ol$0 = 781;

        public static short VFLG$$y$ol$1 = 781;

        /**
         * Base for the function numbers handed to Function1. invoke$ receives FCNT$ + 0 for key
         * pressed and FCNT$ + 1 for key released.
         */
        private static int FCNT$ = 0;

        public static int VCNT$() {
            return VCNT$;
        }

        public int count$() {
            return VCNT$;
        }

        /**
         * Computes one variable's start value by offset, but only when varTestBits$(varNum$, 56,
         * 8) passes. doit writes (flags & ~0x38) | 8 just before each call so that this check
         * matches; 56 is 0x38. Offsets without a case, such as the mirrors, fall to FXBase.
         */
        @Override
        public void applyDefaults$(int varNum$) {
            // Any throwable, checked or not, is rethrown unchanged through rethrow$. This lets
            // Class.forName's checked exception escape without a throws clause.
            try {
                if (varTestBits$(varNum$, 56, 8)) {
                    switch (varNum$) {
                        case VOFF$__FILE__: {
                            // The lookup names this very class. A null result is replaced so the
                            // field stays non-null.
                            String fileValue = PseudoVariables.get__FILE__(Class.forName("torvonix.editor.EditorApp"));
                            EditorApp.$__FILE__ = fileValue != null ? fileValue : "";
                            return;
                        }
                        case VOFF$__DIR__: {
                            // Reads __FILE__, so __FILE__ must be initialized first, as doit
                            // arranges.
                            String dirValue = PseudoVariables.get__DIR__(EditorApp.get$__FILE__());
                            EditorApp.$__DIR__ = dirValue != null ? dirValue : "";
                            return;
                        }
                        case VOFF$pointerX: {
                            // Both coordinates start at -100 and keep it until the first timeline
                            // tick. The setter still notifies dependents because this is the
                            // variable's first write.
                            EditorApp.set$pointerX(-100);
                            return;
                        }
                        case VOFF$pointerY: {
                            EditorApp.set$pointerY(-100);
                            return;
                        }
                        case VOFF$pointer: {
                            // the pointer's position is bound to these, so they must be set up first
                            if ((VFLG$$x$ol$0 & 0x18) == 8) {
                                EditorApp.$script$torvonix$editor$EditorApp$.applyDefaults$(VOFF$$x$ol$0);
                            }
                            if ((VFLG$$y$ol$1 & 0x18) == 8) {
                                EditorApp.$script$torvonix$editor$EditorApp$.applyDefaults$(VOFF$$y$ol$1);
                            }
                            // Constructing PointerView also runs its static initializer, which
                            // fills MAP$PointerView before GETMAP$ImageView$ObjLit$2 reads it
                            // below.
                            PointerView pointerView = new PointerView(this, true);
                            pointerView.initVars$();
                            // Object-literal pattern: only url is marked with bit 8, then every
                            // variable either receives the url or its own default, and complete$
                            // finishes the image.
                            Image pointerImage = new Image(true);
                            pointerImage.initVars$();
                            pointerImage.varChangeBits$(Image.VOFF$url, -1, 8);
                            int imageCount = pointerImage.count$();
                            int urlOffset = Image.VOFF$url;
                            for (int i$ = 0; i$ < imageCount; i$++) {
                                pointerImage.varChangeBits$(i$, 0, 8);
                                if (i$ == urlOffset) {
                                    // The url is resolved one directory above __DIR__, so __DIR__
                                    // must already be set.
                                    pointerImage.set$url(String.format("%s../img/icons/pointer.png",
                                            EditorApp.get$__DIR__()));
                                } else {
                                    pointerImage.applyDefaults$(i$);
                                }
                            }
                            pointerImage.complete$();
                            // Marks the five literal attributes. The loop sets them through the
                            // attribute map and leaves every other ImageView variable to
                            // applyDefaults$, including x and y, where PointerView's override
                            // starts their binding.
                            pointerView.varChangeBits$(ImageView.VOFF$image, -1, 8);
                            pointerView.varChangeBits$(Node.VOFF$visible, -1, 8);
                            pointerView.varChangeBits$(Node.VOFF$focusTraversable, -1, 8);
                            pointerView.varChangeBits$(Node.VOFF$onKeyPressed, -1, 8);
                            pointerView.varChangeBits$(Node.VOFF$onKeyReleased, -1, 8);
                            int viewCount = pointerView.count$();
                            short[] attrMap = EditorApp.GETMAP$ImageView$ObjLit$2();
                            for (int i$ = 0; i$ < viewCount; i$++) {
                                pointerView.varChangeBits$(i$, 0, 8);
                                switch (attrMap[i$]) {
                                    case 1:
                                        pointerView.set$image(pointerImage);
                                        break;
                                    case 2:
                                        pointerView.set$visible(true);
                                        break;
                                    case 3:
                                        pointerView.set$focusTraversable(true);
                                        break;
                                    case 4:
                                        // Each handler is a Function1 that calls back into invoke$
                                        // on the script instance, with number 0 for pressed and 1
                                        // for released.
                                        pointerView.set$onKeyPressed(
                                                new Function1(EditorApp.$script$torvonix$editor$EditorApp$, FCNT$ + 0));
                                        break;
                                    case 5:
                                        pointerView.set$onKeyReleased(
                                                new Function1(EditorApp.$script$torvonix$editor$EditorApp$, FCNT$ + 1));
                                        break;
                                    default:
                                        pointerView.applyDefaults$(i$);
                                        break;
                                }
                            }
                            pointerView.complete$();
                            // Stored only after complete$, so get$pointer() returns null until the
                            // node is fully built.
                            EditorApp.$pointer = pointerView;
                            return;
                        }
                        case VOFF$focus: {
                            // With no pointer the value is false.
                            boolean varNewValue$ = EditorApp.get$pointer() != null
                                    ? EditorApp.get$pointer().get$focused() : false;
                            boolean varOldValue$ = EditorApp.$focus;
                            int varFlags$ = VFLG$focus;
                            // The 0x10 test uses the flags saved before the OR. So the first
                            // evaluation always stores the value and runs onReplace$focus, even
                            // when it equals the old false.
                            VFLG$focus |= 0x18;
                            if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                                EditorApp.$focus = varNewValue$;
                                EditorApp.onReplace$focus(varOldValue$, varNewValue$);
                            }
                            return;
                        }
                        case VOFF$scene: {
                            Scene scene = new Scene(true);
                            scene.initVars$();
                            // The EditorWindow comes first and the pointer second, so the pointer
                            // is drawn above the window. The pointer must therefore be initialized
                            // before the scene.
                            ObjectArraySequence<Node> content = new ObjectArraySequence(2, TypeInfo.getTypeInfo());
                            content.add(new EditorWindow());
                            content.add(EditorApp.get$pointer());
                            // Sequence variables get 136 instead of 8, as keyFrames does in doit.
                            // Both are then assigned through Sequences.set rather than a typed
                            // setter.
                            scene.varChangeBits$(Scene.VOFF$content, -1, 136);
                            scene.varChangeBits$(Scene.VOFF$cursor, -1, 8);
                            int count$ = scene.count$();
                            short[] attrMap = EditorApp.GETMAP$javafx$scene$Scene();
                            for (int i$ = 0; i$ < count$; i$++) {
                                scene.varChangeBits$(i$, 0, 8);
                                switch (attrMap[i$]) {
                                    case 1:
                                        Sequences.set(scene, Scene.VOFF$content, content);
                                        break;
                                    case 2:
                                        // Hides the system cursor; the pointer image is drawn at
                                        // the mouse position instead.
                                        scene.set$cursor(Cursor.get$NONE());
                                        break;
                                    default:
                                        scene.applyDefaults$(i$);
                                        break;
                                }
                            }
                            scene.complete$();
                            EditorApp.$scene = scene;
                            return;
                        }
                        case VOFF$stage: {
                            // Built last because it takes its scene from get$scene(). It uses a
                            // fixed title and is not resizable.
                            Stage stage = new Stage(true);
                            stage.initVars$();
                            stage.varChangeBits$(Stage.VOFF$title, -1, 8);
                            stage.varChangeBits$(Stage.VOFF$resizable, -1, 8);
                            stage.varChangeBits$(Stage.VOFF$scene, -1, 8);
                            int count$ = stage.count$();
                            short[] attrMap = EditorApp.GETMAP$javafx$stage$Stage();
                            for (int i$ = 0; i$ < count$; i$++) {
                                stage.varChangeBits$(i$, 0, 8);
                                switch (attrMap[i$]) {
                                    case 1:
                                        stage.set$title("Imp Quest");
                                        break;
                                    case 2:
                                        stage.set$resizable(false);
                                        break;
                                    case 3:
                                        stage.set$scene(EditorApp.get$scene());
                                        break;
                                    default:
                                        stage.applyDefaults$(i$);
                                        break;
                                }
                            }
                            stage.complete$();
                            // Sets the same 0x18 bits that the setters in this class set when they
                            // store a value.
                            VFLG$stage |= 0x18;
                            EditorApp.$stage = stage;
                            return;
                        }
                        default:
                            super.applyDefaults$(varNum$);
                            break;
                    }
                }
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        /** Key handlers of the pointer node: 0 = key pressed, 1 = key released. */
        @Override
        public Object invoke$(int number$, Object arg1$, Object arg2$, Object[] args$) {
            switch (number$) {
                case 0: {
                    KeyEvent e = (KeyEvent) arg1$;
                    // A null event forwards a null key code instead of throwing. The second
                    // argument is true for a press and false for a release.
                    KeyControl.button(e != null ? e.get$code() : null, true);
                    break;
                }
                case 1: {
                    KeyEvent e = (KeyEvent) arg1$;
                    KeyControl.button(e != null ? e.get$code() : null, false);
                    break;
                }
                default:
                    return super.invoke$(number$, arg1$, arg2$, args$);
            }
            return null;
        }

        /**
         * Reports the two function numbers that invoke$ handles, 0 and 1.
         */
        public static int FCNT$() {
            return 2;
        }

        /**
         * Clears, then sets, bits in one variable's flag word and returns the new value, cast to
         * 16 bits. Example: flags 0x30D with clear 0x38 and set 8 give (0x30D & ~0x38) | 8 = 0x305
         * | 8 = 0x30D.
         */
        @Override
        public int varChangeBits$(int varNum$, int clearBits$, int setBits$) {
            switch (varNum$) {
                case VOFF$__FILE__:
                    return VFLG$__FILE__ = (short) (VFLG$__FILE__ & ~clearBits$ | setBits$);
                case VOFF$__DIR__:
                    return VFLG$__DIR__ = (short) (VFLG$__DIR__ & ~clearBits$ | setBits$);
                case VOFF$pointerX:
                    return VFLG$pointerX = (short) (VFLG$pointerX & ~clearBits$ | setBits$);
                case VOFF$pointerY:
                    return VFLG$pointerY = (short) (VFLG$pointerY & ~clearBits$ | setBits$);
                case VOFF$pointer:
                    return VFLG$pointer = (short) (VFLG$pointer & ~clearBits$ | setBits$);
                case VOFF$focus:
                    return VFLG$focus = (short) (VFLG$focus & ~clearBits$ | setBits$);
                case VOFF$scene:
                    return VFLG$scene = (short) (VFLG$scene & ~clearBits$ | setBits$);
                case VOFF$stage:
                    return VFLG$stage = (short) (VFLG$stage & ~clearBits$ | setBits$);
                case VOFF$$x$ol$0:
                    return VFLG$$x$ol$0 = (short) (VFLG$$x$ol$0 & ~clearBits$ | setBits$);
                case VOFF$$y$ol$1:
                    return VFLG$$y$ol$1 = (short) (VFLG$$y$ol$1 & ~clearBits$ | setBits$);
                default:
                    return super.varChangeBits$(varNum$, clearBits$, setBits$);
            }
        }

        /**
         * Generic read by offset, boxing primitives. It goes through the getters, so a stale
         * mirror is recomputed before it is returned.
         */
        @Override
        public Object get$(int varNum$) {
            switch (varNum$) {
                case VOFF$__FILE__:
                    return EditorApp.get$__FILE__();
                case VOFF$__DIR__:
                    return EditorApp.get$__DIR__();
                case VOFF$pointerX:
                    return EditorApp.get$pointerX();
                case VOFF$pointerY:
                    return EditorApp.get$pointerY();
                case VOFF$pointer:
                    return EditorApp.get$pointer();
                case VOFF$focus:
                    return EditorApp.get$focus();
                case VOFF$scene:
                    return EditorApp.get$scene();
                case VOFF$stage:
                    return EditorApp.get$stage();
                case VOFF$$x$ol$0:
                    return EditorApp.get$$x$ol$0();
                case VOFF$$y$ol$1:
                    return EditorApp.get$$y$ol$1();
                default:
                    return super.get$(varNum$);
            }
        }

        /**
         * Only pointerX and pointerY go through their setters and notify dependents. focus, stage
         * and the mirrors are written directly with no notification, and __FILE__, __DIR__,
         * pointer and scene fall to FXBase.
         */
        @Override
        public void set$(int varNum$, Object object$) {
            switch (varNum$) {
                case VOFF$pointerX:
                    EditorApp.set$pointerX(Util.objectToInt(object$));
                    return;
                case VOFF$pointerY:
                    EditorApp.set$pointerY(Util.objectToInt(object$));
                    return;
                case VOFF$focus:
                    EditorApp.$focus = Util.objectToBoolean(object$);
                    return;
                case VOFF$stage:
                    EditorApp.$stage = (Stage) object$;
                    return;
                case VOFF$$x$ol$0:
                    EditorApp.$$x$ol$0 = Util.objectToFloat(object$);
                    return;
                case VOFF$$y$ol$1:
                    EditorApp.$$y$ol$1 = Util.objectToFloat(object$);
                    return;
                default:
                    super.set$(varNum$, object$);
                    return;
            }
        }

        /**
         * Forwards only the four variables that take part in bindings: the two coordinates and
         * their float mirrors.
         */
        @Override
        public void invalidate$(int varNum$, int startPos$, int endPos$, int newLength$, int phase$) {
            switch (varNum$) {
                case VOFF$pointerX:
                    EditorApp.invalidate$pointerX(phase$);
                    return;
                case VOFF$pointerY:
                    EditorApp.invalidate$pointerY(phase$);
                    return;
                case VOFF$$x$ol$0:
                    EditorApp.invalidate$$x$ol$0(phase$);
                    return;
                case VOFF$$y$ol$1:
                    EditorApp.invalidate$$y$ol$1(phase$);
                    return;
                default:
                    super.invalidate$(varNum$, startPos$, endPos$, newLength$, phase$);
                    return;
            }
        }

        public EditorApp$Script(boolean dummy) {
            super(dummy);
        }

        /**
         * The unchecked cast to T lets a checked throwable leave a method that declares only T.
         * The RuntimeException return type exists so callers can write throw rethrow$(...).
         */
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Builds through the dummy constructor, then calls initialize$(true). The static script
     * variables are not touched here.
     */
    public EditorApp() {
        this(false);
        initialize$(true);
    }

    public EditorApp(boolean dummy) {
        super(dummy);
    }

    /**
     * Built on first call and cached. time is case 1 and action is case 2 in doit's key-frame
     * loop.
     */
    public static short[] GETMAP$javafx$animation$KeyFrame() {
        if (MAP$javafx$animation$KeyFrame == null) {
            MAP$javafx$animation$KeyFrame = FXBase.makeInitMap$(KeyFrame.VCNT$(),
                    new int[] {KeyFrame.VOFF$time, KeyFrame.VOFF$action});
        }
        return MAP$javafx$animation$KeyFrame;
    }

    /**
     * repeatCount is case 1 and keyFrames is case 2.
     */
    public static short[] GETMAP$javafx$animation$Timeline() {
        if (MAP$javafx$animation$Timeline == null) {
            MAP$javafx$animation$Timeline = FXBase.makeInitMap$(Timeline.VCNT$(),
                    new int[] {Timeline.VOFF$repeatCount, Timeline.VOFF$keyFrames});
        }
        return MAP$javafx$animation$Timeline;
    }

    /** The map is filled in by the static initializer of {@link PointerView}. */
    public static short[] GETMAP$ImageView$ObjLit$2() {
        // Null until PointerView has been loaded; the pointer case of applyDefaults$ loads it
        // before reading this.
        return MAP$PointerView;
    }

    /**
     * content is case 1 and cursor is case 2.
     */
    public static short[] GETMAP$javafx$scene$Scene() {
        if (MAP$javafx$scene$Scene == null) {
            MAP$javafx$scene$Scene = FXBase.makeInitMap$(Scene.VCNT$(),
                    new int[] {Scene.VOFF$content, Scene.VOFF$cursor});
        }
        return MAP$javafx$scene$Scene;
    }

    /**
     * title, resizable and scene are cases 1 to 3.
     */
    public static short[] GETMAP$javafx$stage$Stage() {
        if (MAP$javafx$stage$Stage == null) {
            MAP$javafx$stage$Stage = FXBase.makeInitMap$(Stage.VCNT$(),
                    new int[] {Stage.VOFF$title, Stage.VOFF$resizable, Stage.VOFF$scene});
        }
        return MAP$javafx$stage$Stage;
    }

    /**
     * Entry point of the script.
     */
    @Static
    @Public
    public static Object javafx$run$(Sequence<? extends String> args) {
        // Local helper that runs the startup sequence in doit and also serves as the timeline
        // action's target through invoke$ number 0.
        @com.sun.javafx.runtime.annotation.Package
        final class PointerTracker extends FXBase implements FXObject {
            /**
             * Base for function numbers. The key frame's action is Function0(this, FCNT$ + 0),
             * which arrives here as 0.
             */
            private static int FCNT$ = 0;

            /** Moves the pointer image to the mouse position relative to the scene. */
            @Override
            public Object invoke$(int number$, Object arg1$, Object arg2$, Object[] args$) {
                switch (number$) {
                    case 0: {
                        // AWT gives the mouse position in screen coordinates. Subtracting the
                        // stage's screen x and the scene's offset inside the stage yields
                        // scene-relative x. Example: mouse at 500, stage at 100 and scene offset 8
                        // give 500 - 100 - 8 = 392.
                        PointerInfo info = MouseInfo.getPointerInfo();
                        Point xLocation = info != null ? info.getLocation() : null;
                        Scene xScene = EditorApp.get$stage() != null ? EditorApp.get$stage().get$scene() : null;
                        // The float result is truncated toward zero by the int cast, so 391.7
                        // becomes 391. With no PointerInfo or no stage, the missing terms count as
                        // 0.
                        EditorApp.set$pointerX((int) ((xLocation != null ? xLocation.x : 0.0F)
                                - (EditorApp.get$stage() != null ? EditorApp.get$stage().get$x() : 0.0F)
                                - (xScene != null ? xScene.get$x() : 0.0F)));
                        // y follows the same steps, using the stage's y and the scene's y.
                        Point yLocation = info != null ? info.getLocation() : null;
                        Scene yScene = EditorApp.get$stage() != null ? EditorApp.get$stage().get$scene() : null;
                        EditorApp.set$pointerY((int) ((yLocation != null ? yLocation.y : 0.0F)
                                - (EditorApp.get$stage() != null ? EditorApp.get$stage().get$y() : 0.0F)
                                - (yScene != null ? yScene.get$y() : 0.0F)));
                        return null;
                    }
                    default:
                        return super.invoke$(number$, arg1$, arg2$, args$);
                }
            }

            /**
             * One function number, 0, used for the key frame action.
             */
            public static int FCNT$() {
                return 1;
            }

            public PointerTracker() {
                this(false);
                initialize$(false);
            }

            public PointerTracker(boolean dummy) {
                super(dummy);
            }

            /**
             * Initializes variables in dependency order: __DIR__ needs __FILE__, the pointer's
             * bound x and y need the coordinates, focus needs the pointer, the scene needs the
             * pointer, and the stage needs the scene. Each step first writes (flags & ~0x38) | 8
             * so the varTestBits$ check in applyDefaults$ passes.
             */
            @ScriptPrivate
            public Stage doit() {
                EditorApp$Script.VFLG$__FILE__ = (short) (EditorApp$Script.VFLG$__FILE__ & ~0x38 | 8);
                EditorApp.$script$torvonix$editor$EditorApp$.applyDefaults$(EditorApp$Script.VOFF$__FILE__);
                EditorApp$Script.VFLG$__DIR__ = (short) (EditorApp$Script.VFLG$__DIR__ & ~0x38 | 8);
                EditorApp.$script$torvonix$editor$EditorApp$.applyDefaults$(EditorApp$Script.VOFF$__DIR__);
                EditorApp$Script.VFLG$pointerX = (short) (EditorApp$Script.VFLG$pointerX & ~0x38 | 8);
                EditorApp.$script$torvonix$editor$EditorApp$.applyDefaults$(EditorApp$Script.VOFF$pointerX);
                EditorApp$Script.VFLG$pointerY = (short) (EditorApp$Script.VFLG$pointerY & ~0x38 | 8);
                EditorApp.$script$torvonix$editor$EditorApp$.applyDefaults$(EditorApp$Script.VOFF$pointerY);
                EditorApp$Script.VFLG$pointer = (short) (EditorApp$Script.VFLG$pointer & ~0x38 | 8);
                EditorApp.$script$torvonix$editor$EditorApp$.applyDefaults$(EditorApp$Script.VOFF$pointer);
                EditorApp$Script.VFLG$focus = (short) (EditorApp$Script.VFLG$focus & ~0x38 | 8);
                // When focus reads false, its first evaluation calls onReplace$focus, which asks
                // the pointer node for focus.
                EditorApp.$script$torvonix$editor$EditorApp$.applyDefaults$(EditorApp$Script.VOFF$focus);

                // poll the mouse position at the refresh rate, forever
                Timeline timeline = new Timeline(true);
                timeline.initVars$();
                ObjectArraySequence<KeyFrame> keyFrames = new ObjectArraySequence(1, TypeInfo.getTypeInfo());
                KeyFrame keyFrame = new KeyFrame(true);
                keyFrame.initVars$();
                // Same object-literal pattern as in applyDefaults$: mark the attributes with bit
                // 8, walk every variable, set the mapped ones, default the rest, then complete$.
                keyFrame.varChangeBits$(KeyFrame.VOFF$time, -1, 8);
                keyFrame.varChangeBits$(KeyFrame.VOFF$action, -1, 8);
                int frameCount = keyFrame.count$();
                short[] frameMap = EditorApp.GETMAP$javafx$animation$KeyFrame();
                for (int i$ = 0; i$ < frameCount; i$++) {
                    keyFrame.varChangeBits$(i$, 0, 8);
                    switch (frameMap[i$]) {
                        case 1:
                            // The frame fires after Config's REFRESH_RATE. With an INDEFINITE
                            // repeat count, the action runs once per period.
                            keyFrame.set$time(Config.get$REFRESH_RATE());
                            break;
                        case 2:
                            // Targets this tracker, so invoke$ case 0 is the action.
                            keyFrame.set$action(new Function0(this, FCNT$ + 0));
                            break;
                        default:
                            keyFrame.applyDefaults$(i$);
                            break;
                    }
                }
                keyFrame.complete$();
                keyFrames.add(keyFrame);
                timeline.varChangeBits$(Timeline.VOFF$repeatCount, -1, 8);
                timeline.varChangeBits$(Timeline.VOFF$keyFrames, -1, 136);
                int timelineCount = timeline.count$();
                short[] timelineMap = EditorApp.GETMAP$javafx$animation$Timeline();
                for (int i$ = 0; i$ < timelineCount; i$++) {
                    timeline.varChangeBits$(i$, 0, 8);
                    switch (timelineMap[i$]) {
                        case 1:
                            timeline.set$repeatCount(Timeline.get$INDEFINITE());
                            break;
                        case 2:
                            Sequences.set(timeline, Timeline.VOFF$keyFrames, keyFrames);
                            break;
                        default:
                            timeline.applyDefaults$(i$);
                            break;
                    }
                }
                timeline.complete$();
                // Started before the scene and stage exist. The action's null checks on
                // get$stage() cover any tick that comes first.
                timeline.play();

                EditorApp$Script.VFLG$scene = (short) (EditorApp$Script.VFLG$scene & ~0x38 | 8);
                EditorApp.$script$torvonix$editor$EditorApp$.applyDefaults$(EditorApp$Script.VOFF$scene);
                EditorApp$Script.VFLG$stage = (short) (EditorApp$Script.VFLG$stage & ~0x38 | 8);
                EditorApp.$script$torvonix$editor$EditorApp$.applyDefaults$(EditorApp$Script.VOFF$stage);
                // Returned to the runtime as the script's result.
                return EditorApp.$stage;
            }
        }
        return new PointerTracker().doit();
    }

    public static String get$__FILE__() {
        return $__FILE__;
    }

    public static String get$__DIR__() {
        return $__DIR__;
    }

    public static int get$pointerX() {
        return $pointerX;
    }

    /**
     * Stores the value and notifies dependents only when it changes. The first write always
     * notifies, because 0x10 is tested on the flags saved before the OR. Dependents are
     * invalidated with phase 97 before the store and 94 after, and the low three bits end at 1.
     */
    public static int set$pointerX(int varNewValue$) {
        int varOldValue$ = $pointerX;
        int varFlags$ = EditorApp$Script.VFLG$pointerX;
        EditorApp$Script.VFLG$pointerX |= 0x18;
        if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
            invalidate$pointerX(97);
            $pointerX = varNewValue$;
            invalidate$pointerX(94);
        }
        EditorApp$Script.VFLG$pointerX = (short) (EditorApp$Script.VFLG$pointerX & ~7 | 1);
        return $pointerX;
    }

    /**
     * Proceeds only when the current low three bits are all contained in phase$. It then stores
     * phase$ >> 4 as the new state, clears bits 0x22 from phase$, notifies dependents and cascades
     * to the x mirror. Example: phase 97 (0x61) against state 1 passes, since 1 & 97 = 1, stores
     * 97 >> 4 = 6 and forwards 0x41 = 65.
     */
    public static void invalidate$pointerX(int phase$) {
        int varState$ = EditorApp$Script.VFLG$pointerX & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            EditorApp$Script.VFLG$pointerX = (short) (EditorApp$Script.VFLG$pointerX & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            $script$torvonix$editor$EditorApp$.notifyDependents$(EditorApp$Script.VOFF$pointerX, phase$);
            invalidate$$x$ol$0(phase$);
        }
    }

    public static int get$pointerY() {
        return $pointerY;
    }

    /**
     * Same as set$pointerX, applied to y and its mirror.
     */
    public static int set$pointerY(int varNewValue$) {
        int varOldValue$ = $pointerY;
        int varFlags$ = EditorApp$Script.VFLG$pointerY;
        EditorApp$Script.VFLG$pointerY |= 0x18;
        if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
            invalidate$pointerY(97);
            $pointerY = varNewValue$;
            invalidate$pointerY(94);
        }
        EditorApp$Script.VFLG$pointerY = (short) (EditorApp$Script.VFLG$pointerY & ~7 | 1);
        return $pointerY;
    }

    /**
     * Continuing the trace from set$pointerY: phase 94 (0x5E) against state 6 passes, since 6 & 94
     * = 6. It stores 94 >> 4 = 5 and forwards 94 & ~0x22 = 92.
     */
    public static void invalidate$pointerY(int phase$) {
        int varState$ = EditorApp$Script.VFLG$pointerY & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            EditorApp$Script.VFLG$pointerY = (short) (EditorApp$Script.VFLG$pointerY & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            $script$torvonix$editor$EditorApp$.notifyDependents$(EditorApp$Script.VOFF$pointerY, phase$);
            invalidate$$y$ol$1(phase$);
        }
    }

    public static ImageView get$pointer() {
        return $pointer;
    }

    public static boolean get$focus() {
        return $focus;
    }

    /** Keeps the keyboard focus on the pointer node so it receives the key events. */
    public static void onReplace$focus(boolean varOldValue$, boolean varNewValue$) {
        // Ignores both arguments and rereads the fields. Focus is requested only when the stored
        // value is false and the pointer exists.
        if (!get$focus() && get$pointer() != null) {
            get$pointer().requestFocus();
        }
    }

    public static Scene get$scene() {
        return $scene;
    }

    public static Stage get$stage() {
        return $stage;
    }

    /** Pointer x as a float, bound to the pointer image's x. */
    public static float get$$x$ol$0() {
        // With both 0x18 bits clear, it only sets 0x400 and returns the stored value without
        // recomputing.
        if ((EditorApp$Script.VFLG$$x$ol$0 & 0x18) == 0) {
            EditorApp$Script.VFLG$$x$ol$0 |= 0x400;
        } else if ((EditorApp$Script.VFLG$$x$ol$0 & 0x104) == 260) {
            int varFlags$ = EditorApp$Script.VFLG$$x$ol$0;
            EditorApp$Script.VFLG$$x$ol$0 = (short) (EditorApp$Script.VFLG$$x$ol$0 & ~0x18 | 0);
            float varNewValue$ = get$pointerX();
            EditorApp$Script.VFLG$$x$ol$0 |= 0x200;
            if ((EditorApp$Script.VFLG$$x$ol$0 & 5) == 4) {
                EditorApp$Script.VFLG$$x$ol$0 = (short) varFlags$;
                return varNewValue$;
            }
            EditorApp$Script.VFLG$$x$ol$0 = (short) (EditorApp$Script.VFLG$$x$ol$0 & ~7 | 0x19);
            $$x$ol$0 = varNewValue$;
        }
        return $$x$ol$0;
    }

    /**
     * Uses the same state test as invalidate$pointerX, plus an early return when phase$ has bit 8
     * and pointerX's flags give (flags & 5) == 4. Example: forwarded phase 65 has no bit 8 and
     * passes straight through, while 92 does have it and triggers the check.
     */
    public static void invalidate$$x$ol$0(int phase$) {
        int varState$ = EditorApp$Script.VFLG$$x$ol$0 & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            if ((phase$ & 8) == 8 && (EditorApp$Script.VFLG$pointerX & 5) == 4) {
                return;
            }
            EditorApp$Script.VFLG$$x$ol$0 = (short) (EditorApp$Script.VFLG$$x$ol$0 & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            $script$torvonix$editor$EditorApp$.notifyDependents$(EditorApp$Script.VOFF$$x$ol$0, phase$);
        }
    }

    /** Pointer y as a float, bound to the pointer image's y. */
    public static float get$$y$ol$1() {
        // Same lazy recomputation as get$$x$ol$0, reading pointerY.
        if ((EditorApp$Script.VFLG$$y$ol$1 & 0x18) == 0) {
            EditorApp$Script.VFLG$$y$ol$1 |= 0x400;
        } else if ((EditorApp$Script.VFLG$$y$ol$1 & 0x104) == 260) {
            int varFlags$ = EditorApp$Script.VFLG$$y$ol$1;
            EditorApp$Script.VFLG$$y$ol$1 = (short) (EditorApp$Script.VFLG$$y$ol$1 & ~0x18 | 0);
            float varNewValue$ = get$pointerY();
            EditorApp$Script.VFLG$$y$ol$1 |= 0x200;
            if ((EditorApp$Script.VFLG$$y$ol$1 & 5) == 4) {
                EditorApp$Script.VFLG$$y$ol$1 = (short) varFlags$;
                return varNewValue$;
            }
            EditorApp$Script.VFLG$$y$ol$1 = (short) (EditorApp$Script.VFLG$$y$ol$1 & ~7 | 0x19);
            $$y$ol$1 = varNewValue$;
        }
        return $$y$ol$1;
    }

    /**
     * Same as invalidate$$x$ol$0, checked against pointerY's flags.
     */
    public static void invalidate$$y$ol$1(int phase$) {
        int varState$ = EditorApp$Script.VFLG$$y$ol$1 & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            if ((phase$ & 8) == 8 && (EditorApp$Script.VFLG$pointerY & 5) == 4) {
                return;
            }
            EditorApp$Script.VFLG$$y$ol$1 = (short) (EditorApp$Script.VFLG$$y$ol$1 & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            $script$torvonix$editor$EditorApp$.notifyDependents$(EditorApp$Script.VOFF$$y$ol$1, phase$);
        }
    }

} /* class EditorApp */
