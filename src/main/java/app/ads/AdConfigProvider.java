package app.ads;

import java.util.concurrent.Executor;

import app.util.ThreadUtils;

/**
 * Supplies a {@link FutureAdapter} that pairs the provided {@link AdConfig} with the default
 * {@link TaskExecutor}.
 */
public final class AdConfigProvider implements Provider2 {
  public final Provider2<AdConfig> configProvider;

  public AdConfigProvider(Provider2<AdConfig> configProvider, Provider2<Executor> blockingExecutor) {
    this.configProvider = configProvider;
  }

  @Override
  public Object provide() {
      // A new adapter per call pairs the current config with the shared default dispatcher,
      // checked for null first.
      AdConfig config = configProvider.provide();

      TaskExecutor defaultExecutor = TaskExecutors.defaultDispatcher;
      ThreadUtils.checkNotNull(defaultExecutor);

      return new FutureAdapter<>(config, defaultExecutor);

  }
}
