package app.ads;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.concurrent.locks.LockSupport;

import tasks.DirectExecutor;

/**
 * Base of the listenable futures: holds the outcome (a value, a Failure, an Outcome (cancelled), or a
 * FutureCompletionTask2 while it follows another future), the listeners to run once it is done,
 * and the threads blocked in get(). Subclasses complete it through set, setException and
 * setFuture.
 */
public abstract class AbstractFutureBase<V> implements Deferred<V> {
  public static final AtomicHelper ATOMIC_HELPER = new FieldUpdaterAtomicHelper(
      AtomicReferenceFieldUpdater.newUpdater(Waiter.class, Thread.class, "thread"),
      AtomicReferenceFieldUpdater.newUpdater(Waiter.class, Waiter.class, "next"),
      AtomicReferenceFieldUpdater.newUpdater(AbstractFutureBase.class, Waiter.class, "waiters"),
      AtomicReferenceFieldUpdater.newUpdater(AbstractFutureBase.class, Listener.class, "listeners"),
      AtomicReferenceFieldUpdater.newUpdater(AbstractFutureBase.class, Object.class, "value"));

  // Stands for a null value, so that a null field means "not done".
  public static final Object NULL = new Object();

  public volatile Object value;
  public volatile Listener listeners;
  public volatile Waiter waiters;

  /** Listener node: the listeners are kept as a stack, run in order of addition. */
  public static final class Listener {
    public static final Listener TOMBSTONE = new Listener(null, null);
    public final Runnable task;
    public final Executor executor;
    public Listener next;

    public Listener(Runnable task, Executor executor) {
      this.task = task;
      this.executor = executor;
    }
  }

