package ads;

import androidx.annotation.RecentlyNonNull;

/** Represents the formats of different types of ads. */
public enum AdFormat {
  /**
   * Ordinals follow declaration order, so reordering constants changes their values.
   */
  @RecentlyNonNull
  BANNER,
  @RecentlyNonNull
  INTERSTITIAL,
  @RecentlyNonNull
  REWARDED,
  @RecentlyNonNull
  REWARDED_INTERSTITIAL,
  @RecentlyNonNull
  NATIVE,
  @RecentlyNonNull
  UNKNOWN,
}
