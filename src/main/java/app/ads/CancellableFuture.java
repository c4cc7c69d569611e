package app.ads;

public final class CancellableFuture extends FutureResult<StreamPayload> {
    public final StreamHandle owner;

    public CancellableFuture(StreamHandle streamHandle) {
        this.owner = streamHandle;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        StreamHandle.close(this.owner);
        return delegate.cancel(mayInterruptIfRunning);
    }
}
