package app.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * An event which passes onActivityCreated with the stored activity and state to a given listener.
 *
 * */
public final class ActivityCreatedEvent implements LifecycleRegistrar2 {
  @Override
  public void register(Application.ActivityLifecycleCallbacks listener) {
    // Replays the activity and bundle exactly as captured to each listener this event is
    // dispatched to.
    listener.onActivityCreated(activity, savedState);
  }

  public ActivityCreatedEvent(Activity a, Bundle b) {
    activity = a;
    savedState = b;
  }

  public final Bundle savedState;
  public final Activity activity;
}
