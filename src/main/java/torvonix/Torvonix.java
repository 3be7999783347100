/*
 * Sets up a JavaFX window whose scene stacks a GameWindow under a pointer image, and passes key
 * presses and releases on that image to KeyControl.button. javafx$run$ calls ScriptRunner.doit,
 * which applies each script variable's default through the shared Torvonix$Script object. The
 * order is fixed because each step reads what an earlier one stored: the file and directory paths,
 * the pointer coordinates, the pointer ImageView, its focus, then the scene and the stage. Before
 * the scene is built, doit also starts a Timeline that repeats without end and copies the mouse
 * position, relative to the scene, into pointerX and pointerY. Each variable is a static field
 * with its own VFLG$ flag word; setters and invalidate$ methods rewrite those flags and notify
 * dependents, and the float copies $$x$ol$0 and $$y$ol$1 are recomputed from the coordinates only
 * when read.
 */
package torvonix;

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

import java.awt.MouseInfo;
import java.awt.Point;
import java.awt.PointerInfo;

import javafx.animation.KeyFrame;
import javafx.animation.Timeline;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.input.KeyEvent;
import javafx.stage.Stage;

@SuppressWarnings({"unchecked", "deprecation"})
@Public
public class Torvonix extends FXBase implements FXObject {
    // Caches for the maps the object-building loops use to turn a variable offset into a case
    // number; keyFrameMap, timelineMap and stageMap are built on the first call to their GETMAP$
    // method and reused after that.
    static short[] keyFrameMap;
    static short[] timelineMap;
    static short[] pointerViewMap;
    static short[] stageMap;
    // Starts empty in the static block and gets its value from PseudoVariables when doit applies
    // its default, falling back to empty when that returns null.
    @Static
    @Def
    @ScriptPrivate
    @SourceName("__FILE__")
    public static String $__FILE__;
    // Derived from $__FILE__; the pointer image URL is this value followed by
    // img/icons/pointer.png.
    @Static
    @Def
    @ScriptPrivate
    @SourceName("__DIR__")
    public static String $__DIR__;
    // Mouse x relative to the scene; its default is -100, and each timeline frame overwrites it.
    // Write it through set$pointerX so the flags and dependents are updated.
    @Static
    @ScriptPrivate
    @SourceName("pointerX")
    public static int $pointerX;
    // Mouse y, handled like $pointerX but through set$pointerY.
    @Static
    @ScriptPrivate
    @SourceName("pointerY")
    public static int $pointerY;
    // Created once, by applyDefaults$ case 4, and placed second in the scene content, after the
    // GameWindow.
    @Static
    @ScriptPrivate
    @SourceName("pointer")
    public static ImageView $pointer;
    // The pointer's focused state, read when its default is applied; that write runs
    // onReplace$focus.
    @Static
    @ScriptPrivate
    @SourceName("focus")
    public static boolean $focus;
    // Built from a new GameWindow and $pointer, so its default must be applied after the
    // pointer's.
    @Static
    @ScriptPrivate
    @SourceName("scene")
    public static Scene $scene;
    // Wraps $scene; javafx$run$ returns this value.
    @Static
    @ScriptPrivate
    @SourceName("stage")
    public static Stage $stage;
    // Float copy of $pointerX that get$$x$ol$0 refreshes once invalidate$$x$ol$0 has changed its
    // flags; set$ case 8 can also overwrite it directly.
    @Static
    @ScriptPrivate
    @SourceName("$x$ol$0")
    public static float $$x$ol$0;
    // Float copy of $pointerY, handled like $$x$ol$0.
    @Static
    @ScriptPrivate
    @SourceName("$y$ol$1")
    public static float $$y$ol$1;
    // Single accessor object used by all the static code here; notifyDependents$ calls and the
    // pointer's key handlers go through it.
    public static Torvonix$Script $script$torvonix$Torvonix$;

    static {
        // Records the loading thread as the UI thread before any object below is created.
        Entry.uiThread = Thread.currentThread();
        // Empty until doit applies the real defaults.
        $__FILE__ = "";
        $__DIR__ = "";
        // Created and initialized here, so every static accessor can use it from the first call
        // on.
        $script$torvonix$Torvonix$ = new Torvonix$Script(false);
        $script$torvonix$Torvonix$.initialize$(false);
    }

