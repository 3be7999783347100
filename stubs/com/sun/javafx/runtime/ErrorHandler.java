// Stand-in for the JavaFX 1.x runtime, written from the project's calls.
package com.sun.javafx.runtime;

import java.util.HashSet;
import java.util.Set;

/** Reports an exception raised while a bound value was computed; the caller goes on with a default. */
public final class ErrorHandler {

    private static final Set<String> reported = new HashSet<>();

    private ErrorHandler() {
    }

    /** Prints the stack trace once per kind of exception and place it was thrown from. */
    public static synchronized void bindException(Throwable e) {
        StackTraceElement[] trace = e.getStackTrace();
        if (reported.add(e.getClass().getName() + (trace.length > 0 ? trace[0] : ""))) {
            e.printStackTrace();
        }
    }
}
