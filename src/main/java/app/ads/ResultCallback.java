package app.ads;

public final class ResultCallback implements ResultHandler {

    public final FutureChain owner;
    public final ForwardingFuture2 request;

    /**
     * The result value is ignored; the owner's future completes with the request.
     */
    @Override
    public final void onSuccess(final Object result) {
        owner.context.future.set(request);
    }

    @Override
    public final void onFailure(final Throwable cause) {
        // The failure is passed on together with the request it belongs to.
        owner.context.future.setException(request, cause);
    }

    public ResultCallback(final FutureChain owner, final ForwardingFuture2 request) {
        this.owner = owner;
        this.request = request;
    }
}
