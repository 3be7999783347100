/*
 * Derives a rectangle's position and size from an imp's position, its offsets, the shared tile
 * size and the direction held in the imp's status. The rectangle is centred on the imp, shifted
 * toward the facing direction, and its size is swapped between horizontal and vertical facing.
 * Each derived value is cached behind a short flag word: getters recompute when the flags ask for
 * it, and invalidate methods clear the cache and pass the change down the chain centre → x/y
 * offset and status → facing booleans → width/height. Dependencies registered in initVars$ and
 * onReplaceStatus reach this object through update$, which calls those invalidators. doit$$59 is
 * the entry point: it forces the centres, builds the rectangle and hands it out by throwing
 * NonLocalReturnException.
 */
package torvonix;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.NonLocalReturnException;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;

/**
 * Holds one slot per derived value and keeps a back reference to the imp it measures, so every
 * computed number follows that imp's current state.
 */
@com.sun.javafx.runtime.annotation.Package
final class Imp$1Local$60 extends FXBase implements FXObject {

    /**
     * Slot numbers 0 to 9 index the ten values; get$, set$, invalidate$ and varChangeBits$ switch
     * on them, so any new value must take the next free number and VCNT$ must grow to match.
     */
    private static int VCNT$ = 10;
    public static final int VOFF$Local$60$impCenterX = 0;
    public static final int VOFF$Local$60$impCenterY = 1;
    public static final int VOFF$_$21 = 2;
    public static final int VOFF$Local$60$$x$ol$2 = 3;
    public static final int VOFF$_$31 = 4;
    public static final int VOFF$Local$60$$y$ol$3 = 5;
    public static final int VOFF$_$41 = 6;
    public static final int VOFF$Local$60$$width$ol$4 = 7;
    public static final int VOFF$_$51 = 8;
    public static final int VOFF$Local$60$$height$ol$5 = 9;

    /**
     * The two centres start at 801 (0x321), which has bits 0x0018 clear, so their getters only
     * return the stored field until doit$$59 sets bit 0x0008. The other values start at 781
     * (0x30D), which has 0x0008 and 0x0104 set, so their first read computes.
     */
    public short VFLG$Local$60$impCenterX = 801;
    public short VFLG$Local$60$impCenterY = 801;
    private short VFLG$status = 781;
    public short VFLG$Local$60$$x$ol$2 = 781;
    private short VFLG$facingRight = 781;
    public short VFLG$Local$60$$y$ol$3 = 781;
    private short VFLG$facingRightWidth = 781;
    public short VFLG$Local$60$$width$ol$4 = 781;
    private short VFLG$facingRightHeight = 781;
    public short VFLG$Local$60$$height$ol$5 = 781;

    @ScriptPrivate
    @SourceName("impCenterX")
    public int $Local$60$impCenterX;

    @ScriptPrivate
    @SourceName("impCenterY")
    public int $Local$60$impCenterY;

    @ScriptPrivate
    @SourceName("_$21")
    private Status $status;

    @ScriptPrivate
    @SourceName("$x$ol$2")
    public float $Local$60$$x$ol$2;

    @ScriptPrivate
    @SourceName("_$31")
    private boolean $facingRight;

    @ScriptPrivate
    @SourceName("$y$ol$3")
    public float $Local$60$$y$ol$3;

    @ScriptPrivate
    @SourceName("_$41")
    private boolean $facingRightWidth;

    @ScriptPrivate
    @SourceName("$width$ol$4")
    public float $Local$60$$width$ol$4;

    @ScriptPrivate
    @SourceName("_$51")
    private boolean $facingRightHeight;

    @ScriptPrivate
    @SourceName("$height$ol$5")
    public float $Local$60$$height$ol$5;

    /**
     * Dependency slots 0 to 6 tell update$ which source changed; slots 0 to 5 are registered in
     * initVars$, while slot 6 is re-pointed by onReplaceStatus whenever the cached status object
     * changes.
     */
    private static int DCNT$ = 7;
    public static final int DEP$$_$xPos = 0;
    public static final int DEP$Config$_$TILE_SIZE = 4;
    public static final int DEP$_$21$_$dir = 6;
    public static final int DEP$$_$xOffset = 2;
    public static final int DEP$$_$yPos = 1;
    public static final int DEP$$_$status = 5;
    public static final int DEP$$_$yOffset = 3;

    /**
     * Set once by the constructor; every getter reads positions, offsets and status through it,
     * and update$ only accepts position and status notifications whose source is this same object.
     */
    final Imp imp;

    /**
     * Both counts return the fixed number of value slots, 10, matching the VOFF constants.
     */
    public static int VCNT$() {
        return 10;
    }

    public int count$() {
        return 10;
    }

