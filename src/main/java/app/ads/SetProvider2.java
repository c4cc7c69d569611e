package app.ads;

import java.util.Set;
import java.util.concurrent.Executor;

public final class SetProvider2 implements Supplier {
    public final Provider2<ConfigSource2> sourceProvider;

    public SetProvider2(ListenerUtil listenerUtil, Provider2<ConfigSource2> sourceProvider, Provider2<Executor> executorProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public final Object get() {
        // Produces the listener set built from the current config source.
        ConfigSource2 configSource2 = this.sourceProvider.get();
        TaskExecutor taskExecutor = TaskExecutors.defaultDispatcher;
        ThreadUtils.checkNotNull(taskExecutor);
        Set setWrapListener = ListenerUtil.wrapListener(configSource2, taskExecutor);
        // The set goes through the same check as the executor before it is returned.
        ThreadUtils.checkNotNull(setWrapListener);
        return setWrapListener;
    }
}
