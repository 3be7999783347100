/*
 * A Group whose content sequence is read through its owner Local$231 while flag bit 0x100 is set,
 * and from its own stored $content otherwise. initVars$ registers this object as a dependent of
 * the owner's content$ol$3 variable. update$ then turns owner changes into invalidate$content
 * calls. The constructor sets 0x100, so reads start out going through the owner.
 */
package torvonix.layers;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.ScriptPrivate;

import javafx.scene.Group;
import javafx.scene.Node;

@ScriptPrivate
final class ItemLayer$1Local$231$1Group$ObjLit$31 extends Group implements FXObject
{
  private static int depCount = -1;
  /**
   * Index of this class's single dependency, placed just after all of Group's dependency numbers.
   */
  public static int DEP$$_$$content$ol$3;
  final Local$231 owner;
  public Node elem$content(int pos)
  {
    if ((VFLG$content & 0x100) == 256) {
      // With neither 0x08 nor 0x10 set, it records 0x400 and returns null without touching the
      // owner; applyDefaults$ later sees 0x400 and calls size$content.
      if ((VFLG$content & 0x18) == 0) {
        VFLG$content = (short)(VFLG$content | 0x400);
        return null;
      }
      // The first read through the owner calls size$content so that the initial invalidations fire
      // before any element is fetched.
      if ((VFLG$content & 0x80) == 0)
        size$content();
      return this.owner.elem$Local$231$$content$ol$3(pos);
    }
    return this.$content.get(pos);
  }

  public int size$content()
  {
    if ((VFLG$content & 0x100) == 256) {
      if ((VFLG$content & 0x18) == 0) {
        VFLG$content = (short)(VFLG$content | 0x400);
        return 0;
      }
      int size = this.owner.size$Local$231$$content$ol$3();
      // Setting 0x98 includes 0x80, so this block runs once; for example, an owner size of 3
      // invalidates the old range, then invalidates 0..0 with 3 new elements.
      if ((VFLG$content & 0x80) == 0)
      {
        VFLG$content = (short)(VFLG$content | 0x98);
        invalidate$content(0, -1000, -1000, 65);
        invalidate$content(0, 0, size, 92);
      }
      return size;
    }
    return this.$content.size();
  }

  public void applyDefaults$(int varNum) { if (varTestBits$(varNum, 56, 8))
    {
      if (Group.VOFF$content == varNum) {
        if ((this.VFLG$content & 0x440) != 0)
          size$content();
        else
          this.VFLG$content = (short)(this.VFLG$content & 0xFFFFFFE7 | 0x10); 
      }
      else
        super.applyDefaults$(varNum); 
    }
  }
   public void initVars$() { super.initVars$();
    FXBase.addDependent$(this.owner, Local$231.VOFF$Local$231$$content$ol$3, this, DEP$$_$$content$ol$3); }

  public static int DCNT$() {
    // Example: if Group.DCNT$() returns 10, depCount becomes 11 and this class's dependency number
    // is 10.
    if (depCount == -1) {
      depCount = 1 + Group.DCNT$();
      DEP$$_$$content$ol$3 = depCount - 1;
    }
    return depCount;
  }

  public boolean update$(FXObject instance, int depNum, int startPos, int endPos, int newLength, int phase)
  {
    // A difference of -1 means depNum equals DEP$$_$$content$ol$3.
    switch (depNum - depCount)
    {
    default:
      return super.update$(instance, depNum, startPos, endPos, newLength, phase);
    case -1:
      // Only changes from the owner are forwarded; the same dependency number from any other
      // instance returns false.
      if (instance == this.owner) {
        invalidate$content(startPos, endPos, newLength, phase);
        return true;
      }
      return false;
    }
  }

  public ItemLayer$1Local$231$1Group$ObjLit$31(Local$231 owner, boolean dummy) {
    super(dummy);
    this.owner = owner;
    DCNT$();
    // Only bit 0x40 of the previous flags is kept, and 0x301 is added.
    this.VFLG$content = (short)(this.VFLG$content & 0x40 | 0x301);
  }
   public ItemLayer$1Local$231$1Group$ObjLit$31(Local$231 owner) { this(owner, false);
    initialize$(false);
  }
}
