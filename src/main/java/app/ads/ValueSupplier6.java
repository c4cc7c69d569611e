/*
 * Provider that returns the ModuleRegistry's value field on each provide call, reading it live
 * rather than capturing it at construction.
 */
package app.ads;

public final class ValueSupplier6
  implements Provider2
{
  public final ModuleRegistry source;
  
  public ValueSupplier6(ModuleRegistry paramModuleRegistry)
  {
    this.source = paramModuleRegistry;
  }
  
  @Override
  public final Object provide()
  {
    return this.source.value;
  }
}
