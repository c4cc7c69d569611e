/*
 * Provider that, on each provide() call, asks its three stored providers for a context, app
 * settings and ad config, and builds an AdRequestBuilder from them.
 */
package app.ads;

import android.content.Context;

public final class ActiveViewHelperFactory implements Provider2 {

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

  @Override
  public Object provide() {
    // Nothing is cached, so every call pulls new values from the providers and returns a new
    // builder.
    return new AdRequestBuilder(
        this.contextProvider.provide(),
        this.adInfoProvider.provide(),
        this.viewSettingsProvider.provide());
  }
}
