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
        FlagStore flagStore = ConfigFlags.store;
        return ServiceHolder.INSTANCE.get().getDuration();
    }
}
