package app.measurement;

/**
 * What a message tells its schema (dynamicMethod code 3): its default instance, its field table
 * and the objects that go with it (field names, enum verifiers, classes of repeated message
 * fields). The table and names are empty in this program, so the schema reads the fields from
 * the class itself and takes only the classes from here.
 */
public final class RawMessageInfo implements FieldSchema {
    public final GeneratedMessage defaultInstance;
    public final String info;
    public final Object[] objects;

    public RawMessageInfo(GeneratedMessage defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }

    /** Whether the message is initialized as its class answers (dynamicMethod code 1). */
    @Override
    public boolean isInitialized() {
        Object answer = defaultInstance.dynamicMethod(1, null, null);
        return answer instanceof Byte && (Byte) answer == 1;
    }

    /** The number of fields the message's schema writes. */
    @Override
    public int getCount() {
        return SchemaRegistry.INSTANCE.getSchema(defaultInstance.getClass()).fields.length;
    }

    @Override
    public MessageAccessor getSchema() {
        return defaultInstance;
    }
}
