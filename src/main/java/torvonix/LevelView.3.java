package torvonix;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;

import javafx.scene.CustomNode;

/**
 * ## LevelView
 * 
 * LevelView is the CustomNode that displays a slice of the room
 * around the imp.
 */
@Public
public class LevelView extends CustomNode implements FXObject, Offset$Mixin {
    private static int VCNT$ = -1;
    /**
     * The offset flags start from the Offset mixin's defaults with the lowest bit added.
     */
    public short VFLG$xOffset = (short) (Offset.VFLG$xOffset | 1);
    public short VFLG$yOffset = (short) (Offset.VFLG$yOffset | 1);
    public short VFLG$frame = 65;
    private short VFLG$_$g2 = 781;
    private short VFLG$_$h2 = 781;
    public short VFLG$gameEnds = 769;
    public short VFLG$LevelView$grb = 1;
    public short VFLG$LevelView$room = 1;
    public short VFLG$LevelView$imp = 1;
    public short VFLG$LevelView$control = 1;
    private short VFLG$clouds = 1;
    public short VFLG$LevelView$treetops = 1;
    public short VFLG$LevelView$torchLights = 1;
    public short VFLG$LevelView$items = 1;
    private short VFLG$hud = 1;
    public short VFLG$LevelView$gateWatcher = 1;
    public short VFLG$LevelView$layers = 1;
    public short VFLG$LevelView$$xOffset$ol$0 = 781;
    public short VFLG$LevelView$$yOffset$ol$1 = 781;
    public short VFLG$LevelView$$xOffset$ol$2 = 781;
    public short VFLG$LevelView$$yOffset$ol$3 = 781;
    public short VFLG$LevelView$$frame$ol$4 = 781;
    public short VFLG$LevelView$$frame$ol$5 = 781;
    public short VFLG$LevelView$$xOffset$ol$6 = 781;
    public short VFLG$LevelView$$yOffset$ol$7 = 781;
    public short VFLG$LevelView$$xOffset$ol$8 = 781;
    public short VFLG$LevelView$$yOffset$ol$9 = 781;
    public short VFLG$LevelView$$frame$ol$10 = 781;
    public short VFLG$LevelView$$xOffset$ol$11 = 781;
    public short VFLG$LevelView$$yOffset$ol$12 = 781;
    public short VFLG$LevelView$$imp$ol$13 = 781;
    public short VFLG$LevelView$$frame$ol$14 = 781;
    public short VFLG$LevelView$$xOffset$ol$15 = 781;
    public short VFLG$LevelView$$yOffset$ol$16 = 781;
    public short VFLG$LevelView$$imp$ol$17 = 781;
    public short VFLG$LevelView$$imp$ol$18 = 781;
    public short VFLG$LevelView$$frame$ol$19 = 781;
    private short VFLG$_$N2 = 781;
    private short VFLG$_$O2 = 781;
    private short VFLG$_$P2 = 781;
    private short VFLG$_$Q2 = 781;
    private short VFLG$_$R2 = 781;
    private short VFLG$_$S2 = 781;
    private short VFLG$_$T2 = 781;
    public short VFLG$LevelView$$content$ol$21 = 781;
    private static int DCNT$ = -1;
    private static int FCNT$ = -1;

