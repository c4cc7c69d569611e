/*
 * Carries a track format and a media load event so that both can be delivered later. When run, it
 * hands them to the dispatcher's listener on whichever thread executes the runnable.
 */
package app.ads;

// Forwards a track format and an event to the dispatcher's listener.
public final class DispatchRunnable implements Runnable {
    public final HandlerDispatcher dispatcher;
    public final TrackFormat trackFormat;
    public final MediaLoadData event;

    public DispatchRunnable(HandlerDispatcher dispatcher, TrackFormat trackFormat, MediaLoadData event) {
        this.dispatcher = dispatcher;
        this.trackFormat = trackFormat;
        this.event = event;
    }

    @Override
    public final void run() {
        HandlerDispatcher dispatcher = this.dispatcher;
        TrackFormat trackFormat = this.trackFormat;
        MediaLoadData event = this.event;
        // With no dispatcher, throw null raises NullPointerException before any listener is
        // reached.
        if (dispatcher == null) {
            throw null;
        }
        int sdkInt = BuildInfo.SDK_INT;
        dispatcher.listener.onEvent(trackFormat, event);
    }
}
