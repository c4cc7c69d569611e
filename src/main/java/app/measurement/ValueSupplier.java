package app.measurement;

/**
 * Supplies a value of any type on demand.
 */
public interface ValueSupplier {
  Object get();
}
