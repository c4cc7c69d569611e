/*
 * Binder proxy bound to the Play services HTTP assets cache service descriptor.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;

public final class CacheServiceProxy extends BinderProxyBase implements IInterface {
    public CacheServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.httpcache.IHttpAssetsCacheService");
    }
}
