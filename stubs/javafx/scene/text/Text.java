// Stand-in for the JavaFX 1.x class javafx.scene.text.Text, written from the project's calls.
package javafx.scene.text;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.Util;
import javafx.scene.shape.Shape;

/**
 * A line of text; only kept, as nothing measures it.
 */
public class Text extends Shape {

    private static int VCNT$;

    static {
        int count = Shape.VCNT$();
        VOFF$content = count++;
        VOFF$font = count++;
        VOFF$x = count++;
        VOFF$y = count++;
        VCNT$ = count;
    }

    public Text(boolean dummy) {
        super(dummy);
    }

    public Text() {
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

    public static int VOFF$content;
    public short VFLG$content = 1;
    /**
     * Here content, font, x and y are only stored. The JavaFX Text draws the content in its font,
     * placed at x and y, and its bounds follow from that text.
     */
    public String $content = "";
    public String get$content() { return $content; }
    public String set$content(String value) {
        if ((VFLG$content & 0x200) != 0) restrictSet$(VFLG$content);
        String old = $content;
        int flags = VFLG$content;
        VFLG$content |= 0x18;
        if (!Checks.equals(old, value) || (flags & 0x10) == 0) {
            invalidate$content(97);
            $content = value;
            invalidate$content(94);
            onReplace$content(old, value);
        }
        VFLG$content = (short) (VFLG$content & ~7 | 1);
        return $content;
    }
    public void invalidate$content(int phase) {
        int state = VFLG$content & 7;
        if ((state & phase) == state) {
            VFLG$content = (short) (VFLG$content & ~7 | phase >> 4);
            notifyDependents$(VOFF$content, phase & ~0x22);
        }
    }
    public void onReplace$content(String old, String value) { }

    public static int VOFF$font;
    public short VFLG$font = 1;
    public Font $font;
    public Font set$font(Font value) {
        if ((VFLG$font & 0x200) != 0) restrictSet$(VFLG$font);
        Font old = $font;
        int flags = VFLG$font;
        VFLG$font |= 0x18;
        if (!Checks.equals(old, value) || (flags & 0x10) == 0) {
            notifyDependents$(VOFF$font, 65);
            $font = value;
            notifyDependents$(VOFF$font, 92);
        }
        return $font;
    }

    public static int VOFF$x;
    public short VFLG$x = 1;
    public float $x;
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
        if (varNum == VOFF$content) return VFLG$content = (short) (VFLG$content & ~clearBits | setBits);
        if (varNum == VOFF$font) return VFLG$font = (short) (VFLG$font & ~clearBits | setBits);
        if (varNum == VOFF$x) return VFLG$x = (short) (VFLG$x & ~clearBits | setBits);
        if (varNum == VOFF$y) return VFLG$y = (short) (VFLG$y & ~clearBits | setBits);
        return super.varChangeBits$(varNum, clearBits, setBits);
    }

    @Override
    public Object get$(int varNum) {
        if (varNum == VOFF$content) return get$content();
        if (varNum == VOFF$font) return $font;
        if (varNum == VOFF$x) return $x;
        if (varNum == VOFF$y) return $y;
        return super.get$(varNum);
    }

    @Override
    public void set$(int varNum, Object value) {
        if (varNum == VOFF$content) { set$content((String) value); return; }
        if (varNum == VOFF$font) { set$font((Font) value); return; }
        if (varNum == VOFF$x) { set$x(Util.objectToFloat(value)); return; }
        if (varNum == VOFF$y) { set$y(Util.objectToFloat(value)); return; }
        super.set$(varNum, value);
    }

    @Override
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        if (varNum == VOFF$content) { invalidate$content(phase); return; }
        super.invalidate$(varNum, startPos, endPos, newLength, phase);
    }
}
