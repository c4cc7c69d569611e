/*
 * Orders byte arrays by length, shorter first. The subtraction cannot overflow because lengths are
 * non-negative.
 */
package app.ads;

import java.util.Comparator;

public final class ByteArrayLengthComparator implements Comparator<byte[]> {
  @Override
  public int compare(byte[] thisBytes, byte[] thatBytes) {
    return thisBytes.length - thatBytes.length;
  }
}
