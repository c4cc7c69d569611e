/*
 * Client-side proxy for the certificate data binder interface: each call sends an empty request
 * parcel with its transaction code and reads the reply.
 */
package app.auth;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.ads.BinderProxyBase;
import app.ads.ObjectWrapper;
import util.text.TextUtils2;

public final class CertDataProxy extends BinderProxyBase implements CertData {
    public CertDataProxy(IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.ICertData");
    }

    @Override
    public final ObjectWrapper<?> getCertData() throws RemoteException {
        // Code 1 returns the wrapped object read from the reply.
        return TextUtils2.readBinderInterface(transact(1, obtainParcel()));
    }

    @Override
    public final int getCertVersion() throws RemoteException {
        // Code 2 returns the version as a single int from the reply.
        Parcel parcel = transact(2, obtainParcel());
        int readInt = parcel.readInt();
        parcel.recycle();
        return readInt;
    }
}
