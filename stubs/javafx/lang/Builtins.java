// Stand-in for the JavaFX 1.x runtime, written from the project's calls.
package javafx.lang;

/** The script's built-in functions. */
public final class Builtins {

    private Builtins() {
    }

    public static void println(Object value) {
        System.out.println(value);
    }
}
