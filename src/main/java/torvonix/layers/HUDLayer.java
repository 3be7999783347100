/*
 * Keeps a set of display nodes in step with imp by giving each variable a flag word that drives
 * lazy evaluation and change propagation. Each get$ method recomputes only when its flags call for
 * it and otherwise returns a cached field. Each invalidate$ method moves those flags through two
 * phases and passes the change on to its dependents. Element and size methods let a bound sequence
 * be read piece by piece, and a set of range fields merges the changes of the hp bar's three parts
 * into one range notice. The inner node classes built in applyDefaults$ subscribe to this layer,
 * so its invalidations reach their width, content or text.
 */
package torvonix.layers;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.PseudoVariables;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;

import torvonix.Config;
import torvonix.Status;

import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.paint.Color;
import javafx.scene.shape.Rectangle;
import javafx.scene.shape.Shape;
import javafx.scene.text.Font;
import javafx.scene.text.FontWeight;
import javafx.scene.text.Text;

/**
 * Binds HUD nodes to imp: a node sequence of two rectangles followed by the hp symbols, two widths
 * of hp * 35, and a score string.
 * <p>
 * Heads-up display layer: a "hud" group holding the hp bar and, after it, the point bar. Each
 * group is built once, when applyDefaults$ is called for its variable.
 */
@Public
public class HUDLayer extends Layer implements FXObject {
    /**
     * Starts at -1; applyDefaults$ switches on varNum$ - VCNT$, so each of this layer's variables
     * is addressed by its negative distance below this count, for example -6 for content$ol$3 and
     * -24 for hud.
     */
    private static int VCNT$ = -1;
    /**
     * Offsets of this layer's variables, passed to notifyDependents$, applyDefaults$ and
     * FXBase.addDependent$ to name which variable changed or which one a dependent watches.
     */
    public  static int VOFF$hp_symbols;
    public  static int VOFF$_$93;
    public  static int VOFF$_$a3;
    public  static int VOFF$_$b3;
    public  static int VOFF$_$c3;
    public  static int VOFF$_$d3;
    public  static int VOFF$_$e3;
    public  static int VOFF$_$g3;
    public  static int VOFF$HUDLayer$$width$ol$1;
    public static int VOFF$_$p3;
    public static int VOFF$HUDLayer$$content$ol$3;
    public static int VOFF$_$z3;
    public static int VOFF$_$A3;
    public static int VOFF$HUDLayer$$width$ol$2;
    public static int VOFF$HUDLayer$$content$ol$4;
    /**
     * Per-variable flag words: getters test the 0x18 and 0x104 bits, and invalidations replace the
     * low three bits with phase >> 4. The start value 781 is 0x30D, so (781 & 0x18) is 8 and (781
     * & 0x104) is 0x104, which makes the first read compute the value.
     */
    private short VFLG$hp_symbols = 769;
    private short VFLG$_$93 = 781;
    private short VFLG$_$a3 = 781;
    private short VFLG$_$b3 = 781;
    private short VFLG$_$c3 = 781;
    private short VFLG$_$d3 = 781;
    private short VFLG$_$e3 = 781;
    private short VFLG$_$f3 = 781;
    private short VFLG$_$g3 = 781;
    public  short VFLG$HUDLayer$$content$ol$3 = 781;
    public  short VFLG$HUDLayer$$width$ol$1 = 781;
    /**
     * Flags of imp; the invalidations of _$z3, _$A3 and content$ol$4 return early in the second
     * phase while (VFLG$imp & 5) is 4.
     */
    public short VFLG$imp = 1;
    private short VFLG$_$o3 = 781;
    private short VFLG$_$p3 = 781;
    private short VFLG$_$z3 = 781;
    private short VFLG$_$A3 = 781;
    public short VFLG$HUDLayer$$width$ol$2 = 781;
    public short VFLG$HUDLayer$$content$ol$4 = 781;
    private short VFLG$_$33 = 781;
    /**
     * The three display groups, each assigned once by its applyDefaults$ case and read back
     * through a plain getter with no recomputation.
     */
    @ScriptPrivate
    @SourceName("hp_Bar")
    private Group $hp_Bar;
    @ScriptPrivate
    @SourceName("pointBar")
    private Group $pointBar;
    @ScriptPrivate
    @SourceName("hud")
    private Group $hud;
    /**
     * Cached constants for the first rectangle, matched to it through the init map in get$_$f3:
     * _$93 and _$a3 are its x and y (5), _$b3 its height (32), _$c3 and _$d3 its arc height and
     * arc width (10), and _$e3 its opacity (0.7).
     */
    @ScriptPrivate
    @SourceName("_$93")
    private float $_$93;
    @ScriptPrivate
    @SourceName("_$a3")
    private float $_$a3;
    @ScriptPrivate
    @SourceName("_$b3")
    private float $_$b3;
    @ScriptPrivate
    @SourceName("_$c3")
    private float $_$c3;
    @ScriptPrivate
    @SourceName("_$d3")
    private float $_$d3;
    @ScriptPrivate
    @SourceName("_$e3")
    private float $_$e3;
    /**
     * Element 0 of content$ol$3; set by size$HUDLayer$$content$ol$3 and refreshed inside
     * invalidate$_$f3.
     */
    @ScriptPrivate
    @SourceName("_$f3")
    private Rectangle $_$f3;
    @ScriptPrivate
    @SourceName("_$g3")
    private float $_$g3;
    /**
     * Lowest part slot touched by the change being collected for content$ol$3: 0 for the
     * rectangle, 2 for the symbols.
     */
    @ScriptPrivate
    @SourceName("_$r3")
    private int $_$r3 = -1000;
    /**
     * Highest part slot touched by the change being collected; a negative value means no change is
     * open, and it is reset to -1000 when the last pending part completes.
     */
    @ScriptPrivate
    @SourceName("_$s3")
    private int $_$s3 = -1000;
    /**
     * Number of parts that have sent a first-phase invalidation but not yet the matching second
     * phase; while it is above zero, the elem and size methods read the parts live instead of from
     * the caches.
     */
    @ScriptPrivate
    @SourceName("_$t3")
    private int $_$t3 = 0;
    /**
     * Net change in element count gathered during the open change, taken from the symbol count
     * difference in invalidate$_$p3.
     */
    @ScriptPrivate
    @SourceName("_$v3")
    private int $_$v3 = 0;
    /**
     * Start position in content$ol$3 of the range reported when the open change completes.
     */
    @ScriptPrivate
    @SourceName("_$w3")
    private int $_$w3 = 0;
    /**
     * Exclusive end position of that range: 1 when the rectangle alone is touched, 2 plus the
     * cached symbol count when the symbols are.
     */
    @ScriptPrivate
    @SourceName("_$x3")
    private int $_$x3 = 0;
    /**
     * True while a part is recomputed inside an invalidation, so the invalidations that
     * recomputation causes do not update the range fields a second time.
     */
    @ScriptPrivate
    @SourceName("_$y3")
    private boolean $_$y3 = false;
    /**
     * Element 1 of content$ol$3, cached by size$HUDLayer$$content$ol$3 in the same way as _$f3.
     */
    @ScriptPrivate
    @SourceName("_$o3")
    private Rectangle $_$o3;
    /**
     * Starts as the shared empty sequence; get$_$p3 replaces it with a SequenceRef on its first
     * read.
     */
    @ScriptPrivate
    @SourceName("_$p3")
    private Sequence<? extends ImageView> $_$p3 = (Sequence) TypeInfo.getTypeInfo().emptySequence;
    /**
     * Cached number of hp symbols, so content positions 2 through 1 + _$q3 map to symbols.
     */
    @ScriptPrivate
    @SourceName("_$q3")
    private int $_$q3 = 0;
    /**
     * Cached size of content$ol$3 (2 plus the symbol count), returned by the size method when no
     * change is pending.
     */
    @ScriptPrivate
    @SourceName("_$u3")
    private int $_$u3 = -1000;
    /**
     * Stays the shared empty sequence until get$ wraps it in a SequenceRef; its elements are
     * served by elem$HUDLayer$$content$ol$3, not from this field.
     */
    @ScriptPrivate
    @SourceName("$content$ol$3")
    public Sequence<? extends Node> $HUDLayer$$content$ol$3 = (Sequence) TypeInfo.getTypeInfo().emptySequence;
    /**
     * imp's status as read for the first width; its onReplace moves the hp dependency from the old
     * status to the new one.
     */
    @ScriptPrivate
    @SourceName("_$z3")
    private Status $_$z3;
    /**
     * hp times 35 taken from _$z3; the first rectangle's width is bound to it, so for hp 3 it
     * holds 105.
     */
    @ScriptPrivate
    @SourceName("$width$ol$1")
    public float $HUDLayer$$width$ol$1;
    /**
     * A second copy of imp's status, with its own hp registration, feeding width$ol$2.
     */
    @ScriptPrivate
    @SourceName("_$A3")
    private Status $_$A3;
    @ScriptPrivate
    @SourceName("$width$ol$2")
    public float $HUDLayer$$width$ol$2;
    /**
     * Text for the point label: an "x" followed by imp's score, or "x0" when imp is null.
     */
    @ScriptPrivate
    @SourceName("$content$ol$4")
    public String $HUDLayer$$content$ol$4 = "";
    /**
     * Dependency slot numbers. DEP$_$z3$_$hp and DEP$_$A3$_$hp label the two hp registrations made
     * by the onReplace methods; the Color slots label the registrations made in initVars$.
     */
    private static int DCNT$ = -1;
    public static int DEP$_$z3$_$hp;
    public static int DEP$_$A3$_$hp;
    public static int DEP$Color$_$BLACK;
    public static int DEP$Color$_$TRANSPARENT;
    /**
     * Init maps from variable index to the case number used by the object-literal loops; the
     * static blocks of the rectangle class in get$_$f3 and of the text class in applyDefaults$
     * fill them.
     */
    static short[] MAP$Rectangle$ObjLit$26;
    static short[] MAP$Text$ObjLit$29;
	/**
	 * Starts as ""; the script object's applyDefaults$ fills it, and __DIR__ is derived from it.
	 */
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
	/**
	 * The single script-level object that holds __FILE__ and __DIR__, created when this class is
	 * initialized.
	 */
	public static HUDLayer$Script $script$torvonix$layers$HUDLayer$ = new HUDLayer$Script(false);

