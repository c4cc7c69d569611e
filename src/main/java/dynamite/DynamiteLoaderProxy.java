/*
 * Client-side binder proxy that marshals calls to a remote loader, named by the interface
 * descriptor given to the base class. Each method fills a parcel from obtainParcel with the same
 * prefix: a wrapped context binder, a module name string, then a number. It sends the parcel with
 * transact under a method-specific code and reads a binder-backed ObjectWrapper back from the
 * reply. The remote side reads fields in write order, so reordering any write breaks the call.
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

public final class DynamiteLoaderProxy extends BinderProxyBase implements IInterface {
    public DynamiteLoaderProxy(IBinder binder) {
        super(binder, "com.google.android.gms.dynamite.IDynamiteLoader");
    }

    public final ObjectWrapper<?> loadModule(ObjectWrapper<?> appContext, String moduleName, int modulePackageVersion) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeBinder(data, appContext);
        data.writeString(moduleName);
        data.writeInt(modulePackageVersion);
        Parcel reply = transact(2, data);
        ObjectWrapper<?> moduleBinder = TextUtils2.readBinderInterface(reply);
        return moduleBinder;
    }

    public final ObjectWrapper<?> createModuleContext(ObjectWrapper<?> appContext, String moduleName, int modulePackageVersion) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeBinder(data, appContext);
        data.writeString(moduleName);
        data.writeInt(modulePackageVersion);
        Parcel reply = transact(4, data);
        ObjectWrapper<?> moduleContext = TextUtils2.readBinderInterface(reply);
        return moduleContext;
    }

    public final ObjectWrapper<?> createModuleContextWithCaller(ObjectWrapper<?> appContext, String moduleName, int modulePackageVersion, ObjectWrapper<?> caller) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeBinder(data, appContext);
        data.writeString(moduleName);
        data.writeInt(modulePackageVersion);
        // The caller binder is appended after the version int, so this call has one more field
        // than createModuleContext and uses its own code, 8.
        ParcelUtils.writeBinder(data, caller);
        Parcel reply = transact(8, data);
        ObjectWrapper<?> moduleContext = TextUtils2.readBinderInterface(reply);
        return moduleContext;
    }

    public final ObjectWrapper<?> loadModuleWithFlags(ObjectWrapper<?> appContext, String moduleName, boolean isLocal, long timeout) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeBinder(data, appContext);
        data.writeString(moduleName);
        // The boolean travels as an int, 1 for true and 0 for false, and is followed by a long
        // rather than a version int.
        data.writeInt(isLocal ? 1 : 0);
        data.writeLong(timeout);
        Parcel reply = transact(7, data);
        ObjectWrapper<?> moduleBinder = TextUtils2.readBinderInterface(reply);
        return moduleBinder;
    }
}
