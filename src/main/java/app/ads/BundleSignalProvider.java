/*
 * Each provide() call builds a new PreloadTask from the TaskExecutors default dispatcher, checked
 * non-null first, and a Bundle from the injected bundle provider.
 */
package app.ads;

import android.os.Bundle;

import app.util.ThreadUtils;

public final class BundleSignalProvider implements Provider2 {
  public final Provider2<Bundle> bundleProvider;

  public BundleSignalProvider(Provider2<TaskExecutor> taskExecutorProvider, Provider2<Bundle> bundleProvider) {
    this.bundleProvider = bundleProvider;
  }

  @Override
  public Object provide() {
    TaskExecutor parameter1 = TaskExecutors.defaultDispatcher;
    ThreadUtils.checkNotNull(parameter1);
    Bundle parameter2 = this.bundleProvider.provide();
    return new PreloadTask(parameter1, parameter2);
  }
}
