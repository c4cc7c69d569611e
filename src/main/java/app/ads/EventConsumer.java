package app.ads;

/**
 * Handles events for one request config. Events must be Listener2 instances.
 */
public final class EventConsumer implements ValueCallback2 {
    public final AdRequestConfig2 config;

    @Override
    public final void accept(Object event) {
        AdRequestConfig2 config = this.config;
        Listener2 listener = (Listener2) event;
        RequestPolicy policy = config.policy;
    }

    public EventConsumer(AdRequestConfig2 config) {
        this.config = config;
    }
}
