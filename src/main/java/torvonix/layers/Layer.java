/*
 * An abstract CustomNode that mixes in Offset and adds an int frame whose every replacement calls
 * action(frame), which does nothing here. xOffset and yOffset live in this object's fields, while
 * their get, set, invalidate, onReplace, defaults and init hooks are handled by Offset's static
 * helpers with this passed in. VCNT$, DCNT$ and FCNT$ append this class's variable, dependency and
 * function slots after CustomNode's, with Offset's dependencies and functions placed above
 * CustomNode's. The generic get$, set$, invalidate$ and varChangeBits$ dispatch on varNum -
 * varCount: -3 is xOffset, -2 is yOffset and -1 is frame, other numbers go to CustomNode.
 */
package torvonix.layers;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Inherited;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;

import torvonix.Offset;
import torvonix.Offset$Mixin;

import javafx.scene.CustomNode;

@Public
public abstract class Layer extends CustomNode implements FXObject, Offset$Mixin
{
  /**
   * Stays -1 until VCNT$ first runs; the offsets below are only valid after that.
   */
  private static int varCount = -1;
  public static int VOFF$xOffset;
  public static int VOFF$yOffset;
  public static int VOFF$frame;
  public short VFLG$xOffset = (short) (Offset.VFLG$xOffset | 0x1);
  public short VFLG$yOffset = (short) (Offset.VFLG$yOffset | 0x1);
  /**
   * 65 is 0x41; bit 0x40 makes invalidate$frame re-read frame on phases that have bit 0x8.
   */
  public short VFLG$frame = (short)65;

  @Public
  @Inherited
  @SourceName("xOffset")
  public int $xOffset;

  @Public
  @Inherited
  @SourceName("yOffset")
  public int $yOffset;

  @Public
  @SourceName("frame")
  public int $frame;
  private static int depCount = -1;
  /**
   * First dependency number owned by Offset; update$ sends every number at or above it to Offset.
   */
  public static int DCNT$torvonix$Offset;
  private static int funcCount = -1;
  public static int FCNT$torvonix$Offset;


  public static int VCNT$()
  {
    // Example: if CustomNode.VCNT$() returns 50, varCount is 53, xOffset is 50, yOffset 51 and
    // frame 52.
    if (varCount == -1) {
      varCount = 3 + CustomNode.VCNT$();
      VOFF$xOffset = varCount - 3;
      VOFF$yOffset = varCount - 2;
      VOFF$frame = varCount - 1;
    }
    return varCount;
  }

  public int count$() {
    return VCNT$();
  }

  public int get$xOffset() {
    return Offset.get$xOffset(this);
  }

  public int set$xOffset(int newValue) { return Offset.set$xOffset(this, newValue); } 
  public void invalidate$xOffset(int phase) {
    int state = this.VFLG$xOffset & 0x7;
    boolean wasInvalid = (state & phase) == state;
    if (wasInvalid) {
      Offset.invalidate$xOffset(this, phase);
 phase &= -35;
    } else {
      Offset.invalidate$xOffset(this, phase);
    }
  }

  public void onReplace$xOffset(int oldValue, int newValue) { Offset.onReplace$xOffset(this, oldValue, newValue);
  }

  /**
   * The getMixin$ and setMixin$ accessors give Offset raw access to the field, with no
   * invalidation or onReplace.
   */
  public int getMixin$xOffset() {
    return this.$xOffset;
  }
  public int getVOFF$xOffset() {
    return VOFF$xOffset;
  }
  public int setMixin$xOffset(int newValue) {
    return this.$xOffset = newValue;
  }

  public int get$yOffset() {
    return Offset.get$yOffset(this);
  }

  public int set$yOffset(int newValue) { return Offset.set$yOffset(this, newValue); } 
  public void invalidate$yOffset(int phase) {
    int state = this.VFLG$yOffset & 0x7;
    boolean wasInvalid = (state & phase) == state;
    if (wasInvalid) {
      Offset.invalidate$yOffset(this, phase);
 phase &= -35;
    } else {
      Offset.invalidate$yOffset(this, phase);
    }
  }

  public void onReplace$yOffset(int oldValue, int newValue) { Offset.onReplace$yOffset(this, oldValue, newValue);
  }

  public int getMixin$yOffset() {
    return this.$yOffset;
  }
  public int getVOFF$yOffset() {
    return VOFF$yOffset;
  }
  public int setMixin$yOffset(int newValue) {
    return this.$yOffset = newValue;
  }

  public int get$frame() {
    return this.$frame;
  }
  public int set$frame(int newValue) {
    // Bit 0x200 makes restrictSet$ run before the write.
    if ((this.VFLG$frame & 0x200) != 0) {
      restrictSet$(this.VFLG$frame);
    }
    int oldValue = this.$frame;
    int flags = this.VFLG$frame;
    this.VFLG$frame = (short)(this.VFLG$frame | 0x18);
    // Bit 0x10 marks frame as set once, so the first set fires even when the value is unchanged;
    // for example, the first set$frame(0) on 0 calls onReplace, and a second does not.
    if ((oldValue != newValue) || ((flags & 0x10) == 0)) {
      // Dependents are invalidated once before and once after the field is stored, and onReplace
      // runs only after both.
      invalidate$frame(97);
      this.$frame = newValue;
      invalidate$frame(94);
      onReplace$frame(oldValue, newValue);
    }
    // Clears the three state bits and leaves state 1.
    this.VFLG$frame = (short)(this.VFLG$frame & 0xFFFFFFF8 | 0x1);
    return this.$frame;
  }

