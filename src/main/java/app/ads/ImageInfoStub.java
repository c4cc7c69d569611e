package app.ads;

import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder stub of a native ad image (INativeAdImage): code 1 replies with the drawable (wrapped), 2
 * the URI, 3 the scale, 4 the width and 5 the height, as ImageInfoProxy reads them.
 */
public abstract class ImageInfoStub extends RemoteBinder implements ImageInfo {
    public static final String DESCRIPTOR = "com.google.android.gms.ads.internal.formats.client.INativeAdImage";

    public ImageInfoStub() {
        super(DESCRIPTOR);
    }

    /** The local image when the binder is in this process, else a proxy; null for no binder. */
    public static ImageInfo asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof ImageInfo ? (ImageInfo) local : new ImageInfoProxy(binder);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1: {
                ObjectWrapper wrapper = getWrapper();
                reply.writeNoException();
                ParcelUtils.writeInterface(reply, wrapper);
                return true;
            }
            case 2: {
                Uri uri = getUri();
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, uri);
                return true;
            }
            case 3: {
                double scale = getScale();
                reply.writeNoException();
                reply.writeDouble(scale);
                return true;
            }
            case 4: {
                int width = getWidth();
                reply.writeNoException();
                reply.writeInt(width);
                return true;
            }
            case 5: {
                int height = getHeight();
                reply.writeNoException();
                reply.writeInt(height);
                return true;
            }
            default:
                return false;
        }
    }
}
