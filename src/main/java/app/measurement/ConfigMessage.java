/*
 * Generated message holding configuration scalars and five repeated sub-message lists.
 * dynamicMethod dispatches on a numeric code to produce a new instance, a builder, the shared
 * default instance, a constant byte, or raw message info. That info is built from the default
 * instance and an object array naming the repeated fields' message classes. The static block
 * registers the default instance in the shared class-to-instance map.
 */
package app.measurement;

public final class ConfigMessage extends GeneratedMessage implements OptionsProvider {
    public static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();
    public int bitField;
    public int status;
    public String name = "";
    public long timestamp;
    public boolean enabled;
    public ProtoList<StringPairMessage> entries;
    public ProtoList<EventConfig> items;
    public ProtoList<RecordListMessage> values;
    public String label;
    public ProtoList<NestedMessage> extras;
    public ProtoList<TagMessage> tags;
    public String description;

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // Codes are shifted down by one, so a methodToInvoke of 4 lands on case 3 and returns a
        // fresh instance; unmatched codes return null.
        switch (methodToInvoke - 1) {
            case 3:
                return new ConfigMessage();
            case 4:
                return new DefaultBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                Object[] objects = {
                        "",
                        "",
                        "",
                        "",
                        "",
                        StringPairMessage.class,
                        "",
                        EventConfig.class,
                        "",
                        RecordListMessage.class,
                        "",
                        "",
                        "",
                        NestedMessage.class,
                        "",
                        TagMessage.class,
                        ""
                };
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            default:
                return null;
        }
    }

    /**
     * Replaces the item at index. An immutable list is copied first, so a list shared with other
     * messages is never written in place.
     */
    public static void setItem(ConfigMessage message, int index, EventConfig item) {
        // getClass on a null item throws NullPointerException before the list is touched.
        item.getClass();
        ProtoList<EventConfig> list = message.items;
        if (!list.isMutable()) {
            message.items = GeneratedMessage.mutableCopyList(list);
        }
        message.items.set(index, item);
    }

    static {
        GeneratedMessage.DEFAULT_INSTANCES.put(ConfigMessage.class, DEFAULT_INSTANCE);
    }

    public final int getExtrasCount() {
        return extras.size();
    }

    public final long getTimestamp() {
        return timestamp;
    }

    /**
     * Tests only bit 0 of bitField; other presence bits are not examined here.
     */
    public final boolean hasBitField() {
        return (bitField & 0x1) != 0;
    }

    /**
     * Every repeated field starts as the same shared empty list and the strings as empty, so
     * setItem's copy step is what makes a list writable.
     */
    public ConfigMessage() {
        ProtoList emptyList = EmptyProtoLists.EMPTY_LIST;
        this.values = emptyList;
        this.entries = emptyList;
        this.items = emptyList;
        this.extras = emptyList;
        this.label = "";
        this.tags = emptyList;
        this.description = "";
    }

}
