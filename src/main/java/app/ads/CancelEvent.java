package app.ads;

/**
 * Tells one AdEventListener that the request of the given future was cancelled: the playback of
 * its file is paused (AdEventCollector.onCancel).
 */
public final class CancelEvent implements Listener {
    public final ForwardingFuture2 args;

    public CancelEvent(ForwardingFuture2 args) {
        this.args = args;
    }

    @Override
    public final void onEvent(Object obj) {
        ForwardingFuture2 args = this.args;
        ((AdEventListener) obj).onPlaybackPaused((ErrorHolder) args.value, args.name);
    }
}
