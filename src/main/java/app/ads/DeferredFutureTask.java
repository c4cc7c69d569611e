/*
 * Combines input futures whose values are ignored. When they finish, it runs a callable on an
 * executor through a SettableTaskFuture delegate. Cancelling is passed on to the delegate, and
 * releasing with reason 1 drops the delegate.
 */
package app.ads;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import javax.annotation.CheckForNull;

public final class DeferredFutureTask<V> extends CombinedFutureBase<Object, V> {
    @CheckForNull
    public SettableTaskFuture<?> delegate;

    @Override
    public final void handleInput(int i, @CheckForNull Object obj) {
    }

    @Override
    public final void releaseResources(int i) {
        this.pendingInputs = null;
        if (i == 1) {
            delegate = null;
        }
    }

    @Override
    public final void runTask() {
        SettableTaskFuture<?> task = this.delegate;
        if (task != null) {
            try {
                // If the executor rejects the task, the exception is set on the delegate's future
                // instead of being thrown to the caller.
                task.executor.execute(task);
            } catch (RejectedExecutionException e) {
                task.taskFuture.setException(e);
            }
        }
    }

    public DeferredFutureTask(FixedCollection<? extends Deferred<?>> futures, boolean allMustSucceed, Executor executor, Callable<V> callable) {
        super(futures, allMustSucceed, false);
        this.delegate = new SettableTaskFuture(this, callable, executor);
        // The delegate is assigned before init(), because runTask and interruptTask do nothing
        // while it is null.
        init();
    }

    @Override
    public final void interruptTask() {
        CancellableTask task = this.delegate;
        if (task != null) {
            task.cancelTask();
        }
    }
}
