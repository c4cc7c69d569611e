/*
 * Binds event params and an exception so that each listener passed to accept receives onEvent with
 * both stored values.
 */
package app.ads;

public final class ConsumerBinding
implements ValueCallback2 {
    public final EventParams target;
    public final AdRequestException callback;

    public ConsumerBinding(EventParams eventContext, AdRequestException adRequestException) {
        this.target = eventContext;
        this.callback = adRequestException;
    }

    @Override
    public final void accept(Object object) {
        ((TrackEventListener)object).onEvent(this.target, this.callback);
    }
}
