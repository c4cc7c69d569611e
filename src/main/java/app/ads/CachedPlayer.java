package app.ads;

import android.content.Context;

/**
 * The ExoPlayerAdapter ExoPlayerAdapterView.createPlayer makes when settings.useCachedPlayer is
 * set. Its ExoPlayer driver is not in the build: it plays through the platform player
 * ({@link BaseMediaPlayer}).
 */
public final class CachedPlayer extends BaseMediaPlayer {

  public CachedPlayer(Context context, ViewCallback settings, AdContext videoView) {
    super(context, settings, videoView);
  }
}
