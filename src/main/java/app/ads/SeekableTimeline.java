package app.ads;

/**
 * A seek map of an MP3 stream that also turns byte positions back into media times. As the MP3
 * extractor reads it, getDataEndPosition() gives the position just past the audio data (-1 when
 * unknown) and getDurationUs() the stream's duration in microseconds.
 */
public interface SeekableTimeline extends SeekableSource {
  /** The media time in microseconds of the given byte position. */
  long seekToUs(long position);

  long getDataEndPosition();
}
