/*
 * Holds one shared NullSupplier, created once when the class is loaded.
 */
package app.ads;

public final class Constants2 {
    public static final NullSupplier instance;

    static {
        instance = new NullSupplier();
    }
}
