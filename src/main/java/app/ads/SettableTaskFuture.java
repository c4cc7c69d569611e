/*
 * Runs a Callable and routes its outcome into a DeferredFutureTask, which is stored under two
 * field names. A result completes the future normally. A failure is unwrapped or mapped first:
 * ExecutionException gives up its cause, CancellationException becomes a cancel, and anything else
 * completes exceptionally. Both outcome paths clear the future's delegate before completing it.
 */
package app.ads;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class SettableTaskFuture extends AbstractTask {
    public final Callable task;
    public final Executor executor;
    public final DeferredFutureTask outputFuture;
    public final DeferredFutureTask taskFuture;

    public SettableTaskFuture(DeferredFutureTask deferredFuture, Callable callable, Executor executor) {
        outputFuture = deferredFuture;
        taskFuture = outputFuture;
        // The futures are assigned first. A null executor or callable then throws
        // NullPointerException through throw null.
        if (executor != null) {
            this.executor = executor;
            if (callable != null) {
                task = callable;
            } else {
                throw null;
            }
        } else {
            throw null;
        }
    }

    @Override
    public final boolean isDone() {
        return taskFuture.isDone();
    }

    @Override
    public final void setException(Throwable exception) {
        DeferredFutureTask deferredFuture = taskFuture;
        deferredFuture.delegate = null;
        if (exception instanceof ExecutionException) {
            // For example, an ExecutionException whose cause is an IOException completes the
            // future with the IOException itself.
            exception = exception.getCause();
        } else if (exception instanceof CancellationException) {
            // Cancels without interrupting. The return skips completeExceptionally, so the future
            // ends cancelled, not failed.
            deferredFuture.cancel(false);
            return;
        }
        deferredFuture.completeExceptionally(exception);
    }

    @Override
    public final void set(Object result) {
        DeferredFutureTask deferredFuture = taskFuture;
        deferredFuture.delegate = null;
        outputFuture.complete(result);
    }

    @Override
    public final Object call() throws Exception {
        return task.call();
    }

    @Override
    public final String pendingToString() {
        // A pending task is described by its callable's toString.
        return task.toString();
    }
}
