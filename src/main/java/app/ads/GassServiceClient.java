/*
 * Binder client for a remote service, built on BaseConnectionClient with a fixed id and a minimum
 * APK version chosen by the caller. It supplies the interface descriptor, the start action and the
 * binder conversion that the base client's overridden hooks ask for. createServiceInterface reuses
 * an in-process implementation when one exists and otherwise wraps the binder in a
 * GassServiceProxy. getGassService casts the base client's service object to that proxy type.
 */
package app.ads;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import app.auth.ServiceClient;
import ads.internal.BaseConnectionClient;

public final class GassServiceClient
extends BaseConnectionClient {
    public final int minApkVersion;

    public GassServiceClient(Context context, Looper looper, ServiceClient.ConnectionCallbacks connectionCallbacks, ServiceClient.ConnectionFailedListener connectionFailedListener, int minApkVersion) {
        super(context, looper, 116, connectionCallbacks, connectionFailedListener);
        this.minApkVersion = minApkVersion;
    }

    @Override
    public final int getMinApkVersion() {
        return this.minApkVersion;
    }

    /**
     * May throw DeadObjectException as declared. The cast expects getService to return the object
     * built by createServiceInterface.
     */
    public final GassServiceProxy getGassService() throws DeadObjectException {
        return (GassServiceProxy)this.getService();
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        // queryLocalInterface returns an object only when the service lives in this process;
        // otherwise a new proxy wraps the remote binder.
        IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.gass.internal.IGassService");
        if (iInterface instanceof GassServiceProxy) {
            return (GassServiceProxy)iInterface;
        }
        return new GassServiceProxy(iBinder);
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.gass.internal.IGassService";
    }

    @Override
    public final String getStartServiceName() {
        return "com.google.android.gms.gass.START";
    }
}
