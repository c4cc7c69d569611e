package app.ads;

import android.os.Parcel;
import android.os.RemoteException;

import app.ipc.ServiceStub;

/**
 * The server side of the ads binder interfaces: {@link ServiceStub} checks the interface token
 * and hands each call to {@link #dispatchTransaction}, which returns false for unknown codes.
 */
public abstract class RemoteBinder extends ServiceStub {
    public RemoteBinder(String descriptor) {
        super(descriptor);
    }

    public abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException;

    @Override
    public final boolean handleTransact(int code, Parcel data, Parcel reply, int flags) {
        try {
            return dispatchTransaction(code, data, reply, flags);
        } catch (RemoteException e) {
            // ServiceStub.onTransact declares no RemoteException: it goes on unchecked, cause kept.
            throw new IllegalStateException(e);
        }
    }
}
