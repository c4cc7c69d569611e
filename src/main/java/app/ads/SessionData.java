/*
 * Final record of session values, set once in the constructor; the arrays are kept as passed, not
 * copied.
 */
package app.ads;

public final class SessionData {

  public final long expiryMillis;
  public final long entries;
  public final long[] group;
  public final CodecFormat payloads;
  public final EntryInfo[] lengths;
  public final int version;
  public final long startMillis;
  public final int headers;
  public final int maxSize;
  public final int flags;
  public final long[] signatures;

  /**
   * Parameter order differs from field order, and several neighbouring parameters are longs, so
   * swapped arguments still compile.
   */
  public SessionData(int version, int maxSize, long expiryMillis, long entries, long startMillis, CodecFormat payloads, int headers, EntryInfo[] lengths, int flags, long[] group, long[] signatures) {
    this.version = version;
     this.maxSize = maxSize;
     this.expiryMillis = expiryMillis;
     this.entries = entries;
     this.startMillis = startMillis;
     this.payloads = payloads;
     this.headers = headers;
     this.lengths = lengths;
     this.flags = flags;
     this.group = group;
     this.signatures = signatures;
  }
}
