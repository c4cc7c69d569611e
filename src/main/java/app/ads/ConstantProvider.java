/*
 * Provider2 that returns the owner ModuleRegistry's instances field on each provide call.
 */
package app.ads;

public final class ConstantProvider implements Provider2<Object> {

  public final ModuleRegistry owner;

  @Override
  public final Object provide() {
    return owner.instances;
  }

  public ConstantProvider(ModuleRegistry owner) {
    this.owner = owner;
  }
}
