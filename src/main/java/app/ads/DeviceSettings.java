/*
 * Generated message with flags and a ValueConfig device, registered as its class's default
 * instance when the class loads. dynamicMethod returns the byte 1, the message info, a new
 * instance, a new builder or the default instance for operations 1, 3, 4, 5 and 6, and null
 * otherwise.
 */
package app.ads;

public final class DeviceSettings extends GeneratedMessage<DeviceSettings, DeviceSettingsBuilder> implements ConfigSource {
  public static final DeviceSettings DEFAULT_INSTANCE = new DeviceSettings();
  public int flags;
  public ValueConfig device;

  static {
    GeneratedMessage.defaultInstances.put(DeviceSettings.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
    switch (methodToInvoke - 1) {
      case 0:
        return (byte)1;
      case 2:
        Object[] constructorSpec = {"", ""};
        DeviceSettings defaultInstance = DEFAULT_INSTANCE;
        return new RawMessageInfo(defaultInstance, "", constructorSpec);
      case 3:
        return new DeviceSettings();
      case 4:
        return new DeviceSettingsBuilder(null);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  public static void setDevice(DeviceSettings $this, ValueConfig device) {
    // getClass() throws NullPointerException on a null device before the field is written.
    device.getClass();
    $this.device = device;
  }
}
