package app.measurement2;

import app.measurement.ServiceHolder;

/**
 * Cast makes get() return an Integer whatever type the batch limit has.
 */
public final class ExtendsSupplier implements Supplier {
    public static final ExtendsSupplier INSTANCE = new ExtendsSupplier();

    @Override
    public final Object get() {
        // reading the field first makes sure ConfigFlags is initialized
        LazyFlag flagStore = ConfigKeys.SUPPLIER_KEY;
        return (int) ServiceHolder.INSTANCE.get().getMaxBatch();
    }
}
