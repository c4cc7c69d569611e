package app.ads;

/** A seek map of a stream that cannot seek: every time maps to the stream's start position. */
public class OffsetSeekableStream implements SeekableSource {
  public final long durationUs;
  public final BinaryPair startPoints;

  public OffsetSeekableStream(long durationUs, long startPosition) {
    this.durationUs = durationUs;
    SeekPoint start = new SeekPoint(0, startPosition);
    this.startPoints = new BinaryPair(start, start);
  }

  @Override
  public boolean isSeekable() {
    return false;
  }

  @Override
  public long getDurationUs() {
    return durationUs;
  }

  @Override
  public BinaryPair getSeekPoints(long timeUs) {
    return startPoints;
  }
}
