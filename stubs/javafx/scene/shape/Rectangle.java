// Stand-in for the JavaFX 1.x class javafx.scene.shape.Rectangle, written from the project's calls.
package javafx.scene.shape;

import com.sun.javafx.runtime.Util;

/**
 * A rectangle; the game also uses it as a plain box for its collision tests.
 */
public class Rectangle extends Shape {

    private static int VCNT$;

    static {
        int count = Shape.VCNT$();
        VOFF$x = count++;
        VOFF$y = count++;
        VOFF$width = count++;
        VOFF$height = count++;
        VOFF$arcWidth = count++;
        VOFF$arcHeight = count++;
        VCNT$ = count;
    }

    public Rectangle(boolean dummy) {
        super(dummy);
    }

    public Rectangle() {
        this(false);
        initialize$(true);
    }

    public static int VCNT$() {
        return VCNT$;
    }

    public static int DCNT$() {
        return Shape.DCNT$();
    }

    @Override
    public int count$() {
        return VCNT$();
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
            invalidate$x(97);
            $x = value;
            invalidate$x(94);
            onReplace$x(old, value);
        }
        VFLG$x = (short) (VFLG$x & ~7 | 1);
        return $x;
    }
    public void invalidate$x(int phase) {
        int state = VFLG$x & 7;
        if ((state & phase) == state) {
            VFLG$x = (short) (VFLG$x & ~7 | phase >> 4);
            notifyDependents$(VOFF$x, phase & ~0x22);
        }
    }
    /**
     * Empty in this stub, as the y, width and height hooks are. So a new value reaches only bound
     * dependents and box$, while in JavaFX it also changes the rectangle as it is drawn.
     */
    public void onReplace$x(float old, float value) { }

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
            invalidate$y(97);
            $y = value;
            invalidate$y(94);
            onReplace$y(old, value);
        }
        VFLG$y = (short) (VFLG$y & ~7 | 1);
        return $y;
    }
    public void invalidate$y(int phase) {
        int state = VFLG$y & 7;
        if ((state & phase) == state) {
            VFLG$y = (short) (VFLG$y & ~7 | phase >> 4);
            notifyDependents$(VOFF$y, phase & ~0x22);
        }
    }
    public void onReplace$y(float old, float value) { }

    public static int VOFF$width;
    public short VFLG$width = 1;
    public float $width;
    public float get$width() { return $width; }
    public float set$width(float value) {
        if ((VFLG$width & 0x200) != 0) restrictSet$(VFLG$width);
        float old = $width;
        int flags = VFLG$width;
        VFLG$width |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$width(97);
            $width = value;
            invalidate$width(94);
            onReplace$width(old, value);
        }
        VFLG$width = (short) (VFLG$width & ~7 | 1);
        return $width;
    }
    public void invalidate$width(int phase) {
        int state = VFLG$width & 7;
        if ((state & phase) == state) {
            VFLG$width = (short) (VFLG$width & ~7 | phase >> 4);
            notifyDependents$(VOFF$width, phase & ~0x22);
        }
    }
    public void onReplace$width(float old, float value) { }

    public static int VOFF$height;
    public short VFLG$height = 1;
    public float $height;
    public float get$height() { return $height; }
    public float set$height(float value) {
        if ((VFLG$height & 0x200) != 0) restrictSet$(VFLG$height);
        float old = $height;
        int flags = VFLG$height;
        VFLG$height |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$height(97);
            $height = value;
            invalidate$height(94);
            onReplace$height(old, value);
        }
        VFLG$height = (short) (VFLG$height & ~7 | 1);
        return $height;
    }
    public void invalidate$height(int phase) {
        int state = VFLG$height & 7;
        if ((state & phase) == state) {
            VFLG$height = (short) (VFLG$height & ~7 | phase >> 4);
            notifyDependents$(VOFF$height, phase & ~0x22);
        }
    }
    public void onReplace$height(float old, float value) { }

    public static int VOFF$arcWidth;
    public short VFLG$arcWidth = 1;
    public float $arcWidth;
    public float set$arcWidth(float value) {
        if ((VFLG$arcWidth & 0x200) != 0) restrictSet$(VFLG$arcWidth);
        float old = $arcWidth;
        int flags = VFLG$arcWidth;
        VFLG$arcWidth |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            notifyDependents$(VOFF$arcWidth, 65);
            $arcWidth = value;
            notifyDependents$(VOFF$arcWidth, 92);
        }
        return $arcWidth;
    }

    public static int VOFF$arcHeight;
    public short VFLG$arcHeight = 1;
    public float $arcHeight;
    public float set$arcHeight(float value) {
        if ((VFLG$arcHeight & 0x200) != 0) restrictSet$(VFLG$arcHeight);
        float old = $arcHeight;
        int flags = VFLG$arcHeight;
        VFLG$arcHeight |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            notifyDependents$(VOFF$arcHeight, 65);
            $arcHeight = value;
            notifyDependents$(VOFF$arcHeight, 92);
        }
        return $arcHeight;
    }

    @Override
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        if (varNum == VOFF$x) return VFLG$x = (short) (VFLG$x & ~clearBits | setBits);
        if (varNum == VOFF$y) return VFLG$y = (short) (VFLG$y & ~clearBits | setBits);
        if (varNum == VOFF$width) return VFLG$width = (short) (VFLG$width & ~clearBits | setBits);
        if (varNum == VOFF$height) return VFLG$height = (short) (VFLG$height & ~clearBits | setBits);
        if (varNum == VOFF$arcWidth) return VFLG$arcWidth = (short) (VFLG$arcWidth & ~clearBits | setBits);
        if (varNum == VOFF$arcHeight) return VFLG$arcHeight = (short) (VFLG$arcHeight & ~clearBits | setBits);
        return super.varChangeBits$(varNum, clearBits, setBits);
    }

    @Override
    public Object get$(int varNum) {
        if (varNum == VOFF$x) return get$x();
        if (varNum == VOFF$y) return get$y();
        if (varNum == VOFF$width) return get$width();
        if (varNum == VOFF$height) return get$height();
        if (varNum == VOFF$arcWidth) return $arcWidth;
        if (varNum == VOFF$arcHeight) return $arcHeight;
        return super.get$(varNum);
    }

    @Override
    public void set$(int varNum, Object value) {
        if (varNum == VOFF$x) { set$x(Util.objectToFloat(value)); return; }
        if (varNum == VOFF$y) { set$y(Util.objectToFloat(value)); return; }
        if (varNum == VOFF$width) { set$width(Util.objectToFloat(value)); return; }
        if (varNum == VOFF$height) { set$height(Util.objectToFloat(value)); return; }
        if (varNum == VOFF$arcWidth) { set$arcWidth(Util.objectToFloat(value)); return; }
        if (varNum == VOFF$arcHeight) { set$arcHeight(Util.objectToFloat(value)); return; }
        super.set$(varNum, value);
    }

    @Override
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        if (varNum == VOFF$x) { invalidate$x(phase); return; }
        if (varNum == VOFF$y) { invalidate$y(phase); return; }
        if (varNum == VOFF$width) { invalidate$width(phase); return; }
        if (varNum == VOFF$height) { invalidate$height(phase); return; }
        super.invalidate$(varNum, startPos, endPos, newLength, phase);
    }

    @Override
    protected float[] box$() {
        // This box comes from x, y, width and height alone, with no room for strokeWidth. JavaFX's
        // boundsInLocal for a shape also takes in the space a non-zero stroke needs.
        float x = get$x(), y = get$y();
        return new float[] {x, y, x + get$width(), y + get$height()};
    }
}
