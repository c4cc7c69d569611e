package app.ads;

import app.util.ThreadUtils;

/**
 * A {@link Supplier} for the background {@link TaskExecutor}.
 */
public final class MainThreadProvider implements Provider2 {
  @Override
  public Object provide() {
    // Supplies the shared background dispatcher, checked for null before returning.
    TaskExecutor backgroundExecutor = TaskExecutors.backgroundDispatcher;
    ThreadUtils.checkNotNull(backgroundExecutor);
    return backgroundExecutor;
  }
}
