package ads;

import androidx.annotation.RecentlyNonNull;

/**
 * Listener of a banner ad's state: loaded, failed, opened, clicked, closed. A listener overrides
 * the events it cares about; the others do nothing.
 */
public abstract class AdStateListener {

  /** Called when an ad was received. */
  public void onAdLoaded() {
  }

  /** Called when an ad request failed. */
  public void onAdFailedToLoad(@RecentlyNonNull AdLoadError error) {
  }

  /** Called when the ad opened an overlay that covers the screen. */
  public void onAdOpened() {
  }

  /** Called when a click is recorded for the ad. */
  public void onAdClicked() {
  }

  /** Called when the user is about to return to the app after tapping the ad. */
  public void onAdClosed() {
  }
}
