// Stand-in for the JavaFX 1.x runtime, written from the project's calls.
package com.sun.javafx.runtime;

/** Marks a mixin class and its interface. */
public interface FXMixin {
}
