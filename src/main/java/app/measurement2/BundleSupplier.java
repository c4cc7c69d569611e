package app.measurement2;

import app.measurement.FlagSource;
import app.measurement.FlagsHolder;

public final class BundleSupplier implements Supplier {
    public static final BundleSupplier INSTANCE = new BundleSupplier();

    @Override
    public final Object get() {
        SupplierKey supplierKey = ConfigFlags.supplierKey;
        return ((FlagSource) FlagsHolder.INSTANCE.flagSupplier.get()).getValue();
    }
}
