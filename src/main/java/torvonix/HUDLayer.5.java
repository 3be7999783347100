package torvonix;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.PseudoVariables;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;

@Public public class HUDLayer extends Layer implements FXObject {

    static private int VCNT$ = -1;

    @ScriptPrivate @SourceName("__FILE__") @Def @Static static public String $__FILE__ = "";

    @ScriptPrivate @SourceName("__DIR__") @Def @Static static public String $__DIR__ = "";

    static public HUDLayer$Script $script$torvonix$HUDLayer$ = new HUDLayer$Script(false);

    /**
     * Holds the script-level __FILE__ and __DIR__ slots, numbered after every slot inherited from
     * Layer.
     */
    @Static @Public public static class HUDLayer$Script extends FXBase implements FXObject {
        static public short VFLG$__FILE__ = 0x201;

        static public short VFLG$__DIR__ = 1;

        private static int VCNT$ = -1;
        static public int VOFF$__FILE__;

        static public int VOFF$__DIR__;

        /**
         * Computes the slot count once and appends the two slots, e.g. if Layer.VCNT$() returns
         * 10, the count is 12, __FILE__ is slot 10 and __DIR__ is slot 11.
         */
        public static int VCNT$() {
            if (VCNT$ == -1) {
                int $count = VCNT$ = Layer.VCNT$() + 2;
                VOFF$__FILE__ = $count - 2;
                VOFF$__DIR__ = $count - 1;
            }
            return VCNT$;
        }

        public HUDLayer$Script(final boolean dummy) {
            super(dummy);
            // Runs the count so both offsets are set before any slot lookup.
            VCNT$();
        }

        public int count$() {
            return VCNT$();
        }

        public void applyDefaults$(final int varNum) {
            try {
                // Defaults apply only when the masked bits 0x38 equal exactly 0x8.
                if (varTestBits$(varNum, 0x38,  0x8)) {
                    switch(varNum - VCNT$) {
                        case -2: {
                            String tmp;
                            // Class.forName may throw a checked exception, which the catch below
                            // rethrows unwrapped.
                            tmp = PseudoVariables.get__FILE__(Class.forName("torvonix.HUDLayer"));
                            HUDLayer.$__FILE__ = (tmp != null) ?tmp :"";
                            return ;
                        }
                        // __DIR__ is derived from __FILE__, so __FILE__ must get its default
                        // first.
                        case -1: {
                            String tmp;
                            tmp = PseudoVariables.get__DIR__(HUDLayer.get$__FILE__());
                            final String varNewValue$ = (tmp != null) ?tmp :"";
                            VFLG$__DIR__ |= 0x200;
                            final String $old$dir = HUDLayer.$__DIR__;
                            final int varFlags = VFLG$__DIR__;
                            VFLG$__DIR__ |= 0x18;
                            // Writes and notifies only on a changed value, or on the first write
                            // when bit 0x10 was still clear.
                            if (!Checks.equals($old$dir, varNewValue$) || ((varFlags&  0x10))==0) {
                                HUDLayer.invalidate$__DIR__(97);
                                HUDLayer.$__DIR__ = varNewValue$;
                                HUDLayer.invalidate$__DIR__(94);
                            }
                            // Clears the low three flag bits and leaves bit 0x1 set.
                            VFLG$__DIR__ = (short)(( (VFLG$__DIR__ &  ~7)) |   0x1);
                            return ;
                        }
                        default:super.applyDefaults$(varNum);
                    }
                }
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        public Object get$(final int varNum) {
            switch(varNum - VCNT$) {
                case -2: {
                    return HUDLayer.get$__FILE__();
                }
                case -1: {
                    return HUDLayer.get$__DIR__();
                }
                default: {
                    return super.get$(varNum);
                }
            }
        }

        public void invalidate$(final int varNum, final int startPos, final int endPos, final int newLength, final int phase) {
            // Only __DIR__ is handled here; any other slot goes to Layer.
            switch(varNum - VCNT$) {
                case -1: {
                    HUDLayer.invalidate$__DIR__(phase);
                    return ;
                }
                default: {
                    super.invalidate$(varNum, startPos, endPos, newLength, phase);
                    return ;
                }
            }
        }

        public int varChangeBits$(final int varNum, final int clearBits, final int setBits) {
            switch(varNum - VCNT$) {
                case -2: {
                    // Clears bits before setting them, so a bit in both masks ends up set.
                    return VFLG$__FILE__ = (short)(( (VFLG$__FILE__ &  ~(clearBits)) |  (setBits)));
                }
                case -1: {
                    return VFLG$__DIR__ = (short)(( (VFLG$__DIR__ &  ~(clearBits)) |  (setBits)));
                }
                default: {
                    return super.varChangeBits$(varNum, clearBits, setBits);
                }
            }
        }

        // Rethrows any throwable, checked ones included, without declaring it.
        private static <T extends Throwable> RuntimeException rethrow$(final Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
