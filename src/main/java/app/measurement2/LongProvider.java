/*
 * Returns FlagsProvider.INSTANCE's value with no cast, through the single shared INSTANCE
 * supplier.
 */
package app.measurement2;

import app.measurement.FlagsProvider;

/**
 * Supplies a flag value.
 */
public final class LongProvider implements Supplier {
    public static final LongProvider INSTANCE = new LongProvider();

    @Override
    public final Object get() {
        LazyFlag lazyFlag = ConfigKeys.SUPPLIER_KEY;
          return FlagsProvider.INSTANCE.get().getValue();
    }
}
