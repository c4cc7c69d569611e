package tasks;

import java.util.ArrayDeque;
import java.util.Queue;

import javax.annotation.concurrent.GuardedBy;

/**
 * A queue of listeners to be executed on task completion. Callers should use {@link #enqueue} to
 * add a new listener and then {@link #drain} after the backing {@link Task} is marked as complete.
 */
public final class ListenerQueue<TResult> {
  /**
   * Guards both the queue and the running flag.
   */
  public final Object lock = new Object();

  @GuardedBy("mLock")
  public Queue<CompletionHandler<TResult>> listeners;

  @GuardedBy("mLock")
  public boolean running;

  /** Enqueues a listener to be run once the backing {@link Task} is marked as complete. */
  public final void enqueue(CompletionHandler<TResult> listener) {
    synchronized (lock) {
      // The queue is created lazily; drain returns early while nothing has been enqueued.
      if (listeners == null) {
        listeners = new ArrayDeque<>();
      }
      listeners.add(listener);
    }
  }

  /** Executes all enqueued listeners using the given {@link Task}. */
  public final void drain(Task<TResult> task) {
    synchronized (lock) {
      // Only one thread drains at a time. A nested drain, such as from a direct-executor handler,
      // returns here, and the outer loop picks up anything newly enqueued.
      if (listeners == null || running) {
        return;
      }

      running = true;
    }

    while (true) {
      CompletionHandler<TResult> handler;
      synchronized (lock) {
        // Polling removes each handler, so it runs at most once. running is cleared under the same
        // lock that saw the queue empty, so a later enqueue followed by a drain is not lost.
        handler = listeners.poll();
        if (handler == null) {
          running = false;
          return;
        }
      }

      // Runs outside the lock so handlers can enqueue or drain without deadlocking.
      handler.execute(task);
    }
  }
}
