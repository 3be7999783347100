/*
 * Makes a GameRoom whose frame, xOffset and yOffset follow three values of the enclosing Local$134
 * object. initVars$ subscribes this object to outer slots 0, 1 and 2, and update$ turns each
 * incoming change into an invalidation of the matching variable. The getters later pull the
 * current outer value, store it and call the onReplace hook. xOffset and yOffset are stored
 * through getMixin$ and setMixin$ accessors, while frame uses its own field. The two offset
 * invalidations are filtered against each variable's low three flag bits before they reach the
 * superclass.
 */
package torvonix;

import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.ScriptPrivate;

@ScriptPrivate
final class LevelView$1Local$134$1GameRoom$ObjLit$46 extends GameRoom implements FXObject {
  
  /**
   * The value -1 means DCNT$() has not run yet. Until it runs, all three DEP$$ ids hold 0.
   */
  private static int DCNT$ = -1;
  public static int DEP$$_$$xOffset$ol$23;
  
  public static int DEP$$_$$frame$ol$22;
  
  public static int DEP$$_$$yOffset$ol$24;
  
  // variables set explicitly by the object literal
  static {
    // The init map is sized by VCNT$(), lists ID, width, height and tiles, and is kept in a static
    // field of LevelView.
    LevelView.MAP$GameRoom$ObjLit$46 = FXBase.makeInitMap$(VCNT$(),
        new int[]{VOFF$ID, VOFF$width, VOFF$height, VOFF$tiles});
  }
  
  @Override
  public int get$xOffset() {
    // With 0x10 and 0x08 both clear, which is the state right after construction, the getter only
    // sets 0x400 and returns the mixin value without calling outer.
    if ((VFLG$xOffset & 0x18) == 0) { 
      VFLG$xOffset = (short) (VFLG$xOffset | 0x400); 
    } else
    if ((VFLG$xOffset & 0x104) == 0x104) {
      final int flags = VFLG$xOffset;
      VFLG$xOffset = (short) (VFLG$xOffset & ~0x18 | 0);
      int newValue;
      try {
        newValue = this.outer.get$Local$134$$xOffset$ol$23();
      } catch (final java.lang.RuntimeException exception) {
        ErrorHandler.bindException(exception);
        // A RuntimeException from outer is passed to ErrorHandler.bindException, and 0 is used as
        // the new offset.
        newValue = 0;
      }
      VFLG$xOffset |= 512;
      // If 0x4 is set and 0x1 is clear after the call, the saved flags come back and the computed
      // value is returned without being stored.
      if ((VFLG$xOffset & 0x5) == 4) { 
        VFLG$xOffset = (short) flags;
        return newValue;
      }
      // The old value is read through getMixin$xOffset, and the store below uses setMixin$xOffset.
      // Storage and comparison therefore both go through the accessor pair.
      final int oldValue$xOffset = getMixin$xOffset();
      VFLG$xOffset = (short) (VFLG$xOffset & ~0x7 | 0x19);
      if (oldValue$xOffset != newValue || (flags & 16) == 0) { 
        setMixin$xOffset(newValue);
        onReplace$xOffset(oldValue$xOffset, newValue);
      }
    }
    return getMixin$xOffset();
  }
  
  @Override
  public void invalidate$xOffset(int phaseId$) {
    final int varState$ = VFLG$xOffset & 0x7;
    // The call is forwarded only when every bit of the state is also set in phaseId$. With state
    // 0x1, phase 0x61 passes and 0x5e is blocked. With state 0x4 the reverse holds, and state 0
    // lets every phase through.
    final boolean invFlag$ = ((varState$ & phaseId$) == varState$);
    if (invFlag$) {
      super.invalidate$xOffset(phaseId$);
      phaseId$ = (phaseId$ & ~0x22);
    }
  }
  
  @Override
  public int set$xOffset(final int newValue$) {
    // restrictSet$ runs on the current flags before the write. A new value, or any value while
    // 0x10 was clear, is stored between two invalidations, 0x61 before and 0x5e after, and each of
    // those goes through the filter above.
    restrictSet$(VFLG$xOffset);
    VFLG$xOffset |= 512;
    final int oldValue$ = getMixin$xOffset();
    final int flags$ = VFLG$xOffset;
    VFLG$xOffset |= 0x18;
    if (oldValue$ != newValue$ || (flags$ & 16) == 0) { 
      invalidate$xOffset(0x61);
      setMixin$xOffset(newValue$);
      invalidate$xOffset(0x5e);
      onReplace$xOffset(oldValue$, newValue$);
    }
    // Whether or not anything changed, the low three bits end as 0x1 and the value is read back
    // through the mixin getter.
    VFLG$xOffset = (short) (VFLG$xOffset & ~0x7 | 0x1);
    return getMixin$xOffset();
  }
  
