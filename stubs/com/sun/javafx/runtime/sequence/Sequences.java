// Stand-in for the JavaFX 1.x runtime, written from the project's calls.
package com.sun.javafx.runtime.sequence;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Operations on sequences. On plain values they return a new sequence and leave the input as it
 * is. On an object's sequence variable they build the new value, mark the variable as assigned,
 * store it through seq$ and tell the object with the invalidate (65) and trigger (92) phases.
 */
public final class Sequences {

    private Sequences() {
    }

    public static int size(Sequence<?> seq) {
        return seq == null ? 0 : seq.size();
    }

    public static <T> Sequence<? extends T> fromArray(TypeInfo<T> typeInfo, T[] values) {
        return of(Arrays.asList(values));
    }

    public static <T> Sequence<? extends T> incrementSharing(Sequence<? extends T> seq) {
        return seq;
    }

    public static <T> Sequence<? extends T> insert(Sequence<? extends T> seq, T value) {
        List<T> values = toList(seq);
        values.add(value);
        return of(values);
    }

    public static <T> Sequence<? extends T> insert(Sequence<? extends T> seq, Sequence<? extends T> values) {
        List<T> all = toList(seq);
        all.addAll(toList(values));
        return of(all);
    }

    public static <T> Sequence<? extends T> set(Sequence<? extends T> oldValue, Sequence<? extends T> newValue) {
        return newValue;
    }

    /** Size of [lower, upper] (or [lower, upper) when exclusive) stepping by step. */
    public static int calculateIntRangeSize(int lower, int upper, int step, boolean exclusive) {
        if (exclusive) {
            return Math.max(0, (int) Math.ceil((double) (upper - lower) / step));
        }
        return Math.max(0, (upper - lower) / step + 1);
    }

    public static <T> void set(FXObject inst, int varNum, Sequence<? extends T> value) {
        replace(inst, varNum, 0, Integer.MAX_VALUE, toList(value));
    }

    public static <T> void insert(FXObject inst, int varNum, T value) {
        replace(inst, varNum, Integer.MAX_VALUE, Integer.MAX_VALUE, Collections.singletonList(value));
    }

    public static <T> void insertBefore(FXObject inst, int varNum, T value, int position) {
        replace(inst, varNum, position, position, Collections.singletonList(value));
    }

    /** Replaces the elements [startPos, endPos) of the variable by newValues. */
    public static <T> void replaceSlice(FXObject inst, int varNum, Sequence<? extends T> newValues, int startPos, int endPos) {
        replace(inst, varNum, startPos, endPos, toList(newValues));
    }

    public static void deleteAll(FXObject inst, int varNum) {
        replace(inst, varNum, 0, Integer.MAX_VALUE, List.of());
    }

    /** Removes every element equal to value, the last one first. */
    public static void deleteValue(FXObject inst, int varNum, Object value) {
        for (int i = inst.size$(varNum) - 1; i >= 0; i--) {
            if (Checks.equals(inst.elem$(varNum, i), value)) {
                replace(inst, varNum, i, i + 1, List.of());
            }
        }
    }

    private static void replace(FXObject inst, int varNum, int start, int end, List<?> newValues) {
        int flags = inst.varChangeBits$(varNum, 0, 0);
        if ((flags & 0x200) != 0) {
            inst.restrictSet$(flags);
        }
        int n = inst.size$(varNum);
        start = Math.max(0, Math.min(start, n));
        end = Math.max(start, Math.min(end, n));
        List<Object> values = new ArrayList<>(n - (end - start) + newValues.size());
        boolean changed = end - start != newValues.size();
        for (int i = 0; i < n; i++) {
            if (i == start) {
                values.addAll(newValues);
            }
            if (i < start || i >= end) {
                values.add(inst.elem$(varNum, i));
            } else if (!changed && !Checks.equals(inst.elem$(varNum, i), newValues.get(i - start))) {
                changed = true;
            }
        }
        if (start == n) {
            values.addAll(newValues);
        }
        if (!changed && (flags & 0x10) != 0) {
            return;
        }
        inst.varChangeBits$(varNum, 0, 0x18);
        inst.invalidate$(varNum, start, end, newValues.size(), 65);
        inst.seq$(varNum, of(values));
        inst.invalidate$(varNum, start, end, newValues.size(), 92);
    }

    private static <T> List<T> toList(Sequence<? extends T> seq) {
        int n = size(seq);
        List<T> values = new ArrayList<>(n);
        for (int i = 0; i < n; i++) {
            values.add(seq.get(i));
        }
        return values;
    }

    private static <T> Sequence<T> of(List<? extends T> values) {
        ObjectArraySequence<T> seq = new ObjectArraySequence<>(values.size(), null);
        for (T value : values) {
            seq.add(value);
        }
        return seq;
    }

    /** The text println shows for a sequence: [ a, b ]. */
    static String format(Sequence<?> seq) {
        StringBuilder text = new StringBuilder("[ ");
        for (int i = 0; i < seq.size(); i++) {
            text.append(i > 0 ? ", " : "").append(seq.get(i));
        }
        return text.append(" ]").toString();
    }
}
