/*
 * Future callback that ignores success and, on failure, logs the throwable with its stored tag
 * through an ErrorReporter built from the shared AdServices cache store.
 */
package app.ads;

import ads.internal.AdServices;

/** Generic callback for a listenable futures that logs failures. */
public final class TaggedErrorCallback implements ResultHandler<Object> {
  public final String tag;

  public TaggedErrorCallback(String tag) {
    this.tag = tag;
  }

  @Override
  public void onSuccess(Object result) {}

  @Override
  public void onFailure(Throwable t) {
      AdsManager component = AdServices.INSTANCE.cacheStore;
      ErrorReporter.create(component.appContext, component.config).logError(t, tag);
  }
}
