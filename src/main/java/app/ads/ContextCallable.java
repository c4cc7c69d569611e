/*
 * Defers collecting basic signals for a context until call() runs, so the work happens on
 * whichever executor invokes it.
 */
package app.ads;

import android.content.Context;

import java.util.concurrent.Callable;

public final class ContextCallable implements Callable {
  public final AnalyticsHub provider;
  public final Context context;

  public ContextCallable(AnalyticsHub provider, Context context) {
    this.provider = provider;
    this.context = context;
  }

  @Override
  public Object call() {
    return provider.signals.collectBasicSignals(context);
  }
}
