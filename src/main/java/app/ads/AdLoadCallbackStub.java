/*
 * Receives binder calls for an ad-load callback and hands each one, chosen by transaction code, to
 * an abstract hook that a subclass implements.
 */
package app.ads;

import android.os.Parcel;

public abstract class AdLoadCallbackStub extends RemoteBinder implements ServiceCallbackInterface {
    public AdLoadCallbackStub() {
        super("com.google.android.gms.ads.internal.client.IAdLoadCallback");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Code 1 calls clearState, and code 2 unparcels a RequestHolder2 for onResult; any other
        // code returns false and leaves the reply untouched.
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            onResult(ParcelUtils.readParcelable(data, RequestHolder2.CREATOR));
        } else {
            clearState();
        }
        reply.writeNoException();
        return true;
    }
}
