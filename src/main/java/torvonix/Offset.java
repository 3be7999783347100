/*
 * Shared behavior for two integer variables, xOffset and yOffset, written as static helpers that
 * take any Offset$Mixin as thiz. The helpers read and write only through getMixin$/setMixin$ and
 * keep state in the flag word found via getVOFF$. A set runs the veto check, two invalidation
 * passes, the onReplace hook and a flag reset, in that order. The remaining hooks do nothing,
 * count zero dependencies and functions, or refuse the call.
 */
package torvonix;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXMixin;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;

@Public
public abstract class Offset extends FXBase implements FXObject, FXMixin {

    public static short VFLG$xOffset = 1;

    @Public
    @SourceName("xOffset")
    public int $xOffset;

    public static int get$xOffset(Offset$Mixin thiz) {
        return thiz.getMixin$xOffset();
    }

    public static int set$xOffset(Offset$Mixin thiz, int value) {
        // The veto check runs only when 0x200 is set.
        if ((thiz.getFlags$(thiz.getVOFF$xOffset()) & 0x200) != 0) {
            thiz.restrictSet$(thiz.getFlags$(thiz.getVOFF$xOffset()));
        }
        final int oldValue = thiz.getMixin$xOffset();
        // Flags are captured before 0x18 is set, so the 0x10 test below sees the state from before
        // the call; with 0x10 clear, even set$xOffset(0) on a value of 0 runs the invalidations
        // and onReplace(0, 0).
        final int flagsA = thiz.getFlags$(thiz.getVOFF$xOffset());
        thiz.varChangeBits$(thiz.getVOFF$xOffset(), 0X00, 0x18);
        final int flagsB = flagsA;
        if ((oldValue != value) || (flagsB & 0x10) == 0) {
            // Starting from state 1, phase 97 passes the test and moves the low bits to 97 >> 4 =
            // 6; phase 94 then passes against 6 and leaves 94 >> 4 = 5.
            thiz.invalidate$xOffset(97);
            thiz.setMixin$xOffset(value);
            thiz.invalidate$xOffset(94);
            thiz.onReplace$xOffset(oldValue, value);
        }
        // The low three bits return to 1 whether or not anything changed.
        thiz.varChangeBits$(thiz.getVOFF$xOffset(), 7, 1);
        return thiz.getMixin$xOffset();
    }

    public static void invalidate$xOffset(Offset$Mixin thiz, final int phaseId$) {
        final int state$ = (thiz.getFlags$(thiz.getVOFF$xOffset()) & 7);
        // Notifies only when each set bit of the current low three bits is also set in phaseId$;
        // for example, state 6 with phase 94 (0x5E) passes.
        final boolean doNotify$ = ((state$ & phaseId$) == state$);
        if (doNotify$) {
            thiz.varChangeBits$(thiz.getVOFF$xOffset(), 7,
                    phaseId$ >> 4);
            // Dependents get the phase with bits 0x22 cleared, so 97 becomes 65 and 94 becomes 92.
            thiz.notifyDependents$(thiz.getVOFF$xOffset(), phaseId$ & ~0x22);
        }
    }

    public static void onReplace$xOffset(Offset$Mixin thiz, int oldV, int newV) {
    }

    public static short VFLG$yOffset = 1;

    @Public
    @SourceName("yOffset")
    public int $yOffset;

    public static int get$yOffset(Offset$Mixin thiz) {
        return thiz.getMixin$yOffset();
    }

    public static int set$yOffset(Offset$Mixin thiz, int value) {
        // Same sequence as set$xOffset, on the yOffset flags.
        if ((thiz.getFlags$(thiz.getVOFF$yOffset()) & 0x200) != 0) {
            thiz.restrictSet$(thiz.getFlags$(thiz.getVOFF$yOffset()));
        }
        final int oldValue = thiz.getMixin$yOffset();
        final int flagsA = thiz.getFlags$(thiz.getVOFF$yOffset());
        thiz.varChangeBits$(thiz.getVOFF$yOffset(), 0X00, 0x18);
        final int flagsB = flagsA;
        if ((oldValue != value) || (flagsB & 0x10) == 0) {
            thiz.invalidate$yOffset(97);
            thiz.setMixin$yOffset(value);
            thiz.invalidate$yOffset(94);
            thiz.onReplace$yOffset(oldValue, value);
        }
        thiz.varChangeBits$(thiz.getVOFF$yOffset(), 7, 1);
        return thiz.getMixin$yOffset();
    }

    public static void invalidate$yOffset(Offset$Mixin thiz, final int phaseId$) {
        final int state$ = (thiz.getFlags$(thiz.getVOFF$yOffset()) & 7);
        final boolean doNotify$ = ((state$ & phaseId$) == state$);
        if (doNotify$) {
            thiz.varChangeBits$(thiz.getVOFF$yOffset(), 7,
                    phaseId$ >> 4);
            thiz.notifyDependents$(thiz.getVOFF$yOffset(), phaseId$ & ~0x22);
        }
    }

    public static void onReplace$yOffset(Offset$Mixin thiz, int oldV, int newV) {
    }

    private static int DCNT$ = 0;

    /**
     * Reports zero dependency numbers.
     */
    public static int DCNT$() {
        return 0;
    }

    private static int FCNT$ = 0;

    /**
     * Reports zero functions.
     */
    public static int FCNT$() {
        return 0;
    }

    /**
     * xOffset and yOffset have no initializer: the default only marks the slot as set (0x10, 0x08
     * cleared) and keeps the value.
     */
    public static void applyDefaults$(FXObject thiz, int varNum) {
        thiz.varChangeBits$(varNum, 0x18, 0x10);
    }

    /**
     * Nothing to register.
     */
    public static void initVars$(Offset$Mixin thiz) {
    }

    /**
     * Offset has no functions and no dependencies, so a number that reaches it belongs to no one.
     */
    public static Object invoke$(FXObject thiz, int number, Object arg1, Object arg2, Object[] args) {
        throw new UnsupportedOperationException("no function " + number);
    }

    /**
     * No dependency is handled here, so every notice returns false.
     */
    public static boolean update$(FXObject thiz, FXObject src, int depNum, int startPos, int endPos,
            int newLength, int phase) {
        return false;
    }

    public static void userInit$(Offset$Mixin thiz) {
    }

    public static void postInit$(Offset$Mixin thiz) {
    }

}
