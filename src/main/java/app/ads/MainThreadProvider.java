package app.ads;

import util.ThreadUtils;

/**
 * A {@link Supplier} for the background {@link TaskExecutor}.
 */
public final class MainThreadProvider implements Supplier {
  @Override
  public Object get() {
    // Supplies the shared background dispatcher, checked for null before returning.
    TaskExecutor backgroundExecutor = TaskExecutors.backgroundDispatcher;
    ThreadUtils.checkNotNull(backgroundExecutor);
    return backgroundExecutor;
  }
}
