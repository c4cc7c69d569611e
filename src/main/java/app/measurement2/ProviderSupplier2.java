package app.measurement2;

import app.measurement.ReadinessChecker;

/**
 * Singleton supplier; each get() returns the provider from ReadinessChecker.
 */
public final class ProviderSupplier2 implements Supplier {
    public static final ProviderSupplier2 INSTANCE = new ProviderSupplier2();

    @Override
    public final Object get() {
        // reading the field first makes sure ConfigFlags is initialized
        LazyFlag flagStore = ConfigKeys.SUPPLIER_KEY;
        return ReadinessChecker.INSTANCE.get().isOverridden();
    }
}
