/*
 * A Group whose content sequence mirrors one held by its Local$236 owner. While 0x100 is set, size
 * and element reads go to the owner. The first size read also announces the whole sequence to
 * dependents, and update$ passes the owner's range changes on as invalidations of content.
 */
package torvonix;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.ScriptPrivate;

import javafx.scene.Group;
import javafx.scene.Node;

// Object literal for a Group created inside a local block.
// Its content sequence is read lazily from the enclosing block.
@ScriptPrivate
final class LightLayer$1Local$236$1Group$ObjLit$46 extends Group implements FXObject {

    public static int DEP$$_$$content$ol$2; /* dependency on the owner's content */

    /* VOFF content */
    public Node elem$content(final int pos$) {
        // When 0x100 is set, content comes from the owner rather than the local $content list.
        if ((VFLG$content & 0x100) == 0x100) {
            // It is too early to read, so the attempt is noted in 0x400 and null is returned.
            if ((VFLG$content & 0x18) == 0) {
                VFLG$content |= 0x400;
                return null;
            }
            
            // Makes sure the first-read notifications in size$content have gone out before any
            // element is handed out.
            if ((VFLG$content & 0x80) == 0) {
                size$content();
            }
            return owner.elem$Local$236$$content$ol$2(pos$);
        }
        return (Node) $content.get(pos$);
    }

    /* VOFF content */
    public int size$content() {
        if ((VFLG$content & 0x100) == 0x100) {
            if ((VFLG$content & 0x18) == 0) {
                VFLG$content |= 0x400;
                return 0;
            }
            
            final int bfx$256size = owner.size$Local$236$$content$ol$2();
            // Only the first read (0x80 clear) sets 0x98 and fires two invalidations. The second
            // covers positions 0 to 0 with the owner's size as the new length, e.g. (0, 0, 3, 92)
            // for three elements.
            if ((VFLG$content & 0x80) == 0) {
                VFLG$content |= 0x98;
                invalidate$content(0, -1000, -1000, 65);
                invalidate$content(0, 0, bfx$256size, 92);
            }
            return bfx$256size;
        }
        return $content.size();
    }

    @Override
    public void applyDefaults$(final int varNum$) {
        if (varTestBits$(varNum$, 0x38, 0x08)) {
            if (Group.VOFF$content ==  varNum$) {
                // An early read or 0x40 triggers the first size read now; otherwise 0x08 is
                // cleared and 0x10 set without touching the owner.
                if ((VFLG$content & 0x440) != 0) {
                    size$content();
                } else {
                    VFLG$content = (short) ((VFLG$content & ~0x18) | 0x10);
                }
                return;
            }
            super.applyDefaults$(varNum$);
        }
    }

    @Override
    public void initVars$() {
        super.initVars$();
        // Owner variable 0 drives this object's single dependency number.
        FXBase.addDependent$(owner, 0, this, DEP$$_$$content$ol$2);
    }

    final Local$236 owner;

    private static int DCNT$ = -1;

    public static int DCNT$() {
        if (DCNT$ == -1) {
            // Adds one number after Group's own; it becomes DCNT$ - 1, the only case update$
            // handles itself.
            int $count = DCNT$ = Group.DCNT$() + 1;
            DEP$$_$$content$ol$2 = $count - 1;
        }
        return DCNT$;
    }

    @Override
    public boolean update$(final FXObject instance$, final int depNum$,
                              final int startPos$, final int endPos$, final int newLength$,
                              final int phase$) {
        boolean done = true;
        switch (depNum$ - DCNT$) {
        case -1:
            // Start, end and new length are forwarded unchanged, so the change keeps its range.
            if (instance$ == owner) {
                invalidate$content(startPos$, endPos$, newLength$, phase$);
                break;
            }
            done = false;
            break;
        default:
            done = super.update$(instance$, depNum$, startPos$, endPos$, newLength$, phase$);
        }
        return done;
    }

    
    public LightLayer$1Local$236$1Group$ObjLit$46(final Local$236 owner) {
        this(owner, false);
        initialize$(false);
    }
    public LightLayer$1Local$236$1Group$ObjLit$46(final Local$236 owner, boolean dummy) {
        super(dummy);
        this.owner = owner;
        // Fixes the dependency number before initVars$ uses it; the flags keep 0x40 and gain
        // 0x301, which sets 0x100.
        DCNT$();
        VFLG$content = (short) (VFLG$content & 0x40 | 0x301);
    }

}
