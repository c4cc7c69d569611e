/*
 * Generated message with flags and a string value that defaults to empty, registered as its
 * class's default instance when the class loads. dynamicMethod returns the byte 1, the message
 * info, a new instance, a new builder or the default instance for operations 1, 3, 4, 5 and 6, and
 * null otherwise.
 */
package app.ads;

public final class StringMessage extends GeneratedMessage<StringMessage, ConfigBuilder5> implements ConfigSource {
  public static final StringMessage DEFAULT_INSTANCE = new StringMessage();
  public int flags;
  public String value = "";

  static {
    GeneratedMessage.defaultInstances.put(StringMessage.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
    switch (methodToInvoke - 1) {
      case 0:
        return (byte)1;
      case 2:
        Object[] constructorSpec = {"", ""};
        StringMessage defaultInstance = DEFAULT_INSTANCE;
        return new RawMessageInfo(defaultInstance, "", constructorSpec);
      case 3:
        return new StringMessage();
      case 4:
        return new ConfigBuilder5();
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }
}
