package app.ads;

import android.os.Bundle;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * A listener that is notified of named events with associated data.
 */
@ParametersAreNonnullByDefault
public interface BundleEventListener {
  /**
   * Called when an event occurs.
   *
   * @param name The event name.
   * @param data The associated data with the event.
   */
  void onBundleEvent(String name, Bundle data);
}
