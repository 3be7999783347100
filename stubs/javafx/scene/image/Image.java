// Stand-in for the JavaFX 1.x class javafx.scene.image.Image, written from the project's calls.
package javafx.scene.image;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.Entry;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.Util;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import javax.imageio.ImageIO;

/**
 * An image read from its url as soon as the url is set. Only its size is kept, cached by url;
 * a url that names no readable image gives 0x0.
 */
public class Image extends FXBase {

    private static int VCNT$;

    static {
        int count = FXBase.VCNT$();
        VOFF$url = count++;
        VOFF$width = count++;
        VOFF$height = count++;
        VCNT$ = count;
    }

    public Image(boolean dummy) {
        super(dummy);
    }

    public Image() {
        this(false);
        initialize$(true);
    }

    public static int VCNT$() {
        return VCNT$;
    }

    public static int DCNT$() {
        return FXBase.DCNT$();
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    public static int VOFF$url;
    public short VFLG$url = 1;
    public String $url = "";
    public String get$url() { return $url; }
    public String set$url(String value) {
        if ((VFLG$url & 0x200) != 0) restrictSet$(VFLG$url);
        String old = $url;
        int flags = VFLG$url;
        VFLG$url |= 0x18;
        if (!Checks.equals(old, value) || (flags & 0x10) == 0) {
            notifyDependents$(VOFF$url, 65);
            $url = value;
            // Unlike the library's Image, which loads and keeps the picture itself, this stub
            // reads the image only to learn its width and height. It caches that pair per url in
            // Entry.images, so a later Image with the same url reads no file and just copies the
            // cached size.
            size(value);
            notifyDependents$(VOFF$url, 92);
        }
        return $url;
    }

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
            notifyDependents$(VOFF$width, 65);
            $width = value;
            notifyDependents$(VOFF$width, 92);
        }
        return $width;
    }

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
            notifyDependents$(VOFF$height, 65);
            $height = value;
            notifyDependents$(VOFF$height, 92);
        }
        return $height;
    }

    @Override
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        if (varNum == VOFF$url) return VFLG$url = (short) (VFLG$url & ~clearBits | setBits);
        if (varNum == VOFF$width) return VFLG$width = (short) (VFLG$width & ~clearBits | setBits);
        if (varNum == VOFF$height) return VFLG$height = (short) (VFLG$height & ~clearBits | setBits);
        return super.varChangeBits$(varNum, clearBits, setBits);
    }

    @Override
    public Object get$(int varNum) {
        if (varNum == VOFF$url) return $url;
        if (varNum == VOFF$width) return get$width();
        if (varNum == VOFF$height) return get$height();
        return super.get$(varNum);
    }

    @Override
    public void set$(int varNum, Object value) {
        if (varNum == VOFF$url) { set$url((String) value); return; }
        if (varNum == VOFF$width) { set$width(Util.objectToFloat(value)); return; }
        if (varNum == VOFF$height) { set$height(Util.objectToFloat(value)); return; }
        super.set$(varNum, value);
    }

    /** Takes the size of the image at url, read once per url. */
    private void size(String url) {
        float[] size = Entry.images.computeIfAbsent(url == null ? "" : url, Image::read);
        set$width(size[0]);
        set$height(size[1]);
    }

    /** {width, height} of the image at url; {0, 0} when it can't be read. */
    private static float[] read(String url) {
        try (InputStream in = open(url)) {
            BufferedImage image = in == null ? null : ImageIO.read(in);
            return image == null ? new float[2] : new float[] {image.getWidth(), image.getHeight()};
        } catch (IOException | RuntimeException e) {
            // Any failure to open or decode the image is swallowed here, and the image's size
            // becomes 0 by 0.
            return new float[2];
        }
    }

    /** A url with a scheme (file:, jar: ...) with its "dir/../" steps taken out, else a file path. */
    private static InputStream open(String url) throws IOException {
        if (url.isEmpty()) {
            return null;
        }
        if (!url.contains(":")) {
            return new File(url).toURI().toURL().openStream();
        }
        for (String shorter; !(shorter = url.replaceFirst("/[^/!]+/\\.\\./", "/")).equals(url); ) {
            url = shorter;
        }
        return new URL(url).openStream();
    }
}
