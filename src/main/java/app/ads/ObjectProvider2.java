package app.ads;

public final class ObjectProvider2 implements Supplier {
  @Override
  public final Object get() {
    return new FlagHolder3();
  }
}
