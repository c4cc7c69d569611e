package app.ads;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

/**
 * An executor service whose submitted tasks come back as {@link Deferred} results, so callers
 * can chain listeners onto them. The shared instances live in {@link TaskExecutors}.
 */
public interface TaskExecutor extends ExecutorService {

  @Override
  <T> Deferred<T> submit(Callable<T> task);

  @Override
  Deferred<?> submit(Runnable task);
}
