// Stand-in for the JavaFX 1.x class javafx.scene.input.MouseEvent, written from the project's calls.
package javafx.scene.input;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.Util;

/**
 * A mouse press, drag or release: x and y in the target node's coordinates.
 */
public class MouseEvent extends FXBase {

    private static int VCNT$;

    static {
        int count = FXBase.VCNT$();
        VOFF$x = count++;
        VOFF$y = count++;
        VCNT$ = count;
    }

    public MouseEvent(boolean dummy) {
        super(dummy);
    }

    public MouseEvent() {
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
     * Only x and y in the node's own coordinates are kept. The library's MouseEvent also carries
     * scene coordinates, the button, the click count and the modifier states; this stub has none
     * of these.
     */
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
        if (varNum == VOFF$x) return VFLG$x = (short) (VFLG$x & ~clearBits | setBits);
        if (varNum == VOFF$y) return VFLG$y = (short) (VFLG$y & ~clearBits | setBits);
        return super.varChangeBits$(varNum, clearBits, setBits);
    }

    @Override
    public Object get$(int varNum) {
        if (varNum == VOFF$x) return get$x();
        if (varNum == VOFF$y) return get$y();
        return super.get$(varNum);
    }

    @Override
    public void set$(int varNum, Object value) {
        if (varNum == VOFF$x) { set$x(Util.objectToFloat(value)); return; }
        if (varNum == VOFF$y) { set$y(Util.objectToFloat(value)); return; }
        super.set$(varNum, value);
    }
}
