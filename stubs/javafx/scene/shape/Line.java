// Stand-in for the JavaFX 1.x class javafx.scene.shape.Line, written from the project's calls.
package javafx.scene.shape;

import com.sun.javafx.runtime.Util;

/**
 * A line.
 */
public class Line extends Shape {

    private static int VCNT$;

    static {
        int count = Shape.VCNT$();
        VOFF$startX = count++;
        VOFF$startY = count++;
        VOFF$endX = count++;
        VOFF$endY = count++;
        VCNT$ = count;
    }

    public Line(boolean dummy) {
        super(dummy);
    }

    public Line() {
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

    public static int VOFF$startX;
    public short VFLG$startX = 1;
    public float $startX;
    public float get$startX() { return $startX; }
    public float set$startX(float value) {
        if ((VFLG$startX & 0x200) != 0) restrictSet$(VFLG$startX);
        float old = $startX;
        int flags = VFLG$startX;
        VFLG$startX |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$startX(97);
            $startX = value;
            invalidate$startX(94);
            onReplace$startX(old, value);
        }
        VFLG$startX = (short) (VFLG$startX & ~7 | 1);
        return $startX;
    }
    public void invalidate$startX(int phase) {
        int state = VFLG$startX & 7;
        if ((state & phase) == state) {
            VFLG$startX = (short) (VFLG$startX & ~7 | phase >> 4);
            notifyDependents$(VOFF$startX, phase & ~0x22);
        }
    }
    /**
     * Empty in this stub, and the other three end points' hooks are too. So a new coordinate
     * reaches only bound dependents and box$, while in JavaFX it also changes the line as it is
     * drawn.
     */
    public void onReplace$startX(float old, float value) { }

    public static int VOFF$startY;
    public short VFLG$startY = 1;
    public float $startY;
    public float get$startY() { return $startY; }
    public float set$startY(float value) {
        if ((VFLG$startY & 0x200) != 0) restrictSet$(VFLG$startY);
        float old = $startY;
        int flags = VFLG$startY;
        VFLG$startY |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$startY(97);
            $startY = value;
            invalidate$startY(94);
            onReplace$startY(old, value);
        }
        VFLG$startY = (short) (VFLG$startY & ~7 | 1);
        return $startY;
    }
    public void invalidate$startY(int phase) {
        int state = VFLG$startY & 7;
        if ((state & phase) == state) {
            VFLG$startY = (short) (VFLG$startY & ~7 | phase >> 4);
            notifyDependents$(VOFF$startY, phase & ~0x22);
        }
    }
    public void onReplace$startY(float old, float value) { }

    public static int VOFF$endX;
    public short VFLG$endX = 1;
    public float $endX;
    public float get$endX() { return $endX; }
    public float set$endX(float value) {
        if ((VFLG$endX & 0x200) != 0) restrictSet$(VFLG$endX);
        float old = $endX;
        int flags = VFLG$endX;
        VFLG$endX |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$endX(97);
            $endX = value;
            invalidate$endX(94);
            onReplace$endX(old, value);
        }
        VFLG$endX = (short) (VFLG$endX & ~7 | 1);
        return $endX;
    }
    public void invalidate$endX(int phase) {
        int state = VFLG$endX & 7;
        if ((state & phase) == state) {
            VFLG$endX = (short) (VFLG$endX & ~7 | phase >> 4);
            notifyDependents$(VOFF$endX, phase & ~0x22);
        }
    }
    public void onReplace$endX(float old, float value) { }

    public static int VOFF$endY;
    public short VFLG$endY = 1;
    public float $endY;
    public float get$endY() { return $endY; }
    public float set$endY(float value) {
        if ((VFLG$endY & 0x200) != 0) restrictSet$(VFLG$endY);
        float old = $endY;
        int flags = VFLG$endY;
        VFLG$endY |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$endY(97);
            $endY = value;
            invalidate$endY(94);
            onReplace$endY(old, value);
        }
        VFLG$endY = (short) (VFLG$endY & ~7 | 1);
        return $endY;
    }
    public void invalidate$endY(int phase) {
        int state = VFLG$endY & 7;
        if ((state & phase) == state) {
            VFLG$endY = (short) (VFLG$endY & ~7 | phase >> 4);
            notifyDependents$(VOFF$endY, phase & ~0x22);
        }
    }
    public void onReplace$endY(float old, float value) { }

    @Override
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        if (varNum == VOFF$startX) return VFLG$startX = (short) (VFLG$startX & ~clearBits | setBits);
        if (varNum == VOFF$startY) return VFLG$startY = (short) (VFLG$startY & ~clearBits | setBits);
        if (varNum == VOFF$endX) return VFLG$endX = (short) (VFLG$endX & ~clearBits | setBits);
        if (varNum == VOFF$endY) return VFLG$endY = (short) (VFLG$endY & ~clearBits | setBits);
        return super.varChangeBits$(varNum, clearBits, setBits);
    }

    @Override
    public Object get$(int varNum) {
        if (varNum == VOFF$startX) return get$startX();
        if (varNum == VOFF$startY) return get$startY();
        if (varNum == VOFF$endX) return get$endX();
        if (varNum == VOFF$endY) return get$endY();
        return super.get$(varNum);
    }

    @Override
    public void set$(int varNum, Object value) {
        if (varNum == VOFF$startX) { set$startX(Util.objectToFloat(value)); return; }
        if (varNum == VOFF$startY) { set$startY(Util.objectToFloat(value)); return; }
        if (varNum == VOFF$endX) { set$endX(Util.objectToFloat(value)); return; }
        if (varNum == VOFF$endY) { set$endY(Util.objectToFloat(value)); return; }
        super.set$(varNum, value);
    }

    @Override
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        if (varNum == VOFF$startX) { invalidate$startX(phase); return; }
        if (varNum == VOFF$startY) { invalidate$startY(phase); return; }
        if (varNum == VOFF$endX) { invalidate$endX(phase); return; }
        if (varNum == VOFF$endY) { invalidate$endY(phase); return; }
        super.invalidate$(varNum, startPos, endPos, newLength, phase);
    }

    @Override
    protected float[] box$() {
        // This box comes from the two end points alone, with no room for strokeWidth. A Line's
        // look comes from its stroke, and JavaFX's boundsInLocal includes that stroke's space.
        float x1 = get$startX(), y1 = get$startY(), x2 = get$endX(), y2 = get$endY();
        return new float[] {Math.min(x1, x2), Math.min(y1, y2), Math.max(x1, x2), Math.max(y1, y2)};
    }
}
