/*
 * Starts a shared pending request at most once and blocks for its InputStream. The check and setup
 * of started, request, connect and the finish listener happen under pending.lock, so concurrent
 * calls reuse one future instead of connecting twice. The wait is bounded by the TIMEOUT_SECONDS
 * flag and throws TimeoutException when it runs out.
 */
package app.ads;

import java.io.InputStream;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A {@link Callable} that starts the pending stream request once and waits for its
 * {@link InputStream} within the configured timeout.
 */
public final class CachedStreamLoader implements Callable {
  public final ClientComponents fetcher;
  public final ResponseEvent request;

  public CachedStreamLoader(ClientComponents fetcher, ResponseEvent request) {
    this.fetcher = fetcher;
    this.request = request;
  }

  @Override
  public Object call() throws InterruptedException, ExecutionException, TimeoutException {
    RemoteAdClient pending = fetcher.clock;
    Future future;
    synchronized (pending.lock) {
      if (!pending.started) {
        pending.started = true;
        pending.request = request;
        pending.connection.connect();
        pending.future.addListener(
            () -> pending.onFinished(), TaskExecutors.directDispatcher);
      }
      future = pending.future;
    }
    // The timeout is read from the flag on each call.
    return (InputStream) future
        .get(((Integer) ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.TIMEOUT_SECONDS)).intValue(),
            TimeUnit.SECONDS);
  }
}
