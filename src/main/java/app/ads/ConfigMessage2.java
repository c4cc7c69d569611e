/*
 * Message with count, version, payload, name and int-list fields; dynamicMethod answers framework
 * requests by number, and the default instance is registered by class when the class loads.
 */
package app.ads;

public final class ConfigMessage2 extends
    GeneratedMessage<ConfigMessage2, ConfigMessage2Builder>
    implements ConfigSource {
  public static final ConfigMessage2 DEFAULT_INSTANCE = new ConfigMessage2();
  public int count_;
  public int version_;
  public ProtoVersion payload_;
  public String name_ = "";
  public IntList items_ = IntArrayList.EMPTY;

  static {
    ProtoMessage.defaultInstances.put(ConfigMessage2.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    // Shifted by one, so method 1 gives byte 1, 3 the message info, 4 a new message, 5 a new
    // builder and 6 the default instance; any other number, such as 2, returns null.
    int index = method - 1;
    if (index != 0) {
      if (index != 2) {
        if (index != 3) {
          if (index != 4) {
            if (index != 5) {
              return null;
            }
            return ConfigMessage2.DEFAULT_INSTANCE;
          }
          return new ConfigMessage2Builder();
        }
        return new ConfigMessage2();
      }
      Object[] objects = {"", "", "", ValueVerifier.INSTANCE, "", ""};
      ConfigMessage2 defaultInstance = ConfigMessage2.DEFAULT_INSTANCE;
      return new RawMessageInfo(defaultInstance,
          "",
          objects);
    }
    return (byte) 1;
  }
}
