/*
 * Relays ad-view callbacks from an adapter to the remote listener held inside a
 * MediationAdListener. Every callback except the load failure casts the listener, runs the
 * main-thread check, logs the event and makes one remote call, logging and swallowing any
 * RemoteException. Load failures instead go to the listener together with the adapter.
 */
package app.ads.adapter;

import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;

import ads.AdLoadError;
import ads.AdStateListener;

import events.AdEventHandler;

import app.ads.Callback2;
import app.ads.MediationAdListener;

import ads.debug.AdLog;

import mediation.AdViewListener;

import app.ads.MainThreadGuard;

/**
 * Forwards ad events (loads, clicks, opens/closes, app events, load failures)
 * of an AbstractAdViewAdapter to the mediation listener.
 */
public final class AdListenerForwarder extends AdStateListener
        implements AdEventHandler, Callback2
{
    /**
     * Only the load-failure callback passes this adapter along; the other callbacks do not use it.
     */
    public final AbstractAdViewAdapter adapter;

    /**
     * Must be a MediationAdListener at runtime, since every callback casts it and would throw
     * ClassCastException otherwise.
     */
    public final AdViewListener listener;

    public AdListenerForwarder(final AbstractAdViewAdapter adapter, final AdViewListener listener)
    {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public final void onAdClicked()
    {
        // The cast comes before the thread check, so a listener of the wrong type fails first.
        final MediationAdListener mediationListener = (MediationAdListener)listener;
        MainThreadGuard.INSTANCE.checkMainThread("#008 Must be called on the main UI thread.");
        AdLog.info("Adapter called onAdClicked.");
        try
        {
            // A click is reported through the remote onOpened call.
            mediationListener.remoteListener.onOpened();
        }
        catch (RemoteException e)
        {
            AdLog.errorWithThrowable("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void onAdLoaded()
    {
        final MediationAdListener mediationListener = (MediationAdListener)listener;
        MainThreadGuard.INSTANCE.checkMainThread("#008 Must be called on the main UI thread.");
        AdLog.info("Adapter called onAdLoaded.");
        try
        {
            // A completed load is reported through the remote onFinished call.
            mediationListener.remoteListener.onFinished();
        }
        catch (RemoteException e)
        {
            AdLog.errorWithThrowable("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void onAdOpened()
    {
        final MediationAdListener mediationListener = (MediationAdListener)listener;
        MainThreadGuard.INSTANCE.checkMainThread("#008 Must be called on the main UI thread.");
        AdLog.info("Adapter called onAdOpened.");
        try
        {
            // Opening is reported through the remote onStopped call.
            mediationListener.remoteListener.onStopped();
        }
        catch (RemoteException e)
        {
            AdLog.errorWithThrowable("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void onAppEvent(final String name, final String info)
    {
        final MediationAdListener mediationListener = (MediationAdListener)listener;
        MainThreadGuard.INSTANCE.checkMainThread("#008 Must be called on the main UI thread.");
        AdLog.info("Adapter called onAppEvent.");
        try
        {
            // The event name and its info are forwarded unchanged, in that order, to onPairResult.
            mediationListener.remoteListener.onPairResult(name, info);
        }
        catch (RemoteException e)
        {
            AdLog.errorWithThrowable("#007 Could not call remote method.", e);
        }
    }

    /**
     * Unlike the other callbacks, this one does no thread check, logging or RemoteException
     * handling here; the error goes to the listener along with the adapter.
     */
    @Override
    public final void onAdFailedToLoad(final AdLoadError error)
    {
        ((MediationAdListener)listener).onAdViewFailedToLoad(adapter, error);
    }

    @Override
    public final void onAdClosed()
    {
        final MediationAdListener mediationListener = (MediationAdListener)listener;
        MainThreadGuard.INSTANCE.checkMainThread("#008 Must be called on the main UI thread.");
        AdLog.info("Adapter called onAdClosed.");
        try
        {
            // Closing is reported through the remote onCreated call.
            mediationListener.remoteListener.onCreated();
        }
        catch (RemoteException e)
        {
            AdLog.errorWithThrowable("#007 Could not call remote method.", e);
        }
    }
}
