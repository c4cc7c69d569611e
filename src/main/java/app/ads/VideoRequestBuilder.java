package app.ads;

import android.content.Context;

import app.util.ThreadUtils;

/**
 * The timing record of one ad video player (VideoUnderlayView builds one for its player): it takes
 * the player's milestones (prepared, playing, first frame shown) as CSI ticks after the moment the
 * player was attached, and counts the frames rendered while playing, which it hands to the event
 * sink when the player stops. The first commit's CSI labels are not in the tree; the ticks are
 * named after the player's events.
 */
public final class VideoRequestBuilder {
  public final Context context;
  public final AppSettings appSettings;
  public final String requestId;
  /** Takes the named values of the ad's report; may be null. */
  public final EventListener eventSink;
  /** The CSI ticks of the ad; may be null. */
  public final Registry registry;
  /** True from onPlay until the player leaves its playing state. */
  public boolean playing;

  private MediaPlayerView player;
  private MetricEvent attachedAt;
  private boolean preparedRecorded;
  private boolean firstFrameRecorded;
  private long framesRendered;

  public VideoRequestBuilder(
      Context context,
      AppSettings appSettings,
      String requestId,
      EventListener eventSink,
      Registry registry) {
    this.context = context;
    this.appSettings = appSettings;
    this.requestId = requestId;
    this.eventSink = eventSink;
    this.registry = registry;
  }

  /** The player this record follows; its milestones count from now. */
  public void attach(MediaPlayerView player) {
    this.player = player;
    this.attachedAt = MetricsConfig.create();
  }

  public void onPrepared() {
    if (!preparedRecorded) {
      preparedRecorded = true;
      tick("prepared");
    }
  }

  public void onPlay() {
    playing = true;
    tick("play");
  }

  /** Called for every frame the player renders; only frames shown while playing count. */
  public void onFrameRendered(MediaPlayerView player) {
    if (!playing || player != this.player) {
      return;
    }
    framesRendered++;
    if (!firstFrameRecorded) {
      firstFrameRecorded = true;
      tick("first_frame");
    }
  }

  /** The player stopped: playing ends, and the frame count goes to the event sink. */
  public void onStop() {
    playing = false;
    if (eventSink != null && framesRendered > 0) {
      eventSink.onEvent("frames_rendered", String.valueOf(framesRendered));
    }
    framesRendered = 0;
  }

  private void tick(String label) {
    if (registry != null) {
      ThreadUtils.recordTiming(registry.config, attachedAt, label);
    }
  }
}
