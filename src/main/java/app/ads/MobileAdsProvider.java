/*
 * Builds a TimedCache around a new SessionClient. The client uses the shared default dispatcher
 * and the application context from the context provider. The TimedCache also gets a timeout and a
 * listener from the listener provider.
 */
package app.ads;

import android.content.Context;

import app.util.ThreadUtils;

public final class MobileAdsProvider implements Provider2 {
  public final Provider2<SessionClient> contextProvider;
  public final Provider2<Checks.Listener> listenerProvider;

  public MobileAdsProvider(
      Provider2<SessionClient> contextProvider,
      Provider2<Checks.Listener> listenerProvider) {
    this.contextProvider = contextProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public final Object provide() {
    // The context provider must actually be a ContextHolder whose inner provider is an
    // AppContextModule. Any other type fails here with ClassCastException.
    ContextHolder contextHolder = (ContextHolder) contextProvider;
    TaskExecutor executor = TaskExecutors.defaultDispatcher;
    // The shared dispatcher is checked through ThreadUtils.checkNotNull before the client receives
    // it.
    ThreadUtils.checkNotNull(executor);
    Context context = ((AppContextModule) contextHolder.provider).getContext();
    SessionClient httpClient = new SessionClient(executor, context);
    // The listener provider is invoked on every call, so each cache may get its own listener.
    Checks.Listener executableExecutor = listenerProvider.provide();
    // Each call builds a new SessionClient and TimedCache, using the timeout read from
    // TimeoutDefaults at call time.
    return new TimedCache<>(httpClient, TimeoutDefaults.INSTANCE.timeoutMs().longValue(), executableExecutor);
  }
}
