/*
 * Binder stub that decodes incoming transactions and routes them to abstract methods a subclass
 * implements. Code 3 returns the video controller, 4 calls release, 5 reads a wrapper and a
 * callback binder and calls initialize, 6 reads a wrapper for setContext, and 7 returns media
 * content. Any other code returns false. Every handled code writes writeNoException to the reply
 * before any result.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;


public abstract class InstreamAdStub extends RemoteBinder implements InstreamAd {

    public InstreamAdStub() {
        super("com.google.android.gms.ads.internal.instream.client.IInstreamAd");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        IInterface mediaContent;
        if (i == 3) {
            mediaContent = getVideoController();
        } else if (i != 4) {
            if (i != 5) {
                if (i != 6) {
                    if (i != 7) {
                        return false;
                    }
                    mediaContent = getMediaContent();
                    parcel2.writeNoException();
                    ParcelUtils.writeInterface(parcel2, mediaContent);
                    return true;
                }
                setContext(ObjectWrapper.Stub.asInterface(parcel.readStrongBinder()));
            } else {
                ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                IBinder binder = parcel.readStrongBinder();
                ServiceCallback3 callback;
                // A null callback binder reaches initialize as a null callback.
                if (binder == null) {
                    callback = null;
                } else {
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.instream.client.IInstreamAdCallback");
                    // A binder from the same process yields its local ServiceCallback3 directly.
                    // Any other binder is wrapped in an InstreamAdCallbackProxy.
                    callback = localInterface instanceof ServiceCallback3 ? (ServiceCallback3) localInterface : new InstreamAdCallbackProxy(binder);
                }
                initialize(wrapper, callback);
            }
            parcel2.writeNoException();
            return true;
        } else {
            release();
            parcel2.writeNoException();
            return true;
        }
        // Only code 3 reaches this point, writing the video controller into the reply.
        parcel2.writeNoException();
        ParcelUtils.writeInterface(parcel2, mediaContent);
        return true;
    }
}
