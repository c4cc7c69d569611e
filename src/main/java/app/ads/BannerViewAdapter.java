/*
 * A banner adapter that reports ad count and size, exposes the banner view, and starts loading. In
 * getSize, a size set through applyAdSize wins over the first-party view size, which in turn wins
 * over the cache provider's listed sizes. loadNow queues an AdRequestCompleter on the injected
 * executor before running the base load, and refresh only forwards to the visibility handler.
 */
package app.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import java.util.concurrent.Executor;

import app.util.ThreadUtils;

public final class BannerViewAdapter extends AdapterBase {
    /**
     * Null until applyAdSize succeeds; once it is set, getSize answers from it.
     */
    public AdSizeParcel adSize;
    public final Context context;
    public final AdWebView adEventListener;
    public final View adView;
    public final SizeParser defaultSize;
    public final Executor executor;
    public final AdMetadata eventDispatcher;
    public final RequestProvider requestProvider;
    public final VisibilityHandler visibilityHandler;
    public final Provider2<AdManager> viewFactory;

    public BannerViewAdapter(AdContext context2, Context context3, SizeParser defaultSize2, View view, AdWebView webView, RequestProvider requestProvider2, AdMetadata metadata, VisibilityHandler visibilityHandler2, Provider2<AdManager> provider4, Executor executor2) {
        super(context2);
        this.context = context3;
        this.adView = view;
        this.adEventListener = webView;
        this.defaultSize = defaultSize2;
        this.requestProvider = requestProvider2;
        this.eventDispatcher = metadata;
        this.visibilityHandler = visibilityHandler2;
        this.viewFactory = provider4;
        this.executor = executor2;
    }

    @Override
    public final int getAdCount() {
        // The configured count is returned unless firstFlag is on, the cache provider has
        // secondary access and secondFlag is off; only that combination gives 0.
        if (!ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.firstFlag).booleanValue() || !this.cacheProvider.hasSecondaryAccess || ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.secondFlag).booleanValue()) {
            return this.adConfiguration.response.settings.count;
        }
        return 0;
    }

    @Override
    public final SizeParser getSize() {
        AdSizeParcel adSizeParcel = this.adSize;
        if (adSizeParcel != null) {
            return ThreadUtils.sizeFromParcel(adSizeParcel);
        }
        CacheProvider cache = this.cacheProvider;
        if (cache.hasFirstParty) {
            // First-party ads take the size of the view itself.
            Iterator<String> it = cache.urls.iterator();
            // Scans the URLs in order, skips null entries and stops at the first one containing
            // "FirstParty".
            while (it.hasNext()) {
                String str = it.next();
                if (str != null && str.contains("FirstParty")) {
                    return new SizeParser(this.adView.getWidth(), this.adView.getHeight(), false);
                }
            }
        }
        // Falls back to the entry at index 0 of sizes, which must exist for this call to succeed.
        return this.cacheProvider.sizes.get(0);
    }

    @Override
    public final View getAdView() {
        return this.adView;
    }

    @Override
    public final SizeParser getDefaultSize() {
        return this.defaultSize;
    }

    @Override
    public final void applyAdSize(ViewGroup viewGroup, AdSizeParcel adSizeParcel) {
        if (viewGroup != null) {
            AdWebView webView = this.adEventListener;
            // Without a web view nothing is applied and adSize keeps its old value, so getSize
            // keeps its earlier answer.
            if (webView != null) {
                webView.setConnectionState(ConnectionState.from(adSizeParcel));
                viewGroup.setMinimumHeight(adSizeParcel.heightPx);
                viewGroup.setMinimumWidth(adSizeParcel.widthPx);
                this.adSize = adSizeParcel;
            }
        }
    }

    @Override
    public final VideoControllerRemote getVideoController() {
        try {
            return this.requestProvider.get();
        } catch (WrappedException4 unused) {
            return null;
        }
    }

    @Override
    public final void loadNow() {
        // The completer is queued before the base load runs; which thread runs it depends on the
        // executor.
        this.executor.execute(new AdRequestCompleter(this));
        super.loadNow();
    }

    @Override
    public final void refresh() {
        this.visibilityHandler.handle();
    }
}
