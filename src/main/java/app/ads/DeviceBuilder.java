package app.ads;

/**
 * A builder for Device that starts from its default instance.
 */
public final class DeviceBuilder extends AbstractBuilder<Device, DeviceBuilder> implements ConfigSource {
    public DeviceBuilder() {
        super(Device.DEFAULT_INSTANCE);
    }
}
