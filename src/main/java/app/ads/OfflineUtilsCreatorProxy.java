/*
 * Client-side binder proxy. createAdView writes its two interface arguments and an int into a
 * parcel and performs transaction 1 against the remote creator. It then turns the binder in the
 * reply into an AdCallbackService.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;



public final class OfflineUtilsCreatorProxy extends BinderProxyBase implements AdCreator {
    public OfflineUtilsCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator");
    }

    @Override
    public final AdCallbackService createAdView(ObjectWrapper objectWrapper, AdapterCreator adapterCreator, int i) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeInterface(obtainParcel, objectWrapper);
        ParcelUtils.writeInterface(obtainParcel, adapterCreator);
        obtainParcel.writeInt(214106000);
        obtainParcel = transact(1, obtainParcel);
        IBinder strongBinder = obtainParcel.readStrongBinder();
        AdCallbackService service;
        // A null binder in the reply gives a null result rather than an exception.
        if (strongBinder == null) {
            service = null;
        } else {
            // An implementation living in the same process is used directly. Otherwise the binder
            // is wrapped in an OfflineUtilsProxy that makes remote calls.
            IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.ads.internal.offline.IOfflineUtils");
            if (queryLocalInterface instanceof AdCallbackService) {
                service = (AdCallbackService) queryLocalInterface;
            } else {
                service = new OfflineUtilsProxy(strongBinder);
            }
        }
        // The reply parcel is recycled only after its binder has been read, because nothing reads
        // it afterwards.
        obtainParcel.recycle();
        return service;
    }
}
