package app.ads;

/**
 * Posted by ClearStateRunnable on the main handler when the player's surface becomes available
 * (after the underlay's progress timer is stopped): tells the page the surface was created.
 */
public final class ResetStateRunnable implements Runnable {
  public final VideoUnderlayView owner;

  public ResetStateRunnable(VideoUnderlayView videoUnderlayView) {
    this.owner = videoUnderlayView;
  }

  @Override
  public final void run() {
    this.owner.sendEvent("surfaceCreated");
  }
}
