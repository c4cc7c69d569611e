/*
 * Adapts a plain ExecutorService to ListeningExecutorBase by forwarding execute, shutdown,
 * shutdownNow, isShutdown, isTerminated and awaitTermination to the wrapped service unchanged.
 */
package app.ads;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public class ExecutorServiceWrapper extends ListeningExecutorBase {
    public final ExecutorService delegate;

    /**
     * A null service is rejected at construction with a NullPointerException, so the delegate is
     * always non-null afterwards.
     */
    public ExecutorServiceWrapper(ExecutorService executorService) {
        if (executorService == null) {
            throw null;
        }
        this.delegate = executorService;
    }

    @Override
    public final boolean awaitTermination(long j, TimeUnit timeUnit) throws InterruptedException {
        return this.delegate.awaitTermination(j, timeUnit);
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        this.delegate.execute(runnable);
    }

    @Override
    public final boolean isShutdown() {
        return this.delegate.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return this.delegate.isTerminated();
    }

    @Override
    public final void shutdown() {
        this.delegate.shutdown();
    }

    @Override
    public final List<Runnable> shutdownNow() {
        return this.delegate.shutdownNow();
    }

    @Override
    public final String toString() {
        return super.toString() + "[" + String.valueOf(this.delegate) + "]";
    }
}
