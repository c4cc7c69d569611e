package app.ads;

import java.util.Map;

/**
 * The "/setInterstitialProperties" gmsg of the ad web view: hands the page's properties to the
 * interstitial's InterstitialProps.
 */
public final class InterstitialPropertiesHandler implements RequestHandler2<AdWebView> {
    public final InterstitialProps props;

    public InterstitialPropertiesHandler(InterstitialProps props) {
        this.props = props;
    }

    @Override
    public final void handle(AdWebView webView, Map<String, String> parameters) {
        this.props.setProperties(parameters);
    }
}
