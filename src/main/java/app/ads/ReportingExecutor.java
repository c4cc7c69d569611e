/*
 * Executor wrapper that turns a refused task into a failure of the given future, instead of
 * throwing to the caller.
 */
package app.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class ReportingExecutor implements Executor {

    public final Executor delegate;
    public final AbstractFutureBase errorHandler;

    public ReportingExecutor(Executor executor, AbstractFutureBase future) {
        this.delegate = executor;
        this.errorHandler = future;
    }

    @Override
    public final void execute(Runnable runnable) {
        try {
            this.delegate.execute(runnable);
        } catch (RejectedExecutionException e) {
            this.errorHandler.setException(e);
        }
    }
}
