/*
 * Base for a binder service object exposing the certificates API; asInterface turns a raw binder
 * into that interface.
 */
package app.auth;

import android.os.IBinder;
import android.os.IInterface;

import app.ipc.ServiceStub;

public abstract class CertApiStub extends ServiceStub implements ServiceBrokerInterface {

    public static ServiceBrokerInterface asInterface(IBinder iBinder) {
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        // A local object found for this descriptor is returned directly; otherwise the binder is
        // wrapped in a proxy that marshals calls.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IGoogleCertificatesApi");
        if (queryLocalInterface instanceof ServiceBrokerInterface) {
            return (ServiceBrokerInterface) queryLocalInterface;
        }
        return new CertificatesApiProxy(iBinder);
    }

    protected CertApiStub() {
        super(null);
    }
}
