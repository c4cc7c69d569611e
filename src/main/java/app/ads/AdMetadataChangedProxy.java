package app.ads;

import android.os.IBinder;

/**
 * Client side of IOnAdMetadataChangedListener: onStatus is its one call (code 1).
 */
public final class AdMetadataChangedProxy extends BinderProxyBase implements StatusListener {
    public AdMetadataChangedProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IOnAdMetadataChangedListener");
    }

    @Override
    public final void onStatus() {
        transactOneway(1, obtainParcel());
    }
}
