/*
 * Accepts a value by casting it to TrackEventListener, so a value of any other type fails with
 * ClassCastException.
 */
package app.ads;

public final class AckConsumerSimple implements ValueCallback2 {
    public AckConsumerSimple(EventParams eventParams) {
    }

    @Override
    public void accept(Object value) {
        TrackEventListener trackEventListener = (TrackEventListener) value;
    }
}
