/*
 * Turns one line from a BufferedReader into a GameTile and files it on the GameRoomBuilder. The
 * line is split on "/" into name, x and y. The tile's xOffset and yOffset are bound to two cached
 * copies of the builder's offsets held here. doit$$89 fills s first and then tile, because
 * building the tile reads s. It appends the tile to the builder's tiles, and also to trees or
 * torches for the names "tree_i" or "torch_i". The builder's offset changes flow in through
 * update$, reset the cached copies and are passed on to the tile.
 */
package torvonix.editor;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import torvonix.FieldObject;
import torvonix.GameTile;

import java.io.BufferedReader;

@com.sun.javafx.runtime.annotation.Package
final class GameRoomBuilder$1ForPart$90 extends FXBase implements FXObject {

    private static int VCNT$ = 4;

    /**
     * Four variables, indexed 0 to 3 by the VOFF$ constants: s, tile, and the two cached offsets.
     */
    public static int VCNT$() {
        return 4;
    }

    public int count$() {
        return 4;
    }

    /**
     * Parts of the current line split on "/"; empty until applyDefaults$ reads a line.
     */
    public Sequence<? extends String> get$ForPart$90$s() {
        return $ForPart$90$s;
    }

    @ScriptPrivate
    @SourceName("s")
    public Sequence<? extends String> $ForPart$90$s = TypeInfo.String.emptySequence;

    public static final int VOFF$ForPart$90$s = 0;

    @ScriptPrivate
    @SourceName("tile")
    public GameTile $ForPart$90$tile;

    public GameTile get$ForPart$90$tile() {
        return $ForPart$90$tile;
    }

    public static final int VOFF$ForPart$90$tile = 1;

    @ScriptPrivate
    @SourceName("$xOffset$ol$0")
    public int $ForPart$90$$xOffset$ol$0;

    /**
     * Lazily caches builder.get$xOffset(). Unlike the tile's getter, this one has no exception
     * fallback and no onReplace; it only refreshes the field when bits 0x100 and 0x4 are set.
     */
    public int get$ForPart$90$$xOffset$ol$0() {
        if ((VFLG$ForPart$90$$xOffset$ol$0 & 0x18) == 0) {
            VFLG$ForPart$90$$xOffset$ol$0 |= 0x400;
        } else if ((VFLG$ForPart$90$$xOffset$ol$0 & 0x104) == 260) {
            int $flags = VFLG$ForPart$90$$xOffset$ol$0;
            VFLG$ForPart$90$$xOffset$ol$0 = (short) (VFLG$ForPart$90$$xOffset$ol$0 & ~0x18 | 0);
            int temp = builder.get$xOffset();
            VFLG$ForPart$90$$xOffset$ol$0 |= 0x200;
            if ((VFLG$ForPart$90$$xOffset$ol$0 & 5) == 4) {
                VFLG$ForPart$90$$xOffset$ol$0 = (short) $flags;
                return temp;
            }
            VFLG$ForPart$90$$xOffset$ol$0 = (short) (VFLG$ForPart$90$$xOffset$ol$0 & ~7 | 0x19);
            $ForPart$90$$xOffset$ol$0 = temp;
        }
        return $ForPart$90$$xOffset$ol$0;
    }

    /**
     * Sets the low status bits to phaseId shifted right by four, then notifies dependents with
     * bits 0x22 cleared. Example: phase 97 (0x61) stores status 6 and notifies with 65; phase 94
     * stores 5 and notifies with 92.
     */
    public void invalidate$ForPart$90$$xOffset$ol$0(int phaseId) {
        int $status = VFLG$ForPart$90$$xOffset$ol$0 & 7;
        boolean doInvalidate = ($status & phaseId) == $status;
        if (doInvalidate) {
            VFLG$ForPart$90$$xOffset$ol$0 = (short) (VFLG$ForPart$90$$xOffset$ol$0 & ~7 | phaseId >> 4);
            phaseId = phaseId & ~0x22;
            notifyDependents$(VOFF$ForPart$90$$xOffset$ol$0, phaseId);
        }
    }

