/*
 * Supplier that returns the current ServiceHolder value's data size, cast to int and boxed as an
 * Object.
 */
package app.measurement2;

import app.measurement.ServiceHolder;

public final class IntValueTask implements Supplier {
    public static final IntValueTask INSTANCE = new IntValueTask();
    
    @Override
    public final Object get() {
        LazyFlag key = ConfigKeys.SUPPLIER_KEY;
        return (int) ServiceHolder.INSTANCE.get().getDataSize();
    }
}
