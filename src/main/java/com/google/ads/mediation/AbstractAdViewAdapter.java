package com.google.ads.mediation;

import ads.fullscreen.FullScreenAdBase;
import ads.mediation.MediationAdapter;

/**
 * Base of the mediation adapters that serve ads of this ads code: it keeps the interstitial it
 * loaded until the interstitial is shown.
 */
public abstract class AbstractAdViewAdapter implements MediationAdapter {
    /** The interstitial this adapter loaded; null until one is loaded. */
    public FullScreenAdBase mInterstitialAd;
}
