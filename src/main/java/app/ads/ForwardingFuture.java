/*
 * Thin wrapper that hands every Future and listener call, and toString, straight to the Deferred
 * given at construction, so it reports exactly what the delegate reports.
 */
package app.ads;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** Future that forwards every call to a delegate future. */
public final class ForwardingFuture<V> extends ForwardingFutureBase<V> {

  public final Deferred<V> delegate;

  public ForwardingFuture(Deferred<V> delegate) {
    // throw null raises a NullPointerException, so a null delegate fails at construction rather
    // than on first use.
    if (delegate == null) {
      throw null;
    }
    this.delegate = delegate;
  }

  @Override
  public boolean cancel(boolean mayInterruptIfRunning) {
    return delegate.cancel(mayInterruptIfRunning);
  }

  @Override
  public V get() throws InterruptedException, ExecutionException {
    return delegate.get();
  }

  @Override
  public V get(long timeout, TimeUnit unit)
      throws InterruptedException, ExecutionException, TimeoutException {
    return delegate.get(timeout, unit);
  }

  @Override
  public void addListener(Runnable listener, Executor exec) {
    // Listeners are registered on the delegate itself, so they fire when the delegate completes.
    delegate.addListener(listener, exec);
  }

  @Override
  public boolean isCancelled() {
    return delegate.isCancelled();
  }

  @Override
  public boolean isDone() {
    return delegate.isDone();
  }

  @Override
  public String toString() {
    return delegate.toString();
  }
}