    // Numbers the ten script variables 0 to 9 so the runtime can read, write, invalidate and flag
    // them by number; each method forwards to the matching static field or accessor of Torvonix.
    @Static
    @Public
    public static class Torvonix$Script extends FXBase implements FXObject {
        /**
         * VCNT$() and count$() both return this same 10, and the VOFF$ numbers below run from 0 to
         * 9.
         */
        private static int VCNT$ = 10;
        public static final int VOFF$__FILE__ = 0;
        public static final int VOFF$__DIR__ = 1;
        public static final int VOFF$pointerX = 2;
        public static final int VOFF$pointerY = 3;
        public static final int VOFF$pointer = 4;
        public static final int VOFF$focus = 5;
        public static final int VOFF$scene = 6;
        public static final int VOFF$stage = 7;
        public static final int VOFF$$x$ol$0 = 8;
        public static final int VOFF$$y$ol$1 = 9;
        /**
         * Starting flag words, one per variable. varChangeBits$ and the static accessors change
         * them, and doit rewrites each one as flags & ~0x38 | 8 just before applying its default.
         */
        public static short VFLG$__FILE__ = 545;
        public static short VFLG$__DIR__ = 545;
        public static short VFLG$pointerX = 33;
        public static short VFLG$pointerY = 33;
        public static short VFLG$pointer = 33;
        public static short VFLG$focus = 97;
        public static short VFLG$scene = 33;
        public static short VFLG$stage = 33;
        public static short VFLG$$x$ol$0 = 781;
        public static short VFLG$$y$ol$1 = 781;
        /**
         * Base for this object's function numbers; the key handlers use FCNT$ + 0 and FCNT$ + 1,
         * which invoke$ handles as cases 0 and 1.
         */
        private static int FCNT$ = 0;

        public static int VCNT$() {
            return 10;
        }

        public int count$() {
            return 10;
        }

