/*
 * Decodes protobuf wire-format values (tags, varints, little-endian fixed-width numbers, zigzag
 * integers, length-prefixed strings and bytes) from a sequence of ByteBuffers, reading bytes by
 * absolute memory address through MemoryAccessor. getNextByteBuffer advances the iterator and
 * turns the new buffer's position and limit into addresses. It also adds the bytes used from the
 * old buffer to totalBytesRetired, so counts run across buffers. Fast paths decode within the
 * current buffer, while slow paths go byte by byte through readRawByte, which moves to the next
 * buffer and throws a truncation error when none is left. pushLimit and popLimit shrink or restore
 * totalBufferSize around nested regions, and isAtEnd and bytesRemaining respect that.
 */
package app.ads;

import java.nio.ByteBuffer;
import java.util.Iterator;

/** A reader that reads from a sequence of {@link ByteBuffer}s. */
public final class ByteBufferReader extends CodedReaderBase {
  /**
   * Last value returned by readTag, or 0 at the end of input; checkLastTagWas compares against it.
   */
  public int lastTag;

  public final Iterable<ByteBuffer> input;
  public final Iterator<ByteBuffer> iterator;

  public ByteBuffer currentByteBuffer;

  /**
   * Bytes readable in total, counted from the start of the first buffer. While a limit is pushed
   * it is cut down to end at currentLimit, and the cut-off count is parked in
   * bufferSizeAfterCurrentLimit.
   */
  public int totalBufferSize;

  public int bufferSizeAfterCurrentLimit;
  /**
   * Absolute byte offset, on the same scale as getTotalBytesRead, at which the innermost pushed
   * region ends; Integer.MAX_VALUE while no limit is pushed.
   */
  public int currentLimit = Integer.MAX_VALUE;

  /** The total number of bytes read before the current buffer. */
  public int totalBytesRetired;

  /** Address of the next byte to read in the current buffer. */
  public long currentByteBufferPos;

  public long currentByteBufferStartPos;
  public long currentByteBufferLimit;

  /**
   * size must equal the bytes readable across all buffers, because isAtEnd and bytesRemaining rely
   * on it. With size zero no buffer is fetched and every position is zero, so isAtEnd is true at
   * once. Otherwise the first buffer is loaded, and an empty iterable makes iterator.next() throw
   * NoSuchElementException.
   */
  public ByteBufferReader(Iterable<ByteBuffer> input, int size) {
    totalBufferSize = size;
    this.input = input;
    iterator = this.input.iterator();
    totalBytesRetired = 0;
    if (totalBufferSize == 0) {
      currentByteBuffer = Charsets.EMPTY_BYTE_BUFFER;
      currentByteBufferPos = 0;
      currentByteBufferStartPos = 0;
      currentByteBufferLimit = 0;
    } else {
      getNextByteBuffer();
    }
  }

  public void getNextByteBuffer() {
    currentByteBuffer = iterator.next();
    // Runs before the position fields are overwritten, so it retires the bytes consumed from the
    // previous buffer; on the first call both fields are still zero and nothing is added.
    totalBytesRetired += (int) (currentByteBufferPos - currentByteBufferStartPos);
    // Reading starts at the buffer's own position, not at index zero. Example: position 4, limit
    // 20 and base address A give pos = start = A + 4 and limit = A + 20.
    currentByteBufferPos = currentByteBuffer.position();
    currentByteBufferStartPos = currentByteBufferPos;
    currentByteBufferLimit = currentByteBuffer.limit();
    // Turn the buffer-relative positions into absolute memory addresses.
    final long address =
        MemoryAccessor.MEMORY.getLong(currentByteBuffer, MemoryAccessor.BUFFER_ADDRESS_OFFSET);
    currentByteBufferPos += address;
    currentByteBufferStartPos += address;
    currentByteBufferLimit += address;
  }

  public void tryGetNextByteBuffer() throws ProtoException {
    if (!iterator.hasNext()) {
      throw ProtoException.truncatedMessage();
    }
    getNextByteBuffer();
  }

  @Override
  public int getTotalBytesRead() {
    return (int) (totalBytesRetired + currentByteBufferPos - currentByteBufferStartPos);
  }

  @Override
  public boolean isAtEnd() {
    // Because totalBufferSize is cut down to any pushed limit, this also turns true at the end of
    // a nested region, not only at the end of the input.
    return (totalBytesRetired + currentByteBufferPos - currentByteBufferStartPos)
            == totalBufferSize;
  }

  @Override
  public int readTag() throws ProtoException {
    if (isAtEnd()) {
      lastTag = 0;
      return 0;
    }

    lastTag = readRawVarint32();
    if (lastTag >>> 3 == 0) {
      // If we actually read zero (or any tag number corresponding to field
      // number zero), that's not a valid tag.
      throw ProtoException.invalidTag();
    }
    return lastTag;
  }

