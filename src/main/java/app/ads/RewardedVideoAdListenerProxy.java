/*
 * Sends overlay and reward events across a binder as one-way transactions under the rewarded video
 * ad listener descriptor. Each method obtains a parcel from the base class, writes any argument,
 * and sends it with its own fixed transaction code. The remote side must expect these same codes.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;

public final class RewardedVideoAdListenerProxy extends BinderProxyBase implements OverlayCallback {
    public RewardedVideoAdListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.reward.client.IRewardedVideoAdListener");
    }

    @Override // app.ads.OverlayCallback
    public final void onFirstFrame() {
        // The parcel carries no arguments, only transaction code 3.
        transactOneway(3, obtainParcel());
    }

    @Override // app.ads.OverlayCallback
    public final void onPause() {
        transactOneway(8, obtainParcel());
    }

    @Override
    public final void onRelease() {
        transactOneway(2, obtainParcel());
    }

    @Override
    public final void onProgress(int i) {
        Parcel obtainParcel = obtainParcel();
        // The integer is the only argument written for code 7.
        obtainParcel.writeInt(i);
        transactOneway(7, obtainParcel);
    }

    @Override // app.ads.OverlayCallback
    public final void onResult(RemoteInfoInterface rewardItem) {
        Parcel obtainParcel = obtainParcel();
        // The reward item is written as a strong interface and is the sole argument for code 5.
        ParcelUtils.writeStrongInterface(obtainParcel, rewardItem);
        transactOneway(5, obtainParcel);
    }

    @Override // app.ads.OverlayCallback
    public final void onResume() {
        transactOneway(6, obtainParcel());
    }

    @Override // app.ads.OverlayCallback
    public final void onComplete() {
        transactOneway(1, obtainParcel());
    }

    @Override // app.ads.OverlayCallback
    public final void onReady() {
        transactOneway(4, obtainParcel());
    }
}
