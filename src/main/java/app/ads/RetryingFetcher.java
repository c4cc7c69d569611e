package app.ads;

import android.os.Binder;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.regex.Pattern;

import ads.debug.ActivityLauncher;
import ads.internal.AdServices;

import app.util.ThreadUtils;

/**
 * Loads responses using a {@link ClientComponents} and parses them with a {@link ResponseParser},
 * with fallbacks for execution errors and an optional timeout.
 */
public final class RetryingFetcher implements Fetcher {

  /**
   * Group 1 captures the response code text from the error message.
   */
  public static final Pattern HTTP_ERROR_PATTERN =
      Pattern.compile("Received error HTTP response code: (.*)");

  public final AdConfig2 dispatcher;

  public final ClientComponents fetcher;
  public final TaskExecutor executor;

  public final ScheduledExecutorService scheduler;
  public final TimestampHolder clock;

  public RetryingFetcher(
      AdConfig2 dispatcher,
      ClientComponents fetcher,
      TaskExecutor executor,
      ScheduledExecutorService scheduler,
      TimestampHolder clock) {

    this.dispatcher = dispatcher;
    this.fetcher = fetcher;
    this.executor = executor;
    this.scheduler = scheduler;
    this.clock = clock;
  }

  @Override
  public Deferred<LoadPair> fetch(ResponseEvent request) {
    ActivityLauncher signalUtils = AdServices.INSTANCE.signalUtils;
    // Requests without a key fail immediately; others load the stream in the background.
    Deferred loadResponse;
    if (ActivityLauncher.isInvalid(request.requestKey)) {
      loadResponse = new FailedFuture<>(new LimitedSize(1));
    } else {
      // Execution failures of the load are replaced by the fallback on the background executor.
      loadResponse =
          ThreadUtils.catchingAsync(
              fetcher.executor.submit(new CachedStreamLoader(fetcher, request)),
              ExecutionException.class,
              ExecutionHandlers.FALLBACK,
              fetcher.backgroundExecutor);
    }

    // Read on the calling thread, because Binder.getCallingUid describes the incoming call only
    // while that call is running.
    int current = Binder.getCallingUid();
    // LimitedSize failures, including requests without a key, go to UidErrorHandler together with that uid.
    Deferred loadUidErrorHandling =
        ThreadUtils.catchingAsync(
            loadResponse,
            LimitedSize.class,
            new UidErrorHandler(fetcher, request, current),
            fetcher.backgroundExecutor);

    // Transform the response data into a LoadPair.
    ResponseParser parser = new ResponseParser(this);
    Deferred parsingTransform =
        ThreadUtils.transformAsync(loadUidErrorHandling, parser, executor);

    // Add any enabled timeout extension.
    if (((Boolean) ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.ENABLE_TIMEOUT)).booleanValue()) {
      // The timeout wraps the parsed result, so it bounds loading and parsing together; on expiry
      // the timeout fallback applies.
      parsingTransform =
          ThreadUtils.catchingAsync(
              ThreadUtils.withTimeout(
                  parsingTransform,
                  ((Integer) ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.TIMEOUT_SECONDS)).intValue(),
                  TimeUnit.SECONDS,
                  scheduler),
              TimeoutException.class,
              TimeoutHandlers.FALLBACK,
              TaskExecutors.directDispatcher);
    }

    // Attached after any timeout wrapper, so the logger sees the final outcome.
    parsingTransform.addListener(
        new ListenableCallbackRunner<>(
            parsingTransform,
            new ResultLogger(this)),
        TaskExecutors.directDispatcher);

    return parsingTransform;
  }
}
