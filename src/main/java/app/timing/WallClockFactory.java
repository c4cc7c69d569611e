package app.timing;

import common.CommonUtils;
import inject.Provider;

/**
 * Provider that builds a new WallClock on every get call, so instances are never shared.
 */
public final class WallClockFactory implements Provider {
  @Override
  public Object get() {
    WallClock clock = new WallClock();
    CommonUtils.ParcelUtils.checkNotNull(clock,
        "Cannot return null from a non-@Nullable @Provides method");
    return clock;
  }

  public static final class Holder {
    public static final WallClockFactory INSTANCE = new WallClockFactory();
  }
}
