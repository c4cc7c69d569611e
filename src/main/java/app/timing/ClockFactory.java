package app.timing;

import common.CommonUtils;
import inject.Provider;

/**
 * Provider that builds a new ElapsedRealtimeClock on every get call, so instances are never
 * shared.
 */
public final class ClockFactory implements Provider {
  @Override
  public Object get() {
    ElapsedRealtimeClock clock = new ElapsedRealtimeClock();
    CommonUtils.ParcelUtils.checkNotNull(clock,
        "Cannot return null from a non-@Nullable @Provides method");
    return clock;
  }

  public static final class Holder {
    public static final ClockFactory INSTANCE = new ClockFactory();
  }
}
