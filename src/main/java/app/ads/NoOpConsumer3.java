/*
 * Event callback that drops its constructor arguments; accept only casts its argument to
 * TrackEventListener.
 */
package app.ads;

public final class NoOpConsumer3 implements ValueCallback2 {
    public NoOpConsumer3(EventParams eventParams, String str) {
    }

    @Override
    public final void accept(Object obj) {
        TrackEventListener trackEventListener = (TrackEventListener) obj;
    }
}
