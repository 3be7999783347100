package torvonix.layers;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import torvonix.Status;
import javafx.scene.Node;
import javafx.scene.image.ImageView;
import javafx.scene.shape.Rectangle;

/**
 * Binds HUD nodes to imp: a node sequence of two rectangles followed by the hp symbols, two widths
 * of hp * 35, and a score string.
 */
@Public
public class HUDLayer extends Layer implements FXObject {
    public static int VOFF$_$p3;
    public static int VOFF$HUDLayer$$content$ol$3;
    public static int VOFF$_$z3;
    public static int VOFF$HUDLayer$$width$ol$1;
    public static int VOFF$_$A3;
    public static int VOFF$HUDLayer$$width$ol$2;
    public static int VOFF$HUDLayer$$content$ol$4;
    public short VFLG$imp = 1;
    private short VFLG$_$f3 = 781;
    private short VFLG$_$o3 = 781;
    private short VFLG$_$p3 = 781;
    public short VFLG$HUDLayer$$content$ol$3 = 781;
    private short VFLG$_$z3 = 781;
    public short VFLG$HUDLayer$$width$ol$1 = 781;
    private short VFLG$_$A3 = 781;
    public short VFLG$HUDLayer$$width$ol$2 = 781;
    public short VFLG$HUDLayer$$content$ol$4 = 781;
    @ScriptPrivate
    @SourceName("_$f3")
    private Rectangle $_$f3;
    @ScriptPrivate
    @SourceName("_$o3")
    private Rectangle $_$o3;
    @ScriptPrivate
    @SourceName("_$p3")
    private Sequence<? extends ImageView> $_$p3 = (Sequence) TypeInfo.getTypeInfo().emptySequence;
    @ScriptPrivate
    @SourceName("_$q3")
    private int $_$q3 = 0;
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
    @SourceName("_$u3")
    private int $_$u3 = -1000;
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
    @ScriptPrivate
    @SourceName("$content$ol$3")
    public Sequence<? extends Node> $HUDLayer$$content$ol$3 = (Sequence) TypeInfo.getTypeInfo().emptySequence;
    @ScriptPrivate
    @SourceName("_$z3")
    private Status $_$z3;
    @ScriptPrivate
    @SourceName("$width$ol$1")
    public float $HUDLayer$$width$ol$1;
    @ScriptPrivate
    @SourceName("_$A3")
    private Status $_$A3;
    @ScriptPrivate
    @SourceName("$width$ol$2")
    public float $HUDLayer$$width$ol$2;
    @ScriptPrivate
    @SourceName("$content$ol$4")
    public String $HUDLayer$$content$ol$4 = "";
    public static int DEP$_$z3$_$hp;
    public static int DEP$_$A3$_$hp;

    private Sequence<? extends ImageView> get$_$p3() {
        // Only when flag 0x100 is set and nothing is cached yet; if sizing leaves the sequence
        // empty, a SequenceRef reading through this object is returned instead.
        if ($_$p3 == TypeInfo.getTypeInfo().emptySequence && (VFLG$_$p3 & 0x100) == 256) {
            size$_$p3();
            if ($_$p3 == TypeInfo.getTypeInfo().emptySequence) {
                $_$p3 = (Sequence) new SequenceRef(TypeInfo.getTypeInfo(), this, VOFF$_$p3);
            }
        }
        return $_$p3;
    }

    private ImageView elem$_$p3(int pos$) {
        if ((VFLG$_$p3 & 0x80) == 0) {
            size$_$p3();
        }
        return elem$hp_symbols(pos$);
    }

    private int size$_$p3() {
        int symbolCount = size$hp_symbols();
        if ((VFLG$_$p3 & 0x80) == 0) {
            VFLG$_$p3 |= 0x98;
            // First sizing marks the sequence valid and fires both phases in order: 65
            // invalidates, then 92 reports an insert at 0 of symbolCount items.
            invalidate$_$p3(0, -1000, -1000, 65);
            invalidate$_$p3(0, 0, symbolCount, 92);
        }
        return symbolCount;
    }

