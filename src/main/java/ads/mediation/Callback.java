package ads.mediation;

import ads.AdError;

/**
 * Told how a mediated ad load ended when it failed: the error the adapter gave.
 *
 * @param <AdT> the ad the adapter loads
 * @param <AdCallbackT> the callback the loaded ad reports to
 */
public interface Callback<AdT, AdCallbackT> {
  void onResult(AdError error);
}
