package app.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * A future that runs listeners once it completes.
 */
public interface Deferred<V> extends Future<V> {
    /**
     * Runs the listener on the executor once this future is done; at once if it already is.
     */
    void addListener(Runnable listener, Executor executor);
}