    /**
     * Returns imp.xPos + imp.xOffset + TILE_SIZE / 2 using integer division, e.g. 100 + 5 + 32/2 =
     * 121, and a tile size of 33 also adds 16.
     */
    public int get$Local$60$impCenterX() {
        // With bits 0x0018 clear the value has not been initialised through applyDefaults$, so the
        // getter only records the read in bit 0x0400 and returns the stored field.
        if ((VFLG$Local$60$impCenterX & 0x0018) == 0) {
            VFLG$Local$60$impCenterX |= 0x0400;
        } else if ((VFLG$Local$60$impCenterX & 0x0104) == 0x0104) {
            int flags$ = VFLG$Local$60$impCenterX;
            // Clearing 0x0018 during the computation keeps a nested read of this value from
            // entering the recompute branch again.
            VFLG$Local$60$impCenterX = (short) (VFLG$Local$60$impCenterX & ~0x0018 | 0);
            int $sel$temp$$ = 0;

            // If any getter throws, the exception goes to ErrorHandler.bindException and the
            // result stays 0, so the centre becomes 0 rather than propagating the failure.
            try {
                $sel$temp$$ = ((imp.get$xPos() + imp.get$xOffset()) + (Config.get$TILE_SIZE() / 2));
            } catch (RuntimeException $sel$ex$$) {
                ErrorHandler.bindException($sel$ex$$);
            }

            // If an invalidation arrives while the sum is being computed and leaves the low bits
            // at 4, the fresh sum is returned without being cached and the saved flags are
            // restored, so the next read computes again.
            VFLG$Local$60$impCenterX |= 0x0200;

            if ((VFLG$Local$60$impCenterX & 0x0005) == 4) {
                VFLG$Local$60$impCenterX = (short) flags$;
                return $sel$temp$$;
            }

            // Caching sets the low bits to 1 and bits 0x0018 back on, e.g. 0x30D becomes 0x319,
            // which fails the 0x0104 test until the value is invalidated.
            VFLG$Local$60$impCenterX = (short) (VFLG$Local$60$impCenterX & ~0x0007 | 0x0019);
            $Local$60$impCenterX = $sel$temp$$;
        }

        return $Local$60$impCenterX;
    }

    /**
     * Marks the centre stale and passes the phase on to its own dependents and to the x offset
     * that is built on it.
     */
    public void invalidate$Local$60$impCenterX(int phase$) {
        final int flags$ = VFLG$Local$60$impCenterX & 0x0007;
        // Acts only when the current low three bits are a subset of the phase, e.g. flags 1 with
        // phase 65 (0x41) passes and flags 4 with phase 92 (0x5C) passes; otherwise the call
        // changes nothing and notifies no one.
        final boolean sameValues$ = (flags$ & phase$) == flags$;

        if (sameValues$) {
            // The new low bits come from phase >> 4, so 65 stores 4 and 92 stores 5, which sets
            // bit 0x0004 that the getter checks before recomputing.
            VFLG$Local$60$impCenterX = (short) (VFLG$Local$60$impCenterX & ~0x0007 | phase$ >> 4);
            // Clearing bits 0x22 before forwarding leaves 65 and 92 unchanged, since neither has
            // those bits, but strips them from any other phase passed down.
            final int onlyEager$ = phase$ & ~0x22;
            notifyDependents$(VOFF$Local$60$impCenterX, onlyEager$);
            invalidate$Local$60$$x$ol$2(onlyEager$);
        }
    }

    /**
     * Same scheme as the X centre on the vertical axis: yPos + yOffset + TILE_SIZE / 2, with a
     * thrown exception yielding 0, and invalidation cascading to the y offset.
     */
    public int get$Local$60$impCenterY() {
        if ((VFLG$Local$60$impCenterY & 0x0018) == 0) {
            VFLG$Local$60$impCenterY |= 0x0400;
        } else if ((VFLG$Local$60$impCenterY & 0x0104) == 0x0104) {
            int flags$ = VFLG$Local$60$impCenterY;
            VFLG$Local$60$impCenterY = (short) (VFLG$Local$60$impCenterY & ~0x0018 | 0);
            int $sel$temp$$ = 0;

            try {
                $sel$temp$$ = ((imp.get$yPos() + imp.get$yOffset()) + (Config.get$TILE_SIZE() / 2));
            } catch (RuntimeException $sel$ex$$) {
                ErrorHandler.bindException($sel$ex$$);
            }

            VFLG$Local$60$impCenterY |= 0x0200;

            if ((VFLG$Local$60$impCenterY & 0x0005) == 4) {
                VFLG$Local$60$impCenterY = (short) flags$;
                return $sel$temp$$;
            }

            VFLG$Local$60$impCenterY = (short) (VFLG$Local$60$impCenterY & ~0x0007 | 0x0019);
            $Local$60$impCenterY = $sel$temp$$;
        }

        return $Local$60$impCenterY;
    }

    public void invalidate$Local$60$impCenterY(int phase$) {
        final int flags$ = VFLG$Local$60$impCenterY & 0x0007;
        final boolean sameValues$ = (flags$ & phase$) == flags$;

        if (sameValues$) {
            VFLG$Local$60$impCenterY = (short) (VFLG$Local$60$impCenterY & ~0x0007 | phase$ >> 4);
            final int onlyEager$ = phase$ & ~0x22;
            notifyDependents$(VOFF$Local$60$impCenterY, onlyEager$);
            invalidate$Local$60$$y$ol$3(onlyEager$);
        }
    }

    /**
     * Mirrors imp.status into a local slot so that changes to the status object, not just to its
     * direction, can be followed.
     */
    private Status getStatus() {
        if ((VFLG$status & 0x0018) == 0) {
            VFLG$status |= 0x0400;
        } else if ((VFLG$status & 0x0104) == 0x0104) {
            int flags$ = VFLG$status;
            VFLG$status = (short) (VFLG$status & ~0x0018 | 0);
            // The imp's status is read directly with no exception trap, unlike the centre sums, so
            // a failure here reaches the caller.
            Status $sel$temp$$ = imp.get$status();
            VFLG$status |= 0x0200;

            if ((VFLG$status & 0x0005) == 4) {
                VFLG$status = (short) flags$;
                return $sel$temp$$;
            }

            final Status value$ = $status;
            VFLG$status = (short) (VFLG$status & ~0x0007 | 0x0019);

            // Stores and re-hooks the direction dependency when the status object differs by
            // identity, or on the first computation, when bit 0x0010 was clear in the saved flags.
            if (value$ != $sel$temp$$ || (flags$ & 0x0010) == 0) {
                $status = $sel$temp$$;
                onReplaceStatus(value$, $sel$temp$$);
            }
        }

        return $status;
    }

