/*
 * Binder-side stub for the interscroller ad interface. asInterface gives callers an
 * InterscrollerAd for an IBinder, and dispatchTransaction answers incoming calls from the
 * subclass's getView and isAutoHeight.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class InterscrollerAdStub extends RemoteBinder implements InterscrollerAd {

    protected InterscrollerAdStub() {
        super("com.google.android.gms.ads.internal.mediation.client.IMediationInterscrollerAd");
    }

    /** Code 1 answers the ad's view, code 2 whether it sizes its own height; other codes are not this interface's. */
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            ObjectWrapper view = getView();
            // Each reply writes the no-exception marker before its result, matching the order the
            // reading side expects.
            reply.writeNoException();
            ParcelUtils.writeStrongInterface(reply, view);
            return true;
        }
        if (code == 2) {
            boolean autoHeight = isAutoHeight();
            reply.writeNoException();
            ParcelUtils.writeBoolean(reply, autoHeight);
            return true;
        }
        return false;
    }

    /**
     * Returns null for a null binder and the object itself when the binder lives in this process.
     * Otherwise it returns an InterscrollerAdProxy that sends calls over the binder.
     */
    public static InterscrollerAd asInterface(final IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        final IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationInterscrollerAd");
        if (queryLocalInterface instanceof InterscrollerAd) {
            return (InterscrollerAd)queryLocalInterface;
        }
        return new InterscrollerAdProxy(iBinder);
    }
}
