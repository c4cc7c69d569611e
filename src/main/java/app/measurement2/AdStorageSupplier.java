package app.measurement2;

import app.measurement.FlagsHolder;

/**
 * Singleton supplier; each get() reads the enabled flag afresh and returns it boxed.
 */
public final class AdStorageSupplier implements Supplier {
    public static final AdStorageSupplier INSTANCE = new AdStorageSupplier();

    @Override
    public final Object get() {
        // reading the field first makes sure ConfigFlags is initialized
        LazyFlag flagStore = ConfigKeys.SUPPLIER_KEY;
        return FlagsHolder.INSTANCE.get().isEnabled();
    }
}
