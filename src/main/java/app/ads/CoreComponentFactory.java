/*
 * Assembles an AdAssetLoader from sixteen values. Fourteen come from stored providers. The
 * AdBundle comes from the static AdBundleProvider, and the executor is the shared default
 * dispatcher. Every provide call queries each stored provider once and builds a new loader.
 */
package app.ads;

import ads.internal.AdBundle;
import app.util.ThreadUtils;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class CoreComponentFactory implements Provider2<AdAssetLoader> {
    public final Provider2<AppSettings> settingsProvider;
    public final Provider2<FeatureCache> featureCacheProvider;
    public final Provider2<EventStore> eventStoreProvider;
    public final Provider2<PlatformDetector> platformProvider;
    public final Provider2<AdConfig2> adConfigProvider;
    public final Provider2<AdWebView2> adWebViewProvider;
    public final Provider2<AdListener2> messageBuilderProvider;
    public final Provider2<CacheHolder> loaderFactoryProvider;
    public final Provider2<ScheduledExecutorService> connectionProvider;
    public final Provider2<RequestBuilder8> overlayCallbackProvider;
    public final Provider2<AsyncDispatcher> renderBlockProvider;
    public final Provider2<AnalyticsHub> analyticsHubProvider;
    public final Provider2<AdRequestFactory> callbackExecutorProvider;
    public final Provider2<Context> contextProvider;

    @Override
    public final AdAssetLoader provide() {
        // Values are fetched in AdAssetLoader's argument order. The bundle and the executor are
        // the exceptions, because they come from static sources.
        Context context = this.contextProvider.provide();
        FeatureCache featureCache = this.featureCacheProvider.provide();
        AnalyticsHub analyticsHub = this.analyticsHubProvider.provide();
        AppSettings appSettings = this.settingsProvider.provide();
        // The bundle comes from the static AdBundleProvider, not from a provider held by this
        // factory.
        AdBundle bundle = AdBundleProvider.provide();
        EventStore eventStore = this.eventStoreProvider.provide();
        // The shared default dispatcher serves as the executor and passes through
        // ThreadUtils.checkNotNull before the loader is built.
        TaskExecutor executor = TaskExecutors.defaultDispatcher;
        ThreadUtils.checkNotNull(executor);
        AdConfig2 adConfig = this.adConfigProvider.provide();
        PlatformDetector platformDetector = this.platformProvider.provide();
        AdRequestFactory adRequestFactory = this.callbackExecutorProvider.provide();
        ScheduledExecutorService service = this.connectionProvider.provide();
        RequestBuilder8 requestBuilder = this.overlayCallbackProvider.provide();
        AdWebView2 adWebView = this.adWebViewProvider.provide();
        AsyncDispatcher dispatcher = this.renderBlockProvider.provide();
        AdListener2 adListener = this.messageBuilderProvider.provide();
        CacheHolder cacheHolder = this.loaderFactoryProvider.provide();
        // The arguments are positional and follow this factory's constructor parameter order.
        // Several fields hold types unlike their names: callbackExecutorProvider yields the
        // AdRequestFactory and connectionProvider the ScheduledExecutorService. Match them by type
        // when reordering.
        return new AdAssetLoader(context,
                featureCache,
                analyticsHub,
                appSettings,
                bundle,
                eventStore,
                executor,
                adConfig,
                platformDetector,
                adRequestFactory,
                service,
                requestBuilder,
                adWebView,
                dispatcher,
                adListener,
                cacheHolder);
    }

    public CoreComponentFactory(Provider2<Context> contextProvider,
            Provider2<FeatureCache> featureCacheProvider,
            Provider2<AnalyticsHub> analyticsHubProvider,
            Provider2<AppSettings> settingsProvider,
            Provider2<AdBundle> bundleProvider,
            Provider2<EventStore> eventStoreProvider,
            Provider2<Executor> executorProvider,
            Provider2<AdConfig2> adConfigProvider,
            Provider2<PlatformDetector> platformProvider,
            Provider2<AdRequestFactory> callbackExecutorProvider,
            Provider2<ScheduledExecutorService> connectionProvider,
            Provider2<RequestBuilder8> overlayCallbackProvider,
            Provider2<AdWebView2> adWebViewProvider,
            Provider2<AsyncDispatcher> renderBlockProvider,
            Provider2<AdListener2> messageBuilderProvider,
            Provider2<CacheHolder> loaderFactoryProvider) {
        this.contextProvider = contextProvider;
        this.featureCacheProvider = featureCacheProvider;
        this.analyticsHubProvider = analyticsHubProvider;
        this.settingsProvider = settingsProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.adConfigProvider = adConfigProvider;
        this.platformProvider = platformProvider;
        this.callbackExecutorProvider = callbackExecutorProvider;
        this.connectionProvider = connectionProvider;
        this.overlayCallbackProvider = overlayCallbackProvider;
        this.adWebViewProvider = adWebViewProvider;
        this.renderBlockProvider = renderBlockProvider;
        this.messageBuilderProvider = messageBuilderProvider;
        this.loaderFactoryProvider = loaderFactoryProvider;
    }
}
