/*
 * Supplies the MessageForwarder from its provider, wrapped in a FutureAdapter bound to the shared
 * default dispatcher.
 */
package app.ads;

import java.util.concurrent.Executor;
import app.util.ThreadUtils;


public final class CacheProvider2
implements Provider2 {
    public final Provider2<MessageForwarder> cacheSupplier;

    public CacheProvider2(ModuleSource moduleSource, Provider2<MessageForwarder> forwarderProvider, Provider2<Executor> executorProvider) {
        this.cacheSupplier = forwarderProvider;
    }

    @Override
    public final Object provide() {
        // The supplier is asked again on every provide call.
        MessageForwarder messageForwarder = this.cacheSupplier.provide();
        TaskExecutor taskExecutor = TaskExecutors.defaultDispatcher;
        // Fails here if the static default dispatcher is null, before any adapter is made.
        ThreadUtils.checkNotNull(taskExecutor);
        return new FutureAdapter<MessageForwarder>(messageForwarder, taskExecutor);
    }
}
