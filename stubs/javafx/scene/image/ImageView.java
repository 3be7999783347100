// Stand-in for the JavaFX 1.x class javafx.scene.image.ImageView, written from the project's calls.
package javafx.scene.image;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.Util;
import javafx.scene.Node;

/**
 * A node showing an image at (x, y); it covers the image's width and height.
 */
public class ImageView extends Node {

    private static int VCNT$;

    static {
        int count = Node.VCNT$();
        VOFF$x = count++;
        VOFF$y = count++;
        VOFF$image = count++;
        VCNT$ = count;
    }

    public ImageView(boolean dummy) {
        super(dummy);
    }

    public ImageView() {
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

    public static int VOFF$image;
    public short VFLG$image = 1;
    public Image $image;
    public Image get$image() { return $image; }
    public Image set$image(Image value) {
        if ((VFLG$image & 0x200) != 0) restrictSet$(VFLG$image);
        Image old = $image;
        int flags = VFLG$image;
        VFLG$image |= 0x18;
        if (!Checks.equals(old, value) || (flags & 0x10) == 0) {
            invalidate$image(97);
            $image = value;
            invalidate$image(94);
            onReplace$image(old, value);
        }
        VFLG$image = (short) (VFLG$image & ~7 | 1);
        return $image;
    }
    public void invalidate$image(int phase) {
        int state = VFLG$image & 7;
        if ((state & phase) == state) {
            VFLG$image = (short) (VFLG$image & ~7 | phase >> 4);
            notifyDependents$(VOFF$image, phase & ~0x22);
        }
    }
    public void onReplace$image(Image old, Image value) { }

    @Override
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        if (varNum == VOFF$x) return VFLG$x = (short) (VFLG$x & ~clearBits | setBits);
        if (varNum == VOFF$y) return VFLG$y = (short) (VFLG$y & ~clearBits | setBits);
        if (varNum == VOFF$image) return VFLG$image = (short) (VFLG$image & ~clearBits | setBits);
        return super.varChangeBits$(varNum, clearBits, setBits);
    }

    @Override
    public Object get$(int varNum) {
        if (varNum == VOFF$x) return get$x();
        if (varNum == VOFF$y) return get$y();
        if (varNum == VOFF$image) return get$image();
        return super.get$(varNum);
    }

    @Override
    public void set$(int varNum, Object value) {
        if (varNum == VOFF$x) { set$x(Util.objectToFloat(value)); return; }
        if (varNum == VOFF$y) { set$y(Util.objectToFloat(value)); return; }
        if (varNum == VOFF$image) { set$image((Image) value); return; }
        super.set$(varNum, value);
    }

    @Override
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        if (varNum == VOFF$x) { invalidate$x(phase); return; }
        if (varNum == VOFF$y) { invalidate$y(phase); return; }
        if (varNum == VOFF$image) { invalidate$image(phase); return; }
        super.invalidate$(varNum, startPos, endPos, newLength, phase);
    }

    @Override
    protected float[] box$() {
        // The library's ImageView can scale or crop the image; this stub has no such settings and
        // keeps only x, y and image. Its box therefore always spans the image's own width and
        // height from (x, y). With no image it has no box at all (null).
        Image image = get$image();
        float x = get$x(), y = get$y();
        return image == null ? null : new float[] {x, y, x + image.get$width(), y + image.get$height()};
    }
}
