/*
 * Adapts a registration call into a stop event: each listener passed to register is told at once
 * that the held activity stopped.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;

/** Dispatches the Activity#onStop method to listeners. */
public final class ActivityStopper implements LifecycleRegistrar2 {
  public final Activity activity;

  public ActivityStopper(Activity activity) {
    this.activity = activity;
  }

  @Override
  public final void register(Application.ActivityLifecycleCallbacks listener) {
    listener.onActivityStopped(activity);
  }
}
