/*
 * Receives Android activity lifecycle callbacks and hands each one to the host's executor as its
 * own task object, passing along this forwarder, the activity and any saved bundle. The callback
 * itself only queues the work, so the handling runs on the executor rather than on the calling
 * thread. The save-instance-state callback is the exception: it blocks on a future, with a limit
 * of 50, until the queued task fills it, then merges the returned bundle into the outgoing state.
 */
package app.measurement;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityLifecycleForwarder implements Application.ActivityLifecycleCallbacks {
  /**
   * Supplies the executor that every callback posts its task to.
   */
  public final MediaSessionCore host;

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    host.executor.execute(new ActivityCreatedTask(this, savedInstanceState, activity));
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
    host.executor.execute(new ActivityDestroyedTask(this, activity));
  }

  @Override
  public void onActivityPaused(Activity activity) {
    host.executor.execute(new ActivityPausedTask(this, activity));
  }

  @Override
  public void onActivityResumed(Activity activity) {
    host.executor.execute(new ActivityResumedTask(this, activity));
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    // The save callback has to return with outState already filled, so it waits for the task's
    // result instead of just queuing it.
    BundleFuture future = new BundleFuture();
    host.executor.execute(new ActivitySaveTask(this, activity, future));
    Bundle bundle = future.awaitBundle(50L);
    // A null bundle leaves outState unchanged.
    if (bundle != null) {
      outState.putAll(bundle);
    }
  }

  @Override
  public void onActivityStarted(Activity activity) {
    host.executor.execute(new ActivityStartedTask(this, activity));
  }

  @Override
  public void onActivityStopped(Activity activity) {
    host.executor.execute(new ActivityStoppedTask(this, activity));
  }

  public ActivityLifecycleForwarder(MediaSessionCore host) {
    this.host = host;
  }
}
