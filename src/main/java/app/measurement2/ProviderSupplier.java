/*
 * Returns a boolean by taking the result of LazyConfigSupplier's inner supplier, casting it to
 * BooleanFlag3 and boxing its isEnabled value.
 */
package app.measurement2;

import app.measurement.BooleanFlag3;
import app.measurement.LazyConfigSupplier;

public final class ProviderSupplier implements Supplier {
    public static final ProviderSupplier INSTANCE = new ProviderSupplier();

    @Override
    public final Object get() {
        LazyFlag key = ConfigKeys.SUPPLIER_KEY;
        return Boolean.valueOf(((BooleanFlag3) LazyConfigSupplier.INSTANCE.supplier.get()).isEnabled());
    }
}
