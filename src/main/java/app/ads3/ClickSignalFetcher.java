package app.ads3;

import android.net.Uri;

import app.ads.Deferred;
import app.ads.Filter;

import app.util.ThreadUtils;

/**
 * Defines a {@link Filter} which fetches the click signals from the native
 * script for a click URI.
 */
public final class ClickSignalFetcher implements Filter {
  // Parent service instance.
  public final SignalService service;

  public ClickSignalFetcher(SignalService service) {
    this.service = service;
  }

  @Override
  public Deferred apply(Object clickUri) {
    SignalService container = service;
    // The input must be a Uri.
    final Uri clickUri2 = (Uri) clickUri;
    // The native call's result is combined with this click URI on the service executor.
    return ThreadUtils.transform(
        container.invokeNative("google.afma.nativeAds.getPublisherCustomRenderedClickSignals"),
        new ClickSignalFunction(container, clickUri2),
        container.executor);
  }
}
