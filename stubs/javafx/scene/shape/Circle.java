// Stand-in for the JavaFX 1.x class javafx.scene.shape.Circle, written from the project's calls.
package javafx.scene.shape;

import com.sun.javafx.runtime.Util;

/**
 * A circle.
 */
public class Circle extends Shape {

    private static int VCNT$;

    static {
        int count = Shape.VCNT$();
        VOFF$centerX = count++;
        VOFF$centerY = count++;
        VOFF$radius = count++;
        VCNT$ = count;
    }

    public Circle(boolean dummy) {
        super(dummy);
    }

    public Circle() {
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

    public static int VOFF$centerX;
    public short VFLG$centerX = 1;
    public float $centerX;
    public float get$centerX() { return $centerX; }
    public float set$centerX(float value) {
        if ((VFLG$centerX & 0x200) != 0) restrictSet$(VFLG$centerX);
        float old = $centerX;
        int flags = VFLG$centerX;
        VFLG$centerX |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$centerX(97);
            $centerX = value;
            invalidate$centerX(94);
            onReplace$centerX(old, value);
        }
        VFLG$centerX = (short) (VFLG$centerX & ~7 | 1);
        return $centerX;
    }
    public void invalidate$centerX(int phase) {
        int state = VFLG$centerX & 7;
        if ((state & phase) == state) {
            VFLG$centerX = (short) (VFLG$centerX & ~7 | phase >> 4);
            notifyDependents$(VOFF$centerX, phase & ~0x22);
        }
    }
    /**
     * Empty in this stub, so a new centerX reaches only bound dependents and box$. In JavaFX a new
     * center also moves the circle as it is drawn.
     */
    public void onReplace$centerX(float old, float value) { }

    public static int VOFF$centerY;
    public short VFLG$centerY = 1;
    public float $centerY;
    public float get$centerY() { return $centerY; }
    public float set$centerY(float value) {
        if ((VFLG$centerY & 0x200) != 0) restrictSet$(VFLG$centerY);
        float old = $centerY;
        int flags = VFLG$centerY;
        VFLG$centerY |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$centerY(97);
            $centerY = value;
            invalidate$centerY(94);
            onReplace$centerY(old, value);
        }
        VFLG$centerY = (short) (VFLG$centerY & ~7 | 1);
        return $centerY;
    }
    public void invalidate$centerY(int phase) {
        int state = VFLG$centerY & 7;
        if ((state & phase) == state) {
            VFLG$centerY = (short) (VFLG$centerY & ~7 | phase >> 4);
            notifyDependents$(VOFF$centerY, phase & ~0x22);
        }
    }
    public void onReplace$centerY(float old, float value) { }

    public static int VOFF$radius;
    public short VFLG$radius = 1;
    public float $radius;
    public float set$radius(float value) {
        if ((VFLG$radius & 0x200) != 0) restrictSet$(VFLG$radius);
        float old = $radius;
        int flags = VFLG$radius;
        VFLG$radius |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            notifyDependents$(VOFF$radius, 65);
            $radius = value;
            notifyDependents$(VOFF$radius, 92);
        }
        return $radius;
    }

    @Override
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        if (varNum == VOFF$centerX) return VFLG$centerX = (short) (VFLG$centerX & ~clearBits | setBits);
        if (varNum == VOFF$centerY) return VFLG$centerY = (short) (VFLG$centerY & ~clearBits | setBits);
        if (varNum == VOFF$radius) return VFLG$radius = (short) (VFLG$radius & ~clearBits | setBits);
        return super.varChangeBits$(varNum, clearBits, setBits);
    }

    @Override
    public Object get$(int varNum) {
        if (varNum == VOFF$centerX) return get$centerX();
        if (varNum == VOFF$centerY) return get$centerY();
        if (varNum == VOFF$radius) return $radius;
        return super.get$(varNum);
    }

    @Override
    public void set$(int varNum, Object value) {
        if (varNum == VOFF$centerX) { set$centerX(Util.objectToFloat(value)); return; }
        if (varNum == VOFF$centerY) { set$centerY(Util.objectToFloat(value)); return; }
        if (varNum == VOFF$radius) { set$radius(Util.objectToFloat(value)); return; }
        super.set$(varNum, value);
    }

    @Override
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        if (varNum == VOFF$centerX) { invalidate$centerX(phase); return; }
        if (varNum == VOFF$centerY) { invalidate$centerY(phase); return; }
        super.invalidate$(varNum, startPos, endPos, newLength, phase);
    }

    @Override
    protected float[] box$() {
        // This box comes from the center and radius alone, with no room for strokeWidth. JavaFX's
        // boundsInLocal for a shape also takes in the space a non-zero stroke needs.
        float r = $radius;
        return new float[] {get$centerX() - r, get$centerY() - r, get$centerX() + r, get$centerY() + r};
    }
}
