/*
 * Binder interface for ad and video events; each callback may fail with RemoteException when the
 * call crosses processes.
 */
package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdVideoListener extends IInterface {
    void onAdClicked() throws RemoteException;

    void onAdClosed() throws RemoteException;

    void onMuteChanged(boolean muted) throws RemoteException;

    void onAdLoaded() throws RemoteException;

    void onVideoEnd() throws RemoteException;
}
