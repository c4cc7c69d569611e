package app.ads;

import android.os.IBinder;
import android.os.Parcel;

import javax.annotation.Nullable;

/**
 * Client side of IOnAdInspectorClosedListener: tells the listener the ad inspector closed, with
 * the error that closed it, if any (code 1).
 */
public final class AdInspectorClosedListenerProxy extends BinderProxyBase implements OverlayListener {
    public AdInspectorClosedListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
    }

    @Override
    public final void onAdFailed(@Nullable RequestHolder2 error) {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, error);
        transactOneway(1, data);
    }
}