  public byte readRawByte() throws ProtoException {
    if (currentByteBufferLimit - currentByteBufferPos == 0) {
      tryGetNextByteBuffer();
    }
    return MemoryAccessor.getByte(currentByteBufferPos++);
  }

  @Override
  public void checkLastTagWas(int value) throws ProtoException {
    if (lastTag != value) {
      throw ProtoException.invalidEndTag();
    }
  }

  @Override
  public int pushLimit(int byteLimit) throws ProtoException {
    if (byteLimit < 0) {
      throw ProtoException.negativeSize();
    }
    byteLimit += getTotalBytesRead();
    final int oldLimit = currentLimit;
    if (byteLimit > oldLimit) {
      throw ProtoException.truncatedMessage();
    }
    currentLimit = byteLimit;

    recomputeBufferSizeAfterLimit();
    return oldLimit;
  }

  public void recomputeBufferSizeAfterLimit() {
    // First adds back any bytes hidden by the previous limit, then hides those beyond the current
    // one. Example: totalBufferSize 100 with nothing hidden and currentLimit 15 gives
    // bufferSizeAfterCurrentLimit 85 and totalBufferSize 15. Popping to Integer.MAX_VALUE restores
    // 100 and 0.
    totalBufferSize += bufferSizeAfterCurrentLimit;
    final int bufferEnd = totalBufferSize;
    if (bufferEnd > currentLimit) {
      // Limit is in current buffer.
      bufferSizeAfterCurrentLimit = bufferEnd - currentLimit;
      totalBufferSize -= bufferSizeAfterCurrentLimit;
    } else {
      bufferSizeAfterCurrentLimit = 0;
    }
  }

  @Override
  public void popLimit(int limit) {
    this.currentLimit = limit;
    recomputeBufferSizeAfterLimit();
  }

  @Override
  public double readDouble() throws ProtoException {
    return Double.longBitsToDouble(readRawLittleEndian64());
  }

  @Override
  public float readFloat() throws ProtoException {
    return Float.intBitsToFloat(readRawLittleEndian32());
  }

  @Override
  public long readInt64() throws ProtoException {
    return readRawVarint64();
  }

  @Override
  public long readUInt64() throws ProtoException {
    return readRawVarint64();
  }

  @Override
  public int readInt32() throws ProtoException {
    return readRawVarint32();
  }

  @Override
  public int readUInt32() throws ProtoException {
    return readRawVarint32();
  }

  @Override
  public long readFixed64() throws ProtoException {
    return readRawLittleEndian64();
  }

  @Override
  public int readFixed32() throws ProtoException {
    return readRawLittleEndian32();
  }

  @Override
  public boolean readBool() throws ProtoException {
    return readRawVarint64() != 0;
  }

  @Override
  public int readEnum() throws ProtoException {
    return readRawVarint32();
  }

  public long readRawVarint64() throws ProtoException {
    // i is a local cursor, and currentByteBufferPos is written only on success. Falling back to
    // the slow path therefore re-decodes the varint from its first byte.
    long i = currentByteBufferPos;
    if (currentByteBufferLimit != i) {
      byte first = MemoryAccessor.getByte(i++);
      if (first >= 0) {
        currentByteBufferPos++;
        return first;
      }
      // The fast path needs room for a full ten-byte varint in the current buffer.
      if (currentByteBufferLimit - currentByteBufferPos >= 10) {
        long x;
        // Each further byte is XORed in at its shift with sign extension, and the sign of the
        // running value shows whether that byte had its top bit set. Example: bytes 0xAC 0x02 give
        // first = -84. After the second byte y is 0xFFFFFEAC, which is negative, so x = 0xFFFFFEAC
        // ^ 0xFFFFFF80 = 300.
        int y = first;
        if ((y ^= (MemoryAccessor.getByte(i++) << 7)) < 0) {
          x = y ^ 0xffffff80;
        } else if ((y ^= (MemoryAccessor.getByte(i++) << 14)) >= 0) {
          x = y ^ 0x3f80;
        } else if ((y ^= (MemoryAccessor.getByte(i++) << 21)) < 0) {
          x = y ^ 0xffe03f80;
        } else if ((x = y ^ ((long) MemoryAccessor.getByte(i++) << 28)) >= 0L) {
          x ^= 266354560L;
        } else if ((x ^= ((long) MemoryAccessor.getByte(i++) << 35)) < 0L) {
          x ^= -34093383808L;
        } else if ((x ^= ((long) MemoryAccessor.getByte(i++) << 42)) >= 0L) {
          x ^= 4363953127296L;
        } else if ((x ^= ((long) MemoryAccessor.getByte(i++) << 49)) < 0L) {
          x ^= -558586000294016L;
        } else {
          x ^= ((long) MemoryAccessor.getByte(i++) << 56) ^ 0xfe03f80fe03f80L;
          // When the value is negative and a tenth byte still has its top bit set, the slow path
          // rereads the bytes and throws malformedVarint.
          if (x < 0L && MemoryAccessor.getByte(i++) < 0L) {
            return readRawVarint64SlowPath();
          }
        }
        currentByteBufferPos = i;
        return x;
      }
    }
    return readRawVarint64SlowPath();
  }

