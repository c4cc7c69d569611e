package app.measurement2;

import app.measurement.ServiceHolder;

/**
 * Supplies an integer flag value.
 */
public final class RemoteIntProvider implements Supplier {
    public static final RemoteIntProvider INSTANCE = new RemoteIntProvider();

    @Override
    public final Object get() {
        LazyFlag lazyFlag = ConfigKeys.SUPPLIER_KEY;
          // The value is narrowed to int.
          return (int) ServiceHolder.INSTANCE.get().getMaxFilterValues();
    }
}
