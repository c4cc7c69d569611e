package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The ad manager binder (IAdManager): the loaded banner or interstitial that the public ad views
 * and InterstitialAd talk to. StubAdClient (through AdClientBase) is the no-ads implementation.
 */
public interface AdManager extends IInterface {

    AdSizeParcel getAdSize() throws RemoteException;

    void setAdSize(AdSizeParcel adSize) throws RemoteException;

    String getMediationName() throws RemoteException;

    VideoControllerRemote getVideoController() throws RemoteException;

    void setAdListenerInterface(AdListenerInterface listener) throws RemoteException;

    void setAppEventListener(AppEventListener listener) throws RemoteException;

    void setAdLoadCallback(AdLoadCallback callback) throws RemoteException;

    /** Loads an ad for the request; the ad manager's listeners hear the outcome. False if no load was started. */
    boolean loadAd(AdRequestParams request) throws RemoteException;

    /** Loads an ad for the request; the callback hears that it loaded or why it failed. */
    void loadAdWithServiceCallback(AdRequestParams request, ServiceCallbackInterface callback) throws RemoteException;

    /** Whether a load is still running. */
    boolean isLoading() throws RemoteException;

    /** Whether an ad has loaded. */
    boolean isReady() throws RemoteException;

    /** The banner's frame (the view that shows the ad), wrapped; null for full-screen ads. */
    ObjectWrapper getWrappedView() throws RemoteException;
    /** Shows a loaded full-screen ad over the wrapped activity (or context). */
    void setContext(ObjectWrapper wrapper) throws RemoteException;
}
