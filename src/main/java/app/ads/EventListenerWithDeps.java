/*
 * accept only casts its argument to TrackEventListener; the constructor keeps none of its
 * arguments.
 */
package app.ads;

public final class EventListenerWithDeps implements ValueCallback2 {

    @Override
    public final void accept(Object obj) {
        TrackEventListener listener = (TrackEventListener) obj;
    }

    public EventListenerWithDeps(Callbacks callbacks, LoadInfo loadInfo, LoadData loadData) {
    }
}
