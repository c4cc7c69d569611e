/*
 * Wraps a timeline and answers every count, index and uid query from it unchanged. Only getWindow
 * and getPeriod add anything: they let the wrapped timeline fill the caller's object, then set its
 * isPlaceholder flag.
 */
package app.ads;

/**
 * A timeline that answers through another one (ExoPlayer's ForwardingTimeline), as the
 * progressive source (VideoMediaSource) publishes it before its real timeline is known: every
 * window and period it hands out is marked a placeholder.
 */
public class ForwardingTimeline extends Timeline {
  public final Timeline timeline;

  public ForwardingTimeline(Timeline timeline) {
    this.timeline = timeline;
  }

  @Override
  public int getWindowCount() {
    // Counts are passed through untouched, so the indices a caller uses with getWindow and
    // getPeriod are the wrapped timeline's own.
    return timeline.getWindowCount();
  }

  @Override
  public int getNextWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
    return timeline.getNextWindowIndex(windowIndex, repeatMode, shuffleModeEnabled);
  }

  @Override
  public int getPreviousWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
    return timeline.getPreviousWindowIndex(windowIndex, repeatMode, shuffleModeEnabled);
  }

  @Override
  public int getFirstWindowIndex(boolean shuffleModeEnabled) {
    return timeline.getFirstWindowIndex(shuffleModeEnabled);
  }

  @Override
  public int getLastWindowIndex(boolean shuffleModeEnabled) {
    return timeline.getLastWindowIndex(shuffleModeEnabled);
  }

  @Override
  public WindowData getWindow(int index, WindowData windowData, long defaultPositionUs) {
    // The wrapped timeline fills windowData first, and the flag is set after that, so true wins
    // over whatever value it wrote; the same object passed in is returned.
    timeline.getWindow(index, windowData, defaultPositionUs);
    windowData.isPlaceholder = true;
    return windowData;
  }

  @Override
  public int getPeriodCount() {
    return timeline.getPeriodCount();
  }

  @Override
  public PeriodData getPeriod(int index, PeriodData periodData, boolean setIds) {
    // Same order as getWindow: fill from the wrapped timeline, then force the placeholder flag on
    // the caller's periodData.
    timeline.getPeriod(index, periodData, setIds);
    periodData.isPlaceholder = true;
    return periodData;
  }

  @Override
  public int getIndexOfPeriod(Object uid) {
    return timeline.getIndexOfPeriod(uid);
  }

  @Override
  public Object getUidOfPeriod(int periodIndex) {
    return timeline.getUidOfPeriod(periodIndex);
  }
}
