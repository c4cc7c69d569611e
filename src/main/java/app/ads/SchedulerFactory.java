/*
 * Builds a new SignalScheduler on each call from four provided dependencies plus the shared
 * default dispatcher.
 */
package app.ads;

import java.util.concurrent.ScheduledExecutorService;

import app.util.ThreadUtils;

public final class SchedulerFactory implements Provider2<SignalScheduler> {
    public final Provider2<ProviderHolder4> coreProvider;
    public final Provider2<ActiveViewNotifier> signalsProvider;
    public final Provider2<AdConfig> storage;
    public final Provider2<ScheduledExecutorService> scheduler;

    /**
     * The TaskExecutor provider is not kept; provide uses TaskExecutors.defaultDispatcher instead.
     */
    public SchedulerFactory(Provider2<ProviderHolder4> guaranteesRegistrar, Provider2<ActiveViewNotifier> context, Provider2<AdConfig> config, Provider2<ScheduledExecutorService> registry, Provider2<TaskExecutor> initializationTaskRegistry) {
        this.coreProvider = guaranteesRegistrar;
        this.signalsProvider = context;
        this.storage = config;
        this.scheduler = registry;
    }

    @Override
    public final SignalScheduler provide() {
        // The providers are resolved in constructor-argument order before the dispatcher is
        // checked.
        ProviderHolder4 guaranteesRegistrar = this.coreProvider.provide();
        ActiveViewNotifier context = this.signalsProvider.provide();
        AdConfig config = this.storage.provide();
        ScheduledExecutorService registry = this.scheduler.provide();
        TaskExecutor initializationTaskRegistry = TaskExecutors.defaultDispatcher;
        ThreadUtils.checkNotNull(initializationTaskRegistry);
        // A fresh scheduler is returned on each call, with nothing cached.
        return new SignalScheduler(guaranteesRegistrar, context, config, registry, initializationTaskRegistry);
    }
}
