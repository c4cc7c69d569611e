/*
 * Holds one SharedRegistry, created when the class is initialized.
 */
package app.ads;

public final class Constants3 {

    public static final SharedRegistry DEFAULT_INSTANCE = new SharedRegistry();
}
