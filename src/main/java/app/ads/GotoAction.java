package app.ads;

/**
 * Passes the ad response message to the remote ad request callback.
 */
public final class GotoAction implements ValueCallback2 {
    public final MessageEvent event;

    public GotoAction(MessageEvent event) {
        this.event = event;
    }

    @Override
    public final void accept(Object obj) {
        ((AdRequestCallbackInterface) obj).onAdResponse(this.event);
    }
}