    public static final int VOFF$ForPart$90$$xOffset$ol$0 = 2;

    public static final int DEP$$_$xOffset = 0;

    @ScriptPrivate
    @SourceName("$yOffset$ol$1")
    public int $ForPart$90$$yOffset$ol$1;

    public int get$ForPart$90$$yOffset$ol$1() {
        if ((VFLG$ForPart$90$$yOffset$ol$1 & 0x18) == 0) {
            VFLG$ForPart$90$$yOffset$ol$1 |= 0x400;
        } else if ((VFLG$ForPart$90$$yOffset$ol$1 & 0x104) == 260) {
            int $flags = VFLG$ForPart$90$$yOffset$ol$1;
            VFLG$ForPart$90$$yOffset$ol$1 = (short) (VFLG$ForPart$90$$yOffset$ol$1 & ~0x18 | 0);
            int temp = builder.get$yOffset();
            VFLG$ForPart$90$$yOffset$ol$1 |= 0x200;
            if ((VFLG$ForPart$90$$yOffset$ol$1 & 5) == 4) {
                VFLG$ForPart$90$$yOffset$ol$1 = (short) $flags;
                return temp;
            }
            VFLG$ForPart$90$$yOffset$ol$1 = (short) (VFLG$ForPart$90$$yOffset$ol$1 & ~7 | 0x19);
            $ForPart$90$$yOffset$ol$1 = temp;
        }
        return $ForPart$90$$yOffset$ol$1;
    }

    public void invalidate$ForPart$90$$yOffset$ol$1(int phaseId) {
        int $status = VFLG$ForPart$90$$yOffset$ol$1 & 7;
        boolean doInvalidate = ($status & phaseId) == $status;
        if (doInvalidate) {
            VFLG$ForPart$90$$yOffset$ol$1 = (short) (VFLG$ForPart$90$$yOffset$ol$1 & ~7 | phaseId >> 4);
            phaseId = phaseId & ~0x22;
            notifyDependents$(VOFF$ForPart$90$$yOffset$ol$1, phaseId);
        }
    }

    public static final int VOFF$ForPart$90$$yOffset$ol$1 = 3;

    public static final int DEP$$_$yOffset = 1;

    private static int DCNT$ = 2;

    final BufferedReader reader;

    final GameRoomBuilder builder;

    @ScriptPrivate
    public void doit$$89() {
        final GameRoomBuilder$1ForPart$90 $this = this;
        VFLG$ForPart$90$s = (short) (VFLG$ForPart$90$s & ~0x38 | 8);
        applyDefaults$(VOFF$ForPart$90$s);
        VFLG$ForPart$90$tile = (short) (VFLG$ForPart$90$tile & ~0x38 | 8);
        applyDefaults$(VOFF$ForPart$90$tile);
        Sequences.insert($this.builder, GameRoomBuilder.VOFF$tiles, $this.get$ForPart$90$tile());
        // Example: "tree_i/3/4" produces a tile that lands in both tiles and trees. Any other name
        // lands only in tiles.
        if (Checks.equals(((String) $this.get$ForPart$90$s().get(0)), "tree_i")) {
            Sequences.insert($this.builder, GameRoomBuilder.VOFF$trees, $this.get$ForPart$90$tile());
        }
        if (Checks.equals(((String) $this.get$ForPart$90$s().get(0)), "torch_i")) {
            Sequences.insert($this.builder, GameRoomBuilder.VOFF$torches, $this.get$ForPart$90$tile());
        }
    }

