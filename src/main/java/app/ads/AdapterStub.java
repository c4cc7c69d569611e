package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder stub of the H5 ads event listener (IH5AdsEventListener, the fourth argument of
 * IClientApi code 16): code 1, one-way, hands the event text to onLogMessage. A binder of another
 * process is reached through {@link H5AdsEventClient}.
 */
public abstract class AdapterStub extends RemoteBinder implements LogCallback {
    public static final String DESCRIPTOR = "com.google.android.gms.ads.internal.h5.client.IH5AdsEventListener";

    public AdapterStub() {
        super(DESCRIPTOR);
    }

    public static LogCallback asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
        if (queryLocalInterface instanceof LogCallback) {
            return (LogCallback) queryLocalInterface;
        }
        return new H5AdsEventClient(iBinder);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        onLogMessage(data.readString());
        return true;
    }
}
