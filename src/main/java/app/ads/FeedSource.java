/*
 * Supplies an ExperimentIdsApplier asynchronously: each get() submits a new ServiceCallable, built
 * from this source, to the executor and returns its Deferred.
 */
package app.ads;

import java.util.List;

public final class FeedSource implements AsyncSupplier<ExperimentIdsApplier> {
  public final List<String> names;
  public final TaskExecutor executor;

  public FeedSource(Utils utils, TaskExecutor executor, List<String> names) {
    this.executor = executor;
    this.names = names;
  }

  @Override
  public Deferred<ExperimentIdsApplier> get() {
    return executor.submit(new ServiceCallable(this));
  }
}
