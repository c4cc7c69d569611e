/*
 * Provider that creates a new ReservedHolder on each call and keeps nothing from the module
 * argument.
 */
package app.ads;

public final class SupplierProvider implements Provider2 {
  public SupplierProvider(ModuleProvider module) {
  }

  @Override
  public final Object provide() {
    return new ReservedHolder();
  }
}
