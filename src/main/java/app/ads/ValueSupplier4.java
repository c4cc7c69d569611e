/*
 * Returns the source registry's modules field as it stands at each call.
 */
package app.ads;

public final class ValueSupplier4 implements Provider2 {
  public final ModuleRegistry source;

  @Override
  public final Object provide() {
    return this.source.modules;
  }

  public ValueSupplier4(ModuleRegistry source) {
    this.source = source;
  }
}
