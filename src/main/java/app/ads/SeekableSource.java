package app.ads;

/** Maps media times to stream positions so that playback can start anywhere in the stream. */
public interface SeekableSource {
  boolean isSeekable();

  /** The duration in microseconds, or -1 when it is unknown. */
  long getDurationUs();

  /** The seek points nearest to timeUs: at or before it first, after it second (or the same). */
  BinaryPair getSeekPoints(long timeUs);
}
