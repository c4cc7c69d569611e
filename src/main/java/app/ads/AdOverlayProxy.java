/*
 * Writes each IAdOverlay call into a parcel and sends it under its own code, 1 to 14. Most calls
 * are one-way and wait for no reply. onBundle and isReady are the two that transact and read a
 * reply, which they recycle afterwards.
 */
package app.ads;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

/**
 * Client side of IAdOverlay: each call is sent under the code AdOverlayStub decodes it by.
 */
public final class AdOverlayProxy extends BinderProxyBase implements RemoteCallback2 {
    public AdOverlayProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.overlay.client.IAdOverlay");
    }

    @Override
    public final void onBundleReceived(Bundle savedInstanceState) {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, savedInstanceState);
        // One-way: the caller returns at once and gets no reply.
        transactOneway(1, data);
    }

    @Override
    public final void onFinished() {
        transactOneway(2, obtainParcel());
    }

    @Override
    public final void onImported() {
        transactOneway(3, obtainParcel());
    }

    @Override
    public final void onSuperEvent() {
        transactOneway(4, obtainParcel());
    }

    @Override
    public final void onClosed() {
        transactOneway(5, obtainParcel());
    }

    /** The bundle comes back filled by the overlay, as the stub writes it after onBundle. */
    @Override
    public final void onBundle(Bundle outState) {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, outState);
        // A blocking transact, because the reply carries the bundle back.
        Parcel reply = transact(6, data);
        // A nonzero int marks a bundle in the reply. It is read into the caller's own outState, so
        // the caller sees the changes in place.
        if (reply.readInt() != 0) {
            outState.readFromParcel(reply);
        }
        reply.recycle();
    }

    @Override
    public final void onThrown() {
        transactOneway(7, obtainParcel());
    }

    @Override
    public final void onStarted() {
        transactOneway(8, obtainParcel());
    }

    @Override
    public final void onLooped() {
        transactOneway(9, obtainParcel());
    }

    @Override
    public final void onPaused() {
        transactOneway(10, obtainParcel());
    }

    @Override
    public final boolean isReady() {
        // Blocks until the overlay answers. The boolean is the reply's only content.
        Parcel reply = transact(11, obtainParcel());
        boolean ready = ParcelUtils.readBoolean(reply);
        reply.recycle();
        return ready;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        Parcel parcel = obtainParcel();
        // The request code, result code and intent are written in a fixed order, which the
        // receiving side must read back the same way.
        parcel.writeInt(requestCode);
        parcel.writeInt(resultCode);
        ParcelUtils.writeParcelable(parcel, data);
        transactOneway(12, parcel);
    }

    @Override
    public final void onCallback(ObjectWrapper configuration) {
        Parcel parcel = obtainParcel();
        // A null wrapper is sent as a null binder, not as an error.
        parcel.writeStrongBinder(configuration != null ? configuration.asBinder() : null);
        transactOneway(13, parcel);
    }

    @Override
    public final void onPublished() {
        transactOneway(14, obtainParcel());
    }
}
