package tasks;

import java.util.concurrent.Executor;

import app.ads.MainThreadExecutor;

/** The {@link java.util.concurrent.Executor}s shared by all of the {@link Task} methods. */
public final class TaskExecutors {
  /** The {@link java.util.concurrent.Executor} used by default. */
  public static final Executor backgroundExecutor = new BackgroundExecutor();

  /**
   * The {@link java.util.concurrent.Executor} that uses the current thread to execute a runnable.
   */
  public static final Executor directExecutor = new DirectExecutor();

  /** The {@link java.util.concurrent.Executor} that runs listeners on the main thread. */
  public static final Executor mainThreadExecutor = new MainThreadExecutor();
}
