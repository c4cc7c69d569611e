package app.measurement2;

import app.measurement.EventHolder;

public final class EventSupplier implements Supplier {
    public static final EventSupplier INSTANCE = new EventSupplier();

    @Override
    public final Object get() {
        SupplierKey supplierKey = ConfigFlags.supplierKey;
        return EventHolder.INSTANCE.get().getEvents();
    }
}
