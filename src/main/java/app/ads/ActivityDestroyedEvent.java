package app.ads;

import android.app.Activity;
import android.app.Application;

/**
 * An event which passes onActivityDestroyed with the stored activity to a given listener.
 */
public final class ActivityDestroyedEvent implements LifecycleRegistrar2 {
  public final Activity activity;

  public ActivityDestroyedEvent(Activity activity) {
    this.activity = activity;
  }

  @Override
  public void register(Application.ActivityLifecycleCallbacks listener) {
    listener.onActivityDestroyed(activity);
  }
}