        /**
         * Computes and stores one variable's default. Nothing happens unless varTestBits$(varNum$,
         * 56, 8) passes, and doit sets each flag's bits under 0x38 to 8 just before calling.
         * Several cases read earlier results: case 1 reads __FILE__, cases 5 and 6 read the
         * pointer, and case 7 reads the scene.
         */
        @Override
        public void applyDefaults$(int varNum$) {
            try {
                if (varTestBits$(varNum$, 56, 8)) {
                    switch (varNum$) {
                        case 0:
                            {
                                // Class.forName can throw a checked exception; the catch at the
                                // end passes it on unwrapped.
                                String fileName = PseudoVariables.get__FILE__(Class.forName("torvonix.Torvonix"));
                                Torvonix.$__FILE__ = fileName != null ? fileName : "";
                                return;
                            }
                        case 1:
                            {
                                // Depends on case 0 having stored __FILE__ already.
                                String dirName = PseudoVariables.get__DIR__(Torvonix.get$__FILE__());
                                Torvonix.$__DIR__ = dirName != null ? dirName : "";
                                return;
                            }
                        case 2:
                            {
                                // Starting value until the timeline's first frame writes the mouse
                                // position; using the setter keeps the flags and dependents up to
                                // date.
                                Torvonix.set$pointerX(-100);
                                return;
                            }
                        case 3:
                            {
                                Torvonix.set$pointerY(-100);
                                return;
                            }
                        case 4:
                            {
                                // the pointer view binds to the x/y values, so make sure they are set first
                                if ((VFLG$$x$ol$0 & 0x18) == 8) {
                                    // With the starting flags 781, 781 & 0x18 is 8, so the first
                                    // time the pointer is built both float copies get their
                                    // defaults here.
                                    Torvonix.$script$torvonix$Torvonix$.applyDefaults$(VOFF$$x$ol$0);
                                }
                                if ((VFLG$$y$ol$1 & 0x18) == 8) {
                                    Torvonix.$script$torvonix$Torvonix$.applyDefaults$(VOFF$$y$ol$1);
                                }
                                Torvonix$Torvonix$Script$1ImageView$ObjLit$29 pointerView = new Torvonix$Torvonix$Script$1ImageView$ObjLit$29(this,
                                        true);
                                pointerView.initVars$();
                                // The image is fully built and completed before the view receives
                                // it.
                                Image pointerImage = new Image(true);
                                pointerImage.initVars$();
                                // Marks the url offset before the loop. The loop then sets bit 8
                                // on every variable, gives the url its literal value, and lets
                                // every other image variable take its own default.
                                pointerImage.varChangeBits$(Image.VOFF$url, -1, 8);
                                int imageCount = pointerImage.count$();
                                int urlOffset = Image.VOFF$url;
                                for (int index = 0; index < imageCount; index++) {
                                    pointerImage.varChangeBits$(index, 0, 8);
                                    if (index == urlOffset) {
                                        // Joins the script directory and the relative icon path;
                                        // with an empty __DIR__ the result is just
                                        // img/icons/pointer.png.
                                        pointerImage.set$url(String.format("%simg/icons/pointer.png",
                                                Torvonix.get$__DIR__()));
                                    } else {
                                        pointerImage.applyDefaults$(index);
                                    }
                                }
                                pointerImage.complete$();
                                // Flags the five view variables that get explicit values. The loop
                                // then chooses each one's setter from the case number the map
                                // gives for its offset, and every other offset takes its default.
                                pointerView.varChangeBits$(ImageView.VOFF$image, -1, 8);
                                pointerView.varChangeBits$(Node.VOFF$visible, -1, 8);
                                pointerView.varChangeBits$(Node.VOFF$focusTraversable, -1, 8);
                                pointerView.varChangeBits$(Node.VOFF$onKeyPressed, -1, 8);
                                pointerView.varChangeBits$(Node.VOFF$onKeyReleased, -1, 8);
                                int viewCount = pointerView.count$();
                                short[] map = Torvonix.GETMAP$ImageView$ObjLit$29();
                                for (int index = 0; index < viewCount; index++) {
                                    pointerView.varChangeBits$(index, 0, 8);
                                    switch (map[index]) {
                                        case 1:
                                            {
                                                pointerView.set$image(pointerImage);
                                                break;
                                            }
                                        case 2:
                                            {
                                                pointerView.set$visible(true);
                                                break;
                                            }
                                        case 3:
                                            {
                                                pointerView.set$focusTraversable(true);
                                                break;
                                            }
                                        case 4:
                                            {
                                                // Function numbers 0 and 1 on the script object send
                                                // key presses and releases to invoke$ cases 0 and 1.
                                                pointerView.set$onKeyPressed(new Function1(Torvonix.$script$torvonix$Torvonix$, FCNT$ + 0));
                                                break;
                                            }
                                        case 5:
                                            {
                                                pointerView.set$onKeyReleased(new Function1(Torvonix.$script$torvonix$Torvonix$, FCNT$ + 1));
                                                break;
                                            }
                                        default:
                                            pointerView.applyDefaults$(index);
                                            break;
                                    }
                                }
                                pointerView.complete$();
                                // This is the only place the field is assigned, after complete$,
                                // so get$pointer never returns a partly built view.
                                Torvonix.$pointer = pointerView;
                                return;
                            }
                        case 5:
                            {
                                // Reads the view's focused state, or false when there is no
                                // pointer yet.
                                boolean varNewValue$ = Torvonix.get$pointer() != null
                                        ? Torvonix.get$pointer().get$focused() : false;
                                boolean varOldValue$ = Torvonix.$focus;
                                // The saved flags decide whether to write below, and 0x18 is set
                                // on the live flags first.
                                int varFlags$ = VFLG$focus;
                                VFLG$focus |= 0x18;
                                // Writes and calls onReplace$focus when the value changed or when
                                // the saved flags lacked 0x10. doit turns the starting 97 into
                                // 0x49, which lacks 0x10, so the first apply always runs the
                                // handler, even for false.
                                if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                                    Torvonix.$focus = varNewValue$;
                                    Torvonix.onReplace$focus(varOldValue$, varNewValue$);
                                }
                                return;
                            }
                        case 6:
                            {
                                Scene scene = new Scene(true);
                                scene.initVars$();
                                // Capacity 2, for the GameWindow and the pointer. The pointer
                                // comes later in the content, so it is drawn above the game
                                // window.
                                ObjectArraySequence<Node> content = new ObjectArraySequence(2, TypeInfo.getTypeInfo());
                                content.add(new GameWindow());
                                // Relies on case 4 having stored the view first.
                                content.add(Torvonix.get$pointer());
                                // The content offset is flagged with 136 where single values get
                                // 8. The loop sets the whole sequence through Sequences.set and
                                // applies defaults to every other scene variable.
                                scene.varChangeBits$(Scene.VOFF$content, -1, 136);
                                int sceneCount = scene.count$();
                                int contentOffset = Scene.VOFF$content;
                                for (int index = 0; index < sceneCount; index++) {
                                    scene.varChangeBits$(index, 0, 8);
                                    if (index == contentOffset) {
                                        Sequences.set(scene, Scene.VOFF$content, content);
                                    } else {
                                        scene.applyDefaults$(index);
                                    }
                                }
                                scene.complete$();
                                Torvonix.$scene = scene;
                                return;
                            }
                        case 7:
                            {
                                Stage stage = new Stage(true);
                                stage.initVars$();
                                // Title, resizability and scene are set explicitly. The map turns
                                // their offsets into cases 1, 2 and 3, in the order they are
                                // listed in GETMAP$javafx$stage$Stage.
                                stage.varChangeBits$(Stage.VOFF$title, -1, 8);
                                stage.varChangeBits$(Stage.VOFF$resizable, -1, 8);
                                stage.varChangeBits$(Stage.VOFF$scene, -1, 8);
                                int stageCount = stage.count$();
                                short[] map = Torvonix.GETMAP$javafx$stage$Stage();
                                for (int index = 0; index < stageCount; index++) {
                                    stage.varChangeBits$(index, 0, 8);
                                    switch (map[index]) {
                                        case 1:
                                            {
                                                stage.set$title("Imp Quest");
                                                break;
                                            }
                                        case 2:
                                            {
                                                stage.set$resizable(false);
                                                break;
                                            }
                                        case 3:
                                            {
                                                // Needs case 6 to have built the scene already, or
                                                // the stage receives null.
                                                stage.set$scene(Torvonix.get$scene());
                                                break;
                                            }
                                        default:
                                            stage.applyDefaults$(index);
                                            break;
                                    }
                                }
                                stage.complete$();
                                Stage varNewValue$ = stage;
                                // Unlike focus, the stage field is written directly after setting
                                // 0x18, with no change check and no handler.
                                VFLG$stage |= 0x18;
                                Torvonix.$stage = varNewValue$;
                                return;
                            }
                        default:
                            // Numbers 8 and 9, and any number outside 0 to 9, go to the
                            // superclass.
                            super.applyDefaults$(varNum$);
                            break;
                    }
                }
            } catch (Throwable undeclared$) {
                // Any Throwable, checked or not, leaves through rethrow$ without being wrapped.
                throw rethrow$(undeclared$);
            }
        }

