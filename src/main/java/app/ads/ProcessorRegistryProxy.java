package app.ads;

import android.os.IBinder;
import android.os.Parcel;

/**
 * Client side of IOnCustomRenderedAdLoadedListener: the loaded custom rendered ad is sent as a
 * binder (code 1).
 */
public final class ProcessorRegistryProxy extends BinderProxyBase implements ProcessorRegistry {
    public ProcessorRegistryProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.customrenderedad.client.IOnCustomRenderedAdLoadedListener");
    }

    @Override
    public final void setCustomRenderedAd(ICustomRenderedAd customRenderedAd) {
        Parcel data = obtainParcel();
        ParcelUtils.writeStrongInterface(data, customRenderedAd);
        transactOneway(1, data);
    }
}