    /**
     * Every value that reads the direction hangs off the status, so invalidating it reaches all
     * six derived values, not only the booleans.
     */
    private void invalidateStatus(int phase$) {
        final int flags$ = VFLG$status & 0x0007;
        final boolean sameValues$ = (flags$ & phase$) == flags$;

        if (sameValues$) {
            VFLG$status = (short) (VFLG$status & ~0x0007 | phase$ >> 4);
            final int onlyEager$ = phase$ & ~0x22;
            notifyDependents$(VOFF$_$21, onlyEager$);
            invalidate$Local$60$$x$ol$2(onlyEager$);
            invalidateFacingRight(onlyEager$);
            invalidate$Local$60$$y$ol$3(onlyEager$);
            invalidateFacingRightWidth(onlyEager$);
            invalidate$Local$60$$width$ol$4(onlyEager$);
            invalidateFacingRightHeight(onlyEager$);
            invalidate$Local$60$$height$ol$5(onlyEager$);
        }
    }

    /**
     * Moves this object's dependency on the status's dir slot from the old status object to the
     * new one under slot 6, so update$ hears about direction changes only from the current status.
     */
    private void onReplaceStatus(final Status oldValue$status, final Status newValue$status) {
        FXBase.switchDependence$(this, oldValue$status, Status.VOFF$dir, newValue$status, Status.VOFF$dir, DEP$_$21$_$dir);
        FXBase.switchDependence$(this, oldValue$status, Status.VOFF$dir, newValue$status, Status.VOFF$dir, DEP$_$21$_$dir);
        FXBase.switchDependence$(this, oldValue$status, Status.VOFF$dir, newValue$status, Status.VOFF$dir, DEP$_$21$_$dir);
        FXBase.switchDependence$(this, oldValue$status, Status.VOFF$dir, newValue$status, Status.VOFF$dir, DEP$_$21$_$dir);
        FXBase.switchDependence$(this, oldValue$status, Status.VOFF$dir, newValue$status, Status.VOFF$dir, DEP$_$21$_$dir);
        FXBase.switchDependence$(this, oldValue$status, Status.VOFF$dir, newValue$status, Status.VOFF$dir, DEP$_$21$_$dir);
        FXBase.switchDependence$(this, oldValue$status, Status.VOFF$dir, newValue$status, Status.VOFF$dir, DEP$_$21$_$dir);
        FXBase.switchDependence$(this, oldValue$status, Status.VOFF$dir, newValue$status, Status.VOFF$dir, DEP$_$21$_$dir);
        FXBase.switchDependence$(this, oldValue$status, Status.VOFF$dir, newValue$status, Status.VOFF$dir, DEP$_$21$_$dir);
    }

    /**
     * Returns centre X plus a direction shift: LEFT adds -42, RIGHT adds 10, and any other
     * direction adds -9, e.g. centre 121 facing LEFT gives 79.
     */
    public float get$Local$60$$x$ol$2() {
        if ((VFLG$Local$60$$x$ol$2 & 0x0018) == 0) {
            VFLG$Local$60$$x$ol$2 |= 0x0400;
        } else if ((VFLG$Local$60$$x$ol$2 & 0x0104) == 0x0104) {
            int flags$ = VFLG$Local$60$$x$ol$2;
            VFLG$Local$60$$x$ol$2 = (short) (VFLG$Local$60$$x$ol$2 & ~0x0018 | 0);
            int $elvis$1;

            // getStatus is read again for each test instead of once, which relies on its cache to
            // return the same object on both reads.
            if (Checks.equals(getStatus() != null ? getStatus().get$dir() : null, Direction.LEFT)) {
                $elvis$1 = -42;
            } else {
                int $elvis$2;

                if (Checks.equals(getStatus() != null ? getStatus().get$dir() : null, Direction.RIGHT)) {
                    $elvis$2 = 10;
                } else {
                    $elvis$2 = -9;
                }

                $elvis$1 = $elvis$2;
            }

            float $sel$temp$$ = get$Local$60$impCenterX() + $elvis$1;
            VFLG$Local$60$$x$ol$2 |= 0x0200;

            if ((VFLG$Local$60$$x$ol$2 & 0x0005) == 4) {
                VFLG$Local$60$$x$ol$2 = (short) flags$;
                return $sel$temp$$;
            }

            VFLG$Local$60$$x$ol$2 = (short) (VFLG$Local$60$$x$ol$2 & ~0x0007 | 0x0019);
            $Local$60$$x$ol$2 = $sel$temp$$;
        }

        return $Local$60$$x$ol$2;
    }

    /**
     * Stale x shift: besides the subset test, when the phase carries bit 0x0008 and the centre or
     * status flags show (flags & 5) == 4, the call returns early without marking or notifying.
     */
    public void invalidate$Local$60$$x$ol$2(int phase$) {
        final int flags$ = VFLG$Local$60$$x$ol$2 & 0x0007;
        final boolean sameValues$ = (flags$ & phase$) == flags$;

        if (sameValues$) {
            // For example, phase 92 (0x5C) has bit 0x0008, so it stops here if the X centre was
            // already moved to low bits 4 by an earlier phase-65 pass.
            if ((phase$ & 0x0008) == 0x0008 && ((VFLG$Local$60$impCenterX & 0x0005) == 4
                    || (VFLG$status & 0x0005) == 4)) {
                return;
            }

            VFLG$Local$60$$x$ol$2 = (short) (VFLG$Local$60$$x$ol$2 & ~0x0007 | phase$ >> 4);
            final int onlyEager$ = phase$ & ~0x22;
            notifyDependents$(VOFF$Local$60$$x$ol$2, onlyEager$);
        }
    }

