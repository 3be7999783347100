/*
 * Builds the tile palette of a map editor as a JavaFX Script custom node. It holds an Image and an
 * ImageView per terrain name, a red selection frame, area and erase mode flags, and save and load
 * buttons that pass the text box's contents to functions the caller supplies. Each variable has a
 * slot offset fixed by VCNT$() and a flag short; setters invalidate in two passes and notify
 * dependents. create() fills the palette, then builds a ToolLayer whose layerContent is a flat
 * node list bound into a Group, so changes reach the scene as ranged notices. Button actions and
 * palette presses come back through invoke$ by function number.
 */
package torvonix.editor;
import com.sun.javafx.functions.Function0;
import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.PseudoVariables;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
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

import javafx.scene.CustomNode;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.TextBox;
import javafx.scene.control.TextInputControl;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.paint.Color;
import javafx.scene.paint.Paint;
import javafx.scene.shape.Rectangle;
import javafx.scene.shape.Shape;

// Tool box of the map editor: tile images, mode buttons, a text field and the load and save hooks.
@Public
public class ToolBox extends CustomNode implements FXObject {
    /**
     * Holds -1 until VCNT$() first runs. After that it is the total slot count, CustomNode's slots
     * included. Every switch below subtracts it from a slot number, so this class's thirteen
     * variables appear as cases -13 to -1.
     */
    private static int VCNT$ = -1;
    /**
     * Slot offsets of the thirteen instance variables, in declaration order. They stay 0 until
     * VCNT$() assigns them, so a constructor must have run VCNT$() before any of them is used as a
     * slot number.
     */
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
     * One flag short per variable. The low three bits are the invalidation state that the
     * invalidate methods compare against the incoming phase. A setter ends by resetting them to 1,
     * and set$ uses bit 0x10 to tell whether the variable was ever assigned.
     */
    public short VFLG$curImage = 1;
    public short VFLG$selectFrame = 1;
    public short VFLG$eraseMode = 1;
    public short VFLG$areaMode = 1;
    /**
     * The two sequence slots start at 129, which adds bit 128 to the usual 1. get$ToolBox$imgViews
     * swaps in a SequenceRef only when bit 0x100 is set, and 129 does not include it.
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
     * Image picked on the palette. buildToolGroup sets it to the first image, and a palette press
     * sets it to the image of the view that was pressed.
     */
    @Public
    @SourceName("curImage")
    public Image $curImage;
    /**
     * Rectangle outlining the picked palette cell. buildToolGroup creates it over the first cell,
     * the press handler moves it, and the erase action hides it. The layer gives it a place in its
     * content only while it is non-null.
     */
    @Public
    @SourceName("selectFrame")
    public Rectangle $selectFrame;
    /**
     * Set by the erase button, and cleared by the area button and by any palette press. After any
     * action in invoke$, at most one of the two modes is true.
     */
    @Public
    @SourceName("eraseMode")
    public boolean $eraseMode;
    /**
     * Set by the area button; cleared by the erase button and by a palette press.
     */
    @Public
    @SourceName("areaMode")
    public boolean $areaMode;
    /**
     * One Image per entry of names, in the same order. create() stores it with a direct
     * assignment, so no dependents are told, and buildToolGroup then reads element 0 from it.
     */
    @ScriptPrivate
    @SourceName("images")
    public Sequence<? extends Image> $ToolBox$images = (Sequence) TypeInfo.getTypeInfo().emptySequence;
    /**
     * Views over images, in the same order. View n sits at column n % 20 and row n / 20 of the
     * palette. The layer registers on this slot and splices the ranges it reports into
     * layerContent.
     */
    @ScriptPrivate
    @SourceName("imgViews")
    public Sequence<? extends ImageView> $ToolBox$imgViews = (Sequence) TypeInfo.getTypeInfo().emptySequence;
    /**
     * The four buttons and the text box have no set$ method. They get their value in
     * applyDefaults$, which inlines the setter steps without an onReplace hook, or through the
     * generic set$, which stores without notifying.
     */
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
    /**
     * Text box whose text starts as "00"; its text is the single argument given to the save and
     * load functions.
     */
    @ScriptPrivate
    @SourceName("text")
    public TextBox $ToolBox$text;
    /**
     * Called with the text box's contents when the load button fires. While it is null, the button
     * does nothing.
     */
    @Public
    @SourceName("load")
    public Function1<Void, ? super String> $load;
    /**
     * Same contract as load, but for the save button.
     */
    @Public
    @SourceName("save")
    public Function1<Void, ? super String> $save;
    /**
     * Base function number copied from CustomNode.FCNT$(); it is -1 until FCNT$() runs. The four
     * actions use base + 0 to base + 3 and the palette handler uses base + 4.
     */
    private static int FCNT$ = -1;
    /**
     * Slot maps for the four child types. The GETMAP methods build each one on first use, and
     * every instance then shares it.
     */
    static short[] MAP$javafx$scene$image$ImageView;
    static short[] MAP$javafx$scene$control$Button;
    static short[] MAP$javafx$scene$control$TextBox;
    static short[] MAP$javafx$scene$shape$Rectangle;
    /**
     * Set by the script object's applyDefaults$ from PseudoVariables; it is the empty string when
     * no file is known.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("__FILE__")
    public static String $__FILE__ = "";
    /**
     * Directory part of __FILE__, used as the prefix of every palette image URL.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("__DIR__")
    public static String $__DIR__ = "";
    /**
     * Terrain names, one per palette cell. The script object replaces this empty default with a
     * 39-entry sequence when it applies its defaults.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("names")
    public static Sequence<? extends String> $names = (Sequence) TypeInfo.String.emptySequence;
    /**
     * Script-level holder for __FILE__, __DIR__ and names. It is created while the class
     * initializes, before any instance exists.
     */
    public static ToolBox$Script $script$torvonix$editor$ToolBox$ = new ToolBox$Script(false);

    static {
        // The script object is initialized and given its defaults here. As a result names,
        // __FILE__ and __DIR__ hold their values before any instance's create() reads them.
        $script$torvonix$editor$ToolBox$.initialize$(false);
        $script$torvonix$editor$ToolBox$.applyDefaults$();
    }

    // Assigns the instance variables their slot offsets on first use.
    public static int VCNT$() {
        if (VCNT$ == -1) {
            // Example: if CustomNode.VCNT$() returns 100, the count becomes 113, curImage gets 100
            // and save gets 112. The switches below then see curImage as case -13 and save as case
            // -1.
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

    /**
     * Per-instance form of VCNT$(). The child-building loops in this class call count$() on each
     * child to walk every one of its slots.
     */
    public int count$() {
        return VCNT$();
    }

    public Image get$curImage() {
        return $curImage;
    }

    /**
     * Setter shared in shape by every assignable variable here. Trace from the starting flags 1:
     * bits 0x18 are set, and because 0x10 was clear the assignment runs even if the value is
     * unchanged. The two invalidate calls move the state to 6 and then 5 and tell dependents.
     * onReplace$ runs last, then the state is reset to 1 and the stored value is returned.
     */
    public Image set$curImage(Image varNewValue$) {
        // Bit 0x200 on the flags sends the call to restrictSet$ before anything else is touched.
        if ((VFLG$curImage & 0x200) != 0) {
            restrictSet$(VFLG$curImage);
        }
        Image varOldValue$ = $curImage;
        int varFlags$ = VFLG$curImage;
        // The old flags are kept in varFlags$, so the 0x10 test below can still see whether this
        // is the first assignment after the flags gain the new bits.
        VFLG$curImage |= 0x18;
        // Object values compare by reference, so a distinct Image that would draw the same still
        // counts as a change and runs both passes.
        if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
            // Phase 97 is sent before the store and 94 after it. Dependents receive them as 65 and
            // 92, because 97 & ~0x22 is 65 and 94 & ~0x22 is 92.
            invalidate$curImage(97);
            $curImage = varNewValue$;
            invalidate$curImage(94);
            onReplace$curImage(varOldValue$, varNewValue$);
        }
        VFLG$curImage = (short) (VFLG$curImage & ~7 | 1);
        return $curImage;
    }

    /**
     * Passes a phase on only when the current state bits are all contained in it. From state 1,
     * phase 97 matches (97 & 1 = 1) and moves the state to 97 >> 4 = 6. Phase 94 then matches (94
     * & 6 = 6) and moves it to 5. A repeated 97 in state 6 fails (97 & 6 = 0) and is dropped.
     */
    public void invalidate$curImage(int phase$) {
        int varState$ = VFLG$curImage & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            VFLG$curImage = (short) (VFLG$curImage & ~7 | phase$ >> 4);
            // Clearing 0x22 turns the outgoing phases into 65 and 92. The layers test these for
            // the bit with value 8 to tell the first pass (65) from the second (92).
            phase$ &= ~0x22;
            notifyDependents$(VOFF$curImage, phase$);
        }
    }

    /**
     * Empty hook run after both passes, with the old and the new value.
     */
    public void onReplace$curImage(Image varOldValue$, Image varNewValue$) {}

    public Rectangle get$selectFrame() {
        return $selectFrame;
    }

    /**
     * Assigning a new frame notifies the layer, which registered on this slot. The frame's node in
     * layerContent is then replaced, or inserted or removed when the value goes to or from null.
     */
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

    /**
     * The layer's invalidate$selectFrame is among the dependents reached from here, through its
     * update$ with the selectFrame dependency id.
     */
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

    /**
     * Booleans compare by value. After the first assignment, setting the same mode again skips
     * both passes and onReplace$.
     */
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

    /**
     * Same shape as set$eraseMode. invoke$ calls the two mode setters back to back, so dependents
     * see one change finish before the other starts.
     */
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

    /**
     * Returns the field as is unless it is still the shared empty sequence and bit 0x100 is set.
     * In that case the size is asked for first and, if the field is still empty afterwards, it is
     * replaced by a SequenceRef that reads through this object's slot.
     */
    public Sequence<? extends ImageView> get$ToolBox$imgViews() {
        if ($ToolBox$imgViews == TypeInfo.getTypeInfo().emptySequence && (VFLG$ToolBox$imgViews & 0x100) == 256) {
            size$ToolBox$imgViews();
            if ($ToolBox$imgViews == TypeInfo.getTypeInfo().emptySequence) {
                $ToolBox$imgViews = (Sequence) new SequenceRef(TypeInfo.getTypeInfo(), this, VOFF$ToolBox$imgViews);
            }
        }
        return $ToolBox$imgViews;
    }

    /**
     * Reads straight from the stored sequence. The palette handler calls this with an index
     * computed from the press position.
     */
    public ImageView elem$ToolBox$imgViews(int pos$) {
        return $ToolBox$imgViews.get(pos$);
    }

    /**
     * Size of the stored sequence. The layer adds it to the counts of the parts before it to place
     * every later node.
     */
    public int size$ToolBox$imgViews() {
        return $ToolBox$imgViews.size();
    }

    /**
     * Forwards a changed range only once bit 0x10 is set on the flags. The range and the new
     * length go to dependents unchanged, which is how the layer learns which views moved.
     */
    public void invalidate$ToolBox$imgViews(int startPos$, int endPos$, int newLength$, int phase$) {
        if ((VFLG$ToolBox$imgViews & 0x10) == 16) {
            notifyDependents$(VOFF$ToolBox$imgViews, startPos$, endPos$, newLength$, phase$);
        }
    }

    /**
     * The layer reaches the buttons and the text box only through getters like this one when it
     * rebuilds the part for each.
     */
    public Button get$ToolBox$areaBtn() {
        return $ToolBox$areaBtn;
    }

    /**
     * Same state test as the other scalar invalidate methods; the layer's areaBtn dependency turns
     * these notices into changes to its area part.
     */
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

    /**
     * Notices from here reach the layer's text box part, the last element of its content.
     */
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
     * Storing a new function changes what the load button calls on its next press; a null value
     * makes the button a no-op.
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

    /**
     * Empty hook, called after the load function has been swapped.
     */
    public void onReplace$load(Function1<Void, ? super String> varOldValue$,
            Function1<Void, ? super String> varNewValue$) {}

    public Function1<Void, ? super String> get$save() {
        return $save;
    }

    /**
     * Replaces the function the save button calls; the text box's contents become its only
     * argument.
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

    public void invalidate$save(int phase$) {
        int varState$ = VFLG$save & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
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
        // The defaults below are applied only to slots that varTestBits$ accepts with these masks;
        // for any other slot the method does nothing.
        if (varTestBits$(varNum$, 56, 8)) {
            // Cases are slot numbers minus VCNT$: -11 is eraseMode, -10 areaMode, -9 images, -8
            // imgViews, -7 to -4 the four buttons, and -3 the text box. curImage, selectFrame,
            // load, save and every inherited slot go to CustomNode.
            switch (varNum$ - VCNT$) {
                case -11:
                    {
                        // The modes go through their setters, so this first assignment still runs
                        // both invalidation passes even though false equals the field's starting
                        // value.
                        set$eraseMode(false);
                        return;
                    }
                case -10:
                    {
                        set$areaMode(false);
                        return;
                    }
                case -9:
                    // No value is assigned here; only the flags change, clearing 8 and setting
                    // 0x10. The sequence stays empty until create() stores the images.
                    VFLG$ToolBox$images = (short) (VFLG$ToolBox$images & ~0x18 | 0x10);
                    return;
                case -8:
                    // Hands the field's current value, the empty sequence at this point, to
                    // Sequences.replaceSlice for this slot at positions 0 to 0 rather than storing
                    // it directly.
                    Sequences.replaceSlice(this, VOFF$ToolBox$imgViews, $ToolBox$imgViews, 0, 0);
                    return;
                case -7:
                    {
                        // Every control is built the same way: construct it with true, run
                        // initVars$, wipe the flags of the slots that get explicit values, walk
                        // every slot with the type's map, then complete$ it and store it with the
                        // inlined setter steps.
                        Button areaBtn = new Button(true);
                        areaBtn.initVars$();
                        // varChangeBits$ with clear -1 and set 8 leaves exactly 8 in each listed
                        // slot's flags, marking it as one that the loop below assigns.
                        areaBtn.varChangeBits$(areaBtn.getVOFF$text(), -1, 8);
                        areaBtn.varChangeBits$(Button.VOFF$action, -1, 8);
                        areaBtn.varChangeBits$(Node.VOFF$layoutX, -1, 8);
                        areaBtn.varChangeBits$(Node.VOFF$layoutY, -1, 8);
                        // count$ covers every slot of Button, inherited ones included. Slots the
                        // map does not number fall to the default case and get Button's own
                        // default.
                        int count = areaBtn.count$();
                        short[] map = GETMAP$javafx$scene$control$Button();
                        for (int i = 0; i < count; i++) {
                            // Clear 0 and set 8 only add bit 8, so the flags wiped above stay at
                            // exactly 8 and every other slot keeps its bits plus 8.
                            areaBtn.varChangeBits$(i, 0, 8);
                            switch (map[i]) {
                                case 1:
                                    {
                                        areaBtn.set$text("area");
                                        break;
                                    }
                                case 2:
                                    {
                                        // The action calls invoke$ with base + 0, which is case 0
                                        // there: area mode on, erase mode off.
                                        areaBtn.set$action(new Function0(this, FCNT$ + 0));
                                        break;
                                    }
                                case 3:
                                    {
                                        // With a tile size of 32 the area button sits at x 640.
                                        // The erase, save and load buttons and the text box follow
                                        // at 22, 24, 26 and 28 tiles, two tiles apart.
                                        areaBtn.set$layoutX(20 * Config.get$TILE_SIZE());
                                        break;
                                    }
                                case 4:
                                    {
                                        // All the controls share one row, the last tile row of the
                                        // tool box height. With TOOLBOXH 4 and a tile of 32 that
                                        // is y 96.
                                        areaBtn.set$layoutY((EditorWindow.get$TOOLBOXH() - 1) * Config.get$TILE_SIZE());
                                        break;
                                    }
                                default:
                                    // Slots without an explicit value take Button's own defaults,
                                    // in slot order.
                                    areaBtn.applyDefaults$(i);
                                    break;
                            }
                        }
                        // complete$ runs only after every slot has a value, so the button is
                        // finished with its text, action and position already in place.
                        areaBtn.complete$();
                        // The setter steps are inlined here without onReplace. The first
                        // assignment always runs because bit 0x10 was clear, so 97 and 94 go to
                        // whatever dependents this slot has.
                        Button varNewValue$ = areaBtn;
                        Button varOldValue$ = $ToolBox$areaBtn;
                        int varFlags$ = VFLG$ToolBox$areaBtn;
                        VFLG$ToolBox$areaBtn |= 0x18;
                        if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                            invalidate$ToolBox$areaBtn(97);
                            $ToolBox$areaBtn = varNewValue$;
                            invalidate$ToolBox$areaBtn(94);
                        }
                        // The state goes back to 1 so that later invalidations pass the state test
                        // again.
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
                                        // Function number base + 1 lands in invoke$ case 1, the
                                        // erase action.
                                        eraserBtn.set$action(new Function0(this, FCNT$ + 1));
                                        break;
                                    }
                                case 3:
                                    {
                                        // Two tiles right of the area button; with a tile of 32
                                        // that is x 704.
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
                                        // base + 2 selects the save case in invoke$.
                                        saveBtn.set$action(new Function0(this, FCNT$ + 2));
                                        break;
                                    }
                                case 3:
                                    {
                                        // x 768 with a tile of 32.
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
                                        // base + 3 selects the load case in invoke$.
                                        loadBtn.set$action(new Function0(this, FCNT$ + 3));
                                        break;
                                    }
                                case 3:
                                    {
                                        // x 832 with a tile of 32.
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
                        // The text box follows the same steps with five mapped slots. Its text,
                        // column count and focus behaviour are fixed here, and no other code in
                        // this class writes them.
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
                                        // The starting name is "00"; save and load receive
                                        // whatever the box holds when pressed.
                                        text.set$text("00");
                                        break;
                                    }
                                case 2:
                                    {
                                        // Two columns, sized for a two-character name such as the
                                        // default.
                                        text.set$columns(2.0F);
                                        break;
                                    }
                                case 3:
                                    {
                                        // Focusing the box selects its text.
                                        text.set$selectOnFocus(true);
                                        break;
                                    }
                                case 4:
                                    {
                                        // x 896 with a tile of 32, two tiles right of the load
                                        // button.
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
                    // Slots of CustomNode and its ancestors, plus curImage, selectFrame, load and
                    // save, none of which has a default here.
                    super.applyDefaults$(varNum$);
                    break;
            }
        }
    }

    // Button actions: 0 = area, 1 = erase, 2 = save, 3 = load.
    // 4 = a press on a palette image.
    @Override
    public Object invoke$(int number$, Object arg1$, Object arg2$, Object[] args$) {
        // Dispatches on number minus the base from FCNT$(): 0 to 3 are the four button actions and
        // 4 is a palette press. Any other number belongs to CustomNode.
        switch (number$ - FCNT$) {
            case 0:
                {
                    // Area mode is set before erase mode is cleared. Both go through setters, so
                    // dependents of each see a complete change.
                    set$areaMode(true);
                    set$eraseMode(false);
                    break;
                }
            case 1:
                {
                    set$eraseMode(true);
                    set$areaMode(false);
                    // The frame is hidden, not cleared, and a later palette press makes it visible
                    // again in its new place. The null check lets the erase action run before any
                    // frame exists.
                    if (get$selectFrame() != null) {
                        get$selectFrame().set$visible(false);
                    }
                    break;
                }
            case 2:
                {
                    // A null text box gives an empty name instead of failing. The hook receives
                    // the text exactly as typed, with no trimming.
                    String name = get$ToolBox$text() != null ? get$ToolBox$text().get$text() : "";
                    // Without a save function the press is ignored.
                    if (get$save() != null) {
                        get$save().invoke$(name, null, null);
                    }
                    break;
                }
            case 3:
                {
                    // Same lookup as the save case; only the target hook differs.
                    String name = get$ToolBox$text() != null ? get$ToolBox$text().get$text() : "";
                    if (get$load() != null) {
                        get$load().invoke$(name, null, null);
                    }
                    break;
                }
            case 4:
                {
                    // The event's x and y are in the palette's coordinates: the view pressed is the
                    // one whose cell holds the point. Its image becomes the current one, the
                    // selection frame moves onto it and the modes go back to painting.
                    MouseEvent event = (MouseEvent) arg1$;
                    // Example with a tile of 32: a press at x 90, y 60 gives (60 - 16) / 32 = 1
                    // row and (90 - 16) / 32 = 2 columns. The index is 1 * 20 + 2 = 22, the view
                    // that create() placed at (80, 48). Integer division floors each offset.
                    ImageView view = elem$ToolBox$imgViews(((int) event.get$y() - 16) / Config.get$TILE_SIZE() * 20
                            + ((int) event.get$x() - 16) / Config.get$TILE_SIZE());
                    // curImage takes the pressed view's image, which is the entry of images at the
                    // same index.
                    set$curImage(view.get$image());
                    // The frame's x and y are copied from the view, so it lines up with the cell
                    // whatever the tile size.
                    get$selectFrame().set$x(view.get$x());
                    get$selectFrame().set$y(view.get$y());
                    get$selectFrame().set$visible(true);
                    set$eraseMode(false);
                    set$areaMode(false);
                    break;
                }
            default:
                // Numbers that are not base + 0 to base + 4 are left to CustomNode.
                return super.invoke$(number$, arg1$, arg2$, args$);
        }
        // Every handled case returns null, the palette press included.
        return null;
    }

    /**
     * Returns the first function number free for a subclass. Example: with CustomNode.FCNT$() =
     * 10, the actions are 10 to 13, the palette's press handler is 14 and 15 is returned.
     */
    public static int FCNT$() {
        if (FCNT$ == -1) {
            // The base is read once from CustomNode and cached; the 5 added on return reserves
            // this class's five function numbers for the actions and the press handler.
            FCNT$ = CustomNode.FCNT$();
        }
        return FCNT$ + 5;
    }