  public long readRawVarint64SlowPath() throws ProtoException {
    // Accumulates seven bits per byte, lowest group first, through readRawByte, so a varint may
    // span buffers. The loop allows ten bytes (shifts 0 to 63) and then throws malformedVarint.
    long result = 0;
    for (int shift = 0; shift < 64; shift += 7) {
      final byte b = readRawByte();
      result |= (long) (b & 0x7F) << shift;
      if ((b & 0x80) == 0) {
        return result;
      }
    }
    throw ProtoException.malformedVarint();
  }

  public int readRawVarint32() throws ProtoException {
    // Uses the same scheme as readRawVarint64 with an int accumulator. Only the first five bytes
    // contribute; bytes six to ten are consumed but only tested for their top bit, so a longer
    // value keeps its low 32 bits.
    long i = currentByteBufferPos;
    if (currentByteBufferLimit != i) {
      int x;
      if ((x = MemoryAccessor.getByte(i++)) >= 0) {
        currentByteBufferPos++;
        return x;
      }
      // The fast path needs room for a full ten-byte varint in the current buffer.
      if (currentByteBufferLimit - currentByteBufferPos >= 10) {
        if ((x ^= (MemoryAccessor.getByte(i++) << 7)) < 0) {
          x ^= 0xffffff80;
        } else if ((x ^= (MemoryAccessor.getByte(i++) << 14)) >= 0) {
          x ^= 0x3f80;
        } else if ((x ^= (MemoryAccessor.getByte(i++) << 21)) < 0) {
          x ^= 0xffe03f80;
        } else {
          int b = MemoryAccessor.getByte(i++);
          x ^= b << 28 ^ 0xfe03f80;
          if (b < 0
              && MemoryAccessor.getByte(i++) < 0
              && MemoryAccessor.getByte(i++) < 0
              && MemoryAccessor.getByte(i++) < 0
              && MemoryAccessor.getByte(i++) < 0
              && MemoryAccessor.getByte(i++) < 0) {
            return (int) readRawVarint64SlowPath();
          }
        }
        currentByteBufferPos = i;
        return x;
      }
    }
    return (int) readRawVarint64SlowPath();
  }

  public int readRawLittleEndian32() throws ProtoException {
    long i = currentByteBufferPos;
    if (currentByteBufferLimit - i >= 4) {
      currentByteBufferPos = i + 4;
      return ((MemoryAccessor.getByte(i) & 0xff))
          | ((MemoryAccessor.getByte(i + 1) & 0xff) << 8)
          | ((MemoryAccessor.getByte(i + 2) & 0xff) << 16)
          | ((MemoryAccessor.getByte(i + 3) & 0xff) << 24);
    }
    // Java evaluates operands left to right, so the first byte read lands lowest. Example: 01 00
    // 00 00 yields 1.
    return ((readRawByte() & 0xff))
        | ((readRawByte() & 0xff) << 8)
        | ((readRawByte() & 0xff) << 16)
        | ((readRawByte() & 0xff) << 24);
  }

  public long readRawLittleEndian64() throws ProtoException {
    long i = currentByteBufferPos;
    if (currentByteBufferLimit - i >= 8) {
      currentByteBufferPos = i + 8;
      return ((MemoryAccessor.getByte(i) & 0xffL))
          | ((MemoryAccessor.getByte(i + 1) & 0xffL) << 8)
          | ((MemoryAccessor.getByte(i + 2) & 0xffL) << 16)
          | ((MemoryAccessor.getByte(i + 3) & 0xffL) << 24)
          | ((MemoryAccessor.getByte(i + 4) & 0xffL) << 32)
          | ((MemoryAccessor.getByte(i + 5) & 0xffL) << 40)
          | ((MemoryAccessor.getByte(i + 6) & 0xffL) << 48)
          | ((MemoryAccessor.getByte(i + 7) & 0xffL) << 56);
    }
    return ((readRawByte() & 0xffL))
        | ((readRawByte() & 0xffL) << 8)
        | ((readRawByte() & 0xffL) << 16)
        | ((readRawByte() & 0xffL) << 24)
        | ((readRawByte() & 0xffL) << 32)
        | ((readRawByte() & 0xffL) << 40)
        | ((readRawByte() & 0xffL) << 48)
        | ((readRawByte() & 0xffL) << 56);
  }

  @Override
  public int readSFixed32() throws ProtoException {
    return readRawLittleEndian32();
  }