    /**
     * Passes a change of the hp symbol sequence on to the _$p3 view and to direct dependents, but
     * only once bit 0x10 of its flags is set; before that nothing is forwarded.
     */
    private void invalidate$hp_symbols(int startPos, int endPos, int newLength, int phase$) {
        if ((VFLG$hp_symbols & 0x10) == 16) {
            invalidate$_$p3(startPos, endPos, newLength, phase$);
            notifyDependents$(VOFF$hp_symbols, startPos, endPos, newLength, phase$);
        }
    }

    /**
     * Plain field read; returns null until case -26 of applyDefaults$ has built the group.
     */
    private Group get$hp_Bar() {
        return this.$hp_Bar;
    }

    private Group get$pointBar() {
        return this.$pointBar;
    }

    private Group get$hud() {
        return this.$hud;
    }

    /**
     * Returns 5 (the rectangle's x) through a lazy cache. Traced from the start flags 781: (781 &
     * 0x18) is 8, so the first branch is skipped, and (781 & 0x104) is 260, so the value is
     * computed. The final store clears bit 4, so later reads return the field until an
     * invalidation sets bit 4 again.
     */
    private float get$_$93() {
        // Not initialized yet: the read is recorded in bit 0x400, which the applyDefaults$ cases
        // test through the 0x440 mask, and the stored field is returned without computing.
        if ((VFLG$_$93 & 0x18) == 0) {
            VFLG$_$93 |= 0x400;
        } else if ((VFLG$_$93 & 0x104) == 260) {
            int flags$ = VFLG$_$93;
            // -25 is ~0x18, so both 0x18 bits are cleared while the value is computed.
            VFLG$_$93 = (short)(VFLG$_$93 & -25);
            float $value = 5.0f;
            VFLG$_$93 |= 0x200;
            // State bits of 4 mean a first-phase invalidation is in progress (65 >> 4 is 4). The
            // value is then returned without caching and the old flags are restored, so it is
            // computed again after the second phase.
            if ((VFLG$_$93 & 5) == 4) {
                VFLG$_$93 = (short) flags$;
                return $value;
            }
            // & -8 | 25 replaces the state bits with 1 and sets 0x18, so the stored field counts
            // as valid and initialized.
            VFLG$_$93 = (short)(VFLG$_$93 & -8 | 25);
            this.$_$93 = $value;
        }
        return this.$_$93;
    }

    /**
     * Two-phase invalidation that runs only when the current state bits are a subset of the phase.
     * From state 1, phase 65 passes (1 & 65 is 1) and leaves state 4; a second 65 fails (4 & 65 is
     * 0); then 92 passes (4 & 92 is 4) and leaves state 5.
     */
    private void invalidate$_$93(int phase$) {
        int flags$ = VFLG$_$93 & 7;
        boolean doNotify$ = (flags$ & phase$) == flags$;
        if (doNotify$) {
            VFLG$_$93 = (short)(VFLG$_$93 & -8 | phase$ >> 4);
            // -35 is ~0x22, so bits 0x02 and 0x20 are removed before the phase is passed on; the
            // first rectangle is then invalidated because it reads this value.
            phase$ &= -35;
            notifyDependents$(VOFF$_$93, phase$);
            invalidate$_$f3(phase$);
        }
    }

    /**
     * Same lazy scheme as get$_$93, giving 5 for the rectangle's y.
     */
    private float get$_$a3() {
        if ((VFLG$_$a3 & 0x18) == 0) {
            VFLG$_$a3 |= 0x400;
        } else if ((VFLG$_$a3 & 0x104) == 260) {
            int flags$ = VFLG$_$a3;
            VFLG$_$a3 = (short)(VFLG$_$a3 & -25);
            float $value = 5.0f;
            VFLG$_$a3 |= 0x200;
            if ((VFLG$_$a3 & 5) == 4) {
                VFLG$_$a3 = (short) flags$;
                return $value;
            }
            VFLG$_$a3 = (short)(VFLG$_$a3 & -8 | 25);
            this.$_$a3 = $value;
        }
        return this.$_$a3;
    }

    /**
     * Same two-phase rule as invalidate$_$93; the change reaches _$f3.
     */
    private void invalidate$_$a3(int phase$) {
        int flags$ = VFLG$_$a3 & 7;
        boolean doNotify$ = (flags$ & phase$) == flags$;
        if (doNotify$) {
            VFLG$_$a3 = (short)(VFLG$_$a3 & -8 | phase$ >> 4);
            phase$ &= -35;
            notifyDependents$(VOFF$_$a3, phase$);
            invalidate$_$f3(phase$);
        }
    }

    /**
     * Same lazy scheme, giving 32 for the rectangle's height.
     */
    private float get$_$b3() {
        if ((VFLG$_$b3 & 0x18) == 0) {
            VFLG$_$b3 |= 0x400;
        } else if ((VFLG$_$b3 & 0x104) == 260) {
            int flags$ = VFLG$_$b3;
            VFLG$_$b3 = (short)(VFLG$_$b3 & -25);
            float $value = 32.0f;
            VFLG$_$b3 |= 0x200;
            if ((VFLG$_$b3 & 5) == 4) {
                VFLG$_$b3 = (short) flags$;
                return $value;
            }
            VFLG$_$b3 = (short)(VFLG$_$b3 & -8 | 25);
            this.$_$b3 = $value;
        }
        return this.$_$b3;
    }

    private void invalidate$_$b3(int phase$) {
        int flags$ = VFLG$_$b3 & 7;
        boolean doNotify$ = (flags$ & phase$) == flags$;
        if (doNotify$) {
            VFLG$_$b3 = (short)(VFLG$_$b3 & -8 | phase$ >> 4);
            phase$ &= -35;
            notifyDependents$(VOFF$_$b3, phase$);
            invalidate$_$f3(phase$);
        }
    }

    /**
     * Same lazy scheme, giving 10 for the rectangle's arc height.
     */
    private float get$_$c3() {
        if ((VFLG$_$c3 & 0x18) == 0) {
            VFLG$_$c3 |= 0x400;
        } else if ((VFLG$_$c3 & 0x104) == 260) {
            int flags$ = VFLG$_$c3;
            VFLG$_$c3 = (short)(VFLG$_$c3 & -25);
            float $value = 10.0f;
            VFLG$_$c3 |= 0x200;
            if ((VFLG$_$c3 & 5) == 4) {
                VFLG$_$c3 = (short) flags$;
                return $value;
            }
            VFLG$_$c3 = (short)(VFLG$_$c3 & -8 | 25);
            this.$_$c3 = $value;
        }
        return this.$_$c3;
    }

    private void invalidate$_$c3(int phase$) {
        int flags$ = VFLG$_$c3 & 7;
        boolean doNotify$ = (flags$ & phase$) == flags$;
        if (doNotify$) {
            VFLG$_$c3 = (short)(VFLG$_$c3 & -8 | phase$ >> 4);
            phase$ &= -35;
            notifyDependents$(VOFF$_$c3, phase$);
            invalidate$_$f3(phase$);
        }
    }

    /**
     * Same lazy scheme, giving 10 for the rectangle's arc width.
     */
    private float get$_$d3() {
        if ((VFLG$_$d3 & 0x18) == 0) {
            VFLG$_$d3 |= 0x400;
        } else if ((VFLG$_$d3 & 0x104) == 260) {
            int flags$ = VFLG$_$d3;
            VFLG$_$d3 = (short)(VFLG$_$d3 & -25);
            float $value = 10.0f;
            VFLG$_$d3 |= 0x200;
            if ((VFLG$_$d3 & 5) == 4) {
                VFLG$_$d3 = (short) flags$;
                return $value;
            }
            VFLG$_$d3 = (short)(VFLG$_$d3 & -8 | 25);
            this.$_$d3 = $value;
        }
        return this.$_$d3;
    }

    private void invalidate$_$d3(int phase$) {
        int flags$ = VFLG$_$d3 & 7;
        boolean doNotify$ = (flags$ & phase$) == flags$;
        if (doNotify$) {
            VFLG$_$d3 = (short)(VFLG$_$d3 & -8 | phase$ >> 4);
            phase$ &= -35;
            notifyDependents$(VOFF$_$d3, phase$);
            invalidate$_$f3(phase$);
        }
    }

    /**
     * Same lazy scheme, giving 0.7 for the rectangle's opacity.
     */
    private float get$_$e3() {
        if ((VFLG$_$e3 & 0x18) == 0) {
            VFLG$_$e3 |= 0x400;
        } else if ((VFLG$_$e3 & 0x104) == 260) {
            int flags$ = VFLG$_$e3;
            VFLG$_$e3 = (short)(VFLG$_$e3 & -25);
            float $value = 0.7f;
            VFLG$_$e3 |= 0x200;
            if ((VFLG$_$e3 & 5) == 4) {
                VFLG$_$e3 = (short) flags$;
                return $value;
            }
            VFLG$_$e3 = (short)(VFLG$_$e3 & -8 | 25);
            this.$_$e3 = $value;
        }
        return this.$_$e3;
    }

    private void invalidate$_$e3(int phase$) {
        int flags$ = VFLG$_$e3 & 7;
        boolean doNotify$ = (flags$ & phase$) == flags$;
        if (doNotify$) {
            VFLG$_$e3 = (short)(VFLG$_$e3 & -8 | phase$ >> 4);
            phase$ &= -35;
            notifyDependents$(VOFF$_$e3, phase$);
            invalidate$_$f3(phase$);
        }
    }

