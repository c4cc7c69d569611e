package app.measurement2;

import app.measurement.ReadinessChecker;

/**
 * Singleton supplier; each get() returns the cached value from ReadinessChecker, boxed.
 */
public final class CacheSupplier implements Supplier {
    public static final CacheSupplier INSTANCE = new CacheSupplier();

    @Override
    public final Object get() {
        // reading the field first makes sure ConfigFlags is initialized
        FlagStore flagStore = ConfigFlags.store;
        return ReadinessChecker.INSTANCE.get().getCached();
    }
}
