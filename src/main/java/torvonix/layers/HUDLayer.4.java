package torvonix.layers;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.PseudoVariables;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;

@Public
public class HUDLayer extends Layer implements FXObject {
	
	@Static
	@Public
	public static class HUDLayer$Script extends FXBase implements FXObject {

		public int count$ () {
			return VCNT$();
		}
		
		/**
		 * The value -1 means the count has not been computed yet; it is filled in on the first
		 * call.
		 */
		private static int VCNT$ = -1;
		public static int VCNT$() {
			if (VCNT$ == -1) {
				final int VCNT$ = Layer.VCNT$();
				// Slots for this script's two variables come right after Layer's, so with
				// Layer.VCNT$() at 10 the count becomes 12 and the offsets become 10 and 11.
				HUDLayer$Script.VCNT$ = VCNT$ + 2; // two script variables: __FILE__ and __DIR__
				HUDLayer$Script.VOFF$__FILE__ = VCNT$ + 0;
				HUDLayer$Script.VOFF$__DIR__ = VCNT$ + 1;
			}
			return VCNT$;
		}

		@Override
		public void applyDefaults$(final int varNum) {
			try {
				if (varTestBits$(varNum, 56, 8)) {
					// These two variables occupy the last two slots, so subtracting the count maps
					// __FILE__ to -2 and __DIR__ to -1.
					switch (varNum - VCNT$) {
					case -2:
					{
						final String _tmp = PseudoVariables.get__FILE__(Class.forName("torvonix.layers.HUDLayer"));
						// A null result is stored as an empty string, so the variable never holds
						// null.
						$__FILE__ = _tmp != null ? _tmp : "";
						break;
					}
					case -1:
					{
						// __DIR__ is derived from __FILE__, so __FILE__ must be readable before
						// this runs.
						final String _tmp = PseudoVariables.get__DIR__(HUDLayer.get$__FILE__());
						final String val$ = _tmp != null ? _tmp : "";
						final HUDLayer$Script x$ = HUDLayer.$script$torvonix$layers$HUDLayer$;
						VFLG$__DIR__ |= 0x200;
						final String old$ = $__DIR__;
						{
							final HUDLayer$Script x$1 = HUDLayer.$script$torvonix$layers$HUDLayer$;
							final int vflags$ = VFLG$__DIR__;
							{
								final HUDLayer$Script x$2 = HUDLayer.$script$torvonix$layers$HUDLayer$;
								VFLG$__DIR__ |= 0x18;
								// This stores and invalidates only when the value changed or the
								// 0x10 bit was still clear, so the first apply always goes
								// through.
								if (!Checks.equals(old$, val$) || (vflags$ & 0x10) == 0) {
									HUDLayer.invalidate$__DIR__(97);
									$__DIR__ = val$;
									HUDLayer.invalidate$__DIR__(94);
								}
							}
						}
						{
							final HUDLayer$Script x$3 = HUDLayer.$script$torvonix$layers$HUDLayer$;
							{
								final HUDLayer$Script x$4 = HUDLayer.$script$torvonix$layers$HUDLayer$;
								// This replaces the low three flag bits with 1 and keeps the other
								// bits.
								VFLG$__DIR__ = (short)((VFLG$__DIR__ & ~7) | 1);
							}
						}
						break;
					}

					default:
						super.applyDefaults$(varNum);
						break;
					}
				}
			} catch (Throwable undeclared$) {
				throw rethrow$(undeclared$);
			}
		}

		@Override
		public void invalidate$(final int varNum, final int startPos$, final int endPos$, final int newLength$, final int phase$) {
			switch (varNum - VCNT$) {
			case -1:
				HUDLayer.invalidate$__DIR__(phase$);
				break;

			default:
				super.invalidate$(varNum, startPos$, endPos$, newLength$, phase$);
				break;
			}
		}

		@Override
		public Object get$(final int varNum) {
			switch (varNum - VCNT$) {
			case -2:
				return HUDLayer.get$__FILE__();

			case -1:
				return HUDLayer.get$__DIR__();

			default:
				return super.get$(varNum);
			}
		}

		@Override
		public int varChangeBits$(final int varNum, final int clearNeedsMask, final int setNeedsMask) {
			switch (varNum - VCNT$) {
			case -2:
			{
				final HUDLayer$Script x$ = HUDLayer.$script$torvonix$layers$HUDLayer$;
				final HUDLayer$Script x$1 = HUDLayer.$script$torvonix$layers$HUDLayer$;
				// Clear runs before set, so a bit in both masks ends up set.
				return VFLG$__FILE__ =
						(short)((VFLG$__FILE__ & ~clearNeedsMask) | setNeedsMask);
			}

			case -1:
			{
				final HUDLayer$Script x$ = HUDLayer.$script$torvonix$layers$HUDLayer$;
				final HUDLayer$Script x$1 = HUDLayer.$script$torvonix$layers$HUDLayer$;
				return VFLG$__DIR__ =
						(short)((VFLG$__DIR__ & ~clearNeedsMask) | setNeedsMask);
			}

			default:
				return super.varChangeBits$(varNum, clearNeedsMask, setNeedsMask);
			}
		}

		public HUDLayer$Script(final boolean loose) {
			super(loose);
			// This computes the offsets before anything reads VOFF$ through this instance.
			VCNT$();
		}

		@SuppressWarnings("unchecked")
		private static <T extends Throwable> RuntimeException rethrow$(final Throwable thrown) throws T {
			throw (T) thrown;
		}

		public static int VOFF$__FILE__;
		public static short VFLG$__FILE__ = 513;

		public static int VOFF$__DIR__;
		public static short VFLG$__DIR__ = 1;
	}

	private static int VCNT$ = -1;
	
	@ScriptPrivate
	@Def
	@Static
	@SourceName("__FILE__")
	public static String $__FILE__ = "";
	
	@ScriptPrivate
	@Def
	@Static
	@SourceName("__DIR__")
	public static String $__DIR__ = "";
	
	public static HUDLayer$Script $script$torvonix$layers$HUDLayer$ = new HUDLayer$Script(false);

}
