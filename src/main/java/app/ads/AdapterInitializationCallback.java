package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface through which a mediation adapter reports the end of its initialization
 * (transaction 2 on success; 3 with the error message, onError, on failure).
 */
public interface AdapterInitializationCallback extends IInterface {
    void onError(String message) throws RemoteException;
}
