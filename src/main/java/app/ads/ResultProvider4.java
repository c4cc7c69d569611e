/*
 * Supplies the ResultHolder from its provider, wrapped in a FutureAdapter bound to the shared
 * default dispatcher.
 */
package app.ads;

import java.util.concurrent.Executor;

import app.util.ThreadUtils;

public final class ResultProvider4
implements Provider2 {
    public final Provider2<ResultHolder> resultSupplier;

    public ResultProvider4(Provider2<ResultHolder> resultProvider, Provider2<Executor> executorProvider) {
        this.resultSupplier = resultProvider;
    }

    @Override
    public final Object provide() {
        ResultHolder resultHolder = this.resultSupplier.provide();
        TaskExecutor taskExecutor = TaskExecutors.defaultDispatcher;
        // Fails if the static default dispatcher is null, before any adapter is made.
        ThreadUtils.checkNotNull(taskExecutor);
        return new FutureAdapter<ResultHolder>(resultHolder, taskExecutor);
    }
}
