package torvonix.editor;
import com.sun.javafx.functions.Function1;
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

import javafx.scene.CustomNode;
import javafx.scene.control.Button;
import javafx.scene.control.TextBox;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.shape.Rectangle;

// Tool box of the map editor: tile images, mode buttons, a text field and the load and save hooks.
@Public
public class ToolBox extends CustomNode implements FXObject {
    /**
     * -1 means the slot offsets are not assigned yet. The first call to VCNT$() replaces it with
     * the total slot count.
     */
    private static int VCNT$ = -1;
    public static int VOFF$curImage;
    public static int VOFF$selectFrame;
    public static int VOFF$eraseMode;
    public static int VOFF$areaMode;
    public static int VOFF$ToolBox$images;
    public static int VOFF$ToolBox$imgViews;
    public static int VOFF$ToolBox$areaBtn;
    public static int VOFF$ToolBox$eraserBtn;
    public static int VOFF$ToolBox$saveBtn;
    public static int VOFF$ToolBox$loadBtn;
    public static int VOFF$ToolBox$text;
    public static int VOFF$load;
    public static int VOFF$save;
    /**
     * Each flag starts with low state bits 1. That value passes the first invalidate check for
     * either phase, so the first change always notifies dependents.
     */
    public short VFLG$curImage = 1;
    public short VFLG$selectFrame = 1;
    public short VFLG$eraseMode = 1;
    public short VFLG$areaMode = 1;
    public short VFLG$ToolBox$images = 129;
    public short VFLG$ToolBox$imgViews = 129;
    public short VFLG$ToolBox$areaBtn = 1;
    public short VFLG$ToolBox$eraserBtn = 1;
    public short VFLG$ToolBox$saveBtn = 1;
    public short VFLG$ToolBox$loadBtn = 1;
    public short VFLG$ToolBox$text = 1;
    public short VFLG$load = 1;
    public short VFLG$save = 1;
    @Public
    @SourceName("curImage")
    public Image $curImage;
    @Public
    @SourceName("selectFrame")
    public Rectangle $selectFrame;
    @Public
    @SourceName("eraseMode")
    public boolean $eraseMode;
    @Public
    @SourceName("areaMode")
    public boolean $areaMode;
    @ScriptPrivate
    @SourceName("images")
    public Sequence<? extends Image> $ToolBox$images = (Sequence) TypeInfo.getTypeInfo().emptySequence;
    @ScriptPrivate
    @SourceName("imgViews")
    public Sequence<? extends ImageView> $ToolBox$imgViews = (Sequence) TypeInfo.getTypeInfo().emptySequence;
    @ScriptPrivate
    @SourceName("areaBtn")
    public Button $ToolBox$areaBtn;
    @ScriptPrivate
    @SourceName("eraserBtn")
    public Button $ToolBox$eraserBtn;
    @ScriptPrivate
    @SourceName("saveBtn")
    public Button $ToolBox$saveBtn;
    @ScriptPrivate
    @SourceName("loadBtn")
    public Button $ToolBox$loadBtn;
    @ScriptPrivate
    @SourceName("text")
    public TextBox $ToolBox$text;
    @Public
    @SourceName("load")
    public Function1<Void, ? super String> $load;
    @Public
    @SourceName("save")
    public Function1<Void, ? super String> $save;
    private static int FCNT$ = -1;
    static short[] MAP$javafx$scene$image$ImageView;
    static short[] MAP$javafx$scene$control$Button;
    static short[] MAP$javafx$scene$control$TextBox;
    static short[] MAP$javafx$scene$shape$Rectangle;
    @Static
    @Def
    @ScriptPrivate
    @SourceName("__FILE__")
    public static String $__FILE__ = "";
    @Static
    @Def
    @ScriptPrivate
    @SourceName("__DIR__")
    public static String $__DIR__ = "";
    @Static
    @Def
    @ScriptPrivate
    @SourceName("names")
    public static Sequence<? extends String> $names = (Sequence) TypeInfo.String.emptySequence;
    /**
     * The script object must exist before the static block below. Its constructor assigns the
     * script slot offsets, and applyDefaults$ relies on them.
     */
    public static ToolBox$Script $script$torvonix$editor$ToolBox$ = new ToolBox$Script(false);

    static {
        // initialize$ has to run before applyDefaults$. Otherwise __FILE__, __DIR__ and names
        // would still hold their empty placeholders.
        $script$torvonix$editor$ToolBox$.initialize$(false);
        $script$torvonix$editor$ToolBox$.applyDefaults$();
    }

