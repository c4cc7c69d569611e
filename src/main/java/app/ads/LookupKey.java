/*
 * Immutable key holding a name and start and end offsets.
 */
package app.ads;

public final class LookupKey {
  public final String name;
  public final long start;
  public final long end;

  /**
   * name takes sessionId, and the two offsets are stored as given with no ordering check.
   */
  public LookupKey(String sessionId, String sessionIndex, long startOffsetUs, long endOffsetUs) {
    this.name = sessionId;
    this.start = startOffsetUs;
    this.end = endOffsetUs;
  }
}
