/*
 * Waits on each Deferred in list order, passes the value to each non-null ValueCallback2 it
 * yields, then returns the value.
 */
package app.ads;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public final class ListenerDispatchTask implements Callable {
    public final List futures;
    public final Object value;

    public ListenerDispatchTask(List futures, Object param) {
        this.futures = futures;
        this.value = param;
    }

    /**
     * If any get() throws ExecutionException or InterruptedException, the loop stops and the
     * exception propagates, so later listeners are not called.
     */
    @Override // java.util.concurrent.Callable
    public final Object call() throws InterruptedException, ExecutionException {
        for (Deferred listenerFuture : (List<Deferred>) this.futures) {
            ValueCallback2 listener = (ValueCallback2) listenerFuture.get();
            if (listener != null) {
                listener.accept(this.value);
            }
        }
        return this.value;
    }
}
