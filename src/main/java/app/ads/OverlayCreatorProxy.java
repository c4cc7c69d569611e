/*
 * Client-side binder proxy for the overlay creator. createAdOverlay writes the wrapper's binder
 * into a new parcel, sends transaction code 1 and returns the binder read from the reply.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;


public final class OverlayCreatorProxy extends BinderProxyBase implements OverlayCreator {
    public OverlayCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator");
    }

    @Override
    public final IBinder createAdOverlay(ObjectWrapper objectWrapper) {
        Parcel parcelObtainParcel = obtainParcel();
        ParcelUtils.writeStrongBinder(parcelObtainParcel, objectWrapper);
        Parcel parcelTransact = transact(1, parcelObtainParcel);
        IBinder strongBinder = parcelTransact.readStrongBinder();
        // The reply parcel is recycled only after its binder has been read, because a recycled
        // parcel must not be read.
        parcelTransact.recycle();
        return strongBinder;
    }
}
