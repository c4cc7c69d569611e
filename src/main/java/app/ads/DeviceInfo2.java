/*
 * Generated message holding an optional Device and a bit field, with a default instance registered
 * when the class loads. dynamicMethod maps an operation number to the byte 1, the message info, a
 * new instance, a new builder or the default instance.
 */
package app.ads;

public final class DeviceInfo2 extends GeneratedMessage<DeviceInfo2, DeviceInfoBuilder> implements ConfigSource {
    public int bitField0_;
    public Device device_;
    public ByteString extensionDefault_ = ByteString.EMPTY;

    @Override
    public final Object dynamicMethod(int operation, Object arg1, Object arg2) {
        // Operations 1, 3, 4, 5 and 6 map to those results in that order; 2 and any other value
        // return null.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] constructorSpec = {"", "", ""};
                java.lang.String parsed = "";
                DeviceInfo2 defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, parsed, constructorSpec);
            case 3:
                return new DeviceInfo2();
            case 4:
                return new DeviceInfoBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final Device getDevice() {
        Device device = this.device_;
        // An unset device reads as Device.DEFAULT_INSTANCE.
        return device == null ? Device.DEFAULT_INSTANCE : device;
    }

    public static final DeviceInfo2 DEFAULT_INSTANCE;
    static {
        DeviceInfo2 defaultInstance = new DeviceInfo2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.defaultInstances.put(DeviceInfo2.class, defaultInstance);
    }
}
