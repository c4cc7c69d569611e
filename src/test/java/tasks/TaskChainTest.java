/*
 * Exercises the three-step task chain with a CompleteCallback enqueued directly on the final
 * TaskImpl. runSplashChain builds the chain: continueWithTask appends "+fetched", a caller-given
 * activate step runs through onSuccessTask without an executor, and a last onSuccessTask turns the
 * text into a Boolean. The listener is registered and the queue is drained while the chain is
 * still pending, and only then is the fetch completed, so the listener must fire later from
 * completion itself. A latch bounded to five seconds waits for it because the middle step runs on
 * another thread. The other tests cover a failed fetch, a throwing continuation and completing a
 * source twice.
 */
package tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

/**
 * The splash's remote-config chain: continueWithTask, then onSuccessTask on the background
 * executor, then onSuccessTask on a given executor, watched by a CompleteCallback that is enqueued
 * on the TaskImpl and drained by notifyListeners.
 */
public class TaskChainTest {
  /**
   * Returns a task that is already successful with value.
   */
  private static <T> Task<T> done(T value) {
    TaskCompletionSource<T> source = new TaskCompletionSource<>();
    source.setResult(value);
    return source.task;
  }

  /** Builds the chain the way the splash does and returns the task its complete listener saw. */
  private static Task<?> runSplashChain(TaskCompletionSource<String> fetch, SuccessContinuation<String, String> activate)
      throws InterruptedException {
    // With "config" and the usual activate step, the text runs "config" → "config+fetched" →
    // "config+fetched+activated", and the last step yields true.
    Task<Boolean> chain = fetch.task
        .continueWithTask(TaskExecutors.directExecutor, task -> done(task.getResult() + "+fetched"))
        .onSuccessTask(activate)
        .onSuccessTask(TaskExecutors.directExecutor, activated -> done(activated.endsWith("+activated")));

    CountDownLatch completed = new CountDownLatch(1);
    AtomicReference<Task<?>> seen = new AtomicReference<>();
    // The chain is a TaskImpl, so the listener can be enqueued on its queue directly.
    TaskImpl<Boolean> taskImpl = (TaskImpl<Boolean>) chain;
    CompleteCallback<Boolean> completeCallback = new CompleteCallback<>(TaskExecutors.directExecutor, task -> {
      seen.set(task);
      completed.countDown();
    });
    taskImpl.listeners.enqueue(completeCallback);
    // Drained while still pending: nothing may run yet, as the next assertion checks.
    taskImpl.notifyListeners();
    assertFalse(chain.isComplete());

    fetch.trySetResult("config");
    // The activate step runs without an executor, on a background thread, so the result arrives
    // asynchronously; the latch bounds the wait.
    assertTrue(completed.await(5, TimeUnit.SECONDS));
    return seen.get();
  }

  @Test
  public void splashChainCompletesWithTheLastContinuationsResult() throws Exception {
    Task<?> seen = runSplashChain(new TaskCompletionSource<>(), fetched -> done(fetched + "+activated"));

    assertTrue(seen.isSuccessful());
    assertEquals(Boolean.TRUE, seen.getResult());
  }

  @Test
  public void failedFetchSkipsTheSuccessStepsAndReachesTheListenerWithItsCause() throws Exception {
    TaskCompletionSource<String> fetch = new TaskCompletionSource<>();
    IOException cause = new IOException("no network");
    // The fetch has already failed before the chain is built, so each continuation attaches to a
    // complete task.
    fetch.setException(cause);
    AtomicReference<String> activated = new AtomicReference<>();

    // task.getResult() here is called on the failed fetch; the assertions below expect the chain
    // to fail with the same IOException object, not a new one.
    Task<Boolean> chain = fetch.task
        .continueWithTask(TaskExecutors.directExecutor, task -> done(task.getResult() + "+fetched"))
        .onSuccessTask(fetched -> {
          activated.set(fetched);
          return done(fetched);
        })
        .onSuccessTask(TaskExecutors.directExecutor, fetched -> done(true));
    CountDownLatch completed = new CountDownLatch(1);
    ((TaskImpl<Boolean>) chain).listeners.enqueue(
        new CompleteCallback<>(TaskExecutors.directExecutor, task -> completed.countDown()));
    ((TaskImpl<Boolean>) chain).notifyListeners();

    assertTrue(completed.await(5, TimeUnit.SECONDS));
    assertFalse(chain.isSuccessful());
    assertSame(cause, chain.getException());
    // The success step must never have run.
    assertEquals(null, activated.get());
    // getResult on the failed chain throws ContinuationException, wrapping the original cause.
    try {
      chain.getResult();
      fail();
    } catch (ContinuationException expected) {
      assertSame(cause, expected.getCause());
    }
  }

  @Test
  public void exceptionThrownByAContinuationFailsTheChain() throws Exception {
    IllegalStateException thrown = new IllegalStateException("activate failed");
    // An exception thrown inside a continuation becomes the chain's exception as the same object.
    Task<?> seen = runSplashChain(new TaskCompletionSource<>(), fetched -> {
      throw thrown;
    });

    assertFalse(seen.isSuccessful());
    assertSame(thrown, seen.getException());
  }

  @Test
  public void aTaskIsCompletedOnlyOnce() {
    TaskCompletionSource<String> source = new TaskCompletionSource<>();
    source.setResult("first");

    // Once complete, both try methods return false and leave the first result in place, while
    // setResult throws IllegalStateException.
    assertFalse(source.trySetResult("second"));
    assertFalse(source.trySetException(new IOException()));
    try {
      source.setResult("third");
      fail();
    } catch (IllegalStateException expected) {
    }
    assertEquals("first", source.task.getResult());
  }
}
