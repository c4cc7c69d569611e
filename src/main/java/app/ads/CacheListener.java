package app.ads;

import android.content.Context;

/**
 * The ExoPlayerAdapter ExoPlayerAdapterView.createPlayer makes when settings.useCachedPlayer is
 * not set. Its ExoPlayer driver is not in the build: it plays through the platform player
 * ({@link BaseMediaPlayer}).
 */
public final class CacheListener extends BaseMediaPlayer {

  public CacheListener(Context context, ViewCallback settings, AdContext videoView) {
    super(context, settings, videoView);
  }
}
