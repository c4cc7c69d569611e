package app.ads;

public final class ServiceModuleSupplier implements Supplier {
  public ServiceModuleSupplier(ServiceModule module) {}

  @Override
  public final Object get() {
    return ServiceModule.create();
  }
}
