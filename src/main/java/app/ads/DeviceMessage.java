package app.ads;

/**
 * The device sub-message of ConfigMessage (device, setDevice); its fields are not described in the
 * tree (empty schema), so it carries none.
 */
public final class DeviceMessage extends GeneratedMessage<DeviceMessage, DeviceMessageBuilder> implements ConfigSource {
    public static final DeviceMessage DEFAULT_INSTANCE = new DeviceMessage();

    static {
        GeneratedMessage.defaultInstances.put(DeviceMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new DeviceMessage();
            case 4:
                return new DeviceMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
