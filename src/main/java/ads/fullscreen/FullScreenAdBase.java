package ads.fullscreen;

import android.app.Activity;

import androidx.annotation.RecentlyNonNull;

import ads.AdEventCallback;

/**
 * A loaded full screen (interstitial) ad: it is shown over an activity and tells its callback
 * when its content opens, closes or fails to show.
 */
public abstract class FullScreenAdBase {

  /** Shows the ad over the given activity. */
  public abstract void show(@RecentlyNonNull Activity activity);

  /** Sets the callback told of the ad's full screen content events. */
  public abstract void setFullScreenContentCallback(AdEventCallback callback);
}
