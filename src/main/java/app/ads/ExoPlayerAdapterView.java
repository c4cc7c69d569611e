/*
 * Plays video into a TextureView through an ExoPlayerAdapter, linking view callbacks, the surface
 * lifecycle and player events. preparePlayer builds a player only once both url (from
 * setDataSource) and surface (from onSurfaceTextureAvailable) exist, so whichever arrives second
 * builds it. The source is either the plain URL list or a "cache:" entry whose player or buffered
 * stream is taken over. State reports come in through onProgress, which starts playback on state 3
 * and ends it on state 4, and listener notifications are posted to ActivityLauncher.handler.
 * resetPlayer restores the per-player fields so that the next prepare starts fresh.
 */
package app.ads;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.view.Surface;
import android.view.TextureView;

import ads.debug.ActivityLauncher;
import ads.debug.AdLog;
import ads.internal.AdServices;
import util.text.TextUtils2;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;

@TargetApi(16)
public final class ExoPlayerAdapterView extends MediaPlayerView implements
    TextureView.SurfaceTextureListener, PlayerEventListener2 {

  /**
   * Joins tag, "/", the canonical class name, ":" and the message; String.valueOf keeps a null
   * name or message from breaking the capacity estimate, and the builder grows if the estimate is
   * short.
   */
  public static String formatErrorMessage(String tag, Exception error) {
    String className = error.getClass().getCanonicalName();
    String message = error.getMessage();
    StringBuilder builder = new StringBuilder(2 + tag.length() + String.valueOf(className).length()
        + String.valueOf(message).length());
    TextUtils2.appendFourTo(builder, tag, "/", className, ":");
    builder.append(message);
    return builder.toString();
  }

  /**
   * Video width divided by height; 0 until updateAspectRatio first runs, and onMeasure fits the
   * view to it only when it is non-zero.
   */
  public float aspectRatio;

  public ExoPlayerAdapter player;
  public boolean started;
  /**
   * Set by play() while not ready; startPlayback replays the play() call once the player starts.
   */
  public boolean pendingStart;
  /**
   * Set by onError; it makes hasPlayer and isReady false until resetPlayer clears it.
   */
  public boolean hasError;
  /**
   * Non-null only while the spherical render thread supplies the output texture; while set,
   * onMeasure skips aspect fitting.
   */
  public TextureThread textureHolder;
  public Surface surface;
  public String url;
  /**
   * Source list for non-cache players; a single-element array holding the main URL when no target
   * URLs are given.
   */
  public String[] urls;
  public ParametersNonNullMarker listener;

  // Last state reported by the player; 1 until one arrives
  public int playerState = 1;
  /**
   * Size from onSize; when both are non-zero they are used instead of the view size for the aspect
   * ratio.
   */
  public int videoWidth;
  public int videoHeight;

  public final boolean cacheEnabled;
  public final AdContext videoView;
  public final VideoRequestBuilder controller;
  public final boolean isSpherical;
  public final ViewCallback settings;

  public ExoPlayerAdapterView(Context context, VideoRequestBuilder controller2, AdContext videoView2,
      boolean isSpherical2, boolean cacheEnabled2, ViewCallback settings2) {
    super(context);
    cacheEnabled = cacheEnabled2;
    videoView = videoView2;
    controller = controller2;
    isSpherical = isSpherical2;
    settings = settings2;
    // Surface callbacks are what later supply the surface that preparePlayer needs.
    setSurfaceTextureListener(this);
    controller.attach(this);
  }

  @Override
  public void setDataSourcePath(String path) {
    if (path != null) {
      setDataSource(path, null);
    }
  }

  @Override
  public void setDataSource(String videoUrl, String[] targetUrls) {
    if (videoUrl == null) {
      return;
    }
    if (targetUrls == null) {
      // Copying keeps later changes to the caller's array out of urls.
      urls = new String[]{videoUrl};
    } else {
      urls = Arrays.copyOf(targetUrls, targetUrls.length);
    }
    // Reuse means disposing the current player and preparing a new one. It needs the setting, an
    // earlier URL that differs from the new one, and a last reported state of 4; otherwise
    // preparePlayer keeps any existing player.
    boolean canReuse = settings.reuseOnSourceChange;
    String currentUrl = url;
    boolean reuseReady = canReuse && currentUrl != null && !videoUrl.equals(currentUrl)
        && playerState == 4;
    url = videoUrl;
    preparePlayer(reuseReady);
  }

  public void preparePlayer(boolean reuseExisting) {
    // With no reuse requested, an existing player is left as it is and the new url waits.
    if (player != null && !reuseExisting) {
      return;
    }
    // Both a URL and a surface are needed; the later of setDataSource and
    // onSurfaceTextureAvailable arrives here with both set.
    if (url == null || surface == null) {
      return;
    }
    if (reuseExisting) {
      if (!hasPlayer()) {
        AdLog.warn("No valid ExoPlayerAdapter exists when switch source.");
        return;
      }
      player.dispose();
      resetPlayer();
    }
    // "cache:" URLs take over what videoView's cache entry holds instead of loading the URL.
    if (url.startsWith("cache:")) {
      CacheEntry2 entry = videoView.getCacheEntry(url);
      if (entry instanceof PrecachedEntry) {
        PrecachedEntry proxyEntry = (PrecachedEntry) entry;
        // Marks the entry done and wakes one thread waiting on its monitor before the entry's
        // player is taken.
        synchronized (proxyEntry) {
          proxyEntry.done = true;
          proxyEntry.notify();
        }
        // The entry's listener is detached and its player field cleared, so only this view refers
        // to the player from here on.
        proxyEntry.player.setEventListener(null);
        ExoPlayerAdapter otherPlayer = proxyEntry.player;
        proxyEntry.player = null;
        player = otherPlayer;
        if (!player.isValid()) {
          AdLog.warn("Precached video player has been released.");
          return;
        }
      } else if (entry instanceof StreamCacheEntry) {
        StreamCacheEntry otherEntry = (StreamCacheEntry) entry;
        String userAgent = createDataSourceFactory();
        synchronized (otherEntry.lock) {
          // Flips once under the entry lock so the written bytes become readable; the flipped flag
          // stops a second flip, which would set the limit to 0.
          if (otherEntry.buffer != null && !otherEntry.flipped) {
            ((Buffer) otherEntry.buffer).flip();
            otherEntry.flipped = true;
          }
          otherEntry.finished = true;
        }
        ByteBuffer buffer = otherEntry.buffer;
        boolean done = otherEntry.complete;
        String streamUrl = otherEntry.url;
        if (streamUrl == null) {
          AdLog.warn("Stream cache URL is null.");
          return;
        }
        player = createPlayer();
        Uri[] uris = {Uri.parse(streamUrl)};
        player.setStreamSource(uris, userAgent, buffer, done);
      } else {
        // No usable entry type leaves player null, so the view stays unprepared.
        AdLog.warn(String.valueOf(url).length() != 0 ? "Stream cache miss: " + url
            : new String("Stream cache miss: "));
        return;
      }
    } else {
      player = createPlayer();
      String userAgent = createDataSourceFactory();
      // Each source URL is parsed, in order, into the Uri array handed to the player.
      Uri[] uris = new Uri[urls.length];
      for (int i = 0; i < urls.length; i++) {
        uris[i] = Uri.parse(urls[i]);
      }
      player.setSource(uris, userAgent);
    }
    // Both branches attach the listener and surface here.
    player.setEventListener(this);
    setSurface(surface, false);

    // playerState is copied from the player here, so a later onProgress with the same state is
    // ignored; that is why state 3 has to start playback at this point.
    if (player.isValid()) {
      playerState = player.getState();
      if (playerState == 3) {
        startPlayback();
      }
    }
  }

  /**
   * Returns the user-agent string passed to setSource and setStreamSource, built from the context
   * and the app settings' afmaVersion.
   */
  public String createDataSourceFactory() {
    Context context = videoView.getContext();
    String fingerprint = videoView.getAppSettings().afmaVersion;
    return AdServices.INSTANCE.signalUtils.buildKey(context, fingerprint);
  }

  /**
   * settings.useCachedPlayer selects which ExoPlayerAdapter implementation is created.
   */
  public ExoPlayerAdapter createPlayer() {
    return settings.useCachedPlayer
        ? new CachedPlayer(videoView.getContext(), settings, videoView)
        : new CacheListener(videoView.getContext(), settings, videoView);
  }

  @Override
  public void setListener(ParametersNonNullMarker parametersNonNullMarker) {
    listener = parametersNonNullMarker;
  }

  @Override
  public void setScaleType(int scaleType) {
    if (player != null) {
      player.setScaleType(scaleType);
    }
  }

  @Override
  public void setRotation(int rotation) {
    if (player != null) {
      player.setRotation(rotation);
    }
  }

  /**
   * Ready means a usable player that has reported a state other than the initial 1; until then
   * play() only records pendingStart and several getters return 0.
   */
  public boolean isReady() {
    return hasPlayer() && playerState != 1;
  }

  /**
   * Turns false as soon as onError sets hasError, even if the player itself is still valid.
   */
  public boolean hasPlayer() {
    return player != null && player.isValid() && !hasError;
  }

  @Override
  public void onWindowVisibilityChanged(int visbility) {
    AdLog.verbose(
        new StringBuilder(57).append("AdExoPlayerView3 window visibility changed to ").append(
            visbility).toString());
    // The listener is notified through the handler, while the super call still runs at once.
    ActivityLauncher.handler.post(new VisibilityNotifier(this, visbility));
    super.onWindowVisibilityChanged(visbility);
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    int measuredWidth = getMeasuredWidth();
    int measuredHeight = getMeasuredHeight();
    // Shrinks one side to fit aspectRatio. For example, a 1000x1000 box gives 1000x500 at ratio
    // 2.0 and 500x1000 at ratio 0.5. Spherical mode skips this and passes the full size to the
    // render thread.
    if (aspectRatio != 0.0f && textureHolder == null) {
      float ratio = (float) measuredWidth / measuredHeight;
      if (aspectRatio > ratio) {
        measuredHeight = (int) ((float) measuredWidth / aspectRatio);
      }
      if (aspectRatio < ratio) {
        measuredWidth = (int) ((float) measuredHeight * aspectRatio);
      }
    }
    setMeasuredDimension(measuredWidth, measuredHeight);
    if (textureHolder != null) {
      textureHolder.setSize(measuredWidth, measuredHeight);
    }
  }

  /**
   * A height of 0 or less falls back to a ratio of 1.0; layout is requested only on a change, e.g.
   * 1920x1080 gives about 1.78.
   */
  public void updateAspectRatio(int width, int height) {
    float ratio = 1.0f;
    if (height > 0) {
      ratio = (float) width / height;
    }
    if (aspectRatio != ratio) {
      aspectRatio = ratio;
      requestLayout();
    }
  }

  @Override
  public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
    pause();
    if (textureHolder != null) {
      textureHolder.quit();
      textureHolder = null;
    }
    if (player != null) {
      disablePlayWhenReady();
      if (this.surface != null) {
        this.surface.release();
      }
      this.surface = null;
      // The player is told to drop its surface; surface is already null, so a later preparePlayer
      // returns early until a new texture arrives.
      setSurface(null, true);
    }
    ActivityLauncher.handler.post(new DelayedActionRunnable(this));
    return true;
  }

  @Override
  public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    if (textureHolder != null) {
      textureHolder.setSize(width, height);
    }
    ActivityLauncher.handler.post(new ListenerNotifier(this, width, height));
  }

  @Override
  public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    // Runs for each frame drawn to the texture and forwards it to the controller and to the touch
    // helper with the current listener.
    controller.onFrameRendered(this);
    touchHelper.onTextureUpdated(surface, listener);
  }

  @Override
  public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
    SurfaceTexture texture = surfaceTexture;
    // For spherical video the player draws into the render thread's output texture; the thread is
    // started, and this call blocks on its latch until that texture exists.
    if (isSpherical) {
      textureHolder = new TextureThread(getContext());
      textureHolder.width = width;
      textureHolder.height = height;
      textureHolder.surfaceTexture = texture;
      textureHolder.start();
      SurfaceTexture outputTexture;
      if (textureHolder.surfaceTexture == null) {
        outputTexture = null;
      } else {
        try {
          textureHolder.latch.await();
        } catch (InterruptedException e) {
          // Go on with whatever output texture is set
        }
        outputTexture = textureHolder.outputTexture;
      }
      if (outputTexture != null) {
        texture = outputTexture;
      } else {
        // Without an output texture the view's own texture is used and the thread is dropped.
        textureHolder.quit();
        textureHolder = null;
      }
    }
    surface = new Surface(texture);
    // On the first texture the player is built here. Later textures attach to the kept player and
    // re-enable it, unless disableOnEnd is set, in which case play() re-enables it.
    if (player == null) {
      preparePlayer(false);
    } else {
      setSurface(surface, true);
      if (!settings.disableOnEnd && player != null) {
        player.setSurfaceEnabled(true);
      }
    }
    // A known video size is used in preference to the view size.
    if (videoWidth != 0 && videoHeight != 0) {
      updateAspectRatio(videoWidth, videoHeight);
    } else {
      updateAspectRatio(width, height);
    }
    ActivityLauncher.handler.post(new ClearStateRunnable(this));
  }

  /**
   * An IOException from the player is logged, not rethrown; with no player the call is only
   * logged.
   */
  public void setSurface(Surface surface, boolean enabled) {
    if (player != null) {
      try {
        player.setSurface(surface, enabled);
      } catch (IOException e) {
        AdLog.warnWithThrowable("", e);
      }
    } else {
      AdLog.warn("Trying to set surface before player is initialized.");
    }
  }

  public void disablePlayWhenReady() {
    if (player != null) {
      player.setSurfaceEnabled(false);
    }
  }

  @Override
  public void onProgress(int playbackState) {
    // Only changes are handled, so repeated reports of one state do nothing.
    if (playerState != playbackState) {
      playerState = playbackState;
      switch (playbackState) {
        case 3:
          startPlayback();
          break;
        // On state 4 the surface may be disabled, the controller is marked as not playing, the
        // surface helper is released and an end notification is posted.
        case 4:
          if (settings.disableOnEnd) {
            disablePlayWhenReady();
          }
          controller.playing = false;
          surfaceHelper.release();
          ActivityLauncher.handler.post(new EndedNotifier(this));
          break;
        default:
          break;
      }
    }
  }

  /**
   * Runs once per player until resetPlayer clears started. It replays a play() call that arrived
   * before the player was ready.
   */
  public void startPlayback() {
    // started guards against a second run from preparePlayer and onProgress.
    if (!started) {
      started = true;
      ActivityLauncher.handler.post(new DeferredRunnable(this));
      onComplete();
      controller.onPrepared();
      // A play() that arrived before readiness is replayed now that playerState is no longer 1.
      if (pendingStart) {
        play();
      }
    }
  }

  @Override
  public void onComplete() {
    // Volume is 0 when muted or when focusGranted is false, else surfaceHelper.volume; for example
    // 0.6 unmuted with focus gives 0.6, and 0 without focus.
    float value = surfaceHelper.muted ? 0.0f : surfaceHelper.volume;
    setVolume(surfaceHelper.focusGranted ? value : 0.0f, false);
  }

  public void setVolume(float volume, boolean enabled) {
    if (player != null) {
      try {
        player.setVolume(volume, enabled);
      } catch (IOException e) {
        AdLog.warnWithThrowable("", e);
      }
    } else {
      AdLog.warn("Trying to set volume before player is initialized.");
    }
  }

  @Override
  public void onError(String tag, Exception error) {
    String errorMessage = formatErrorMessage(tag, error);
    AdLog.warn(errorMessage.length() != 0 ? "ExoPlayerAdapter error: ".concat(errorMessage)
        : new String("ExoPlayerAdapter error: "));
    // After this, play() only records pendingStart and stop() skips dispose, until resetPlayer
    // clears the flag.
    hasError = true;
    if (settings.disableOnEnd) {
      disablePlayWhenReady();
    }
    ActivityLauncher.handler.post(new ErrorNotifier(this, errorMessage));
    AdServices.INSTANCE.cacheStore.logError(error, "AdExoPlayerView.onError");
  }

  @Override
  public void onWarning(String tag, Exception error) {
    // Load warnings are logged and reported but leave hasError unset, so playback goes on; the tag
    // argument is replaced with a fixed tag.
    String formatted = formatErrorMessage("onLoadException", error);
    AdLog.warn(formatted.length() != 0 ? "ExoPlayerAdapter exception: ".concat(formatted)
        : new String("ExoPlayerAdapter exception: "));
    AdServices.INSTANCE.cacheStore.logError(error, "AdExoPlayerView.onException");
    ActivityLauncher.handler.post(new ExceptionReporter(this, formatted));
  }

  /**
   * Detaches the surface and listener, closes the player and restores playerState 1 and all the
   * flags, so the next prepare and startPlayback act as for a new player; callers call dispose()
   * first, and it does nothing without a player.
   */
  public void resetPlayer() {
    if (player != null) {
      setSurface(null, true);
      if (player != null) {
        player.setEventListener(null);
        player.close();
        player = null;
      }
      playerState = 1;
      hasError = false;
      started = false;
      pendingStart = false;
    }
  }

  @Override
  public void stop() {
    // The controller and surface helper are updated even when there is no usable player to
    // dispose.
    if (hasPlayer()) {
      player.dispose();
      resetPlayer();
    }
    controller.playing = false;
    surfaceHelper.release();
    controller.onStop();
  }

  @Override
  public void pause() {
    // Before readiness this does nothing, and it does not clear pendingStart, so an earlier play()
    // still runs later.
    if (isReady()) {
      if (settings.disableOnEnd) {
        disablePlayWhenReady();
      }
      player.setPlayWhenReady(false);
      controller.playing = false;
      surfaceHelper.release();
      ActivityLauncher.handler.post(new DeferredTaskRunnable(this));
    }
  }

  @Override
  public void play() {
    if (isReady()) {
      if (settings.disableOnEnd && player != null) {
        player.setSurfaceEnabled(true);
      }
      player.setPlayWhenReady(true);
      controller.onPlay();
      surfaceHelper.wantsFocus = true;
      surfaceHelper.updateFocus();
      touchHelper.firstFrame = true;
      ActivityLauncher.handler.post(new PlaybackStopRunnable(this));
    } else {
      // Remembered until startPlayback replays it.
      pendingStart = true;
    }
  }

  @Override
  public void seekTo(int timestamp) {
    if (player != null) {
      player.seekTo(timestamp);
    }
  }

  @Override
  public int getVideoHeight() {
    return videoHeight;
  }

  @Override
  public int getVideoWidth() {
    // Width comes from the player while ready, whereas getVideoHeight returns the field set by
    // onSize.
    return isReady() ? (int) player.getVideoWidth() : 0;
  }

  @Override
  public long getCurrentPosition() {
    // -1 means no player here and in the byte, bitrate and frame getters, while the isReady-based
    // getters return 0.
    return player != null ? player.getCurrentPosition() : -1L;
  }

  @Override
  public int getDuration() {
    return isReady() ? (int) player.getDuration() : 0;
  }

  @Override
  public int getBufferedPercent() {
    return isReady() ? player.getBufferedPercentage() : 0;
  }

  @Override
  public String getSourceUrl() {
    String end = true != isSpherical ? "" : " spherical";
    // Gives "ExoPlayer/3", with " spherical" added for spherical views.
    return end.length() != 0 ? "ExoPlayer/3".concat(end) : new String("ExoPlayer/3");
  }

  @Override
  public void onSize(int width, int height) {
    videoWidth = width;
    videoHeight = height;
    updateAspectRatio(width, height);
  }

  @Override
  public void setAudioSessionId(int i) {
    if (player != null) {
      player.setAudioSessionId(i);
    }
  }

  @Override
  public int getAudioSessionId() {
    return player != null ? player.getAudioSessionId() : -1;
  }

  @Override
  public void setVolume(float left, float right) {
    // This overload only reaches the spherical render thread; player volume goes through
    // setVolume(float, boolean).
    if (textureHolder != null) {
      textureHolder.setVolume(left, right);
    }
  }

  /**
   * Runs on the main-thread dispatcher rather than on ActivityLauncher.handler.
   */
  @Override
  public void onTiming(boolean isEstimated, long estimatedIncrementMs) {
    // Nothing is dispatched when videoView is null.
    if (videoView != null) {
      TaskExecutors.mainThreadDispatcher.execute(
          new DelayedCallRunnable(this, isEstimated, estimatedIncrementMs));
    }
  }

  @Override
  public void setRenderMode(int renderMode) {
    if (player != null) {
      player.setRenderMode(renderMode);
    }
  }

  @Override
  public void setAudioStreamType(int audioStreamType) {
    if (isReady()) {
      player.setAudioStreamType(audioStreamType);
    }
  }

  @Override
  public long getBitrate() {
    return player != null ? player.getBitrate() : -1L;
  }

  @Override
  public long getTimestamp() {
    return player != null ? player.getTimestamp() : -1L;
  }

  @Override
  public long getTotalBytes() {
    return player != null ? player.getTotalBytes() : -1L;
  }

  @Override
  public long getCachedBytes() {
    return player != null ? player.getCachedBytes() : -1L;
  }

  @Override
  public long getLoadedBytes() {
    return player != null ? player.getLoadedBytes() : -1L;
  }

  @Override
  public int getDroppedFrames() {
    return player != null ? player.getDroppedFrames() : -1;
  }

  @Override
  public void onFinished() {
    ActivityLauncher.handler.post(new FinishedNotifier(this));
  }
}