        /**
         * Runs the script object's functions by number. Both key handlers pass the event's key
         * code to KeyControl.button, or null when the event is null, with true for a press and
         * false for a release, and return null.
         */
        @Override
        public Object invoke$(int number$, Object arg1$, Object arg2$, Object[] args$) {
            switch (number$) {
                case 0:
                    {
                        KeyEvent e = (KeyEvent) arg1$;
                        KeyControl.button(e != null ? e.get$code() : null, true);
                        break;
                    }
                case 1:
                    {
                        KeyEvent e = (KeyEvent) arg1$;
                        KeyControl.button(e != null ? e.get$code() : null, false);
                        break;
                    }
                default:
                    return super.invoke$(number$, arg1$, arg2$, args$);
            }
            return null;
        }

        public static int FCNT$() {
            return 2;
        }

        /**
         * Reads a variable by number. Cases 8 and 9 go through the lazy getters, so reading them
         * can recompute from pointerX or pointerY.
         */
        @Override
        public Object get$(int varNum$) {
            switch (varNum$) {
                case 0:
                    return Torvonix.get$__FILE__();
                case 1:
                    return Torvonix.get$__DIR__();
                case 2:
                    return Torvonix.get$pointerX();
                case 3:
                    return Torvonix.get$pointerY();
                case 4:
                    return Torvonix.get$pointer();
                case 5:
                    return Torvonix.get$focus();
                case 6:
                    return Torvonix.get$scene();
                case 7:
                    return Torvonix.get$stage();
                case 8:
                    return Torvonix.get$$x$ol$0();
                case 9:
                    return Torvonix.get$$y$ol$1();
                default:
                    return super.get$(varNum$);
            }
        }

        /**
         * Handles only numbers 2, 3, 5, 7, 8 and 9. Numbers 2 and 3 go through the setters and
         * their invalidation; 5, 7, 8 and 9 overwrite the field with no flag change, notification
         * or onReplace$focus. Numbers 0, 1, 4 and 6 go to the superclass.
         */
        @Override
        public void set$(int varNum$, Object object$) {
            switch (varNum$) {
                case 2:
                    {
                        Torvonix.set$pointerX(Util.objectToInt(object$));
                        return;
                    }
                case 3:
                    {
                        Torvonix.set$pointerY(Util.objectToInt(object$));
                        return;
                    }
                case 5:
                    Torvonix.$focus = Util.objectToBoolean(object$);
                    return;
                case 7:
                    Torvonix.$stage = (Stage) object$;
                    return;
                case 8:
                    Torvonix.$$x$ol$0 = Util.objectToFloat(object$);
                    return;
                case 9:
                    Torvonix.$$y$ol$1 = Util.objectToFloat(object$);
                    return;
                default:
                    super.set$(varNum$, object$);
                    return;
            }
        }

        /**
         * Only the two coordinates and their float copies handle invalidation here, and these
         * cases ignore startPos$, endPos$ and newLength$.
         */
        @Override
        public void invalidate$(int varNum$, int startPos$, int endPos$, int newLength$, int phase$) {
            switch (varNum$) {
                case 2:
                    Torvonix.invalidate$pointerX(phase$);
                    return;
                case 3:
                    Torvonix.invalidate$pointerY(phase$);
                    return;
                case 8:
                    Torvonix.invalidate$$x$ol$0(phase$);
                    return;
                case 9:
                    Torvonix.invalidate$$y$ol$1(phase$);
                    return;
                default:
                    super.invalidate$(varNum$, startPos$, endPos$, newLength$, phase$);
                    return;
            }
        }

