/*
 * Supplies the default flags from the ServiceHolder singleton's current object, touching
 * ConfigKeys.SUPPLIER_KEY first so that class initializes before the read.
 */
package app.measurement2;

import app.measurement.ServiceHolder;

public final class FlagDefaultSupplier implements Supplier {

    public static final FlagDefaultSupplier INSTANCE = new FlagDefaultSupplier();

    @Override
    public final Object get() {
        // Loads ConfigFlags before the value is read.
        LazyFlag supplierKey = ConfigKeys.SUPPLIER_KEY;
        return ServiceHolder.INSTANCE.get().getDefaultFlags();
    }
}
