/*
 * A Group whose content sequence is taken from its Local$234 owner, with size and elements read
 * through to the owner rather than from $content. initVars$ registers this object on one
 * dependency slot that DCNT$ computes once, and update$ forwards the owner's range changes to
 * invalidate$content. The VFLG$content flags decide whether reads go to the owner or to the local
 * $content.
 */
package torvonix.layers;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.ScriptPrivate;

import javafx.scene.Group;
import javafx.scene.Node;

@ScriptPrivate
final class TreetopLayer$1Local$234$1Group$ObjLit$35 extends Group implements FXObject {
    final Local$234 owner;

    public static int DEP$$_$$content$ol$2;

    /**
     * -1 until DCNT$ assigns the slot.
     */
    private static int depCount = -1;

    public Node elem$content(int pos) {
        // Bound content is read from the owner.
        if ((VFLG$content & 0x100) == 256) {
            // With 0x08 and 0x10 clear, elements read as null, just as size$content reads 0.
            if ((VFLG$content & 0x18) == 0) {
                VFLG$content |= 0x400;
                return null;
            }
            // Ensure up-to-date.
            if ((VFLG$content & 0x80) == 0) {
                size$content();
            }
            return owner.elem$Local$234$$content$ol$2(pos);
        }
        return (Node) $content.get(pos);
    }

    public int size$content() {
        // Only with 0x100 set does the size come from the owner; otherwise it is the local
        // $content.
        if ((VFLG$content & 0x100) == 256) {
            if ((VFLG$content & 0x18) == 0) {
                VFLG$content |= 0x400;
                return 0;
            }
            int len = owner.size$Local$234$$content$ol$2();
            // Ensure up-to-date, and in-sync.
            if ((VFLG$content & 0x80) == 0) {
                VFLG$content |= 0x98;
                invalidate$content(0, -1000, -1000, 65);
                invalidate$content(0, 0, len, 92);
            }
            return len;
        }
        return $content.size();
    }

    @Override
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            // For content, 0x400 or 0x40 forces an immediate size read; otherwise 0x18 is cleared
            // and then 0x10 is set.
            if (Group.VOFF$content == varNum) {
                if ((VFLG$content & 0x440) != 0) {
                    size$content();
                } else {
                    VFLG$content = (short) (VFLG$content & ~0x18 | 0x10);
                }
                return;
            }
            super.applyDefaults$(varNum);
        }
    }

    @Override
    public void initVars$() {
        super.initVars$();
        FXBase.addDependent$(this.owner, 0x00000000, this, DEP$$_$$content$ol$2);
    }

    public static int DCNT$() {
        if (depCount == -1) {
            depCount = (Group.DCNT$() + 1);
            DEP$$_$$content$ol$2 = depCount - 1;
        }
        return depCount;
    }

    @Override
    public boolean update$(FXObject obj, int depNum, int startPos, int endPos, int newLen, int phase) {
        // Offset -1 is the content slot, and notifications from objects other than the owner
        // return false.
        switch (depNum - depCount) {
            case -1:
                if (obj == this.owner) {
                    invalidate$content(startPos, endPos, newLen, phase);
                    return true;
                }
                return false;
            default:
                return super.update$(obj, depNum, startPos, endPos, newLen, phase);
        }
    }

    public TreetopLayer$1Local$234$1Group$ObjLit$35(final Local$234 owner) {
        this(owner, false);
        initialize$(false);
    }

    public TreetopLayer$1Local$234$1Group$ObjLit$35(final Local$234 owner, final boolean dummy) {
        super(dummy);
        this.owner = owner;
        DCNT$();
        // 0x40 is kept and 0x301 set, so owner reads need a 0x18 bit set later.
        VFLG$content = (short) (VFLG$content & 0x40 | 0x301);
    }
}
