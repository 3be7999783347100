// Stand-in for the JavaFX 1.x class javafx.scene.text.FontWeight, written from the project's calls.
package javafx.scene.text;

/** The weight of a font. */
public enum FontWeight {
    BOLD
}
