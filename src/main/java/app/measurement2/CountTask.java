/*
 * Supplier that reads the count from the current ServiceHolder value and returns it narrowed to an
 * int, boxed.
 */
package app.measurement2;

import app.measurement.ServiceHolder;

public final class CountTask implements Supplier {
    public static final CountTask INSTANCE = new CountTask();
    
    @Override
    public final Object get() {
        LazyFlag key = ConfigKeys.SUPPLIER_KEY;
        return (int) ServiceHolder.INSTANCE.get().getCount();
    }
}
