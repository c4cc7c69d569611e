package app.ads;

/**
 * Holds the value passed at construction in a final field.
 */
public final class Holder<T> extends FutureResult<T> {

  public final T value;

  public Holder(T value) {
    this.value = value;
  }
}
