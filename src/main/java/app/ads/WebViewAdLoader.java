package app.ads;

import android.content.Context;

import ads.internal.AdBundle;
import ads.internal.AdServices;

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
        AdWebViewFactory factory = AdServices.INSTANCE.webViewFactory;
        AdWebView adWebView = AdWebViewFactory.createAdWebView(context,
                ConnectionState.none(), "", false, false, analyticsHub, null, appSettings,
                null, null, adBundle, new WebViewOptions(), null, null);
        Holder holder = new Holder<>(adWebView);
        AdWebViewImpl webViewImpl = (AdWebViewImpl) adWebView;

        Signaler sign = webViewImpl.getSwitchInfo();
        ToggleListener prism = new ToggleListener(holder);

        ((AdWebViewClient)sign).gmsgOverlay = prism;
        webViewImpl.delegate.loadUrl(url);

        return holder;
    }

}
