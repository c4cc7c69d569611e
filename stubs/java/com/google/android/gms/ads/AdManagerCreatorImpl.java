package com.google.android.gms.ads;

import android.content.Context;
import android.os.Binder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.ads.AdSizeParcel;
import app.ads.ObjectWrapper;
import app.ads.ParcelUtils;

/**
 * Stand-in for the ads module of Play services (a host program, not rebuilt here): the creator of
 * ad managers that app.ads.SignalsHelper loads by this name from the "com.google.android.gms"
 * package and asks through app.ads.AdManagerCreatorProxy (transaction 1). Each manager it makes is
 * a {@link ModuleAdManager} living in this process.
 */
public final class AdManagerCreatorImpl extends Binder implements IInterface {
    public static final String DESCRIPTOR = "com.google.android.gms.ads.internal.client.IAdManagerCreator";

    public AdManagerCreatorImpl() {
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public android.os.IBinder asBinder() {
        return this;
    }

    /** Transaction 1: context, ad size, ad unit, adapter creator, version, type; answers the manager. */
    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        Context context = (Context) ObjectWrapper.unwrap(ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
        AdSizeParcel adSize = ParcelUtils.readParcelable(data, AdSizeParcel.CREATOR);
        String adUnitId = data.readString();
        data.readStrongBinder();
        data.readInt();
        int type = data.readInt();
        ModuleAdManager manager = new ModuleAdManager(context, adSize, adUnitId, type);
        reply.writeNoException();
        reply.writeStrongBinder(manager);
        return true;
    }
}
