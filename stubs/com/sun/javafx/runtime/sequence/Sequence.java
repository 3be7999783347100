// Stand-in for the JavaFX 1.x runtime, written from the project's calls.
package com.sun.javafx.runtime.sequence;

/** A read-only sequence of values; an index out of range reads null. */
public interface Sequence<T> {
    T get(int index);

    int size();

    void incrementSharing();
}
