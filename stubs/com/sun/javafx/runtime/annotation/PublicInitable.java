// Stand-in for the JavaFX 1.x runtime, written from the project's calls.
package com.sun.javafx.runtime.annotation;

/** Marks a declaration as public-init in the source script. */
public @interface PublicInitable {
}
