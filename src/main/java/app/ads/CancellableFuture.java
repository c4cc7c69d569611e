/*
 * A StreamPayload future whose cancel first closes the owning ConnectionHolder, then cancels the
 * underlying delegate and returns the delegate's outcome.
 */
package app.ads;

public final class CancellableFuture extends FutureResult<StreamPayload> {
    public final ConnectionHolder owner;

    public CancellableFuture(ConnectionHolder streamHandle) {
        this.owner = streamHandle;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        ConnectionHolder.close(this.owner);
        return delegate.cancel(mayInterruptIfRunning);
    }
}
