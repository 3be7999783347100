// Stand-in for the JavaFX 1.x class javafx.scene.Node, written from the project's calls.
package javafx.scene;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.Entry;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.Util;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.MouseEvent;

/**
 * A node of the scene graph. It keeps its attributes as the code reads them back, takes the
 * keyboard focus, and knows enough of its geometry for the scene to hand mouse events to it.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class Node extends FXBase {

    private static int VCNT$;

    static {
        int count = FXBase.VCNT$();
        VOFF$visible = count++;
        VOFF$translateX = count++;
        VOFF$translateY = count++;
        VOFF$opacity = count++;
        VOFF$focusTraversable = count++;
        VOFF$focused = count++;
        VOFF$layoutX = count++;
        VOFF$layoutY = count++;
        VOFF$scaleX = count++;
        VOFF$scaleY = count++;
        VOFF$onKeyPressed = count++;
        VOFF$onKeyReleased = count++;
        VOFF$onMousePressed = count++;
        VOFF$onMouseDragged = count++;
        VOFF$onMouseReleased = count++;
        VCNT$ = count;
    }

    public Node(boolean dummy) {
        super(dummy);
    }

    public Node() {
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

    public static int VOFF$visible;
    public short VFLG$visible = 1;
    public boolean $visible = true;
    public boolean get$visible() { return $visible; }
    public boolean set$visible(boolean value) {
        if ((VFLG$visible & 0x200) != 0) restrictSet$(VFLG$visible);
        boolean old = $visible;
        int flags = VFLG$visible;
        VFLG$visible |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$visible(97);
            $visible = value;
            invalidate$visible(94);
            onReplace$visible(old, value);
        }
        VFLG$visible = (short) (VFLG$visible & ~7 | 1);
        return $visible;
    }
    public void invalidate$visible(int phase) {
        int state = VFLG$visible & 7;
        if ((state & phase) == state) {
            VFLG$visible = (short) (VFLG$visible & ~7 | phase >> 4);
            notifyDependents$(VOFF$visible, phase & ~0x22);
        }
    }
    public void onReplace$visible(boolean old, boolean value) { }

    public static int VOFF$translateX;
    public short VFLG$translateX = 1;
    public float $translateX;
    public float get$translateX() { return $translateX; }
    public float set$translateX(float value) {
        if ((VFLG$translateX & 0x200) != 0) restrictSet$(VFLG$translateX);
        float old = $translateX;
        int flags = VFLG$translateX;
        VFLG$translateX |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$translateX(97);
            $translateX = value;
            invalidate$translateX(94);
            onReplace$translateX(old, value);
        }
        VFLG$translateX = (short) (VFLG$translateX & ~7 | 1);
        return $translateX;
    }
    public void invalidate$translateX(int phase) {
        int state = VFLG$translateX & 7;
        if ((state & phase) == state) {
            VFLG$translateX = (short) (VFLG$translateX & ~7 | phase >> 4);
            notifyDependents$(VOFF$translateX, phase & ~0x22);
        }
    }
    public void onReplace$translateX(float old, float value) { }

    public static int VOFF$translateY;
    public short VFLG$translateY = 1;
    public float $translateY;
    public float get$translateY() { return $translateY; }
    public float set$translateY(float value) {
        if ((VFLG$translateY & 0x200) != 0) restrictSet$(VFLG$translateY);
        float old = $translateY;
        int flags = VFLG$translateY;
        VFLG$translateY |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$translateY(97);
            $translateY = value;
            invalidate$translateY(94);
            onReplace$translateY(old, value);
        }
        VFLG$translateY = (short) (VFLG$translateY & ~7 | 1);
        return $translateY;
    }
    public void invalidate$translateY(int phase) {
        int state = VFLG$translateY & 7;
        if ((state & phase) == state) {
            VFLG$translateY = (short) (VFLG$translateY & ~7 | phase >> 4);
            notifyDependents$(VOFF$translateY, phase & ~0x22);
        }
    }
    public void onReplace$translateY(float old, float value) { }

    public static int VOFF$opacity;
    public short VFLG$opacity = 1;
    public float $opacity = 1;
    public float set$opacity(float value) {
        if ((VFLG$opacity & 0x200) != 0) restrictSet$(VFLG$opacity);
        float old = $opacity;
        int flags = VFLG$opacity;
        VFLG$opacity |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            notifyDependents$(VOFF$opacity, 65);
            $opacity = value;
            notifyDependents$(VOFF$opacity, 92);
        }
        return $opacity;
    }

    public static int VOFF$focusTraversable;
    public short VFLG$focusTraversable = 1;
    public boolean $focusTraversable;
    public boolean set$focusTraversable(boolean value) {
        if ((VFLG$focusTraversable & 0x200) != 0) restrictSet$(VFLG$focusTraversable);
        boolean old = $focusTraversable;
        int flags = VFLG$focusTraversable;
        VFLG$focusTraversable |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            notifyDependents$(VOFF$focusTraversable, 65);
            $focusTraversable = value;
            notifyDependents$(VOFF$focusTraversable, 92);
        }
        return $focusTraversable;
    }

    public static int VOFF$focused;
    public short VFLG$focused = 1;
    public boolean $focused;
    public boolean get$focused() { return $focused; }
    public boolean set$focused(boolean value) {
        if ((VFLG$focused & 0x200) != 0) restrictSet$(VFLG$focused);
        boolean old = $focused;
        int flags = VFLG$focused;
        VFLG$focused |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            notifyDependents$(VOFF$focused, 65);
            $focused = value;
            notifyDependents$(VOFF$focused, 92);
        }
        return $focused;
    }

    public static int VOFF$layoutX;
    public short VFLG$layoutX = 1;
    public float $layoutX;
    public float set$layoutX(float value) {
        if ((VFLG$layoutX & 0x200) != 0) restrictSet$(VFLG$layoutX);
        float old = $layoutX;
        int flags = VFLG$layoutX;
        VFLG$layoutX |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            notifyDependents$(VOFF$layoutX, 65);
            $layoutX = value;
            notifyDependents$(VOFF$layoutX, 92);
        }
        return $layoutX;
    }

    public static int VOFF$layoutY;
    public short VFLG$layoutY = 1;
    public float $layoutY;
    public float set$layoutY(float value) {
        if ((VFLG$layoutY & 0x200) != 0) restrictSet$(VFLG$layoutY);
        float old = $layoutY;
        int flags = VFLG$layoutY;
        VFLG$layoutY |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            notifyDependents$(VOFF$layoutY, 65);
            $layoutY = value;
            notifyDependents$(VOFF$layoutY, 92);
        }
        return $layoutY;
    }

    public static int VOFF$scaleX;
    public short VFLG$scaleX = 1;
    public float $scaleX = 1;
    public float set$scaleX(float value) {
        if ((VFLG$scaleX & 0x200) != 0) restrictSet$(VFLG$scaleX);
        float old = $scaleX;
        int flags = VFLG$scaleX;
        VFLG$scaleX |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            notifyDependents$(VOFF$scaleX, 65);
            $scaleX = value;
            notifyDependents$(VOFF$scaleX, 92);
        }
        return $scaleX;
    }

    public static int VOFF$scaleY;
    public short VFLG$scaleY = 1;
    public float $scaleY = 1;
    public float set$scaleY(float value) {
        if ((VFLG$scaleY & 0x200) != 0) restrictSet$(VFLG$scaleY);
        float old = $scaleY;
        int flags = VFLG$scaleY;
        VFLG$scaleY |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            notifyDependents$(VOFF$scaleY, 65);
            $scaleY = value;
            notifyDependents$(VOFF$scaleY, 92);
        }
        return $scaleY;
    }

    public static int VOFF$onKeyPressed;
    public short VFLG$onKeyPressed = 1;
    public Function1<Void, ? super KeyEvent> $onKeyPressed;
    public Function1<Void, ? super KeyEvent> set$onKeyPressed(Function1<Void, ? super KeyEvent> value) {
        if ((VFLG$onKeyPressed & 0x200) != 0) restrictSet$(VFLG$onKeyPressed);
        Function1<Void, ? super KeyEvent> old = $onKeyPressed;
        int flags = VFLG$onKeyPressed;
        VFLG$onKeyPressed |= 0x18;
        if (!Checks.equals(old, value) || (flags & 0x10) == 0) {
            notifyDependents$(VOFF$onKeyPressed, 65);
            $onKeyPressed = value;
            notifyDependents$(VOFF$onKeyPressed, 92);
        }
        return $onKeyPressed;
    }

    public static int VOFF$onKeyReleased;
    public short VFLG$onKeyReleased = 1;
    public Function1<Void, ? super KeyEvent> $onKeyReleased;
    public Function1<Void, ? super KeyEvent> set$onKeyReleased(Function1<Void, ? super KeyEvent> value) {
        if ((VFLG$onKeyReleased & 0x200) != 0) restrictSet$(VFLG$onKeyReleased);
        Function1<Void, ? super KeyEvent> old = $onKeyReleased;
        int flags = VFLG$onKeyReleased;
        VFLG$onKeyReleased |= 0x18;
        if (!Checks.equals(old, value) || (flags & 0x10) == 0) {
            notifyDependents$(VOFF$onKeyReleased, 65);
            $onKeyReleased = value;
            notifyDependents$(VOFF$onKeyReleased, 92);
        }
        return $onKeyReleased;
    }

    public static int VOFF$onMousePressed;
    public short VFLG$onMousePressed = 1;
    public Function1<Void, ? super MouseEvent> $onMousePressed;
    public Function1<Void, ? super MouseEvent> set$onMousePressed(Function1<Void, ? super MouseEvent> value) {
        if ((VFLG$onMousePressed & 0x200) != 0) restrictSet$(VFLG$onMousePressed);
        Function1<Void, ? super MouseEvent> old = $onMousePressed;
        int flags = VFLG$onMousePressed;
        VFLG$onMousePressed |= 0x18;
        if (!Checks.equals(old, value) || (flags & 0x10) == 0) {
            notifyDependents$(VOFF$onMousePressed, 65);
            $onMousePressed = value;
            notifyDependents$(VOFF$onMousePressed, 92);
        }
        return $onMousePressed;
    }

    public static int VOFF$onMouseDragged;
    public short VFLG$onMouseDragged = 1;
    public Function1<Void, ? super MouseEvent> $onMouseDragged;
    public Function1<Void, ? super MouseEvent> set$onMouseDragged(Function1<Void, ? super MouseEvent> value) {
        if ((VFLG$onMouseDragged & 0x200) != 0) restrictSet$(VFLG$onMouseDragged);
        Function1<Void, ? super MouseEvent> old = $onMouseDragged;
        int flags = VFLG$onMouseDragged;
        VFLG$onMouseDragged |= 0x18;
        if (!Checks.equals(old, value) || (flags & 0x10) == 0) {
            notifyDependents$(VOFF$onMouseDragged, 65);
            $onMouseDragged = value;
            notifyDependents$(VOFF$onMouseDragged, 92);
        }
        return $onMouseDragged;
    }

    public static int VOFF$onMouseReleased;
    public short VFLG$onMouseReleased = 1;
    public Function1<Void, ? super MouseEvent> $onMouseReleased;
    public Function1<Void, ? super MouseEvent> set$onMouseReleased(Function1<Void, ? super MouseEvent> value) {
        if ((VFLG$onMouseReleased & 0x200) != 0) restrictSet$(VFLG$onMouseReleased);
        Function1<Void, ? super MouseEvent> old = $onMouseReleased;
        int flags = VFLG$onMouseReleased;
        VFLG$onMouseReleased |= 0x18;
        if (!Checks.equals(old, value) || (flags & 0x10) == 0) {
            notifyDependents$(VOFF$onMouseReleased, 65);
            $onMouseReleased = value;
            notifyDependents$(VOFF$onMouseReleased, 92);
        }
        return $onMouseReleased;
    }

    @Override
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        if (varNum == VOFF$visible) return VFLG$visible = (short) (VFLG$visible & ~clearBits | setBits);
        if (varNum == VOFF$translateX) return VFLG$translateX = (short) (VFLG$translateX & ~clearBits | setBits);
        if (varNum == VOFF$translateY) return VFLG$translateY = (short) (VFLG$translateY & ~clearBits | setBits);
        if (varNum == VOFF$opacity) return VFLG$opacity = (short) (VFLG$opacity & ~clearBits | setBits);
        if (varNum == VOFF$focusTraversable) return VFLG$focusTraversable = (short) (VFLG$focusTraversable & ~clearBits | setBits);
        if (varNum == VOFF$focused) return VFLG$focused = (short) (VFLG$focused & ~clearBits | setBits);
        if (varNum == VOFF$layoutX) return VFLG$layoutX = (short) (VFLG$layoutX & ~clearBits | setBits);
        if (varNum == VOFF$layoutY) return VFLG$layoutY = (short) (VFLG$layoutY & ~clearBits | setBits);
        if (varNum == VOFF$scaleX) return VFLG$scaleX = (short) (VFLG$scaleX & ~clearBits | setBits);
        if (varNum == VOFF$scaleY) return VFLG$scaleY = (short) (VFLG$scaleY & ~clearBits | setBits);
        if (varNum == VOFF$onKeyPressed) return VFLG$onKeyPressed = (short) (VFLG$onKeyPressed & ~clearBits | setBits);
        if (varNum == VOFF$onKeyReleased) return VFLG$onKeyReleased = (short) (VFLG$onKeyReleased & ~clearBits | setBits);
        if (varNum == VOFF$onMousePressed) return VFLG$onMousePressed = (short) (VFLG$onMousePressed & ~clearBits | setBits);
        if (varNum == VOFF$onMouseDragged) return VFLG$onMouseDragged = (short) (VFLG$onMouseDragged & ~clearBits | setBits);
        if (varNum == VOFF$onMouseReleased) return VFLG$onMouseReleased = (short) (VFLG$onMouseReleased & ~clearBits | setBits);
        return super.varChangeBits$(varNum, clearBits, setBits);
    }

    @Override
    public Object get$(int varNum) {
        if (varNum == VOFF$visible) return get$visible();
        if (varNum == VOFF$translateX) return get$translateX();
        if (varNum == VOFF$translateY) return get$translateY();
        if (varNum == VOFF$opacity) return $opacity;
        if (varNum == VOFF$focusTraversable) return $focusTraversable;
        if (varNum == VOFF$focused) return get$focused();
        if (varNum == VOFF$layoutX) return $layoutX;
        if (varNum == VOFF$layoutY) return $layoutY;
        if (varNum == VOFF$scaleX) return $scaleX;
        if (varNum == VOFF$scaleY) return $scaleY;
        if (varNum == VOFF$onKeyPressed) return $onKeyPressed;
        if (varNum == VOFF$onKeyReleased) return $onKeyReleased;
        if (varNum == VOFF$onMousePressed) return $onMousePressed;
        if (varNum == VOFF$onMouseDragged) return $onMouseDragged;
        if (varNum == VOFF$onMouseReleased) return $onMouseReleased;
        return super.get$(varNum);
    }

    @Override
    public void set$(int varNum, Object value) {
        if (varNum == VOFF$visible) { set$visible(Util.objectToBoolean(value)); return; }
        if (varNum == VOFF$translateX) { set$translateX(Util.objectToFloat(value)); return; }
        if (varNum == VOFF$translateY) { set$translateY(Util.objectToFloat(value)); return; }
        if (varNum == VOFF$opacity) { set$opacity(Util.objectToFloat(value)); return; }
        if (varNum == VOFF$focusTraversable) { set$focusTraversable(Util.objectToBoolean(value)); return; }
        if (varNum == VOFF$focused) { set$focused(Util.objectToBoolean(value)); return; }
        if (varNum == VOFF$layoutX) { set$layoutX(Util.objectToFloat(value)); return; }
        if (varNum == VOFF$layoutY) { set$layoutY(Util.objectToFloat(value)); return; }
        if (varNum == VOFF$scaleX) { set$scaleX(Util.objectToFloat(value)); return; }
        if (varNum == VOFF$scaleY) { set$scaleY(Util.objectToFloat(value)); return; }
        if (varNum == VOFF$onKeyPressed) { set$onKeyPressed((Function1) value); return; }
        if (varNum == VOFF$onKeyReleased) { set$onKeyReleased((Function1) value); return; }
        if (varNum == VOFF$onMousePressed) { set$onMousePressed((Function1) value); return; }
        if (varNum == VOFF$onMouseDragged) { set$onMouseDragged((Function1) value); return; }
        if (varNum == VOFF$onMouseReleased) { set$onMouseReleased((Function1) value); return; }
        super.set$(varNum, value);
    }

    @Override
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        if (varNum == VOFF$visible) { invalidate$visible(phase); return; }
        if (varNum == VOFF$translateX) { invalidate$translateX(phase); return; }
        if (varNum == VOFF$translateY) { invalidate$translateY(phase); return; }
        super.invalidate$(varNum, startPos, endPos, newLength, phase);
    }

    /** Makes this node the one the scene hands key events to, and takes the focus from the last one. */
    public void requestFocus() {
        Node old = Entry.focusOwner;
        Entry.focusOwner = this;
        if (old != null && old != this) {
            old.set$focused(false);
        }
        set$focused(true);
    }

    /** Takes a character typed while the node has the focus; only text controls use it. */
    protected void typed$(char c) {
    }

    // What the scene needs of the tree for mouse input and the window's size. Nothing is laid out:
    // a node is shifted by layoutX/Y + translateX/Y; scale is left out.

    /** The node's own shape as {minX, minY, maxX, maxY} in its coordinates, or null if it has none. */
    protected float[] box$() {
        // Each node has no shape of its own in this stub, so only subclasses that override box$
        // get bounds or take mouse hits, unlike JavaFX, where every shape and control reports its
        // own bounds.
        return null;
    }

    // No node has children here unless a subclass overrides children$ and child$, unlike JavaFX,
    // where groups and other parents hold their child nodes.
    protected int children$() {
        return 0;
    }

    protected Node child$(int index) {
        return null;
    }

    /** Whether the node takes mouse events of the kind "pressed", "dragged" or "released". */
    protected boolean handles$(String kind) {
        return handler(kind) != null;
    }

    protected void mouse$(String kind, MouseEvent event) {
        Function1<Void, ? super MouseEvent> handler = handler(kind);
        if (handler != null) {
            handler.invoke$(event, null, null);
        }
    }

    private Function1<Void, ? super MouseEvent> handler(String kind) {
        switch (kind) {
            case "pressed": return $onMousePressed;
            case "dragged": return $onMouseDragged;
            case "released": return $onMouseReleased;
            default: return null;
        }
    }

    /** The bounds of the visible node and its children in its parent's coordinates, or null. */
    float[] extent() {
        if (!get$visible()) {
            return null;
        }
        float[] box = box$();
        box = box == null ? null : box.clone();
        for (int i = 0; i < children$(); i++) {
            Node child = child$(i);
            float[] b = child == null ? null : child.extent();
            if (b != null && box == null) {
                box = b;
            } else if (b != null) {
                box = new float[] {Math.min(box[0], b[0]), Math.min(box[1], b[1]), Math.max(box[2], b[2]), Math.max(box[3], b[3])};
            }
        }
        if (box != null) {
            box[0] += dx();
            box[2] += dx();
            box[1] += dy();
            box[3] += dy();
        }
        return box;
    }

    /**
     * The topmost visible node at (x, y) in the parent's coordinates, this one or below, that takes
     * mouse events of kind; the origin of its coordinates in the parent's is added to offset.
     */
    Node pick(String kind, float x, float y, float[] offset) {
        if (!get$visible()) {
            return null;
        }
        x -= dx();
        y -= dy();
        Node found = null;
        for (int i = children$() - 1; i >= 0 && found == null; i--) {
            Node child = child$(i);
            found = child == null ? null : child.pick(kind, x, y, offset);
        }
        if (found == null && handles$(kind) && covers(x, y)) {
            found = this;
        }
        if (found != null) {
            offset[0] += dx();
            offset[1] += dy();
        }
        return found;
    }

    /** Whether the node or a visible child of it covers the point (x, y) of its coordinates. */
    private boolean covers(float x, float y) {
        float[] box = box$();
        // Hit tests use the rectangle from box$ and ignore scale, unlike JavaFX, which tests the
        // actual outline of a shape, so a point in the corner of a circle's box counts as a hit
        // here.
        if (box != null && x >= box[0] && x < box[2] && y >= box[1] && y < box[3]) {
            return true;
        }
        for (int i = 0; i < children$(); i++) {
            Node child = child$(i);
            if (child != null && child.get$visible() && child.covers(x - child.dx(), y - child.dy())) {
                return true;
            }
        }
        return false;
    }

    private float dx() {
        return $layoutX + get$translateX();
    }

    private float dy() {
        return $layoutY + get$translateY();
    }
}
