/*
 * Holds seven shared string values, three animation states and four directions, and maps a state
 * string to a frame count through getFrames. Every value lives in a static field with a getter, a
 * setter and an invalidate$ method, and each has a short flag word in the nested Impstates$Script
 * class. The static block creates that script object, runs initialize$ and then applyDefaults$,
 * and its per-variable applyDefaults$ switch assigns "stand", "walk", "strike", "up", "down",
 * "left" and "right" through the setters. Generic callers reach a value by its offset (0 to 6)
 * through get$, invalidate$ and varChangeBits$ on the script object.
 */
package torvonix;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;

@Public public class Impstates extends FXBase implements FXObject {
    
    /**
     * The three state strings start empty and only get their values when applyDefaults$ calls the
     * setters; getFrames compares against them.
     */
    @Static @Def @SourceName("STANDING") @Public public static  String $STANDING = "";
    @Static @Def @SourceName("WALKING") @Public public static  String $WALKING = "";
    @Static @Def @SourceName("STRIKING") @Public public static  String $STRIKING = "";
    
    /**
     * The four direction strings follow the same pattern: empty at first, set to "up", "down",
     * "left" and "right" through their setters.
     */
    @Static @Def @SourceName("DIR_UP") @Public public static  String $DIR_UP = "";
    @Static @Def @SourceName("DIR_DOWN") @Public public static  String $DIR_DOWN = "";
    @Static @Def @SourceName("DIR_LEFT") @Public public static  String $DIR_LEFT = "";
    @Static @Def @SourceName("DIR_RIGHT") @Public public static  String $DIR_RIGHT = "";
    
    /**
     * This single script object carries the flag logic for all seven static values; the static
     * block below must run before any getter returns its default.
     */
    public static Impstates$Script $script$torvonix$Impstates$ = new Impstates$Script(false);
    static {
        $script$torvonix$Impstates$.initialize$(false);
        $script$torvonix$Impstates$.applyDefaults$();
    }
    
