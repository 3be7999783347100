/*
 * Gives the Status returned by Tools.createEnemyStatus a frame read from its BlobStatusBuilder5.
 * initVars$ registers on the builder's frameValue. update$ turns the builder's notices into
 * invalidate$frame, and get$frame calls outer.getFrameValue() when flagged. The static block fills
 * the init map that the builder's doit reads after constructing this class.
 */
package torvonix;

import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.ScriptPrivate;

/**
 * Status literal whose frame is bound to the frame value of its builder.
 */
@ScriptPrivate
final class BlobStatusBuilder5Status extends Status implements FXObject {

    static {
        // Offsets run from name to recoverTime, matching doit's cases 1 to 6.
        Tools.MAP$Status$ObjLit$49 = FXBase.makeInitMap$(VCNT$(),
                new int[]{VOFF$name, VOFF$action, VOFF$dir, VOFF$weapon, VOFF$hp, VOFF$recoverTime});
    }

    final BlobStatusBuilder5 outer;
    /**
     * Uses getFrameValue's flag tests around a read of the builder. A RuntimeException is sent to
     * ErrorHandler.bindException, and 0 is used. The value is stored and onReplace$frame fires on
     * change or when bit 16 was clear; after the constructor's 769 plus bit 8, a first read of 0
     * still fires it.
     */
    public int get$frame() {
        if ((VFLG$frame & 24) == 0) {
            VFLG$frame |= 1024;
        } else  {
            if ((VFLG$frame & 260) == 260) {
                int flags = VFLG$frame;
                VFLG$frame = (short) (VFLG$frame & -25 | 0);
                int newValue;
                try {
                    newValue = this.outer.getFrameValue();
                } catch (final RuntimeException e) {
                    ErrorHandler.bindException(e);
                    newValue = 0;
                }
                VFLG$frame |= 512;
                if ((VFLG$frame & 5) == 4) {
                    VFLG$frame = (short) flags;
                    return newValue;
                }
                int oldValue = this.$frame;
                VFLG$frame = (short) (VFLG$frame & -8 | 25);
                if (oldValue != newValue || (flags & 16) == 0) {
                    this.$frame = newValue;
                    onReplace$frame(oldValue, newValue);
                }
            }
        }
        return this.$frame;
    }
    /**
     * With an equal value and bit 16 set, nothing is invalidated or replaced. Otherwise the write
     * sits between phase 97 and phase 94. The low bits end at 1.
     */
    public int set$frame(final int value) {
        restrictSet$(VFLG$frame);
        VFLG$frame |= 512;
        int oldValue = this.$frame;
        int flags = VFLG$frame;
        VFLG$frame |= 24;
        if (oldValue != value || (flags & 16) == 0) {
            invalidate$frame(97);
            this.$frame = value;
            invalidate$frame(94);
            onReplace$frame(oldValue, value);
        }
        VFLG$frame = (short) (VFLG$frame & -8 | 1);
        return this.$frame;
    }
    /**
     * For frame, the defaults invalidate twice and read immediately only if bit 64 or 1024 is set;
     * otherwise the first get$frame reads it.
     */
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            if (Status.VOFF$frame == varNum) {
                invalidate$frame(65);
                invalidate$frame(92);
                if ((VFLG$frame & 1088) != 0) {
                    this.get$frame();
                }
                return;
            }
            super.applyDefaults$(varNum);
        }
    }
    public void initVars$() {
        super.initVars$();
        FXBase.addDependent$(outer, BlobStatusBuilder5.VOFF$frameValue, this, DEP_FRAME);
    }
    /**
     * Appends one slot to Status's. Status.DCNT$() of 3 gives DCNT$ 4 and DEP_FRAME 3.
     */
    public static int DCNT$() {
        if (DCNT$ == -1) {
            int count = DCNT$ = Status.DCNT$() + 1;
            DEP_FRAME = count - 1;
        }
        return DCNT$;
    }
    private static int DCNT$ = -1;
    public static int DEP_FRAME;
    /**
     * depNum - DCNT$ of -1 is DEP_FRAME; the rest is Status's.
     */
    public boolean update$(final FXObject instance, final int depNum, final int startPos, final int endPos, final int newLength, final int phase) {
        switch (depNum - DCNT$) {
            case -1:
                if (instance == this.outer) {
                    invalidate$frame(phase);
                    return true;
                } else {
                    return false;
                }
            default:
                return super.update$(instance, depNum, startPos, endPos, newLength, phase);
        }
    }
    public BlobStatusBuilder5Status(final BlobStatusBuilder5 outer) {
        this(outer, false);
        
        initialize$(false);
    }
    /**
     * DCNT$() here sets the count update$ subtracts. The flags keep bit 64 and take 769.
     */
    public BlobStatusBuilder5Status(final BlobStatusBuilder5 outer, final boolean dummy) {
        super(dummy);
        this.outer = outer;
        DCNT$();
        VFLG$frame = (short) (VFLG$frame & 64 | 769);
    }
}
