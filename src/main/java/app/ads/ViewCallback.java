package app.ads;

/** How an ad's video view handles its player. */
public final class ViewCallback {
  // Keep the player when the video source changes.
  public final boolean reuseOnSourceChange;
  // Use the cached player implementation.
  public final boolean useCachedPlayer;
  // Turn the player's surface off when playback pauses, ends or fails.
  public final boolean disableOnEnd;

  public ViewCallback(boolean reuseOnSourceChange, boolean useCachedPlayer, boolean disableOnEnd) {
    this.reuseOnSourceChange = reuseOnSourceChange;
    this.useCachedPlayer = useCachedPlayer;
    this.disableOnEnd = disableOnEnd;
  }
}
