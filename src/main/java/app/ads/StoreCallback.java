/*
 * Listener that casts each event object to AdEventListener3 and calls onAdFailed on it with the
 * holder given at construction.
 */
package app.ads;

public final class StoreCallback implements Listener {
    public final ProtoListHolder store;

    public StoreCallback(ProtoListHolder protoListHolder) {
        this.store = protoListHolder;
    }

    @Override // app.ads.Listener
    public final void onEvent(Object obj) {
        ((AdEventListener3) obj).onAdFailed(this.store);
    }
}
