/*
 * A deprecated ParameterReporter that hands its params to the given ParameterRegistry once, during
 * construction.
 */
package app.ads;

import java.util.concurrent.Executor;

/**
 * Reporter that registers its parameters with a {@link ParameterRegistry}.
 */
@Deprecated
public final class LegacyMonitor extends ParameterReporter {

  public LegacyMonitor(Executor backgroundExecutor, ExecutorService2 executorService, ParameterRegistry registry, EmptyResult loggerFactory) {
    super(backgroundExecutor, executorService, loggerFactory);
    this.registry = registry;
    // The inherited params is read here, after super(...) has run.
    registry.register(this.params);
  }

  public final ParameterRegistry registry;
}
