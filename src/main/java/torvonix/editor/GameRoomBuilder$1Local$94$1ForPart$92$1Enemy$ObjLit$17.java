/*
 * Defines an Enemy object literal whose xOffset and yOffset follow two offset values held by its
 * owner. After initVars$ registers the dependencies, a change in the owner reaches update$.
 * update$ invalidates the matching offset. The next get$ call then re-reads the owner's value,
 * stores it and calls onReplace. The constructor calls DCNT$() so the dependency slot numbers
 * exist before initVars$ uses them. The static block stores an init map over xPos, yPos and status
 * in a GameRoomBuilder field, sized by VCNT$().
 */
package torvonix.editor;

import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.ScriptPrivate;

import torvonix.Enemy;

@ScriptPrivate
final class GameRoomBuilder$1Local$94$1ForPart$92$1Enemy$ObjLit$17
  extends Enemy
  implements FXObject
{
  /**
   * -1 means not yet computed. The first DCNT$() call replaces it and fills both DEP slot fields.
   */
  private static int DCNT$ = -1;
  /**
   * Dependency slot numbers, set only by DCNT$(). They stay 0 until it runs.
   */
  public static int DEP$$_$$xOffset$ol$2;
  public static int DEP$$_$$yOffset$ol$3;
  /**
   * Source of both bound offsets, fixed in the constructor. update$ ignores notices from any other
   * instance.
   */
  final GameRoomBuilder$1Local$94$1ForPart$92 owner;
  
  static
  {
    GameRoomBuilder.MAP$Enemy$ObjLit$17 = FXBase.makeInitMap$(VCNT$(), new int[] { VOFF$xPos, VOFF$yPos, VOFF$status });
  }
  
  @Override
  public int get$xOffset()
  {
    // When both the 0x08 and 0x10 bits are clear, this only sets 0x400 and returns the stored
    // value without asking the owner.
    if ((VFLG$xOffset & 0x18) == 0) {
      VFLG$xOffset = ((short)(VFLG$xOffset | 0x400));
    } else if ((VFLG$xOffset & 0x104) == 260) {
      int flags$ = VFLG$xOffset;
      int newValue$ = 0;
      try
      {
        VFLG$xOffset = ((short)(VFLG$xOffset & 0xFFFFFFE7 | 0x0));
        // If the owner throws a RuntimeException, it goes to ErrorHandler and newValue$ stays 0.
        newValue$ = this.owner.get$ForPart$92$$xOffset$ol$2();
      }
      catch (RuntimeException e$)
      {
        ErrorHandler.bindException(e$);
      }
      VFLG$xOffset = ((short)(VFLG$xOffset | 0x200));
      // When bit 0x04 is set and 0x01 is clear, the saved flags come back and the fresh value is
      // returned without being stored.
      if ((VFLG$xOffset & 0x5) == 4)
      {
        VFLG$xOffset = ((short)flags$);
        return newValue$;
      }
      int oldValue$ = getMixin$xOffset();
      VFLG$xOffset = ((short)(VFLG$xOffset & 0xFFFFFFF8 | 0x19));
      // Stores and notifies when the value changed, or when 0x10 was clear before, so the first
      // evaluation fires even for an equal value.
      if ((oldValue$ != newValue$) || ((flags$ & 0x10) == 0))
      {
        setMixin$xOffset(newValue$);
        onReplace$xOffset(oldValue$, newValue$);
      }
    }
    return getMixin$xOffset();
  }
  
  @Override
  public int set$xOffset(int varNum$newValue)
  {
    // Receives the flags as they were before this setter touches them.
    restrictSet$(VFLG$xOffset);
    VFLG$xOffset = ((short)(VFLG$xOffset | 0x200));
    int oldValue$ = getMixin$xOffset();
    int newValue$ = varNum$newValue;
    int flags$ = VFLG$xOffset;
    VFLG$xOffset = ((short)(VFLG$xOffset | 0x18));
    if ((oldValue$ != newValue$) || ((flags$ & 0x10) == 0))
    {
      // Phase 97 runs before the store and phase 94 after it, so dependents see both sides of the
      // write.
      invalidate$xOffset(97);
      setMixin$xOffset(newValue$);
      invalidate$xOffset(94);
      onReplace$xOffset(oldValue$, newValue$);
    }
    VFLG$xOffset = ((short)(VFLG$xOffset & 0xFFFFFFF8 | 0x1));
    return getMixin$xOffset();
  }
  
  @Override
  public void invalidate$xOffset(int phase$)
  {
    int state$ = VFLG$xOffset & 0x7;
    // Forwards only if all low-three state bits appear in phase$. For example, state 1 with phase
    // 97 passes, because 1 & 97 == 1.
    boolean flag = (state$ & phase$) == state$;
    if (flag)
    {
      super.invalidate$xOffset(phase$);
      phase$ &= ~0x22;
    }
  }
  
  @Override
  public int get$yOffset()
  {
    if ((VFLG$yOffset & 0x18) == 0) {
      VFLG$yOffset = ((short)(VFLG$yOffset | 0x400));
    } else if ((VFLG$yOffset & 0x104) == 260) {
      int flags$ = VFLG$yOffset;
      int newValue$ = 0;
      try
      {
        VFLG$yOffset = ((short)(VFLG$yOffset & 0xFFFFFFE7 | 0x0));
        newValue$ = this.owner.get$ForPart$92$$yOffset$ol$3();
      }
      catch (RuntimeException e$)
      {
        ErrorHandler.bindException(e$);
      }
      VFLG$yOffset = ((short)(VFLG$yOffset | 0x200));
      if ((VFLG$yOffset & 0x5) == 4)
      {
        VFLG$yOffset = ((short)flags$);
        return newValue$;
      }
      int oldValue$ = getMixin$yOffset();
      VFLG$yOffset = ((short)(VFLG$yOffset & 0xFFFFFFF8 | 0x19));
      if ((oldValue$ != newValue$) || ((flags$ & 0x10) == 0))
      {
        setMixin$yOffset(newValue$);
        onReplace$yOffset(oldValue$, newValue$);
      }
    }
    return getMixin$yOffset();
  }
  
  @Override
  public int set$yOffset(int varNum$newValue)
  {
    restrictSet$(VFLG$yOffset);
    VFLG$yOffset = ((short)(VFLG$yOffset | 0x200));
    int oldValue$ = getMixin$yOffset();
    int newValue$ = varNum$newValue;
    int flags$ = VFLG$yOffset;
    VFLG$yOffset = ((short)(VFLG$yOffset | 0x18));
    if ((oldValue$ != newValue$) || ((flags$ & 0x10) == 0))
    {
      invalidate$yOffset(97);
      setMixin$yOffset(newValue$);
      invalidate$yOffset(94);
      onReplace$yOffset(oldValue$, newValue$);
    }
    VFLG$yOffset = ((short)(VFLG$yOffset & 0xFFFFFFF8 | 0x1));
    return getMixin$yOffset();
  }
  
  @Override
  public void invalidate$yOffset(int phase$)
  {
    int state$ = VFLG$yOffset & 0x7;
    boolean flag = (state$ & phase$) == state$;
    if (flag)
    {
      super.invalidate$yOffset(phase$);
      phase$ &= ~0x22;
    }
  }
  
  @Override
  public void applyDefaults$(int varNum$)
  {
    // Returns at once unless varTestBits$(varNum$, 56, 8) holds for this variable.
    if (!varTestBits$(varNum$, 56, 8)) {
      return;
    }
    if (getVOFF$yOffset() == varNum$)
    {
      // Runs invalidation phases 65 then 92. It then pulls the value right away if either the
      // 0x400 or 0x40 bit is set.
      invalidate$yOffset(65);
      invalidate$yOffset(92);
      if ((VFLG$yOffset & 0x440) != 0) {
        get$yOffset();
      }
    }
    else if (getVOFF$xOffset() == varNum$)
    {
      invalidate$xOffset(65);
      invalidate$xOffset(92);
      if ((VFLG$xOffset & 0x440) != 0) {
        get$xOffset();
      }
    }
    else
    {
      // Any other variable keeps the superclass defaults.
      super.applyDefaults$(varNum$);
    }
  }
  
  @Override
  public void initVars$()
  {
    super.initVars$();
    
    // update$ receives the owner's xOffset and yOffset as DCNT$-2 and DCNT$-1.
    FXBase.addDependent$(this.owner, GameRoomBuilder$1Local$94$1ForPart$92.VOFF$ForPart$92$$xOffset$ol$2, this, DEP$$_$$xOffset$ol$2);
    FXBase.addDependent$(this.owner, GameRoomBuilder$1Local$94$1ForPart$92.VOFF$ForPart$92$$yOffset$ol$3, this, DEP$$_$$yOffset$ol$3);
  }
  
  /**
   * Example: if Enemy.DCNT$() returns 10, DCNT$ becomes 12, the xOffset slot is 10 and the yOffset
   * slot is 11.
   */
  public static int DCNT$()
  {
    if (DCNT$ == -1)
    {
      DCNT$ = Enemy.DCNT$() + 2;
      DEP$$_$$xOffset$ol$2 = DCNT$ - 2;
      DEP$$_$$yOffset$ol$3 = DCNT$ - 1;
    }
    return DCNT$;
  }
  
  @Override
  public boolean update$(FXObject instance$, int varNum$, int startPos$, int endPos$, int newLength$, int flags$)
  {
    // With DCNT$ 12, a notice for slot 10 gives -2 and invalidates xOffset. Slot 11 gives -1 and
    // invalidates yOffset.
    switch (varNum$ - DCNT$)
    {
    default: 
      return super.update$(instance$, varNum$, startPos$, endPos$, newLength$, flags$);
    case -1: 
      if (instance$ == this.owner)
      {
        invalidate$yOffset(flags$);
        return true;
      }
      break;
    case -2: 
      if (instance$ == this.owner)
      {
        invalidate$xOffset(flags$);
        return true;
      }
      break;
    }
    // A matching slot from an instance other than owner is reported as not handled.
    return false;
  }
  
  public GameRoomBuilder$1Local$94$1ForPart$92$1Enemy$ObjLit$17(GameRoomBuilder$1Local$94$1ForPart$92 owner)
  {
    // The two-argument constructor builds the object without initializing it, then
    // initialize$(false) runs the setup.
    this(owner, false);
    initialize$(false);
  }
  
  public GameRoomBuilder$1Local$94$1ForPart$92$1Enemy$ObjLit$17(GameRoomBuilder$1Local$94$1ForPart$92 owner, boolean $dummy)
  {
    super($dummy);
    this.owner = owner;
    DCNT$();
    // Keeps only the 0x40 bit of the prior flags and adds 0x301.
    this.VFLG$xOffset = ((short)(this.VFLG$xOffset & 0x40 | 0x301));
    this.VFLG$yOffset = ((short)(this.VFLG$yOffset & 0x40 | 0x301));
  }
}
