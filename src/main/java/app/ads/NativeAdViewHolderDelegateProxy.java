/*
 * Binds a remote native ad view holder delegate creator, passing its interface descriptor to the
 * base proxy.
 */
package app.ads;

import android.os.IBinder;

/** Client side of a remote INativeAdViewHolderDelegateCreator. */
public final class NativeAdViewHolderDelegateProxy extends BinderProxyBase implements NativeAdViewHolderDelegate {
    public NativeAdViewHolderDelegateProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.formats.client.INativeAdViewHolderDelegateCreator");
    }
}
