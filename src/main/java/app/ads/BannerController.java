/*
 * Keeps a banner's settings (ad sizes, click and app event listeners, container id) and passes
 * them on to a remote AdManager once one exists. Before the first loadAd the setters only store
 * their values. loadAd then builds the manager from the stored sizes and gives it the stored
 * listeners. After that, each setter pushes its new value to the manager straight away. Every
 * remote call catches RemoteException and logs a warning instead of throwing, so a failed call
 * leaves only the locally stored value in effect.
 */
package app.ads;

import android.content.Context;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;

import java.util.concurrent.atomic.AtomicBoolean;

import events.AdEventHandler;
import ads.AdEventListener;
import ads.FullScreenContentCallback;
import ads.NativeAdConfig;
import ads.VideoController;
import ads.debug.AdLog;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

public final class BannerController {
    public ads.AdSize[] adSizes;
    public Callback2 adListener;
    @NotOnlyInitialized
    public final ViewGroup container;
    public final MpNoop callbackList;
    /**
     * Passed as the int argument of createAdSizeParcel, where the value 1 marks the size as fixed.
     */
    public int containerId;
    public AdEventHandler listener;
    /**
     * Stays null until the first loadAd. Each setter tests it to choose between only storing a
     * value and also forwarding it.
     */
    public AdManager remoteProxy;
    public final AdSizeSpec adSizeSpec;
    public NativeAdConfig nativeAdConfig;
    /**
     * Caches the manager's mediation name once it has been fetched.
     */
    public String mediationAdapterClassName;
    public boolean flag;
    public FullScreenContentCallback fullScreenContentCallback;
    public final VideoController videoController;
    public final ForwardingAdListener forwardingAdListener;
    public AdEventListener adEventListener;

    public BannerController(ViewGroup container, int containerId) {
        AdSizeSpec spec = AdSizeSpec.DEFAULT;
        this.callbackList = new MpNoop();
        this.videoController = new VideoController();
        this.forwardingAdListener = new ForwardingAdListener(this);
        this.container = container;
        this.adSizeSpec = spec;
        this.remoteProxy = null;
        new AtomicBoolean(false);
        this.containerId = containerId;
    }

    /**
     * Prefers the size reported by the manager. It falls back to the first stored size when there
     * is no manager, the manager returns null, or the call fails, and it returns null when no
     * sizes were set.
     */
    public final ads.AdSize getAdSize() {
        try {
            if (this.remoteProxy != null) {
                AdSizeParcel adSizeParcel = this.remoteProxy.getAdSize();
                if (adSizeParcel != null) {
                    return new ads.AdSize(adSizeParcel.width, adSizeParcel.height, adSizeParcel.toString);
                }
            }
        } catch (RemoteException e) {
            AdLog.warnWithCaller("#007 Could not call remote method.", e);
        }
        if (this.adSizes != null) {
            return this.adSizes[0];
        }
        return null;
    }

    /**
     * If any of the sizes equals INVALID, the result is an invalid parcel whatever the other sizes
     * are. Otherwise isFixed is true only for i == 1: containerId 1 gives a fixed size, while 0 or
     * 2 do not.
     */
    public static AdSizeParcel createAdSizeParcel(Context context, ads.AdSize[] adSizeArr, int i) {
        for (ads.AdSize adSize : adSizeArr) {
            if (adSize.equals(ads.AdSize.INVALID)) {
                return AdSizeParcel.createInvalid();
            }
        }
        AdSizeParcel adSizeParcel = new AdSizeParcel(context, adSizeArr);
        adSizeParcel.isFixed = i == 1;
        return adSizeParcel;
    }

    public final void setAppEventListener(AdEventHandler adEventHandler) {
        try {
            // The listener is stored before the remote call so that loadAd can pass it on later; a
            // null handler clears the remote listener with null.
            this.listener = adEventHandler;
            if (this.remoteProxy != null) {
                this.remoteProxy.setAppEventListener(adEventHandler != null ? new AppEventListenerStub(adEventHandler) : null);
            }
        } catch (RemoteException e) {
            AdLog.warnWithCaller("#007 Could not call remote method.", e);
        }
    }

    public final String getMediationAdapterClassName() {
        // The name is fetched lazily. A null result or a failed call leaves the cache null, so the
        // next call tries again.
        if (this.mediationAdapterClassName == null && this.remoteProxy != null) {
            try {
                this.mediationAdapterClassName = this.remoteProxy.getMediationName();
            } catch (RemoteException e) {
                AdLog.warnWithCaller("#007 Could not call remote method.", e);
            }
        }
        return this.mediationAdapterClassName;
    }

    public final void setAdListener(Callback2 callback2) {
        try {
            // The listener is stored first so a later loadAd can attach it; null is forwarded as
            // null.
            this.adListener = callback2;
            if (this.remoteProxy != null) {
                this.remoteProxy.setAdListenerInterface(callback2 != null ? new AdClickListenerStub(callback2) : null);
            }
        } catch (RemoteException e) {
            AdLog.warnWithCaller("#007 Could not call remote method.", e);
        }
    }

    /**
     * Loads a banner for the ad unit. The first load makes the banner's ad manager, for the sizes
     * set so far and with the click and app event listeners kept here, and puts its frame (the view
     * that shows the ad) into the container; every load then hands the request to it.
     */
    public final void loadAd(String adUnitId, AdRequestParams request) {
        try {
            if (this.remoteProxy == null) {
                // The first load needs both sizes and an ad unit id. Setting sizes after the
                // manager exists goes through setAdSize instead.
                if (this.adSizes == null || adUnitId == null) {
                    throw new IllegalStateException("Set the ad size and the ad unit id before loading an ad.");
                }
                Context context = this.container.getContext();
                AdSizeParcel adSize = createAdSizeParcel(context, this.adSizes, this.containerId);
                AdManager manager = (AdManager) new BannerAdLoader(MobileAds.INSTANCE.component, context, adSize, adUnitId, this.callbackList).create(context, false);
                this.remoteProxy = manager;
                ObjectWrapper frame = manager.getWrappedView();
                // When the manager has no view, nothing is added and the load still goes ahead.
                if (frame != null) {
                    this.container.addView((View) ObjectWrapper.unwrap(frame));
                }
                if (this.adListener != null) {
                    manager.setAdListenerInterface(new AdClickListenerStub(this.adListener));
                }
                if (this.listener != null) {
                    manager.setAppEventListener(new AppEventListenerStub(this.listener));
                }
            }
            // Runs on every call, both after first-time setup and on later reloads with the same
            // manager.
            this.remoteProxy.loadAd(request);
        } catch (RemoteException e) {
            AdLog.warnWithCaller("#007 Could not call remote method.", e);
        }
    }

    public final void setAdSizes(ads.AdSize... adSizeArr) {
        this.adSizes = adSizeArr;
        try {
            if (this.remoteProxy != null) {
                this.remoteProxy.setAdSize(createAdSizeParcel(this.container.getContext(), this.adSizes, this.containerId));
            }
        } catch (RemoteException e) {
            AdLog.warnWithCaller("#007 Could not call remote method.", e);
        }
        // Runs even with no manager or after a failed remote call, so the container is measured
        // again for the new sizes.
        this.container.requestLayout();
    }
}
