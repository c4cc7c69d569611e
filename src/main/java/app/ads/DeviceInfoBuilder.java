package app.ads;

/**
 * Builder for DeviceInfo2, always starting from its default instance. The constructor's argument
 * is not used.
 */
public final class DeviceInfoBuilder extends AbstractBuilder<DeviceInfo2, DeviceInfoBuilder> implements ConfigSource {
    public DeviceInfoBuilder(Object unused) {
        super(DeviceInfo2.DEFAULT_INSTANCE);
    }
}
