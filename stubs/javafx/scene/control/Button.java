// Stand-in for the JavaFX 1.x class javafx.scene.control.Button, written from the project's calls.
package javafx.scene.control;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.Checks;
import javafx.scene.Node;
import javafx.scene.input.MouseEvent;

/**
 * A button whose action runs when a mouse press reaches it.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class Button extends Node {

    private static int VCNT$;

    static {
        int count = Node.VCNT$();
        VOFF$text = count++;
        VOFF$action = count++;
        VCNT$ = count;
    }

    public Button(boolean dummy) {
        super(dummy);
    }

    public Button() {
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

    public static int VOFF$action;
    public short VFLG$action = 1;
    public Function0<Void> $action;
    public Function0<Void> set$action(Function0<Void> value) {
        if ((VFLG$action & 0x200) != 0) restrictSet$(VFLG$action);
        Function0<Void> old = $action;
        int flags = VFLG$action;
        VFLG$action |= 0x18;
        if (!Checks.equals(old, value) || (flags & 0x10) == 0) {
            notifyDependents$(VOFF$action, 65);
            $action = value;
            notifyDependents$(VOFF$action, 92);
        }
        return $action;
    }

    @Override
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        if (varNum == VOFF$text) return VFLG$text = (short) (VFLG$text & ~clearBits | setBits);
        if (varNum == VOFF$action) return VFLG$action = (short) (VFLG$action & ~clearBits | setBits);
        return super.varChangeBits$(varNum, clearBits, setBits);
    }

    @Override
    public Object get$(int varNum) {
        if (varNum == VOFF$text) return $text;
        if (varNum == VOFF$action) return $action;
        return super.get$(varNum);
    }

    @Override
    public void set$(int varNum, Object value) {
        if (varNum == VOFF$text) { set$text((String) value); return; }
        if (varNum == VOFF$action) { set$action((Function0) value); return; }
        super.set$(varNum, value);
    }

    /** text is a mixin variable of 1.x controls, so its slot is also read through the instance. */
    public int getVOFF$text() {
        return VOFF$text;
    }

    /** Nothing lays the button out: it takes a nominal size from its text. */
    @Override
    protected float[] box$() {
        String text = $text;
        return new float[] {0, 0, 8 * (text == null ? 0 : text.length()) + 16, 24};
    }

    @Override
    protected boolean handles$(String kind) {
        return super.handles$(kind) || kind.equals("pressed") && $action != null;
    }

    @Override
    protected void mouse$(String kind, MouseEvent event) {
        super.mouse$(kind, event);
        // The action runs on the press, unlike JavaFX, where a button fires on the release that
        // follows a press on it, and also from the keyboard while it has the focus.
        if (kind.equals("pressed") && $action != null) {
            $action.invoke$(null, null, null);
        }
    }
}
