/*
 * Client-side proxy for the interstitial callback interface: each method writes its arguments
 * after the interface token and sends them under a fixed transaction code, 2 for cancel, 3 for
 * failure and 4 for success.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;

public final class InterstitialCallbackProxy extends BinderProxyBase implements AdOverlayListener {
    public InterstitialCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.rtb.IInterstitialCallback");
    }

    @Override
    public final void onFailure(String error) {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(error);
        transactOneway(3, obtainParcel);
    }

    @Override
    public final void onSuccess(RequestHolder2 adapterResponse) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, adapterResponse);
        transactOneway(4, obtainParcel);
    }

    @Override
    public final void onCancel() {
        transactOneway(2, obtainParcel());
    }
}
