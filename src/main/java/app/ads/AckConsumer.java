/*
 * Accepts a value by casting it to TrackEventListener, so a value of any other type fails with
 * ClassCastException.
 */
package app.ads;

public final class AckConsumer implements ValueCallback2 {
    public AckConsumer(EventParams eventParams, RequestKey requestKey) {
    }

    @Override
    public void accept(Object value) {
        TrackEventListener trackEventListener = (TrackEventListener) value;
    }
}
