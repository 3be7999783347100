// Stand-in for the JavaFX 1.x class javafx.scene.paint.RadialGradient, written from the project's calls.
package javafx.scene.paint;

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

/**
 * A radial gradient paint; only kept.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class RadialGradient extends Paint {

    private static int VCNT$;

    static {
        int count = Paint.VCNT$();
        VOFF$centerX = count++;
        VOFF$centerY = count++;
        VOFF$focusX = count++;
        VOFF$focusY = count++;
        VOFF$proportional = count++;
        VOFF$stops = count++;
        VCNT$ = count;
    }

    public RadialGradient(boolean dummy) {
        super(dummy);
    }

    public RadialGradient() {
        this(false);
        initialize$(true);
    }

    public static int VCNT$() {
        return VCNT$;
    }

    public static int DCNT$() {
        return Paint.DCNT$();
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    // This stub only stores the gradient's values, and nothing ever paints with them. Unlike the
    // library's RadialGradient, it has no radius or cycle method. Apart from the stops, none of
    // these values has a getter.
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

    public static int VOFF$focusX;
    public short VFLG$focusX = 1;
    public float $focusX;
    public float set$focusX(float value) {
        if ((VFLG$focusX & 0x200) != 0) restrictSet$(VFLG$focusX);
        float old = $focusX;
        int flags = VFLG$focusX;
        VFLG$focusX |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            notifyDependents$(VOFF$focusX, 65);
            $focusX = value;
            notifyDependents$(VOFF$focusX, 92);
        }
        return $focusX;
    }

    public static int VOFF$focusY;
    public short VFLG$focusY = 1;
    public float $focusY;
    public float set$focusY(float value) {
        if ((VFLG$focusY & 0x200) != 0) restrictSet$(VFLG$focusY);
        float old = $focusY;
        int flags = VFLG$focusY;
        VFLG$focusY |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            notifyDependents$(VOFF$focusY, 65);
            $focusY = value;
            notifyDependents$(VOFF$focusY, 92);
        }
        return $focusY;
    }

    public static int VOFF$proportional;
    public short VFLG$proportional = 1;
    public boolean $proportional = true;
    public boolean set$proportional(boolean value) {
        if ((VFLG$proportional & 0x200) != 0) restrictSet$(VFLG$proportional);
        boolean old = $proportional;
        int flags = VFLG$proportional;
        VFLG$proportional |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            notifyDependents$(VOFF$proportional, 65);
            $proportional = value;
            notifyDependents$(VOFF$proportional, 92);
        }
        return $proportional;
    }

    public static int VOFF$stops;
    public short VFLG$stops = 129;
    public Sequence<? extends Stop> $stops = (Sequence) TypeInfo.getTypeInfo().emptySequence;
    public Stop elem$stops(int index) { return $stops.get(index); }
    public int size$stops() { return $stops.size(); }
    public void invalidate$stops(int startPos, int endPos, int newLength, int phase) {
        if ((VFLG$stops & 0x10) != 0) notifyDependents$(VOFF$stops, startPos, endPos, newLength, phase);
    }

    @Override
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        if (varNum == VOFF$centerX) return VFLG$centerX = (short) (VFLG$centerX & ~clearBits | setBits);
        if (varNum == VOFF$centerY) return VFLG$centerY = (short) (VFLG$centerY & ~clearBits | setBits);
        if (varNum == VOFF$focusX) return VFLG$focusX = (short) (VFLG$focusX & ~clearBits | setBits);
        if (varNum == VOFF$focusY) return VFLG$focusY = (short) (VFLG$focusY & ~clearBits | setBits);
        if (varNum == VOFF$proportional) return VFLG$proportional = (short) (VFLG$proportional & ~clearBits | setBits);
        if (varNum == VOFF$stops) return VFLG$stops = (short) (VFLG$stops & ~clearBits | setBits);
        return super.varChangeBits$(varNum, clearBits, setBits);
    }

    @Override
    public Object get$(int varNum) {
        if (varNum == VOFF$centerX) return $centerX;
        if (varNum == VOFF$centerY) return $centerY;
        if (varNum == VOFF$focusX) return $focusX;
        if (varNum == VOFF$focusY) return $focusY;
        if (varNum == VOFF$proportional) return $proportional;
        if (varNum == VOFF$stops) return $stops;
        return super.get$(varNum);
    }

    @Override
    public void set$(int varNum, Object value) {
        if (varNum == VOFF$centerX) { set$centerX(Util.objectToFloat(value)); return; }
        if (varNum == VOFF$centerY) { set$centerY(Util.objectToFloat(value)); return; }
        if (varNum == VOFF$focusX) { set$focusX(Util.objectToFloat(value)); return; }
        if (varNum == VOFF$focusY) { set$focusY(Util.objectToFloat(value)); return; }
        if (varNum == VOFF$proportional) { set$proportional(Util.objectToBoolean(value)); return; }
        if (varNum == VOFF$stops) { Sequences.set(this, varNum, (Sequence) value); return; }
        super.set$(varNum, value);
    }

    @Override
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        if (varNum == VOFF$stops) { invalidate$stops(startPos, endPos, newLength, phase); return; }
        super.invalidate$(varNum, startPos, endPos, newLength, phase);
    }

    @Override
    public void seq$(int varNum, Object value) {
        if (varNum == VOFF$stops) { $stops = (Sequence) value; return; }
        super.seq$(varNum, value);
    }

    @Override
    public int size$(int varNum) {
        if (varNum == VOFF$stops) return size$stops();
        return super.size$(varNum);
    }

    @Override
    public Object elem$(int varNum, int index) {
        if (varNum == VOFF$stops) return elem$stops(index);
        return super.elem$(varNum, index);
    }
}
