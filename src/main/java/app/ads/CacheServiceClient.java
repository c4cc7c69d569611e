/*
 * Client for a bound cache service that reports its feature list, names the service descriptor and
 * start action, and wraps the binder it receives.
 */
package app.ads;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import ads.internal.BaseConnectionClient;
import app.auth.ServiceClient;
import app.parcel.NamedVersion;

public final class CacheServiceClient extends BaseConnectionClient {
    @Override
    public final NamedVersion[] getFeatures() {
        return ads.AdFlags.ALL_FLAGS;
    }

    public final CacheService getCacheService() {
        return (CacheService) super.getService();
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.ads.internal.cache.ICacheService";
    }

    @Override
    public final String getStartServiceName() {
        return "com.google.android.gms.ads.service.CACHE";
    }

    public CacheServiceClient(Context context, Looper looper, ServiceClient.ConnectionCallbacks connectionCallbacks, ServiceClient.ConnectionFailedListener connectionFailedListener) {
        // The application context is passed rather than the caller's context.
        super(ContextUtils.getApplicationContext(context), looper, 123, connectionCallbacks, connectionFailedListener);
    }

    public final boolean isCacheEnabled() {
        // Before any service response arrives the feature array is null, and that null is passed
        // to the contains check.
        NamedVersion[] namedVersionArr = this.serviceResponse == null ? null : this.serviceResponse.features;
        // True only when the flag read from the service registry is on and the service also
        // reports the video feature flag.
        return ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.serviceFlagsEnabled).booleanValue() && ParcelUtils.contains(namedVersionArr, ads.AdFlags.ADDITIONAL_VIDEO_CSI_FLAG);
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder gives a null interface.
        if (iBinder == null) {
            return null;
        }
        IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.cache.ICacheService");
        // When the binder lives in this process, its local interface is returned directly;
        // otherwise the binder is wrapped in a new proxy.
        if (iInterfaceQueryLocalInterface instanceof CacheService) {
            return (CacheService) iInterfaceQueryLocalInterface;
        }
        return new CacheService(iBinder);
    }
}
