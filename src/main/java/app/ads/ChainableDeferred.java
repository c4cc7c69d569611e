package app.ads;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A future whose result is another future's (Guava's FluentFuture.from): every call goes on to
 * the future it was made from.
 */
public final class ChainableDeferred<V> implements Deferred<V> {
    public final Deferred<V> delegate;

    public ChainableDeferred(Deferred<V> delegate) {
        this.delegate = delegate;
    }

    /** The future itself when it already chains; otherwise one that forwards to it. */
    public static <V> ChainableDeferred<V> from(Deferred<V> future) {
        return future instanceof ChainableDeferred ? (ChainableDeferred<V>) future : new ChainableDeferred<>(future);
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        delegate.addListener(listener, executor);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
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
    public final V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get(timeout, unit);
    }
}
