package app.ads;

public final class ValueSupplier6
  implements Supplier
{
  public final ModuleRegistry source;
  
  public ValueSupplier6(ModuleRegistry paramModuleRegistry)
  {
    this.source = paramModuleRegistry;
  }
  
  @Override
  public final Object getValue()
  {
    return this.source.value;
  }
}
