/*
 * Builds one hp symbol for one loop element and keeps the symbol's image tied to the HUD script's
 * __DIR__ through the chain __DIR__, dir, url, image. initVars$ registers this part as dependent
 * number 0 of __DIR__. update$ turns a change there into an invalidation of dir, and each
 * invalidation passes the phase on to the next slot and to outside dependents. Each getter
 * rebuilds its value from the slot above only when its flags mark it stale. doit$$180 then builds
 * the ImageView once from the fixed x and y, passing this part to it.
 */
package torvonix;

import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;

import javafx.scene.image.Image;
import javafx.scene.image.ImageView;

/**
 * One part of the bound for that makes HUDLayer's hp_symbols: for the element i of the range
 * 0..hp it builds one hp symbol, an HUDLayer$1$1ForPart$181$1ImageView$ObjLit$22 placed inside
 * the hp frame at x = left + i * step, y = left. Slots 0 to 5 are fixed when the part is made;
 * slots 6 to 8 are bound: the script's __DIR__, the symbol's url and its image.
 */
@com.sun.javafx.runtime.annotation.Package
final class ForPart$181 extends FXBase implements FXObject {
    /**
     * The nine slots are the VOFF$ constants 0 to 8; VCNT$() and count$() report the same number.
     */
    private static int VCNT$ = 9;
    public static final int VOFF$ForPart$181$i = 0;
    public static final int VOFF$ForPart$181$index = 1;
    public static final int VOFF$ForPart$181$left = 2;
    public static final int VOFF$ForPart$181$step = 3;
    public static final int VOFF$ForPart$181$$x$ol$1 = 4;
    public static final int VOFF$ForPart$181$$y$ol$2 = 5;
    public static final int VOFF$ForPart$181$$dir$ol$3 = 6;
    public static final int VOFF$ForPart$181$$url$ol$4 = 7;
    public static final int VOFF$ForPart$181$$image$ol$0 = 8;
    /**
     * 513 is 0x201, which puts state 1 in the low three bits. These six slots hold plain values
     * written by the constructor or set$ and have no recompute path.
     */
    private short VFLG$ForPart$181$i = 513;
    private short VFLG$ForPart$181$index = 513;
    private short VFLG$ForPart$181$left = 513;
    private short VFLG$ForPart$181$step = 513;
    private short VFLG$ForPart$181$$x$ol$1 = 513;
    private short VFLG$ForPart$181$$y$ol$2 = 513;
    /**
     * 781 is 0x30D: state 5 plus 0x08, 0x100 and 0x200. Since 781 & 0x104 is 260, the first get of
     * each bound slot takes the recompute branch.
     */
    public short VFLG$ForPart$181$$dir$ol$3 = 781;
    public short VFLG$ForPart$181$$url$ol$4 = 781;
    public short VFLG$ForPart$181$$image$ol$0 = 781;
    @Def @ScriptPrivate @SourceName("i")
    private int $ForPart$181$i;
    @Def @ScriptPrivate @SourceName("indexof$i")
    private int $ForPart$181$index;
    /**
     * These initialisers run before the constructor body, so the constructor can already read left
     * and step when it places the symbol.
     */
    @Def @ScriptPrivate @SourceName("left")
    private float $ForPart$181$left = 5.0F;
    @Def @ScriptPrivate @SourceName("step")
    private float $ForPart$181$step = 35.0F;
    @Def @ScriptPrivate @SourceName("$x$ol$1")
    private float $ForPart$181$$x$ol$1;
    @Def @ScriptPrivate @SourceName("$y$ol$2")
    private float $ForPart$181$$y$ol$2;
    /**
     * The bound slots start with empty strings and are replaced the first time their getter
     * recomputes.
     */
    @ScriptPrivate @SourceName("$dir$ol$3")
    public String $ForPart$181$$dir$ol$3 = "";
    @ScriptPrivate @SourceName("$url$ol$4")
    public String $ForPart$181$$url$ol$4 = "";
    /**
     * Stays null until the first get, and is set to null again whenever building the Image throws.
     */
    @ScriptPrivate @SourceName("$image$ol$0")
    public Image $ForPart$181$$image$ol$0;
    /**
     * The symbol this part has built; doit$$180 builds it once.
     */
    private ImageView symbol;
    /**
     * There is one dependency, number 0, on the HUD script's __DIR__. It is registered in
     * initVars$ and matched in update$.
     */
    private static int DCNT$ = 1;
    public static final int DEP$HUDLayer$_$__DIR__ = 0;

    public static int VCNT$() {
        return 9;
    }

