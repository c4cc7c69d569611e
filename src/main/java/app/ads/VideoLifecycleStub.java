/*
 * Binder stub for the video lifecycle callback interface. Incoming transactions become calls on
 * the AdVideoListener methods that a subclass must implement.
 */
package app.ads;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class VideoLifecycleStub extends RemoteBinder implements AdVideoListener {
    public VideoLifecycleStub() {
        super("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
    }

    // Maps binder transaction codes 1-5 to the listener callbacks; unknown codes are not handled.
    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        if (i == 1) {
            onAdClicked();
        } else if (i == 2) {
            onVideoEnd();
        } else if (i == 3) {
            onAdClosed();
        } else if (i == 4) {
            onAdLoaded();
        } else if (i != 5) {
            return false;
        } else {
            // Code 5 carries one boolean, the new mute state, read from the request parcel.
            onMuteChanged(ParcelUtils.readBoolean(parcel));
        }
        // The no-exception reply is written only for handled codes; for any other code false is
        // returned and the reply is left untouched.
        parcel2.writeNoException();
        return true;
    }
}
