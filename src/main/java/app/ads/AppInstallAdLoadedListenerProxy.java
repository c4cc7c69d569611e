package app.ads;

import android.os.IBinder;
import android.os.Parcel;

/**
 * Client side of IOnAppInstallAdLoadedListener: the loaded ad is sent as a binder (code 1).
 */
public final class AppInstallAdLoadedListenerProxy extends BinderProxyBase implements MediaContentChangedListener {
    public AppInstallAdLoadedListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.IOnAppInstallAdLoadedListener");
    }

    @Override
    public final void onMediaContentChanged(MediaContentInfo contentInfo) {
        Parcel data = obtainParcel();
        ParcelUtils.writeStrongInterface(data, contentInfo);
        transactOneway(1, data);
    }
}
