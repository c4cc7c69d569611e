/*
 * Wraps a FutureResult and lets callers attach callbacks to its outcome. The constructor registers
 * a ReadyCallback bound to this object. addCallback registers a pair of success and rejection
 * callbacks. Each listener goes on the direct dispatcher. reject completes the future with a plain
 * Exception.
 */
package app.ads;

import java.util.concurrent.atomic.AtomicInteger;

@Deprecated
public class ObservableFuture<T> {
    public final FutureResult<T> future = new FutureResult<>();
    /**
     * Starts at 0; getCount reads its current value.
     */
    public final AtomicInteger count = new AtomicInteger(0);
    @Deprecated
    public final void addCallback(ValueCallback2<T> successCallback, RejectionCallbackBase rejectionCallbackBase) {
        Deferred deferred = this.future;
        // Both callbacks are wrapped in one listener, so a single registration handles either
        // outcome of the future.
        ErrorHandlingListener rejectionHandlingListener = new ErrorHandlingListener(successCallback, rejectionCallbackBase);
        TaskExecutor directExecutor = TaskExecutors.directDispatcher;
        deferred.addListener(new ListenableCallbackRunner<>(deferred, rejectionHandlingListener), directExecutor);
    }

    /**
     * Registered in the constructor, so the ReadyCallback is the first listener attached to the
     * future.
     */
    public ObservableFuture() {
        Deferred deferred = this.future;
        ReadyCallback runnable = new ReadyCallback(this);
        TaskExecutor directExecutor = TaskExecutors.directDispatcher;
        deferred.addListener(new ListenableCallbackRunner<>(deferred, runnable), directExecutor);
    }

    @Deprecated
    public final int getCount() {
        return count.get();
    }

    @Deprecated
    public final void reject() {
        future.setException(new Exception());
    }
}
