/*
 * Receives ad-click notifications over Binder and forwards each one to a Callback2, whether it
 * arrives as an incoming transaction or as a direct in-process call.
 */
package app.ads;

import android.os.Parcel;

public final class AdClickListenerStub extends RemoteBinder implements AdListenerInterface {
    public final Callback2 callback;

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Only transaction code 1 is handled; any other code returns false without touching the
        // callback.
        if (code != 1) {
            return false;
        }
        this.callback.onAdClicked();
        // Marks the reply as successful, so the calling side reads no exception.
        reply.writeNoException();
        return true;
    }

    @Override
    public final void onAdClicked() {
        Callback2 callback = this.callback;
        callback.onAdClicked();
    }

    public AdClickListenerStub(Callback2 callback) {
        super("com.google.android.gms.ads.internal.client.IAdClickListener");
        this.callback = callback;
    }
}
