/*
 * Binds a Control's room and frame to two values held by an enclosing LevelView$1Local$136 object.
 * Registration in initVars$ makes outer report changes to update$, which invalidates room or frame
 * according to the id. Each getter then re-reads outer when its flags call for it, caches the
 * result and reports a change through onReplace. Direct writes go through the setters, and
 * applyDefaults$ can force a fresh read.
 */
package torvonix;

import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.ScriptPrivate;

@ScriptPrivate
final class LevelView$1Local$136$1Control$ObjLit$43 extends Control implements FXObject {
  
  /**
   * The value -1 means the count is not yet known. The DEP$$ ids below are assigned in the same
   * first DCNT$() call.
   */
  private static int DCNT$ = -1;
  public static int DEP$$_$$room$ol$25;
  
  public static int DEP$$_$$frame$ol$26;
  
  // variables set explicitly by the object literal
  static {
    LevelView.MAP$Control$ObjLit$43 = FXBase.makeInitMap$(VCNT$(), new int[]{VOFF$imp, VOFF$enemies});
  }
  
  @Override
  public GameRoom get$room() {
    // When bits 0x18 are clear, as they are after construction with 0x301, only 0x400 is set and
    // the cached room is returned.
    if ((VFLG$room & 0x18) == 0) { 
      VFLG$room = (short) (VFLG$room | 0x400); 
    } else
    if ((VFLG$room & 0x104) == 0x104) {
      final int flags = VFLG$room;
      VFLG$room = (short) (VFLG$room & ~0x18 | 0);
      GameRoom newValue;
      try {
        newValue = this.outer.get$Local$136$$room$ol$25();
      } catch (final java.lang.RuntimeException exception) {
        // A failure in the outer getter is handed to ErrorHandler.bindException, and null becomes
        // the room.
        ErrorHandler.bindException(exception);
        newValue = null;
      }
      VFLG$room |= 512;
      // When the post-call flags show 0x4 without 0x1, the earlier flags are restored and the
      // value is returned uncached.
      if ((VFLG$room & 0x5) == 4) { 
        VFLG$room = (short) flags;
        return newValue;
      }
      final GameRoom oldValue$room = $room;
      VFLG$room = (short) (VFLG$room & ~0x7 | 0x19);
      // The hook runs for a different reference, or unconditionally if 0x10 was clear before the
      // call.
      if (oldValue$room != newValue || (flags & 16) == 0) { 
        $room = newValue;
        onReplace$room(oldValue$room, newValue);
      }
    }
    return $room;
  }
  
  @Override
  public GameRoom set$room(final GameRoom newValue$) {
    // After restrictSet$, a changed value, or any value when 0x10 was clear, is stored between
    // invalidate$room(0x61) and invalidate$room(0x5e), and then onReplace$room is called. The low
    // three bits are set to 0x1 in every case.
    restrictSet$(VFLG$room);
    VFLG$room |= 512;
    final GameRoom oldValue$ = $room;
    final int flags$ = VFLG$room;
    VFLG$room |= 0x18;
    if (oldValue$ != newValue$ || (flags$ & 16) == 0) { 
      invalidate$room(0x61);
      $room = newValue$;
      invalidate$room(0x5e);
      onReplace$room(oldValue$, newValue$);
    }
    VFLG$room = (short) (VFLG$room & ~0x7 | 0x1);
    return $room;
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
        newValue = this.outer.get$Local$136$$frame$ol$26();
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
    // The frame setter brackets the store with phases 0x61 and 0x5e before calling
    // onReplace$frame.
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
    // Nothing happens unless varTestBits$ accepts varNum with mask 0x38 and value 8. Frame and
    // room are then invalidated and, if 0x400 or 0x40 is set, read back immediately. Any other
    // variable goes to the superclass.
    if (varTestBits$(varNum, 0x38, 8)) {
        if (Control.VOFF$frame == varNum) {
          invalidate$frame(0x41);
          invalidate$frame(0x5c);
          if ((VFLG$frame & 0x440) != 0) { get$frame(); }
          return;
        }
        if (Control.VOFF$room == varNum) {
          invalidate$room(0x41);
          invalidate$room(0x5c);
          if ((VFLG$room & 0x440) != 0) { get$room(); }
          return;
        }
        super.applyDefaults$(varNum);
    }
  }
  
  @Override
  public void initVars$() {
    super.initVars$();
    // The outer slot numbers come from the VOFF$ constants of LevelView$1Local$136, so they follow
    // that class's layout.
    FXBase.addDependent$(this.outer, LevelView$1Local$136.VOFF$Local$136$$room$ol$25, this, DEP$$_$$room$ol$25);
    FXBase.addDependent$(this.outer, LevelView$1Local$136.VOFF$Local$136$$frame$ol$26, this, DEP$$_$$frame$ol$26);
  }
  
  public static int DCNT$() {
    if (DCNT$ == -1) {
      final int superCount = Control.DCNT$();
      // Example: a superclass count of 4 gives DCNT$ 6, with room at id 4 and frame at id 5.
      DCNT$ = (superCount + 2);
      {
        {
          DEP$$_$$room$ol$25 = (DCNT$-2);
          DEP$$_$$frame$ol$26 = (DCNT$-1);
        }
      }
    }
    return DCNT$;
  }
  
  @Override
  public boolean update$(final FXObject dep, final int id, final int startPos, final int endPos, final int newLength, final int phase) {
    // With DCNT$ 6, id 5 gives -1 and invalidates frame when outer sent it. A matching id from
    // another sender returns false.
    final int updateId = (id-DCNT$);
    {
      final int caseId = updateId;
      switch(caseId) {
        case -2:
         if (dep == this.outer) { 
           invalidate$room(phase);
           return true;
         }
        break;
        case -1:
         if (dep == this.outer) { 
           invalidate$frame(phase);
           return true;
         }
        break;
        default:
        return super.update$(dep, id, startPos, endPos, newLength, phase);
      }
    }
    return false;
  }
  
  public LevelView$1Local$136$1Control$ObjLit$43(final LevelView$1Local$136 outer) {
    this(outer, false);
    initialize$(false);
  }
  
  public LevelView$1Local$136$1Control$ObjLit$43(final LevelView$1Local$136 outer, final boolean $dummy$) {
    super($dummy$);
    this.outer = outer;
    DCNT$();
    // Clears all flag bits except 0x40 and sets 0x301, so that the first getter call skips the
    // outer lookup.
    VFLG$room = (short) (VFLG$room & 0x40 | 0x301);
    VFLG$frame = (short) (VFLG$frame & 0x40 | 0x301);
  }
  
  final LevelView$1Local$136 outer;
}
