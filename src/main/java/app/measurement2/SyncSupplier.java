package app.measurement2;

import app.measurement.ServiceHolder;

/**
 * Cast makes get() return an Integer whatever type the retry count has.
 */
public final class SyncSupplier implements Supplier {
    public static final SyncSupplier INSTANCE = new SyncSupplier();

    @Override
    public final Object get() {
        // reading the field first makes sure ConfigFlags is initialized
        LazyFlag flagStore = ConfigKeys.SUPPLIER_KEY;
        return (int) ServiceHolder.INSTANCE.get().getRetryCount();
    }
}
