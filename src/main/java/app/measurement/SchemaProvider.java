/*
 * Says whether a class is supported and supplies a FieldSchema for it.
 */
package app.measurement;

public interface SchemaProvider {

    boolean isSupported(Class<?> cls);

    FieldSchema getSchema(Class<?> cls);
}
