/*
 * Renders a rewarded ad by getting a request builder from the listener and filling it with the
 * stored bundle, tracking state, module registry, session data, timeout and container. It then
 * builds the pipeline and runs its loadAd under the pipeline's timeout.
 */
package app.ads;

import android.os.Bundle;
import android.content.Context;
import android.view.ViewGroup;

public final class RewardedRenderer extends RendererBase<AdRequestContext> {
  public final AdListener listener;
  public final AdBundleHolder bundleHolder;
  public final RequestSource rewardState;
  public final ModuleRegistry moduleRegistry;
  public final RequestResponse requestResponse;
  public final DelayedTimeout timeout;
  public final ViewGroup container;

  public RewardedRenderer(AdListener listener, AdBundleHolder bundleHolder,
      RequestSource rewardState,
      ModuleRegistry moduleRegistry,
      RequestResponse requestResponse,
      DelayedTimeout timeout,
      ViewGroup container) {
    this.listener = listener;
    this.bundleHolder = bundleHolder;
    this.rewardState = rewardState;
    this.moduleRegistry = moduleRegistry;
    this.requestResponse = requestResponse;
    this.timeout = timeout;
    this.container = container;
  }

  @Override
  public final Deferred<AdRequestContext> load(
      Context viewContext,
      Bundle requestExtras) {
    RequestBuilder4 requestBuilder = listener.newRequestBuilder();
    // The holder is shared across calls: each load overwrites its context and extras before
    // AdBundleProvider wraps it.
    AdBundleHolder bundleHolder = this.bundleHolder;
    bundleHolder.context = viewContext;
    bundleHolder.extras = requestExtras;
    requestBuilder.signalTracking = new AdBundleProvider(bundleHolder);
    requestBuilder.adRequest = moduleRegistry;
    requestBuilder.requestTracking = rewardState;
    requestBuilder.sessionData = requestResponse;
    // The DelayedTimeout is handed to the builder wrapped in a ConfigHolder4, and the container in
    // a ContainerHolder.
    requestBuilder.loader = new ConfigHolder4(timeout);
    requestBuilder.requestTiming = new ContainerHolder(container);

    AdRequestPipeline<AdRequestContext> pipeline = requestBuilder.build().pipeline();
    // The Deferred from loadAd is passed back through the same pipeline's withTimeout before it is
    // returned.
    return pipeline.withTimeout(pipeline.loadAd());
  }
}
