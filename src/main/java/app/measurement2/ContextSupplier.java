package app.measurement2;

import app.measurement.ServiceHolder;

/**
 * Singleton supplier; each get() returns the current context from ServiceHolder.
 */
public final class ContextSupplier implements Supplier {
    public static final ContextSupplier INSTANCE = new ContextSupplier();

    @Override
    public final Object get() {
        // reading the field first makes sure ConfigFlags is initialized
        LazyFlag flagStore = ConfigKeys.SUPPLIER_KEY;
        return ServiceHolder.INSTANCE.get().getContext();
    }
}
