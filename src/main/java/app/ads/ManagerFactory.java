/*
 * Provider that builds a new RetryingFetcher on each provide call from an ad config, the client
 * components, the default task dispatcher, a scheduler and a timestamp holder.
 */
package app.ads;

import java.util.concurrent.ScheduledExecutorService;

import app.util.ThreadUtils;

public final class ManagerFactory implements Provider2 {
    public final Provider2<AdConfig2> contextProvider;
    public final Provider2<ClientComponents> configProvider;
    public final Provider2<ScheduledExecutorService> schedulerProvider;
    public final Provider2<TimestampHolder> eventProvider;

    public ManagerFactory(Provider2<AdConfig2> contextProvider, Provider2<ClientComponents> configProvider, Provider2<TaskExecutor> executorProvider, Provider2<ScheduledExecutorService> schedulerProvider, Provider2<TimestampHolder> eventProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.schedulerProvider = schedulerProvider;
        this.eventProvider = eventProvider;
    }

    @Override
    public final Object provide() {
        // The config and components providers are cast to AdConfigModule and AdsManagerFactory, so
        // they must be those concrete types or a ClassCastException is thrown.
        AdConfig2 config = ((AdConfigModule) this.contextProvider).getConfig();
        ClientComponents components = ((AdsManagerFactory) this.configProvider).provide();
        // The executor comes from TaskExecutors.defaultDispatcher rather than from a provider, and
        // it is null-checked before use.
        TaskExecutor executor = TaskExecutors.defaultDispatcher;
        ThreadUtils.checkNotNull(executor);
        return new RetryingFetcher(config, components, executor, this.schedulerProvider.provide(), this.eventProvider.provide());
    }
}
