package app.ads;

import android.os.IBinder;
import android.os.Parcel;

/**
 * Client of the app open ad's full-screen content callback. ServiceCallbacks2 names its calls as
 * EventDispatcher sends them: onStart = clicked (4), onStop = dismissed (1), onPayload = failed to
 * show (3), onDisconnected = showed (2), onConnected = impression (5).
 */
public final class AppOpenFullScreenCallbackProxy extends BinderProxyBase implements ServiceCallbacks2 {
    public AppOpenFullScreenCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.appopen.client.IAppOpenFullScreenContentCallback");
    }

    @Override
    public final void onStart() {
        transactOneway(4, obtainParcel());
    }

    @Override
    public final void onStop() {
        transactOneway(1, obtainParcel());
    }

    @Override
    public final void onPayload(RequestHolder2 requestHolder2) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, requestHolder2);
        transactOneway(3, obtainParcel);
    }

    @Override
    public final void onConnected() {
        transactOneway(5, obtainParcel());
    }

    @Override
    public final void onDisconnected() {
        transactOneway(2, obtainParcel());
    }
}
