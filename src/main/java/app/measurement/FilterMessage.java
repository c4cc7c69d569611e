/*
 * Holds one audience event filter as a lite protocol buffer message. Public fields keep the
 * values, and bitField marks which optional ones are set. dynamicMethod answers the runtime's
 * numbered requests. Loading the class registers the default instance under its class.
 */
package app.measurement;

/**
 * An event filter of an audience (RecordListMessage's records): its id, the event it matches, the
 * filters of the event's parameters (LiteMessage) and whether it counts per session. Presence
 * bits: 1 filterId, 2 eventName, 64 sessionScoped.
 */
public final class FilterMessage extends GeneratedMessage implements OptionsProvider {
    public static final FilterMessage DEFAULT_INSTANCE;
    public int bitField;
    public int filterId;
    public String eventName = "";
    public ProtoList<LiteMessage> tags = EmptyProtoLists.EMPTY_LIST;
    public boolean sessionScoped;

    static {
        FilterMessage defaultInstance = new FilterMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.DEFAULT_INSTANCES.put(FilterMessage.class, defaultInstance);
    }

    /**
     * Checks presence bit 1. filterId is 0 both when unset and when set to 0, so only this bit
     * tells the two apart.
     */
    public final boolean hasFilterId() {
        return (bitField & 1) != 0;
    }

    public static void setTag(FilterMessage filter, int index, LiteMessage paramFilter) {
        // getClass() throws NullPointerException on a null paramFilter before the list is touched.
        paramFilter.getClass();
        ProtoList list = filter.tags;
        // A list that is not mutable, such as the shared EMPTY_LIST start value, is copied first
        // so the write changes no other message.
        if (!list.isMutable()) {
            filter.tags = GeneratedMessage.mutableCopyList(list);
        }
        filter.tags.set(index, paramFilter);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // Requests are numbered from 1: 1 gives byte 1, 3 the message info, 4 a new empty message,
        // 5 a builder and 6 the default instance; 2 and any other number give null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", LiteMessage.class, ""});
            case 3:
                return new FilterMessage();
            case 4:
                return new RecordListBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
