package app.ads;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build.VERSION_CODES;
import android.view.TextureView;

/**
 * Base {@link TextureView} for video playback views.
 */
@TargetApi(VERSION_CODES.ICE_CREAM_SANDWICH)
public abstract class MediaPlayerView extends TextureView implements Callback {
  public final AudioFocusHelper surfaceHelper;

  public final FrameThrottler touchHelper = new FrameThrottler();

  public MediaPlayerView(Context context) {
    super(context);
    // this is handed to the helper during construction, before any subclass constructor has run.
    this.surfaceHelper = new AudioFocusHelper(context, this);
  }

  public abstract void setDataSourcePath(String path);

  public void setDataSource(String path, String[] headers) {
    // The headers are dropped here; a subclass that needs them must override this method.
    setDataSourcePath(path);
  }

  public abstract String getSourceUrl();

  public abstract int getDuration();

  public abstract long getBitrate();

  @Override
  public abstract void onComplete();

  public abstract int getVideoHeight();

  public abstract int getVideoWidth();

  public abstract long getCurrentPosition();

  public abstract void setListener(ParametersNonNullMarker listener);

  public abstract int getAudioSessionId();
  public abstract long getTimestamp();
  /** Nothing to prepare by default; a subclass that needs it overrides this. */
  public void prepare() {}
  public abstract void pause();
  public abstract void stop();

  public abstract int getBufferedPercent();

  public abstract void setAudioStreamType(int streamType);

  /** Starts (or resumes) playback. */
  public abstract void play();

  /** The size of the video's source in bytes, the bytes of it cached, and those loaded so far. */
  public abstract long getTotalBytes();

  public abstract long getCachedBytes();

  public abstract long getLoadedBytes();

  /** Frames dropped during playback. */
  public abstract int getDroppedFrames();

  /**
   * These setters do nothing by default, so a subclass overrides only the ones it supports.
   */
  public void setAudioSessionId(int sessionId) {}

  public void setRenderMode(int renderMode) {}

  public void seekTo(int milliseconds) {}

  public void setRotation(int degrees) {}

  public abstract void setVolume(float left, float right);

  public void setScaleType(int scaleType) {}

}
