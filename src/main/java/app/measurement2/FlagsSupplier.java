package app.measurement2;

import app.measurement.FlagsProvider;

/**
 * Supplies the enabled state reported by the shared flags provider.
 */
public final class FlagsSupplier implements Supplier {
    public static final FlagsSupplier INSTANCE = new FlagsSupplier();

    @Override
    public final Object get() {
        // Reading the key makes sure ConfigKeys is initialized first.
        LazyFlag supplierKey = ConfigKeys.SUPPLIER_KEY;
        // Reads the flag again on every call, and nothing is cached here.
        return FlagsProvider.INSTANCE.get().readFlag();
    }
}