        /**
         * Stores and returns flags & ~clearBits$ | setBits$, cut to a short. For example,
         * pointerX's starting 33 with clearBits$ 0x38 and setBits$ 8 becomes 9, and clearBits$ -1
         * with setBits$ 8 leaves exactly 8.
         */
        @Override
        public int varChangeBits$(int varNum$, int clearBits$, int setBits$) {
            switch (varNum$) {
                case 0:
                    return VFLG$__FILE__ = (short) (VFLG$__FILE__ & ~clearBits$ | setBits$);
                case 1:
                    return VFLG$__DIR__ = (short) (VFLG$__DIR__ & ~clearBits$ | setBits$);
                case 2:
                    return VFLG$pointerX = (short) (VFLG$pointerX & ~clearBits$ | setBits$);
                case 3:
                    return VFLG$pointerY = (short) (VFLG$pointerY & ~clearBits$ | setBits$);
                case 4:
                    return VFLG$pointer = (short) (VFLG$pointer & ~clearBits$ | setBits$);
                case 5:
                    return VFLG$focus = (short) (VFLG$focus & ~clearBits$ | setBits$);
                case 6:
                    return VFLG$scene = (short) (VFLG$scene & ~clearBits$ | setBits$);
                case 7:
                    return VFLG$stage = (short) (VFLG$stage & ~clearBits$ | setBits$);
                case 8:
                    return VFLG$$x$ol$0 = (short) (VFLG$$x$ol$0 & ~clearBits$ | setBits$);
                case 9:
                    return VFLG$$y$ol$1 = (short) (VFLG$$y$ol$1 & ~clearBits$ | setBits$);
                default:
                    return super.varChangeBits$(varNum$, clearBits$, setBits$);
            }
        }

        /**
         * Constructs without initializing; the static block calls initialize$(false) right after.
         */
        public Torvonix$Script(boolean dummy) {
            super(dummy);
        }