  @Override
  public int get$yOffset() {
    if ((VFLG$yOffset & 0x18) == 0) { 
      VFLG$yOffset = (short) (VFLG$yOffset | 0x400); 
    } else
    if ((VFLG$yOffset & 0x104) == 0x104) {
      final int flags = VFLG$yOffset;
      VFLG$yOffset = (short) (VFLG$yOffset & ~0x18 | 0);
      int newValue;
      try {
        // The outer getter ending in ol$24 supplies yOffset. Its failure yields 0, as it does for
        // xOffset.
        newValue = this.outer.get$Local$134$$yOffset$ol$24();
      } catch (final java.lang.RuntimeException exception) {
        ErrorHandler.bindException(exception);
        newValue = 0;
      }
      VFLG$yOffset |= 512;
      if ((VFLG$yOffset & 0x5) == 4) { 
        VFLG$yOffset = (short) flags;
        return newValue;
      }
      final int oldValue$yOffset = getMixin$yOffset();
      VFLG$yOffset = (short) (VFLG$yOffset & ~0x7 | 0x19);
      if (oldValue$yOffset != newValue || (flags & 16) == 0) { 
        setMixin$yOffset(newValue);
        onReplace$yOffset(oldValue$yOffset, newValue);
      }
    }
    return getMixin$yOffset();
  }
  
  @Override
  public void invalidate$yOffset(int phaseId$) {
    final int varState$ = VFLG$yOffset & 0x7;
    // The yOffset filter follows the same rule as the one for xOffset.
    final boolean invFlag$ = ((varState$ & phaseId$) == varState$);
    if (invFlag$) {
      super.invalidate$yOffset(phaseId$);
      phaseId$ = (phaseId$ & ~0x22);
    }
  }
  
  @Override
  public int set$yOffset(final int newValue$) {
    restrictSet$(VFLG$yOffset);
    VFLG$yOffset |= 512;
    final int oldValue$ = getMixin$yOffset();
    final int flags$ = VFLG$yOffset;
    VFLG$yOffset |= 0x18;
    if (oldValue$ != newValue$ || (flags$ & 16) == 0) { 
      invalidate$yOffset(0x61);
      setMixin$yOffset(newValue$);
      invalidate$yOffset(0x5e);
      onReplace$yOffset(oldValue$, newValue$);
    }
    VFLG$yOffset = (short) (VFLG$yOffset & ~0x7 | 0x1);
    return getMixin$yOffset();
  }
  
  @Override
  public int get$frame() {
    if ((VFLG$frame & 0x18) == 0) { 
      VFLG$frame = (short) (VFLG$frame | 0x400); 
    } else
    if ((VFLG$frame & 0x104) == 0x104) {
      final int flags = VFLG$frame;
      VFLG$frame = (short) (VFLG$frame & ~0x18 | 0);
      int newValue;
      try {
        // Frame is taken from the outer getter ending in ol$22 and cached in the $frame field.
        newValue = this.outer.get$Local$134$$frame$ol$22();
      } catch (final java.lang.RuntimeException exception) {
        ErrorHandler.bindException(exception);
        newValue = 0;
      }
      VFLG$frame |= 512;
      if ((VFLG$frame & 0x5) == 4) { 
        VFLG$frame = (short) flags;
        return newValue;
      }
      final int oldValue$frame = $frame;
      VFLG$frame = (short) (VFLG$frame & ~0x7 | 0x19);
      if (oldValue$frame != newValue || (flags & 16) == 0) { 
        $frame = newValue;
        onReplace$frame(oldValue$frame, newValue);
      }
    }
    return $frame;
  }
  
  @Override
  public int set$frame(final int newValue$) {
    restrictSet$(VFLG$frame);
    VFLG$frame |= 512;
    final int oldValue$ = $frame;
    final int flags$ = VFLG$frame;
    VFLG$frame |= 0x18;
    if (oldValue$ != newValue$ || (flags$ & 16) == 0) { 
      invalidate$frame(0x61);
      $frame = newValue$;
      invalidate$frame(0x5e);
      onReplace$frame(oldValue$, newValue$);
    }
    VFLG$frame = (short) (VFLG$frame & ~0x7 | 0x1);
    return $frame;
  }
  
