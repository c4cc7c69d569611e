package app.ads3;

import app.ads.Provider2;
import app.ads.SchedulerConfig;
import app.ads.TaskExecutor;

import app.util.ThreadUtils;

/**
 * Provides a new {@link AdRequestHandler} for the signals client its source gives, on the
 * executor its executor provider gives (the default dispatcher, NoOpProviders).
 */
public final class AdRequestHandlerFactory implements Provider2<AdRequestHandler> {
  public final Provider2<TaskExecutor> executorProvider;
  public final Provider2<SchedulerConfig> signalsSource;

  public AdRequestHandlerFactory(Provider2<TaskExecutor> executorProvider, Provider2<SchedulerConfig> signalsSource) {
    this.executorProvider = executorProvider;
    this.signalsSource = signalsSource;
  }

  @Override
  public AdRequestHandler provide() {
    TaskExecutor dispatcher = executorProvider.provide();
    ThreadUtils.checkNotNull(dispatcher);
    return new AdRequestHandler(dispatcher, signalsSource.provide());
  }
}
