// Stand-in for the JavaFX 1.x class javafx.scene.control.TextInputControl, written from the project's calls.
package javafx.scene.control;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.Util;
import javafx.scene.Node;
import javafx.scene.input.MouseEvent;

/**
 * A control holding a line of text. A mouse press gives it the focus; while it has the focus, typed
 * characters are added to the text and Backspace deletes the last one. With selectOnFocus the whole
 * text counts as selected when it gains the focus, so the first character typed replaces it (and a
 * first Backspace clears it).
 */
public abstract class TextInputControl extends Node {

    private static int VCNT$;

    static {
        int count = Node.VCNT$();
        VOFF$text = count++;
        VOFF$columns = count++;
        VOFF$selectOnFocus = count++;
        VCNT$ = count;
    }

    public TextInputControl(boolean dummy) {
        super(dummy);
    }

    public TextInputControl() {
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

    public static int VOFF$text;
    public short VFLG$text = 1;
    public String $text = "";
    public String get$text() { return $text; }
    public String set$text(String value) {
        if ((VFLG$text & 0x200) != 0) restrictSet$(VFLG$text);
        String old = $text;
        int flags = VFLG$text;
        VFLG$text |= 0x18;
        if (!Checks.equals(old, value) || (flags & 0x10) == 0) {
            notifyDependents$(VOFF$text, 65);
            $text = value;
            notifyDependents$(VOFF$text, 92);
        }
        return $text;
    }

    public static int VOFF$columns;
    public short VFLG$columns = 1;
    public float $columns;
    public float set$columns(float value) {
        if ((VFLG$columns & 0x200) != 0) restrictSet$(VFLG$columns);
        float old = $columns;
        int flags = VFLG$columns;
        VFLG$columns |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            notifyDependents$(VOFF$columns, 65);
            $columns = value;
            notifyDependents$(VOFF$columns, 92);
        }
        return $columns;
    }

    public static int VOFF$selectOnFocus;
    public short VFLG$selectOnFocus = 1;
    public boolean $selectOnFocus = true;
    public boolean set$selectOnFocus(boolean value) {
        if ((VFLG$selectOnFocus & 0x200) != 0) restrictSet$(VFLG$selectOnFocus);
        boolean old = $selectOnFocus;
        int flags = VFLG$selectOnFocus;
        VFLG$selectOnFocus |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            notifyDependents$(VOFF$selectOnFocus, 65);
            $selectOnFocus = value;
            notifyDependents$(VOFF$selectOnFocus, 92);
        }
        return $selectOnFocus;
    }

    @Override
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        if (varNum == VOFF$text) return VFLG$text = (short) (VFLG$text & ~clearBits | setBits);
        if (varNum == VOFF$columns) return VFLG$columns = (short) (VFLG$columns & ~clearBits | setBits);
        if (varNum == VOFF$selectOnFocus) return VFLG$selectOnFocus = (short) (VFLG$selectOnFocus & ~clearBits | setBits);
        return super.varChangeBits$(varNum, clearBits, setBits);
    }

    @Override
    public Object get$(int varNum) {
        if (varNum == VOFF$text) return get$text();
        if (varNum == VOFF$columns) return $columns;
        if (varNum == VOFF$selectOnFocus) return $selectOnFocus;
        return super.get$(varNum);
    }

    @Override
    public void set$(int varNum, Object value) {
        if (varNum == VOFF$text) { set$text((String) value); return; }
        if (varNum == VOFF$columns) { set$columns(Util.objectToFloat(value)); return; }
        if (varNum == VOFF$selectOnFocus) { set$selectOnFocus(Util.objectToBoolean(value)); return; }
        super.set$(varNum, value);
    }

    /** Whether the whole text is selected, so that typing replaces it. */
    private boolean selected;

    @Override
    public void requestFocus() {
        boolean gains = !get$focused();
        super.requestFocus();
        if (gains) {
            selected = $selectOnFocus;
        }
    }

    /** Nothing lays the control out: it takes a nominal size from its columns, like a button's. */
    @Override
    protected float[] box$() {
        return new float[] {0, 0, 8 * $columns + 16, 24};
    }

    @Override
    protected boolean handles$(String kind) {
        return super.handles$(kind) || kind.equals("pressed");
    }

    @Override
    protected void mouse$(String kind, MouseEvent event) {
        super.mouse$(kind, event);
        if (kind.equals("pressed")) {
            requestFocus();
        }
    }

    @Override
    protected void typed$(char c) {
        String text = selected || $text == null ? "" : $text;
        if (c == '\b') {
            set$text(text.isEmpty() ? text : text.substring(0, text.length() - 1));
        } else if (!Character.isISOControl(c)) {
            set$text(text + c);
        } else {
            return;
        }
        selected = false;
    }
}
