/*
 * Delegates each provide call to the static ServiceModule.create().
 */
package app.ads;

public final class ServiceModuleSupplier implements Provider2 {
  public ServiceModuleSupplier(ServiceModule module) {}

  @Override
  public final Object provide() {
    return ServiceModule.create();
  }
}
