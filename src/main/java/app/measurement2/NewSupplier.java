package app.measurement2;

import app.measurement.FlagsProvider;

/**
 * Singleton supplier; each get() returns the fresh value from FlagsProvider.
 */
public final class NewSupplier implements Supplier {
    public static final NewSupplier INSTANCE = new NewSupplier();

    @Override
    public final Object get() {
        // reading the field first makes sure ConfigFlags is initialized
        LazyFlag flagStore = ConfigKeys.SUPPLIER_KEY;
        return FlagsProvider.INSTANCE.get().getFresh();
    }
}