    public int count$() {
        return 9;
    }

    public int get$ForPart$181$i() {
        return $ForPart$181$i;
    }

    public int get$ForPart$181$index() {
        return $ForPart$181$index;
    }

    public float get$ForPart$181$$x$ol$1() {
        return $ForPart$181$$x$ol$1;
    }

    public float get$ForPart$181$$y$ol$2() {
        return $ForPart$181$$y$ol$2;
    }

    public String get$ForPart$181$$dir$ol$3() {
        // When neither 0x08 nor 0x10 is set, the read only marks 0x400 and returns the stored
        // value. Otherwise it recomputes only when 0x100 and state bit 4 are both set (flags &
        // 0x104 == 260).
        if ((VFLG$ForPart$181$$dir$ol$3 & 0x18) == 0) {
            VFLG$ForPart$181$$dir$ol$3 |= 0x400;
        } else if ((VFLG$ForPart$181$$dir$ol$3 & 0x104) == 260) {
            int varFlags$ = VFLG$ForPart$181$$dir$ol$3;
            // 0x18 stays cleared during the computation, so a re-entrant read of this slot takes
            // the first branch and returns the stored value instead of recursing.
            VFLG$ForPart$181$$dir$ol$3 = (short) (VFLG$ForPart$181$$dir$ol$3 & ~0x18 | 0);
            String varNewValue$ = HUDLayer.get$__DIR__();
            VFLG$ForPart$181$$dir$ol$3 |= 0x200;
            // If the state is 4 or 6 (flags & 5 == 4), the fresh value is returned without caching
            // and the saved flags are restored, so the slot stays stale for the next read.
            if ((VFLG$ForPart$181$$dir$ol$3 & 5) == 4) {
                VFLG$ForPart$181$$dir$ol$3 = (short) varFlags$;
                return varNewValue$;
            }
            // Otherwise the flags become state 1 plus 0x18, and the new value is cached.
            VFLG$ForPart$181$$dir$ol$3 = (short) (VFLG$ForPart$181$$dir$ol$3 & ~7 | 0x19);
            $ForPart$181$$dir$ol$3 = varNewValue$;
        }
        return $ForPart$181$$dir$ol$3;
    }

