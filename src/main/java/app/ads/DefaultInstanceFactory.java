package app.ads;

public final class DefaultInstanceFactory implements Supplier {

  @Override
  public Object get() {
    return new EmptyResult();
  }
}
