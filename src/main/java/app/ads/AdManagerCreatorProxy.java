package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of IAdManagerCreator, the remote creator of ad managers (AdManagerCreatorFactory
 * turns its binder into this; SignalsHelper asks it for an ad manager).
 */
public final class AdManagerCreatorProxy extends BinderProxyBase {
    public AdManagerCreatorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IAdManagerCreator");
    }

    /**
     * Asks the creator for an ad manager of the given type (1 banner, 2 interstitial, ...). The
     * manager comes back as a binder; only an ad manager living in this process can be used, so
     * any other binder gives null.
     */
    public final AdManager createAdManager(ObjectWrapper context, AdSizeParcel size, String adUnitId, AdapterCreator creator, int version, int type) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeStrongInterface(data, context);
        ParcelUtils.writeParcelable(data, size);
        data.writeString(adUnitId);
        ParcelUtils.writeStrongInterface(data, creator);
        data.writeInt(version);
        data.writeInt(type);
        Parcel reply = transact(1, data);
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdManager");
        return local instanceof AdManager ? (AdManager) local : null;
    }
}
