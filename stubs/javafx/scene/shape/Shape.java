// Stand-in for the JavaFX 1.x class javafx.scene.shape.Shape, written from the project's calls.
package javafx.scene.shape;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.Util;
import javafx.scene.Node;
import javafx.scene.paint.Paint;

/**
 * A shape; its paints are only kept.
 */
public abstract class Shape extends Node {

    private static int VCNT$;

    static {
        int count = Node.VCNT$();
        VOFF$fill = count++;
        VOFF$stroke = count++;
        VOFF$strokeWidth = count++;
        VCNT$ = count;
    }

    public Shape(boolean dummy) {
        super(dummy);
    }

    public Shape() {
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

    public static int VOFF$fill;
    public short VFLG$fill = 1;
    /**
     * This stub only stores the fill and stroke paints and draws nothing with them; a JavaFX Shape
     * paints its interior with the fill and its outline with the stroke.
     */
    public Paint $fill;
    public Paint set$fill(Paint value) {
        if ((VFLG$fill & 0x200) != 0) restrictSet$(VFLG$fill);
        Paint old = $fill;
        int flags = VFLG$fill;
        VFLG$fill |= 0x18;
        if (!Checks.equals(old, value) || (flags & 0x10) == 0) {
            notifyDependents$(VOFF$fill, 65);
            $fill = value;
            notifyDependents$(VOFF$fill, 92);
        }
        return $fill;
    }

    public static int VOFF$stroke;
    public short VFLG$stroke = 1;
    public Paint $stroke;
    public Paint set$stroke(Paint value) {
        if ((VFLG$stroke & 0x200) != 0) restrictSet$(VFLG$stroke);
        Paint old = $stroke;
        int flags = VFLG$stroke;
        VFLG$stroke |= 0x18;
        if (!Checks.equals(old, value) || (flags & 0x10) == 0) {
            notifyDependents$(VOFF$stroke, 65);
            $stroke = value;
            notifyDependents$(VOFF$stroke, 92);
        }
        return $stroke;
    }

    public static int VOFF$strokeWidth;
    public short VFLG$strokeWidth = 1;
    public float $strokeWidth = 1;
    public float set$strokeWidth(float value) {
        if ((VFLG$strokeWidth & 0x200) != 0) restrictSet$(VFLG$strokeWidth);
        float old = $strokeWidth;
        int flags = VFLG$strokeWidth;
        VFLG$strokeWidth |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            notifyDependents$(VOFF$strokeWidth, 65);
            $strokeWidth = value;
            notifyDependents$(VOFF$strokeWidth, 92);
        }
        return $strokeWidth;
    }

    @Override
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        if (varNum == VOFF$fill) return VFLG$fill = (short) (VFLG$fill & ~clearBits | setBits);
        if (varNum == VOFF$stroke) return VFLG$stroke = (short) (VFLG$stroke & ~clearBits | setBits);
        if (varNum == VOFF$strokeWidth) return VFLG$strokeWidth = (short) (VFLG$strokeWidth & ~clearBits | setBits);
        return super.varChangeBits$(varNum, clearBits, setBits);
    }

    @Override
    public Object get$(int varNum) {
        if (varNum == VOFF$fill) return $fill;
        if (varNum == VOFF$stroke) return $stroke;
        if (varNum == VOFF$strokeWidth) return $strokeWidth;
        return super.get$(varNum);
    }

    @Override
    public void set$(int varNum, Object value) {
        if (varNum == VOFF$fill) { set$fill((Paint) value); return; }
        if (varNum == VOFF$stroke) { set$stroke((Paint) value); return; }
        if (varNum == VOFF$strokeWidth) { set$strokeWidth(Util.objectToFloat(value)); return; }
        super.set$(varNum, value);
    }
}
