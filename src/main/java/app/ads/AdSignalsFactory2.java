package app.ads;

import android.content.Context;

/** Creates {@link AdSignals} from a context, a listener, a config and render info. */
public final class AdSignalsFactory2 implements Provider2 {
  public final Provider2<Context> contextProvider;
  public final Provider2<AdRemoteListener> adListenerProvider;
  public final Provider2<AdConfig2> configProvider;
  public final Provider2<RenderedAd> loaderProvider;

  public AdSignalsFactory2(
      Provider2<Context> contextProvider,
      Provider2<AdRemoteListener> adListenerProvider,
      Provider2<AdConfig2> configProvider,
      Provider2<RenderedAd> loaderProvider) {
    this.contextProvider = contextProvider;
    this.adListenerProvider = adListenerProvider;
    this.configProvider = configProvider;
    this.loaderProvider = loaderProvider;
  }

  @Override
  public final Object provide() {
    // The context comes through provide(). The other three are read by casting the providers
    // to concrete types, so any other Provider2 implementation throws ClassCastException.
    return new AdSignals(
        contextProvider.provide(),
        ((RemoteListenerProvider) adListenerProvider).module.listener,
        configProvider.provide(),
        ((RenderInfoModule) ((RenderedAdProvider) loaderProvider).module).renderInfo());
  }
}
