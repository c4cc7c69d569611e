/*
 * Runnable that captures a source, a track format and load data, so the call to the source's sink
 * onStrictEvent happens only when run is invoked.
 */
package app.ads;

public final class DispatchTask4 implements Runnable {
    public final EventSource target;
    public final TrackFormat request;
    public final MediaLoadData response;

    public DispatchTask4(EventSource target, TrackFormat request, MediaLoadData response) {
        this.target = target;
        this.request = request;
        this.response = response;
    }

    @Override
    public final void run() {
        this.target.sink.onStrictEvent(this.request, this.response);
    }
}