    /**
     * Builds a new bound Rectangle only when the cached one was never valid or any of the six
     * input values differs from its cached field; otherwise it returns _$f3. Any RuntimeException
     * is handed to ErrorHandler.bindException and yields null.
     */
    private Rectangle get$_$f3() {
        Rectangle rectangle$;
        try {
            int flags$ = VFLG$_$f3;
            // The rectangle's width is bound to width$ol$1, so that variable gets its defaults
            // first while its 0x18 bits still read 8.
            if ((VFLG$HUDLayer$$width$ol$1 & 0x18) == 8) {
                applyDefaults$(VOFF$HUDLayer$$width$ol$1);
            }
            // Each old value is read from its field before the getter runs, because the getter may
            // overwrite that field; comparing the pair shows whether the input changed.
            float oldValue$ = this.$_$93;
            float newValue$ = get$_$93();
            float oldValue$2 = this.$_$a3;
            float newValue$2 = get$_$a3();
            float oldValue$3 = this.$_$b3;
            float newValue$3 = get$_$b3();
            float oldValue$4 = this.$_$c3;
            float newValue$4 = get$_$c3();
            float oldValue$5 = this.$_$d3;
            float newValue$5 = get$_$d3();
            float oldValue$6 = this.$_$e3;
            float newValue$6 = get$_$e3();
            // Reuse the cached rectangle only when it is valid and none of its inputs changed
            if (((flags$ & 0x10) == 0 || oldValue$ != newValue$ || oldValue$2 != newValue$2 || oldValue$3 != newValue$3 || oldValue$4 != newValue$4 || oldValue$5 != newValue$5 || oldValue$6 != newValue$6) ? true : false) {
                // Rectangle whose width follows the enclosing layer's width$ol$1: it subscribes in
                // initVars$ and answers on its own dependency slot in update$.
                @ScriptPrivate final class Rectangle$ObjLit$26 extends Rectangle implements FXObject {
                    private static int DCNT$ = -1;
                    public static int DEP$$_$$width$ol$1;

                    static {
                        // The cases of the init loop below follow this array's order: 1 for x
                        // through 6 for opacity.
                        HUDLayer.MAP$Rectangle$ObjLit$26 = FXBase.makeInitMap$(Rectangle$ObjLit$26.VCNT$(), new int[]{Rectangle.VOFF$x, Rectangle.VOFF$y, Rectangle.VOFF$height, Rectangle.VOFF$arcHeight, Rectangle.VOFF$arcWidth, Node.VOFF$opacity});
                    }

                    /**
                     * On recomputation it reads width$ol$1 from the enclosing layer, sends any
                     * exception from that read to ErrorHandler.bindException, and calls
                     * onReplace$width only when the value changed or was never valid.
                     */
                    public float get$width() {
                        if ((VFLG$width & 0x18) == 0) {
                            VFLG$width |= 0x400;
                        } else if ((VFLG$width & 0x104) == 260) {
                            int flags$ = VFLG$width;
                            VFLG$width = (short)(VFLG$width & -25);
                            float $value = 0.0f;
                            try {
                                $value = HUDLayer.this.get$HUDLayer$$width$ol$1();
                            } catch (RuntimeException e) {
                                ErrorHandler.bindException(e);
                            }
                            VFLG$width |= 0x200;
                            // While the state bits read 4, the value is returned uncached, as in
                            // get$_$93.
                            if ((VFLG$width & 5) == 4) {
                                VFLG$width = (short) flags$;
                                return $value;
                            }
                            float oldValue$ = this.$width;
                            VFLG$width = (short)(VFLG$width & -8 | 25);
                            if (oldValue$ != $value || (flags$ & 0x10) == 0) {
                                this.$width = $value;
                                onReplace$width(oldValue$, $value);
                            }
                        }
                        return this.$width;
                    }

                    /**
                     * Explicit assignment: the change is announced in two phases, 97 before the
                     * store and 94 after it, and nothing is announced when the value is unchanged
                     * and already valid.
                     */
                    public float set$width(float x$) {
                        restrictSet$(VFLG$width);
                        VFLG$width |= 0x200;
                        float oldValue$ = this.$width;
                        int flags$ = VFLG$width;
                        VFLG$width |= 24;
                        if (oldValue$ != x$ || (flags$ & 0x10) == 0) {
                            invalidate$width(97);
                            this.$width = x$;
                            invalidate$width(94);
                            onReplace$width(oldValue$, x$);
                        }
                        // The state bits end at 1 whether or not the value changed.
                        VFLG$width = (short)(VFLG$width & -8 | 1);
                        return this.$width;
                    }

                    /**
                     * Handles the width variable only: it invalidates in both phases and, if the
                     * width was already requested (0x440), reads it at once. Every other variable
                     * goes to Rectangle.
                     */
                    public void applyDefaults$(int varNum$) {
                        if (varTestBits$(varNum$, 56, 8)) {
                            if (Rectangle.VOFF$width == varNum$) {
                                invalidate$width(65);
                                invalidate$width(92);
                                if ((VFLG$width & 0x440) != 0) {
                                    get$width();
                                    return;
                                }
                                return;
                            }
                            super.applyDefaults$(varNum$);
                        }
                    }

                    /**
                     * Registers this rectangle in slot DEP$$_$$width$ol$1 for changes of the
                     * layer's width$ol$1; update$ routes those changes to invalidate$width.
                     */
                    public void initVars$() {
                        super.initVars$();
                        FXBase.addDependent$(HUDLayer.this, HUDLayer.VOFF$HUDLayer$$width$ol$1, this, DEP$$_$$width$ol$1);
                    }

                    /**
                     * Reserves one dependency slot after Rectangle's own. If Rectangle.DCNT$()
                     * returned 10, the count would become 11 and the slot would be 10, which
                     * update$ sees as depNum$ - DCNT$ = -1.
                     */
                    public static int DCNT$() {
                        if (DCNT$ == -1) {
                            int count = Rectangle.DCNT$() + 1;
                            DCNT$ = count;
                            DEP$$_$$width$ol$1 = count - 1;
                        }
                        return DCNT$;
                    }

                    /**
                     * Slot -1 is the width binding; a notice on that slot from any object other
                     * than the enclosing layer returns false, and every other slot goes to
                     * Rectangle.
                     */
                    public boolean update$(FXObject obj$, int depNum$, int startPos$, int endPos$, int newLength$, int phase$) {
                        switch (depNum$ - DCNT$) {
                            case -1:
                                if (obj$ != HUDLayer.this) {
                                    return false;
                                }
                                invalidate$width(phase$);
                                return true;
                            default:
                                return super.update$(obj$, depNum$, startPos$, endPos$, newLength$, phase$);
                        }
                    }

                    /**
                     * Full construction. get$_$f3 instead uses the boolean constructor and runs
                     * initVars$, the init loop and complete$ itself.
                     */
                    public Rectangle$ObjLit$26() {
                        this(false);
                        initialize$(false);
                    }

                    public Rectangle$ObjLit$26(boolean dummy) {
                        super(dummy);
                        DCNT$();
                        // Keeps only bit 64 of the inherited width flags and sets 0x301, so the
                        // width starts with no 0x18 bits.
                        this.VFLG$width = (short)(this.VFLG$width & 64 | 769);
                    }
                }
                Rectangle$ObjLit$26 objectLiteral$1 = new Rectangle$ObjLit$26(true);
                objectLiteral$1.initVars$();
                // Each of the six variables that get a literal value has all its flag bits cleared
                // and bit 8 set before the loop runs.
                objectLiteral$1.varChangeBits$(Rectangle.VOFF$x, -1, 8);
                objectLiteral$1.varChangeBits$(Rectangle.VOFF$y, -1, 8);
                objectLiteral$1.varChangeBits$(Rectangle.VOFF$height, -1, 8);
                objectLiteral$1.varChangeBits$(Rectangle.VOFF$arcHeight, -1, 8);
                objectLiteral$1.varChangeBits$(Rectangle.VOFF$arcWidth, -1, 8);
                objectLiteral$1.varChangeBits$(Node.VOFF$opacity, -1, 8);
                // Visits every variable of the rectangle: mapped ones take this method's input
                // values, and the rest, width included, reach applyDefaults$, which installs the
                // width binding.
                int varCount = objectLiteral$1.count$();
                short[] map$ = GETMAP$Rectangle$ObjLit$26();
                for (int index = 0; index < varCount; index++) {
                    objectLiteral$1.varChangeBits$(index, 0, 8);
                    switch (map$[index]) {
                        case 1:
                            objectLiteral$1.set$x(newValue$);
                            break;
                        case 2:
                            objectLiteral$1.set$y(newValue$2);
                            break;
                        case 3:
                            objectLiteral$1.set$height(newValue$3);
                            break;
                        case 4:
                            objectLiteral$1.set$arcHeight(newValue$4);
                            break;
                        case 5:
                            objectLiteral$1.set$arcWidth(newValue$5);
                            break;
                        case 6:
                            objectLiteral$1.set$opacity(newValue$6);
                            break;
                        default:
                            objectLiteral$1.applyDefaults$(index);
                            break;
                    }
                }
                // complete$ runs after every variable is set; the callers, not this method, store
                // the result in _$f3.
                objectLiteral$1.complete$();
                rectangle$ = objectLiteral$1;
            } else {
                rectangle$ = this.$_$f3;
            }
        } catch (RuntimeException $$e$) {
            ErrorHandler.bindException($$e$);
            rectangle$ = null;
        }
        return rectangle$;
    }

