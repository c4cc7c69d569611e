package ads;

import androidx.annotation.RecentlyNonNull;

/**
 * A callback invoked when an ad is loaded or fails to load.
 *
 * @param <AdT> the ad type that is loaded.
 */
public abstract class LoadAdCallback<AdT> {
  /**
   * Called when an ad is successfully loaded.
   *
   * @param ad The object that loaded the ad.
   */
  public abstract void onAdLoaded(@RecentlyNonNull AdT ad);

  /**
   * Called when an ad failed to load.
   *
   * @param adError information about why the ad failed to load.
   */
  public abstract void onAdFailedToLoad(@RecentlyNonNull AdLoadError adError);
}
