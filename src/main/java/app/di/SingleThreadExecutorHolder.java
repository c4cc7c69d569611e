package app.di;

import android.util.Log;

import java.util.concurrent.Executor;

/** Runs tasks on the wrapped executor; an exception a task throws is logged instead of ending its thread. */
public final class SingleThreadExecutorHolder implements Executor {
  public final Executor executor;

  public SingleThreadExecutorHolder(Executor executor) {
    this.executor = executor;
  }

  @Override
  public void execute(Runnable task) {
    executor.execute(() -> {
      try {
        task.run();
      } catch (Exception e) {
        Log.e("Executor", "Background execution failure.", e);
      }
    });
  }
}