    /**
     * True only when the current status direction equals RIGHT; the y offset uses it to tell
     * horizontal from vertical facing.
     */
    private boolean getFacingRight() {
        if ((VFLG$facingRight & 0x0018) == 0) {
            VFLG$facingRight |= 0x0400;
        } else if ((VFLG$facingRight & 0x0104) == 0x0104) {
            int flags$ = VFLG$facingRight;
            VFLG$facingRight = (short) (VFLG$facingRight & ~0x0018 | 0);
            boolean $sel$temp$$ = Checks.equals(getStatus() != null ? getStatus().get$dir() : null, Direction.RIGHT);
            VFLG$facingRight |= 0x0200;

            if ((VFLG$facingRight & 0x0005) == 4) {
                VFLG$facingRight = (short) flags$;
                return $sel$temp$$;
            }

            VFLG$facingRight = (short) (VFLG$facingRight & ~0x0007 | 0x0019);
            $facingRight = $sel$temp$$;
        }

        return $facingRight;
    }

    /**
     * Skips the update when a phase with bit 0x0008 meets a status whose flags show (flags & 5) ==
     * 4; otherwise it marks itself and forwards to the y offset only.
     */
    private void invalidateFacingRight(int phase$) {
        final int flags$ = VFLG$facingRight & 0x0007;
        final boolean sameValues$ = (flags$ & phase$) == flags$;

        if (sameValues$) {
            if ((phase$ & 0x0008) == 0x0008 && (VFLG$status & 0x0005) == 4) {
                return;
            }

            VFLG$facingRight = (short) (VFLG$facingRight & ~0x0007 | phase$ >> 4);
            final int onlyEager$ = phase$ & ~0x22;
            notifyDependents$(VOFF$_$31, onlyEager$);
            invalidate$Local$60$$y$ol$3(onlyEager$);
        }
    }

    /**
     * Returns centre Y plus a shift: LEFT or RIGHT adds 4, UP adds -38, and any other direction,
     * including DOWN, adds 16, e.g. centre 80 facing UP gives 42.
     */
    public float get$Local$60$$y$ol$3() {
        if ((VFLG$Local$60$$y$ol$3 & 0x0018) == 0) {
            VFLG$Local$60$$y$ol$3 |= 0x0400;
        } else if ((VFLG$Local$60$$y$ol$3 & 0x0104) == 0x0104) {
            int flags$ = VFLG$Local$60$$y$ol$3;
            VFLG$Local$60$$y$ol$3 = (short) (VFLG$Local$60$$y$ol$3 & ~0x0018 | 0);
            int $elvis$1;

            // The else branch is taken for LEFT through the first test and for RIGHT through the
            // facing flag, so both horizontal directions share the shift of 4.
            if (!Checks.equals(getStatus() != null ? getStatus().get$dir() : null, Direction.LEFT) && !getFacingRight()) {
                int $elvis$2;

                if (Checks.equals(getStatus() != null ? getStatus().get$dir() : null, Direction.UP)) {
                    $elvis$2 = -38;
                } else {
                    $elvis$2 = 16;
                }

                $elvis$1 = $elvis$2;
            } else {
                $elvis$1 = 4;
            }

            float $sel$temp$$ = get$Local$60$impCenterY() + $elvis$1;
            VFLG$Local$60$$y$ol$3 |= 0x0200;

            if ((VFLG$Local$60$$y$ol$3 & 0x0005) == 4) {
                VFLG$Local$60$$y$ol$3 = (short) flags$;
                return $sel$temp$$;
            }

            VFLG$Local$60$$y$ol$3 = (short) (VFLG$Local$60$$y$ol$3 & ~0x0007 | 0x0019);
            $Local$60$$y$ol$3 = $sel$temp$$;
        }

        return $Local$60$$y$ol$3;
    }

    /**
     * Its early exit checks three sources, the Y centre, the status and the facing flag, because
     * the y shift reads all three.
     */
    public void invalidate$Local$60$$y$ol$3(int phase$) {
        final int flags$ = VFLG$Local$60$$y$ol$3 & 0x0007;
        final boolean sameValues$ = (flags$ & phase$) == flags$;

        if (sameValues$) {
            if ((phase$ & 0x0008) == 0x0008 && ((VFLG$Local$60$impCenterY & 0x0005) == 4
                    || (VFLG$status & 0x0005) == 4
                    || (VFLG$facingRight & 0x0005) == 4)) {
                return;
            }

            VFLG$Local$60$$y$ol$3 = (short) (VFLG$Local$60$$y$ol$3 & ~0x0007 | phase$ >> 4);
            final int onlyEager$ = phase$ & ~0x22;
            notifyDependents$(VOFF$Local$60$$y$ol$3, onlyEager$);
        }
    }

