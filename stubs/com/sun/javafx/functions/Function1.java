// Stand-in for the JavaFX 1.x runtime, written from the project's calls.
package com.sun.javafx.functions;

import com.sun.javafx.runtime.FXObject;

/** A function of one argument: calls the owner's function of that number through invoke$. */
@SuppressWarnings("unchecked")
public class Function1<R, A1> {

    private final FXObject owner;
    private final int number;

    public Function1(FXObject owner, int number) {
        this.owner = owner;
        this.number = number;
    }

    public Object invoke$(Object arg1, Object arg2, Object[] args) {
        return owner.invoke$(number, arg1, arg2, args);
    }

    public R invoke(A1 arg1) {
        return (R) invoke$(arg1, null, null);
    }
}
