package app.ads;

/**
 * Tells an AdRequestCallbackInterface of an ad event (EventDispatcher.handle hands it to its
 * request callback).
 */
public final class HandleAction implements ValueCallback2 {
    public final RequestHolder2 request;

    public HandleAction(RequestHolder2 request) {
        this.request = request;
    }

    @Override
    public final void accept(Object obj) {
        ((AdRequestCallbackInterface) obj).onAdEvent(this.request);
    }
}
