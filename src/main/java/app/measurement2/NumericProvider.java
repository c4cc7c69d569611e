/*
 * Casts the delegate held by BooleanFlagSupplier.INSTANCE to FlagCondition and returns the result
 * of its check().
 */
package app.measurement2;

import app.measurement.BooleanFlagSupplier;
import app.measurement.FlagCondition;

/**
 * Supplies a flag value.
 */
public final class NumericProvider implements Supplier {
    public static final NumericProvider INSTANCE = new NumericProvider();

    @Override
    public final Object get() {
        LazyFlag lazyFlag = ConfigKeys.SUPPLIER_KEY;
          return ((FlagCondition) BooleanFlagSupplier.INSTANCE.delegate.get()).check();
    }
}
