// Stand-in for the JavaFX 1.x class javafx.scene.Group, written from the project's calls.
package javafx.scene;

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

/**
 * A node whose children are its content.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class Group extends Node {

    private static int VCNT$;

    static {
        int count = Node.VCNT$();
        VOFF$content = count++;
        VCNT$ = count;
    }

    public Group(boolean dummy) {
        super(dummy);
    }

    public Group() {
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

    public static int VOFF$content;
    public short VFLG$content = 129;
    public Sequence<? extends Node> $content = (Sequence) TypeInfo.getTypeInfo().emptySequence;
    public Node elem$content(int index) { return $content.get(index); }
    public int size$content() { return $content.size(); }
    public void invalidate$content(int startPos, int endPos, int newLength, int phase) {
        if ((VFLG$content & 0x10) != 0) notifyDependents$(VOFF$content, startPos, endPos, newLength, phase);
    }

    @Override
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        if (varNum == VOFF$content) return VFLG$content = (short) (VFLG$content & ~clearBits | setBits);
        return super.varChangeBits$(varNum, clearBits, setBits);
    }

    @Override
    public Object get$(int varNum) {
        if (varNum == VOFF$content) return $content;
        return super.get$(varNum);
    }

    @Override
    public void set$(int varNum, Object value) {
        if (varNum == VOFF$content) { Sequences.set(this, varNum, (Sequence) value); return; }
        super.set$(varNum, value);
    }

    @Override
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        if (varNum == VOFF$content) { invalidate$content(startPos, endPos, newLength, phase); return; }
        super.invalidate$(varNum, startPos, endPos, newLength, phase);
    }

    @Override
    public void seq$(int varNum, Object value) {
        if (varNum == VOFF$content) { $content = (Sequence) value; return; }
        super.seq$(varNum, value);
    }

    @Override
    public int size$(int varNum) {
        if (varNum == VOFF$content) return size$content();
        return super.size$(varNum);
    }

    @Override
    public Object elem$(int varNum, int index) {
        if (varNum == VOFF$content) return elem$content(index);
        return super.elem$(varNum, index);
    }

    @Override
    protected int children$() {
        return size$content();
    }

    @Override
    protected Node child$(int index) {
        return elem$content(index);
    }
}
