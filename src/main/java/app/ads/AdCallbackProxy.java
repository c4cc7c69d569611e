/*
 * Sends a mediated rewarded-video adapter's events to a remote listener as one-way binder
 * transactions, each event with its own code from 1 to 11. Each call takes a parcel from the base
 * class, writes the adapter's wrapper first, then any extra argument, and transacts. The
 * descriptor given to the base names the remote interface that these codes belong to.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;

/** Client side of {@link AdCallbackInterface} over a remote binder. */
public final class AdCallbackProxy extends BinderProxyBase implements AdCallbackInterface {
    public AdCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener");
    }

    // Sends the transaction with the adapter's wrapper as its first argument.
    private void send(int code, ObjectWrapper adapter) {
        // The shared path for the eight events that carry only the adapter's wrapper.
        Parcel data = obtainParcel();
        ParcelUtils.writeStrongInterface(data, adapter);
        transactOneway(code, data);
    }

    @Override
    public final void notifyImpression(ObjectWrapper adapter) {
        send(1, adapter);
    }

    @Override
    public final void notifyProgress(ObjectWrapper adapter, int progress) {
        // The adapter is written before the progress value, and the receiving side reads them in
        // that same order.
        Parcel data = obtainParcel();
        ParcelUtils.writeStrongInterface(data, adapter);
        data.writeInt(progress);
        transactOneway(2, data);
    }

    @Override
    public final void notifyCompleted(ObjectWrapper adapter) {
        send(3, adapter);
    }

    @Override
    public final void notifyClosed(ObjectWrapper adapter) {
        send(4, adapter);
    }

    @Override
    public final void notifyStarted(ObjectWrapper adapter) {
        send(5, adapter);
    }

    @Override
    public final void notifyOpened(ObjectWrapper adapter) {
        send(6, adapter);
    }

    @Override
    public final void notifyWithResult(ObjectWrapper adapter, SessionInfo reward) {
        // Code 7 is the only event with a parcelable argument: the reward comes after the adapter.
        Parcel data = obtainParcel();
        ParcelUtils.writeStrongInterface(data, adapter);
        ParcelUtils.writeParcelable(data, reward);
        transactOneway(7, data);
    }

    @Override
    public final void notifyDestroyed(ObjectWrapper adapter) {
        send(8, adapter);
    }

    @Override
    public final void notifyError(ObjectWrapper adapter, int errorCode) {
        // The error code comes after the adapter, the same layout as progress but sent as code 9.
        Parcel data = obtainParcel();
        ParcelUtils.writeStrongInterface(data, adapter);
        data.writeInt(errorCode);
        transactOneway(9, data);
    }

    @Override
    public final void notifyClicked(ObjectWrapper adapter) {
        send(10, adapter);
    }

    @Override
    public final void notifyLoaded(ObjectWrapper adapter) {
        send(11, adapter);
    }
}
