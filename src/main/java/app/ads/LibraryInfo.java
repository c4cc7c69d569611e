/*
 * Exposes a constant library name string through a synchronized static getter.
 */
package app.ads;

import java.util.HashSet;

public final class LibraryInfo {
    public static final String libraryName = "goog.exo.core";

    static {
        new HashSet<>();
    }

    public static synchronized String getLibraryName() {
        return libraryName;
    }
}
