/*
 * Decodes zigzag-encoded integers back to signed values. For example, 3 becomes -2 and 4 becomes
 * 2, because the low bit chooses the sign and the remaining bits hold the magnitude.
 */
package app.measurement;

public class ZigZagCodec {
   public static int decodeZigZag32(int value) {
      return -(value & 1) ^ value >>> 1;
   }

   public static long decodeZigZag64(long value) {
      return -(value & 1L) ^ value >>> 1;
   }
}
