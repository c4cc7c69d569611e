/*
 * Supplies the numeric value from the ServiceHolder singleton's current object, touching
 * ConfigKeys.SUPPLIER_KEY first so that class initializes before the read.
 */
package app.measurement2;

import app.measurement.ServiceHolder;

public final class NumericValueSupplier implements Supplier {

    public static final NumericValueSupplier INSTANCE = new NumericValueSupplier();

    @Override
    public final Object get() {
        // Loads ConfigFlags before the value is read.
        LazyFlag supplierKey = ConfigKeys.SUPPLIER_KEY;
        return ServiceHolder.INSTANCE.get().getNumericValue();
    }
}
