package app.ads;

import java.util.Set;
import java.util.concurrent.Executor;

import checks.NullChecks;

public final class AdditionalSetProvider implements Provider2 {
    public final InstanceProvider<ListenerConfig> configProvider;

    public AdditionalSetProvider(ListenerUtil listenerUtil,
                                 InstanceProvider<ListenerConfig> configProvider,
                                 InstanceProvider<Executor> executorProvider) {
        this.configProvider = configProvider;
    }

    /**
     * Each call combines a fresh config from configProvider with the shared default dispatcher.
     * Both the executor and the resulting set are null-checked.
     */
    @Override
    public final Object provide() {
        ListenerConfig config = this.configProvider.get();
        AdExecutor executor = TaskExecutors.defaultDispatcher;
        NullChecks.checkNotNull(executor);
        Set set = ListenerUtil.wrapListener(config, executor);
        NullChecks.checkNotNull(set);
        return set;
    }
}
