package app.ads;

/**
 * Tells one AdEventListener that the request of the given future has started: the playback of its
 * file has begun (AdEventCollector.onStart).
 */
public final class StartEvent implements Listener {
    public final ForwardingFuture2 args;

    public StartEvent(ForwardingFuture2 args) {
        this.args = args;
    }

    @Override
    public final void onEvent(Object obj) {
        ForwardingFuture2 args = this.args;
        ((AdEventListener) obj).onPlaybackStarted((ErrorHolder) args.value, args.name);
    }
}
