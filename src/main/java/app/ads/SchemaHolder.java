/*
 * Loads the full protobuf schema class by reflection when the class initializes. fullSchema is
 * null if that class is absent or fails to construct, while liteSchema is always set.
 */
package app.ads;

public final class SchemaHolder {
    public static final UnusedHolder fullSchema;
    public static final UnusedHolder liteSchema;

    static {
        UnusedHolder unusedHolder;
        try {
            unusedHolder = (UnusedHolder) Class.forName("com.google.protobuf.NewInstanceSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception e) {
            unusedHolder = null;
        }
        fullSchema = unusedHolder;
        liteSchema = new UnusedHolder();
    }
}
