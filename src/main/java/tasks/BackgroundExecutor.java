package tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** An {@link Executor} that runs its tasks off the calling thread, on shared daemon threads. */
public final class BackgroundExecutor implements Executor {
  public final ExecutorService pool =
      Executors.newCachedThreadPool(
          runnable -> {
            Thread thread = new Thread(runnable, "TaskBackground");
            thread.setDaemon(true);
            return thread;
          });

  @Override
  public final void execute(Runnable task) {
    pool.execute(task);
  }
}
