/*
 * Immutable pair of an int count and a long timestamp.
 */
package app.ads;

public final class CountedValue {
  public final int count;
  public final long timestamp;

  public CountedValue(int count, long timestamp) {
    this.count = count;
    this.timestamp = timestamp;
  }
}
