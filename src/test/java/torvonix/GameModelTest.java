/*
 * Checks walking, striking and contact damage by firing key events into the scene and advancing
 * the clock a set number of 40 ms frames, then reading the state of the imp and the enemies. Each
 * test starts from a freshly launched game, so positions and HP begin at their start values.
 */
package torvonix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javafx.scene.Scene;
import javafx.scene.input.KeyCode;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The rules of walking, striking and getting hurt, on the game as Torvonix starts it. */
class GameModelTest {
    private TestGame game;
    private Scene scene;
    private Imp imp;
    private Control control;

    @BeforeEach
    void start() throws Exception {
        game = new TestGame();
        scene = game.scene;
        imp = game.imp;
        control = game.view.get$LevelView$control();
    }

    @Test
    void arrowKeysWalkTheImpUntilASolidTile() {
        scene.fireKey(KeyCode.VK_LEFT, true);
        game.frames(1);
        // The imp starts at x 128, so one frame of walking left at 3 px a frame gives 125.
        assertEquals(125, imp.get$xPos());
        assertEquals(Direction.LEFT, imp.get$status().get$dir());
        // rock_w_i fills column 1 (x 32..64) of the imp's row.
        game.frames(40);
        int stopped = imp.get$xPos();
        // The bound allows 64 to 66 for the imp's offset edge, because a 3 px step may end
        // anywhere short of the rock's right edge at 64.
        assertTrue(stopped + 6 >= 64 && stopped + 6 < 67, "imp bounds stop at the rock: " + stopped);
        scene.fireKey(KeyCode.VK_LEFT, false);
        // Releasing the key sets standing at once, before any frame runs.
        assertEquals(Action.STANDING, imp.get$status().get$action());
        scene.fireKey(KeyCode.VK_DOWN, true);
        game.frames(2);
        // From the start y of 118, two frames down at 3 px each give 124.
        assertEquals(124, imp.get$yPos());
        scene.fireKey(KeyCode.VK_DOWN, false);
    }

    @Test
    void aStrikeKillsABlobWhichIsRemovedAfterDying() {
        Enemy blob = control.elem$enemies(0);
        imp.set$xPos(blob.get$xPos() - 40);
        imp.set$yPos(blob.get$yPos());
        scene.fireKey(KeyCode.VK_RIGHT, true);
        scene.fireKey(KeyCode.VK_RIGHT, false);
        scene.fireKey(KeyCode.VK_SPACE, true);
        game.frames(1);
        assertFalse(blob.get$alive());
        // The dead blob stays in the list while it dies, and 16 frames later it is gone.
        assertEquals(3, control.size$enemies());
        game.frames(16);
        assertEquals(2, control.size$enemies());
        assertNotSame(blob, control.elem$enemies(0));
        // HP 3 shows that the imp took no touch damage at 40 px from the blob.
        assertEquals(3, imp.get$status().get$curHP());
    }

    @Test
    void touchingABlobCostsOneHpOncePerRecoveryTime() {
        Enemy blob = control.elem$enemies(0);
        // The overlap is set again before each frame, so contact happens however either one moved
        // in the frame before.
        imp.set$xPos(blob.get$xPos());
        imp.set$yPos(blob.get$yPos());
        game.frames(1);
        assertEquals(2, imp.get$status().get$curHP());
        imp.set$xPos(blob.get$xPos());
        imp.set$yPos(blob.get$yPos());
        game.frames(1);
        // A second touch right after the first costs nothing, but after 24 more frames (960 ms)
        // the next touch costs one HP.
        assertEquals(2, imp.get$status().get$curHP());
        game.frames(24);
        imp.set$xPos(blob.get$xPos());
        imp.set$yPos(blob.get$yPos());
        game.frames(1);
        assertEquals(1, imp.get$status().get$curHP());
    }
}
