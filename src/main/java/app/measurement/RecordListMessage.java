/*
 * Protobuf-style message with two flags, a mode and two message lists, registered as
 * DEFAULT_INSTANCE in GeneratedMessage.DEFAULT_INSTANCES. The lists start as the shared empty list
 * and are copied to a private mutable list the first time setConfig or setRecord writes.
 * dynamicMethod is the runtime's hook for metadata, new instances, builders and the default
 * instance.
 */
package app.measurement;

public final class RecordListMessage extends GeneratedMessage implements OptionsProvider {

	public static final RecordListMessage DEFAULT_INSTANCE;
    public int bitField0_;
    public int mode_;
    public boolean firstFlag_;
    public boolean secondFlag_;
    public ProtoList configs_;
    public ProtoList records_;

    static {
        GeneratedMessage.DEFAULT_INSTANCES.put(RecordListMessage.class, DEFAULT_INSTANCE = new RecordListMessage());
    }

    public RecordListMessage() {
        // Both lists share the immutable empty list until a setter copies one of them.
        ProtoList emptyList = EmptyProtoLists.EMPTY_LIST;
        records_ = emptyList;
        configs_ = emptyList;
    }

    /**
     * Replaces the element at i, which must already exist; on an untouched message the list is
     * empty, so any index fails.
     */
    public static void setConfig(RecordListMessage c, int i, ClientConfigMessage a) {
        // Touching the argument first throws on null before the list is copied or changed.
        a.getClass();
        ProtoList protoList = c.configs_;
        // Copy-on-write: the shared or frozen list is never written to, only a mutable copy that
        // then belongs to this message.
        if (!protoList.isMutable()) c.configs_ = GeneratedMessage.mutableCopyList(protoList);
        c.configs_.set(i, a);
    }

    public static void setRecord(RecordListMessage c, int i, FilterMessage recordMessage) {
        // Same null check and copy-before-write order as setConfig.
        recordMessage.getClass();
        ProtoList protoList = c.records_;
        if (!protoList.isMutable()) c.records_ = GeneratedMessage.mutableCopyList(protoList);
        c.records_.set(i, recordMessage);
    }

    // Dispatches the protobuf runtime's operations by their ordinal
    @Override
	public final Object dynamicMethod(int i, Object arg1, Object arg2) {
		// For example, i = 6 reaches case 5 and returns the shared default; unlisted ordinals
		// return null.
		switch (i-1) {
		case 0:
			return Byte.valueOf((byte) 1);
		case 2:
			// The array names ClientConfigMessage and FilterMessage as the element types of the
			// two message lists.
			return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", ClientConfigMessage.class, "", FilterMessage.class, "", ""});
		case 3:
			return new RecordListMessage();
		case 5:
			return DEFAULT_INSTANCE;
		case 4:
			return new DefaultMessage(null);
		}
		return null;
	}
}
