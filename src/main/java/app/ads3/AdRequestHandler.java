/*
 * Turns a ResponseEvent into a future of a parsed response. It gets a signals future, bounds it
 * with a timeout taken from a runtime flag, and sends any failure to a fallback continuation. It
 * then wraps the resulting stream in a JsonStreamParser on the given executor. A request with an
 * invalid key never touches the client and goes straight to the fallback.
 */
package app.ads3;

import android.os.Binder;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import ads.debug.ActivityLauncher;

import app.ads.AdFlags;
import app.ads.ContinuationFunction;
import app.ads.Deferred;
import app.ads.FailedFuture;
import app.ads.Filter;
import app.ads.LimitedSize;
import app.ads.RemoteSignalsClient;
import app.ads.ResponseEvent;
import app.ads.SchedulerConfig;
import app.ads.ServiceRegistry2;
import app.ads.TaskExecutors;
import app.ads.TypedFuture;

import app.util.ThreadUtils;

/**
 * Defines a {@link Filter} which collects signals for a
 * {@link ResponseEvent} with a timeout and a fallback, then parses the
 * response stream.
 */
public final class AdRequestHandler implements Filter {
  // Executor to execute back continuations.
  public final Executor executor;
  public final SchedulerConfig manager;

  public AdRequestHandler(
      Executor executor,
      SchedulerConfig manager) {
    this.executor = executor;
    this.manager = manager;
  }

  @Override
  public Deferred apply(Object input) {
    final ResponseEvent request = (ResponseEvent) input;
    Deferred signals;
    if (ActivityLauncher.isInvalid(request.requestKey)) {
      // Fails right away; the chain below still applies.
      signals = new FailedFuture<>(new LimitedSize(1));
    } else {
      final RemoteSignalsClient client = manager.config;
      // The lock makes the started check and set atomic, so concurrent requests share one client
      // future and connect() runs once per client.
      synchronized (client.lock) {
        // Only the first request starts the client.
        if (!client.started) {
          client.started = true;
          client.request = request;
          client.connection.connect();
          client.future.addListener(() -> client.onFinished(), TaskExecutors.defaultDispatcher);
        }
        signals = client.future;
      }
    }
    // Read here, on the incoming thread before any async hop, because Binder reports the caller's
    // UID only while the transaction is being handled.
    int callingUid = Binder.getCallingUid();
    // The timeout in seconds comes from the SIGNAL_TIMEOUT flag. A timeout or any other Throwable
    // is passed to ContinuationFunction on taskExecutor.
    return ThreadUtils.transformAsync(
        ThreadUtils.catchingAsync(
            (TypedFuture) ThreadUtils.withTimeout(TypedFuture.of(signals),
                ((Integer) ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.SIGNAL_TIMEOUT)).intValue(),
                TimeUnit.SECONDS,
                manager.scheduler),
            Throwable.class,
            new ContinuationFunction(manager, request, callingUid),
            manager.taskExecutor),
        new JsonStreamParser(request),
        executor);
  }
}
