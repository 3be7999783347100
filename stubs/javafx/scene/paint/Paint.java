// Stand-in for the JavaFX 1.x class javafx.scene.paint.Paint, written from the project's calls.
package javafx.scene.paint;

import com.sun.javafx.runtime.FXBase;

/**
 * A paint for a shape's fill or stroke.
 */
public abstract class Paint extends FXBase {

    private static int VCNT$ = FXBase.VCNT$();

    public Paint(boolean dummy) {
        super(dummy);
    }

    public Paint() {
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
}
