package app.ads;

import android.os.IBinder;
import android.os.Parcel;

public final class AppOpenFullScreenCallbackProxy extends BinderProxyBase implements ServiceCallbacks2 {
    public AppOpenFullScreenCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.appopen.client.IAppOpenFullScreenContentCallback");
    }

    @Override
    public final void onAdClicked() {
        transactOneway(4, obtainParcel());
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        transactOneway(1, obtainParcel());
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(RequestHolder2 requestHolder2) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, requestHolder2);
        transactOneway(3, obtainParcel);
    }

    @Override
    public final void onAdImpression() {
        transactOneway(5, obtainParcel());
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        transactOneway(2, obtainParcel());
    }
}
