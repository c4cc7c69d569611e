/*
 * Protobuf-style message holding two primitive long lists and two message lists, with a shared
 * DEFAULT_INSTANCE registered in GeneratedMessage.DEFAULT_INSTANCES. The four clear methods reset
 * a field to the shared empty list rather than emptying it in place. dynamicMethod is the entry
 * point through which the protobuf runtime gets metadata, fresh instances, builders and the
 * default instance.
 */
package app.measurement;

import java.util.List;

public final class ContainerMessage extends GeneratedMessage implements OptionsProvider {
	
    /**
     * Assigned inside the registration call, so the default is in the map as soon as the class
     * loads.
     */
    public static final ContainerMessage DEFAULT_INSTANCE;
    public MutableProtoList items;
    public MutableProtoList legacyItems;
    public ProtoList records;
    public ProtoList tags;

	static {
        // The new instance is stored in DEFAULT_INSTANCE and also put into the registry under this
        // class.
        GeneratedMessage.DEFAULT_INSTANCES.put(ContainerMessage.class, DEFAULT_INSTANCE = new ContainerMessage());
	}

    /**
     * Builders come from the default instance, so each starts from the empty state set by the
     * constructor.
     */
    public static ConfigBuilder newConfigBuilder() {
        return (ConfigBuilder) DEFAULT_INSTANCE.toBuilder();
    }

    public ContainerMessage() {
		// Both long-list fields share one empty list, and both message-list fields share another;
		// a field must be given its own list before anything is added to it.
		PrimitiveList emptyLongList = LongArrayList.EMPTY;
		legacyItems = emptyLongList;
		items = emptyLongList;
		ProtoList emptyList = EmptyProtoLists.EMPTY_LIST;
		tags = emptyList;
		records = emptyList;
    }

    public final List getTagsList() {
        return records;
    }

    public final ProtoCounter getTags(int i) {
        return (ProtoCounter) records.get(i);
    }

    public final int getTagsCount() {
        return records.size();
    }

    public final int getItemsCount() {
        return items.size();
    }

	public final List getRecordsList() {
        return tags;
    }

    public final ProtoLongList getRecords(int i) {
        return (ProtoLongList) tags.get(i);
    }

    public final int getRecordsCount() {
        return tags.size();
    }

    public final List getItemsList() {
        return items;
    }

    public final List getValuesList() {
        return legacyItems;
    }

	/**
	 * Static and taking the message explicitly; the other clear methods follow the same pattern.
	 */
	public static void clearItems(ContainerMessage c) {
		c.items = LongArrayList.EMPTY;
	}
	
	public static void clearValues(ContainerMessage c) {
        c.legacyItems = LongArrayList.EMPTY;
    }

    public static void clearRecords(ContainerMessage c) {
        c.records = EmptyProtoLists.EMPTY_LIST;
    }

    public static void clearTags(ContainerMessage c) {
        c.tags = EmptyProtoLists.EMPTY_LIST;
    }

    // Dispatches the protobuf runtime's operations by their ordinal
    @Override
    public final Object dynamicMethod(int i, Object arg1, Object arg2) {
        // Ordinals are shifted down by one; for example i = 4 reaches case 3 and returns a new
        // empty ContainerMessage, and any ordinal not listed returns null.
        switch (i-1) {
        case 0:
            return Byte.valueOf((byte) 1);
        case 2:
            // The object array names ProtoCounter and ProtoLongList as the element classes of the
            // two message lists.
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", "", "", ProtoCounter.class, "", ProtoLongList.class });
        case 3:
            return new ContainerMessage();
        case 5:
            return DEFAULT_INSTANCE;
        case 4:
            // The builder returned for case 4, which ConfigBuilder.newConfigBuilder also reaches
            // through toBuilder.
            return new ConfigBuilder(null);
        }
        return null;
    }
}
