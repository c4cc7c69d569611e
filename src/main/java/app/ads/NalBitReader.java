/*
 * Reads bits and Exp-Golomb codes from a byte range of a NAL unit and steps over emulation
 * prevention bytes as it advances. The position is bytePos plus bitPos, which runs 0 to 7 from the
 * most significant bit. Every read and skip ends with validate, which hands the bounds check to
 * ThreadUtils.checkState.
 */
package app.ads;

import app.util.ThreadUtils;

public final class NalBitReader {
  public int bitPos;
  public int bytePos;
  public final byte[] data;
  public final int byteLimit;

  public NalBitReader(byte[] data, int bytePos, int byteLimit) {
    this.data = data;
    this.bytePos = bytePos;
    this.byteLimit = byteLimit;
    this.bitPos = 0;
    validate();
  }

  // An emulation prevention byte is a 0x03 that follows two 0x00 bytes.
  public final boolean isEscapedByte(int position) {
    // Positions below 2, or at or past byteLimit, are never treated as escaped.
    if (position >= 2 && position < this.byteLimit) {
      byte[] bytes = this.data;
      if (bytes[position] == 3 && bytes[position - 2] == 0 && bytes[position - 1] == 0) {
        return true;
      }
    }
    return false;
  }

  public final void validate() {
    // The position may equal byteLimit only on a byte boundary, that is, right after the last
    // readable bit.
    boolean valid = this.bytePos >= 0
        && this.bitPos >= 0
        && this.bitPos < 8
        && (this.bytePos < this.byteLimit || (this.bytePos == this.byteLimit && this.bitPos == 0));
    ThreadUtils.checkState(valid);
  }

  public final boolean readBit() {
    boolean set = false;
    if (readBits(1) == 1) {
      set = true;
    }
    return set;
  }

  public final int readBits(int numBits) {
    // Whole bytes are read first, then the remaining 0 to 7 bits, building the result from the
    // most significant bit down. For example, numBits 12 gives one byte shifted left by 4, then 4
    // more bits.
    int wholeBytes = numBits >> 3;
    int result = 0;
    for (int i = 0; i < wholeBytes; i++) {
      int nextBytePos;
      // The next position steps over an escaped 0x03, so the byte after a 00 00 03 run follows the
      // second zero directly.
      if (!isEscapedByte(this.bytePos + 1)) {
        nextBytePos = this.bytePos + 1;
      } else {
        nextBytePos = this.bytePos + 2;
      }
      int bitOffset = this.bitPos;
      int byteValue;
      if (bitOffset != 0) {
        byte[] bytes = this.data;
        // When not byte-aligned, one logical byte spans two stored bytes: the low bits of the
        // current one and the high bits of the next.
        byteValue = ((bytes[this.bytePos] & 255) << bitOffset) | ((bytes[nextBytePos] & 255) >>> (8 - bitOffset));
      } else {
        byteValue = this.data[this.bytePos];
      }
      numBits -= 8;
      result |= (byteValue & 255) << numBits;
      this.bytePos = nextBytePos;
    }
    if (numBits > 0) {
      int nextBitPos = this.bitPos + numBits;
      // Keeps only the low numBits bits; for example, numBits 3 gives 0x07.
      byte mask = (byte) (255 >> (8 - numBits));
      int nextBytePos;
      if (!isEscapedByte(this.bytePos + 1)) {
        nextBytePos = this.bytePos + 1;
      } else {
        nextBytePos = this.bytePos + 2;
      }
      byte[] bytes = this.data;
      // Example: bitPos 6 and numBits 4 give nextBitPos 10, so two bits come from the current byte
      // and two from the top of the next, bytePos moves on, and bitPos becomes 2.
      if (nextBitPos > 8) {
        result |= mask & (((bytes[nextBytePos] & 255) >> (16 - nextBitPos)) | ((bytes[this.bytePos] & 255) << (nextBitPos - 8)));
        this.bytePos = nextBytePos;
      } else {
        result |= mask & ((bytes[this.bytePos] & 255) >> (8 - nextBitPos));
        // Ending exactly on bit 8 uses up the current byte, so bytePos advances and bitPos wraps
        // to 0.
        if (nextBitPos == 8) {
          this.bytePos = nextBytePos;
        }
      }
      this.bitPos = nextBitPos % 8;
    }
    validate();
    return result;
  }

  public final int readSignedExpGolomb() {
    int m = readUnsignedExpGolomb();
    // Maps unsigned codes to alternating signs: 0 gives 0, 1 gives 1, 2 gives -1, 3 gives 2 and 4
    // gives -2.
    return ((m % 2) == 0 ? -1 : 1) * ((m + 1) / 2);
  }

  public final int readUnsignedExpGolomb() {
    // Counts zero bits up to the first 1, then reads that many more bits. For example, the bits
    // 00101 give m 2, base 3 and suffix 1, so the value is 4.
    int m = 0;
    while (!readBit()) {
      m++;
    }
    int base = (1 << m) - 1;
    return base + (m > 0 ? readBits(m) : 0);
  }

  /** Skips one bit (ExoPlayer's ParsableNalUnitBitArray.skipBit). */
  public final void skipBit() {
    skipBits(1);
  }

  /** Skips a signed Exp-Golomb coded value. */
  public final void skipSignedExpGolomb() {
    readSignedExpGolomb();
  }

  public final void skipBits(int n) {
    // Moves the raw position first, then walks each byte passed and pushes bytePos one further for
    // each escaped byte, so the skip counts only payload bytes.
    int oldBytePos = this.bytePos;
    this.bytePos = oldBytePos + (n >> 3);
    int newBitPos = this.bitPos + (n & 7);
    this.bitPos = newBitPos;
    if (newBitPos > 7) {
      this.bytePos++;
      this.bitPos = newBitPos - 8;
    }
    int moved = oldBytePos;
    while (true) {
      moved++;
      if (moved > this.bytePos) {
        break;
      }
      if (isEscapedByte(moved)) {
        this.bytePos++;
        moved += 2;
      }
    }
    validate();
  }
}
