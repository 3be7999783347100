/*
 * An ImageView whose image tracks a value read from its owning ForPart$181. It registers as a
 * dependent of that owner slot when its variables are set up, invalidates image when the owner
 * reports a change, and recomputes image on the next read. Direct writes go through restrictSet$
 * first. At class load it stores an init map of x and y on HUDLayer.
 */
package torvonix;

import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.ScriptPrivate;

import javafx.scene.image.Image;
import javafx.scene.image.ImageView;

@ScriptPrivate
final class HUDLayer$1$1ForPart$181$1ImageView$ObjLit$22 extends ImageView implements FXObject {

    final ForPart$181 owner;

    public Image get$image() {
        // With bits 8 and 16 both clear, only bit 1024 is recorded and the stored value is
        // returned. A recompute needs bits 4 and 256 together.
        if ((VFLG$image & 24) == 0) {
            VFLG$image |= 1024;
        } else if (((VFLG$image & 260) == 260)) {
            int old$flags = VFLG$image;
            VFLG$image = (short) (VFLG$image & -25 | 0);
            Image tmp$ = null;
            try {
                tmp$ = owner.get$ForPart$181$$image$ol$0();
            } catch (final RuntimeException $upvar$exception) {
                // A failing owner lookup goes to ErrorHandler.bindException and leaves the new
                // image null.
                ErrorHandler.bindException($upvar$exception);
            }
            VFLG$image |= 512;
            // With bit 4 set but bit 0 clear, the old flags are restored and the fresh value is
            // returned without being stored or reported.
            if ((VFLG$image & 5) == 4) {
                VFLG$image = (short) old$flags;
                return tmp$;
            }
            Image old$ = $image;
            // 25 sets bits 8, 16 and 0. onReplace$image fires on a changed reference, or on a
            // first store when bit 16 was clear.
            VFLG$image = (short) (VFLG$image & -8 | 25);
            if (((old$ != tmp$) || ((old$flags & 16) == 0))) {
                $image = tmp$;
                onReplace$image(old$, tmp$);
            }
        }
        return $image;
    }

    public void applyDefaults$(final int VOFF$) {
        if (varTestBits$(VOFF$, 56, 8)) {
            if ((ImageView.VOFF$image == VOFF$)) {
                // Sends 65 then 92, the pair of values a setter's invalidations produce, then
                // reads image at once if bit 64 or 1024 is set.
                invalidate$image(65);
                invalidate$image(92);
                if (((VFLG$image & 1088) != 0)) {
                    get$image();
                }
            } else {
                super.applyDefaults$(VOFF$);
            }
        }
    }

    public Image set$image(final Image val) {
        restrictSet$(VFLG$image);
        VFLG$image |= 512;

        Image oldv$ = $image;
        int flags$ = VFLG$image;
        VFLG$image |= 24;
        if (((oldv$ != val) || ((flags$ & 16) == 0))) {
            invalidate$image(97);
            $image = val;
            invalidate$image(94);
            onReplace$image(oldv$, val);
        }
        VFLG$image = (short) (VFLG$image & -8 | 1);
        return $image;
    }

    public void initVars$() {
        super.initVars$();
        // The tag registered here is the one update$ matches, which is how owner changes reach
        // invalidate$image.
        FXBase.addDependent$(owner, ForPart$181.VOFF$ForPart$181$$image$ol$0, this, DEP$$_$$image$ol$0);
    }
    private static int DCNT$ = -1;

    public static int DCNT$() {
        if ((DCNT$ == -1)) {
            DCNT$ = ImageView.DCNT$() + 1;
            DEP$$_$$image$ol$0 = DCNT$ - 1;
        }
        return DCNT$;
    }
    public static int DEP$$_$$image$ol$0;

    public boolean update$(final FXObject src$, final int VOFF$, final int startPos$, final int endPos$, final int newLength$, final int phaseId$) {
        switch (VOFF$ - DCNT$()) {
        case -1: 
            // Only notices from owner invalidate image; the same tag from any other source returns
            // false.
            if ((src$ == owner)) {
                invalidate$image(phaseId$);
                return true;
            } else {
                return false;
            }
        default: 
            return super.update$(src$, VOFF$, startPos$, endPos$, newLength$, phaseId$);
        }
    }

    public HUDLayer$1$1ForPart$181$1ImageView$ObjLit$22(final ForPart$181 owner$, final boolean operMustCreateProxy$) {
        super(operMustCreateProxy$);
        this.owner = owner$;
        DCNT$();
        // Keeps bit 64 of the inherited flags and sets 512, 256 and 1 (769), so the 256 bit a
        // recompute needs is there from the start.
        VFLG$image = (short) (VFLG$image & 64 | 769);
    }

    public HUDLayer$1$1ForPart$181$1ImageView$ObjLit$22(final ForPart$181 owner$) {
        this(owner$, false);
        initialize$(false);
    }

    static {
        HUDLayer.MAP$ImageView$ObjLit$22 = FXBase.makeInitMap$(VCNT$(), new int[]{ VOFF$x, VOFF$y });
    }
}
