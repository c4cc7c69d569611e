package app.ads;

import app.util.ThreadUtils;

import java.util.Set;
import java.util.concurrent.Executor;

public final class ExecutorProvider3<T> implements Supplier {
    public final Provider2<Set<AsyncLoader<? extends BundleWriter<T>>>> dependencies;

    public ExecutorProvider3(Provider2<Executor> provider2, Provider2<Set<AsyncLoader<? extends BundleWriter<T>>>> provider22) {
        this.dependencies = provider22;
    }

    @Override
    public final Object get() {
        TaskExecutor taskExecutor = TaskExecutors.defaultDispatcher;
        ThreadUtils.checkNotNull(taskExecutor);
        Set build = ((SetFactory) this.dependencies).build();
        return new ExecutorSetProvider<>(taskExecutor, build);
    }
}
