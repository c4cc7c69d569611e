/*
 * Accepts a listener and does nothing with it; the constructor's event params are discarded.
 */
package app.ads;

public final class NoOpConsumer4
implements ValueCallback2 {
    public NoOpConsumer4(EventParams eventContext) {
    }

    @Override
    public final void accept(Object object) {
        // only checks the argument's type
        object = (TrackEventListener)object;
    }
}
