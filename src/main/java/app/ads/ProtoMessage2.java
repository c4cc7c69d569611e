/*
 * Message with a bit field and a payload ByteString that starts as ByteString.EMPTY. The static
 * block registers DEFAULT_INSTANCE with GeneratedMessage by class.
 */
package app.ads;


public final class ProtoMessage2 extends GeneratedMessage<
        ProtoMessage2, SettingsBuilder>
        implements ConfigSource {
  public int bitField0;
  public ByteString payload = ByteString.EMPTY;
  public static final ProtoMessage2 DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ProtoMessage2();
    GeneratedMessage.defaultInstances.put(
            ProtoMessage2.class, DEFAULT_INSTANCE);
  }
  @Override
  public final Object dynamicMethod(
      int methodToInvoke, Object arg0, Object arg1) {
    // The code is shifted down by one, so 1 returns byte 1, 2 returns null, 3 a RawMessageInfo, 4
    // a new message, 5 a builder and 6 DEFAULT_INSTANCE. Any other code returns null, and arg0 and
    // arg1 are ignored.
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2: {
        Object[] objects = new Object[]{
            "",
            "",
        };
        String info = "";
        return new RawMessageInfo(
                DEFAULT_INSTANCE, info, objects);
      }
      case 3:
        return new ProtoMessage2();
      case 4:
        return new SettingsBuilder(null);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }
}
