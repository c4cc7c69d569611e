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
        LazyFlag flagStore = ConfigKeys.SUPPLIER_KEY;
        return ReadinessChecker.INSTANCE.get().isSet();
    }
}
