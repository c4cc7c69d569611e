package app.ads;

public final class DispatchTask4 implements Runnable {
    public final EventSource target;
    public final TrackFormat request;
    public final MediaLoadInfo response;

    public DispatchTask4(EventSource target, TrackFormat request, MediaLoadInfo response) {
        this.target = target;
        this.request = request;
        this.response = response;
    }

    @Override
    public final void run() {
        this.target.sink.onMediaEvent(this.request, this.response);
    }
}