    /**
     * Returns 1 for the standing value, 8 for walking, 4 for striking, and 0 for any other string.
     * The match is against the current field values, so after defaults getFrames("walk") gives 8,
     * and a later setter call changes which string matches.
     */
    @Static @Public
    static public int getFrames(String st) {
        int ret = 0;
        if (com.sun.javafx.runtime.Checks.equals(st, Impstates.get$STANDING())) {
            ret = 1;
        } else if (com.sun.javafx.runtime.Checks.equals(st, Impstates.get$WALKING())) {
            ret = 8;
        } else if (com.sun.javafx.runtime.Checks.equals(st, Impstates.get$STRIKING())) {
            ret = 4;
        } 
        return ret;
    }
    public static  String get$STANDING() {
        return  Impstates.$STANDING;
    }
    /**
     * Writes the value in a fixed order: flag checks, a first invalidate pass, the store, a second
     * pass, and then the low three flag bits reset to 1.
     */
    public static  String set$STANDING( String value) {
        // The flag word goes to restrictSet$ before anything is written, so this check sees the
        // state left by earlier calls.
        $script$torvonix$Impstates$.restrictSet$(Impstates$Script.VFLG$STANDING);
        Impstates$Script.VFLG$STANDING |= 512;
        String oldValue = Impstates.$STANDING;
        // The snapshot is taken before bits 8 and 16 are set, so the test below can tell whether
        // bit 16 was already on when this call started.
        int flags = Impstates$Script.VFLG$STANDING;
        Impstates$Script.VFLG$STANDING |= (8 | 16);
        // The store runs when the value differs or on the first set (bit 16 still clear). Setting
        // "" onto the initial "" therefore still goes through once, and later equal writes do
        // nothing.
        if (! com.sun.javafx.runtime.Checks.equals(oldValue, value) ||
            (flags & 16) == 0) {
            // The value is invalidated with phase 97 before the store and with phase 94 after it;
            // the flag trace on invalidate$STANDING shows how these two phases rewrite the low
            // bits.
            invalidate$STANDING(97);
            Impstates.$STANDING = value;
            invalidate$STANDING(94);
        }
        // Whatever the branch did, the low three bits end as 1 and the higher bits (512, 8, 16)
        // are kept.
        Impstates$Script.VFLG$STANDING = (short) (1 | (Impstates$Script.VFLG$STANDING & ~7));
        return Impstates.$STANDING;
    }
    /**
     * Replaces the low three flag bits with phase >> 4, but only when every set low bit also
     * appears in phase. Trace: low bits 1, phase 97 (1 & 97 == 1) gives 97 >> 4 = 6; then phase 94
     * (6 & 94 == 6) gives 94 >> 4 = 5.
     */
    public static void invalidate$STANDING(int phase) {
        int flags =  Impstates$Script.VFLG$STANDING & 7;
        boolean invalidate = ((flags & phase) == flags);
        if (invalidate) {
            Impstates$Script.VFLG$STANDING = (short) (Impstates$Script.VFLG$STANDING & ~7 |
                (phase >> 4));
            phase &= ~(2 | 32);
        }
    }
    public static  String get$WALKING() {
        return  Impstates.$WALKING;
    }
    /**
     * Same write order and flag handling as set$STANDING, applied to the walking value and its own
     * flag word.
     */
    public static  String set$WALKING( String value) {
        $script$torvonix$Impstates$.restrictSet$(Impstates$Script.VFLG$WALKING);
        Impstates$Script.VFLG$WALKING |= 512;
        String oldValue = Impstates.$WALKING;
        int flags = Impstates$Script.VFLG$WALKING;
        Impstates$Script.VFLG$WALKING |= (8 | 16);
        if (! com.sun.javafx.runtime.Checks.equals(oldValue, value) ||
            (flags & 16) == 0) {
            invalidate$WALKING(97);
            Impstates.$WALKING = value;
            invalidate$WALKING(94);
        }
        Impstates$Script.VFLG$WALKING = (short) (1 | (Impstates$Script.VFLG$WALKING & ~7));
        return Impstates.$WALKING;
    }
    public static void invalidate$WALKING(int phase) {
        int flags =  Impstates$Script.VFLG$WALKING & 7;
        boolean invalidate = ((flags & phase) == flags);
        if (invalidate) {
            Impstates$Script.VFLG$WALKING = (short) (Impstates$Script.VFLG$WALKING & ~7 |
                (phase >> 4));
            phase &= ~(2 | 32);
        }
    }
    public static  String get$STRIKING() {
        return  Impstates.$STRIKING;
    }
    /**
     * Same write order and flag handling as set$STANDING, applied to the striking value.
     */
    public static  String set$STRIKING( String value) {
        $script$torvonix$Impstates$.restrictSet$(Impstates$Script.VFLG$STRIKING);
        Impstates$Script.VFLG$STRIKING |= 512;
        String oldValue = Impstates.$STRIKING;
        int flags = Impstates$Script.VFLG$STRIKING;
        Impstates$Script.VFLG$STRIKING |= (8 | 16);
        if (! com.sun.javafx.runtime.Checks.equals(oldValue, value) ||
            (flags & 16) == 0) {
            invalidate$STRIKING(97);
            Impstates.$STRIKING = value;
            invalidate$STRIKING(94);
        }
        Impstates$Script.VFLG$STRIKING = (short) (1 | (Impstates$Script.VFLG$STRIKING & ~7));
        return Impstates.$STRIKING;
    }
    public static void invalidate$STRIKING(int phase) {
        int flags =  Impstates$Script.VFLG$STRIKING & 7;
        boolean invalidate = ((flags & phase) == flags);
        if (invalidate) {
            Impstates$Script.VFLG$STRIKING = (short) (Impstates$Script.VFLG$STRIKING & ~7 |
                (phase >> 4));
            phase &= ~(2 | 32);
        }
    }
    
