package app.ads;

public final class ValueSupplier4 implements Supplier {
  public final ModuleRegistry source;

  @Override
  public final Object get() {
    return this.source.modules;
  }

  public ValueSupplier4(ModuleRegistry source) {
    this.source = source;
  }
}
