package ads;

import androidx.annotation.RecentlyNonNull;

/**
 * Callbacks for full screen content events of an ad.
 */
public abstract class FullScreenContentCallback {
  /** Called when the ad showed the full screen content. */
  public abstract void onAdShown();

  /**
   * Called when the ad failed to load.
   *
   * @param adError Information about the error that occurred.
   */
  public void onAdFailedToLoad(@RecentlyNonNull AdLoadError adError) {
    // no-op.
  }

  /**
   * Called when an impression is recorded for an ad.
   */
  public void onAdImpression() {
    // no-op.
  }

  /** Called when the ad dismissed full screen content. */
  public abstract void onAdDismissed();

  /**
   * Called when the ad failed to dismiss full screen content.
   */
  public abstract void onAdFailedToDismiss();

  /**
   * Called when the user clicked on an ad.
   */
  public abstract void onAdClicked();
}
