package app.ads3;

import java.util.concurrent.TimeUnit;

import app.ads.AdFlags;
import app.ads.Config;
import app.ads.ConfigProvider;
import app.ads.ErrorHolder;
import app.ads.FutureChain;
import app.ads.FutureChainBuilder;
import app.ads.RequestSignals;
import app.ads.RequestSignalsProvider;
import app.ads.ScheduledPollTask;
import app.ads.ServiceRegistry2;
import app.ads.TaskExecutor;
import app.ads.TaskExecutors;
import app.ads.ValueFactory;
import app.ads.ValueSource;
import app.guard.Guard;

/** Builds the signal generation future, bounded by a flag-controlled timeout. */
public final class SignalGenerator implements ValueFactory {

  public final ValueSource<ScheduledPollTask> sessionProvider;
  public final ValueSource<AdRequestHandler> callbackProvider;

  public final ValueSource<Config> configProvider;

  public SignalGenerator(
      ValueSource<ScheduledPollTask> sessionProvider,
      ValueSource<AdRequestHandler> callbackProvider,
      ValueSource<Config> configProvider) {
    this.sessionProvider = sessionProvider;
    this.callbackProvider = callbackProvider;
    this.configProvider = configProvider;
  }

  /**
   * Chains signal generation into a freshly built AdRequestHandler. The result fails once the
   * SIGNALS_TIMEOUT_SECONDS flag, in seconds, elapses.
   */
  @Override
  public final Object get() {
    FutureChainBuilder chainBuilder = sessionProvider.provide();
    // callbackProvider must be an AdRequestHandlerFactory. Only its signalsSource is used; the
    // handler itself is built anew on every call.
    AdRequestHandlerFactory handlerFactory = (AdRequestHandlerFactory) callbackProvider;
    TaskExecutor dispatcher = TaskExecutors.defaultDispatcher;
    Guard.notNull(dispatcher);
    RequestSignals signals =
        ((RequestSignalsProvider) handlerFactory.signalsSource).provideSignals();
    AdRequestHandler handler = new AdRequestHandler(dispatcher, signals);
    Config config = ((ConfigProvider) configProvider).provideConfig();
    FutureChain chain =
        chainBuilder.transform(
            ErrorHolder.GENERATE_SIGNALS,
            config.signals());
    // The handler step runs on the source chain's executor, not on the dispatcher given to the
    // handler.
    FutureChain handled =
        chain.transformOn(
            handler,
            chain.source.executor);
    // The flag is read on each call, so a changed value affects only futures built afterwards.
    return handled
        .withTimeout(
                ServiceRegistry2.INSTANCE.tertiary.get(
                    AdFlags.SIGNALS_TIMEOUT_SECONDS).intValue(), TimeUnit.SECONDS)
        .start();
  }
}
