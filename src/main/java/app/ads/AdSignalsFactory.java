package app.ads;

import android.content.Context;

public final class AdSignalsFactory implements Supplier {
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
    public final Object get() {
        Context context = ((ContextFactory) this.contextProvider).getContext();
        AdWebView adWebView = ((AdWebViewFactory) this.adWebViewProvider).module.adWebView;
        CacheProvider cache = ((ModelProvider) this.cacheProvider).getCacheProvider();
        AppSettings appSettings = ((AppSettingsFactory) this.appSettingsProvider).getAppSettings();
        return new AdSessionConfig(context, adWebView, cache, appSettings);
    }
}
