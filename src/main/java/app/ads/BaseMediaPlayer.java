package app.ads;

import android.content.Context;
import android.media.MediaDataSource;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import ads.debug.AdLog;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

/**
 * The body both ExoPlayerAdapter kinds share (CachedPlayer, CacheListener). The ExoPlayer driver
 * they were built on is not in the build, so they hand on to the platform's {@link MediaPlayer}:
 * the sources play one after the other, and the states are reported as the view reads them
 * (1 idle, 2 buffering, 3 ready, 4 ended).
 */
public abstract class BaseMediaPlayer extends ExoPlayerAdapter implements
    MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener,
    MediaPlayer.OnInfoListener, MediaPlayer.OnVideoSizeChangedListener,
    MediaPlayer.OnBufferingUpdateListener {

  public final Context context;
  public final ViewCallback settings;
  public final AdContext videoView;
  public final MediaPlayer mediaPlayer = new MediaPlayer();
  public PlayerEventListener2 eventListener;

  public int state = 1;
  public boolean prepared;
  public boolean released;
  public boolean playWhenReady;
  public Uri[] sources;
  public int sourceIndex;
  public String userAgent;
  public Surface surface;
  public int scalingMode;
  public int bufferedPercentage;

  public BaseMediaPlayer(Context context, ViewCallback settings, AdContext videoView) {
    this.context = context;
    this.settings = settings;
    this.videoView = videoView;
    mediaPlayer.setOnPreparedListener(this);
    mediaPlayer.setOnCompletionListener(this);
    mediaPlayer.setOnErrorListener(this);
    mediaPlayer.setOnInfoListener(this);
    mediaPlayer.setOnVideoSizeChangedListener(this);
    mediaPlayer.setOnBufferingUpdateListener(this);
  }

  @Override
  public boolean isValid() {
    return !released;
  }

  @Override
  public int getState() {
    return state;
  }

  @Override
  public void setEventListener(PlayerEventListener2 listener) {
    eventListener = listener;
  }

  /** Reports a state change to the listener; the same state is not reported twice. */
  public void setState(int newState) {
    if (state != newState) {
      state = newState;
      PlayerEventListener2 listener = eventListener;
      if (listener != null) {
        listener.onProgress(newState);
      }
    }
  }

  @Override
  public void setSource(Uri[] uris, String userAgent) {
    this.sources = uris;
    this.sourceIndex = 0;
    this.userAgent = userAgent;
    prepareSource(0);
  }

  /**
   * A complete cached stream plays from its buffer. An incomplete one plays from its URI: the
   * platform player cannot continue a partial buffer over the network, so the cached bytes are
   * fetched again.
   */
  @Override
  public void setStreamSource(Uri[] uris, String userAgent, ByteBuffer buffer, boolean complete) {
    if (!complete || buffer == null || Build.VERSION.SDK_INT < 23) {
      setSource(uris, userAgent);
      return;
    }
    this.sources = uris;
    this.sourceIndex = uris.length - 1;
    this.userAgent = userAgent;
    try {
      mediaPlayer.setDataSource(new BufferDataSource(buffer));
      startPreparing();
    } catch (IllegalArgumentException | IllegalStateException e) {
      AdLog.warnWithThrowable("ExoPlayerAdapter stream source failed.", e);
      reportError(e);
    }
  }

  /** Loads sources[index] with the user agent as its header and starts preparing it. */
  public void prepareSource(int index) {
    if (sources == null || index >= sources.length) {
      return;
    }
    sourceIndex = index;
    Map<String, String> headers = new HashMap<>();
    if (userAgent != null) {
      headers.put("User-Agent", userAgent);
    }
    try {
      mediaPlayer.setDataSource(context, sources[index], headers);
      startPreparing();
    } catch (IOException | IllegalArgumentException | IllegalStateException e) {
      AdLog.warnWithThrowable("ExoPlayerAdapter source failed.", e);
      reportError(e);
    }
  }

  /**
   * A source that fails at once is reported from the main looper, as the platform player reports
   * its errors: the view sets its listener only after it has handed over the source.
   */
  public void reportError(Exception e) {
    new Handler(Looper.getMainLooper()).post(() -> {
      PlayerEventListener2 listener = eventListener;
      if (listener != null) {
        listener.onError("onLoadError", e);
      }
    });
  }

  public void startPreparing() {
    if (scalingMode != 0) {
      mediaPlayer.setVideoScalingMode(scalingMode);
    }
    prepared = false;
    setState(2);
    mediaPlayer.prepareAsync();
  }

  @Override
  public void onPrepared(MediaPlayer mp) {
    prepared = true;
    setState(3);
    if (playWhenReady) {
      mediaPlayer.start();
    }
  }

  /** The next source follows; after the last one the player has ended. */
  @Override
  public void onCompletion(MediaPlayer mp) {
    if (sources != null && sourceIndex + 1 < sources.length) {
      mediaPlayer.reset();
      prepareSource(sourceIndex + 1);
    } else {
      setState(4);
    }
  }

  @Override
  public boolean onError(MediaPlayer mp, int what, int extra) {
    PlayerEventListener2 listener = eventListener;
    if (listener != null) {
      listener.onError("onLoadError", new IOException("MediaPlayer error " + what + "/" + extra));
    }
    return true;
  }

  @Override
  public boolean onInfo(MediaPlayer mp, int what, int extra) {
    PlayerEventListener2 listener = eventListener;
    if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
      setState(2);
    } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
      setState(3);
    } else if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START && listener != null) {
      listener.onFinished();
    }
    return false;
  }

  @Override
  public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
    PlayerEventListener2 listener = eventListener;
    if (listener != null) {
      listener.onSize(width, height);
    }
  }

  @Override
  public void setSurface(Surface surface, boolean blocking) throws IOException {
    this.surface = surface;
    mediaPlayer.setSurface(surface);
  }

  @Override
  public void setSurfaceEnabled(boolean enabled) {
    mediaPlayer.setSurface(enabled ? surface : null);
  }

  @Override
  public void setVolume(float volume, boolean blocking) throws IOException {
    mediaPlayer.setVolume(volume, volume);
  }

  @Override
  public void setPlayWhenReady(boolean playWhenReady) {
    this.playWhenReady = playWhenReady;
    if (!prepared) {
      return;
    }
    if (playWhenReady) {
      mediaPlayer.start();
    } else if (mediaPlayer.isPlaying()) {
      mediaPlayer.pause();
    }
  }

  /** A seek after the end makes the player ready again. */
  @Override
  public void seekTo(long positionMs) {
    if (prepared) {
      mediaPlayer.seekTo((int) positionMs);
      if (state == 4) {
        setState(3);
      }
    }
  }

  @Override
  public long getCurrentPosition() {
    return prepared ? mediaPlayer.getCurrentPosition() : 0L;
  }

  @Override
  public long getDuration() {
    return prepared ? mediaPlayer.getDuration() : -1L;
  }

  @Override
  public long getVideoWidth() {
    return mediaPlayer.getVideoWidth();
  }

  @Override
  public void onBufferingUpdate(MediaPlayer mp, int percent) {
    bufferedPercentage = percent;
  }

  @Override
  public int getBufferedPercentage() {
    return bufferedPercentage;
  }

  @Override
  public int getAudioSessionId() {
    return mediaPlayer.getAudioSessionId();
  }

  /** The platform takes a session id only before a source is set; later ones are logged. */
  @Override
  public void setAudioSessionId(int audioSessionId) {
    try {
      mediaPlayer.setAudioSessionId(audioSessionId);
    } catch (IllegalStateException e) {
      AdLog.warnWithThrowable("ExoPlayerAdapter audio session not set.", e);
    }
  }

  /**
   * The platform player draws the frames straight onto the surface; the render mode belongs to the
   * ExoPlayer video renderer, which is not in the build, so there is nothing to set.
   */
  @Override
  public void setRenderMode(int renderMode) {
  }

  @Override
  public void setAudioStreamType(int audioStreamType) {
    mediaPlayer.setAudioStreamType(audioStreamType);
  }

  /** 1 fits the video, 2 crops it (the platform's video scaling modes); kept for each new source. */
  @Override
  public void setScaleType(int scaleType) {
    scalingMode = scaleType;
    if (prepared) {
      mediaPlayer.setVideoScalingMode(scaleType);
    }
  }

  /** As setRenderMode: rotation is the ExoPlayer renderer's, not the platform player's. */
  @Override
  public void setRotation(int rotation) {
  }

  /** MediaPlayer does not tell the stream's bitrate: unknown (-1), as the view's "no player". */
  @Override
  public long getBitrate() {
    return -1L;
  }

  /** The media time (us) of the player's last timestamp anchor; -1 before API 23 or preparation. */
  @Override
  public long getTimestamp() {
    if (Build.VERSION.SDK_INT >= 23 && prepared) {
      android.media.MediaTimestamp timestamp = mediaPlayer.getTimestamp();
      if (timestamp != null) {
        return timestamp.getAnchorMediaTimeUs();
      }
    }
    return -1L;
  }

  /** MediaPlayer does not count the source's bytes: unknown (-1). */
  @Override
  public long getTotalBytes() {
    return -1L;
  }

  /** MediaPlayer does not count the source's bytes: unknown (-1). */
  @Override
  public long getCachedBytes() {
    return -1L;
  }

  /** MediaPlayer does not count the source's bytes: unknown (-1). */
  @Override
  public long getLoadedBytes() {
    return -1L;
  }

  @Override
  public int getDroppedFrames() {
    // getMetrics needs API 26; older devices and unprepared players report -1.
    if (Build.VERSION.SDK_INT >= 26 && prepared) {
      return mediaPlayer.getMetrics().getInt("android.media.mediaplayer.dropped");
    }
    return -1;
  }

  @Override
  public void close() {
    playWhenReady = false;
    if (prepared && mediaPlayer.isPlaying()) {
      mediaPlayer.pause();
    }
    surface = null;
    mediaPlayer.setSurface(null);
  }

  @Override
  public void dispose() {
    if (!released) {
      released = true;
      prepared = false;
      mediaPlayer.release();
    }
  }

  /** A cached stream's bytes as the platform player reads them. */
  public static final class BufferDataSource extends MediaDataSource {
    public final ByteBuffer buffer;

    public BufferDataSource(ByteBuffer buffer) {
      this.buffer = buffer.duplicate();
    }

    @Override
    public int readAt(long position, byte[] bytes, int offset, int size) {
      int limit = buffer.limit();
      if (position >= limit) {
        return -1;
      }
      int count = (int) Math.min(size, limit - position);
      ByteBuffer view = buffer.duplicate();
      view.position((int) position);
      view.get(bytes, offset, count);
      return count;
    }

    @Override
    public long getSize() {
      return buffer.limit();
    }

    @Override
    public void close() {
    }
  }
}
