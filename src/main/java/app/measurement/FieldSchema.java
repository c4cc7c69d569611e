/*
 * A per-class schema that reports whether it is initialized, a count, and its message accessor.
 */
package app.measurement;

public interface FieldSchema {

    boolean isInitialized();

    int getCount();

    MessageAccessor getSchema();
}
