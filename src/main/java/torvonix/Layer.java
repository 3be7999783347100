/*
 * A scene node with two integer offsets and a frame counter, where each property has a numeric
 * slot, a short flag word and get, set and invalidate entry points. Offset handling goes to static
 * methods of Offset with this object passed in, while frame is managed here. Setting frame runs a
 * two-phase invalidation, notifies dependents and then calls action with the new value. Generic
 * accessors map a slot number to a property by its distance below VCNT$(), and any other slot goes
 * to CustomNode. The constructor computes the static counts before any slot dispatch can happen.
 */
package torvonix;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Inherited;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;

import javafx.scene.CustomNode;

@Public
public abstract class Layer extends javafx.scene.CustomNode implements FXObject, Offset$Mixin {
    
    // xOffset and yOffset are stored here but their behaviour lives in the Offset mixin.
    @Public @Inherited @SourceName("xOffset")
    public int $xOffset;
    /**
     * Slot number, assigned lazily by VCNT$(); zero until that runs.
     */
    public static int VOFF$xOffset;
    
    /**
     * Starts from Offset's flag word with the low state bit set to 1.
     */
    public short VFLG$xOffset = (short) (Offset.VFLG$xOffset | 1);
    
    public int get$xOffset() {
        return Offset.get$xOffset(this);
    }
    
    public int set$xOffset(int __x) {
        return Offset.set$xOffset(this, __x);
    }
    
    public void invalidate$xOffset(int __phase) {
        int __k = VFLG$xOffset & 7;
        // Both branches pass the original phase to Offset, because the mask on __phase is applied
        // only after the call.
        if ((__k & __phase) == __k) {
            Offset.invalidate$xOffset(this, __phase);
            __phase &= ~34;
        } else {
            Offset.invalidate$xOffset(this, __phase);
        }
    }
    
    public void onReplace$xOffset(final int xOffset_old$, final int xOffset_new$) {
        Offset.onReplace$xOffset(this, xOffset_old$, xOffset_new$);
    }
    
    /**
     * Raw field access that touches no flags and notifies no dependents.
     */
    public int getMixin$xOffset() {
        return $xOffset;
    }
    
    public int setMixin$xOffset(int __x) {
        $xOffset = __x;
        return __x;
    }
    
    public int getVOFF$xOffset() {
        return VOFF$xOffset;
    }
    
    @Public @Inherited @SourceName("yOffset")
    public int $yOffset;
    public static int VOFF$yOffset;
    
    public short VFLG$yOffset = (short) (Offset.VFLG$yOffset | 1);
    
    public int get$yOffset() {
        return Offset.get$yOffset(this);
    }
    
    public int set$yOffset(int __x) {
        return Offset.set$yOffset(this, __x);
    }
    
    public void invalidate$yOffset(int __phase) {
        int __k = VFLG$yOffset & 7;
        if ((__k & __phase) == __k) {
            Offset.invalidate$yOffset(this, __phase);
            __phase &= ~34;
        } else {
            Offset.invalidate$yOffset(this, __phase);
        }
    }
    
    public void onReplace$yOffset(final int yOffset_old$, final int yOffset_new$) {
        Offset.onReplace$yOffset(this, yOffset_old$, yOffset_new$);
    }
    
    public int getMixin$yOffset() {
        return $yOffset;
    }
    
    public int setMixin$yOffset(int __x) {
        $yOffset = __x;
        return __x;
    }
    
    public int getVOFF$yOffset() {
        return VOFF$yOffset;
    }
    
    @Public @SourceName("frame")
    public int $frame;
    public static int VOFF$frame;
    
    /**
     * 64 makes invalidate$frame re-read the value eagerly; the low state bits start at 1.
     */
    public short VFLG$frame = 65;
    
    public int get$frame() {
        return $frame;
    }
    
