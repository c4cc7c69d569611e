/*
 * Returns an int config value by reading getIntValue from ServiceHolder's shared instance, casting
 * it to int and boxing it.
 */
package app.measurement2;

import app.measurement.ServiceHolder;

public final class IntConfigSupplier implements Supplier {
    public static final IntConfigSupplier INSTANCE = new IntConfigSupplier();

    @Override
    public final Object get() {
        LazyFlag key = ConfigKeys.SUPPLIER_KEY;
        return Integer.valueOf((int) ServiceHolder.INSTANCE.get().getIntValue());
    }
}
