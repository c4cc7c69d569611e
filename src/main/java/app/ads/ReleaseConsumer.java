/*
 * Listener that casts each event to EventHandler3 and calls handle with the stored RequestHolder2.
 */
package app.ads;

public final class ReleaseConsumer implements Listener {
    public final RequestHolder2 owner;

    public ReleaseConsumer(RequestHolder2 requestHolder2) {
        this.owner = requestHolder2;
    }

    @Override
    public final void onEvent(Object obj) {
        RequestHolder2 requestHolder2 = this.owner;
        ((EventHandler3) obj).handle(requestHolder2);
    }
}
