package app.auth;

import android.os.IInterface;
import android.os.RemoteException;

import app.wrapper.BinderWrapper;

/**
 * Binder interface that returns certificate data and its version number.
 */
public interface CertData extends IInterface {
    BinderWrapper getCertData() throws RemoteException;

    int getCertVersion() throws RemoteException;
}
