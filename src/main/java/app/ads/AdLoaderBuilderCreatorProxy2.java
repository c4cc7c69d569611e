package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import app.dynamic.RemoteCreator;

public final class AdLoaderBuilderCreatorProxy2 extends RemoteCreator {
    public AdLoaderBuilderCreatorProxy2() {
        super("com.google.android.gms.ads.AdLoaderBuilderCreatorImpl");
    }
    @Override
    public final Object fromBinder(IBinder binder) {
        IInterface local;
        AdLoaderBuilderCreatorProxy proxy;
        if (binder == null) {
            proxy = null;
        } else {
            local = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator");
            if (local instanceof AdLoaderBuilderCreatorProxy) {
                proxy = (AdLoaderBuilderCreatorProxy) local;
            } else {
                proxy = new AdLoaderBuilderCreatorProxy(binder);
            }
        }
        return proxy;
    }
}
