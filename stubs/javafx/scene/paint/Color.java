// Stand-in for the JavaFX 1.x class javafx.scene.paint.Color, written from the project's calls.
package javafx.scene.paint;

import com.sun.javafx.runtime.FXBase;

/**
 * A color; the project uses its constants only.
 */
public class Color extends Paint {

    private static int VCNT$ = Paint.VCNT$();

    public Color(boolean dummy) {
        super(dummy);
    }

    public Color() {
        this(false);
        initialize$(true);
    }

    public static int VCNT$() {
        return VCNT$;
    }

    public static int DCNT$() {
        return Paint.DCNT$();
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    public static Color$Script $script$javafx$scene$paint$Color$ = new Color$Script(false);

    /**
     * The stub defines just these few constants, each holding one packed argb int. The library's
     * Color has many more constants and keeps red, green, blue and opacity as separate values.
     */
    private static final Color BLACK = new Color(0xFF000000);
    private static final Color TRANSPARENT = new Color(0x00000000);
    private static final Color WHITE = new Color(0xFFFFFFFF);
    private static final Color YELLOW = new Color(0xFFFFFF00);
    private static final Color RED = new Color(0xFFFF0000);
    private static final Color DARKGREY = new Color(0xFFA9A9A9);
    private static final Color LIGHTGREY = new Color(0xFFD3D3D3);

    /** Alpha, red, green and blue, 8 bits each. */
    private int argb;

    private Color(int argb) {
        this(false);
        this.argb = argb;
    }

    public static Color get$BLACK() {
        return BLACK;
    }

    public static Color get$TRANSPARENT() {
        return TRANSPARENT;
    }

    public static Color get$WHITE() {
        return WHITE;
    }

    public static Color get$YELLOW() {
        return YELLOW;
    }

    public static Color get$RED() {
        return RED;
    }

    public static Color get$DARKGREY() {
        return DARKGREY;
    }

    public static Color get$LIGHTGREY() {
        return LIGHTGREY;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Color && ((Color) o).argb == argb;
    }

    @Override
    public int hashCode() {
        return argb;
    }

    /** The script object: the color constants are its variables, which never change. */
    public static class Color$Script extends FXBase {
        public static int VOFF$BLACK = 0;
        public static int VOFF$TRANSPARENT = 1;
        public static int VOFF$LIGHTGREY = 2;

        public Color$Script(boolean dummy) {
            super(dummy);
        }
    }
}
