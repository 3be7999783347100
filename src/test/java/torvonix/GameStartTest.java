package torvonix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.javafx.runtime.Entry;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.input.KeyCode;
import javafx.stage.Stage;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The game from its start, with the clock advanced by hand: one frame is 40 ms. */
class GameStartTest {
    private Scene scene;
    private LevelView view;
    private Imp imp;

    @BeforeEach
    void start() throws Exception {
        scene = ((Stage) Entry.launch(Torvonix.class)).get$scene();
        view = (LevelView) shown().stream().filter(n -> n instanceof LevelView).findFirst().orElseThrow();
        imp = view.get$LevelView$imp();
        Entry.advance(40);
    }

    /** Every node the scene shows, walked through the stand-in's children. */
    private List<Node> shown() throws Exception {
        List<Node> nodes = new ArrayList<>();
        for (int i = 0; i < scene.size$content(); i++) {
            walk(scene.elem$content(i), nodes);
        }
        return nodes;
    }

    private static void walk(Node node, List<Node> nodes) throws Exception {
        Method count = Node.class.getDeclaredMethod("children$");
        Method child = Node.class.getDeclaredMethod("child$", int.class);
        count.setAccessible(true);
        child.setAccessible(true);
        if (node != null) {
            nodes.add(node);
            for (int i = 0; i < (Integer) count.invoke(node); i++) {
                walk((Node) child.invoke(node, i), nodes);
            }
        }
    }

    @Test
    void startShowsTheRoomItsBlobsTheImpAndTheHud() throws Exception {
        List<Node> nodes = shown();
        GameRoom room = view.get$LevelView$room();
        assertEquals(30, room.get$width());
        assertEquals(624, room.size$tiles());
        for (int i = 0; i < room.size$tiles(); i++) {
            assertTrue(nodes.contains(room.elem$tiles(i)));
        }
        assertEquals(3, nodes.stream().filter(n -> n instanceof Enemy).count());
        assertTrue(nodes.contains(imp));
        assertEquals(128, imp.get$xPos());
        assertEquals(118, imp.get$yPos());
        assertTrue(nodes.stream().anyMatch(n -> n instanceof HUDLayer));
    }

    @Test
    void arrowKeysMoveTheImpThreePixelsAFrameAndTheViewFollows() {
        scene.fireKey(KeyCode.VK_DOWN, true);
        for (int frame = 1; frame <= 50; frame++) {
            Entry.advance(40);
            assertEquals(118 + 3 * frame, imp.get$yPos());
        }
        scene.fireKey(KeyCode.VK_DOWN, false);
        Entry.advance(40);
        assertEquals(128, imp.get$xPos());
        assertEquals(268, imp.get$yPos());
        assertEquals(Config.get$SCREEN_HEIGHT() / 2 - 268, view.get$yOffset());
        assertEquals(0, view.get$xOffset());
    }

    @Test
    void spaceStrikes() {
        scene.fireKey(KeyCode.VK_SPACE, true);
        Entry.advance(40);
        assertEquals(Action.STRIKING, imp.get$status().get$action());
        Entry.advance(6 * 40);
        assertEquals(Action.STANDING, imp.get$status().get$action());
    }

    @Test
    void walkingOffTheRightEdgeLoadsARoomAndPutsTheImpOnTheLeft() throws Exception {
        GameRoom first = view.get$LevelView$room();
        imp.set$xPos(900);
        imp.set$yPos(367);
        scene.fireKey(KeyCode.VK_RIGHT, true);
        for (int frame = 0; frame < 30 && view.get$LevelView$room() == first; frame++) {
            Entry.advance(40);
        }
        assertNotSame(first, view.get$LevelView$room());
        assertTrue(shown().contains(view.get$LevelView$room()));
        assertEquals(624, view.get$LevelView$room().size$tiles());
        assertEquals(3, view.get$LevelView$control().size$enemies());
        assertEquals(20, imp.get$xPos());
        assertEquals(118, imp.get$yPos());
    }
}
