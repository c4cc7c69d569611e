/*
 * Generic listener for media-loaded and buffer-percentage events of a source.
 */
package app.ads;

public interface PlaybackListener2<S> {

  void onMediaLoaded(
      S source,
      DataSpec dataSpec);

  void onBufferPercent(S source, int percent);
}
