// Stand-in for the JavaFX 1.x runtime, written from the project's calls.
package com.sun.javafx.runtime.sequence;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;

/** A live view of an object's sequence variable, read through its size$ and elem$ each time. */
public class SequenceRef<T> implements Sequence<T> {

    private final FXObject instance;
    private final int varNum;

    public SequenceRef(TypeInfo<T> typeInfo, FXObject instance, int varNum) {
        this.instance = instance;
        this.varNum = varNum;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get(int index) {
        return (T) instance.elem$(varNum, index);
    }

    @Override
    public int size() {
        return instance.size$(varNum);
    }

    @Override
    public void incrementSharing() {
    }

    @Override
    public String toString() {
        return Sequences.format(this);
    }
}
