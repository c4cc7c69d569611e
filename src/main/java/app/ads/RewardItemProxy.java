/*
 * Reads a reward's type and amount from a remote object over binder. Each getter sends a fresh
 * request parcel under its own transaction code and reads one value from the reply.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;

/** Reads a remote IRewardItem: code 1 gives the reward type, code 2 the reward amount. */
public final class RewardItemProxy extends BinderProxyBase implements RemoteInfoInterface {
    public RewardItemProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.rewarded.client.IRewardItem");
    }

    @Override
    public final String getName() {
        Parcel reply = transact(1, obtainParcel());
        String type = reply.readString();
        // The value is read out before the reply is recycled, because a recycled parcel can no
        // longer be read.
        reply.recycle();
        return type;
    }

    @Override
    public final int getVersion() {
        Parcel reply = transact(2, obtainParcel());
        int amount = reply.readInt();
        reply.recycle();
        return amount;
    }
}
