package app.ads;

import app.util.ThreadUtils;

/**
 * A {@link Supplier} for the main-thread {@link TaskExecutor}.
 */
public final class MainThreadProvider implements Provider2 {
  @Override
  public Object provide() {
    // Supplies the shared main-thread dispatcher, checked for null before returning.
    TaskExecutor mainThreadExecutor = TaskExecutors.mainThreadDispatcher;
    ThreadUtils.checkNotNull(mainThreadExecutor);
    return mainThreadExecutor;
  }
}
