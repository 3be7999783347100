/*
 * Builds a Group whose content sequence is bound to a sequence held by its Local$229 owner. While
 * bit 256 of the content flags is set, element and size reads are forwarded to the owner, and
 * update$ passes the owner's range changes on as content invalidations. The first sized read also
 * fires a full invalidation of the content.
 */
package torvonix.layers;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.ScriptPrivate;

import javafx.scene.Group;
import javafx.scene.Node;

@ScriptPrivate
final class ItemLayer$1Local$229$1Group$ObjLit$31
extends Group
implements FXObject {
    @Override
    public Node elem$content(int i) {
        // Bit 256 selects the bound path; otherwise the Group's own $content list is used.
        if ((this.VFLG$content & 256) == 256) {
            // If neither bit of mask 24 is set, the read is only recorded with bit 1024, and the
            // method returns null instead of asking the owner.
            if ((this.VFLG$content & 24) == 0) {
                this.VFLG$content = (short)(this.VFLG$content | 1024);
                return null;
            }
            // Makes sure size$content has run once, so that its one-time invalidation happens
            // before the first element is served.
            if ((this.VFLG$content & 128) == 0) {
                this.size$content();
            }
            return this.owner.elem$Local$229$$content$ol$3(i);
        }
        return (Node)this.$content.get(i);
    }
    @Override
    public int size$content() {
        if ((this.VFLG$content & 256) == 256) {
            if ((this.VFLG$content & 24) == 0) {
                this.VFLG$content = (short)(this.VFLG$content | 1024);
                return 0;
            }
            int it = this.owner.size$Local$229$$content$ol$3();
            // Only the first bound size read enters this block: bits 128, 16 and 8 are set so it
            // is not repeated, then phase 65 is sent with -1000 markers and phase 92 covers 0..it;
            // for example, an owner size of 4 gives invalidate$content(0, 0, 4, 92).
            if ((this.VFLG$content & 128) == 0) {
                this.VFLG$content = (short)(this.VFLG$content | 128 | 16 | 8);
                this.invalidate$content(0, -1000, -1000, 65);
                this.invalidate$content(0, 0, it, 92);
            }
            return it;
        }
        return this.$content.size();
    }
    final Local$229 owner;
    @Override
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            if (VOFF$content == varNum) {
                // A pending read (mask 1088) forces size$content now; otherwise bits 8 and 16 are
                // cleared and bit 16 is set.
                if ((this.VFLG$content & 1088) != 0) {
                    this.size$content();
                } else {
                    this.VFLG$content = (short)(this.VFLG$content & -25 | 16);
                }
                return;
            }
            super.applyDefaults$(varNum);
        }
    }
    @Override
    public void initVars$() {
        super.initVars$();
        // Registers on the owner's var 0 under this class's own dependency slot.
        FXBase.addDependent$(this.owner, 0, this, DEP$$_$$content$ol$3);
    }
    private static int DCNT$ = -1;
    public static int DEP$$_$$content$ol$3;
    public static int DCNT$() {
        if (DCNT$ == -1) {
            // One slot is appended after Group's count; for example, a Group count of 7 gives the
            // slot 7 and DCNT$ 8.
            int dc = Group.DCNT$();
            DEP$$_$$content$ol$3 = dc++;
            DCNT$ = dc;
        }
        return DCNT$;
    }
    @Override
    public boolean update$(FXObject dep, int depNum, int start, int end, int newLength, int phase) {
        // Offset -1 is the slot registered in initVars$, and it is honoured only when dep is the
        // owner.
        int offset = depNum - DCNT$;
        switch (offset) {
            case -1: {
                if (dep == this.owner) {
                    this.invalidate$content(start, end, newLength, phase);
                    return true;
                }
                return false;
            }
        }
        return super.update$(dep, depNum, start, end, newLength, phase);
    }
    public ItemLayer$1Local$229$1Group$ObjLit$31(Local$229 owner) {
        this(owner, false);
        this.initialize$(false);
    }
    public ItemLayer$1Local$229$1Group$ObjLit$31(Local$229 owner, boolean localDummyFlag) {
        super(localDummyFlag);
        this.owner = owner;
        DCNT$();
        // Keeps bit 64 of the inherited flags and sets 769, which includes the bound bit 256 that
        // the readers above test.
        this.VFLG$content = (short)(this.VFLG$content & 64 | 769);
    }
}
