package app.ads;

import threading.ThreadUtils;

public final class GeneratedProviderSupplier implements Supplier<GeneratedProvider> {

  public final Provider2<StateGate> stateGateProvider;

  public GeneratedProviderSupplier(
      Provider2<TaskExecutor> backendExecutorProvider, Provider2<StateGate> stateGateProvider) {
    this.stateGateProvider = stateGateProvider;
  }

  @Override
  public final GeneratedProvider get() {
    TaskExecutor executor = TaskExecutors.defaultExecutor;
    ThreadUtils.checkNotNull(executor);
    // Each call builds a new GeneratedProvider and pulls a fresh state gate from the provider.
    return new GeneratedProvider(executor, stateGateProvider.provide());
  }
}
