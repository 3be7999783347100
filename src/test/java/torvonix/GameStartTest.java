/*
 * Drives the launched game one 40 ms frame at a time and checks what the start screen shows, how
 * the imp walks and strikes, that the view scrolls with it, that torch lights keep changing size,
 * and that leaving the room on the right swaps in a new room. Every test first runs one frame, so
 * the scene has ticked once before it is inspected.
 */
package torvonix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.input.KeyCode;
import javafx.scene.shape.Circle;

import torvonix.layers.TreetopLayer;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The game from its start, with the clock advanced by hand: one frame is 40 ms. */
class GameStartTest {
    private TestGame game;
    private Scene scene;
    private LevelView view;
    private Imp imp;

    @BeforeEach
    void start() throws Exception {
        game = new TestGame();
        scene = game.scene;
        view = game.view;
        imp = game.imp;
        game.frames(1);
    }

    @Test
    void startShowsTheRoomItsBlobsTheImpAndTheHud() throws Exception {
        List<Node> nodes = game.shown();
        GameRoom room = view.get$LevelView$room();
        assertEquals(30, room.get$width());
        assertEquals(624, room.size$tiles());
        // Every tile must be somewhere in the scene tree, not only in the room's list.
        for (int i = 0; i < room.size$tiles(); i++) {
            assertTrue(nodes.contains(room.elem$tiles(i)));
        }
        assertEquals(3, nodes.stream().filter(n -> n instanceof Enemy).count());
        assertTrue(nodes.contains(imp));
        assertEquals(128, imp.get$xPos());
        assertEquals(118, imp.get$yPos());
        assertTrue(nodes.stream().anyMatch(n -> n instanceof HUDLayer));
        // Treetop i stands 17 px above tree i.
        TreetopLayer treetops = view.get$LevelView$treetops();
        assertTrue(treetops.size$trees() > 1);
        assertEquals(treetops.size$trees(), treetops.size$treetops());
        for (int i = 0; i < treetops.size$trees(); i++) {
            // Trees are in tile units and treetops are in pixels: a tree at tile (3, 5) gives a
            // treetop at x 96 and y 5 × 32 − 17 = 143.
            assertEquals(treetops.elem$trees(i).get$xPos() * 32, treetops.elem$treetops(i).get$x());
            assertEquals(treetops.elem$trees(i).get$yPos() * 32 - 17, treetops.elem$treetops(i).get$y());
        }
    }

    /** Walks down for 50 frames from y, 3 px a frame, and checks that the view follows. */
    private void walkDownFrom(int y) {
        scene.fireKey(KeyCode.VK_DOWN, true);
        for (int frame = 1; frame <= 50; frame++) {
            game.frames(1);
            // The position is checked every frame, so a skipped or doubled step fails at the frame
            // where it happens and not only in the total.
            assertEquals(y + 3 * frame, imp.get$yPos());
        }
        scene.fireKey(KeyCode.VK_DOWN, false);
        // The frame after the release must not move the imp, so y stays at y + 150.
        game.frames(1);
        assertEquals(y + 150, imp.get$yPos());
        // The offset keeps the imp at mid-height: starting from 118 the imp ends at 268, and the
        // view shifts by half the screen height minus 268.
        assertEquals(Config.get$SCREEN_HEIGHT() / 2 - (y + 150), view.get$yOffset());
    }

    @Test
    void arrowKeysMoveTheImpThreePixelsAFrameAndTheViewFollows() {
        walkDownFrom(118);
        assertEquals(128, imp.get$xPos());
        // Walking straight down leaves x and the horizontal offset unchanged.
        assertEquals(0, view.get$xOffset());
    }

    @Test
    void spaceStrikes() {
        scene.fireKey(KeyCode.VK_SPACE, true);
        game.frames(1);
        assertEquals(Action.STRIKING, imp.get$status().get$action());
        // Six more frames (240 ms) end the strike.
        game.frames(6);
        assertEquals(Action.STANDING, imp.get$status().get$action());
    }

    @Test
    void torchesStillFlickerAfterTwoSecondsOfPlay() {
        game.frames(50);
        boolean enlarged = false;
        // The check starts after two seconds of play, and then at least one light must be scaled
        // above 1 in one of the next FPS frames.
        for (int frame = 0; frame < Config.get$FPS(); frame++) {
            game.frames(1);
            for (int i = 0; i < view.get$LevelView$torchLights().get$LightLayer$lights().size(); i++) {
                Circle light = view.get$LevelView$torchLights().get$LightLayer$lights().get(i);
                enlarged |= light.$scaleX > 1;
            }
        }
        assertTrue(enlarged);
    }

    @Test
    void walkingOffTheRightEdgeLoadsARoomThatFollowsTheView() throws Exception {
        GameRoom first = view.get$LevelView$room();
        imp.set$xPos(900);
        imp.set$yPos(367);
        scene.fireKey(KeyCode.VK_RIGHT, true);
        // The loop stops as soon as the room changes, so the imp's place is read in the frame the
        // new room loads; 30 frames caps a walk that never reaches the edge.
        for (int frame = 0; frame < 30 && view.get$LevelView$room() == first; frame++) {
            game.frames(1);
        }
        scene.fireKey(KeyCode.VK_RIGHT, false);
        GameRoom room = view.get$LevelView$room();
        assertNotSame(first, room);
        assertTrue(game.shown().contains(room));
        assertEquals(624, room.size$tiles());
        assertEquals(3, view.get$LevelView$control().size$enemies());
        // The new room places the imp at x 20, y 118.
        assertEquals(20, imp.get$xPos());
        assertEquals(118, imp.get$yPos());
        // Only the new room's Control moves the imp, and the new room's tiles scroll with the view.
        imp.set$xPos(128);
        walkDownFrom(118);
        // A zero offset would let the tile check below pass without any scrolling.
        assertNotEquals(0, view.get$yOffset());
        assertEquals(view.get$yOffset(), room.elem$tiles(0).get$yOffset());
    }
}
