package app.ads;

/** The ad format of a request, as the request protos number it (0 to 11). */
public enum TimeProvider {
  AD_INITIATER_UNSPECIFIED(0),
  BANNER(1),
  DFP_BANNER(2),
  INTERSTITIAL(3),
  DFP_INTERSTITIAL(4),
  NATIVE_EXPRESS(5),
  AD_LOADER(6),
  REWARD_BASED_VIDEO_AD(7),
  BANNER_SEARCH_ADS(8),
  GOOGLE_MOBILE_ADS_SDK_ADAPTER(9),
  APP_OPEN(10),
  REWARDED_INTERSTITIAL(11);

  public final int number;

  TimeProvider(int number) {
    this.number = number;
  }
}
