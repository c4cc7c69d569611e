/*
 * Returns a string config value read through getStringValue from ServiceHolder's shared instance,
 * with no conversion.
 */
package app.measurement2;

import app.measurement.ServiceHolder;

public final class StringConfigSupplier implements Supplier {
    public static final StringConfigSupplier INSTANCE = new StringConfigSupplier();

    @Override
    public final Object get() {
        LazyFlag key = ConfigKeys.SUPPLIER_KEY;
        return ServiceHolder.INSTANCE.get().getStringValue();
    }
}
