package app.ads;

public final class ConstantProvider implements Supplier<Object> {

  public final ModuleRegistry owner;

  /**
   * Reads the registry's instances field at call time, not at construction.
   */
  @Override
  public final Object get() {
    return owner.instances;
  }

  public ConstantProvider(ModuleRegistry owner) {
    this.owner = owner;
  }
}
