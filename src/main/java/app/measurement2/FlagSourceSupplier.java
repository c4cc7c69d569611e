/*
 * Supplier that returns the current isEnabled value of the FlagSource held in FlagsHolder. It
 * reads ConfigKeys first so that class is initialized.
 */
package app.measurement2;

import app.measurement.FlagSource;
import app.measurement.FlagsHolder;

public final class FlagSourceSupplier implements Supplier {
    public static final FlagSourceSupplier INSTANCE = new FlagSourceSupplier();

    @Override
    public final Object get() {
        // Reading the key makes sure ConfigKeys is initialized first.
        LazyFlag supplierKey = ConfigKeys.SUPPLIER_KEY;
        return ((FlagSource) FlagsHolder.INSTANCE.flagSupplier.get()).isEnabled();
    }
}
