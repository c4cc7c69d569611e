/*
 * Provider that builds a new AdSessionConfig on each call from four injected providers: context,
 * web view, cache and app settings.
 */
package app.ads;

import android.content.Context;

public final class AdSignalsFactory implements Provider2 {
    public final Provider2<AppSettings> appSettingsProvider;
    public final Provider2<CacheProvider> cacheProvider;
    public final Provider2<AdWebView> adWebViewProvider;
    public final Provider2<Context> contextProvider;

    public AdSignalsFactory(Provider2<Context> contextProvider, Provider2<AdWebView> adWebViewProvider, Provider2<CacheProvider> cacheProvider, Provider2<AppSettings> appSettingsProvider) {
        this.contextProvider = contextProvider;
        this.adWebViewProvider = adWebViewProvider;
        this.cacheProvider = cacheProvider;
        this.appSettingsProvider = appSettingsProvider;
    }

    @Override
    public final Object provide() {
        // Each of the four providers is asked once per call, in this order. No session config or
        // dependency is held between calls.
        Context context = this.contextProvider.provide();
        AdWebView adWebView = this.adWebViewProvider.provide();
        CacheProvider cache = this.cacheProvider.provide();
        AppSettings appSettings = this.appSettingsProvider.provide();
        return new AdSessionConfig(context, adWebView, cache, appSettings);
    }
}
