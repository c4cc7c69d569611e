/*
 * Callback that replays one bytes-transferred event, fixed at construction, to whichever
 * TrackEventListener it is given.
 */
package app.ads;

public final class EventDispatcher3 implements ValueCallback2 {

    public final EventParams params;
    public final int bytesTransferred;
    public final long elapsedMs;

    @Override
    public final void accept(Object obj) {
        EventParams params = this.params;
        int bytesTransferred = this.bytesTransferred;
        long elapsedMs = this.elapsedMs;
        // Any other argument type throws ClassCastException. Because the values never change, one
        // instance can be passed to many listeners.
        TrackEventListener listener = (TrackEventListener) obj;
        listener.onBytesTransferred(params, bytesTransferred, elapsedMs);
    }

    public EventDispatcher3(EventParams params, int bytesTransferred, long elapsedMs) {
        this.params = params;

        this.bytesTransferred = bytesTransferred;
        this.elapsedMs = elapsedMs;
    }
}
