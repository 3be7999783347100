// Stand-in for the JavaFX 1.x class javafx.scene.text.Font, written from the project's calls.
package javafx.scene.text;

import com.sun.javafx.runtime.FXBase;

/**
 * A font.
 */
public class Font extends FXBase {

    private static int VCNT$ = FXBase.VCNT$();

    public Font(boolean dummy) {
        super(dummy);
    }

    public Font() {
        this(false);
        initialize$(true);
    }

    public static int VCNT$() {
        return VCNT$;
    }

    public static int DCNT$() {
        return FXBase.DCNT$();
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    /** A font of that family, weight and size; nothing draws text, so it holds nothing. */
    public static Font font(String family, FontWeight weight, float size) {
        return new Font();
    }
}
