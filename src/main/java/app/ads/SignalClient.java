package app.ads;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import ads.internal.BaseConnectionClient;
import app.auth.ServiceClient;

/**
 * Binder client for the ad request service (IAdRequestService) of Play services, which
 * RemoteSignalsClient connects to for the signals of a request.
 */
public final class SignalClient extends BaseConnectionClient<AdRequestService> {
    public SignalClient(Context context, Looper looper, ServiceClient.ConnectionCallbacks connectionCallbacks,
            ServiceClient.ConnectionFailedListener connectionFailedListener) {
        super(context, looper, 8, connectionCallbacks, connectionFailedListener);
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.ads.internal.request.IAdRequestService";
    }

    @Override
    public final String getStartServiceName() {
        return "com.google.android.gms.ads.service.START";
    }

    @Override
    public final AdRequestService createServiceInterface(IBinder binder) {
        // A null binder yields no interface; a binder in this process gives its local object.
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.request.IAdRequestService");
        if (local instanceof AdRequestService) {
            return (AdRequestService) local;
        }
        return new AdRequestServiceProxy(binder);
    }
}
