package app.ads;

import app.util.ThreadUtils;

/**
 * Exactly one window and one period, both lasting the given duration in microseconds.
 */
public final class SingleItemTimeline extends Timeline {

  public static final Object SENTINEL = new Object();
  public final long durationUs;
  public final long windowDurationUs;

  // Set by the second constructor only; the one-argument form describes a plain window.
  public boolean isSeekable;
  public Object mediaItem;
  public Object liveConfiguration;

  public SingleItemTimeline(long durationUs) {
    this.durationUs = durationUs;
    this.windowDurationUs = durationUs;
  }

  /**
   * A window of the given media item; liveConfiguration is set for a live stream, else null
   * (the window is then not dynamic).
   */
  public SingleItemTimeline(long durationUs, long windowDurationUs, boolean isSeekable,
      Object mediaItem, Object liveConfiguration) {
    this.durationUs = durationUs;
    this.windowDurationUs = windowDurationUs;
    this.isSeekable = isSeekable;
    this.mediaItem = mediaItem;
    this.liveConfiguration = liveConfiguration;
  }

  @Override
  public int getWindowCount() {
    return 1;
  }

  @Override
  public int getPeriodCount() {
    return 1;
  }

  @Override
  public WindowData getWindow(int index, WindowData windowData, long defaultPositionUs) {
    // Any index other than 0 is rejected by checkIndex.
    ThreadUtils.checkIndex(index, 1);
    windowData.populate(windowData.uid, mediaItem, isSeekable, liveConfiguration != null,
        liveConfiguration, this.windowDurationUs);
    windowData.durationUs = this.windowDurationUs;
    return windowData;
  }

  @Override
  public PeriodData getPeriod(int index, PeriodData periodData, boolean setIds) {
    ThreadUtils.checkIndex(index, 1);
    // When setIds is false, both id and uid are null. getIndexOfPeriod recognises only SENTINEL.
    Object id = setIds ? SENTINEL : null;
    long durationUs = this.durationUs;
    periodData.id = id;
    periodData.uid = id;
    periodData.durationUs = durationUs;
    return periodData;
  }

  @Override
  public int getIndexOfPeriod(Object uid) {
    // Only the SENTINEL object itself matches and gives 0. Anything else gives -1.
    return SENTINEL.equals(uid) ? 0 : -1;
  }
}