  /** The outcome of a future that failed. */
  public static final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
      if (exception == null) {
        throw new NullPointerException();
      }
      this.exception = exception;
    }
  }

  /** Compare-and-set on the three fields of the future and the two of a Waiter. */
  public abstract static class AtomicHelper {
    public abstract void putThread(Waiter waiter, Thread thread);

    public abstract void putNext(Waiter waiter, Waiter next);

    public abstract boolean casWaiters(AbstractFutureBase<?> future, Waiter expect, Waiter update);

    public abstract boolean casListeners(AbstractFutureBase<?> future, Listener expect, Listener update);

    public abstract boolean casValue(AbstractFutureBase<?> future, Object expect, Object update);
  }

  public boolean set(V newValue) {
    Object valueToSet = newValue == null ? NULL : newValue;
    if (ATOMIC_HELPER.casValue(this, null, valueToSet)) {
      complete(this);
      return true;
    }
    return false;
  }

  public boolean setException(Throwable throwable) {
    if (ATOMIC_HELPER.casValue(this, null, new Failure(throwable))) {
      complete(this);
      return true;
    }
    return false;
  }

  /**
   * Makes this future take the outcome of the given one once that is done. While it waits, the
   * value holds the task that copies the outcome, so the future is not done yet.
   */
  public boolean setFuture(Deferred<? extends V> future) {
    if (future == null) {
      throw new NullPointerException();
    }
    Object localValue = value;
    if (localValue == null) {
      if (future.isDone()) {
        if (ATOMIC_HELPER.casValue(this, null, getFutureValue(future))) {
          complete(this);
          return true;
        }
        return false;
      }
      FutureCompletionTask2<V> valueToSet = new FutureCompletionTask2<V>(this, future);
      if (ATOMIC_HELPER.casValue(this, null, valueToSet)) {
        future.addListener(valueToSet, new DirectExecutor());
        return true;
      }
      localValue = value;
    }
    // Cancelled while following: the given future is cancelled too.
    if (localValue instanceof Outcome) {
      future.cancel(((Outcome) localValue).interrupted);
    }
    return false;
  }

  /** The outcome of a finished future in the form kept in value. */
  public static Object getFutureValue(Deferred<?> future) {
    if (future instanceof AbstractFutureBase) {
      Object v = ((AbstractFutureBase<?>) future).value;
      if (!(v instanceof FutureCompletionTask2)) {
        return v;
      }
    }
    if (future.isCancelled()) {
      return new Outcome(false, null);
    }
    try {
      Object v = getUninterruptibly(future);
      return v == null ? NULL : v;
    } catch (ExecutionException e) {
      return new Failure(e.getCause() == null ? e : e.getCause());
    } catch (CancellationException e) {
      return new Outcome(false, e);
    } catch (Throwable t) {
      return new Failure(t);
    }
  }

  private static <T> T getUninterruptibly(Deferred<T> future) throws ExecutionException {
    boolean interrupted = false;
    try {
      while (true) {
        try {
          return future.get();
        } catch (InterruptedException e) {
          interrupted = true;
        }
      }
    } finally {
      if (interrupted) {
        Thread.currentThread().interrupt();
      }
    }
  }

  /** Wakes the waiting threads and runs the listeners of a future that has just finished. */
  public static void complete(AbstractFutureBase<?> future) {
    Waiter head;
    do {
      head = future.waiters;
    } while (!ATOMIC_HELPER.casWaiters(future, head, Waiter.NONE));
    for (Waiter w = head; w != null; w = w.next) {
      Thread t = w.thread;
      if (t != null) {
        w.thread = null;
        LockSupport.unpark(t);
      }
    }
    future.afterDone();
    Listener stack;
    do {
      stack = future.listeners;
    } while (!ATOMIC_HELPER.casListeners(future, stack, Listener.TOMBSTONE));
    // Reverse the stack so that listeners run in the order they were added.
    Listener reversed = null;
    while (stack != null) {
      Listener next = stack.next;
      stack.next = reversed;
      reversed = stack;
      stack = next;
    }
    for (Listener l = reversed; l != null; l = l.next) {
      executeListener(l.task, l.executor);
    }
  }

  private static void executeListener(Runnable task, Executor executor) {
    try {
      executor.execute(task);
    } catch (RuntimeException e) {
      // A listener that cannot be run must not keep the others from running.
      java.util.logging.Logger.getLogger(AbstractFutureBase.class.getName()).log(
          java.util.logging.Level.SEVERE,
          "RuntimeException while executing runnable " + task + " with executor " + executor, e);
    }
  }

  /** Called once when the future finishes, before the listeners run. */
  public void afterDone() {
  }

  @Override
  public void addListener(Runnable listener, Executor executor) {
    if (listener == null || executor == null) {
      throw new NullPointerException();
    }
    if (!isDone()) {
      Listener oldHead = listeners;
      if (oldHead != Listener.TOMBSTONE) {
        Listener newNode = new Listener(listener, executor);
        do {
          newNode.next = oldHead;
          if (ATOMIC_HELPER.casListeners(this, oldHead, newNode)) {
            return;
          }
          oldHead = listeners;
        } while (oldHead != Listener.TOMBSTONE);
      }
    }
    executeListener(listener, executor);
  }

  @Override
  public boolean cancel(boolean mayInterruptIfRunning) {
    Object localValue = value;
    if (localValue == null || localValue instanceof FutureCompletionTask2) {
      Outcome cancellation = new Outcome(mayInterruptIfRunning,
          new CancellationException("Future.cancel() was called."));
      if (ATOMIC_HELPER.casValue(this, localValue, cancellation)) {
        if (mayInterruptIfRunning) {
          interruptTask();
        }
        complete(this);
        if (localValue instanceof FutureCompletionTask2) {
          ((FutureCompletionTask2<?>) localValue).source.cancel(mayInterruptIfRunning);
        }
        return true;
      }
    }
    return false;
  }

  /** Called by cancel(true) before the listeners run. */
  public void interruptTask() {
  }

  public final boolean wasInterrupted() {
    Object localValue = value;
    return localValue instanceof Outcome && ((Outcome) localValue).interrupted;
  }

  @Override
  public boolean isCancelled() {
    return value instanceof Outcome;
  }

  @Override
  public boolean isDone() {
    Object localValue = value;
    return localValue != null && !(localValue instanceof FutureCompletionTask2);
  }

  @Override
  public V get() throws InterruptedException, ExecutionException {
    if (Thread.interrupted()) {
      throw new InterruptedException();
    }
    if (isDone()) {
      return getDoneValue(value);
    }
    Waiter node = new Waiter();
    while (true) {
      Waiter oldHead = waiters;
      if (oldHead == Waiter.NONE) {
        return getDoneValue(value);
      }
      ATOMIC_HELPER.putNext(node, oldHead);
      if (ATOMIC_HELPER.casWaiters(this, oldHead, node)) {
        while (true) {
          LockSupport.park(this);
          if (Thread.interrupted()) {
            removeWaiter(node);
            throw new InterruptedException();
          }
          if (isDone()) {
            return getDoneValue(value);
          }
        }
      }
    }
  }

  @Override
  public V get(long timeout, TimeUnit unit)
      throws InterruptedException, ExecutionException, TimeoutException {
    long deadline = System.nanoTime() + unit.toNanos(timeout);
    if (Thread.interrupted()) {
      throw new InterruptedException();
    }
    if (isDone()) {
      return getDoneValue(value);
    }
    Waiter node = new Waiter();
    while (true) {
      Waiter oldHead = waiters;
      if (oldHead == Waiter.NONE) {
        return getDoneValue(value);
      }
      ATOMIC_HELPER.putNext(node, oldHead);
      if (ATOMIC_HELPER.casWaiters(this, oldHead, node)) {
        while (true) {
          long remaining = deadline - System.nanoTime();
          if (remaining <= 0) {
            removeWaiter(node);
            if (isDone()) {
              return getDoneValue(value);
            }
            throw new TimeoutException("Waited " + timeout + " " + unit + " for " + this);
          }
          LockSupport.parkNanos(this, remaining);
          if (Thread.interrupted()) {
            removeWaiter(node);
            throw new InterruptedException();
          }
          if (isDone()) {
            return getDoneValue(value);
          }
        }
      }
    }
  }

  // Drops a waiter that stopped waiting (interrupt or timeout), and any others whose thread is gone.
  private void removeWaiter(Waiter node) {
    node.thread = null;
    restart:
    while (true) {
      Waiter pred = null;
      Waiter curr = waiters;
      if (curr == Waiter.NONE) {
        return;
      }
      while (curr != null) {
        Waiter succ = curr.next;
        if (curr.thread != null) {
          pred = curr;
        } else if (pred != null) {
          pred.next = succ;
          if (pred.thread == null) {
            continue restart;
          }
        } else if (!ATOMIC_HELPER.casWaiters(this, curr, succ)) {
          continue restart;
        }
        curr = succ;
      }
      return;
    }
  }

  @SuppressWarnings("unchecked")
  private V getDoneValue(Object obj) throws ExecutionException {
    if (obj instanceof Outcome) {
      CancellationException exception = new CancellationException("Task was cancelled.");
      exception.initCause(((Outcome) obj).cause);
      throw exception;
    }
    if (obj instanceof Failure) {
      throw new ExecutionException(((Failure) obj).exception);
    }
    return obj == NULL ? null : (V) obj;
  }

  /** Extra detail toString shows while the future is pending; null for none. */
  public String pendingToString() {
    return null;
  }

  /** Cancels related (if any) when this future was cancelled, with the same interruption. */
  public final void maybePropagateCancellationTo(java.util.concurrent.Future<?> related) {
    if (related != null & isCancelled()) {
      related.cancel(wasInterrupted());
    }
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder(super.toString()).append("[status=");
    if (isCancelled()) {
      builder.append("CANCELLED");
    } else if (isDone()) {
      builder.append("DONE");
    } else {
      builder.append("PENDING");
      String info = pendingToString();
      if (info != null && !info.isEmpty()) {
        builder.append(", info=[").append(info).append("]");
      }
    }
    return builder.append("]").toString();
  }
}
