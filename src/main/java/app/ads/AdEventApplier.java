/*
 * Callback that applies the one event fixed at construction to each AdEventHolder passed to
 * accept.
 */
package app.ads;

public final class AdEventApplier implements ValueCallback2<AdEventHolder> {

    public final AdEvent event;

    public AdEventApplier(AdEvent adEvent) {
        this.event = adEvent;
    }

    @Override
    public final void accept(AdEventHolder holder) {
        holder.applyEvent(this.event);
    }
}
