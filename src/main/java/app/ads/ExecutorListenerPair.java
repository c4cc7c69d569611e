/*
 * Immutable pair of an Executor and an ExecutorService2 listener, both set once in the
 * constructor.
 */
package app.ads;

import java.util.concurrent.Executor;

public final class ExecutorListenerPair {
    public final Executor executor;
    public final ExecutorService2 listener;

    public ExecutorListenerPair(Executor executor, ExecutorService2 listener) {
        this.executor = executor;
        this.listener = listener;
    }
}
