/*
 * Logs a failed result through the shared cache store, tagged with a fixed function name; a
 * successful result is ignored.
 */
package app.ads;

import ads.internal.AdServices;

/** Reports failures of the active view JS call. */
public final class ActiveViewJsCallback implements ResultHandler<Object> {

  public final String jsFunctionName;

  public ActiveViewJsCallback() {
    this.jsFunctionName = "ActiveViewListener.callActiveViewJs";
  }

  @Override
  public final void onSuccess(Object o) {}

  @Override
  public final void onFailure(Throwable t) {
    // The name set in the constructor labels every failure logged here.
    AdServices.INSTANCE.cacheStore.logException(t, jsFunctionName);
  }
}
