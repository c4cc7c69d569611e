/*
 * Carries six ints and a byte array as public final fields that the constructor sets once. The
 * constructor checks nothing and stores the array reference, so later writes to that array show
 * through.
 */
package app.ads;

public final class BlockHeader {

  public final int format;
  public final int offset;
  public final int limit;
  public final int length;
  public final int size;
  public final int start;
  public final byte[] data;

  public BlockHeader(
      int format,
      int offset,
      int limit,
      int length,
      int size,
      int start,
      byte[] data) {
    this.format = format;
    this.offset = offset;
    this.limit = limit;
    this.length = length;
    this.size = size;
    this.start = start;
    this.data = data;
  }
}
