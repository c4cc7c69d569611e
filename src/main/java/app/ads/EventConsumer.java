/*
 * Callback whose accept casts its argument to Listener2 and reads errorCode from the Identifier
 * given at construction.
 */
package app.ads;

public final class EventConsumer implements ValueCallback2 {
    public final Identifier config;

    @Override
    public final void accept(Object event) {
        Identifier config = this.config;
        Listener2 listener = (Listener2) event;
        PlaybackParameters policy = config.errorCode;
    }

    public EventConsumer(Identifier config) {
        this.config = config;
    }
}
