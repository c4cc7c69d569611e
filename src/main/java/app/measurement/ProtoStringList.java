/*
 * Generated message with a name string and a list of items. Its default instance is registered by
 * class at load, and dynamicMethod serves numbered requests for schema info, new instances, a
 * builder or that default.
 */
package app.measurement;

public final class ProtoStringList extends GeneratedMessage implements MessageLite {
    public static final ProtoStringList DEFAULT_INSTANCE = new ProtoStringList();
    public int bitField0;
    public String name = "";
    /**
     * Items start as the shared empty list instance, not a fresh list per message.
     */
    public ProtoList items = EmptyProtoLists.EMPTY_LIST;

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // Request 1 gives byte 1, 3 schema info, 4 a new message, 5 a builder and 6 the default; 2
        // and any other number give null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objects = {"", "", "", SimpleStringMessage.class};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoStringList();
            case 4:
                return new ConfigBuilderB();
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    static {
        GeneratedMessage.DEFAULT_INSTANCES.put(ProtoStringList.class, DEFAULT_INSTANCE);
    }
}
