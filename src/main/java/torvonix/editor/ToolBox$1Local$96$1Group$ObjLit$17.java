package torvonix.editor;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.ScriptPrivate;

import javafx.scene.Group;
import javafx.scene.Node;

@ScriptPrivate
final class ToolBox$1Local$96$1Group$ObjLit$17 extends Group implements FXObject {

    /**
     * The element at a given index of the content sequence; taken from the
     * owner while the content is bound to it.
     */
    public Node elem$content(int __idx$) {
        // While 0x100 is set, reads go to the owner instead of the local $content. The constructor
        // sets this bit.
        if ((VFLG$content & 0x100) == 256) {
            if ((VFLG$content & 0x18) == 0) {
                // not initialized yet
                VFLG$content |= 0x400;
                return null;
            }
            // Reading an element before the size has been checked runs size$content first.
            // Dependents therefore get the one-time invalidation before any element is handed out.
            if ((VFLG$content & 0x80) == 0) {
                size$content();
            }
            return owner.elem$Local$96$$content$ol$0(__idx$);
        } else {
            return (Node) $content.get(__idx$);
        }
    }

    /**
     * The size of the content sequence; taken from the owner while the
     * content is bound to it.
     */
    public int size$content() {
        if ((VFLG$content & 0x100) == 256) {
            if ((VFLG$content & 0x18) == 0) {
                // not initialized yet
                VFLG$content |= 0x400;
                return 0;
            }
            int size$ = owner.size$Local$96$$content$ol$0();
            if ((VFLG$content & 0x80) == 0) {
                // first call: mark the size as valid and invalidate the whole sequence
                VFLG$content |= 0x98;
                // Phases 65 then 92. The second call reports positions 0 to 0 replaced by size$
                // elements, for example 3 elements when the owner's sequence holds three.
                invalidate$content(0, -1000, -1000, 65);
                invalidate$content(0, 0, size$, 92);
            }
            return size$;
        } else {
            return $content.size();
        }
    }

    @Override
    public void applyDefaults$(final int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            if (Group.VOFF$content == varNum) {
                // elem$content and size$content set 0x400 when content is read before
                // initialization. Such a read forces size$content here.
                if ((VFLG$content & 0x440) != 0) {
                    // must initialize to trigger dependency notification
                    size$content();
                } else {
                    // otherwise only mark it as holding its default
                    VFLG$content = (short) (VFLG$content & ~0x18 | 0x10);
                }
                return;
            }
            super.applyDefaults$(varNum);
        }
    }

    public ToolBox$1Local$96$1Group$ObjLit$17(
            Local$96 __FX$owner) {
        this(__FX$owner, false);
        initialize$(false);
    }

    public ToolBox$1Local$96$1Group$ObjLit$17(final Local$96 __FX$owner, boolean $dummy) {
        super($dummy);

        this.owner = __FX$owner;
        // DCNT$ runs before initVars$, so DEP$$_$$content$ol$0 already holds its number when the
        // dependency is registered with the owner.
        DCNT$();
        // mark content as bound to the owner's content
        VFLG$content = (short) (VFLG$content & 0x40 | 0x301);
    }

    @Override
    public void initVars$() {
        super.initVars$();
        FXBase.addDependent$(owner, 21, this, DEP$$_$$content$ol$0);
    }

    private static int classDepCount = -1;

    public static int DCNT$() {
        if (classDepCount == -1) {
            // Numbers follow Group's. If Group.DCNT$() returns 4, the count becomes 5 and this
            // class's dependency number is 4.
            classDepCount = Group.DCNT$() + 1;
            DEP$$_$$content$ol$0 = classDepCount - 1;
        }
        return classDepCount;
    }

    /**
     * The update dependency method
     */
    @Override
    public boolean update$(final FXObject $dependents, int $dependentNum,
            final int $startPos, final int $endPos, final int $newLength, int $phase) {
        switch ($dependentNum - classDepCount) {
            // update for: the owner's content
            case -1:
            // The dependency number can match while the notification comes from an object other
            // than owner; that case returns false without invalidating.
            if ($dependents == owner) {
                invalidate$content($startPos, $endPos, $newLength, $phase);
                return true;
            }
            return false;
            default:
            return super.update$($dependents, $dependentNum, $startPos, $endPos, $newLength, $phase);
        }
    }

    final Local$96 owner;

    // dependency number for the owner's content
    public static int DEP$$_$$content$ol$0;
}
