/*
 * Lays out the level editor as one Group holding a ToolBox and an EditorGrid. applyDefaults$
 * builds the toolbox slot with save and load functions, which invoke$ routes to the grid. It then
 * builds the grid, whose toolbox is bound to this window's toolbox slot through a dependency
 * registered in its initVars$. create() reads both slots as they stand. The script object holds
 * TOOLBOXH, default 3, which with the tile size sets how far down the grid starts.
 */
package torvonix.editor;
import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;
import torvonix.Config;

import javafx.scene.CustomNode;
import javafx.scene.Group;
import javafx.scene.Node;

/**
 * The editor's root node: the ToolBox, TOOLBOXH tiles high, with the EditorGrid below it. The grid's
 * toolbox is bound to the toolbox, whose save and load functions hand the room name to the grid.
 */
@Public
public class EditorWindow extends CustomNode implements FXObject {
    /**
     * Slot numbers come after CustomNode's own: VCNT$() assigns toolbox count - 2 and grid count -
     * 1.
     */
    private static int VCNT$ = -1;
    public static int VOFF$EditorWindow$toolbox;
    public static int VOFF$EditorWindow$grid;
    /**
     * Both slots start in state 1, and applyDefaults$ is the only code here that writes them.
     */
    public short VFLG$EditorWindow$toolbox = 1;
    public short VFLG$EditorWindow$grid = 1;
    @ScriptPrivate
    @SourceName("toolbox")
    public ToolBox $EditorWindow$toolbox;
    @ScriptPrivate
    @SourceName("grid")
    public EditorGrid $EditorWindow$grid;
    /**
     * This is the base of the two function numbers, save and load.
     */
    private static int FCNT$ = -1;
    static short[] MAP$torvonix$editor$ToolBox;
    static short[] MAP$EditorGrid$ObjLit$1;
    static short[] MAP$javafx$scene$Group;
    @Static
    @Def
    @Public
    @SourceName("TOOLBOXH")
    public static int $TOOLBOXH;
    public static EditorWindow$Script $script$torvonix$editor$EditorWindow$ = new EditorWindow$Script(false);

    static {
        $script$torvonix$editor$EditorWindow$.initialize$(false);
        $script$torvonix$editor$EditorWindow$.applyDefaults$();
    }

