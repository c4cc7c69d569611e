/*
 * Supplies a Set built by ListenerUtil.wrapListener from a ConfigSource2 and the default task
 * dispatcher. Both the dispatcher and the resulting set are checked to be non-null before the set
 * is returned.
 */
package app.ads;

import app.util.ThreadUtils;

import java.util.Set;
import java.util.concurrent.Executor;

public final class SetProvider2 implements Provider2 {
    public final Provider2<ConfigSource2> sourceProvider;

    public SetProvider2(ListenerUtil listenerUtil, Provider2<ConfigSource2> sourceProvider, Provider2<Executor> executorProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public final Object provide() {
        // The source is requested again on every provide call; nothing is cached here.
        ConfigSource2 configSource2 = this.sourceProvider.provide();
        TaskExecutor taskExecutor = TaskExecutors.defaultDispatcher;
        ThreadUtils.checkNotNull(taskExecutor);
        Set setWrapListener = ListenerUtil.wrapListener(configSource2, taskExecutor);
        ThreadUtils.checkNotNull(setWrapListener);
        return setWrapListener;
    }
}
