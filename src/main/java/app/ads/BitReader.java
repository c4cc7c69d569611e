package app.ads;

import app.util.ThreadUtils;

/**
 * Reads bits most-significant first. byteOffset and bitOffset track the position, and bitOffset
 * stays in 0..7.
 */
public final class BitReader {
  public byte[] data;

  public int bitOffset;
  public int byteOffset;
  public int limit;

  /**
   * @param data The data to read bits from.
   */
  public BitReader(byte[] data, int limit) {
    this.data = data;
    this.limit = limit;
  }

  /**
   * Reads up to 32 bits.
   *
   * @param numBits The number of bits to read.
   * @return An integer whose bottom {@code numBits} bits hold the bits read.
   */
  public final int readBits(int numBits) {
    int value = 0;

    int wholeBytes = (numBits / 8);
    for (int i = 0; i < wholeBytes; i++) {
      int byteValue;
      // When unaligned, one byte is stitched from two. Example: bitOffset 3 takes the low 5 bits
      // of the current byte and the top 3 bits of the next.
      if (bitOffset != 0) {
        byteValue = ((data[byteOffset] & 0xFF) << bitOffset)
                | ((data[byteOffset + 1] & 0xFF) >>> (8 - bitOffset));
      } else {
        byteValue = data[byteOffset];
      }
      numBits -= 8;
      value |= (byteValue & 0xFF) << numBits;
      byteOffset++;
    }

    if (numBits > 0) {
      int nextBit = bitOffset + numBits;
      // Mask of numBits low ones, which is below 8 here. Example: numBits 3 gives 0x07.
      byte writeValue = (byte) (0xFF >> (8 - numBits));

      // The remaining bits cross a byte boundary, so two bytes are combined.
      if (nextBit > 8) {
        value |= ((((data[byteOffset] & 0xFF) << (nextBit - 8)
                | ((data[byteOffset + 1] & 0xFF) >> (16 - nextBit))) & writeValue));
        byteOffset++;
      } else {
        value |= (((data[byteOffset] & 0xFF) >> (8 - nextBit)) & writeValue);
        if (nextBit == 8) {
          byteOffset++;
        }
      }
      bitOffset = nextBit % 8;
    }
    // The position may sit exactly at limit only when byte-aligned.
    ThreadUtils.checkState(byteOffset >= 0 && (bitOffset >= 0 && (byteOffset < limit
            || (byteOffset == limit && bitOffset == 0))));
    return value;
  }

  /** Reads one bit; true when it is 1. */
  public final boolean readBit() {
    boolean value = (data[byteOffset] & (0x80 >> bitOffset)) != 0;
    skipBit();
    return value;
  }

  /** Skips one bit. */
  public final void skipBit() {
    if (++bitOffset == 8) {
      bitOffset = 0;
      byteOffset++;
    }
    checkPosition();
  }

  /** Skips numBits bits. */
  public final void skipBits(int numBits) {
    int numBytes = numBits / 8;
    byteOffset += numBytes;
    bitOffset += numBits - (numBytes * 8);
    if (bitOffset > 7) {
      byteOffset++;
      bitOffset -= 8;
    }
    checkPosition();
  }

  /** Skips whole bytes; the position must be byte-aligned. */
  public final void skipBytes(int numBytes) {
    ThreadUtils.checkState(bitOffset == 0);
    byteOffset += numBytes;
    checkPosition();
  }

  /** Moves to the given bit position, counted from the start of data. */
  public final void setPosition(int position) {
    byteOffset = position / 8;
    bitOffset = position - (byteOffset * 8);
    checkPosition();
  }

  private void checkPosition() {
    ThreadUtils.checkState(byteOffset >= 0 && (bitOffset >= 0 && (byteOffset < limit
            || (byteOffset == limit && bitOffset == 0))));
  }
}
