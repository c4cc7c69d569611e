/*
 * Serves a reward type and amount over Binder under the rewarded-item interface descriptor. Each
 * reply starts with a no-exception marker. asInterface gives callers the local object when the
 * binder is in their own process and a proxy otherwise, while getName and getVersion return the
 * same two values directly.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class RewardItemStub extends RemoteBinder implements RemoteInfoInterface {
    public final String rewardType;
    public final int rewardAmount;

    public RewardItemStub(final String type, final int amount) {
        super("com.google.android.gms.ads.internal.rewarded.client.IRewardItem");
        this.rewardType = type;
        this.rewardAmount = amount;
    }

    // Code 1 replies with the reward type, code 2 with the reward amount.
    @Override public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        switch(code){
        case 1 :
            final String reward = this.rewardType;
            reply.writeNoException();
            reply.writeString(reward);
            return true;
        case 2 :
            final int amount = this.rewardAmount;
            reply.writeNoException();
            reply.writeInt(amount);
            return true;
        default:
            // Returning false reports the transaction as unhandled.
            return false;
        }
    }

    /**
     * A null binder yields null. A local object that is not a RemoteInfoInterface is wrapped in
     * the proxy, as a remote binder is.
     */
    public static RemoteInfoInterface asInterface(IBinder binder) {
        if (binder == null) return null;
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardItem");
        if (local instanceof RemoteInfoInterface)
            return (RemoteInfoInterface) local;

        return new RewardItemProxy(binder);
    }

    @Override
    public final int getVersion() { return rewardAmount; }

    @Override
    public final String getName() { return rewardType; }

}
