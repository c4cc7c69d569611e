package app.ads;

/**
 * Builder for DeviceSettings, always starting from its default instance. The constructor's
 * argument is not used.
 */
public final class DeviceSettingsBuilder extends AbstractBuilder<DeviceSettings, DeviceSettingsBuilder> implements ConfigSource {
    public DeviceSettingsBuilder(Object unused) {
        super(DeviceSettings.DEFAULT_INSTANCE);
    }
}
