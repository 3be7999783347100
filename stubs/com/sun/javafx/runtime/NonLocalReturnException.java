// Stand-in for the JavaFX 1.x runtime, written from the project's calls.
package com.sun.javafx.runtime;

/** Carries a return value out of a nested block to the function it returns from. */
public class NonLocalReturnException extends RuntimeException {

    public final Object value;

    public NonLocalReturnException(Object value) {
        super(null, null, false, false);
        this.value = value;
    }
}
