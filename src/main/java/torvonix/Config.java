/*
 * Holds six global game settings as static fields. Each is read through a get$ method and written
 * through a set$ method that updates that setting's flag word in the nested Config$Script. Loading
 * the class creates the single Config$Script and runs its initialize$ and applyDefaults$ steps;
 * its applyDefaults$(int) override assigns each default through the public setters. Every setter
 * calls its invalidate$ method before and after the assignment, and the TILE_SIZE and screen-size
 * invalidators pass the change on through notifyDependents$. Config$Script maps the VOFF indices
 * to these static methods, so callers can read, invalidate or change flags by number.
 */
package torvonix;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;

import javafx.lang.Duration;

@Public
public class Config extends FXBase implements FXObject {

    /**
     * Holds Duration.$ZERO, and the int settings hold 0, until defaults are applied. Assigning a
     * field directly skips the flag updates and notifications the setters perform.
     */
    @Static
    @Def
    @Public
    @SourceName("REFRESH_RATE")
    public static Duration $REFRESH_RATE = Duration.$ZERO;
    @Static
    @Def
    @Public
    @SourceName("FPS")
    public static int $FPS;
    @Static
    @Def
    @Public
    @SourceName("TILE_SIZE")
    public static int $TILE_SIZE;
    @Static
    @Def
    @Public
    @SourceName("SPEED")
    public static int $SPEED;
    @Static
    @Def
    @Public
    @SourceName("SCREEN_HEIGHT")
    public static int $SCREEN_HEIGHT;
    @Static
    @Def
    @Public
    @SourceName("SCREEN_WIDTH")
    public static int $SCREEN_WIDTH;
    /**
     * The single shared script object: every setter passes its flag word to this object's
     * restrictSet$, and the notifying invalidators call its notifyDependents$.
     */
    public static Config$Script $script$torvonix$Config$ = new Config$Script(
            false);

    static {
        // Runs once at class load, after every static field initializer above, so these calls act
        // on the Config$Script just created.
        $script$torvonix$Config$.initialize$(false);
        $script$torvonix$Config$.applyDefaults$();
    }

    /**
     * Goes through the boolean constructor and then runs initialize$(true); the settings are
     * static, so all instances share them.
     */
    public Config() {
        this(false);
        initialize$(true);
    }

    public Config(boolean dummy) {
        super(dummy);
    }

    /**
     * Getters return the static field directly, with no flag checks.
     */
    public static Duration get$REFRESH_RATE() {
        return $REFRESH_RATE;
    }

    /**
     * Writes REFRESH_RATE and returns the stored value. Bit 0x10 is tested in the snapshot taken
     * before 0x18 is ORed in, so the first call invalidates and assigns even when the value is
     * unchanged. Later calls with an equal value skip both invalidations unless varChangeBits$
     * clears that bit.
     */
    public static Duration set$REFRESH_RATE(Duration newValue) {
        $script$torvonix$Config$.restrictSet$(Config$Script.VFLG$REFRESH_RATE);
        // Bit 0x200 is set before the snapshot, so flags always carries it.
        Config$Script.VFLG$REFRESH_RATE |= 0x200;
        Duration oldValue = $REFRESH_RATE;
        int flags = Config$Script.VFLG$REFRESH_RATE;
        Config$Script.VFLG$REFRESH_RATE |= 0x18;
        if (!Checks.equals(oldValue, newValue) || (flags & 0x10) == 0) {
            // Trace from low bits 1: invalidate(97) passes because 1 & 97 is 1, and it moves the
            // state to 97 >> 4 = 6. The assignment follows, then invalidate(94) passes because 6 &
            // 94 is 6, and it moves the state to 94 >> 4 = 5.
            invalidate$REFRESH_RATE(97);
            $REFRESH_RATE = newValue;
            invalidate$REFRESH_RATE(94);
        }
        // Whether or not the body ran, the low three bits end as 1, the state that the next
        // invalidate(97) accepts.
        Config$Script.VFLG$REFRESH_RATE = (short) (Config$Script.VFLG$REFRESH_RATE & ~7 | 1);
        return $REFRESH_RATE;
    }

