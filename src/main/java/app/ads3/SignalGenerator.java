/*
 * Builds and starts the signal-generation future on each provide() call. A chain from the session
 * provider runs the signals step and hands its result to a fresh AdRequestHandler on the chain's
 * own executor. The whole chain is bounded by a timeout in seconds read from a flag.
 */
package app.ads3;

import java.util.concurrent.TimeUnit;

import app.ads.AdFlags;
import app.ads.ErrorHolder;
import app.ads.FlowProvider;
import app.ads.FutureChain;
import app.ads.FutureChainBuilder;
import app.ads.ScheduledPollTask;
import app.ads.SchedulerConfig;
import app.ads.ServiceRegistry2;
import app.ads.TaskExecutor;
import app.ads.TaskExecutors;
import app.ads.Provider2;
import app.util.ThreadUtils;

/** Builds the signal generation future, bounded by a flag-controlled timeout. */
public final class SignalGenerator implements Provider2 {

  public final Provider2<ScheduledPollTask> sessionProvider;
  public final Provider2<AdRequestHandler> callbackProvider;

  public final Provider2<FlowProvider> configProvider;

  public SignalGenerator(
      Provider2<ScheduledPollTask> sessionProvider,
      Provider2<AdRequestHandler> callbackProvider,
      Provider2<FlowProvider> configProvider) {
    this.sessionProvider = sessionProvider;
    this.callbackProvider = callbackProvider;
    this.configProvider = configProvider;
  }

  @Override
  public final Object provide() {
    FutureChainBuilder chainBuilder = sessionProvider.provide();
    // callbackProvider must really be an AdRequestHandlerFactory, or this cast throws
    // ClassCastException; its provide() is never called, only its signalsSource.
    AdRequestHandlerFactory handlerFactory = (AdRequestHandlerFactory) callbackProvider;
    TaskExecutor dispatcher = TaskExecutors.defaultDispatcher;
    ThreadUtils.checkNotNull(dispatcher);
    SchedulerConfig signals = handlerFactory.signalsSource.provide();
    AdRequestHandler handler = new AdRequestHandler(dispatcher, signals);
    FlowProvider config = configProvider.provide();
    FutureChain chain =
        chainBuilder.transform(
            ErrorHolder.GENERATE_SIGNALS,
            config.signals());
    // The handler step runs on chain.context.executor, the executor the chain already carries, not
    // on the default dispatcher the handler was built with.
    FutureChain handled =
        chain.transformOn(
            handler,
            chain.context.executor);
    // The timeout flag is read here on each call, not at construction.
    return handled
        .withTimeout(
                ServiceRegistry2.INSTANCE.tertiary.get(
                    AdFlags.SIGNALS_TIMEOUT_SECONDS).intValue(), TimeUnit.SECONDS)
        .start();
  }
}
