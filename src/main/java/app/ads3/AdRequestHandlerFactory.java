package app.ads3;

import app.ads.Provider2;
import app.ads.SchedulerConfig;
import app.ads.TaskExecutor;
import app.ads.TaskExecutors;

import app.util.ThreadUtils;

/**
 * Provides a new {@link AdRequestHandler} on the default dispatcher for the signals client its
 * source gives.
 */
public final class AdRequestHandlerFactory implements Provider2<AdRequestHandler> {
  public final Provider2<SchedulerConfig> signalsSource;

  public AdRequestHandlerFactory(Provider2<SchedulerConfig> signalsSource) {
    this.signalsSource = signalsSource;
  }

  @Override
  public AdRequestHandler provide() {
    TaskExecutor dispatcher = TaskExecutors.defaultDispatcher;
    ThreadUtils.checkNotNull(dispatcher);
    return new AdRequestHandler(dispatcher, signalsSource.provide());
  }
}
