/*
 * Runs AsyncCallbackTask objects one after another, in the order enqueued, on a single-thread
 * executor with an unbounded work queue.
 */
package app.ads;

import java.util.ArrayDeque;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TaskQueue {
  public final ArrayDeque<AsyncCallbackTask> pending;
  public AsyncCallbackTask current;
  public final BlockingQueue<Runnable> workQueue;
  public final ThreadPoolExecutor executor;

  public TaskQueue() {
    this.pending = new ArrayDeque();
    this.current = null;
    this.workQueue = new LinkedBlockingQueue();
    this.executor = new ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, this.workQueue);
  }

  public final void enqueue(AsyncCallbackTask task) {
    // Each task keeps a reference to this queue; a task is started only when none is current, so
    // later ones wait until runNext is called again.
    task.queue = this;
    this.pending.add(task);
    if (this.current == null) {
      this.runNext();
    }

  }

  public final void runNext() {
    // With no task pending, current becomes null, letting the next enqueue start its task at once.
    AsyncCallbackTask next = this.current = (AsyncCallbackTask)this.pending.poll();
    if (next != null) {
      next.executeOnExecutor(this.executor);
    }

  }
}
