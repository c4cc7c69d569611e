/*
 * Supplies an ad result asynchronously. get either submits a SignalTask built from this object to
 * the task executor, or returns an immediate empty result. The constructor only stores its six
 * arguments in public final fields.
 */
package app.ads;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;
import app.util.ThreadUtils;

public final class AdLoaderTask
  implements AsyncSupplier<AdResult>
{
  public final AdConfig2 adConfig;
  public final Context context;
  public final AdListener listener;
  public final String podId;
  public final ScheduledExecutorService scheduler;
  public final TaskExecutor taskExecutor;
  
  public AdLoaderTask(TaskExecutor paramTaskExecutor, ScheduledExecutorService paramScheduledExecutorService, String paramString, Context paramContext, AdConfig2 paramAdConfig2, AdListener paramAdListener)
  {
    this.taskExecutor = paramTaskExecutor;
    this.scheduler = paramScheduledExecutorService;
    this.podId = paramString;
    this.context = paramContext;
    this.adConfig = paramAdConfig2;
    this.listener = paramAdListener;
  }
  
  @Override
  public final Deferred<AdResult> get()
  {
    // Only run the signal task when the flag is on and a real ad unit id is configured.
    if ((ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.cacheEnabled)).booleanValue() && !"adUnitId".equals(this.adConfig.adUnitId)) {
      // SignalTask receives this whole object, so it can reach the executor, scheduler, pod id,
      // context, config and listener through the public fields.
      return ThreadUtils.submitAsync(new SignalTask(this), this.taskExecutor);
    }
    // Every other case, including the flag being off or the ad unit id equal to the literal
    // "adUnitId", completes at once with EmptyResult2.EMPTY and submits no work.
    return this.taskExecutor.immediate(EmptyResult2.EMPTY);
  }
}
