package app.ads;

/**
 * A mediation adapter made for one ad of a response, the listener that receives its callbacks,
 * and the adapter's class name from the response.
 */
public final class AdapterWrapper2<AdapterT, ListenerT> {
    public final AdapterT adapter;
    public final ListenerT listener;
    public final String adapterId;

    public AdapterWrapper2(AdapterT adapter, ListenerT listener, String adapterId) {
        this.adapter = adapter;
        this.listener = listener;
        this.adapterId = adapterId;
    }
}
