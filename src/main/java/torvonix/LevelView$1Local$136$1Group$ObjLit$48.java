/*
 * Extends Group so that its content sequence is read from the enclosing LevelView$1Local$136
 * rather than a local list while flag 0x100 is set. initVars$ registers this object with outer's
 * variable 6. update$ forwards outer's changes there as range invalidations of content, and
 * elem$content and size$content then ask outer for items and length.
 */
package torvonix;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.ScriptPrivate;

import javafx.scene.Group;
import javafx.scene.Node;

/** Group literal whose content is bound to the enclosing local scope.
 *
 */
@ScriptPrivate final class LevelView$1Local$136$1Group$ObjLit$48 extends Group implements FXObject {

    /**
     * With 0x100 set, items come from outer. If 0x18 is clear it adds 0x400 and yields null, and
     * if 0x80 is clear it calls size$content first so the invalidation pass runs. Otherwise it
     * reads the local list.
     */
    public Node elem$content(int $i) {
        if ((VFLG$content & 0x100) == 256) {
            if ((VFLG$content & 0x18) == 0) {
                VFLG$content |= 1024;
                return null;
            }
            if ((VFLG$content & 0x80) == 0) {
                size$content();
            }
            return this.outer.elem$Local$136$$content$ol$27($i);
        } else {
            return (Node)$content.get($i);
        }
    }
    /**
     * The first call in outer mode sets 0x98 and sends two invalidations: phase 65 with -1000
     * markers, then phase 92 covering 0 to the new size, for example 0 to 5 when outer holds five
     * nodes. Later calls skip both because 0x80 is now set.
     */
    public int size$content() {
        if ((VFLG$content & 0x100) == 256) {
            if ((VFLG$content & 0x18) == 0) {
                VFLG$content |= 1024;
                return 0;
            }
            int $current$0 = this.outer.size$Local$136$$content$ol$27();
            if ((VFLG$content & 0x80) == 0) {
                VFLG$content |= 152;
                invalidate$content(0, -1000, -1000, 65);
                invalidate$content(0, 0, $current$0, 92);
            }
            return $current$0;
        } else {
            return $content.size();
        }
    }
    /**
     * For content, reads the size at once if 0x40 or 0x400 is set, otherwise clears 0x18 and sets
     * 0x10.
     */
    @Override
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            if (Group.VOFF$content == varNum) {
                if ((VFLG$content & 0x440) != 0) size$content();
                else {
                    VFLG$content = (short)((VFLG$content & ~0x18) | 0x10);
                }
                return;
            } else super.applyDefaults$(varNum);
        }
    }

    @Override
    public void initVars$() {
        super.initVars$();
        
        {
            FXBase.addDependent$(this.outer, 6, this, DEP$$_$$content$ol$27);
        }
    
    }

    private static int DCNT$ = -1;
    
    /**
     * Adds one index after Group's. With Group.DCNT$() at 20, content's index is 20, which update$
     * sees as -1.
     */
    public static int DCNT$() {
        if (DCNT$ == -1) {
            final int $count = DCNT$ = Group.DCNT$() + 1;
            DEP$$_$$content$ol$27 = $count - 1;
        }
        return DCNT$;
    }

    public static int DEP$$_$$content$ol$27;

    /**
     * Passes the changed range and length through unchanged, but only when the source is outer.
     */
    @Override
    public boolean update$(FXObject $obj, int $dep, int $start, int $end, int $newLength, int $phase) {
        switch ($dep - DCNT$) {
            case 0-1:
                if ($obj == this.outer) {
                    {
                        invalidate$content($start, $end, $newLength, $phase);
                        return true;
                    }
                }
                return false;
            default:
                return super.update$($obj, $dep, $start, $end, $newLength, $phase);
        }
    }

    final LevelView$1Local$136 outer;

    public LevelView$1Local$136$1Group$ObjLit$48(final LevelView$1Local$136 outer) {
        this(outer, false);
        initialize$(false);
    }

    /**
     * Sets outer and the dependency index before any initialization, keeping only bit 0x40 of the
     * content flags and adding 0x301.
     */
    public LevelView$1Local$136$1Group$ObjLit$48(final LevelView$1Local$136 outer, boolean dummy) {
        super(dummy);
        this.outer = outer;
        DCNT$();
        VFLG$content = (short)(VFLG$content & 0x40 | 0x301);
    }
    
}
