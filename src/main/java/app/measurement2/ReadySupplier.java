package app.measurement2;

import app.measurement.FlagsProvider;

/**
 * Singleton supplier; each get() returns the ready state, boxed, from FlagsProvider.
 */
public final class ReadySupplier implements Supplier {
    public static final ReadySupplier INSTANCE = new ReadySupplier();

    @Override
    public final Object get() {
        // reading the field first makes sure ConfigFlags is initialized
        LazyFlag flagStore = ConfigKeys.SUPPLIER_KEY;
        return FlagsProvider.INSTANCE.get().isReady();
    }
}
