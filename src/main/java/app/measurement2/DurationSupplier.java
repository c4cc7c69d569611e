package app.measurement2;

import app.measurement.ServiceHolder;

/**
 * Singleton supplier; each get() returns the current duration from ServiceHolder, boxed.
 */
public final class DurationSupplier implements Supplier {
    public static final DurationSupplier INSTANCE = new DurationSupplier();

    @Override
    public final Object get() {
        // reading the field first makes sure ConfigFlags is initialized
        LazyFlag flagStore = ConfigKeys.SUPPLIER_KEY;
        return ServiceHolder.INSTANCE.get().getDuration();
    }
}
