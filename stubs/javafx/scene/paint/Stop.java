// Stand-in for the JavaFX 1.x class javafx.scene.paint.Stop, written from the project's calls.
package javafx.scene.paint;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.Util;

/**
 * A color stop of a gradient.
 */
public class Stop extends FXBase {

    private static int VCNT$;

    static {
        int count = FXBase.VCNT$();
        VOFF$offset = count++;
        VOFF$color = count++;
        VCNT$ = count;
    }

    public Stop(boolean dummy) {
        super(dummy);
    }

    public Stop() {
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

    public static int VOFF$offset;
    public short VFLG$offset = 1;
    public float $offset;
    public float set$offset(float value) {
        if ((VFLG$offset & 0x200) != 0) restrictSet$(VFLG$offset);
        float old = $offset;
        int flags = VFLG$offset;
        VFLG$offset |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            notifyDependents$(VOFF$offset, 65);
            $offset = value;
            notifyDependents$(VOFF$offset, 92);
        }
        return $offset;
    }

    public static int VOFF$color;
    public short VFLG$color = 1;
    public Color $color;
    public Color set$color(Color value) {
        if ((VFLG$color & 0x200) != 0) restrictSet$(VFLG$color);
        Color old = $color;
        int flags = VFLG$color;
        VFLG$color |= 0x18;
        if (!Checks.equals(old, value) || (flags & 0x10) == 0) {
            notifyDependents$(VOFF$color, 65);
            $color = value;
            notifyDependents$(VOFF$color, 92);
        }
        return $color;
    }

    @Override
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        if (varNum == VOFF$offset) return VFLG$offset = (short) (VFLG$offset & ~clearBits | setBits);
        if (varNum == VOFF$color) return VFLG$color = (short) (VFLG$color & ~clearBits | setBits);
        return super.varChangeBits$(varNum, clearBits, setBits);
    }

    @Override
    public Object get$(int varNum) {
        if (varNum == VOFF$offset) return $offset;
        if (varNum == VOFF$color) return $color;
        return super.get$(varNum);
    }

    @Override
    public void set$(int varNum, Object value) {
        if (varNum == VOFF$offset) { set$offset(Util.objectToFloat(value)); return; }
        if (varNum == VOFF$color) { set$color((Color) value); return; }
        super.set$(varNum, value);
    }
}
