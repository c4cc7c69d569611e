/*
 * Holds one GlProvider instance, created when the class initializes.
 */
package app.ads;

public final class EmptyHolder2 {
    public static final GlProvider INSTANCE = new GlProvider();
}
