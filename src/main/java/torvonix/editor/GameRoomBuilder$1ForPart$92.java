/*
 * Reads one slash-separated enemy line from a reader, builds a ParsedEnemy from its fields, and
 * appends it to the builder's enemies sequence. doit$$91 drives the work: it forces the default
 * for s (read and split the line) and then for e (build the enemy from s), so s must be filled
 * before e. Two int slots cache the builder's xOffset and yOffset. initVars$ registers this object
 * as a dependent of the builder, so update$ invalidates those caches, and the ParsedEnemy in turn
 * binds its offsets to them. get$, set$, invalidate$ and varChangeBits$ dispatch on slot numbers 0
 * to 3 and pass any other number to FXBase.
 */
package torvonix.editor;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import torvonix.Enemy;
import torvonix.FieldObject;
import torvonix.MovingObject;
import torvonix.Tools;

import java.io.BufferedReader;

@com.sun.javafx.runtime.annotation.Package
final class GameRoomBuilder$1ForPart$92 extends FXBase implements FXObject {

    public short VFLG$ForPart$92$s = 161;
    public short VFLG$ForPart$92$e = 33;
    /**
     * Maps a slot number to its typed getter and hands unknown numbers to FXBase, so the VOFF
     * constants must stay in step with these cases.
     */
    @Override
    public Object get$(final int VOFF$) {
        switch(VOFF$) {
        case VOFF$ForPart$92$s : return get$ForPart$92$s();
        case VOFF$ForPart$92$e : return get$ForPart$92$e();
        case VOFF$ForPart$92$$xOffset$ol$2 : return get$ForPart$92$$xOffset$ol$2();
        case VOFF$ForPart$92$$yOffset$ol$3 : return get$ForPart$92$$yOffset$ol$3();
        }
        return super.get$(VOFF$);
    }
    public  static int VCNT$() {
        // Derived from the first and last slot offsets: (3 - 0) + 1 = 4. A slot added after
        // yOffset must also be reflected here, or count$ and the slot loops will miss it.
        return (VOFF$ForPart$92$$yOffset$ol$3 - VOFF$ForPart$92$s) + 1 ;
    }
    public  static final int VOFF$ForPart$92$s =  0;
    public  int count$() {
        return VCNT$();
    }
    @ScriptPrivate()  @SourceName(value="s")
    public  Sequence<? extends String> $ForPart$92$s = (Sequence) TypeInfo.String.emptySequence;
    public  Sequence<? extends String> get$ForPart$92$s() {
        return $ForPart$92$s;
    }
    public  static final int VOFF$ForPart$92$e =  (VOFF$ForPart$92$s) +1 ;
    @ScriptPrivate()  @SourceName(value="e")
    public  Enemy  $ForPart$92$e;
    public  Enemy get$ForPart$92$e() {
        return $ForPart$92$e;
    }
    public  static final int VOFF$ForPart$92$$xOffset$ol$2 =  (VOFF$ForPart$92$s) +2 ;
    public short VFLG$ForPart$92$$xOffset$ol$2 = 781;
    @ScriptPrivate()  @SourceName(value="$xOffset$ol$2")
    public int $ForPart$92$$xOffset$ol$2;
    /**
     * When the flag has neither bit of 0x18 set, the getter only ORs in 0x400 and returns the
     * stored field. When both 0x100 and 0x4 are set it re-reads builder.get$xOffset(). If the flag
     * masked with 5 then equals 4, it restores the saved flag and returns the fresh value without
     * caching it; otherwise it stores the value and rewrites the flag, so later calls return the
     * cache.
     */
    public int get$ForPart$92$$xOffset$ol$2() {
        if ((VFLG$ForPart$92$$xOffset$ol$2 & 0x18) == 0) {
            VFLG$ForPart$92$$xOffset$ol$2 = (short)(VFLG$ForPart$92$$xOffset$ol$2 | 0x400);
        } else if ((VFLG$ForPart$92$$xOffset$ol$2 & 0x104) == 0x104) {
            // Saved so that the uncached branch can put the flag back exactly as it was.
            final int VFLG$$5 = VFLG$ForPart$92$$xOffset$ol$2;
            VFLG$ForPart$92$$xOffset$ol$2 = (short)((VFLG$ForPart$92$$xOffset$ol$2 & ~0x18) | 0);
            final int newVal$$5 = builder.get$xOffset();
            VFLG$ForPart$92$$xOffset$ol$2 = (short)(VFLG$ForPart$92$$xOffset$ol$2 | 0x200);
            if ((VFLG$ForPart$92$$xOffset$ol$2 & 5) == 4) {
                VFLG$ForPart$92$$xOffset$ol$2 = (short)VFLG$$5;
                return newVal$$5;
            }
            else {
                VFLG$ForPart$92$$xOffset$ol$2 = (short) ((VFLG$ForPart$92$$xOffset$ol$2 & ~7) | 0x19);
                $ForPart$92$$xOffset$ol$2 = newVal$$5;
            }
        }
        return $ForPart$92$$xOffset$ol$2;
    }
    /**
     * The slot counts as valid when every bit among its low three flag bits also appears in
     * reason$. A flag whose low bits are 0 always passes. Example: low bits 1 and reason 97 (0x61)
     * pass, because 1 & 97 = 1. The low bits then become 97 >> 4 = 6, and dependents such as the
     * ParsedEnemy are notified with 97 & ~0x22 = 65.
     */
    public  void invalidate$ForPart$92$$xOffset$ol$2(int reason$) {
        final int flags$ = VFLG$ForPart$92$$xOffset$ol$2 & 7;
        final boolean wasValid$ = (flags$ & reason$) == flags$;
        if (wasValid$) {
            VFLG$ForPart$92$$xOffset$ol$2 = (short)((VFLG$ForPart$92$$xOffset$ol$2 & ~7) | (reason$ >> 4));
            reason$ &= ~0x22;
            notifyDependents$(VOFF$ForPart$92$$xOffset$ol$2, reason$);
        }
    }
    public static final int VOFF$ForPart$92$$yOffset$ol$3 =  (VOFF$ForPart$92$s) +3 ;
    public short VFLG$ForPart$92$$yOffset$ol$3 = 781;
    @ScriptPrivate()  @SourceName(value="$yOffset$ol$3")
    public int $ForPart$92$$yOffset$ol$3;
    /**
     * Mirrors the xOffset getter but reads builder.get$yOffset().
     */
    public int get$ForPart$92$$yOffset$ol$3() {
        if ((VFLG$ForPart$92$$yOffset$ol$3 & 0x18) == 0) {
            VFLG$ForPart$92$$yOffset$ol$3 = (short)(VFLG$ForPart$92$$yOffset$ol$3 | 0x400);
        } else if ((VFLG$ForPart$92$$yOffset$ol$3 & 0x104) == 0x104) {
            final int VFLG$$6 = VFLG$ForPart$92$$yOffset$ol$3;
            VFLG$ForPart$92$$yOffset$ol$3 = (short)((VFLG$ForPart$92$$yOffset$ol$3 & ~0x18) | 0);
            final int newVal$$6 = builder.get$yOffset();
            VFLG$ForPart$92$$yOffset$ol$3 = (short)(VFLG$ForPart$92$$yOffset$ol$3 | 0x200);
            if ((VFLG$ForPart$92$$yOffset$ol$3 & 5) == 4) {
                VFLG$ForPart$92$$yOffset$ol$3 = (short)VFLG$$6;
                return newVal$$6;
            }
            else {
                VFLG$ForPart$92$$yOffset$ol$3 = (short) ((VFLG$ForPart$92$$yOffset$ol$3 & ~7) | 0x19);
                $ForPart$92$$yOffset$ol$3 = newVal$$6;
            }
        }
        return $ForPart$92$$yOffset$ol$3;
    }
    /**
     * Same validity test and notification as the xOffset invalidation, applied to the yOffset
     * slot.
     */
    public  void invalidate$ForPart$92$$yOffset$ol$3(int reason$) {
        final int flags$ = VFLG$ForPart$92$$yOffset$ol$3 & 7;
        final boolean wasValid$ = (flags$ & reason$) == flags$;
        if (wasValid$) {
            VFLG$ForPart$92$$yOffset$ol$3 = (short)((VFLG$ForPart$92$$yOffset$ol$3 & ~7) | (reason$ >> 4));
            reason$ &= ~0x22;
            notifyDependents$(VOFF$ForPart$92$$yOffset$ol$3, reason$);
        }
    }

