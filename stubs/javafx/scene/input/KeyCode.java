// Stand-in for the JavaFX 1.x class javafx.scene.input.KeyCode, written from the project's calls.
package javafx.scene.input;

/** The keys the project tells apart. Each has the name of its java.awt.event.KeyEvent code. */
public enum KeyCode {
    VK_UP, VK_DOWN, VK_LEFT, VK_RIGHT, VK_SPACE, VK_I, VK_E
}
