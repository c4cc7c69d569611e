/*
 * SchemaProvider that supports no class, so callers must check isSupported because getSchema
 * always throws.
 */
package app.measurement;

public final class NoClassResolver implements SchemaProvider {
  @Override
  public final boolean isSupported(Class<?> type) {
    return false;
  }

  @Override
  public final FieldSchema getSchema(Class<?> type) {
    throw new IllegalStateException("This should never be called.");
  }
}
