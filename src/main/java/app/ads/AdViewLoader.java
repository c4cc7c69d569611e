/*
 * Builds and renders a web-view ad when apply is called. apply creates an ad web view and builds a
 * per-ad component around it. It returns a deferred that waits for the view to render, then runs
 * the lifecycle task on the parent's executor. The four constructor arguments are kept as fields
 * and read in apply; the object passed to apply is not used.
 */
package app.ads;

import android.view.View;
import app.util.ThreadUtils;


public final class AdViewLoader
implements Filter {
    public final AdLoaderComponent parent;
    public final CacheProvider request;
    public final LoadPair params;
    public final ListenerSource listener;

    public AdViewLoader(AdLoaderComponent adLoaderComponent, CacheProvider cacheProvider, LoadPair loadPair, ListenerSource listenerSource) {
        this.parent = adLoaderComponent;
        this.request = cacheProvider;
        this.params = loadPair;
        this.listener = listenerSource;
    }

    @Override
    public final Deferred apply(Object object) {
        AdLoaderComponent adLoaderComponent = this.parent;
        CacheProvider cacheProvider = this.request;
        LoadPair loadPair = this.params;
        ListenerSource listenerSource = this.listener;
        // The web view is created from the parent listener's context, the cache provider and the
        // settings held in the load pair's details.
        AdWebView adWebView = adLoaderComponent.webViewFactory.create(adLoaderComponent.listener.context, cacheProvider, loadPair.details.settings);
        boolean loggingEnabled = cacheProvider.loggingEnabled;
        ((AdWebViewWrapper)adWebView).delegate.setLoggingEnabled(loggingEnabled);
        View view = (View)adWebView;
        // A null listener source throws a NullPointerException before any component is built.
        if (listenerSource == null) {
            throw null;
        }
        FutureResult<AdComponent> futureResult = new FutureResult<>();
        ComponentSource sessionProvider = adLoaderComponent.sessionProvider;
        RequestHolder3 requestHolder = new RequestHolder3(loadPair, cacheProvider, null);
        OverlayLauncher2 overlayLauncher = new OverlayLauncher2(adLoaderComponent.context, adLoaderComponent.scheduler, futureResult, cacheProvider, adWebView, adLoaderComponent.listener, adLoaderComponent.userInitiated, adLoaderComponent.deviceInfo);
        ListenerSetFactory listenerSetFactory = new ListenerSetFactory(overlayLauncher, adWebView);
        ComponentBuilder componentBuilder = (ComponentBuilder)sessionProvider;
        AppComponent6 appComponent = new AppComponent6(componentBuilder.sessionSource, componentBuilder.settingsSource, requestHolder, listenerSetFactory);
        // The overlay launcher was handed this future before the component existed; setting it
        // here completes that future with the component.
        futureResult.set(appComponent);
        // Registers PendingAdCleanup for this web view on the component's ad future, run through
        // the direct dispatcher.
        appComponent.adFuture().execute2(new PendingAdCleanup(adWebView), TaskExecutors.directDispatcher);
        // Device info is passed only for user-initiated loads; otherwise null is passed.
        appComponent.finalComponent.get().provide(adWebView, true, adLoaderComponent.userInitiated ? adLoaderComponent.deviceInfo : null);
        ActiveViewTracker activeViewTracker = appComponent.finalComponent.get();
        AdInfo adInfo = cacheProvider.adInfo;
        // renderTracker receives the ad info's secondary value before its primary value.
        // AdLifecycleTask then continues from that deferred on the parent's executor.
        return ThreadUtils.transformAsync(ActiveViewTracker.renderTracker(adWebView, adInfo.secondaryValue, adInfo.primaryValue), new AdLifecycleTask(adLoaderComponent, adWebView, cacheProvider, appComponent), adLoaderComponent.executor);
    }
}
