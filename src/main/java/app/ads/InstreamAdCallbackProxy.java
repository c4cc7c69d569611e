package app.ads;

import android.os.IBinder;
import android.os.Parcel;

/** Binder proxy for the instream ad callback: code 1 the connection, code 2 a status code. */
public final class InstreamAdCallbackProxy extends BinderProxyBase implements ServiceCallback3 {
    public InstreamAdCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.instream.client.IInstreamAdCallback");
    }

    @Override
    public final void onConnected() {
        transactOneway(1, obtainParcel());
    }

    @Override
    public final void onStatus(int status) {
        Parcel parcel = obtainParcel();
        parcel.writeInt(status);
        transactOneway(2, parcel);
    }
}