        // rethrows a checked exception without declaring it
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            // The declared RuntimeException is never returned; it lets callers write throw
            // rethrow$(e), so the Java compiler treats that path as ending.
            throw (T) thrown;
        }
    }

    // Builds a fully initialized instance; the boolean constructor below skips initialize$.
    public Torvonix() {
        this(false);
        initialize$(true);
    }

    public Torvonix(boolean dummy) {
        super(dummy);
    }

    // Built from KeyFrame's variable count and the time and action offsets, which doit handles as
    // cases 1 and 2.
    public static short[] GETMAP$javafx$animation$KeyFrame() {
        return keyFrameMap == null
                ? (keyFrameMap = FXBase.makeInitMap$(KeyFrame.VCNT$(),
                new int[]{KeyFrame.VOFF$time, KeyFrame.VOFF$action})) : keyFrameMap;
    }

    // repeatCount maps to case 1 and keyFrames to case 2 in doit's timeline loop.
    public static short[] GETMAP$javafx$animation$Timeline() {
        return timelineMap == null
                ? (timelineMap = FXBase.makeInitMap$(Timeline.VCNT$(),
                new int[]{Timeline.VOFF$repeatCount, Timeline.VOFF$keyFrames})) : timelineMap;
    }

    public static short[] GETMAP$ImageView$ObjLit$29() {
        return pointerViewMap;
    }

    // Title, resizable and scene become cases 1, 2 and 3 in applyDefaults$ case 7.
    public static short[] GETMAP$javafx$stage$Stage() {
        return stageMap == null
                ? (stageMap = FXBase.makeInitMap$(Stage.VCNT$(),
                new int[]{Stage.VOFF$title, Stage.VOFF$resizable, Stage.VOFF$scene})) : stageMap;
    }

    // Entry point: builds the whole window through ScriptRunner.doit and returns the stage; args
    // is not read.
    @Static
    @Public
    public static Object javafx$run$(Sequence<? extends String> args) {
        // Local class whose function 0 is the timeline frame action and whose doit applies the
        // script defaults.
        @com.sun.javafx.runtime.annotation.Package
        final class ScriptRunner extends FXBase implements FXObject {
            private static int FCNT$ = 0;

            @Override
            public Object invoke$(int number$, Object arg1$, Object arg2$, Object[] args$) {
                switch (number$) {
                    case 0:
                        {
                            // mouse position relative to the scene
                            PointerInfo info = MouseInfo.getPointerInfo();
                            Point locationX = info != null ? info.getLocation() : null;
                            Scene sceneX = Torvonix.get$stage() != null ? Torvonix.get$stage().get$scene() : null;
                            // Screen x minus the stage's x minus the scene's x inside the stage;
                            // for example, mouse 500, stage 200 and scene 8 give 292. Missing
                            // pointer info, stage or scene count as 0, and the int cast drops the
                            // fraction.
                            Torvonix.set$pointerX((int) ((locationX != null ? locationX.x : 0.0F)
                                    - (Torvonix.get$stage() != null ? Torvonix.get$stage().get$x() : 0.0F)
                                    - (sceneX != null ? sceneX.get$x() : 0.0F)));
                            // Repeats the x steps with the y values, reusing the same PointerInfo.
                            Point locationY = info != null ? info.getLocation() : null;
                            Scene sceneY = Torvonix.get$stage() != null ? Torvonix.get$stage().get$scene() : null;
                            Torvonix.set$pointerY((int) ((locationY != null ? locationY.y : 0.0F)
                                    - (Torvonix.get$stage() != null ? Torvonix.get$stage().get$y() : 0.0F)
                                    - (sceneY != null ? sceneY.get$y() : 0.0F)));
                            return null;
                        }
                    default:
                        return super.invoke$(number$, arg1$, arg2$, args$);
                }
            }

            public static int FCNT$() {
                return 1;
            }

            public ScriptRunner() {
                this(false);
                initialize$(false);
            }

            public ScriptRunner(boolean dummy) {
                super(dummy);
            }

            /**
             * Applies the defaults one by one and returns the stage that case 7 stored. Each
             * variable's flag is rewritten just before its own applyDefaults$ call, never for all
             * of them in advance.
             */
            @ScriptPrivate
            public Stage doit() {
                // Clearing 0x38 and setting 8 makes the bits under 0x38 equal 8 when
                // applyDefaults$ checks varTestBits$(varNum$, 56, 8); __FILE__'s starting 545
                // becomes 521.
                Torvonix$Script.VFLG$__FILE__ = (short) (Torvonix$Script.VFLG$__FILE__ & ~0x38 | 8);
                Torvonix.$script$torvonix$Torvonix$.applyDefaults$(Torvonix$Script.VOFF$__FILE__);
                Torvonix$Script.VFLG$__DIR__ = (short) (Torvonix$Script.VFLG$__DIR__ & ~0x38 | 8);
                Torvonix.$script$torvonix$Torvonix$.applyDefaults$(Torvonix$Script.VOFF$__DIR__);
                Torvonix$Script.VFLG$pointerX = (short) (Torvonix$Script.VFLG$pointerX & ~0x38 | 8);
                Torvonix.$script$torvonix$Torvonix$.applyDefaults$(Torvonix$Script.VOFF$pointerX);
                Torvonix$Script.VFLG$pointerY = (short) (Torvonix$Script.VFLG$pointerY & ~0x38 | 8);
                Torvonix.$script$torvonix$Torvonix$.applyDefaults$(Torvonix$Script.VOFF$pointerY);
                Torvonix$Script.VFLG$pointer = (short) (Torvonix$Script.VFLG$pointer & ~0x38 | 8);
                Torvonix.$script$torvonix$Torvonix$.applyDefaults$(Torvonix$Script.VOFF$pointer);
                Torvonix$Script.VFLG$focus = (short) (Torvonix$Script.VFLG$focus & ~0x38 | 8);
                Torvonix.$script$torvonix$Torvonix$.applyDefaults$(Torvonix$Script.VOFF$focus);
                // timeline that tracks the mouse pointer every refresh
                Timeline timeline = new Timeline(true);
                timeline.initVars$();
                // Holds the single key frame.
                ObjectArraySequence<KeyFrame> keyFrames = new ObjectArraySequence(1, TypeInfo.getTypeInfo());
                KeyFrame keyFrame = new KeyFrame(true);
                keyFrame.initVars$();
                keyFrame.varChangeBits$(KeyFrame.VOFF$time, -1, 8);
                keyFrame.varChangeBits$(KeyFrame.VOFF$action, -1, 8);
                int keyFrameCount = keyFrame.count$();
                short[] keyFrameMap = Torvonix.GETMAP$javafx$animation$KeyFrame();
                for (int index = 0; index < keyFrameCount; index++) {
                    keyFrame.varChangeBits$(index, 0, 8);
                    switch (keyFrameMap[index]) {
                        case 1:
                            {
                                // The frame fires at Config's REFRESH_RATE. With repeatCount
                                // INDEFINITE below the cycle restarts after each frame, so the
                                // action runs once per period for as long as the timeline plays.
                                keyFrame.set$time(Config.get$REFRESH_RATE());
                                break;
                            }
                        case 2:
                            {
                                // Function 0 of this ScriptRunner, run by its invoke$ case 0 on
                                // each frame.
                                keyFrame.set$action(new Function0(this, FCNT$ + 0));
                                break;
                            }
                        default:
                            keyFrame.applyDefaults$(index);
                            break;
                    }
                }
                keyFrame.complete$();
                keyFrames.add(keyFrame);
                timeline.varChangeBits$(Timeline.VOFF$repeatCount, -1, 8);
                // keyFrames is flagged with 136, as the scene content is, and then set as a whole
                // sequence.
                timeline.varChangeBits$(Timeline.VOFF$keyFrames, -1, 136);
                int timelineCount = timeline.count$();
                short[] timelineMap = Torvonix.GETMAP$javafx$animation$Timeline();
                for (int index = 0; index < timelineCount; index++) {
                    timeline.varChangeBits$(index, 0, 8);
                    switch (timelineMap[index]) {
                        case 1:
                            {
                                timeline.set$repeatCount(Timeline.get$INDEFINITE());
                                break;
                            }
                        case 2:
                            {
                                Sequences.set(timeline, Timeline.VOFF$keyFrames, keyFrames);
                                break;
                            }
                        default:
                            timeline.applyDefaults$(index);
                            break;
                    }
                }
                timeline.complete$();
                // Plays before the scene and stage exist, so any frame that runs before case 7
                // stores the stage measures against zero offsets.
                timeline.play();
                Torvonix$Script.VFLG$scene = (short) (Torvonix$Script.VFLG$scene & ~0x38 | 8);
                Torvonix.$script$torvonix$Torvonix$.applyDefaults$(Torvonix$Script.VOFF$scene);
                Torvonix$Script.VFLG$stage = (short) (Torvonix$Script.VFLG$stage & ~0x38 | 8);
                Torvonix.$script$torvonix$Torvonix$.applyDefaults$(Torvonix$Script.VOFF$stage);
                return Torvonix.$stage;
            }
        }
        return new ScriptRunner().doit();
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

    // Writes when the value changes, or when the saved flags lacked 0x10, which holds on the first
    // set after doit's rewrite. The store sits between two invalidation calls, and then the low
    // three flag bits are set back to 1 whether or not anything was written.
    public static int set$pointerX(int varNewValue$) {
        int varOldValue$ = $pointerX;
        int varFlags$ = Torvonix$Script.VFLG$pointerX;
        Torvonix$Script.VFLG$pointerX |= 0x18;
        if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
            // The 97 and 94 calls bracket the store; invalidate$pointerX traces what each one does
            // to the flags.
            invalidate$pointerX(97);
            $pointerX = varNewValue$;
            invalidate$pointerX(94);
        }
        // Low bits set back to 1, so the next set's first invalidation passes its subset test.
        Torvonix$Script.VFLG$pointerX = (short) (Torvonix$Script.VFLG$pointerX & ~7 | 1);
        return $pointerX;
    }

    // Acts only when the low three flag bits are a subset of phase$. Traced through set$pointerX:
    // state 1 with 97 passes, stores 97 >> 4 = 6 and notifies with 97 & ~0x22 = 65; state 6 with
    // 94 passes, stores 5 and notifies with 92. Each pass also hands the reduced phase to
    // invalidate$$x$ol$0.
    public static void invalidate$pointerX(int phase$) {
        int varState$ = Torvonix$Script.VFLG$pointerX & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            // The new state is stored before notifying, so invalidate$$x$ol$0's check on bit 8
            // sees it.
            Torvonix$Script.VFLG$pointerX = (short) (Torvonix$Script.VFLG$pointerX & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            $script$torvonix$Torvonix$.notifyDependents$(Torvonix$Script.VOFF$pointerX, phase$);
            invalidate$$x$ol$0(phase$);
        }
    }

    public static int get$pointerY() {
        return $pointerY;
    }

    // Works like set$pointerX, for the y coordinate and its float copy.
    public static int set$pointerY(int varNewValue$) {
        int varOldValue$ = $pointerY;
        int varFlags$ = Torvonix$Script.VFLG$pointerY;
        Torvonix$Script.VFLG$pointerY |= 0x18;
        if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
            invalidate$pointerY(97);
            $pointerY = varNewValue$;
            invalidate$pointerY(94);
        }
        Torvonix$Script.VFLG$pointerY = (short) (Torvonix$Script.VFLG$pointerY & ~7 | 1);
        return $pointerY;
    }

    // Same subset test and phase handling as invalidate$pointerX.
    public static void invalidate$pointerY(int phase$) {
        int varState$ = Torvonix$Script.VFLG$pointerY & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            Torvonix$Script.VFLG$pointerY = (short) (Torvonix$Script.VFLG$pointerY & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            $script$torvonix$Torvonix$.notifyDependents$(Torvonix$Script.VOFF$pointerY, phase$);
            invalidate$$y$ol$1(phase$);
        }
    }

    public static ImageView get$pointer() {
        return $pointer;
    }

    public static boolean get$focus() {
        return $focus;
    }

    // keeps the keyboard focus on the pointer view
    public static void onReplace$focus(boolean varOldValue$, boolean varNewValue$) {
        // $focus was stored just before this call, so it equals varNewValue$; a null pointer skips
        // the focus request.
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

    // When flags & 0x18 is 0 it only sets 0x400 and returns the cached value. Otherwise, if flags
    // & 0x104 equals 260 it recomputes from pointerX. The starting 781 passes that test; after the
    // first copy the flags are 0x319, which fails it, so later reads return the cache until
    // invalidation changes the low bits.
    public static float get$$x$ol$0() {
        if ((Torvonix$Script.VFLG$$x$ol$0 & 0x18) == 0) {
            Torvonix$Script.VFLG$$x$ol$0 |= 0x400;
        } else {
            if ((Torvonix$Script.VFLG$$x$ol$0 & 0x104) == 260) {
                int varFlags$ = Torvonix$Script.VFLG$$x$ol$0;
                // Clears 0x18 while pointerX is read, so a nested read of this value takes the
                // first branch and returns the old cache instead of recursing.
                Torvonix$Script.VFLG$$x$ol$0 = (short) (Torvonix$Script.VFLG$$x$ol$0 & ~0x18 | 0);
                float varNewValue$ = get$pointerX();
                Torvonix$Script.VFLG$$x$ol$0 |= 0x200;
                // If the low bits have 4 set and 1 clear, the saved flags are restored and the new
                // value is returned without caching it. Between set$pointerX's two invalidations
                // the low bits are 4 (65 >> 4), so such a read does not cache; after the second
                // they are 5 (92 >> 4), and the read caches.
                if ((Torvonix$Script.VFLG$$x$ol$0 & 5) == 4) {
                    Torvonix$Script.VFLG$$x$ol$0 = (short) varFlags$;
                    return varNewValue$;
                }
                Torvonix$Script.VFLG$$x$ol$0 = (short) (Torvonix$Script.VFLG$$x$ol$0 & ~7 | 0x19);
                $$x$ol$0 = varNewValue$;
            }
        }
        return $$x$ol$0;
    }

    // Uses the same subset test as invalidate$pointerX, but returns early when phase$ has bit 8
    // and pointerX's flags & 5 equal 4. From set$pointerX, the 65 call sets the low bits to 4; the
    // 92 call sees pointerX at 5 and sets them to 5, which makes the next read recompute.
    public static void invalidate$$x$ol$0(int phase$) {
        int varState$ = Torvonix$Script.VFLG$$x$ol$0 & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            if ((phase$ & 8) == 8) {
                if ((Torvonix$Script.VFLG$pointerX & 5) == 4) {
                    return;
                }
            }
            Torvonix$Script.VFLG$$x$ol$0 = (short) (Torvonix$Script.VFLG$$x$ol$0 & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            $script$torvonix$Torvonix$.notifyDependents$(Torvonix$Script.VOFF$$x$ol$0, phase$);
        }
    }

    // Works like get$$x$ol$0, reading pointerY.
    public static float get$$y$ol$1() {
        if ((Torvonix$Script.VFLG$$y$ol$1 & 0x18) == 0) {
            Torvonix$Script.VFLG$$y$ol$1 |= 0x400;
        } else {
            if ((Torvonix$Script.VFLG$$y$ol$1 & 0x104) == 260) {
                int varFlags$ = Torvonix$Script.VFLG$$y$ol$1;
                Torvonix$Script.VFLG$$y$ol$1 = (short) (Torvonix$Script.VFLG$$y$ol$1 & ~0x18 | 0);
                float varNewValue$ = get$pointerY();
                Torvonix$Script.VFLG$$y$ol$1 |= 0x200;
                if ((Torvonix$Script.VFLG$$y$ol$1 & 5) == 4) {
                    Torvonix$Script.VFLG$$y$ol$1 = (short) varFlags$;
                    return varNewValue$;
                }
                Torvonix$Script.VFLG$$y$ol$1 = (short) (Torvonix$Script.VFLG$$y$ol$1 & ~7 | 0x19);
                $$y$ol$1 = varNewValue$;
            }
        }
        return $$y$ol$1;
    }

    // Works like invalidate$$x$ol$0, with early return when pointerY's flags & 5 equal 4.
    public static void invalidate$$y$ol$1(int phase$) {
        int varState$ = Torvonix$Script.VFLG$$y$ol$1 & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            if ((phase$ & 8) == 8) {
                if ((Torvonix$Script.VFLG$pointerY & 5) == 4) {
                    return;
                }
            }
            Torvonix$Script.VFLG$$y$ol$1 = (short) (Torvonix$Script.VFLG$$y$ol$1 & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            $script$torvonix$Torvonix$.notifyDependents$(Torvonix$Script.VOFF$$y$ol$1, phase$);
        }
    }
}
