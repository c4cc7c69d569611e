package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/**
 * Calls a remote IOnCustomClickListener (MediaCallback; the native ad loader keeps one per custom
 * template id): code 1 hands it the clicked custom template ad's binder and the asset's name.
 */
public final class MediaCallbackProxy extends BinderProxyBase implements MediaCallback {
    public static final String DESCRIPTOR = "com.google.android.gms.ads.internal.formats.client.IOnCustomClickListener";

    public MediaCallbackProxy(IBinder remote) {
        super(remote, DESCRIPTOR);
    }

    /** The listener behind the binder: the local object in this process, else a proxy; null for null. */
    public static MediaCallback asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof MediaCallback) {
            return (MediaCallback) local;
        }
        return new MediaCallbackProxy(binder);
    }

    @Override
    public final void onResult(RemoteService customTemplateAd, String assetName) {
        Parcel data = obtainParcel();
        ParcelUtils.writeStrongInterface(data, customTemplateAd);
        data.writeString(assetName);
        transactOneway(1, data);
    }
}
