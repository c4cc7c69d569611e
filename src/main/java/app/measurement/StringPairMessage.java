/*
 * Protobuf-style message holding a name string and a value string, registered as DEFAULT_INSTANCE
 * in GeneratedMessage.DEFAULT_INSTANCES. dynamicMethod serves the runtime's metadata, instance,
 * builder and default-instance requests.
 */
package app.measurement;

public final class StringPairMessage extends GeneratedMessage implements OptionsProvider {

	public static final StringPairMessage DEFAULT_INSTANCE;
    public int bitField0_;
    /**
     * Both strings start as empty strings, never null.
     */
    public String name_ = "";
    public String value_ = "";

	static {
        GeneratedMessage.DEFAULT_INSTANCES.put(StringPairMessage.class, DEFAULT_INSTANCE = new StringPairMessage());
	}

    // Dispatches the protobuf runtime's operations by their ordinal
    @Override
	public final Object dynamicMethod(int i, Object arg1, Object arg2) {
		// For example, i = 4 maps to case 3 and returns a new instance; i = 5 returns a new
		// EmptyMessage as the builder.
		switch (i-1) {
		case 0:
			return Byte.valueOf((byte) 1);
		case 2:
			return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", "", "" });
		case 3:
			return new StringPairMessage();
		case 5:
			return DEFAULT_INSTANCE;
		case 4:
			return new EmptyMessage();
		}
		return null;
	}
}
