package app.ads;

public final class ParamsFactory implements Supplier {
  @Override
  public final Object create() {
    return new IntTriple(13, 14, 1004);
  }
}
