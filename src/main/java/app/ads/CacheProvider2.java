package app.ads;

import java.util.concurrent.Executor;

import util.Preconditions;

public final class CacheProvider2
implements Supplier {
    public final Provider2<MessageForwarder> cacheSupplier;

    public CacheProvider2(ModuleSource moduleSource, Provider2<MessageForwarder> forwarderProvider, Provider2<Executor> executorProvider) {
        this.cacheSupplier = forwarderProvider;
    }

    @Override
    public final Object get() {
        MessageForwarder messageForwarder = this.cacheSupplier.get();
        TaskExecutor taskExecutor = TaskExecutors.defaultDispatcher;
        Preconditions.checkNotNull(taskExecutor);
        return new FutureAdapter<MessageForwarder>(messageForwarder, taskExecutor);
    }
}
