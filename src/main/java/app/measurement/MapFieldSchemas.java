/*
 * Supplies two shared map-field schemas: a full one loaded by class name through reflection, and a
 * lite one built directly.
 */
package app.measurement;

/** Holds the full and lite {@link MapFieldSchema} instances. */
public final class MapFieldSchemas {
  public static final MapFieldSchema MAP_FIELD_SCHEMA_FULL = loadSchemaForFullRuntime();
  public static final MapFieldSchema MAP_FIELD_SCHEMA_LITE = new MapFieldSchema();

  private static MapFieldSchema loadSchemaForFullRuntime() {
    // protobuf-full.jar
    try {
      String FULL_MAPFIELD_SCHEMA_NAME = "MapFieldSchemaFull";
      Class<?> clazz = Class.forName("com.google.protobuf." + FULL_MAPFIELD_SCHEMA_NAME);
      return (MapFieldSchema) clazz.getDeclaredConstructor().newInstance();
    } catch (Exception e) {
      // Any reflection failure, such as a missing class, leaves MAP_FIELD_SCHEMA_FULL null, so
      // users of it must handle null.
      return null;
    }
  }
}
