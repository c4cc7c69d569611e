/*
 * Generated-style message with three fields; when the class loads, its shared default instance is
 * registered in GeneratedMessage.defaultInstances.
 */
package app.ads;


public final class ProtoOptions extends GeneratedMessage<ProtoOptions, SettingsBuilder3> implements ConfigSource {
  public static final ProtoOptions DEFAULT_INSTANCE;
  public int level;
  public int count;
  public boolean enabled;

  static {
    ProtoOptions defaultInstance = new ProtoOptions();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessage.defaultInstances.put(ProtoOptions.class, defaultInstance);
  }

  @Override
  public final Object dynamicMethod(int method, Object arg1, Object arg2) {
    // The method number is shifted down by one, so 4 returns a new empty message, 5 a new builder,
    // 6 the shared default, and unknown numbers null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] fields = { "", "", "" };
        ProtoOptions defaultInstance = DEFAULT_INSTANCE;
        return new RawMessageInfo(defaultInstance, "", fields);
      case 3:
        return new ProtoOptions();
      case 4:
        return new SettingsBuilder3(null);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }
}
