/*
 * Supplies the idle timeout reported by the ServiceHolder singleton, calling it again on every
 * get.
 */
package app.measurement2;

import app.measurement.ServiceHolder;

public final class ConfigValueSupplier5 implements Supplier {
  public static final ConfigValueSupplier5 INSTANCE = new ConfigValueSupplier5();

  @Override
  public final Object get() {
    return ServiceHolder.INSTANCE.get().getIdleTimeout();
  }
}
