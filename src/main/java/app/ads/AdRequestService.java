package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The remote ad request service (IAdRequestService): each call sends a request and gets the
 * streamed response (or its error) back through the ParcelCallback. Transaction codes: 4 native,
 * 5 banner, 6 interstitial, 7 by ad unit id (AdRequestServiceProxy / AdRequestServiceStub).
 */
public interface AdRequestService extends IInterface {
    void requestNativeAd(ResponseEvent request, ParcelCallback callback) throws RemoteException;

    void requestBannerAd(ResponseEvent request, ParcelCallback callback) throws RemoteException;

    void requestInterstitialAd(ResponseEvent request, ParcelCallback callback) throws RemoteException;

    void requestAdByUnitId(String adUnitId, ParcelCallback callback) throws RemoteException;
}