    /**
     * Computes the same RIGHT test as the facing flag, kept as a separate cached value that feeds
     * only the width.
     */
    private boolean getFacingRightWidth() {
        if ((VFLG$facingRightWidth & 0x0018) == 0) {
            VFLG$facingRightWidth |= 0x0400;
        } else if ((VFLG$facingRightWidth & 0x0104) == 0x0104) {
            int flags$ = VFLG$facingRightWidth;
            VFLG$facingRightWidth = (short) (VFLG$facingRightWidth & ~0x0018 | 0);
            boolean $sel$temp$$ = Checks.equals(getStatus() != null ? getStatus().get$dir() : null, Direction.RIGHT);
            VFLG$facingRightWidth |= 0x0200;

            if ((VFLG$facingRightWidth & 0x0005) == 4) {
                VFLG$facingRightWidth = (short) flags$;
                return $sel$temp$$;
            }

            VFLG$facingRightWidth = (short) (VFLG$facingRightWidth & ~0x0007 | 0x0019);
            $facingRightWidth = $sel$temp$$;
        }

        return $facingRightWidth;
    }

    /**
     * Forwards only to the width, so changing this flag never touches the y offset or the height.
     */
    private void invalidateFacingRightWidth(int phase$) {
        final int flags$ = VFLG$facingRightWidth & 0x0007;
        final boolean sameValues$ = (flags$ & phase$) == flags$;

        if (sameValues$) {
            if ((phase$ & 0x0008) == 0x0008 && (VFLG$status & 0x0005) == 4) {
                return;
            }

            VFLG$facingRightWidth = (short) (VFLG$facingRightWidth & ~0x0007 | phase$ >> 4);
            final int onlyEager$ = phase$ & ~0x22;
            notifyDependents$(VOFF$_$41, onlyEager$);
            invalidate$Local$60$$width$ol$4(onlyEager$);
        }
    }

    /**
     * Returns 32 when facing LEFT or RIGHT and 17 for any other direction; only the direction
     * matters, not the imp's position.
     */
    public float get$Local$60$$width$ol$4() {
        if ((VFLG$Local$60$$width$ol$4 & 0x0018) == 0) {
            VFLG$Local$60$$width$ol$4 |= 0x0400;
        } else if ((VFLG$Local$60$$width$ol$4 & 0x0104) == 0x0104) {
            int flags$ = VFLG$Local$60$$width$ol$4;
            VFLG$Local$60$$width$ol$4 = (short) (VFLG$Local$60$$width$ol$4 & ~0x0018 | 0);
            float $elvis$1;

            if (!Checks.equals(getStatus() != null ? getStatus().get$dir() : null, Direction.LEFT) && !getFacingRightWidth()) {
                $elvis$1 = 17.0f;
            } else {
                $elvis$1 = 32.0f;
            }

            float $sel$temp$$ = $elvis$1;
            VFLG$Local$60$$width$ol$4 |= 0x0200;

            if ((VFLG$Local$60$$width$ol$4 & 0x0005) == 4) {
                VFLG$Local$60$$width$ol$4 = (short) flags$;
                return $sel$temp$$;
            }

            VFLG$Local$60$$width$ol$4 = (short) (VFLG$Local$60$$width$ol$4 & ~0x0007 | 0x0019);
            $Local$60$$width$ol$4 = $sel$temp$$;
        }

        return $Local$60$$width$ol$4;
    }

    /**
     * Checks the status and the width's own facing flag before marking, the two inputs that the
     * width getter reads.
     */
    public void invalidate$Local$60$$width$ol$4(int phase$) {
        final int flags$ = VFLG$Local$60$$width$ol$4 & 0x0007;
        final boolean sameValues$ = (flags$ & phase$) == flags$;

        if (sameValues$) {
            if ((phase$ & 0x0008) == 0x0008 && ((VFLG$status & 0x0005) == 4
                    || (VFLG$facingRightWidth & 0x0005) == 4)) {
                return;
            }

            VFLG$Local$60$$width$ol$4 = (short) (VFLG$Local$60$$width$ol$4 & ~0x0007 | phase$ >> 4);
            final int onlyEager$ = phase$ & ~0x22;
            notifyDependents$(VOFF$Local$60$$width$ol$4, onlyEager$);
        }
    }

    /**
     * Third copy of the RIGHT test, cached on its own and read only by the height.
     */
    private boolean getFacingRightHeight() {
        if ((VFLG$facingRightHeight & 0x0018) == 0) {
            VFLG$facingRightHeight |= 0x0400;
        } else if ((VFLG$facingRightHeight & 0x0104) == 0x0104) {
            int flags$ = VFLG$facingRightHeight;
            VFLG$facingRightHeight = (short) (VFLG$facingRightHeight & ~0x0018 | 0);
            boolean $sel$temp$$ = Checks.equals(getStatus() != null ? getStatus().get$dir() : null, Direction.RIGHT);
            VFLG$facingRightHeight |= 0x0200;

            if ((VFLG$facingRightHeight & 0x0005) == 4) {
                VFLG$facingRightHeight = (short) flags$;
                return $sel$temp$$;
            }

            VFLG$facingRightHeight = (short) (VFLG$facingRightHeight & ~0x0007 | 0x0019);
            $facingRightHeight = $sel$temp$$;
        }

        return $facingRightHeight;
    }

    /**
     * Forwards only to the height; the early exit follows the same rule as the other facing flags.
     */
    private void invalidateFacingRightHeight(int phase$) {
        final int flags$ = VFLG$facingRightHeight & 0x0007;
        final boolean sameValues$ = (flags$ & phase$) == flags$;

        if (sameValues$) {
            if ((phase$ & 0x0008) == 0x0008 && (VFLG$status & 0x0005) == 4) {
                return;
            }

            VFLG$facingRightHeight = (short) (VFLG$facingRightHeight & ~0x0007 | phase$ >> 4);
            final int onlyEager$ = phase$ & ~0x22;
            notifyDependents$(VOFF$_$51, onlyEager$);
            invalidate$Local$60$$height$ol$5(onlyEager$);
        }
    }

