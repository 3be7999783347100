// Stand-in for the JavaFX 1.x class javafx.scene.Cursor, written from the project's calls.
package javafx.scene;

import com.sun.javafx.runtime.FXBase;

/**
 * A mouse cursor; the scene only keeps it.
 */
public class Cursor extends FXBase {

    private static int VCNT$ = FXBase.VCNT$();

    public Cursor(boolean dummy) {
        super(dummy);
    }

    public Cursor() {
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

    private static final Cursor NONE = new Cursor();

    /** No cursor. */
    public static Cursor get$NONE() {
        return NONE;
    }
}