    public int set$frame(int __x) {
        // 0x200 marks a variable whose assignment is restricted
        if ((VFLG$frame & 0x200) != 0)
            restrictSet$(VFLG$frame);
        int __o = $frame;
        int __p = VFLG$frame;
        VFLG$frame |= 24;
        // Bit 16 is not set until the first assignment, so the first set fires even with an
        // unchanged value: on a new object with $frame 0, set$frame(0) invalidates and calls
        // action, and a second set$frame(0) does nothing.
        if (__o != __x || (__p & 16) == 0) {
            invalidate$frame(97);
            $frame = __x;
            invalidate$frame(94);
            onReplace$frame(__o, __x);
        }
        VFLG$frame = (short)((VFLG$frame & ~7) | 1);
        return $frame;
    }
    
    public void invalidate$frame(int __phase) {
        int __k = VFLG$frame & 7;
        // Runs only when every current state bit is present in the phase; otherwise flags stay
        // unchanged and no one is notified.
        if ((__k & __phase) == __k) {
            VFLG$frame = (short)((VFLG$frame & ~7) | (__phase >> 4));
            // Clearing bits 34 turns 97 into 65 and 94 into 92, so only the second pass keeps bit
            // 8 and reaches the eager read below.
            __phase &= ~34;
            notifyDependents$(VOFF$frame, __phase);
            if ((__phase & 8) == 8) {
                if ((VFLG$frame & 64) == 64) {
                    get$frame();
                }
            }
        }
    }
    
    public void onReplace$frame(final int frame_old$, final int frame_new$) {
        action(get$frame());
    }
    
    public void applyDefaults$(final int varNum$) {
        // Proceeds only when varTestBits$ accepts the slot under masks 56 and 8; the offset below
        // VCNT$() then picks the property.
        if (varTestBits$(varNum$, 56, 8))
            switch(varNum$ - VCNT$()) {
                default:
                    super.applyDefaults$(varNum$);
                    break;
                case -2:
                case -3:
                    Offset.applyDefaults$(this, varNum$);
                    break;
                case -1:
                    // Marks frame as assigned (bit 16) and clears bit 8, then reports a replace
                    // with equal old and new values, so action sees the default frame.
                    VFLG$frame = (short)((VFLG$frame & ~24) | 16);
                    onReplace$frame($frame, $frame);
                    break;
            }
    }
    
    public java.lang.Object invoke$(int __dispatchIndex,
            java.lang.Object __arg0, java.lang.Object __arg1, java.lang.Object[] __args) {
        // Function indices at or above Offset's base belong to Offset; lower ones go to
        // CustomNode.
        if (__dispatchIndex >= FCNT$torvonix$Offset()) {
            return Offset.invoke$(this, __dispatchIndex, __arg0, __arg1, __args);
        } else {
            return super.invoke$(__dispatchIndex, __arg0, __arg1, __args);
        }
    }
    
    public void initVars$() {
        super.initVars$();
        Offset.initVars$(this);
    }
    
    public static int VCNT$() {
        // -1 means not yet computed.
        if (VCNT$ == -1) {
            // Slots follow CustomNode's: with a base count of 10, xOffset gets 10, yOffset 11 and
            // frame 12, and VCNT$ becomes 13, so frame is always VCNT$() - 1.
            VCNT$ = CustomNode.VCNT$() + 3;
            VOFF$xOffset = CustomNode.VCNT$() + 0;
            VOFF$yOffset = CustomNode.VCNT$() + 1;
            VOFF$frame = CustomNode.VCNT$() + 2;
        }
        return VCNT$;
    }
    
    public int count$() {
        return VCNT$();
    }
    
    private static int VCNT$ = -1;
    
    private static int DCNT$ = -1;
    
    public static int DCNT$torvonix$Offset;
    
    public static int DCNT$() {
        if (DCNT$ == -1) {
            DCNT$torvonix$Offset = CustomNode.DCNT$();
            // Offset's dependency range starts right after CustomNode's, and this class adds none
            // of its own.
            DCNT$ = DCNT$torvonix$Offset + Offset.DCNT$() + 0;
        }
        return DCNT$;
    }
    
    public int DCNT$torvonix$Offset() {
        return DCNT$torvonix$Offset;
    }
    
