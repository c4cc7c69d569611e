/*
 * Binder interface that reports an overlay request's outcome: a failure with a message, a success
 * carrying a RequestHolder2, or a cancellation.
 */
package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdOverlayListener extends IInterface {
    void onFailure(String str) throws RemoteException;

    void onSuccess(RequestHolder2 requestHolder2) throws RemoteException;

    void onCancel() throws RemoteException;
}
