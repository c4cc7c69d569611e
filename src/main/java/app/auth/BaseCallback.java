package app.auth;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import app.ads.ParcelUtils;
import app.ipc.ServiceStub;

/**
 * The callback a client hands the service broker: call 1 brings the status, the service's binder
 * and extras of a get-service request.
 */
public abstract class BaseCallback extends ServiceStub implements CertInterface {
    public BaseCallback() {
        super("com.google.android.gms.common.internal.IGmsCallbacks");
    }

    public abstract void onPostInitComplete(int statusCode, IBinder binder, Bundle bundle);

    @Override
    public final boolean handleTransact(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        int statusCode = data.readInt();
        IBinder binder = data.readStrongBinder();
        Bundle bundle = ParcelUtils.readParcelable(data, Bundle.CREATOR);
        onPostInitComplete(statusCode, binder, bundle);
        reply.writeNoException();
        return true;
    }
}