    @Static
    @Public
    public static class ToolBox$Script extends FXBase implements FXObject {
        private static int VCNT$ = -1;
        public static int VOFF$__FILE__;
        public static int VOFF$__DIR__;
        public static int VOFF$names;
        /**
         * 513 and 641 both include bit 0x200. Any setter that checks that bit would route writes
         * to these values through restrictSet$.
         */
        public static short VFLG$__FILE__ = 513;
        public static short VFLG$__DIR__ = 513;
        public static short VFLG$names = 641;

        // Assigns the script variables their slot offsets on first use.
        public static int VCNT$() {
            if (VCNT$ == -1) {
                // Script slots come after the parent's slots. With a parent count of N, __FILE__
                // is slot N, __DIR__ is N+1 and names is N+2.
                int $count = VCNT$ = CustomNode.VCNT$() + 3;
                VOFF$__FILE__ = $count - 3;
                VOFF$__DIR__ = $count - 2;
                VOFF$names = $count - 1;
            }
            return VCNT$;
        }

        public int count$() {
            return VCNT$();
        }

        @Override
        public void applyDefaults$(int varNum$) {
            try {
                // Defaults are applied only when the bits under mask 56 equal 8. Any other flag
                // state leaves the value untouched.
                if (varTestBits$(varNum$, 56, 8)) {
                    // The cases must match the offsets in VCNT$(). With three slots, -3 is
                    // __FILE__, -2 is __DIR__ and -1 is names.
                    switch (varNum$ - VCNT$) {
                        case -3:
                            {
                                String file = PseudoVariables.get__FILE__(Class.forName("torvonix.editor.ToolBox"));
                                // A null lookup falls back to "", so readers never see null.
                                ToolBox.$__FILE__ = file != null ? file : "";
                                return;
                            }
                        case -2:
                            {
                                // This reads __FILE__, so __FILE__ must already hold its default
                                // before this case runs.
                                String dir = PseudoVariables.get__DIR__(ToolBox.get$__FILE__());
                                ToolBox.$__DIR__ = dir != null ? dir : "";
                                return;
                            }
                        case -1:
                            {
                                // The capacity of 39 equals the number of names added below. Keep
                                // it in step when tiles are added or removed.
                                ObjectArraySequence<String> namesBuilder = new ObjectArraySequence(39, TypeInfo.String);
                                namesBuilder.add("grass1");
                                namesBuilder.add("grass2");
                                namesBuilder.add("grass3");
                                namesBuilder.add("grass4");
                                namesBuilder.add("grass5");
                                namesBuilder.add("grass6");
                                namesBuilder.add("cobbles");
                                namesBuilder.add("stone_i");
                                namesBuilder.add("ocean_i");
                                namesBuilder.add("rock_w_i");
                                namesBuilder.add("rock_e_i");
                                namesBuilder.add("rock_n_i");
                                namesBuilder.add("rock_s_i");
                                namesBuilder.add("ocean_w_i");
                                namesBuilder.add("ocean_e_i");
                                namesBuilder.add("ocean_n_i");
                                namesBuilder.add("ocean_s_i");
                                namesBuilder.add("rock_inner_nw_i");
                                namesBuilder.add("rock_inner_ne_i");
                                namesBuilder.add("rock_inner_sw_i");
                                namesBuilder.add("rock_inner_se_i");
                                namesBuilder.add("rock_outer_nw_i");
                                namesBuilder.add("rock_outer_ne_i");
                                namesBuilder.add("rock_outer_sw_i");
                                namesBuilder.add("rock_outer_se_i");
                                namesBuilder.add("ocean_inner_nw_i");
                                namesBuilder.add("ocean_inner_ne_i");
                                namesBuilder.add("ocean_inner_sw_i");
                                namesBuilder.add("ocean_inner_se_i");
                                namesBuilder.add("ocean_outer_nw_i");
                                namesBuilder.add("ocean_outer_ne_i");
                                namesBuilder.add("ocean_outer_sw_i");
                                namesBuilder.add("ocean_outer_se_i");
                                namesBuilder.add("stairs_n");
                                namesBuilder.add("stairs_s");
                                namesBuilder.add("spiral_floor");
                                namesBuilder.add("tree_i");
                                namesBuilder.add("torch_i");
                                namesBuilder.add("hut_i");
                                // $names stays an empty sequence until this assignment. Code that
                                // runs earlier sees no names.
                                ToolBox.$names = (Sequence) Sequences.incrementSharing(namesBuilder);
                                return;
                            }
                        default:
                            super.applyDefaults$(varNum$);
                            break;
                    }
                }
            } catch (Throwable undeclared$) {
                // Checked exceptions escape unchanged and are not wrapped.
                throw rethrow$(undeclared$);
            }
        }

