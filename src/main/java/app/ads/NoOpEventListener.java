/*
 * accept only casts to TrackEventListener; the callbacks argument is not kept.
 */
package app.ads;

public final class NoOpEventListener implements ValueCallback2 {

    @Override
    public final void accept(Object obj) {
        TrackEventListener listener = (TrackEventListener) obj;
    }

    public NoOpEventListener(Callbacks callbacks) {
    }
}
