/*
 * Static game helpers: a rectangle overlap test, createEnemyStatus, which runs BlobStatusBuilder5,
 * and a sort of tiles by descending yPos. The class also holds the three init maps. Status
 * classes' static blocks fill these maps, and the builders read them through the GETMAP$
 * accessors.
 */
package torvonix;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.NonLocalReturnException;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.Sequence;

import java.util.Comparator;

import javafx.scene.shape.Rectangle;
import javafx.util.Sequences;

@Public
public class Tools extends FXBase implements FXObject {
    /**
     * Each of these maps is null until a status class that writes it has been loaded. Several
     * classes write each one with the same offsets.
     */
    static short[] MAP$Status$ObjLit$49;
    static short[] MAP$Status$ObjLit$51;
    static short[] MAP$Status$ObjLit$52;

    public Tools() {
        this(false);
        initialize$(true);
    }

    public Tools(boolean dummy) {
        super(dummy);
    }

    public static short[] GETMAP$Status$ObjLit$49() {
        return MAP$Status$ObjLit$49;
    }

    public static short[] GETMAP$Status$ObjLit$51() {
        return MAP$Status$ObjLit$51;
    }

    public static short[] GETMAP$Status$ObjLit$52() {
        return MAP$Status$ObjLit$52;
    }

    /**Reference implementation of Rectangle intersection*/
    @Static
    @Public
    public static boolean rects_intersect(Rectangle r1, Rectangle r2) {
        // a missing rectangle counts as empty
        if (r1 == null || r2 == null) {
            return false;
        }
        // A non-positive width or height on either rectangle gives false.
        if (r1.get$width() <= 0.0F || r1.get$height() <= 0.0F || r2.get$width() <= 0.0F || r2.get$height() <= 0.0F) {
            return false;
        }

        float r1w = r1.get$width();
        float r1h = r1.get$height();
        float r2w = r2.get$width();
        float r2h = r2.get$height();

        // Turns the sizes into far edges; r1 at (0,0) sized 10 by 10 gives r1w = 10 and r1h = 10.
        r1w += r1.get$x();
        r1h += r1.get$y();
        r2w += r2.get$x();
        r2h += r2.get$y();

        // Each pair requires one rectangle's far edge to lie strictly beyond the other's near
        // edge. For r1 (0,0,10,10) and r2 (5,5,10,10), 15 > 0, 15 > 0, 10 > 5 and 10 > 5 hold, so
        // the result is true. With r2 at x = 10, the check 10 > 10 fails, so rectangles that only
        // touch do not intersect.
        return (r2w < r2.get$x() || r2w > r1.get$x())
                && (r2h < r2.get$y() || r2h > r1.get$y())
                && (r1w < r1.get$x() || r1w > r2.get$x())
                && (r1h < r1.get$y() || r1h > r2.get$y());
    }

    @Static
    @Public
    public static Status createEnemyStatus(String name) {
        Object result = null;
        try {
            // doit hands its result back by throwing. The exception's value is the new Status for
            // "blob" and null for any other name, and that value is returned.
            result = new BlobStatusBuilder5(name).doit();
        } catch (NonLocalReturnException e) {
            // the builder hands its result back through the exception
            return (Status) e.value;
        }
        return (Status) result;
    }

    /**Return sequence being a sort of input but descending sorted by yPos*/
    @Static
    @Public
    public static Sequence<? extends GameTile> sortLargeYFirst(Sequence<? extends GameTile> tiles) {
        @ScriptPrivate
        final class DescendingYComparator2 extends FXBase implements FXObject, Comparator {
            public DescendingYComparator2() {
                this(false);
                initialize$(false);
            }

            public DescendingYComparator2(boolean dummy) {
                super(dummy);
            }

            @Public
            public int compare(Object obj1, Object obj2) {
                GameTile o1 = (GameTile) obj1;
                GameTile o2 = (GameTile) obj2;
                return (o2 != null ? o2.get$yPos() : 0) - (o1 != null ? o1.get$yPos() : 0);
            }
        }
        @ScriptPrivate
        final class DescendingYComparator3 extends FXBase implements FXObject, Comparator {
            public DescendingYComparator3() {
                this(false);
                initialize$(false);
            }

            public DescendingYComparator3(boolean dummy) {
                super(dummy);
            }

            @Public
            public int compare(Object obj1, Object obj2) {
                GameTile o1 = (GameTile) obj1;
                GameTile o2 = (GameTile) obj2;
                return (o2 != null ? o2.get$yPos() : 0) - (o1 != null ? o1.get$yPos() : 0);
            }
        }
        tiles.incrementSharing();
        // sorts tiles by descending yPos
        @ScriptPrivate
        final class DescendingYComparator extends FXBase implements FXObject, Comparator {
            public DescendingYComparator() {
                this(false);
                initialize$(false);
            }

            public DescendingYComparator(boolean dummy) {
                super(dummy);
            }

            @Public
            public int compare(Object obj1, Object obj2) {
                GameTile o1 = (GameTile) obj1;
                GameTile o2 = (GameTile) obj2;
                // Subtracting o1's yPos from o2's puts larger yPos first: tiles at 3 and 7 compare
                // as 7 - 3 = 4, so the 3-tile sorts after. A null tile counts as 0.
                return (o2 != null ? o2.get$yPos() : 0) - (o1 != null ? o1.get$yPos() : 0);
            }
        }
        // The dummy constructor skips initialize$, so initVars$, applyDefaults$ and complete$ are
        // called here in that order.
        DescendingYComparator comparator = new DescendingYComparator(true);
        comparator.initVars$();
        comparator.applyDefaults$();
        comparator.complete$();
        return Sequences.sort(tiles, comparator);
    }
}
