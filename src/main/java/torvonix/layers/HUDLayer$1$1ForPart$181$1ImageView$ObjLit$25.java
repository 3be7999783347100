/*
 * An ImageView whose image is bound to the image computed by its ForPart$181 owner. The
 * constructor marks image as bound, initVars$ registers this object as a dependent of the owner,
 * and each owner notification arrives in update$, which invalidates image. The next get$image then
 * pulls the owner's value, stores it and fires onReplace$image. The static block stores, in
 * HUDLayer, an init map built from the x and y slots.
 */
package torvonix.layers;

import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.ScriptPrivate;

import javafx.scene.image.Image;
import javafx.scene.image.ImageView;

@ScriptPrivate
final class HUDLayer$1$1ForPart$181$1ImageView$ObjLit$25 extends ImageView implements FXObject {

    // init map for the x and y values given in the object literal
    static {
        HUDLayer.MAP$ImageView$ObjLit$25 = FXBase.makeInitMap$(VCNT$(), new int[]{VOFF$x, VOFF$y});
    }

    @Override
    public Image get$image() {
        // With neither bit of 0x18 set, the getter only records 0x400 and returns the stored
        // field; applyDefaults$ later checks that bit to run the read.
        if ((VFLG$image & 0x18) == 0) {
            VFLG$image |= 0x400;
        } else if ((VFLG$image & 0x104) == 260) {
            // Saved so they can be put back if the fresh value is not kept below.
            int flags$ = VFLG$image;
            VFLG$image = (short) (VFLG$image & ~0x18 | 0);
            Image value;
            try {
                value = owner.get$ForPart$181$$image$ol$0();
            } catch (RuntimeException ex) {
                // A failure in the owner's getter is reported to ErrorHandler and yields a null
                // image instead of propagating.
                ErrorHandler.bindException(ex);
                value = null;
            }
            VFLG$image |= 0x200;
            // With 0x4 set and 0x1 clear, the old flags return and the new value is handed back
            // without storing it or firing the trigger.
            if ((VFLG$image & 5) == 4) {
                VFLG$image = (short) flags$;
                return value;
            }
            Image $oldValue$image = $image;
            VFLG$image = (short) (VFLG$image & ~7 | 0x19);
            // The trigger fires on a new reference, or on the first store (0x10 clear in the saved
            // flags), so an unchanged null still fires once.
            if ($oldValue$image != value || (flags$ & 0x10) == 0) {
                $image = value;
                onReplace$image($oldValue$image, value);
            }
        }
        return $image;
    }

    @Override
    public Image set$image(Image newValue) {
        // Called whatever the flags, unlike a plain setter that checks 0x200 first.
        restrictSet$(VFLG$image);
        VFLG$image |= 0x200;
        Image $oldValue$image = $image;
        int flags$ = VFLG$image;
        VFLG$image |= 0x18;
        if ($oldValue$image != newValue || (flags$ & 0x10) == 0) {
            invalidate$image(97);
            $image = newValue;
            invalidate$image(94);
            onReplace$image($oldValue$image, newValue);
        }
        VFLG$image = (short) (VFLG$image & ~7 | 1);
        return $image;
    }

    @Override
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            if (ImageView.VOFF$image == varNum) {
                invalidate$image(65);
                invalidate$image(92);
                // Runs a read that an earlier get$image deferred by setting 0x400.
                if ((VFLG$image & 0x440) != 0) {
                    get$image();
                }
                return;
            }
            super.applyDefaults$(varNum);
        }
    }

    public HUDLayer$1$1ForPart$181$1ImageView$ObjLit$25(
            ForPart$181 __FX$owner) {
        this(__FX$owner, false);
        initialize$(false);
    }

    public HUDLayer$1$1ForPart$181$1ImageView$ObjLit$25(final ForPart$181 __FX$owner, boolean $dummy) {
        super($dummy);

        this.owner = __FX$owner;
        // Sets DEP$$_$$image$ol$0 before initVars$ registers with it.
        DCNT$();
        // mark image as bound to the owner's image
        VFLG$image = (short) (VFLG$image & 0x40 | 0x301);
    }

    @Override
    public void initVars$() {
        super.initVars$();
        FXBase.addDependent$(owner, 8, this, DEP$$_$$image$ol$0);
    }

    private static int classDepCount = -1;

    public static int DCNT$() {
        if (classDepCount == -1) {
            classDepCount = ImageView.DCNT$() + 1;
            DEP$$_$$image$ol$0 = classDepCount - 1;
        }
        return classDepCount;
    }

    /**
     * The update dependency method
     */
    @Override
    public boolean update$(
            FXObject $dependents,
            int $dependentNum,
            int $startPos,
            int $endPos,
            int $newLength,
            int $phase) {
        // If ImageView.DCNT$() is 5, classDepCount is 6 and the owner registers as 5, which lands
        // on case -1.
        switch ($dependentNum - classDepCount) {
            // update for: get$image
            case -1: if ($dependents == owner) {
                invalidate$image($phase);
                return true;
            }

            return false;
            default: return super.update$($dependents, $dependentNum, $startPos, $endPos, $newLength, $phase);
        }
    }

    final ForPart$181 owner;

    // dependency number for the owner's image
    public static int DEP$$_$$image$ol$0;
}
