package ads.debug;

/**
 * Generic class used to hold a value that can be modified after constructed.
 *
 * @param <T> Type of value that needs to hold.
 */
public final class ValueHolder<T> {
  /**
   * Null until set. It is public and mutable so inner classes can write a result into it.
   */
  public T value;
}
