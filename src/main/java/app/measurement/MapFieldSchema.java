package app.measurement;

/** The map field schema of the lite runtime (MapFieldSchemas.MAP_FIELD_SCHEMA_LITE); map fields need nothing more here. */
public final class MapFieldSchema {
}
