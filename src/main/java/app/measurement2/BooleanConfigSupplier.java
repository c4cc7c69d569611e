/*
 * Returns a boolean config value by taking the current flags object from FlagsProvider's shared
 * instance and boxing its value.
 */
package app.measurement2;

import app.measurement.FlagsProvider;

public final class BooleanConfigSupplier implements Supplier {
    public static final BooleanConfigSupplier INSTANCE = new BooleanConfigSupplier();

    @Override
    public final Object get() {
        LazyFlag key = ConfigKeys.SUPPLIER_KEY;
        return Boolean.valueOf(FlagsProvider.INSTANCE.get().getValue());
    }
}
