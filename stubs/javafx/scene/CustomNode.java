// Stand-in for the JavaFX 1.x class javafx.scene.CustomNode, written from the project's calls.
package javafx.scene;

/**
 * A node whose one child is what create() gives, made once when the node is complete.
 */
public abstract class CustomNode extends Node {

    private static int VCNT$ = Node.VCNT$();

    public CustomNode(boolean dummy) {
        super(dummy);
    }

    public CustomNode() {
        this(false);
        initialize$(true);
    }

    public static int VCNT$() {
        return VCNT$;
    }

    public static int DCNT$() {
        return Node.DCNT$();
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    private Node child;
    private boolean created;

    public static int FCNT$() {
        return Node.FCNT$();
    }

    /** The node's content; subclasses give it. */
    public Node create() {
        return null;
    }

    /** Once the node is initialized, makes its child with create(), a single time. */
    @Override
    public void complete$() {
        super.complete$();
        if (!created) {
            created = true;
            child = create();
        }
    }

    @Override
    protected int children$() {
        return child == null ? 0 : 1;
    }

    @Override
    protected Node child$(int index) {
        return child;
    }
}
