package app.ads;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * The stream readers of the disk cache's entry headers (Volley's DiskBasedCache): ints and longs
 * little-endian, strings as a long byte count followed by the UTF-8 bytes. Short input throws
 * EOFException.
 */
public final class DiskBasedCache {
    private DiskBasedCache() {
    }

    private static int read(InputStream inputStream) throws IOException {
        int value = inputStream.read();
        if (value == -1) {
            throw new EOFException();
        }
        return value;
    }

    public static int readInt(InputStream inputStream) throws IOException {
        return read(inputStream)
                | (read(inputStream) << 8)
                | (read(inputStream) << 16)
                | (read(inputStream) << 24);
    }

    public static long readLong(InputStream inputStream) throws IOException {
        long value = 0;
        for (int shift = 0; shift < 64; shift += 8) {
            value |= ((long) read(inputStream) & 0xFF) << shift;
        }
        return value;
    }

    public static String readString(InputStream inputStream) throws IOException {
        long length = readLong(inputStream);
        if (length < 0 || length > Integer.MAX_VALUE) {
            throw new IOException("streamToBytes length=" + length);
        }
        byte[] bytes = new byte[(int) length];
        new DataInputStream(inputStream).readFully(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
