/*
 * Runs a Callable as a task and routes its outcome into a TaskFuture. complete sets the value, and
 * fail sets the exception.
 */
package app.ads;

import java.util.concurrent.Callable;

public final class CallableTask2
extends AbstractTask {
    public final TaskFuture future;

    public CallableTask2(TaskFuture taskFuture, Callable callable) {
        this.future = taskFuture;
        // A null callable throws NullPointerException before the field is set.
        if (callable == null) {
            throw null;
        }
        this.callable = callable;
    }

    @Override
    public final boolean isCancelled() {
        // Reports cancelled as soon as the future is done, whatever completed it.
        return this.future.isDone();
    }

    @Override
    public final Object compute() throws Exception {
        return this.callable.call();
    }

    @Override
    public final String pendingToString() {
        return this.callable.toString();
    }

    @Override
    public final void fail(Throwable throwable) {
        this.future.setException(throwable);
    }

    @Override
    public final void complete(Object object) {
        this.future.set(object);
    }

    public final Callable callable;
}