    // Updates the flag bits of the variable with the given index, relative to VCNT$
    @Override
    public int varChangeBits$(int varNum$, int clearBits$, int setBits$) {
        // Variable numbers are relative to VCNT$, so this view's own flags sit at fixed negative
        // distances below it. Unlisted distances, including the gaps between -16 and -9 and at -2,
        // belong to the superclass.
        switch (varNum$ - VCNT$) {
            case -52:
                // Clears first, then sets, so a bit named in both masks ends up set. The result is
                // narrowed to a short.
                return VFLG$xOffset = (short) (VFLG$xOffset & ~clearBits$ | setBits$);
            case -51:
                return VFLG$yOffset = (short) (VFLG$yOffset & ~clearBits$ | setBits$);
            case -50:
                return VFLG$frame = (short) (VFLG$frame & ~clearBits$ | setBits$);
            case -49:
                return VFLG$_$g2 = (short) (VFLG$_$g2 & ~clearBits$ | setBits$);
            case -48:
                return VFLG$_$h2 = (short) (VFLG$_$h2 & ~clearBits$ | setBits$);
            case -47:
                return VFLG$gameEnds = (short) (VFLG$gameEnds & ~clearBits$ | setBits$);
            case -46:
                return VFLG$LevelView$grb = (short) (VFLG$LevelView$grb & ~clearBits$ | setBits$);
            case -45:
                return VFLG$LevelView$room = (short) (VFLG$LevelView$room & ~clearBits$ | setBits$);
            case -44:
                return VFLG$LevelView$imp = (short) (VFLG$LevelView$imp & ~clearBits$ | setBits$);
            case -43:
                return VFLG$LevelView$control = (short) (VFLG$LevelView$control & ~clearBits$ | setBits$);
            case -42:
                return VFLG$clouds = (short) (VFLG$clouds & ~clearBits$ | setBits$);
            case -41:
                return VFLG$LevelView$treetops = (short) (VFLG$LevelView$treetops & ~clearBits$ | setBits$);
            case -40:
                return VFLG$LevelView$torchLights = (short) (VFLG$LevelView$torchLights & ~clearBits$ | setBits$);
            case -39:
                return VFLG$LevelView$items = (short) (VFLG$LevelView$items & ~clearBits$ | setBits$);
            case -38:
                return VFLG$hud = (short) (VFLG$hud & ~clearBits$ | setBits$);
            case -37:
                return VFLG$LevelView$gateWatcher = (short) (VFLG$LevelView$gateWatcher & ~clearBits$ | setBits$);
            case -36:
                return VFLG$LevelView$layers = (short) (VFLG$LevelView$layers & ~clearBits$ | setBits$);
            case -35:
                return VFLG$LevelView$$xOffset$ol$0 = (short) (VFLG$LevelView$$xOffset$ol$0 & ~clearBits$ | setBits$);
            case -34:
                return VFLG$LevelView$$yOffset$ol$1 = (short) (VFLG$LevelView$$yOffset$ol$1 & ~clearBits$ | setBits$);
            case -33:
                return VFLG$LevelView$$xOffset$ol$2 = (short) (VFLG$LevelView$$xOffset$ol$2 & ~clearBits$ | setBits$);
            case -32:
                return VFLG$LevelView$$yOffset$ol$3 = (short) (VFLG$LevelView$$yOffset$ol$3 & ~clearBits$ | setBits$);
            case -31:
                return VFLG$LevelView$$frame$ol$4 = (short) (VFLG$LevelView$$frame$ol$4 & ~clearBits$ | setBits$);
            case -30:
                return VFLG$LevelView$$frame$ol$5 = (short) (VFLG$LevelView$$frame$ol$5 & ~clearBits$ | setBits$);
            case -29:
                return VFLG$LevelView$$xOffset$ol$6 = (short) (VFLG$LevelView$$xOffset$ol$6 & ~clearBits$ | setBits$);
            case -28:
                return VFLG$LevelView$$yOffset$ol$7 = (short) (VFLG$LevelView$$yOffset$ol$7 & ~clearBits$ | setBits$);
            case -27:
                return VFLG$LevelView$$xOffset$ol$8 = (short) (VFLG$LevelView$$xOffset$ol$8 & ~clearBits$ | setBits$);
            case -26:
                return VFLG$LevelView$$yOffset$ol$9 = (short) (VFLG$LevelView$$yOffset$ol$9 & ~clearBits$ | setBits$);
            case -25:
                return VFLG$LevelView$$frame$ol$10 = (short) (VFLG$LevelView$$frame$ol$10 & ~clearBits$ | setBits$);
            case -24:
                return VFLG$LevelView$$xOffset$ol$11 = (short) (VFLG$LevelView$$xOffset$ol$11 & ~clearBits$ | setBits$);
            case -23:
                return VFLG$LevelView$$yOffset$ol$12 = (short) (VFLG$LevelView$$yOffset$ol$12 & ~clearBits$ | setBits$);
            case -22:
                return VFLG$LevelView$$imp$ol$13 = (short) (VFLG$LevelView$$imp$ol$13 & ~clearBits$ | setBits$);
            case -21:
                return VFLG$LevelView$$frame$ol$14 = (short) (VFLG$LevelView$$frame$ol$14 & ~clearBits$ | setBits$);
            case -20:
                return VFLG$LevelView$$xOffset$ol$15 = (short) (VFLG$LevelView$$xOffset$ol$15 & ~clearBits$ | setBits$);
            case -19:
                return VFLG$LevelView$$yOffset$ol$16 = (short) (VFLG$LevelView$$yOffset$ol$16 & ~clearBits$ | setBits$);
            case -18:
                return VFLG$LevelView$$imp$ol$17 = (short) (VFLG$LevelView$$imp$ol$17 & ~clearBits$ | setBits$);
            case -17:
                return VFLG$LevelView$$imp$ol$18 = (short) (VFLG$LevelView$$imp$ol$18 & ~clearBits$ | setBits$);
            case -16:
                return VFLG$LevelView$$frame$ol$19 = (short) (VFLG$LevelView$$frame$ol$19 & ~clearBits$ | setBits$);
            case -9:
                return VFLG$_$N2 = (short) (VFLG$_$N2 & ~clearBits$ | setBits$);
            case -8:
                return VFLG$_$O2 = (short) (VFLG$_$O2 & ~clearBits$ | setBits$);
            case -7:
                return VFLG$_$P2 = (short) (VFLG$_$P2 & ~clearBits$ | setBits$);
            case -6:
                return VFLG$_$Q2 = (short) (VFLG$_$Q2 & ~clearBits$ | setBits$);
            case -5:
                return VFLG$_$R2 = (short) (VFLG$_$R2 & ~clearBits$ | setBits$);
            case -4:
                return VFLG$_$S2 = (short) (VFLG$_$S2 & ~clearBits$ | setBits$);
            case -3:
                return VFLG$_$T2 = (short) (VFLG$_$T2 & ~clearBits$ | setBits$);
            case -1:
                return VFLG$LevelView$$content$ol$21 = (short) (VFLG$LevelView$$content$ol$21 & ~clearBits$ | setBits$);
            // Any number not owned by this class is passed up the chain unchanged.
            default:
                return super.varChangeBits$(varNum$, clearBits$, setBits$);
        }
    }

