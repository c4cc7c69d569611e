package app.ads;

import android.os.Parcel;

/**
 * Receiving side of a bidding (RTB) ad load callback (IRewardedCallback): code 2 is the ad
 * loaded, code 3 a failure message, code 4 the failure parcel, numbered as
 * InterstitialCallbackProxy sends them for the interstitial callback.
 */
public abstract class BaseCallback extends RemoteBinder {

    public BaseCallback() {
        super("com.google.android.gms.ads.internal.mediation.client.rtb.IRewardedCallback");
    }

    /** The ad was loaded. */
    public abstract void onComplete();

    /** The load failed with the given message. */
    public abstract void onFailure(String message);

    /** The load failed with the given error parcel. */
    public abstract void onResult(RequestHolder2 error);

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code == 2) {
            onComplete();
        } else if (code == 3) {
            onFailure(data.readString());
        } else if (code == 4) {
            onResult(ParcelUtils.readParcelable(data, RequestHolder2.CREATOR));
        } else {
            return false;
        }
        reply.writeNoException();
        return true;
    }
}