    public static int VCNT$() {
        if (VCNT$ == -1) {
            // With a CustomNode count of 50, VCNT$ becomes 52, toolbox slot 50 and grid slot 51.
            int $count = VCNT$ = CustomNode.VCNT$() + 2;
            VOFF$EditorWindow$toolbox = $count - 2;
            VOFF$EditorWindow$grid = $count - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public ToolBox get$EditorWindow$toolbox() {
        return $EditorWindow$toolbox;
    }

    public void invalidate$EditorWindow$toolbox(int phase$) {
        int varState$ = VFLG$EditorWindow$toolbox & 7;
        // The call acts only when the state bits are a subset of phase. The state becomes phase >>
        // 4, and dependents, the grid literal among them, receive phase without 0x22.
        if ((varState$ & phase$) == varState$) {
            VFLG$EditorWindow$toolbox = (short) (VFLG$EditorWindow$toolbox & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$EditorWindow$toolbox, phase$ & ~0x22);
        }
    }

    public EditorGrid get$EditorWindow$grid() {
        return $EditorWindow$grid;
    }

    public void invalidate$EditorWindow$grid(int phase$) {
        int varState$ = VFLG$EditorWindow$grid & 7;
        if ((varState$ & phase$) == varState$) {
            VFLG$EditorWindow$grid = (short) (VFLG$EditorWindow$grid & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$EditorWindow$grid, phase$ & ~0x22);
        }
    }

    /**
     * The toolbox first, then the grid, whose toolbox reads it.
     */
    @Override
    public void applyDefaults$(int varNum$) {
        if (varTestBits$(varNum$, 56, 8)) {
            // Offsets are taken relative to VCNT$, so -2 is always toolbox and -1 grid. This
            // relies on the constructor having already called VCNT$().
            switch (varNum$ - VCNT$) {
                case -2:
                    {
                        ToolBox toolbox = new ToolBox(true);
                        toolbox.initVars$();
                        // save and load are cleared to bit 8 alone, then filled from the map; the
                        // other ToolBox slots take their defaults.
                        toolbox.varChangeBits$(ToolBox.VOFF$save, -1, 8);
                        toolbox.varChangeBits$(ToolBox.VOFF$load, -1, 8);
                        int count = toolbox.count$();
                        short[] map = GETMAP$torvonix$editor$ToolBox();
                        for (int i = 0; i < count; i++) {
                            toolbox.varChangeBits$(i, 0, 8);
                            switch (map[i]) {
                                case 1:
                                    // Function numbers FCNT$ + 0 and FCNT$ + 1 come back to
                                    // invoke$ as cases 0 and 1.
                                    toolbox.set$save(new Function1(this, FCNT$ + 0));
                                    break;
                                case 2:
                                    toolbox.set$load(new Function1(this, FCNT$ + 1));
                                    break;
                                default:
                                    toolbox.applyDefaults$(i);
                                    break;
                            }
                        }
                        toolbox.complete$();
                        // The write is wrapped like set$TOOLBOXH but has no equality check. 0x18
                        // is set, 97 and 94 around the assignment notify dependents with 65 and
                        // 92, and the state ends at 1.
                        VFLG$EditorWindow$toolbox |= 0x18;
                        invalidate$EditorWindow$toolbox(97);
                        $EditorWindow$toolbox = toolbox;
                        invalidate$EditorWindow$toolbox(94);
                        VFLG$EditorWindow$toolbox = (short) (VFLG$EditorWindow$toolbox & ~7 | 1);
                        return;
                    }
                case -1:
                    {
                        // EditorGrid whose toolbox follows this window's toolbox.
                        @ScriptPrivate
                        final class EditorGrid$ObjLit$1 extends EditorGrid implements FXObject {
                            private static int DCNT$ = -1;
                            /**
                             * The dependency number this grid uses for the window's toolbox slot.
                             */
                            public static int DEP$$_$toolbox;

                            static {
                                // This block runs when the local class is first initialised, at
                                // the new below, so the map exists before
                                // GETMAP$EditorGrid$ObjLit$1 is read.
                                EditorWindow.MAP$EditorGrid$ObjLit$1 = FXBase.makeInitMap$(VCNT$(), new int[]{VOFF$layoutY});
                            }

                            @Override
                            public ToolBox get$toolbox() {
                                // The same lazy binding as the other bound getters: the value is
                                // recomputed from the enclosing window's toolbox when 0x100 and
                                // state 4 are set. onReplace$toolbox runs on a change or on the
                                // first computation.
                                if ((VFLG$toolbox & 0x18) == 0) {
                                    VFLG$toolbox |= 0x400;
                                } else if ((VFLG$toolbox & 0x104) == 0x104) {
                                    int varFlags$ = VFLG$toolbox;
                                    VFLG$toolbox = (short) (VFLG$toolbox & ~0x18);
                                    ToolBox varNewValue$ = EditorWindow.this.get$EditorWindow$toolbox();
                                    VFLG$toolbox |= 0x200;
                                    if ((VFLG$toolbox & 5) == 4) {
                                        VFLG$toolbox = (short) varFlags$;
                                        return varNewValue$;
                                    }
                                    ToolBox varOldValue$ = $toolbox;
                                    VFLG$toolbox = (short) (VFLG$toolbox & ~7 | 0x19);
                                    if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                                        $toolbox = varNewValue$;
                                        onReplace$toolbox(varOldValue$, varNewValue$);
                                    }
                                }
                                return $toolbox;
                            }

                            @Override
                            public void applyDefaults$(int varNum$) {
                                // When the test passes for toolbox, the slot is invalidated and
                                // read at once, so onReplace$toolbox sees the window's toolbox
                                // during setup. Every other case falls through to EditorGrid.
                                if (varTestBits$(varNum$, 56, 8) && varNum$ == VOFF$toolbox) {
                                    invalidate$toolbox(65);
                                    invalidate$toolbox(92);
                                    get$toolbox();
                                } else {
                                    super.applyDefaults$(varNum$);
                                }
                            }

                            @Override
                            public void initVars$() {
                                super.initVars$();
                                // EditorWindow.this is the window whose applyDefaults$ created
                                // this grid, so changes to its toolbox slot reach this grid's
                                // update$.
                                FXBase.addDependent$(EditorWindow.this, VOFF$EditorWindow$toolbox, this, DEP$$_$toolbox);
                            }

                            public static int DCNT$() {
                                if (DCNT$ == -1) {
                                    // The new dependency takes the number just after EditorGrid's
                                    // own.
                                    DCNT$ = EditorGrid.DCNT$() + 1;
                                    DEP$$_$toolbox = DCNT$ - 1;
                                }
                                return DCNT$;
                            }

                            @Override
                            public boolean update$(FXObject instance$, int depNum$, int startPos$, int endPos$, int newLength$, int phase$) {
                                // Only that last number, DCNT$ - 1, coming from the enclosing
                                // window, is handled here.
                                if (depNum$ - DCNT$ != -1) {
                                    return super.update$(instance$, depNum$, startPos$, endPos$, newLength$, phase$);
                                }
                                if (instance$ == EditorWindow.this) {
                                    invalidate$toolbox(phase$);
                                    return true;
                                }
                                return false;
                            }

                            public EditorGrid$ObjLit$1(boolean dummy) {
                                super(dummy);
                                DCNT$();
                                // This keeps 0x40 and sets state 1 with 0x300; applyDefaults$ then
                                // moves the state through 4 to 5 before the read.
                                VFLG$toolbox = (short) (VFLG$toolbox & 0x40 | 0x301);
                            }
                        }
                        EditorGrid$ObjLit$1 grid = new EditorGrid$ObjLit$1(true);
                        grid.initVars$();
                        // layoutY is cleared to bit 8 alone so the loop writes it; the other grid
                        // slots, toolbox among them, take their defaults.
                        grid.varChangeBits$(Node.VOFF$layoutY, -1, 8);
                        int count = grid.count$();
                        short[] map = GETMAP$EditorGrid$ObjLit$1();
                        for (int i = 0; i < count; i++) {
                            grid.varChangeBits$(i, 0, 8);
                            // layoutY is set once and not bound. With TOOLBOXH 3 and a tile size
                            // of 32 it is 96, and a later change to TOOLBOXH leaves it there.
                            if (map[i] == 1) {
                                // The grid starts below the toolbox.
                                grid.set$layoutY(get$TOOLBOXH() * Config.get$TILE_SIZE());
                            } else {
                                grid.applyDefaults$(i);
                            }
                        }
                        grid.complete$();
                        // The same wrapped write as for the toolbox; dependents of the grid slot
                        // receive 65 and 92.
                        VFLG$EditorWindow$grid |= 0x18;
                        invalidate$EditorWindow$grid(97);
                        $EditorWindow$grid = grid;
                        invalidate$EditorWindow$grid(94);
                        VFLG$EditorWindow$grid = (short) (VFLG$EditorWindow$grid & ~7 | 1);
                        return;
                    }
                default:
                    super.applyDefaults$(varNum$);
                    break;
            }
        }
    }

    // The toolbox's save (0) and load (1), with the room name.
    @Override
    public Object invoke$(int number$, Object arg1$, Object arg2$, Object[] args$) {
        // number$ - FCNT$ gives 0 for save and 1 for load, and arg1$ is the room name handed to
        // the grid.
        switch (number$ - FCNT$) {
            case 0:
                get$EditorWindow$grid().save((String) arg1$);
                return null;
            case 1:
                get$EditorWindow$grid().load((String) arg1$);
                return null;
            default:
                return super.invoke$(number$, arg1$, arg2$, args$);
        }
    }

    public static int FCNT$() {
        if (FCNT$ == -1) {
            FCNT$ = CustomNode.FCNT$();
        }
        // Reports two functions beyond CustomNode's.
        return FCNT$ + 2;
    }

    @Override
    public Object get$(int varNum$) {
        switch (varNum$ - VCNT$) {
            case -2:
                return get$EditorWindow$toolbox();
            case -1:
                return get$EditorWindow$grid();
            default:
                return super.get$(varNum$);
        }
    }

    @Override
    public void invalidate$(int varNum$, int startPos$, int endPos$, int newLength$, int phase$) {
        switch (varNum$ - VCNT$) {
            case -2:
                invalidate$EditorWindow$toolbox(phase$);
                return;
            case -1:
                invalidate$EditorWindow$grid(phase$);
                return;
            default:
                super.invalidate$(varNum$, startPos$, endPos$, newLength$, phase$);
        }
    }

    @Override
    public int varChangeBits$(int varNum$, int clearBits$, int setBits$) {
        // Returns the slot's new flags after clearing and then setting, so clearing -1 and setting
        // 8 leaves 8.
        switch (varNum$ - VCNT$) {
            case -2:
                return VFLG$EditorWindow$toolbox = (short) (VFLG$EditorWindow$toolbox & ~clearBits$ | setBits$);
            case -1:
                return VFLG$EditorWindow$grid = (short) (VFLG$EditorWindow$grid & ~clearBits$ | setBits$);
            default:
                return super.varChangeBits$(varNum$, clearBits$, setBits$);
        }
    }

    public EditorWindow() {
        this(false);
        initialize$(true);
    }

    public EditorWindow(boolean dummy) {
        super(dummy);
        // Both counts are fixed here, so the static VCNT$ and FCNT$ fields the switches subtract
        // are set before any dispatch.
        VCNT$();
        FCNT$();
    }

    /**
     * A group of the toolbox and the grid.
     */
    @Override
    public Node create() {
        // The Group literal clears content to bit 8 alone and sets it from a two-element sequence,
        // toolbox first and then grid. All other Group slots take their defaults.
        Group group = new Group(true);
        group.initVars$();
        group.varChangeBits$(Group.VOFF$content, -1, 8);
        ObjectArraySequence<Node> content = new ObjectArraySequence(2, TypeInfo.getTypeInfo());
        content.add(get$EditorWindow$toolbox());
        content.add(get$EditorWindow$grid());
        int count = group.count$();
        short[] map = GETMAP$javafx$scene$Group();
        for (int i = 0; i < count; i++) {
            group.varChangeBits$(i, 0, 8);
            if (map[i] == 1) {
                Sequences.set(group, Group.VOFF$content, content);
            } else {
                group.applyDefaults$(i);
            }
        }
        group.complete$();
        return group;
    }

    /**
     * Cached after the first call, like the Group map below.
     */
    public static short[] GETMAP$torvonix$editor$ToolBox() {
        return (MAP$torvonix$editor$ToolBox != null ? MAP$torvonix$editor$ToolBox :
                (MAP$torvonix$editor$ToolBox = FXBase.makeInitMap$(ToolBox.VCNT$(), new int[]{ToolBox.VOFF$save, ToolBox.VOFF$load})));
    }

    public static short[] GETMAP$EditorGrid$ObjLit$1() {
        // Nothing is built here: the field is filled by the grid literal's static block and stays
        // null until that class is initialised.
        return MAP$EditorGrid$ObjLit$1;
    }

    public static short[] GETMAP$javafx$scene$Group() {
        return (MAP$javafx$scene$Group != null ? MAP$javafx$scene$Group :
                (MAP$javafx$scene$Group = FXBase.makeInitMap$(Group.VCNT$(), new int[]{Group.VOFF$content})));
    }

    public static int get$TOOLBOXH() {
        return $TOOLBOXH;
    }

    /**
     * The same write protocol as GameWindow.set$frame: an equal value still notifies until 0x10 is
     * first set.
     */
    public static int set$TOOLBOXH(int varNewValue$) {
        int varOldValue$ = $TOOLBOXH;
        int varFlags$ = EditorWindow$Script.VFLG$TOOLBOXH;
        EditorWindow$Script.VFLG$TOOLBOXH |= 0x18;
        if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
            invalidate$TOOLBOXH(97);
            $TOOLBOXH = varNewValue$;
            invalidate$TOOLBOXH(94);
        }
        EditorWindow$Script.VFLG$TOOLBOXH = (short) (EditorWindow$Script.VFLG$TOOLBOXH & ~7 | 1);
        return $TOOLBOXH;
    }

