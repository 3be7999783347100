/*
 * Defines an abstract scene node that mixes in Offset's xOffset and yOffset and adds its own int
 * variables xPos, yPos and frame, leaving getBounds to subclasses. Each variable gets a slot
 * number after CustomNode's, and the generic get$, set$, invalidate$ and varChangeBits$ entry
 * points map a slot back to its typed accessor. Offset's two variables are stored here, but their
 * reads, writes, invalidation and defaults go through Offset's static helpers, which reach the
 * fields through the getMixin and setMixin methods. Dependency and function numbers are split the
 * same way: numbers below the split go to CustomNode and the rest go to Offset. Writes to the
 * three own variables go through a two-phase invalidation that notifies dependents before each
 * change is finished.
 */
package torvonix;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Inherited;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;

import javafx.scene.CustomNode;
import javafx.scene.shape.Rectangle;

@Public
public abstract class FieldObject extends CustomNode implements FXObject, Offset$Mixin {
    /**
     * Builds the node through the boolean constructor and then calls initialize$(true), so every
     * slot count is known before any initialization hook runs.
     */
    public FieldObject() {
        this(false);
        initialize$(true);
    }
    /**
     * Forces the three lazy static counts to be computed, which also fills the VOFF$ slot numbers
     * and the split points that the switches and dispatchers below rely on.
     */
    public FieldObject(boolean dummy) {
        super(dummy);
        VCNT$();
        DCNT$();
        FCNT$();
    }
    @Override
    public void applyDefaults$(int varNum$) {
        // Only slots that pass varTestBits$ get defaults, and only xOffset and yOffset take them
        // from Offset; xPos, yPos and frame fall through to CustomNode.
        if (varTestBits$(varNum$, 56, 8)) {
            switch (varNum$ - VCNT$) {
                case -5: {
                    Offset.applyDefaults$(this, varNum$);
                    return;
                }
                case -4: {
                    Offset.applyDefaults$(this, varNum$);
                    return;
                }
                default: {
                    super.applyDefaults$(varNum$);
                }
            }
        }
    }
    @Override
    public void initVars$() {
        // Each hook runs CustomNode's step first and then Offset's, so the mixin sees a node whose
        // base part is already set up.
        super.initVars$();
        Offset.initVars$(this);
    }
    @Override
    public void userInit$() {
        super.userInit$();
        Offset.userInit$(this);
    }
    @Override
    public void postInit$() {
        super.postInit$();
        Offset.postInit$(this);
    }
    private static int DCNT$ = -1;
    /**
     * Lazily computed once. Offset's dependency numbers start right after CustomNode's, so update$
     * can split the range at DCNT$torvonix$Offset.
     */
    public static int DCNT$() {
        if (DCNT$ == -1) {
            DCNT$torvonix$Offset = CustomNode.DCNT$();
            DCNT$ = DCNT$torvonix$Offset + Offset.DCNT$();
        }
        return DCNT$;
    }
    public static int DCNT$torvonix$Offset;
    public int DCNT$torvonix$Offset() {
        return DCNT$torvonix$Offset;
    }
    private static int FCNT$ = -1;
    /**
     * Same layout for function numbers: CustomNode's come first, Offset's follow. invoke$ splits
     * the range at FCNT$torvonix$Offset.
     */
    public static int FCNT$() {
        if (FCNT$ == -1) {
            FCNT$torvonix$Offset = CustomNode.FCNT$();
            FCNT$ = FCNT$torvonix$Offset + Offset.FCNT$();
        }
        return FCNT$;
    }
    public static int FCNT$torvonix$Offset;
    public int FCNT$torvonix$Offset() {
        return FCNT$torvonix$Offset;
    }
    @Override
    public Object invoke$(int number$, Object arg1$, Object arg2$, Object[] args$) {
        // For example, if CustomNode had 12 functions, numbers 0 to 11 go to the superclass and 12
        // upward go to Offset.
        if (number$ < FCNT$torvonix$Offset) return super.invoke$(number$, arg1$, arg2$, args$);
        return Offset.invoke$(this, number$, arg1$, arg2$, args$);
    }
    @Public
    public abstract Rectangle getBounds();
    /**
     * Stays -1 until the first call; the switches below read the field directly, so it must have
     * been computed, as the constructor ensures.
     */
    private static int VCNT$ = -1;
    // The five variables of this class occupy the last five slots after CustomNode's.
    public static int VCNT$() {
        if (VCNT$ == -1) {
            // For instance, if CustomNode reported 40 slots, the count becomes 45 and xOffset
            // through frame take slots 40 to 44.
            int count = VCNT$ = CustomNode.VCNT$() + 5;
            VOFF$xOffset = count - 5;
            VOFF$yOffset = count - 4;
            VOFF$xPos = count - 3;
            VOFF$yPos = count - 2;
            VOFF$frame = count - 1;
        }
        return VCNT$;
    }
    public int count$() { return VCNT$(); }
    public static int VOFF$xOffset;
    /**
     * Starts from Offset's default flags for this variable with bit 1 added, and bit 1 is also the
     * state that the setters below restore when they finish.
     */
    public short VFLG$xOffset = (short) (Offset.VFLG$xOffset | 1);
    public int get$xOffset() {
        return Offset.get$xOffset(this);
    }
    public int set$xOffset(int varNewValue$) {
        return Offset.set$xOffset(this, varNewValue$);
    }
    /**
     * Both branches hand the phase, as received, to Offset, which owns this variable's
     * invalidation logic.
     */
    public void invalidate$xOffset(int phase$) {
        int varState$ = VFLG$xOffset & 7;
        if ((varState$ & phase$) == varState$) {
            Offset.invalidate$xOffset(this, phase$);
            phase$ &= ~0x22;
        } else
            Offset.invalidate$xOffset(this, phase$);
    }
    public void onReplace$xOffset(int varOldValue$, int varNewValue$) {
        Offset.onReplace$xOffset(this, varOldValue$, varNewValue$);
    }
    @Public
    @Inherited
    @SourceName("xOffset")
    public int $xOffset;
    /**
     * Raw field access for Offset's helpers, with no flag updates or notifications.
     */
    public int getMixin$xOffset() {
        return $xOffset;
    }
    public int getVOFF$xOffset() {
        return VOFF$xOffset;
    }
    public int setMixin$xOffset(int varNewValue$) {
        $xOffset = varNewValue$;
        return varNewValue$;
    }
    public static int VOFF$yOffset;
    public short VFLG$yOffset = (short) (Offset.VFLG$yOffset | 1);
    public int get$yOffset() {
        return Offset.get$yOffset(this);
    }
    public int set$yOffset(int varNewValue$) {
        return Offset.set$yOffset(this, varNewValue$);
    }
    public void invalidate$yOffset(int phase$) {
        int varState$ = VFLG$yOffset & 7;
        if ((varState$ & phase$) == varState$) {
            Offset.invalidate$yOffset(this, phase$);
            phase$ &= ~0x22;
        } else
            Offset.invalidate$yOffset(this, phase$);
    }
    public void onReplace$yOffset(int varOldValue$, int varNewValue$) {
        Offset.onReplace$yOffset(this, varOldValue$, varNewValue$);
    }
    @Public
    @Inherited
    @SourceName("yOffset")
    public int $yOffset;
    public int getMixin$yOffset() {
        return $yOffset;
    }
    public int getVOFF$yOffset() {
        return VOFF$yOffset;
    }
    public int setMixin$yOffset(int varNewValue$) {
        $yOffset = varNewValue$;
        return varNewValue$;
    }
    public static int VOFF$xPos;
    public short VFLG$xPos = 1;
    public int get$xPos() {
        return $xPos;
    }
    public int set$xPos(int varNewValue$) {
        // When bit 0x200 is set, the flags go to restrictSet$ before any change is made.
        if ((VFLG$xPos & 0x200) != 0) restrictSet$(VFLG$xPos);
        int varOldValue$ = $xPos;
        int varFlags$ = VFLG$xPos;
        // Bit 0x10 is set on every write, so only the first write fires even when the value is
        // unchanged; after that, an equal value skips invalidation and onReplace.
        VFLG$xPos |= 0x18;
        if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
            // Runs invalidation twice, before and after storing the value: from state 1, phase 97
            // sets state 97>>4 = 6 and notifies with 97 & ~0x22 = 65, then phase 94 moves state 6
            // to 94>>4 = 5 and notifies with 92.
            invalidate$xPos(97);
            $xPos = varNewValue$;
            invalidate$xPos(94);
            onReplace$xPos(varOldValue$, varNewValue$);
        }
        // Sets the state bits back to 1 whether or not anything changed, so the next invalidation
        // starts from that state.
        VFLG$xPos = (short) (VFLG$xPos & ~7 | 1);
        return $xPos;
    }
    public void invalidate$xPos(int phase$) {
        int varState$ = VFLG$xPos & 7;
        // Goes ahead only when every current state bit is also in the phase, so a repeated phase
        // on an already invalidated variable does not notify dependents twice.
        if ((varState$ & phase$) == varState$) {
            VFLG$xPos = (short) (VFLG$xPos & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$xPos, phase$);
        }
    }
    /**
     * Empty hook called after each effective write, with the old and new values.
     */
    public void onReplace$xPos(int varOldValue$, int varNewValue$) {
    }
    @Public
    @SourceName("xPos")
    public int $xPos;
    public static int VOFF$yPos;
    public short VFLG$yPos = 1;
    public int get$yPos() {
        return $yPos;
    }
    public int set$yPos(int varNewValue$) {
        // Same write sequence as set$xPos: the restriction check, the first-write rule through bit
        // 0x10, and both invalidation phases before resetting the state to 1.
        if ((VFLG$yPos & 0x200) != 0) restrictSet$(VFLG$yPos);
        int varOldValue$ = $yPos;
        int varFlags$ = VFLG$yPos;
        VFLG$yPos |= 0x18;
        if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
            invalidate$yPos(97);
            $yPos = varNewValue$;
            invalidate$yPos(94);
            onReplace$yPos(varOldValue$, varNewValue$);
        }
        VFLG$yPos = (short) (VFLG$yPos & ~7 | 1);
        return $yPos;
    }
    public void invalidate$yPos(int phase$) {
        int varState$ = VFLG$yPos & 7;
        if ((varState$ & phase$) == varState$) {
            VFLG$yPos = (short) (VFLG$yPos & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$yPos, phase$);
        }
    }
    /**
     * Empty hook for yPos, called only when set$yPos takes the change branch.
     */
    public void onReplace$yPos(int varOldValue$, int varNewValue$) {
    }
    @Public
    @SourceName("yPos")
    public int $yPos;
    public static int VOFF$frame;
    public short VFLG$frame = 1;
    public int get$frame() {
        return $frame;
    }
    public int set$frame(int varNewValue$) {
        // Same write sequence as set$xPos, applied to frame and its own flags.
        if ((VFLG$frame & 0x200) != 0) restrictSet$(VFLG$frame);
        int varOldValue$ = $frame;
        int varFlags$ = VFLG$frame;
        VFLG$frame |= 0x18;
        if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
            invalidate$frame(97);
            $frame = varNewValue$;
            invalidate$frame(94);
            onReplace$frame(varOldValue$, varNewValue$);
        }
        VFLG$frame = (short) (VFLG$frame & ~7 | 1);
        return $frame;
    }
    public void invalidate$frame(int phase$) {
        int varState$ = VFLG$frame & 7;
        if ((varState$ & phase$) == varState$) {
            VFLG$frame = (short) (VFLG$frame & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$frame, phase$);
        }
    }
    /**
     * Empty hook for frame, called only when set$frame takes the change branch.
     */
    public void onReplace$frame(int varOldValue$, int varNewValue$) {
    }
    @Public
    @SourceName("frame")
    public int $frame;
    @Override
    public boolean update$(FXObject instance$, int depNum$, int startPos$, int endPos$, int newLength$, int phase$) {
        // Dependency numbers at or above the Offset split go to the mixin, in the same way as
        // function numbers in invoke$.
        if (depNum$ < DCNT$torvonix$Offset) return super.update$(instance$, depNum$, startPos$, endPos$, newLength$, phase$);
        return Offset.update$(this, instance$, depNum$, startPos$, endPos$, newLength$, phase$);
    }
    @Override
    public Object get$(int varNum$) {
        // Slot numbers are relative to the end of this class's range: -5 is xOffset and -1 is
        // frame, and any other slot belongs to CustomNode.
        switch (varNum$ - VCNT$) {
            case -5: {
                return get$xOffset();
            }
            case -4: {
                return get$yOffset();
            }
            case -3: {
                return get$xPos();
            }
            case -2: {
                return get$yPos();
            }
            case -1: {
                return get$frame();
            }
            default: {
                return super.get$(varNum$);
            }
        }
    }
    @Override
    public void set$(int varNum$, Object object$) {
        switch (varNum$ - VCNT$) {
            case -5: {
                // Boxed values are converted with Util.objectToInt and then go through the typed
                // setter, so the restriction check and notifications still apply.
                set$xOffset(Util.objectToInt(object$));
                return;
            }
            case -4: {
                set$yOffset(Util.objectToInt(object$));
                return;
            }
            case -3: {
                set$xPos(Util.objectToInt(object$));
                return;
            }
            case -2: {
                set$yPos(Util.objectToInt(object$));
                return;
            }
            case -1: {
                set$frame(Util.objectToInt(object$));
                return;
            }
            default: {
                super.set$(varNum$, object$);
            }
        }
    }
    @Override
    public void invalidate$(int varNum$, int startPos$, int endPos$, int newLength$, int phase$) {
        // Only the phase is passed on for these scalar variables; the start, end and length
        // arguments are used only by the superclass path.
        switch (varNum$ - VCNT$) {
            case -5: {
                invalidate$xOffset(phase$);
                return;
            }
            case -4: {
                invalidate$yOffset(phase$);
                return;
            }
            case -3: {
                invalidate$xPos(phase$);
                return;
            }
            case -2: {
                invalidate$yPos(phase$);
                return;
            }
            case -1: {
                invalidate$frame(phase$);
                return;
            }
            default: {
                super.invalidate$(varNum$, startPos$, endPos$, newLength$, phase$);
            }
        }
    }
    @Override
    public int varChangeBits$(int varNum$, int clearBits$, int setBits$) {
        // Clears, then sets, and returns the new flags; for example flags 0x1E with clear 0x10 and
        // set 0 give 0x0E.
        switch (varNum$ - VCNT$) {
            case -5: {
                return VFLG$xOffset = (short) (VFLG$xOffset & ~clearBits$ | setBits$);
            }
            case -4: {
                return VFLG$yOffset = (short) (VFLG$yOffset & ~clearBits$ | setBits$);
            }
            case -3: {
                return VFLG$xPos = (short) (VFLG$xPos & ~clearBits$ | setBits$);
            }
            case -2: {
                return VFLG$yPos = (short) (VFLG$yPos & ~clearBits$ | setBits$);
            }
            case -1: {
                return VFLG$frame = (short) (VFLG$frame & ~clearBits$ | setBits$);
            }
            default: {
                return super.varChangeBits$(varNum$, clearBits$, setBits$);
            }
        }
    }
}
