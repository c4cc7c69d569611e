/*
 * Fetches interstitial signals. It fills a RequestBuilder2 with the app context, request body,
 * registry and response store, builds it, and returns the pipeline's load wrapped in the
 * pipeline's timeout.
 */
package app.ads;

import android.os.Bundle;

public final class InterstitialSignalsFetcher extends FetcherBase<SignalsResult> {

  public final AdListener config;
  public final RequestResponse signalsStore;
  public final AdBundleHolder requestCache;
  public final ModuleRegistry networkClient;

  @Override
  public Deferred<SignalsResult> fetchSignals(
      AdConfig2 saved, Bundle cached) {
    // The listener is cast to AppModule, so any other AdListener type throws ClassCastException
    // here.
    AppModule module = ((AppModule) config);
    RequestBuilder2 builder = new RequestBuilder2(module.appContext);
    // The shared AdBundleHolder is written in place, not copied, so each call overwrites the ad
    // info and extras seen by any earlier builder holding it.
    AdBundleHolder previous = requestCache;
    previous.adInfo = saved;
    previous.extras = cached;
    builder.requestBody = new BundleRequestProvider(previous);
    builder.registry = networkClient;
    builder.responseStore = signalsStore;
    builder.sourceProvider = new SignalSourceStub(null);
    AdRequestPipeline<SignalsResult> pipeline =
        builder.build().getPipeline();
    return pipeline.withTimeout(pipeline.loadAd());
  }

  public InterstitialSignalsFetcher(
      AdListener context,
      RequestResponse signalsStore,
      AdBundleHolder requestCache,
      ModuleRegistry networkClient) {
    this.config = context;
    this.signalsStore = signalsStore;
    this.requestCache = requestCache;
    this.networkClient = networkClient;
  }
}