        @Override
        public Object get$(int varNum$) {
            // The offset arithmetic here must match applyDefaults$ and varChangeBits$, so all
            // three see the same slot for each case.
            switch (varNum$ - VCNT$) {
                case -3:
                    return ToolBox.get$__FILE__();
                case -2:
                    return ToolBox.get$__DIR__();
                case -1:
                    return ToolBox.get$names();
                default:
                    return super.get$(varNum$);
            }
        }

        @Override
        public int varChangeBits$(int varNum$, int clearBits$, int setBits$) {
            switch (varNum$ - VCNT$) {
                case -3:
                    // Cleared bits are removed before set bits are added. A bit named in both
                    // arguments therefore ends up set.
                    return VFLG$__FILE__ = (short) (VFLG$__FILE__ & ~clearBits$ | setBits$);
                case -2:
                    return VFLG$__DIR__ = (short) (VFLG$__DIR__ & ~clearBits$ | setBits$);
                case -1:
                    return VFLG$names = (short) (VFLG$names & ~clearBits$ | setBits$);
                default:
                    return super.varChangeBits$(varNum$, clearBits$, setBits$);
            }
        }

        public ToolBox$Script(boolean dummy) {
            super(dummy);
            VCNT$();
        }

        // Rethrows a checked exception without declaring it.
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    // Assigns the instance variables their slot offsets on first use.
    public static int VCNT$() {
        if (VCNT$ == -1) {
            // Instance slots follow CustomNode's slots in declaration order. With a parent count
            // of N, curImage is slot N and save is slot N+12.
            int $count = VCNT$ = CustomNode.VCNT$() + 13;
            VOFF$curImage = $count - 13;
            VOFF$selectFrame = $count - 12;
            VOFF$eraseMode = $count - 11;
            VOFF$areaMode = $count - 10;
            VOFF$ToolBox$images = $count - 9;
            VOFF$ToolBox$imgViews = $count - 8;
            VOFF$ToolBox$areaBtn = $count - 7;
            VOFF$ToolBox$eraserBtn = $count - 6;
            VOFF$ToolBox$saveBtn = $count - 5;
            VOFF$ToolBox$loadBtn = $count - 4;
            VOFF$ToolBox$text = $count - 3;
            VOFF$load = $count - 2;
            VOFF$save = $count - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public Image get$curImage() {
        return $curImage;
    }

    public Image set$curImage(Image varNewValue$) {
        if ((VFLG$curImage & 0x200) != 0) {
            restrictSet$(VFLG$curImage);
        }
        Image varOldValue$ = $curImage;
        // The flags are saved before 0x10 is set on the next line. The check below therefore sees
        // whether 0x10 was clear before this call.
        int varFlags$ = VFLG$curImage;
        VFLG$curImage |= 0x18;
        // Identity comparison decides whether anything changes. An equal but distinct Image still
        // fires. On the first set, while 0x10 is still clear, even the same value fires.
        if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
            // Dependents are invalidated before the field changes and again after it, with phase
            // 97 and then 94. onReplace runs only after both passes.
            invalidate$curImage(97);
            $curImage = varNewValue$;
            invalidate$curImage(94);
            onReplace$curImage(varOldValue$, varNewValue$);
        }
        // The state bits return to 1 whether or not the value changed. That readies the next set
        // to notify again.
        VFLG$curImage = (short) (VFLG$curImage & ~7 | 1);
        return $curImage;
    }

    public void invalidate$curImage(int phase$) {
        int varState$ = VFLG$curImage & 7;
        // Notification happens only when every state bit is also present in the phase. From state
        // 1, phase 97 passes and the state becomes 97 >> 4 = 6. From 6, phase 94 passes (94 & 6 =
        // 6) and the state becomes 94 >> 4 = 5. Repeating 97 while the state is 6 fails (97 & 6 =
        // 0), so dependents are not notified twice.
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            VFLG$curImage = (short) (VFLG$curImage & ~7 | phase$ >> 4);
            // Bits 0x22 are stripped before dependents are told. For example, 97 becomes 65 and 94
            // becomes 92.
            phase$ &= ~0x22;
            notifyDependents$(VOFF$curImage, phase$);
        }
    }

