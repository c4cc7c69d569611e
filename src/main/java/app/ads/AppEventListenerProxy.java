package app.ads;

import android.os.IBinder;
import android.os.Parcel;

/** Client side of {@link AppEventListener} over a remote binder (transaction 1: name, info). */
public final class AppEventListenerProxy extends BinderProxyBase implements AppEventListener {
    public AppEventListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IAppEventListener");
    }

    @Override
    public final void onAppEvent(String name, String info) {
        Parcel data = obtainParcel();
        data.writeString(name);
        data.writeString(info);
        transactOneway(1, data);
    }
}