    /**
     * Acts only when every set bit of the low three-bit state is also set in phase, then replaces
     * the state with phase >> 4. For example, state 6 with phase 97 does nothing because 6 & 97 is
     * 0.
     */
    public static void invalidate$REFRESH_RATE(int phase) {
        int state = Config$Script.VFLG$REFRESH_RATE & 7;
        boolean wasInvalid = (state & phase) == state;
        if (wasInvalid) {
            Config$Script.VFLG$REFRESH_RATE = (short) (Config$Script.VFLG$REFRESH_RATE & ~7 | phase >> 4);
            phase &= ~0x22;
        }
    }

    public static int get$FPS() {
        return $FPS;
    }

    /**
     * Same update sequence as set$REFRESH_RATE, with a plain int comparison in place of
     * Checks.equals.
     */
    public static int set$FPS(int newValue) {
        $script$torvonix$Config$.restrictSet$(Config$Script.VFLG$FPS);
        Config$Script.VFLG$FPS |= 0x200;
        int oldValue = $FPS;
        int flags = Config$Script.VFLG$FPS;
        Config$Script.VFLG$FPS |= 0x18;
        if (oldValue != newValue || (flags & 0x10) == 0) {
            invalidate$FPS(97);
            $FPS = newValue;
            invalidate$FPS(94);
        }
        Config$Script.VFLG$FPS = (short) (Config$Script.VFLG$FPS & ~7 | 1);
        return $FPS;
    }

    public static void invalidate$FPS(int phase) {
        int state = Config$Script.VFLG$FPS & 7;
        boolean wasInvalid = (state & phase) == state;
        if (wasInvalid) {
            Config$Script.VFLG$FPS = (short) (Config$Script.VFLG$FPS & ~7 | phase >> 4);
            phase &= ~0x22;
        }
    }

    public static int get$TILE_SIZE() {
        return $TILE_SIZE;
    }

    public static int set$TILE_SIZE(int newValue) {
        $script$torvonix$Config$.restrictSet$(Config$Script.VFLG$TILE_SIZE);
        Config$Script.VFLG$TILE_SIZE |= 0x200;
        int oldValue = $TILE_SIZE;
        int flags = Config$Script.VFLG$TILE_SIZE;
        Config$Script.VFLG$TILE_SIZE |= 0x18;
        if (oldValue != newValue || (flags & 0x10) == 0) {
            invalidate$TILE_SIZE(97);
            $TILE_SIZE = newValue;
            invalidate$TILE_SIZE(94);
        }
        Config$Script.VFLG$TILE_SIZE = (short) (Config$Script.VFLG$TILE_SIZE & ~7 | 1);
        return $TILE_SIZE;
    }

    public static void invalidate$TILE_SIZE(int phase) {
        int state = Config$Script.VFLG$TILE_SIZE & 7;
        boolean wasInvalid = (state & phase) == state;
        if (wasInvalid) {
            Config$Script.VFLG$TILE_SIZE = (short) (Config$Script.VFLG$TILE_SIZE & ~7 | phase >> 4);
            // Clearing 0x22 turns phase 97 into 65 and phase 94 into 92; these masked values are
            // what dependents receive.
            phase &= ~0x22;
            // Only TILE_SIZE, SCREEN_HEIGHT and SCREEN_WIDTH notify dependents.
            $script$torvonix$Config$.notifyDependents$(Config$Script.VOFF$TILE_SIZE, phase);
        }
    }

    public static int get$SPEED() {
        return $SPEED;
    }

    public static int set$SPEED(int newValue) {
        $script$torvonix$Config$.restrictSet$(Config$Script.VFLG$SPEED);
        Config$Script.VFLG$SPEED |= 0x200;
        int oldValue = $SPEED;
        int flags = Config$Script.VFLG$SPEED;
        Config$Script.VFLG$SPEED |= 0x18;
        if (oldValue != newValue || (flags & 0x10) == 0) {
            invalidate$SPEED(97);
            $SPEED = newValue;
            invalidate$SPEED(94);
        }
        Config$Script.VFLG$SPEED = (short) (Config$Script.VFLG$SPEED & ~7 | 1);
        return $SPEED;
    }

    public static void invalidate$SPEED(int phase) {
        int state = Config$Script.VFLG$SPEED & 7;
        boolean wasInvalid = (state & phase) == state;
        if (wasInvalid) {
            Config$Script.VFLG$SPEED = (short) (Config$Script.VFLG$SPEED & ~7 | phase >> 4);
            phase &= ~0x22;
        }
    }

