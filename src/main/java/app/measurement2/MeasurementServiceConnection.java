/*
 * A ServiceClient subclass that connects to the remote measurement service. It gives the base
 * client the service descriptor, the start action and a minimum APK version, and turns the binder
 * it receives into a ConditionalPropertyService. The super constructor gets the looper, the
 * callbacks and the listener together with a fixed integer.
 */
package app.measurement2;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.auth.ServiceClient;

public final class MeasurementServiceConnection extends ServiceClient {
    public MeasurementServiceConnection(Context context, Looper looper, ServiceClient.ConnectionCallbacks callbacks, ServiceClient.ConnectionFailedListener listener) {
        super(context, looper, 93, callbacks, listener, null);
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        ConditionalPropertyService measurementServiceProxy;
        // A null binder gives null instead of a proxy.
        if (iBinder == null) {
            measurementServiceProxy = null;
        } else {
            // When the binder's process holds a local implementation for this descriptor, that
            // object is used directly. Otherwise, calls go through a MeasurementServiceProxy that
            // wraps the binder.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.measurement.internal.IMeasurementService");
            measurementServiceProxy = queryLocalInterface instanceof ConditionalPropertyService ? (ConditionalPropertyService) queryLocalInterface : new MeasurementServiceProxy(iBinder);
        }
        return measurementServiceProxy;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.measurement.internal.IMeasurementService";
    }

    @Override
    public final String getStartServiceName() {
        return "com.google.android.gms.measurement.START";
    }
}
