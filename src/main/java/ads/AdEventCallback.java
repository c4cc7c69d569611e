package ads;

import androidx.annotation.RecentlyNonNull;

/**
 * Callbacks for the full screen content of an ad (interstitials). A screen overrides the events
 * it cares about; the others do nothing.
 *
 * <p>The closing and the failing of the content each go by two names: the ad code calls
 * {@link #onAdDismissed()} and {@link #onAdFailedToShow(AdError)}, which pass on to
 * {@link #onAdClosed()} and {@link #onAdFailed(AdError)} unless overridden.
 */
public abstract class AdEventCallback {

  /** Called when the ad showed its full screen content. */
  public void onAdOpened() {
  }

  /** Called when the full screen content is closed; by default passes on to onAdClosed. */
  public void onAdDismissed() {
    onAdClosed();
  }

  /** Called when the full screen content is closed. */
  public void onAdClosed() {
  }

  /** Called when the ad failed to show; by default passes on to onAdFailed. */
  public void onAdFailedToShow(@RecentlyNonNull AdError error) {
    onAdFailed(error);
  }

  /** Called when the ad failed to show its full screen content. */
  public void onAdFailed(@RecentlyNonNull AdError error) {
  }
}
