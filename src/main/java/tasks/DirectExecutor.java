package tasks;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

/**
 * An {@link java.util.concurrent.Executor} that runs its tasks directly on the calling thread. As
 * an ExecutorService (the ads code's callers wrap it), it takes no new tasks after shutdown and is
 * terminated once the tasks still running have returned.
 */
public final class DirectExecutor extends AbstractExecutorService {
  public static final DirectExecutor INSTANCE = new DirectExecutor();

  private final Object lock = new Object();
  private int runningTasks;
  private boolean shutdown;

  /** Executes {@link Runnable} using the current thread. */
  @Override
  public final void execute(Runnable task) {
    synchronized (lock) {
      if (shutdown) {
        throw new RejectedExecutionException("Executor already shutdown");
      }
      runningTasks++;
    }
    try {
    // Runs synchronously, so the work happens inside the caller's drain loop and its exceptions
    // reach that caller.
    task.run();
    } finally {
      synchronized (lock) {
        runningTasks--;
        if (runningTasks == 0) {
          lock.notifyAll();
        }
      }
    }
  }

  @Override
  public void shutdown() {
    synchronized (lock) {
      shutdown = true;
      if (runningTasks == 0) {
        lock.notifyAll();
      }
    }
  }

  /** Nothing is ever queued, so there is nothing to hand back. */
  @Override
  public List<Runnable> shutdownNow() {
    shutdown();
    return Collections.emptyList();
  }

  @Override
  public boolean isShutdown() {
    synchronized (lock) {
      return shutdown;
    }
  }

  @Override
  public boolean isTerminated() {
    synchronized (lock) {
      return shutdown && runningTasks == 0;
    }
  }

  @Override
  public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
    long nanos = unit.toNanos(timeout);
    synchronized (lock) {
      while (true) {
        if (shutdown && runningTasks == 0) {
          return true;
        }
        if (nanos <= 0) {
          return false;
        }
        long start = System.nanoTime();
        TimeUnit.NANOSECONDS.timedWait(lock, nanos);
        nanos -= System.nanoTime() - start;
      }
    }
  }
}