    /**
     * Invalidates the first rectangle and folds the change into the open content$ol$3 change as
     * slot 0, covering positions 0 to 1.
     */
    private void invalidate$_$f3(int phase$) {
        int flags$ = VFLG$_$f3 & 7;
        boolean doNotify$ = (flags$ & phase$) == flags$;
        // In the second phase the call returns while any of the six inputs still has state 4, so
        // the rectangle is rebuilt once, when the last input's second phase arrives.
        if ((phase$ & 8) == 8 && ((VFLG$_$93 & 5) == 4 || (VFLG$_$a3 & 5) == 4 || (VFLG$_$b3 & 5) == 4 || (VFLG$_$c3 & 5) == 4 || (VFLG$_$d3 & 5) == 4 || (VFLG$_$e3 & 5) == 4)) {
            return;
        }
        if (doNotify$) {
            VFLG$_$f3 = (short)(VFLG$_$f3 & -8 | phase$ >> 4);
            phase$ &= -35;
            // Bit 0x80 of content$ol$3 is set by its size method, so nothing is collected before
            // the content has been sized; _$y3 blocks re-entry during the rebuild below.
            if ((VFLG$HUDLayer$$content$ol$3 & 0x80) == 128) {
                if (!this.$_$y3) {
                    if ((phase$ & 8) == 0) {
                        // No change is open: start one covering positions 0 to 1 with no length
                        // change, and send the first-phase notice for the content upward.
                        if (this.$_$s3 < 0) {
                            assert this.$_$s3 == -1000;
                            assert this.$_$t3 == 0;
                            this.$_$r3 = 0;
                            this.$_$s3 = 0;
                            this.$_$t3 = 1;
                            this.$_$v3 = 0;
                            this.$_$w3 = 0;
                            this.$_$x3 = this.$_$w3 + 1;
                            invalidate$HUDLayer$$content$ol$3(0, -1000, -1000, 65);
                        } else {
                            this.$_$t3++;
                            if (0 < this.$_$r3) {
                                this.$_$w3 = 0;
                                this.$_$r3 = 0;
                            }
                            if (0 > this.$_$s3) {
                                this.$_$x3 = 1;
                                this.$_$s3 = 0;
                            }
                        }
                    } else {
                        // Second phase: one pending part finishes, the rectangle is rebuilt and
                        // cached with valid flags, and the _$y3 guard keeps its own invalidations
                        // out.
                        assert 0 >= this.$_$r3 && 0 <= this.$_$s3;
                        assert this.$_$t3 > 0;
                        this.$_$t3--;
                        this.$_$y3 = true;
                        this.$_$f3 = get$_$f3();
                        VFLG$_$f3 = (short)(VFLG$_$f3 & -8 | 25);
                        this.$_$y3 = false;
                        // Once the last pending part has finished, the range is closed and
                        // reported. For the rectangle alone, w3 0, x3 1 and v3 0 give (0, 1, 1):
                        // one element replaced by one.
                        if (this.$_$t3 == 0) {
                            this.$_$s3 = -1000;
                            invalidate$HUDLayer$$content$ol$3(this.$_$w3, this.$_$x3, this.$_$v3 + (this.$_$x3 - this.$_$w3), 92);
                        }
                    }
                }
            }
        }
    }

    /**
     * Same lazy scheme as get$_$93 with the value 5, which _$o3 depends on.
     */
    private float get$_$g3() {
        if ((VFLG$_$g3 & 0x18) == 0) {
            VFLG$_$g3 |= 0x400;
        } else if ((VFLG$_$g3 & 0x104) == 260) {
            int flags$ = VFLG$_$g3;
            VFLG$_$g3 = (short)(VFLG$_$g3 & -25);
            float $value = 5.0f;
            VFLG$_$g3 |= 0x200;
            if ((VFLG$_$g3 & 5) == 4) {
                VFLG$_$g3 = (short) flags$;
                return $value;
            }
            VFLG$_$g3 = (short)(VFLG$_$g3 & -8 | 25);
            this.$_$g3 = $value;
        }
        return this.$_$g3;
    }

    /**
     * Same two-phase rule; the change goes to _$o3.
     */
    private void invalidate$_$g3(int phase$) {
        int flags$ = VFLG$_$g3 & 7;
        boolean doNotify$ = (flags$ & phase$) == flags$;
        if (doNotify$) {
            VFLG$_$g3 = (short)(VFLG$_$g3 & -8 | phase$ >> 4);
            phase$ &= -35;
            notifyDependents$(VOFF$_$g3, phase$);
            invalidate$_$o3(phase$);
        }
    }

    /**
     * The first read with bit 0x100 set sizes the view and, if it is still empty, replaces it with
     * a SequenceRef that reads through this layer at VOFF$_$p3.
     */
    private Sequence<? extends ImageView> get$_$p3() {
        if ($_$p3 == TypeInfo.getTypeInfo().emptySequence && (VFLG$_$p3 & 0x100) == 256) {
            size$_$p3();
            if ($_$p3 == TypeInfo.getTypeInfo().emptySequence) {
                $_$p3 = (Sequence) new SequenceRef(TypeInfo.getTypeInfo(), this, VOFF$_$p3);
            }
        }
        return $_$p3;
    }

    /**
     * Makes sure the view has been sized once, then reads the element directly from hp_symbols.
     */
    private ImageView elem$_$p3(int pos$) {
        if ((VFLG$_$p3 & 0x80) == 0) {
            size$_$p3();
        }
        return elem$hp_symbols(pos$);
    }

    /**
     * The size always comes from hp_symbols. The first call also marks the view (0x98) and
     * announces the whole range; with 3 symbols the second notice is (0, 0, 3), meaning nothing
     * removed at 0 and three inserted.
     */
    private int size$_$p3() {
        int symbolCount = size$hp_symbols();
        if ((VFLG$_$p3 & 0x80) == 0) {
            VFLG$_$p3 |= 0x98;
            invalidate$_$p3(0, -1000, -1000, 65);
            invalidate$_$p3(0, 0, symbolCount, 92);
        }
        return symbolCount;
    }

    // Forwards changes of the hp symbol sequence into the combined content sequence,
    // where the symbols follow the two rectangles (offset 2).
    private void invalidate$_$p3(int startPos$, int endPos$, int newLength$, int phase$) {
        // Acts only once the view is marked (bit 0x10). The range handling mirrors
        // invalidate$_$f3, with slot 2 and the end placed after the cached symbols.
        if ((VFLG$_$p3 & 0x10) == 16) {
            if ((VFLG$HUDLayer$$content$ol$3 & 0x80) == 128 && !$_$y3) {
                if ((phase$ & 8) == 0) {
                    // Opening a change here sets the range from 2 to the end of the cached
                    // symbols; with 3 symbols cached, w3 is 2 and x3 is 5.
                    if ($_$s3 < 0) {
                        assert $_$s3 == -1000;
                        assert $_$t3 == 0;
                        $_$s3 = 2;
                        $_$r3 = 2;
                        $_$t3 = 1;
                        $_$v3 = 0;
                        $_$w3 = 2;
                        $_$x3 = $_$w3 + $_$q3;
                        invalidate$HUDLayer$$content$ol$3(0, -1000, -1000, 65);
                    } else {
                        // Another part already opened the change: count this one, and extend the
                        // start down to 2 or the end up to after the symbols as needed.
                        $_$t3++;
                        if (2 < $_$r3) {
                            $_$w3 = 2;
                            $_$r3 = 2;
                        }
                        if (2 > $_$s3) {
                            $_$x3 = 2 + $_$q3;
                            $_$s3 = 2;
                        }
                    }
                } else {
                    assert 2 >= $_$r3 && 2 <= $_$s3;
                    assert $_$t3 > 0;
                    $_$t3--;
                    // The symbol count is read again under the guard. Its difference from the old
                    // count goes into both the cached total size and the open range's length
                    // change; going from 3 to 4 symbols adds 1 to each.
                    int oldLen = $_$q3;
                    $_$y3 = true;
                    $_$q3 = size$_$p3();
                    VFLG$_$p3 = (short) (VFLG$_$p3 & ~7 | 0x19);
                    $_$y3 = false;
                    int newLen = $_$q3;
                    $_$u3 += newLen - oldLen;
                    $_$v3 += newLen - oldLen;
                    if ($_$t3 == 0) {
                        // If only the symbols were touched, the incoming range is shifted by w3
                        // (2) and passed on. An insertion of one element at index 1, (1, 1, 1),
                        // becomes (3, 3, 1), and an end of -1000 stays -1000.
                        if ($_$s3 == 2 && $_$r3 == 2) {
                            $_$s3 = -1000;
                            // A negative start is reported as (-1000, -1000, 0).
                            if (startPos$ < 0) {
                                invalidate$HUDLayer$$content$ol$3(-1000, -1000, 0, 92);
                            } else {
                                invalidate$HUDLayer$$content$ol$3($_$w3 + startPos$,
                                        endPos$ == -1000 ? -1000 : $_$w3 + endPos$, newLength$, 92);
                            }
                        } else {
                            // With the rectangle also in the range, the whole span is reported
                            // with its new length. For example, w3 0, x3 5 and v3 +1 give (0, 5,
                            // 6).
                            $_$s3 = -1000;
                            invalidate$HUDLayer$$content$ol$3($_$w3, $_$x3, $_$v3 + ($_$x3 - $_$w3), 92);
                        }
                    }
                }
            }
            // Direct dependents of the view get the unshifted range, apart from the content
            // bookkeeping.
            notifyDependents$(VOFF$_$p3, startPos$, endPos$, newLength$, phase$);
        }
    }

