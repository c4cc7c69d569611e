package app.measurement2;

import app.measurement.ServiceHolder;

/**
 * Singleton supplier; each get() returns the value held by ServiceHolder's service.
 */
public final class ServiceSupplier2 implements Supplier {
    public static final ServiceSupplier2 INSTANCE = new ServiceSupplier2();

    @Override
    public final Object get() {
        // reading the field first makes sure ConfigFlags is initialized
        LazyFlag flagStore = ConfigKeys.SUPPLIER_KEY;
        return ServiceHolder.INSTANCE.get().get();
    }
}
