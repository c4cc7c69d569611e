package app.ads;

/**
 * A builder for DeviceMessage that starts from its default instance.
 */
public final class DeviceMessageBuilder extends AbstractBuilder<DeviceMessage, DeviceMessageBuilder> implements ConfigSource {
    public DeviceMessageBuilder() {
        super(DeviceMessage.DEFAULT_INSTANCE);
    }
}
