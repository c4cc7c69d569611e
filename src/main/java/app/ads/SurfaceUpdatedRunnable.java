package app.ads;

/**
 * Posted by VideoUnderlayView.onSurfaceUpdated once playback has come to its end (polling stopped,
 * the last frame shown): tells the ad's page that the video ended, as the HTML media event.
 */
public final class SurfaceUpdatedRunnable implements Runnable {
  public final VideoUnderlayView owner;

  public SurfaceUpdatedRunnable(VideoUnderlayView owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    owner.sendEvent("ended");
  }
}
