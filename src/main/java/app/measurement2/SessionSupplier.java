/*
 * Singleton supplier whose get returns the session id of the service currently held in
 * ServiceHolder, fetched again on every call.
 */
package app.measurement2;

import app.measurement.ServiceHolder;

public final class SessionSupplier implements Supplier {
    public static final SessionSupplier INSTANCE = new SessionSupplier();

    @Override
    public final Object get() {
        LazyFlag supplierKey = ConfigKeys.SUPPLIER_KEY;
        return ServiceHolder.INSTANCE.get().getSessionId();
    }
}
