/*
 * Handles an interstitial load result for one adapter. On success the ad is stored on the adapter
 * and given an AdEventRelay before the listener hears of it; failures go straight to the listener.
 */
package app.ads.adapter;

import com.google.ads.mediation.AbstractAdViewAdapter;

import ads.AdLoadError;

import ads.LoadAdCallback;
import ads.fullscreen.FullScreenAdBase;

import app.ads.MediationAdListener;

import mediation.InterstitialListener;

/**
 * Handles the interstitial load result: stores the loaded ad in the adapter,
 * attaches an event relay to it and notifies the mediation listener.
 */
public final class InterstitialLoadHandler extends LoadAdCallback
{
    public final AbstractAdViewAdapter adapter;

    public final InterstitialListener listener;

    public InterstitialLoadHandler(final AbstractAdViewAdapter adapter, final InterstitialListener listener)
    {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public final void onAdFailedToLoad(final AdLoadError loadError)
    {
        ((MediationAdListener)listener).onInterstitialFailedToLoad(adapter, loadError);
    }

    @Override
    public final void onAdLoaded(final Object ad)
    {
        // Throws ClassCastException for any loaded object that is not a FullScreenAdBase, before
        // anything is stored.
        final FullScreenAdBase interstitialAd = (FullScreenAdBase)ad;
        // Assigned before the listener is notified, so the ad is already on the adapter when
        // onAdLoaded is called.
        adapter.mInterstitialAd = interstitialAd;

        interstitialAd.setFullScreenContentCallback(new AdEventRelay(adapter, listener));

        ((MediationAdListener)listener).onAdLoaded(adapter);
    }
}
