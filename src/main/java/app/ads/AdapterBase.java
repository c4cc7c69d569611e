/*
 * Declares a mediation adapter as a binder object with lifecycle calls, initialization, ad
 * requests for banner, interscroller, interstitial, rewarded, rewarded-interstitial and native
 * formats, show calls, and getters for info bundles, version info, mappers and controllers.
 * Subclasses supply every abstract method. The base fixes only the interface descriptor and the
 * transaction handling. Contexts and views cross these methods wrapped as ObjectWrapper, and most
 * results go back through a callback argument rather than a return value.
 */
package app.ads;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * Base of the mediation adapters the ads service drives (IMediationAdapter): MpNoop builds
 * MediationAdapterWrapper on it for each adapter class. The adapters are called in-process through
 * these methods; no binder transaction is defined for them, so every incoming transaction is
 * reported as not handled.
 */
public abstract class AdapterBase extends RemoteBinder {

    /**
     * This is the IMediationAdapter descriptor, the same string AdapterCreatorProxy gives the
     * binder that createAdapter returns.
     */
    public AdapterBase() {
        super("com.google.android.gms.ads.internal.mediation.client.IMediationAdapter");
    }

    @Override
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Nothing is read from data or written to reply here, so a subclass that wants to serve a
        // transaction code has to override this method.
        return false;
    }

    public abstract AppEventAdapter getAppEventAdapter();

    public abstract InAppPurchaseAdapter getInAppPurchaseAdapter();

    public abstract Bundle getAdapterInfo();

    public abstract InterscrollerAd getResponseInfo();

    public abstract boolean isInitialized();

    /**
     * The context arrives wrapped. Later outcomes go to the callback, so this call returning says
     * nothing about success.
     */
    public abstract void initialize2(ObjectWrapper contextWrapper, AdRequestParams request, String gmsgSdkVersion, AdCallbackInterface callback, String osVersion) throws RemoteException;

    public abstract void onDestroy2();

    public abstract void onPause2();

    public abstract void onResume2();

    public abstract void onImmersiveModeUpdated2(boolean isImmersiveModeEnabled);

    public abstract void showInterstitial2(ObjectWrapper context) throws RemoteException;

    public abstract void doShowInterstitial() throws RemoteException;

    public abstract void showVideo() throws RemoteException;

    public abstract void showMediatedRewardedAd(ObjectWrapper context) throws RemoteException;

    /**
     * Two initialization forms. This one takes ad formats as plain strings with an
     * AdCallbackInterface, and the next takes BundleParcelable entries with an
     * AdapterInitializationCallback.
     */
    public abstract void initializeAdapter2(ObjectWrapper context, AdCallbackInterface callback, List<String> adFormats);

    public abstract void initializeAdapter(ObjectWrapper context, AdapterInitializationCallback params, List<BundleParcelable> adFormats);

    public abstract VersionInfoParcel getVersionInfo2();

    public abstract VersionInfoParcel getSDKVersionInfo2();

    /**
     * The rewarded request forms differ in arguments: this one has no listener or osVersion, the
     * next adds osVersion, and the two after take a wrapped context and a RemoteCallback.
     */
    public abstract void requestRewardedAdNoExtra(AdRequestParams adRequest, String serverParameters);

    public abstract void requestRewardedAdWithListener(AdRequestParams request, String serverParameters, String osVersion);

    public abstract void requestRewardedAd(ObjectWrapper context, AdRequestParams adRequest, String serverParameters, RemoteCallback callback);

    public abstract void requestRewardedInterstitialAd(ObjectWrapper context, AdRequestParams adRequest, String serverParameters, RemoteCallback callback);

    public abstract Bundle getInterstitialAdapterInfo2();

    public abstract Bundle getRewardedAdapterInfo();

    public abstract boolean isReady() throws RemoteException;

    public abstract void setContext(ObjectWrapper context);

    /**
     * The NoExtra form matches requestBannerAd except for the osVersion string. In both, the
     * context comes first and the callback last.
     */
    public abstract void requestBannerAdNoExtra(ObjectWrapper context, AdSizeParcel adSize, AdRequestParams adRequest, String serverParameters, RemoteCallback callback) throws RemoteException;

    public abstract void requestBannerAd(ObjectWrapper context, AdSizeParcel adSize, AdRequestParams adRequest, String serverParameters, String osVersion, RemoteCallback callback) throws RemoteException;

    public abstract void requestInterscrollerAd(ObjectWrapper context, AdSizeParcel adSize, AdRequestParams adRequest, String serverParameters, String osVersion, RemoteCallback callback) throws RemoteException;

    public abstract void requestInterstitialAdNoExtra(ObjectWrapper context, AdRequestParams adRequest, String serverParameters, RemoteCallback callback) throws RemoteException;

    public abstract void requestInterstitialAd(ObjectWrapper context, AdRequestParams adRequest, String serverParameters, String osVersion, RemoteCallback callback) throws RemoteException;

    /**
     * Beyond the common request arguments, native requests carry AdOptions and a list of unified
     * native ad option strings.
     */
    public abstract void requestNativeAd(ObjectWrapper context, AdRequestParams adRequest, String serverParameters, String osVersion, RemoteCallback callback, AdOptions nativeAdOptions, List<String> unifiedNativeAdOptions) throws RemoteException;

    public abstract VideoControllerRemote getVideoController2();

    public abstract UnifiedNativeAdMapper getNativeAdMapper();

    public abstract RemoteService getNativeVideoController();

    /**
     * The banner view goes back wrapped in an ObjectWrapper, the same way contexts come in.
     */
    public abstract ObjectWrapper getBannerView2() throws RemoteException;
}
