package app.ads;

/** Filled in by Timeline.getWindow: what is known of one window of a timeline. */
public final class WindowData {
  // The uid of the only window of a single-window timeline.
  public static final Object PLACEHOLDER_UID = new Object();

  public Object uid = PLACEHOLDER_UID;
  public Object mediaItem;
  public boolean isSeekable;
  public boolean isDynamic;
  public Object liveConfiguration;
  // The window's duration in microseconds.
  public long durationUs;
  // The periods the window spans.
  public int firstPeriodIndex;
  public int lastPeriodIndex;
  // Set while the real timeline is not known yet.
  public boolean isPlaceholder;

  /** Sets the window's description; the periods and the placeholder mark are left as they are. */
  public WindowData populate(
      Object uid,
      Object mediaItem,
      boolean isSeekable,
      boolean isDynamic,
      Object liveConfiguration,
      long durationUs) {
    this.uid = uid;
    this.mediaItem = mediaItem;
    this.isSeekable = isSeekable;
    this.isDynamic = isDynamic;
    this.liveConfiguration = liveConfiguration;
    this.durationUs = durationUs;
    return this;
  }
}
