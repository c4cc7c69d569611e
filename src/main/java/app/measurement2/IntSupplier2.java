/*
 * Supplies ServiceHolder's long value cast to int and boxed as an Integer on each call.
 */
package app.measurement2;

import app.measurement.ServiceHolder;

public final class IntSupplier2 implements Supplier {
  public static final IntSupplier2 INSTANCE = new IntSupplier2();

  @Override
  public final Object get() {
    return (int) ServiceHolder.INSTANCE.get().getLongValue();
  }
}
