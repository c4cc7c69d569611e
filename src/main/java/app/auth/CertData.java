/*
 * Binder interface for reading certificate data as a wrapped object and its version number.
 */
package app.auth;

import android.os.IInterface;
import android.os.RemoteException;

import app.ads.ObjectWrapper;

public interface CertData extends IInterface {
    ObjectWrapper<?> getCertData() throws RemoteException;

    int getCertVersion() throws RemoteException;
}
