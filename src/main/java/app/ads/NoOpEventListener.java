package app.ads;

public final class NoOpEventListener implements VideoVolumeListener {

    @Override
    public final void accept(Object obj) {
        TrackEventListener listener = (TrackEventListener) obj;
    }

    public NoOpEventListener(Callbacks callbacks) {
    }
}
