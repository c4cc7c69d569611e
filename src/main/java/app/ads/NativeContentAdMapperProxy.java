/*
 * Client-side proxy for a native content ad mapper: each getter sends a request holding only the
 * interface token under its own transaction code and reads one value from the reply.
 */
package app.ads;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import util.text.TextUtils2;

public final class NativeContentAdMapperProxy extends BinderProxyBase implements IInterface {
    public NativeContentAdMapperProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.INativeContentAdMapper");
    }

    /**
     * The codes in use are 5 logo, 13 extras, 15 AdChoices content, 16 advertiser, 19 images, 20
     * video controller and 21 media view, and they must match the remote side's numbering.
     */
    public final ObjectWrapper getAdChoicesContent() {
        Parcel transact = transact(15, obtainParcel());
        ObjectWrapper readBinderInterface = TextUtils2.readBinderInterface(transact);
        return readBinderInterface;
    }

    public final ObjectWrapper getMediaView() {
        Parcel transact = transact(21, obtainParcel());
        ObjectWrapper readBinderInterface = TextUtils2.readBinderInterface(transact);
        return readBinderInterface;
    }

    public final ObjectWrapper getVideoController() {
        Parcel transact = transact(20, obtainParcel());
        ObjectWrapper readBinderInterface = TextUtils2.readBinderInterface(transact);
        return readBinderInterface;
    }

    public final ICustomAssets getImages() {
        // Getters that read the reply themselves recycle it afterwards, since transact hands it
        // back unrecycled.
        Parcel transact = transact(19, obtainParcel());
        ICustomAssets asInterface = AttributionInfoStub.asInterface(transact.readStrongBinder());
        transact.recycle();
        return asInterface;
    }

    public final ImageInfo getLogo() {
        Parcel transact = transact(5, obtainParcel());
        ImageInfo asInterface = ImageInfoStub.asInterface(transact.readStrongBinder());
        transact.recycle();
        return asInterface;
    }

    public final Bundle getExtras() {
        Parcel transact = transact(13, obtainParcel());
        Bundle bundle = ParcelUtils.readParcelable(transact, Bundle.CREATOR);
        transact.recycle();
        return bundle;
    }

    public final VideoControllerRemote getAdvertiser() {
        Parcel transact = transact(16, obtainParcel());
        VideoControllerRemote asInterface = VideoControllerStub.asInterface(transact.readStrongBinder());
        transact.recycle();
        return asInterface;
    }
}
