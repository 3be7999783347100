// Stand-in for the JavaFX 1.x class javafx.scene.Scene, written from the project's calls.
package javafx.scene;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.Entry;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.MouseEvent;

/**
 * The content of a stage. x and y are where it starts inside the window (0 with no window).
 * fireKey, fireTyped and fireMouse hand input to its nodes; the window and tests call them on the UI
 * thread.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class Scene extends FXBase {

    private static int VCNT$;

    static {
        int count = FXBase.VCNT$();
        VOFF$content = count++;
        VOFF$cursor = count++;
        VOFF$x = count++;
        VOFF$y = count++;
        VCNT$ = count;
    }

    public Scene(boolean dummy) {
        super(dummy);
    }

    public Scene() {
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

    public static int VOFF$content;
    public short VFLG$content = 129;
    public Sequence<? extends Node> $content = (Sequence) TypeInfo.getTypeInfo().emptySequence;
    public Node elem$content(int index) { return $content.get(index); }
    public int size$content() { return $content.size(); }
    public void invalidate$content(int startPos, int endPos, int newLength, int phase) {
        if ((VFLG$content & 0x10) != 0) notifyDependents$(VOFF$content, startPos, endPos, newLength, phase);
    }

    public static int VOFF$cursor;
    public short VFLG$cursor = 1;
    public Cursor $cursor;
    public Cursor set$cursor(Cursor value) {
        if ((VFLG$cursor & 0x200) != 0) restrictSet$(VFLG$cursor);
        Cursor old = $cursor;
        int flags = VFLG$cursor;
        VFLG$cursor |= 0x18;
        if (!Checks.equals(old, value) || (flags & 0x10) == 0) {
            notifyDependents$(VOFF$cursor, 65);
            $cursor = value;
            notifyDependents$(VOFF$cursor, 92);
        }
        return $cursor;
    }

    public static int VOFF$x;
    public short VFLG$x = 1;
    public float $x;
    public float get$x() { return $x; }
    public float set$x(float value) {
        if ((VFLG$x & 0x200) != 0) restrictSet$(VFLG$x);
        float old = $x;
        int flags = VFLG$x;
        VFLG$x |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            notifyDependents$(VOFF$x, 65);
            $x = value;
            notifyDependents$(VOFF$x, 92);
        }
        return $x;
    }

    public static int VOFF$y;
    public short VFLG$y = 1;
    public float $y;
    public float get$y() { return $y; }
    public float set$y(float value) {
        if ((VFLG$y & 0x200) != 0) restrictSet$(VFLG$y);
        float old = $y;
        int flags = VFLG$y;
        VFLG$y |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            notifyDependents$(VOFF$y, 65);
            $y = value;
            notifyDependents$(VOFF$y, 92);
        }
        return $y;
    }

    @Override
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        if (varNum == VOFF$content) return VFLG$content = (short) (VFLG$content & ~clearBits | setBits);
        if (varNum == VOFF$cursor) return VFLG$cursor = (short) (VFLG$cursor & ~clearBits | setBits);
        if (varNum == VOFF$x) return VFLG$x = (short) (VFLG$x & ~clearBits | setBits);
        if (varNum == VOFF$y) return VFLG$y = (short) (VFLG$y & ~clearBits | setBits);
        return super.varChangeBits$(varNum, clearBits, setBits);
    }

    @Override
    public Object get$(int varNum) {
        if (varNum == VOFF$content) return $content;
        if (varNum == VOFF$cursor) return $cursor;
        if (varNum == VOFF$x) return get$x();
        if (varNum == VOFF$y) return get$y();
        return super.get$(varNum);
    }

    @Override
    public void set$(int varNum, Object value) {
        if (varNum == VOFF$content) { Sequences.set(this, varNum, (Sequence) value); return; }
        if (varNum == VOFF$cursor) { set$cursor((Cursor) value); return; }
        if (varNum == VOFF$x) { set$x(Util.objectToFloat(value)); return; }
        if (varNum == VOFF$y) { set$y(Util.objectToFloat(value)); return; }
        super.set$(varNum, value);
    }

    @Override
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        if (varNum == VOFF$content) { invalidate$content(startPos, endPos, newLength, phase); return; }
        super.invalidate$(varNum, startPos, endPos, newLength, phase);
    }

    @Override
    public void seq$(int varNum, Object value) {
        if (varNum == VOFF$content) { $content = (Sequence) value; return; }
        super.seq$(varNum, value);
    }

    @Override
    public int size$(int varNum) {
        if (varNum == VOFF$content) return size$content();
        return super.size$(varNum);
    }

    @Override
    public Object elem$(int varNum, int index) {
        if (varNum == VOFF$content) return elem$content(index);
        return super.elem$(varNum, index);
    }

    private Node grabbed;
    private float grabbedX, grabbedY;

    /** Hands a key press or release with code to the focused node's onKeyPressed or onKeyReleased. */
    public void fireKey(KeyCode code, boolean pressed) {
        Node node = Entry.focusOwner;
        Function1<Void, ? super KeyEvent> handler = node == null ? null : pressed ? node.$onKeyPressed : node.$onKeyReleased;
        if (handler != null) {
            // Only code is set on the event, unlike JavaFX, which also fills in the text, the
            // character and the modifier keys of a key event.
            KeyEvent event = new KeyEvent();
            event.set$code(code);
            handler.invoke$(event, null, null);
        }
    }

    /** Hands a typed character to the focused node. */
    public void fireTyped(char c) {
        // Typed characters never reach an onKeyTyped handler as they do in JavaFX; they go only to
        // typed$, which does nothing unless a subclass overrides it.
        if (Entry.focusOwner != null) {
            Entry.focusOwner.typed$(c);
        }
    }

    /**
     * Hands a mouse event of kind "pressed", "dragged" or "released" at a scene point to the topmost
     * node under it that has a handler for that kind. After a press, drags and the release go to the
     * node that got the press.
     */
    public void fireMouse(String kind, float sceneX, float sceneY) {
        Node target = kind.equals("pressed") ? null : grabbed;
        float[] offset = {grabbedX, grabbedY};
        if (target == null) {
            offset = new float[2];
            for (int i = size$content() - 1; i >= 0 && target == null; i--) {
                Node node = elem$content(i);
                target = node == null ? null : node.pick(kind, sceneX, sceneY, offset);
            }
        }
        if (kind.equals("pressed")) {
            grabbed = target;
            grabbedX = offset[0];
            grabbedY = offset[1];
        } else if (kind.equals("released")) {
            grabbed = null;
        }
        if (target != null && target.handles$(kind)) {
            // Only x and y are set, from the offset found by pick with scale ignored, unlike
            // JavaFX, which also fills in sceneX, sceneY, the button and the click count.
            MouseEvent event = new MouseEvent();
            event.set$x(sceneX - offset[0]);
            event.set$y(sceneY - offset[1]);
            target.mouse$(kind, event);
        }
    }

    /** {width, height}: how far the visible content reaches from the scene's origin. */
    public float[] contentSize$() {
        float[] size = new float[2];
        for (int i = 0; i < size$content(); i++) {
            Node node = elem$content(i);
            float[] box = node == null ? null : node.extent();
            if (box != null) {
                size[0] = Math.max(size[0], box[2]);
                size[1] = Math.max(size[1], box[3]);
            }
        }
        return size;
    }
}
