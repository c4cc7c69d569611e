/*
 * Relays base-callback events to the wrapped adapter's listener. Completion becomes onFinished, a
 * failure message becomes error code 0 with that message, and a result holder goes to
 * onRequestFailed.
 */
package app.ads;

public final class CallbackForwarder extends BaseCallback {
    public final AdapterWrapper2<RtbAdapter, SynchronizedAdCallback> adapterWrapper;

    public CallbackForwarder(AdapterWrapper2 adapterWrapper) {
        this.adapterWrapper = adapterWrapper;
    }

    @Override
    public final void onComplete() {
        this.adapterWrapper.listener.onFinished();
    }

    @Override
    public final void onFailure(String str) {
        this.adapterWrapper.listener.onErrorCode(0, str);
    }

    @Override
    public final void onResult(RequestHolder2 requestHolder) {
        this.adapterWrapper.listener.onRequestFailed(requestHolder);
    }
}
