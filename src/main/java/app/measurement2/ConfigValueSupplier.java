/*
 * Supplies the value held by the ServiceHolder singleton's current object, touching
 * ConfigKeys.SUPPLIER_KEY first so that class initializes before the read.
 */
package app.measurement2;

import app.measurement.ServiceHolder;

public final class ConfigValueSupplier implements Supplier {

    public static final ConfigValueSupplier INSTANCE = new ConfigValueSupplier();

    @Override
    public final Object get() {
        // Loads ConfigFlags before the value is read.
        LazyFlag supplierKey = ConfigKeys.SUPPLIER_KEY;
        return ServiceHolder.INSTANCE.get().getValue();
    }
}
