/*
 * Covers task-chain outcomes beyond the basic success and failure paths. Most steps use the direct
 * executor, which runs continuations and listeners inline. That lets each assertion see the
 * chain's state right after a source is completed, with no waiting. Inner tasks returned by
 * continuations gate the chain until they finish and pass their result, failure or cancellation
 * straight through. A continuation that returns null fails the chain with a fixed
 * NullPointerException message. Only onSuccessTask without an executor leaves the calling thread,
 * so that test alone waits on a latch.
 */
package tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

/**
 * The outcomes of the splash's remote-config chain (continueWithTask, then onSuccessTask) that
 * TaskChainTest doesn't take: inner tasks that finish later, cancellation, a continuation that
 * returns null, and the background hop of onSuccessTask without an executor.
 */
public class TaskOutcomeTest {
  /**
   * Runs work inline on the completing thread, which is why no test other than the last waits.
   */
  private static final Executor direct = TaskExecutors.directExecutor;

  private static <T> Task<T> done(T value) {
    TaskCompletionSource<T> source = new TaskCompletionSource<>();
    source.setResult(value);
    return source.task;
  }

  @Test
  public void innerTasksThatFinishLaterCompleteTheChainWithTheirOutcome() {
    TaskCompletionSource<String> fetch = new TaskCompletionSource<>();
    TaskCompletionSource<String> network = new TaskCompletionSource<>();
    TaskCompletionSource<Boolean> activation = new TaskCompletionSource<>();
    Task<Boolean> chain = fetch.task
        .continueWithTask(direct, task -> network.task)
        .onSuccessTask(direct, fetched -> activation.task);

    // The outer fetch finishing is not enough; each step waits for the inner task it returned.
    fetch.setResult("cached");
    assertFalse(chain.isComplete());
    network.setResult("fetched");
    assertFalse(chain.isComplete());
    activation.setResult(true);
    assertEquals(Boolean.TRUE, chain.getResult());

    TaskCompletionSource<String> failingNetwork = new TaskCompletionSource<>();
    IOException cause = new IOException("timeout");
    // A failure of an inner task reaches the end of the chain unwrapped, skipping the success
    // step.
    Task<Boolean> failed = done("cached")
        .continueWithTask(direct, task -> failingNetwork.task)
        .onSuccessTask(direct, fetched -> done(true));
    failingNetwork.setException(cause);
    assertFalse(failed.isSuccessful());
    assertSame(cause, failed.getException());
  }

  @Test
  public void cancelledFetchCancelsTheChainWithoutActivating() {
    TaskCompletionSource<String> fetch = new TaskCompletionSource<>();
    TaskCompletionSource<String> network = new TaskCompletionSource<>();
    List<String> calls = new ArrayList<>();
    // Each kind of listener is attached, plus a raw CompleteCallback, to record which ones fire
    // and in what order.
    Task<Boolean> chain = fetch.task
        .continueWithTask(direct, task -> network.task)
        .onSuccessTask(direct, fetched -> {
          calls.add("activated");
          return done(true);
        })
        .addOnSuccessListener(direct, result -> calls.add("success"))
        .addOnFailureListener(direct, e -> calls.add("failure"))
        .addOnCanceledListener(direct, () -> calls.add("canceled"));
    ((TaskImpl<Boolean>) chain).listeners.enqueue(new CompleteCallback<>(direct, task -> calls.add("complete")));

    fetch.setResult("cached");
    // Cancelling the inner network task, not the fetch, is what cancels the chain.
    assertTrue(network.task.trySetCancelled());

    // Only the cancel listener and then the complete callback fire; the success step, success
    // listener and failure listener do not.
    assertEquals(Arrays.asList("canceled", "complete"), calls);
    assertTrue(chain.isComplete());
    assertFalse(chain.isSuccessful());
    // A cancelled task has no exception, and getResult throws CancellationException instead.
    assertNull(chain.getException());
    try {
      chain.getResult();
      fail();
    } catch (CancellationException expected) {
    }
    // A cancelled task counts as complete, so further completions are refused and setResult names
    // the cancellation in its message.
    assertFalse(network.task.trySetCancelled());
    assertFalse(network.trySetResult("late"));
    try {
      network.setResult("late");
      fail();
    } catch (IllegalStateException expected) {
      assertEquals("Task is already complete with: cancellation", expected.getMessage());
    }
  }

  @Test
  public void aContinuationReturningNullFailsTheChain() {
    // Both continuation kinds are checked for the same outcome when the step returns null.
    Task<String> viaContinueWithTask = done("config").continueWithTask(direct, task -> null);
    Task<String> viaOnSuccessTask = done("config").onSuccessTask(direct, config -> null);

    for (Task<String> chain : Arrays.asList(viaContinueWithTask, viaOnSuccessTask)) {
      assertTrue(chain.isComplete());
      assertTrue(chain.getException() instanceof NullPointerException);
      // The chain fails with a NullPointerException carrying this exact message rather than
      // completing with null.
      assertEquals("Continuation returned null", chain.getException().getMessage());
    }
  }

  @Test
  public void onSuccessTaskWithoutAnExecutorRunsOnADaemonBackgroundThread() throws Exception {
    AtomicReference<Thread> ranOn = new AtomicReference<>();
    CountDownLatch succeeded = new CountDownLatch(1);

    // No executor is given, so the step must run off the calling thread; the direct success
    // listener counts the latch down once it ends.
    done("config")
        .onSuccessTask(config -> {
          ranOn.set(Thread.currentThread());
          return done(config + "+activated");
        })
        .addOnSuccessListener(direct, result -> succeeded.countDown());

    assertTrue(succeeded.await(5, TimeUnit.SECONDS));
    assertNotSame(Thread.currentThread(), ranOn.get());
    // The step is expected on a daemon thread named "TaskBackground", so that thread cannot keep
    // the JVM alive.
    assertEquals("TaskBackground", ranOn.get().getName());
    assertTrue(ranOn.get().isDaemon());
  }
}
