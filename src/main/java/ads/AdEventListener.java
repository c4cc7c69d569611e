package ads;

import androidx.annotation.RecentlyNonNull;

/**
 * Listens for ad events.
 */
public interface AdEventListener {

  /**
   * @param adInfo - info about the ad
   */
  public void onAdEvent(@RecentlyNonNull AdRequestInfo adInfo);
}