    @Override
    public void applyDefaults$(final int varNum$) {
        try {
            // doit$$91 rewrites each slot's flag so that only 8 is set within mask 0x38 before
            // calling here; a slot whose flag fails this test is left untouched.
            if (varTestBits$(varNum$, 56, 8)){
                switch(varNum$) {
                case VOFF$ForPart$92$s:
                    {
                        // each line reads "status/x/y"
                        final String line$ = reader != null ? reader.readLine() : "";
                        // With a null reader the line is "", which splits into a one-element
                        // sequence. At end of stream readLine returns null, so s becomes empty.
                        $ForPart$92$s = (Sequence) Sequences.incrementSharing(line$ != null
                                ? Sequences.fromArray(TypeInfo.String, line$.split("/"))
                                : TypeInfo.String.emptySequence);
                    }
                    break;
                case VOFF$ForPart$92$e:
                    // Cached offset slots whose flag, masked with 0x18, equals 8 are passed to
                    // applyDefaults$ (which hands them to super) before the enemy that binds to
                    // them is built.
                    if ((VFLG$ForPart$92$$xOffset$ol$2 & 0x18) == 8) {
                        applyDefaults$(VOFF$ForPart$92$$xOffset$ol$2);
                    }
                    if ((VFLG$ForPart$92$$yOffset$ol$3 & 0x18) == 8) {
                        applyDefaults$(VOFF$ForPart$92$$yOffset$ol$3);
                    }
                    {
                        // The enemy is created with initVars true and has its xPos, yPos and
                        // status flags set to 8, marking the slots that the loop below sets from
                        // s.
                        final ParsedEnemy objLit$1 = new ParsedEnemy( this , true);
                        objLit$1.initVars$();
                        objLit$1.varChangeBits$( FieldObject.VOFF$xPos , -1 , 8);
                        objLit$1.varChangeBits$( FieldObject.VOFF$yPos , -1 , 8);
                        objLit$1.varChangeBits$( MovingObject.VOFF$status , -1 , 8);
                        {
                            // Visits every slot of the enemy. Map entries 1 to 3 set xPos, yPos
                            // and status from s, and every other slot gets its own default.
                            final int end$ = objLit$1.count$();
                            final short[] map$ = GameRoomBuilder.GETMAP$Enemy$ObjLit$16();
                            for (int ix$ = 0; ix$ < end$; ix$++) {
                                objLit$1.varChangeBits$( ix$ , 0, 8);
                                switch(map$[ix$]) {
                                case 1:
                                    // Integer.valueOf throws NumberFormatException on a
                                    // non-numeric field, and the catch below rethrows it. Example:
                                    // the line "A/12/40" gives xPos 12, yPos 40 and status from
                                    // Tools.createEnemyStatus("A").
                                    objLit$1.set$xPos(Util.objectToInt(Integer.valueOf(get$ForPart$92$s().get( 1 ))));
                                    break;
                                case 2:
                                    objLit$1.set$yPos(Util.objectToInt(Integer.valueOf(get$ForPart$92$s().get( 2 ))));
                                    break;
                                case 3:
                                    objLit$1.set$status(Tools.createEnemyStatus(get$ForPart$92$s().get( 0 )));
                                    break;
                                default:
                                    objLit$1.applyDefaults$(ix$);
                                }
                            }
                        }
                        // The enemy is completed before it is stored in e, so get$ForPart$92$e
                        // never returns a half-initialized enemy.
                        objLit$1.complete$();
                        $ForPart$92$e = objLit$1;
                    }
                    break;
                default:
                    super.applyDefaults$(varNum$);
                }
            }
        }
        catch (Throwable __FXEXCEPTION__) {
            // Lets checked exceptions, such as an IOException from readLine, propagate without
            // wrapping.
            throw rethrow$(__FXEXCEPTION__);
        }
    }

