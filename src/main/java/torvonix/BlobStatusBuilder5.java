/*
 * Builds the Status that Tools.createEnemyStatus returns: for the name "blob", a Status whose
 * frame follows GameWindow.get$frame(). getFrameValue caches that frame in frameValue. initVars$
 * registers for GameWindow notices under GAME_WINDOW_FRAME_DEP, and update$ passes them to
 * invalidateFrameValue, which marks the cache stale and notifies dependents. doit creates a
 * BlobStatusBuilder5Status tied to this builder and fills it from the init map.
 */
package torvonix;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.NonLocalReturnException;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;

@com.sun.javafx.runtime.annotation.Package
final class BlobStatusBuilder5 extends FXBase implements FXObject {
    
    private static int VCNT$ = 1;
    private static int DCNT$ = 1;
    final String name;
    public static int VCNT$() {
        return 1;
    }
    public int count$() {
        return 1;
    }
    public static final int VOFF$frameValue = 0;
    /**
     * Returns the cache unless the flags call for a refresh. With the bits of 24 clear, it records
     * bit 1024 only. With bits 4 and 256 both set, GameWindow.get$frame() is read again. For
     * example, initial flags 781 give 781 & 260 = 260; the value is stored and the flags end at
     * 793. Because 793 & 260 = 256, later calls reuse it until an invalidation sets bit 4.
     */
    public int getFrameValue() {
        if ((VFLG$frameValue & 24) == 0) {
            VFLG$frameValue |= 1024;
        } else  {
            if ((VFLG$frameValue & 260) == 260) {
                int flags = VFLG$frameValue;
                VFLG$frameValue = (short) (VFLG$frameValue & -25 | 0);
                int newValue = GameWindow.get$frame();
                VFLG$frameValue |= 512;
                // If the low bits are 6 (798 & 5 = 4), the saved flags return and the value is
                // handed back without caching.
                if ((VFLG$frameValue & 5) == 4) {
                    VFLG$frameValue = (short) flags;
                    return newValue;
                }
                VFLG$frameValue = (short) (VFLG$frameValue & -8 | 25);
                frameValue = newValue;
            }
        }
        return frameValue;
    }
    /**
     * Invalidates only if every low flag bit is also in phase. It then stores phase >> 4 in those
     * bits and forwards phase minus bits 2 and 32. From 793, phase 97 yields low bits 6 and
     * forwards 65. Phase 94 then yields 5 and forwards 92, so the next read refreshes.
     */
    public void invalidateFrameValue(int phase) {
        int currentState = VFLG$frameValue & 7;
        boolean needsInvalidation = (currentState & phase) == currentState;
        if ((needsInvalidation)) {
            VFLG$frameValue = (short) (VFLG$frameValue & -8 | (int) (phase >> 4));
            phase &= -35;
            notifyDependents$(VOFF$frameValue, phase);
        }
    }
    /**
     * The slot registered here, GAME_WINDOW_FRAME_DEP, is the one update$ matches.
     */
    public void initVars$() {
        super.initVars$();
        FXBase.addDependent$(GameWindow.$script$torvonix$GameWindow$, GameWindow.GameWindow$Script.VOFF$frame, this, GAME_WINDOW_FRAME_DEP);
    }
    public static int DCNT$() {
        return 1;
    }
    public static final int GAME_WINDOW_FRAME_DEP = 0;
    /**
     * That slot invalidates frameValue with the phase when the sender is the GameWindow script
     * object. Any other sender returns false.
     */
    public boolean update$(final FXObject instance, final int depNum, final int startPos, final int endPos, final int newLength, final int phase) {
        switch (depNum) {
            case GAME_WINDOW_FRAME_DEP:
                if (instance == GameWindow.$script$torvonix$GameWindow$) {
                    invalidateFrameValue(phase);
                    return true;
                } else {
                    return false;
                }
            default:
                return super.update$(instance, depNum, startPos, endPos, newLength, phase);
        }
    }
    public Object get$(final int varNum) {
        switch (varNum) {
            case VOFF$frameValue:
                return getFrameValue();
            default: return super.get$(varNum);
        }
    }
    public void set$(final int varNum, final Object value) {
        switch (varNum) {
            case VOFF$frameValue:
                frameValue = Util.objectToInt(value);
                return ;
            default: super.set$(varNum, value);
                return ;
        }
    }
    public void invalidate$(final int varNum, int startPos, final int endPos, int newLength, int phase) {
        switch (varNum) {
            case VOFF$frameValue:
                invalidateFrameValue(phase);
                return ;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
                return ;
        }
    }
    /**
     * Clears clearBits, then sets setBits, and returns the new flags.
     */
    public int varChangeBits$(final int varNum, final int clearBits, final int setBits) {
        switch (varNum) {
            case VOFF$frameValue:
                return VFLG$frameValue = (short) (VFLG$frameValue & ~clearBits | setBits);
            default: return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }
    public BlobStatusBuilder5(final String name) {
        this(false, name);
        
        initialize$(false);
    }
    public BlobStatusBuilder5(final boolean dummy, final String name) {
        super(dummy);
        this.name = name;
    }
    @ScriptPrivate
    @SourceName("$frame$ol$0")
    public int frameValue;
    public short VFLG$frameValue = 781;
    /**
     * Builds the status of a blob; any other name yields null.
     * The result is handed back through a NonLocalReturnException.
     */
    @ScriptPrivate
    public Object doit() {
        if (Checks.equals(name, "blob")) {
            // True for the initial flags (781 & 24 = 8), so frameValue's defaults are applied
            // first.
            if ((VFLG$frameValue & 24) == 8) {
                this.applyDefaults$(VOFF$frameValue);
            }
            // Construction runs BlobStatusBuilder5Status's static block, which fills
            // Tools.MAP$Status$ObjLit$49 before the fetch below. The dummy constructor leaves the
            // remaining setup to these calls.
            BlobStatusBuilder5Status status = new BlobStatusBuilder5Status(this, true);
            status.initVars$();
            // clearBits -1 leaves exactly 8 in this field's flags.
            status.varChangeBits$(Status.VOFF$name, -1, 8);
            status.varChangeBits$(Status.VOFF$action, -1, 8);
            status.varChangeBits$(Status.VOFF$dir, -1, 8);
            status.varChangeBits$(Status.VOFF$weapon, -1, 8);
            status.varChangeBits$(Status.VOFF$hp, -1, 8);
            status.varChangeBits$(Status.VOFF$recoverTime, -1, 8);
            int count = status.count$();
            short[] map = Tools.GETMAP$Status$ObjLit$49();
            // Each status variable gets bit 8 and then its value. Map entries 1 to 6 follow the
            // static block's offsets from name to recoverTime.
            for (int i = 0; i < count; i++) {
                status.varChangeBits$(i, 0, 8);
                switch (map[i]) {
                    case 1:
                        {
                            String statusName = name;
                            status.set$name(statusName != null ? statusName : "");
                            break;
                        }
                    case 2:
                        {
                            status.set$action(Action.STANDING);
                            break;
                        }
                    case 3:
                        {
                            status.set$dir(Direction.DOWN);
                            break;
                        }
                    case 4:
                        {
                            status.set$weapon(Weapon.NONE);
                            break;
                        }
                    case 5:
                        {
                            status.set$hp(1);
                            break;
                        }
                    case 6:
                        {
                            status.set$recoverTime(12);
                            break;
                        }
                    // Frame and other unmapped variables take defaults. The status override ties
                    // frame to getFrameValue.
                    default:
                        status.applyDefaults$(i);
                        break;
                }
            }
            // complete$ finishes the status before createEnemyStatus catches the exception holding
            // it.
            status.complete$();
            throw new NonLocalReturnException(status);
        }
        throw new NonLocalReturnException(null);
    }
}
