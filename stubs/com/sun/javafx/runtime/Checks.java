// Stand-in for the JavaFX 1.x runtime, written from the project's calls.
package com.sun.javafx.runtime;

/** Comparison of values where either may be null. */
public final class Checks {

    private Checks() {
    }

    public static boolean equals(Object a, Object b) {
        return a == b || a != null && a.equals(b);
    }
}
