package app.ads3;

import java.util.Set;

/**
 * What a signals request is for: the ad format's name (as "BANNER", "INTERSTITIAL", "NATIVE",
 * "REWARDED") and the names of the signals to collect for it.
 */
public final class AdRequestProvider {
  public final String format;
  public final Set<String> tags;

  public AdRequestProvider(String format, Set<String> tags) {
    this.format = format;
    this.tags = tags;
  }
}
