/*
 * Singleton supplier whose get returns the isEnabled result of the flag source currently supplied
 * by FlagsHolder, read anew on each call.
 */
package app.measurement2;

import app.measurement.FlagSource;
import app.measurement.FlagsHolder;

public final class BundleSupplier implements Supplier {
    public static final BundleSupplier INSTANCE = new BundleSupplier();

    @Override
    public final Object get() {
        LazyFlag supplierKey = ConfigKeys.SUPPLIER_KEY;
        return ((FlagSource) FlagsHolder.INSTANCE.flagSupplier.get()).isEnabled();
    }
}
