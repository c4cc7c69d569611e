/*
 * Hooks for reading data, reaching a deadline and seeking.
 */
package app.ads;

public interface ReadCallback {

  boolean onRead(PeekableInput headers, long dataSize);

  void onDeadline(long bytesDownloaded);

  void onSeek(int attempt, long offset);
}
