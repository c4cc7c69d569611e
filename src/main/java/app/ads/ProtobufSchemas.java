/*
 * Holds two MapUtils instances: one built reflectively from a protobuf class, null if loading or
 * constructing it fails, and one plain instance.
 */
package app.ads;

public final class ProtobufSchemas {

    private static MapUtils createFullSchema() {
        try {
            return (MapUtils) Class.forName("com.google.protobuf.MapFieldSchemaFull")
                    .getDeclaredConstructor().newInstance();
        } catch (Exception ignored) {
            return null;
        }
    }

    public static final MapUtils FULL_SCHEMA = createFullSchema();
    public static final MapUtils LITE_SCHEMA = new MapUtils();
}
