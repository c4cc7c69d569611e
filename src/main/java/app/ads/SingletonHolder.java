/*
 * Holds one MainThreadProvider, created when the class is first initialized.
 */
package app.ads;

public final class SingletonHolder {

    public static final MainThreadProvider instance = new MainThreadProvider();
}
