/*
 * Passes the stored RequestHolder2 to a ServiceCallbacks2 token through onPayload; any other token
 * type throws ClassCastException.
 */
package app.ads;

public final class ForwardingListener implements ValueCallback2 {
    public final RequestHolder2 requestHolder;

    public ForwardingListener(RequestHolder2 requestHolder) {
        this.requestHolder = requestHolder;
    }

    @Override
    public final void accept(Object token) {
        ((ServiceCallbacks2) token).onPayload(this.requestHolder);
    }
}