    final BufferedReader reader;
    final GameRoomBuilder builder;

    @Override
    public void initVars$() {
        super.initVars$();
        // builder must be non-null here. Dependency numbers 0 and 1 are the DEP$$ constants that
        // update$ maps back to the two cached slots.
        FXBase.addDependent$(builder, builder.getVOFF$xOffset(), this, DEP$$_$xOffset);
        FXBase.addDependent$(builder, builder.getVOFF$yOffset(), this, DEP$$_$yOffset);
    }

    public static int DCNT$() {
       return 2;
    }
    public final static int DEP$$_$xOffset = 0;
    public final static int DEP$$_$yOffset = 1;
    /**
     * Reacts only when the change comes from builder. A matching dependency number from any other
     * instance falls through and returns false.
     */
    @Override
    public boolean update$(final FXObject instance$, final int depNum$, final int startPos$, final int endPos$, final int newLength$, final int phase$) {

        switch (depNum$) {
        case DEP$$_$xOffset:
            if (instance$ == builder) {
                invalidate$ForPart$92$$xOffset$ol$2(phase$);
                return true;
            }
            break;
        case DEP$$_$yOffset:
            if (instance$ == builder) {
                invalidate$ForPart$92$$yOffset$ol$3(phase$);
                return true;
            }
            break;
        default:
            return super.update$(instance$, depNum$, startPos$, endPos$, newLength$, phase$);
        }
        return false;
    }

