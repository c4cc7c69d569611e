package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The listener a native ad loader hands unified native ads to (IAdLoaderBuilder code 10,
 * AdRequestBuilder3.setRating; AdMetadata.asset6): BindTask tells it the loaded ad.
 */
public interface AdFormat2 extends IInterface {
    void onUnifiedNativeAdLoaded(AdServiceInterface2 ad) throws RemoteException;
}
