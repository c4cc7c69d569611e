/*
 * On initialize, hands the stored AdParams to the target renderer's gate as its custom rendered
 * ad.
 */
package app.ads;

public final class SignalDispatcher implements Startable2 {

    public final NativeAdViewRenderer target;

    public final AdParams payload;

    @Override
    public final void initialize() {
        this.target.gate.setCustomRenderedAd(this.payload);
    }

    public SignalDispatcher(NativeAdViewRenderer target, AdParams payload) {
        this.target = target;
        this.payload = payload;
    }
}
