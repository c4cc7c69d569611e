package app.ads;

public final class ObjectProvider2 implements Provider2 {
  @Override
  public final Object provide() {
    return new FlagHolder3();
  }
}