    // Forwards changes of the hp symbol sequence into the combined content sequence,
    // where the symbols follow the two rectangles (offset 2).
    private void invalidate$_$p3(int startPos$, int endPos$, int newLength$, int phase$) {
        // Phase bit 8 separates the two passes: 65 has it clear (invalidate), 92 has it set
        // (update). $_$t3 counts invalidations still waiting for their update.
        if ((VFLG$_$p3 & 0x10) == 16) {
            // $_$y3 blocks re-entry while the symbol count is refreshed during the update pass.
            if ((VFLG$HUDLayer$$content$ol$3 & 0x80) == 128 && !$_$y3) {
                if ((phase$ & 8) == 0) {
                    // $_$s3 == -1000 means no pending range, so this opens one at offset 2, just
                    // after the rectangles.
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
                    // Every update must match an earlier invalidate, or $_$t3 would go negative.
                    assert 2 >= $_$r3 && 2 <= $_$s3;
                    assert $_$t3 > 0;
                    $_$t3--;
                    int oldLen = $_$q3;
                    $_$y3 = true;
                    $_$q3 = size$_$p3();
                    VFLG$_$p3 = (short) (VFLG$_$p3 & ~7 | 0x19);
                    $_$y3 = false;
                    int newLen = $_$q3;
                    // Shift the cached total and delta by the change in symbol count, e.g. 3 to 5
                    // symbols adds 2.
                    $_$u3 += newLen - oldLen;
                    $_$v3 += newLen - oldLen;
                    // Notify the content only after the last nested update, so listeners see one
                    // combined change.
                    if ($_$t3 == 0) {
                        if ($_$s3 == 2 && $_$r3 == 2) {
                            $_$s3 = -1000;
                            // A negative start means the whole symbol sequence changed, so the
                            // whole content is reported.
                            if (startPos$ < 0) {
                                invalidate$HUDLayer$$content$ol$3(-1000, -1000, 0, 92);
                            } else {
                                // Map symbol positions to content positions by adding 2, e.g.
                                // symbols 1..2 become content 3..4; -1000 as end passes through
                                // unchanged.
                                invalidate$HUDLayer$$content$ol$3($_$w3 + startPos$,
                                        endPos$ == -1000 ? -1000 : $_$w3 + endPos$, newLength$, 92);
                            }
                        } else {
                            $_$s3 = -1000;
                            // The pending range was widened, so report it as a whole with its
                            // adjusted length.
                            invalidate$HUDLayer$$content$ol$3($_$w3, $_$x3, $_$v3 + ($_$x3 - $_$w3), 92);
                        }
                    }
                }
            }
            notifyDependents$(VOFF$_$p3, startPos$, endPos$, newLength$, phase$);
        }
    }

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

