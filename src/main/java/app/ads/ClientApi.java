/*
 * Declares binder calls that each take wrapped objects (ObjectWrapper) first and hand back a bare
 * IInterface, which the caller must narrow to the interface it expects; every call can throw
 * RemoteException.
 */
package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The ads client API (IClientApi): creates the ad managers, loaders and overlays of the ads
 * service. ClientApiStub dispatches its binder transactions; the ad loaders (AdLoaderBase
 * subclasses) call it when the ads service is remote.
 */
public interface ClientApi extends IInterface {

    /**
     * The banner, interstitial and generic ad-manager calls share one argument order: wrapped
     * context, ad size, ad unit id, adapter creator, version.
     */
    IInterface createBannerAdManager(ObjectWrapper context, AdSizeParcel adSize, String adUnitId, AdapterCreator adapterCreator, int version) throws RemoteException;

    IInterface createInterstitialAdManager(ObjectWrapper context, AdSizeParcel adSize, String adUnitId, AdapterCreator adapterCreator, int version) throws RemoteException;

    IInterface createAdLoaderBuilder(ObjectWrapper context, String adUnitId, AdapterCreator adapterCreator, int version) throws RemoteException;

    /**
     * Takes only wrapped objects and no version, as do createAdInspector and
     * setVideoControllerListener.
     */
    IInterface setSignalListener(ObjectWrapper first, ObjectWrapper second) throws RemoteException;

    IInterface createAdLoader(ObjectWrapper context, AdapterCreator adapterCreator, int version) throws RemoteException;

    IInterface createAdInspector(ObjectWrapper context) throws RemoteException;

    IInterface setAppVolume(ObjectWrapper context, int version) throws RemoteException;

    /**
     * Unlike the other ad-manager calls, this one takes no AdapterCreator.
     */
    IInterface createSearchAdManager(ObjectWrapper context, AdSizeParcel adSize, String adUnitId, int version) throws RemoteException;

    IInterface setVideoControllerListener(ObjectWrapper first, ObjectWrapper second, ObjectWrapper third) throws RemoteException;

    IInterface createNativeAdLoader(ObjectWrapper context, String adUnitId, AdapterCreator adapterCreator, int version) throws RemoteException;

    IInterface createAdManager(ObjectWrapper context, AdSizeParcel adSize, String adUnitId, AdapterCreator adapterCreator, int version) throws RemoteException;

    IInterface createAdOverlay(ObjectWrapper context, AdapterCreator adapterCreator, int version) throws RemoteException;

    IInterface runAdRequest(ObjectWrapper context, AdapterCreator adapterCreator, int version) throws RemoteException;

    /**
     * The only call that also takes an existing binder interface, passed after the version.
     */
    IInterface loadAdFromBundle(ObjectWrapper context, AdapterCreator adapterCreator, int version, IInterface adapter) throws RemoteException;
}
