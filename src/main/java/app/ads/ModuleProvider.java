/*
 * Assembles a new RatingAsset on each provide call from a context, the current NativeAdAssets, a
 * WebViewPresenter and a NativeAdPresenter taken from the four stored providers.
 */
package app.ads;

import android.content.Context;

public final class ModuleProvider implements Provider2 {
  public final Provider2<Context> contextProvider;
  public final Provider2<NativeAdAssets> assetsProvider;
  public final Provider2<WebViewPresenter> presenterProvider;
  public final Provider2<NativeAdPresenter> engineProvider;

  public ModuleProvider(
      Provider2<Context> contextProvider,
      Provider2<NativeAdAssets> assetsProvider,
      Provider2<WebViewPresenter> presenterProvider,
      Provider2<NativeAdPresenter> engineProvider) {
    this.contextProvider = contextProvider;
    this.assetsProvider = assetsProvider;
    this.presenterProvider = presenterProvider;
    this.engineProvider = engineProvider;
  }

  @Override
  public final Object provide() {
    // Three of the providers are cast to ContextSupplier, SessionSource and PlayerProvider to
    // reach their typed getters, so passing any other Provider2 implementation fails with
    // ClassCastException.
    Context context = ((ContextSupplier) contextProvider).getContext();
    NativeAdAssets assets = ((SessionSource) assetsProvider).current();
    WebViewPresenter presenter = ((PlayerProvider) presenterProvider).provide();
    NativeAdPresenter engine = engineProvider.provide();
    return new RatingAsset(context, assets, presenter, engine);
  }
}
