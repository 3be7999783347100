package torvonix;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;

import javafx.scene.CustomNode;

/**
 * A CustomNode that mixes in Offset and caches bound reads of yOffset, imp, frame, xOffset and
 * control.imp, each with its own flag word and dependency index.
 */
@Public
public class LevelView extends CustomNode implements FXObject, Offset$Mixin {
    /**
     * Each VOFF index names one cached read when it is passed to notifyDependents$.
     */
    public static int VOFF$LevelView$$yOffset$ol$12;
    public static int VOFF$LevelView$$imp$ol$13;
    public static int VOFF$LevelView$$frame$ol$14;
    public static int VOFF$LevelView$$xOffset$ol$15;
    public static int VOFF$LevelView$$yOffset$ol$16;
    public static int VOFF$LevelView$$imp$ol$17;
    public static int VOFF$LevelView$$imp$ol$18;
    public static int VOFF$LevelView$$frame$ol$19;
    /**
     * Starts from the mixin's initial flags with bit 1 added.
     */
    public short VFLG$xOffset = (short) (Offset.VFLG$xOffset | 1);
    public short VFLG$yOffset = (short) (Offset.VFLG$yOffset | 1);
    public short VFLG$frame = 65;
    public short VFLG$LevelView$imp = 1;
    public short VFLG$LevelView$control = 1;
    public short VFLG$LevelView$items = 1;
    /**
     * The initial 781 is 0x30D. Both 0x100 and 0x4 are set and 0x18 is non-zero, so the first read
     * always takes the recompute branch.
     */
    public short VFLG$LevelView$$yOffset$ol$12 = 781;
    public short VFLG$LevelView$$imp$ol$13 = 781;
    public short VFLG$LevelView$$frame$ol$14 = 781;
    public short VFLG$LevelView$$xOffset$ol$15 = 781;
    public short VFLG$LevelView$$yOffset$ol$16 = 781;
    public short VFLG$LevelView$$imp$ol$17 = 781;
    public short VFLG$LevelView$$imp$ol$18 = 781;
    public short VFLG$LevelView$$frame$ol$19 = 781;
    private short VFLG$_$B2 = 781;
    private short VFLG$_$D2 = 781;
    public short VFLG$LevelView$$content$ol$21 = 781;
    @ScriptPrivate
    @SourceName("$yOffset$ol$12")
    public int $LevelView$$yOffset$ol$12;
    @ScriptPrivate
    @SourceName("$imp$ol$13")
    public Imp $LevelView$$imp$ol$13;
    @ScriptPrivate
    @SourceName("$frame$ol$14")
    public int $LevelView$$frame$ol$14;
    @ScriptPrivate
    @SourceName("$xOffset$ol$15")
    public int $LevelView$$xOffset$ol$15;
    @ScriptPrivate
    @SourceName("$yOffset$ol$16")
    public int $LevelView$$yOffset$ol$16;
    @ScriptPrivate
    @SourceName("$imp$ol$17")
    public Imp $LevelView$$imp$ol$17;
    @ScriptPrivate
    @SourceName("$imp$ol$18")
    public Imp $LevelView$$imp$ol$18;
    @ScriptPrivate
    @SourceName("$frame$ol$19")
    public int $LevelView$$frame$ol$19;
    @ScriptPrivate
    @SourceName("_$B2")
    private ItemLayer $_$B2;
    @ScriptPrivate
    @SourceName("_$C2")
    private int $_$C2 = 0;
    @ScriptPrivate
    @SourceName("_$V2")
    private int $_$V2 = -1000;
    @ScriptPrivate
    @SourceName("_$W2")
    private int $_$W2 = -1000;
    @ScriptPrivate
    @SourceName("_$X2")
    private int $_$X2 = 0;
    @ScriptPrivate
    @SourceName("_$Y2")
    private int $_$Y2 = -1000;
    @ScriptPrivate
    @SourceName("_$Z2")
    private int $_$Z2 = 0;
    @ScriptPrivate
    @SourceName("_$03")
    private int $_$03 = 0;
    @ScriptPrivate
    @SourceName("_$13")
    private int $_$13 = 0;
    @ScriptPrivate
    @SourceName("_$23")
    private boolean $_$23 = false;

