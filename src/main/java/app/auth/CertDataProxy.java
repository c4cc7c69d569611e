package app.auth;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.binder.BinderProxyBase;
import app.wrapper.BinderWrapper;
import util.text.TextUtils2;

/**
 * Client side of the ICertData binder interface. Each call sends transaction code 1 or 2 with the
 * interface token.
 */
public final class CertDataProxy extends BinderProxyBase implements CertData {
    public CertDataProxy(IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.ICertData");
    }

    @Override
    public final BinderWrapper getCertData() throws RemoteException {
        return TextUtils2.readBinderInterface(transactAndReadReply(1, obtainRequestData()));
    }

    @Override
    public final int getCertVersion() throws RemoteException {
        // The reply parcel is recycled here, after its single int is read.
        Parcel parcel = transactAndReadReply(2, obtainRequestData());
        int readInt = parcel.readInt();
        parcel.recycle();
        return readInt;
    }
}
