/*
 * A Rectangle whose width tracks a float supplied by its HUDLayer. It registers as a dependent of
 * that layer value, invalidates width when the layer reports a change, and recomputes width lazily
 * on read. Direct writes to width pass through restrictSet$ first. At class load the rest of its
 * fixed properties are recorded as an init map on HUDLayer.
 */
package torvonix;

import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.ScriptPrivate;

import javafx.scene.shape.Rectangle;

@ScriptPrivate
final class HUDLayer$1Rectangle$ObjLit$26 extends Rectangle implements FXObject {

    final HUDLayer layer;

    public float get$width() {
        // Bit 1024 alone is marked while bits 8 and 16 are clear; recomputing needs both bits 4
        // and 256.
        if ((VFLG$width & 24) == 0) {
            VFLG$width |= 1024;
        } else if (((VFLG$width & 260) == 260)) {
            int old$flags = VFLG$width;
            VFLG$width = (short) (VFLG$width & -25 | 0);
            float tmp$ = 0.0F;
            try {
                tmp$ = layer.get$HUDLayer$$width$ol$1();
            } catch (final RuntimeException $upvar$exception) {
                ErrorHandler.bindException($upvar$exception);
                // A failed lookup is reported through ErrorHandler.bindException and the width
                // falls back to 0.
                tmp$ = 0.0F;
            }
            VFLG$width |= 512;
            // Bit 4 without bit 0 returns the computed width but restores the old flags and leaves
            // $width untouched.
            if ((VFLG$width & 5) == 4) {
                VFLG$width = (short) old$flags;
                return tmp$;
            }
            float old$ = $width;
            VFLG$width = (short) (VFLG$width & -8 | 25);
            // The float != test treats NaN as always different, so a NaN width is stored and
            // reported again on every recompute.
            if (((old$ != tmp$) || ((old$flags & 16) == 0))) {
                $width = tmp$;
                onReplace$width(old$, tmp$);
            }
        }
        return $width;
    }

    public void applyDefaults$(final int VOFF$) {
        if (varTestBits$(VOFF$, 56, 8)) {
            if ((Rectangle.VOFF$width == VOFF$)) {
                // 65 and 92 equal 97 & -35 and 94 & -35, the notices a setter sends; the width is
                // then pulled at once if bit 64 or 1024 is set.
                invalidate$width(65);
                invalidate$width(92);
                if (((VFLG$width & 1088) != 0)) {
                    get$width();
                }
            } else {
                super.applyDefaults$(VOFF$);
            }
        }
    }

    public float set$width(final float val) {
        // restrictSet$ runs on every write here, unconditionally, and bit 512 is then set.
        restrictSet$(VFLG$width);
        VFLG$width |= 512;

        float oldv$ = $width;
        int flags$ = VFLG$width;
        VFLG$width |= 24;
        if (((oldv$ != val) || ((flags$ & 16) == 0))) {
            invalidate$width(97);
            $width = val;
            invalidate$width(94);
            onReplace$width(oldv$, val);
        }
        VFLG$width = (short) (VFLG$width & -8 | 1);
        return $width;
    }

    public void initVars$() {
        super.initVars$();
        // Registers under DEP$$_$$width$ol$1, the tag update$ compares against, so layer changes
        // reach invalidate$width.
        FXBase.addDependent$(layer, HUDLayer.VOFF$HUDLayer$$width$ol$1, this, DEP$$_$$width$ol$1);
    }
    private static int DCNT$ = -1;

    public static int DCNT$() {
        if ((DCNT$ == -1)) {
            DCNT$ = Rectangle.DCNT$() + 1;
            DEP$$_$$width$ol$1 = DCNT$ - 1;
        }
        return DCNT$;
    }
    public static int DEP$$_$$width$ol$1;

    public boolean update$(final FXObject src$, final int VOFF$, final int startPos$, final int endPos$, final int newLength$, final int phaseId$) {
        switch (VOFF$ - DCNT$()) {
        case -1: 
            // Notices carrying this tag from any object other than layer are refused with false.
            if ((src$ == layer)) {
                invalidate$width(phaseId$);
                return true;
            } else {
                return false;
            }
        default: 
            return super.update$(src$, VOFF$, startPos$, endPos$, newLength$, phaseId$);
        }
    }

    public HUDLayer$1Rectangle$ObjLit$26(final HUDLayer layer$, final boolean operMustCreateProxy$) {
        super(operMustCreateProxy$);
        this.layer = layer$;
        DCNT$();
        // 769 sets bits 512, 256 and 1 and keeps only bit 64 of the earlier flags.
        VFLG$width = (short) (VFLG$width & 64 | 769);
    }

    public HUDLayer$1Rectangle$ObjLit$26(final HUDLayer layer$) {
        this(layer$, false);
        initialize$(false);
    }

    static {
        // The map of x, y, height, arcHeight, arcWidth and opacity is stored on HUDLayer when this
        // class loads; HUDLayer reads it as the map of its first rectangle, _$l3.
        HUDLayer.MAP$Rectangle$ObjLit$23 = FXBase.makeInitMap$(VCNT$(), new int[]{ VOFF$x, VOFF$y, VOFF$height, VOFF$arcHeight, VOFF$arcWidth, VOFF$opacity });
    }
}
