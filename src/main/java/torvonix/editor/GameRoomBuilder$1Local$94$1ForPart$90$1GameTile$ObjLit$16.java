/*
 * Derives a GameTile's xOffset and yOffset from its owning ForPart object instead of storing fixed
 * values. initVars$ registers this object as a dependent of the owner's two offset sources.
 * update$ turns the owner's change notices into invalidate$xOffset and invalidate$yOffset calls.
 * The getters then recompute lazily from the owner, while the setters store a value directly and
 * fire onReplace. DCNT$ must assign the dependency numbers before update$ can match them, and the
 * constructor calls it first.
 */
package torvonix.editor;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.ScriptPrivate;

import torvonix.GameTile;

@ScriptPrivate final class GameRoomBuilder$1Local$94$1ForPart$90$1GameTile$ObjLit$16 extends GameTile implements FXObject {
    /**
     * Source of both offsets; update$ compares against it by identity, so notices from any other
     * object are not treated as offset changes.
     */
    final GameRoomBuilder$1Local$94$1ForPart$90 owner;
    /**
     * Getter for xOffset; recomputes the value from the enclosing part when it is bound and invalid.
     */
    @Override
    public int get$xOffset() {
        // When neither 0x18 bit is set, only 0x400 is recorded and the stored value is returned
        // without asking the owner.
        if ((VFLG$xOffset & 0x18) == 0) {
            VFLG$xOffset |= 0x400;
        } else if ((VFLG$xOffset & 0x104) == 0x104) {
            int varState = VFLG$xOffset;
            // The 0x18 bits are cleared during the owner read, so a nested get$xOffset in that
            // time takes the first branch and returns the stored value.
            VFLG$xOffset = (short)(VFLG$xOffset & ~0x18 | 0);
            int $currval;
            try {
                $currval = owner.get$ForPart$90$$xOffset$ol$0();
            }
            catch (final java.lang.RuntimeException $javafx$ex) {
                com.sun.javafx.runtime.ErrorHandler.bindException($javafx$ex);
                // A RuntimeException from the owner goes to ErrorHandler.bindException and the
                // offset falls back to 0.
                $currval = 0;
            }
            VFLG$xOffset |= 0x200;
            // With 0x4 set and 0x1 clear, the flags are restored and the fresh value is returned
            // without storing it or firing onReplace.
            if ((VFLG$xOffset & 0x5) == 0x4) {
                VFLG$xOffset = (short)(varState);
                return $currval;
            }
            int oldval = getMixin$xOffset();
            VFLG$xOffset = (short)(VFLG$xOffset & ~0x7 | 0x19);
            // onReplace also fires when 0x10 was clear before the read, so a recomputation still
            // notifies even if the owner yields 0 and 0 is already stored.
            if (oldval != $currval || (varState & 0x10) == 0) {
                setMixin$xOffset($currval);
                onReplace$xOffset(oldval, $currval);
            }
        }
        return getMixin$xOffset();
    }
    /**
     * Setter for xOffset
     */
    @Override
    public int set$xOffset(final int $value) {
        // restrictSet$ sees the flags before this setter changes them.
        restrictSet$(VFLG$xOffset);
        VFLG$xOffset |= 0x200;
        int oldValue = getMixin$xOffset();
        int varState = VFLG$xOffset;
        VFLG$xOffset |= 0x18;
        if (oldValue != $value || (varState & 0x10) == 0) {
            // Phase 97 is sent before the write and phase 94 after it, so dependents are
            // invalidated on both sides of the new value.
            invalidate$xOffset(97);
            setMixin$xOffset($value);
            invalidate$xOffset(94);
            onReplace$xOffset(oldValue, $value);
        }
        VFLG$xOffset = (short)(VFLG$xOffset & ~0x7 | 1);
        return getMixin$xOffset();
    }

    @Override
    public void invalidate$xOffset(int phase$) {
        int rdBits$ = VFLG$xOffset & 0x7;
        // The superclass is told only when every set low-three flag bit also appears in phase$;
        // with low bits 1, phase 97 (0x61) passes, but phase 94 (0x5E) does not.
        boolean needInvalidate$ = (rdBits$ & phase$) == rdBits$;
        if (needInvalidate$) {
            super.invalidate$xOffset(phase$);
            phase$ &= ~0x22;
        }
    }

    /**
     * Getter for yOffset; recomputes the value from the enclosing part when it is bound and invalid.
     */
    @Override
    public int get$yOffset() {
        // Same steps as get$xOffset, reading the owner's yOffset source instead.
        if ((VFLG$yOffset & 0x18) == 0) {
            VFLG$yOffset |= 0x400;
        } else if ((VFLG$yOffset & 0x104) == 0x104) {
            int varState = VFLG$yOffset;
            VFLG$yOffset = (short)(VFLG$yOffset & ~0x18 | 0);
            int $currval;
            try {
                $currval = owner.get$ForPart$90$$yOffset$ol$1();
            }
            catch (final java.lang.RuntimeException $javafx$ex) {
                com.sun.javafx.runtime.ErrorHandler.bindException($javafx$ex);
                $currval = 0;
            }
            VFLG$yOffset |= 0x200;
            if ((VFLG$yOffset & 0x5) == 0x4) {
                VFLG$yOffset = (short)(varState);
                return $currval;
            }
            int oldval = getMixin$yOffset();
            VFLG$yOffset = (short)(VFLG$yOffset & ~0x7 | 0x19);
            if (oldval != $currval || (varState & 0x10) == 0) {
                setMixin$yOffset($currval);
                onReplace$yOffset(oldval, $currval);
            }
        }
        return getMixin$yOffset();
    }
    /**
     * Setter for yOffset
     */
    @Override
    public int set$yOffset(final int $value) {
        // Same write order as set$xOffset: phase 97, store, phase 94, then onReplace.
        restrictSet$(VFLG$yOffset);
        VFLG$yOffset |= 0x200;
        int oldValue = getMixin$yOffset();
        int varState = VFLG$yOffset;
        VFLG$yOffset |= 0x18;
        if (oldValue != $value || (varState & 0x10) == 0) {
            invalidate$yOffset(97);
            setMixin$yOffset($value);
            invalidate$yOffset(94);
            onReplace$yOffset(oldValue, $value);
        }
        VFLG$yOffset = (short)(VFLG$yOffset & ~0x7 | 1);
        return getMixin$yOffset();
    }

