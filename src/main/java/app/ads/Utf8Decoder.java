package app.ads;

import java.nio.ByteBuffer;

/**
 * The validating UTF-8 decoder of protocol message strings (protobuf's Utf8.Processor): a heap
 * buffer is decoded straight from its array, any other buffer through a copy of the span.
 * Malformed UTF-8 throws ProtoException ("invalid UTF-8").
 */
public class Utf8Decoder {
    /** The string in bytes[index, index + size). */
    public String decodeBytes(byte[] bytes, int index, int size) throws ProtoException {
        return Strings.fromUtf8(bytes, index, size);
    }

    /** The string in buffer[index, index + size), whatever the buffer's kind; its position is left as it is. */
    public static String decodeMixed(ByteBuffer buffer, int index, int size) throws ProtoException {
        if ((index | size | (buffer.limit() - index - size)) < 0) {
            throw new ArrayIndexOutOfBoundsException(
                    "buffer limit=" + buffer.limit() + ", index=" + index + ", limit=" + size);
        }
        byte[] bytes = new byte[size];
        ByteBuffer span = buffer.duplicate();
        span.position(index);
        span.get(bytes, 0, size);
        return Strings.fromUtf8(bytes, 0, size);
    }
}