    // Cached binding of yOffset; recomputed lazily when marked invalid.
    public int get$LevelView$$yOffset$ol$12() {
        // If neither 0x08 nor 0x10 is set, the cached value is returned unchanged and 0x400
        // records the read.
        if ((VFLG$LevelView$$yOffset$ol$12 & 0x18) == 0) {
            VFLG$LevelView$$yOffset$ol$12 |= 0x400;
        } else if ((VFLG$LevelView$$yOffset$ol$12 & 0x104) == 260) {
            // Recompute only when 0x100 and 0x4 are both set. The saved flags are restored if the
            // result turns out not to be cached.
            int varFlags$ = VFLG$LevelView$$yOffset$ol$12;
            VFLG$LevelView$$yOffset$ol$12 = (short) (VFLG$LevelView$$yOffset$ol$12 & ~0x18 | 0);
            int varNewValue$ = get$yOffset();
            VFLG$LevelView$$yOffset$ol$12 |= 0x200;
            // If the flags read 4 under mask 5 after computing, the old flags come back and the
            // fresh value is returned without being stored.
            if ((VFLG$LevelView$$yOffset$ol$12 & 5) == 4) {
                VFLG$LevelView$$yOffset$ol$12 = (short) varFlags$;
                return varNewValue$;
            }
            // Clears the three state bits and sets 0x19 (0x10, 0x08 and 0x01), so the next read
            // returns the stored value until an invalidation arrives.
            VFLG$LevelView$$yOffset$ol$12 = (short) (VFLG$LevelView$$yOffset$ol$12 & ~7 | 0x19);
            $LevelView$$yOffset$ol$12 = varNewValue$;
        }
        return $LevelView$$yOffset$ol$12;
    }

