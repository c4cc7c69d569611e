/*
 * Reproduces the race where a task's completion has already been posted to the main thread but the
 * activity stops before that post runs. A CompleteCallback on the main-thread executor is enqueued
 * on a pending task, and a weak reference to it is tied to the activity through a
 * TaskOnStopCallback. The task is completed, the activity is stopped, and only then is the looper
 * idled. The test expects the listener never to be called, its reference to be cleared, and the
 * stop callback's list to be emptied.
 */
package tasks;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.FragmentActivity;

import api.internal.LifecycleFragment;
import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The splash's remote-config listener is posted to the main thread when the fetch completes; if
 * the splash stops before the main thread runs that post, the listener must not be called.
 */
@RunWith(RobolectricTestRunner.class)
public class StopBeforeMainThreadRunTest {

  @Test
  public void stopAfterTheCompletionWasPostedDropsTheCall() {
    // A plain FragmentActivity provides the lifecycle; only its stop matters here.
    ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
    TaskCompletionSource<String> fetch = new TaskCompletionSource<>();
    AtomicReference<Task<String>> seen = new AtomicReference<>();
    // mainThreadExecutor posts the listener call to the main looper rather than running it on the
    // completing thread.
    CompleteCallback<String> completeCallback = new CompleteCallback<>(TaskExecutors.mainThreadExecutor, seen::set);
    fetch.task.listeners.enqueue(completeCallback);
    LifecycleFragment lifecycleFragment = LifecycleCallback.getFragment(controller.get());
    TaskOnStopCallback stopCallback = new TaskOnStopCallback(lifecycleFragment);
    // The list is guarded by its own monitor, so adding to it also takes that lock.
    synchronized (stopCallback.callbacks) {
      // A WeakReference, so the stop callback does not keep the listener alive by itself.
      stopCallback.callbacks.add(new WeakReference<>(completeCallback));
    }
    // The task is still pending here, so draining the queue calls nothing.
    fetch.task.notifyListeners();
    shadowOf(getMainLooper()).idle();
    // getFragment is expected to return the same fragment for the same activity, so the stop
    // callback is attached to the fragment the activity will stop.
    assertSame(lifecycleFragment, LifecycleCallback.getFragment(controller.get()));

    // This queues the listener's post; the looper is not idled yet, so the post is still pending
    // when the activity stops.
    fetch.setResult("config");
    controller.pause().stop();
    // Now the pending post runs, after the stop.
    shadowOf(getMainLooper()).idle();

    assertNull(seen.get());
    // Stopping is expected to null the listener field and empty the list, so the late post finds
    // nothing to call.
    assertNull(completeCallback.listener);
    assertTrue(stopCallback.callbacks.isEmpty());
  }
}
