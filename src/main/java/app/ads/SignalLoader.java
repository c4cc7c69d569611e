/*
 * Builds and runs a load pipeline for each request. The shared AdBundleHolder is filled with the
 * request info and extras. A fresh builder gets a BundleSource over that holder, the result mapper
 * and the scheduler. The built pipeline is then run on its own input, and its Deferred is
 * returned.
 */
package app.ads;

import android.os.Bundle;

public final class SignalLoader extends AdLoaderBase<LoadedAd> {
  public final AppComponent requestBuilder;
  public final AdBundleHolder params;
  public final LoadScheduler scheduler;
  public final ModuleRegistry resultMapper;

  public SignalLoader(AppComponent requestBuilder,
      AdBundleHolder params, LoadScheduler scheduler,
      ModuleRegistry resultMapper) {
    this.requestBuilder = requestBuilder;
    this.params = params;
    this.scheduler = scheduler;
    this.resultMapper = resultMapper;
  }

  @Override
  public Deferred<LoadedAd> createLoader(
      AdRequestInfo adInfo, Bundle extras) {
    AdLoaderBuilder builder = requestBuilder.createBuilder();
    AdBundleHolder params = this.params;
    // The holder is a single instance field, so each call overwrites the adInfo and extras left by
    // the previous call.
    params.adInfo = adInfo;
    params.extras = extras;
    builder.source = new BundleSource(params);
    builder.mapper = resultMapper;
    builder.scheduler = this.scheduler;
    AdLoaderPipeline<LoadedAd> pipeline = builder.configure().build();
    return pipeline.run(pipeline.input());
  }
}
