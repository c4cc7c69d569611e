package app.measurement2;

import app.measurement.FlagsProvider;

/**
 * Supplies the enabled state reported by the shared flags provider.
 */
public final class FlagsSupplier implements Supplier {
    public static final FlagsSupplier INSTANCE = new FlagsSupplier();

    @Override
    public final Object get() {
        SupplierKey key = ConfigFlags.key;
        return FlagsProvider.INSTANCE.get().isEnabled();
    }
}
