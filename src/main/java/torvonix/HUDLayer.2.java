package torvonix;
import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import javafx.scene.paint.Color;
import javafx.scene.paint.Paint;
import javafx.scene.shape.Rectangle;
import javafx.scene.shape.Shape;

/**
 * HUDLayer keeps one rectangle whose position, size, arcs, colours and stroke come from constant
 * getters, while its width stays tied to get$HUDLayer$$width$ol$2.
 */
@Public
public class HUDLayer extends Layer implements FXObject {
    /**
     * Stays -1 until it is first computed, the same lazy pattern DCNT$ uses below.
     */
    private static int VCNT$ = -1;
    public static int VOFF$_$n3;
    public static int VOFF$_$o3;
    public static int VOFF$_$p3;
    public static int VOFF$_$q3;
    public static int VOFF$_$r3;
    public static int VOFF$_$s3;
    public static int VOFF$_$t3;
    public static int VOFF$HUDLayer$$width$ol$2;
    /**
     * Every flag word starts at the same value, and each getter below reads it bit by bit.
     */
    private short VFLG$_$m3 = 781;
    private short VFLG$_$n3 = 781;
    private short VFLG$_$o3 = 781;
    private short VFLG$_$p3 = 781;
    private short VFLG$_$q3 = 781;
    private short VFLG$_$r3 = 781;
    private short VFLG$_$s3 = 781;
    private short VFLG$_$t3 = 781;
    private short VFLG$_$u3 = 781;
    public short VFLG$HUDLayer$$content$ol$3 = 781;
    public short VFLG$HUDLayer$$width$ol$2 = 781;
    @ScriptPrivate
    @SourceName("_$m3")
    private float $_$m3;
    @ScriptPrivate
    @SourceName("_$n3")
    private float $_$n3;
    @ScriptPrivate
    @SourceName("_$o3")
    private float $_$o3;
    @ScriptPrivate
    @SourceName("_$p3")
    private float $_$p3;
    @ScriptPrivate
    @SourceName("_$q3")
    private float $_$q3;
    @ScriptPrivate
    @SourceName("_$r3")
    private Color $_$r3;
    @ScriptPrivate
    @SourceName("_$s3")
    private Color $_$s3;
    @ScriptPrivate
    @SourceName("_$t3")
    private float $_$t3;
    @ScriptPrivate
    @SourceName("_$u3")
    private Rectangle $_$u3;
    /**
     * -1000 means no change to the content sequence is pending; invalidate$_$u3 asserts this and
     * restores it once the pending count returns to zero.
     */
    @ScriptPrivate
    @SourceName("_$x3")
    private int $_$x3 = -1000;
    @ScriptPrivate
    @SourceName("_$y3")
    private int $_$y3 = -1000;
    /**
     * Counts invalidations of the rectangle still waiting for their trigger phase; it never goes
     * below zero.
     */
    @ScriptPrivate
    @SourceName("_$z3")
    private int $_$z3 = 0;
    @ScriptPrivate
    @SourceName("_$B3")
    private int $_$B3 = 0;
    @ScriptPrivate
    @SourceName("_$C3")
    private int $_$C3 = 0;
    @ScriptPrivate
    @SourceName("_$D3")
    private int $_$D3 = 0;
    @ScriptPrivate
    @SourceName("_$E3")
    private boolean $_$E3 = false;
    private static int DCNT$ = -1;
    static short[] MAP$Rectangle$ObjLit$24;

