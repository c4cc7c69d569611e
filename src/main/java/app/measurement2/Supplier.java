package app.measurement2;

/** Supplies the current value of a flag. */
public interface Supplier {
  /**
   * May throw IllegalStateException or SecurityException; LazyFlag answers both with its default
   * value.
   */
  Object get();
}
