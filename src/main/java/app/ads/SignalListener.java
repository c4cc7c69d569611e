/*
 * Callback that, when a load becomes ready, logs an "_aq" event with the request's ad unit through
 * AnalyticsBridge. Notifications are ignored.
 */
package app.ads;

import android.content.Context;
import android.text.TextUtils;

public final class SignalListener implements EventCallback2 {
  public final Context context;
  public final AnalyticsBridge cacheManager;

  @Override
  public final void onReady(LoadPair pd) {
    String str = pd.service.holder.request.adUnit;
    // TextUtils.isEmpty is true for both null and "", so a request without an ad unit logs
    // nothing.
    if (!TextUtils.isEmpty(str)) {
      AnalyticsBridge cacheManager = this.cacheManager;
      Context context = this.context;
      AdRequestParams params = pd.service.holder.request;
      // throw null raises NullPointerException when no bridge was supplied.
      if (cacheManager == null) {
        throw null;
      }
      if (ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.ENABLED).booleanValue() && cacheManager.isEnabled(context) && AnalyticsBridge.isDynamiteAvailable(context)) {
        Object obj = cacheManager.lock;
        // The empty block only waits until the bridge's lock is free, and only when the flag and
        // both bridge checks pass. The event below is logged either way.
        synchronized (obj) {
        }
      }
      this.cacheManager.logEvent(this.context, "_aq", pd.service.holder.request.adUnit, null);
    }
  }
  @Override
  public final void onNotify(ResponseEvent ab) {
  }
  public SignalListener(Context context, AnalyticsBridge cacheManager) {
    this.context = context;
    this.cacheManager = cacheManager;
  }
}
