/*
 * Caches one MessageSchema per message class in a concurrent map, shared process-wide through
 * INSTANCE.
 */
package app.measurement;

import java.util.concurrent.ConcurrentHashMap;

/** One schema per message class, made on first use. */
public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();
    public final ConcurrentHashMap<Class<?>, MessageSchema> schemas = new ConcurrentHashMap<>();

    public MessageSchema getSchema(Class<?> type) {
        MessageSchema schema = schemas.get(type);
        if (schema == null) {
            schema = new MessageSchema(type);
            // Two threads may both build a schema for one class; putIfAbsent keeps the first one
            // stored, both callers return it, and the other is dropped.
            MessageSchema previous = schemas.putIfAbsent(type, schema);
            if (previous != null) {
                schema = previous;
            }
        }
        return schema;
    }
}
