package app.ads;

/**
 * The media of a player as windows (what can be shown) and periods (what is loaded), each read by
 * filling a caller's WindowData or PeriodData. Repeat modes: 0 off, 1 one, 2 all; -1 is no index.
 */
public abstract class Timeline {

  /** A timeline with no windows and no periods. */
  public static final Timeline EMPTY =
      new Timeline() {
        @Override
        public int getWindowCount() {
          return 0;
        }

        @Override
        public int getPeriodCount() {
          return 0;
        }

        @Override
        public WindowData getWindow(int index, WindowData windowData, long defaultPositionUs) {
          throw new IndexOutOfBoundsException();
        }

        @Override
        public PeriodData getPeriod(int index, PeriodData periodData, boolean setIds) {
          throw new IndexOutOfBoundsException();
        }

        @Override
        public int getIndexOfPeriod(Object uid) {
          return -1;
        }

        @Override
        public Object getUidOfPeriod(int periodIndex) {
          throw new IndexOutOfBoundsException();
        }
      };

  public final boolean isEmpty() {
    return getWindowCount() == 0;
  }

  /** Fills windowData for the window at index, projected from its default position. */
  public final WindowData getWindow(int index, WindowData windowData) {
    return getWindow(index, windowData, 0);
  }

  /** The window after windowIndex under the repeat mode, or -1 when there is none. */
  public int getNextWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
    switch (repeatMode) {
      case 0:
        return windowIndex == getLastWindowIndex(shuffleModeEnabled) ? -1 : windowIndex + 1;
      case 1:
        return windowIndex;
      case 2:
        return windowIndex == getLastWindowIndex(shuffleModeEnabled)
            ? getFirstWindowIndex(shuffleModeEnabled)
            : windowIndex + 1;
      default:
        throw new IllegalStateException();
    }
  }

  /** The window before windowIndex under the repeat mode, or -1 when there is none. */
  public int getPreviousWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
    switch (repeatMode) {
      case 0:
        return windowIndex == getFirstWindowIndex(shuffleModeEnabled) ? -1 : windowIndex - 1;
      case 1:
        return windowIndex;
      case 2:
        return windowIndex == getFirstWindowIndex(shuffleModeEnabled)
            ? getLastWindowIndex(shuffleModeEnabled)
            : windowIndex - 1;
      default:
        throw new IllegalStateException();
    }
  }

  public int getFirstWindowIndex(boolean shuffleModeEnabled) {
    return isEmpty() ? -1 : 0;
  }

  public int getLastWindowIndex(boolean shuffleModeEnabled) {
    return isEmpty() ? -1 : getWindowCount() - 1;
  }

  /** Fills periodData, ids included, for the period with this uid. */
  public PeriodData getPeriodByUid(Object uid, PeriodData periodData) {
    return getPeriod(getIndexOfPeriod(uid), periodData, true);
  }

  /** The uid of the period at periodIndex. */
  public Object getUidOfPeriod(int periodIndex) {
    return getPeriod(periodIndex, new PeriodData(), true).uid;
  }

  public abstract int getWindowCount();

  public abstract int getPeriodCount();

  public abstract WindowData getWindow(int index, WindowData windowData, long defaultPositionUs);

  public abstract PeriodData getPeriod(int index, PeriodData periodData, boolean setIds);

  /** The index of the period with this uid, or -1 when there is none. */
  public abstract int getIndexOfPeriod(Object uid);
}
