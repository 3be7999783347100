// Stand-in for the JavaFX 1.x runtime, written from the project's calls.
package com.sun.javafx.runtime.sequence;

/**
 * Keeps the result of a bound for over an input sequence of PT, each part being one T or none.
 * The project only declares a field of this type and calls these two members on it.
 */
public abstract class BoundForOverNullableSingleton<T, PT> {

    public abstract T get(int index);

    /** The input's elements [startPos, endPos) were replaced by newLength others. */
    public abstract void replaceParts(int startPos, int endPos, int newLength, int phase);
}