    /**
     * Inverse of the width: 17 when facing LEFT or RIGHT and 32 otherwise, so a horizontal facing
     * gives a 32×17 rectangle and a vertical one 17×32.
     */
    public float get$Local$60$$height$ol$5() {
        if ((VFLG$Local$60$$height$ol$5 & 0x0018) == 0) {
            VFLG$Local$60$$height$ol$5 |= 0x0400;
        } else if ((VFLG$Local$60$$height$ol$5 & 0x0104) == 0x0104) {
            int flags$ = VFLG$Local$60$$height$ol$5;
            VFLG$Local$60$$height$ol$5 = (short) (VFLG$Local$60$$height$ol$5 & ~0x0018 | 0);
            float $elvis$1;

            if (!Checks.equals(getStatus() != null ? getStatus().get$dir() : null, Direction.LEFT) && !getFacingRightHeight()) {
                $elvis$1 = 32.0f;
            } else {
                $elvis$1 = 17.0f;
            }

            float $sel$temp$$ = $elvis$1;
            VFLG$Local$60$$height$ol$5 |= 0x0200;

            if ((VFLG$Local$60$$height$ol$5 & 0x0005) == 4) {
                VFLG$Local$60$$height$ol$5 = (short) flags$;
                return $sel$temp$$;
            }

            VFLG$Local$60$$height$ol$5 = (short) (VFLG$Local$60$$height$ol$5 & ~0x0007 | 0x0019);
            $Local$60$$height$ol$5 = $sel$temp$$;
        }

        return $Local$60$$height$ol$5;
    }

    /**
     * Checks the status and the height's own facing flag before marking, matching the two inputs
     * the height getter reads.
     */
    public void invalidate$Local$60$$height$ol$5(int phase$) {
        final int flags$ = VFLG$Local$60$$height$ol$5 & 0x0007;
        final boolean sameValues$ = (flags$ & phase$) == flags$;

        if (sameValues$) {
            if ((phase$ & 0x0008) == 0x0008 && ((VFLG$status & 0x0005) == 4
                    || (VFLG$facingRightHeight & 0x0005) == 4)) {
                return;
            }

            VFLG$Local$60$$height$ol$5 = (short) (VFLG$Local$60$$height$ol$5 & ~0x0007 | phase$ >> 4);
            final int onlyEager$ = phase$ & ~0x22;
            notifyDependents$(VOFF$Local$60$$height$ol$5, onlyEager$);
        }
    }

    /**
     * Gives the two centres their starting state; every other slot, including the four offsets and
     * sizes, is passed to the parent class.
     */
    @Override
    public void applyDefaults$(int varNum) {
        // The test uses mask 56 (0x38) and value 8, the same bits doit$$59 writes into the centre
        // flags just before calling this.
        if (varTestBits$(varNum, 56, 8)) {
            switch (varNum) {
                case VOFF$Local$60$impCenterX:
                    // Running phase 65 then phase 92 walks the low bits from 1 to 4 to 5, e.g.
                    // 0x309 ends as 0x30D, which has 0x0104 set so the next read computes.
                    invalidate$Local$60$impCenterX(65);
                    invalidate$Local$60$impCenterX(92);

                    // Reads the centre at once only if bit 0x0400 or 0x0040 is set; 0x0400 is set
                    // by a read made before initialisation, otherwise the value stays lazy.
                    if ((VFLG$Local$60$impCenterX & 0x0440) != 0) {
                        get$Local$60$impCenterX();
                    }

                    break;

                case VOFF$Local$60$impCenterY:
                    invalidate$Local$60$impCenterY(65);
                    invalidate$Local$60$impCenterY(92);

                    if ((VFLG$Local$60$impCenterY & 0x0440) != 0) {
                        get$Local$60$impCenterY();
                    }

                    break;

                default:
                    super.applyDefaults$(varNum);
            }
        }
    }

    /**
     * Registers this object as dependent on the imp's position, offsets and status and on the
     * shared tile size; each registration's slot number is what update$ later receives.
     */
    @Override
    public void initVars$() {
        super.initVars$();
        // xPos
        FXBase.addDependent$(imp, FieldObject.VOFF$xPos, this, DEP$$_$xPos);
        // yPos
        FXBase.addDependent$(imp, FieldObject.VOFF$yPos, this, DEP$$_$yPos);
        // xOffset
        FXBase.addDependent$(imp, imp.getVOFF$xOffset(), this, DEP$$_$xOffset);
        // yOffset
        FXBase.addDependent$(imp, imp.getVOFF$yOffset(), this, DEP$$_$yOffset);
        // TILE_SIZE
        FXBase.addDependent$(Config.$script$torvonix$Config$, Config.Config$Script.VOFF$TILE_SIZE, this, DEP$Config$_$TILE_SIZE);
        // status
        FXBase.addDependent$(imp, MovingObject.VOFF$status, this, DEP$$_$status);
    }

    /**
     * Number of dependency slots, 7, matching the DEP constants 0 to 6.
     */
    public static int DCNT$() {
        return 7;
    }