    @Override
    public void applyDefaults$(final int varNum) {
        try {
            // Only variables whose flags pass varTestBits$ get a default; otherwise the call does
            // nothing.
            if (varTestBits$(varNum, 56, 8)) {
                switch (varNum) {
                    case VOFF$ForPart$90$s: {
                        // one tile per line: name/x/y
                        String line = (reader != null) ? reader.readLine() : "";
                        // Example: "tree_i/3/4" becomes ["tree_i", "3", "4"], while an empty line
                        // becomes a single empty string.
                        $ForPart$90$s = (Sequence) Sequences.incrementSharing(line != null
                                ? Sequences.fromArray(TypeInfo.String, line.split("/"))
                                : TypeInfo.String.emptySequence);
                        return;
                    }
                    case VOFF$ForPart$90$tile: {
                        // The cached offsets must have their defaults before the tile registers on
                        // them.
                        if ((VFLG$ForPart$90$$xOffset$ol$0 & 0x18) == 8) applyDefaults$(VOFF$ForPart$90$$xOffset$ol$0);
                        if ((VFLG$ForPart$90$$yOffset$ol$1 & 0x18) == 8) applyDefaults$(VOFF$ForPart$90$$yOffset$ol$1);
                        // Uses the constructor that skips initialize$, so the steps below decide
                        // the order of registration, value assignment and completion.
                        final GameRoomBuilder$1ForPart$90$1GameTile$ObjLit$15 $objlit$ = new GameRoomBuilder$1ForPart$90$1GameTile$ObjLit$15(this, true);
                        $objlit$.initVars$();
                        // Clearing every bit and setting 8 on the three explicitly given variables
                        // keeps them apart from the defaulted ones.
                        $objlit$.varChangeBits$(GameTile.VOFF$name, -1, 8);
                        $objlit$.varChangeBits$(FieldObject.VOFF$xPos, -1, 8);
                        $objlit$.varChangeBits$(FieldObject.VOFF$yPos, -1, 8);
                        int count$ = $objlit$.count$();
                        short[] map = GameRoomBuilder.GETMAP$GameTile$ObjLit$15();
                        // Visits every tile variable. The init map sends entries 1 to 3 to the
                        // values from s; every other variable, including both offsets, gets its
                        // own default.
                        for (int i$ = 0; i$ < count$; i$++) {
                            $objlit$.varChangeBits$(i$, 0, 8);
                            switch (map[i$]) {
                                case 1:
                                    $objlit$.set$name((String) get$ForPart$90$s().get(0));
                                    break;
                                case 2:
                                    // Integer.valueOf throws NumberFormatException for non-numeric
                                    // text; the surrounding catch rethrows it unchanged.
                                    $objlit$.set$xPos(Util.objectToInt(Integer.valueOf((String) get$ForPart$90$s().get(1))));
                                    break;
                                case 3:
                                    $objlit$.set$yPos(Util.objectToInt(Integer.valueOf((String) get$ForPart$90$s().get(2))));
                                    break;
                                default:
                                    $objlit$.applyDefaults$(i$);
                                    break;
                            }
                        }
                        // The tile is published to the field only after complete$ finishes.
                        $objlit$.complete$();
                        $ForPart$90$tile = $objlit$;
                        return;
                    }
                    default:
                        super.applyDefaults$(varNum);
                        break;
                }
            }
        } catch (Throwable undeclared$) {
            // Any Throwable, checked or not, escapes unwrapped even though the method declares
            // none.
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void initVars$() {
        super.initVars$();
        // Listens to the builder's xOffset and yOffset, looked up through its VOFF getters, under
        // ids 0 and 1.
        FXBase.addDependent$(builder, builder.getVOFF$xOffset(), this, DEP$$_$xOffset);
        FXBase.addDependent$(builder, builder.getVOFF$yOffset(), this, DEP$$_$yOffset);
    }

    public static int DCNT$() {
        return 2;
    }

    @Override
    public boolean update$(final FXObject dep$, final int id$, final int startPos$, final int endPos$, final int newLength$, final int phaseId$) {
        // Ids 0 and 1 are this class's own dependencies, and they are honoured only when the
        // source is the builder; any other id goes to FXBase.
        switch (id$) {
            case DEP$$_$xOffset:
                if (dep$ == builder) {
                    invalidate$ForPart$90$$xOffset$ol$0(phaseId$);
                    return true;
                }
                break;
            case DEP$$_$yOffset:
                if (dep$ == builder) {
                    invalidate$ForPart$90$$yOffset$ol$1(phaseId$);
                    return true;
                }
                break;
            default:
                return super.update$(dep$, id$, startPos$, endPos$, newLength$, phaseId$);
        }
        return false;
    }

    @Override
    public Object get$(final int varNum) {
        switch (varNum) {
            case VOFF$ForPart$90$s:
                return get$ForPart$90$s();
            case VOFF$ForPart$90$tile:
                return get$ForPart$90$tile();
            case VOFF$ForPart$90$$xOffset$ol$0:
                return get$ForPart$90$$xOffset$ol$0();
            case VOFF$ForPart$90$$yOffset$ol$1:
                return get$ForPart$90$$yOffset$ol$1();
            default:
                return super.get$(varNum);
        }
    }

    @Override
    public void invalidate$(final int varNum, final int startPos$, final int endPos$, final int newLength$, final int phaseId) {
        switch (varNum) {
            case VOFF$ForPart$90$$xOffset$ol$0:
                invalidate$ForPart$90$$xOffset$ol$0(phaseId);
                return;
            case VOFF$ForPart$90$$yOffset$ol$1:
                invalidate$ForPart$90$$yOffset$ol$1(phaseId);
                return;
            default:
                super.invalidate$(varNum, startPos$, endPos$, newLength$, phaseId);
                return;
        }
    }

    @Override
    public void set$(final int varNum, final Object __value) {
        // Only the cached offsets are writable here, and a write stores the raw field without
        // flags, invalidation or notification.
        switch (varNum) {
            case VOFF$ForPart$90$$xOffset$ol$0:
                $ForPart$90$$xOffset$ol$0 = Util.objectToInt(__value);
                return;
            case VOFF$ForPart$90$$yOffset$ol$1:
                $ForPart$90$$yOffset$ol$1 = Util.objectToInt(__value);
                return;
            default:
                super.set$(varNum, __value);
                return;
        }
    }

    @Override
    public int varChangeBits$(final int varNum, final int clear, final int set) {
        switch (varNum) {
            case VOFF$ForPart$90$s: return VFLG$ForPart$90$s = (short) (VFLG$ForPart$90$s & ~clear | set);
            case VOFF$ForPart$90$tile: return VFLG$ForPart$90$tile = (short) (VFLG$ForPart$90$tile & ~clear | set);
            case VOFF$ForPart$90$$xOffset$ol$0: return VFLG$ForPart$90$$xOffset$ol$0 = (short) (VFLG$ForPart$90$$xOffset$ol$0 & ~clear | set);
            case VOFF$ForPart$90$$yOffset$ol$1: return VFLG$ForPart$90$$yOffset$ol$1 = (short) (VFLG$ForPart$90$$yOffset$ol$1 & ~clear | set);
            default: return super.varChangeBits$(varNum, clear, set);
        }
    }

    /**
     * Public entry point that constructs and fully initializes in one step; the three-argument
     * form leaves initialize$ to the caller.
     */
    public GameRoomBuilder$1ForPart$90(final GameRoomBuilder builder, final BufferedReader reader) {
        this(builder, false, reader);
        initialize$(false);
    }

    public GameRoomBuilder$1ForPart$90(final GameRoomBuilder builder, final boolean init$Dummy, final BufferedReader reader) {
        super(init$Dummy);
        this.builder = builder;
        this.reader = reader;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public short VFLG$ForPart$90$s = 161;

    public short VFLG$ForPart$90$tile = 33;

    public short VFLG$ForPart$90$$xOffset$ol$0 = 781;

    public short VFLG$ForPart$90$$yOffset$ol$1 = 781;
}
