/*
 * Acts as a JavaFX Group whose content is read from the enclosing local's content$ol$2 sequence
 * whenever bit 256 of VFLG$content is set, and from the stored $content otherwise. initVars$
 * registers the group as a dependent of that local, and update$ turns the local's change notices
 * into invalidate$content calls.
 */
package torvonix.layers;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.ScriptPrivate;

import javafx.scene.Group;
import javafx.scene.Node;

@ScriptPrivate
final class TreetopLayer$1Local$238$1Group$ObjLit$35 extends Group implements FXObject {
    private static int depCount = -1;
    public static int DEP$$_$$content$ol$2;
    final Local$238 local;

    // While bound, content elements come from the enclosing local's sequence
    public Node elem$content(final int i) {
        if ((VFLG$content & 256) == 256) {
            // With neither bit 8 nor bit 16 set, the read only records bit 1024 and yields null
            // instead of asking the local.
            if ((VFLG$content & 24) == 0) {
                VFLG$content |= 1024;
                return null;
            }
            // Until bit 128 is set, size$content runs first so its one-time invalidation happens
            // before any element read.
            if ((VFLG$content & 128) == 0) {
                size$content();
            }
            return local.elem$Local$238$$content$ol$2(i);
        }
        return (Node)$content.get(i);
    }
    public int size$content() {
        if ((VFLG$content & 256) == 256) {
            if ((VFLG$content & 24) == 0) {
                VFLG$content |= 1024;
                return 0;
            }
            final int local = this.local.size$Local$238$$content$ol$2();
            // Bit 128 is part of the 152 set below, so both invalidations fire only on the first
            // read; with 3 elements the second is invalidate$content(0, 0, 3, 92).
            if ((VFLG$content & 128) == 0) {
                VFLG$content |= 152;
                this.invalidate$content(0, -1000, -1000, 65);
                this.invalidate$content(0, 0, local, 92);
            }
            return local;
        }
        return $content.size();
    }
    @Override
    public void applyDefaults$(final int i) {
        if (varTestBits$(i, 56, 8)) {
            if (Group.VOFF$content == i) {
                if ((VFLG$content & 1088) != 0) {
                    size$content();
                }
                else {
                    VFLG$content = (short)(VFLG$content & 0xFFFFFFE7 | 0x10);
                }
                return;
            }
            super.applyDefaults$(i);
        }
    }
    @Override
    public void initVars$() {
        super.initVars$();
        // Registering under DEP$$_$$content$ol$2 is what routes the local's changes into update$.
        com.sun.javafx.runtime.FXBase.addDependent$(this.local, 0, this, DEP$$_$$content$ol$2);
    }
    public static int DCNT$() {
        if (depCount == -1) {
            // If Group.DCNT$() returns N, this class uses N and reports N + 1, so update$ sees
            // case -1 for dNum N.
            int dDepNum = Group.DCNT$();
            DEP$$_$$content$ol$2 = dDepNum;
            ++dDepNum;
            depCount = dDepNum;
        }
        return depCount;
    }
    @Override
    public boolean update$(final FXObject dInst, final int dNum, final int startPos, final int endPos, final int newLength, final int phase) {
        switch (dNum - depCount) {
            case -1: {
                if (dInst == this.local) {
                    this.invalidate$content(startPos, endPos, newLength, phase);
                    return true;
                }
                return false;
            }
            default: {
                return super.update$(dInst, dNum, startPos, endPos, newLength, phase);
            }
        }
    }
    public TreetopLayer$1Local$238$1Group$ObjLit$35(final Local$238 local) {
        this(local, false);
        initialize$(false);
    }
    public TreetopLayer$1Local$238$1Group$ObjLit$35(final Local$238 local, final boolean init) {
        super(init);
        this.local = local;
        DCNT$();
        // Keeps only bit 0x40 of the inherited flags and sets bits 256, 512 and 1, enabling the
        // local-backed reads above.
        this.VFLG$content = (short)(this.VFLG$content & 0x40 | 0x301);
    }
}
