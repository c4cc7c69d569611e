package app.ads;

import android.content.Context;

import app.inject.ProvisionChecks;
import app.inject.ScheduledTimer;

public final class MobileAdsProvider implements Supplier {
  public final Provider2<SessionClient> contextProvider;
  public final Provider2<ScheduledTimer> listenerProvider;

  public MobileAdsProvider(
      Provider2<SessionClient> contextProvider,
      Provider2<ScheduledTimer> listenerProvider) {
    this.contextProvider = contextProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public final Object get() {
    // Any Provider2 other than a ContextHolder fails here with ClassCastException.
    ContextHolder contextHolder = (ContextHolder) contextProvider;
    TaskExecutor executor = TaskExecutors.defaultDispatcher;
    ProvisionChecks.requireProvided(executor);
    Context context = ((AppContextModule) contextHolder.provider).getContext();
    SessionClient httpClient = new SessionClient(executor, context);
    ScheduledTimer executableExecutor = listenerProvider.provide();
    // Each call builds a new SessionClient and RetryingProvider, using the timeout read from
    // TimeoutDefaults at call time.
    return new RetryingProvider<>(httpClient, TimeoutDefaults.INSTANCE.timeoutMs().longValue(), executableExecutor);
  }
}
