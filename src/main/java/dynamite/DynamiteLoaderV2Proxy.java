/*
 * Binder proxy for a second loader interface whose two calls share one parcel layout: context
 * wrapper binder, string, int, then a second wrapper binder. They differ only in transaction code,
 * 2 versus 3, so the remote side picks the operation by code alone.
 */
package dynamite;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.ads.ObjectWrapper;
import app.ads.ParcelUtils;
import app.ads.BinderProxyBase;
import util.text.TextUtils2;

public final class DynamiteLoaderV2Proxy extends BinderProxyBase implements IInterface {
    public DynamiteLoaderV2Proxy(IBinder binder) {
        super(binder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }

    public final ObjectWrapper<?> loadModuleV2(ObjectWrapper<?> wrapper, String str, int i, ObjectWrapper<?> wrapper2) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeBinder(obtainParcel, wrapper);
        obtainParcel.writeString(str);
        obtainParcel.writeInt(i);
        ParcelUtils.writeBinder(obtainParcel, wrapper2);
        Parcel transact = transact(2, obtainParcel);
        // The first parameter variable is reused to hold the wrapper read from the reply, so the
        // passed-in wrapper is no longer referenced here.
        wrapper = TextUtils2.readBinderInterface(transact);
        return wrapper;
    }

    public final ObjectWrapper<?> createModuleContextV2(ObjectWrapper<?> wrapper, String str, int i, ObjectWrapper<?> wrapper2) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeBinder(obtainParcel, wrapper);
        obtainParcel.writeString(str);
        obtainParcel.writeInt(i);
        ParcelUtils.writeBinder(obtainParcel, wrapper2);
        Parcel transact = transact(3, obtainParcel);
        wrapper = TextUtils2.readBinderInterface(transact);
        return wrapper;
    }
}
