/*
 * Builds a new MessageForwarder around the click listener from its provider, which must be a
 * ContextConfigFactory or the cast throws ClassCastException.
 */
package app.ads;

public final class MessageForwarderProvider implements Provider2 {
    public final Provider2<ClickListener> clickListenerProvider;

    public MessageForwarderProvider(Provider2<ClickListener> clickListenerProvider) {
        this.clickListenerProvider = clickListenerProvider;
    }

    @Override
    public final Object provide() {
        return new MessageForwarder(((ContextConfigFactory) this.clickListenerProvider).provide());
    }
}
