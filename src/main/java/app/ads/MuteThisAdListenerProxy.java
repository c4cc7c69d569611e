package app.ads;

import android.os.IBinder;

/** Calls a remote IMuteThisAdListener: code 1 tells it the ad was muted. */
public final class MuteThisAdListenerProxy extends BinderProxyBase implements OnLoadCompleteListener {
    public MuteThisAdListenerProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.client.IMuteThisAdListener");
    }

    @Override
    public final void onComplete() {
        transactOneway(1, obtainParcel());
    }
}
