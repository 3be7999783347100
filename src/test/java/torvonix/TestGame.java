package torvonix;

import com.sun.javafx.runtime.Entry;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.stage.Stage;

/** The game as Torvonix starts it, with the clock advanced by hand: one frame is 40 ms. */
final class TestGame {
    final Scene scene;
    final LevelView view;
    final Imp imp;

    TestGame() throws Exception {
        scene = ((Stage) Entry.launch(Torvonix.class)).get$scene();
        view = (LevelView) shown().stream().filter(n -> n instanceof LevelView).findFirst().orElseThrow();
        imp = view.get$LevelView$imp();
    }

    void frames(int n) {
        for (int i = 0; i < n; i++) {
            Entry.advance(40);
        }
    }

    /** Every node the scene shows, walked through the stand-in's children. */
    List<Node> shown() throws Exception {
        List<Node> nodes = new ArrayList<>();
        for (int i = 0; i < scene.size$content(); i++) {
            walk(scene.elem$content(i), nodes);
        }
        return nodes;
    }

    /** The child that a custom node shows: what its create() gave. */
    static Node child(Node node) throws Exception {
        Method child = Node.class.getDeclaredMethod("child$", int.class);
        child.setAccessible(true);
        return (Node) child.invoke(node, 0);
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
}