    /**
     * Same lazy SequenceRef wrapping as get$_$p3, applied to the combined hp bar content.
     */
    public Sequence<? extends Node> get$HUDLayer$$content$ol$3() {
        if ($HUDLayer$$content$ol$3 == TypeInfo.getTypeInfo().emptySequence
                && (VFLG$HUDLayer$$content$ol$3 & 0x100) == 256) {
            size$HUDLayer$$content$ol$3();
            if ($HUDLayer$$content$ol$3 == TypeInfo.getTypeInfo().emptySequence) {
                $HUDLayer$$content$ol$3 = (Sequence) new SequenceRef(TypeInfo.getTypeInfo(), this,
                        VOFF$HUDLayer$$content$ol$3);
            }
        }
        return $HUDLayer$$content$ol$3;
    }

    /**
     * Maps a position to its part: 0 to the rectangle, 1 to the second node, 2 up to 1 + the
     * symbol count to symbol pos - 2, and anything else to null. With 3 symbols, position 4
     * returns symbol 2 and position 5 returns null.
     */
    public Node elem$HUDLayer$$content$ol$3(int pos$) {
        if (pos$ < 0) {
            return null;
        }
        if ((VFLG$HUDLayer$$content$ol$3 & 0x80) == 0) {
            size$HUDLayer$$content$ol$3();
        }
        int start = 0;
        int next = 0;
        // No change pending: the cached parts and the cached symbol count are read.
        if ($_$t3 == 0) {
            if (pos$ < ++next) {
                return $_$f3;
            }
            start = next;
            if (pos$ < ++next) {
                return $_$o3;
            }
            start = next;
            next += $_$q3;
            if (pos$ < next) {
                return elem$_$p3(pos$ - start);
            }
            start = next;
        } else {
            // During a change, a part whose state bit 4 is set is recomputed on the spot, and the
            // live symbol count is used.
            if (pos$ < ++next) {
                return (VFLG$_$f3 & 4) == 4 ? get$_$f3() : $_$f3;
            }
            start = next;
            if (pos$ < ++next) {
                return (VFLG$_$o3 & 4) == 4 ? get$_$o3() : $_$o3;
            }
            start = next;
            next += size$_$p3();
            if (pos$ < next) {
                return elem$_$p3(pos$ - start);
            }
            start = next;
        }
        return null;
    }

    /**
     * The first call computes and caches all three parts, stores the size, marks the content as
     * sized (0x98) and announces an insertion of size elements at 0; with 3 symbols that is (0, 0,
     * 5). Later calls return the cached size, or 2 plus the live symbol count during a change.
     */
    public int size$HUDLayer$$content$ol$3() {
        if ((VFLG$HUDLayer$$content$ol$3 & 0x80) == 0) {
            $_$f3 = get$_$f3();
            VFLG$_$f3 = (short) (VFLG$_$f3 & ~7 | 0x19);
            $_$o3 = get$_$o3();
            VFLG$_$o3 = (short) (VFLG$_$o3 & ~7 | 0x19);
            $_$q3 = size$_$p3();
            VFLG$_$p3 = (short) (VFLG$_$p3 & ~7 | 0x19);
            int size = 2 + $_$q3;
            VFLG$HUDLayer$$content$ol$3 |= 0x98;
            $_$u3 = size;
            invalidate$HUDLayer$$content$ol$3(0, -1000, -1000, 65);
            invalidate$HUDLayer$$content$ol$3(0, 0, size, 92);
            return size;
        }
        return $_$t3 == 0 ? $_$u3 : 2 + size$_$p3();
    }

    /**
     * Content changes reach dependents, such as the hp bar group, only after bit 0x10 is set.
     */
    public void invalidate$HUDLayer$$content$ol$3(int startPos$, int endPos$, int newLength$, int phase$) {
        if ((VFLG$HUDLayer$$content$ol$3 & 0x10) == 16) {
            notifyDependents$(VOFF$HUDLayer$$content$ol$3, startPos$, endPos$, newLength$, phase$);
        }
    }

