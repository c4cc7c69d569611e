/*
 * Supplies the state reported by the FlagsProvider singleton, calling it again on every get.
 */
package app.measurement2;

import app.measurement.FlagsProvider;

public final class ServiceStateSupplier implements Supplier {
  public static final ServiceStateSupplier INSTANCE = new ServiceStateSupplier();

  @Override
  public final Object get() {
    return FlagsProvider.INSTANCE.get().getState();
  }
}
