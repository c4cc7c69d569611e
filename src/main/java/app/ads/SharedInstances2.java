/*
 * Holds one TeProvider, created when the class is initialized, that every caller shares.
 */
package app.ads;

public final class SharedInstances2 {
    public static final TeProvider shared;

    static {
        shared = new TeProvider();
    }
}
