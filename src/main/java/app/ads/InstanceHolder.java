/*
 * Holds one SecondaryProvider, created when the class is initialized.
 */
package app.ads;

public final class InstanceHolder {
    public static final SecondaryProvider instance;

    static {
        instance = new SecondaryProvider();
    }
}
