package app.parcel;

import java.util.Arrays;

/**
 * A result holder that has all the bytes.
 */
public final class ByteArrayHolder extends ResultHolder {

  /**
   * Data
   */
  public final byte[] data;

  /**
   * Constructor
   */
  public ByteArrayHolder(byte[] data) {
    // The base gets the first 25 bytes; shorter arrays are zero-padded; null throws.
    super(Arrays.copyOfRange(data, 0, 25));
    this.data = data;
  }

  @Override
  public final byte[] getBytes() {
    return data;
  }

}
