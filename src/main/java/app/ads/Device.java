package app.ads;

/**
 * The device sub-message of DeviceInfo2 (device_, getDevice); its fields are not described in
 * the tree (empty schema), so it carries none.
 */
public final class Device extends GeneratedMessage<Device, DeviceBuilder> implements ConfigSource {
    public static final Device DEFAULT_INSTANCE = new Device();

    static {
        GeneratedMessage.defaultInstances.put(Device.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new Device();
            case 4:
                return new DeviceBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
