/*
 * A callback that takes a dispatcher and casts it to TrackEventListener.
 */
package app.ads;

public final class EventConsumer2 implements ValueCallback2 {
    public EventConsumer2(EventParams ySharAppTrackEventParams) {
    }

    @Override
    public final void accept(Object dispatcher) {
        // An argument of any other type throws ClassCastException here.
        TrackEventListener listener = (TrackEventListener) dispatcher;
    }
}