    @Override
    public Object get$(int varNum$) {
        // Generic read by slot. Scalar and control slots go through their getters, images is
        // returned raw, and any other slot goes to CustomNode.
        switch (varNum$ - VCNT$) {
            case -13:
                return get$curImage();
            case -12:
                return get$selectFrame();
            case -11:
                return get$eraseMode();
            case -10:
                return get$areaMode();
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

    @Override
    public Object elem$(int varNum$, int pos$) {
        // imgViews is the one sequence slot with element access by number here.
        switch (varNum$ - VCNT$) {
            case -8:
                return elem$ToolBox$imgViews(pos$);
            default:
                return super.elem$(varNum$, pos$);
        }
    }

    @Override
    public int size$(int varNum$) {
        // Size by slot number, used by the runtime's sequence code; only imgViews is answered
        // here.
        switch (varNum$ - VCNT$) {
            case -8:
                return size$ToolBox$imgViews();
            default:
                return super.size$(varNum$);
        }
    }

    @Override
    public void set$(int varNum$, Object object$) {
        // Generic write by slot. The mode flags convert with Util.objectToBoolean, and imgViews
        // goes through Sequences.set so its dependents hear of the change. The button and text box
        // slots are plain stores that send no notice.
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
                    Sequences.set(this, VOFF$ToolBox$imgViews, (Sequence) object$);
                    return;
                }
            case -7:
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
        // Raw store of a sequence value for the runtime; unlike set$, it sends no notice.
        switch (varNum$ - VCNT$) {
            case -8:
                $ToolBox$imgViews = (Sequence) object$;
                return;
            default:
                super.seq$(varNum$, object$);
                return;
        }
    }

    @Override
    public void invalidate$(int varNum$, int startPos$, int endPos$, int newLength$, int phase$) {
        // Routes a runtime invalidation to the per-variable method; only imgViews uses the range
        // arguments.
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

    @Override
    public int varChangeBits$(int varNum$, int clearBits$, int setBits$) {
        // Returns the new flags after clearing and then setting. Example: clear -1 and set 8 leave
        // exactly 8, while clear 0 and set 8 just add 8, as the child-building loops do for every
        // slot.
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
     * Public constructor. The inner constructor fixes the slot offsets and the function base
     * first, then initialize$ runs with true.
     */
    public ToolBox() {
        this(false);
        initialize$(true);
    }

    /**
     * VCNT$() and FCNT$() run here so the static offsets and base are set before any slot is
     * touched. The buttons' Function0 objects read FCNT$ directly.
     */
    public ToolBox(boolean dummy) {
        super(dummy);
        VCNT$();
        FCNT$();
    }

    /**
     * Builds the palette's images and views, stores them, then makes a ToolLayer and returns the
     * Group from its buildToolGroup. images must already be set before that call, because
     * buildToolGroup reads its first element.
     */
    @Public
    public Node create() {
        // Bound content of the toolbox: background, border, selection frame, tile images and controls.
        @com.sun.javafx.runtime.annotation.Package final class SelectionLayer
                extends FXBase implements FXObject {

            /**
             * Twenty-two slots with fixed offsets 0 to 21. count$ returns 22, and the switches
             * below use slot numbers directly instead of subtracting a count.
             */
            private static int VCNT$ = 22;
            public static final int VOFF$frameX = 0;
            public static final int VOFF$frameY = 1;
            public static final int VOFF$frameWidth = 2;
            public static final int VOFF$frameHeight = 3;
            public static final int VOFF$frameFill = 4;
            public static final int VOFF$frameRect = 5;
            public static final int VOFF$selX = 6;
            public static final int VOFF$selY = 7;
            public static final int VOFF$selWidth = 8;
            public static final int VOFF$selHeight = 9;
            public static final int VOFF$selFill = 10;
            public static final int VOFF$selStroke = 11;
            public static final int VOFF$selStrokeWidth = 12;
            public static final int VOFF$selRect = 13;
            public static final int VOFF$selectFrame = 14;
            public static final int VOFF$imgViews = 15;
            public static final int VOFF$saveBtn = 16;
            public static final int VOFF$eraserBtn = 17;
            public static final int VOFF$areaBtn = 18;
            public static final int VOFF$loadBtn = 19;
            public static final int VOFF$textBox = 20;
            public static final int VOFF$layerContent = 21;
            /**
             * Every slot starts at 781. Traced through get$frameX: 781 & 24 is 8, so the value is
             * computed because 781 & 260 is 260. After caching the flags are 793, and 793 & 260 is
             * 256, so later reads return the cached field until an invalidation changes the state
             * bits.
             */
            private short VFLG$frameX = 781;
            private short VFLG$frameY = 781;
            private short VFLG$frameWidth = 781;
            private short VFLG$frameHeight = 781;
            private short VFLG$frameFill = 781;
            private short VFLG$frameRect = 781;
            private short VFLG$selX = 781;
            private short VFLG$selY = 781;
            private short VFLG$selWidth = 781;
            private short VFLG$selHeight = 781;
            private short VFLG$selFill = 781;
            private short VFLG$selStroke = 781;
            private short VFLG$selStrokeWidth = 781;
            private short VFLG$selRect = 781;
            private short VFLG$selectFrame = 781;
            private short VFLG$imgViews = 781;
            private short VFLG$saveBtn = 781;
            private short VFLG$eraserBtn = 781;
            private short VFLG$areaBtn = 781;
            private short VFLG$loadBtn = 781;
            private short VFLG$textBox = 781;
            public short VFLG$layerContent = 781;
            /**
             * Cached inputs of the background rectangle; each getter recomputes its value only
             * when the flags call for it.
             */
            @ScriptPrivate
            @SourceName("_$A1")
            private float frameX;
            @ScriptPrivate
            @SourceName("_$B1")
            private float frameY;
            @ScriptPrivate
            @SourceName("_$C1")
            private float frameWidth;
            @ScriptPrivate
            @SourceName("_$D1")
            private float frameHeight;
            @ScriptPrivate
            @SourceName("_$E1")
            private Color frameFill;
            /**
             * Background node, rebuilt by get$frameRect when an input changed; it is always the
             * first element of layerContent.
             */
            @ScriptPrivate
            @SourceName("_$F1")
            private Rectangle frameRect;
            /**
             * Inputs of the outline rectangle, which has the background's size with a transparent
             * fill and a black stroke 5 wide.
             */
            @ScriptPrivate
            @SourceName("_$G1")
            private float selX;
            @ScriptPrivate
            @SourceName("_$H1")
            private float selY;
            @ScriptPrivate
            @SourceName("_$I1")
            private float selWidth;
            @ScriptPrivate
            @SourceName("_$J1")
            private float selHeight;
            @ScriptPrivate
            @SourceName("_$K1")
            private Color selFill;
            @ScriptPrivate
            @SourceName("_$L1")
            private Color selStroke;
            @ScriptPrivate
            @SourceName("_$M1")
            private float selStrokeWidth;
            /**
             * Outline node, always the second element of layerContent.
             */
            @ScriptPrivate
            @SourceName("_$N1")
            private Rectangle selRect;
            /**
             * Local copy of the ToolBox's selectFrame with a count of 0 or 1, so a null frame
             * takes no place in layerContent.
             */
            @ScriptPrivate
            @SourceName("_$O1")
            private Rectangle selectFrame;
            @ScriptPrivate
            @SourceName("_$P1")
            private int selectFrameCount = 0;
            /**
             * Cached reference and element count of the ToolBox's views; the count decides where
             * the buttons start.
             */
            @ScriptPrivate
            @SourceName("_$Q1")
            private Sequence<? extends ImageView> imgViews = (Sequence) TypeInfo.getTypeInfo().emptySequence;
            @ScriptPrivate
            @SourceName("_$R1")
            private int imgViewsCount = 0;
            /**
             * Each control has a cached node and a 0-or-1 count, both refreshed on the second pass
             * of its invalidation.
             */
            @ScriptPrivate
            @SourceName("_$S1")
            private Button saveBtn;
            @ScriptPrivate
            @SourceName("_$T1")
            private int saveBtnCount = 0;
            @ScriptPrivate
            @SourceName("_$U1")
            private Button eraserBtn;
            @ScriptPrivate
            @SourceName("_$V1")
            private int eraserBtnCount = 0;
            @ScriptPrivate
            @SourceName("_$W1")
            private Button areaBtn;
            @ScriptPrivate
            @SourceName("_$X1")
            private int areaBtnCount = 0;
            @ScriptPrivate
            @SourceName("_$Y1")
            private Button loadBtn;
            @ScriptPrivate
            @SourceName("_$Z1")
            private int loadBtnCount = 0;
            @ScriptPrivate
            @SourceName("_$02")
            private TextBox textBox;
            @ScriptPrivate
            @SourceName("_$12")
            private int textBoxCount = 0;
            // Bookkeeping for incremental updates of layerContent: lowest and highest changed part,
            // open invalidations, cached size, size change and the changed index range.
            @ScriptPrivate
            @SourceName("_$22")
            private int minPhase = -1000;
            /**
             * Part numbers run 0 to 8 in content order: background, outline, frame, views, save,
             * erase, area, load and text. A negative maxPhase (-1000 when idle) means no change is
             * open, and the next first-pass notice opens one.
             */
            @ScriptPrivate
            @SourceName("_$32")
            private int maxPhase = -1000;
            /**
             * Number of parts that have had their first pass but not yet their second; the change
             * closes when this returns to 0.
             */
            @ScriptPrivate
            @SourceName("_$42")
            private int pending = 0;
            /**
             * Total content length, updated on each second pass and returned while no change is
             * open.
             */
            @ScriptPrivate
            @SourceName("_$52")
            private int contentLength = -1000;
            /**
             * Sum of the length changes within the open change; the closing notice adds it to the
             * old span.
             */
            @ScriptPrivate
            @SourceName("_$62")
            private int shift = 0;
            /**
             * Start of the old index span covered by the open change; it is widened as more parts
             * join.
             */
            @ScriptPrivate
            @SourceName("_$72")
            private int rangeStart = 0;
            /**
             * End of that old span; the closing notice covers rangeStart up to here.
             */
            @ScriptPrivate
            @SourceName("_$82")
            private int rangeEnd = 0;
            /**
             * True while a part is being recomputed, so that notices raised by the recomputation
             * do not join the bookkeeping.
             */
            @ScriptPrivate
            @SourceName("_$92")
            private boolean suppressed = false;
            @ScriptPrivate
            @SourceName("$content$ol$0")
            public Sequence<? extends Node> layerContent = (Sequence) TypeInfo.getTypeInfo().emptySequence;
            /**
             * Dependency ids handed to addDependent$ in initVars$ and switched on in update$;
             * there are 13 of them, 0 to 12.
             */
            private static int DCNT$ = 13;
            public static final int DEP$loadBtn = 11;
            public static final int DEP$EditorGrid$_$WIDTH = 0;
            public static final int DEP$selectFrame = 6;
            public static final int DEP$saveBtn = 8;
            public static final int DEP$Color$_$BLACK = 5;
            public static final int DEP$EditorWindow$_$TOOLBOXH = 2;
            public static final int DEP$imgViews = 7;
            public static final int DEP$text = 12;
            public static final int DEP$eraserBtn = 9;
            public static final int DEP$Color$_$TRANSPARENT = 4;
            public static final int DEP$Config$_$TILE_SIZE = 1;
            public static final int DEP$Color$_$LIGHTGREY = 3;
            public static final int DEP$areaBtn = 10;

            public static int VCNT$() {
                return VCNT$;
            }

            public int count$() {
                return 22;
            }

            /**
             * Read of an input that is always 0. If bits 8 and 16 are both clear, the call only
             * records 1024 and returns the field. Otherwise it recomputes when the flags hold 256
             * and 4 together.
             */
            private float get$frameX() {
                if ((VFLG$frameX & 24) == 0) {
                    VFLG$frameX |= 1024;
                } else {
                    if ((VFLG$frameX & 260) == 260) { int flags$ = VFLG$frameX;
                        VFLG$frameX = (short) ((VFLG$frameX & -25) | 0);
                        float newValue$ = 0.0f;
                        VFLG$frameX |= 512;
                        // State 4 without 1 means the first pass has arrived but not the second.
                        // The fresh value is returned, but the old flags are restored and nothing
                        // is cached, so a read between passes does not settle the value early.
                        if ((VFLG$frameX & 5) == 4) {
                            VFLG$frameX = (short) flags$;
                            return newValue$;
                        }
                        VFLG$frameX = (short) ((VFLG$frameX & -8) | 25);
                        frameX = newValue$;
                    }
                }
                return frameX;
            }

            /**
             * Passes a phase on when the state bits are all contained in it. From the cached state
             * 1, 65 passes and sets state 4; then 92 passes (92 & 4 = 4) and sets 5. Before the
             * first read the state is 5 from 781, and both 65 & 5 = 1 and 92 & 5 = 4 fail, so
             * nothing is forwarded.
             */
            private void invalidate$frameX(int phase$) {
                int varBits$ = VFLG$frameX & 7;
                int changedBits$ = varBits$ & phase$;
                boolean needNotify$ = changedBits$ == varBits$;
                if (needNotify$) {
                    VFLG$frameX = (short) ((VFLG$frameX & -8) | (phase$ >> 4));
                    phase$ &= -35;
                    notifyDependents$(VOFF$frameX, phase$);
                    // The background is built from this input, so it is told with the same phase
                    // right after the listeners.
                    invalidate$frameRect(phase$);
                }
            }

            private float get$frameY() {
                if ((VFLG$frameY & 24) == 0) {
                    VFLG$frameY |= 1024;
                } else {
                    if ((VFLG$frameY & 260) == 260) { int flags$ = VFLG$frameY;
                        VFLG$frameY = (short) ((VFLG$frameY & -25) | 0);
                        float newValue$ = 0.0f;
                        VFLG$frameY |= 512;
                        if ((VFLG$frameY & 5) == 4) {
                            VFLG$frameY = (short) flags$;
                            return newValue$;
                        }
                        VFLG$frameY = (short) ((VFLG$frameY & -8) | 25);
                        frameY = newValue$;
                    }
                }
                return frameY;
            }

            private void invalidate$frameY(int phase$) {
                int varBits$ = VFLG$frameY & 7;
                int changedBits$ = varBits$ & phase$;
                boolean needNotify$ = changedBits$ == varBits$;
                if (needNotify$) {
                    VFLG$frameY = (short) ((VFLG$frameY & -8) | (phase$ >> 4));
                    phase$ &= -35;
                    notifyDependents$(VOFF$frameY, phase$);
                    invalidate$frameRect(phase$);
                }
            }

            /**
             * Example: a grid WIDTH of 30 and a tile size of 32 give a width of 960.
             */
            private float get$frameWidth() {
                if ((VFLG$frameWidth & 24) == 0) {
                    VFLG$frameWidth |= 1024;
                } else {
                    if ((VFLG$frameWidth & 260) == 260) { int flags$ = VFLG$frameWidth;
                        VFLG$frameWidth = (short) ((VFLG$frameWidth & -25) | 0);
                        float newValue$ = EditorGrid.get$WIDTH() * Config.get$TILE_SIZE();
                        VFLG$frameWidth |= 512;
                        if ((VFLG$frameWidth & 5) == 4) {
                            VFLG$frameWidth = (short) flags$;
                            return newValue$;
                        }
                        VFLG$frameWidth = (short) ((VFLG$frameWidth & -8) | 25);
                        frameWidth = newValue$;
                    }
                }
                return frameWidth;
            }

            private void invalidate$frameWidth(int phase$) {
                int varBits$ = VFLG$frameWidth & 7;
                int changedBits$ = varBits$ & phase$;
                boolean needNotify$ = changedBits$ == varBits$;
                if (needNotify$) {
                    VFLG$frameWidth = (short) ((VFLG$frameWidth & -8) | (phase$ >> 4));
                    phase$ &= -35;
                    notifyDependents$(VOFF$frameWidth, phase$);
                    invalidate$frameRect(phase$);
                }
            }

            /**
             * Height of the whole tool box: TOOLBOXH tiles, which is 128 for 4 tiles of 32.
             */
            private float get$frameHeight() {
                if ((VFLG$frameHeight & 24) == 0) {
                    VFLG$frameHeight |= 1024;
                } else {
                    if ((VFLG$frameHeight & 260) == 260) { int flags$ = VFLG$frameHeight;
                        VFLG$frameHeight = (short) ((VFLG$frameHeight & -25) | 0);
                        float newValue$ = EditorWindow.get$TOOLBOXH() * Config.get$TILE_SIZE();
                        VFLG$frameHeight |= 512;
                        if ((VFLG$frameHeight & 5) == 4) {
                            VFLG$frameHeight = (short) flags$;
                            return newValue$;
                        }
                        VFLG$frameHeight = (short) ((VFLG$frameHeight & -8) | 25);
                        frameHeight = newValue$;
                    }
                }
                return frameHeight;
            }

            private void invalidate$frameHeight(int phase$) {
                int varBits$ = VFLG$frameHeight & 7;
                int changedBits$ = varBits$ & phase$;
                boolean needNotify$ = changedBits$ == varBits$;
                if (needNotify$) {
                    VFLG$frameHeight = (short) ((VFLG$frameHeight & -8) | (phase$ >> 4));
                    phase$ &= -35;
                    notifyDependents$(VOFF$frameHeight, phase$);
                    invalidate$frameRect(phase$);
                }
            }

            private Color get$frameFill() {
                if ((VFLG$frameFill & 24) == 0) {
                    VFLG$frameFill |= 1024;
                } else {
                    if ((VFLG$frameFill & 260) == 260) { int flags$ = VFLG$frameFill;
                        VFLG$frameFill = (short) ((VFLG$frameFill & -25) | 0);
                        Color newValue$ = Color.get$LIGHTGREY();
                        VFLG$frameFill |= 512;
                        if ((VFLG$frameFill & 5) == 4) {
                            VFLG$frameFill = (short) flags$;
                            return newValue$;
                        }
                        VFLG$frameFill = (short) ((VFLG$frameFill & -8) | 25);
                        frameFill = newValue$;
                    }
                }
                return frameFill;
            }

            private void invalidate$frameFill(int phase$) {
                int varBits$ = VFLG$frameFill & 7;
                int changedBits$ = varBits$ & phase$;
                boolean needNotify$ = changedBits$ == varBits$;
                if (needNotify$) {
                    VFLG$frameFill = (short) ((VFLG$frameFill & -8) | (phase$ >> 4));
                    phase$ &= -35;
                    notifyDependents$(VOFF$frameFill, phase$);
                    invalidate$frameRect(phase$);
                }
            }

            /**
             * Reads every input's old field before calling its getter, because the getter may
             * overwrite the field. Each pair then decides whether the existing rectangle can stay.
             */
            private Rectangle get$frameRect() {
                int flags$ = VFLG$frameRect;
                try {
                    float old_0_$ = frameX;
                    float new_0_$ = get$frameX();
                    float old_1_$ = frameY;
                    float new_1_$ = get$frameY();
                    float old_2_$ = frameWidth;
                    float new_2_$ = get$frameWidth();
                    float old_3_$ = frameHeight;
                    float new_3_$ = get$frameHeight();
                    Paint old_4_$ = frameFill;
                    Paint new_4_$ = get$frameFill();
                    Rectangle newValue$;

                    // With bit 16 set and all five inputs equal by ==, the same node is returned
                    // and layerContent keeps its element. Otherwise a new Rectangle is made.
                    if ((flags$ & 16) != 0 && old_0_$ == new_0_$ && old_1_$ == new_1_$ && old_2_$ == new_2_$ && old_3_$ == new_3_$ && old_4_$ == new_4_$) {
                        newValue$ = frameRect;
                    } else {
                        // Built like the ToolBox's controls: x, y, width, height and fill are
                        // mapped cases 1 to 5, while stroke and strokeWidth take Rectangle's
                        // defaults.
                        Rectangle tmp1$ = new Rectangle(true);
                        tmp1$.initVars$(); tmp1$.varChangeBits$(Rectangle.VOFF$x, -1, 8); tmp1$.varChangeBits$(Rectangle.VOFF$y, -1, 8);
                        tmp1$.varChangeBits$(Rectangle.VOFF$width, -1, 8); tmp1$.varChangeBits$(Rectangle.VOFF$height, -1, 8);
                        tmp1$.varChangeBits$(Shape.VOFF$fill, -1, 8);
                        int count$ = tmp1$.count$();
                        short[] tmpmap$ = ToolBox.GETMAP$javafx$scene$shape$Rectangle();
                        for (int i = 0; i < count$; i++) {
                            tmp1$.varChangeBits$(i, 0, 8);
                            switch (tmpmap$[i]) {
                                case 1:
                                    tmp1$.set$x(new_0_$);
                                    break;
                                case 2:
                                    tmp1$.set$y(new_1_$);
                                    break;
                                case 3:
                                    tmp1$.set$width(new_2_$);
                                    break;
                                case 4:
                                    tmp1$.set$height(new_3_$);
                                    break;
                                case 5:
                                    tmp1$.set$fill(new_4_$);
                                    break;
                                default:
                                    tmp1$.applyDefaults$(i);
                                    break;
                            }
                        }
                        tmp1$.complete$();
                        newValue$ = tmp1$;
                    }
                    return newValue$;
                } catch (java.lang.RuntimeException e) {
                    // A runtime exception while building goes to ErrorHandler.bindException, and
                    // the background is null for this read.
                    ErrorHandler.bindException(e);
                    return null;
                }
            }

            /**
             * Keeps the background in step with its inputs and joins the layer's open change as
             * part 0, which always has length 1.
             */
            private void invalidate$frameRect(int phase$) {
                int varBits$ = VFLG$frameRect & 7;
                int changedBits$ = varBits$ & phase$;
                boolean needNotify$ = changedBits$ == varBits$;
                // On the second pass, an input still in state 4 has not had its own second pass
                // yet, so this call returns and the last input's second pass does the work.
                // Example: a tile-size change invalidates width then height, so the width's 92
                // returns here and the height's 92 goes on.
                if ((phase$ & 8) == 8) if ((VFLG$frameX & 5) == 4 || (VFLG$frameY & 5) == 4 || (VFLG$frameWidth & 5) == 4 || (VFLG$frameHeight & 5) == 4 || (VFLG$frameFill & 5) == 4) return;
                if (needNotify$) {
                    VFLG$frameRect = (short) ((VFLG$frameRect & -8) | (phase$ >> 4));
                    phase$ &= -35;
                    // Bookkeeping starts only once layerContent has been sized (bit 128) and never
                    // during a recomputation.
                    if ((VFLG$layerContent & 128) == 128 && !suppressed) if ((phase$ & 8) == 0) {
                            // When no change is open, one is opened for part 0 covering indexes 0
                            // to 1, and layerContent gets its first-pass notice.
                            if (maxPhase < 0) {
                                assert(maxPhase == -1000 && pending == 0);
                                maxPhase = 0; minPhase = 0; pending = 1; shift = 0; rangeStart = 0; rangeEnd = rangeStart + 1;
                                invalidate$layerContent(0, -1000, -1000, 65);
                            } else {
                                // When a change is already open, this part is counted and the span
                                // is widened to cover it.
                                pending++;
                                if (0 < minPhase) {
                                    rangeStart = 0; minPhase = 0;
                                }
                                if (0 > maxPhase) {
                                    rangeEnd = 1; maxPhase = 0;
                                }
                            }
                        } else {
                            // Second pass: one part fewer is pending, and the background is
                            // recomputed with suppressed set. Its length is always 1, so shift is
                            // untouched.
                            assert(0 >= minPhase && 0 <= maxPhase); assert(pending > 0); pending--; suppressed = true;
                            frameRect = get$frameRect(); VFLG$frameRect = (short) ((VFLG$frameRect & -8) | 25); suppressed = false;
                            // The last pending part closes the change with the old span and its
                            // new length. Example: if only the background changed, the notice is
                            // 0, 1, new length 1.
                            if (pending == 0) {
                                maxPhase = -1000;
                                invalidate$layerContent(rangeStart, rangeEnd, shift + (rangeEnd-rangeStart), 92);
                            }
                        }
                }
            }

            /**
             * The outline starts at 0, 0, the same corner as the background.
             */
            private float get$selX() {
                if ((VFLG$selX & 24) == 0) {
                    VFLG$selX |= 1024;
                } else {
                    if ((VFLG$selX & 260) == 260) { int flags$ = VFLG$selX;
                        VFLG$selX = (short) ((VFLG$selX & -25) | 0);
                        float newValue$ = 0.0f;
                        VFLG$selX |= 512;
                        if ((VFLG$selX & 5) == 4) {
                            VFLG$selX = (short) flags$;
                            return newValue$;
                        }
                        VFLG$selX = (short) ((VFLG$selX & -8) | 25);
                        selX = newValue$;
                    }
                }
                return selX;
            }

            private void invalidate$selX(int phase$) {
                int varBits$ = VFLG$selX & 7;
                int changedBits$ = varBits$ & phase$;
                boolean needNotify$ = changedBits$ == varBits$;
                if (needNotify$) {
                    VFLG$selX = (short) ((VFLG$selX & -8) | (phase$ >> 4));
                    phase$ &= -35;
                    notifyDependents$(VOFF$selX, phase$);
                    invalidate$selRect(phase$);
                }
            }

            private float get$selY() {
                if ((VFLG$selY & 24) == 0) {
                    VFLG$selY |= 1024;
                } else {
                    if ((VFLG$selY & 260) == 260) { int flags$ = VFLG$selY;
                        VFLG$selY = (short) ((VFLG$selY & -25) | 0);
                        float newValue$ = 0.0f;
                        VFLG$selY |= 512;
                        if ((VFLG$selY & 5) == 4) {
                            VFLG$selY = (short) flags$;
                            return newValue$;
                        }
                        VFLG$selY = (short) ((VFLG$selY & -8) | 25);
                        selY = newValue$;
                    }
                }
                return selY;
            }

            private void invalidate$selY(int phase$) {
                int varBits$ = VFLG$selY & 7;
                int changedBits$ = varBits$ & phase$;
                boolean needNotify$ = changedBits$ == varBits$;
                if (needNotify$) {
                    VFLG$selY = (short) ((VFLG$selY & -8) | (phase$ >> 4));
                    phase$ &= -35;
                    notifyDependents$(VOFF$selY, phase$);
                    invalidate$selRect(phase$);
                }
            }

            private float get$selWidth() {
                if ((VFLG$selWidth & 24) == 0) {
                    VFLG$selWidth |= 1024;
                } else {
                    if ((VFLG$selWidth & 260) == 260) { int flags$ = VFLG$selWidth;
                        VFLG$selWidth = (short) ((VFLG$selWidth & -25) | 0);
                        // Same width as the background, so the outline follows the grid width and
                        // the tile size.
                        float newValue$ = EditorGrid.get$WIDTH() * Config.get$TILE_SIZE();
                        VFLG$selWidth |= 512;
                        if ((VFLG$selWidth & 5) == 4) {
                            VFLG$selWidth = (short) flags$;
                            return newValue$;
                        }
                        VFLG$selWidth = (short) ((VFLG$selWidth & -8) | 25);
                        selWidth = newValue$;
                    }
                }
                return selWidth;
            }

            private void invalidate$selWidth(int phase$) {
                int varBits$ = VFLG$selWidth & 7;
                int changedBits$ = varBits$ & phase$;
                boolean needNotify$ = changedBits$ == varBits$;
                if (needNotify$) {
                    VFLG$selWidth = (short) ((VFLG$selWidth & -8) | (phase$ >> 4));
                    phase$ &= -35;
                    notifyDependents$(VOFF$selWidth, phase$);
                    invalidate$selRect(phase$);
                }
            }

            private float get$selHeight() {
                if ((VFLG$selHeight & 24) == 0) {
                    VFLG$selHeight |= 1024;
                } else {
                    if ((VFLG$selHeight & 260) == 260) { int flags$ = VFLG$selHeight;
                        VFLG$selHeight = (short) ((VFLG$selHeight & -25) | 0);
                        float newValue$ = EditorWindow.get$TOOLBOXH() * Config.get$TILE_SIZE();
                        VFLG$selHeight |= 512;
                        if ((VFLG$selHeight & 5) == 4) {
                            VFLG$selHeight = (short) flags$;
                            return newValue$;
                        }
                        VFLG$selHeight = (short) ((VFLG$selHeight & -8) | 25);
                        selHeight = newValue$;
                    }
                }
                return selHeight;
            }

            private void invalidate$selHeight(int phase$) {
                int varBits$ = VFLG$selHeight & 7;
                int changedBits$ = varBits$ & phase$;
                boolean needNotify$ = changedBits$ == varBits$;
                if (needNotify$) {
                    VFLG$selHeight = (short) ((VFLG$selHeight & -8) | (phase$ >> 4));
                    phase$ &= -35;
                    notifyDependents$(VOFF$selHeight, phase$);
                    invalidate$selRect(phase$);
                }
            }

            private Color get$selFill() {
                if ((VFLG$selFill & 24) == 0) {
                    VFLG$selFill |= 1024;
                } else {
                    if ((VFLG$selFill & 260) == 260) { int flags$ = VFLG$selFill;
                        VFLG$selFill = (short) ((VFLG$selFill & -25) | 0);
                        Color newValue$ = Color.get$TRANSPARENT();
                        VFLG$selFill |= 512;
                        if ((VFLG$selFill & 5) == 4) {
                            VFLG$selFill = (short) flags$;
                            return newValue$;
                        }
                        VFLG$selFill = (short) ((VFLG$selFill & -8) | 25);
                        selFill = newValue$;
                    }
                }
                return selFill;
            }

            private void invalidate$selFill(int phase$) {
                int varBits$ = VFLG$selFill & 7;
                int changedBits$ = varBits$ & phase$;
                boolean needNotify$ = changedBits$ == varBits$;
                if (needNotify$) {
                    VFLG$selFill = (short) ((VFLG$selFill & -8) | (phase$ >> 4));
                    phase$ &= -35;
                    notifyDependents$(VOFF$selFill, phase$);
                    invalidate$selRect(phase$);
                }
            }

            private Color get$selStroke() {
                if ((VFLG$selStroke & 24) == 0) {
                    VFLG$selStroke |= 1024;
                } else {
                    if ((VFLG$selStroke & 260) == 260) { int flags$ = VFLG$selStroke;
                        VFLG$selStroke = (short) ((VFLG$selStroke & -25) | 0);
                        // Outline stroke colour; the stroke width comes from get$selStrokeWidth as
                        // 5.
                        Color newValue$ = Color.get$BLACK();
                        VFLG$selStroke |= 512;
                        if ((VFLG$selStroke & 5) == 4) {
                            VFLG$selStroke = (short) flags$;
                            return newValue$;
                        }
                        VFLG$selStroke = (short) ((VFLG$selStroke & -8) | 25);
                        selStroke = newValue$;
                    }
                }
                return selStroke;
            }

            private void invalidate$selStroke(int phase$) {
                int varBits$ = VFLG$selStroke & 7;
                int changedBits$ = varBits$ & phase$;
                boolean needNotify$ = changedBits$ == varBits$;
                if (needNotify$) {
                    VFLG$selStroke = (short) ((VFLG$selStroke & -8) | (phase$ >> 4));
                    phase$ &= -35;
                    notifyDependents$(VOFF$selStroke, phase$);
                    invalidate$selRect(phase$);
                }
            }

            private float get$selStrokeWidth() {
                if ((VFLG$selStrokeWidth & 24) == 0) {
                    VFLG$selStrokeWidth |= 1024;
                } else {
                    if ((VFLG$selStrokeWidth & 260) == 260) { int flags$ = VFLG$selStrokeWidth;
                        VFLG$selStrokeWidth = (short) ((VFLG$selStrokeWidth & -25) | 0);
                        float newValue$ = 5.0f;
                        VFLG$selStrokeWidth |= 512;
                        if ((VFLG$selStrokeWidth & 5) == 4) {
                            VFLG$selStrokeWidth = (short) flags$;
                            return newValue$;
                        }
                        VFLG$selStrokeWidth = (short) ((VFLG$selStrokeWidth & -8) | 25);
                        selStrokeWidth = newValue$;
                    }
                }
                return selStrokeWidth;
            }

            private void invalidate$selStrokeWidth(int phase$) {
                int varBits$ = VFLG$selStrokeWidth & 7;
                int changedBits$ = varBits$ & phase$;
                boolean needNotify$ = changedBits$ == varBits$;
                if (needNotify$) {
                    VFLG$selStrokeWidth = (short) ((VFLG$selStrokeWidth & -8) | (phase$ >> 4));
                    phase$ &= -35;
                    notifyDependents$(VOFF$selStrokeWidth, phase$);
                    invalidate$selRect(phase$);
                }
            }

            /**
             * Seven inputs instead of five. Stroke and strokeWidth are set here, so only the
             * unlisted slots fall to defaults.
             */
            private Rectangle get$selRect() {
                int flags$ = VFLG$selRect;
                try {
                    float old_0_$ = selX;
                    float new_0_$ = get$selX();
                    float old_1_$ = selY;
                    float new_1_$ = get$selY();
                    float old_2_$ = selWidth;
                    float new_2_$ = get$selWidth();
                    float old_3_$ = selHeight;
                    float new_3_$ = get$selHeight();
                    Paint old_4_$ = selFill;
                    Paint new_4_$ = get$selFill();
                    Paint old_5_$ = selStroke;
                    Paint new_5_$ = get$selStroke();
                    float old_6_$ = selStrokeWidth;
                    float new_6_$ = get$selStrokeWidth();
                    Rectangle newValue$;

                    if ((flags$ & 16) != 0 && old_0_$ == new_0_$ && old_1_$ == new_1_$ && old_2_$ == new_2_$ && old_3_$ == new_3_$ && old_4_$ == new_4_$ && old_5_$ == new_5_$ && old_6_$ == new_6_$) {
                        newValue$ = selRect;
                    } else {
                        Rectangle tmp1$ = new Rectangle(true);
                        tmp1$.initVars$(); tmp1$.varChangeBits$(Rectangle.VOFF$x, -1, 8); tmp1$.varChangeBits$(Rectangle.VOFF$y, -1, 8);
                        tmp1$.varChangeBits$(Rectangle.VOFF$width, -1, 8); tmp1$.varChangeBits$(Rectangle.VOFF$height, -1, 8);
                        tmp1$.varChangeBits$(Shape.VOFF$fill, -1, 8); tmp1$.varChangeBits$(Shape.VOFF$stroke, -1, 8);
                        tmp1$.varChangeBits$(Shape.VOFF$strokeWidth, -1, 8);
                        int count$ = tmp1$.count$();
                        short[] tmpmap$ = ToolBox.GETMAP$javafx$scene$shape$Rectangle();
                        for (int i = 0; i < count$; i++) {
                            tmp1$.varChangeBits$(i, 0, 8);
                            switch (tmpmap$[i]) {
                                case 1:
                                    tmp1$.set$x(new_0_$);
                                    break;
                                case 2:
                                    tmp1$.set$y(new_1_$);
                                    break;
                                case 3:
                                    tmp1$.set$width(new_2_$);
                                    break;
                                case 4:
                                    tmp1$.set$height(new_3_$);
                                    break;
                                case 5:
                                    tmp1$.set$fill(new_4_$);
                                    break;
                                case 6:
                                    tmp1$.set$stroke(new_5_$);
                                    break;
                                case 7:
                                    tmp1$.set$strokeWidth(new_6_$);
                                    break;
                                default:
                                    tmp1$.applyDefaults$(i);
                                    break;
                            }
                        }
                        tmp1$.complete$();
                        newValue$ = tmp1$;
                    }
                    return newValue$;
                } catch (java.lang.RuntimeException e) {
                    ErrorHandler.bindException(e);
                    return null;
                }
            }

            /**
             * Part 1, covering index 1 to 2. Example: a tile-size change first opens a change at
             * the background; this part then joins with pending 2 and widens the end to 2, and the
             * closing notice is 0, 2, new length 2.
             */
            private void invalidate$selRect(int phase$) {
                int varBits$ = VFLG$selRect & 7;
                int changedBits$ = varBits$ & phase$;
                boolean needNotify$ = changedBits$ == varBits$;
                if ((phase$ & 8) == 8) if ((VFLG$selX & 5) == 4 || (VFLG$selY & 5) == 4 || (VFLG$selWidth & 5) == 4 || (VFLG$selHeight & 5) == 4 || (VFLG$selFill & 5) == 4 || (VFLG$selStroke & 5) == 4 || (VFLG$selStrokeWidth & 5) == 4) return;
                if (needNotify$) {
                    VFLG$selRect = (short) ((VFLG$selRect & -8) | (phase$ >> 4));
                    phase$ &= -35;
                    if ((VFLG$layerContent & 128) == 128 && !suppressed) if ((phase$ & 8) == 0) {
                            if (maxPhase < 0) {
                                assert(maxPhase == -1000 && pending == 0);
                                maxPhase = 1; minPhase = 1; pending = 1; shift = 0; rangeStart = 1; rangeEnd = rangeStart + 1;
                                invalidate$layerContent(0, -1000, -1000, 65);
                            } else {
                                pending++;
                                if (1 < minPhase) {
                                    rangeStart = 1; minPhase = 1;
                                }
                                if (1 > maxPhase) {
                                    rangeEnd = 2; maxPhase = 1;
                                }
                            }
                        } else {
                            assert(1 >= minPhase && 1 <= maxPhase); assert(pending > 0); pending--; suppressed = true;
                            selRect = get$selRect(); VFLG$selRect = (short) ((VFLG$selRect & -8) | 25); suppressed = false;
                            if (pending == 0) {
                                maxPhase = -1000;
                                invalidate$layerContent(rangeStart, rangeEnd, shift + (rangeEnd-rangeStart), 92);
                            }
                        }
                }
            }

            /**
             * The frame is not cached by this getter; every call asks the ToolBox.
             */
            private Rectangle get$selectFrame() {
                int flags$ = VFLG$selectFrame;
                 return ToolBox.this.get$selectFrame();
            }

            /**
             * Part 2, whose length can change. Example: the frame goes from null to a rectangle
             * with no change open. The first pass opens at 2 to 2 because the old count is 0. The
             * second pass sets the count to 1, so shift and contentLength grow by 1 and the notice
             * is 2, 2, new length 1, an insertion at index 2.
             */
            private void invalidate$selectFrame(int phase$) {
                int varBits$ = VFLG$selectFrame & 7;
                int changedBits$ = varBits$ & phase$;
                boolean needNotify$ = changedBits$ == varBits$;
                if (needNotify$) {
                    VFLG$selectFrame = (short) ((VFLG$selectFrame & -8) | (phase$ >> 4));
                    phase$ &= -35;
                    if ((VFLG$layerContent & 128) == 128 && !suppressed) if ((phase$ & 8) == 0) {
                            if (maxPhase < 0) {
                                assert(maxPhase == -1000 && pending == 0);
                                maxPhase = 2; minPhase = 2; pending = 1; shift = 0; rangeStart = 2; rangeEnd = rangeStart + selectFrameCount;
                                invalidate$layerContent(0, -1000, -1000, 65);
                            } else {
                                pending++;
                                if (2 < minPhase) {
                                    rangeStart = 2; minPhase = 2;
                                }
                                if (2 > maxPhase) {
                                    rangeEnd = (2+selectFrameCount); maxPhase = 2;
                                }
                            }
                        } else {
                            assert(2 >= minPhase && 2 <= maxPhase); assert(pending > 0); pending--; int oldLen$ = selectFrameCount; suppressed = true;
                            selectFrameCount = ((selectFrame = get$selectFrame()) == null ? 0 : 1); VFLG$selectFrame = (short) ((VFLG$selectFrame & -8) | 25); suppressed = false;
                            int newLen$ = selectFrameCount;
                            contentLength += (newLen$ - oldLen$); shift += newLen$ - oldLen$;
                            if (pending == 0) {
                                maxPhase = -1000;
                                invalidate$layerContent(rangeStart, rangeEnd, shift + (rangeEnd-rangeStart), 92);
                            }
                        }
                }
            }

            /**
             * On the first read the field is replaced by a reference sequence.
             */
            private Sequence<? extends ImageView> get$imgViews() {
                if (imgViews == TypeInfo.getTypeInfo().emptySequence && (VFLG$imgViews & 256) == 256) {
                    size$imgViews();
                    if(imgViews == TypeInfo.getTypeInfo().emptySequence) {
                        imgViews = (Sequence) new SequenceRef(TypeInfo.getTypeInfo(), this, VOFF$imgViews);
                    }
                }
                return imgViews;
            }

            /**
             * Makes sure the count is set up before the first element is read, then reads through
             * the ToolBox, so the element comes from the live sequence.
             */
            private ImageView elem$imgViews(int index$) {
                if ((VFLG$imgViews & 128) == 0) {
                    size$imgViews();
                }
                return ToolBox.this.elem$ToolBox$imgViews(index$);
            }

            /**
             * The first call sets 152 on the flags and sends this slot's own first- and
             * second-pass notices, a span 0 to 0 with the size as new length. Later calls just
             * return the ToolBox's size.
             */
            private int size$imgViews() {
                int size$ = ToolBox.this.size$ToolBox$imgViews();
                if ((VFLG$imgViews & 128) == 0) {
                    VFLG$imgViews |= 152;
                    invalidate$imgViews(0, -1000, -1000, 65);
                    invalidate$imgViews(0, 0, size$, 92);
                }
                return size$;
            }

            /**
             * Does nothing until bit 16 is set, and always forwards the range to listeners.
             */
            private void invalidate$imgViews(int modifiedStart$, int modifiedEnd$, int newLength$, int phase$) {
                if ((VFLG$imgViews & 16) == 16) {
                    if ((VFLG$layerContent & 128) == 128 && !suppressed) if ((phase$ & 8) == 0) {
                            if (maxPhase < 0) {
                                assert(maxPhase == -1000 && pending == 0);
                                // Part 3 starts after the background, the outline and the frame:
                                // at index 3 with a frame, or 2 without one.
                                maxPhase = 3; minPhase = 3; pending = 1; shift = 0; rangeStart = (2+selectFrameCount); rangeEnd = rangeStart + imgViewsCount;
                                invalidate$layerContent(0, -1000, -1000, 65);
                            } else {
                                pending++;
                                if (3 < minPhase) {
                                    rangeStart = (2+selectFrameCount); minPhase = 3;
                                }
                                if (3 > maxPhase) {
                                    rangeEnd = ((2+selectFrameCount)+imgViewsCount); maxPhase = 3;
                                }
                            }
                        } else {
                            assert(3 >= minPhase && 3 <= maxPhase); assert(pending > 0); pending--; int oldLen$ = imgViewsCount; suppressed = true;
                            imgViewsCount = size$imgViews(); VFLG$imgViews = (short) ((VFLG$imgViews & -8) | 25); suppressed = false;
                            int newLen$ = imgViewsCount;
                            contentLength += (newLen$ - oldLen$); shift += newLen$ - oldLen$;
                            if (pending == 0) {
                                // When the views were the only part in the change, their own range
                                // is passed on, moved by rangeStart. Example with a frame present:
                                // views 5 to 6 replaced by one view give 8, 9, new length 1.
                                if (maxPhase == 3 && minPhase == 3) {
                                    maxPhase = -1000;
                                    // A negative start is passed on as -1000, -1000 with length 0
                                    // instead of being moved.
                                    if (modifiedStart$ < 0) invalidate$layerContent(-1000, -1000, 0, 92);
                                    else invalidate$layerContent(rangeStart+modifiedStart$,
                                                                 modifiedEnd$ == -1000 ? -1000 : rangeStart+modifiedEnd$,
                                                                 newLength$, 92);
                                } else {
                                    // When mixed with other parts, the whole span goes out as one
                                    // replacement, sized by the old span plus shift.
                                    maxPhase = -1000;
                                    invalidate$layerContent(rangeStart, rangeEnd, shift + (rangeEnd-rangeStart), 92);
                                }
                            }
                        }
                    // Listeners get the unshifted range.
                    notifyDependents$(VOFF$imgViews, modifiedStart$, modifiedEnd$, newLength$, phase$);
                }
            }

            private Button get$saveBtn() {
                int flags$ = VFLG$saveBtn;
                 return ToolBox.this.get$ToolBox$saveBtn();
            }

            /**
             * Part 4, after all the views. Example with a frame and 39 views: the index is 2 + 1 +
             * 39 = 42. If save and load change together, save opens 42 to 43, load widens it to 46
             * with pending 2, and the closing notice is 42, 46, new length 4.
             */
            private void invalidate$saveBtn(int phase$) {
                int varBits$ = VFLG$saveBtn & 7;
                int changedBits$ = varBits$ & phase$;
                boolean needNotify$ = changedBits$ == varBits$;
                if (needNotify$) {
                    VFLG$saveBtn = (short) ((VFLG$saveBtn & -8) | (phase$ >> 4));
                    phase$ &= -35;
                    if ((VFLG$layerContent & 128) == 128 && !suppressed) if ((phase$ & 8) == 0) {
                            if (maxPhase < 0) {
                                assert(maxPhase == -1000 && pending == 0);
                                maxPhase = 4; minPhase = 4; pending = 1; shift = 0; rangeStart = ((2+selectFrameCount)+imgViewsCount); rangeEnd = rangeStart + saveBtnCount;
                                invalidate$layerContent(0, -1000, -1000, 65);
                            } else {
                                pending++;
                                if (4 < minPhase) {
                                    rangeStart = ((2+selectFrameCount)+imgViewsCount); minPhase = 4;
                                }
                                if (4 > maxPhase) {
                                    rangeEnd = (((2+selectFrameCount)+imgViewsCount)+saveBtnCount); maxPhase = 4;
                                }
                            }
                        } else {
                            assert(4 >= minPhase && 4 <= maxPhase); assert(pending > 0); pending--; int oldLen$ = saveBtnCount; suppressed = true;
                            saveBtnCount = ((saveBtn = get$saveBtn()) == null ? 0 : 1); VFLG$saveBtn = (short) ((VFLG$saveBtn & -8) | 25); suppressed = false;
                            int newLen$ = saveBtnCount;
                            contentLength += (newLen$ - oldLen$); shift += newLen$ - oldLen$;
                            if (pending == 0) {
                                maxPhase = -1000;
                                invalidate$layerContent(rangeStart, rangeEnd, shift + (rangeEnd-rangeStart), 92);
                            }
                        }
                }
            }

            private Button get$eraserBtn() {
                int flags$ = VFLG$eraserBtn;
                 return ToolBox.this.get$ToolBox$eraserBtn();
            }

            /**
             * Part 5, one place after the save button when that button is present.
             */
            private void invalidate$eraserBtn(int phase$) {
                int varBits$ = VFLG$eraserBtn & 7;
                int changedBits$ = varBits$ & phase$;
                boolean needNotify$ = changedBits$ == varBits$;
                if (needNotify$) {
                    VFLG$eraserBtn = (short) ((VFLG$eraserBtn & -8) | (phase$ >> 4));
                    phase$ &= -35;
                    if ((VFLG$layerContent & 128) == 128 && !suppressed) if ((phase$ & 8) == 0) {
                            if (maxPhase < 0) {
                                assert(maxPhase == -1000 && pending == 0);
                                maxPhase = 5; minPhase = 5; pending = 1; shift = 0; rangeStart = (((2+selectFrameCount)+imgViewsCount)+saveBtnCount); rangeEnd = rangeStart + eraserBtnCount;
                                invalidate$layerContent(0, -1000, -1000, 65);
                            } else {
                                pending++;
                                if (5 < minPhase) {
                                    rangeStart = (((2+selectFrameCount)+imgViewsCount)+saveBtnCount); minPhase = 5;
                                }
                                if (5 > maxPhase) {
                                    rangeEnd = ((((2+selectFrameCount)+imgViewsCount)+saveBtnCount)+eraserBtnCount); maxPhase = 5;
                                }
                            }
                        } else {
                            assert(5 >= minPhase && 5 <= maxPhase); assert(pending > 0); pending--; int oldLen$ = eraserBtnCount; suppressed = true;
                            eraserBtnCount = ((eraserBtn = get$eraserBtn()) == null ? 0 : 1); VFLG$eraserBtn = (short) ((VFLG$eraserBtn & -8) | 25); suppressed = false;
                            int newLen$ = eraserBtnCount;
                            contentLength += (newLen$ - oldLen$); shift += newLen$ - oldLen$;
                            if (pending == 0) {
                                maxPhase = -1000;
                                invalidate$layerContent(rangeStart, rangeEnd, shift + (rangeEnd-rangeStart), 92);
                            }
                        }
                }
            }

            private Button get$areaBtn() {
                int flags$ = VFLG$areaBtn;
                 return ToolBox.this.get$ToolBox$areaBtn();
            }

            /**
             * Part 6. The area button follows the erase button in the content even though it sits
             * to its left on screen.
             */
            private void invalidate$areaBtn(int phase$) {
                int varBits$ = VFLG$areaBtn & 7;
                int changedBits$ = varBits$ & phase$;
                boolean needNotify$ = changedBits$ == varBits$;
                if (needNotify$) {
                    VFLG$areaBtn = (short) ((VFLG$areaBtn & -8) | (phase$ >> 4));
                    phase$ &= -35;
                    if ((VFLG$layerContent & 128) == 128 && !suppressed) if ((phase$ & 8) == 0) {
                            if (maxPhase < 0) {
                                assert(maxPhase == -1000 && pending == 0);
                                maxPhase = 6; minPhase = 6; pending = 1; shift = 0; rangeStart = ((((2+selectFrameCount)+imgViewsCount)+saveBtnCount)+eraserBtnCount); rangeEnd = rangeStart + areaBtnCount;
                                invalidate$layerContent(0, -1000, -1000, 65);
                            } else {
                                pending++;
                                if (6 < minPhase) {
                                    rangeStart = ((((2+selectFrameCount)+imgViewsCount)+saveBtnCount)+eraserBtnCount); minPhase = 6;
                                }
                                if (6 > maxPhase) {
                                    rangeEnd = (((((2+selectFrameCount)+imgViewsCount)+saveBtnCount)+eraserBtnCount)+areaBtnCount); maxPhase = 6;
                                }
                            }
                        } else {
                            assert(6 >= minPhase && 6 <= maxPhase); assert(pending > 0); pending--; int oldLen$ = areaBtnCount; suppressed = true;
                            areaBtnCount = ((areaBtn = get$areaBtn()) == null ? 0 : 1); VFLG$areaBtn = (short) ((VFLG$areaBtn & -8) | 25); suppressed = false;
                            int newLen$ = areaBtnCount;
                            contentLength += (newLen$ - oldLen$); shift += newLen$ - oldLen$;
                            if (pending == 0) {
                                maxPhase = -1000;
                                invalidate$layerContent(rangeStart, rangeEnd, shift + (rangeEnd-rangeStart), 92);
                            }
                        }
                }
            }

            private Button get$loadBtn() {
                int flags$ = VFLG$loadBtn;
                 return ToolBox.this.get$ToolBox$loadBtn();
            }

            private void invalidate$loadBtn(int phase$) {
                int varBits$ = VFLG$loadBtn & 7;
                int changedBits$ = varBits$ & phase$;
                boolean needNotify$ = changedBits$ == varBits$;
                if (needNotify$) {
                    VFLG$loadBtn = (short) ((VFLG$loadBtn & -8) | (phase$ >> 4));
                    phase$ &= -35;
                    if ((VFLG$layerContent & 128) == 128 && !suppressed) if ((phase$ & 8) == 0) {
                            if (maxPhase < 0) {
                                assert(maxPhase == -1000 && pending == 0);
                                maxPhase = 7; minPhase = 7; pending = 1; shift = 0; rangeStart = (((((2+selectFrameCount)+imgViewsCount)+saveBtnCount)+eraserBtnCount)+areaBtnCount); rangeEnd = rangeStart + loadBtnCount;
                                invalidate$layerContent(0, -1000, -1000, 65);
                            } else {
                                pending++;
                                if (7 < minPhase) {
                                    rangeStart = (((((2+selectFrameCount)+imgViewsCount)+saveBtnCount)+eraserBtnCount)+areaBtnCount); minPhase = 7;
                                }
                                if (7 > maxPhase) {
                                    rangeEnd = ((((((2+selectFrameCount)+imgViewsCount)+saveBtnCount)+eraserBtnCount)+areaBtnCount)+loadBtnCount); maxPhase = 7;
                                }
                            }
                        } else {
                            assert(7 >= minPhase && 7 <= maxPhase); assert(pending > 0); pending--; int oldLen$ = loadBtnCount; suppressed = true;
                            loadBtnCount = ((loadBtn = get$loadBtn()) == null ? 0 : 1); VFLG$loadBtn = (short) ((VFLG$loadBtn & -8) | 25); suppressed = false;
                            int newLen$ = loadBtnCount;
                            contentLength += (newLen$ - oldLen$); shift += newLen$ - oldLen$;
                            if (pending == 0) {
                                maxPhase = -1000;
                                invalidate$layerContent(rangeStart, rangeEnd, shift + (rangeEnd-rangeStart), 92);
                            }
                        }
                }
            }

            private TextBox get$textBox() {
                int flags$ = VFLG$textBox;
                 return ToolBox.this.get$ToolBox$text();
            }

            /**
             * Part 8, the last element. Its span end adds the text box's count to the starts of
             * every earlier part.
             */
            private void invalidate$textBox(int phase$) {
                int varBits$ = VFLG$textBox & 7;
                int changedBits$ = varBits$ & phase$;
                boolean needNotify$ = changedBits$ == varBits$;
                if (needNotify$) {
                    VFLG$textBox = (short) ((VFLG$textBox & -8) | (phase$ >> 4));
                    phase$ &= -35;
                    if ((VFLG$layerContent & 128) == 128 && !suppressed) if ((phase$ & 8) == 0) {
                            if (maxPhase < 0) {
                                assert(maxPhase == -1000 && pending == 0);
                                maxPhase = 8; minPhase = 8; pending = 1; shift = 0; rangeStart = ((((((2+selectFrameCount)+imgViewsCount)+saveBtnCount)+eraserBtnCount)+areaBtnCount)+loadBtnCount); rangeEnd = rangeStart + textBoxCount;
                                invalidate$layerContent(0, -1000, -1000, 65);
                            } else {
                                pending++;
                                if (8 < minPhase) {
                                    rangeStart = ((((((2+selectFrameCount)+imgViewsCount)+saveBtnCount)+eraserBtnCount)+areaBtnCount)+loadBtnCount); minPhase = 8;
                                }
                                if (8 > maxPhase) {
                                    rangeEnd = (((((((2+selectFrameCount)+imgViewsCount)+saveBtnCount)+eraserBtnCount)+areaBtnCount)+loadBtnCount)+textBoxCount); maxPhase = 8;
                                }
                            }
                        } else {
                            assert(8 >= minPhase && 8 <= maxPhase); assert(pending > 0); pending--; int oldLen$ = textBoxCount; suppressed = true;
                            textBoxCount = ((textBox = get$textBox()) == null ? 0 : 1); VFLG$textBox = (short) ((VFLG$textBox & -8) | 25); suppressed = false;
                            int newLen$ = textBoxCount;
                            contentLength += (newLen$ - oldLen$); shift += newLen$ - oldLen$;
                            if (pending == 0) {
                                maxPhase = -1000;
                                invalidate$layerContent(rangeStart, rangeEnd, shift + (rangeEnd-rangeStart), 92);
                            }
                        }
                }
            }

            /**
             * Lazily creates a reference sequence.
             */
            public Sequence<? extends Node> get$layerContent() {
                // Same rule as get$imgViews: a SequenceRef replaces the shared empty sequence only
                // when bit 256 is set, and the size is taken first so every part is cached.
                if (layerContent == TypeInfo.getTypeInfo().emptySequence && (VFLG$layerContent & 256) == 256) {
                    size$layerContent();
                    if(layerContent == TypeInfo.getTypeInfo().emptySequence) {
                        layerContent = (Sequence) new SequenceRef(TypeInfo.getTypeInfo(), this, VOFF$layerContent);
                    }
                }
                return layerContent;
            }

            /**
             * Walks the parts in order, each adding its count to a running end. Example with
             * everything present and 39 views: 0 is the background, 1 the outline, 2 the frame, 3
             * to 41 views 0 to 38, 42 save, 43 erase, 44 area, 45 load and 46 text; 47 and beyond
             * give null.
             */
            public Node elem$layerContent(int index$) {
                // A negative index gives null before anything is computed.
                if (index$ < 0) return null;
                if ((VFLG$layerContent & 128) == 0) {
                    size$layerContent();
                }
                int intr$ = 0, ctr$ = 0;
                // With no change open every count is settled, so the cached nodes and counts are
                // used.
                if (pending == 0) {
                    if (index$ < (ctr$ = intr$ + (1))) return frameRect;
                    intr$ = ctr$;
                    if (index$ < (ctr$ = intr$ + (1))) return selRect;
                    intr$ = ctr$;
                    if (index$ < (ctr$ = intr$ + (selectFrameCount))) return selectFrame;
                    intr$ = ctr$;
                    if (index$ < (ctr$ = intr$ + (imgViewsCount))) return elem$imgViews(index$ - intr$);
                    intr$ = ctr$;
                    if (index$ < (ctr$ = intr$ + (saveBtnCount))) return saveBtn;
                    intr$ = ctr$;
                    if (index$ < (ctr$ = intr$ + (eraserBtnCount))) return eraserBtn;
                    intr$ = ctr$;
                    if (index$ < (ctr$ = intr$ + (areaBtnCount))) return areaBtn;
                    intr$ = ctr$;
                    if (index$ < (ctr$ = intr$ + (loadBtnCount))) return loadBtn;
                    intr$ = ctr$;
                    if (index$ < (ctr$ = intr$ + (textBoxCount))) return textBox;
                    intr$ = ctr$;
                } else {
                    // During a change, parts still in state 4 are read live and the views always
                    // use the live size, so reads between passes see the new layout.
                    if (index$ < (ctr$ = intr$ + ( ((VFLG$frameRect & 4) == 4) ? 1 : 1))) return ((VFLG$frameRect & 4) == 4) ? get$frameRect() : frameRect;
                    intr$ = ctr$;
                    if (index$ < (ctr$ = intr$ + ( ((VFLG$selRect & 4) == 4) ? 1 : 1))) return ((VFLG$selRect & 4) == 4) ? get$selRect() : selRect;
                    intr$ = ctr$;
                    if (index$ < (ctr$ = intr$ + ( ((VFLG$selectFrame & 4) == 4) ? ((get$selectFrame() == null ? 0 : 1)) : selectFrameCount))) return ((VFLG$selectFrame & 4) == 4) ? get$selectFrame() : selectFrame;
                    intr$ = ctr$;
                    if (index$ < (ctr$ = intr$ + (size$imgViews()))) return elem$imgViews(index$ - intr$);
                    intr$ = ctr$;
                    if (index$ < (ctr$ = intr$ + ( ((VFLG$saveBtn & 4) == 4) ? ((get$saveBtn() == null ? 0 : 1)) : saveBtnCount))) return ((VFLG$saveBtn & 4) == 4) ? get$saveBtn() : saveBtn;
                    intr$ = ctr$;
                    if (index$ < (ctr$ = intr$ + ( ((VFLG$eraserBtn & 4) == 4) ? ((get$eraserBtn() == null ? 0 : 1)) : eraserBtnCount))) return ((VFLG$eraserBtn & 4) == 4) ? get$eraserBtn() : eraserBtn;
                    intr$ = ctr$;
                    if (index$ < (ctr$ = intr$ + ( ((VFLG$areaBtn & 4) == 4) ? ((get$areaBtn() == null ? 0 : 1)) : areaBtnCount))) return ((VFLG$areaBtn & 4) == 4) ? get$areaBtn() : areaBtn;
                    intr$ = ctr$;
                    if (index$ < (ctr$ = intr$ + ( ((VFLG$loadBtn & 4) == 4) ? ((get$loadBtn() == null ? 0 : 1)) : loadBtnCount))) return ((VFLG$loadBtn & 4) == 4) ? get$loadBtn() : loadBtn;
                    intr$ = ctr$;
                    if (index$ < (ctr$ = intr$ + ( ((VFLG$textBox & 4) == 4) ? ((get$textBox() == null ? 0 : 1)) : textBoxCount))) return ((VFLG$textBox & 4) == 4) ? get$textBox() : textBox;
                    intr$ = ctr$;
                }
                return null;
            }

            /**
             * The first call settles every part, sets 128 so the bookkeeping starts, and announces
             * the whole content as inserted at 0.
             */
            public int size$layerContent() {
                if ((VFLG$layerContent & 128) == 0) {
                    frameRect = get$frameRect(); VFLG$frameRect = (short) ((VFLG$frameRect & -8) | 25);
                    selRect = get$selRect(); VFLG$selRect = (short) ((VFLG$selRect & -8) | 25);
                    selectFrameCount = ((selectFrame = get$selectFrame()) == null ? 0 : 1); VFLG$selectFrame = (short) ((VFLG$selectFrame & -8) | 25);
                    imgViewsCount = size$imgViews(); VFLG$imgViews = (short) ((VFLG$imgViews & -8) | 25);
                    saveBtnCount = ((saveBtn = get$saveBtn()) == null ? 0 : 1); VFLG$saveBtn = (short) ((VFLG$saveBtn & -8) | 25);
                    eraserBtnCount = ((eraserBtn = get$eraserBtn()) == null ? 0 : 1); VFLG$eraserBtn = (short) ((VFLG$eraserBtn & -8) | 25);
                    areaBtnCount = ((areaBtn = get$areaBtn()) == null ? 0 : 1); VFLG$areaBtn = (short) ((VFLG$areaBtn & -8) | 25);
                    loadBtnCount = ((loadBtn = get$loadBtn()) == null ? 0 : 1); VFLG$loadBtn = (short) ((VFLG$loadBtn & -8) | 25);
                    textBoxCount = ((textBox = get$textBox()) == null ? 0 : 1); VFLG$textBox = (short) ((VFLG$textBox & -8) | 25);
                    // ctr$ stays 0 throughout, so each line simply adds that part's count. With
                    // all parts present and 39 views the total is 1 + 1 + 1 + 39 + 5 = 47.
                    int size$ = 0; int intr$ = 0, ctr$ = 0;
                    size$ += ((intr$ = ctr$) + (1)); intr$ = ctr$;
                    size$ += ((intr$ = ctr$) + (1)); intr$ = ctr$;
                    size$ += ((intr$ = ctr$) + (selectFrameCount)); intr$ = ctr$;
                    size$ += ((intr$ = ctr$) + (imgViewsCount)); intr$ = ctr$;
                    size$ += ((intr$ = ctr$) + (saveBtnCount)); intr$ = ctr$;
                    size$ += ((intr$ = ctr$) + (eraserBtnCount)); intr$ = ctr$;
                    size$ += ((intr$ = ctr$) + (areaBtnCount)); intr$ = ctr$;
                    size$ += ((intr$ = ctr$) + (loadBtnCount)); intr$ = ctr$;
                    size$ += ((intr$ = ctr$) + (textBoxCount)); intr$ = ctr$;
                    VFLG$layerContent |= 152;
                    contentLength = size$;
                    invalidate$layerContent(0, -1000, -1000, 65);
                    invalidate$layerContent(0, 0, size$, 92);
                    return size$;
                }
                // Later calls return the stored length while no change is open, and recount the
                // live parts while one is.
                return pending == 0 ? contentLength :
                    (( ((VFLG$frameRect & 4) == 4) ? 1 : 1) + ( ((VFLG$selRect & 4) == 4) ? 1 : 1) + ( ((VFLG$selectFrame & 4) == 4) ? ((get$selectFrame() == null ? 0 : 1)) : selectFrameCount) + (size$imgViews()) + ( ((VFLG$saveBtn & 4) == 4) ? ((get$saveBtn() == null ? 0 : 1)) : saveBtnCount) + ( ((VFLG$eraserBtn & 4) == 4) ? ((get$eraserBtn() == null ? 0 : 1)) : eraserBtnCount) + ( ((VFLG$areaBtn & 4) == 4) ? ((get$areaBtn() == null ? 0 : 1)) : areaBtnCount) + ( ((VFLG$loadBtn & 4) == 4) ? ((get$loadBtn() == null ? 0 : 1)) : loadBtnCount) + ( ((VFLG$textBox & 4) == 4) ? ((get$textBox() == null ? 0 : 1)) : textBoxCount));
            }

            /**
             * Notices go out only once bit 16 is set, either by the first sizing or by the default
             * pass.
             */
            public void invalidate$layerContent(int modifiedStart$, int modifiedEnd$, int newLength$, int phase$) {
                if ((VFLG$layerContent & 16) == 16) {
                    notifyDependents$(VOFF$layerContent, modifiedStart$, modifiedEnd$, newLength$, phase$);
                }
            }

            /**
             * Slot 21 has no stored default. If bit 1024 or 64 is set, the content is sized at
             * once; otherwise 8 is cleared and 16 set, so later changes are announced.
             */
            public void applyDefaults$(int varNum$) {
                if (varTestBits$(varNum$, 56, 8)) {
                    switch (varNum$) {
                        case 21:
                            if ((VFLG$layerContent & 1088) != 0) size$layerContent();
                            else VFLG$layerContent = (short) ((VFLG$layerContent & -25) | 16);
                            return;
                        default:
                            super.applyDefaults$(varNum$);
                            return;
                    }
                }
                return;
            }

            /**
             * The dependency ids given here are the ones update$ switches on.
             */
            public void initVars$() {
                super.initVars$();
                // Registers on the script variables of EditorGrid, Config, EditorWindow and Color
                // as well as on the ToolBox's own slots, so a grid, tile or colour change reaches
                // the rectangles.
                addDependent$(EditorGrid.$script$torvonix$editor$EditorGrid$, EditorGrid.EditorGrid$Script.VOFF$WIDTH, this, DEP$EditorGrid$_$WIDTH);
                addDependent$(Config.$script$torvonix$Config$, Config.Config$Script.VOFF$TILE_SIZE, this, DEP$Config$_$TILE_SIZE);
                addDependent$(EditorWindow.$script$torvonix$editor$EditorWindow$, EditorWindow.EditorWindow$Script.VOFF$TOOLBOXH, this, DEP$EditorWindow$_$TOOLBOXH);
                addDependent$(Color.$script$javafx$scene$paint$Color$, Color.Color$Script.VOFF$LIGHTGREY, this, DEP$Color$_$LIGHTGREY);
                addDependent$(Color.$script$javafx$scene$paint$Color$, Color.Color$Script.VOFF$TRANSPARENT, this, DEP$Color$_$TRANSPARENT);
                addDependent$(Color.$script$javafx$scene$paint$Color$, Color.Color$Script.VOFF$BLACK, this, DEP$Color$_$BLACK);
                addDependent$(ToolBox.this, ToolBox.VOFF$selectFrame, this, DEP$selectFrame);
                addDependent$(ToolBox.this, ToolBox.VOFF$ToolBox$imgViews, this, DEP$imgViews);
                addDependent$(ToolBox.this, ToolBox.VOFF$ToolBox$saveBtn, this, DEP$saveBtn);
                addDependent$(ToolBox.this, ToolBox.VOFF$ToolBox$eraserBtn, this, DEP$eraserBtn);
                addDependent$(ToolBox.this, ToolBox.VOFF$ToolBox$areaBtn, this, DEP$areaBtn);
                addDependent$(ToolBox.this, ToolBox.VOFF$ToolBox$loadBtn, this, DEP$loadBtn);
                addDependent$(ToolBox.this, ToolBox.VOFF$ToolBox$text, this, DEP$text);
            }

            public static int DCNT$() {
                return DCNT$;
            }

            /**
             * Maps a dependency id to the invalidations of the values built from it, after
             * checking that the notice came from the expected owner. A notice from any other owner
             * returns false.
             */
            public boolean update$(FXObject dep$, int id$, int modifiedStart$, int modifiedEnd$, int newLength$, int phase$) {
                switch (id$) {
                    case 0:
                        if (dep$ == EditorGrid.$script$torvonix$editor$EditorGrid$) { invalidate$frameWidth(phase$); invalidate$selWidth(phase$); return true; }
                        return false;
                    case 1:
                        // The tile size feeds both sizes of both rectangles, so it invalidates
                        // four inputs in this order, and each rectangle waits for its second
                        // input.
                        if (dep$ == Config.$script$torvonix$Config$) { invalidate$frameWidth(phase$); invalidate$frameHeight(phase$); invalidate$selWidth(phase$); invalidate$selHeight(phase$); return true; }
                        return false;
                    case 2:
                        if (dep$ == EditorWindow.$script$torvonix$editor$EditorWindow$) { invalidate$frameHeight(phase$); invalidate$selHeight(phase$); return true; }
                        return false;
                    case 3:
                        if (dep$ == Color.$script$javafx$scene$paint$Color$) { invalidate$frameFill(phase$); return true; }
                        return false;
                    case 4:
                        if (dep$ == Color.$script$javafx$scene$paint$Color$) { invalidate$selFill(phase$); return true; }
                        return false;
                    case 5:
                        if (dep$ == Color.$script$javafx$scene$paint$Color$) { invalidate$selStroke(phase$); return true; }
                        return false;
                    case 6:
                        if (dep$ == ToolBox.this) { invalidate$selectFrame(phase$); return true; }
                        return false;
                    case 7:
                        if (dep$ == ToolBox.this) { invalidate$imgViews(modifiedStart$, modifiedEnd$, newLength$, phase$); return true; }
                        return false;
                    case 8:
                        if (dep$ == ToolBox.this) { invalidate$saveBtn(phase$); return true; }
                        return false;
                    case 9:
                        if (dep$ == ToolBox.this) { invalidate$eraserBtn(phase$); return true; }
                        return false;
                    case 10:
                        if (dep$ == ToolBox.this) { invalidate$areaBtn(phase$); return true; }
                        return false;
                    case 11:
                        if (dep$ == ToolBox.this) { invalidate$loadBtn(phase$); return true; }
                        return false;
                    case 12:
                        if (dep$ == ToolBox.this) { invalidate$textBox(phase$); return true; }
                        return false;
                    default: return super.update$(dep$, id$, modifiedStart$, modifiedEnd$, newLength$, phase$);
                }
            }

            /**
             * Only the inputs and layerContent are served here; other slot numbers go to FXBase.
             */
            public Object get$(int varNum$) {
                switch (varNum$) {
                    case 0: return get$frameX();
                    case 1: return get$frameY();
                    case 2: return get$frameWidth();
                    case 3: return get$frameHeight();
                    case 4: return get$frameFill();
                    case 6: return get$selX();
                    case 7: return get$selY();
                    case 8: return get$selWidth();
                    case 9: return get$selHeight();
                    case 10: return get$selFill();
                    case 11: return get$selStroke();
                    case 12: return get$selStrokeWidth();
                    case 21: return get$layerContent();
                    default: return super.get$(varNum$);
                }
            }

            public Object elem$(int varNum$, int index$) {
                switch (varNum$) {
                    case 21: return elem$layerContent(index$);
                    default: return super.elem$(varNum$, index$);
                }
            }

            public int size$(int varNum$) {
                switch (varNum$) {
                    case 21: return size$layerContent();
                    default: return super.size$(varNum$);
                }
            }

            /**
             * Plain stores for the runtime without notices; layerContent goes through
             * Sequences.set.
             */
            public void set$(int varNum$, Object value$) {
                switch (varNum$) {
                    case 0: frameX = Util.objectToFloat(value$); return;
                    case 1: frameY = Util.objectToFloat(value$); return;
                    case 2: frameWidth = Util.objectToFloat(value$); return;
                    case 3: frameHeight = Util.objectToFloat(value$); return;
                    case 4: frameFill = (javafx.scene.paint.Color)(value$); return;
                    case 6: selX = Util.objectToFloat(value$); return;
                    case 7: selY = Util.objectToFloat(value$); return;
                    case 8: selWidth = Util.objectToFloat(value$); return;
                    case 9: selHeight = Util.objectToFloat(value$); return;
                    case 10: selFill = (javafx.scene.paint.Color)(value$); return;
                    case 11: selStroke = (javafx.scene.paint.Color)(value$); return;
                    case 12: selStrokeWidth = Util.objectToFloat(value$); return;
                    case 21: Sequences.set(this, VOFF$layerContent, (Sequence)value$); return;
                    default: super.set$(varNum$, value$); return;
                }
            }

            public void seq$(int varNum$, Object seq$) {
                switch (varNum$) {
                    case 21: layerContent = (Sequence)seq$; return;
                    default: super.seq$(varNum$, seq$); return;
                }
            }

            public void invalidate$(int varNum$, int modifiedStart$, int modifiedEnd$, int newLength$, int phase$) {
                switch (varNum$) {
                    case 0: invalidate$frameX(phase$); return;
                    case 1: invalidate$frameY(phase$); return;
                    case 2: invalidate$frameWidth(phase$); return;
                    case 3: invalidate$frameHeight(phase$); return;
                    case 4: invalidate$frameFill(phase$); return;
                    case 6: invalidate$selX(phase$); return;
                    case 7: invalidate$selY(phase$); return;
                    case 8: invalidate$selWidth(phase$); return;
                    case 9: invalidate$selHeight(phase$); return;
                    case 10: invalidate$selFill(phase$); return;
                    case 11: invalidate$selStroke(phase$); return;
                    case 12: invalidate$selStrokeWidth(phase$); return;
                    case 21: invalidate$layerContent(modifiedStart$, modifiedEnd$, newLength$, phase$); return;
                    default: super.invalidate$(varNum$, modifiedStart$, modifiedEnd$, newLength$, phase$); return;
                }
            }

            /**
             * Flag updates by slot, clearing and then setting, with the new value returned.
             */
            public int varChangeBits$(int varNum$, int clearBits$, int setBits$) {
                switch (varNum$) {
                    case 0: return VFLG$frameX = (short) ((VFLG$frameX & ~clearBits$) | setBits$);
                    case 1: return VFLG$frameY = (short) ((VFLG$frameY & ~clearBits$) | setBits$);
                    case 2: return VFLG$frameWidth = (short) ((VFLG$frameWidth & ~clearBits$) | setBits$);
                    case 3: return VFLG$frameHeight = (short) ((VFLG$frameHeight & ~clearBits$) | setBits$);
                    case 4: return VFLG$frameFill = (short) ((VFLG$frameFill & ~clearBits$) | setBits$);
                    case 6: return VFLG$selX = (short) ((VFLG$selX & ~clearBits$) | setBits$);
                    case 7: return VFLG$selY = (short) ((VFLG$selY & ~clearBits$) | setBits$);
                    case 8: return VFLG$selWidth = (short) ((VFLG$selWidth & ~clearBits$) | setBits$);
                    case 9: return VFLG$selHeight = (short) ((VFLG$selHeight & ~clearBits$) | setBits$);
                    case 10: return VFLG$selFill = (short) ((VFLG$selFill & ~clearBits$) | setBits$);
                    case 11: return VFLG$selStroke = (short) ((VFLG$selStroke & ~clearBits$) | setBits$);
                    case 12: return VFLG$selStrokeWidth = (short) ((VFLG$selStrokeWidth & ~clearBits$) | setBits$);
                    case 21: return VFLG$layerContent = (short) ((VFLG$layerContent & ~clearBits$) | setBits$);
                    default: return super.varChangeBits$(varNum$, clearBits$, setBits$);
                }
            }

            /**
             * new SelectionLayer() runs initialize$(false) after the private constructor.
             */
            public SelectionLayer() {
                this(false);
                initialize$(false);
            }

            public SelectionLayer(boolean $private) {
                super($private);
            }

            /**
             * Sets curImage to the first image, creates the selection frame over the first palette
             * cell and stores it in the ToolBox, then returns a Group bound to layerContent.
             */
            @ScriptPrivate public Group buildSelectionGroup() {
                // Reads images directly, so create() must already have stored them.
                ToolBox.this.set$curImage(ToolBox.this.$ToolBox$images.get(0));
                Rectangle frame = new Rectangle(true);
                frame.initVars$();
                {
                    frame.varChangeBits$(Rectangle.VOFF$x, -1, 8); frame.varChangeBits$(Rectangle.VOFF$y, -1, 8);
                    frame.varChangeBits$(Rectangle.VOFF$width, -1, 8); frame.varChangeBits$(Rectangle.VOFF$height, -1, 8);
                    frame.varChangeBits$(Shape.VOFF$fill, -1, 8); frame.varChangeBits$(Shape.VOFF$stroke, -1, 8);
                    frame.varChangeBits$(Shape.VOFF$strokeWidth, -1, 8);
                    int count$ = frame.count$();
                    short[] tmpmap$ = ToolBox.GETMAP$javafx$scene$shape$Rectangle();
                    for (int i = 0; i < count$; i++) {
                        frame.varChangeBits$(i, 0, 8);
                        switch (tmpmap$[i]) {
                            // (16, 16) is where create() places view 0, so the frame starts around
                            // the first image. It is one tile square, with a red stroke 4 wide.
                            case 1: frame.set$x(16f); break;
                            case 2: frame.set$y(16f); break;
                            case 3: frame.set$width(Config.get$TILE_SIZE()); break;
                            case 4: frame.set$height(Config.get$TILE_SIZE()); break;
                            case 5: frame.set$fill(Color.get$TRANSPARENT()); break;
                            case 6: frame.set$stroke(Color.get$RED()); break;
                            case 7: frame.set$strokeWidth(4f); break;
                            default: frame.applyDefaults$(i); break;
                        }
                    }
                    frame.complete$();
                }
                // Going through set$selectFrame notifies this layer's frame part and every other
                // dependent of the slot.
                ToolBox.this.set$selectFrame(frame);
                // If layerContent's flags show 8 without 16, its default is applied here before
                // the group is built.
                if ((VFLG$layerContent & 24) == 8) applyDefaults$(VOFF$layerContent);
                // Group whose content is bound to layerContent.
                @ScriptPrivate final class LayerGroup extends Group implements FXObject {
                    /**
                     * -1 until DCNT$() runs in the constructor; after that it is Group's
                     * dependency count plus one.
                     */
                    private static int DCNT$ = -1;
                    public static int DEP$layerContent;

                    /**
                     * With bit 256 set the content is read from the layer. When bits 8 and 16 are
                     * both clear, the read returns null and records 1024.
                     */
                    public Node elem$content(int pos$) {
                        if ((VFLG$content & 256) == 256) {
                            if ((VFLG$content & 24) == 0) { VFLG$content |= 1024;
                                return null; }
                            if ((VFLG$content & 128) == 0) size$content();
                            return SelectionLayer.this.elem$layerContent(pos$);
                        } else return $content.get(pos$);
                    }

                    /**
                     * The first size read sets 152 and announces all elements as inserted at 0;
                     * later reads return the layer's current size.
                     */
                    public int size$content() {
                        if ((VFLG$content & 256) == 256) {
                            if ((VFLG$content & 24) == 0) { VFLG$content |= 1024;
                                return 0; }
                            int size$ = SelectionLayer.this.size$layerContent();
                            if ((VFLG$content & 128) == 0) { VFLG$content |= 152; invalidate$content(0, -1000, -1000, 65); invalidate$content(0, 0, size$,
                                                                                                   92); }
                            return size$;
                        } else return $content.size();
                    }

                    /**
                     * Same default rule as the layer's slot 21, applied to Group's content slot.
                     */
                    public void applyDefaults$(int varNum$) {
                        if (varTestBits$(varNum$, 56, 8)) {
                            if (Group.VOFF$content == varNum$) {
                                if ((VFLG$content & 1088) != 0) size$content();
                                else VFLG$content = (short) ((VFLG$content & -25) | 16);
                                return;
                            } else super.applyDefaults$(varNum$);
                            return;
                        }
                        return;
                    }

                    public void initVars$() {
                        super.initVars$();
                        addDependent$(SelectionLayer.this, SelectionLayer.VOFF$layerContent, this, DEP$layerContent);
                    }

                    /**
                     * Example: if Group.DCNT$() is 7, DCNT$ becomes 8 and DEP$layerContent 7, so
                     * update$ sees 7 - 8 = -1.
                     */
                    public static int DCNT$() {
                        if (DCNT$ == -1) {
                            int $count = DCNT$ = Group.DCNT$() + 1;
                            DEP$layerContent = $count - 1;
                        }
                        return DCNT$;
                    }

                    /**
                     * Passes the layer's range and new length on to Group's content invalidation
                     * exactly as they came.
                     */
                    public boolean update$(FXObject dep$, int id$, int modifiedStart$, int modifiedEnd$, int newLength$, int phase$) {
                        switch (id$ - DCNT$) {
                            case -1:
                                if (dep$ == SelectionLayer.this) { invalidate$content(modifiedStart$, modifiedEnd$, newLength$, phase$); return true; }
                                return false;
                            default: return super.update$(dep$, id$, modifiedStart$, modifiedEnd$, newLength$, phase$);
                        }
                    }

                    public LayerGroup() {
                        this(false);
                        initialize$(false);
                    }

                    /**
                     * Keeps only 64 of the content flags and sets 769, which includes 256, so
                     * content reads go to the layer.
                     */
                    public LayerGroup(boolean $private) {
                        super($private);
                        DCNT$();
                        VFLG$content = (short) (VFLG$content & 64 | 769);
                    }
                }
                // Set up in three steps before returning: initVars$ registers on the layer,
                // applyDefaults$ reaches the content slot, and complete$ finishes.
                LayerGroup tmp$17 = new LayerGroup(true);
                tmp$17.initVars$(); tmp$17.applyDefaults$(); tmp$17.complete$(); return tmp$17;
            }

        }
        // Bound content of the toolbox: background, border, selection frame, tile images and controls.
        @com.sun.javafx.runtime.annotation.Package final class ToolLayer extends FXBase implements FXObject {
            /**
             * Same slot layout as SelectionLayer: 22 slots numbered from 0 with the same offsets,
             * so the parts, dependency ids and bookkeeping below carry the same numbers.
             */
            private static int VCNT$ = 22;
            public static final int VOFF$frameX = 0;
            public static final int VOFF$frameY = 1;
            public static final int VOFF$frameWidth = 2;
            public static final int VOFF$frameHeight = 3;
            public static final int VOFF$frameFill = 4;
            public static final int VOFF$frameRect = 5;
            public static final int VOFF$selX = 6;
            public static final int VOFF$selY = 7;
            public static final int VOFF$selWidth = 8;
            public static final int VOFF$selHeight = 9;
            public static final int VOFF$selFill = 10;
            public static final int VOFF$selStroke = 11;
            public static final int VOFF$selStrokeWidth = 12;
            public static final int VOFF$selRect = 13;
            public static final int VOFF$selectFrame = 14;
            public static final int VOFF$imgViews = 15;
            public static final int VOFF$saveBtn = 16;
            public static final int VOFF$eraserBtn = 17;
            public static final int VOFF$areaBtn = 18;
            public static final int VOFF$loadBtn = 19;
            public static final int VOFF$textBox = 20;
            public static final int VOFF$layerContent = 21;
            /**
             * Every flag starts at 781, the starting state that the getters and invalidate methods
             * test against.
             */
            private short VFLG$frameX = 781;
            private short VFLG$frameY = 781;
            private short VFLG$frameWidth = 781;
            private short VFLG$frameHeight = 781;
            private short VFLG$frameFill = 781;
            private short VFLG$frameRect = 781;
            private short VFLG$selX = 781;
            private short VFLG$selY = 781;
            private short VFLG$selWidth = 781;
            private short VFLG$selHeight = 781;
            private short VFLG$selFill = 781;
            private short VFLG$selStroke = 781;
            private short VFLG$selStrokeWidth = 781;
            private short VFLG$selRect = 781;
            private short VFLG$selectFrame = 781;
            private short VFLG$imgViews = 781;
            private short VFLG$saveBtn = 781;
            private short VFLG$eraserBtn = 781;
            private short VFLG$areaBtn = 781;
            private short VFLG$loadBtn = 781;
            private short VFLG$textBox = 781;
            public short VFLG$layerContent = 781;
            /**
             * Background inputs, cached between reads.
             */
            @ScriptPrivate
            @SourceName("_$C1")
            private float frameX;
            @ScriptPrivate
            @SourceName("_$D1")
            private float frameY;
            @ScriptPrivate
            @SourceName("_$E1")
            private float frameWidth;
            @ScriptPrivate
            @SourceName("_$F1")
            private float frameHeight;
            @ScriptPrivate
            @SourceName("_$G1")
            private Color frameFill;
            @ScriptPrivate
            @SourceName("_$H1")
            private Rectangle frameRect;
            @ScriptPrivate
            @SourceName("_$I1")
            private float selX;
            @ScriptPrivate
            @SourceName("_$J1")
            private float selY;
            @ScriptPrivate
            @SourceName("_$K1")
            private float selWidth;
            @ScriptPrivate
            @SourceName("_$L1")
            private float selHeight;
            @ScriptPrivate
            @SourceName("_$M1")
            private Color selFill;
            @ScriptPrivate
            @SourceName("_$N1")
            private Color selStroke;
            @ScriptPrivate
            @SourceName("_$O1")
            private float selStrokeWidth;
            @ScriptPrivate
            @SourceName("_$P1")
            private Rectangle selRect;
            @ScriptPrivate
            @SourceName("_$Q1")
            private Rectangle selectFrame;
            /**
             * 0 or 1 depending on whether the ToolBox's frame is null; set when the content is
             * sized and on the second pass of invalidate$selectFrame.
             */
            @ScriptPrivate
            @SourceName("_$R1")
            private int selectFrameCount = 0;
            @ScriptPrivate
            @SourceName("_$S1")
            private Sequence<? extends ImageView> imgViews = (Sequence) TypeInfo.getTypeInfo().emptySequence;
            /**
             * Number of views counted at the last settle; the five controls are placed after this
             * many.
             */
            @ScriptPrivate
            @SourceName("_$T1")
            private int imgViewsCount = 0;
            @ScriptPrivate
            @SourceName("_$U1")
            private Button saveBtn;
            @ScriptPrivate
            @SourceName("_$V1")
            private int saveBtnCount = 0;
            @ScriptPrivate
            @SourceName("_$W1")
            private Button eraserBtn;
            @ScriptPrivate
            @SourceName("_$X1")
            private int eraserBtnCount = 0;
            @ScriptPrivate
            @SourceName("_$Y1")
            private Button areaBtn;
            @ScriptPrivate
            @SourceName("_$Z1")
            private int areaBtnCount = 0;
            @ScriptPrivate
            @SourceName("_$02")
            private Button loadBtn;
            @ScriptPrivate
            @SourceName("_$12")
            private int loadBtnCount = 0;
            @ScriptPrivate
            @SourceName("_$22")
            private TextBox textBox;
            @ScriptPrivate
            @SourceName("_$32")
            private int textBoxCount = 0;
            // Bookkeeping for incremental updates of layerContent: lowest and highest changed part,
            // open invalidations, cached size, size change and the changed index range.
            @ScriptPrivate
            @SourceName("_$42")
            private int minPhase = -1000;
            /**
             * -1000 while no change is open. Otherwise it is the highest part number that joined,
             * used together with minPhase to tell a views-only change from a mixed one.
             */
            @ScriptPrivate
            @SourceName("_$52")
            private int maxPhase = -1000;
            /**
             * Goes up on each first pass that joins and down on each second pass; the asserts
             * check that it is positive before counting down.
             */
            @ScriptPrivate
            @SourceName("_$62")
            private int pending = 0;
            /**
             * -1000 until the first sizing, then the number of nodes in layerContent.
             */
            @ScriptPrivate
            @SourceName("_$72")
            private int contentLength = -1000;
            /**
             * Example: if the frame is removed while a change is open, the old count is 1 and the
             * new 0, so shift becomes -1 and contentLength drops by 1.
             */
            @ScriptPrivate
            @SourceName("_$82")
            private int shift = 0;
            @ScriptPrivate
            @SourceName("_$92")
            private int rangeStart = 0;
            @ScriptPrivate
            @SourceName("_$a2")
            private int rangeEnd = 0;
            /**
             * Guards the recomputation done in each second pass.
             */
            @ScriptPrivate
            @SourceName("_$b2")
            private boolean suppressed = false;
            /**
             * The node list that LayerGroup's content reads.
             */
            @ScriptPrivate
            @SourceName("$content$ol$0")
            public Sequence<? extends Node> layerContent = (Sequence) TypeInfo.getTypeInfo().emptySequence;
            /**
             * Ids 0 to 5 are script variables of other classes; 6 to 12 are the ToolBox's frame,
             * views and controls.
             */
            private static int DCNT$ = 13;
            public static final int DEP$Color$_$BLACK = 5;
            public static final int DEP$loadBtn = 11;
            public static final int DEP$saveBtn = 8;
            public static final int DEP$areaBtn = 10;
            public static final int DEP$Color$_$TRANSPARENT = 4;
            public static final int DEP$EditorGrid$_$WIDTH = 0;
            public static final int DEP$selectFrame = 6;
            public static final int DEP$Color$_$LIGHTGREY = 3;
            public static final int DEP$text = 12;
            public static final int DEP$Config$_$TILE_SIZE = 1;
            public static final int DEP$imgViews = 7;
            public static final int DEP$eraserBtn = 9;
            public static final int DEP$EditorWindow$_$TOOLBOXH = 2;

            public static int VCNT$() {
                return VCNT$;
            }

            public int count$() {
                return 22;
            }

            /**
             * Always 0. Every computed input follows the same pattern: compute when 256 and 4 are
             * set, and cache unless the second pass has not arrived yet.
             */
            private float get$frameX() {
                if ((VFLG$frameX & 24) == 0) {
                    VFLG$frameX |= 1024;
                } else {
                    if ((VFLG$frameX & 260) == 260) { int flags$ = VFLG$frameX;
                        VFLG$frameX = (short) ((VFLG$frameX & -25) | 0);
                        float newValue$ = 0.0f;
                        VFLG$frameX |= 512;
                        if ((VFLG$frameX & 5) == 4) {
                            VFLG$frameX = (short) flags$;
                            return newValue$;
                        }
                        VFLG$frameX = (short) ((VFLG$frameX & -8) | 25);
                        frameX = newValue$;
                    }
                }
                return frameX;
            }

            /**
             * Example: after a first read the state is 1. An incoming 65 makes it 4 and notifies;
             * a repeated 65 then fails (65 & 4 = 0) and is dropped.
             */
            private void invalidate$frameX(int phase$) {
                int varBits$ = VFLG$frameX & 7;
                int changedBits$ = varBits$ & phase$;
                boolean needNotify$ = changedBits$ == varBits$;
                if (needNotify$) {
                    VFLG$frameX = (short) ((VFLG$frameX & -8) | (phase$ >> 4));
                    phase$ &= -35;
                    // Listeners are told first, then frameRect, which is built from this value.
                    notifyDependents$(VOFF$frameX, phase$);
                    invalidate$frameRect(phase$);
                }
            }

            private float get$frameY() {
                if ((VFLG$frameY & 24) == 0) {
                    VFLG$frameY |= 1024;
                } else {
                    if ((VFLG$frameY & 260) == 260) { int flags$ = VFLG$frameY;
                        VFLG$frameY = (short) ((VFLG$frameY & -25) | 0);
                        float newValue$ = 0.0f;
                        VFLG$frameY |= 512;
                        if ((VFLG$frameY & 5) == 4) {
                            VFLG$frameY = (short) flags$;
                            return newValue$;
                        }
                        VFLG$frameY = (short) ((VFLG$frameY & -8) | 25);
                        frameY = newValue$;
                    }
                }
                return frameY;
            }

            private void invalidate$frameY(int phase$) {
                int varBits$ = VFLG$frameY & 7;
                int changedBits$ = varBits$ & phase$;
                boolean needNotify$ = changedBits$ == varBits$;
                if (needNotify$) {
                    VFLG$frameY = (short) ((VFLG$frameY & -8) | (phase$ >> 4));
                    phase$ &= -35;
                    notifyDependents$(VOFF$frameY, phase$);
                    invalidate$frameRect(phase$);
                }
            }

            /**
             * Grid WIDTH times the tile size; update$ invalidates it on a WIDTH or TILE_SIZE
             * change.
             */
            private float get$frameWidth() {
                if ((VFLG$frameWidth & 24) == 0) {
                    VFLG$frameWidth |= 1024;
                } else {
                    if ((VFLG$frameWidth & 260) == 260) { int flags$ = VFLG$frameWidth;
                        VFLG$frameWidth = (short) ((VFLG$frameWidth & -25) | 0);
                        float newValue$ = EditorGrid.get$WIDTH() * Config.get$TILE_SIZE();
                        VFLG$frameWidth |= 512;
                        if ((VFLG$frameWidth & 5) == 4) {
                            VFLG$frameWidth = (short) flags$;
                            return newValue$;
                        }
                        VFLG$frameWidth = (short) ((VFLG$frameWidth & -8) | 25);
                        frameWidth = newValue$;
                    }
                }
                return frameWidth;
            }

            private void invalidate$frameWidth(int phase$) {
                int varBits$ = VFLG$frameWidth & 7;
                int changedBits$ = varBits$ & phase$;
                boolean needNotify$ = changedBits$ == varBits$;
                if (needNotify$) {
                    VFLG$frameWidth = (short) ((VFLG$frameWidth & -8) | (phase$ >> 4));
                    phase$ &= -35;
                    notifyDependents$(VOFF$frameWidth, phase$);
                    invalidate$frameRect(phase$);
                }
            }

            /**
             * TOOLBOXH times the tile size; invalidated on a TOOLBOXH or TILE_SIZE change.
             */
            private float get$frameHeight() {
                if ((VFLG$frameHeight & 24) == 0) {
                    VFLG$frameHeight |= 1024;
                } else {
                    if ((VFLG$frameHeight & 260) == 260) { int flags$ = VFLG$frameHeight;
                        VFLG$frameHeight = (short) ((VFLG$frameHeight & -25) | 0);
                        float newValue$ = EditorWindow.get$TOOLBOXH() * Config.get$TILE_SIZE();
                        VFLG$frameHeight |= 512;
                        if ((VFLG$frameHeight & 5) == 4) {
                            VFLG$frameHeight = (short) flags$;
                            return newValue$;
                        }
                        VFLG$frameHeight = (short) ((VFLG$frameHeight & -8) | 25);
                        frameHeight = newValue$;
                    }
                }
                return frameHeight;
            }

            private void invalidate$frameHeight(int phase$) {
                int varBits$ = VFLG$frameHeight & 7;
                int changedBits$ = varBits$ & phase$;
                boolean needNotify$ = changedBits$ == varBits$;
                if (needNotify$) {
                    VFLG$frameHeight = (short) ((VFLG$frameHeight & -8) | (phase$ >> 4));
                    phase$ &= -35;
                    notifyDependents$(VOFF$frameHeight, phase$);
                    invalidate$frameRect(phase$);
                }
            }

            /**
             * LIGHTGREY; invalidated when Color's LIGHTGREY notifies.
             */
            private Color get$frameFill() {
                if ((VFLG$frameFill & 24) == 0) {
                    VFLG$frameFill |= 1024;
                } else {
                    if ((VFLG$frameFill & 260) == 260) { int flags$ = VFLG$frameFill;
                        VFLG$frameFill = (short) ((VFLG$frameFill & -25) | 0);
                        Color newValue$ = Color.get$LIGHTGREY();
                        VFLG$frameFill |= 512;
                        if ((VFLG$frameFill & 5) == 4) {
                            VFLG$frameFill = (short) flags$;
                            return newValue$;
                        }
                        VFLG$frameFill = (short) ((VFLG$frameFill & -8) | 25);
                        frameFill = newValue$;
                    }
                }
                return frameFill;
            }

            private void invalidate$frameFill(int phase$) {
                int varBits$ = VFLG$frameFill & 7;
                int changedBits$ = varBits$ & phase$;
                boolean needNotify$ = changedBits$ == varBits$;
                if (needNotify$) {
                    VFLG$frameFill = (short) ((VFLG$frameFill & -8) | (phase$ >> 4));
                    phase$ &= -35;
                    notifyDependents$(VOFF$frameFill, phase$);
                    invalidate$frameRect(phase$);
                }
            }

            /**
             * Returns either the current rectangle or a new one. It never writes frameRect itself;
             * size$layerContent and the second pass store the result.
             */
            private Rectangle get$frameRect() {
                int flags$ = VFLG$frameRect;
                try {
                    float old_0_$ = frameX;
                    float new_0_$ = get$frameX();
                    float old_1_$ = frameY;
                    float new_1_$ = get$frameY();
                    float old_2_$ = frameWidth;
                    float new_2_$ = get$frameWidth();
                    float old_3_$ = frameHeight;
                    float new_3_$ = get$frameHeight();
                    Paint old_4_$ = frameFill;
                    Paint new_4_$ = get$frameFill();
                    Rectangle newValue$;

                    // Paint values compare by reference, so a new Color object forces a new
                    // rectangle even if it draws the same.
                    if ((flags$ & 16) != 0 && old_0_$ == new_0_$ && old_1_$ == new_1_$ && old_2_$ == new_2_$ && old_3_$ == new_3_$ && old_4_$ == new_4_$) {
                        newValue$ = frameRect;
                    } else {
                        Rectangle tmp1$ = new Rectangle(true);
                        tmp1$.initVars$(); tmp1$.varChangeBits$(Rectangle.VOFF$x, -1, 8); tmp1$.varChangeBits$(Rectangle.VOFF$y, -1, 8);
                        tmp1$.varChangeBits$(Rectangle.VOFF$width, -1, 8); tmp1$.varChangeBits$(Rectangle.VOFF$height, -1, 8);
                        tmp1$.varChangeBits$(Shape.VOFF$fill, -1, 8);
                        int count$ = tmp1$.count$();
                        short[] tmpmap$ = ToolBox.GETMAP$javafx$scene$shape$Rectangle();
                        for (int i = 0; i < count$; i++) {
                            tmp1$.varChangeBits$(i, 0, 8);
                            switch (tmpmap$[i]) {
                                case 1:
                                    tmp1$.set$x(new_0_$);
                                    break;
                                case 2:
                                    tmp1$.set$y(new_1_$);
                                    break;
                                case 3:
                                    tmp1$.set$width(new_2_$);
                                    break;
                                case 4:
                                    tmp1$.set$height(new_3_$);
                                    break;
                                case 5:
                                    tmp1$.set$fill(new_4_$);
                                    break;
                                default:
                                    tmp1$.applyDefaults$(i);
                                    break;
                            }
                        }
                        tmp1$.complete$();
                        newValue$ = tmp1$;
                    }
                    return newValue$;
                } catch (java.lang.RuntimeException e) {
                    // An exception while building leaves a null background; bindException receives
                    // the exception.
                    ErrorHandler.bindException(e);
                    return null;
                }
            }

            /**
             * Part 0 at index 0, with a length that is always 1; the same scheme as in
             * SelectionLayer.
             */
            private void invalidate$frameRect(int phase$) {
                int varBits$ = VFLG$frameRect & 7;
                int changedBits$ = varBits$ & phase$;
                boolean needNotify$ = changedBits$ == varBits$;
                // An input at state 4 still has its second pass coming, so only the last input's
                // second pass proceeds.
                if ((phase$ & 8) == 8) if ((VFLG$frameX & 5) == 4 || (VFLG$frameY & 5) == 4 || (VFLG$frameWidth & 5) == 4 || (VFLG$frameHeight & 5) == 4 || (VFLG$frameFill & 5) == 4) return;
                if (needNotify$) {
                    VFLG$frameRect = (short) ((VFLG$frameRect & -8) | (phase$ >> 4));
                    phase$ &= -35;
                    if ((VFLG$layerContent & 128) == 128 && !suppressed) if ((phase$ & 8) == 0) {
                            if (maxPhase < 0) {
                                assert(maxPhase == -1000 && pending == 0);
                                // Opening with part 0 sets both part bounds to 0 and the index
                                // span to 0 to 1.
                                maxPhase = 0; minPhase = 0; pending = 1; shift = 0; rangeStart = 0; rangeEnd = rangeStart + 1;
                                invalidate$layerContent(0, -1000, -1000, 65);
                            } else {
                                pending++;
                                if (0 < minPhase) {
                                    rangeStart = 0; minPhase = 0;
                                }
                                if (0 > maxPhase) {
                                    rangeEnd = 1; maxPhase = 0;
                                }
                            }
                        } else {
                            // The asserts check that part 0 lies inside the open part range and
                            // that a first pass came before.
                            assert(0 >= minPhase && 0 <= maxPhase); assert(pending > 0); pending--; suppressed = true;
                            frameRect = get$frameRect(); VFLG$frameRect = (short) ((VFLG$frameRect & -8) | 25); suppressed = false;
                            if (pending == 0) {
                                maxPhase = -1000;
                                // Example where only the fill changed: the notice is 0, 1, new
                                // length 1, and the group replaces element 0.
                                invalidate$layerContent(rangeStart, rangeEnd, shift + (rangeEnd-rangeStart), 92);
                            }
                        }
                }
            }

            private float get$selX() {
                if ((VFLG$selX & 24) == 0) {
                    VFLG$selX |= 1024;
                } else {
                    if ((VFLG$selX & 260) == 260) { int flags$ = VFLG$selX;
                        VFLG$selX = (short) ((VFLG$selX & -25) | 0);
                        float newValue$ = 0.0f;
                        VFLG$selX |= 512;
                        if ((VFLG$selX & 5) == 4) {
                            VFLG$selX = (short) flags$;
                            return newValue$;
                        }
                        VFLG$selX = (short) ((VFLG$selX & -8) | 25);
                        selX = newValue$;
                    }
                }
                return selX;
            }

            private void invalidate$selX(int phase$) {
                int varBits$ = VFLG$selX & 7;
                int changedBits$ = varBits$ & phase$;
                boolean needNotify$ = changedBits$ == varBits$;
                if (needNotify$) {
                    VFLG$selX = (short) ((VFLG$selX & -8) | (phase$ >> 4));
                    phase$ &= -35;
                    notifyDependents$(VOFF$selX, phase$);
                    invalidate$selRect(phase$);
                }
            }

            private float get$selY() {
                if ((VFLG$selY & 24) == 0) {
                    VFLG$selY |= 1024;
                } else {
                    if ((VFLG$selY & 260) == 260) { int flags$ = VFLG$selY;
                        VFLG$selY = (short) ((VFLG$selY & -25) | 0);
                        float newValue$ = 0.0f;
                        VFLG$selY |= 512;
                        if ((VFLG$selY & 5) == 4) {
                            VFLG$selY = (short) flags$;
                            return newValue$;
                        }
                        VFLG$selY = (short) ((VFLG$selY & -8) | 25);
                        selY = newValue$;
                    }
                }
                return selY;
            }

            private void invalidate$selY(int phase$) {
                int varBits$ = VFLG$selY & 7;
                int changedBits$ = varBits$ & phase$;
                boolean needNotify$ = changedBits$ == varBits$;
                if (needNotify$) {
                    VFLG$selY = (short) ((VFLG$selY & -8) | (phase$ >> 4));
                    phase$ &= -35;
                    notifyDependents$(VOFF$selY, phase$);
                    invalidate$selRect(phase$);
                }
            }

            /**
             * Follows the grid width, like the background's width.
             */
            private float get$selWidth() {
                if ((VFLG$selWidth & 24) == 0) {
                    VFLG$selWidth |= 1024;
                } else {
                    if ((VFLG$selWidth & 260) == 260) { int flags$ = VFLG$selWidth;
                        VFLG$selWidth = (short) ((VFLG$selWidth & -25) | 0);
                        float newValue$ = EditorGrid.get$WIDTH() * Config.get$TILE_SIZE();
                        VFLG$selWidth |= 512;
                        if ((VFLG$selWidth & 5) == 4) {
                            VFLG$selWidth = (short) flags$;
                            return newValue$;
                        }
                        VFLG$selWidth = (short) ((VFLG$selWidth & -8) | 25);
                        selWidth = newValue$;
                    }
                }
                return selWidth;
            }

            private void invalidate$selWidth(int phase$) {
                int varBits$ = VFLG$selWidth & 7;
                int changedBits$ = varBits$ & phase$;
                boolean needNotify$ = changedBits$ == varBits$;
                if (needNotify$) {
                    VFLG$selWidth = (short) ((VFLG$selWidth & -8) | (phase$ >> 4));
                    phase$ &= -35;
                    notifyDependents$(VOFF$selWidth, phase$);
                    invalidate$selRect(phase$);
                }
            }

            private float get$selHeight() {
                if ((VFLG$selHeight & 24) == 0) {
                    VFLG$selHeight |= 1024;
                } else {
                    if ((VFLG$selHeight & 260) == 260) { int flags$ = VFLG$selHeight;
                        VFLG$selHeight = (short) ((VFLG$selHeight & -25) | 0);
                        float newValue$ = EditorWindow.get$TOOLBOXH() * Config.get$TILE_SIZE();
                        VFLG$selHeight |= 512;
                        if ((VFLG$selHeight & 5) == 4) {
                            VFLG$selHeight = (short) flags$;
                            return newValue$;
                        }
                        VFLG$selHeight = (short) ((VFLG$selHeight & -8) | 25);
                        selHeight = newValue$;
                    }
                }
                return selHeight;
            }

            private void invalidate$selHeight(int phase$) {
                int varBits$ = VFLG$selHeight & 7;
                int changedBits$ = varBits$ & phase$;
                boolean needNotify$ = changedBits$ == varBits$;
                if (needNotify$) {
                    VFLG$selHeight = (short) ((VFLG$selHeight & -8) | (phase$ >> 4));
                    phase$ &= -35;
                    notifyDependents$(VOFF$selHeight, phase$);
                    invalidate$selRect(phase$);
                }
            }

            private Color get$selFill() {
                if ((VFLG$selFill & 24) == 0) {
                    VFLG$selFill |= 1024;
                } else {
                    if ((VFLG$selFill & 260) == 260) { int flags$ = VFLG$selFill;
                        VFLG$selFill = (short) ((VFLG$selFill & -25) | 0);
                        Color newValue$ = Color.get$TRANSPARENT();
                        VFLG$selFill |= 512;
                        if ((VFLG$selFill & 5) == 4) {
                            VFLG$selFill = (short) flags$;
                            return newValue$;
                        }
                        VFLG$selFill = (short) ((VFLG$selFill & -8) | 25);
                        selFill = newValue$;
                    }
                }
                return selFill;
            }

            private void invalidate$selFill(int phase$) {
                int varBits$ = VFLG$selFill & 7;
                int changedBits$ = varBits$ & phase$;
                boolean needNotify$ = changedBits$ == varBits$;
                if (needNotify$) {
                    VFLG$selFill = (short) ((VFLG$selFill & -8) | (phase$ >> 4));
                    phase$ &= -35;
                    notifyDependents$(VOFF$selFill, phase$);
                    invalidate$selRect(phase$);
                }
            }

            /**
             * Black outline stroke; a change of Color's BLACK invalidates it.
             */
            private Color get$selStroke() {
                if ((VFLG$selStroke & 24) == 0) {
                    VFLG$selStroke |= 1024;
                } else {
                    if ((VFLG$selStroke & 260) == 260) { int flags$ = VFLG$selStroke;
                        VFLG$selStroke = (short) ((VFLG$selStroke & -25) | 0);
                        Color newValue$ = Color.get$BLACK();
                        VFLG$selStroke |= 512;
                        if ((VFLG$selStroke & 5) == 4) {
                            VFLG$selStroke = (short) flags$;
                            return newValue$;
                        }
                        VFLG$selStroke = (short) ((VFLG$selStroke & -8) | 25);
                        selStroke = newValue$;
                    }
                }
                return selStroke;
            }

            private void invalidate$selStroke(int phase$) {
                int varBits$ = VFLG$selStroke & 7;
                int changedBits$ = varBits$ & phase$;
                boolean needNotify$ = changedBits$ == varBits$;
                if (needNotify$) {
                    VFLG$selStroke = (short) ((VFLG$selStroke & -8) | (phase$ >> 4));
                    phase$ &= -35;
                    notifyDependents$(VOFF$selStroke, phase$);
                    invalidate$selRect(phase$);
                }
            }

            /**
             * Constant stroke width of 5.
             */
            private float get$selStrokeWidth() {
                if ((VFLG$selStrokeWidth & 24) == 0) {
                    VFLG$selStrokeWidth |= 1024;
                } else {
                    if ((VFLG$selStrokeWidth & 260) == 260) { int flags$ = VFLG$selStrokeWidth;
                        VFLG$selStrokeWidth = (short) ((VFLG$selStrokeWidth & -25) | 0);
                        float newValue$ = 5.0f;
                        VFLG$selStrokeWidth |= 512;
                        if ((VFLG$selStrokeWidth & 5) == 4) {
                            VFLG$selStrokeWidth = (short) flags$;
                            return newValue$;
                        }
                        VFLG$selStrokeWidth = (short) ((VFLG$selStrokeWidth & -8) | 25);
                        selStrokeWidth = newValue$;
                    }
                }
                return selStrokeWidth;
            }

            private void invalidate$selStrokeWidth(int phase$) {
                int varBits$ = VFLG$selStrokeWidth & 7;
                int changedBits$ = varBits$ & phase$;
                boolean needNotify$ = changedBits$ == varBits$;
                if (needNotify$) {
                    VFLG$selStrokeWidth = (short) ((VFLG$selStrokeWidth & -8) | (phase$ >> 4));
                    phase$ &= -35;
                    notifyDependents$(VOFF$selStrokeWidth, phase$);
                    invalidate$selRect(phase$);
                }
            }

            /**
             * Like get$frameRect, with stroke and strokeWidth added as cases 6 and 7.
             */
            private Rectangle get$selRect() {
                int flags$ = VFLG$selRect;
                try {
                    float old_0_$ = selX;
                    float new_0_$ = get$selX();
                    float old_1_$ = selY;
                    float new_1_$ = get$selY();
                    float old_2_$ = selWidth;
                    float new_2_$ = get$selWidth();
                    float old_3_$ = selHeight;
                    float new_3_$ = get$selHeight();
                    Paint old_4_$ = selFill;
                    Paint new_4_$ = get$selFill();
                    Paint old_5_$ = selStroke;
                    Paint new_5_$ = get$selStroke();
                    float old_6_$ = selStrokeWidth;
                    float new_6_$ = get$selStrokeWidth();
                    Rectangle newValue$;

                    if ((flags$ & 16) != 0 && old_0_$ == new_0_$ && old_1_$ == new_1_$ && old_2_$ == new_2_$ && old_3_$ == new_3_$ && old_4_$ == new_4_$ && old_5_$ == new_5_$ && old_6_$ == new_6_$) {
                        newValue$ = selRect;
                    } else {
                        Rectangle tmp1$ = new Rectangle(true);
                        tmp1$.initVars$(); tmp1$.varChangeBits$(Rectangle.VOFF$x, -1, 8); tmp1$.varChangeBits$(Rectangle.VOFF$y, -1, 8);
                        tmp1$.varChangeBits$(Rectangle.VOFF$width, -1, 8); tmp1$.varChangeBits$(Rectangle.VOFF$height, -1, 8);
                        tmp1$.varChangeBits$(Shape.VOFF$fill, -1, 8); tmp1$.varChangeBits$(Shape.VOFF$stroke, -1, 8);
                        tmp1$.varChangeBits$(Shape.VOFF$strokeWidth, -1, 8);
                        int count$ = tmp1$.count$();
                        short[] tmpmap$ = ToolBox.GETMAP$javafx$scene$shape$Rectangle();
                        for (int i = 0; i < count$; i++) {
                            tmp1$.varChangeBits$(i, 0, 8);
                            switch (tmpmap$[i]) {
                                case 1:
                                    tmp1$.set$x(new_0_$);
                                    break;
                                case 2:
                                    tmp1$.set$y(new_1_$);
                                    break;
                                case 3:
                                    tmp1$.set$width(new_2_$);
                                    break;
                                case 4:
                                    tmp1$.set$height(new_3_$);
                                    break;
                                case 5:
                                    tmp1$.set$fill(new_4_$);
                                    break;
                                case 6:
                                    tmp1$.set$stroke(new_5_$);
                                    break;
                                case 7:
                                    tmp1$.set$strokeWidth(new_6_$);
                                    break;
                                default:
                                    tmp1$.applyDefaults$(i);
                                    break;
                            }
                        }
                        tmp1$.complete$();
                        newValue$ = tmp1$;
                    }
                    return newValue$;
                } catch (java.lang.RuntimeException e) {
                    ErrorHandler.bindException(e);
                    return null;
                }
            }

            /**
             * Part 1 at index 1. It has no length change, so its second pass leaves shift alone.
             */
            private void invalidate$selRect(int phase$) {
                int varBits$ = VFLG$selRect & 7;
                int changedBits$ = varBits$ & phase$;
                boolean needNotify$ = changedBits$ == varBits$;
                if ((phase$ & 8) == 8) if ((VFLG$selX & 5) == 4 || (VFLG$selY & 5) == 4 || (VFLG$selWidth & 5) == 4 || (VFLG$selHeight & 5) == 4 || (VFLG$selFill & 5) == 4 || (VFLG$selStroke & 5) == 4 || (VFLG$selStrokeWidth & 5) == 4) return;
                if (needNotify$) {
                    VFLG$selRect = (short) ((VFLG$selRect & -8) | (phase$ >> 4));
                    phase$ &= -35;
                    if ((VFLG$layerContent & 128) == 128 && !suppressed) if ((phase$ & 8) == 0) {
                            if (maxPhase < 0) {
                                assert(maxPhase == -1000 && pending == 0);
                                maxPhase = 1; minPhase = 1; pending = 1; shift = 0; rangeStart = 1; rangeEnd = rangeStart + 1;
                                invalidate$layerContent(0, -1000, -1000, 65);
                            } else {
                                pending++;
                                if (1 < minPhase) {
                                    rangeStart = 1; minPhase = 1;
                                }
                                if (1 > maxPhase) {
                                    rangeEnd = 2; maxPhase = 1;
                                }
                            }
                        } else {
                            assert(1 >= minPhase && 1 <= maxPhase); assert(pending > 0); pending--; suppressed = true;
                            selRect = get$selRect(); VFLG$selRect = (short) ((VFLG$selRect & -8) | 25); suppressed = false;
                            if (pending == 0) {
                                maxPhase = -1000;
                                invalidate$layerContent(rangeStart, rangeEnd, shift + (rangeEnd-rangeStart), 92);
                            }
                        }
                }
            }

            /**
             * Forwards to the ToolBox on every call, so the value is always the ToolBox's current
             * frame.
             */
            private Rectangle get$selectFrame() {
                int flags$ = VFLG$selectFrame;
                 return ToolBox.this.get$selectFrame();
            }

            /**
             * Example of removal: the frame becomes null with no change open. Opening gives 2 to 3
             * with the old count 1. The second pass sets the count to 0 and shift to -1, so the
             * notice is 2, 3, new length 0, a deletion at index 2.
             */
            private void invalidate$selectFrame(int phase$) {
                int varBits$ = VFLG$selectFrame & 7;
                int changedBits$ = varBits$ & phase$;
                boolean needNotify$ = changedBits$ == varBits$;
                if (needNotify$) {
                    VFLG$selectFrame = (short) ((VFLG$selectFrame & -8) | (phase$ >> 4));
                    phase$ &= -35;
                    if ((VFLG$layerContent & 128) == 128 && !suppressed) if ((phase$ & 8) == 0) {
                            if (maxPhase < 0) {
                                assert(maxPhase == -1000 && pending == 0);
                                maxPhase = 2; minPhase = 2; pending = 1; shift = 0; rangeStart = 2; rangeEnd = rangeStart + selectFrameCount;
                                invalidate$layerContent(0, -1000, -1000, 65);
                            } else {
                                pending++;
                                if (2 < minPhase) {
                                    rangeStart = 2; minPhase = 2;
                                }
                                if (2 > maxPhase) {
                                    rangeEnd = (2+selectFrameCount); maxPhase = 2;
                                }
                            }
                        } else {
                            assert(2 >= minPhase && 2 <= maxPhase); assert(pending > 0); pending--; int oldLen$ = selectFrameCount; suppressed = true;
                            selectFrameCount = ((selectFrame = get$selectFrame()) == null ? 0 : 1); VFLG$selectFrame = (short) ((VFLG$selectFrame & -8) | 25); suppressed = false;
                            int newLen$ = selectFrameCount;
                            contentLength += (newLen$ - oldLen$); shift += newLen$ - oldLen$;
                            if (pending == 0) {
                                maxPhase = -1000;
                                invalidate$layerContent(rangeStart, rangeEnd, shift + (rangeEnd-rangeStart), 92);
                            }
                        }
                }
            }

            /**
             * On the first read with bit 256 set, the size is fetched, which also sets up the
             * slot. If the field is still the shared empty sequence, it is replaced by a reference
             * sequence that reads through this object.
             */
            private Sequence<? extends ImageView> get$imgViews() {
                if (imgViews == TypeInfo.getTypeInfo().emptySequence && (VFLG$imgViews & 256) == 256) {
                    size$imgViews();
                    if(imgViews == TypeInfo.getTypeInfo().emptySequence) {
                        imgViews = (Sequence) new SequenceRef(TypeInfo.getTypeInfo(), this, VOFF$imgViews);
                    }
                }
                return imgViews;
            }

            /**
             * On an unsized slot the count is settled first; elements still come from the
             * ToolBox's sequence.
             */
            private ImageView elem$imgViews(int index$) {
                if ((VFLG$imgViews & 128) == 0) {
                    size$imgViews();
                }
                return ToolBox.this.elem$ToolBox$imgViews(index$);
            }

            /**
             * The size is fetched from the ToolBox on every call; only the first call announces
             * it.
             */
            private int size$imgViews() {
                int size$ = ToolBox.this.size$ToolBox$imgViews();
                if ((VFLG$imgViews & 128) == 0) {
                    VFLG$imgViews |= 152;
                    invalidate$imgViews(0, -1000, -1000, 65);
                    invalidate$imgViews(0, 0, size$, 92);
                }
                return size$;
            }

            /**
             * Part 3. Its length follows the ToolBox's views, and it keeps the inner range when it
             * changes alone.
             */
            private void invalidate$imgViews(int modifiedStart$, int modifiedEnd$, int newLength$, int phase$) {
                if ((VFLG$imgViews & 16) == 16) {
                    if ((VFLG$layerContent & 128) == 128 && !suppressed) if ((phase$ & 8) == 0) {
                            if (maxPhase < 0) {
                                assert(maxPhase == -1000 && pending == 0);
                                // With a frame the views start at index 3; without one, at 2.
                                maxPhase = 3; minPhase = 3; pending = 1; shift = 0; rangeStart = (2+selectFrameCount); rangeEnd = rangeStart + imgViewsCount;
                                invalidate$layerContent(0, -1000, -1000, 65);
                            } else {
                                pending++;
                                if (3 < minPhase) {
                                    rangeStart = (2+selectFrameCount); minPhase = 3;
                                }
                                if (3 > maxPhase) {
                                    rangeEnd = ((2+selectFrameCount)+imgViewsCount); maxPhase = 3;
                                }
                            }
                        } else {
                            assert(3 >= minPhase && 3 <= maxPhase); assert(pending > 0); pending--; int oldLen$ = imgViewsCount; suppressed = true;
                            // The count is refreshed from the live size, and shift and
                            // contentLength move by the difference. Example: 39 views growing to
                            // 40 add 1 to both.
                            imgViewsCount = size$imgViews(); VFLG$imgViews = (short) ((VFLG$imgViews & -8) | 25); suppressed = false;
                            int newLen$ = imgViewsCount;
                            contentLength += (newLen$ - oldLen$); shift += newLen$ - oldLen$;
                            if (pending == 0) {
                                // When the views were the only part, their inner range is moved by
                                // rangeStart. With no frame and a change at 0 to 0 with new length
                                // 1, the notice is 2, 2, 1.
                                if (minPhase == 3 && maxPhase == 3) {
                                    maxPhase = -1000;
                                    if (modifiedStart$ < 0) invalidate$layerContent(-1000, -1000, 0, 92);
                                    else invalidate$layerContent(rangeStart+modifiedStart$,
                                                                 modifiedEnd$ == -1000 ? -1000 : rangeStart+modifiedEnd$,
                                                                 newLength$, 92);
                                } else {
                                    // Mixed change: the span from rangeStart to rangeEnd is
                                    // replaced by its old length plus shift.
                                    maxPhase = -1000;
                                    invalidate$layerContent(rangeStart, rangeEnd, shift + (rangeEnd-rangeStart), 92);
                                }
                            }
                        }
                    // Dependents get the unshifted range on both passes, whether or not
                    // layerContent bookkeeping took place.
                    notifyDependents$(VOFF$imgViews, modifiedStart$, modifiedEnd$, newLength$, phase$);
                }
            }

            private Button get$saveBtn() {
                int flags$ = VFLG$saveBtn;
                 return ToolBox.this.get$ToolBox$saveBtn();
            }

            /**
             * Part 4. rangeStart is 2 plus the frame and view counts read when the change opens,
             * so the span refers to the old layout.
             */
            private void invalidate$saveBtn(int phase$) {
                int varBits$ = VFLG$saveBtn & 7;
                int changedBits$ = varBits$ & phase$;
                boolean needNotify$ = changedBits$ == varBits$;
                if (needNotify$) {
                    VFLG$saveBtn = (short) ((VFLG$saveBtn & -8) | (phase$ >> 4));
                    phase$ &= -35;
                    if ((VFLG$layerContent & 128) == 128 && !suppressed) if ((phase$ & 8) == 0) {
                            if (maxPhase < 0) {
                                assert(maxPhase == -1000 && pending == 0);
                                maxPhase = 4; minPhase = 4; pending = 1; shift = 0; rangeStart = ((2+selectFrameCount)+imgViewsCount); rangeEnd = rangeStart + saveBtnCount;
                                invalidate$layerContent(0, -1000, -1000, 65);
                            } else {
                                pending++;
                                if (4 < minPhase) {
                                    rangeStart = ((2+selectFrameCount)+imgViewsCount); minPhase = 4;
                                }
                                if (4 > maxPhase) {
                                    rangeEnd = (((2+selectFrameCount)+imgViewsCount)+saveBtnCount); maxPhase = 4;
                                }
                            }
                        } else {
                            assert(4 >= minPhase && 4 <= maxPhase); assert(pending > 0); pending--; int oldLen$ = saveBtnCount; suppressed = true;
                            saveBtnCount = ((saveBtn = get$saveBtn()) == null ? 0 : 1); VFLG$saveBtn = (short) ((VFLG$saveBtn & -8) | 25); suppressed = false;
                            int newLen$ = saveBtnCount;
                            contentLength += (newLen$ - oldLen$); shift += newLen$ - oldLen$;
                            if (pending == 0) {
                                maxPhase = -1000;
                                invalidate$layerContent(rangeStart, rangeEnd, shift + (rangeEnd-rangeStart), 92);
                            }
                        }
                }
            }

            private Button get$eraserBtn() {
                int flags$ = VFLG$eraserBtn;
                 return ToolBox.this.get$ToolBox$eraserBtn();
            }

            /**
             * Part 5. Example with no frame, 39 views and the save button present: index 2 + 0 +
             * 39 + 1 = 42.
             */
            private void invalidate$eraserBtn(int phase$) {
                int varBits$ = VFLG$eraserBtn & 7;
                int changedBits$ = varBits$ & phase$;
                boolean needNotify$ = changedBits$ == varBits$;
                if (needNotify$) {
                    VFLG$eraserBtn = (short) ((VFLG$eraserBtn & -8) | (phase$ >> 4));
                    phase$ &= -35;
                    if ((VFLG$layerContent & 128) == 128 && !suppressed) if ((phase$ & 8) == 0) {
                            if (maxPhase < 0) {
                                assert(maxPhase == -1000 && pending == 0);
                                maxPhase = 5; minPhase = 5; pending = 1; shift = 0; rangeStart = (((2+selectFrameCount)+imgViewsCount)+saveBtnCount); rangeEnd = rangeStart + eraserBtnCount;
                                invalidate$layerContent(0, -1000, -1000, 65);
                            } else {
                                pending++;
                                if (5 < minPhase) {
                                    rangeStart = (((2+selectFrameCount)+imgViewsCount)+saveBtnCount); minPhase = 5;
                                }
                                if (5 > maxPhase) {
                                    rangeEnd = ((((2+selectFrameCount)+imgViewsCount)+saveBtnCount)+eraserBtnCount); maxPhase = 5;
                                }
                            }
                        } else {
                            assert(5 >= minPhase && 5 <= maxPhase); assert(pending > 0); pending--; int oldLen$ = eraserBtnCount; suppressed = true;
                            eraserBtnCount = ((eraserBtn = get$eraserBtn()) == null ? 0 : 1); VFLG$eraserBtn = (short) ((VFLG$eraserBtn & -8) | 25); suppressed = false;
                            int newLen$ = eraserBtnCount;
                            contentLength += (newLen$ - oldLen$); shift += newLen$ - oldLen$;
                            if (pending == 0) {
                                maxPhase = -1000;
                                invalidate$layerContent(rangeStart, rangeEnd, shift + (rangeEnd-rangeStart), 92);
                            }
                        }
                }
            }

            private Button get$areaBtn() {
                int flags$ = VFLG$areaBtn;
                 return ToolBox.this.get$ToolBox$areaBtn();
            }

            /**
             * Part 6. A widened rangeEnd sums every count up to and including the area button's.
             */
            private void invalidate$areaBtn(int phase$) {
                int varBits$ = VFLG$areaBtn & 7;
                int changedBits$ = varBits$ & phase$;
                boolean needNotify$ = changedBits$ == varBits$;
                if (needNotify$) {
                    VFLG$areaBtn = (short) ((VFLG$areaBtn & -8) | (phase$ >> 4));
                    phase$ &= -35;
                    if ((VFLG$layerContent & 128) == 128 && !suppressed) if ((phase$ & 8) == 0) {
                            if (maxPhase < 0) {
                                assert(maxPhase == -1000 && pending == 0);
                                maxPhase = 6; minPhase = 6; pending = 1; shift = 0; rangeStart = ((((2+selectFrameCount)+imgViewsCount)+saveBtnCount)+eraserBtnCount); rangeEnd = rangeStart + areaBtnCount;
                                invalidate$layerContent(0, -1000, -1000, 65);
                            } else {
                                pending++;
                                if (6 < minPhase) {
                                    rangeStart = ((((2+selectFrameCount)+imgViewsCount)+saveBtnCount)+eraserBtnCount); minPhase = 6;
                                }
                                if (6 > maxPhase) {
                                    rangeEnd = (((((2+selectFrameCount)+imgViewsCount)+saveBtnCount)+eraserBtnCount)+areaBtnCount); maxPhase = 6;
                                }
                            }
                        } else {
                            assert(6 >= minPhase && 6 <= maxPhase); assert(pending > 0); pending--; int oldLen$ = areaBtnCount; suppressed = true;
                            areaBtnCount = ((areaBtn = get$areaBtn()) == null ? 0 : 1); VFLG$areaBtn = (short) ((VFLG$areaBtn & -8) | 25); suppressed = false;
                            int newLen$ = areaBtnCount;
                            contentLength += (newLen$ - oldLen$); shift += newLen$ - oldLen$;
                            if (pending == 0) {
                                maxPhase = -1000;
                                invalidate$layerContent(rangeStart, rangeEnd, shift + (rangeEnd-rangeStart), 92);
                            }
                        }
                }
            }

            private Button get$loadBtn() {
                int flags$ = VFLG$loadBtn;
                 return ToolBox.this.get$ToolBox$loadBtn();
            }

            /**
             * Part 7, the load button, fourth control in content order.
             */
            private void invalidate$loadBtn(int phase$) {
                int varBits$ = VFLG$loadBtn & 7;
                int changedBits$ = varBits$ & phase$;
                boolean needNotify$ = changedBits$ == varBits$;
                if (needNotify$) {
                    VFLG$loadBtn = (short) ((VFLG$loadBtn & -8) | (phase$ >> 4));
                    phase$ &= -35;
                    if ((VFLG$layerContent & 128) == 128 && !suppressed) if ((phase$ & 8) == 0) {
                            if (maxPhase < 0) {
                                assert(maxPhase == -1000 && pending == 0);
                                maxPhase = 7; minPhase = 7; pending = 1; shift = 0; rangeStart = (((((2+selectFrameCount)+imgViewsCount)+saveBtnCount)+eraserBtnCount)+areaBtnCount); rangeEnd = rangeStart + loadBtnCount;
                                invalidate$layerContent(0, -1000, -1000, 65);
                            } else {
                                pending++;
                                if (7 < minPhase) {
                                    rangeStart = (((((2+selectFrameCount)+imgViewsCount)+saveBtnCount)+eraserBtnCount)+areaBtnCount); minPhase = 7;
                                }
                                if (7 > maxPhase) {
                                    rangeEnd = ((((((2+selectFrameCount)+imgViewsCount)+saveBtnCount)+eraserBtnCount)+areaBtnCount)+loadBtnCount); maxPhase = 7;
                                }
                            }
                        } else {
                            assert(7 >= minPhase && 7 <= maxPhase); assert(pending > 0); pending--; int oldLen$ = loadBtnCount; suppressed = true;
                            loadBtnCount = ((loadBtn = get$loadBtn()) == null ? 0 : 1); VFLG$loadBtn = (short) ((VFLG$loadBtn & -8) | 25); suppressed = false;
                            int newLen$ = loadBtnCount;
                            contentLength += (newLen$ - oldLen$); shift += newLen$ - oldLen$;
                            if (pending == 0) {
                                maxPhase = -1000;
                                invalidate$layerContent(rangeStart, rangeEnd, shift + (rangeEnd-rangeStart), 92);
                            }
                        }
                }
            }

            private TextBox get$textBox() {
                int flags$ = VFLG$textBox;
                 return ToolBox.this.get$ToolBox$text();
            }

            /**
             * Part 8, the text box, always last in layerContent.
             */
            private void invalidate$textBox(int phase$) {
                int varBits$ = VFLG$textBox & 7;
                int changedBits$ = varBits$ & phase$;
                boolean needNotify$ = changedBits$ == varBits$;
                if (needNotify$) {
                    VFLG$textBox = (short) ((VFLG$textBox & -8) | (phase$ >> 4));
                    phase$ &= -35;
                    if ((VFLG$layerContent & 128) == 128 && !suppressed) if ((phase$ & 8) == 0) {
                            if (maxPhase < 0) {
                                assert(maxPhase == -1000 && pending == 0);
                                maxPhase = 8; minPhase = 8; pending = 1; shift = 0; rangeStart = ((((((2+selectFrameCount)+imgViewsCount)+saveBtnCount)+eraserBtnCount)+areaBtnCount)+loadBtnCount); rangeEnd = rangeStart + textBoxCount;
                                invalidate$layerContent(0, -1000, -1000, 65);
                            } else {
                                pending++;
                                if (8 < minPhase) {
                                    rangeStart = ((((((2+selectFrameCount)+imgViewsCount)+saveBtnCount)+eraserBtnCount)+areaBtnCount)+loadBtnCount); minPhase = 8;
                                }
                                if (8 > maxPhase) {
                                    rangeEnd = (((((((2+selectFrameCount)+imgViewsCount)+saveBtnCount)+eraserBtnCount)+areaBtnCount)+loadBtnCount)+textBoxCount); maxPhase = 8;
                                }
                            }
                        } else {
                            assert(8 >= minPhase && 8 <= maxPhase); assert(pending > 0); pending--; int oldLen$ = textBoxCount; suppressed = true;
                            textBoxCount = ((textBox = get$textBox()) == null ? 0 : 1); VFLG$textBox = (short) ((VFLG$textBox & -8) | 25); suppressed = false;
                            int newLen$ = textBoxCount;
                            contentLength += (newLen$ - oldLen$); shift += newLen$ - oldLen$;
                            if (pending == 0) {
                                maxPhase = -1000;
                                invalidate$layerContent(rangeStart, rangeEnd, shift + (rangeEnd-rangeStart), 92);
                            }
                        }
                }
            }

            /**
             * This follows the same lazy rule as get$imgViews.
             */
            public Sequence<? extends Node> get$layerContent() {
                // The empty check compares against the shared empty sequence instance, so any
                // other sequence stored through seq$ is returned as is.
                if (layerContent == TypeInfo.getTypeInfo().emptySequence && (VFLG$layerContent & 256) == 256) {
                    size$layerContent();
                    if(layerContent == TypeInfo.getTypeInfo().emptySequence) {
                        layerContent = (Sequence) new SequenceRef(TypeInfo.getTypeInfo(), this, VOFF$layerContent);
                    }
                }
                return layerContent;
            }

            /**
             * Example with no frame and 39 views: index 2 is view 0, 40 is view 38 and 41 is save.
             * A negative index, or one past the text box, gives null.
             */
            public Node elem$layerContent(int index$) {
                if (index$ < 0) return null;
                if ((VFLG$layerContent & 128) == 0) {
                    size$layerContent();
                }
                int intr$ = 0, ctr$ = 0;
                // pending 0 means every count is current.
                if (pending == 0) {
                    if (index$ < (ctr$ = intr$ + (1))) return frameRect;
                    intr$ = ctr$;
                    if (index$ < (ctr$ = intr$ + (1))) return selRect;
                    intr$ = ctr$;
                    if (index$ < (ctr$ = intr$ + (selectFrameCount))) return selectFrame;
                    intr$ = ctr$;
                    if (index$ < (ctr$ = intr$ + (imgViewsCount))) return elem$imgViews(index$ - intr$);
                    intr$ = ctr$;
                    if (index$ < (ctr$ = intr$ + (saveBtnCount))) return saveBtn;
                    intr$ = ctr$;
                    if (index$ < (ctr$ = intr$ + (eraserBtnCount))) return eraserBtn;
                    intr$ = ctr$;
                    if (index$ < (ctr$ = intr$ + (areaBtnCount))) return areaBtn;
                    intr$ = ctr$;
                    if (index$ < (ctr$ = intr$ + (loadBtnCount))) return loadBtn;
                    intr$ = ctr$;
                    if (index$ < (ctr$ = intr$ + (textBoxCount))) return textBox;
                    intr$ = ctr$;
                } else {
                    // Between passes the background and outline still count 1 each, but stale
                    // parts are recomputed through their getters.
                    if (index$ < (ctr$ = intr$ + ( ((VFLG$frameRect & 4) == 4) ? 1 : 1))) return ((VFLG$frameRect & 4) == 4) ? get$frameRect() : frameRect;
                    intr$ = ctr$;
                    if (index$ < (ctr$ = intr$ + ( ((VFLG$selRect & 4) == 4) ? 1 : 1))) return ((VFLG$selRect & 4) == 4) ? get$selRect() : selRect;
                    intr$ = ctr$;
                    if (index$ < (ctr$ = intr$ + ( ((VFLG$selectFrame & 4) == 4) ? ((get$selectFrame() == null ? 0 : 1)) : selectFrameCount))) return ((VFLG$selectFrame & 4) == 4) ? get$selectFrame() : selectFrame;
                    intr$ = ctr$;
                    if (index$ < (ctr$ = intr$ + (size$imgViews()))) return elem$imgViews(index$ - intr$);
                    intr$ = ctr$;
                    if (index$ < (ctr$ = intr$ + ( ((VFLG$saveBtn & 4) == 4) ? ((get$saveBtn() == null ? 0 : 1)) : saveBtnCount))) return ((VFLG$saveBtn & 4) == 4) ? get$saveBtn() : saveBtn;
                    intr$ = ctr$;
                    if (index$ < (ctr$ = intr$ + ( ((VFLG$eraserBtn & 4) == 4) ? ((get$eraserBtn() == null ? 0 : 1)) : eraserBtnCount))) return ((VFLG$eraserBtn & 4) == 4) ? get$eraserBtn() : eraserBtn;
                    intr$ = ctr$;
                    if (index$ < (ctr$ = intr$ + ( ((VFLG$areaBtn & 4) == 4) ? ((get$areaBtn() == null ? 0 : 1)) : areaBtnCount))) return ((VFLG$areaBtn & 4) == 4) ? get$areaBtn() : areaBtn;
                    intr$ = ctr$;
                    if (index$ < (ctr$ = intr$ + ( ((VFLG$loadBtn & 4) == 4) ? ((get$loadBtn() == null ? 0 : 1)) : loadBtnCount))) return ((VFLG$loadBtn & 4) == 4) ? get$loadBtn() : loadBtn;
                    intr$ = ctr$;
                    if (index$ < (ctr$ = intr$ + ( ((VFLG$textBox & 4) == 4) ? ((get$textBox() == null ? 0 : 1)) : textBoxCount))) return ((VFLG$textBox & 4) == 4) ? get$textBox() : textBox;
                    intr$ = ctr$;
                }
                return null;
            }

            /**
             * The first call caches all nine parts with state 1, then sums them: with a frame, 39
             * views and all five controls the total is 47.
             */
            public int size$layerContent() {
                if ((VFLG$layerContent & 128) == 0) {
                    frameRect = get$frameRect(); VFLG$frameRect = (short) ((VFLG$frameRect & -8) | 25);
                    selRect = get$selRect(); VFLG$selRect = (short) ((VFLG$selRect & -8) | 25);
                    selectFrameCount = ((selectFrame = get$selectFrame()) == null ? 0 : 1); VFLG$selectFrame = (short) ((VFLG$selectFrame & -8) | 25);
                    imgViewsCount = size$imgViews(); VFLG$imgViews = (short) ((VFLG$imgViews & -8) | 25);
                    saveBtnCount = ((saveBtn = get$saveBtn()) == null ? 0 : 1); VFLG$saveBtn = (short) ((VFLG$saveBtn & -8) | 25);
                    eraserBtnCount = ((eraserBtn = get$eraserBtn()) == null ? 0 : 1); VFLG$eraserBtn = (short) ((VFLG$eraserBtn & -8) | 25);
                    areaBtnCount = ((areaBtn = get$areaBtn()) == null ? 0 : 1); VFLG$areaBtn = (short) ((VFLG$areaBtn & -8) | 25);
                    loadBtnCount = ((loadBtn = get$loadBtn()) == null ? 0 : 1); VFLG$loadBtn = (short) ((VFLG$loadBtn & -8) | 25);
                    textBoxCount = ((textBox = get$textBox()) == null ? 0 : 1); VFLG$textBox = (short) ((VFLG$textBox & -8) | 25);
                    int size$ = 0; int intr$ = 0, ctr$ = 0;
                    size$ += ((intr$ = ctr$) + (1)); intr$ = ctr$;
                    size$ += ((intr$ = ctr$) + (1)); intr$ = ctr$;
                    size$ += ((intr$ = ctr$) + (selectFrameCount)); intr$ = ctr$;
                    size$ += ((intr$ = ctr$) + (imgViewsCount)); intr$ = ctr$;
                    size$ += ((intr$ = ctr$) + (saveBtnCount)); intr$ = ctr$;
                    size$ += ((intr$ = ctr$) + (eraserBtnCount)); intr$ = ctr$;
                    size$ += ((intr$ = ctr$) + (areaBtnCount)); intr$ = ctr$;
                    size$ += ((intr$ = ctr$) + (loadBtnCount)); intr$ = ctr$;
                    size$ += ((intr$ = ctr$) + (textBoxCount)); intr$ = ctr$;
                    // 152 sets 128, 16 and 8 together: bit 128 turns on the bookkeeping and bit 16
                    // lets invalidate$layerContent notify.
                    VFLG$layerContent |= 152;
                    contentLength = size$;
                    // The announcement follows the usual two passes: 65 with no range, then 92
                    // inserting size elements at 0.
                    invalidate$layerContent(0, -1000, -1000, 65);
                    invalidate$layerContent(0, 0, size$, 92);
                    return size$;
                }
                // While a change is open the length is recounted, because contentLength is only
                // updated on each second pass.
                return pending == 0 ? contentLength :
                    (( ((VFLG$frameRect & 4) == 4) ? 1 : 1) + ( ((VFLG$selRect & 4) == 4) ? 1 : 1) + ( ((VFLG$selectFrame & 4) == 4) ? ((get$selectFrame() == null ? 0 : 1)) : selectFrameCount) + (size$imgViews()) + ( ((VFLG$saveBtn & 4) == 4) ? ((get$saveBtn() == null ? 0 : 1)) : saveBtnCount) + ( ((VFLG$eraserBtn & 4) == 4) ? ((get$eraserBtn() == null ? 0 : 1)) : eraserBtnCount) + ( ((VFLG$areaBtn & 4) == 4) ? ((get$areaBtn() == null ? 0 : 1)) : areaBtnCount) + ( ((VFLG$loadBtn & 4) == 4) ? ((get$loadBtn() == null ? 0 : 1)) : loadBtnCount) + ( ((VFLG$textBox & 4) == 4) ? ((get$textBox() == null ? 0 : 1)) : textBoxCount));
            }

            /**
             * Without bit 16 nothing is forwarded, including the opening and closing notices of
             * the bookkeeping.
             */
            public void invalidate$layerContent(int modifiedStart$, int modifiedEnd$, int newLength$, int phase$) {
                if ((VFLG$layerContent & 16) == 16) {
                    notifyDependents$(VOFF$layerContent, modifiedStart$, modifiedEnd$, newLength$, phase$);
                }
            }

            /**
             * When bit 1024 or 64 is set, sizing happens now; otherwise only 16 is set and 8 is
             * cleared.
             */
            public void applyDefaults$(int varNum$) {
                if (varTestBits$(varNum$, 56, 8)) {
                    switch (varNum$) {
                        case 21:
                            if ((VFLG$layerContent & 1088) != 0) size$layerContent();
                            else VFLG$layerContent = (short) ((VFLG$layerContent & -25) | 16);
                            return;
                        default:
                            super.applyDefaults$(varNum$);
                            return;
                    }
                }
                return;
            }

            /**
             * The last argument of each registration is the dependency id that update$ switches
             * on.
             */
            public void initVars$() {
                super.initVars$();
                // The owners of the size and colour inputs are registered first, then seven
                // ToolBox slots; each id matches a case in update$.
                addDependent$(EditorGrid.$script$torvonix$editor$EditorGrid$, EditorGrid.EditorGrid$Script.VOFF$WIDTH, this, DEP$EditorGrid$_$WIDTH);
                addDependent$(Config.$script$torvonix$Config$, Config.Config$Script.VOFF$TILE_SIZE, this, DEP$Config$_$TILE_SIZE);
                addDependent$(EditorWindow.$script$torvonix$editor$EditorWindow$, EditorWindow.EditorWindow$Script.VOFF$TOOLBOXH, this, DEP$EditorWindow$_$TOOLBOXH);
                addDependent$(Color.$script$javafx$scene$paint$Color$, Color.Color$Script.VOFF$LIGHTGREY, this, DEP$Color$_$LIGHTGREY);
                addDependent$(Color.$script$javafx$scene$paint$Color$, Color.Color$Script.VOFF$TRANSPARENT, this, DEP$Color$_$TRANSPARENT);
                addDependent$(Color.$script$javafx$scene$paint$Color$, Color.Color$Script.VOFF$BLACK, this, DEP$Color$_$BLACK);
                addDependent$(ToolBox.this, ToolBox.VOFF$selectFrame, this, DEP$selectFrame);
                addDependent$(ToolBox.this, ToolBox.VOFF$ToolBox$imgViews, this, DEP$imgViews);
                addDependent$(ToolBox.this, ToolBox.VOFF$ToolBox$saveBtn, this, DEP$saveBtn);
                addDependent$(ToolBox.this, ToolBox.VOFF$ToolBox$eraserBtn, this, DEP$eraserBtn);
                addDependent$(ToolBox.this, ToolBox.VOFF$ToolBox$areaBtn, this, DEP$areaBtn);
                addDependent$(ToolBox.this, ToolBox.VOFF$ToolBox$loadBtn, this, DEP$loadBtn);
                addDependent$(ToolBox.this, ToolBox.VOFF$ToolBox$text, this, DEP$text);
            }

            public static int DCNT$() {
                return DCNT$;
            }

            public boolean update$(FXObject dep$, int id$, int modifiedStart$, int modifiedEnd$, int newLength$, int phase$) {
                switch (id$) {
                    case 0:
                        // A grid width change invalidates both widths; their rectangles then wait
                        // for the second pass.
                        if (dep$ == EditorGrid.$script$torvonix$editor$EditorGrid$) { invalidate$frameWidth(phase$); invalidate$selWidth(phase$); return true; }
                        return false;
                    case 1:
                        if (dep$ == Config.$script$torvonix$Config$) { invalidate$frameWidth(phase$); invalidate$frameHeight(phase$); invalidate$selWidth(phase$); invalidate$selHeight(phase$); return true; }
                        return false;
                    case 2:
                        if (dep$ == EditorWindow.$script$torvonix$editor$EditorWindow$) { invalidate$frameHeight(phase$); invalidate$selHeight(phase$); return true; }
                        return false;
                    case 3:
                        if (dep$ == Color.$script$javafx$scene$paint$Color$) { invalidate$frameFill(phase$); return true; }
                        return false;
                    case 4:
                        if (dep$ == Color.$script$javafx$scene$paint$Color$) { invalidate$selFill(phase$); return true; }
                        return false;
                    case 5:
                        if (dep$ == Color.$script$javafx$scene$paint$Color$) { invalidate$selStroke(phase$); return true; }
                        return false;
                    case 6:
                        // Cases 6 to 12 accept only notices from the enclosing ToolBox instance.
                        if (dep$ == ToolBox.this) { invalidate$selectFrame(phase$); return true; }
                        return false;
                    case 7:
                        // The views notice keeps its range so that invalidate$imgViews can pass it
                        // on.
                        if (dep$ == ToolBox.this) { invalidate$imgViews(modifiedStart$, modifiedEnd$, newLength$, phase$); return true; }
                        return false;
                    case 8:
                        if (dep$ == ToolBox.this) { invalidate$saveBtn(phase$); return true; }
                        return false;
                    case 9:
                        if (dep$ == ToolBox.this) { invalidate$eraserBtn(phase$); return true; }
                        return false;
                    case 10:
                        if (dep$ == ToolBox.this) { invalidate$areaBtn(phase$); return true; }
                        return false;
                    case 11:
                        if (dep$ == ToolBox.this) { invalidate$loadBtn(phase$); return true; }
                        return false;
                    case 12:
                        if (dep$ == ToolBox.this) { invalidate$textBox(phase$); return true; }
                        return false;
                    default: return super.update$(dep$, id$, modifiedStart$, modifiedEnd$, newLength$, phase$);
                }
            }

            public Object get$(int varNum$) {
                switch (varNum$) {
                    case 0: return get$frameX();
                    case 1: return get$frameY();
                    case 2: return get$frameWidth();
                    case 3: return get$frameHeight();
                    case 4: return get$frameFill();
                    case 6: return get$selX();
                    case 7: return get$selY();
                    case 8: return get$selWidth();
                    case 9: return get$selHeight();
                    case 10: return get$selFill();
                    case 11: return get$selStroke();
                    case 12: return get$selStrokeWidth();
                    case 21: return get$layerContent();
                    default: return super.get$(varNum$);
                }
            }

            public Object elem$(int varNum$, int index$) {
                switch (varNum$) {
                    case 21: return elem$layerContent(index$);
                    default: return super.elem$(varNum$, index$);
                }
            }

            public int size$(int varNum$) {
                switch (varNum$) {
                    case 21: return size$layerContent();
                    default: return super.size$(varNum$);
                }
            }

            /**
             * Plain stores for the runtime with no invalidation; layerContent uses Sequences.set.
             */
            public void set$(int varNum$, Object value$) {
                switch (varNum$) {
                    case 0: frameX = Util.objectToFloat(value$); return;
                    case 1: frameY = Util.objectToFloat(value$); return;
                    case 2: frameWidth = Util.objectToFloat(value$); return;
                    case 3: frameHeight = Util.objectToFloat(value$); return;
                    case 4: frameFill = (javafx.scene.paint.Color)(value$); return;
                    case 6: selX = Util.objectToFloat(value$); return;
                    case 7: selY = Util.objectToFloat(value$); return;
                    case 8: selWidth = Util.objectToFloat(value$); return;
                    case 9: selHeight = Util.objectToFloat(value$); return;
                    case 10: selFill = (javafx.scene.paint.Color)(value$); return;
                    case 11: selStroke = (javafx.scene.paint.Color)(value$); return;
                    case 12: selStrokeWidth = Util.objectToFloat(value$); return;
                    case 21: Sequences.set(this, VOFF$layerContent, (Sequence)value$); return;
                    default: super.set$(varNum$, value$); return;
                }
            }

            public void seq$(int varNum$, Object seq$) {
                switch (varNum$) {
                    case 21: layerContent = (Sequence)seq$; return;
                    default: super.seq$(varNum$, seq$); return;
                }
            }

            public void invalidate$(int varNum$, int modifiedStart$, int modifiedEnd$, int newLength$, int phase$) {
                switch (varNum$) {
                    case 0: invalidate$frameX(phase$); return;
                    case 1: invalidate$frameY(phase$); return;
                    case 2: invalidate$frameWidth(phase$); return;
                    case 3: invalidate$frameHeight(phase$); return;
                    case 4: invalidate$frameFill(phase$); return;
                    case 6: invalidate$selX(phase$); return;
                    case 7: invalidate$selY(phase$); return;
                    case 8: invalidate$selWidth(phase$); return;
                    case 9: invalidate$selHeight(phase$); return;
                    case 10: invalidate$selFill(phase$); return;
                    case 11: invalidate$selStroke(phase$); return;
                    case 12: invalidate$selStrokeWidth(phase$); return;
                    case 21: invalidate$layerContent(modifiedStart$, modifiedEnd$, newLength$, phase$); return;
                    default: super.invalidate$(varNum$, modifiedStart$, modifiedEnd$, newLength$, phase$); return;
                }
            }

            /**
             * Flag updates by slot, clearing and then setting, with the new value returned.
             */
            public int varChangeBits$(int varNum$, int clearBits$, int setBits$) {
                switch (varNum$) {
                    case 0: return VFLG$frameX = (short) ((VFLG$frameX & ~clearBits$) | setBits$);
                    case 1: return VFLG$frameY = (short) ((VFLG$frameY & ~clearBits$) | setBits$);
                    case 2: return VFLG$frameWidth = (short) ((VFLG$frameWidth & ~clearBits$) | setBits$);
                    case 3: return VFLG$frameHeight = (short) ((VFLG$frameHeight & ~clearBits$) | setBits$);
                    case 4: return VFLG$frameFill = (short) ((VFLG$frameFill & ~clearBits$) | setBits$);
                    case 6: return VFLG$selX = (short) ((VFLG$selX & ~clearBits$) | setBits$);
                    case 7: return VFLG$selY = (short) ((VFLG$selY & ~clearBits$) | setBits$);
                    case 8: return VFLG$selWidth = (short) ((VFLG$selWidth & ~clearBits$) | setBits$);
                    case 9: return VFLG$selHeight = (short) ((VFLG$selHeight & ~clearBits$) | setBits$);
                    case 10: return VFLG$selFill = (short) ((VFLG$selFill & ~clearBits$) | setBits$);
                    case 11: return VFLG$selStroke = (short) ((VFLG$selStroke & ~clearBits$) | setBits$);
                    case 12: return VFLG$selStrokeWidth = (short) ((VFLG$selStrokeWidth & ~clearBits$) | setBits$);
                    case 21: return VFLG$layerContent = (short) ((VFLG$layerContent & ~clearBits$) | setBits$);
                    default: return super.varChangeBits$(varNum$, clearBits$, setBits$);
                }
            }

            /**
             * ToolLayer() is the form create() uses: the private constructor first, then
             * initialize$(false).
             */
            public ToolLayer() {
                this(false);
                initialize$(false);
            }

            public ToolLayer(boolean $private) {
                super($private);
            }

            /**
             * Same steps as buildSelectionGroup, with its own LayerGroup reading from this layer.
             */
            @ScriptPrivate public Group buildToolGroup() {
                // Never instantiated.
                @ScriptPrivate final class SpareLayerGroup extends Group implements FXObject {
                    /**
                     * Dependency count, -1 until DCNT$() runs.
                     */
                    private static int DCNT$ = -1;
                    public static int DEP$layerContent;

                    /**
                     * Mirrors LayerGroup's content read, pointed at this ToolLayer.
                     */
                    public Node elem$content(int pos$) {
                        if ((VFLG$content & 256) == 256) {
                            if ((VFLG$content & 24) == 0) { VFLG$content |= 1024;
                                return null; }
                            if ((VFLG$content & 128) == 0) size$content();
                            return ToolLayer.this.elem$layerContent(pos$);
                        } else return $content.get(pos$);
                    }

                    public int size$content() {
                        if ((VFLG$content & 256) == 256) {
                            if ((VFLG$content & 24) == 0) { VFLG$content |= 1024;
                                return 0; }
                            int size$ = ToolLayer.this.size$layerContent();
                            if ((VFLG$content & 128) == 0) { VFLG$content |= 152; invalidate$content(0, -1000, -1000, 65); invalidate$content(0, 0, size$,
                                                                                                   92); }
                            return size$;
                        } else return $content.size();
                    }

                    public void applyDefaults$(int varNum$) {
                        if (varTestBits$(varNum$, 56, 8)) {
                            if (Group.VOFF$content == varNum$) {
                                if ((VFLG$content & 1088) != 0) size$content();
                                else VFLG$content = (short) ((VFLG$content & -25) | 16);
                                return;
                            } else super.applyDefaults$(varNum$);
                            return;
                        }
                        return;
                    }

                    public void initVars$() {
                        super.initVars$();
                        addDependent$(ToolLayer.this, ToolLayer.VOFF$layerContent, this, DEP$layerContent);
                    }

                    public static int DCNT$() {
                        if (DCNT$ == -1) {
                            int $count = DCNT$ = Group.DCNT$() + 1;
                            DEP$layerContent = $count - 1;
                        }
                        return DCNT$;
                    }

                    public boolean update$(FXObject dep$, int id$, int modifiedStart$, int modifiedEnd$, int newLength$, int phase$) {
                        switch (id$ - DCNT$) {
                            case -1:
                                if (dep$ == ToolLayer.this) { invalidate$content(modifiedStart$, modifiedEnd$, newLength$, phase$); return true; }
                                return false;
                            default: return super.update$(dep$, id$, modifiedStart$, modifiedEnd$, newLength$, phase$);
                        }
                    }

                    public SpareLayerGroup() {
                        this(false);
                        initialize$(false);
                    }

                    /**
                     * 769 makes the content read through ToolLayer.
                     */
                    public SpareLayerGroup(boolean $private) {
                        super($private);
                        DCNT$();
                        VFLG$content = (short) (VFLG$content & 64 | 769);
                    }
                }
                // Must run after create() has stored images, which create() does before calling
                // this method.
                ToolBox.this.set$curImage(ToolBox.this.$ToolBox$images.get(0));
                Rectangle frame = new Rectangle(true);
                frame.initVars$();
                {
                    frame.varChangeBits$(Rectangle.VOFF$x, -1, 8); frame.varChangeBits$(Rectangle.VOFF$y, -1, 8);
                    frame.varChangeBits$(Rectangle.VOFF$width, -1, 8); frame.varChangeBits$(Rectangle.VOFF$height, -1, 8);
                    frame.varChangeBits$(Shape.VOFF$fill, -1, 8); frame.varChangeBits$(Shape.VOFF$stroke, -1, 8);
                    frame.varChangeBits$(Shape.VOFF$strokeWidth, -1, 8);
                    int count$ = frame.count$();
                    short[] tmpmap$ = ToolBox.GETMAP$javafx$scene$shape$Rectangle();
                    for (int i = 0; i < count$; i++) {
                        frame.varChangeBits$(i, 0, 8);
                        switch (tmpmap$[i]) {
                            // The frame's top-left matches view 0 at (16, 16); with a tile of 32
                            // it covers 16 to 48 in each direction.
                            case 1: frame.set$x(16f); break;
                            case 2: frame.set$y(16f); break;
                            case 3: frame.set$width(Config.get$TILE_SIZE()); break;
                            case 4: frame.set$height(Config.get$TILE_SIZE()); break;
                            case 5: frame.set$fill(Color.get$TRANSPARENT()); break;
                            case 6: frame.set$stroke(Color.get$RED()); break;
                            case 7: frame.set$strokeWidth(4f); break;
                            default: frame.applyDefaults$(i); break;
                        }
                    }
                    frame.complete$();
                }
                // set$selectFrame notifies this layer's frame part; if layerContent is not sized
                // yet, the frame is counted when it first is.
                ToolBox.this.set$selectFrame(frame);
                // Applies the layerContent default here when its flags show 8 without 16.
                if ((VFLG$layerContent & 24) == 8) applyDefaults$(VOFF$layerContent);
                // Group whose content is bound to layerContent.
                @ScriptPrivate final class LayerGroup extends Group implements FXObject {
                    private static int DCNT$ = -1;
                    public static int DEP$layerContent;

                    /**
                     * When bits 8 and 16 are both clear, the read records 1024 and returns null;
                     * otherwise the layer's element at pos$ is returned.
                     */
                    public Node elem$content(int pos$) {
                        if ((VFLG$content & 256) == 256) {
                            if ((VFLG$content & 24) == 0) { VFLG$content |= 1024;
                                return null; }
                            if ((VFLG$content & 128) == 0) size$content();
                            return ToolLayer.this.elem$layerContent(pos$);
                        } else return $content.get(pos$);
                    }

                    /**
                     * Asks the layer for its size and announces it once to Group's content
                     * listeners.
                     */
                    public int size$content() {
                        if ((VFLG$content & 256) == 256) {
                            if ((VFLG$content & 24) == 0) { VFLG$content |= 1024;
                                return 0; }
                            int size$ = ToolLayer.this.size$layerContent();
                            if ((VFLG$content & 128) == 0) { VFLG$content |= 152; invalidate$content(0, -1000, -1000, 65); invalidate$content(0, 0, size$,
                                                                                                   92); }
                            return size$;
                        } else return $content.size();
                    }

                    /**
                     * Group's content slot is sized at once if 1024 or 64 is set; otherwise only
                     * 16 is set.
                     */
                    public void applyDefaults$(int varNum$) {
                        if (varTestBits$(varNum$, 56, 8)) {
                            if (Group.VOFF$content == varNum$) {
                                if ((VFLG$content & 1088) != 0) size$content();
                                else VFLG$content = (short) ((VFLG$content & -25) | 16);
                                return;
                            } else super.applyDefaults$(varNum$);
                            return;
                        }
                        return;
                    }

                    /**
                     * Registers on the enclosing layer, so content changes reach update$ below.
                     */
                    public void initVars$() {
                        super.initVars$();
                        addDependent$(ToolLayer.this, ToolLayer.VOFF$layerContent, this, DEP$layerContent);
                    }

                    /**
                     * Group's count plus one; the extra id is this group's dependency on
                     * layerContent.
                     */
                    public static int DCNT$() {
                        if (DCNT$ == -1) {
                            int $count = DCNT$ = Group.DCNT$() + 1;
                            DEP$layerContent = $count - 1;
                        }
                        return DCNT$;
                    }

                    /**
                     * Only the -1 case, from this ToolLayer, is handled here, and its range passes
                     * straight to Group's content.
                     */
                    public boolean update$(FXObject dep$, int id$, int modifiedStart$, int modifiedEnd$, int newLength$, int phase$) {
                        switch (id$ - DCNT$) {
                            case -1:
                                if (dep$ == ToolLayer.this) { invalidate$content(modifiedStart$, modifiedEnd$, newLength$, phase$); return true; }
                                return false;
                            default: return super.update$(dep$, id$, modifiedStart$, modifiedEnd$, newLength$, phase$);
                        }
                    }

                    public LayerGroup() {
                        this(false);
                        initialize$(false);
                    }

                    /**
                     * Starting content flags: 64 is kept and 769 set, so reads delegate to the
                     * layer.
                     */
                    public LayerGroup(boolean $private) {
                        super($private);
                        DCNT$();
                        VFLG$content = (short) (VFLG$content & 64 | 769);
                    }
                }
                // The returned group is what create() returns as the node's content.
                LayerGroup tmp$17 = new LayerGroup(true);
                tmp$17.initVars$(); tmp$17.applyDefaults$(); tmp$17.complete$(); return tmp$17;
            }

        }
        // The palette: an image of img/terrain for each name and a view of it, in rows of 20 from
        // (16, 16). A press on a view is function 4.
        ObjectArraySequence<Image> images = new ObjectArraySequence(Sequences.size(get$names()), TypeInfo.getTypeInfo());
        // Both sequences get a capacity equal to the number of names, which is 39 with the names
        // set by the script object.
        ObjectArraySequence<ImageView> views = new ObjectArraySequence(Sequences.size(get$names()), TypeInfo.getTypeInfo());
        // names is read through get$names() on each pass. n decides the cell: column n % 20, row n
        // / 20.
        for (int n = 0; n < Sequences.size(get$names()); n++) {
            Image image = new Image(true);
            image.initVars$();
            // Only the url slot is wiped, so the loop below sets url and leaves every other Image
            // slot to its default.
            image.varChangeBits$(Image.VOFF$url, -1, 8);
            for (int i = 0; i < image.count$(); i++) {
                image.varChangeBits$(i, 0, 8);
                if (i == Image.VOFF$url) {
                    // Example for the name grass1: __DIR__ followed by ../img/terrain/grass1.png.
                    // With an empty __DIR__ the path stays relative.
                    image.set$url(String.format("%s../img/terrain/%s.png", get$__DIR__(), get$names().get(n)));
                } else {
                    image.applyDefaults$(i);
                }
            }
            // complete$ runs after the url is set, so the image is finished with its source in
            // place.
            image.complete$();
            // images and views stay in step: entry n of each belongs to name n.
            images.add(image);
            ImageView view = new ImageView(true);
            view.initVars$();
            view.varChangeBits$(ImageView.VOFF$image, -1, 8);
            view.varChangeBits$(ImageView.VOFF$x, -1, 8);
            view.varChangeBits$(ImageView.VOFF$y, -1, 8);
            view.varChangeBits$(ImageView.VOFF$onMousePressed, -1, 8);
            // The ImageView map numbers image 1, x 2, y 3 and onMousePressed 4; its other four
            // listed slots take defaults in this loop.
            short[] map = GETMAP$javafx$scene$image$ImageView();
            for (int i = 0; i < view.count$(); i++) {
                view.varChangeBits$(i, 0, 8);
                switch (map[i]) {
                    case 1: view.set$image(image); break;
                    // With a tile of 32, n = 22 gives x 16 + 2 * 32 = 80 and y 16 + 1 * 32 = 48,
                    // which matches the press handler's index math.
                    case 2: view.set$x(16 + n % 20 * Config.get$TILE_SIZE()); break;
                    case 3: view.set$y(16 + n / 20 * Config.get$TILE_SIZE()); break;
                    // Every view shares handler number base + 4; the press position, not the view,
                    // tells invoke$ which one was hit.
                    case 4: view.set$onMousePressed(new Function1(this, FCNT$ + 4)); break;
                    default: view.applyDefaults$(i); break;
                }
            }
            view.complete$();
            views.add(view);
        }
        // A plain store without notice; buildToolGroup reads it next.
        $ToolBox$images = images;
        // Sequences.set stores the views and notifies the slot's dependents.
        Sequences.set(this, VOFF$ToolBox$imgViews, views);
        // The layer is built after both sequences exist, and its group is returned as this node's
        // content.
        ToolLayer tmp$10 = new ToolLayer();
        return tmp$10.buildToolGroup();
    }

    /**
     * Built once and then cached. Case k in create()'s view loop handles the k-th offset listed
     * here; scaleX, scaleY, translateX and translateY are cases 5 to 8, which fall to the default.
     */
    public static short[] GETMAP$javafx$scene$image$ImageView() {
        return (MAP$javafx$scene$image$ImageView != null ? MAP$javafx$scene$image$ImageView :
                (MAP$javafx$scene$image$ImageView = FXBase.makeInitMap$(ImageView.VCNT$(), new int[]{ImageView.VOFF$image, ImageView.VOFF$x, ImageView.VOFF$y, ImageView.VOFF$onMousePressed, ImageView.VOFF$scaleX, ImageView.VOFF$scaleY, ImageView.VOFF$translateX, ImageView.VOFF$translateY})));
    }

    /**
     * The list order sets the Button cases: text 1, action 2, layoutX 3, layoutY 4. Reordering the
     * list would change which value each case assigns.
     */
    public static short[] GETMAP$javafx$scene$control$Button() {
        return (MAP$javafx$scene$control$Button != null ? MAP$javafx$scene$control$Button :
                (MAP$javafx$scene$control$Button = FXBase.makeInitMap$(Button.VCNT$(), new int[]{Button.VOFF$text, Button.VOFF$action, Button.VOFF$layoutX, Button.VOFF$layoutY})));
    }

    /**
     * TextBox cases: text 1, columns 2, selectOnFocus 3, layoutX 4, layoutY 5.
     */
    public static short[] GETMAP$javafx$scene$control$TextBox() {
        return (MAP$javafx$scene$control$TextBox != null ? MAP$javafx$scene$control$TextBox :
                (MAP$javafx$scene$control$TextBox = FXBase.makeInitMap$(TextBox.VCNT$(), new int[]{TextBox.VOFF$text, TextBox.VOFF$columns, TextBox.VOFF$selectOnFocus, TextBox.VOFF$layoutX, TextBox.VOFF$layoutY})));
    }

    /**
     * Rectangle cases: x 1, y 2, width 3, height 4, fill 5, stroke 6, strokeWidth 7. The
     * background rectangle uses only 1 to 5.
     */
    public static short[] GETMAP$javafx$scene$shape$Rectangle() {
        return (MAP$javafx$scene$shape$Rectangle != null ? MAP$javafx$scene$shape$Rectangle :
                (MAP$javafx$scene$shape$Rectangle = FXBase.makeInitMap$(Rectangle.VCNT$(), new int[]{Rectangle.VOFF$x, Rectangle.VOFF$y, Rectangle.VOFF$width, Rectangle.VOFF$height, Rectangle.VOFF$fill, Rectangle.VOFF$stroke, Rectangle.VOFF$strokeWidth})));
    }

    public static String get$__FILE__() {
        return $__FILE__;
    }

    public static String get$__DIR__() {
        return $__DIR__;
    }

    /**
     * Returns the shared names sequence; create() sizes both palette sequences from it.
     */
    public static Sequence<? extends String> get$names() {
        return $names;
    }

    /**
     * Owns the script variables: it computes their offsets, gives them values and serves them by
     * slot.
     */
    @Static
    @Public
    public static class ToolBox$Script extends FXBase implements FXObject {
        private static int VCNT$ = -1;
        public static int VOFF$__FILE__;
        public static int VOFF$__DIR__;
        public static int VOFF$names;
        public static short VFLG$__FILE__ = 513;
        public static short VFLG$__DIR__ = 513;
        public static short VFLG$names = 641;

        // Assigns the script variables their slot offsets on first use.
        public static int VCNT$() {
            if (VCNT$ == -1) {
                // Example: FXBase.VCNT$() of 10 gives 13, with __FILE__ at 10, __DIR__ at 11 and
                // names at 12.
                int $count = VCNT$ = FXBase.VCNT$() + 3;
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
            // Class.forName can throw a checked exception. The catch hands any throwable to
            // rethrow$, so the original propagates unwrapped.
            try {
                if (varTestBits$(varNum$, 56, 8)) {
                    switch (varNum$ - VCNT$) {
                        case -3:
                            {
                                String file = PseudoVariables.get__FILE__(Class.forName("torvonix.editor.ToolBox"));
                                // A null file from PseudoVariables becomes the empty string, so
                                // __DIR__ below gets a non-null input.
                                ToolBox.$__FILE__ = file != null ? file : "";
                                return;
                            }
                        case -2:
                            {
                                // Derived from the value stored by the __FILE__ case; if that case
                                // has not run yet, this sees the empty default.
                                String dir = PseudoVariables.get__DIR__(ToolBox.get$__FILE__());
                                ToolBox.$__DIR__ = dir != null ? dir : "";
                                return;
                            }
                        case -1:
                            {
                                // Capacity 39, exactly the number of names added. That makes two
                                // palette rows, 20 in the first and 19 in the second, so hut_i,
                                // the last, sits at column 18 of row 1.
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
                                // Sequences.incrementSharing is applied to the finished builder,
                                // and the result is stored in the static field that get$names()
                                // returns.
                                ToolBox.$names = (Sequence) Sequences.incrementSharing(namesBuilder);
                                return;
                            }
                        default:
                            super.applyDefaults$(varNum$);
                            break;
                    }
                }
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        @Override
        public Object get$(int varNum$) {
            // Read by slot: the three cases map to the static getters.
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
            // The flags of the script variables are static and shared by every reader.
            switch (varNum$ - VCNT$) {
                case -3:
                    return VFLG$__FILE__ = (short) (VFLG$__FILE__ & ~clearBits$ | setBits$);
                case -2:
                    return VFLG$__DIR__ = (short) (VFLG$__DIR__ & ~clearBits$ | setBits$);
                case -1:
                    return VFLG$names = (short) (VFLG$names & ~clearBits$ | setBits$);
                default:
                    return super.varChangeBits$(varNum$, clearBits$, setBits$);
            }
        }

        /**
         * Running VCNT$() here fixes the offsets before the static block initializes this object.
         */
        public ToolBox$Script(boolean dummy) {
            super(dummy);
            VCNT$();
        }

        // Rethrows a checked exception without declaring it.
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