  public void invalidate$frame(int phase) {
    int state = this.VFLG$frame & 0x7;
    // Proceeds only when the state bits are contained in phase. Example after a set: state 1 and
    // phase 97 (0x61) give state 6, and phase 94 then gives state 5.
    boolean wasInvalid = (state & phase) == state;
    if (wasInvalid) {
      this.VFLG$frame = (short)(this.VFLG$frame & 0xFFFFFFF8 | phase >> 4);
 // Clearing bits 0x22 means dependents receive 65 for phase 97 and 92 for phase 94.
 phase &= -35;
      notifyDependents$(VOFF$frame, phase);
      // Phase 92 has bit 0x8, so with 0x40 set the second invalidation eagerly re-reads frame.
      if (((phase & 0x8) == 8) && ((this.VFLG$frame & 0x40) == 64))
        get$frame();
    }
  }

  public void onReplace$frame(int oldValue, int newValue) {
    action(get$frame());
  }
  public void applyDefaults$(int varNum) { if (varTestBits$(varNum, 56, 8)) {
      switch (varNum - varCount)
      {
      default:
        super.applyDefaults$(varNum); break;
      case -3:
        Offset.applyDefaults$(this, varNum);
        break;
      case -2:
        Offset.applyDefaults$(this, varNum);
        break;
      case -1:
        // Defaulting frame marks it as set and fires onReplace with the current value, so action
        // runs once during initialization.
        this.VFLG$frame = (short)(this.VFLG$frame & 0xFFFFFFE7 | 0x10);
        onReplace$frame(this.$frame, this.$frame);
      }
    }
  }

  public Object invoke$(int number, Object arg1, Object arg2, Object[] args)
  {
    // Function numbers from FCNT$torvonix$Offset upward go to Offset; lower ones to CustomNode.
    if (number >= FCNT$torvonix$Offset) return Offset.invoke$(this, number, arg1, arg2, args);
    return super.invoke$(number, arg1, arg2, args);
  }

  public void initVars$() {
    super.initVars$();
    Offset.initVars$(this);
  }

  public static int DCNT$() {
    if (depCount == -1) {
      DCNT$torvonix$Offset = CustomNode.DCNT$();
      // Example: CustomNode.DCNT$() returning 8 and Offset.DCNT$() returning 2 give Offset numbers
      // 8 and 9, and depCount 10.
      depCount = DCNT$torvonix$Offset + Offset.DCNT$() + 0;
    }
    return depCount;
  }

  public static int FCNT$() {
    if (funcCount == -1) {
      FCNT$torvonix$Offset = CustomNode.FCNT$();
      funcCount = FCNT$torvonix$Offset + Offset.FCNT$();
    }
    return funcCount + 0;
  }

  public int DCNT$torvonix$Offset()
  {
    return DCNT$torvonix$Offset;
  }

  public int FCNT$torvonix$Offset() {
    return FCNT$torvonix$Offset;
  }

  public boolean update$(FXObject instance, int depNum, int startPos, int endPos, int newLength, int phase)
  {
    // Dependency numbers from DCNT$torvonix$Offset upward belong to Offset.
    if (depNum >= DCNT$torvonix$Offset) return Offset.update$(this, instance, depNum, startPos, endPos, newLength, phase);
    return super.update$(instance, depNum, startPos, endPos, newLength, phase);
  }

  /**
   * The -1 case falls out of the switch to the frame read below.
   */
  public Object get$(int varNum) {
    switch (varNum - varCount)
    {
    default:
      return super.get$(varNum);
    case -3:
      return Integer.valueOf(get$xOffset());
    case -2:
      return Integer.valueOf(get$yOffset());
    case -1:
    }
    return Integer.valueOf(get$frame());
  }

  public void set$(int varNum, Object value)
  {
    switch (varNum - varCount)
    {
    default:
      super.set$(varNum, value); break;
    case -3:
      set$xOffset(Util.objectToInt(value));
      break;
    case -2:
      set$yOffset(Util.objectToInt(value));
      break;
    case -1:
      set$frame(Util.objectToInt(value));
    }
  }

  public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase)
  {
    switch (varNum - varCount)
    {
    default:
      super.invalidate$(varNum, startPos, endPos, newLength, phase); break;
    case -3:
      invalidate$xOffset(phase);
      break;
    case -2:
      invalidate$yOffset(phase);
      break;
    case -1:
      invalidate$frame(phase);
    }
  }

  /**
   * Clears the clearBits first, then ORs in setBits, and returns the new flag value.
   */
  public int varChangeBits$(int varNum, int clearBits, int setBits) {
    switch (varNum - varCount)
    {
    default:
      return super.varChangeBits$(varNum, clearBits, setBits);
    case -3:
      return this.VFLG$xOffset = (short)(this.VFLG$xOffset & (clearBits ^ 0xFFFFFFFF) | setBits);
    case -2:
      return this.VFLG$yOffset = (short)(this.VFLG$yOffset & (clearBits ^ 0xFFFFFFFF) | setBits);
    case -1:
    }
    return this.VFLG$frame = (short)(this.VFLG$frame & (clearBits ^ 0xFFFFFFFF) | setBits);
  }

  /**
   * Computing all three counts here fills in the VOFF, DCNT and FCNT statics before any dispatch
   * compares against them.
   */
  public Layer(boolean dummy)
  {
    super(dummy);
    VCNT$();
    DCNT$();
    FCNT$();
  }
   public Layer() { this(false);
    initialize$(true);
  }
   /**
    * Offset's init and postinit hooks run only after CustomNode's have finished.
    */
   public void userInit$() { super.userInit$();
    Offset.userInit$(this);
  }
   public void postInit$() { super.postInit$();
    Offset.postInit$(this);
  }
   // Called whenever frame changes; does nothing in the base layer.
   @ScriptPrivate
   public void action(int frame) { Layer receiver = this; }
}