    public Node elem$HUDLayer$$content$ol$3(int pos$) {
        // Negative positions and positions past the end both return null.
        if (pos$ < 0) {
            return null;
        }
        if ((VFLG$HUDLayer$$content$ol$3 & 0x80) == 0) {
            size$HUDLayer$$content$ol$3();
        }
        int start = 0;
        int next = 0;
        // With no pending change the cached rectangles and symbol count are used; during a change
        // they are re-read, since the cache may be stale.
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
                // Symbols start at content position 2, e.g. with 3 symbols position 4 reads symbol
                // 2.
                return elem$_$p3(pos$ - start);
            }
            start = next;
        } else {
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

    public int size$HUDLayer$$content$ol$3() {
        if ((VFLG$HUDLayer$$content$ol$3 & 0x80) == 0) {
            $_$f3 = get$_$f3();
            VFLG$_$f3 = (short) (VFLG$_$f3 & ~7 | 0x19);
            $_$o3 = get$_$o3();
            VFLG$_$o3 = (short) (VFLG$_$o3 & ~7 | 0x19);
            $_$q3 = size$_$p3();
            VFLG$_$p3 = (short) (VFLG$_$p3 & ~7 | 0x19);
            // Two rectangles plus the symbols, e.g. 3 symbols give a size of 5.
            int size = 2 + $_$q3;
            VFLG$HUDLayer$$content$ol$3 |= 0x98;
            $_$u3 = size;
            invalidate$HUDLayer$$content$ol$3(0, -1000, -1000, 65);
            invalidate$HUDLayer$$content$ol$3(0, 0, size, 92);
            return size;
        }
        // The cached size is used only when no change is pending.
        return $_$t3 == 0 ? $_$u3 : 2 + size$_$p3();
    }

    public void invalidate$HUDLayer$$content$ol$3(int startPos$, int endPos$, int newLength$, int phase$) {
        if ((VFLG$HUDLayer$$content$ol$3 & 0x10) == 16) {
            notifyDependents$(VOFF$HUDLayer$$content$ol$3, startPos$, endPos$, newLength$, phase$);
        }
    }

    // Lazily evaluated bound properties
    private Status get$_$z3() {
        if ((VFLG$_$z3 & 0x18) == 0) {
            VFLG$_$z3 |= 0x400;
        } else if ((VFLG$_$z3 & 0x104) == 260) {
            int varFlags$ = VFLG$_$z3;
            // Clears bits 0x18 while the value is computed.
            VFLG$_$z3 = (short) (VFLG$_$z3 & ~0x18 | 0);
            Status varNewValue$ = get$imp() != null ? get$imp().get$status() : null;
            VFLG$_$z3 |= 0x200;
            // If the variable was invalidated again during evaluation, the saved flags are
            // restored and the fresh value is returned without caching, so the next read
            // recomputes.
            if ((VFLG$_$z3 & 5) == 4) {
                VFLG$_$z3 = (short) varFlags$;
                return varNewValue$;
            }
            Status varOldValue$ = $_$z3;
            VFLG$_$z3 = (short) (VFLG$_$z3 & ~7 | 0x19);
            // onReplace also runs on the first evaluation (0x10 clear in the saved flags), so the
            // hp dependency is set up even when the status stays null.
            if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                $_$z3 = varNewValue$;
                onReplace$_$z3(varOldValue$, varNewValue$);
            }
        }
        return $_$z3;
    }

    private void invalidate$_$z3(int phase$) {
        int varState$ = VFLG$_$z3 & 7;
        // Proceeds only if every current state bit is included in the phase; otherwise this pass
        // was already handled.
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            // The update pass waits while imp itself is still invalid.
            if ((phase$ & 8) == 8 && (VFLG$imp & 5) == 4) {
                return;
            }
            // The new state comes from the phase's high bits: 65 >> 4 = 4, 92 >> 4 = 5.
            VFLG$_$z3 = (short) (VFLG$_$z3 & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$_$z3, phase$);
            // The width derived from this status must be invalidated in the same phase.
            invalidate$HUDLayer$$width$ol$1(phase$);
        }
    }

    /**
     * Moves the hp dependency from the old status to the new one, so a later hp change reaches
     * this layer.
     */
    private void onReplace$_$z3(Status varOldValue$, Status varNewValue$) {
        int hpOffset = Status.VOFF$hp;
        FXBase.switchDependence$(this, varOldValue$, hpOffset, varNewValue$, hpOffset, DEP$_$z3$_$hp);
    }

    public float get$HUDLayer$$width$ol$1() {
        if ((VFLG$HUDLayer$$width$ol$1 & 0x18) == 0) {
            VFLG$HUDLayer$$width$ol$1 |= 0x400;
        } else if ((VFLG$HUDLayer$$width$ol$1 & 0x104) == 260) {
            int varFlags$ = VFLG$HUDLayer$$width$ol$1;
            VFLG$HUDLayer$$width$ol$1 = (short) (VFLG$HUDLayer$$width$ol$1 & ~0x18 | 0);
            // A null status gives width 0; otherwise hp 3 gives 105.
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

    public void invalidate$HUDLayer$$width$ol$1(int phase$) {
        int varState$ = VFLG$HUDLayer$$width$ol$1 & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            // The update pass waits while the status it reads is still invalid.
            if ((phase$ & 8) == 8 && (VFLG$_$z3 & 5) == 4) {
                return;
            }
            VFLG$HUDLayer$$width$ol$1 = (short) (VFLG$HUDLayer$$width$ol$1 & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$HUDLayer$$width$ol$1, phase$);
        }
    }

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

    private void onReplace$_$A3(Status varOldValue$, Status varNewValue$) {
        int hpOffset = Status.VOFF$hp;
        FXBase.switchDependence$(this, varOldValue$, hpOffset, varNewValue$, hpOffset, DEP$_$A3$_$hp);
    }

    public float get$HUDLayer$$width$ol$2() {
        if ((VFLG$HUDLayer$$width$ol$2 & 0x18) == 0) {
            VFLG$HUDLayer$$width$ol$2 |= 0x400;
        } else if ((VFLG$HUDLayer$$width$ol$2 & 0x104) == 260) {
            int varFlags$ = VFLG$HUDLayer$$width$ol$2;
            VFLG$HUDLayer$$width$ol$2 = (short) (VFLG$HUDLayer$$width$ol$2 & ~0x18 | 0);
            // Same rule as the first width but read through $_$A3: a null status gives 0, hp 4
            // gives 140.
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

    public void invalidate$HUDLayer$$width$ol$2(int phase$) {
        int varState$ = VFLG$HUDLayer$$width$ol$2 & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            // The update pass waits while $_$A3 is still invalid.
            if ((phase$ & 8) == 8 && (VFLG$_$A3 & 5) == 4) {
                return;
            }
            VFLG$HUDLayer$$width$ol$2 = (short) (VFLG$HUDLayer$$width$ol$2 & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$HUDLayer$$width$ol$2, phase$);
        }
    }

    public String get$HUDLayer$$content$ol$4() {
        if ((VFLG$HUDLayer$$content$ol$4 & 0x18) == 0) {
            VFLG$HUDLayer$$content$ol$4 |= 0x400;
        } else if ((VFLG$HUDLayer$$content$ol$4 & 0x104) == 260) {
            int varFlags$ = VFLG$HUDLayer$$content$ol$4;
            VFLG$HUDLayer$$content$ol$4 = (short) (VFLG$HUDLayer$$content$ol$4 & ~0x18 | 0);
            // Formats the score with an "x" prefix, e.g. 7 becomes "x7"; without an imp it shows
            // "x0".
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

    public void invalidate$HUDLayer$$content$ol$4(int phase$) {
        int varState$ = VFLG$HUDLayer$$content$ol$4 & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            // The update pass waits while imp is still invalid.
            if ((phase$ & 8) == 8 && (VFLG$imp & 5) == 4) {
                return;
            }
            VFLG$HUDLayer$$content$ol$4 = (short) (VFLG$HUDLayer$$content$ol$4 & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$HUDLayer$$content$ol$4, phase$);
        }
    }
}
