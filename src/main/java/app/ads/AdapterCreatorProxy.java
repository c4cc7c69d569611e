package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/**
 * Client side of {@link AdapterCreator} over a remote binder. The adapters and renderers it
 * returns are the remote binders behind a plain interface of their own descriptor.
 */
public final class AdapterCreatorProxy extends BinderProxyBase implements AdapterCreator {
    public AdapterCreatorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.mediation.client.IAdapterCreator");
    }

    @Override
    public final IInterface createAdapter(String className) {
        return readInterface(1, className,
                "com.google.android.gms.ads.internal.mediation.client.IMediationAdapter");
    }

    @Override
    public final boolean isSupported(String className) {
        return readBoolean(2, className);
    }

    @Override
    public final IInterface createRenderer(String className) {
        return readInterface(3, className,
                "com.google.android.gms.ads.internal.mediation.client.rtb.IRtbAdapter");
    }

    @Override
    public final boolean isInitialized(String className) {
        return readBoolean(4, className);
    }

    // Sends the class name and reads back the returned binder, null when the remote made none.
    private IInterface readInterface(int code, String className, String descriptor) {
        Parcel data = obtainParcel();
        data.writeString(className);
        Parcel reply = transact(code, data);
        try {
            IBinder binder = reply.readStrongBinder();
            return binder == null ? null : new BinderProxyBase(binder, descriptor);
        } finally {
            reply.recycle();
        }
    }

    private boolean readBoolean(int code, String className) {
        Parcel data = obtainParcel();
        data.writeString(className);
        Parcel reply = transact(code, data);
        try {
            return ParcelUtils.readBoolean(reply);
        } finally {
            reply.recycle();
        }
    }
}
