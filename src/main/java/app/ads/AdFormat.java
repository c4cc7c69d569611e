package app.ads;

/** Represents the type of an Ad. */
public enum AdFormat {
  /** Rewarded ad type. */
  Rewarded,
  /** Interstitial ad type. */
  Interstitial,
  /** App-open ad type. */
  AppOpen
}
