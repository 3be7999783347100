// Stand-in for the JavaFX 1.x class javafx.scene.shape.Ellipse, written from the project's calls.
package javafx.scene.shape;

import com.sun.javafx.runtime.Util;

/**
 * An ellipse.
 */
public class Ellipse extends Shape {

    private static int VCNT$;

    static {
        int count = Shape.VCNT$();
        VOFF$centerX = count++;
        VOFF$centerY = count++;
        VOFF$radiusX = count++;
        VOFF$radiusY = count++;
        VCNT$ = count;
    }

    public Ellipse(boolean dummy) {
        super(dummy);
    }

    public Ellipse() {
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
    public float set$centerX(float value) {
        if ((VFLG$centerX & 0x200) != 0) restrictSet$(VFLG$centerX);
        float old = $centerX;
        int flags = VFLG$centerX;
        VFLG$centerX |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            notifyDependents$(VOFF$centerX, 65);
            $centerX = value;
            notifyDependents$(VOFF$centerX, 92);
        }
        return $centerX;
    }

    public static int VOFF$centerY;
    public short VFLG$centerY = 1;
    public float $centerY;
    public float set$centerY(float value) {
        if ((VFLG$centerY & 0x200) != 0) restrictSet$(VFLG$centerY);
        float old = $centerY;
        int flags = VFLG$centerY;
        VFLG$centerY |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            notifyDependents$(VOFF$centerY, 65);
            $centerY = value;
            notifyDependents$(VOFF$centerY, 92);
        }
        return $centerY;
    }

    public static int VOFF$radiusX;
    public short VFLG$radiusX = 1;
    public float $radiusX;
    public float set$radiusX(float value) {
        if ((VFLG$radiusX & 0x200) != 0) restrictSet$(VFLG$radiusX);
        float old = $radiusX;
        int flags = VFLG$radiusX;
        VFLG$radiusX |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            notifyDependents$(VOFF$radiusX, 65);
            $radiusX = value;
            notifyDependents$(VOFF$radiusX, 92);
        }
        return $radiusX;
    }

    public static int VOFF$radiusY;
    public short VFLG$radiusY = 1;
    public float $radiusY;
    public float set$radiusY(float value) {
        if ((VFLG$radiusY & 0x200) != 0) restrictSet$(VFLG$radiusY);
        float old = $radiusY;
        int flags = VFLG$radiusY;
        VFLG$radiusY |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            notifyDependents$(VOFF$radiusY, 65);
            $radiusY = value;
            notifyDependents$(VOFF$radiusY, 92);
        }
        return $radiusY;
    }

    @Override
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        if (varNum == VOFF$centerX) return VFLG$centerX = (short) (VFLG$centerX & ~clearBits | setBits);
        if (varNum == VOFF$centerY) return VFLG$centerY = (short) (VFLG$centerY & ~clearBits | setBits);
        if (varNum == VOFF$radiusX) return VFLG$radiusX = (short) (VFLG$radiusX & ~clearBits | setBits);
        if (varNum == VOFF$radiusY) return VFLG$radiusY = (short) (VFLG$radiusY & ~clearBits | setBits);
        return super.varChangeBits$(varNum, clearBits, setBits);
    }

    @Override
    public Object get$(int varNum) {
        if (varNum == VOFF$centerX) return $centerX;
        if (varNum == VOFF$centerY) return $centerY;
        if (varNum == VOFF$radiusX) return $radiusX;
        if (varNum == VOFF$radiusY) return $radiusY;
        return super.get$(varNum);
    }

    @Override
    public void set$(int varNum, Object value) {
        if (varNum == VOFF$centerX) { set$centerX(Util.objectToFloat(value)); return; }
        if (varNum == VOFF$centerY) { set$centerY(Util.objectToFloat(value)); return; }
        if (varNum == VOFF$radiusX) { set$radiusX(Util.objectToFloat(value)); return; }
        if (varNum == VOFF$radiusY) { set$radiusY(Util.objectToFloat(value)); return; }
        super.set$(varNum, value);
    }

    @Override
    protected float[] box$() {
        // This box comes from the center and the two radii alone, with no room for strokeWidth.
        // JavaFX's boundsInLocal for a shape also takes in the space a non-zero stroke needs.
        float rx = $radiusX, ry = $radiusY;
        return new float[] {$centerX - rx, $centerY - ry, $centerX + rx, $centerY + ry};
    }
}
