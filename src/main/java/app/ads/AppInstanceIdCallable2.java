/*
 * Defers a lookup of the app instance ID. Each call() asks the owning AnalyticsBridge to invoke
 * its no-argument method of that name, passing the stored Context.
 */
package app.ads;

import android.content.Context;

import java.util.concurrent.Callable;

public final class AppInstanceIdCallable2 implements Callable {
  public final AnalyticsBridge owner;
  public final Context context;

  @Override
  public final Object call() {
    return (String) owner.invokeNoArgMethod("getAppInstanceId", context);
  }

  public AppInstanceIdCallable2(AnalyticsBridge anaBridge, Context context) {
    this.owner = anaBridge;
    this.context = context;
  }
}
