// Stand-in for the JavaFX 1.x runtime, written from the project's calls.
package com.sun.javafx.runtime.annotation;

/** The name a declaration has in the source script. */
public @interface SourceName {
    String value();
}
