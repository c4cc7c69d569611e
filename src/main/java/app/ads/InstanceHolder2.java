/*
 * Holds one shared InterstitialTypeProvider, created when this class is first initialized.
 */
package app.ads;

public final class InstanceHolder2 {
    public static final InterstitialTypeProvider instance = new InterstitialTypeProvider();
}
