package app.ads;

import java.util.Map;

/**
 * Takes the properties an interstitial's page sets for its overlay through the
 * "/setInterstitialProperties" gmsg (AdWebViewClient.initialize, ActiveViewTracker.attachView);
 * the parameters come as the gmsg gave them. No implementation is in the tree: the callers pass
 * none.
 */
public interface InterstitialProps {
    void setProperties(Map<String, String> properties);
}
