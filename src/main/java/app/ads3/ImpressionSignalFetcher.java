package app.ads3;

import java.util.ArrayList;

import app.ads.Deferred;
import app.ads.Filter;

import app.util.ThreadUtils;

/**
 * Defines a {@link Filter} which fetches the impression signals from the
 * native script.
 */
public final class ImpressionSignalFetcher implements Filter {
  // Parent service container.
  public final SignalService service;

  public ImpressionSignalFetcher(SignalService container) {
    this.service = container;
  }

  @Override
  public Deferred apply(Object impressionEntries) {
    SignalService container = service;
    // The input must be an ArrayList of impression entries.
    final ArrayList input2 = (ArrayList) impressionEntries;
    // The native call's result is combined with these entries on the service executor.
    return ThreadUtils.transform(
        container.invokeNative("google.afma.nativeAds.getPublisherCustomRenderedImpressionSignals"),
        new ScriptValue(container, input2),
        container.executor);
  }
}
