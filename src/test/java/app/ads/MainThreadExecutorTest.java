/*
 * Checks MainThreadExecutor from another thread and through its shutdown. Tasks handed over by a
 * worker wait on the main looper until it is idled, then run there in submission order.
 * Termination is reported only after every posted task has run, and a task that throws still
 * counts as run.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

/**
 * The executor that brings the ads' task results back to the main thread (TaskExecutors):
 * tasks posted from a worker run on the main looper in order; shutdown refuses new tasks and
 * terminates once the posted ones have run, also when one of them throws.
 */
@RunWith(RobolectricTestRunner.class)
public class MainThreadExecutorTest {

  @Test
  public void workerTasksRunOnTheMainThreadInOrderThenShutdownTerminates() throws Exception {
    MainThreadExecutor executor = new MainThreadExecutor();
    List<String> ran = Collections.synchronizedList(new ArrayList<>());
    Thread worker = new Thread(() -> {
      executor.execute(() -> ran.add("loaded on main " + (Looper.myLooper() == Looper.getMainLooper())));
      executor.execute(() -> ran.add("shown on main " + (Looper.myLooper() == Looper.getMainLooper())));
    });
    worker.start();
    worker.join();
    // The worker has finished, but its tasks are only queued on the main looper, which has not
    // been idled.
    assertTrue(ran.isEmpty());

    executor.shutdown();
    assertThrows(RejectedExecutionException.class, () -> executor.execute(() -> ran.add("late")));
    assertTrue(executor.isShutdown());
    assertFalse(executor.isTerminated());
    // Shut down but not terminated: two tasks are still queued, so a 10 ms wait gives up and
    // returns false.
    assertFalse(executor.awaitTermination(10, TimeUnit.MILLISECONDS));

    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(Arrays.asList("loaded on main true", "shown on main true"), ran);
    assertTrue(executor.isTerminated());
    assertTrue(executor.awaitTermination(0, TimeUnit.MILLISECONDS));
  }

  @Test
  public void aThrowingTaskStillCountsAsRun() throws Exception {
    MainThreadExecutor executor = new MainThreadExecutor();
    executor.execute(() -> {
      throw new IllegalStateException("listener failed");
    });
    // shutdownNow does not hand back the queued task, and that task still has to run before
    // termination.
    assertTrue(executor.shutdownNow().isEmpty());
    assertFalse(executor.isTerminated());

    // The task's exception surfaces from idle(), yet the executor counts the task as run.
    assertThrows(IllegalStateException.class, () -> shadowOf(Looper.getMainLooper()).idle());
    assertTrue(executor.isTerminated());
  }
}
