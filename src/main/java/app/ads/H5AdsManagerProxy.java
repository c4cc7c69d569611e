/*
 * Client-side binder proxy that binds an IBinder to the H5 ads manager interface descriptor
 * through BinderProxyBase.
 */
package app.ads;

import android.os.IBinder;

public final class H5AdsManagerProxy extends BinderProxyBase implements H5AdsManager {
    public H5AdsManagerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.h5.client.IH5AdsManager");
    }
}
