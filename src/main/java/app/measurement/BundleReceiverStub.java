/*
 * Receiving side of the bundle callback: it unpacks an incoming binder transaction and passes the
 * Bundle to onReceive, then writes a success reply.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;

public abstract class BundleReceiverStub extends app.ads.RemoteBinder implements BundleReceiver {
    public BundleReceiverStub() {
        super("com.google.android.gms.measurement.api.internal.IBundleReceiver");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws android.os.RemoteException {
        // Only transaction code 1 is handled; any other code returns false.
        if (code != 1) {
            return false;
        }
        Bundle bundle = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
        ParcelHelper.checkNoMoreData(data);
        onReceive(bundle);
        // Reached only after onReceive returns normally, so an exception from onReceive skips the
        // success reply.
        reply.writeNoException();
        return true;
    }
}
