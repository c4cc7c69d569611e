package app.ads;

import java.util.concurrent.ScheduledExecutorService;

import app.util.ThreadUtils;

public final class ManagerFactory implements Supplier {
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
    public final Object get() {
        AdConfig2 config = ((AdConfigFactory) this.contextProvider).getConfig();
        ClientComponents components = ((ClientComponentsFactory) this.configProvider).get();
        TaskExecutor executor = TaskExecutors.defaultDispatcher;
        ThreadUtils.requireNonNull(executor);
        return new RetryingFetcher(config, components, executor, this.schedulerProvider.get(), this.eventProvider.get());
    }
}
