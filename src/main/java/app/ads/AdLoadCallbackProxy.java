/*
 * Client-side binder proxy that packs each callback into a Parcel and sends it as a one-way
 * transaction under a fixed interface descriptor.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;

public final class AdLoadCallbackProxy extends BinderProxyBase implements ServiceCallbackInterface {
    public AdLoadCallbackProxy(IBinder impl) {
        super(impl, "com.google.android.gms.ads.internal.client.IAdLoadCallback");
    }

    @Override
    public final void onResult(RequestHolder2 holder) {
        // The holder is written into the Parcel before sending; it goes out under transaction code
        // 2.
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, holder);
        transactOneway(2, data);
    }

    @Override
    public final void clearState() {
        // No arguments are written; the empty Parcel goes out under transaction code 1.
        Parcel data = obtainParcel();
        transactOneway(1, data);
    }
}
