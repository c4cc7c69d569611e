/*
 * Returns the event limit from ServiceHolder.INSTANCE, cast to int and boxed, through one shared
 * INSTANCE.
 */
package app.measurement2;

import app.measurement.ServiceHolder;

/**
 * Supplies an integer flag value.
 */
public final class IntProvider implements Supplier {
    public static final IntProvider INSTANCE = new IntProvider();

    @Override
    public final Object get() {
        LazyFlag lazyFlag = ConfigKeys.SUPPLIER_KEY;
          return (int) ServiceHolder.INSTANCE.get().getEventLimit();
    }
}
