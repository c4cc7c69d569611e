package app.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import ads.debug.ActivityLauncher;

/**
 * The shared registry (AdServices.scheduler) of listeners that pause and resume with the app:
 * each change given to onMuteChanged goes on to every registered listener, in registration order.
 *
 * <p>Once started, it is also the app's foreground/background monitor (the owner that the first
 * commit's BackgroundRunnable reads): the first resumed activity after a background move tells
 * every listener onMuteChanged(true); a pause marks a background move as pending, and when the
 * paused activity stops, BackgroundRunnable tells the listeners onMuteChanged(false) unless
 * another activity of the app has resumed in between.
 */
public final class Scheduler implements MuteListener, Application.ActivityLifecycleCallbacks {
  public final Object lock = new Object();
  public final List<MuteListener> listeners = new CopyOnWriteArrayList<>();
  /** Set by a pause, cleared by a resume and by BackgroundRunnable. */
  public boolean pendingBackground;
  /** An activity of the app has resumed since start; BackgroundRunnable acts only then. */
  public boolean resumed;
  /** Set by a pause, cleared by a resume: with pendingBackground taken, BackgroundRunnable has told a background move. */
  public boolean paused;
  public boolean started;

  public void register(MuteListener listener) {
    listeners.add(listener);
  }

  /** Watches the application's activities; later calls do nothing. */
  public void start(Context context) {
    synchronized (lock) {
      if (started) {
        return;
      }
      started = true;
    }
    Context appContext = context.getApplicationContext();
    if (appContext instanceof Application) {
      Application application = (Application) appContext;
      application.registerActivityLifecycleCallbacks(new ActivityCallbackDispatcher(application, this));
    }
  }

  @Override
  public void onMuteChanged(boolean isMuted) {
    for (MuteListener listener : listeners) {
      listener.onMuteChanged(isMuted);
    }
  }

  @Override
  public void onActivityResumed(Activity activity) {
    synchronized (lock) {
      boolean wasBackground = !resumed || (paused && !pendingBackground);
      pendingBackground = false;
      paused = false;
      resumed = true;
      if (wasBackground) {
        onMuteChanged(true);
      }
    }
  }

  @Override
  public void onActivityPaused(Activity activity) {
    synchronized (lock) {
      pendingBackground = true;
      paused = true;
    }
  }

  @Override
  public void onActivityStopped(Activity activity) {
    // By the time the paused activity stops, the next activity of the app (if any) has resumed.
    ActivityLauncher.handler.post(new BackgroundRunnable(this));
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
  }

  @Override
  public void onActivityStarted(Activity activity) {
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
  }
}
