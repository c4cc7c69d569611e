package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The native ad loader binder (IAdLoader) that an ad loader builder builds; AdLoaderProxy is its
 * client side.
 */
public interface AdLoader4 extends IInterface {

    String getMediationAdapterClassName() throws RemoteException;

    void loadAd(AdRequestParams request) throws RemoteException;

    boolean wasLoaded() throws RemoteException;

    void loadAds(AdRequestParams request, int count) throws RemoteException;

    String getResponseInfo() throws RemoteException;
}