    public LevelView() {
        // Runs the shared setup without initializing, then initializes once all of this class's
        // counts are in place.
        this(false);
        initialize$(true);
    }

    /**
     * This form only records the variable, dependency and function counts. It never calls
     * initialize$, so whoever uses it must do that.
     */
    public LevelView(boolean dummy) {
        super(dummy);
        VCNT$();
        DCNT$();
        FCNT$();
    }

    @Override
    public void userInit$() {
        // The superclass runs first, so the Offset mixin's hook sees an initialized node.
        super.userInit$();
        Offset.userInit$(this);
    }

    @Override
    public void postInit$() {
        // Same order as userInit$: the base class finishes before the mixin's post-init step.
        super.postInit$();
        Offset.postInit$(this);
    }

    /*
     * centerOnImp 
     * normally sets the xOffset and yOffset such that the imp is dead center within the viewport
     * however near the edges it instead clamps the x or y so the view stays on the borders of the room
     */
    @ScriptPrivate
    public void centerOnImp() {
        LevelView receiver$ = this;
        // A missing control or imp counts as position 0. A missing room counts as zero tiles wide,
        // so the bound becomes the full screen width.
        Imp xImp = get$LevelView$control() != null ? get$LevelView$control().get$imp() : null;
        // Centers the imp horizontally. With a 640-wide screen and the imp at x 100, the offset is
        // -100 + 320 = 220, which the next clamp lowers to 0.
        set$xOffset(-(xImp != null ? xImp.get$xPos() : 0) + Config.get$SCREEN_WIDTH() / 2);
        // A positive offset would show empty space left of the room, so the offset is capped at 0.
        if (get$xOffset() > 0) {
            set$xOffset(0);
        }
        // The right bound is the screen width minus the room width in pixels, applied after the
        // left clamp so it wins when the room is narrower than the screen. For example, with a
        // 640-wide screen and a 20-tile room of 16-pixel tiles, the bound is 640 - 320 = 320, so
        // the offset becomes 320 even though the previous step set it to 0.
        if (Config.get$SCREEN_WIDTH()
                - (get$LevelView$room() != null ? get$LevelView$room().get$width() : 0) * Config.get$TILE_SIZE()
                > get$xOffset()) {
            set$xOffset(Config.get$SCREEN_WIDTH()
                    - (get$LevelView$room() != null ? get$LevelView$room().get$width() : 0) * Config.get$TILE_SIZE());
        }
        // The imp is looked up again rather than reusing xImp, so the vertical step reads the
        // control's current imp.
        Imp yImp = get$LevelView$control() != null ? get$LevelView$control().get$imp() : null;
        set$yOffset(-(yImp != null ? yImp.get$yPos() : 0) + Config.get$SCREEN_HEIGHT() / 2);
        if (get$yOffset() > 0) {
            set$yOffset(0);
        }
        // Same ordering as the horizontal case: the bottom bound is applied last and overrides the
        // top clamp when the room is shorter than the screen.
        if (Config.get$SCREEN_HEIGHT()
                - (get$LevelView$room() != null ? get$LevelView$room().get$height() : 0) * Config.get$TILE_SIZE()
                > get$yOffset()) {
            set$yOffset(Config.get$SCREEN_HEIGHT()
                    - (get$LevelView$room() != null ? get$LevelView$room().get$height() : 0) * Config.get$TILE_SIZE());
        }
    }
}
