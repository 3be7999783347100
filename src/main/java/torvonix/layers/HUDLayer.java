package torvonix.layers;
import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;

import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.shape.Rectangle;

@Public
public class HUDLayer extends Layer implements FXObject {
    private static int VCNT$ = -1;
    public  static int VOFF$hp_symbols;
    public  static int VOFF$_$93;
    public  static int VOFF$_$a3;
    public  static int VOFF$_$b3;
    public  static int VOFF$_$c3;
    public  static int VOFF$_$d3;
    public  static int VOFF$_$e3;
    public  static int VOFF$_$g3;
    public  static int VOFF$HUDLayer$$width$ol$1;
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
    @ScriptPrivate
    @SourceName("hp_Bar")
    private Group $hp_Bar;
    @ScriptPrivate
    @SourceName("pointBar")
    private Group $pointBar;
    @ScriptPrivate
    @SourceName("hud")
    private Group $hud;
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
    @ScriptPrivate
    @SourceName("_$f3")
    private Rectangle $_$f3;
    @ScriptPrivate
    @SourceName("_$g3")
    private float $_$g3;
    @ScriptPrivate
    @SourceName("_$r3")
    private int $_$r3 = -1000;
    @ScriptPrivate
    @SourceName("_$s3")
    private int $_$s3 = -1000;
    @ScriptPrivate
    @SourceName("_$t3")
    private int $_$t3 = 0;
    @ScriptPrivate
    @SourceName("_$v3")
    private int $_$v3 = 0;
    @ScriptPrivate
    @SourceName("_$w3")
    private int $_$w3 = 0;
    @ScriptPrivate
    @SourceName("_$x3")
    private int $_$x3 = 0;
    @ScriptPrivate
    @SourceName("_$y3")
    private boolean $_$y3 = false;
    private static int DCNT$ = -1;
    static short[] MAP$Rectangle$ObjLit$26;

    /**
     * Sequence changes are forwarded only once bit 0x10 is set in this variable's flags. Before
     * that there is no computed value whose dependents would need to hear of a change.
     */
    private void invalidate$hp_symbols(int startPos, int endPos, int newLength, int phase$) {
        if ((VFLG$hp_symbols & 0x10) == 16) {
            invalidate$_$p3(startPos, endPos, newLength, phase$);
            notifyDependents$(VOFF$hp_symbols, startPos, endPos, newLength, phase$);
        }
    }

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
     * Lazy constant getter; the same pattern repeats for _$a3 through _$e3 and _$g3. If bits 0x18
     * are clear, it only marks the variable as read (0x400). If bits 0x104 are set, it recomputes.
     * A result produced while the low bits equal 4 is returned but not stored, and the earlier
     * flags are restored. Otherwise the value is cached and the flags become (flags & ~7) | 25.
     */
    private float get$_$93() {
        if ((VFLG$_$93 & 0x18) == 0) {
            VFLG$_$93 |= 0x400;
        } else if ((VFLG$_$93 & 0x104) == 260) {
            int flags$ = VFLG$_$93;
            VFLG$_$93 = (short)(VFLG$_$93 & -25);
            float $value = 5.0f;
            VFLG$_$93 |= 0x200;
            if ((VFLG$_$93 & 5) == 4) {
                VFLG$_$93 = (short) flags$;
                return $value;
            }
            VFLG$_$93 = (short)(VFLG$_$93 & -8 | 25);
            this.$_$93 = $value;
        }
        return this.$_$93;
    }

