/*
 * Binder proxy that forwards each ad lifecycle callback as a one-way transaction to the remote
 * listener named by the descriptor given to BinderProxyBase.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;

public final class AdListenerProxy extends BinderProxyBase implements AdRemoteListener {
    public AdListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IAdListener");
    }

    /**
     * Each callback has its own transaction code (loaded 1, failed 2, opened 3, left application
     * 4, closed 5, impression 6, clicked 7, metadata 8), and the receiving side must dispatch on
     * the same codes.
     */
    @Override
    public final void onAdLoaded() {
        transactOneway(1, obtainParcel());
    }

    @Override
    public final void onAdOpened() {
        transactOneway(3, obtainParcel());
    }

    @Override
    public final void onAdImpression() {
        transactOneway(6, obtainParcel());
    }

    @Override
    public final void onAdLeftApplication() {
        transactOneway(4, obtainParcel());
    }

    @Override
    public final void onAdMetadata(RequestHolder2 metadata) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, metadata);
        transactOneway(8, obtainParcel);
    }

    @Override
    public final void onAdClosed() {
        transactOneway(5, obtainParcel());
    }

    @Override
    public final void onAdFailedToLoad(int i) {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeInt(i);
        transactOneway(2, obtainParcel);
    }

    @Override
    public final void onAdClicked() {
        transactOneway(7, obtainParcel());
    }
}
