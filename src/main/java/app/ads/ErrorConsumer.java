package app.ads;

/**
 * accept casts its argument, so anything other than a TrackEventListener throws.
 */
public final class ErrorConsumer implements ValueCallback2 {
    @Override
    public final void accept(Object event) {
        TrackEventListener listener = (TrackEventListener) event;
    }

    public ErrorConsumer(EventParams params, Exception error) {
    }
}
