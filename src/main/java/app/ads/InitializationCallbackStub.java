/*
 * Service side of a binder callback that receives initialization statuses; subclasses implement
 * onStatuses.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class InitializationCallbackStub extends RemoteBinder implements InitializationCallback
{
    public InitializationCallbackStub() {
        super("com.google.android.gms.ads.internal.initialization.IInitializationCallback");
    }
    
    /**
     * Returns null for a null binder and the local object when the binder lives in this process.
     * Otherwise it returns a proxy that sends calls over the binder.
     */
    public static InitializationCallback asInterface(final IBinder binder) {
        if (binder == null) {
            return null;
        }
        final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.initialization.IInitializationCallback");
        InitializationCallback initializationCallback;
        if (queryLocalInterface instanceof InitializationCallback) {
            initializationCallback = (InitializationCallback)queryLocalInterface;
        }
        else {
            initializationCallback = new InitializationCallbackProxy(binder);
        }
        return initializationCallback;
    }
    
    @Override
    public final boolean dispatchTransaction(final int n, final Parcel parcel, final Parcel parcel2, final int n2) {
        if (n != 1) {
            return false;
        }
        this.onStatuses(parcel.createTypedArrayList(InitializationStatus.CREATOR));
        parcel2.writeNoException();
        return true;
    }
}
