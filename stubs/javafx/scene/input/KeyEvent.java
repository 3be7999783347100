// Stand-in for the JavaFX 1.x class javafx.scene.input.KeyEvent, written from the project's calls.
package javafx.scene.input;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;

/**
 * A key press or release, as the scene hands it to the focused node.
 */
public class KeyEvent extends FXBase {

    private static int VCNT$;

    static {
        int count = FXBase.VCNT$();
        VOFF$code = count++;
        VCNT$ = count;
    }

    public KeyEvent(boolean dummy) {
        super(dummy);
    }

    public KeyEvent() {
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

    /**
     * Only the key code is kept. The library's KeyEvent also carries the typed text, the character
     * and the modifier states, which this stub lacks.
     */
    public static int VOFF$code;
    public short VFLG$code = 1;
    public KeyCode $code;
    public KeyCode get$code() { return $code; }
    public KeyCode set$code(KeyCode value) {
        if ((VFLG$code & 0x200) != 0) restrictSet$(VFLG$code);
        KeyCode old = $code;
        int flags = VFLG$code;
        VFLG$code |= 0x18;
        if (!Checks.equals(old, value) || (flags & 0x10) == 0) {
            notifyDependents$(VOFF$code, 65);
            $code = value;
            notifyDependents$(VOFF$code, 92);
        }
        return $code;
    }

    @Override
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        if (varNum == VOFF$code) return VFLG$code = (short) (VFLG$code & ~clearBits | setBits);
        return super.varChangeBits$(varNum, clearBits, setBits);
    }

    @Override
    public Object get$(int varNum) {
        if (varNum == VOFF$code) return get$code();
        return super.get$(varNum);
    }

    @Override
    public void set$(int varNum, Object value) {
        if (varNum == VOFF$code) { set$code((KeyCode) value); return; }
        super.set$(varNum, value);
    }
}