    public static  String get$DIR_UP() {
        return  Impstates.$DIR_UP;
    }
    /**
     * Same write order and flag handling as set$STANDING, applied to the up direction.
     */
    public static  String set$DIR_UP( String value) {
        $script$torvonix$Impstates$.restrictSet$(Impstates$Script.VFLG$DIR_UP);
        Impstates$Script.VFLG$DIR_UP |= 512;
        String oldValue = Impstates.$DIR_UP;
        int flags = Impstates$Script.VFLG$DIR_UP;
        Impstates$Script.VFLG$DIR_UP |= (8 | 16);
        if (! com.sun.javafx.runtime.Checks.equals(oldValue, value) ||
            (flags & 16) == 0) {
            invalidate$DIR_UP(97);
            Impstates.$DIR_UP = value;
            invalidate$DIR_UP(94);
        }
        Impstates$Script.VFLG$DIR_UP = (short) (1 | (Impstates$Script.VFLG$DIR_UP & ~7));
        return Impstates.$DIR_UP;
    }
    public static void invalidate$DIR_UP(int phase) {
        int flags =  Impstates$Script.VFLG$DIR_UP & 7;
        boolean invalidate = ((flags & phase) == flags);
        if (invalidate) {
            Impstates$Script.VFLG$DIR_UP = (short) (Impstates$Script.VFLG$DIR_UP & ~7 |
                (phase >> 4));
            phase &= ~(2 | 32);
        }
    }
    
    public static  String get$DIR_DOWN() {
        return  Impstates.$DIR_DOWN;
    }
    /**
     * Same write order and flag handling as set$STANDING, applied to the down direction.
     */
    public static  String set$DIR_DOWN( String value) {
        $script$torvonix$Impstates$.restrictSet$(Impstates$Script.VFLG$DIR_DOWN);
        Impstates$Script.VFLG$DIR_DOWN |= 512;
        String oldValue = Impstates.$DIR_DOWN;
        int flags = Impstates$Script.VFLG$DIR_DOWN;
        Impstates$Script.VFLG$DIR_DOWN |= (8 | 16);
        if (! com.sun.javafx.runtime.Checks.equals(oldValue, value) ||
            (flags & 16) == 0) {
            invalidate$DIR_DOWN(97);
            Impstates.$DIR_DOWN = value;
            invalidate$DIR_DOWN(94);
        }
        Impstates$Script.VFLG$DIR_DOWN = (short) (1 | (Impstates$Script.VFLG$DIR_DOWN & ~7));
        return Impstates.$DIR_DOWN;
    }
    public static void invalidate$DIR_DOWN(int phase) {
        int flags =  Impstates$Script.VFLG$DIR_DOWN & 7;
        boolean invalidate = ((flags & phase) == flags);
        if (invalidate) {
            Impstates$Script.VFLG$DIR_DOWN = (short) (Impstates$Script.VFLG$DIR_DOWN & ~7 |
                (phase >> 4));
            phase &= ~(2 | 32);
        }
    }
    
    public static  String get$DIR_LEFT() {
        return  Impstates.$DIR_LEFT;
    }
    /**
     * Same write order and flag handling as set$STANDING, applied to the left direction.
     */
    public static  String set$DIR_LEFT( String value) {
        $script$torvonix$Impstates$.restrictSet$(Impstates$Script.VFLG$DIR_LEFT);
        Impstates$Script.VFLG$DIR_LEFT |= 512;
        String oldValue = Impstates.$DIR_LEFT;
        int flags = Impstates$Script.VFLG$DIR_LEFT;
        Impstates$Script.VFLG$DIR_LEFT |= (8 | 16);
        if (! com.sun.javafx.runtime.Checks.equals(oldValue, value) ||
            (flags & 16) == 0) {
            invalidate$DIR_LEFT(97);
            Impstates.$DIR_LEFT = value;
            invalidate$DIR_LEFT(94);
        }
        Impstates$Script.VFLG$DIR_LEFT = (short) (1 | (Impstates$Script.VFLG$DIR_LEFT & ~7));
        return Impstates.$DIR_LEFT;
    }
    public static void invalidate$DIR_LEFT(int phase) {
        int flags =  Impstates$Script.VFLG$DIR_LEFT & 7;
        boolean invalidate = ((flags & phase) == flags);
        if (invalidate) {
            Impstates$Script.VFLG$DIR_LEFT = (short) (Impstates$Script.VFLG$DIR_LEFT & ~7 |
                (phase >> 4));
            phase &= ~(2 | 32);
        }
    }
    
