/*
 * Generated message holding metadata, an int version and a byte-string mode that starts as
 * ByteString.EMPTY; the static block registers its default instance.
 */
package app.ads;

public final class SettingsMessage2 extends GeneratedMessage<SettingsMessage2, RequestBuilder3> implements ConfigSource {
	public static final SettingsMessage2 DEFAULT_INSTANCE;
	public Metadata metadata;
	public int version;
	public ByteString mode = ByteString.EMPTY;

	/**
	 * Handles the generated-message operations selected by {@code methodToInvoke}.
	 */
	@Override
	public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
		// Operation 1 returns the byte 1, 3 returns message info, 4 a new message, 5 a new builder
		// and 6 the default instance; 2, 7, 8 and any other value return null.
		switch (methodToInvoke - 1) {
			case 0:
				return (byte) 1;
			case 1:
			case 6:
			case 7:
			default:
				return null;
			case 2:
				return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", "", "" });
			case 3:
				return new SettingsMessage2();
			case 4:
				return new RequestBuilder3(null);
			case 5:
				return DEFAULT_INSTANCE;
		}
	}

	static {
		SettingsMessage2 instance = new SettingsMessage2();
		DEFAULT_INSTANCE = instance;
		GeneratedMessage.defaultInstances.put(SettingsMessage2.class, instance);
	}
}
