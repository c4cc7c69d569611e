/*
 * Loads an ad into a new AdWebView and returns a Holder wrapping it as the deferred result. A
 * ToggleListener built on that holder is set on the web view client before loadUrl, so it is
 * attached before the page begins loading. When the factory fails to create the web view, the
 * returned future fails with that WebViewInitException instead.
 */
package app.ads;

import android.content.Context;

import ads.internal.AdBundle;
import ads.internal.AdServices;
import app.util.ThreadUtils;

public final class WebViewAdLoader implements AsyncSupplier {
    public final Context context;
    public final AnalyticsHub analyticsHub;
    public final AppSettings appSettings;
    public final AdBundle adBundle;
    public final String url;

    public WebViewAdLoader(Context context, AnalyticsHub analyticsHub, AppSettings appSettings, AdBundle adBundle, String url) {
        this.context = context;
        this.analyticsHub = analyticsHub;
        this.appSettings = appSettings;
        this.adBundle = adBundle;
        this.url = url;
    }

    @Override
    public final Deferred get() {
        AdWebViewFactory factory = AdServices.INSTANCE.clock;
        AdWebView adWebView;
        try {
            adWebView = AdWebViewFactory.createWebView(context,
                ConnectionState.empty(), "", false, false, analyticsHub, null, appSettings,
                null, null, adBundle, new AdRequestTracker(), null, null);
        } catch (WebViewInitException e) {
            // No web view, no ad: the load fails with the factory's error.
            return ThreadUtils.immediateFailedFuture(e);
        }
        Holder holder = new Holder<>(adWebView);
        // The cast requires the factory to return an AdWebViewImpl; any other type throws
        // ClassCastException.
        AdWebViewImpl webViewImpl = (AdWebViewImpl) adWebView;

        Signaler sign = webViewImpl.getSwitchInfo();
        ToggleListener prism = new ToggleListener(holder);

        ((AdWebViewClient)sign).gmsgOverlay = prism;
        webViewImpl.loadUrl(url);

        return holder;
    }

}
