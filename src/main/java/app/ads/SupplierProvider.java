package app.ads;

public final class SupplierProvider implements Supplier {
  public SupplierProvider(ModuleProvider module) {
  }

  @Override
  public final Object get() {
    return new ReservedHolder();
  }
}
