package app.measurement2;

import app.measurement.IntFlag;
import app.measurement.IntFlagSupplier;

/**
 * Supplies an integer flag value.
 */
public final class RemoteIntProvider implements Supplier {
    public static final RemoteIntProvider INSTANCE = new RemoteIntProvider();

    @Override
    public final Object get() {
        LazyFlag lazyFlag = ConfigKeys.lazyFlag;
          // The supplied object is cast to IntFlag and its value narrowed to int. Any other type
          // throws ClassCastException.
          return (int) ((IntFlag) IntFlagSupplier.INSTANCE.deletedVariable.get()).getValue();
    }
}
