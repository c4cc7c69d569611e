package app.ads;

/** A SeekMap that does not allow search. */
public final class UnseekableSeekMap implements SeekableChannel {

  @Override
  public SeekableSource getTrack() {
    return new OffsetSeekableStream(-9223372036854775807L, 0L);
  }

  @Override
  public long readPosition(PeekableInput input) {
    return -1;
  }

  @Override
  public void seek(long position) {
    // Do nothing.
  }
}
