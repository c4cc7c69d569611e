/*
 * Interstitial ad built around an AdManager that an InterstitialAdLoader creates from the shared
 * MobileAds component during construction. show, setFullScreenContentCallback and load each
 * forward to that manager. Each of them does nothing when the manager is null and logs
 * RemoteException instead of throwing, so a failed remote call shows up only in the log.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

import ads.AdEventCallback;
import ads.LoadAdCallback;
import ads.fullscreen.FullScreenAdBase;

import ads.debug.AdLog;

public final class InterstitialAd<AdT> extends FullScreenAdBase {

    public final Context context;
    public final MpNoop callbacks;
    public final AdManager adManager;
    public final AdSizeSpec adSize;

    public InterstitialAd(Context context, String adUnitId) {
        super();
        this.callbacks = new MpNoop();
        this.context = context;
        this.adSize = AdSizeSpec.DEFAULT;
        MobileAdsComponent component = MobileAds.INSTANCE.component;
        AdSizeParcel params = new AdSizeParcel();
        InterstitialAdLoader loader = new InterstitialAdLoader(component, context, params, adUnitId, this.callbacks);
        // The result may be null; every method below checks for that before use.
        this.adManager = (AdManager) loader.create(context, false);
    }

    @Override
    public final void show(Activity activity) {
        // A null activity is only logged; the call still goes ahead with a wrapped null.
        if (activity == null) {
            AdLog.warn("The activity for show is null, will proceed with show using the context provided when loading the ad.");
        }
        try {
            AdManager adManager = this.adManager;
            if (adManager != null) {
                // The activity reaches the manager wrapped in ObjectWrapper.
                adManager.setContext(new ObjectWrapper<>(activity));
                return;
            }
        } catch (RemoteException e) {
            AdLog.warnWithCaller("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void setFullScreenContentCallback(AdEventCallback callback) {
        try {
            AdManager adManager = this.adManager;
            if (adManager != null) {
                // The caller's callback is adapted through ListenerAdapter4 before it is
                // registered.
                adManager.setAdLoadCallback(new ListenerAdapter4(callback));
                return;
            }
        } catch (RemoteException e) {
            AdLog.warnWithCaller("#007 Could not call remote method.", e);
        }
    }

    /**
     * Loads an ad for the request; the callback hears onAdLoaded with this ad, or
     * onAdFailedToLoad with the error.
     */
    public final void load(AdRequestParams request, LoadAdCallback<InterstitialAd> callback) {
        try {
            AdManager adManager = this.adManager;
            if (adManager != null) {
                // AdCallbackHolder pairs the caller's callback with this ad.
                adManager.loadAdWithServiceCallback(request, new AdCallbackHolder<>(callback, this));
            }
        } catch (RemoteException e) {
            AdLog.warnWithCaller("#007 Could not call remote method.", e);
        }
    }
}