    private static int FCNT$ = -1;
    
    public static int FCNT$torvonix$Offset;
    
    public static int FCNT$() {
        if (FCNT$ == -1) {
            FCNT$torvonix$Offset = CustomNode.FCNT$();
            // Same layout for function indices, which invoke$ uses to split dispatch.
            FCNT$ = FCNT$torvonix$Offset + Offset.FCNT$() + 0;
        }
        return FCNT$;
    }
    
    public int FCNT$torvonix$Offset() {
        return FCNT$torvonix$Offset;
    }
    
    public boolean update$(FXObject __that,
            int __varOff, int __startPos, int __endPos,
            int __newLength, int __phase) {
        // Dependency offsets at or past Offset's base are updated by Offset.
        if (__varOff >= DCNT$torvonix$Offset()) {
            return Offset.update$(this, __that, __varOff, __startPos, __endPos, __newLength, __phase);
        } else {
            return super.update$(__that, __varOff, __startPos, __endPos, __newLength, __phase);
        }
    }
    
    public java.lang.Object get$(int varNum$) {
        // Offsets -3, -2 and -1 are xOffset, yOffset and frame, in the slot order set by VCNT$().
        switch(varNum$ - VCNT$()) {
            default:
                return super.get$(varNum$);
            case -3:
                return get$xOffset();
            case -2:
                return get$yOffset();
            case -1:
                return get$frame();
        }
    }
    
    public void set$(int varNum$, final java.lang.Object arg$) {
        switch(varNum$ - VCNT$()) {
            default:
                super.set$(varNum$, arg$);
                break;
            case -3:
                // The boxed argument is converted and passed to the typed setter, so the same
                // checks and notifications run as with a direct call.
                set$xOffset(Util.objectToInt(arg$));
                break;
            case -2:
                set$yOffset(Util.objectToInt(arg$));
                break;
            case -1:
                set$frame(Util.objectToInt(arg$));
                break;
        }
    }
    
    public void invalidate$(int varNum$, int __startPos, int __endPos,
            int __newLength, int __phase) {
        switch(varNum$ - VCNT$()) {
            default:
                super.invalidate$(varNum$, __startPos, __endPos, __newLength, __phase);
                break;
            case -3:
                invalidate$xOffset(__phase);
                break;
            case -2:
                invalidate$yOffset(__phase);
                break;
            case -1:
                invalidate$frame(__phase);
                break;
        }
    }
    
    /**
     * Clears, then sets, and returns the new flag word; for example, clearing 24 and setting 16 on
     * frame's initial 65 gives 81.
     */
    public int varChangeBits$(int varNum$, int clear$, int set$) {
        switch(varNum$ - VCNT$()) {
            default:
                return super.varChangeBits$(varNum$, clear$, set$);
            case -3:
                return VFLG$xOffset = (short)((VFLG$xOffset & ~clear$) | set$);
            case -2:
                return VFLG$yOffset = (short)((VFLG$yOffset & ~clear$) | set$);
            case -1:
                return VFLG$frame = (short)((VFLG$frame & ~clear$) | set$);
        }
    }
    
    public Layer() {
        // The no-argument form initializes at once; the boolean form leaves initialize$ to the
        // caller.
        this(false);
        initialize$(true);
    }
    
    public Layer(boolean __ignore) {
        super(__ignore);
        // Forces the lazy static counts, so the VOFF$ slots and dispatch bases are set before any
        // slot lookup.
        VCNT$();
        DCNT$();
        FCNT$();
    }
    
    public void userInit$() {
        // CustomNode's init runs before Offset's, and postInit$ keeps the same order.
        super.userInit$();
        Offset.userInit$(this);
    }
    
    public void postInit$() {
        super.postInit$();
        Offset.postInit$(this);
    }
    
    /**
     * Called by onReplace$frame with the current frame after each change and once from
     * applyDefaults$; the body here is empty.
     */
    @ScriptPrivate
    public void action(int frame) {
    }
}
