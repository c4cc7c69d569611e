/*
 * Binder interface for ad lifecycle callbacks. Among these methods, only onAdFailedToLoad declares
 * RemoteException, so callers must handle that exception only for that one.
 */
package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

/** Remote listener for ad events. */
public interface AdRemoteListener extends IInterface {
  public void onAdMetadata( RequestHolder2 rewardItem);

  public void onAdClosed();

  public void onAdOpened();

  public void onAdFailedToLoad(int numBytes) throws RemoteException;

  public void onAdLoaded();

  void onAdLeftApplication();

  public void onAdImpression();

  public void onAdClicked();
}
