package app.ads;

import android.os.IBinder;

/**
 * Client side of IAdMetadataListener: acknowledge is its one call (code 1).
 */
public final class AdMetadataListenerProxy extends BinderProxyBase implements AckListener {
    public AdMetadataListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IAdMetadataListener");
    }

    @Override
    public final void acknowledge() {
        transactOneway(1, obtainParcel());
    }
}
