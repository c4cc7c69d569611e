/*
 * Supplies ServiceHolder's integer value cast to int and boxed as Integer, after touching
 * ConfigKeys.SUPPLIER_KEY so that class initializes first.
 */
package app.measurement2;

import app.measurement.ServiceHolder;

public final class IntValueSupplier implements Supplier {

    public static final IntValueSupplier INSTANCE = new IntValueSupplier();

    @Override
    public final Object get() {
        // Loads ConfigFlags before the value is read.
        LazyFlag supplierKey = ConfigKeys.SUPPLIER_KEY;
        return (int) ServiceHolder.INSTANCE.get().getIntValue();
    }
}
