/*
 * Maps the format string of the AdRequestProvider to a TimeProvider constant. It reads the field
 * on each provide() call rather than caching it.
 */
package app.ads3;

import app.ads.TimeProvider;
import app.ads.Provider2;

import app.util.ThreadUtils;

/**
 * Defines a supplier which returns the {@link TimeProvider} matching the
 * holder's format name.
 */
public final class AdFormatSupplier implements Provider2 {
  // Instance of the container.
  public final AdRequestProvider holder;

  public AdFormatSupplier(AdRequestProvider holder) {
    this.holder = holder;
  }

  @Override
  public Object provide() {
    TimeProvider wl1;
    switch (holder.format) {
      case "BANNER":
        wl1 = TimeProvider.BANNER;
        break;
      case "INTERSTITIAL":
        wl1 = TimeProvider.INTERSTITIAL;
        break;
      case "NATIVE":
        wl1 = TimeProvider.AD_LOADER;
        break;
      case "REWARDED":
        wl1 = TimeProvider.REWARD_BASED_VIDEO_AD;
        break;
      // Any string not matched exactly falls here, including lowercase forms such as "banner". A
      // null format makes the switch throw NullPointerException.
      default:
        wl1 = TimeProvider.AD_INITIATER_UNSPECIFIED;
    }
    ThreadUtils.checkNotNull(wl1);
    return wl1;
  }
}
