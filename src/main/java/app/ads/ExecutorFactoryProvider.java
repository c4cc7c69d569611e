/*
 * The volatile instance starts as the static default factory and may be swapped.
 */
package app.ads;

public final class ExecutorFactoryProvider {
    public static final ExecutorFactory5 factory = new ExecutorFactory5();
    public static volatile ExecutorFactory5 instance = factory;
}
