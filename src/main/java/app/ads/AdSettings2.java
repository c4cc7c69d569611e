package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The listener a native ad loader hands ad manager ad views to (IAdLoaderBuilder code 8,
 * AdRequestBuilder3.playFromUri; AdMetadata.asset7). LoadedNotifier tells it of the loaded ad
 * manager view: its ad manager (IAdManager) and the wrapped context.
 */
public interface AdSettings2 extends IInterface {
    void notifyAdLoad(AdManager adManager, ObjectWrapper context) throws RemoteException;
}
