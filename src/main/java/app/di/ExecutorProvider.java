package app.di;

import app.ads.ParcelUtils;
import app.ads.Provider2;

import java.util.concurrent.Executors;

/** Provides a single-thread executor wrapped in a {@link SingleThreadExecutorHolder}. */
public final class ExecutorProvider implements Provider2 {

  /**
   * Every call builds a new executor and thread; TaggingComponent wraps this provider in
   * ScopedProvider.scoped so one is shared.
   */
  @Override
  public Object provide() {
    SingleThreadExecutorHolder executor =
        new SingleThreadExecutorHolder(Executors.newSingleThreadExecutor());
    ParcelUtils.checkNotNull(
        executor, "Cannot return null from a non-@Nullable @Provides method");
    return executor;
  }

  public static final class InstanceHolder {
    public static final ExecutorProvider INSTANCE = new ExecutorProvider();
  }
}
