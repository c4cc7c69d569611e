package app.ads;

import app.util.ThreadUtils;

/**
 * Exactly one window and one period, both lasting the given duration in microseconds.
 */
public final class SingleItemTimeline extends Timeline {

  public static final Object SENTINEL = new Object();
  public final long durationUs;
  public final long windowDurationUs;

  public SingleItemTimeline(long durationUs) {
    this.durationUs = durationUs;
    this.windowDurationUs = durationUs;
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
