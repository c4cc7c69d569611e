/*
 * Receiving side of a binder interface. asInterface turns an IBinder into an AdCallbackService,
 * and dispatchTransaction decodes incoming calls into handlers a subclass supplies.
 */
package app.ads;

import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;


public abstract class OfflineUtilsStub extends RemoteBinder implements AdCallbackService {
    public OfflineUtilsStub() {
        super("com.google.android.gms.ads.internal.offline.IOfflineUtils");
    }

    /**
     * Gives the in-process object when the binder was created locally, otherwise a proxy that
     * forwards calls over it; null in gives null out.
     */
    public static AdCallbackService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.offline.IOfflineUtils");
        if (localInterface instanceof AdCallbackService) {
            return (AdCallbackService) localInterface;
        }
        return new OfflineUtilsProxy(binder);
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Each code reads its arguments in the order the sender wrote them. Unknown codes return
        // false, so no reply is written for them.
        if (i == 1) {
            Intent intent = (Intent) ParcelUtils.readParcelable(parcel, Intent.CREATOR);
            onIntent(intent);
        } else if (i == 2) {
            onEvent(ObjectWrapper.Stub.asInterface(parcel.readStrongBinder()), parcel.readString(), parcel.readString());
        } else {
            if (i != 3) {
                return false;
            }
            onReady();
        }
        parcel2.writeNoException();
        return true;
    }
}