    /**
     * Turns a change notification into invalidation of the affected values and returns true when
     * it was handled.
     */
    @Override
    public boolean update$(FXObject src$, int dep$, int startPos$, int endPos$, int newLength$, int phase$) {
        switch (dep$) {
            case DEP$$_$xPos:
                // The source check means a notification that carries a known slot but comes from
                // another object falls through to return false instead of invalidating.
                if (src$ == this.imp) {
                    invalidate$Local$60$impCenterX(phase$);
                    return true;
                }

                break;

            case DEP$$_$yPos:
                if (src$ == this.imp) {
                    invalidate$Local$60$impCenterY(phase$);
                    return true;
                }

                break;

            case DEP$$_$xOffset:
                if (src$ == this.imp) {
                    invalidate$Local$60$impCenterX(phase$);
                    return true;
                }

                break;

            case DEP$$_$yOffset:
                if (src$ == this.imp) {
                    invalidate$Local$60$impCenterY(phase$);
                    return true;
                }

                break;

            case DEP$Config$_$TILE_SIZE:
                // The tile size feeds both centres, so one change stales both axes and through
                // them both offsets.
                if (src$ == Config.$script$torvonix$Config$) {
                    invalidate$Local$60$impCenterX(phase$);
                    invalidate$Local$60$impCenterY(phase$);
                    return true;
                }

                break;

            case DEP$$_$status:
                if (src$ == this.imp) {
                    invalidateStatus(phase$);
                    return true;
                }

                break;

            case DEP$_$21$_$dir:
                // Matches only the status object cached in $status; onReplaceStatus keeps slot 6
                // pointed at that object, and all six direction-dependent values are staled.
                if (src$ == $status) {
                    invalidate$Local$60$$x$ol$2(phase$);
                    invalidateFacingRight(phase$);
                    invalidate$Local$60$$y$ol$3(phase$);
                    invalidateFacingRightWidth(phase$);
                    invalidate$Local$60$$width$ol$4(phase$);
                    invalidateFacingRightHeight(phase$);
                    invalidate$Local$60$$height$ol$5(phase$);
                    return true;
                }

                break;

            default:
                return super.update$(src$, dep$, startPos$, endPos$, newLength$, phase$);
        }

        // Reached only when a known slot came from an unexpected source.
        return false;
    }

    /**
     * Each value is boxed through its getter, so a read by slot number honours the cache and may
     * trigger a recompute.
     */
    @Override
    public Object get$(int VOFF$var) {
        switch (VOFF$var) {
            case VOFF$Local$60$impCenterX:
                return get$Local$60$impCenterX();

            case VOFF$Local$60$impCenterY:
                return get$Local$60$impCenterY();

            case VOFF$_$21:
                return getStatus();

            case VOFF$Local$60$$x$ol$2:
                return get$Local$60$$x$ol$2();

            case VOFF$_$31:
                return getFacingRight();

            case VOFF$Local$60$$y$ol$3:
                return get$Local$60$$y$ol$3();

            case VOFF$_$41:
                return getFacingRightWidth();

            case VOFF$Local$60$$width$ol$4:
                return get$Local$60$$width$ol$4();

            case VOFF$_$51:
                return getFacingRightHeight();

            case VOFF$Local$60$$height$ol$5:
                return get$Local$60$$height$ol$5();

            default:
                return super.get$(VOFF$var);
        }
    }

    /**
     * Writes the raw field only: flags are not changed and dependents are not notified, so a later
     * invalidation and read can overwrite the value.
     */
    @Override
    public void set$(int VOFF$var, Object value$) {
        switch (VOFF$var) {
            case VOFF$Local$60$impCenterX:
                $Local$60$impCenterX = Util.objectToInt(value$);
                break;

            case VOFF$Local$60$impCenterY:
                $Local$60$impCenterY = Util.objectToInt(value$);
                break;

            case VOFF$_$21:
                $status = (Status) value$;
                break;

            case VOFF$Local$60$$x$ol$2:
                $Local$60$$x$ol$2 = Util.objectToFloat(value$);
                break;

            case VOFF$_$31:
                $facingRight = Util.objectToBoolean(value$);
                break;

            case VOFF$Local$60$$y$ol$3:
                $Local$60$$y$ol$3 = Util.objectToFloat(value$);
                break;

            case VOFF$_$41:
                $facingRightWidth = Util.objectToBoolean(value$);
                break;

            case VOFF$Local$60$$width$ol$4:
                $Local$60$$width$ol$4 = Util.objectToFloat(value$);
                break;

            case VOFF$_$51:
                $facingRightHeight = Util.objectToBoolean(value$);
                break;

            case VOFF$Local$60$$height$ol$5:
                $Local$60$$height$ol$5 = Util.objectToFloat(value$);
                break;

            default:
                super.set$(VOFF$var, value$);
                break;
        }
    }

    /**
     * Dispatches by slot number to the matching invalidator, with the same subset and early-exit
     * rules as a direct call.
     */
    @Override
    public void invalidate$(int VOFF$var, int startPos$, int endPos$, int newLength$, int phase$) {
        switch (VOFF$var) {
            case VOFF$Local$60$impCenterX:
                invalidate$Local$60$impCenterX(phase$);
                break;

            case VOFF$Local$60$impCenterY:
                invalidate$Local$60$impCenterY(phase$);
                break;

            case VOFF$_$21:
                invalidateStatus(phase$);
                break;

            case VOFF$Local$60$$x$ol$2:
                invalidate$Local$60$$x$ol$2(phase$);
                break;

            case VOFF$_$31:
                invalidateFacingRight(phase$);
                break;

            case VOFF$Local$60$$y$ol$3:
                invalidate$Local$60$$y$ol$3(phase$);
                break;

            case VOFF$_$41:
                invalidateFacingRightWidth(phase$);
                break;

            case VOFF$Local$60$$width$ol$4:
                invalidate$Local$60$$width$ol$4(phase$);
                break;

            case VOFF$_$51:
                invalidateFacingRightHeight(phase$);
                break;

            case VOFF$Local$60$$height$ol$5:
                invalidate$Local$60$$height$ol$5(phase$);
                break;

            default:
                super.invalidate$(VOFF$var, startPos$, endPos$, newLength$, phase$);
                break;
        }
    }

