/*
 * Binder interface with three callbacks. Each can throw RemoteException across the process
 * boundary.
 */
package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface ServiceCallbacks extends IInterface {
    void onCallback(RequestHolder2 holder2) throws RemoteException;

    void onConfig(ConfigResponse response) throws RemoteException;

    void onError(String error) throws RemoteException;
}