    @Override
    public void invalidate$yOffset(int phase$) {
        int rdBits$ = VFLG$yOffset & 0x7;
        boolean needInvalidate$ = (rdBits$ & phase$) == rdBits$;
        if (needInvalidate$) {
            super.invalidate$yOffset(phase$);
            phase$ &= ~0x22;
        }
    }

    @Override
    public void applyDefaults$(final int varNum) {
        // Returns unless varTestBits$ passes for varNum; a matching offset is invalidated with
        // phases 65 and 92 and read at once if any 0x440 bit is set.
        if (!varTestBits$(varNum, 56, 8)) return;
        if (getVOFF$yOffset() == varNum) {
            invalidate$yOffset(65);
            invalidate$yOffset(92);
            if ((VFLG$yOffset & 0x440) == 0) {
            } else {
                get$yOffset();
            }
            return;
        }
        if (getVOFF$xOffset() == varNum) {
            invalidate$xOffset(65);
            invalidate$xOffset(92);
            if ((VFLG$xOffset & 0x440) == 0) {
            } else {
                get$xOffset();
            }
            return;
        }
        super.applyDefaults$(varNum);
    }

    @Override
    public void initVars$() {
        super.initVars$();
        // Ties each owner offset variable to this object's dependency number, which update$ maps
        // back to the matching offset.
        com.sun.javafx.runtime.FXBase.addDependent$(owner, GameRoomBuilder$1Local$94$1ForPart$90.VOFF$ForPart$90$$xOffset$ol$0, this, DEP$$_$$xOffset$ol$0);
        com.sun.javafx.runtime.FXBase.addDependent$(owner, GameRoomBuilder$1Local$94$1ForPart$90.VOFF$ForPart$90$$yOffset$ol$1, this, DEP$$_$$yOffset$ol$1);
    }
    private static int depCount$ = -1;
    public static int DCNT$() {
        if (depCount$ == -1) {
            // Dependency numbers follow GameTile's; if GameTile.DCNT$() returned 5, xOffset gets
            // 5, yOffset gets 6 and depCount$ becomes 7.
            int depn$ = GameTile.DCNT$() + 2;
            DEP$$_$$xOffset$ol$0 = depn$ - 2;
            DEP$$_$$yOffset$ol$1 = depn$ - 1;
            depCount$ = depn$;
        }
        return depCount$;
    }
    public static int DEP$$_$$xOffset$ol$0;
    public static int DEP$$_$$yOffset$ol$1;
    @Override
    public boolean update$(final FXObject $obj, final int $dep, final int $startPos, final int $endPos, final int $newLength, final int phase$) {
        // With depCount$ 7, dep 5 gives -2 and dep 6 gives -1; a matching number from a non-owner
        // object returns false.
        switch ($dep - depCount$) {
            case -2: 
                if (($obj == owner))  {
                    invalidate$xOffset(phase$);
                    return true;
                } else break;
            case -1: 
                if (($obj == owner))  {
                    invalidate$yOffset(phase$);
                    return true;
                } else break;
            default: 
                return super.update$($obj, $dep, $startPos, $endPos, $newLength, phase$);
        }
        return false;
    }

    /**
     * The one-argument form also runs initialize$(false); the two-argument form leaves
     * initialization to its caller.
     */
    public GameRoomBuilder$1Local$94$1ForPart$90$1GameTile$ObjLit$16(final GameRoomBuilder$1Local$94$1ForPart$90 owner$) {
        this(owner$, false);
        initialize$(false);
    }

    public GameRoomBuilder$1Local$94$1ForPart$90$1GameTile$ObjLit$16(final GameRoomBuilder$1Local$94$1ForPart$90 owner$, final boolean dummy$) {
        super(dummy$);
        this.owner = owner$;
        DCNT$();
        // Only bit 64 of any prior flags survives, and 0x301 is set on top.
        this.VFLG$xOffset = (short)((this.VFLG$xOffset & 64) | 0x301);
        this.VFLG$yOffset = (short)((this.VFLG$yOffset & 64) | 0x301);
    }
    static {
        // Records the init map for name, xPos and yPos in GameRoomBuilder when the class loads.
        GameRoomBuilder.MAP$GameTile$ObjLit$16 = com.sun.javafx.runtime.FXBase.makeInitMap$(VCNT$(), new int[] {VOFF$name, VOFF$xPos, VOFF$yPos});
    }
}
