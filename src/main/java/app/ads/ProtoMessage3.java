/*
 * Defines a generated protocol message with one ConfigMessage field, and registers its shared
 * default instance for the message runtime.
 */
package app.ads;


/** A protocol message. */
public final class ProtoMessage3 extends GeneratedMessage<ProtoMessage3, ProtoMessageBuilder>
    implements ConfigSource {
  public int bitField;
  public ByteString unknownFields = ByteString.EMPTY;

  public ConfigMessage config;

  public static final ProtoMessage3 DEFAULT_INSTANCE = new ProtoMessage3();

  static {
    // The static block registers the default instance as soon as the class loads.
    GeneratedMessage.defaultInstances.put(ProtoMessage3.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    // The method code picks the result, and any code not listed yields null.
    switch (method) {
      case 1:
        return (byte) 1;
      case 3:
        {
          var objects =
              new Object[] {
                "", "", "",
              };
          var info = "";
          return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
      // Codes 4 and 5 create a new message and a new builder, and code 6 returns the shared
      // default.
      case 4:
        return new ProtoMessage3();
      case 5:
        return new ProtoMessageBuilder(null);
      case 6:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }
}
