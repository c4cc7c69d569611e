package app.ads.adapter;

import com.google.ads.mediation.AbstractAdViewAdapter;

import ads.AdEventCallback;

import app.ads.MediationAdListener;

import mediation.InterstitialListener;

/**
 * Forwards the opened/closed events of a loaded ad to the mediation listener
 * together with the given AbstractAdViewAdapter instance.
 */
public final class AdEventRelay extends AdEventCallback
{
    public final AbstractAdViewAdapter adapter;

    public final InterstitialListener listener;

    public AdEventRelay(final AbstractAdViewAdapter adapter, final InterstitialListener listener)
    {
        this.adapter = adapter;
        this.listener = listener;
    }

    /**
     * The cast requires the listener to be a MediationAdListener; any other InterstitialListener
     * throws ClassCastException here.
     */
    @Override
    public final void onAdOpened()
    {
        ((MediationAdListener) listener).onAdOpened(adapter);
    }

    @Override
    public final void onAdClosed()
    {
        ((MediationAdListener) listener).onAdClosed(adapter);
    }
}