  @Override
  public void applyDefaults$(final int varNum) {
    if (varTestBits$(varNum, 0x38, 8)) {
        // The checks run in the order yOffset, xOffset, frame. The offset indices come from the
        // getVOFF$ methods, while frame's comes from FieldObject.VOFF$frame. A matched variable is
        // invalidated in phases 0x41 and 0x5c and read back at once if 0x400 or 0x40 is set.
        if (getVOFF$yOffset() == varNum) {
          invalidate$yOffset(0x41);
          invalidate$yOffset(0x5c);
          if ((VFLG$yOffset & 0x440) != 0) { get$yOffset(); }
          return;
        }
        if (getVOFF$xOffset() == varNum) {
          invalidate$xOffset(0x41);
          invalidate$xOffset(0x5c);
          if ((VFLG$xOffset & 0x440) != 0) { get$xOffset(); }
          return;
        }
        if (FieldObject.VOFF$frame == varNum) {
          invalidate$frame(0x41);
          invalidate$frame(0x5c);
          if ((VFLG$frame & 0x440) != 0) { get$frame(); }
          return;
        }
        super.applyDefaults$(varNum);
    }
  }
  
  @Override
  public void initVars$() {
    super.initVars$();
    // Outer slots 0, 1 and 2 map to frame, xOffset and yOffset, each paired with its DEP$$ id.
    FXBase.addDependent$(this.outer, 0, this, DEP$$_$$frame$ol$22);
    FXBase.addDependent$(this.outer, 1, this, DEP$$_$$xOffset$ol$23);
    FXBase.addDependent$(this.outer, 2, this, DEP$$_$$yOffset$ol$24);
  }
  
  public static int DCNT$() {
    if (DCNT$ == -1) {
      final int superCount = GameRoom.DCNT$();
      // Example: if GameRoom.DCNT$() returns 10, DCNT$ becomes 13, so frame gets 10, xOffset 11
      // and yOffset 12.
      DCNT$ = (superCount + 3);
      {
        {
          DEP$$_$$xOffset$ol$23 = (DCNT$-2);
          DEP$$_$$frame$ol$22 = (DCNT$-3);
          DEP$$_$$yOffset$ol$24 = (DCNT$-1);
        }
      }
    }
    return DCNT$;
  }
  
  @Override
  public boolean update$(final FXObject dep, final int id, final int startPos, final int endPos, final int newLength, final int phase) {
    // With DCNT$ 13, id 11 gives -2 and invalidates xOffset, but only when the sender is outer. A
    // mismatched sender returns false, and ids outside the three local cases go to the superclass.
    final int updateId = (id-DCNT$);
    {
      final int caseId = updateId;
      switch(caseId) {
        case -3:
         if (dep == this.outer) { 
           invalidate$frame(phase);
           return true;
         }
        break;
        case -2:
         if (dep == this.outer) { 
           invalidate$xOffset(phase);
           return true;
         }
        break;
        case -1:
         if (dep == this.outer) { 
           invalidate$yOffset(phase);
           return true;
         }
        break;
        default:
        return super.update$(dep, id, startPos, endPos, newLength, phase);
      }
    }
    return false;
  }
  
  public LevelView$1Local$134$1GameRoom$ObjLit$46(final Local$134 outer) {
    // Runs the field and flag setup first, then initialize$(false).
    this(outer, false);
    initialize$(false);
  }
  
  public LevelView$1Local$134$1GameRoom$ObjLit$46(final Local$134 outer, final boolean $dummy$) {
    super($dummy$);
    this.outer = outer;
    // DCNT$() is called here so that the DEP$$ ids hold their final values before initVars$ reads
    // them.
    DCNT$();
    // For each of the three variables, only bit 0x40 of any earlier flags survives, and 0x301 is
    // added.
    VFLG$frame = (short) (VFLG$frame & 0x40 | 0x301);
    VFLG$xOffset = (short) (VFLG$xOffset & 0x40 | 0x301);
    VFLG$yOffset = (short) (VFLG$yOffset & 0x40 | 0x301);
  }
  
  final Local$134 outer;
}
