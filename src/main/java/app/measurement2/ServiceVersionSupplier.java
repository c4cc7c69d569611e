package app.measurement2;

import app.measurement.ServiceVersionHolder;

public final class ServiceVersionSupplier implements Supplier {
  public static final ServiceVersionSupplier INSTANCE = new ServiceVersionSupplier();

  @Override
  public final Object get() {
    return ServiceVersionHolder.instance.get().getVersion();
  }
}
