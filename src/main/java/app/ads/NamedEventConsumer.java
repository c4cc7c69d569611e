/*
 * Takes an event and a name, and casts its argument to TrackEventListener when called.
 */
package app.ads;

public final class NamedEventConsumer implements ValueCallback2 {
    public NamedEventConsumer(EventParams event, String eventName) {
    }

    @Override
    public final void accept(Object dispatcher) {
        // A non-TrackEventListener argument throws ClassCastException.
        TrackEventListener listener = (TrackEventListener) dispatcher;
    }
}