    public static  String get$DIR_RIGHT() {
        return  Impstates.$DIR_RIGHT;
    }
    /**
     * Same write order and flag handling as set$STANDING, applied to the right direction.
     */
    public static  String set$DIR_RIGHT( String value) {
        $script$torvonix$Impstates$.restrictSet$(Impstates$Script.VFLG$DIR_RIGHT);
        Impstates$Script.VFLG$DIR_RIGHT |= 512;
        String oldValue = Impstates.$DIR_RIGHT;
        int flags = Impstates$Script.VFLG$DIR_RIGHT;
        Impstates$Script.VFLG$DIR_RIGHT |= (8 | 16);
        if (! com.sun.javafx.runtime.Checks.equals(oldValue, value) ||
            (flags & 16) == 0) {
            invalidate$DIR_RIGHT(97);
            Impstates.$DIR_RIGHT = value;
            invalidate$DIR_RIGHT(94);
        }
        Impstates$Script.VFLG$DIR_RIGHT = (short) (1 | (Impstates$Script.VFLG$DIR_RIGHT & ~7));
        return Impstates.$DIR_RIGHT;
    }
    public static void invalidate$DIR_RIGHT(int phase) {
        int flags =  Impstates$Script.VFLG$DIR_RIGHT & 7;
        boolean invalidate = ((flags & phase) == flags);
        if (invalidate) {
            Impstates$Script.VFLG$DIR_RIGHT = (short) (Impstates$Script.VFLG$DIR_RIGHT & ~7 |
                (phase >> 4));
            phase &= ~(2 | 32);
        }
    }
    
