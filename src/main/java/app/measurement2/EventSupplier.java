/*
 * Singleton supplier whose get returns the events of the service currently held in ServiceHolder,
 * fetched anew on each call.
 */
package app.measurement2;

import app.measurement.ServiceHolder;

public final class EventSupplier implements Supplier {
    public static final EventSupplier INSTANCE = new EventSupplier();

    @Override
    public final Object get() {
        LazyFlag supplierKey = ConfigKeys.SUPPLIER_KEY;
        return ServiceHolder.INSTANCE.get().getEvents();
    }
}
