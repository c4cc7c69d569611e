/*
 * Reads bit fields from a byte array, lowest bit first. readBits and readBit take bits at the
 * shared byte and bit cursors, then call advance to move them, which rejects positions past the
 * end.
 */
package app.ads;

import app.util.ThreadUtils;

public final class BitReader2 {
  public final byte[] data;
  public final int length;
  public int byteIndex;
  public int bitIndex;

  public BitReader2(byte[] data) {
    this.data = data;
    this.length = data.length;
  }

  // Reads nBits starting at the current bit position, least significant bit first.
  public final int readBits(int nBits) {
    int index = byteIndex;
    int shift = Math.min(nBits, 8 - bitIndex);
    int next = index + 1;
    int value = ((data[index] & 0xFF) >> bitIndex) & (0xFF >> (8 - shift));

    // Example: bitIndex 5 and nBits 6 give shift 3, which takes the top three bits of this byte,
    // then ORs in the next byte shifted left by 3. The final mask keeps 6 bits, and advance leaves
    // bitIndex at 3 in the next byte.
    while (shift < nBits) {
      value |= (data[next] & 0xFF) << shift;
      shift += 8;
      next++;
    }

    advance(nBits);
    return (-1 >>> (32 - nBits)) & value;
  }

  public final boolean readBit() {
    boolean value = ((data[byteIndex] & 0xFF) >> bitIndex & 1) == 1;
    advance(1);
    return value;
  }

  public final void advance(int nBits) {
    byteIndex += nBits / 8;
    bitIndex += nBits - (nBits / 8 * 8);
    if (bitIndex > 7) {
      byteIndex++;
      bitIndex -= 8;
    }
    // The cursor may rest exactly at the end only on a byte boundary; any other position past the
    // last byte fails checkArgument.
    ThreadUtils.checkArgument(
        (byteIndex >= 0 && byteIndex < length) || (byteIndex == length && bitIndex == 0));
  }
}
