package app.ads3;

import app.ads.AdFormat;
import app.ads.Supplier;

import app.util.AsyncUtils;

/**
 * Defines a supplier which returns the {@link AdFormat} matching the
 * holder's format name.
 */
public final class AdFormatSupplier implements Supplier {
  // Instance of the container.
  public final ScriptSetter holder;

  public AdFormatSupplier(ScriptSetter holder) {
    this.holder = holder;
  }

  @Override
  public Object get() {
    AdFormat wl1;
    // Matching is case-sensitive, and a null format throws NullPointerException here.
    switch (holder.format) {
      case "BANNER":
        wl1 = AdFormat.BANNER;
        break;
      case "INTERSTITIAL":
        wl1 = AdFormat.INTERSTITIAL;
        break;
      case "NATIVE":
        wl1 = AdFormat.AD_LOADER;
        break;
      case "REWARDED":
        wl1 = AdFormat.REWARD_BASED_VIDEO_AD;
        break;
      // Any unknown name, including lowercase forms, maps here, so the result is never null.
      default:
        wl1 = AdFormat.AD_INITIATER_UNSPECIFIED;
    }
    AsyncUtils.checkNotNull(wl1);
    return wl1;
  }
}
