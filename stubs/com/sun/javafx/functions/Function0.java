// Stand-in for the JavaFX 1.x runtime, written from the project's calls.
package com.sun.javafx.functions;

import com.sun.javafx.runtime.FXObject;

/** A function of no argument: calls the owner's function of that number through invoke$. */
@SuppressWarnings("unchecked")
public class Function0<R> {

    private final FXObject owner;
    private final int number;

    public Function0(FXObject owner, int number) {
        this.owner = owner;
        this.number = number;
    }

    public Object invoke$(Object arg1, Object arg2, Object[] args) {
        return owner.invoke$(number, arg1, arg2, args);
    }

    public R invoke() {
        return (R) invoke$(null, null, null);
    }
}
