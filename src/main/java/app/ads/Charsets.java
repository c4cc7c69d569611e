package app.ads;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Character sets, empty buffers, null checks and hashes shared by the message readers and the
 * media parsers.
 */
public final class Charsets {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    // Language codes in media headers are Latin-1 text.
    public static final Charset textCharset = StandardCharsets.ISO_8859_1;

    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];
    public static final ByteBuffer EMPTY_BYTE_BUFFER = ByteBuffer.wrap(EMPTY_BYTE_ARRAY);

    private Charsets() {
    }

    public static <T> T checkNotNull(T obj) {
        if (obj == null) {
            throw new NullPointerException();
        }
        return obj;
    }

    public static <T> T checkNotNull(T obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
        return obj;
    }

    /** Hash of a long as Long.hashCode gives it. */
    public static int hashLong(long n) {
        return (int) (n ^ (n >>> 32));
    }

    /** Hash of the bytes, never 0 so that 0 can mean "not computed yet". */
    public static int hashBytes(byte[] bytes) {
        int h = bytes.length;
        for (byte b : bytes) {
            h = h * 31 + b;
        }
        return h == 0 ? 1 : h;
    }
}
