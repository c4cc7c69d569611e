/*
 * Lets a PendingFuture finish from another Deferred produced by an AsyncSupplier. call asks the
 * supplier for that Deferred and rejects null with a message naming the supplier. setResult takes
 * a Deferred and passes it to the pending future through setFuture, while setException, isDone and
 * pendingToString forward to the future or the supplier.
 */
package app.ads;

import app.util.ThreadUtils;

public final class AsyncCallableTask extends FutureRunner {
    public final PendingFuture future;
    public final AsyncSupplier callable;

    public AsyncCallableTask(PendingFuture future, AsyncSupplier callable) {
        this.future = future;
        if (callable == null) {
            throw new NullPointerException();
        }

        this.callable = callable;
    }

    @Override
    public final boolean isDone() {
        return future.isDone();
    }

    @Override
    public final String pendingToString() {
        return callable.toString();
    }

    @Override
    public final void setException(Throwable throwable) {
        future.setException(throwable);
    }

    @Override
    public final void setResult(Object result) {
        Deferred resultFuture = (Deferred) result;
        this.future.setFuture(resultFuture);
    }

    @Override
    public final Object call() {
        Deferred future = this.callable.get();
        ThreadUtils.checkNotNull(future, "AsyncCallable.call returned null instead of a Future. Did you mean to return immediateFuture(null)? %s", this.callable);
        return future;
    }
 }
