/*
 * Binds a remote binder to the creator interface, handing BinderProxyBase the remote object and
 * the creator's descriptor; it adds no calls.
 */
package app.ads;

import android.os.IBinder;

/** Client side of a remote INativeAdViewDelegateCreator. */
public final class NativeAdViewDelegateCreatorProxy extends BinderProxyBase implements NativeAdViewDelegateCreator {
    public NativeAdViewDelegateCreatorProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegateCreator");
    }
}