    /**
     * This hook is empty. A subclass can override it to react after dependents have been
     * invalidated.
     */
    public void onReplace$curImage(Image varOldValue$, Image varNewValue$) {}

    public Rectangle get$selectFrame() {
        return $selectFrame;
    }

    public Rectangle set$selectFrame(Rectangle varNewValue$) {
        if ((VFLG$selectFrame & 0x200) != 0) {
            restrictSet$(VFLG$selectFrame);
        }
        Rectangle varOldValue$ = $selectFrame;
        int varFlags$ = VFLG$selectFrame;
        VFLG$selectFrame |= 0x18;
        if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
            invalidate$selectFrame(97);
            $selectFrame = varNewValue$;
            invalidate$selectFrame(94);
            onReplace$selectFrame(varOldValue$, varNewValue$);
        }
        VFLG$selectFrame = (short) (VFLG$selectFrame & ~7 | 1);
        return $selectFrame;
    }

    public void invalidate$selectFrame(int phase$) {
        int varState$ = VFLG$selectFrame & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            VFLG$selectFrame = (short) (VFLG$selectFrame & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$selectFrame, phase$);
        }
    }

    public void onReplace$selectFrame(Rectangle varOldValue$, Rectangle varNewValue$) {}

    public boolean get$eraseMode() {
        return $eraseMode;
    }

    public boolean set$eraseMode(boolean varNewValue$) {
        if ((VFLG$eraseMode & 0x200) != 0) {
            restrictSet$(VFLG$eraseMode);
        }
        boolean varOldValue$ = $eraseMode;
        int varFlags$ = VFLG$eraseMode;
        VFLG$eraseMode |= 0x18;
        if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
            invalidate$eraseMode(97);
            $eraseMode = varNewValue$;
            invalidate$eraseMode(94);
            onReplace$eraseMode(varOldValue$, varNewValue$);
        }
        VFLG$eraseMode = (short) (VFLG$eraseMode & ~7 | 1);
        return $eraseMode;
    }

    public void invalidate$eraseMode(int phase$) {
        int varState$ = VFLG$eraseMode & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            VFLG$eraseMode = (short) (VFLG$eraseMode & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$eraseMode, phase$);
        }
    }

    public void onReplace$eraseMode(boolean varOldValue$, boolean varNewValue$) {}

    public boolean get$areaMode() {
        return $areaMode;
    }

    public boolean set$areaMode(boolean varNewValue$) {
        if ((VFLG$areaMode & 0x200) != 0) {
            restrictSet$(VFLG$areaMode);
        }
        boolean varOldValue$ = $areaMode;
        int varFlags$ = VFLG$areaMode;
        VFLG$areaMode |= 0x18;
        if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
            invalidate$areaMode(97);
            $areaMode = varNewValue$;
            invalidate$areaMode(94);
            onReplace$areaMode(varOldValue$, varNewValue$);
        }
        VFLG$areaMode = (short) (VFLG$areaMode & ~7 | 1);
        return $areaMode;
    }

    public void invalidate$areaMode(int phase$) {
        int varState$ = VFLG$areaMode & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            VFLG$areaMode = (short) (VFLG$areaMode & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$areaMode, phase$);
        }
    }

    public void onReplace$areaMode(boolean varOldValue$, boolean varNewValue$) {}

    public Sequence<? extends ImageView> get$ToolBox$imgViews() {
        // A caller that gets the shared empty sequence while bit 0x100 is set first tries to fill
        // the slot through size$. If the slot is still empty, the caller receives a SequenceRef
        // that reads through this object's slot instead of the shared constant.
        if ($ToolBox$imgViews == TypeInfo.getTypeInfo().emptySequence && (VFLG$ToolBox$imgViews & 0x100) == 256) {
            size$ToolBox$imgViews();
            if ($ToolBox$imgViews == TypeInfo.getTypeInfo().emptySequence) {
                $ToolBox$imgViews = (Sequence) new SequenceRef(TypeInfo.getTypeInfo(), this, VOFF$ToolBox$imgViews);
            }
        }
        return $ToolBox$imgViews;
    }

    public ImageView elem$ToolBox$imgViews(int pos$) {
        // No bounds check is made here. The position goes straight to the sequence's get.
        return (ImageView) $ToolBox$imgViews.get(pos$);
    }

    public int size$ToolBox$imgViews() {
        return $ToolBox$imgViews.size();
    }

    public void invalidate$ToolBox$imgViews(int startPos$, int endPos$, int newLength$, int phase$) {
        // Range changes reach dependents only while bit 0x10 is set. Before that, changes to
        // imgViews are not propagated.
        if ((VFLG$ToolBox$imgViews & 0x10) == 16) {
            notifyDependents$(VOFF$ToolBox$imgViews, startPos$, endPos$, newLength$, phase$);
        }
    }

    public Button get$ToolBox$areaBtn() {
        return $ToolBox$areaBtn;
    }

    public void invalidate$ToolBox$areaBtn(int phase$) {
        int varState$ = VFLG$ToolBox$areaBtn & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            VFLG$ToolBox$areaBtn = (short) (VFLG$ToolBox$areaBtn & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$ToolBox$areaBtn, phase$);
        }
    }

    public Button get$ToolBox$eraserBtn() {
        return $ToolBox$eraserBtn;
    }

    public void invalidate$ToolBox$eraserBtn(int phase$) {
        int varState$ = VFLG$ToolBox$eraserBtn & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            VFLG$ToolBox$eraserBtn = (short) (VFLG$ToolBox$eraserBtn & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$ToolBox$eraserBtn, phase$);
        }
    }

    public Button get$ToolBox$saveBtn() {
        return $ToolBox$saveBtn;
    }

    public void invalidate$ToolBox$saveBtn(int phase$) {
        int varState$ = VFLG$ToolBox$saveBtn & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            VFLG$ToolBox$saveBtn = (short) (VFLG$ToolBox$saveBtn & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$ToolBox$saveBtn, phase$);
        }
    }

    public Button get$ToolBox$loadBtn() {
        return $ToolBox$loadBtn;
    }

    public void invalidate$ToolBox$loadBtn(int phase$) {
        int varState$ = VFLG$ToolBox$loadBtn & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            VFLG$ToolBox$loadBtn = (short) (VFLG$ToolBox$loadBtn & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$ToolBox$loadBtn, phase$);
        }
    }

    public TextBox get$ToolBox$text() {
        return $ToolBox$text;
    }

    public void invalidate$ToolBox$text(int phase$) {
        int varState$ = VFLG$ToolBox$text & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            VFLG$ToolBox$text = (short) (VFLG$ToolBox$text & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$ToolBox$text, phase$);
        }
    }

    public Function1<Void, ? super String> get$load() {
        return $load;
    }

    /**
     * This follows the same rules as set$curImage. The first assignment always notifies, later
     * ones notify only when the reference differs, and the state bits end at 1.
     */
    public Function1<Void, ? super String> set$load(Function1<Void, ? super String> varNewValue$) {
        if ((VFLG$load & 0x200) != 0) {
            restrictSet$(VFLG$load);
        }
        Function1<Void, ? super String> varOldValue$ = $load;
        int varFlags$ = VFLG$load;
        VFLG$load |= 0x18;
        if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
            invalidate$load(97);
            $load = varNewValue$;
            invalidate$load(94);
            onReplace$load(varOldValue$, varNewValue$);
        }
        VFLG$load = (short) (VFLG$load & ~7 | 1);
        return $load;
    }

    public void invalidate$load(int phase$) {
        int varState$ = VFLG$load & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            VFLG$load = (short) (VFLG$load & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$load, phase$);
        }
    }

    public void onReplace$load(Function1<Void, ? super String> varOldValue$,
            Function1<Void, ? super String> varNewValue$) {}

    public Function1<Void, ? super String> get$save() {
        return $save;
    }

    /**
     * This follows the same rules as set$load. Because of the identity check, passing the same
     * function object again does nothing after the first call.
     */
    public Function1<Void, ? super String> set$save(Function1<Void, ? super String> varNewValue$) {
        if ((VFLG$save & 0x200) != 0) {
            restrictSet$(VFLG$save);
        }
        Function1<Void, ? super String> varOldValue$ = $save;
        int varFlags$ = VFLG$save;
        VFLG$save |= 0x18;
        if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
            invalidate$save(97);
            $save = varNewValue$;
            invalidate$save(94);
            onReplace$save(varOldValue$, varNewValue$);
        }
        VFLG$save = (short) (VFLG$save & ~7 | 1);
        return $save;
    }
}
