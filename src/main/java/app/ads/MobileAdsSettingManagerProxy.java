/*
 * Wraps a binder to a remote IMobileAdsSettingManagerCreator, handing that interface name to
 * BinderProxyBase as its descriptor.
 */
package app.ads;

import android.os.IBinder;

/** Calls a remote IMobileAdsSettingManagerCreator. */
public final class MobileAdsSettingManagerProxy extends BinderProxyBase {
    public MobileAdsSettingManagerProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator");
    }
}