    public static int get$SCREEN_HEIGHT() {
        return $SCREEN_HEIGHT;
    }

    /**
     * Its default, set in applyDefaults$, is 15 tiles: 480 with the default TILE_SIZE of 32.
     */
    public static int set$SCREEN_HEIGHT(int newValue) {
        $script$torvonix$Config$.restrictSet$(Config$Script.VFLG$SCREEN_HEIGHT);
        Config$Script.VFLG$SCREEN_HEIGHT |= 0x200;
        int oldValue = $SCREEN_HEIGHT;
        int flags = Config$Script.VFLG$SCREEN_HEIGHT;
        Config$Script.VFLG$SCREEN_HEIGHT |= 0x18;
        if (oldValue != newValue || (flags & 0x10) == 0) {
            invalidate$SCREEN_HEIGHT(97);
            $SCREEN_HEIGHT = newValue;
            invalidate$SCREEN_HEIGHT(94);
        }
        Config$Script.VFLG$SCREEN_HEIGHT = (short) (Config$Script.VFLG$SCREEN_HEIGHT & ~7 | 1);
        return $SCREEN_HEIGHT;
    }

    public static void invalidate$SCREEN_HEIGHT(int phase) {
        int state = Config$Script.VFLG$SCREEN_HEIGHT & 7;
        boolean wasInvalid = (state & phase) == state;
        if (wasInvalid) {
            Config$Script.VFLG$SCREEN_HEIGHT = (short) (Config$Script.VFLG$SCREEN_HEIGHT & ~7 | phase >> 4);
            phase &= ~0x22;
            $script$torvonix$Config$.notifyDependents$(Config$Script.VOFF$SCREEN_HEIGHT, phase);
        }
    }

    public static int get$SCREEN_WIDTH() {
        return $SCREEN_WIDTH;
    }

    public static int set$SCREEN_WIDTH(int newValue) {
        $script$torvonix$Config$.restrictSet$(Config$Script.VFLG$SCREEN_WIDTH);
        Config$Script.VFLG$SCREEN_WIDTH |= 0x200;
        int oldValue = $SCREEN_WIDTH;
        int flags = Config$Script.VFLG$SCREEN_WIDTH;
        Config$Script.VFLG$SCREEN_WIDTH |= 0x18;
        if (oldValue != newValue || (flags & 0x10) == 0) {
            invalidate$SCREEN_WIDTH(97);
            $SCREEN_WIDTH = newValue;
            invalidate$SCREEN_WIDTH(94);
        }
        Config$Script.VFLG$SCREEN_WIDTH = (short) (Config$Script.VFLG$SCREEN_WIDTH & ~7 | 1);
        return $SCREEN_WIDTH;
    }

    public static void invalidate$SCREEN_WIDTH(int phase) {
        int state = Config$Script.VFLG$SCREEN_WIDTH & 7;
        boolean wasInvalid = (state & phase) == state;
        if (wasInvalid) {
            Config$Script.VFLG$SCREEN_WIDTH = (short) (Config$Script.VFLG$SCREEN_WIDTH & ~7 | phase >> 4);
            phase &= ~0x22;
            $script$torvonix$Config$.notifyDependents$(Config$Script.VOFF$SCREEN_WIDTH, phase);
        }
    }

    /**
     * Carries the per-variable flag words and index constants, and routes index-based generic
     * calls to Config's static methods.
     */
    @Static
    @Public
    public static class Config$Script extends FXBase implements FXObject {

        /**
         * Count of script variables, matching the six VOFF indices 0 to 5 handled by get$,
         * invalidate$ and varChangeBits$.
         */
        private static int VCNT$ = 6;
        /**
         * These indices select the switch cases below and are the numbers passed to
         * notifyDependents$.
         */
        public static final int VOFF$REFRESH_RATE = 0;
        public static final int VOFF$FPS = 1;
        public static final int VOFF$TILE_SIZE = 2;
        public static final int VOFF$SPEED = 3;
        public static final int VOFF$SCREEN_HEIGHT = 4;
        public static final int VOFF$SCREEN_WIDTH = 5;
        /**
         * Every flag word starts at 1, so the first invalidate with phase 97 passes its subset
         * test.
         */
        public static short VFLG$REFRESH_RATE = 1;
        public static short VFLG$FPS = 1;
        public static short VFLG$TILE_SIZE = 1;
        public static short VFLG$SPEED = 1;
        public static short VFLG$SCREEN_HEIGHT = 1;
        public static short VFLG$SCREEN_WIDTH = 1;

