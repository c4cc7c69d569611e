/*
 * Supplies memory info asynchronously by submitting the shared MemInfoTask to the executor and
 * returning its pending result.
 */
package app.ads;

public final class SignalProvider implements AsyncSupplier<MemInfoBundleWriter> {
  public final TaskExecutor executor;

  public SignalProvider(TaskExecutor executor) {
    this.executor = executor;
  }

  @Override
  public final Deferred<MemInfoBundleWriter> get() {
    return executor.submit(MemInfoTask.INSTANCE);
  }
}
