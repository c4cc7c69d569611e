/*
 * Checks how a main-thread complete listener is bound to an activity's lifetime. register enqueues
 * a CompleteCallback on a pending task and looks up the fragment's "TaskOnStopCallback", creating
 * one if missing. It adds a weak reference to the listener and drains the queue while the task is
 * pending. It also saves the activity controller so the test can stop the activity later. One test
 * completes the task while the activity lives and sees the listener run only after the looper
 * idles. The other stops the activity first and expects the listener never to run and its field to
 * be cleared.
 */
package tasks;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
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
 * The splash ties its remote-config complete listener to its lifecycle: the listener runs on the
 * main thread while the activity lives, and is dropped once the activity stops.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskOnStopCallbackTest {
  /**
   * Set by register; the stopping test uses it afterwards to pause and stop the same activity.
   */
  private ActivityController<FragmentActivity> controller;

  /** Registers the listener the way SplashActivity.onCreate does. */
  private CompleteCallback<String> register(TaskImpl<String> task, AtomicReference<Task<String>> seen) {
    controller = Robolectric.buildActivity(FragmentActivity.class).setup();
    CompleteCallback<String> completeCallback = new CompleteCallback<>(TaskExecutors.mainThreadExecutor, seen::set);
    task.listeners.enqueue(completeCallback);
    LifecycleFragment lifecycleFragment = LifecycleCallback.getFragment(controller.get());
    // Reuses the callback already stored under the "TaskOnStopCallback" tag, so repeated
    // registrations share one list.
    TaskOnStopCallback stopCallback = lifecycleFragment.getCallbackOrNull("TaskOnStopCallback", TaskOnStopCallback.class);
    if (stopCallback == null) {
      // The assertion below expects a new callback to be findable under the tag right after
      // construction, so creating it is enough to attach it.
      stopCallback = new TaskOnStopCallback(lifecycleFragment);
    }
    synchronized (stopCallback.callbacks) {
      stopCallback.callbacks.add(new WeakReference<>(completeCallback));
    }
    // The task is pending, so this drain calls nothing; the idle confirms that nothing was posted
    // either.
    task.notifyListeners();
    shadowOf(getMainLooper()).idle();
    assertSame(stopCallback, lifecycleFragment.getCallbackOrNull("TaskOnStopCallback", TaskOnStopCallback.class));
    return completeCallback;
  }

  @Test
  public void listenerRunsOnTheMainThreadWhileTheActivityLives() {
    TaskCompletionSource<String> fetch = new TaskCompletionSource<>();
    AtomicReference<Task<String>> seen = new AtomicReference<>();
    register(fetch.task, seen);

    fetch.setResult("config");
    // Completion only posts the call, so the listener has not run until the main looper is idled.
    assertNull(seen.get());
    shadowOf(getMainLooper()).idle();

    assertEquals("config", seen.get().getResult());
  }

  @Test
  public void stoppingTheActivityDropsTheListener() {
    TaskCompletionSource<String> fetch = new TaskCompletionSource<>();
    AtomicReference<Task<String>> seen = new AtomicReference<>();
    CompleteCallback<String> completeCallback = register(fetch.task, seen);

    // Stopped before the result exists, so the completion finds the listener already dropped.
    controller.pause().stop();
    fetch.setResult("config");
    shadowOf(getMainLooper()).idle();

    assertNull(seen.get());
    // Stopping clears the callback's listener field, not just the list entry.
    assertNull(completeCallback.listener);
  }
}