    // Lazily evaluated bound properties
    private Status get$_$z3() {
        // Reads imp's status lazily, giving null when imp is null; a new or changed value goes
        // through onReplace$_$z3 so the hp registration follows the current status.
        if ((VFLG$_$z3 & 0x18) == 0) {
            VFLG$_$z3 |= 0x400;
        } else if ((VFLG$_$z3 & 0x104) == 260) {
            int varFlags$ = VFLG$_$z3;
            VFLG$_$z3 = (short) (VFLG$_$z3 & ~0x18 | 0);
            Status varNewValue$ = get$imp() != null ? get$imp().get$status() : null;
            VFLG$_$z3 |= 0x200;
            if ((VFLG$_$z3 & 5) == 4) {
                VFLG$_$z3 = (short) varFlags$;
                return varNewValue$;
            }
            Status varOldValue$ = $_$z3;
            VFLG$_$z3 = (short) (VFLG$_$z3 & ~7 | 0x19);
            if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                $_$z3 = varNewValue$;
                onReplace$_$z3(varOldValue$, varNewValue$);
            }
        }
        return $_$z3;
    }

    /**
     * Same two-phase rule, plus a second-phase return while imp is still at state 4; the change
     * then reaches width$ol$1.
     */
    private void invalidate$_$z3(int phase$) {
        int varState$ = VFLG$_$z3 & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            if ((phase$ & 8) == 8 && (VFLG$imp & 5) == 4) {
                return;
            }
            VFLG$_$z3 = (short) (VFLG$_$z3 & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$_$z3, phase$);
            invalidate$HUDLayer$$width$ol$1(phase$);
        }
    }

    /**
     * Moves this layer's registration in slot DEP$_$z3$_$hp from the old status's hp variable to
     * the new one's; get$_$z3 passes null here whenever imp is null.
     */
    private void onReplace$_$z3(Status varOldValue$, Status varNewValue$) {
        int hpOffset = Status.VOFF$hp;
        FXBase.switchDependence$(this, varOldValue$, hpOffset, varNewValue$, hpOffset, DEP$_$z3$_$hp);
    }

    /**
     * hp times 35 as a float, or 0 while the status is null; for hp 4 it gives 140. Unlike _$z3,
     * it stores the result without comparing to the old value and without an onReplace.
     */
    public float get$HUDLayer$$width$ol$1() {
        if ((VFLG$HUDLayer$$width$ol$1 & 0x18) == 0) {
            VFLG$HUDLayer$$width$ol$1 |= 0x400;
        } else if ((VFLG$HUDLayer$$width$ol$1 & 0x104) == 260) {
            int varFlags$ = VFLG$HUDLayer$$width$ol$1;
            VFLG$HUDLayer$$width$ol$1 = (short) (VFLG$HUDLayer$$width$ol$1 & ~0x18 | 0);
            float varNewValue$ = (get$_$z3() != null ? get$_$z3().get$hp() : 0) * 35;
            VFLG$HUDLayer$$width$ol$1 |= 0x200;
            if ((VFLG$HUDLayer$$width$ol$1 & 5) == 4) {
                VFLG$HUDLayer$$width$ol$1 = (short) varFlags$;
                return varNewValue$;
            }
            VFLG$HUDLayer$$width$ol$1 = (short) (VFLG$HUDLayer$$width$ol$1 & ~7 | 0x19);
            $HUDLayer$$width$ol$1 = varNewValue$;
        }
        return $HUDLayer$$width$ol$1;
    }

    /**
     * Returns in the second phase while _$z3 is still at state 4, so the width is invalidated only
     * after its status input.
     */
    public void invalidate$HUDLayer$$width$ol$1(int phase$) {
        int varState$ = VFLG$HUDLayer$$width$ol$1 & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            if ((phase$ & 8) == 8 && (VFLG$_$z3 & 5) == 4) {
                return;
            }
            VFLG$HUDLayer$$width$ol$1 = (short) (VFLG$HUDLayer$$width$ol$1 & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$HUDLayer$$width$ol$1, phase$);
        }
    }

    /**
     * Same computation as get$_$z3, but kept in its own field with its own hp slot, DEP$_$A3$_$hp.
     */
    private Status get$_$A3() {
        if ((VFLG$_$A3 & 0x18) == 0) {
            VFLG$_$A3 |= 0x400;
        } else if ((VFLG$_$A3 & 0x104) == 260) {
            int varFlags$ = VFLG$_$A3;
            VFLG$_$A3 = (short) (VFLG$_$A3 & ~0x18 | 0);
            Status varNewValue$ = get$imp() != null ? get$imp().get$status() : null;
            VFLG$_$A3 |= 0x200;
            if ((VFLG$_$A3 & 5) == 4) {
                VFLG$_$A3 = (short) varFlags$;
                return varNewValue$;
            }
            Status varOldValue$ = $_$A3;
            VFLG$_$A3 = (short) (VFLG$_$A3 & ~7 | 0x19);
            if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                $_$A3 = varNewValue$;
                onReplace$_$A3(varOldValue$, varNewValue$);
            }
        }
        return $_$A3;
    }

    /**
     * Same rule as invalidate$_$z3; the change reaches width$ol$2.
     */
    private void invalidate$_$A3(int phase$) {
        int varState$ = VFLG$_$A3 & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            if ((phase$ & 8) == 8 && (VFLG$imp & 5) == 4) {
                return;
            }
            VFLG$_$A3 = (short) (VFLG$_$A3 & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$_$A3, phase$);
            invalidate$HUDLayer$$width$ol$2(phase$);
        }
    }

    /**
     * Same switch as onReplace$_$z3, using slot DEP$_$A3$_$hp.
     */
    private void onReplace$_$A3(Status varOldValue$, Status varNewValue$) {
        int hpOffset = Status.VOFF$hp;
        FXBase.switchDependence$(this, varOldValue$, hpOffset, varNewValue$, hpOffset, DEP$_$A3$_$hp);
    }

    /**
     * Same formula as width$ol$1 (hp times 35, or 0), but read through _$A3.
     */
    public float get$HUDLayer$$width$ol$2() {
        if ((VFLG$HUDLayer$$width$ol$2 & 0x18) == 0) {
            VFLG$HUDLayer$$width$ol$2 |= 0x400;
        } else if ((VFLG$HUDLayer$$width$ol$2 & 0x104) == 260) {
            int varFlags$ = VFLG$HUDLayer$$width$ol$2;
            VFLG$HUDLayer$$width$ol$2 = (short) (VFLG$HUDLayer$$width$ol$2 & ~0x18 | 0);
            float varNewValue$ = (get$_$A3() != null ? get$_$A3().get$hp() : 0) * 35;
            VFLG$HUDLayer$$width$ol$2 |= 0x200;
            if ((VFLG$HUDLayer$$width$ol$2 & 5) == 4) {
                VFLG$HUDLayer$$width$ol$2 = (short) varFlags$;
                return varNewValue$;
            }
            VFLG$HUDLayer$$width$ol$2 = (short) (VFLG$HUDLayer$$width$ol$2 & ~7 | 0x19);
            $HUDLayer$$width$ol$2 = varNewValue$;
        }
        return $HUDLayer$$width$ol$2;
    }

    /**
     * Returns in the second phase while _$A3 is still at state 4.
     */
    public void invalidate$HUDLayer$$width$ol$2(int phase$) {
        int varState$ = VFLG$HUDLayer$$width$ol$2 & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            if ((phase$ & 8) == 8 && (VFLG$_$A3 & 5) == 4) {
                return;
            }
            VFLG$HUDLayer$$width$ol$2 = (short) (VFLG$HUDLayer$$width$ol$2 & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$HUDLayer$$width$ol$2, phase$);
        }
    }

    /**
     * The score is formatted after an "x": score 12 gives "x12", and a null imp gives "x0".
     */
    public String get$HUDLayer$$content$ol$4() {
        if ((VFLG$HUDLayer$$content$ol$4 & 0x18) == 0) {
            VFLG$HUDLayer$$content$ol$4 |= 0x400;
        } else if ((VFLG$HUDLayer$$content$ol$4 & 0x104) == 260) {
            int varFlags$ = VFLG$HUDLayer$$content$ol$4;
            VFLG$HUDLayer$$content$ol$4 = (short) (VFLG$HUDLayer$$content$ol$4 & ~0x18 | 0);
            String varNewValue$ = String.format("x%s", Integer.valueOf(get$imp() != null ? get$imp().get$score() : 0));
            VFLG$HUDLayer$$content$ol$4 |= 0x200;
            if ((VFLG$HUDLayer$$content$ol$4 & 5) == 4) {
                VFLG$HUDLayer$$content$ol$4 = (short) varFlags$;
                return varNewValue$;
            }
            VFLG$HUDLayer$$content$ol$4 = (short) (VFLG$HUDLayer$$content$ol$4 & ~7 | 0x19);
            $HUDLayer$$content$ol$4 = varNewValue$;
        }
        return $HUDLayer$$content$ol$4;
    }

    /**
     * Returns in the second phase while imp is still at state 4.
     */
    public void invalidate$HUDLayer$$content$ol$4(int phase$) {
        int varState$ = VFLG$HUDLayer$$content$ol$4 & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            if ((phase$ & 8) == 8 && (VFLG$imp & 5) == 4) {
                return;
            }
            VFLG$HUDLayer$$content$ol$4 = (short) (VFLG$HUDLayer$$content$ol$4 & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$HUDLayer$$content$ol$4, phase$);
        }
    }

    /**
     * Initializes or builds one of this layer's variables per call, addressed by varNum$ - VCNT$;
     * offsets not listed go to Layer. Work happens only when varTestBits$ accepts the flags with
     * masks 56 and 8.
     */
    @Override
    public void applyDefaults$(int varNum$) {
        if (varTestBits$(varNum$, 56, 8)) {
            switch (varNum$ - VCNT$) {
                // Sequence variable: if something already read it (0x440), it is sized now, which
                // announces its full content; otherwise it is only marked, with 0x10 set and 0x08
                // cleared.
                case -28:
                    if ((VFLG$_$33 & 0x440) != 0) {
                        size$_$33();
                    } else {
                        VFLG$_$33 = (short) (VFLG$_$33 & ~0x18 | 0x10);
                    }
                    return;
                // Same size-or-mark rule for hp_symbols.
                case -27:
                    if ((VFLG$hp_symbols & 0x440) != 0) {
                        size$hp_symbols();
                    } else {
                        VFLG$hp_symbols = (short) (VFLG$hp_symbols & ~0x18 | 0x10);
                    }
                    return;
                case -26:
                    {
                        // hp bar: a group whose content is bound to the layer's content$ol$3 sequence
                        if ((VFLG$HUDLayer$$content$ol$3 & 0x18) == 8) {
                            applyDefaults$(VOFF$HUDLayer$$content$ol$3);
                        }
                        @ScriptPrivate
                        final class Group$ObjLit$28 extends Group implements FXObject {
                            private static int DCNT$ = -1;
                            public static int DEP$$_$$content$ol$3;

                            /**
                             * Before initialization it records the read (0x400) and returns null;
                             * it sizes itself once, so the full-range notice has gone out before
                             * any element is served.
                             */
                            public Node elem$content(int pos$) {
                                // While bit 0x100 is set, elements come from the layer's
                                // content$ol$3; otherwise from the group's own stored sequence.
                                if ((VFLG$content & 0x100) == 256) {
                                    if ((VFLG$content & 0x18) == 0) {
                                        VFLG$content |= 0x400;
                                        return null;
                                    }
                                    if ((VFLG$content & 0x80) == 0) {
                                        size$content();
                                    }
                                    return HUDLayer.this.elem$HUDLayer$$content$ol$3(pos$);
                                }
                                return (Node) $content.get(pos$);
                            }

                            /**
                             * The size comes from the layer's content$ol$3; the first sized call
                             * marks the group content (0x98) and announces an insertion of that
                             * many elements at 0.
                             */
                            public int size$content() {
                                if ((VFLG$content & 0x100) == 256) {
                                    if ((VFLG$content & 0x18) == 0) {
                                        VFLG$content |= 0x400;
                                        return 0;
                                    }
                                    // May trigger the layer's first sizing, which builds and
                                    // caches all three parts.
                                    int size = HUDLayer.this.size$HUDLayer$$content$ol$3();
                                    if ((VFLG$content & 0x80) == 0) {
                                        VFLG$content |= 0x98;
                                        invalidate$content(0, -1000, -1000, 65);
                                        invalidate$content(0, 0, size, 92);
                                    }
                                    return size;
                                }
                                return $content.size();
                            }

                            /**
                             * Handles only the content variable, with the same size-or-mark rule
                             * as the layer's own sequence variables.
                             */
                            @Override
                            public void applyDefaults$(int varNum$) {
                                if (varTestBits$(varNum$, 56, 8)) {
                                    if (Group.VOFF$content == varNum$) {
                                        if ((VFLG$content & 0x440) != 0) {
                                            size$content();
                                        } else {
                                            VFLG$content = (short) (VFLG$content & ~0x18 | 0x10);
                                        }
                                        return;
                                    }
                                    super.applyDefaults$(varNum$);
                                }
                            }

                            /**
                             * Subscribes the group to the enclosing layer's content$ol$3 in slot
                             * DEP$$_$$content$ol$3.
                             */
                            @Override
                            public void initVars$() {
                                super.initVars$();
                                FXBase.addDependent$(HUDLayer.this, HUDLayer.VOFF$HUDLayer$$content$ol$3, this,
                                        DEP$$_$$content$ol$3);
                            }

                            /**
                             * One extra slot after Group's own, seen by update$ as depNum$ - DCNT$
                             * = -1.
                             */
                            public static int DCNT$() {
                                if (DCNT$ == -1) {
                                    int $count = DCNT$ = Group.DCNT$() + 1;
                                    DEP$$_$$content$ol$3 = $count - 1;
                                }
                                return DCNT$;
                            }

                            /**
                             * Range changes of content$ol$3 arrive with their positions and are
                             * passed unchanged to the group's content; the same slot from another
                             * object returns false.
                             */
                            @Override
                            public boolean update$(FXObject instance$, int depNum$, int startPos$, int endPos$,
                                    int newLength$, int phase$) {
                                switch (depNum$ - DCNT$) {
                                    case -1:
                                        if (instance$ == HUDLayer.this) {
                                            invalidate$content(startPos$, endPos$, newLength$, phase$);
                                            return true;
                                        }
                                        return false;
                                    default:
                                        return super.update$(instance$, depNum$, startPos$, endPos$, newLength$, phase$);
                                }
                            }

                            public Group$ObjLit$28() {
                                this(false);
                                initialize$(false);
                            }

                            /**
                             * Keeps bit 0x40 of the inherited content flags and sets 0x301.
                             */
                            public Group$ObjLit$28(boolean dummy) {
                                super(dummy);
                                DCNT$();
                                VFLG$content = (short) (VFLG$content & 0x40 | 0x301);
                            }
                        }
                        // Built with the boolean constructor, then initVars$ for the subscription,
                        // applyDefaults$ for every variable and complete$; the result goes into
                        // $hp_Bar for the hud case to read.
                        Group$ObjLit$28 hpBar = new Group$ObjLit$28(true);
                        hpBar.initVars$();
                        hpBar.applyDefaults$();
                        hpBar.complete$();
                        $hp_Bar = hpBar;
                        return;
                    }
                case -25:
                    {
                        // point bar: background, frame, icon and the point label
                        Group pointBar = new Group(true);
                        pointBar.initVars$();
                        // Sized for four nodes, added as background, frame, icon, label; as a
                        // Group draws its content in order, later nodes appear on top.
                        ObjectArraySequence<Node> pointBarContent = new ObjectArraySequence(4, TypeInfo.getTypeInfo());
                        // Background: a rounded 70 by 32 box at y 5 with opacity 0.7, its right
                        // edge 5 pixels inside the screen width; with a screen width of 800, x is
                        // 725.
                        Rectangle background = new Rectangle(true);
                        background.initVars$();
                        // Every variable given a literal value has its flag bits cleared and bit 8
                        // set before the loop.
                        background.varChangeBits$(Rectangle.VOFF$x, -1, 8);
                        background.varChangeBits$(Rectangle.VOFF$y, -1, 8);
                        background.varChangeBits$(Rectangle.VOFF$width, -1, 8);
                        background.varChangeBits$(Rectangle.VOFF$height, -1, 8);
                        background.varChangeBits$(Rectangle.VOFF$arcHeight, -1, 8);
                        background.varChangeBits$(Rectangle.VOFF$arcWidth, -1, 8);
                        background.varChangeBits$(Node.VOFF$opacity, -1, 8);
                        int backgroundCount = background.count$();
                        short[] backgroundMap = GETMAP$javafx$scene$shape$Rectangle();
                        // The Rectangle init map turns each variable index into a case number:
                        // mapped variables get the literals, and the rest get their defaults, each
                        // after bit 8 is set.
                        for (int i = 0; i < backgroundCount; i++) {
                            background.varChangeBits$(i, 0, 8);
                            switch (backgroundMap[i]) {
                                case 1:
                                    {
                                        background.set$x(Config.get$SCREEN_WIDTH() - 75);
                                        break;
                                    }
                                case 2:
                                    {
                                        background.set$y(5.0F);
                                        break;
                                    }
                                case 3:
                                    {
                                        background.set$width(70.0F);
                                        break;
                                    }
                                case 4:
                                    {
                                        background.set$height(32.0F);
                                        break;
                                    }
                                case 5:
                                    {
                                        background.set$arcHeight(10.0F);
                                        break;
                                    }
                                case 6:
                                    {
                                        background.set$arcWidth(10.0F);
                                        break;
                                    }
                                case 7:
                                    {
                                        background.set$opacity(0.7F);
                                        break;
                                    }
                                default:
                                    background.applyDefaults$(i);
                                    break;
                            }
                        }
                        background.complete$();
                        pointBarContent.add(background);
                        // Frame over the same box, with a transparent fill and a black stroke 3
                        // wide; it sets no opacity, so the opacity index falls to the default
                        // branch.
                        Rectangle frame = new Rectangle(true);
                        frame.initVars$();
                        frame.varChangeBits$(Rectangle.VOFF$x, -1, 8);
                        frame.varChangeBits$(Rectangle.VOFF$y, -1, 8);
                        frame.varChangeBits$(Rectangle.VOFF$width, -1, 8);
                        frame.varChangeBits$(Rectangle.VOFF$height, -1, 8);
                        frame.varChangeBits$(Rectangle.VOFF$arcHeight, -1, 8);
                        frame.varChangeBits$(Rectangle.VOFF$arcWidth, -1, 8);
                        frame.varChangeBits$(Shape.VOFF$fill, -1, 8);
                        frame.varChangeBits$(Shape.VOFF$stroke, -1, 8);
                        frame.varChangeBits$(Shape.VOFF$strokeWidth, -1, 8);
                        int frameCount = frame.count$();
                        short[] frameMap = GETMAP$javafx$scene$shape$Rectangle();
                        for (int i = 0; i < frameCount; i++) {
                            frame.varChangeBits$(i, 0, 8);
                            switch (frameMap[i]) {
                                case 1:
                                    {
                                        frame.set$x(Config.get$SCREEN_WIDTH() - 75);
                                        break;
                                    }
                                case 2:
                                    {
                                        frame.set$y(5.0F);
                                        break;
                                    }
                                case 3:
                                    {
                                        frame.set$width(70.0F);
                                        break;
                                    }
                                case 4:
                                    {
                                        frame.set$height(32.0F);
                                        break;
                                    }
                                case 5:
                                    {
                                        frame.set$arcHeight(10.0F);
                                        break;
                                    }
                                case 6:
                                    {
                                        frame.set$arcWidth(10.0F);
                                        break;
                                    }
                                case 8:
                                    {
                                        frame.set$fill(Color.get$TRANSPARENT());
                                        break;
                                    }
                                case 9:
                                    {
                                        frame.set$stroke(Color.get$BLACK());
                                        break;
                                    }
                                case 10:
                                    {
                                        frame.set$strokeWidth(3.0F);
                                        break;
                                    }
                                default:
                                    frame.applyDefaults$(i);
                                    break;
                            }
                        }
                        frame.complete$();
                        pointBarContent.add(frame);
                        // Icon at the same left edge and y as the box, showing an image loaded
                        // from a path under __DIR__.
                        ImageView icon = new ImageView(true);
                        icon.initVars$();
                        Image iconImage = new Image(true);
                        iconImage.initVars$();
                        iconImage.varChangeBits$(Image.VOFF$url, -1, 8);
                        int iconImageCount = iconImage.count$();
                        int urlOffset = Image.VOFF$url;
                        for (int i = 0; i < iconImageCount; i++) {
                            iconImage.varChangeBits$(i, 0, 8);
                            // Only the url variable gets a value; the index is compared directly
                            // with its offset instead of going through a map.
                            if (i == urlOffset) {
                                // The file name is appended to __DIR__ with no separator, so
                                // __DIR__ must end in one for the path to resolve.
                                iconImage.set$url(String.format("%simg/items/bloodgem.png", get$__DIR__()));
                            } else {
                                iconImage.applyDefaults$(i);
                            }
                        }
                        iconImage.complete$();
                        // The image is completed first, then assigned as case 1 of the ImageView
                        // loop.
                        icon.varChangeBits$(ImageView.VOFF$image, -1, 8);
                        icon.varChangeBits$(ImageView.VOFF$x, -1, 8);
                        icon.varChangeBits$(ImageView.VOFF$y, -1, 8);
                        int iconCount = icon.count$();
                        short[] iconMap = GETMAP$javafx$scene$image$ImageView();
                        for (int i = 0; i < iconCount; i++) {
                            icon.varChangeBits$(i, 0, 8);
                            switch (iconMap[i]) {
                                case 1:
                                    {
                                        icon.set$image(iconImage);
                                        break;
                                    }
                                case 2:
                                    {
                                        icon.set$x(Config.get$SCREEN_WIDTH() - 75);
                                        break;
                                    }
                                case 3:
                                    {
                                        icon.set$y(5.0F);
                                        break;
                                    }
                                default:
                                    icon.applyDefaults$(i);
                                    break;
                            }
                        }
                        icon.complete$();
                        pointBarContent.add(icon);
                        // Gives content$ol$4 its defaults first while it is still uninitialized,
                        // so the label's binding has a value to read.
                        if ((VFLG$HUDLayer$$content$ol$4 & 0x18) == 8) {
                            applyDefaults$(VOFF$HUDLayer$$content$ol$4);
                        }
                        // point label: a text whose content is bound to the layer's content$ol$4 value
                        @ScriptPrivate
                        final class Text$ObjLit$29 extends Text implements FXObject {
                            /**
                             * Dependency count of the label class, -1 until DCNT$() fills it
                             * together with the subscription slot below.
                             */
                            private static int DCNT$ = -1;
                            public static int DEP$$_$$content$ol$4;

                            static {
                                // Cases 1 to 4 in the label loop follow this array's order: fill,
                                // font, x, y.
                                HUDLayer.MAP$Text$ObjLit$29 = FXBase.makeInitMap$(VCNT$(),
                                        new int[]{VOFF$fill, VOFF$font, VOFF$x, VOFF$y});
                            }

                            /**
                             * Reads content$ol$4 from the layer. If that read throws, it reports
                             * the exception and uses "". onReplace$content runs only when
                             * Checks.equals finds the text different or the value was never valid.
                             */
                            public String get$content() {
                                if ((VFLG$content & 0x18) == 0) {
                                    VFLG$content |= 0x400;
                                } else if ((VFLG$content & 0x104) == 260) {
                                    int varFlags$ = VFLG$content;
                                    VFLG$content = (short) (VFLG$content & ~0x18 | 0);
                                    String varNewValue$;
                                    try {
                                        varNewValue$ = HUDLayer.this.get$HUDLayer$$content$ol$4();
                                    } catch (RuntimeException ex) {
                                        ErrorHandler.bindException(ex);
                                        varNewValue$ = "";
                                    }
                                    VFLG$content |= 0x200;
                                    if ((VFLG$content & 5) == 4) {
                                        VFLG$content = (short) varFlags$;
                                        return varNewValue$;
                                    }
                                    String varOldValue$ = $content;
                                    VFLG$content = (short) (VFLG$content & ~7 | 0x19);
                                    if (!Checks.equals(varOldValue$, varNewValue$) || (varFlags$ & 0x10) == 0) {
                                        $content = varNewValue$;
                                        onReplace$content(varOldValue$, varNewValue$);
                                    }
                                }
                                return $content;
                            }

                            /**
                             * Same two-phase notice as set$width (97 before the store, 94 after);
                             * Checks.equals keeps equal strings from notifying.
                             */
                            @Override
                            public String set$content(String varNewValue$) {
                                restrictSet$(VFLG$content);
                                VFLG$content |= 0x200;
                                String varOldValue$ = $content;
                                int varFlags$ = VFLG$content;
                                VFLG$content |= 0x18;
                                if (!Checks.equals(varOldValue$, varNewValue$) || (varFlags$ & 0x10) == 0) {
                                    invalidate$content(97);
                                    $content = varNewValue$;
                                    invalidate$content(94);
                                    onReplace$content(varOldValue$, varNewValue$);
                                }
                                VFLG$content = (short) (VFLG$content & ~7 | 1);
                                return $content;
                            }

                            /**
                             * Content only: announces the binding in both phases and reads it at
                             * once if it was already requested.
                             */
                            @Override
                            public void applyDefaults$(int varNum$) {
                                if (varTestBits$(varNum$, 56, 8)) {
                                    if (Text.VOFF$content == varNum$) {
                                        invalidate$content(65);
                                        invalidate$content(92);
                                        if ((VFLG$content & 0x440) != 0) {
                                            get$content();
                                        }
                                        return;
                                    }
                                    super.applyDefaults$(varNum$);
                                }
                            }

                            /**
                             * Subscribes the label to content$ol$4 in slot DEP$$_$$content$ol$4.
                             */
                            @Override
                            public void initVars$() {
                                super.initVars$();
                                FXBase.addDependent$(HUDLayer.this, HUDLayer.VOFF$HUDLayer$$content$ol$4, this,
                                        DEP$$_$$content$ol$4);
                            }

                            public static int DCNT$() {
                                if (DCNT$ == -1) {
                                    int $count = DCNT$ = Text.DCNT$() + 1;
                                    DEP$$_$$content$ol$4 = $count - 1;
                                }
                                return DCNT$;
                            }

                            /**
                             * Slot -1 from the enclosing layer invalidates the text; positions are
                             * ignored because the text is a single value.
                             */
                            @Override
                            public boolean update$(FXObject instance$, int depNum$, int startPos$, int endPos$,
                                    int newLength$, int phase$) {
                                switch (depNum$ - DCNT$) {
                                    case -1:
                                        if (instance$ == HUDLayer.this) {
                                            invalidate$content(phase$);
                                            return true;
                                        }
                                        return false;
                                    default:
                                        return super.update$(instance$, depNum$, startPos$, endPos$, newLength$, phase$);
                                }
                            }

                            public Text$ObjLit$29() {
                                this(false);
                                initialize$(false);
                            }

                            public Text$ObjLit$29(boolean dummy) {
                                super(dummy);
                                DCNT$();
                                VFLG$content = (short) (VFLG$content & 0x40 | 0x301);
                            }
                        }
                        // Label: white bold 22-point text at y 30, 40 pixels in from the screen
                        // width, to the right of the icon, which starts 75 in; with width 800 the
                        // label sits at x 760.
                        Text$ObjLit$29 pointLabel = new Text$ObjLit$29(true);
                        pointLabel.initVars$();
                        pointLabel.varChangeBits$(Shape.VOFF$fill, -1, 8);
                        pointLabel.varChangeBits$(Text.VOFF$font, -1, 8);
                        pointLabel.varChangeBits$(Text.VOFF$x, -1, 8);
                        pointLabel.varChangeBits$(Text.VOFF$y, -1, 8);
                        int pointLabelCount = pointLabel.count$();
                        short[] pointLabelMap = GETMAP$Text$ObjLit$29();
                        for (int i = 0; i < pointLabelCount; i++) {
                            pointLabel.varChangeBits$(i, 0, 8);
                            switch (pointLabelMap[i]) {
                                case 1:
                                    {
                                        pointLabel.set$fill(Color.get$WHITE());
                                        break;
                                    }
                                case 2:
                                    {
                                        pointLabel.set$font(Font.font("Arial", FontWeight.BOLD, 22.0F));
                                        break;
                                    }
                                case 3:
                                    {
                                        pointLabel.set$x(Config.get$SCREEN_WIDTH() - 40);
                                        break;
                                    }
                                case 4:
                                    {
                                        pointLabel.set$y(30.0F);
                                        break;
                                    }
                                default:
                                    pointLabel.applyDefaults$(i);
                                    break;
                            }
                        }
                        pointLabel.complete$();
                        pointBarContent.add(pointLabel);
                        // The group's content is marked with 136 (0x88) rather than 8, and the
                        // assembled sequence is installed with Sequences.set when the loop reaches
                        // the content index.
                        pointBar.varChangeBits$(Group.VOFF$content, -1, 136);
                        int pointBarCount = pointBar.count$();
                        int pointBarContentOffset = Group.VOFF$content;
                        for (int i = 0; i < pointBarCount; i++) {
                            pointBar.varChangeBits$(i, 0, 8);
                            if (i == pointBarContentOffset) {
                                Sequences.set(pointBar, Group.VOFF$content, pointBarContent);
                            } else {
                                pointBar.applyDefaults$(i);
                            }
                        }
                        pointBar.complete$();
                        $pointBar = pointBar;
                        return;
                    }
                case -24:
                    {
                        Group hud = new Group(true);
                        hud.initVars$();
                        ObjectArraySequence<Node> hudContent = new ObjectArraySequence(2, TypeInfo.getTypeInfo());
                        // Reads both groups through plain getters, so cases -26 and -25 must have
                        // run first; otherwise null entries go into the hud content.
                        hudContent.add(get$hp_Bar());
                        hudContent.add(get$pointBar());
                        // Same marking and installation as for the point bar's content.
                        hud.varChangeBits$(Group.VOFF$content, -1, 136);
                        int hudCount = hud.count$();
                        int hudContentOffset = Group.VOFF$content;
                        for (int i = 0; i < hudCount; i++) {
                            hud.varChangeBits$(i, 0, 8);
                            if (i == hudContentOffset) {
                                Sequences.set(hud, Group.VOFF$content, hudContent);
                            } else {
                                hud.applyDefaults$(i);
                            }
                        }
                        hud.complete$();
                        $hud = hud;
                        return;
                    }
                // Same size-or-mark rule, applied to the combined hp bar content.
                case -6:
                    if ((VFLG$HUDLayer$$content$ol$3 & 0x440) != 0) {
                        size$HUDLayer$$content$ol$3();
                    } else {
                        VFLG$HUDLayer$$content$ol$3 = (short) (VFLG$HUDLayer$$content$ol$3 & ~0x18 | 0x10);
                    }
                    return;
                default:
                    super.applyDefaults$(varNum$);
                    break;
            }
        }
    }

    /**
     * Besides Layer's variables, subscribes this layer to Color's TRANSPARENT and BLACK script
     * variables, the two the point bar frame uses.
     */
    @Override
    public void initVars$() {
        super.initVars$();
        FXBase.addDependent$(Color.$script$javafx$scene$paint$Color$, Color.Color$Script.VOFF$TRANSPARENT, this,
                DEP$Color$_$TRANSPARENT);
        FXBase.addDependent$(Color.$script$javafx$scene$paint$Color$, Color.Color$Script.VOFF$BLACK, this,
                DEP$Color$_$BLACK);
    }

	/**
	 * Holds __FILE__ and __DIR__ as statics and exposes them through FXBase's offset-based get$,
	 * invalidate$ and varChangeBits$ methods.
	 */
	@Static
	@Public
	public static class HUDLayer$Script extends FXBase implements FXObject {

		public int count$ () {
			return VCNT$();
		}
		
		/**
		 * Script variable count, -1 until VCNT$() sets it together with both offsets.
		 */
		private static int VCNT$ = -1;
		public static int VCNT$() {
			if (VCNT$ == -1) {
				final int VCNT$ = Layer.VCNT$();
				HUDLayer$Script.VCNT$ = VCNT$ + 2; // two script variables: __FILE__ and __DIR__
				HUDLayer$Script.VOFF$__FILE__ = VCNT$ + 0;
				HUDLayer$Script.VOFF$__DIR__ = VCNT$ + 1;
			}
			return VCNT$;
		}

		/**
		 * Initializes __FILE__ (offset -2) and __DIR__ (offset -1). Any Throwable, including the
		 * checked one from Class.forName, is rethrown as is through rethrow$.
		 */
		@Override
		public void applyDefaults$(final int varNum) {
			try {
				if (varTestBits$(varNum, 56, 8)) {
					switch (varNum - VCNT$) {
					case -2:
					{
						// A null path becomes "".
						final String _tmp = PseudoVariables.get__FILE__(Class.forName("torvonix.layers.HUDLayer"));
						$__FILE__ = _tmp != null ? _tmp : "";
						break;
					}
					case -1:
					{
						// __DIR__ is derived from __FILE__, which sits one offset earlier.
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
								// The value is stored, with the two-phase notice, only if
								// Checks.equals finds it different or the variable was never
								// valid.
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
								// The state bits end at 1 whether or not the value changed.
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

		/**
		 * Only __DIR__ has an invalidation here; __FILE__ and everything else go to the
		 * superclass.
		 */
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

		/**
		 * Generic read by offset, routed to HUDLayer's static getters.
		 */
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

		/**
		 * Clears the clearNeedsMask bits, sets the setNeedsMask bits and returns the new flags; a
		 * clear mask of -1 wipes every bit first.
		 */
		@Override
		public int varChangeBits$(final int varNum, final int clearNeedsMask, final int setNeedsMask) {
			switch (varNum - VCNT$) {
			case -2:
			{
				final HUDLayer$Script x$ = HUDLayer.$script$torvonix$layers$HUDLayer$;
				final HUDLayer$Script x$1 = HUDLayer.$script$torvonix$layers$HUDLayer$;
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

		/**
		 * Computes the variable count and offsets before anything addresses these variables by
		 * number.
		 */
		public HUDLayer$Script(final boolean loose) {
			super(loose);
			VCNT$();
		}

		/**
		 * Throws any Throwable without declaring it: the cast to T is unchecked after erasure, so
		 * a checked exception passes through unchanged, and the return type only lets callers
		 * write throw.
		 */
		@SuppressWarnings("unchecked")
		private static <T extends Throwable> RuntimeException rethrow$(final Throwable thrown) throws T {
			throw (T) thrown;
		}

		/**
		 * Start flags: 513 (0x201) for __FILE__ and 1 for __DIR__.
		 */
		public static int VOFF$__FILE__;
		public static short VFLG$__FILE__ = 513;

		public static int VOFF$__DIR__;
		public static short VFLG$__DIR__ = 1;
	}
}
