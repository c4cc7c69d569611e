/*
 * Holds one shared HolderFactory, created when the class is first loaded.
 */
package app.ads;

public final class Defaults4 {
    public static final HolderFactory INSTANCE = new HolderFactory();
}
