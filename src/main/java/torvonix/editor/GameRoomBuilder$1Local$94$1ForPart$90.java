/*
 * Holds one loop step's state for turning a "/"-separated room part into a tile: the split strings
 * in s, the built GameTile, and local copies of the builder's x and y offsets. doit$$89 advances
 * the owner's index and fills s by splitting the current part. It then builds the tile through
 * applyDefaults$ and inserts it into the builder's tiles list, and also its trees or torches list
 * when the first field matches. s must be filled before tile, because the tile's name, xPos and
 * yPos read elements 0 to 2 of s. The offset copies read owner.this$0 lazily and are invalidated
 * through update$ when the builder's offsets change, and the nested tile class registers on those
 * copies in the same way.
 */
package torvonix.editor;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import torvonix.FieldObject;
import torvonix.GameTile;

@com.sun.javafx.runtime.annotation.Package final class GameRoomBuilder$1Local$94$1ForPart$90 extends FXBase implements FXObject {
    /**
     * Four variables, whose offsets 0 to 3 below are the keys used by get$, set$, invalidate$,
     * varChangeBits$ and applyDefaults$.
     */
    private static int VCNT$ = 4;
    public static final int VOFF$ForPart$90$s = 0;
    public static final int VOFF$ForPart$90$tile = 1;
    public static final int VOFF$ForPart$90$$xOffset$ol$0 = 2;
    public static final int VOFF$ForPart$90$$yOffset$ol$1 = 3;
    /**
     * Per-variable flag words, read and rewritten bit by bit by the getters, the invalidate
     * methods and varChangeBits$; both offset copies start at 781 (0x30D), so their first read
     * recomputes from the builder and stores the result.
     */
    public short VFLG$ForPart$90$s = 161;
    public short VFLG$ForPart$90$tile = 33;
    public short VFLG$ForPart$90$$xOffset$ol$0 = 781;
    public short VFLG$ForPart$90$$yOffset$ol$1 = 781;
    @SourceName("s") 
    @ScriptPrivate public Sequence<? extends String> $ForPart$90$s = (Sequence) TypeInfo.String.emptySequence;
    @SourceName("tile") 
    @ScriptPrivate public GameTile $ForPart$90$tile;
    @SourceName("$xOffset$ol$0") 
    @ScriptPrivate public int $ForPart$90$$xOffset$ol$0;
    @SourceName("$yOffset$ol$1") 
    @ScriptPrivate public int $ForPart$90$$yOffset$ol$1;
    /**
     * Two dependency numbers: 0 for the builder's xOffset and 1 for its yOffset, registered in
     * initVars$ and matched in update$.
     */
    private static int DCNT$ = 2;
    public static final int DEP$$_$xOffset = 0;
    public static final int DEP$$_$yOffset = 1;
    /**
     * Enclosing loop state: owner.this$0 is the builder whose offsets and lists are used, and
     * owner.$Local$94$i indexes owner's parts.
     */
    final GameRoomBuilder$1Local$94 owner;
    
    public static int VCNT$() {
        return 4;
    }
    
    public int count$() {
        return 4;
    }
    
    public Sequence<? extends String> get$ForPart$90$s() {
        return $ForPart$90$s;
    }
    
    public GameTile get$ForPart$90$tile() {
        return $ForPart$90$tile;
    }
    
    // locals
    // local value $xOffset$ol$0
    public int get$ForPart$90$$xOffset$ol$0() {
        // With both 0x18 bits clear, only 0x400 is marked and the stored value is returned, so a
        // re-entrant read during the recompute below gets the old value instead of recursing.
        if ((VFLG$ForPart$90$$xOffset$ol$0 & 0x18) == 0) {
            VFLG$ForPart$90$$xOffset$ol$0 |= 0x400;
        } else if ((VFLG$ForPart$90$$xOffset$ol$0 & 0x104) == 260) {
            int varFlags$ = VFLG$ForPart$90$$xOffset$ol$0;
            // Clearing 0x18 for the duration of the read is what makes a nested call take the
            // first branch.
            VFLG$ForPart$90$$xOffset$ol$0 = (short) (VFLG$ForPart$90$$xOffset$ol$0 & ~0x18 | 0);
            int var$NewValue$;
            var$NewValue$ = owner.this$0.get$xOffset();
            VFLG$ForPart$90$$xOffset$ol$0 |= 0x200;
            // With bit 4 set and bit 1 clear, the freshly read value is returned without being
            // stored and the saved flags are put back, so a later read computes again.
            if ((VFLG$ForPart$90$$xOffset$ol$0 & 5) == 4) {
                VFLG$ForPart$90$$xOffset$ol$0 = (short) varFlags$;
                return var$NewValue$;
            }
            // Storing clears the low bits and sets 0x19, which drops bit 4, so later reads skip
            // the recompute and return the field until an invalidation sets bit 4 again.
            VFLG$ForPart$90$$xOffset$ol$0 = (short) (VFLG$ForPart$90$$xOffset$ol$0 & ~7 | 0x19);
            $ForPart$90$$xOffset$ol$0 = var$NewValue$;
        }
        return $ForPart$90$$xOffset$ol$0;
    }
    public void invalidate$ForPart$90$$xOffset$ol$0(int phaseId$) {
        // Acts only when every set bit among the low three flag bits is also in phaseId$. Example:
        // stored low bits 1 with phase 97 (0x61) pass, the low bits become 97 >> 4 = 6, and
        // dependents are notified with 97 & ~0x22 = 65. A later phase 94 then leaves 5.
        final int _$VFLG = ((VFLG$ForPart$90$$xOffset$ol$0 & 7));
        if (_$VFLG == (_$VFLG & phaseId$)) {
            VFLG$ForPart$90$$xOffset$ol$0 = (short) (VFLG$ForPart$90$$xOffset$ol$0 & ~7 | phaseId$ >> 4);
            phaseId$ &= ~0x22;
            notifyDependents$(VOFF$ForPart$90$$xOffset$ol$0, phaseId$);
        }
    }
    
    // local value $yOffset$ol$1
    public int get$ForPart$90$$yOffset$ol$1() {
        // Same scheme as the x copy, reading the builder's yOffset instead.
        if ((VFLG$ForPart$90$$yOffset$ol$1 & 0x18) == 0) {
            VFLG$ForPart$90$$yOffset$ol$1 |= 0x400;
        } else if ((VFLG$ForPart$90$$yOffset$ol$1 & 0x104) == 260) {
            int varFlags$ = VFLG$ForPart$90$$yOffset$ol$1;
            VFLG$ForPart$90$$yOffset$ol$1 = (short) (VFLG$ForPart$90$$yOffset$ol$1 & ~0x18 | 0);
            int var$NewValue$;
            var$NewValue$ = owner.this$0.get$yOffset();
            VFLG$ForPart$90$$yOffset$ol$1 |= 0x200;
            if ((VFLG$ForPart$90$$yOffset$ol$1 & 5) == 4) {
                VFLG$ForPart$90$$yOffset$ol$1 = (short) varFlags$;
                return var$NewValue$;
            }
            VFLG$ForPart$90$$yOffset$ol$1 = (short) (VFLG$ForPart$90$$yOffset$ol$1 & ~7 | 0x19);
            $ForPart$90$$yOffset$ol$1 = var$NewValue$;
        }
        return $ForPart$90$$yOffset$ol$1;
    }
    public void invalidate$ForPart$90$$yOffset$ol$1(int phaseId$) {
        // Same phase test and notification as the x copy, keyed by the y offset number.
        final int _$VFLG = ((VFLG$ForPart$90$$yOffset$ol$1 & 7));
        if (_$VFLG == (_$VFLG & phaseId$)) {
            VFLG$ForPart$90$$yOffset$ol$1 = (short) (VFLG$ForPart$90$$yOffset$ol$1 & ~7 | phaseId$ >> 4);
            phaseId$ &= ~0x22;
            notifyDependents$(VOFF$ForPart$90$$yOffset$ol$1, phaseId$);
        }
    }
    
    @Override
    public void applyDefaults$(final int varNum) {
        // GameTile whose xOffset and yOffset follow this object's offset copies instead of holding
        // their own independent values.
        @ScriptPrivate final class TileLiteral extends GameTile implements FXObject {
            private static int DCNT$ = -1;
            
            public static int DEP$$_$$yOffset$ol$1;
            
            public static int DEP$$_$$xOffset$ol$0;
            
            static {
                // Records the init map for the three fields this literal assigns, name, xPos and
                // yPos, in GameRoomBuilder.MAP$GameTile$ObjLit$15.
                GameRoomBuilder.MAP$GameTile$ObjLit$15 = FXBase.makeInitMap$(VCNT$(),
                        new int[]{VOFF$name, VOFF$xPos, VOFF$yPos});
            }
            
            @Override
            public int get$xOffset() {
                // Same lazy read as the outer copies, but the stored value lives behind
                // getMixin$xOffset and setMixin$xOffset.
                if ((VFLG$xOffset & 0x18) == 0) {
                    VFLG$xOffset |= 0x400;
                } else if ((VFLG$xOffset & 0x104) == 260) {
                    int varFlags$ = VFLG$xOffset;
                    VFLG$xOffset = (short) (VFLG$xOffset & ~0x18 | 0);
                    int var$NewValue$;
                    // A RuntimeException while reading the copy is handed to
                    // ErrorHandler.bindException and the offset falls back to 0.
                    try {
                        var$NewValue$ = GameRoomBuilder$1Local$94$1ForPart$90.this.get$ForPart$90$$xOffset$ol$0();
                    }
                    catch (final RuntimeException exceptionTmp$) {
                        ErrorHandler.bindException(exceptionTmp$);
                        var$NewValue$ = 0;
                    }
                    VFLG$xOffset |= 0x200;
                    if ((VFLG$xOffset & 5) == 4) {
                        VFLG$xOffset = (short) varFlags$;
                        return var$NewValue$;
                    }
                    final int var$OldValue$ = getMixin$xOffset();
                    VFLG$xOffset = (short) (VFLG$xOffset & ~7 | 0x19);
                    // onReplace$xOffset fires when the value changed or when the saved flags
                    // lacked 0x10; the constructor's 0x301 lacks it, so the first read always
                    // fires, even for an equal value.
                    if ((var$OldValue$ != var$NewValue$) || ((varFlags$ & 0x10) == 0)) {
                        setMixin$xOffset(var$NewValue$);
                        onReplace$xOffset(var$OldValue$, var$NewValue$);
                    }
                }
                return getMixin$xOffset();
            }
            
            @Override
            public int set$xOffset(final int value) {
                // restrictSet$ receives the current flags before any write.
                restrictSet$(VFLG$xOffset);
                VFLG$xOffset |= 0x200;
                final int var$OldValue$ = getMixin$xOffset();
                final int varFlags$ = VFLG$xOffset;
                // Setting 0x18 before the compare makes a getter called from the callbacks below
                // skip recomputing.
                VFLG$xOffset |= 0x18;
                if ((var$OldValue$ != value) || ((varFlags$ & 0x10) == 0)) {
                    // Invalidation runs in two phases around the store, 97 before and 94 after, so
                    // dependents see the change announced and then completed.
                    invalidate$xOffset(97);
                    setMixin$xOffset(value);
                    invalidate$xOffset(94);
                    onReplace$xOffset(var$OldValue$, value);
                }
                // Low bits end as 1, which the subset test in invalidate$xOffset lets any phase
                // with bit 1 pass.
                VFLG$xOffset = (short) (VFLG$xOffset & ~7 | 1);
                return getMixin$xOffset();
            }
            
            @Override
            public void invalidate$xOffset(int phaseId$) {
                // Forwards to GameTile's invalidation only when the low flag bits are a subset of
                // phaseId$; the later mask of phaseId$ has no further use here.
                final int _$VFLG = ((VFLG$xOffset & 7));
                if (_$VFLG == (_$VFLG & phaseId$)) {
                    super.invalidate$xOffset(phaseId$);
                    phaseId$ &= ~0x22;
                }
            }
            
            @Override
            public int get$yOffset() {
                // Mirror of get$xOffset for the y offset, reading the outer y copy.
                if ((VFLG$yOffset & 0x18) == 0) {
                    VFLG$yOffset |= 0x400;
                } else if ((VFLG$yOffset & 0x104) == 260) {
                    int varFlags$ = VFLG$yOffset;
                    VFLG$yOffset = (short) (VFLG$yOffset & ~0x18 | 0);
                    int var$NewValue$;
                    try {
                        var$NewValue$ = GameRoomBuilder$1Local$94$1ForPart$90.this.get$ForPart$90$$yOffset$ol$1();
                    }
                    catch (final RuntimeException exceptionTmp$) {
                        ErrorHandler.bindException(exceptionTmp$);
                        var$NewValue$ = 0;
                    }
                    VFLG$yOffset |= 0x200;
                    if ((VFLG$yOffset & 5) == 4) {
                        VFLG$yOffset = (short) varFlags$;
                        return var$NewValue$;
                    }
                    final int var$OldValue$ = getMixin$yOffset();
                    VFLG$yOffset = (short) (VFLG$yOffset & ~7 | 0x19);
                    if ((var$OldValue$ != var$NewValue$) || ((varFlags$ & 0x10) == 0)) {
                        setMixin$yOffset(var$NewValue$);
                        onReplace$yOffset(var$OldValue$, var$NewValue$);
                    }
                }
                return getMixin$yOffset();
            }
            
            @Override
            public int set$yOffset(final int value) {
                // Mirror of set$xOffset: restrict check, two-phase invalidation with 97 and 94,
                // then the low bits set to 1.
                restrictSet$(VFLG$yOffset);
                VFLG$yOffset |= 0x200;
                final int var$OldValue$ = getMixin$yOffset();
                final int varFlags$ = VFLG$yOffset;
                VFLG$yOffset |= 0x18;
                if ((var$OldValue$ != value) || ((varFlags$ & 0x10) == 0)) {
                    invalidate$yOffset(97);
                    setMixin$yOffset(value);
                    invalidate$yOffset(94);
                    onReplace$yOffset(var$OldValue$, value);
                }
                VFLG$yOffset = (short) (VFLG$yOffset & ~7 | 1);
                return getMixin$yOffset();
            }
            
            @Override
            public void invalidate$yOffset(int phaseId$) {
                // Same subset test as invalidate$xOffset before GameTile's handling.
                final int _$VFLG = ((VFLG$yOffset & 7));
                if (_$VFLG == (_$VFLG & phaseId$)) {
                    super.invalidate$yOffset(phaseId$);
                    phaseId$ &= ~0x22;
                }
            }
            
            @Override
            public void applyDefaults$(final int varNum) {
                // For a bound offset, defaulting means invalidating in phases 65 then 92. The
                // offset is read at once only if a 0x440 bit is set, such as the 0x400 a getter
                // marks when read with its 0x18 bits clear. Other variables go to GameTile.
                if (varTestBits$(varNum, 56, 8)) {
                    if (getVOFF$yOffset() == varNum) {
                        invalidate$yOffset(65);
                        invalidate$yOffset(92);
                        if ((VFLG$yOffset & 0x440) != 0) {
                            get$yOffset();
                        }
                        return;
                    }
                    if (getVOFF$xOffset() == varNum) {
                        invalidate$xOffset(65);
                        invalidate$xOffset(92);
                        if ((VFLG$xOffset & 0x440) != 0) {
                            get$xOffset();
                        }
                        return;
                    }
                    super.applyDefaults$(varNum);
                }
            }
            
            @Override
            public void initVars$() {
                super.initVars$();
                // Changes to this object's x and y offset copies reach update$ through the two
                // dependency numbers.
                FXBase.addDependent$(GameRoomBuilder$1Local$94$1ForPart$90.this, VOFF$ForPart$90$$xOffset$ol$0, this, DEP$$_$$xOffset$ol$0);
                FXBase.addDependent$(GameRoomBuilder$1Local$94$1ForPart$90.this, VOFF$ForPart$90$$yOffset$ol$1, this, DEP$$_$$yOffset$ol$1);
            }
            
            public static int DCNT$() {
                // Computed once: the two new dependency numbers follow GameTile's. For example, a
                // parent count of 5 gives a total of 7, x at 5 and y at 6.
                if (DCNT$ == -1) {
                    int $count = DCNT$ = GameTile.DCNT$() + 2;
                    DEP$$_$$yOffset$ol$1 = $count - 1;
                    DEP$$_$$xOffset$ol$0 = $count - 2;
                }
                return DCNT$;
            }
            
            @Override
            public boolean update$(final FXObject instance, final int depNum, final int startPos, final int endPos, final int newLength, final int phaseId$) {
                // Subtracting the total count turns the two numbers added here into -2 for x and
                // -1 for y. The field is already set because the constructor calls DCNT$().
                switch (depNum - DCNT$) {
                    case -2:
                    // A notification from any other object falls through to return false.
                    if (instance == GameRoomBuilder$1Local$94$1ForPart$90.this) {
                        invalidate$xOffset(phaseId$);
                        return true;
                    }
                    break;
                    
                    case -1:
                    if (instance == GameRoomBuilder$1Local$94$1ForPart$90.this) {
                        invalidate$yOffset(phaseId$);
                        return true;
                    }
                    break;
                    
                    default: 
                    return super.update$(instance, depNum, startPos, endPos, newLength, phaseId$);
                }
                return false;
            }
            
            /**
             * Builds and initializes in one step; the boolean constructor alone leaves initialize$
             * to the caller.
             */
            public TileLiteral() {
                this(false);
                initialize$(false);
            }
            
            public TileLiteral(final boolean $dummy$) {
                super($dummy$);
                DCNT$();
                // Keeps only bit 0x40 of each offset flag and sets 0x301, which lacks 0x10 so the
                // first read fires onReplace.
                VFLG$xOffset = (short) (VFLG$xOffset & 0x40 | 0x301);
                VFLG$yOffset = (short) (VFLG$yOffset & 0x40 | 0x301);
            }
            
        }
        // Assigns only when varTestBits$ accepts the bits 0x38 (56) against 8, which doit$$89
        // prepares before each call.
        if (varTestBits$(varNum, 56, 8)) {
            switch (varNum) {
            case VOFF$ForPart$90$s: 
                // The current part is split on "/", so "tree_i/3/4" gives ["tree_i", "3", "4"]. A
                // null part gives an empty sequence.
                $ForPart$90$s = (Sequence) Sequences.incrementSharing(owner.get$Local$94$parts().get(owner.$Local$94$i) != null ? Sequences.fromArray(TypeInfo.String, owner.get$Local$94$parts().get(owner.$Local$94$i).split("/")) : TypeInfo.String.emptySequence);
                return;
            case VOFF$ForPart$90$tile: 
                {
                    // Offset copies whose 0x18 bits equal 8 are defaulted before the tile is
                    // built, since the tile's offsets are read from them.
                    if ((VFLG$ForPart$90$$xOffset$ol$0 & 0x18) == 8) {
                        applyDefaults$(VOFF$ForPart$90$$xOffset$ol$0);
                    }
                    if ((VFLG$ForPart$90$$yOffset$ol$1 & 0x18) == 8) {
                        applyDefaults$(VOFF$ForPart$90$$yOffset$ol$1);
                    }
                    // Created with $dummy$ true, so the steps initialize$ would run are done by
                    // hand below, ending with complete$.
                    var var$Obj$ = new GameRoomBuilder$1Local$94$1ForPart$90$1GameTile$ObjLit$16(this, true);
                    {
                        var$Obj$.initVars$();
                    }
                    {
                        // Clears every flag bit of the three assigned fields and leaves only 8.
                        var$Obj$.varChangeBits$(GameTile.VOFF$name, -1, 8);
                        var$Obj$.varChangeBits$(FieldObject.VOFF$xPos, -1, 8);
                        var$Obj$.varChangeBits$(FieldObject.VOFF$yPos, -1, 8);
                    }
                    var $count$ = var$Obj$.count$();
                    var $map$ = GameRoomBuilder.GETMAP$GameTile$ObjLit$16();
                    var $i$ = 0;
                    final var $limit$ = $count$;
                    // Visits each of the tile's variables and uses the map to pick the assigned
                    // value or the default. For "tree_i/3/4" this sets name "tree_i", xPos 3 and
                    // yPos 4. A non-numeric coordinate makes Integer.valueOf throw
                    // NumberFormatException.
                    while ($i$ < $limit$) {
                        {
                            var$Obj$.varChangeBits$($i$, 0, 8);
                            switch ($map$[$i$]) {
                            case 1: 
                                var$Obj$.set$name(get$ForPart$90$s().get(0));
                                break;
                            case 2: 
                                var$Obj$.set$xPos(Util.objectToInt(Integer.valueOf(get$ForPart$90$s().get(1))));
                                break;
                            case 3: 
                                var$Obj$.set$yPos(Util.objectToInt(Integer.valueOf(get$ForPart$90$s().get(2))));
                                break;
                            default: 
                                var$Obj$.applyDefaults$($i$);
                                break;
                            }
                        }
                        ++$i$;
                    }
                    // The tile is stored in the field only after complete$ returns.
                    var$Obj$.complete$();
                    $ForPart$90$tile = var$Obj$;
                    return;
                }
            default: 
                super.applyDefaults$(varNum);
                break;
            }
        }
    }
    
    @Override
    public void initVars$() {
        super.initVars$();
        // Registers on the builder's offsets with dependency numbers 0 and 1, so changes there
        // reach update$ and invalidate the local copies.
        FXBase.addDependent$(owner.this$0, owner.this$0.getVOFF$xOffset(), this, DEP$$_$xOffset);
        FXBase.addDependent$(owner.this$0, owner.this$0.getVOFF$yOffset(), this, DEP$$_$yOffset);
    }
    
    public static int DCNT$() {
        return 2;
    }
    
    @Override
    public boolean update$(final FXObject instance, final int depNum, final int startPos, final int endPos, final int newLength, final int phaseId$) {
        // depNum is compared directly because DCNT$() is 2 with nothing inherited below these
        // numbers.
        switch (depNum) {
        case 0:
        if (instance == owner.this$0) {
            invalidate$ForPart$90$$xOffset$ol$0(phaseId$);
            return true;
        }
        break;
        
        case 1:
        if (instance == owner.this$0) {
            invalidate$ForPart$90$$yOffset$ol$1(phaseId$);
            return true;
        }
        break;
        
        default: 
        return super.update$(instance, depNum, startPos, endPos, newLength, phaseId$);
        }
        return false;
    }
    
    @Override
    public Object get$(final int varNum) {
        switch (varNum) {
        case VOFF$ForPart$90$s: 
        return get$ForPart$90$s();
        case VOFF$ForPart$90$tile: 
        return get$ForPart$90$tile();
        case VOFF$ForPart$90$$xOffset$ol$0: 
        return get$ForPart$90$$xOffset$ol$0();
        case VOFF$ForPart$90$$yOffset$ol$1: 
        return get$ForPart$90$$yOffset$ol$1();
        default: 
        return super.get$(varNum);
        }
    }
    
    @Override
    public void set$(final int varNum, final Object object$) {
        switch (varNum) {
        case VOFF$ForPart$90$$xOffset$ol$0: 
            $ForPart$90$$xOffset$ol$0 = Util.objectToInt(object$);
        return;
        case VOFF$ForPart$90$$yOffset$ol$1: 
            $ForPart$90$$yOffset$ol$1 = Util.objectToInt(object$);
        return;
        default: 
            super.set$(varNum, object$);
        return;
        }
    }
    
    @Override
    public void invalidate$(final int varNum, final int startPos, final int endPos, final int newLength, final int phaseId$) {
        // Routes generic invalidation of the offset copies to their phase-aware methods; the range
        // arguments are not used for them.
        switch (varNum) {
        case VOFF$ForPart$90$$xOffset$ol$0: 
            invalidate$ForPart$90$$xOffset$ol$0(phaseId$);
        return;
        case VOFF$ForPart$90$$yOffset$ol$1: 
            invalidate$ForPart$90$$yOffset$ol$1(phaseId$);
        return;
        default: 
            super.invalidate$(varNum, startPos, endPos, newLength, phaseId$);
        return;
        }
    }
    
    @Override
    public int varChangeBits$(final int varNum, final int clearBits, final int setBits) {
        switch (varNum) {
        case VOFF$ForPart$90$s: 
        return VFLG$ForPart$90$s = (short) (VFLG$ForPart$90$s & ~clearBits | setBits);
        case VOFF$ForPart$90$tile: 
        return VFLG$ForPart$90$tile = (short) (VFLG$ForPart$90$tile & ~clearBits | setBits);
        case VOFF$ForPart$90$$xOffset$ol$0: 
        return VFLG$ForPart$90$$xOffset$ol$0 = (short) (VFLG$ForPart$90$$xOffset$ol$0 & ~clearBits | setBits);
        case VOFF$ForPart$90$$yOffset$ol$1: 
        return VFLG$ForPart$90$$yOffset$ol$1 = (short) (VFLG$ForPart$90$$yOffset$ol$1 & ~clearBits | setBits);
        default: 
        return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }
    
    public GameRoomBuilder$1Local$94$1ForPart$90(final GameRoomBuilder$1Local$94 owner$) {
        this(owner$, false);
        initialize$(false);
    }
    
    /**
     * Stores owner without initializing, so fields that read owner must wait until initialize$
     * runs.
     */
    public GameRoomBuilder$1Local$94$1ForPart$90(final GameRoomBuilder$1Local$94 owner$, final boolean $dummy$) {
        super($dummy$);
        owner = owner$;
    }
    
    // Parses the next "name/x/y" part into a tile and adds it to the room's tile lists
    @ScriptPrivate public void doit$$89() {
        GameRoomBuilder$1Local$94$1ForPart$90 receiver = this;
        // The index is advanced before s reads it, so each call consumes the part after the one
        // used previously.
        owner.$Local$94$i++;
        // Sets bits 0x38 to exactly 8 so applyDefaults$ accepts s; the same is done for tile,
        // after s.
        VFLG$ForPart$90$s = (short) (VFLG$ForPart$90$s & ~0x38 | 8);
        applyDefaults$(VOFF$ForPart$90$s);
        VFLG$ForPart$90$tile = (short) (VFLG$ForPart$90$tile & ~0x38 | 8);
        applyDefaults$(VOFF$ForPart$90$tile);
        // Every tile goes into the builder's tiles list; the checks below also add it to trees or
        // torches by its first field.
        Sequences.insert(owner.this$0, GameRoomBuilder.VOFF$tiles, get$ForPart$90$tile());
        if (Checks.equals((String) get$ForPart$90$s().get(0), "tree_i")) Sequences.insert(owner.this$0, GameRoomBuilder.VOFF$trees, get$ForPart$90$tile());
        if (Checks.equals((String) get$ForPart$90$s().get(0), "torch_i")) Sequences.insert(owner.this$0, GameRoomBuilder.VOFF$torches, get$ForPart$90$tile());
    }
    
}
