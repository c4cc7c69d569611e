package app.measurement;

import java.util.List;

public final class ContainerMessage extends GeneratedMessage implements OptionsProvider {
	
    public static final ContainerMessage DEFAULT_INSTANCE;
    public PrimitiveList items_;
    public PrimitiveList values_;
    public ProtoList tags_;
    public ProtoList records_;

	static {
        GeneratedMessage.DEFAULT_INSTANCES.put(ContainerMessage.class, DEFAULT_INSTANCE = new ContainerMessage());
	}

    public static ConfigBuilder newConfigBuilder() {
        return (ConfigBuilder) DEFAULT_INSTANCE.toBuilder();
    }

    public ContainerMessage() {
		PrimitiveList emptyLongList = LongArrayList.EMPTY;
		values_ = emptyLongList;
		items_ = emptyLongList;
		ProtoList emptyList = EmptyProtoLists.EMPTY_LIST;
		records_ = emptyList;
		tags_ = emptyList;
    }

    public final List getTagsList() {
        return tags_;
    }

    public final ProtoCounter getTags(int i) {
        return (ProtoCounter) tags_.get(i);
    }

    public final int getTagsCount() {
        return tags_.size();
    }

    public final int getItemsCount() {
        return items_.size();
    }

	public final List getRecordsList() {
        return records_;
    }

    public final ProtoLongList getRecords(int i) {
        return (ProtoLongList) records_.get(i);
    }

    public final int getRecordsCount() {
        return records_.size();
    }

    public final List getItemsList() {
        return items_;
    }

    public final List getValuesList() {
        return values_;
    }

	public static void clearItems(ContainerMessage c) {
		c.items_ = LongArrayList.EMPTY;
	}
	
	public static void clearValues(ContainerMessage c) {
        c.values_ = LongArrayList.EMPTY;
    }

    // Dispatches the protobuf runtime's operations by their ordinal
    @Override
    public final Object dynamicMethod(int i, Object arg1, Object arg2) {
        switch (i-1) {
        case 0:
            return Byte.valueOf((byte) 1);
        case 2:
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", "", "", ProtoCounter.class, "", ProtoLongList.class });
        case 3:
            return new ContainerMessage();
        case 5:
            return DEFAULT_INSTANCE;
        case 4:
            return new ConfigBuilder(null);
        }
        return null;
    }
}
