// Stand-in for the JavaFX 1.x runtime, written from the project's calls.
package com.sun.javafx.runtime.sequence;

import com.sun.javafx.runtime.TypeInfo;
import java.util.ArrayList;

/** A sequence built by add(); once handed on it is not changed any more. */
public class ObjectArraySequence<T> implements Sequence<T> {

    private final ArrayList<T> values;

    public ObjectArraySequence(int initialCapacity, TypeInfo<T> typeInfo) {
        values = new ArrayList<>(initialCapacity);
    }

    public ObjectArraySequence(TypeInfo<T> typeInfo) {
        this(8, typeInfo);
    }

    public void add(T value) {
        values.add(value);
    }

    @Override
    public T get(int index) {
        return index >= 0 && index < values.size() ? values.get(index) : null;
    }

    @Override
    public int size() {
        return values.size();
    }

    @Override
    public void incrementSharing() {
    }

    @Override
    public String toString() {
        return Sequences.format(this);
    }
}