    /**
     * Clears the lobits and then sets the hibits in the slot's flag word, returning the new flags,
     * e.g. 0x321 with lobits 0x38 and hibits 0x08 gives 0x309.
     */
    @Override
    public int varChangeBits$(int VOFF$var, int lobits$, int hibits$) {
        switch (VOFF$var) {
            case VOFF$Local$60$impCenterX:
                return VFLG$Local$60$impCenterX = (short) (VFLG$Local$60$impCenterX & ~lobits$ | hibits$);

            case VOFF$Local$60$impCenterY:
                return VFLG$Local$60$impCenterY = (short) (VFLG$Local$60$impCenterY & ~lobits$ | hibits$);

            case VOFF$_$21:
                return VFLG$status = (short) (VFLG$status & ~lobits$ | hibits$);

            case VOFF$Local$60$$x$ol$2:
                return VFLG$Local$60$$x$ol$2 = (short) (VFLG$Local$60$$x$ol$2 & ~lobits$ | hibits$);

            case VOFF$_$31:
                return VFLG$facingRight = (short) (VFLG$facingRight & ~lobits$ | hibits$);

            case VOFF$Local$60$$y$ol$3:
                return VFLG$Local$60$$y$ol$3 = (short) (VFLG$Local$60$$y$ol$3 & ~lobits$ | hibits$);

            case VOFF$_$41:
                return VFLG$facingRightWidth = (short) (VFLG$facingRightWidth & ~lobits$ | hibits$);

            case VOFF$Local$60$$width$ol$4:
                return VFLG$Local$60$$width$ol$4 = (short) (VFLG$Local$60$$width$ol$4 & ~lobits$ | hibits$);

            case VOFF$_$51:
                return VFLG$facingRightHeight = (short) (VFLG$facingRightHeight & ~lobits$ | hibits$);

            case VOFF$Local$60$$height$ol$5:
                return VFLG$Local$60$$height$ol$5 = (short) (VFLG$Local$60$$height$ol$5 & ~lobits$ | hibits$);

            default:
                return super.varChangeBits$(VOFF$var, lobits$, hibits$);
        }
    }

    /**
     * Full construction: stores the imp and then runs initialize$(false).
     */
    public Imp$1Local$60(final Imp imp$) {
        this(imp$, false);
        initialize$(false);
    }

    /**
     * Only stores the imp, leaving initialisation to the caller; doit$$59 uses this form for the
     * rectangle it builds, which calls initVars$, applyDefaults$ and complete$ itself.
     */
    public Imp$1Local$60(final Imp imp$, boolean dummy) {
        super(dummy);
        this.imp = imp$;
    }

    // Builds the weapon rectangle while the imp carries a weapon; the result is handed back via NonLocalReturnException.
    @ScriptPrivate
    public Object doit$$59() {
        // Never returns normally: each path ends in a throw, so callers must catch
        // NonLocalReturnException to get the rectangle or null.
        Imp$1Local$60 receiver$ = this;

        // The weapon test reads imp.status directly, not the cached copy, and a null status counts
        // as having no weapon.
        if ((imp.get$status() != null ? imp.get$status().get$weapon() : null) != null) {
            // Setting bits 0x0038 to 0x0008 enables the centre getters and lets applyDefaults$
            // pass its bit test, which must happen before the rectangle reads any offset.
            VFLG$Local$60$impCenterX = (short) (VFLG$Local$60$impCenterX & ~0x0038 | 0x0008);
            applyDefaults$(VOFF$Local$60$impCenterX);
            VFLG$Local$60$impCenterY = (short) (VFLG$Local$60$impCenterY & ~0x0038 | 0x0008);
            applyDefaults$(VOFF$Local$60$impCenterY);

            // The offsets and sizes go through applyDefaults$ only while their 0x0018 bits equal
            // 0x0008; after a computation those bits read 0x0018, so already cached values are
            // left alone.
            if ((VFLG$Local$60$$x$ol$2 & 0x0018) == 0x0008) {
                applyDefaults$(VOFF$Local$60$$x$ol$2);
            }

            if ((VFLG$Local$60$$y$ol$3 & 0x0018) == 0x0008) {
                applyDefaults$(VOFF$Local$60$$y$ol$3);
            }

            if ((VFLG$Local$60$$width$ol$4 & 0x0018) == 0x0008) {
                applyDefaults$(VOFF$Local$60$$width$ol$4);
            }

            if ((VFLG$Local$60$$height$ol$5 & 0x0018) == 0x0008) {
                applyDefaults$(VOFF$Local$60$$height$ol$5);
            }

            // The rectangle receives this object and is built in the order initVars$,
            // applyDefaults$, complete$, so it can read the freshly prepared values.
            Imp$1Local$60$1Rectangle$ObjLit$28 rectangle = new Imp$1Local$60$1Rectangle$ObjLit$28(this, true);
            rectangle.initVars$();
            rectangle.applyDefaults$();
            rectangle.complete$();
            throw new NonLocalReturnException(rectangle);
        }

        // With no weapon the outcome is still a throw, carrying null, so callers must handle a
        // null result as well as a rectangle.
        throw new NonLocalReturnException(null);
    }
}