    public void invalidate$ForPart$181$$dir$ol$3(int phase$) {
        // The call acts only when the current state bits are a subset of phase, and the new state
        // is phase >> 4. From state 1, phase 65 sets state 4 and then 92 sets state 5. From state
        // 5 neither acts, because 5 & 65 = 1 and 5 & 92 = 4.
        int varState$ = VFLG$ForPart$181$$dir$ol$3 & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            VFLG$ForPart$181$$dir$ol$3 = (short) (VFLG$ForPart$181$$dir$ol$3 & ~7 | phase$ >> 4);
            // Clearing 0x22 turns 97 and 94 into 65 and 92, while 65 and 92 pass through
            // unchanged, before the phase goes to dependents and to url.
            phase$ &= ~0x22;
            notifyDependents$(VOFF$ForPart$181$$dir$ol$3, phase$);
            // url is computed from dir, so it is invalidated with the same reduced phase.
            invalidate$ForPart$181$$url$ol$4(phase$);
        }
    }

    // The symbol's file, next to the HUD's other image, img/items/bloodgem.png.
    public String get$ForPart$181$$url$ol$4() {
        if ((VFLG$ForPart$181$$url$ol$4 & 0x18) == 0) {
            VFLG$ForPart$181$$url$ol$4 |= 0x400;
        } else if ((VFLG$ForPart$181$$url$ol$4 & 0x104) == 260) {
            int varFlags$ = VFLG$ForPart$181$$url$ol$4;
            VFLG$ForPart$181$$url$ol$4 = (short) (VFLG$ForPart$181$$url$ol$4 & ~0x18 | 0);
            // The format puts dir directly before img/icons/hp.png with no separator; a dir of
            // res/ gives res/img/icons/hp.png.
            String varNewValue$ = String.format("%simg/%s", get$ForPart$181$$dir$ol$3(), "icons/hp.png");
            VFLG$ForPart$181$$url$ol$4 |= 0x200;
            if ((VFLG$ForPart$181$$url$ol$4 & 5) == 4) {
                VFLG$ForPart$181$$url$ol$4 = (short) varFlags$;
                return varNewValue$;
            }
            VFLG$ForPart$181$$url$ol$4 = (short) (VFLG$ForPart$181$$url$ol$4 & ~7 | 0x19);
            $ForPart$181$$url$ol$4 = varNewValue$;
        }
        return $ForPart$181$$url$ol$4;
    }

    public void invalidate$ForPart$181$$url$ol$4(int phase$) {
        int varState$ = VFLG$ForPart$181$$url$ol$4 & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            // On a phase with bit 8, such as 92, the cascade stops here while dir's state is still
            // 4 or 6 (dir flags & 5 == 4).
            if ((phase$ & 8) == 8 && (VFLG$ForPart$181$$dir$ol$3 & 5) == 4) {
                return;
            }
            VFLG$ForPart$181$$url$ol$4 = (short) (VFLG$ForPart$181$$url$ol$4 & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$ForPart$181$$url$ol$4, phase$);
            invalidate$ForPart$181$$image$ol$0(phase$);
        }
    }

    // A new Image literal each time the url changes; a failing url gives a null image.
    public Image get$ForPart$181$$image$ol$0() {
        if ((VFLG$ForPart$181$$image$ol$0 & 0x18) == 0) {
            VFLG$ForPart$181$$image$ol$0 |= 0x400;
        } else if ((VFLG$ForPart$181$$image$ol$0 & 0x104) == 260) {
            int varFlags$ = VFLG$ForPart$181$$image$ol$0;
            VFLG$ForPart$181$$image$ol$0 = (short) (VFLG$ForPart$181$$image$ol$0 & ~0x18 | 0);
            Image varNewValue$;
            // The Image is built as a literal. url is cleared to bit 8 alone, every slot is then
            // marked 8, url is written from the bound url and the rest take their defaults, and
            // complete$ runs only after all slots are filled.
            try {
                String url = get$ForPart$181$$url$ol$4();
                Image image = new Image(true);
                image.initVars$();
                image.varChangeBits$(Image.VOFF$url, -1, 8);
                int imageCount = image.count$();
                for (int imageI = 0; imageI < imageCount; imageI++) {
                    image.varChangeBits$(imageI, 0, 8);
                    if (imageI == Image.VOFF$url) {
                        image.set$url(url);
                    } else {
                        image.applyDefaults$(imageI);
                    }
                }
                image.complete$();
                varNewValue$ = image;
            } catch (RuntimeException ex) {
                // Any RuntimeException during the build is reported here and not passed to the
                // reader, and the slot's value becomes null.
                ErrorHandler.bindException(ex);
                varNewValue$ = null;
            }
            VFLG$ForPart$181$$image$ol$0 |= 0x200;
            if ((VFLG$ForPart$181$$image$ol$0 & 5) == 4) {
                VFLG$ForPart$181$$image$ol$0 = (short) varFlags$;
                return varNewValue$;
            }
            VFLG$ForPart$181$$image$ol$0 = (short) (VFLG$ForPart$181$$image$ol$0 & ~7 | 0x19);
            $ForPart$181$$image$ol$0 = varNewValue$;
        }
        return $ForPart$181$$image$ol$0;
    }

    public void invalidate$ForPart$181$$image$ol$0(int phase$) {
        int varState$ = VFLG$ForPart$181$$image$ol$0 & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            // The same stop as in url: on a phase with bit 8, the cascade halts while url's state
            // is 4 or 6.
            if ((phase$ & 8) == 8 && (VFLG$ForPart$181$$url$ol$4 & 5) == 4) {
                return;
            }
            VFLG$ForPart$181$$image$ol$0 = (short) (VFLG$ForPart$181$$image$ol$0 & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$ForPart$181$$image$ol$0, phase$);
        }
    }

    @Override
    public void applyDefaults$(int varNum$) {
        // Each bound slot receives 65 then 92, the same pair an outside change delivers. From
        // state 1 this ends at state 5, and with 0x100 set the next get recomputes.
        if (varTestBits$(varNum$, 56, 8)) {
            switch (varNum$) {
                case VOFF$ForPart$181$$dir$ol$3:
                    invalidate$ForPart$181$$dir$ol$3(65);
                    invalidate$ForPart$181$$dir$ol$3(92);
                    return;
                case VOFF$ForPart$181$$url$ol$4:
                    invalidate$ForPart$181$$url$ol$4(65);
                    invalidate$ForPart$181$$url$ol$4(92);
                    return;
                case VOFF$ForPart$181$$image$ol$0:
                    invalidate$ForPart$181$$image$ol$0(65);
                    invalidate$ForPart$181$$image$ol$0(92);
                    // 0x400 is set by a getter read made while 0x18 was clear. That early read, or
                    // 0x40, makes the image compute now rather than on its next get.
                    if ((VFLG$ForPart$181$$image$ol$0 & 0x440) != 0) {
                        get$ForPart$181$$image$ol$0();
                    }
                    return;
                default:
                    super.applyDefaults$(varNum$);
            }
        }
    }

    @Override
    public void initVars$() {
        super.initVars$();
        // Once registered, a __DIR__ change on the script object reaches update$ as dependency
        // number 0.
        FXBase.addDependent$(HUDLayer.$script$torvonix$HUDLayer$, HUDLayer.HUDLayer$Script.VOFF$__DIR__, this,
                DEP$HUDLayer$_$__DIR__);
    }

    public static int DCNT$() {
        return 1;
    }

    @Override
    public boolean update$(FXObject instance$, int depNum$, int startPos$, int endPos$, int newLength$,
            int phase$) {
        switch (depNum$) {
            case DEP$HUDLayer$_$__DIR__:
                // Only notifications from that script object count; any other instance on number 0
                // returns false.
                if (instance$ == HUDLayer.$script$torvonix$HUDLayer$) {
                    invalidate$ForPart$181$$dir$ol$3(phase$);
                    return true;
                }
                return false;
            default:
                return super.update$(instance$, depNum$, startPos$, endPos$, newLength$, phase$);
        }
    }

    @Override
    public Object get$(int varNum$) {
        switch (varNum$) {
            case VOFF$ForPart$181$i:
                return get$ForPart$181$i();
            case VOFF$ForPart$181$index:
                return get$ForPart$181$index();
            // left and step have no getters, so their fields are returned directly.
            case VOFF$ForPart$181$left:
                return $ForPart$181$left;
            case VOFF$ForPart$181$step:
                return $ForPart$181$step;
            case VOFF$ForPart$181$$x$ol$1:
                return get$ForPart$181$$x$ol$1();
            case VOFF$ForPart$181$$y$ol$2:
                return get$ForPart$181$$y$ol$2();
            case VOFF$ForPart$181$$dir$ol$3:
                return get$ForPart$181$$dir$ol$3();
            case VOFF$ForPart$181$$url$ol$4:
                return get$ForPart$181$$url$ol$4();
            case VOFF$ForPart$181$$image$ol$0:
                return get$ForPart$181$$image$ol$0();
            default:
                return super.get$(varNum$);
        }
    }

    @Override
    public void set$(int varNum$, Object object$) {
        // set$ writes fields directly, with no flag change and no invalidation. Writing i
        // therefore does not move x, and a written bound slot keeps its flags.
        switch (varNum$) {
            case VOFF$ForPart$181$i:
                $ForPart$181$i = Util.objectToInt(object$);
                return;
            case VOFF$ForPart$181$index:
                $ForPart$181$index = Util.objectToInt(object$);
                return;
            case VOFF$ForPart$181$left:
                $ForPart$181$left = Util.objectToFloat(object$);
                return;
            case VOFF$ForPart$181$step:
                $ForPart$181$step = Util.objectToFloat(object$);
                return;
            case VOFF$ForPart$181$$x$ol$1:
                $ForPart$181$$x$ol$1 = Util.objectToFloat(object$);
                return;
            case VOFF$ForPart$181$$y$ol$2:
                $ForPart$181$$y$ol$2 = Util.objectToFloat(object$);
                return;
            case VOFF$ForPart$181$$dir$ol$3:
                $ForPart$181$$dir$ol$3 = (String) object$;
                return;
            case VOFF$ForPart$181$$url$ol$4:
                $ForPart$181$$url$ol$4 = (String) object$;
                return;
            case VOFF$ForPart$181$$image$ol$0:
                $ForPart$181$$image$ol$0 = (Image) object$;
                return;
            default:
                super.set$(varNum$, object$);
                return;
        }
    }

    @Override
    public void invalidate$(int varNum$, int startPos$, int endPos$, int newLength$, int phase$) {
        switch (varNum$) {
            case VOFF$ForPart$181$$dir$ol$3:
                invalidate$ForPart$181$$dir$ol$3(phase$);
                return;
            case VOFF$ForPart$181$$url$ol$4:
                invalidate$ForPart$181$$url$ol$4(phase$);
                return;
            case VOFF$ForPart$181$$image$ol$0:
                invalidate$ForPart$181$$image$ol$0(phase$);
                return;
            default:
                super.invalidate$(varNum$, startPos$, endPos$, newLength$, phase$);
                return;
        }
    }

    @Override
    public int varChangeBits$(int varNum$, int clearBits$, int setBits$) {
        // Returns the slot's new flags: clearBits$ is removed before setBits$ is added, so
        // clearing -1 and setting 8 leaves exactly 8.
        switch (varNum$) {
            case VOFF$ForPart$181$i:
                return VFLG$ForPart$181$i = (short) (VFLG$ForPart$181$i & ~clearBits$ | setBits$);
            case VOFF$ForPart$181$index:
                return VFLG$ForPart$181$index = (short) (VFLG$ForPart$181$index & ~clearBits$ | setBits$);
            case VOFF$ForPart$181$left:
                return VFLG$ForPart$181$left = (short) (VFLG$ForPart$181$left & ~clearBits$ | setBits$);
            case VOFF$ForPart$181$step:
                return VFLG$ForPart$181$step = (short) (VFLG$ForPart$181$step & ~clearBits$ | setBits$);
            case VOFF$ForPart$181$$x$ol$1:
                return VFLG$ForPart$181$$x$ol$1 = (short) (VFLG$ForPart$181$$x$ol$1 & ~clearBits$ | setBits$);
            case VOFF$ForPart$181$$y$ol$2:
                return VFLG$ForPart$181$$y$ol$2 = (short) (VFLG$ForPart$181$$y$ol$2 & ~clearBits$ | setBits$);
            case VOFF$ForPart$181$$dir$ol$3:
                return VFLG$ForPart$181$$dir$ol$3 = (short) (VFLG$ForPart$181$$dir$ol$3 & ~clearBits$ | setBits$);
            case VOFF$ForPart$181$$url$ol$4:
                return VFLG$ForPart$181$$url$ol$4 = (short) (VFLG$ForPart$181$$url$ol$4 & ~clearBits$ | setBits$);
            case VOFF$ForPart$181$$image$ol$0:
                return VFLG$ForPart$181$$image$ol$0 = (short) (VFLG$ForPart$181$$image$ol$0 & ~clearBits$ | setBits$);
            default:
                return super.varChangeBits$(varNum$, clearBits$, setBits$);
        }
    }

    /**
     * Stores the element through the three-argument constructor, then runs initialize$(false).
     */
    public ForPart$181(int i, int index) {
        this(i, index, false);
        initialize$(false);
    }

    /**
     * The element and its position are stored after super(dummy); the symbol's place follows
     * from the element: element 2 gives x 75.
     */
    public ForPart$181(int i, int index, boolean dummy) {
        super(dummy);
        $ForPart$181$i = i;
        $ForPart$181$index = index;
        // x and y are computed once here and are not bound, so a later set$ of i, left or step
        // leaves them unchanged.
        $ForPart$181$$x$ol$1 = $ForPart$181$left + i * $ForPart$181$step;
        $ForPart$181$$y$ol$2 = $ForPart$181$left;
    }

    /**
     * Returns this part's hp symbol, building it on the first call. Its image stays bound to
     * image$ol$0; x and y are given once.
     */
    @ScriptPrivate
    public ImageView doit$$180() {
        // The view is cached, so repeated calls return the same node and x and y are never set
        // twice.
        if (symbol != null) {
            return symbol;
        }
        // When 0x08 is the only one of 0x18 that is set, as in the initial 781, the image's
        // defaults are applied before the view is built.
        if ((VFLG$ForPart$181$$image$ol$0 & 0x18) == 8) {
            applyDefaults$(VOFF$ForPart$181$$image$ol$0);
        }
        // The view is built with the dummy flag and this part as its outer object. It is then set
        // up by hand: initVars$, the per-slot loop, then complete$.
        HUDLayer$1$1ForPart$181$1ImageView$ObjLit$22 view = new HUDLayer$1$1ForPart$181$1ImageView$ObjLit$22(this, true);
        view.initVars$();
        // x and y are cleared to bit 8 alone so the loop writes them from this part; every other
        // slot takes the view's default.
        view.varChangeBits$(ImageView.VOFF$x, -1, 8);
        view.varChangeBits$(ImageView.VOFF$y, -1, 8);
        int viewCount = view.count$();
        // The map is filled by the literal class's static block, which ran at the new above.
        short[] viewMap = HUDLayer.GETMAP$ImageView$ObjLit$22();
        for (int viewI = 0; viewI < viewCount; viewI++) {
            view.varChangeBits$(viewI, 0, 8);
            switch (viewMap[viewI]) {
                case 1:
                    view.set$x(get$ForPart$181$$x$ol$1());
                    break;
                case 2:
                    view.set$y(get$ForPart$181$$y$ol$2());
                    break;
                default:
                    view.applyDefaults$(viewI);
                    break;
            }
        }
        view.complete$();
        symbol = view;
        return symbol;
    }
}