    /**
     * The low three flag bits hold the phase this variable last saw, and notification happens only
     * if the incoming phase covers all of them. Repeated invalidation in the same phase therefore
     * stops here. Bits 0x20 and 0x02 are cleared before the phase is passed on.
     */
    private void invalidate$_$93(int phase$) {
        int flags$ = VFLG$_$93 & 7;
        boolean doNotify$ = (flags$ & phase$) == flags$;
        if (doNotify$) {
            VFLG$_$93 = (short)(VFLG$_$93 & -8 | phase$ >> 4);
            phase$ &= -35;
            notifyDependents$(VOFF$_$93, phase$);
            // Every input of the rectangle forwards its invalidation to _$f3, so the rectangle is
            // rebuilt when any of them changes.
            invalidate$_$f3(phase$);
        }
    }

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
     * Builds the HUD rectangle. With the constants below it gets x=5, y=5, height=32,
     * arcHeight=10, arcWidth=10, opacity=0.7, and a width bound to HUDLayer$$width$ol$1. Any
     * RuntimeException goes to ErrorHandler.bindException and the method returns null.
     */
    private Rectangle get$_$f3() {
        Rectangle rectangle$;
        try {
            int flags$ = VFLG$_$f3;
            // Default width values are applied before the rectangle can bind to it, so the first
            // read does not see an uninitialized width.
            if ((VFLG$HUDLayer$$width$ol$1 & 0x18) == 8) {
                applyDefaults$(VOFF$HUDLayer$$width$ol$1);
            }
            // Each old field value is read before its getter runs, so a refresh done by the getter
            // shows up as a changed value in the test below.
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
                @ScriptPrivate final class Rectangle$ObjLit$26 extends Rectangle implements FXObject {
                    private static int DCNT$ = -1;
                    public static int DEP$$_$$width$ol$1;

                    static {
                        // Index map for the object literal. Its entries 1 to 6 match the six cases
                        // of the init loop, in this order: x, y, height, arcHeight, arcWidth,
                        // opacity.
                        HUDLayer.MAP$Rectangle$ObjLit$26 = FXBase.makeInitMap$(Rectangle$ObjLit$26.VCNT$(), new int[]{Rectangle.VOFF$x, Rectangle.VOFF$y, Rectangle.VOFF$height, Rectangle.VOFF$arcHeight, Rectangle.VOFF$arcWidth, Node.VOFF$opacity});
                    }

                    /**
                     * Bound width. It is recomputed from the outer layer's width, falls back to
                     * 0.0f if that read throws, and calls onReplace$width only when the value
                     * changed or had never been valid.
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

                    public float set$width(float x$) {
                        // restrictSet$ runs before any flag is touched, so a rejected assignment
                        // leaves the width state unchanged.
                        restrictSet$(VFLG$width);
                        VFLG$width |= 0x200;
                        float oldValue$ = this.$width;
                        int flags$ = VFLG$width;
                        VFLG$width |= 24;
                        if (oldValue$ != x$ || (flags$ & 0x10) == 0) {
                            // Dependents are invalidated in two passes, one before and one after
                            // the store. Both passes happen only when the value actually changes
                            // or was not yet valid.
                            invalidate$width(97);
                            this.$width = x$;
                            invalidate$width(94);
                            onReplace$width(oldValue$, x$);
                        }
                        VFLG$width = (short)(VFLG$width & -8 | 1);
                        return this.$width;
                    }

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

                    public void initVars$() {
                        super.initVars$();
                        // Registers this rectangle as a dependent of the outer width. Without
                        // this, a change to the layer width would never reach invalidate$width.
                        FXBase.addDependent$(HUDLayer.this, HUDLayer.VOFF$HUDLayer$$width$ol$1, this, DEP$$_$$width$ol$1);
                    }

                    /**
                     * Lazily computed; -1 means not yet counted. The width dependency takes the
                     * slot just past the superclass's dependencies. For example, a superclass
                     * count of 10 gives DCNT$=11 and DEP$$_$$width$ol$1=10.
                     */
                    public static int DCNT$() {
                        if (DCNT$ == -1) {
                            int count = Rectangle.DCNT$() + 1;
                            DCNT$ = count;
                            DEP$$_$$width$ol$1 = count - 1;
                        }
                        return DCNT$;
                    }

                    public boolean update$(FXObject obj$, int depNum$, int startPos$, int endPos$, int newLength$, int phase$) {
                        switch (depNum$ - DCNT$) {
                            // depNum$ - DCNT$ == -1 is the width dependency. Notifications from
                            // any object other than the outer layer are rejected.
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

                    public Rectangle$ObjLit$26() {
                        this(false);
                        initialize$(false);
                    }

                    public Rectangle$ObjLit$26(boolean dummy) {
                        super(dummy);
                        DCNT$();
                        // Only bit 64 of the width flags survives construction. All other bits are
                        // reset to 769.
                        this.VFLG$width = (short)(this.VFLG$width & 64 | 769);
                    }
                }
                Rectangle$ObjLit$26 objectLiteral$1 = new Rectangle$ObjLit$26(true);
                objectLiteral$1.initVars$();
                // The six explicitly initialized variables are marked first, so the generic
                // default pass does not treat them as unset.
                objectLiteral$1.varChangeBits$(Rectangle.VOFF$x, -1, 8);
                objectLiteral$1.varChangeBits$(Rectangle.VOFF$y, -1, 8);
                objectLiteral$1.varChangeBits$(Rectangle.VOFF$height, -1, 8);
                objectLiteral$1.varChangeBits$(Rectangle.VOFF$arcHeight, -1, 8);
                objectLiteral$1.varChangeBits$(Rectangle.VOFF$arcWidth, -1, 8);
                objectLiteral$1.varChangeBits$(Node.VOFF$opacity, -1, 8);
                int varCount = objectLiteral$1.count$();
                short[] map$ = GETMAP$Rectangle$ObjLit$26();
                for (int index = 0; index < varCount; index++) {
                    // Each variable's bit 8 is cleared before it is either assigned its literal
                    // value or given its default.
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

    private void invalidate$_$f3(int phase$) {
        int flags$ = VFLG$_$f3 & 7;
        boolean doNotify$ = (flags$ & phase$) == flags$;
        // In the phase with bit 8 set, the rebuild is skipped while any input still has its low
        // flag bits equal to 4. The rebuild then waits until every input has settled.
        if ((phase$ & 8) == 8 && ((VFLG$_$93 & 5) == 4 || (VFLG$_$a3 & 5) == 4 || (VFLG$_$b3 & 5) == 4 || (VFLG$_$c3 & 5) == 4 || (VFLG$_$d3 & 5) == 4 || (VFLG$_$e3 & 5) == 4)) {
            return;
        }
        if (doNotify$) {
            VFLG$_$f3 = (short)(VFLG$_$f3 & -8 | phase$ >> 4);
            phase$ &= -35;
            // Sequence bookkeeping runs only when the content sequence has bit 0x80 set. _$y3
            // blocks re-entry while the rectangle is being rebuilt below.
            if ((VFLG$HUDLayer$$content$ol$3 & 0x80) == 128) {
                if (!this.$_$y3) {
                    if ((phase$ & 8) == 0) {
                        // _$s3 = -1000 means no change is pending. The first invalidation opens a
                        // one-element change at index 0, with _$w3=0 and _$x3=1, and invalidates
                        // content once with phase 65.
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
                            // Later invalidations in the same batch only bump the nesting count
                            // _$t3.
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
                        // Each trigger pass undoes one count and rebuilds and caches the
                        // rectangle.
                        assert 0 >= this.$_$r3 && 0 <= this.$_$s3;
                        assert this.$_$t3 > 0;
                        this.$_$t3--;
                        this.$_$y3 = true;
                        this.$_$f3 = get$_$f3();
                        VFLG$_$f3 = (short)(VFLG$_$f3 & -8 | 25);
                        this.$_$y3 = false;
                        // When the last nested trigger finishes, the sentinel is restored and
                        // content is notified once. With _$w3=0, _$x3=1 and _$v3=0, this replaces
                        // slice 0..1 with a new length of 0 + (1 - 0) = 1.
                        if (this.$_$t3 == 0) {
                            this.$_$s3 = -1000;
                            invalidate$HUDLayer$$content$ol$3(this.$_$w3, this.$_$x3, this.$_$v3 + (this.$_$x3 - this.$_$w3), 92);
                        }
                    }
                }
            }
        }
    }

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

    private void invalidate$_$g3(int phase$) {
        int flags$ = VFLG$_$g3 & 7;
        boolean doNotify$ = (flags$ & phase$) == flags$;
        if (doNotify$) {
            VFLG$_$g3 = (short)(VFLG$_$g3 & -8 | phase$ >> 4);
            phase$ &= -35;
            notifyDependents$(VOFF$_$g3, phase$);
            // _$g3 forwards its invalidation to _$o3 rather than to the rectangle.
            invalidate$_$o3(phase$);
        }
    }

}
