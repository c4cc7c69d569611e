package app.ads;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;

/** Strict UTF-8 decoding of the string fields of protocol messages. */
public final class Strings {
  /** The decoder ByteBufferReader reads string fields with. */
  public static final Utf8Decoder utf8Decoder = new Utf8Decoder();

  private Strings() {}

  /** The same validating decode as fromUtf8 (protobuf's Utf8.decodeUtf8 of a byte array). */
  public static String newString(byte[] bytes, int index, int size) {
    return fromUtf8(bytes, index, size);
  }

  /**
   * The string in bytes[index, index + size). Malformed UTF-8 throws ProtoException ("invalid
   * UTF-8"), unchecked at the call site as in the protobuf runtime's reader.
   */
  public static String fromUtf8(byte[] bytes, int index, int size) {
    if ((index | size | (bytes.length - index - size)) < 0) {
      throw new ArrayIndexOutOfBoundsException(
          "buffer length=" + bytes.length + ", index=" + index + ", size=" + size);
    }
    try {
      return StandardCharsets.UTF_8
          .newDecoder()
          .onMalformedInput(CodingErrorAction.REPORT)
          .onUnmappableCharacter(CodingErrorAction.REPORT)
          .decode(ByteBuffer.wrap(bytes, index, size))
          .toString();
    } catch (CharacterCodingException e) {
      throw Strings.<RuntimeException>sneakyThrow(
          new ProtoException("Protocol message had invalid UTF-8."));
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
