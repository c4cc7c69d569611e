/*
 * Supplies the version reported by the ServiceHolder singleton, cast to int and boxed as an
 * Integer.
 */
package app.measurement2;

import app.measurement.ServiceHolder;

public final class ServiceVersionSupplier implements Supplier {
  public static final ServiceVersionSupplier INSTANCE = new ServiceVersionSupplier();

  @Override
  public final Object get() {
    return (int) ServiceHolder.INSTANCE.get().getVersion();
  }
}
