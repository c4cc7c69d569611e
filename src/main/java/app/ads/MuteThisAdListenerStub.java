/*
 * Binder stub for the IMuteThisAdListener descriptor; asInterface turns an IBinder into an
 * OnLoadCompleteListener.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;

public abstract class MuteThisAdListenerStub extends RemoteBinder implements OnLoadCompleteListener {
    protected MuteThisAdListenerStub() {
        super("com.google.android.gms.ads.internal.client.IMuteThisAdListener");
    }

    public static OnLoadCompleteListener asInterface(IBinder iBinder) {
        if (iBinder == null) {
            // A null binder gives a null listener.
            return null;
        }
        // A binder in the same process returns its local object directly, with no proxy.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMuteThisAdListener");
        if (queryLocalInterface instanceof OnLoadCompleteListener) {
            return (OnLoadCompleteListener) queryLocalInterface;
        }
        // A remote binder is wrapped in a MuteThisAdListenerProxy.
        return new MuteThisAdListenerProxy(iBinder);
    }
}
