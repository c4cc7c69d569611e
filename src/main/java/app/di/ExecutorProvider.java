package app.di;

import app.inject.InstanceProvider;
import app.preconditions.Conditions;

import java.util.concurrent.Executors;

/** Provides a single-thread executor wrapped in a {@link SingleThreadExecutorHolder}. */
public final class ExecutorProvider implements InstanceProvider {

  /**
   * Every call builds a new executor and thread; TaggingComponent wraps this provider in
   * Memoizer.memoize so one is shared.
   */
  @Override
  public Object get() {
    SingleThreadExecutorHolder executor =
        new SingleThreadExecutorHolder(Executors.newSingleThreadExecutor());
    Conditions.Nulls.requireNonNull(
        executor, "Cannot return null from a non-@Nullable @Provides method");
    return executor;
  }

  public static final class InstanceHolder {
    public static final ExecutorProvider INSTANCE = new ExecutorProvider();
  }
}
