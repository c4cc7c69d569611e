/*
 * Wraps an InputStream and reports end of stream once limit bytes have been read; a limit of -1
 * disables the cap. Every read overload funnels into the three-argument one, which updates
 * bytesRead.
 */
package io;

import java.io.IOException;
import java.io.InputStream;

public class LimitedInputStream extends InputStream {

    public long bytesRead;
    public long limit;
    public InputStream source;
    public byte[] singleByte = new byte[1];

    public LimitedInputStream(InputStream source, long limit) {
        this.bytesRead = 0L;
        this.source = source;
        this.limit = limit;
    }

    @Override
    public void close() throws IOException {
        source.close();
    }

    @Override
    public int read() throws IOException {
        if (read(singleByte) == -1) return -1;
        // Masking keeps bytes 0x80 to 0xFF positive, so they are not mistaken for the -1 end
        // marker.
        return singleByte[0] & 0xff;
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        return read(buffer, 0, buffer.length);
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int n;
        if (limit != -1L) {
            if (bytesRead >= limit) return -1;
            // Clamps the request to what remains: with limit 10 and 8 already read, a 5-byte
            // request asks source for 2.
            if (length > limit - bytesRead) {
                length = (int) (limit - bytesRead);
            }
        }
        if ((n = source.read(buffer, offset, length)) > 0) {
            bytesRead += n;
        }
        return n;
    }

}
