// Stand-in for the JavaFX 1.x runtime, written from the project's calls.
package com.sun.javafx.runtime;

import java.net.URL;

/** __FILE__ and __DIR__ of a script: the URL of its class file and of the folder holding it. */
public final class PseudoVariables {

    private PseudoVariables() {
    }

    public static String get__FILE__(Class<?> cls) {
        String name = cls.getName();
        URL url = cls.getResource(name.substring(name.lastIndexOf('.') + 1) + ".class");
        return url == null ? null : url.toString();
    }

    public static String get__DIR__(String file) {
        return file == null ? null : file.substring(0, file.lastIndexOf('/') + 1);
    }
}
