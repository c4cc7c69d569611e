/*
 * Builds a GeneratedProvider from the shared default task dispatcher and a freshly resolved
 * StateGate.
 */
package app.ads;

import app.util.ThreadUtils;


public final class GeneratedProviderSupplier implements Provider2<GeneratedProvider> {

  public final Provider2<StateGate> stateGateProvider;

  public GeneratedProviderSupplier(
      Provider2<TaskExecutor> backendExecutorProvider, Provider2<StateGate> stateGateProvider) {
    this.stateGateProvider = stateGateProvider;
  }

  @Override
  public final GeneratedProvider provide() {
    // The executor comes from the static TaskExecutors.defaultDispatcher and is null-checked
    // before use.
    TaskExecutor executor = TaskExecutors.defaultDispatcher;
    ThreadUtils.checkNotNull(executor);
    // The StateGate provider is resolved again on every provide call.
    return new GeneratedProvider(executor, stateGateProvider.provide());
  }
}
