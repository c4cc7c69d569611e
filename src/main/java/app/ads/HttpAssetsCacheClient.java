/*
 * Binder client for a remote HTTP assets cache service. It passes the application context, looper,
 * callbacks and the constant 166 to BaseConnectionClient. It supplies the interface descriptor and
 * the start action the base class binds with. It then turns the bound IBinder into a
 * CacheServiceProxy, which getService3 returns by casting the base client's service.
 */
package app.ads;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import ads.internal.BaseConnectionClient;
import app.auth.ServiceClient;

public final class HttpAssetsCacheClient extends BaseConnectionClient {
    public HttpAssetsCacheClient(Context context, Looper looper, ServiceClient.ConnectionCallbacks connectionCallbacks, ServiceClient.ConnectionFailedListener connectionFailedListener) {
        super(ContextUtils.getApplicationContext(context), looper, 166, connectionCallbacks, connectionFailedListener);
    }

    public final CacheServiceProxy getService3() {
        return (CacheServiceProxy) super.getService();
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.ads.internal.httpcache.IHttpAssetsCacheService";
    }

    @Override
    public final String getStartServiceName() {
        return "com.google.android.gms.ads.service.HTTP";
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields a null interface.
        if (iBinder == null) {
            return null;
        }
        // A binder in the same process answers with its own CacheServiceProxy; otherwise a new
        // proxy wraps the remote binder.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.httpcache.IHttpAssetsCacheService");
        return queryLocalInterface instanceof CacheServiceProxy ? (CacheServiceProxy) queryLocalInterface : new CacheServiceProxy(iBinder);
    }
}
