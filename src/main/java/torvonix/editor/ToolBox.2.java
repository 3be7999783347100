package torvonix.editor;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import torvonix.Config;

import javafx.scene.CustomNode;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.TextBox;
import javafx.scene.control.TextInputControl;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.shape.Rectangle;

@Public
public class ToolBox extends CustomNode implements FXObject {
    /**
     * Slot count, filled in lazily by VCNT$(). This class's 13 variables are reached as varNum$ -
     * VCNT$, from -13 (curImage) up to -1 (save), so they sit in the last 13 slots.
     */
    private static int VCNT$ = -1;
    /**
     * Static slot numbers of imgViews and save. They are passed to Sequences calls and
     * notifyDependents$, which address variables by number.
     */
    public static int VOFF$ToolBox$imgViews;
    public static int VOFF$save;
    public short VFLG$curImage = 1;
    public short VFLG$selectFrame = 1;
    public short VFLG$eraseMode = 1;
    public short VFLG$areaMode = 1;
    /**
     * The two sequence variables start with 129 (0x81): the same low state 1 as the others, plus
     * bit 0x80.
     */
    public short VFLG$ToolBox$images = 129;
    public short VFLG$ToolBox$imgViews = 129;
    public short VFLG$ToolBox$areaBtn = 1;
    public short VFLG$ToolBox$eraserBtn = 1;
    public short VFLG$ToolBox$saveBtn = 1;
    public short VFLG$ToolBox$loadBtn = 1;
    public short VFLG$ToolBox$text = 1;
    public short VFLG$load = 1;
    public short VFLG$save = 1;
    /**
     * Both sequences start as the shared empty sequence, not null, so size and element reads work
     * before anything is assigned.
     */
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
    /**
     * Function base, fetched from CustomNode.FCNT$() on first use. The four button actions use
     * FCNT$ + 0 to FCNT$ + 3.
     */
    private static int FCNT$ = -1;

