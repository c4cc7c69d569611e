/*
 * Provider2 that returns a new WallClock on each provide() call, after passing it to
 * ParcelUtils.checkNotNull. Holder keeps one shared factory, created when Holder is first used.
 */
package app.timing;

import app.ads.ParcelUtils;
import app.ads.Provider2;

public final class WallClockFactory implements Provider2 {
  @Override
  public Object provide() {
    WallClock clock = new WallClock();
    ParcelUtils.checkNotNull(clock,
        "Cannot return null from a non-@Nullable @Provides method");
    return clock;
  }

  public static final class Holder {
    public static final WallClockFactory INSTANCE = new WallClockFactory();
  }
}
