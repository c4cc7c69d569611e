package app.ads;

public final class ResultCallback implements ResultHandler {

    public final FutureChain owner;
    public final ForwardingFuture2 request;

    /**
     * The result value is ignored; the chain's listener is told that the step ended.
     */
    @Override
    public final void onSuccess(final Object result) {
        owner.context.callback.onCancel(request);
    }

    @Override
    public final void onFailure(final Throwable cause) {
        // The failure is passed on together with the request it belongs to.
        owner.context.callback.onError(request, cause);
    }

    public ResultCallback(final FutureChain owner, final ForwardingFuture2 request) {
        this.owner = owner;
        this.request = request;
    }
}
