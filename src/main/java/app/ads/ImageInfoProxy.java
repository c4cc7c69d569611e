/*
 * Asks a remote image for one value per call. Each call is a separate binder transaction, and its
 * reply is read in the order ImageInfoStub writes it.
 */
package app.ads;

import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;

/**
 * Reads a remote native ad image (INativeAdImage): code 1 gives its drawable (wrapped), 2 its URI,
 * 3 its scale, 4 its width and 5 its height.
 */
public final class ImageInfoProxy extends BinderProxyBase implements ImageInfo {
    public ImageInfoProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.formats.client.INativeAdImage");
    }

    @Override
    public final ObjectWrapper getWrapper() {
        // The reply is read before it is recycled, because a recycled parcel may be reused.
        Parcel reply = transact(1, obtainParcel());
        ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }

    @Override
    public final Uri getUri() {
        Parcel reply = transact(2, obtainParcel());
        // The URI is read through ParcelUtils.readParcelable, which matches the stub's
        // ParcelUtils.writeParcelable.
        Uri uri = ParcelUtils.readParcelable(reply, Uri.CREATOR);
        reply.recycle();
        return uri;
    }

    @Override
    public final double getScale() {
        Parcel reply = transact(3, obtainParcel());
        double scale = reply.readDouble();
        reply.recycle();
        return scale;
    }

    @Override
    public final int getWidth() {
        Parcel reply = transact(4, obtainParcel());
        int width = reply.readInt();
        reply.recycle();
        return width;
    }

    @Override
    public final int getHeight() {
        Parcel reply = transact(5, obtainParcel());
        int height = reply.readInt();
        reply.recycle();
        return height;
    }
}
