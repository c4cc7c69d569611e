/*
 * Passes the stored request holder to onResult of the object it receives; the cast requires that
 * object to be a ServiceCallbackInterface.
 */
package app.ads;

public final class AdErrorNotifier implements ValueCallback2 {
    public final RequestHolder2 requestHolder;

    public AdErrorNotifier(RequestHolder2 error) {
        this.requestHolder = error;
    }

    @Override
    public final void accept(Object obj) {
        ((ServiceCallbackInterface) obj).onResult(this.requestHolder);
    }
}
