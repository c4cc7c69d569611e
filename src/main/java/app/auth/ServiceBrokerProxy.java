/*
 * Client-side proxy that marshals getService calls into a parcel. It sends them over the wrapped
 * IBinder as a synchronous transaction.
 */
package app.auth;

import android.os.IBinder;
import android.os.Parcel;

public final class ServiceBrokerProxy implements GmsServiceBroker {
    public final IBinder remote;

    public ServiceBrokerProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    @Override
    public final void getService(CertInterface callbacks, ServiceRequest serviceRequest) {
        try {
            Parcel obtain = Parcel.obtain();
            Parcel obtain2 = Parcel.obtain();
            try {
                obtain.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
                obtain.writeStrongBinder(callbacks.asBinder());
                // The 1 marks that a non-null request object follows, the way generated AIDL
                // proxies write it.
                obtain.writeInt(1);
                RequestCreator.writeResponse(serviceRequest, obtain, 0);
                // Flags 0 makes the call wait for the reply. readException then rethrows any
                // exception the remote side wrote into it.
                remote.transact(46, obtain, obtain2, 0);
                obtain2.readException();
            } finally {
                // Both parcels are recycled even when the call throws, returning them to the pool.
                obtain2.recycle();
                obtain.recycle();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // rethrows a checked exception without declaring it
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
