/*
 * A binder client for the install referrer service interface: handle writes a Bundle into a
 * parcel, sends it as transaction code 1 and reads a Bundle back from the reply.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

/** Client side of the install referrer service: one Bundle in, one Bundle out (code 1). */
public final class BundleServiceProxy extends app.ads.BinderProxyBase implements BundleService {
    public BundleServiceProxy(IBinder binder) {
        super(binder, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
    }

    @Override
    public final Bundle handle(Bundle data) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeBundle(parcel, data);
        Parcel reply = transact(1, parcel);
        // The result is read before the reply is recycled, because recycling gives the parcel back
        // for reuse.
        Bundle result = (Bundle) ParcelHelper.readParcelable(reply, Bundle.CREATOR);
        reply.recycle();
        return result;
    }
}
