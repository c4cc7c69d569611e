/*
 * Supplies an AdIdResult asynchronously. When the AD_ID_ENABLED flag is on, it starts a background
 * fetch, converts the raw result with AdIdTransformer and bounds the wait with a timeout read from
 * the AD_ID_TIMEOUT flag. Any Throwable along that chain is turned into a DeviceIdMapper fallback.
 * The scheduler drives the timeout, and the executor runs the transform and the fallback.
 */
package app.ads;

import android.content.Context;

import app.util.ThreadUtils;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class AdIdQueryProvider implements AsyncSupplier<AdIdResult> {

  public final Holder6 adIdSettings;
  public final Context context;
  public final ScheduledExecutorService scheduler;
  public final Executor executor;
  public final int timeoutMillis;

  public AdIdQueryProvider(
      Holder6 adIdSettings,
      Context context,
      ScheduledExecutorService scheduler,
      Executor executor,
      int timeoutMillis) {
    this.adIdSettings = adIdSettings;
    this.context = context;
    this.scheduler = scheduler;
    this.executor = executor;
    this.timeoutMillis = timeoutMillis;
  }

  @Override
  public Deferred<AdIdResult> get() {
    // A disabled flag returns an already failed future, so no fetch and no timer is started.
    if (!ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.AD_ID_ENABLED)) {
      return new FailedFuture<>(new Exception("Did not ad Ad ID into query param."));
    }

    FutureResult resultFuture = new FutureResult<>();
    // The background task fills resultFuture.
    if (AdUtil.isPlayServicesOk(this.context)) {
      // Without Play Services nothing completes resultFuture, so only the timeout below ends the
      // wait and routes it to the fallback.
      TaskExecutors.defaultDispatcher.execute(new AdvertisingIdFetcher(this.context, resultFuture));
    }

    TypedFuture wrappedFuture = TypedFuture.of(resultFuture);

    Deferred transformedFuture =
        ThreadUtils.transform(wrappedFuture, AdIdTransformer.INSTANCE, this.executor);

    Long timeoutMillis = ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.AD_ID_TIMEOUT);

    return ThreadUtils.catching(
        (TypedFuture) ThreadUtils.withTimeout(
            transformedFuture,
            timeoutMillis,
            TimeUnit.MILLISECONDS, this.scheduler),
        Throwable.class,
        new DeviceIdMapper(this),
        this.executor);
  }
}
