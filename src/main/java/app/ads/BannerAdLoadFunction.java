/*
 * Asynchronously renders a banner. It creates the ad web view for the requested sizes, places it
 * in a frame layout and builds a BannerComponent around it. It then returns a future that yields
 * the component's result once the web view has loaded at the configured dimensions. The renderer
 * supplies context, loader, executor and factories; the cache provider supplies sizes, flags and
 * dimensions.
 */
package app.ads;

import android.view.View;
import android.widget.FrameLayout;

import app.util.ThreadUtils;
import app.ads.du2;
import app.ads.ht2;

public final class BannerAdLoadFunction implements ht2 {
    public final BannerRenderer factory;
    public final RequestEvent requestEvent;
    public final CacheProvider cacheProvider;

    public BannerAdLoadFunction(BannerRenderer renderer, RequestEvent requestEvent, CacheProvider cacheProvider) {
        this.factory = renderer;
        this.requestEvent = requestEvent;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public final du2 for__4(Object obj) {
        final BannerRenderer renderer = this.factory;
        final RequestEvent requestEvent = this.requestEvent;
        final CacheProvider cacheProvider = this.cacheProvider;
        // The same size parameters create the ad and later give the size info for the view module,
        // so both agree on the banner size.
        AdSizeParcel createParams = ThreadUtils.createParams(renderer.context, cacheProvider.adSizes);
        final AdWebView createAd = renderer.loader.createAd(createParams, cacheProvider, requestEvent.requestEvent.requestEvent);
        ((AdWebViewWrapper) createAd).webView.setScrollable(cacheProvider.isScrollable);
        Flag<Boolean> flag = Flags.bannerLayoutEnabled;
        FrameLayout frameLayout;
        // The custom banner layout is chosen only when both the global flag and the cache
        // provider's useCustomLayout are true; otherwise the web view sits inside an overlay frame
        // layout.
        if (ServiceRegistry2.INSTANCE.tertiary.get(flag).booleanValue() && cacheProvider.useCustomLayout) {
            frameLayout = BannerLayouts.create(renderer.context, (View) createAd, cacheProvider);
        } else {
            frameLayout = new OverlayFrameLayout(renderer.context, (View) createAd, renderer.overlayFactory.create(cacheProvider));
        }
        ComponentFactory componentFactory = renderer.componentFactory;
        LoadPair loadPair = new LoadPair(requestEvent, cacheProvider, null);
        ViewSupplier viewSupplier = () -> createAd.getAdView();
        AdSizeInfo sizeInfo = ThreadUtils.toSizeInfo(createParams);
        BannerViewModule viewModule = new BannerViewModule(frameLayout, createAd, viewSupplier, sizeInfo);
        AppComponent appComponent = (AppComponent) componentFactory;
        BannerComponent component = new BannerComponent(appComponent.module, appComponent.parentComponent, loadPair,
                viewModule);
        component.loadTrackerProvider.do__6().attach(createAd, false, null);
        component.adListeners().addListener(new WebViewLoadListener(createAd), TaskExecutors.directDispatcher);
        AdLoadTracker tracker = component.loadTrackerProvider.do__6();
        CacheProviderItem dimensions = cacheProvider.dimensions;
        // Waits on the web view using the cache provider's width and height.
        du2 loadFuture = AdLoadTracker.waitForLoad(createAd, dimensions.width, dimensions.height);
        // onLoaded is queued on the renderer's executor only when notifyOnLoad is set; the
        // BannerLoadedTask is added after it on the same execution list in either case.
        if (cacheProvider.notifyOnLoad) {
            Runnable runnable = () -> createAd.onLoaded();
            ((Callback) loadFuture).executionList.add(runnable, renderer.executor);
        }
        BannerLoadedTask loadedTask = new BannerLoadedTask(renderer, createAd);
        ((Callback) loadFuture).executionList.add(loadedTask, renderer.executor);
        // The load future's result is mapped through ComponentResultFunction on the direct
        // dispatcher to produce the returned future.
        return ThreadUtils.transform(loadFuture, new ComponentResultFunction(component), TaskExecutors.directDispatcher);
    }
}