    public static void invalidate$TOOLBOXH(int phase$) {
        int varState$ = EditorWindow$Script.VFLG$TOOLBOXH & 7;
        if ((varState$ & phase$) == varState$) {
            EditorWindow$Script.VFLG$TOOLBOXH = (short) (EditorWindow$Script.VFLG$TOOLBOXH & ~7 | phase$ >> 4);
            $script$torvonix$editor$EditorWindow$.notifyDependents$(EditorWindow$Script.VOFF$TOOLBOXH, phase$ & ~0x22);
        }
    }

    /**
     * Holds the script variable TOOLBOXH, the toolbox's height in tiles.
     */
    @Static
    @Public
    public static class EditorWindow$Script extends FXBase implements FXObject {
        /**
         * VCNT$ and VOFF$TOOLBOXH are fixed on the first call: FXBase's count plus one, with
         * TOOLBOXH in the last slot.
         */
        private static int VCNT$ = -1;
        public static int VOFF$TOOLBOXH;
        public static short VFLG$TOOLBOXH = 1;

        public static int VCNT$() {
            if (VCNT$ == -1) {
                VCNT$ = FXBase.VCNT$() + 1;
                VOFF$TOOLBOXH = VCNT$ - 1;
            }
            return VCNT$;
        }

        public int count$() {
            return VCNT$();
        }

