/*
 * Builds a new DataCollector on every provide call from five injected providers. The context,
 * cache, settings and time values are obtained through provide. The web-view provider is instead
 * cast to AppModule2, and its holderModule.listenerHolder is read directly. So the object passed
 * as webViewProvider must be an AppModule2, or provide throws ClassCastException. No collector is
 * cached, so two calls give two separate instances.
 */
package app.ads;

import android.content.Context;

public final class ComponentProvider implements Provider2 {
    public final Provider2<Context> contextProvider;
    public final Provider2<AdWebView> webViewProvider;
    public final Provider2<CacheProvider> cacheSupplier;
    public final Provider2<AppSettings> settingsProvider;
    public final Provider2<TimeProvider> timeSupplier;

    public ComponentProvider(Provider2<Context> contextProvider,
            Provider2<AdWebView> webViewProvider,
            Provider2<CacheProvider> cacheSupplier,
            Provider2<AppSettings> settingsProvider,
            Provider2<TimeProvider> timeSupplier) {
        this.contextProvider = contextProvider;
        this.webViewProvider = webViewProvider;
        this.cacheSupplier = cacheSupplier;
        this.settingsProvider = settingsProvider;
        this.timeSupplier = timeSupplier;
    }

    @Override
    public final Object provide() {
        Context context = this.contextProvider.provide();
        AppModule2 module = (AppModule2) this.webViewProvider;
        AdWebView listenerHolder = module.holderModule.listenerHolder;
        CacheProvider cacheProvider = this.cacheSupplier.provide();
        AppSettings appSettings = this.settingsProvider.provide();
        TimeProvider timeProvider = this.timeSupplier.provide();
        return new DataCollector(context, listenerHolder, cacheProvider, appSettings, timeProvider);
    }
}