    /**
     * Routes offset-based access to the static members of the enclosing class, so each switch
     * below must list the same seven offsets.
     */
    public static @Static @Public class Impstates$Script extends FXBase implements FXObject
        {
        /**
         * The count of 7 matches the offsets 0 to 6 below and the values that VCNT$() and count$()
         * return.
         */
        static private int VCNT$ = 7;
        static public final int VOFF$STANDING = 0;
        static public final int VOFF$WALKING = 1;
        static public final int VOFF$STRIKING = 2;
        static public final int VOFF$DIR_UP = 3;
        static public final int VOFF$DIR_DOWN = 4;
        static public final int VOFF$DIR_LEFT = 5;
        static public final int VOFF$DIR_RIGHT = 6;
        /**
         * Each flag word starts at 1, which is the low-bit pattern the setters restore after every
         * write.
         */
        static public short VFLG$STANDING = 1;
        static public short VFLG$WALKING = 1;
        static public short VFLG$STRIKING = 1;
        static public short VFLG$DIR_UP = 1;
        static public short VFLG$DIR_DOWN = 1;
        static public short VFLG$DIR_LEFT = 1;
        static public short VFLG$DIR_RIGHT = 1;
        static public int VCNT$() { return 7; }
        public int count$() { return 7; }
        @Override
        public void applyDefaults$(int varNum) {
            if (varTestBits$(varNum, 56, 8)) {
                switch (varNum) {
                case Impstates$Script.VOFF$STANDING:
                     Impstates.set$STANDING( "stand" );
                    return;
                case Impstates$Script.VOFF$WALKING:
                     Impstates.set$WALKING( "walk" );
                    return;
                case Impstates$Script.VOFF$STRIKING:
                     Impstates.set$STRIKING( "strike" );
                    return;
                case Impstates$Script.VOFF$DIR_UP:
                     Impstates.set$DIR_UP( "up" );
                    return;
                case Impstates$Script.VOFF$DIR_DOWN:
                     Impstates.set$DIR_DOWN( "down" );
                    return;
                case Impstates$Script.VOFF$DIR_LEFT:
                     Impstates.set$DIR_LEFT( "left" );
                    return;
                case Impstates$Script.VOFF$DIR_RIGHT:
                     Impstates.set$DIR_RIGHT( "right" );
                    return;
                default:
                    super.applyDefaults$(varNum);
                    break;
                }
            }
        }
        @Override
        public Object get$(int varNum) {
            switch (varNum) {
            case Impstates$Script.VOFF$STANDING:  return Impstates.get$STANDING();
            case Impstates$Script.VOFF$WALKING:  return Impstates.get$WALKING();
            case Impstates$Script.VOFF$STRIKING:  return Impstates.get$STRIKING();
            case Impstates$Script.VOFF$DIR_UP:  return Impstates.get$DIR_UP();
            case Impstates$Script.VOFF$DIR_DOWN:  return Impstates.get$DIR_DOWN();
            case Impstates$Script.VOFF$DIR_LEFT:  return Impstates.get$DIR_LEFT();
            case Impstates$Script.VOFF$DIR_RIGHT:  return Impstates.get$DIR_RIGHT();
            default: return super.get$(varNum);
            }
        }
        @Override
        public void invalidate$(int varNum,  int offset$, int endOffset$, int newLength$, int phase$) {
            switch (varNum) {
            case Impstates$Script.VOFF$STANDING: Impstates.invalidate$STANDING(phase$);
                return;
            case Impstates$Script.VOFF$WALKING: Impstates.invalidate$WALKING(phase$);
                return;
            case Impstates$Script.VOFF$STRIKING: Impstates.invalidate$STRIKING(phase$);
                return;
            case Impstates$Script.VOFF$DIR_UP: Impstates.invalidate$DIR_UP(phase$);
                return;
            case Impstates$Script.VOFF$DIR_DOWN: Impstates.invalidate$DIR_DOWN(phase$);
                return;
            case Impstates$Script.VOFF$DIR_LEFT: Impstates.invalidate$DIR_LEFT(phase$);
                return;
            case Impstates$Script.VOFF$DIR_RIGHT: Impstates.invalidate$DIR_RIGHT(phase$);
                return;
            default: super.invalidate$(varNum,offset$,endOffset$,newLength$,phase$);
                return;
            }
        }
        @Override
        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            switch (varNum) {
            case Impstates$Script.VOFF$STANDING:
                return  VFLG$STANDING = (short) ( VFLG$STANDING & ~clearBits | setBits);
            case Impstates$Script.VOFF$WALKING:
                return  VFLG$WALKING = (short) ( VFLG$WALKING & ~clearBits | setBits);
            case Impstates$Script.VOFF$STRIKING:
                return  VFLG$STRIKING = (short) ( VFLG$STRIKING & ~clearBits | setBits);
            case Impstates$Script.VOFF$DIR_UP:
                return  VFLG$DIR_UP = (short) ( VFLG$DIR_UP & ~clearBits | setBits);
            case Impstates$Script.VOFF$DIR_DOWN:
                return  VFLG$DIR_DOWN = (short) ( VFLG$DIR_DOWN & ~clearBits | setBits);
            case Impstates$Script.VOFF$DIR_LEFT:
                return  VFLG$DIR_LEFT = (short) ( VFLG$DIR_LEFT & ~clearBits | setBits);
            case Impstates$Script.VOFF$DIR_RIGHT:
                return  VFLG$DIR_RIGHT = (short) ( VFLG$DIR_RIGHT & ~clearBits | setBits);
            default: return super.varChangeBits$(varNum,clearBits,setBits);
            }
        }
        /**
         * Calls the superclass directly and does not run initialize$; the static block does that
         * step itself.
         */
        public Impstates$Script (boolean $dummy) {
            super($dummy);
        }
    }
    
    public Impstates (boolean $dummy) {
        super($dummy);
    }
    /**
     * Builds an instance and then runs initialize$(true), unlike the boolean constructor.
     */
    public Impstates () {
        this(false);
        initialize$(true);
    }
}
