/*
 * Callbacks a mediated interstitial adapter raises as its ad loads, fails to load, opens and
 * closes, each naming the adapter.
 */
package mediation;

import com.google.ads.mediation.AbstractAdViewAdapter;

import ads.AdLoadError;

/** Listener of a mediated interstitial adapter. */
public interface InterstitialListener {
    void onAdLoaded(AbstractAdViewAdapter adapter);

    void onInterstitialFailedToLoad(AbstractAdViewAdapter adapter, AdLoadError error);

    void onAdOpened(AbstractAdViewAdapter adapter);

    void onAdClosed(AbstractAdViewAdapter adapter);
}
