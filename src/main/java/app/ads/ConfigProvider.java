/*
 * Supplies a ModuleVersionResult asynchronously by submitting a ModuleVersionCallable, built from
 * this provider so it can reach the stored context and settings, to the task executor. Each get()
 * call submits a new task.
 */
package app.ads;

import android.content.Context;

public final class ConfigProvider implements AsyncSupplier<ModuleVersionResult> {

  public final TaskExecutor executor;
  public final Context context;
  public final AppSettings settings;

  public ConfigProvider(
      TaskExecutor executor,
      Context context,
      AppSettings settings) {
    this.executor = executor;
    this.context = context;
    this.settings = settings;
  }

  /** Runs the lookup on the executor and returns its pending ModuleVersionResult. */
  @Override
  public Deferred<ModuleVersionResult> get() {
    return this.executor.submit(new ModuleVersionCallable(this));
  }
}
