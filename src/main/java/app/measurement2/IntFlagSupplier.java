/*
 * Supplies ServiceHolder's long flag cast to int, so get returns a boxed Integer.
 */
package app.measurement2;

import app.measurement.ServiceHolder;

public final class IntFlagSupplier implements Supplier {
  public static final IntFlagSupplier INSTANCE = new IntFlagSupplier();

  @Override
  public final Object get() {
    return (int) ServiceHolder.INSTANCE.get().getLongFlag();
  }
}
