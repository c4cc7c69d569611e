/*
 * Message type with four byte-string fields that all start as ByteString.EMPTY, plus a bit field.
 * A static block stores DEFAULT_INSTANCE in GeneratedMessage.defaultInstances under this class.
 * parseFrom parses starting from DEFAULT_INSTANCE and passes the result to checkMessageInitialized
 * before casting it. dynamicMethod answers the base class by numeric code.
 */
package app.ads;


public final class ProtoMessage5 extends GeneratedMessage<ProtoMessage5, EnvelopeBuilder> implements ConfigSource {
  public static final ProtoMessage5 DEFAULT_INSTANCE = new ProtoMessage5();

  static {
    GeneratedMessage.defaultInstances.put(ProtoMessage5.class, DEFAULT_INSTANCE);
  }


  public ProtoMessage5() {
    ByteString byteString = ByteString.EMPTY;
    firstBytes = byteString;
    secondBytes = byteString;
    thirdBytes = byteString;
    fourthBytes = byteString;
  }

  public static ProtoMessage5 parseFrom(byte[] bytes, ByteSource registry) {
    GeneratedMessage message = GeneratedMessage.parsePartialFrom(DEFAULT_INSTANCE, bytes,
        0, bytes.length, registry);
    GeneratedMessage.checkMessageInitialized(message);
    return (ProtoMessage5) message;
  }

  @Override
  public final Object dynamicMethod(int code, Object arg0, Object arg1) {
    // Codes are shifted down by one. Code 1 returns byte 1, code 3 the message info, code 4 a new
    // instance, code 5 a builder and code 6 the default instance; code 2 and any other code return
    // null.
    switch (code - 1) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
        Object[] objArr = {"", "", "", "", ""};
        ProtoMessage5 defaultInstance = ProtoMessage5.DEFAULT_INSTANCE;
        return new RawMessageInfo(defaultInstance, "", objArr);
      }
      case 3: {
        return new ProtoMessage5();
      }
      case 4: {
        return new EnvelopeBuilder(null);
      }
      case 5: {
        return ProtoMessage5.DEFAULT_INSTANCE;
      }
      default: {
        return null;
      }
    }
  }

  public int bitField0;
  public ByteString firstBytes;
  public ByteString secondBytes;
  public ByteString thirdBytes;
  public ByteString fourthBytes;
}
