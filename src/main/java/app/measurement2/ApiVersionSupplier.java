/*
 * Supplies a boolean by calling check() on the object that NullableFlagSupplier's delegate yields;
 * the cast throws ClassCastException if that object is not a BooleanCondition.
 */
package app.measurement2;

import app.measurement.BooleanCondition;
import app.measurement.NullableFlagSupplier;

public final class ApiVersionSupplier implements Supplier {

    public static final ApiVersionSupplier INSTANCE = new ApiVersionSupplier();

    @Override
    public final Object get() {
        // Loads ConfigFlags before the value is read.
        LazyFlag supplierKey = ConfigKeys.SUPPLIER_KEY;
        return ((BooleanCondition) NullableFlagSupplier.INSTANCE.delegate.get()).check();
    }
}
