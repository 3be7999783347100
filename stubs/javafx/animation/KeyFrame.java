// Stand-in for the JavaFX 1.x class javafx.animation.KeyFrame, written from the project's calls.
package javafx.animation;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import javafx.lang.Duration;

/**
 * An action and the time in its timeline's cycle when it runs.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class KeyFrame extends FXBase {

    private static int VCNT$;

    static {
        int count = FXBase.VCNT$();
        VOFF$time = count++;
        VOFF$action = count++;
        VCNT$ = count;
    }

    public KeyFrame(boolean dummy) {
        super(dummy);
    }

    public KeyFrame() {
        this(false);
        initialize$(true);
    }

    public static int VCNT$() {
        return VCNT$;
    }

    public static int DCNT$() {
        return FXBase.DCNT$();
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    // Only time and action are kept here, unlike the JavaFX 1.x KeyFrame, which also has values,
    // canSkip and timelines.
    public static int VOFF$time;
    public short VFLG$time = 1;
    public Duration $time;
    public Duration set$time(Duration value) {
        if ((VFLG$time & 0x200) != 0) restrictSet$(VFLG$time);
        Duration old = $time;
        int flags = VFLG$time;
        VFLG$time |= 0x18;
        if (!Checks.equals(old, value) || (flags & 0x10) == 0) {
            notifyDependents$(VOFF$time, 65);
            $time = value;
            notifyDependents$(VOFF$time, 92);
        }
        return $time;
    }

    public static int VOFF$action;
    public short VFLG$action = 1;
    public Function0<Void> $action;
    public Function0<Void> set$action(Function0<Void> value) {
        if ((VFLG$action & 0x200) != 0) restrictSet$(VFLG$action);
        Function0<Void> old = $action;
        int flags = VFLG$action;
        VFLG$action |= 0x18;
        if (!Checks.equals(old, value) || (flags & 0x10) == 0) {
            notifyDependents$(VOFF$action, 65);
            $action = value;
            notifyDependents$(VOFF$action, 92);
        }
        return $action;
    }

    @Override
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        if (varNum == VOFF$time) return VFLG$time = (short) (VFLG$time & ~clearBits | setBits);
        if (varNum == VOFF$action) return VFLG$action = (short) (VFLG$action & ~clearBits | setBits);
        return super.varChangeBits$(varNum, clearBits, setBits);
    }

    @Override
    public Object get$(int varNum) {
        if (varNum == VOFF$time) return $time;
        if (varNum == VOFF$action) return $action;
        return super.get$(varNum);
    }

    @Override
    public void set$(int varNum, Object value) {
        if (varNum == VOFF$time) { set$time((Duration) value); return; }
        if (varNum == VOFF$action) { set$action((Function0) value); return; }
        super.set$(varNum, value);
    }
}
