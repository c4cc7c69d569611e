/*
 * Obtains an ad loader builder through a remote creator. The constructor hands the creator class
 * name to the base class, and fromBinder turns the binder the base class loads into a typed
 * creator proxy. createAdLoaderBuilder then asks that proxy for a builder binder. The builder is
 * returned only when that binder resolves to a local AdLoaderBuilder, and a RemoteCreatorException
 * is logged and yields null.
 */
package app.ads;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;

import ads.debug.AdLog;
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
            // A local interface that is already the proxy type is reused as is; any other binder
            // gets a new proxy wrapped around it.
            local = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator");
            if (local instanceof AdLoaderBuilderCreatorProxy) {
                proxy = (AdLoaderBuilderCreatorProxy) local;
            } else {
                proxy = new AdLoaderBuilderCreatorProxy(binder);
            }
        }
        return proxy;
    }

    /**
     * A native ad loader builder for the ad unit from the module's creator; null when none can be
     * made (no module, or a builder that does not live in this process).
     */
    public final AdLoaderBuilder createAdLoaderBuilder(Context context, String adUnitId, AdapterCreator adapterCreator) {
        try {
            AdLoaderBuilderCreatorProxy creator = (AdLoaderBuilderCreatorProxy) getRemoteCreatorInstance(context);
            IBinder binder = creator.createAdLoaderBuilder(new ObjectWrapper<>(context), adUnitId, adapterCreator, 214106000);
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdLoaderBuilder");
            // A binder with no local interface, or one of another type, gives null rather than a
            // proxy.
            return local instanceof AdLoaderBuilder ? (AdLoaderBuilder) local : null;
        } catch (RemoteCreator.RemoteCreatorException e) {
            AdLog.warnWithThrowable("Could not create remote builder for AdLoader.", e);
            return null;
        }
    }
}