    public void invalidate$LevelView$$yOffset$ol$12(int phase$) {
        int varState$ = VFLG$LevelView$$yOffset$ol$12 & 7;
        // The cache counts as already invalid for this phase when all of its current state bits
        // are contained in phase$.
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            // A phase carrying bit 8 is dropped while the source's flags read 4 under mask 5.
            if ((phase$ & 8) == 8 && (VFLG$yOffset & 5) == 4) {
                return;
            }
            // The phase's upper bits, shifted down by 4, become the new state bits.
            VFLG$LevelView$$yOffset$ol$12 = (short) (VFLG$LevelView$$yOffset$ol$12 & ~7 | phase$ >> 4);
            // Bits 0x02 and 0x20 are stripped before the phase is passed on to dependents.
            phase$ &= ~0x22;
            notifyDependents$(VOFF$LevelView$$yOffset$ol$12, phase$);
        }
    }

    /**
     * Same caching scheme as the yOffset cache, reading get$LevelView$imp().
     */
    public Imp get$LevelView$$imp$ol$13() {
        if ((VFLG$LevelView$$imp$ol$13 & 0x18) == 0) {
            VFLG$LevelView$$imp$ol$13 |= 0x400;
        } else if ((VFLG$LevelView$$imp$ol$13 & 0x104) == 260) {
            int varFlags$ = VFLG$LevelView$$imp$ol$13;
            VFLG$LevelView$$imp$ol$13 = (short) (VFLG$LevelView$$imp$ol$13 & ~0x18 | 0);
            Imp varNewValue$ = get$LevelView$imp();
            VFLG$LevelView$$imp$ol$13 |= 0x200;
            if ((VFLG$LevelView$$imp$ol$13 & 5) == 4) {
                VFLG$LevelView$$imp$ol$13 = (short) varFlags$;
                return varNewValue$;
            }
            VFLG$LevelView$$imp$ol$13 = (short) (VFLG$LevelView$$imp$ol$13 & ~7 | 0x19);
            $LevelView$$imp$ol$13 = varNewValue$;
        }
        return $LevelView$$imp$ol$13;
    }

    public void invalidate$LevelView$$imp$ol$13(int phase$) {
        int varState$ = VFLG$LevelView$$imp$ol$13 & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            if ((phase$ & 8) == 8 && (VFLG$LevelView$imp & 5) == 4) {
                return;
            }
            VFLG$LevelView$$imp$ol$13 = (short) (VFLG$LevelView$$imp$ol$13 & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$LevelView$$imp$ol$13, phase$);
        }
    }

    /**
     * Same scheme, reading get$frame().
     */
    public int get$LevelView$$frame$ol$14() {
        if ((VFLG$LevelView$$frame$ol$14 & 0x18) == 0) {
            VFLG$LevelView$$frame$ol$14 |= 0x400;
        } else if ((VFLG$LevelView$$frame$ol$14 & 0x104) == 260) {
            int varFlags$ = VFLG$LevelView$$frame$ol$14;
            VFLG$LevelView$$frame$ol$14 = (short) (VFLG$LevelView$$frame$ol$14 & ~0x18 | 0);
            int varNewValue$ = get$frame();
            VFLG$LevelView$$frame$ol$14 |= 0x200;
            if ((VFLG$LevelView$$frame$ol$14 & 5) == 4) {
                VFLG$LevelView$$frame$ol$14 = (short) varFlags$;
                return varNewValue$;
            }
            VFLG$LevelView$$frame$ol$14 = (short) (VFLG$LevelView$$frame$ol$14 & ~7 | 0x19);
            $LevelView$$frame$ol$14 = varNewValue$;
        }
        return $LevelView$$frame$ol$14;
    }

    public void invalidate$LevelView$$frame$ol$14(int phase$) {
        int varState$ = VFLG$LevelView$$frame$ol$14 & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            if ((phase$ & 8) == 8 && (VFLG$frame & 5) == 4) {
                return;
            }
            VFLG$LevelView$$frame$ol$14 = (short) (VFLG$LevelView$$frame$ol$14 & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$LevelView$$frame$ol$14, phase$);
        }
    }

    /**
     * Same scheme, reading get$xOffset().
     */
    public int get$LevelView$$xOffset$ol$15() {
        if ((VFLG$LevelView$$xOffset$ol$15 & 0x18) == 0) {
            VFLG$LevelView$$xOffset$ol$15 |= 0x400;
        } else if ((VFLG$LevelView$$xOffset$ol$15 & 0x104) == 260) {
            int varFlags$ = VFLG$LevelView$$xOffset$ol$15;
            VFLG$LevelView$$xOffset$ol$15 = (short) (VFLG$LevelView$$xOffset$ol$15 & ~0x18 | 0);
            int varNewValue$ = get$xOffset();
            VFLG$LevelView$$xOffset$ol$15 |= 0x200;
            if ((VFLG$LevelView$$xOffset$ol$15 & 5) == 4) {
                VFLG$LevelView$$xOffset$ol$15 = (short) varFlags$;
                return varNewValue$;
            }
            VFLG$LevelView$$xOffset$ol$15 = (short) (VFLG$LevelView$$xOffset$ol$15 & ~7 | 0x19);
            $LevelView$$xOffset$ol$15 = varNewValue$;
        }
        return $LevelView$$xOffset$ol$15;
    }

    public void invalidate$LevelView$$xOffset$ol$15(int phase$) {
        int varState$ = VFLG$LevelView$$xOffset$ol$15 & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            if ((phase$ & 8) == 8 && (VFLG$xOffset & 5) == 4) {
                return;
            }
            VFLG$LevelView$$xOffset$ol$15 = (short) (VFLG$LevelView$$xOffset$ol$15 & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$LevelView$$xOffset$ol$15, phase$);
        }
    }

    /**
     * Same scheme, reading get$yOffset().
     */
    public int get$LevelView$$yOffset$ol$16() {
        if ((VFLG$LevelView$$yOffset$ol$16 & 0x18) == 0) {
            VFLG$LevelView$$yOffset$ol$16 |= 0x400;
        } else if ((VFLG$LevelView$$yOffset$ol$16 & 0x104) == 260) {
            int varFlags$ = VFLG$LevelView$$yOffset$ol$16;
            VFLG$LevelView$$yOffset$ol$16 = (short) (VFLG$LevelView$$yOffset$ol$16 & ~0x18 | 0);
            int varNewValue$ = get$yOffset();
            VFLG$LevelView$$yOffset$ol$16 |= 0x200;
            if ((VFLG$LevelView$$yOffset$ol$16 & 5) == 4) {
                VFLG$LevelView$$yOffset$ol$16 = (short) varFlags$;
                return varNewValue$;
            }
            VFLG$LevelView$$yOffset$ol$16 = (short) (VFLG$LevelView$$yOffset$ol$16 & ~7 | 0x19);
            $LevelView$$yOffset$ol$16 = varNewValue$;
        }
        return $LevelView$$yOffset$ol$16;
    }

    public void invalidate$LevelView$$yOffset$ol$16(int phase$) {
        int varState$ = VFLG$LevelView$$yOffset$ol$16 & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            if ((phase$ & 8) == 8 && (VFLG$yOffset & 5) == 4) {
                return;
            }
            VFLG$LevelView$$yOffset$ol$16 = (short) (VFLG$LevelView$$yOffset$ol$16 & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$LevelView$$yOffset$ol$16, phase$);
        }
    }

    // Cached binding of control.imp, null while there is no control.
    public Imp get$LevelView$$imp$ol$17() {
        if ((VFLG$LevelView$$imp$ol$17 & 0x18) == 0) {
            VFLG$LevelView$$imp$ol$17 |= 0x400;
        } else if ((VFLG$LevelView$$imp$ol$17 & 0x104) == 260) {
            int varFlags$ = VFLG$LevelView$$imp$ol$17;
            VFLG$LevelView$$imp$ol$17 = (short) (VFLG$LevelView$$imp$ol$17 & ~0x18 | 0);
            Imp varNewValue$ = get$LevelView$control() != null ? get$LevelView$control().get$imp() : null;
            VFLG$LevelView$$imp$ol$17 |= 0x200;
            if ((VFLG$LevelView$$imp$ol$17 & 5) == 4) {
                VFLG$LevelView$$imp$ol$17 = (short) varFlags$;
                return varNewValue$;
            }
            VFLG$LevelView$$imp$ol$17 = (short) (VFLG$LevelView$$imp$ol$17 & ~7 | 0x19);
            $LevelView$$imp$ol$17 = varNewValue$;
        }
        return $LevelView$$imp$ol$17;
    }

    public void invalidate$LevelView$$imp$ol$17(int phase$) {
        int varState$ = VFLG$LevelView$$imp$ol$17 & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            if ((phase$ & 8) == 8 && (VFLG$LevelView$control & 5) == 4) {
                return;
            }
            VFLG$LevelView$$imp$ol$17 = (short) (VFLG$LevelView$$imp$ol$17 & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$LevelView$$imp$ol$17, phase$);
        }
    }

    /**
     * Same scheme, reading get$LevelView$imp().
     */
    public Imp get$LevelView$$imp$ol$18() {
        if ((VFLG$LevelView$$imp$ol$18 & 0x18) == 0) {
            VFLG$LevelView$$imp$ol$18 |= 0x400;
        } else if ((VFLG$LevelView$$imp$ol$18 & 0x104) == 260) {
            int varFlags$ = VFLG$LevelView$$imp$ol$18;
            VFLG$LevelView$$imp$ol$18 = (short) (VFLG$LevelView$$imp$ol$18 & ~0x18 | 0);
            Imp varNewValue$ = get$LevelView$imp();
            VFLG$LevelView$$imp$ol$18 |= 0x200;
            if ((VFLG$LevelView$$imp$ol$18 & 5) == 4) {
                VFLG$LevelView$$imp$ol$18 = (short) varFlags$;
                return varNewValue$;
            }
            VFLG$LevelView$$imp$ol$18 = (short) (VFLG$LevelView$$imp$ol$18 & ~7 | 0x19);
            $LevelView$$imp$ol$18 = varNewValue$;
        }
        return $LevelView$$imp$ol$18;
    }

    public void invalidate$LevelView$$imp$ol$18(int phase$) {
        int varState$ = VFLG$LevelView$$imp$ol$18 & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            if ((phase$ & 8) == 8 && (VFLG$LevelView$imp & 5) == 4) {
                return;
            }
            VFLG$LevelView$$imp$ol$18 = (short) (VFLG$LevelView$$imp$ol$18 & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$LevelView$$imp$ol$18, phase$);
        }
    }

    /**
     * Same scheme, reading get$frame().
     */
    public int get$LevelView$$frame$ol$19() {
        if ((VFLG$LevelView$$frame$ol$19 & 0x18) == 0) {
            VFLG$LevelView$$frame$ol$19 |= 0x400;
        } else if ((VFLG$LevelView$$frame$ol$19 & 0x104) == 260) {
            int varFlags$ = VFLG$LevelView$$frame$ol$19;
            VFLG$LevelView$$frame$ol$19 = (short) (VFLG$LevelView$$frame$ol$19 & ~0x18 | 0);
            int varNewValue$ = get$frame();
            VFLG$LevelView$$frame$ol$19 |= 0x200;
            if ((VFLG$LevelView$$frame$ol$19 & 5) == 4) {
                VFLG$LevelView$$frame$ol$19 = (short) varFlags$;
                return varNewValue$;
            }
            VFLG$LevelView$$frame$ol$19 = (short) (VFLG$LevelView$$frame$ol$19 & ~7 | 0x19);
            $LevelView$$frame$ol$19 = varNewValue$;
        }
        return $LevelView$$frame$ol$19;
    }

    public void invalidate$LevelView$$frame$ol$19(int phase$) {
        int varState$ = VFLG$LevelView$$frame$ol$19 & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            if ((phase$ & 8) == 8 && (VFLG$frame & 5) == 4) {
                return;
            }
            VFLG$LevelView$$frame$ol$19 = (short) (VFLG$LevelView$$frame$ol$19 & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$LevelView$$frame$ol$19, phase$);
        }
    }

    /**
     * Reads the items layer directly. The cached copy lives in $_$B2 and is written only by the
     * invalidator.
     */
    private ItemLayer get$_$B2() {
        int varFlags$ = VFLG$_$B2;
        return get$LevelView$items();
    }

    // The items layer is one element (or none) of the content sequence; changes are
    // collected during the trigger phase and reported as one range change when settled.
    private void invalidate$_$B2(int phase$) {
        int varState$ = VFLG$_$B2 & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        // Unlike the other invalidators, this check runs before wasInvalid$ is tested, so it
        // returns even when the state is already invalid.
        if ((phase$ & 8) == 8 && (VFLG$LevelView$items & 5) == 4) {
            return;
        }
        if (wasInvalid$) {
            VFLG$_$B2 = (short) (VFLG$_$B2 & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            // Work is done only while content's flag has 0x80 set. $_$23 blocks the re-entrant
            // call that the recompute below could trigger.
            if ((VFLG$LevelView$$content$ol$21 & 0x80) == 128 && !$_$23) {
                if ((phase$ & 8) == 0) {
                    // A $_$W2 of -1000 means no change is pending. The first invalidation opens
                    // one covering index 0 up to the old length $_$C2, with nesting count 1.
                    if ($_$W2 < 0) {
                        assert $_$W2 == -1000;
                        assert $_$X2 == 0;
                        $_$W2 = 0;
                        $_$V2 = 0;
                        $_$X2 = 1;
                        $_$Z2 = 0;
                        $_$03 = 0;
                        $_$13 = $_$03 + $_$C2;
                        // Content is told only that a change has begun. Both end positions are
                        // -1000 because they are not yet known.
                        invalidate$LevelView$$content$ol$21(0, -1000, -1000, 65);
                    } else {
                        // A nested invalidation only raises the count and widens the pending range
                        // to start at 0.
                        $_$X2++;
                        if (0 < $_$V2) {
                            $_$03 = 0;
                            $_$V2 = 0;
                        }
                        if (0 > $_$W2) {
                            $_$13 = $_$C2;
                            $_$W2 = 0;
                        }
                    }
                } else {
                    // The settling phase must match an open change, so the count must be positive.
                    assert 0 >= $_$V2 && 0 <= $_$W2;
                    assert $_$X2 > 0;
                    $_$X2--;
                    int oldLen = $_$C2;
                    // $_$23 stays set while the items layer is re-read, so invalidations raised by
                    // that read are ignored.
                    $_$23 = true;
                    // The element count is 1 when items is non-null, otherwise 0.
                    $_$C2 = ($_$B2 = get$_$B2()) == null ? 0 : 1;
                    VFLG$_$B2 = (short) (VFLG$_$B2 & ~7 | 0x19);
                    $_$23 = false;
                    int newLen = $_$C2;
                    // The length change is added to both running totals. $_$Z2 was reset to 0 when
                    // the change opened, so it holds the net delta.
                    $_$Y2 += newLen - oldLen;
                    $_$Z2 += newLen - oldLen;
                    // Content is notified only when the last nested invalidation settles, and the
                    // sentinel -1000 closes the change.
                    if ($_$X2 == 0) {
                        $_$W2 = -1000;
                        // The new end is the old end plus the delta. For items going from null to
                        // set: $_$03=0, $_$13=0, $_$Z2=1, giving (0, 0, 1). From set to null: (0,
                        // 1, 0).
                        invalidate$LevelView$$content$ol$21($_$03, $_$13, $_$Z2 + ($_$13 - $_$03), 92);
                    }
                }
            }
        }
    }

    /**
     * Reads the treetops layer directly, with no caching.
     */
    private TreetopLayer get$_$D2() {
        int varFlags$ = VFLG$_$D2;
        return get$LevelView$treetops();
    }
}
