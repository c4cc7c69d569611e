/*
 * Reads protocol buffer wire values from an InputStream through a fixed 4096-byte buffer.
 * Primitive readers decode varints and little-endian fixed-width values straight from the buffer
 * when enough bytes are there; otherwise they call ensureAvailable, which uses refillBuffer2 to
 * move unread bytes to the front and read more. totalBytesRetired plus bufferPos is the absolute
 * stream position, and currentLimit caps it. pushLimit and popLimit set that cap, and
 * recomputeBufferLimit hides buffered bytes past it by shrinking bufferSize and recording the
 * amount in bufferSizeAdjustment. Strings and byte fields too large for the buffer go into fresh
 * arrays, read either directly or in chunks.
 */
package app.ads;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public final class BufferedCodedInput extends CodedReaderBase {
  /**
   * Source stream; refillBuffer2, readRawBytes, readChunks and skipRawBytes read from or skip it
   * directly.
   */
  public final InputStream input;
  /**
   * Fixed window that is never grown; refillBuffer2 fills it from index bufferSize, so fields
   * longer than it bypass it.
   */
  public final byte[] buffer;
  /**
   * One past the last readable byte; when a limit falls inside the buffer it is lowered to that
   * limit, so readers stop there without checking currentLimit themselves.
   */
  public int bufferSize;
  /**
   * Bytes hidden past the current limit; recomputeBufferLimit adds them back before trimming
   * again, so popping a limit exposes them.
   */
  public int bufferSizeAdjustment;


  public int bufferPos;
  /**
   * Tag returned by the last readTag, 0 at end of input; checkLastTagWas compares against it.
   */
  public int lastTag;
  /**
   * Stream bytes before buffer[0]; adding bufferPos gives the absolute position used by the limit
   * checks and getTotalBytesRead.
   */
  public int totalBytesRetired;
  /**
   * Absolute position at which reading stops; Integer.MAX_VALUE while no limit is pushed.
   */
  public int currentLimit = Integer.MAX_VALUE;

  private static final int DEFAULT_BUFFER_SIZE = 4096;

  /**
   * Starts with an empty buffer, so the first read triggers a refill.
   */
  public BufferedCodedInput(InputStream input) {
    Charsets.checkNotNull(input, "input");
    this.input = input;
    buffer = new byte[DEFAULT_BUFFER_SIZE];
    bufferSize = 0;
    bufferPos = 0;
    totalBytesRetired = 0;
  }


  @Override
  public final double readDouble() {
    return Double.longBitsToDouble(readRawLittleEndian64());
  }

  @Override
  public final float readFloat() {
    return Float.intBitsToFloat(readRawLittleEndian32());
  }

  @Override
  public final long readUInt64() {
    return readRawVarint64();
  }

  @Override
  public final long readInt64() {
    return readRawVarint64();
  }

  @Override
  public final int readInt32() {
    return readRawVarint32();
  }

  @Override
  public final long readFixed64() {
    return readRawLittleEndian64();
  }

  @Override
  public final int readFixed32() {
    return readRawLittleEndian32();
  }

  /**
   * Any nonzero varint, including a multi-byte one, reads as true.
   */
  @Override
  public final boolean readBool() {
    return readRawVarint64() != 0;
  }

  /**
   * Three paths. If the bytes are already buffered they are decoded in place. If they fit the
   * buffer, ensureAvailable moves the unread tail to index 0 and refills, so decoding starts at 0
   * and bufferPos becomes size. Otherwise they come from readRawBytesFallback. Example: with
   * bufferSize 4096 and bufferPos 4090, size 10 takes the second path and size 5000 takes the
   * third. bufferSize here may already be lowered by a limit.
   */
  @Override
  public final String readStringRequireUtf8() {
    int size = readRawVarint32();
    byte[] bytes;
    int pos;
    if (size <= bufferSize - bufferPos && size > 0) {
      bytes = buffer;
      pos = bufferPos;
      bufferPos += size;
    } else {
      if (size == 0) {
        return "";
      }
      if (size <= bufferSize) {
        ensureAvailable(size);
        bytes = buffer;
        pos = 0;
        bufferPos = size;
      } else {
        bytes = readRawBytesFallback(size, false);
        pos = 0;
      }
    }
    return Strings.fromUtf8(bytes, pos, size);
  }


  @Override
  public final String readString() {
    int size = readRawVarint32();
    if (size > 0 && size <= bufferSize - bufferPos) {
      String result = new String(buffer, bufferPos, size, Charsets.UTF_8);
      bufferPos += size;
      return result;
    }
    if (size == 0) {
      return "";
    }
    if (size <= bufferSize) {
      ensureAvailable(size);
      String result = new String(buffer, bufferPos, size, Charsets.UTF_8);
      bufferPos += size;
      return result;
    }
    return new String(readRawBytesFallback(size, false), Charsets.UTF_8);
  }

  @Override
  public final int readUInt32() {
    return readRawVarint32();
  }

  @Override
  public final int readEnum() {
    return readRawVarint32();
  }

  @Override
  public final int readSFixed32() {
    return readRawLittleEndian32();
  }

  @Override
  public final int readSInt32() {
    return decodeZigZag32(readRawVarint32());
  }

  /**
   * Returns 0 both at end of stream and at the current limit, because isAtEnd fails the refill in
   * either case. A tag whose bits above the low three are all zero is rejected.
   */
  @Override
  public final int readTag() {
    try {
      if (isAtEnd()) {
        lastTag = 0;
        return 0;
      }

      lastTag = readRawVarint32();
      if (lastTag >>> 3 == 0) {
        throw ProtoException.invalidTag();
      }
      return lastTag;
    } catch (Throwable e) {
      // sneakyThrow rethrows the caught exception unchanged even though this override declares no
      // checked exceptions.
      throw sneakyThrow(e);
    }
  }

  @Override
  public final void checkLastTagWas(int value) {
    try {
      if (lastTag != value) {
        throw ProtoException.invalidEndTag();
      }
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  @Override
  public final int pushLimit(int byteLimit) throws ProtoException {
    if (byteLimit < 0) {
      throw ProtoException.negativeSize();
    }
    byteLimit += totalBytesRetired + bufferPos;
    int oldLimit = currentLimit;
    if (byteLimit > oldLimit) {
      throw ProtoException.truncatedMessage();
    }
    currentLimit = byteLimit;

    recomputeBufferLimit();

    return oldLimit;
  }

  @Override
  public final void popLimit(int limit) {
    currentLimit = limit;
    recomputeBufferLimit();
  }

  /**
   * Undoes the previous trim, then trims again against the new limit. Example: totalBytesRetired
   * 1000 and bufferSize 4096 give an end of 5096; with limit 3000 the adjustment is 2096 and
   * bufferSize becomes 2000. Popping back to Integer.MAX_VALUE adds the 2096 back and sets the
   * adjustment to 0.
   */
  public final void recomputeBufferLimit() {
    bufferSize += bufferSizeAdjustment;
    int bufferEnd = totalBytesRetired + bufferSize;
    if (bufferEnd > currentLimit) {
      // Limit is in current buffer.
      bufferSizeAdjustment = bufferEnd - currentLimit;
      bufferSize -= bufferSizeAdjustment;
    } else {
      bufferSizeAdjustment = 0;
    }
  }

  @Override
  public final ByteString readBytes() {
    int size = readRawVarint32();
    if (size <= bufferSize - bufferPos && size > 0) {
      ByteString result = ByteString.copyFrom(buffer, bufferPos, size);
      bufferPos += size;
      return result;
    }
    if (size != 0) {
      byte[] bytes = readRawBytes(size);
      ByteString result;
      if (bytes != null) {
        result = ByteString.copyFrom(bytes, 0, bytes.length);
      } else {
        int originalBufferPos = bufferPos;
        int bufferedBytes = bufferSize - originalBufferPos;

        // The whole buffer, including the unread tail, counts as retired because that tail is
        // copied into the result below; readChunks never writes buffer, so the tail is still there
        // when copied.
        totalBytesRetired += bufferSize;
        bufferPos = 0;
        bufferSize = 0;

        // The limit was already checked inside readRawBytes before it returned null, so reading
        // the rest directly does not cross currentLimit.
        List<byte[]> chunks = readChunks(size - bufferedBytes);

        byte[] newBytes = new byte[size];
        System.arraycopy(buffer, originalBufferPos, newBytes, 0, bufferedBytes);
        int tempPos = bufferedBytes;
        for (byte[] chunk : chunks) {
          System.arraycopy(chunk, 0, newBytes, tempPos, chunk.length);
          tempPos += chunk.length;
        }
        result = new ByteArrayByteString(newBytes);
      }
      return result;
    }
    return ByteString.EMPTY;
  }

  @Override
  public final int getTotalBytesRead() {
    return totalBytesRetired + bufferPos;
  }

  /**
   * True only when nothing is buffered and not one more byte can be had, because of end of stream
   * or the current limit. The first test also keeps refillBuffer2 from throwing when bytes are
   * still available.
   */
  @Override
  public final boolean isAtEnd() {
    return bufferPos == bufferSize && !refillBuffer2(1);
  }

  /**
   * Tries to make at least n unread bytes available. It returns false instead of throwing when the
   * limit, position overflow or end of stream stops it, and recurses until enough bytes arrive.
   * Callers must call it only when fewer than n bytes are buffered.
   */
  public final boolean refillBuffer2(int n) {
    try {
      if (bufferPos + n <= bufferSize) {
        throw new IllegalStateException(new StringBuilder(77)
            .append("refillBuffer() called when ")
            .append(n).append(" bytes were already available in buffer")
            .toString());
      }
      // Written as a subtraction so the position plus n cannot overflow.
      if (n > Integer.MAX_VALUE - totalBytesRetired - bufferPos) {
        return false;
      }
      if (totalBytesRetired + bufferPos + n > currentLimit) {
        // Oops, we hit a limit.
        return false;
      }
      // Compaction: the unread tail moves to index 0 and the consumed prefix joins
      // totalBytesRetired, so the absolute position does not change. Example: bufferPos 4000 and
      // bufferSize 4096 move 96 bytes, and totalBytesRetired grows by 4000.
      int tempPos = bufferPos;
      if (tempPos > 0) {
        if (bufferSize > tempPos) {
          System.arraycopy(buffer, tempPos, buffer, 0, bufferSize - tempPos);
        }
        totalBytesRetired += tempPos;
        bufferSize -= tempPos;
        bufferPos = 0;
      }

      int bytesRead;
      try {
        // Fills the free space after the tail, capped so the absolute position stays within
        // Integer.MAX_VALUE.
        bytesRead = input.read(
            buffer, bufferSize, Math.min(4096 - bufferSize, Integer.MAX_VALUE - totalBytesRetired - bufferSize));
      } catch (ProtoException e) {
        // Marks a ProtoException that came from the stream itself before rethrowing it.
        e.thrownFromInputStream = true;
        throw e;
      }

      // A zero or out-of-range count breaks the read contract and is reported. A result of -1
      // falls through to return false.
      if (bytesRead == 0 || bytesRead < -1 || bytesRead > 4096) {
        throw new IllegalStateException(new StringBuilder(91 + String.valueOf(input.getClass()).length())
            .append(input.getClass()).append("#read(byte[]) returned invalid result: ").append(bytesRead).append(
                "\nThe InputStream implementation is buggy.")
            .toString());
      } else if (bytesRead > 0) {
        bufferSize += bytesRead;
        // Newly read bytes may cross currentLimit, so the visible size is trimmed again.
        recomputeBufferLimit();
        if (bufferSize >= n) {
          return true;
        } else {
          return refillBuffer2(n);
        }
      }

      return false;
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  public final byte readRawByte() {
    if (bufferPos == bufferSize) {
      ensureAvailable(1);
    }
    return buffer[bufferPos++];
  }

  /**
   * The unrolled path runs only when 9 more bytes follow the first, so it cannot run past
   * bufferSize. A single byte below 0x80 returns at once with fewer bytes buffered. Each step XORs
   * the next byte, shifted, into the accumulator; the sign shows whether that byte continued, and
   * the constant on each exit clears what the earlier bytes left behind. Example: bytes 0x96 0x01
   * give y = 0xFFFFFF96, then 0xFFFFFF16 after the XOR, which is negative, so x = 0xFFFFFF16 ^
   * 0xffffff80 = 150.
   */
  public final long readRawVarint64() {
    int pos = bufferPos;


    if (bufferSize != pos) {
      final byte[] buffer = this.buffer;
      long x;
      int y;
      if ((y = buffer[pos++]) >= 0) {
        bufferPos = pos;
        return y;
      } else if (bufferSize - pos >= 9) {
        if ((y ^= (buffer[pos++] << 7)) < 0) {
          x = y ^ 0xffffff80;
        } else if ((y ^= (buffer[pos++] << 14)) >= 0) {
          x = y ^ 0x3f80;
        } else if ((y ^= (buffer[pos++] << 21)) < 0) {
          x = y ^ 0xffe03f80;
        } else if ((x = y ^ ((long) buffer[pos++] << 28)) >= 0L) {
          x ^= 266354560L;
        } else if ((x ^= ((long) buffer[pos++] << 35)) < 0L) {
          x ^= -34093383808L;
        } else if ((x ^= ((long) buffer[pos++] << 42)) >= 0L) {
          x ^= 4363953127296L;
        } else if ((x ^= ((long) buffer[pos++] << 49)) < 0L) {
          x ^= -558586000294016L;
        } else {
          x ^= ((long) buffer[pos++] << 56) ^ 0xfe03f80fe03f80L;
          // A tenth byte with the continuation bit set is malformed.
          if (x < 0L) if (buffer[pos++] < 0L) return readRawVarint64SlowPath();
        }
        // bufferPos is stored only on success, so the slow path always restarts from the first
        // byte of the varint.
        bufferPos = pos;
        return x;
      }
    }
    return readRawVarint64SlowPath();
  }

  /**
   * Same unrolled scheme as readRawVarint64. After the fifth byte, up to five more continuation
   * bytes are checked and dropped, so a ten-byte encoding of a negative value yields its low 32
   * bits. A varint still unfinished after ten bytes goes to the slow path, which throws.
   */
  public final int readRawVarint32() {
    int pos = bufferPos;

    if (bufferSize != pos) {
      final byte[] buffer = this.buffer;
      int x;
      if ((x = buffer[pos++]) >= 0) {
        bufferPos = pos;
        return x;
      } else if (bufferSize - pos >= 9) {
        if ((x ^= (buffer[pos++] << 7)) < 0) {
          x ^= 0xffffff80;
        } else if ((x ^= (buffer[pos++] << 14)) >= 0) {
          x ^= 0x3f80;
        } else if ((x ^= (buffer[pos++] << 21)) < 0) {
          x ^= 0xffe03f80;
        } else {
          int y = buffer[pos++];
          x ^= y << 28;
          x ^= 0xfe03f80;
          // Upper bytes are discarded, but a varint longer than ten bytes is malformed.
          if (y < 0
              && buffer[pos++] < 0
              && buffer[pos++] < 0
              && buffer[pos++] < 0
              && buffer[pos++] < 0
              && buffer[pos++] < 0) {
            return (int) readRawVarint64SlowPath();
          }
        }
        bufferPos = pos;
        return x;
      }
    }
    return (int) readRawVarint64SlowPath();
  }

  public final int readRawLittleEndian32() {
    int tempPos = bufferPos;
    if (bufferSize - tempPos < 4) {
      ensureAvailable(4);
      // ensureAvailable may compact the buffer and move the unread bytes to index 0, so the
      // position is read again.
      tempPos = bufferPos;
    }
    final byte[] buffer = this.buffer;
    bufferPos = tempPos + 4;
    // Least significant byte first; masking stops sign extension. Example: bytes 01 00 00 00 give
    // 1.
    return (buffer[tempPos] & 0xff)
        | ((buffer[tempPos + 1] & 0xff) << 8)
        | ((buffer[tempPos + 2] & 0xff) << 16)
        | ((buffer[tempPos + 3] & 0xff) << 24);
  }

  public final long readRawLittleEndian64() {
    int tempPos = bufferPos;
    if (bufferSize - tempPos < 8) {
      ensureAvailable(8);
      tempPos = bufferPos;
    }
    final byte[] buffer = this.buffer;
    bufferPos = tempPos + 8;
    // Same little-endian assembly with long masks so that no byte sign-extends into the upper
    // bits.
    return (buffer[tempPos] & 0xffL)
        | ((buffer[tempPos + 1] & 0xffL) << 8)
        | ((buffer[tempPos + 2] & 0xffL) << 16)
        | ((buffer[tempPos + 3] & 0xffL) << 24)
        | ((buffer[tempPos + 4] & 0xffL) << 32)
        | ((buffer[tempPos + 5] & 0xffL) << 40)
        | ((buffer[tempPos + 6] & 0xffL) << 48)
        | ((buffer[tempPos + 7] & 0xffL) << 56);
  }

  /**
   * Takes seven bits from each byte at shifts 0 to 63, stopping at the first byte without the high
   * bit. That is at most ten bytes; ten continuation bytes throw malformedVarint. Running out of
   * input surfaces through readRawByte.
   */
  public final long readRawVarint64SlowPath() {
    try {
      long result = 0;
      for (int shift = 0; shift < 64; shift += 7) {
        byte b = readRawByte();
        result |= (long) (b & 0x7F) << shift;
        if ((b & 0x80) == 0) {
          return result;
        }
      }
      throw ProtoException.malformedVarint();
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  public final void skipRawBytes(int size) throws IOException {
    // Within the buffer, skipping only moves bufferPos. Otherwise the buffer is discarded, with
    // its unread bytes counted as skipped, and InputStream.skip runs until it returns 0 or the
    // count is reached.
    if (size <= bufferSize - bufferPos && size >= 0) {
      bufferPos += size;
    } else {
      if (size < 0) {
        throw ProtoException.negativeSize();
      }

      int pos = totalBytesRetired + bufferPos;
      // Example: at position 100 with limit 150, skipping 80 first skips 50 to reach the limit and
      // then throws, so the position ends at the limit.
      if (pos + size > currentLimit) {
        // Read to the end of the stream anyway.
        skipRawBytes(currentLimit - totalBytesRetired - bufferPos);
        // Then fail.
        throw ProtoException.truncatedMessage();
      }

      int bufferedBytes = bufferSize - bufferPos;
      totalBytesRetired = pos;
      bufferSize = 0;
      bufferPos = 0;
      int totalSkipped = bufferedBytes;
      try {
        while (totalSkipped < size) {
          long skipped;
          try {
            skipped = input.skip(size - totalSkipped);
          } catch (ProtoException e) {
            e.thrownFromInputStream = true;
            throw e;
          }
          if (skipped < 0 || skipped > size - totalSkipped) {
            throw new IllegalStateException(new StringBuilder(92 + String.valueOf(input.getClass()).length())
                .append(input.getClass()).append("#skip returned invalid result: ").append(skipped).append(
                    "\nThe InputStream implementation is buggy.")
                .toString());
          } else if (skipped == 0) {
            break;
          }
          totalSkipped = (int) (totalSkipped + skipped);
        }
      } finally {
        // Runs even if skip throws, so totalBytesRetired still includes every byte already
        // skipped.
        totalBytesRetired += totalSkipped;
        recomputeBufferLimit();
      }

      if (totalSkipped < size) {
        int tempPos = bufferSize - bufferPos;
        bufferPos = bufferSize;

        ensureAvailable(1);
        while (size - tempPos > bufferSize) {
          tempPos += bufferSize;
          bufferPos = bufferSize;
          ensureAvailable(1);
        }

        bufferPos = size - tempPos;
      }
    }
  }

  /**
   * Turns a false from refillBuffer2 into an exception, reporting an overflowing absolute position
   * as too large and anything else as truncation.
   */
  public final void ensureAvailable(int size) {
    try {
      if (!refillBuffer2(size)) {
        if (size > Integer.MAX_VALUE - totalBytesRetired - bufferPos) {
          throw new ProtoException("Protocol message was too large.  "
              + "May be malicious.  "
              + "Use CodedInputStream.setSizeLimit() to increase "
              + "the size limit.");
        }
        throw ProtoException.truncatedMessage();
      }
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  /**
   * Returns an exact-size array, or null when more than 4096 bytes are needed from the stream and
   * available() reports fewer. In that case the caller reads in chunks, so a large declared size
   * is not allocated in one array up front. Example: size 100000 with 96 bytes buffered needs
   * 99904 more; if available() is 8192, the result is null.
   */
  public final byte[] readRawBytes(int size) {
    try {
      if (size == 0) {
        return Charsets.EMPTY_BYTE_ARRAY;
      }
      if (size < 0) {
        throw ProtoException.negativeSize();
      }

      int currentMessageSize = totalBytesRetired + bufferPos + size;
      // Integer-overflow-conscious check that the message size so far is valid.
      if (currentMessageSize - Integer.MAX_VALUE > 0) {
        throw new ProtoException("Protocol message was too large.  "
            + "May be malicious.  "
            + "Use CodedInputStream.setSizeLimit() to increase "
            + "the size limit.");
      }
      if (currentMessageSize > currentLimit) {
        // Read to the end of the stream anyway.
        skipRawBytes(currentLimit - totalBytesRetired - bufferPos);
        // Then fail.
        throw ProtoException.truncatedMessage();
      }

      int bytesBuffered = bufferSize - bufferPos;
      int sizeNeededFromInputStream = size - bytesBuffered;

      // Check whether we can estimate the input stream's InputStream.available().
      if (sizeNeededFromInputStream >= DEFAULT_BUFFER_SIZE) {
        int available;
        try {
          available = input.available();
        } catch (ProtoException e) {
          e.thrownFromInputStream = true;
          throw e;
        }
        if (sizeNeededFromInputStream > available) {
          return null;
        }
      }
      // The buffered tail goes first; the buffer is then emptied and counted as retired, and later
      // reads go straight into the result.
      byte[] bytes = new byte[size];
      System.arraycopy(buffer, bufferPos, bytes, 0, bytesBuffered);
      totalBytesRetired += bufferSize;
      bufferPos = 0;
      bufferSize = 0;
      // read may return fewer bytes than asked for, so it loops until the count is met; -1 means
      // the stream ended too early.
      while (sizeNeededFromInputStream > 0) {
        int inputStreamBytesRead;
        try {
          inputStreamBytesRead =
              input.read(bytes, size - sizeNeededFromInputStream, sizeNeededFromInputStream);
        } catch (ProtoException e) {
          e.thrownFromInputStream = true;
          throw e;
        }
        if (inputStreamBytesRead == -1) {
          throw ProtoException.truncatedMessage();
        }

        totalBytesRetired += inputStreamBytesRead;
        sizeNeededFromInputStream -= inputStreamBytesRead;
      }
      return bytes;
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  /**
   * Same as readRawBytes, except that when it returns null the buffered tail is joined with
   * readChunks output into one array; the string readers use it for sizes larger than the buffer.
   */
  public final byte[] readRawBytesFallback(int size, boolean unusedFlag) {
    byte[] result = readRawBytes(size);
    if (result != null) {
      return result;
    }

    int originalBufferPos = bufferPos;
    int bufferedBytes = bufferSize - originalBufferPos;

    totalBytesRetired += bufferSize;
    bufferPos = 0;
    bufferSize = 0;

    int sizeLeft = size - bufferedBytes;
    List<byte[]> chunks = readChunks(sizeLeft);

    byte[] bytes = new byte[size];
    System.arraycopy(buffer, originalBufferPos, bytes, 0, bufferedBytes);
    int tempPos = bufferedBytes;
    for (byte[] chunk : chunks) {
      System.arraycopy(chunk, 0, bytes, tempPos, chunk.length);
      tempPos += chunk.length;
    }

    return bytes;
  }

  /**
   * Reads exactly sizeLeft bytes into arrays of at most 4096, filling each completely before
   * starting the next, so memory grows only as data arrives. Example: 10000 gives chunks of 4096,
   * 4096 and 1808. End of stream throws truncation, and every byte read is added to
   * totalBytesRetired.
   */
  public final List<byte[]> readChunks(int sizeLeft) {
    try {
      List<byte[]> chunks = new ArrayList<byte[]>();

      while (sizeLeft > 0) {
        byte[] chunk = new byte[Math.min(sizeLeft, DEFAULT_BUFFER_SIZE)];
        int pos = 0;
        while (pos < chunk.length) {
          int n = input.read(chunk, pos, chunk.length - pos);
          if (n == -1) {
            throw ProtoException.truncatedMessage();
          }
          totalBytesRetired += n;
          pos += n;
        }
        sizeLeft -= chunk.length;
        chunks.add(chunk);
      }

      return chunks;
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  @Override
  public final long readSFixed64() {
    return readRawLittleEndian64();
  }

  @Override
  public final long readSInt64() {
    return decodeZigZag64(readRawVarint64());
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The return type is never produced; it lets callers write throw sneakyThrow(e) so the
    // compiler treats that path as ending.
    throw (T) thrown;
  }
}
