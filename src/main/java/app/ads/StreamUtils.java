/*
 * Reads a whole InputStream into one byte array by filling a queue of ever-larger chunks and then
 * joining them. Checked exceptions are rethrown unchanged and undeclared through rethrow.
 */
package app.ads;

import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Queue;

public final class StreamUtils {
    static {
        new StreamHelper();
    }

    public static byte[] readAllBytes(InputStream in) {
        try {
            if (in == null) {
                // A null stream throws NullPointerException, which the catch below passes on.
                throw null;
            }
            ArrayDeque<byte[]> bufs = new ArrayDeque<>(20);
            int bufLen = 8192;
            int currentLength = 0;
            // 2147483639 is the largest array size most VMs allow.
            while (currentLength < 2147483639) {
                // Chunks double from 8192: after 8192+16384+32768 = 57344 bytes the next chunk is
                // 65536, trimmed so the total never passes the cap.
                int chunkLen = Math.min(bufLen, 2147483639 - currentLength);
                byte[] originalBuffer = new byte[chunkLen];
                bufs.add(originalBuffer);
                int totalRead = 0;
                // Each chunk is filled completely before a larger one is added; read may return
                // fewer bytes than asked, so it loops.
                while (totalRead < chunkLen) {
                    int read = in.read(originalBuffer, totalRead, chunkLen - totalRead);
                    if (read == -1) {
                        // At end of stream only currentLength bytes are real, so the last chunk is
                        // copied only in part.
                        return concatenate(bufs, currentLength);
                    }
                    totalRead += read;
                    currentLength += read;
                }
                long nextBufSize = (long) bufLen + bufLen;
                // The doubled size is clamped to the int range so it cannot wrap negative;
                // chunkLen still limits the actual allocation.
                bufLen = nextBufSize > Integer.MAX_VALUE ? Integer.MAX_VALUE : nextBufSize < Integer.MIN_VALUE ? Integer.MIN_VALUE : (int) nextBufSize;
            }
            // After exactly the cap is read, one more byte is tried; any byte means the data would
            // not fit.
            if (in.read() != -1) {
                throw new OutOfMemoryError("input is too large to fit in a byte array");
            }
            return concatenate(bufs, 2147483639);
        } catch (Throwable $ex) {
            throw rethrow($ex);
        }
    }

    /**
     * Copies buffers from the queue head in order until totalLen bytes are filled; with totalLen
     * 10000 and buffers of 8192 and 16384 it copies 8192 then 1808. A totalLen of 0 returns an
     * empty array and removes nothing.
     */
    public static byte[] concatenate(Queue<byte[]> bufs, int totalLen) {
        byte[] result = new byte[totalLen];
        int len = totalLen;
        while (len > 0) {
            byte[] currentBuf = bufs.remove();
            int copyLen = Math.min(len, currentBuf.length);
            System.arraycopy(currentBuf, 0, result, totalLen - len, copyLen);
            len -= copyLen;
        }
        return result;
    }

    /**
     * Casts to the inferred unchecked type so a checked exception can be thrown from a method that
     * does not declare it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable $ex) throws T {
        throw (T) $ex;
    }
}