    /**
     * Two-phase invalidation of save. The low 3 flag bits hold the state, and work is done only
     * when all set state bits are also in phase$. Example: state 1 with phase 97 (0x61) passes,
     * the state becomes 97 >> 4 = 6, and dependents get 97 & ~0x22 = 65.
     */
    public void invalidate$save(int phase$) {
        int varState$ = VFLG$save & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            // Store the new state before notifying, so a dependent that reads back sees the
            // updated phase.
            VFLG$save = (short) (VFLG$save & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$save, phase$);
        }
    }

    public void onReplace$save(Function1<Void, ? super String> varOldValue$,
            Function1<Void, ? super String> varNewValue$) {}

    // Builds the default values of the tool box's variables: the mode flags and the button row below the palette.
    @Override
    public void applyDefaults$(int varNum$) {
        // Defaults are applied only when varTestBits$ passes for this slot with mask 56 (0x38) and
        // value 8. Slots already given a value are left alone.
        if (varTestBits$(varNum$, 56, 8)) {
            switch (varNum$ - VCNT$) {
                case -11:
                    {
                        set$eraseMode(false);
                        return;
                    }
                case -10:
                    {
                        set$areaMode(false);
                        return;
                    }
                case -9:
                    // images keeps its empty initial sequence. Only its flags change: bits 0x18
                    // are cleared, then 0x10 is set.
                    VFLG$ToolBox$images = (short) (VFLG$ToolBox$images & ~0x18 | 0x10);
                    return;
                case -8:
                    // The current imgViews value is run through replaceSlice over the empty range
                    // [0, 0), so the default goes through the sequence update path with its
                    // notifications.
                    Sequences.replaceSlice(this, VOFF$ToolBox$imgViews, $ToolBox$imgViews, 0, 0);
                    return;
                case -7:
                    {
                        // The dummy constructor defers setup. initVars$ must run first, then
                        // overrides are marked, then defaults are filled in, then complete$ runs.
                        Button areaBtn = new Button(true);
                        areaBtn.initVars$();
                        // Marks the four overridden slots with exactly 8: clearing -1 wipes every
                        // bit first.
                        areaBtn.varChangeBits$(areaBtn.getVOFF$text(), -1, 8);
                        areaBtn.varChangeBits$(Button.VOFF$action, -1, 8);
                        areaBtn.varChangeBits$(Node.VOFF$layoutX, -1, 8);
                        areaBtn.varChangeBits$(Node.VOFF$layoutY, -1, 8);
                        int count = areaBtn.count$();
                        short[] map = GETMAP$javafx$scene$control$Button();
                        // Every slot of the button gets bit 8 set. The switch puts this tool box's
                        // values into the slots mapped 1 to 4 (text, action, layoutX, layoutY);
                        // map 0 gives the button's own default.
                        for (int i = 0; i < count; i++) {
                            areaBtn.varChangeBits$(i, 0, 8);
                            switch (map[i]) {
                                case 1:
                                    {
                                        areaBtn.set$text("area");
                                        break;
                                    }
                                case 2:
                                    {
                                        // The action calls back into invoke$ with FCNT$ + 0, which
                                        // selects case 0 there.
                                        areaBtn.set$action(new Function0(this, FCNT$ + 0));
                                        break;
                                    }
                                case 3:
                                    {
                                        // Each control takes two tile columns: area at 20, erase
                                        // 22, save 24, load 26, text box 28. With a TILE_SIZE of
                                        // 32 that gives x = 640, 704, 768, 832 and 896.
                                        areaBtn.set$layoutX(20 * Config.get$TILE_SIZE());
                                        break;
                                    }
                                case 4:
                                    {
                                        // All controls sit on the last tile row of the tool box.
                                        // With TOOLBOXH = 3 and TILE_SIZE = 32, layoutY = 2 * 32 =
                                        // 64.
                                        areaBtn.set$layoutY((EditorWindow.get$TOOLBOXH() - 1) * Config.get$TILE_SIZE());
                                        break;
                                    }
                                default:
                                    areaBtn.applyDefaults$(i);
                                    break;
                            }
                        }
                        areaBtn.complete$();
                        Button varNewValue$ = areaBtn;
                        Button varOldValue$ = $ToolBox$areaBtn;
                        int varFlags$ = VFLG$ToolBox$areaBtn;
                        // varFlags$ is read before 0x18 is OR-ed in. A slot that has never had bit
                        // 0x10 set is therefore always stored, even if the reference matches.
                        VFLG$ToolBox$areaBtn |= 0x18;
                        if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                            // The old value is invalidated with phase 97 before the store and the
                            // new one with 94 after it. This way dependents see both sides of the
                            // change.
                            invalidate$ToolBox$areaBtn(97);
                            $ToolBox$areaBtn = varNewValue$;
                            invalidate$ToolBox$areaBtn(94);
                        }
                        // Whatever phase the invalidations left, the state bits end at 1.
                        VFLG$ToolBox$areaBtn = (short) (VFLG$ToolBox$areaBtn & ~7 | 1);
                        return;
                    }
                case -6:
                    {
                        Button eraserBtn = new Button(true);
                        eraserBtn.initVars$();
                        eraserBtn.varChangeBits$(eraserBtn.getVOFF$text(), -1, 8);
                        eraserBtn.varChangeBits$(Button.VOFF$action, -1, 8);
                        eraserBtn.varChangeBits$(Node.VOFF$layoutX, -1, 8);
                        eraserBtn.varChangeBits$(Node.VOFF$layoutY, -1, 8);
                        int count = eraserBtn.count$();
                        short[] map = GETMAP$javafx$scene$control$Button();
                        for (int i = 0; i < count; i++) {
                            eraserBtn.varChangeBits$(i, 0, 8);
                            switch (map[i]) {
                                case 1:
                                    {
                                        eraserBtn.set$text("erase");
                                        break;
                                    }
                                case 2:
                                    {
                                        eraserBtn.set$action(new Function0(this, FCNT$ + 1));
                                        break;
                                    }
                                case 3:
                                    {
                                        eraserBtn.set$layoutX(22 * Config.get$TILE_SIZE());
                                        break;
                                    }
                                case 4:
                                    {
                                        eraserBtn.set$layoutY((EditorWindow.get$TOOLBOXH() - 1) * Config.get$TILE_SIZE());
                                        break;
                                    }
                                default:
                                    eraserBtn.applyDefaults$(i);
                                    break;
                            }
                        }
                        eraserBtn.complete$();
                        Button varNewValue$ = eraserBtn;
                        Button varOldValue$ = $ToolBox$eraserBtn;
                        int varFlags$ = VFLG$ToolBox$eraserBtn;
                        VFLG$ToolBox$eraserBtn |= 0x18;
                        if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                            invalidate$ToolBox$eraserBtn(97);
                            $ToolBox$eraserBtn = varNewValue$;
                            invalidate$ToolBox$eraserBtn(94);
                        }
                        VFLG$ToolBox$eraserBtn = (short) (VFLG$ToolBox$eraserBtn & ~7 | 1);
                        return;
                    }
                case -5:
                    {
                        Button saveBtn = new Button(true);
                        saveBtn.initVars$();
                        saveBtn.varChangeBits$(saveBtn.getVOFF$text(), -1, 8);
                        saveBtn.varChangeBits$(Button.VOFF$action, -1, 8);
                        saveBtn.varChangeBits$(Node.VOFF$layoutX, -1, 8);
                        saveBtn.varChangeBits$(Node.VOFF$layoutY, -1, 8);
                        int count = saveBtn.count$();
                        short[] map = GETMAP$javafx$scene$control$Button();
                        for (int i = 0; i < count; i++) {
                            saveBtn.varChangeBits$(i, 0, 8);
                            switch (map[i]) {
                                case 1:
                                    {
                                        saveBtn.set$text("save");
                                        break;
                                    }
                                case 2:
                                    {
                                        saveBtn.set$action(new Function0(this, FCNT$ + 2));
                                        break;
                                    }
                                case 3:
                                    {
                                        saveBtn.set$layoutX(24 * Config.get$TILE_SIZE());
                                        break;
                                    }
                                case 4:
                                    {
                                        saveBtn.set$layoutY((EditorWindow.get$TOOLBOXH() - 1) * Config.get$TILE_SIZE());
                                        break;
                                    }
                                default:
                                    saveBtn.applyDefaults$(i);
                                    break;
                            }
                        }
                        saveBtn.complete$();
                        Button varNewValue$ = saveBtn;
                        Button varOldValue$ = $ToolBox$saveBtn;
                        int varFlags$ = VFLG$ToolBox$saveBtn;
                        VFLG$ToolBox$saveBtn |= 0x18;
                        if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                            invalidate$ToolBox$saveBtn(97);
                            $ToolBox$saveBtn = varNewValue$;
                            invalidate$ToolBox$saveBtn(94);
                        }
                        VFLG$ToolBox$saveBtn = (short) (VFLG$ToolBox$saveBtn & ~7 | 1);
                        return;
                    }
                case -4:
                    {
                        Button loadBtn = new Button(true);
                        loadBtn.initVars$();
                        loadBtn.varChangeBits$(loadBtn.getVOFF$text(), -1, 8);
                        loadBtn.varChangeBits$(Button.VOFF$action, -1, 8);
                        loadBtn.varChangeBits$(Node.VOFF$layoutX, -1, 8);
                        loadBtn.varChangeBits$(Node.VOFF$layoutY, -1, 8);
                        int count = loadBtn.count$();
                        short[] map = GETMAP$javafx$scene$control$Button();
                        for (int i = 0; i < count; i++) {
                            loadBtn.varChangeBits$(i, 0, 8);
                            switch (map[i]) {
                                case 1:
                                    {
                                        loadBtn.set$text("load");
                                        break;
                                    }
                                case 2:
                                    {
                                        loadBtn.set$action(new Function0(this, FCNT$ + 3));
                                        break;
                                    }
                                case 3:
                                    {
                                        loadBtn.set$layoutX(26 * Config.get$TILE_SIZE());
                                        break;
                                    }
                                case 4:
                                    {
                                        loadBtn.set$layoutY((EditorWindow.get$TOOLBOXH() - 1) * Config.get$TILE_SIZE());
                                        break;
                                    }
                                default:
                                    loadBtn.applyDefaults$(i);
                                    break;
                            }
                        }
                        loadBtn.complete$();
                        Button varNewValue$ = loadBtn;
                        Button varOldValue$ = $ToolBox$loadBtn;
                        int varFlags$ = VFLG$ToolBox$loadBtn;
                        VFLG$ToolBox$loadBtn |= 0x18;
                        if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                            invalidate$ToolBox$loadBtn(97);
                            $ToolBox$loadBtn = varNewValue$;
                            invalidate$ToolBox$loadBtn(94);
                        }
                        VFLG$ToolBox$loadBtn = (short) (VFLG$ToolBox$loadBtn & ~7 | 1);
                        return;
                    }
                case -3:
                    {
                        TextBox text = new TextBox(true);
                        text.initVars$();
                        text.varChangeBits$(TextInputControl.VOFF$text, -1, 8);
                        text.varChangeBits$(TextInputControl.VOFF$columns, -1, 8);
                        text.varChangeBits$(TextInputControl.VOFF$selectOnFocus, -1, 8);
                        text.varChangeBits$(Node.VOFF$layoutX, -1, 8);
                        text.varChangeBits$(Node.VOFF$layoutY, -1, 8);
                        int count = text.count$();
                        short[] map = GETMAP$javafx$scene$control$TextBox();
                        for (int i = 0; i < count; i++) {
                            text.varChangeBits$(i, 0, 8);
                            switch (map[i]) {
                                case 1:
                                    {
                                        // Two columns showing "00". selectOnFocus makes typing
                                        // replace the whole name. This text is the name handed to
                                        // save and load.
                                        text.set$text("00");
                                        break;
                                    }
                                case 2:
                                    {
                                        text.set$columns(2.0F);
                                        break;
                                    }
                                case 3:
                                    {
                                        text.set$selectOnFocus(true);
                                        break;
                                    }
                                case 4:
                                    {
                                        text.set$layoutX(28 * Config.get$TILE_SIZE());
                                        break;
                                    }
                                case 5:
                                    {
                                        text.set$layoutY((EditorWindow.get$TOOLBOXH() - 1) * Config.get$TILE_SIZE());
                                        break;
                                    }
                                default:
                                    text.applyDefaults$(i);
                                    break;
                            }
                        }
                        text.complete$();
                        TextBox varNewValue$ = text;
                        TextBox varOldValue$ = $ToolBox$text;
                        int varFlags$ = VFLG$ToolBox$text;
                        VFLG$ToolBox$text |= 0x18;
                        if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                            invalidate$ToolBox$text(97);
                            $ToolBox$text = varNewValue$;
                            invalidate$ToolBox$text(94);
                        }
                        VFLG$ToolBox$text = (short) (VFLG$ToolBox$text & ~7 | 1);
                        return;
                    }
                default:
                    super.applyDefaults$(varNum$);
                    break;
            }
        }
    }

    // Button actions: 0 = area, 1 = erase, 2 = save, 3 = load.
    @Override
    public Object invoke$(int number$, Object arg1$, Object arg2$, Object[] args$) {
        // Actions are numbered from this class's FCNT$, so a subclass's actions start after FCNT$
        // + 3.
        switch (number$ - FCNT$) {
            case 0:
                {
                    // Area and erase modes exclude each other: each action turns its own mode on
                    // and the other off.
                    set$areaMode(true);
                    set$eraseMode(false);
                    break;
                }
            case 1:
                {
                    set$eraseMode(true);
                    set$areaMode(false);
                    // Only erase hides the selection frame. The check skips this when no frame has
                    // been set.
                    if (get$selectFrame() != null) {
                        get$selectFrame().set$visible(false);
                    }
                    break;
                }
            case 2:
                {
                    // A missing text box gives an empty name. The save callback is only called
                    // when one is set.
                    String name = get$ToolBox$text() != null ? get$ToolBox$text().get$text() : "";
                    if (get$save() != null) {
                        get$save().invoke$(name, null, null);
                    }
                    break;
                }
            case 3:
                {
                    // Same name rule as save. With no load callback, nothing happens.
                    String name = get$ToolBox$text() != null ? get$ToolBox$text().get$text() : "";
                    if (get$load() != null) {
                        get$load().invoke$(name, null, null);
                    }
                    break;
                }
            default:
                return super.invoke$(number$, arg1$, arg2$, args$);
        }
        return null;
    }

    /**
     * Returns the first function number free for a subclass. Example: with CustomNode.FCNT$() =
     * 10, the actions are 10 to 13 and 14 is returned.
     */
    public static int FCNT$() {
        if (FCNT$ == -1) {
            FCNT$ = CustomNode.FCNT$();
        }
        return FCNT$ + 4;
    }

    @Override
    public Object get$(int varNum$) {
        switch (varNum$ - VCNT$) {
            case -13:
                return get$curImage();
            case -12:
                return get$selectFrame();
            case -11:
                return get$eraseMode();
            case -10:
                return get$areaMode();
            // images is returned straight from its field; the other slots go through their
            // getters.
            case -9:
                return $ToolBox$images;
            case -8:
                return get$ToolBox$imgViews();
            case -7:
                return get$ToolBox$areaBtn();
            case -6:
                return get$ToolBox$eraserBtn();
            case -5:
                return get$ToolBox$saveBtn();
            case -4:
                return get$ToolBox$loadBtn();
            case -3:
                return get$ToolBox$text();
            case -2:
                return get$load();
            case -1:
                return get$save();
            default:
                return super.get$(varNum$);
        }
    }

    /**
     * imgViews is the only sequence given per-element access here. Every other slot goes to the
     * superclass.
     */
    @Override
    public Object elem$(int varNum$, int pos$) {
        switch (varNum$ - VCNT$) {
            case -8:
                return elem$ToolBox$imgViews(pos$);
            default:
                return super.elem$(varNum$, pos$);
        }
    }

    @Override
    public int size$(int varNum$) {
        switch (varNum$ - VCNT$) {
            case -8:
                return size$ToolBox$imgViews();
            default:
                return super.size$(varNum$);
        }
    }

    @Override
    public void set$(int varNum$, Object object$) {
        switch (varNum$ - VCNT$) {
            case -13:
                {
                    set$curImage((Image) object$);
                    return;
                }
            case -12:
                {
                    set$selectFrame((Rectangle) object$);
                    return;
                }
            case -11:
                {
                    set$eraseMode(Util.objectToBoolean(object$));
                    return;
                }
            case -10:
                {
                    set$areaMode(Util.objectToBoolean(object$));
                    return;
                }
            case -8:
                {
                    // Setting imgViews goes through Sequences.set, which updates it by slot
                    // number. seq$ below only swaps the reference.
                    Sequences.set(this, VOFF$ToolBox$imgViews, (Sequence) object$);
                    return;
                }
            case -7:
                // These stores write the field directly. No flag changes and no invalidation reach
                // dependents.
                $ToolBox$areaBtn = (Button) object$;
                return;
            case -6:
                $ToolBox$eraserBtn = (Button) object$;
                return;
            case -5:
                $ToolBox$saveBtn = (Button) object$;
                return;
            case -4:
                $ToolBox$loadBtn = (Button) object$;
                return;
            case -3:
                $ToolBox$text = (TextBox) object$;
                return;
            case -2:
                {
                    set$load((Function1) object$);
                    return;
                }
            case -1:
                {
                    set$save((Function1) object$);
                    return;
                }
            default:
                super.set$(varNum$, object$);
                return;
        }
    }

    @Override
    public void seq$(int varNum$, Object object$) {
        switch (varNum$ - VCNT$) {
            case -8:
                // Raw reference swap for imgViews, with no change notification.
                $ToolBox$imgViews = (Sequence) object$;
                return;
            default:
                super.seq$(varNum$, object$);
                return;
        }
    }

    @Override
    public void invalidate$(int varNum$, int startPos$, int endPos$, int newLength$, int phase$) {
        switch (varNum$ - VCNT$) {
            case -13:
                invalidate$curImage(phase$);
                return;
            case -12:
                invalidate$selectFrame(phase$);
                return;
            case -11:
                invalidate$eraseMode(phase$);
                return;
            case -10:
                invalidate$areaMode(phase$);
                return;
            case -8:
                invalidate$ToolBox$imgViews(startPos$, endPos$, newLength$, phase$);
                return;
            case -7:
                invalidate$ToolBox$areaBtn(phase$);
                return;
            case -6:
                invalidate$ToolBox$eraserBtn(phase$);
                return;
            case -5:
                invalidate$ToolBox$saveBtn(phase$);
                return;
            case -4:
                invalidate$ToolBox$loadBtn(phase$);
                return;
            case -3:
                invalidate$ToolBox$text(phase$);
                return;
            case -2:
                invalidate$load(phase$);
                return;
            case -1:
                invalidate$save(phase$);
                return;
            default:
                super.invalidate$(varNum$, startPos$, endPos$, newLength$, phase$);
                return;
        }
    }

    /**
     * Clears, then sets, and returns the new flags. A bit in both masks ends up set. Example:
     * clear -1, set 8 leaves exactly 8.
     */
    @Override
    public int varChangeBits$(int varNum$, int clearBits$, int setBits$) {
        switch (varNum$ - VCNT$) {
            case -13:
                return VFLG$curImage = (short) (VFLG$curImage & ~clearBits$ | setBits$);
            case -12:
                return VFLG$selectFrame = (short) (VFLG$selectFrame & ~clearBits$ | setBits$);
            case -11:
                return VFLG$eraseMode = (short) (VFLG$eraseMode & ~clearBits$ | setBits$);
            case -10:
                return VFLG$areaMode = (short) (VFLG$areaMode & ~clearBits$ | setBits$);
            case -9:
                return VFLG$ToolBox$images = (short) (VFLG$ToolBox$images & ~clearBits$ | setBits$);
            case -8:
                return VFLG$ToolBox$imgViews = (short) (VFLG$ToolBox$imgViews & ~clearBits$ | setBits$);
            case -7:
                return VFLG$ToolBox$areaBtn = (short) (VFLG$ToolBox$areaBtn & ~clearBits$ | setBits$);
            case -6:
                return VFLG$ToolBox$eraserBtn = (short) (VFLG$ToolBox$eraserBtn & ~clearBits$ | setBits$);
            case -5:
                return VFLG$ToolBox$saveBtn = (short) (VFLG$ToolBox$saveBtn & ~clearBits$ | setBits$);
            case -4:
                return VFLG$ToolBox$loadBtn = (short) (VFLG$ToolBox$loadBtn & ~clearBits$ | setBits$);
            case -3:
                return VFLG$ToolBox$text = (short) (VFLG$ToolBox$text & ~clearBits$ | setBits$);
            case -2:
                return VFLG$load = (short) (VFLG$load & ~clearBits$ | setBits$);
            case -1:
                return VFLG$save = (short) (VFLG$save & ~clearBits$ | setBits$);
            default:
                return super.varChangeBits$(varNum$, clearBits$, setBits$);
        }
    }

    /**
     * Full construction: the counts are set up by the dummy constructor, then initialize$(true)
     * applies defaults and completes.
     */
    public ToolBox() {
        this(false);
        initialize$(true);
    }

    /**
     * The dummy path only fixes VCNT$ and FCNT$. Callers using it must run initVars$, apply
     * defaults and call complete$ themselves, as done for the buttons above.
     */
    public ToolBox(boolean dummy) {
        super(dummy);
        VCNT$();
        FCNT$();
    }
}
