/*
 * Supplies a set built by ListenerUtil.wrapListener from the configuration that configProvider
 * yields and the shared TaskExecutors.defaultDispatcher. ThreadUtils.checkNotNull checks both the
 * dispatcher and the resulting set, so a null in either fails inside provide rather than reaching
 * the caller.
 */
package app.ads;

import java.util.Set;
import java.util.concurrent.Executor;

import app.util.ThreadUtils;

public final class AdditionalSetProvider implements Provider2 {
    public final Provider2<ListenerConfig> configProvider;

    public AdditionalSetProvider(ListenerUtil listenerUtil,
                                 Provider2<ListenerConfig> configProvider,
                                 Provider2<Executor> executorProvider) {
        this.configProvider = configProvider;
    }

    @Override
    public final Object provide() {
        ListenerConfig config = this.configProvider.provide();
        TaskExecutor executor = TaskExecutors.defaultDispatcher;
        ThreadUtils.checkNotNull(executor);
        Set set = ListenerUtil.wrapListener(config, executor);
        ThreadUtils.checkNotNull(set);
        return set;
    }
}
