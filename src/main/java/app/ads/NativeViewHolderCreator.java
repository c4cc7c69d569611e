/*
 * Creates native ad view holder delegates through RemoteCreator, which is given the implementation
 * class name, and turns a returned binder into a NativeAdViewHolderDelegate.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;

import app.dynamic.RemoteCreator;

public final class NativeViewHolderCreator extends RemoteCreator {
    @Override
    public final Object fromBinder(IBinder in) {
        if (in == null) {
            return null;
        }
        // A null binder yields null; a local interface of the right type is used directly, and any
        // other binder is wrapped in a proxy.
        IInterface queryLocalInterface = in.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdViewHolderDelegateCreator");
        return queryLocalInterface instanceof NativeAdViewHolderDelegate ? (NativeAdViewHolderDelegate) queryLocalInterface : new NativeAdViewHolderDelegateProxy(in);
    }

    public NativeViewHolderCreator() {
        super("com.google.android.gms.ads.NativeAdViewHolderDelegateCreatorImpl");
    }
}
