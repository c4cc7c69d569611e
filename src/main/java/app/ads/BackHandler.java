package app.ads;

import java.util.Map;

/**
 * The "/refresh" gmsg: the page asks the ad web view to reload its ad, i.e. to have the asset
 * listener it keeps fetch again (AdWebView.reloadAd).
 */
public final class BackHandler implements RequestHandler2<AdWebView> {
    @Override
    public final void handle(AdWebView webView, Map<String, String> parameters) {
        webView.reloadAd();
    }
}
