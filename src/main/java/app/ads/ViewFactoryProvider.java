/*
 * Chooses between two renderers at provide time: a true flag returns the RewardedRenderer, and a
 * false one returns the adapter RendererFactory.
 */
package app.ads;

public final class ViewFactoryProvider implements Provider2 {
  public final Provider2<Boolean> flagProvider;
  public final Provider2<RewardedRenderer> rendererProvider;
  public final Provider2<RendererFactory<AdRequestContext,
      AdapterHolder, SynchronizedAdCallback>> adProvider;

  public ViewFactoryProvider(Provider2<Boolean> flagProvider,
      Provider2<RewardedRenderer> rendererProvider,
      Provider2<RendererFactory<AdRequestContext,
          AdapterHolder, SynchronizedAdCallback>> adProvider) {
    this.flagProvider = flagProvider;
    this.rendererProvider = rendererProvider;
    this.adProvider = adProvider;
  }

  @Override
  public final Object provide() {
    // All three providers are invoked on every call, even though only one result is returned. A
    // null flag would throw NullPointerException when unboxed.
    boolean shouldUseInterstitial = flagProvider.provide();
    RewardedRenderer rewardedRenderer = rendererProvider.provide();
    RendererFactory adAdapterRendererFactory = adProvider.provide();
    return shouldUseInterstitial == true ? rewardedRenderer :
        adAdapterRendererFactory;
  }
}