        public static int VCNT$() {
            return 6;
        }

        public int count$() {
            return 6;
        }

        // Default values of the script-level variables
        @Override
        public void applyDefaults$(int varNum) {
            // Nothing is assigned unless varTestBits$ accepts the index. Each default goes through
            // its public setter, so the flag updates and dependent notifications run as for any
            // other write.
            if (varTestBits$(varNum, 56, 8)) {
                switch (varNum) {
                    case 0:
                        Config.set$REFRESH_RATE(Duration.valueOf(40.0E0));
                        return;
                    case 1:
                        Config.set$FPS(25);
                        return;
                    case 2:
                        Config.set$TILE_SIZE(32);
                        return;
                    case 3:
                        Config.set$SPEED(3);
                        return;
                    case 4:
                        // Reads TILE_SIZE at call time. This gives 15 * 32 = 480 when index 2 was
                        // defaulted first, but 15 * 0 = 0 if TILE_SIZE still holds its initial
                        // value.
                        Config.set$SCREEN_HEIGHT(
                                15 *
                                Config.get$TILE_SIZE());
                        return;
                    case 5:
                        Config.set$SCREEN_WIDTH(
                                15 *
                                Config.get$TILE_SIZE());
                        return;
                    // Indices beyond 5 fall through to FXBase.
                    default:
                        super.applyDefaults$(varNum);
                        return;
                }
            }
        }

        @Override
        public Object get$(int varNum) {
            // Int values come back autoboxed as Integer; unknown indices go to FXBase.
            switch (varNum) {
                case 0:
                    return Config.get$REFRESH_RATE();
                case 1:
                    return Config.get$FPS();
                case 2:
                    return Config.get$TILE_SIZE();
                case 3:
                    return Config.get$SPEED();
                case 4:
                    return Config.get$SCREEN_HEIGHT();
                case 5:
                    return Config.get$SCREEN_WIDTH();
            }

            return super.get$(
                    varNum
            );
        }

        @Override
        public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
            // For these single-value settings only varNum and phase are used; startPos, endPos and
            // newLength are ignored for indices 0 to 5.
            switch (varNum) {
                case 0:
                    Config.invalidate$REFRESH_RATE(phase);
                    return;
                case 1:
                    Config.invalidate$FPS(phase);
                    return;
                case 2:
                    Config.invalidate$TILE_SIZE(phase);
                    return;
                case 3:
                    Config.invalidate$SPEED(phase);
                    return;
                case 4:
                    Config.invalidate$SCREEN_HEIGHT(phase);
                    return;
                case 5:
                    Config.invalidate$SCREEN_WIDTH(phase);
                    return;
                default:
                    super.invalidate$(varNum, startPos, endPos, newLength, phase);
                    return;
            }
        }

        @Override
        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            // Clears clearBits, then sets setBits, stores the result truncated to short and
            // returns it. For example, 0x21E with clearBits 7 and setBits 1 becomes 0x218 | 1 =
            // 0x219.
            switch (varNum) {
                case 0:
                    return VFLG$REFRESH_RATE = (short) (VFLG$REFRESH_RATE &
                            ~clearBits | setBits);
                case 1:
                    return VFLG$FPS = (short) (VFLG$FPS &
                            ~clearBits | setBits);
                case 2:
                    return VFLG$TILE_SIZE = (short) (VFLG$TILE_SIZE &
                            ~clearBits | setBits);
                case 3:
                    return VFLG$SPEED = (short) (VFLG$SPEED &
                            ~clearBits | setBits);
                case 4:
                    return VFLG$SCREEN_HEIGHT = (short) (VFLG$SCREEN_HEIGHT &
                            ~clearBits | setBits);
                case 5:
                    return VFLG$SCREEN_WIDTH = (short) (VFLG$SCREEN_WIDTH &
                            ~clearBits | setBits);
            }

            return super.varChangeBits$(
                    varNum,
                    clearBits,
                    setBits
            );
        }

        /**
         * Forwards the flag to FXBase; the static field above creates the instance with false.
         */
        public Config$Script(boolean dummy) {
            super(dummy);
        }
    }
}
