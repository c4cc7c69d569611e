/*
 * Client end of the adapter initialization callback: onError writes the message into a parcel
 * obtained from BinderProxyBase and sends it as one-way transaction 3, the failure code the
 * receiving side reads.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;

/** Client side of {@link AdapterInitializationCallback} over a remote binder. */
public final class AdapterInitializationCallbackProxy extends BinderProxyBase
        implements AdapterInitializationCallback {
    public AdapterInitializationCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.initialization.IAdapterInitializationCallback");
    }

    @Override
    public final void onError(String message) {
        Parcel data = obtainParcel();
        data.writeString(message);
        transactOneway(3, data);
    }
}