  @Override
  public long readSFixed64() throws ProtoException {
    return readRawLittleEndian64();
  }

  @Override
  public int readSInt32() throws ProtoException {
    return decodeZigZag32(readRawVarint32());
  }

  @Override
  public long readSInt64() throws ProtoException {
    return decodeZigZag64(readRawVarint64());
  }

  @Override
  public String readString() throws ProtoException {
    final int size = readRawVarint32();

    // Decodes in place when the whole string lies in the current buffer. Heap buffers go through
    // their backing array at arrayOffset plus the offset from the buffer's start; other buffers go
    // through decodeMixed.
    if (size > 0 && size <= (currentByteBufferLimit - currentByteBufferPos)) {
      final int offset = (int) (currentByteBufferPos - currentByteBufferStartPos);
      final Utf8Decoder decoder = Strings.utf8Decoder;
      final String result;
      if (currentByteBuffer.hasArray()) {
        final int arrayOffset = currentByteBuffer.arrayOffset();
        result = decoder.decodeBytes(currentByteBuffer.array(), arrayOffset + offset, size);
      } else {
        currentByteBuffer.isDirect();
        result = Utf8Decoder.decodeMixed(currentByteBuffer, offset, size);
      }
      currentByteBufferPos += size;
      return result;
    }

    // Strings crossing buffers are copied into an array first; a zero size also lands here and
    // yields a string from a zero-length array.
    if (size >= 0 && size <= bytesRemaining()) {
      final byte[] bytes = new byte[size];
      readRawBytesInto(bytes, 0, size);
      return Strings.newString(bytes, 0, size);
    }

    if (size == 0) {
      return "";
    }
    if (size <= 0) {
      throw ProtoException.negativeSize();
    }
    throw ProtoException.truncatedMessage();
  }

  @Override
  public String readStringRequireUtf8() throws ProtoException {
   final int size = readRawVarint32();

    // Unlike readString, this copies the bytes out even when they lie in the current buffer, and a
    // zero size skips both copying branches.
    if (size > 0 && size <= currentByteBufferLimit - currentByteBufferPos) {
      final byte[] bytes = new byte[size];
      MemoryAccessor.copyToArray(currentByteBufferPos, bytes, 0, size);
      final String result = new String(bytes, Charsets.UTF_8);
      currentByteBufferPos += size;
      return result;
    }

    if (size > 0 && size <= bytesRemaining()) {
      final byte[] bytes = new byte[size];
      readRawBytesInto(bytes, 0, size);
      return new String(bytes, Charsets.UTF_8);
    }

    if (size == 0) {
      return "";
    }
    if (size < 0) {
      throw ProtoException.negativeSize();
    }
    throw ProtoException.truncatedMessage();
  }

  @Override
  public ByteString readBytes() throws ProtoException {
    final int size = readRawVarint32();

    if ((size > 0) && (size <= currentByteBufferLimit - currentByteBufferPos)) {
      final byte[] bytes = new byte[size];
      MemoryAccessor.copyToArray(currentByteBufferPos, bytes, 0, size);
      currentByteBufferPos += size;
      return new ByteArrayByteString(bytes);
    }
    if (size > 0 && size <= bytesRemaining()) {
      final byte[] temp = new byte[size];
      readRawBytesInto(temp, 0, size);
      return new ByteArrayByteString(temp);
    }

    if (size == 0) {
      return ByteString.EMPTY;
    }
    if (size < 0) {
      throw ProtoException.negativeSize();
    }
    throw ProtoException.truncatedMessage();
  }

  public int bytesRemaining() {
    // Counts up to totalBufferSize, so while a limit is pushed it reports the bytes left before
    // that limit.
    return (int) (totalBufferSize - totalBytesRetired - currentByteBufferPos + currentByteBufferStartPos);
  }

  public void readRawBytesInto(byte[] target, int targetOffset, int length)
          throws ProtoException {

    // Copies chunk by chunk, fetching the next buffer whenever the current one is drained, and
    // targetOffset + length - l is where each chunk goes. Example: length 10 with 3 bytes left
    // copies 3 bytes to targetOffset, then 7 bytes to targetOffset + 3 from the next buffer.
    if (length <= bytesRemaining()) {
      int l = length;
      while (l > 0) {
        if (currentByteBufferLimit - currentByteBufferPos == 0) {
          tryGetNextByteBuffer();
        }
        int bytesToCopy = Math.min(l, (int) (currentByteBufferLimit - currentByteBufferPos));
        MemoryAccessor.copyToArray(currentByteBufferPos, target, targetOffset + length - l, bytesToCopy);
        l -= bytesToCopy;
        currentByteBufferPos += bytesToCopy;
      }
      return;
    }

      if (length > 0) {
      throw ProtoException.truncatedMessage();
    }
  }
}