    @Override
    public void set$(final int varNum$, final Object object$) {
        switch (varNum$) {
        case VOFF$ForPart$92$$xOffset$ol$2:
            $ForPart$92$$xOffset$ol$2 = Util.objectToInt(object$);
            return;
        case VOFF$ForPart$92$$yOffset$ol$3:
            $ForPart$92$$yOffset$ol$3 = Util.objectToInt(object$);
            return;
        default:
            super.set$(varNum$, object$);
        }
    }

    @Override
    public void invalidate$(final int varNum$, final int startPos$, final int endPos$, final int newLength$, final int phase$) {
        switch (varNum$) {
        case VOFF$ForPart$92$$xOffset$ol$2:
            invalidate$ForPart$92$$xOffset$ol$2(phase$);
            return;
        case VOFF$ForPart$92$$yOffset$ol$3:
            invalidate$ForPart$92$$yOffset$ol$3(phase$);
            return;
        default:
            super.invalidate$(varNum$, startPos$, endPos$, newLength$, phase$);
        }
    }

    @Override
    public int varChangeBits$(final int varNum$, final int clearBits$, final int setBits$) {
        switch (varNum$) {
        case VOFF$ForPart$92$s:
            return VFLG$ForPart$92$s = (short)((VFLG$ForPart$92$s & ~clearBits$) | setBits$);
        case VOFF$ForPart$92$e:
            return VFLG$ForPart$92$e = (short)((VFLG$ForPart$92$e & ~clearBits$) | setBits$);
        case VOFF$ForPart$92$$xOffset$ol$2:
            return VFLG$ForPart$92$$xOffset$ol$2 = (short)((VFLG$ForPart$92$$xOffset$ol$2 & ~clearBits$) | setBits$);
        case VOFF$ForPart$92$$yOffset$ol$3:
            return VFLG$ForPart$92$$yOffset$ol$3 = (short)((VFLG$ForPart$92$$yOffset$ol$3 & ~clearBits$) | setBits$);
        default:
            return super.varChangeBits$(varNum$, clearBits$, setBits$);
        }
    }

    /**
     * Runs full initialization after the fields are assigned. The three-argument constructor only
     * stores builder and reader, and initVars$ needs builder to be set.
     */
    public GameRoomBuilder$1ForPart$92(final GameRoomBuilder builder$, final BufferedReader reader$) {
        this(builder$, false, reader$);
        initialize$(false);
    }

    public GameRoomBuilder$1ForPart$92(final GameRoomBuilder builder$, boolean initVars$, final BufferedReader reader$) {
        super(initVars$);
        builder = builder$;
        reader = reader$;
    }
    // reads one enemy line and appends the resulting enemy to the builder's enemies
    @ScriptPrivate()
    public  void doit$$91() {
        // Resets the flag to 8 within mask 0x38 so the applyDefaults$ test passes. s is forced
        // before e because building e reads s.
        VFLG$ForPart$92$s = (short)((VFLG$ForPart$92$s & ~0x38) | 8);
        applyDefaults$( VOFF$ForPart$92$s );
        VFLG$ForPart$92$e = (short)((VFLG$ForPart$92$e & ~0x38) | 8);
        applyDefaults$( VOFF$ForPart$92$e );
        // Appends the new enemy to the builder's enemies sequence.
        Sequences.insert(builder, GameRoomBuilder.VOFF$enemies, get$ForPart$92$e());
    }

    /**
     * Generic type erasure lets a checked Throwable leave the method undeclared. The
     * RuntimeException return type only allows callers to write "throw rethrow$(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
