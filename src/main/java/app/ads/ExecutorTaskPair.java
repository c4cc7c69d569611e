/*
 * Holds a ListenerExecutor and a Runnable together in two final fields.
 */
package app.ads;

public final class ExecutorTaskPair {
    public final ListenerExecutor executor;
    public final Runnable task;

    public ExecutorTaskPair(ListenerExecutor listenerExecutor, Runnable runnable) {
        this.executor = listenerExecutor;
        this.task = runnable;
    }
}
