package app.ads;

/**
 * Holds the value passed at construction in a final field.
 */
public final class Holder<T> extends FutureResult<T> {

  public final T value;

  public Holder(T value) {
    this.value = value;
  }

  /**
   * Completes the future with value (RefreshListener hands the held value when its flag changes);
   * false when it was already completed.
   */
  public final boolean apply(T value) {
    return set(value);
  }
}
