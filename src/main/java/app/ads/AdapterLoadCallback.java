/*
 * Forwards adapter load callbacks to the wrapped adapter's listener. A failure becomes a request
 * failure and a message becomes error code 0. A handed-over listener is stored on the owning
 * loader before the delegate is told loading finished.
 */
package app.ads;

public final class AdapterLoadCallback extends AdapterCallbackStub {
    public final AdapterWrapper2<RtbAdapter, RewardedAdListener> delegate;
    public final AdapterLoader owner;

    public AdapterLoadCallback(AdapterLoader owner, AdapterWrapper2 delegate) {
        super();
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public final void onResult(RequestHolder2 error) {
        this.delegate.listener.onRequestFailed(error);
    }

    @Override
    public final void onMessage(String str) {
        this.delegate.listener.onErrorCode(0, str);
    }

    @Override
    public final void setListener(RemoteAdapterListener listener) {
        this.owner.listener = listener;
        this.delegate.listener.onFinished();
    }
}
