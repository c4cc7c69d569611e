/*
 * Supplier that returns the flags object from the current FlagsProvider value, unchanged, typed as
 * Object.
 */
package app.measurement2;

import app.measurement.FlagsProvider;

public final class ObjectValueTask implements Supplier {
    public static final ObjectValueTask INSTANCE = new ObjectValueTask();
    
    @Override
    public final Object get() {
        LazyFlag key = ConfigKeys.SUPPLIER_KEY;
        return FlagsProvider.INSTANCE.get().getFlags();
    }
}
