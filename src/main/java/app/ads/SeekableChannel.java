/*
 * Contract for a seekable reader: seek to a position, read a long position from peekable input,
 * and expose its track.
 */
package app.ads;

import java.io.IOException;

public interface SeekableChannel {
  void seek(long position);

  long readPosition(PeekableInput peekableInput) throws IOException;

  SeekableSource getTrack();
}
