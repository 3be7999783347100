// Stand-in for the JavaFX 1.x runtime, written from the project's calls.
package com.sun.javafx.runtime;

import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;

/**
 * Root of every generated class. Subclasses handle their own variables by slot number and send
 * the slots they don't know here: flags of such slots live in a per-object array (1 at start),
 * and the dependency graph (who is told when a variable changes) is kept per source object.
 */
public class FXBase implements FXObject {

    private short[] flags$ = new short[0];
    private HashMap<Integer, LinkedHashSet<Dependent>> dependents$;
    private static final ReferenceQueue<FXObject> cleared$ = new ReferenceQueue<>();

    /**
     * One registration: variable depNum of dep hangs on the source's varNum. As in JavaFX 1.x, the
     * dependent is held weakly: one that nothing else references goes away, and its entry is dropped.
     */
    private static final class Dependent extends WeakReference<FXObject> {
        final int depNum;
        final int hash;
        /** The list the entry stands in, which drops it once the dependent is gone; null for a key. */
        final LinkedHashSet<Dependent> list;

        Dependent(FXObject dep, int depNum, LinkedHashSet<Dependent> list) {
            super(dep, list == null ? null : cleared$);
            this.depNum = depNum;
            this.hash = System.identityHashCode(dep) * 31 + depNum;
            this.list = list;
        }

        @Override
        public boolean equals(Object o) {
            return o == this || o instanceof Dependent && ((Dependent) o).get() == get() && get() != null && ((Dependent) o).depNum == depNum;
        }

        @Override
        public int hashCode() {
            return hash;
        }
    }

    public FXBase() {
        this(false);
    }

    /** Builds the object only; the caller runs initialize$ or the steps of an object literal. */
    public FXBase(boolean dummy) {
    }

    public static int VCNT$() {
        return 0;
    }

    public static int DCNT$() {
        return 0;
    }

    public static int FCNT$() {
        return 0;
    }

    public int count$() {
        return 0;
    }

    public void initialize$(boolean applyDefaults) {
        initVars$();
        if (applyDefaults) {
            applyDefaults$();
        }
        complete$();
    }

    public void initVars$() {
    }

    /** Marks every slot as waiting for its default, then applies it; assigned slots keep their value. */
    public void applyDefaults$() {
        for (int i = 0; i < count$(); i++) {
            varChangeBits$(i, 0, 8);
            applyDefaults$(i);
        }
    }

    /** A slot with no initializer is only marked as defaulted: value and onReplace untouched. */
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 0x38, 8)) {
            varChangeBits$(varNum, 0x18, 0x10);
        }
    }

    public void complete$() {
        userInit$();
        postInit$();
    }

    public void userInit$() {
    }

    public void postInit$() {
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        if (varNum >= flags$.length) {
            int old = flags$.length;
            flags$ = Arrays.copyOf(flags$, varNum + 1);
            Arrays.fill(flags$, old, flags$.length, (short) 1);
        }
        return flags$[varNum] = (short) (flags$[varNum] & ~clearBits | setBits);
    }

    public boolean varTestBits$(int varNum, int maskBits, int testBits) {
        return (varChangeBits$(varNum, 0, 0) & maskBits) == testBits;
    }

    public int getFlags$(int varNum) {
        return varChangeBits$(varNum, 0, 0);
    }

    /** Refuses a write to a bound variable or to a def that already has its value. */
    public void restrictSet$(int varFlags) {
        if ((varFlags & 0x200) != 0) {
            throw new IllegalStateException("cannot assign to a bound variable or a def");
        }
    }

    public static short[] makeInitMap$(int count, int[] varNums) {
        short[] map = new short[count];
        for (int k = 0; k < varNums.length; k++) {
            map[varNums[k]] = (short) (k + 1);
        }
        return map;
    }

    /** Variable depNum of dep depends on variable varNum of src; a repeated registration is kept once. */
    public static void addDependent$(FXObject src, int varNum, FXObject dep, int depNum) {
        if (src == null) {
            return;
        }
        FXBase base = (FXBase) src;
        if (base.dependents$ == null) {
            base.dependents$ = new HashMap<>();
        }
        dropCleared$();
        LinkedHashSet<Dependent> deps = base.dependents$.computeIfAbsent(varNum, k -> new LinkedHashSet<>());
        deps.add(new Dependent(dep, depNum, deps));
    }

    /** Drops the entries of the dependents that have gone away. */
    private static void dropCleared$() {
        for (Reference<?> entry; (entry = cleared$.poll()) != null; ) {
            ((Dependent) entry).list.remove(entry);
        }
    }

    public static void switchDependence$(FXObject dep, FXObject oldSrc, int oldVarNum, FXObject newSrc, int newVarNum, int depNum) {
        if (oldSrc != null && ((FXBase) oldSrc).dependents$ != null) {
            LinkedHashSet<Dependent> deps = ((FXBase) oldSrc).dependents$.get(oldVarNum);
            if (deps != null) {
                deps.remove(new Dependent(dep, depNum, null));
            }
        }
        addDependent$(newSrc, newVarNum, dep, depNum);
    }

    public void notifyDependents$(int varNum, int phase) {
        notifyDependents$(varNum, 0, 0, 0, phase);
    }

    /**
     * Calls update$ on each dependent of varNum, in registration order, over a copy of the list;
     * the entries of dependents that have gone away are dropped.
     */
    public void notifyDependents$(int varNum, int startPos, int endPos, int newLength, int phase) {
        dropCleared$();
        LinkedHashSet<Dependent> deps = dependents$ == null ? null : dependents$.get(varNum);
        if (deps == null || deps.isEmpty()) {
            return;
        }
        for (Dependent d : deps.toArray(new Dependent[0])) {
            FXObject dep = d.get();
            if (dep != null) {
                dep.update$(this, d.depNum, startPos, endPos, newLength, phase);
            }
        }
    }

    public boolean update$(FXObject src, int depNum, int startPos, int endPos, int newLength, int phase) {
        return false;
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        notifyDependents$(varNum, startPos, endPos, newLength, phase);
    }

    public Object get$(int varNum) {
        throw new IllegalArgumentException("no variable " + varNum);
    }

    public void set$(int varNum, Object value) {
        throw new IllegalArgumentException("no variable " + varNum);
    }

    public void seq$(int varNum, Object value) {
        throw new IllegalArgumentException("no sequence variable " + varNum);
    }

    /** A SequenceRef read back from get$ views this very slot and holds nothing of its own. */
    public int size$(int varNum) {
        Object value = get$(varNum);
        return value instanceof SequenceRef ? 0 : Sequences.size((Sequence<?>) value);
    }

    public Object elem$(int varNum, int pos) {
        Object value = get$(varNum);
        return value == null || value instanceof SequenceRef ? null : ((Sequence<?>) value).get(pos);
    }

    public int getAsInt$(int varNum, int pos) {
        return Util.objectToInt(elem$(varNum, pos));
    }

    public Object invoke$(int number, Object arg1, Object arg2, Object[] args) {
        throw new UnsupportedOperationException("no function " + number);
    }
}
