/*
 * Wraps one TrustedFuture that does all the work: set and setException complete it from outside,
 * and every other Deferred call passes straight through. Every method except cancel is final, so a
 * subclass can change only cancel.
 */
package app.ads;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A future completed from outside with set or setException; every other call goes to the
 * settable future it holds.
 */
public class FutureResult<V> implements Deferred<V> {
    /**
     * Made with the object and never replaced, so every call on this wrapper acts on the same
     * future.
     */
    public final TrustedFuture<V> delegate = new TrustedFuture<>();

    public final boolean set(V value) {
        // The boolean comes straight from the delegate's set.
        return delegate.set(value);
    }

    public final boolean setException(Throwable throwable) {
        return delegate.setException(throwable);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public final boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public final V get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }

    @Override
    public final V get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get(timeout, unit);
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        delegate.addListener(listener, executor);
    }
}