    /**
     * Returns 5.0F the first time the 0x104 test passes; later calls return the stored field.
     */
    private float get$_$n3() {
        // With both 0x18 bits clear the getter only records the read in 0x400 and returns the
        // stored value without evaluating.
        if ((VFLG$_$n3 & 0x18) == 0) {
            VFLG$_$n3 |= 0x400;
        } else if ((VFLG$_$n3 & 0x104) == 260) {
            int varFlags$ = VFLG$_$n3;
            VFLG$_$n3 = (short) (VFLG$_$n3 & ~0x18 | 0);
            float varNewValue$ = 5.0F;
            VFLG$_$n3 |= 0x200;
            // In this state the new value is returned with the earlier flags restored and is not
            // stored.
            if ((VFLG$_$n3 & 5) == 4) {
                VFLG$_$n3 = (short) varFlags$;
                return varNewValue$;
            }
            // Storing sets the low state bits to 1 and sets 0x18, so the next read takes the
            // stored-value path.
            VFLG$_$n3 = (short) (VFLG$_$n3 & ~7 | 0x19);
            $_$n3 = varNewValue$;
        }
        return $_$n3;
    }

    private void invalidate$_$n3(int phase$) {
        int varState$ = VFLG$_$n3 & 7;
        // True when the current state bits are a subset of the phase bits, so a repeated
        // invalidation in the same phase does nothing.
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            // Phase 97 (0x61) stores state 6 and phase 94 (0x5E) stores state 5; the state is the
            // phase shifted right by four.
            VFLG$_$n3 = (short) (VFLG$_$n3 & ~7 | phase$ >> 4);
            // Clearing 0x22 turns 97 into 65 and 94 into 92 before the phase goes to dependents
            // and to the rectangle.
            phase$ &= ~0x22;
            notifyDependents$(VOFF$_$n3, phase$);
            invalidate$_$u3(phase$);
        }
    }

    private float get$_$o3() {
        if ((VFLG$_$o3 & 0x18) == 0) {
            VFLG$_$o3 |= 0x400;
        } else if ((VFLG$_$o3 & 0x104) == 260) {
            int varFlags$ = VFLG$_$o3;
            VFLG$_$o3 = (short) (VFLG$_$o3 & ~0x18 | 0);
            float varNewValue$ = 32.0F;
            VFLG$_$o3 |= 0x200;
            if ((VFLG$_$o3 & 5) == 4) {
                VFLG$_$o3 = (short) varFlags$;
                return varNewValue$;
            }
            VFLG$_$o3 = (short) (VFLG$_$o3 & ~7 | 0x19);
            $_$o3 = varNewValue$;
        }
        return $_$o3;
    }

    private void invalidate$_$o3(int phase$) {
        int varState$ = VFLG$_$o3 & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            VFLG$_$o3 = (short) (VFLG$_$o3 & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$_$o3, phase$);
            invalidate$_$u3(phase$);
        }
    }

    private float get$_$p3() {
        if ((VFLG$_$p3 & 0x18) == 0) {
            VFLG$_$p3 |= 0x400;
        } else if ((VFLG$_$p3 & 0x104) == 260) {
            int varFlags$ = VFLG$_$p3;
            VFLG$_$p3 = (short) (VFLG$_$p3 & ~0x18 | 0);
            float varNewValue$ = 10.0F;
            VFLG$_$p3 |= 0x200;
            if ((VFLG$_$p3 & 5) == 4) {
                VFLG$_$p3 = (short) varFlags$;
                return varNewValue$;
            }
            VFLG$_$p3 = (short) (VFLG$_$p3 & ~7 | 0x19);
            $_$p3 = varNewValue$;
        }
        return $_$p3;
    }

    private void invalidate$_$p3(int phase$) {
        int varState$ = VFLG$_$p3 & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            VFLG$_$p3 = (short) (VFLG$_$p3 & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$_$p3, phase$);
            invalidate$_$u3(phase$);
        }
    }

    private float get$_$q3() {
        if ((VFLG$_$q3 & 0x18) == 0) {
            VFLG$_$q3 |= 0x400;
        } else if ((VFLG$_$q3 & 0x104) == 260) {
            int varFlags$ = VFLG$_$q3;
            VFLG$_$q3 = (short) (VFLG$_$q3 & ~0x18 | 0);
            float varNewValue$ = 10.0F;
            VFLG$_$q3 |= 0x200;
            if ((VFLG$_$q3 & 5) == 4) {
                VFLG$_$q3 = (short) varFlags$;
                return varNewValue$;
            }
            VFLG$_$q3 = (short) (VFLG$_$q3 & ~7 | 0x19);
            $_$q3 = varNewValue$;
        }
        return $_$q3;
    }

    private void invalidate$_$q3(int phase$) {
        int varState$ = VFLG$_$q3 & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            VFLG$_$q3 = (short) (VFLG$_$q3 & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$_$q3, phase$);
            invalidate$_$u3(phase$);
        }
    }

    private Color get$_$r3() {
        if ((VFLG$_$r3 & 0x18) == 0) {
            VFLG$_$r3 |= 0x400;
        } else if ((VFLG$_$r3 & 0x104) == 260) {
            int varFlags$ = VFLG$_$r3;
            VFLG$_$r3 = (short) (VFLG$_$r3 & ~0x18 | 0);
            Color varNewValue$ = Color.get$TRANSPARENT();
            VFLG$_$r3 |= 0x200;
            if ((VFLG$_$r3 & 5) == 4) {
                VFLG$_$r3 = (short) varFlags$;
                return varNewValue$;
            }
            VFLG$_$r3 = (short) (VFLG$_$r3 & ~7 | 0x19);
            $_$r3 = varNewValue$;
        }
        return $_$r3;
    }

    private void invalidate$_$r3(int phase$) {
        int varState$ = VFLG$_$r3 & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            VFLG$_$r3 = (short) (VFLG$_$r3 & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$_$r3, phase$);
            invalidate$_$u3(phase$);
        }
    }

    private Color get$_$s3() {
        if ((VFLG$_$s3 & 0x18) == 0) {
            VFLG$_$s3 |= 0x400;
        } else if ((VFLG$_$s3 & 0x104) == 260) {
            int varFlags$ = VFLG$_$s3;
            VFLG$_$s3 = (short) (VFLG$_$s3 & ~0x18 | 0);
            Color varNewValue$ = Color.get$BLACK();
            VFLG$_$s3 |= 0x200;
            if ((VFLG$_$s3 & 5) == 4) {
                VFLG$_$s3 = (short) varFlags$;
                return varNewValue$;
            }
            VFLG$_$s3 = (short) (VFLG$_$s3 & ~7 | 0x19);
            $_$s3 = varNewValue$;
        }
        return $_$s3;
    }

    private void invalidate$_$s3(int phase$) {
        int varState$ = VFLG$_$s3 & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            VFLG$_$s3 = (short) (VFLG$_$s3 & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$_$s3, phase$);
            invalidate$_$u3(phase$);
        }
    }

    private float get$_$t3() {
        if ((VFLG$_$t3 & 0x18) == 0) {
            VFLG$_$t3 |= 0x400;
        } else if ((VFLG$_$t3 & 0x104) == 260) {
            int varFlags$ = VFLG$_$t3;
            VFLG$_$t3 = (short) (VFLG$_$t3 & ~0x18 | 0);
            float varNewValue$ = 3.0F;
            VFLG$_$t3 |= 0x200;
            if ((VFLG$_$t3 & 5) == 4) {
                VFLG$_$t3 = (short) varFlags$;
                return varNewValue$;
            }
            VFLG$_$t3 = (short) (VFLG$_$t3 & ~7 | 0x19);
            $_$t3 = varNewValue$;
        }
        return $_$t3;
    }

    private void invalidate$_$t3(int phase$) {
        int varState$ = VFLG$_$t3 & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            VFLG$_$t3 = (short) (VFLG$_$t3 & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$_$t3, phase$);
            invalidate$_$u3(phase$);
        }
    }

    // Rebuilds the bound rectangle only when one of its inputs has changed.
    private Rectangle get$_$u3() {
        // The flags are captured before any input is read, so the reuse test below sees them as
        // they were on entry.
        int varFlags$ = VFLG$_$u3;
        try {
            // Width defaults are applied first so the rectangle's width binding sees an
            // initialised value.
            if ((VFLG$HUDLayer$$width$ol$2 & 0x18) == 8) {
                applyDefaults$(VOFF$HUDLayer$$width$ol$2);
            }
            // Each old value is read before its getter runs, because the getter may overwrite the
            // field.
            float oldX = $_$m3;
            float newX = get$_$m3();
            float oldY = $_$n3;
            float newY = get$_$n3();
            float oldHeight = $_$o3;
            float newHeight = get$_$o3();
            float oldArcHeight = $_$p3;
            float newArcHeight = get$_$p3();
            float oldArcWidth = $_$q3;
            float newArcWidth = get$_$q3();
            Paint oldFill = $_$r3;
            Paint newFill = get$_$r3();
            Paint oldStroke = $_$s3;
            Paint newStroke = get$_$s3();
            float oldStrokeWidth = $_$t3;
            float newStrokeWidth = get$_$t3();
            Rectangle result;
            // Fill and stroke are compared with ==, so an equal but distinct Color still forces a
            // new rectangle.
            if ((varFlags$ & 0x10) != 0 && oldX == newX && oldY == newY
                    && oldHeight == newHeight && oldArcHeight == newArcHeight && oldArcWidth == newArcWidth
                    && oldFill == newFill && oldStroke == newStroke && oldStrokeWidth == newStrokeWidth) {
                result = $_$u3;
            } else {
                @ScriptPrivate
                final class Rectangle$ObjLit$24 extends Rectangle implements FXObject {
                    private static int DCNT$ = -1;
                    public static int DEP$$_$$width$ol$2;

                    static {
                        // The order of this array fixes the case numbers 1 to 8 in the
                        // initialisation loop below.
                        HUDLayer.MAP$Rectangle$ObjLit$24 = FXBase.makeInitMap$(VCNT$(),
                                new int[]{VOFF$x, VOFF$y, VOFF$height, VOFF$arcHeight, VOFF$arcWidth, VOFF$fill,
                                VOFF$stroke, VOFF$strokeWidth});
                    }

                    @Override
                    public float get$width() {
                        if ((VFLG$width & 0x18) == 0) {
                            VFLG$width |= 0x400;
                        } else if ((VFLG$width & 0x104) == 260) {
                            int varFlags$ = VFLG$width;
                            VFLG$width = (short) (VFLG$width & ~0x18 | 0);
                            float varNewValue$;
                            try {
                                // Width is not copied into the rectangle; it is read from the
                                // enclosing layer every time it is evaluated.
                                varNewValue$ = HUDLayer.this.get$HUDLayer$$width$ol$2();
                            } catch (RuntimeException ex) {
                                // A failing width expression is reported and replaced by 0.0F, so
                                // the getter never throws.
                                ErrorHandler.bindException(ex);
                                varNewValue$ = 0.0F;
                            }
                            VFLG$width |= 0x200;
                            if ((VFLG$width & 5) == 4) {
                                VFLG$width = (short) varFlags$;
                                return varNewValue$;
                            }
                            float varOldValue$ = $width;
                            VFLG$width = (short) (VFLG$width & ~7 | 0x19);
                            // onReplace$width runs only on a real change, or on the first store
                            // when 0x10 was clear.
                            if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                                $width = varNewValue$;
                                onReplace$width(varOldValue$, varNewValue$);
                            }
                        }
                        return $width;
                    }

                    @Override
                    public float set$width(float varNewValue$) {
                        // restrictSet$ runs before any flag changes, so a rejected set leaves the
                        // flags as they were.
                        restrictSet$(VFLG$width);
                        VFLG$width |= 0x200;
                        float varOldValue$ = $width;
                        int varFlags$ = VFLG$width;
                        VFLG$width |= 0x18;
                        if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                            // Invalidating with 97 before the store and 94 after it splits
                            // dependents into two phases around the new value.
                            invalidate$width(97);
                            $width = varNewValue$;
                            invalidate$width(94);
                            onReplace$width(varOldValue$, varNewValue$);
                        }
                        VFLG$width = (short) (VFLG$width & ~7 | 1);
                        return $width;
                    }

                    @Override
                    public void applyDefaults$(int varNum$) {
                        if (varTestBits$(varNum$, 56, 8)) {
                            if (Rectangle.VOFF$width == varNum$) {
                                invalidate$width(65);
                                invalidate$width(92);
                                // After the default is applied the width is evaluated at once only
                                // when 0x440 shows it was read or needed.
                                if ((VFLG$width & 0x440) != 0) {
                                    get$width();
                                }
                                return;
                            }
                            super.applyDefaults$(varNum$);
                        }
                    }

                    @Override
                    public void initVars$() {
                        super.initVars$();
                        // Registers the rectangle so that changes to the layer's width reach
                        // update$ under DEP$$_$$width$ol$2.
                        FXBase.addDependent$(HUDLayer.this, HUDLayer.VOFF$HUDLayer$$width$ol$2, this,
                                DEP$$_$$width$ol$2);
                    }

                    public static int DCNT$() {
                        if (DCNT$ == -1) {
                            int $count = DCNT$ = Rectangle.DCNT$() + 1;
                            // The width dependency takes the last slot, which is why update$
                            // matches depNum$ - DCNT$ == -1.
                            DEP$$_$$width$ol$2 = $count - 1;
                        }
                        return DCNT$;
                    }

                    @Override
                    public boolean update$(FXObject instance$, int depNum$, int startPos$, int endPos$, int newLength$,
                            int phase$) {
                        switch (depNum$ - DCNT$) {
                            case -1:
                                // A different instance under the same number is left unhandled and
                                // returns false.
                                if (instance$ == HUDLayer.this) {
                                    invalidate$width(phase$);
                                    return true;
                                }
                                return false;
                            default:
                                return super.update$(instance$, depNum$, startPos$, endPos$, newLength$, phase$);
                        }
                    }

                    public Rectangle$ObjLit$24() {
                        this(false);
                        initialize$(false);
                    }

                    /**
                     * This constructor skips initialize$; get$_$u3 runs initVars$, the assignment
                     * loop and complete$ itself.
                     */
                    public Rectangle$ObjLit$24(boolean dummy) {
                        super(dummy);
                        DCNT$();
                        VFLG$width = (short) (VFLG$width & 0x40 | 0x301);
                    }
                }
                Rectangle$ObjLit$24 rect = new Rectangle$ObjLit$24(true);
                rect.initVars$();
                // All eight supplied variables are marked before the loop, so none of them is
                // defaulted ahead of its assignment.
                rect.varChangeBits$(Rectangle.VOFF$x, -1, 8);
                rect.varChangeBits$(Rectangle.VOFF$y, -1, 8);
                rect.varChangeBits$(Rectangle.VOFF$height, -1, 8);
                rect.varChangeBits$(Rectangle.VOFF$arcHeight, -1, 8);
                rect.varChangeBits$(Rectangle.VOFF$arcWidth, -1, 8);
                rect.varChangeBits$(Shape.VOFF$fill, -1, 8);
                rect.varChangeBits$(Shape.VOFF$stroke, -1, 8);
                rect.varChangeBits$(Shape.VOFF$strokeWidth, -1, 8);
                int varCount = rect.count$();
                short[] initMap = GETMAP$Rectangle$ObjLit$24();
                for (int i = 0; i < varCount; i++) {
                    // The mark is cleared just before the variable is assigned or defaulted.
                    rect.varChangeBits$(i, 0, 8);
                    switch (initMap[i]) {
                        case 1:
                            {
                                rect.set$x(newX);
                                break;
                            }
                        case 2:
                            {
                                rect.set$y(newY);
                                break;
                            }
                        case 3:
                            {
                                rect.set$height(newHeight);
                                break;
                            }
                        case 4:
                            {
                                rect.set$arcHeight(newArcHeight);
                                break;
                            }
                        case 5:
                            {
                                rect.set$arcWidth(newArcWidth);
                                break;
                            }
                        case 6:
                            {
                                rect.set$fill(newFill);
                                break;
                            }
                        case 7:
                            {
                                rect.set$stroke(newStroke);
                                break;
                            }
                        case 8:
                            {
                                rect.set$strokeWidth(newStrokeWidth);
                                break;
                            }
                        default:
                            // Any variable outside the init map, width included, gets its default.
                            rect.applyDefaults$(i);
                            break;
                    }
                }
                // The rectangle is used only after complete$, once every variable has been set.
                rect.complete$();
                result = rect;
            }
            return result;
        } catch (RuntimeException ex) {
            ErrorHandler.bindException(ex);
            // A failure while building the rectangle is reported and yields null instead of an
            // exception.
            return null;
        }
    }

    // Forwards invalidation of the rectangle to the content sequence it belongs to.
    private void invalidate$_$u3(int phase$) {
        int varState$ = VFLG$_$u3 & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        // A trigger phase is ignored while any input's flags still show the (flags & 5) == 4
        // state, the same state in which the getters return without storing.
        if ((phase$ & 8) == 8 && ((VFLG$_$m3 & 5) == 4 || (VFLG$_$n3 & 5) == 4 || (VFLG$_$o3 & 5) == 4
                || (VFLG$_$p3 & 5) == 4 || (VFLG$_$q3 & 5) == 4 || (VFLG$_$r3 & 5) == 4 || (VFLG$_$s3 & 5) == 4
                || (VFLG$_$t3 & 5) == 4)) {
            return;
        }
        if (wasInvalid$) {
            VFLG$_$u3 = (short) (VFLG$_$u3 & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            // $_$E3 blocks re-entry while get$_$u3 is running below.
            if ((VFLG$HUDLayer$$content$ol$3 & 0x80) == 128 && !$_$E3) {
                if ((phase$ & 8) == 0) {
                    // The first pending invalidation opens a change range covering position 1 to
                    // 2, with zero length added so far.
                    if ($_$y3 < 0) {
                        assert $_$y3 == -1000;
                        assert $_$z3 == 0;
                        $_$y3 = 1;
                        $_$x3 = 1;
                        $_$z3 = 1;
                        $_$B3 = 0;
                        $_$C3 = 1;
                        $_$D3 = $_$C3 + 1;
                        // -1000 is passed for both the end and the new length, marking the start
                        // of a change without its size.
                        invalidate$HUDLayer$$content$ol$3(0, -1000, -1000, 65);
                    } else {
                        // Nested invalidations only raise the count and widen the range so it
                        // still covers position 1.
                        $_$z3++;
                        if (1 < $_$x3) {
                            $_$C3 = 1;
                            $_$x3 = 1;
                        }
                        if (1 > $_$y3) {
                            $_$D3 = 2;
                            $_$y3 = 1;
                        }
                    }
                } else {
                    assert 1 >= $_$x3 && 1 <= $_$y3;
                    assert $_$z3 > 0;
                    $_$z3--;
                    // The guard stops this recompute from sending content notifications of its
                    // own.
                    $_$E3 = true;
                    $_$u3 = get$_$u3();
                    VFLG$_$u3 = (short) (VFLG$_$u3 & ~7 | 0x19);
                    $_$E3 = false;
                    // Only the last outstanding trigger reports the change: 1, 2 and 0 + (2 - 1) =
                    // 1 with the usual values.
                    if ($_$z3 == 0) {
                        $_$y3 = -1000;
                        invalidate$HUDLayer$$content$ol$3($_$C3, $_$D3, $_$B3 + ($_$D3 - $_$C3), 92);
                    }
                }
            }
        }
    }
}
