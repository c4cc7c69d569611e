/*
 * Returns a long config value read through getLongValue from ServiceHolder's shared instance,
 * boxed as a Long.
 */
package app.measurement2;

import app.measurement.ServiceHolder;

public final class LongConfigSupplier implements Supplier {
    public static final LongConfigSupplier INSTANCE = new LongConfigSupplier();

    @Override
    public final Object get() {
        LazyFlag key = ConfigKeys.SUPPLIER_KEY;
        return Long.valueOf(ServiceHolder.INSTANCE.get().getLongValue());
    }
}
