/*
 * Collects written bytes in a current buffer plus a list of filled chunks, so growing adds a chunk
 * instead of copying earlier data. flushBuffer moves the whole current buffer into the list and
 * allocates the next one. toByteString joins everything written so far. The writes and snapshots
 * are synchronized on the instance.
 */
package app.ads;

import java.io.OutputStream;
import java.util.ArrayList;

  public final class ByteStringOutput extends OutputStream {
    public static final byte[] EMPTY_BYTES = new byte[0];

    public final int initialCapacity;
    public final ArrayList<ByteString> flushedBuffers;
    public int flushedSize;
    public byte[] buffer;
    public int position;

    public ByteStringOutput(int initialCapacity) {
      this.initialCapacity = 128;
      this.flushedBuffers = new ArrayList<>();
      this.buffer = new byte[128];
    }

    @Override
    public synchronized void write(int b) {
      if (position == buffer.length) {
        // Asking for only 1 byte lets initialCapacity or half the flushed total set the next
        // buffer size.
        flushBuffer(1);
      }
      buffer[position++] = (byte) b;
    }

    @Override
    public synchronized void write(byte[] byteBuffer, int offset, int length) {
      if (length <= buffer.length - position) {
        // Bytes can be copied into the current buffer in memory.
        System.arraycopy(byteBuffer, offset, buffer, position, length);
        position += length;
      } else {
        // Bytes need to be copied into the current buffer to top it off.
        int leftoverBytes = buffer.length - position;
        System.arraycopy(byteBuffer, offset, buffer, position, leftoverBytes);
        offset += leftoverBytes;
        length -= leftoverBytes;
        // Flush the buffer and consume enough bytes to satisfy the buffer requirement.
        flushBuffer(length);
        // The new buffer holds at least length bytes, so the rest of the input fits in one copy
        // starting at index 0.
        System.arraycopy(byteBuffer, offset, buffer, 0, length);
        position = length;
      }
    }

    /** Returns a snapshot of the ByteString being handled by this buffer */
    public synchronized ByteString toByteString() {
      int temporaryBufferSize = buffer.length - position;
      if (temporaryBufferSize > 0) {
        // Only the filled prefix is copied, so the live buffer can take new writes from index 0
        // without changing the snapshot.
        if (position > 0) {
          byte[] copy = new byte[position];
          System.arraycopy(buffer, 0, copy, 0, Math.min(buffer.length, position));
          flushedBuffers.add(new ByteArrayByteString(copy));
        }
      } else if (temporaryBufferSize == 0) {
        // A full buffer is handed over without copying and replaced by EMPTY_BYTES, so the next
        // write sees position == length and flushes first.
        flushedBuffers.add(new ByteArrayByteString(buffer));
        buffer = EMPTY_BYTES;
      }
      flushedSize += position;
      position = 0;
      return ByteString.copyFrom(flushedBuffers);
    }

    public void flushBuffer(int minBytesRequired) {
      flushedBuffers.add(new ByteArrayByteString(buffer));
      flushedSize += buffer.length;
      // The next size is the largest of initialCapacity, the bytes still needed and half the
      // flushed total. With 128 bytes flushed and 1 needed, max(128, max(1, 64)) gives 128. Once
      // 1024 bytes are flushed it gives 512.
      int newSize = Math.max(initialCapacity, Math.max(minBytesRequired, flushedSize >>> 1));
      buffer = new byte[newSize];
      position = 0;
    }

    @Override
    public synchronized String toString() {
      return String.format(
          "<ByteString.Output@%s size=%d>",
          Integer.toHexString(System.identityHashCode(this)), flushedSize + position);
    }
  }
