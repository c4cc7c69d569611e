package app.ads;

import android.content.Context;

public final class ActiveViewHelperFactory implements Supplier {

  public final Provider2<Context> contextProvider;
  public final Provider2<AppSettings> adInfoProvider;
  public final Provider2<AdConfig2> viewSettingsProvider;

  public ActiveViewHelperFactory(
      Provider2<Context> contextProvider,
      Provider2<AppSettings> adInfoProvider,
      Provider2<AdConfig2> viewSettingsProvider) {
    this.contextProvider = contextProvider;
    this.adInfoProvider = adInfoProvider;
    this.viewSettingsProvider = viewSettingsProvider;
  }

  /**
   * The context comes from provide(), but the other two providers are cast to concrete types. A
   * mismatch throws ClassCastException.
   */
  @Override
  public Object get() {
    // Each call builds a new request builder.
    return new AdRequestBuilder(
        this.contextProvider.provide(),
        ((SessionHolderProvider) this.adInfoProvider).requireSession(),
        ((LazyHolder) this.viewSettingsProvider).get());
  }
}
