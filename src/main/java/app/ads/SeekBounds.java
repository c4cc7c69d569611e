package app.ads;

/**
 * The fixed bounds of a binary seek search: the stream's duration, the time and byte range the
 * search may move in, and the transform from a seek time to the stream's own time.
 */
public final class SeekBounds {
  public final LongTransform timeConverter;
  public final long durationUs;
  public final long floorTime;
  public final long ceilingTime;
  public final long floorPosition;
  public final long ceilingPosition;

  public SeekBounds(
      LongTransform timeConverter,
      long durationUs,
      long floorTime,
      long ceilingTime,
      long floorPosition,
      long ceilingPosition) {
    this.timeConverter = timeConverter;
    this.durationUs = durationUs;
    this.floorTime = floorTime;
    this.ceilingTime = ceilingTime;
    this.floorPosition = floorPosition;
    this.ceilingPosition = ceilingPosition;
  }
}
