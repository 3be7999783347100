// Stand-in for the JavaFX 1.x runtime, written from the project's calls.
package com.sun.javafx.runtime;

import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;

/** Element type of a sequence; all share one empty sequence, which variables compare by identity. */
public class TypeInfo<T> {

    private static final Sequence<Object> EMPTY = new ObjectArraySequence<>(0, null);
    private static final TypeInfo<Object> OBJECT = new TypeInfo<>();

    public static final TypeInfo<java.lang.String> String = new TypeInfo<>();
    public static final TypeInfo<java.lang.Integer> Integer = new TypeInfo<>();

    @SuppressWarnings("unchecked")
    public final Sequence<? extends T> emptySequence = (Sequence<? extends T>) EMPTY;

    @SuppressWarnings("unchecked")
    public static <T> TypeInfo<T> getTypeInfo() {
        return (TypeInfo<T>) OBJECT;
    }
}
