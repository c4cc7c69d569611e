/*
 * Message holding optional settings and device details. Its getters return the default instances
 * when a field is unset, so they never return null. The static block registers DEFAULT_INSTANCE in
 * GeneratedMessage.defaultInstances when the class loads. dynamicMethod answers the generic
 * message machinery by operation number.
 */
package app.ads;

public final class ConfigMessage4 extends GeneratedMessage<ConfigMessage4, ConfigMessage4Builder>
	implements
	ConfigSource {
	public static final ConfigMessage4 DEFAULT_INSTANCE = new ConfigMessage4();
	public int bitField;
	public SettingsMessage2 settings;
	public DeviceInfo2 details;

	public SettingsMessage2 getSettings() {
		return this.settings == null
			? SettingsMessage2.DEFAULT_INSTANCE
			: this.settings;
	}

	public DeviceInfo2 getDetails() {
		return this.details == null
			? DeviceInfo2.DEFAULT_INSTANCE
			: this.details;
	}

	static {
		GeneratedMessage.defaultInstances
			.put(
				ConfigMessage4.class,
				DEFAULT_INSTANCE);
	}

	@Override
	public final Object dynamicMethod(int methodToInvoke,
										 Object arg0,
										 Object arg1) {
		// The switch is on methodToInvoke minus one. So 1 returns byte 1, 3 returns message info,
		// 4 a new message, 5 a new builder and 6 the default instance, while 2 and any other
		// number return null.
		switch (methodToInvoke - 1) {
			case 0:
				return (byte) 1;
			case 2:
				Object[] objects = { "", "", "" };
				return new RawMessageInfo(
					ConfigMessage4.DEFAULT_INSTANCE,
					"",
					objects);
			case 3:
				return new ConfigMessage4();
			case 4:
				return new ConfigMessage4Builder(null);
			case 5:
				return ConfigMessage4.DEFAULT_INSTANCE;
			default:
				return null;
		}
	}

	public static void setSettings(ConfigMessage4 message, SettingsMessage2 settings) {
		// getClass() throws NullPointerException on null, so a null settings is rejected before
		// the field is assigned.
		settings.getClass();

		message.settings = settings;
	}

	public static void setDetails(ConfigMessage4 message, DeviceInfo2 details) {
		details.getClass();

		message.details = details;
	}
}
