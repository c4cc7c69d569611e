/*
 * Generated message type with two int fields, status and flags, whose static block registers the
 * default instance so it can be found by class.
 */
package app.ads;


public final class ProtoMessage10
  extends GeneratedMessage<
          ProtoMessage10, RequestMessageBuilder>
  implements ConfigSource {
  
  public static final ProtoMessage10 DEFAULT_INSTANCE = new ProtoMessage10();

  public int status; 
  
  public int flags;

  static {
    GeneratedMessage.defaultInstances.put(ProtoMessage10.class, DEFAULT_INSTANCE);
  }
  
  @Override
  public final Object dynamicMethod(
          int i, Object input, Object extra) {
  
    // Code 1 yields byte 1, 3 the message info, 4 a new instance, 5 a builder and 6 the default
    // instance; any other code gives null.
    switch (i) {
      
      case 1: {
        return (byte) 1;
      }
      case 3: {
        return new RawMessageInfo(
          DEFAULT_INSTANCE, "", new Object[] {"", ""});
      }
      case 4: {
        return new ProtoMessage10();
      }
      case 5: {
        return new RequestMessageBuilder(null);
      }
      case 6: {
        return DEFAULT_INSTANCE;
      }
      default: {
        return null;
      }
    }
  }
}
