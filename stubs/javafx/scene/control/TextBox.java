// Stand-in for the JavaFX 1.x class javafx.scene.control.TextBox, written from the project's calls.
package javafx.scene.control;

/**
 * A text box.
 */
public class TextBox extends TextInputControl {

    private static int VCNT$ = TextInputControl.VCNT$();

    public TextBox(boolean dummy) {
        super(dummy);
    }

    public TextBox() {
        this(false);
        initialize$(true);
    }

    public static int VCNT$() {
        return VCNT$;
    }

    public static int DCNT$() {
        return TextInputControl.DCNT$();
    }

    @Override
    public int count$() {
        return VCNT$();
    }
}
