// Stand-in for the JavaFX 1.x class javafx.scene.control.TextInputControl, written from the project's calls.
package javafx.scene.control;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.Util;
import javafx.scene.Node;

/**
 * A control holding a line of text.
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
}
