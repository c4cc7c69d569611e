package tasks;

import java.util.concurrent.Executor;

/** An {@link java.util.concurrent.Executor} that runs its tasks directly on the calling thread. */
public final class DirectExecutor implements Executor {
  /** Executes {@link Runnable} using the current thread. */
  @Override
  public final void execute(Runnable task) {
    // Runs synchronously, so the work happens inside the caller's drain loop and its exceptions
    // reach that caller.
    task.run();
  }
}