        @Override
        public void applyDefaults$(int varNum$) {
            if (varTestBits$(varNum$, 56, 8)) {
                if (varNum$ == VOFF$TOOLBOXH) {
                    // The default 3 goes through set$TOOLBOXH, so this first write notifies
                    // dependents while 0x10 is still clear.
                    EditorWindow.set$TOOLBOXH(3);
                } else {
                    super.applyDefaults$(varNum$);
                }
            }
        }

        @Override
        public Object get$(int varNum$) {
            return varNum$ == VOFF$TOOLBOXH ? EditorWindow.get$TOOLBOXH() : super.get$(varNum$);
        }

        @Override
        public void invalidate$(int varNum$, int startPos$, int endPos$, int newLength$, int phase$) {
            if (varNum$ == VOFF$TOOLBOXH) {
                EditorWindow.invalidate$TOOLBOXH(phase$);
            } else {
                super.invalidate$(varNum$, startPos$, endPos$, newLength$, phase$);
            }
        }

        @Override
        public int varChangeBits$(int varNum$, int clearBits$, int setBits$) {
            if (varNum$ == VOFF$TOOLBOXH) {
                return VFLG$TOOLBOXH = (short) (VFLG$TOOLBOXH & ~clearBits$ | setBits$);
            }
            return super.varChangeBits$(varNum$, clearBits$, setBits$);
        }

        public EditorWindow$Script(boolean dummy) {
            super(dummy);
            // Fixes VOFF$TOOLBOXH before the static block's initialize$ and applyDefaults$ rely on
            // it.
            VCNT$();
        }
    }
}
