/*
 * Waits for an ad request's bundle, then combines it with the request context into a
 * ResponseEvent, so the event is built only once the bundle exists.
 */
package app.ads;

import android.os.Bundle;

import java.util.concurrent.Callable;

/**
 * Builds the response event for an ad request once its bundle is available.
 */
public final class AdBundleCallable implements Callable {
  
  public final AdRequestContext context;
  
  public final Deferred bundleFuture;
  
  @Override
  public final Object call() throws Exception {
    // Both get calls block the calling thread, and a failure of either future is thrown out of
    // call.
    return new ResponseEvent(
      (Bundle) bundleFuture.get(), 
      context.adConfig,
      context.transactionManager,
      context.configStore,
      context.responseParser,
      context.timeouts,
      context.bundleProvider.provide().get(), 
        context.signalsProvider,
        null, null);
  }
  
  public AdBundleCallable(
	AdRequestContext context,
	Deferred bundleFuture) {
    this.context = context;
    this.bundleFuture = bundleFuture;
  }
}
