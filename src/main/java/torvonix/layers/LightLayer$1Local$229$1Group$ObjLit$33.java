/*
 * Serves a Group whose content sequence comes from owner rather than from its own storage while
 * bit 0x100 of VFLG$content is set. In that state size$content and elem$content forward to owner's
 * size$Local$229$$content$ol$2 and elem$Local$229$$content$ol$2. initVars$ registers this object
 * with owner under the number from DCNT$. update$ turns owner's notifications into range
 * invalidations of content.
 */
package torvonix.layers;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.ScriptPrivate;

import javafx.scene.Group;
import javafx.scene.Node;

// Group literal whose content sequence is bound to the owning local block
@ScriptPrivate final class LightLayer$1Local$229$1Group$ObjLit$33 extends Group implements FXObject {
    /**
     * Source of the content sequence; update$ acts only on notifications from this exact
     * reference.
     */
    final Local$229 owner;

    /**
     * Returns null, recording 0x400, while neither 0x18 bit is set; before the first forwarded
     * element read it calls size$content so the one-time invalidation there happens first.
     */
    public Node elem$content(final int i$) {
        if ((VFLG$content & 0x100) == 0x100) {
            if ((VFLG$content & 0x18) == 0) {
                VFLG$content |= 0x400;
                return null;
            }
            if ((VFLG$content & 0x80) == 0) {
                size$content();
            }
            return owner.elem$Local$229$$content$ol$2(i$);
        } else {
            return (Node) $content.get(i$);
        }
    }

    public int size$content() {
        if ((VFLG$content & 0x100) == 0x100) {
            if ((VFLG$content & 0x18) == 0) {
                VFLG$content |= 0x400;
                return 0;
            }
            // The first size read with 0x80 clear sets 0x98 and issues two invalidations: phase 65
            // with -1000 markers, then phase 92 with start 0, end 0 and new length temp, e.g. a
            // size of 3 reports 3 elements inserted at 0; later reads skip this.
            int temp = owner.size$Local$229$$content$ol$2();
            if ((VFLG$content & 0x80) == 0) {
                VFLG$content |= 0x90 | 0x8;
                invalidate$content(0, -1000, -1000, 65);
                invalidate$content(0, 0, temp, 92);
            }
            return temp;
        } else {
            return $content.size();
        }
    }

    /**
     * A content read early (0x400) or carrying 0x40 is sized at once; otherwise 0x8 is cleared and
     * 0x10 set, so the next read is forwarded instead of returning empty.
     */
    @Override
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            if (Group.VOFF$content == varNum) {
                {
                    if ((VFLG$content & 0x440) != 0) {
                        size$content();
                    }
                    else {
                        VFLG$content = (short) (VFLG$content & ~0x18 | 0x10);
                    }
                }
                return;
            }
            super.applyDefaults$(varNum);
        }
    }

    @Override
    public void initVars$() {
        super.initVars$();

        FXBase.addDependent$(owner, 0, this, DEP$$_$$content$ol$2);
    }

    public LightLayer$1Local$229$1Group$ObjLit$33(final Local$229 owner) {
        this(owner, false);
        initialize$(false);
    }

    /**
     * Leaves initialize$ to the caller; DCNT$ runs first so DEP$$_$$content$ol$2 is set, and
     * content keeps only 0x40 and gains 0x301, which turns on forwarding bit 0x100.
     */
    public LightLayer$1Local$229$1Group$ObjLit$33(final Local$229 owner, final boolean $present) {
        super($present);
        this.owner = owner;

        DCNT$();
        VFLG$content = (short) (VFLG$content & 0x40 | 0x301);
    }

    /**
     * Offset -1 from depCount is content: owner's start, end and new length pass straight to
     * invalidate$content; the same offset from another instance returns false.
     */
    @Override
    public boolean update$(final FXObject instance, final int depNum, final int startPos, final int endPos, final int newLength, final int phase) {
        switch (depNum - depCount) {
            case (-1):
                if (instance == owner) {
                    invalidate$content(startPos, endPos, newLength, phase);
                    return true;
                }
                return false;

            default:
                return super.update$(instance, depNum, startPos, endPos, newLength, phase);
        }
    }

    /**
     * Group's count plus one, computed once; content uses depCount - 1, and -1 in depCount marks
     * it as not yet computed.
     */
    public static int DCNT$() {
        if (depCount == -1) {
            depCount = Group.DCNT$() + 1;
            DEP$$_$$content$ol$2 = depCount - 1;
        }

        return depCount;
    }

    public static int DEP$$_$$content$ol$2;
    private static int depCount = -1;
}
