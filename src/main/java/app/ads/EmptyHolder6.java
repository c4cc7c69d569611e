/*
 * Holds one shared NoOpHandler instance, created when the class initializes.
 */
package app.ads;

public final class EmptyHolder6 {
    public static final NoOpHandler INSTANCE = new NoOpHandler();
}
