/*
 * The constructor chooses a player view, layers an optional transparent overlay and debug label
 * over it in a container, and reads feature flags once. A PeriodicPoller built on this view is
 * restarted and stopped as window visibility, focus and surface updates change. reportPrepared,
 * reportProgress and pausePlayback turn player state into key/value events logged through the
 * AdContext. keepScreenOn and releaseKeepScreenOn pair up to add the window's keep-screen-on flag
 * only when absent and to clear it only if this view added it.
 */
package app.ads;

import app.util.ThreadUtils;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;

import javax.annotation.ParametersAreNonnullByDefault;

import ads.debug.ActivityLauncher;
import ads.debug.AdLog;
import ads.internal.AdServices;

/**
 * Frame that hosts an ad video player and forwards its events as "onVideoEvent" messages.
 */
@ParametersAreNonnullByDefault
public final class VideoUnderlayView extends FrameLayout
    implements ParametersNonNullMarker {

  private static final String EVENT_CAN_PLAY_THROUGH = "canplaythrough";
  private static final String EVENT_TIME_UPDATE = "timeupdate";
  private static final String EVENT_PAUSE = "pause";
  private static final String KEY_TIME = "time";
  private static final String KEY_TOTAL_BYTES = "totalBytes";
  private static final String KEY_QOE_CACHED_BYTES = "qoeCachedBytes";
  private static final String KEY_QOE_LOADED_BYTES = "qoeLoadedBytes";
  private static final String KEY_DROPPED_FRAMES = "droppedFrames";
  private static final String KEY_REPORT_TIME = "reportTime";
  public final AdContext adContext;
  /**
   * Restarted when the window becomes visible or focused; stopped when hidden, unfocused, on
   * surface updates and at finalization.
   */
  public final PeriodicPoller progressTimer;
  public final EventListener eventSink;
  public final MediaPlayerView player;
  public final View overlayView;
  public final FrameLayout videoContainer;
  public final ImageView frameView;
  /**
   * Sized by ensureBitmapSize; shown in frameView by onSurfaceUpdated while frameCopyPending is
   * true.
   */
  public Bitmap frameBitmap;
  /**
   * True only while this view itself holds FLAG_KEEP_SCREEN_ON on the window.
   */
  public boolean keepScreenOnSet;
  /**
   * Whether the window already had the flag when keepScreenOn last checked; if so the flag is left
   * alone.
   */
  public boolean screenFlagWasSet;
  /**
   * Position in ms of the last timeupdate event; an equal position is not sent again.
   */
  public long lastReportedPosition;
  /**
   * Copy of lastReportedPosition taken whenever polling stops; a nonzero value suppresses
   * canplaythrough.
   */
  public long lastPosition;
  /**
   * Set by keepScreenOn and cleared by pausePlayback.
   */
  public boolean started;
  /**
   * Cleared whenever a new bitmap is made; onSurfaceUpdated shows the frame only while it is true.
   */
  public boolean frameCopyPending;
  /**
   * Value of AdFlags.cachedBytesLimit read once at construction.
   */
  public final long cachedBytes;
  /**
   * Read once from AdFlags.frameScalingFlag; ensureBitmapSize does nothing while it is false.
   */
  public boolean useFrameScaling;
  public String[] extraKeys;
  public String sourceUrl;

  public VideoUnderlayView(
      Context context,
      AdContext adContext,
      int playerType,
      boolean useCache,
      EventListener eventSink,
      ViewCallback viewCallback) {
    super(context);
    this.adContext = adContext;
    this.eventSink = eventSink;

    videoContainer = new FrameLayout(context);
    // -1 is MATCH_PARENT, so the container fills this frame until setVideoBounds gives it a size.
    addView(videoContainer, new FrameLayout.LayoutParams(-1, -1));

    ThreadUtils.checkNotNull(adContext.getAdBundle());
    AdConfig adConfig = adContext.getAdBundle().config;
    ApplicationInfo appInfo = context.getApplicationInfo();
    // Apps targeting SDK below 11 get no player; the methods that use it then return early, and
    // the constructor sends an error event.
    if (appInfo != null && appInfo.targetSdkVersion < 11) {
      player = null;
    } else {
      VideoRequestBuilder requestBuilder =
          new VideoRequestBuilder(
              context,
              adContext.getAppSettings(),
              adContext.getAdUrl(),
              eventSink,
              adContext.getAdSdkSettings());
      // Type 2 selects the ExoPlayer-based view; any other value selects AdMediaPlayerView with a
      // freshly built request builder.
      if (playerType == 2) {
        player =
            new ExoPlayerAdapterView(
                context,
                requestBuilder,
                adContext,
                useCache,
                adContext.getConnectionState().isFatal(),
                viewCallback);
      } else {
        player =
            new AdMediaPlayerView(
                context,
                adContext,
                useCache,
                adContext.getConnectionState().isFatal(),
                new VideoRequestBuilder(
                    context,
                    adContext.getAppSettings(),
                    adContext.getAdUrl(),
                    eventSink,
                    adContext.getAdSdkSettings()));
      }
    }

    overlayView = new View(context);
    // Color 0 is fully transparent, so the overlay covers the player without hiding the picture.
    overlayView.setBackgroundColor(0);
    if (player != null) {
      // -1 fills the container and gravity 17 centers the player in it.
      videoContainer.addView(
          player, new FrameLayout.LayoutParams(-1, -1, 17));
      Flag<Boolean> overlayFlag = AdFlags.overlayEnabled;
      Boolean overlayEnabled =
          ServiceRegistry2.INSTANCE.tertiary.get(overlayFlag);
      if (overlayEnabled) {
        videoContainer.addView(overlayView, new FrameLayout.LayoutParams(-1, -1));
        videoContainer.bringChildToFront(overlayView);
      }
      Flag<Boolean> debugFlag = AdFlags.debugLabel;
      Boolean debugEnabled =
          ServiceRegistry2.INSTANCE.tertiary.get(debugFlag);
      if (debugEnabled) {
        showDebugLabel();
      }
    }

    frameView = new ImageView(context);
    Flag<Long> cacheFlag = AdFlags.cachedBytesLimit;
    Long cacheLimit =
        ServiceRegistry2.INSTANCE.tertiary.get(cacheFlag);
    cachedBytes = cacheLimit;
    Flag<Boolean> frameScalingFlag = AdFlags.frameScalingFlag;
    Boolean frameScaling =
        ServiceRegistry2.INSTANCE.tertiary.get(frameScalingFlag);
    useFrameScaling = frameScaling;
    // Reports the frame-scaling flag as spinner_used 1 or 0, only when an event sink was given.
    if (this.eventSink != null) {
      this.eventSink.onEvent("spinner_used", frameScaling ? "1" : "0");
    }
    progressTimer = new PeriodicPoller(this);
    if (player != null) {
      // The player reports back to this view as its listener.
      player.setListener(this);
    }
    // A missing player is reported as an error event rather than thrown.
    if (player == null) {
      sendError("AdVideoUnderlay Error", "Allocating player failed.");
    }
  }

  @Override
  public void finalize() throws Throwable {
    try {
      // Stops polling and asks the main thread to stop the player, because finalize runs on the
      // finalizer thread.
      progressTimer.stop();
      if (player != null) {
        final MediaPlayerView activePlayer = player;
        TaskExecutors.mainThreadDispatcher.execute(
            () -> activePlayer.stop());
      }
    } finally {
      // In finally so the superclass finalizer runs even if stopping throws.
      super.finalize();
    }
  }

  /**
   * Pairs extraData as key, value, key, value: e.g. ("what","x","extra","y") adds what=x and
   * extra=y beside event; a trailing unpaired key is dropped, and an extra key named event
   * replaces the event name.
   */
  public void sendEvent(String event, String... extraData) {
    HashMap<String, String> data = new HashMap<>();
    data.put("event", event);
    String key = null;
    for (String value : extraData) {
      if (key == null) {
        key = value;
      } else {
        data.put(key, value);
        key = null;
      }
    }
    adContext.logEvent("onVideoEvent", data);
  }

  public void sendError(String what, String extra) {
    sendEvent("error", "what", what, "extra", extra);
  }

  public void setVideoBounds(int x, int y, int w, int h) {
    if (AdLog.isVerboseEnabled()) {
      AdLog.verbose(
          new StringBuilder(75).append("Set video bounds to x:").append(x).append(";y:").append(y)
              .append(";w:")
              .append(w)
              .append(";h:")
              .append(h)
              .toString());
    }
    // A zero width or height leaves the layout untouched; otherwise the container becomes w by h
    // at left and top margins x and y.
    if (w != 0 && h != 0) {
      FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(w, h);
      lp.setMargins(x, y, 0, 0);
      videoContainer.setLayoutParams(lp);
      requestLayout();
    }
  }

  @Override
  public void onWindowVisibilityChanged(final int visibility) {
    super.onWindowVisibilityChanged(visibility);
    boolean visible;
    // 0 is View.VISIBLE; any other value stops polling and keeps the last reported position in
    // lastPosition.
    if (visibility == 0) {
      progressTimer.restart();
      visible = true;
    } else {
      progressTimer.stop();
      lastPosition = lastReportedPosition;
      visible = false;
    }
    // The visibility change is passed on later through the handler rather than handled inline.
    ActivityLauncher.handler.post(
        new WindowVisibilityRunnable(this, visible));
  }

  @Override
  public void onWindowFocusChanged(final boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    PeriodicPoller timer = progressTimer;
    // Focus follows the same rule as visibility: gaining it restarts polling, losing it stops
    // polling and saves the position.
    if (hasFocus) {
      timer.restart();
    } else {
      timer.stop();
      lastPosition = lastReportedPosition;
    }
    ActivityLauncher.handler.post(
        new WindowFocusRunnable(this, hasFocus));
  }

  public void reportPrepared() {
    if (player == null) {
      return;
    }
    // Sent only while lastPosition is 0, that is, before polling stopped after a timeupdate;
    // duration goes out in seconds, e.g. 15500 ms as 15.5.
    if (lastPosition == 0) {
      int duration = player.getDuration();
      int widthPixels = player.getVideoWidth();
      int heightPixels = player.getVideoHeight();
      sendEvent(
          EVENT_CAN_PLAY_THROUGH,
          "duration",
          String.valueOf((float) duration / 1000.0f),
          "videoWidth",
          String.valueOf(widthPixels),
          "videoHeight",
          String.valueOf(heightPixels));
    }
  }

  public void reportProgress() {
    if (player == null) {
      return;
    }
    long position = player.getCurrentPosition();
    // An unchanged position sends nothing; positions of 0 or less send nothing and are not
    // recorded.
    if (lastReportedPosition == position) {
      return;
    }
    if (position > 0) {
      // Milliseconds become seconds, e.g. 2500 ms is sent as time 2.5.
      float positionInSeconds = position / 1000.0f;
      Flag<Boolean> detailedFlag = AdFlags.detailedTimeUpdates;
      Boolean detailed =
          ServiceRegistry2.INSTANCE.tertiary.get(detailedFlag);
      // With detailedTimeUpdates set, the event also carries byte counts, dropped frames and a
      // report timestamp.
      if (detailed) {
        String totalBytes = String.valueOf(player.getTotalBytes());
        String qoeCachedBytes = String.valueOf(player.getCachedBytes());
        String qoeLoadedBytes = String.valueOf(player.getLoadedBytes());
        String droppedFrames = String.valueOf(player.getDroppedFrames());
        String reportTime = String.valueOf(AdServices.INSTANCE.threadPool.currentTimeMillis());
        sendEvent(
            EVENT_TIME_UPDATE,
            KEY_TIME,
            String.valueOf(positionInSeconds),
            KEY_TOTAL_BYTES,
            totalBytes,
            KEY_QOE_CACHED_BYTES,
            qoeCachedBytes,
            KEY_QOE_LOADED_BYTES,
            qoeLoadedBytes,
            KEY_DROPPED_FRAMES,
            droppedFrames,
            KEY_REPORT_TIME,
            reportTime
        );
      } else {
        sendEvent(EVENT_TIME_UPDATE, KEY_TIME, String.valueOf(positionInSeconds));
      }
      lastReportedPosition = position;
    }
  }

  public void pausePlayback() {
    sendEvent(EVENT_PAUSE);
    // Undoes keepScreenOn: the flag is cleared only if this view added it.
    releaseKeepScreenOn();
    started = false;
  }

  public void onSurfaceUpdated() {
    // Shows the frame only if a copy is pending and a bitmap exists; the parent check stops
    // frameView being added twice.
    if (frameCopyPending && frameBitmap != null) {
      if (frameView.getParent() == null) {
        frameView.setImageBitmap(frameBitmap);
        frameView.invalidate();
        videoContainer.addView(frameView, new FrameLayout.LayoutParams(-1, -1));
        videoContainer.bringChildToFront(frameView);
      }
    }
    // Then stops polling and saves the position as a window hide does, before posting
    // SurfaceUpdatedRunnable.
    progressTimer.stop();
    lastPosition = lastReportedPosition;
    ActivityLauncher.handler.post(
        new SurfaceUpdatedRunnable(this));
  }

  public void ensureBitmapSize(int videoWidth, int videoHeight) {
    if (useFrameScaling) {
      Flag<Integer> downscaleFlag = AdFlags.downscaleFactor;
      Integer downscale =
          ServiceRegistry2.INSTANCE.tertiary.get(downscaleFlag);
      // Each side is divided by AdFlags.downscaleFactor and kept at least 1, e.g. 1280x720 with
      // factor 4 gives 320x180; the bitmap is remade only when that size changes.
      int width = Math.max(videoWidth / downscale, 1);
      Flag<Integer> downscaleFlag2 = AdFlags.downscaleFactor;
      Integer downscale2 =
          ServiceRegistry2.INSTANCE.tertiary.get(downscaleFlag2);
      int height = Math.max(videoHeight / downscale2, 1);
      if (frameBitmap == null
          || frameBitmap.getWidth() != width
          || frameBitmap.getHeight() != height) {
        frameBitmap =
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        frameCopyPending = false;
      }
    }
  }

  @TargetApi(14)
  public void showDebugLabel() {
    if (player == null) {
      return;
    }
    Context context = player.getContext();
    TextView debugOverlay = new TextView(context);
    String url = player.getSourceUrl();
    String str = "AdMob - ";
    String str2 = String.valueOf(url);
    // String.valueOf turns a null URL into the text null, so the prefix alone appears only for an
    // empty URL.
    debugOverlay.setText(str2.length() != 0 ? str.concat(str2) : new String(str));
    debugOverlay.setTextColor(-65536);
    debugOverlay.setBackgroundColor(-256);
    // -2 is WRAP_CONTENT, so the label takes its text size and sits centered above the video.
    videoContainer.addView(debugOverlay, new FrameLayout.LayoutParams(-2, -2, 17));
    videoContainer.bringChildToFront(debugOverlay);
  }

  public void keepScreenOn() {
    if (adContext.getActivity() != null && !keepScreenOnSet) {
      // Notes whether the window already keeps the screen on; the flag is added, and
      // keepScreenOnSet set, only if it did not, so release never clears a flag it found.
      screenFlagWasSet =
          (adContext.getActivity().getWindow().getAttributes().flags
              & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
              != 0;
      if (!screenFlagWasSet) {
        adContext.getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        keepScreenOnSet = true;
      }
    }
    // started is set even when there is no activity.
    started = true;
  }

  public void releaseKeepScreenOn() {
    if (adContext.getActivity() == null) {
      return;
    }
    // Clearing keepScreenOnSet lets a later keepScreenOn add the flag again.
    if (keepScreenOnSet && !screenFlagWasSet) {
      adContext.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
      keepScreenOnSet = false;
    }
  }
}
