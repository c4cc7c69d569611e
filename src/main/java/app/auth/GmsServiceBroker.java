/*
 * Binder interface whose single call requests a service with callbacks.
 */
package app.auth;

import android.os.IInterface;

public interface GmsServiceBroker extends IInterface {
   void getService(CertInterface callbacks, ServiceRequest request);
}
