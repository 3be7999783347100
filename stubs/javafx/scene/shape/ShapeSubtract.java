// Stand-in for the JavaFX 1.x class javafx.scene.shape.ShapeSubtract, written from the project's calls.
package javafx.scene.shape;

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

/**
 * The shapes a (less b, which the project never sets); only kept.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ShapeSubtract extends Shape {

    private static int VCNT$;

    static {
        int count = Shape.VCNT$();
        VOFF$a = count++;
        VCNT$ = count;
    }

    public ShapeSubtract(boolean dummy) {
        super(dummy);
    }

    public ShapeSubtract() {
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

    public static int VOFF$a;
    public short VFLG$a = 129;
    // This stub keeps only the shapes in a and has no b; the JavaFX ShapeSubtract also takes a
    // sequence b and draws the area covered by a, less the area covered by b.
    public Sequence<? extends Shape> $a = (Sequence) TypeInfo.getTypeInfo().emptySequence;
    public Shape elem$a(int index) { return $a.get(index); }
    public int size$a() { return $a.size(); }
    public void invalidate$a(int startPos, int endPos, int newLength, int phase) {
        if ((VFLG$a & 0x10) != 0) notifyDependents$(VOFF$a, startPos, endPos, newLength, phase);
    }

    @Override
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        if (varNum == VOFF$a) return VFLG$a = (short) (VFLG$a & ~clearBits | setBits);
        return super.varChangeBits$(varNum, clearBits, setBits);
    }

    @Override
    public Object get$(int varNum) {
        if (varNum == VOFF$a) return $a;
        return super.get$(varNum);
    }

    @Override
    public void set$(int varNum, Object value) {
        if (varNum == VOFF$a) { Sequences.set(this, varNum, (Sequence) value); return; }
        super.set$(varNum, value);
    }

    @Override
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        if (varNum == VOFF$a) { invalidate$a(startPos, endPos, newLength, phase); return; }
        super.invalidate$(varNum, startPos, endPos, newLength, phase);
    }

    @Override
    public void seq$(int varNum, Object value) {
        if (varNum == VOFF$a) { $a = (Sequence) value; return; }
        super.seq$(varNum, value);
    }

    @Override
    public int size$(int varNum) {
        if (varNum == VOFF$a) return size$a();
        return super.size$(varNum);
    }

    @Override
    public Object elem$(int varNum, int index) {
        if (varNum == VOFF$a) return elem$a(index);
        return super.elem$(varNum, index);
    }
}
